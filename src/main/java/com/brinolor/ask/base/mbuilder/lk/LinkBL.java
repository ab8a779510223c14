/*
 * Reads and writes link models in mm_model and their item links in AUDIT_ITEMMODEL, using the
 * connection from BaseDAO. Methods that open the connection themselves close it in finally.
 * Helpers such as getPuid, getItemCode and getModelCode take the caller's open connection and
 * leave it open. Most of these methods print and swallow SQL errors, so a caller cannot tell a
 * failed save or delete from a successful one. saveExcelModel ties the others together: it finds
 * the category with getPuid, links the model, then builds a "[code_04_nn]" name prefix from
 * getItemCode and getModelCode.
 */
package com.brinolor.ask.base.mbuilder.lk;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;
import com.brinolor.ask.base.mmanager.TaxBL;
import com.brinolor.ask.base.mmanager.TreeControler;
import com.brinolor.ask.base.util.GUID;
import com.brinolor.ask.base.util.Sequence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class LinkBL extends BaseDAO {

	/**
	 * Ledger used to scope most queries; it stays 0 when the no-argument constructor is used.
	 */
	int ledger_id;

	public LinkBL() {
	}

	public LinkBL(int ledger_id) {
		this.ledger_id = ledger_id;
	}

	/**
	 * Returns model_imp of the last matching row, or "" when no row matches or a query error was
	 * printed.
	 */
	public String getModel_imp(long model_guid) {
		String model_imp = "";
		try {
			openConnection();
			PreparedStatement statement = conn
					.prepareStatement("SELECT model_imp from mm_model where model_guid = "
							+ model_guid);
			ResultSet set = statement.executeQuery();
			while (set.next()) {
				model_imp = set.getString(1);
			}
			set.close();
			statement.close();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeConnection();
		}
		return model_imp;
	}

	/**
	 * No SQL runs here: the form's values are copied into a LinkDao and handed to TreeControler. A
	 * guid of 0 means a new model, so a GUID is generated, written back into the form for the
	 * caller's later steps and reported as created. Any other guid is reported as changed. A null
	 * form is rejected with an exception.
	 */
	public void saveLinkModel(LinkActionForm form) throws Exception {
		if (form == null)
			throw new Exception("form is null");
		LinkDao dao = new LinkDao();
		dao.setCat_guid(form.getPuid());
		dao.setModel_guid(form.getGuid());
		dao.setModel_name(form.getModel_name());
		dao.setModel_owner(0);
		dao.setLedger_id(this.ledger_id);
		dao.setModel_imp(form.getModel_imp());
		dao.setModel_stdcode(form.getModel_stdcode());
		TreeControler controler = new TreeControler(ledger_id);
		if (dao.getModel_guid() == 0) {
			dao.setModel_guid(GUID.getGUID());
			form.setGuid(dao.getModel_guid());
			controler.informModelCreated(dao);
		} else {
			controler.informModelChanged(dao);
		}
	}

	/**
	 * Copies the stored fields into the form. If no row matches, the form keeps its values, and
	 * any error is only printed.
	 */
	public void editLinkModel(LinkActionForm form) {
		try {
			openConnection();
			PreparedStatement statement = conn
					.prepareStatement("SELECT model_imp,model_name,cat_guid,model_stdcode from mm_model where ledger_id="
							+ ledger_id
							+ " and model_guid = "
							+ form.getGuid());
			ResultSet set = statement.executeQuery();
			while (set.next()) {
				form.setModel_imp(set.getString(1));
				form.setModel_name(set.getString(2));
				form.setPuid(set.getLong(3));
				form.setModel_stdcode(set.getString(4));
			}
			set.close();
			statement.close();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeConnection();
		}
	}

	public void saveExcelModel(LinkActionForm form) {
		try {
			openConnection();
			// Nothing is written unless a category is found from the item's accounts; a result of
			// 0 leaves the model unlinked and unrenamed.
			long puid = this.getPuid(form.getItemtop_id(), conn);
			if (puid != 0L) {
				form.setPuid(puid);
				// The key for the new link row comes from the sequence named after the table.
				int itemmodel_id = Sequence.getInstance().getNextKey(
						"AUDIT_ITEMMODEL");
				PreparedStatement statement = conn
						.prepareStatement("INSERT INTO AUDIT_ITEMMODEL (ITEMMODEL_ID, LEDGER_ID, ITEMTOP_ID, SYSMAPPING_ID, MODEL_GUID) VALUES(?, ?, ?, ?, ?)");
				int p = 1;
				statement.setInt(p++, itemmodel_id);
				statement.setInt(p++, ledger_id);
				statement.setInt(p++, form.getItemtop_id());
				statement.setInt(p++, form.getSysmapping_id());
				statement.setLong(p++, form.getGuid());
				statement.executeUpdate();
				statement.close();
				DAO_MM_MODEL dao = new DAO_MM_MODEL();
				dao.loadObject(ledger_id, form.getGuid(), conn);
				String m_name = dao.getModel_name();

				String itemCode = getItemCode(form.getItemtop_id(), conn);
				String modelCode = getModelCode(form.getItemtop_id(), itemCode,
						conn);
				// Names that already start with "[" keep their current prefix, so saving twice
				// does not stack codes. For example, itemCode "A1" with a last code of
				// "[A1_04_02]" turns "Cash" into "[A1_04_03]Cash". If getModelCode returns "", the
				// name is unchanged.
				if (!m_name.startsWith("[")) {
					dao.setModel_name(modelCode + m_name);
				}
				PreparedStatement statement1 = conn
						.prepareStatement("update mm_model set cat_guid=?,ledger_id=?,model_name=? where model_guid=?");
				statement1.setLong(1, puid);
				statement1.setInt(2, ledger_id);
				statement1.setString(3, dao.getModel_name());
				statement1.setLong(4, form.getGuid());
				statement1.executeUpdate();
				statement1.close();

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeConnection();
		}
	}

	/**
	 * Finds an item's category from its accounts. It collects the item's item_code values, then
	 * scans LK models whose model_imp starts with "YF;account=". It returns the cat_guid of the
	 * first model whose model_imp contains any of those codes, or 0 if none does. Matching is by
	 * containment, so code "10" also matches "account=100". The queries use the inherited pstmt
	 * and rs fields.
	 */
	public long getPuid(int itemtop_id, Connection conn)
			throws SQLException {
		long puid = 0L;
		// 首先找到用户属性account的值
		ArrayList accountList = new ArrayList();
		pstmt = conn
				.prepareStatement("SELECT item_code from comm_itemaccount where itemtop_id=?");
		pstmt.setInt(1, itemtop_id);
		rs = pstmt.executeQuery();
		while (rs.next()) {
			accountList.add(rs.getString(1));
		}
		rs.close();
		pstmt.close();
		String model_imp = "";
		// Set on a match so that the outer loop stops after the inner break.
		boolean isexit = false;
		pstmt = conn
				.prepareStatement("SELECT model_imp,cat_guid,model_name from mm_model where model_type='LK' and model_imp like 'YF;account=%'");
		rs = pstmt.executeQuery();
		while (rs.next()) {
			model_imp = rs.getString(1);
			long puid_t = rs.getLong(2);
			for (int i = 0; i < accountList.size(); i++) {
				if (model_imp.indexOf((String) accountList.get(i)) > -1) {
					puid = puid_t;
					isexit = true;
					break;
				}
			}
			if (isexit)
				break;
		}
		rs.close();
		pstmt.close();
		return puid;
	}

	/**
	 * Calls TaxBL.saveUser with 1 and then with 2 for every model of this ledger under the item's
	 * category. When getPuid finds no category, puid 0 selects the models with cat_guid 0.
	 */
	public void saveItemUser(int itemtop_id, String userName, String userType,
			Connection conn) throws SQLException {
		long puid = this.getPuid(itemtop_id, conn);
		TaxBL taxBl = new TaxBL(ledger_id);
		ArrayList guidList = new ArrayList();
		PreparedStatement statement = conn
				.prepareStatement("SELECT model_guid from mm_model where ledger_id="
						+ ledger_id + " and cat_guid=" + puid);
		ResultSet set = statement.executeQuery();
		while (set.next()) {
			guidList.add(new Long(set.getLong(1)));
		}
		set.close();
		statement.close();
		for (int i = 0; i < guidList.size(); i++) {
			long model_guid = (Long) guidList.get(i);
			taxBl.saveUser(1, model_guid, userName, userType, conn);
			taxBl.saveUser(2, model_guid, userName, userType, conn);
		}
	}

	/**
	 * Returns the itemtop_index of the last matching row, or null when the item does not exist.
	 */
	public String getItemCode(int itemtop_id, Connection conn)
			throws SQLException {
		String itemtop_index = null;
		PreparedStatement statement = conn
				.prepareStatement("SELECT itemtop_index from comm_itemtop where itemtop_id=?");
		statement.setInt(1, itemtop_id);
		ResultSet set = statement.executeQuery();
		while (set.next()) {
			itemtop_index = set.getString(1);
		}
		set.close();
		statement.close();
		return itemtop_index;
	}

	/**
	 * Takes the largest name, in string order, among this item's models that have SYSMAPPING_ID 90
	 * and a name starting with "[". It adds 1 to the number between the last "_" before "]" and
	 * the "]" itself. For example, "[A1_04_07]Cash" yields 8 and the code "[<itemCode>_04_08]".
	 * With no such model the number is "01". A result outside 1 to 99, a name lacking "]" or "_",
	 * or an unparsable number gives "".
	 */
	public String getModelCode(int itemtop_id, String itemCode,
			Connection conn) throws SQLException {
		// 选取最大的模型名称的编号，并在其基础上+1
		String maxModelCode = null;
		String model_name = null;
		PreparedStatement statement = conn
				.prepareStatement("SELECT m.model_name as model_name from audit_itemmodel i,mm_model m where m.model_guid=i.model_guid and m.ledger_id=? and m.ledger_id=? and i.itemtop_id=? and i.SYSMAPPING_ID=90 and m.model_name like '[%' order by m.model_name ASC");
		statement.setInt(1, ledger_id);
		statement.setInt(2, ledger_id);
		statement.setInt(3, itemtop_id);
		ResultSet set = statement.executeQuery();
		while (set.next()) {
			model_name = set.getString(1);
		}
		set.close();
		statement.close();
		boolean isOk = true;
		try {
			if (model_name != null) {
				int m = 0;
				int indexStart = model_name.indexOf("]");
				int indexEnd = model_name.lastIndexOf("_", indexStart);
				if (indexStart != (-1) && indexEnd != (-1)) {
					m = Integer.parseInt(model_name.substring(indexEnd + 1,
							indexStart));
					m++;
				}
				// Pads the number to two digits: 8 becomes "08", and 42 stays "42".
				if (m > 0 && m < 10) {
					maxModelCode = "0" + m;
				} else if (m >= 10 && m < 100) {
					maxModelCode = "" + m;
				} else {
					isOk = false;
				}
			} else {
				maxModelCode = "01";
			}
		} catch (Exception e) {
			isOk = false;
		}
		String code = "";
		if (isOk) {
			code = "[" + itemCode + "_04" + "_" + maxModelCode + "]";
		}
		return code;
	}

	/**
	 * For every comm_itemtop row, numbers the models linked to that item in ledger 1 in query
	 * order and prefixes each name with "[itemtop_index_04_0n]". Only rows with model_position 0
	 * are renamed. Names are prefixed whether or not they already carry a code. The leading zero
	 * is always added, so the tenth model gets "010".
	 */
	public void batchCreateModelCode() throws SQLException {
		try {
			openConnection();
			ArrayList itemtop_id_list = new ArrayList();
			ArrayList itemtop_index_list = new ArrayList();
			PreparedStatement statement = conn
					.prepareStatement("SELECT itemtop_id,itemtop_index from comm_itemtop");
			ResultSet set = statement.executeQuery();
			while (set.next()) {
				itemtop_id_list.add(new Integer(set.getInt(1)));
				itemtop_index_list.add(set.getString(2));
			}
			set.close();
			statement.close();

			// 开始循环遍历itemtop_id_list,得到每个itemtop_id对应的itemtop_index
			for (int t = 0; t < itemtop_id_list.size(); t++) {
				// 得到itemtop_index
				int itemtop_id = (Integer) itemtop_id_list.get(t);
				String itemtop_index = (String) itemtop_index_list.get(t);
				ArrayList model_guid_list = new ArrayList();
				ArrayList model_name_list = new ArrayList();
				PreparedStatement statement1 = conn
						.prepareStatement("SELECT m.model_guid,m.model_name from mm_model m,audit_itemmodel a where a.ledger_id=1 and m.ledger_id=1 and a.itemtop_id="
								+ itemtop_id
								+ " and a.model_guid=m.model_guid");
				ResultSet set1 = statement1.executeQuery();
				while (set1.next()) {
					// The guid is read as a string and placed directly into the update statement
					// below.
					model_guid_list.add(set1.getString(1));
					model_name_list.add(set1.getString(2));
				}
				set1.close();
				statement1.close();
				for (int s = 0; s < model_guid_list.size(); s++) {
					String model_guid = (String) model_guid_list.get(s);
					String model_name = (String) model_name_list.get(s);
					String account_number = itemtop_index + "_04_" + "0"
							+ (s + 1);
					model_name = "[" + account_number + "]" + model_name;
					PreparedStatement statement2 = conn
							.prepareStatement("update mm_model set model_name=? where model_position=0 and model_guid="
									+ model_guid + "");
					statement2.setString(1, model_name);
					statement2.executeUpdate();
					statement2.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeConnection();
		}
	}

	/**
	 * Deletes the item links, then the model, then the audit_excel rows stored under the same
	 * guid, each limited to this ledger. If one statement fails, the later deletes are skipped and
	 * the error is only printed.
	 */
	public void deleteExcelModel(LinkActionForm form) {
		try {
			openConnection();
			PreparedStatement statement = conn
					.prepareStatement("delete from AUDIT_ITEMMODEL where MODEL_GUID=? and LEDGER_ID=?");
			statement.setLong(1, form.getGuid());
			statement.setInt(2, ledger_id);
			statement.executeUpdate();
			statement.close();
			PreparedStatement statement1 = conn
					.prepareStatement("delete from mm_model where model_guid=? and ledger_id="
							+ ledger_id);
			statement1.setLong(1, form.getGuid());
			statement1.executeUpdate();
			statement1.close();
			
			PreparedStatement statement2 = conn
			.prepareStatement("delete from audit_excel where excel_guid=? and ledger_id="
					+ ledger_id);
			statement2.setLong(1, form.getGuid());
			statement2.executeUpdate();
			statement2.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeConnection();
		}
	}
}
