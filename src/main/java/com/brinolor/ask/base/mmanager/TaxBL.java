/*
 * Builds the category-and-model listing of one ledger for display and records who fills in and who
 * audits each model. The read methods open a connection, walk MM_CATEGORY either recursively or
 * one level down, and hand each category to setModelList. setModelList turns MM_MODEL rows into
 * list entries with browse and edit links, expands some linked models into entries generated from
 * account, comparison and cross-index tables, and attaches assignment and sheet-name data. The
 * write path, saveUser, inserts or updates audit_itemuser rows for one model or for every model
 * under a category subtree. The manage flag, set by the form-based methods, and the session
 * sheet-name cache carry state between calls on one instance.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.audit.ReformBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_EXCEL;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEMUSER;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.mbuilder.MCBBase;
import com.brinolor.ask.base.mbuilder.ModelCommand;
import com.brinolor.ask.base.mbuilder.ModelControler;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.http.HttpSession;

import jxl.Sheet;
import jxl.Workbook;

/**
 * The statement, result set and connection fields used here without a local declaration come from
 * BaseDAO. Methods that take a Connection run on the caller's connection and leave it open; the
 * others open and close their own.
 */
public class TaxBL extends BaseDAO {

	/**
	 * Limits most queries to one ledger, and is also passed to the link builder, ReformBL and the
	 * item-user loader.
	 */
	private int ledger_id;

	/**
	 * Read by setModelList only for VC models when isShowImp is true: 0 keeps only models that
	 * have audit_doubtvoucher rows, and any other value keeps them all. It starts at 1 and is
	 * overwritten by saveUser(form) and getModelsByCategory(form), so getModelsByCategory(long)
	 * sees whatever value the last of those left.
	 */
	private int manage = 1;

	/**
	 * Holds the per-workbook sheet-name cache used by getAllSheetList; it is null when the
	 * one-argument constructor is used.
	 */
	private HttpSession session;

	/**
	 * 以司为单位 模型管理构造函数
	 * 
	 * @param ledger_id
	 */
	public TaxBL(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	/**
	 * Needed whenever setModelList runs with isShowImp true on EX models, which both
	 * getModelsByCategory methods do, because sheet names are cached in this session.
	 */
	public TaxBL(int ledger_id, HttpSession session) {
		this.ledger_id = ledger_id;
		this.session = session;
	}

	/**
	 * 获取所有所有类别
	 * 
	 * @param la
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getAllcategories(int la) throws SQLException {
		ArrayList arrCategories = new ArrayList();

		try {
			openConnection();

			// Starting from parent 0, collects every category of range la in depth-first order,
			// each category followed directly by its descendants.
			setLowLayerCategory(arrCategories, 0, la, this.conn);
		} finally {
			closeConnection();
		}

		return arrCategories;
	}

	/**
	 * 获取所有所有类别和模型
	 * 
	 * @param la
	 * @param model_guid
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getCategoriesAndModels(int la, long model_guid)
			throws SQLException {
		ArrayList arrCategories = new ArrayList();

		ArrayList arrModels = new ArrayList();

		try {
			openConnection();

			// 获取该类别下的所有模型
			setModelList(arrModels, model_guid, false, this.conn);
			// 获取所有子类别
			setLowLayerCategory(arrCategories, model_guid, la, this.conn);
			// 顺序取出所有模型
			for (int i = 0; i < arrCategories.size(); i++) {
				DAO_MM_CATEGORY category = (DAO_MM_CATEGORY) arrCategories
						.get(i);

				DAO_MM_MODEL model = new DAO_MM_MODEL();

				// A category is presented as a model entry: its guid goes in model_guid, its
				// parent in cat_guid, and setCatgory(true) lets it be told apart from real models.
				model.setModel_guid(category.getCat_guid());

				model.setCat_guid(category.getCat_parentid());

				model.setModel_name(category.getCat_name());

				if (model.getModel_name() != null) {

					// Apostrophes become spaces, the same treatment setModelList gives model
					// names.
					model.setModel_name(model.getModel_name().replace('\'',
							' '));
				}

				model.setCatgory(true);

				arrModels.add(model);

				setModelList(arrModels, category.getCat_guid(), false,
						this.conn);
			}
		} finally {
			closeConnection();
		}

		return arrModels;
	}

	/**
	 * 获取该类别下所有所有模型
	 * 
	 * @param la
	 * @param model_guid
	 * @param managerActionForm
	 * @throws SQLException
	 */
	public void getModelsByCategory(int la, long model_guid,
			ManagerActionForm managerActionForm) throws SQLException {
		ArrayList arrModels = new ArrayList();

		// The form's manage value must be stored before setModelList runs, because the VC filter
		// in setModelList reads the field.
		manage = managerActionForm.getManage();

		try {
			openConnection();

			// 不是根目录
			if (model_guid != 0) {
				// A nonzero guid must match an MM_CATEGORY row in this ledger; getCategoryByGuid
				// returns null when none does.
				DAO_MM_CATEGORY category = getCategoryByGuid(model_guid,
						this.conn);

				DAO_MM_MODEL model = new DAO_MM_MODEL();

				model.setModel_guid(category.getCat_guid());

				model.setCat_guid(category.getCat_parentid());

				model.setModel_name(category.getCat_name());

				model.setCatgory(true);

				arrModels.add(model);
			} else {
				// Guid 0 stands for the root, which has no row, so a header entry with guid 0 and
				// a fixed label is built instead.
				DAO_MM_MODEL model = new DAO_MM_MODEL();

				model.setModel_guid(0);

				model.setCat_guid(0);

				model.setModel_name("\u6839\u76ee\u5f55");

				model.setCatgory(true);

				arrModels.add(model);
			}

			// 获取所有模型
			setModelList(arrModels, model_guid, true, this.conn);

			// 获取所有分类
			ArrayList arrCategories = this.getCategoriesByPuid(la, model_guid,
					this.conn);

			// 顺序取出所有模型
			for (int i = 0; i < arrCategories.size(); i++) {
				// Only direct children are added, sorted by name, with no recursion and no
				// apostrophe replacement. The resulting order is header entry, then the category's
				// models, then its subcategories.
				DAO_MM_CATEGORY category = (DAO_MM_CATEGORY) arrCategories
						.get(i);

				DAO_MM_MODEL model = new DAO_MM_MODEL();

				model.setModel_guid(category.getCat_guid());

				model.setCat_guid(category.getCat_parentid());

				model.setModel_name(category.getCat_name());

				model.setCatgory(true);

				arrModels.add(model);
			}

			// The list is handed back through the form rather than returned.
			managerActionForm.setModels(arrModels);
		} finally {
			closeConnection();
		}
	}

	/**
	 * 获取该类别下所有所有模型
	 * 
	 * @param model_guid
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getModelsByCategory(long model_guid) throws SQLException {
		// Runs with isShowImp true, so VC filtering depends on the manage value left by an earlier
		// form-based call, which is 1 on a fresh instance.
		ArrayList arrModels = new ArrayList();

		try {
			openConnection();

			// 获取该类别下的所有模型
			setModelList(arrModels, model_guid, true, this.conn);
		} finally {
			closeConnection();
		}

		return arrModels;
	}

	/**
	 * 更新填表人，审核人信息
	 * 
	 * 
	 * @param managerActionForm
	 * @throws SQLException
	 */
	public void saveUser(ManagerActionForm managerActionForm)
			throws SQLException {
		manage = managerActionForm.getManage();

		try {
			openConnection();

			// type1 selects the scope: 1 means a category and all its subcategories, and 2 means
			// the single model whose guid is in getGuid. Any other value leaves the database
			// untouched. type2 is passed on to the row-level saveUser, where 1 writes the lister
			// and anything else writes the assessor.
			int range = managerActionForm.getType1();

			int type = managerActionForm.getType2();

			long cat_guid = managerActionForm.getGuid();

			// 更新类别
			if (range == 1) {
				ArrayList arrCategories = new ArrayList();

				ArrayList arrModels = new ArrayList();

				// The selected category itself is seeded as the first entry, with only its guid
				// set, so its own models are included along with those of its descendants. The
				// subtree is searched using the form's getRange as the category range.
				DAO_MM_CATEGORY cat = new DAO_MM_CATEGORY();

				cat.setCat_guid(cat_guid);

				arrCategories.add(cat);

				// 获取该类别下的子目录
				setLowLayerCategory(arrCategories, cat_guid, managerActionForm
						.getRange(), this.conn);

				// 顺序取出所有模型

				for (int i = 0; i < arrCategories.size(); i++) {
					DAO_MM_CATEGORY category = (DAO_MM_CATEGORY) arrCategories
							.get(i);

					DAO_MM_MODEL model = null;

					ResultSet rs = null;

					// Only model guids are needed, so this reads one column directly instead of
					// going through setModelList; one statement is prepared and closed per
					// category.
					PreparedStatement pstmt = this.conn
							.prepareStatement("select model_guid from MM_MODEL where cat_guid =? and ledger_id=?");

					pstmt.setLong(1, category.getCat_guid());

					pstmt.setInt(2, ledger_id);

					rs = pstmt.executeQuery();

					while (rs.next()) {
						model = new DAO_MM_MODEL();

						model.setModel_guid(rs.getLong("model_guid"));

						arrModels.add(model);
					}

					rs.close();

					pstmt.close();
				}

				// 已有分类下的模型

				for (int i = 0; i < arrModels.size(); i++) {
					DAO_MM_MODEL model = (DAO_MM_MODEL) arrModels.get(i);

					// Each model is upserted separately on the same connection. An exception from
					// one model stops the loop, and rows already written for earlier models are
					// not undone here.
					saveUser(type, model.getModel_guid(), managerActionForm
							.getLister(), managerActionForm.getAssessor(),
							this.conn);
				}
			} else if (range == 2) {
				// 更新模型
				saveUser(type, cat_guid, managerActionForm.getLister(),
						managerActionForm.getAssessor(), this.conn);
			}
		} finally {
			closeConnection();
		}
	}

	/**
	 * 插入业务填表人，审核人信息
	 * 
	 * 
	 * @throws SQLException
	 */
	public void saveUser(int range, long model_guid, String lister,
			String assessor, Connection conn) throws SQLException {

		// Upserts the audit_itemuser row with iu_type 2 for this ledger and item; the existence
		// check needs only one row, so the loop stops after the first. Example: range 1, lister
		// "x" and no row yet inserts a row with iu_editer "x" and iu_auditer "". A later call with
		// range 2 and assessor "y" updates only iu_auditer on that row.
		int count = 0;

		pstmt = conn.prepareStatement("SELECT iu_id FROM audit_itemuser "
				+ "where iu_type=2 and ledger_id=" + ledger_id
				+ " and iu_itemid=" + model_guid);

		rs = pstmt.executeQuery();

		while (rs.next()) {

			count = 1;
			break;
		}

		rs.close();

		pstmt.close();

		if (count != 0) {

			// Only one column is rewritten, so setting the lister never clears an assessor already
			// stored, and vice versa.
			String colName = null;

			String colValue = null;

			// 填表人
			if (range == 1) {
				colName = "iu_editer";
				colValue = lister;

			} // 审核人
			else {

				colName = "iu_auditer";
				colValue = assessor;
			}

			pstmt = conn.prepareStatement("update audit_itemuser set "
					+ colName + "=?" + " where iu_type=2"
					+ " and ledger_id=" + ledger_id + " and iu_itemid="
					+ model_guid);

			pstmt.setString(1, colValue);
		} else {
			// New rows take their key from the AUDIT_ITEMUSER sequence. The column not being set
			// is stored as an empty string, which setModelList later displays as its fixed label.
			int keyId = Sequence.getInstance().getNextKey("AUDIT_ITEMUSER");

			pstmt = conn
					.prepareStatement("INSERT INTO audit_itemuser (iu_id,ledger_id,iu_itemid,iu_editer,iu_auditer,iu_type)"
							+ "VALUES(?,?,?,?,?,?)");

			pstmt.setInt(1, keyId);

			pstmt.setInt(2, ledger_id);

			pstmt.setLong(3, model_guid);

			if (range == 1) {
				pstmt.setString(4, lister);
				pstmt.setString(5, "");
			} else {
				pstmt.setString(4, "");
				pstmt.setString(5, assessor);
			}

			// Type 2 matches the filter of the existence check above and the value 2 that
			// setModelList passes to lodObject.
			pstmt.setInt(6, 2);
		}

		// Runs whichever statement was prepared, update or insert. Both use the inherited pstmt
		// field, which getGuidByCode, getLister and getAssessor also use, so calls sharing one
		// instance must not overlap.
		pstmt.executeUpdate();

		pstmt.close();
	}

	/**
	 * 分录填表人
	 * 
	 * 
	 * @param model_guid
	 * @throws SQLException
	 */
	public String getLister(String model_guid) throws SQLException {
		String name = "";

		try {
			openConnection();

			// The code may carry a guid or model prefix or be a name code (see getGuidByCode); an
			// unresolved code gives guid 0.
			long guid = getGuidByCode(model_guid, this.conn);

			// 获取用户信息

			String sql = "select IU_EDITER from audit_itemuser where ledger_id="
					+ ledger_id + " and IU_ITEMID=" + guid + "";

			pstmt = this.conn.prepareStatement(sql);

			rs = pstmt.executeQuery();

			// Rows are matched on ledger and item only. When several match, the last one read
			// wins; no match leaves the empty string, and a null column yields null.
			while (rs.next()) {
				name = rs.getString(1);
			}

			rs.close();

			pstmt.close();
		} finally {
			closeConnection();
		}

		return name;
	}

	/**
	 * 分录审核人
	 * 
	 * 
	 * @param model_guid
	 * @throws SQLException
	 */
	public String getAssessor(String model_guid) throws SQLException {
		// Mirrors getLister but reads IU_AUDITER, with the same last-row-wins and empty-string
		// behaviour.
		String name = "";

		try {
			openConnection();

			long guid = getGuidByCode(model_guid, this.conn);

			// 获取用户信息

			String sql = "select IU_AUDITER from audit_itemuser where ledger_id="
					+ ledger_id + " and IU_ITEMID=" + guid + "";

			pstmt = this.conn.prepareStatement(sql);

			rs = pstmt.executeQuery();

			while (rs.next()) {
				name = rs.getString(1);
			}

			rs.close();

			pstmt.close();
		} finally {
			closeConnection();
		}

		return name;
	}

	/****************************************************************************
	 * 根据模型编码获取主键
	 * 
	 * ****************************************************************************
	 */
	public long getGuidByCode(String code, Connection conn)
			throws SQLException {

		long guid = 0;

		// A null code yields 0, the same value returned when a name lookup finds nothing.
		if (code == null)
			return 0;

		// A prefixed code carries the guid directly: "guid123" gives 123 and "model45" gives 45. A
		// non-numeric remainder makes Long.parseLong throw NumberFormatException.
		if (code.startsWith("guid")) {
			guid = Long.parseLong(code.substring(4, code.length()));
		} else if (code.startsWith("model")) {
			guid = Long.parseLong(code.substring(5, code.length()));
		} else {
			// Any other code is matched against the names of this ledger's models whose model_imp
			// is 'EX'.
			pstmt = conn.prepareStatement("select model_guid from mm_model "
					+ "where model_imp='EX' and ledger_id=" + ledger_id
					+ " and model_name like ?");

			// The pattern is the code in square brackets followed by %, so code A1 becomes
			// "[A1]%"; if several models match, the last row read wins.
			pstmt.setString(1, "[" + code + "]%");

			rs = pstmt.executeQuery();

			while (rs.next()) {
				guid = rs.getLong(1);
			}

			rs.close();

			pstmt.close();
		}
		return guid;
	}

	/**
	 * 根据GUID取得类别对象
	 * 
	 * @param cat_guid
	 * @return
	 * @throws SQLException
	 */
	public DAO_MM_CATEGORY getCategoryByGuid(long cat_guid, Connection conn)
			throws SQLException {
		DAO_MM_CATEGORY category = null;

		PreparedStatement pstmt = null;

		ResultSet rs = null;

		// Only these three columns are copied into the object, so the leaf flag stays unset. The
		// last matching row is returned, or null when none matches.
		String[] strLstProperties = { "cat_guid", "cat_name", "cat_parentid" };

		pstmt = conn.prepareStatement("select * from MM_CATEGORY"
				+ " where ledger_id=" + ledger_id + " and cat_guid="
				+ cat_guid + "");

		rs = pstmt.executeQuery();

		while (rs.next()) {
			category = new DAO_MM_CATEGORY();

			readObjectFromResultSet(rs, category, strLstProperties);
		}

		rs.close();

		pstmt.close();

		return category;
	}

	/**
	 * 根据PUID取得所有子类别对象
	 * 
	 * @param cat_guid
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getCategoriesByPuid(int la, long cat_guid,
			Connection conn) throws SQLException {

		DAO_MM_CATEGORY category = null;

		ArrayList arrLisResult = new ArrayList();

		PreparedStatement pstmt = null;

		ResultSet rs = null;

		// Reads only the direct children of cat_guid in range la, ordered by name, without the
		// recursion and leaf flags that setLowLayerCategory adds.
		String[] strLstProperties = { "cat_guid", "cat_name", "cat_parentid" };

		pstmt = conn.prepareStatement("select * from MM_CATEGORY"
				+ " where ledger_id=" + ledger_id + " and cat_parentid="
				+ cat_guid + " and cat_range=" + la + " order by cat_name");

		rs = pstmt.executeQuery();

		while (rs.next()) {
			category = new DAO_MM_CATEGORY();

			readObjectFromResultSet(rs, category, strLstProperties);

			arrLisResult.add(category);
		}

		rs.close();

		pstmt.close();

		return arrLisResult;
	}

	/**
	 * 根据cat_guid获取所有类别
	 * 
	 * @throws SQLException
	 */
	public boolean setLowLayerCategory(ArrayList arrCategories, long cat_guid,
			int la, Connection conn) throws SQLException {
		// Returns whether cat_guid has at least one child; the caller uses this to set each
		// child's leaf flag.
		boolean flag = false;

		PreparedStatement pstmt = null;

		ResultSet rs = null;

		String[] strLstProperties = { "cat_guid", "cat_name", "cat_parentid" };

		// Children are ordered by name, then position, and each child's subtree is collected
		// before its next sibling. Example: root 0 with children A and B, where A has child A1,
		// gives [A, A1, B], with A not a leaf and A1 and B leaves.
		pstmt = conn.prepareStatement("select * from MM_CATEGORY where"
				+ " ledger_id=" + ledger_id + " and cat_parentid=" + cat_guid
				+ " and cat_range = " + la
				+ " order by cat_name,cat_position");

		rs = pstmt.executeQuery();

		while (rs.next()) {
			flag = true;

			DAO_MM_CATEGORY category = new DAO_MM_CATEGORY();

			readObjectFromResultSet(rs, category, strLstProperties);

			arrCategories.add(category);

			// The recursion opens a new statement at each level while this level's result set is
			// still being read, so tree depth sets how many statements are open at once.
			if (setLowLayerCategory(arrCategories, category.getCat_guid(), la,
					conn)) {
				category.setCat_leaf(false);
			} else {
				category.setCat_leaf(true);
			}
		}

		rs.close();

		pstmt.close();

		return flag;
	}

	/**
	 * 根据cat_guid获取所有模型
	 * 
	 * @throws SQLException
	 */
	private void setModelList(ArrayList arrModels, long lLCategoryGuid,
			boolean isShowImp, Connection conn) throws SQLException {

		PreparedStatement pstmt = null;

		ResultSet rs = null;

		DAO_MM_MODEL model = null;

		String[] strLstProperties = { "model_guid", "cat_guid", "model_name",
				"model_type", "model_desc", "model_imp" };

		// Models are read in position, then name order. Each is appended only by one of the
		// type-specific branches below, so a row matching none of them is not listed.
		pstmt = conn.prepareStatement(
				"select * from MM_MODEL where cat_guid =?"
						+ " and ledger_id=?"
						+ " order by model_position,model_name ,cat_guid");

		pstmt.setLong(1, lLCategoryGuid);

		pstmt.setInt(2, ledger_id);

		rs = pstmt.executeQuery();

		// 读取值
		while (rs.next()) {
			model = new DAO_MM_MODEL();

			readObjectFromResultSet(rs, model, strLstProperties);

			String editUrl = String.valueOf(model.getModel_guid());

			// 模型名称
			if (model.getModel_name() != null) {
				model.setModel_name(model.getModel_name().replace('\'', ' '));
			}

			// The builder chosen by model_type produces both links from one ModelCommand; only the
			// command type changes between the two calls.
			MCBBase mcb = ModelControler.getMBuilder(model.getModel_type());

			ModelCommand mc = new ModelCommand();

			mc.setModel_guid(model.getModel_guid());

			mc.setLedger_id(ledger_id);

			// 浏览链接
			mc.setCommand_type(ModelCommand.BROWSE_MODEL);

			mc.setModel_imp(model.getModel_imp());

			String url = mcb.excute(mc).getLink();

			// 编辑链接
			mc.setCommand_type(ModelCommand.EDIT_MODEL);

			editUrl = mcb.excute(mc).getLink();

			model.setEditLink(editUrl);

			model.setBrowseLink(url);

			// 取出链接
			if ("LK".equals(model.getModel_type())
					&& model.getModel_imp() != null
					&& model.getModel_imp().startsWith("YF")) {
				// A linked model whose model_imp starts with YF is not listed itself; generated
				// entries take its place. strAttr is the comma-separated list after account= in
				// model_imp, and getItemtopId uses only its first code.
				String strAttr = getAttrValue(model.getModel_imp(), "account");

				// 处理科目
				ArrayList arrOrigialAccounts = getOrigialAccounts(strAttr);

				// 获取科目top_id
				int itemtop_id = getItemtopId(strAttr, conn);

				// 审定表模型
				DAO_MM_MODEL model_1 = new DAO_MM_MODEL();

				model_1.setCat_guid(lLCategoryGuid);

				model_1.setModel_name("\u5ba1\u5b9a\u8868");

				model_1
						.setBrowseLink("/mainAction.do?action=inner&itemtop_id="
								+ itemtop_id + "");

				// 添加科目审定表模型
				for (int i = 0; i < arrOrigialAccounts.size(); i++) {
					DAO_MM_MODEL model_2 = new DAO_MM_MODEL();

					String strCode = (String) arrOrigialAccounts.get(i);

					model_2.setCat_guid(lLCategoryGuid);

					model_2.setModel_name("\u3010" + strCode + "\u3011\u5ba1\u5b9a\u8868");

					model_2
							.setBrowseLink("/summAction.do?action=inner&itemtop_id="
									+ itemtop_id + "&account_code=" + strCode
									+ "");

					arrModels.add(model_2);
				}
				
				// 添加科目余额模型
				for (int i = 0; i < arrOrigialAccounts.size(); i++) {
					DAO_MM_MODEL model_3 = new DAO_MM_MODEL();

					String strCode = (String) arrOrigialAccounts.get(i);

					model_3.setCat_guid(lLCategoryGuid);

					model_3.setModel_name("\u3010" + strCode + "\u3011\u4f59\u989d\u53d1\u751f\u989d\u8868");

					model_3
							.setBrowseLink("/balanceAction.do?action=inner&itemtop_id="
									+ itemtop_id + "&account_code=" + strCode
									+ "");
					// 添加余额发生表
					arrModels.add(model_3);
				}

				// 添加科目抽凭模型
				for (int i = 0; i < arrOrigialAccounts.size(); i++) {
					DAO_MM_MODEL model_4 = new DAO_MM_MODEL();

					String strCode = (String) arrOrigialAccounts.get(i);

					model_4.setCat_guid(lLCategoryGuid);

					model_4.setModel_name("\u3010" + strCode + "\u3011\u62bd\u51ed\u8868");

					model_4
							.setBrowseLink("/sampleAction.do?action=view_inner&init=true&itemtop_id="
									+ itemtop_id + "&account_code=" + strCode
									+ "");

					// 添加抽凭表
					arrModels.add(model_4);
				}

				// 获取科目比对表
				ArrayList arrMultipleId = getMultiSubject(itemtop_id, conn);
				// Comparison and cross-index entries are numbered from 1 in ascending id order:
				// ids 7 and 9 become entries 1 and 2, linking to ids 7 and 9.
				int p = 1;
				// 添加账户比对模型
				for (int i = 0; i < arrMultipleId.size(); i++) {
					DAO_MM_MODEL model_5 = new DAO_MM_MODEL();

					int iIndex = ((Integer) arrMultipleId.get(i)).intValue();

					model_5.setCat_guid(lLCategoryGuid);

					model_5.setModel_name("\u8d26\u6237\u6bd4\u5bf9" + p);

					model_5
							.setBrowseLink("/multipleAction.do?action=query&multiple_id="
									+ iIndex + "");
					// 添加科目比对表
					arrModels.add(model_5);
					p++;
				}

				// 获取交叉索引
				ArrayList xTrackId = getXTrack(itemtop_id, conn);
				int q = 1;
				// 添加交叉索引模型
				for (int i = 0, j = xTrackId.size(); i < j; i++) {
					DAO_MM_MODEL model_6 = new DAO_MM_MODEL();

					int iIndex = ((Integer) xTrackId.get(i)).intValue();

					model_6.setCat_guid(lLCategoryGuid);

					model_6.setModel_name("\u4ea4\u53c9\u7d22\u5f15" + q);

					model_6
							.setBrowseLink("/xTrackAction.do?action=query&xtrack_id="
									+ iIndex + "");
					// 添加交叉索引
					arrModels.add(model_6);

					q++;
				}
			}

			// 处理涉税调整
			if ("LK".equals(model.getModel_type())
					&& model.getModel_imp() != null
					&& model.getModel_imp().startsWith("AD")) {
				// AD- and FZ-prefixed linked models are listed unchanged, with the builder links
				// set above.
				arrModels.add(model);
			}

			// 处理主表
			if ("LK".equals(model.getModel_type())
					&& model.getModel_imp() != null
					&& model.getModel_imp().startsWith("FZ")) {
				arrModels.add(model);
			}

			// 处理附表函数和文档函数的读取
			if ("LK".equals(model.getModel_type())
					&& model.getModel_imp() != null
					&& (model.getModel_imp().startsWith("EX") || model
							.getModel_imp().startsWith("WD"))) {

				// 读取模型分配信息

				DAO_AUDIT_ITEMUSER itemuser = new DAO_AUDIT_ITEMUSER();

				try {
					// Load failures are printed and ignored so listing continues; a null or blank
					// lister or assessor is then shown as a fixed label.
					itemuser.lodObject(ledger_id, model.getModel_guid(), 2);
				} catch (Exception ex) {
					// 不处理错误

					System.out.println(ex.getMessage());
				}

				model.setLister(itemuser.getIu_editer());

				model.setAssessor(itemuser.getIu_auditer());

				if (model.getLister() == null
						|| "".equals(model.getLister().trim())) {
					model.setLister("\u8bbe\u7f6e");
				}

				if (model.getAssessor() == null
						|| "".equals(model.getAssessor().trim())) {
					model.setAssessor("\u8bbe\u7f6e");
				}

				// Sheet names are read only when isShowImp is true and the model is EX, not WD.
				// Each name after the first starts on a new HTML line, and names pass through
				// Util.htmlReplace before insertion.
				if (isShowImp && model.getModel_imp().startsWith("EX")) {
					// 读取模型Sheet页信息

					ArrayList allSheetName = getAllSheetList(model
							.getModel_guid(), false);

					model.setSheetStr("");

					String str = null;

					for (int i = 0; i < allSheetName.size(); i++) {

						str = i == 0 ? "" : "<br>";

						String name = (String) allSheetName.get(i);

						model
								.setSheetStr(model.getSheetStr()
										+ str
										+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='/res/sheet.jpg'>&nbsp;"
										+ Util.htmlReplace(name) + "");
					}
				}

				// 添加到列表中

				arrModels.add(model);
			}

			// 处理对应关系表,普通模型

			if ("VC".equals(model.getModel_type())) {
				// 读取模型分配信息

				DAO_AUDIT_ITEMUSER itemuser = new DAO_AUDIT_ITEMUSER();

				try {
					// Same assignment loading and fixed-label fallback as the EX/WD branch.
					itemuser.lodObject(ledger_id, model.getModel_guid(), 2);
				} catch (Exception ex) {
					// 不处理错误

					System.out.println(ex.getMessage());
				}

				model.setLister(itemuser.getIu_editer());

				model.setAssessor(itemuser.getIu_auditer());

				if (model.getLister() == null
						|| "".equals(model.getLister().trim())) {
					model.setLister("\u8bbe\u7f6e");
				}

				if (model.getAssessor() == null
						|| "".equals(model.getAssessor().trim())) {
					model.setAssessor("\u8bbe\u7f6e");
				}

				// 设置进入链接
				model
						.setBrowseLink("/compareAction.do?action=showDeatil&model_guid="
								+ model.getModel_guid() + "");

				// This line and the browse link above overwrite the builder's links for VC models;
				// the edit link also carries lLCategoryGuid as the parent.
				model
						.setEditLink("/compareAction.do?action=showEdit&dao_comm_entrymodel.entrymodel_puid="
								+ lLCategoryGuid
								+ "&dao_comm_entrymodel.entrymodel_guid="
								+ model.getModel_guid() + "");

				// 添加到列表中
				if (isShowImp) {
					// manage为0时,判断是否已设置模型核查标准
					if (manage == 0) {
						// With manage 0, only models that already have audit_doubtvoucher rows are
						// kept, and continue just moves on to the next row. VC models are never
						// listed when isShowImp is false.
						boolean flag = hasCorespondence(model.getModel_guid(),
								conn);

						// 设置了模型核查标准

						if (flag)
							arrModels.add(model);
						// 未设置模型核查标准
						else
							continue;
					} else
						arrModels.add(model);
				}
			}
		}

		rs.close();

		pstmt.close();
	}

	/**
	 * 获取原始科目
	 * 
	 * @param cur_attribute_value
	 */
	public ArrayList getOrigialAccounts(String cur_attribute_value) {

		ArrayList arrAccounts = new ArrayList();

		ReformBL reformBL = new ReformBL(ledger_id);

		try {

			// 处理实际科目
			String strAccounts[] = cur_attribute_value.split(",");

			for (int i = 0; i < strAccounts.length; i++) {
				// 获取原始科目编码
				String strItemId = reformBL.getItemMapping(strAccounts[i]);

				if (strItemId != null && !"".equals(strItemId.trim()))

					arrAccounts.add(strItemId);
			}
		} catch (Exception ex) {

		}
		return arrAccounts;
	}

	/**
	 * 获取属性值
	 * 
	 * 
	 * @param strImp
	 *            导入设置
	 * @param attrName
	 *            属性名称
	 * 
	 * @return 属性值
	 */
	public String getAttrValue(String strImp, String attrName) {
		// 判断指定属性的值是否存在

		if (strImp == null) {
			return null;
		}

		// Uses the first occurrence of name= and returns the text up to the next semicolon or the
		// end. Example: "account=1001,1002;x=1" with name account gives "1001,1002"; a missing
		// name gives null.
		int iniAt = strImp.indexOf(attrName + "=");

		if (iniAt == -1) {
			return null;
		}

		// 获取属性值

		String cur_attribute_value = strImp.substring(iniAt + attrName.length()
				+ 1, strImp.length());

		// 获取属性分隔符位置

		int seIndex = cur_attribute_value.indexOf(";");

		if (seIndex == -1) {
			return cur_attribute_value;
		}

		// 获取实际属性值

		return cur_attribute_value.substring(0, seIndex);
	}

	/**
	 * 获取科目底稿itemtop_id
	 * 
	 * @param strCode
	 * @param conn
	 */
	public int getItemtopId(String strCode, Connection conn)
			throws SQLException {

		int iItemtopId = 0;

		PreparedStatement pstmt = null;

		ResultSet rs = null;

		// 处理实际科目
		String strItemtopId = strCode;

		// Only the code before the first comma is looked up, so "1001,1002" uses "1001". strCode
		// must not be null.
		if (strCode.indexOf(",") == -1) {

		} else {
			strItemtopId = strCode.substring(0, strCode.indexOf(","));
		}
		// 获取top_id
		pstmt = conn
				.prepareStatement("select itemtop_id from comm_itemaccount where item_code=?");

		pstmt.setString(1, strItemtopId);

		rs = pstmt.executeQuery();

		// The lookup is not limited to this ledger; the first matching row's itemtop_id is
		// returned, and 0 when none matches.
		if (rs.next()) {

			iItemtopId = rs.getInt("itemtop_id");
		}

		rs.close();

		pstmt.close();

		return iItemtopId;
	}

	/**
	 * 获取交叉索引
	 * 
	 * @param itemtop_id
	 * @param conn
	 * @throws SQLException
	 */
	public ArrayList getXTrack(int itemtop_id, Connection conn)
			throws SQLException {
		ArrayList arrResult = new ArrayList();

		PreparedStatement pstmt = null;

		ResultSet rs = null;

		// Returns boxed XTRACK_ID values for this item top and ledger in ascending order;
		// setModelList numbers its entries in this order.
		pstmt = conn
				.prepareStatement("select XTRACK_ID from  audit_xtrackmap where ITEMTOP_ID=? and ledger_id=? order by XTRACK_ID");

		pstmt.setInt(1, itemtop_id);

		pstmt.setInt(2, ledger_id);

		rs = pstmt.executeQuery();

		while (rs.next()) {
			arrResult.add(new Integer(rs.getInt("XTRACK_ID")));
		}

		rs.close();

		pstmt.close();

		return arrResult;
	}

	/**
	 * 获取该科目建立的对照信息
	 * 
	 * 
	 * 
	 * @param itemtop_id
	 *            科目top_id
	 * 
	 * 
	 * @param conn
	 * 
	 * @throws SQLException
	 */
	public ArrayList getMultiSubject(int itemtop_id, Connection conn)
			throws SQLException {
		// 查找列表

		ArrayList arrResult = new ArrayList();

		PreparedStatement pstmt = null;

		ResultSet rs = null;

		// Same shape as getXTrack, over MULTIPLE_ID values of audit_multiplemap.
		pstmt = conn
				.prepareStatement("select MULTIPLE_ID from audit_multiplemap where ITEMTOP_ID=? and ledger_id=? order by MULTIPLE_ID");

		pstmt.setInt(1, itemtop_id);

		pstmt.setInt(2, ledger_id);

		rs = pstmt.executeQuery();

		while (rs.next()) {
			arrResult.add(new Integer(rs.getInt("MULTIPLE_ID")));
		}

		rs.close();

		pstmt.close();

		return arrResult;
	}

	/**
	 * 是否已经存在该模型核查项目
	 * 
	 * @throws SQLException
	 */
	public boolean hasCorespondence(long model_guid, Connection conn)
			throws SQLException {
		ResultSet rs = null;

		PreparedStatement pstmt = null;

		boolean hasCor = false;

		// Matches on model guid alone, without the ledger; any row makes the result true, though
		// every row is still read.
		pstmt = conn
				.prepareStatement("select VOUCHER_ID from audit_doubtvoucher where model_guid="
						+ model_guid + "");

		rs = pstmt.executeQuery();

		while (rs.next()) {
			hasCor = true;
		}

		rs.close();

		pstmt.close();

		return hasCor;
	}

	/**
	 * 获取所有SHEET页
	 * 
	 * @param excel_guid
	 * @param isReal
	 * @return
	 */
	public ArrayList getAllSheetList(long excel_guid, boolean isReal) {

		ArrayList result = new ArrayList();

		try {

			// Sheet names are cached per workbook in the session under "SHEET_LIST" plus the guid.
			// isReal true forces a fresh read and replaces the cached list.
			if (session.getAttribute("SHEET_LIST" + excel_guid) == null
					|| isReal) {
				DAO_AUDIT_EXCEL excel = new DAO_AUDIT_EXCEL();
				
				excel.setLedger_id(ledger_id);

				excel.setExcel_guid(excel_guid);

				// The workbook is opened with jxl from the stream that DAO_AUDIT_EXCEL supplies
				// for this ledger and guid.
				Workbook excelWb = Workbook.getWorkbook(excel.getInputStream());

				Sheet[] sheets = excelWb.getSheets();

				for (int i = 0; i < sheets.length; i++) {

					Sheet aSheet = sheets[i];

					result.add(aSheet.getName());
				}

				session.setAttribute("SHEET_LIST" + excel_guid, result);
			} else {

				result = (ArrayList) session.getAttribute("SHEET_LIST"
						+ excel_guid);
			}

		} catch (Exception ex) {

			// Any failure, including a null session from the one-argument constructor, is printed.
			// The names collected so far, possibly none, are returned, and nothing is cached.
			System.out.println("jxl error:" + ex.getMessage());
		}

		return result;

	}
}
