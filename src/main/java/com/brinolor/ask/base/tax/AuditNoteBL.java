/*
 * Reads the comments of one ledger for the inspection notes page and turns them into export cells.
 * getNotes builds its SQL and its parameter list side by side, adding a clause and its values for
 * each filter the form sets, and then labels each row with where it was written. getGroupList
 * supplies the group filter's choices, and export lays out the rows from getNotes under the common
 * report header.
 */
package com.brinolor.ask.base.tax;

import com.brinolor.ask.base.audit.ExcelBean;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_MM_COMMENT;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.ExportUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * 稽查笔记: the comments of one ledger, filtered by level, group and text, with where each was written.
 */
public class AuditNoteBL extends BaseDAO {
	//没有线索类别的评述所显示的类别
	public static final String NO_GROUP = "<未定义>";
	//线索来源,按comment_type(Constants.COMMENT_TYPE_*)
	private static final String[] POSITIONS = {"", "科目对比", "总账", "明细账", "凭证", "模型"};

	private int ledger_id;

	public AuditNoteBL(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	//评述列表; simple为简化模式:按日期排列,不分类
	public DAO_MM_COMMENT[] getNotes(AuditNoteActionForm f, boolean simple) throws Exception {
		// model_guid holds a model guid for model comments and an account id for ledger-detail
		// comments. Each join therefore casts its key to text and is limited to its own
		// comment_type, and position_name is null for every other type.
		String sql = "select c.*, case c.comment_type when ? then m.model_name when ? then concat(a.account_code,' ',a.account_chiname) end position_name"
			+ " from mm_comment c"
			+ " left join mm_model m on c.comment_type=? and m.ledger_id=c.ledger_id and cast(m.model_guid as char)=c.model_guid"
			+ " left join audit_account a on c.comment_type=? and a.ledger_id=c.ledger_id and cast(a.account_id as char)=c.model_guid"
			+ " where c.ledger_id=?";
		// Values are added in the order of the placeholders: the two CASE types, the two join
		// types, then the ledger.
		ArrayList params = new ArrayList();
		params.add(Constants.COMMENT_TYPE_MODEL);
		params.add(Constants.COMMENT_TYPE_LEDGERDETAIL);
		params.add(Constants.COMMENT_TYPE_MODEL);
		params.add(Constants.COMMENT_TYPE_LEDGERDETAIL);
		params.add(new Integer(ledger_id));
		//线索级别,-1为全部
		String level = f.getQ_doubt_level();
		if (level != null && !level.equals("") && !level.equals("-1")) {
			sql = sql + " and c.comment_level=?";
			params.add(new Integer(level));
		}
		//线索类别
		String[] groups = f.getQ_groups();
		if (groups != null && groups.length > 0) {
			// There is one placeholder per chosen group, so three groups give in (?,?,?). The
			// NO_GROUP label is sent as an empty string to match ifnull(c.comment_group,'').
			sql = sql + " and ifnull(c.comment_group,'') in (?";
			for (int i = 1; i < groups.length; i++) sql = sql + ",?";
			sql = sql + ")";
			for (int i = 0; i < groups.length; i++) params.add(NO_GROUP.equals(groups[i]) ? "" : groups[i]);
		}
		//评述内容
		String content = f.getQ_comment_content();
		if (content != null && !content.trim().equals("")) {
			sql = sql + " and c.comment_content like ?";
			params.add("%" + content.trim() + "%");
		}
		// Grouped mode sorts by group so that equal groups sit together, which the newGroup flag
		// below depends on.
		sql = sql + (simple ? " order by c.comment_date, c.comment_id" : " order by ifnull(c.comment_group,''), c.comment_id");

		String colnames[] = {"comment_id", "ledger_id", "model_guid", "user_id", "comment_content", "comment_group", "comment_date", "comment_type", "comment_level"};
		ArrayList list = new ArrayList();
		try {
			openConnection();
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
			ResultSet rs = ps.executeQuery();
			String lastGroup = null;
			while (rs.next()) {
				DAO_MM_COMMENT comment = new DAO_MM_COMMENT();
				readObjectFromResultSet(rs, comment, colnames);
				// Empty groups get the label before the comparison below, so all ungrouped
				// comments form one run.
				if (comment.getComment_group() == null || comment.getComment_group().equals("")) comment.setComment_group(NO_GROUP);
				int type = rs.getInt("comment_type");
				String name = fromRead(rs.getString("position_name"));
				// Type 4 with no position name gives 凭证. A type outside 1 to 5 leaves only the
				// separator and the name.
				comment.setPosition((type > 0 && type < POSITIONS.length ? POSITIONS[type] : "") + (name == null || name.equals("") ? "" : "：" + name));
				// Marks the first comment of each group in grouped mode; in simple mode no comment
				// is marked.
				comment.setNewGroup(!simple && !comment.getComment_group().equals(lastGroup));
				lastGroup = comment.getComment_group();
				comment.setHavePermisson(true);
				list.add(comment);
			}
			rs.close();
			ps.close();
		} finally {
			closeConnection();
		}
		return (DAO_MM_COMMENT[]) list.toArray(new DAO_MM_COMMENT[0]);
	}

	//本项目用过的线索类别
	public ArrayList getGroupList() throws Exception {
		ArrayList list = new ArrayList();
		try {
			openConnection();
			// Null and empty groups both become '' here, so distinct returns them once and the
			// list shows NO_GROUP at most once.
			PreparedStatement ps = conn.prepareStatement("select distinct ifnull(comment_group,'') g from mm_comment where ledger_id=? order by g");
			ps.setInt(1, ledger_id);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				String group = fromRead(rs.getString("g"));
				list.add(group.equals("") ? NO_GROUP : group);
			}
			rs.close();
			ps.close();
		} finally {
			closeConnection();
		}
		return list;
	}

	//导出的单元格:公共表头,列名,每条评述一行
	public List export(DAO_MM_COMMENT[] comments) {
		List cells = new ArrayList();
		// Starting at row 1, the header fills rows 1 and 2, so the column titles go on row 3 and
		// the first comment on row 4.
		int row = ExportUtil.setExcelTitle(ledger_id, "稽查笔记", cells, 1);
		String[] titles = {"序号", "线索类别", "线索来源", "线索级别", "评述内容", "日期"};
		addRow(cells, row++, titles);
		for (int i = 0; i < comments.length; i++) {
			addRow(cells, row++, new String[] {String.valueOf(i + 1), comments[i].getComment_group(), comments[i].getPosition(),
					String.valueOf(comments[i].getComment_level()), comments[i].getComment_content(), String.valueOf(comments[i].getComment_date())});
		}
		return cells;
	}

	private void addRow(List cells, int row, String[] values) {
		for (int i = 0; i < values.length; i++) {
			ExcelBean excel = new ExcelBean();
			excel.setRow(row);
			excel.setCol(i + 1);
			excel.setValue(values[i]);
			cells.add(excel);
		}
	}
}
