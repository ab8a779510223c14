/*
 * Exports the tables named in an XML rule file to per-table XML documents zipped into one archive,
 * and imports such an archive back, renumbering keys so imported rows do not collide with existing
 * ones. Both backup and imp call init, which checks the connection and rule file, creates a unique
 * temp directory and fills ruleList through Digester; tables are then handled in rule order.
 * During import, Digester calls addMetadata and addData back on this object, and addData reads
 * curImpTable, metadataList, sqlHead and sqlBuffer, which impTable resets before each table. Key
 * deltas in pkMap and GUIDs in guidMap are shared across tables, so referenced tables must come
 * earlier in the rules.
 */
package com.brinolor.ask.base;

import com.brinolor.ask.base.util.FileUtil;
import com.brinolor.ask.base.util.GUID;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.Util;
import com.brinolor.ask.base.util.ZipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;


/**
 * 备份数据库工具类，主要用于备份和导入数据表，可根据规则配置进行自定义的备份
 * 
 * <pre>
 * 使用方法:
 * Backup backup = new Backup(conn,paraMap,ruleXML,workHome);
 * 其中,conn为数据库连接	，paraMap为参数集,ruleXML为规则XML文件,workHome为工作目录
 * 
 * 备份数据库：
 * 		backup.backup("filename");
 * 		其中filename为要保存备份数据包的文件名，保存在工作目录下
 * 
 * 导入数据库：
 * 		backup.imp(stream);
 * 		其中stream为需要导入备份数据包的输入流
 * 			
 * 补充说明：
 * 参数集paraMap中的值可以用规则XML中导入导出时的sql语句中使用，以此实现一般的数据的条件查询
 * 动态语句:#XXXX.XXXXXX 如:   #MAX.ORG.ORG_ID表示引用前面导入的ORG表主键的下一个值
 * </pre>
 * 
 */
public class Backup {

	private Connection conn;
	private Map paraMap = new HashMap();
	private File ruleXML;
	private String workHome;
	private String temp;
	/**
	 * Maps "TABLE.PK" to the string delta added to every archived key of that table on import;
	 * foreign keys look up the referenced table's delta here.
	 */
	private Map pkMap = new HashMap();
	private List ruleList = new ArrayList();
	/**
	 * Column names and java.sql.Types codes of the table being imported, in file order; the values
	 * in each record are matched to them by index.
	 */
	private List metadataList = new ArrayList();
	/**
	 * Maps each GUID read from the archive to the new GUID generated for it, so ref_guid foreign
	 * keys in later rows can be rewritten.
	 */
	private Map guidMap = new HashMap();

	/**
	 * Threshold in characters, 2 * 1024 * 1024 = 2097152, compared with StringBuffer lengths;
	 * reaching it flushes the export buffer to disk or the pending multi-row INSERT to the
	 * database.
	 */
	private double MAX_BUFFER_SIZE = 1024 * 1024 * 2d; // 最大缓存 2M
	/**
	 * Page size and offset of the paged export query; expTable resets the offset to 0 for each
	 * table and advances it by the page size after each page.
	 */
	private int QUERY_LIMIT = 30000; // 每次查询的最大记录数量
	private int QUERY_BEGIN = 0; // 开始

	/**
	 * Rule of the table currently being imported, set by impTable and read by addData.
	 */
	private BackupRuleTable curImpTable = null;
	
	/**
	 * Accumulates ", ( ... )" value groups for a multi-row INSERT; the leading comma is dropped
	 * with substring(1) before execution.
	 */
	private StringBuffer sqlBuffer = new StringBuffer();
	/**
	 * INSERT prefix with the column list; an empty value means addData must rebuild it from
	 * metadataList.
	 */
	private String sqlHead = "";

	private static Log log = LogFactory.getLog(Backup.class);

	public Backup(Connection conn, Map paraMap, File ruleXML, String workHome) {
		this.conn = conn;
		this.paraMap = paraMap;
		this.ruleXML = ruleXML;
		this.workHome = workHome;
	}

	/**
	 * 备份数据库
	 * 
	 * @param fileName
	 *            保存到工作目录下的文件名
	 * @throws Throwable
	 */
	public void backup(String fileName) throws Throwable {
		try {
			this.init();

			// Each rule's export_sql is run after parameter substitution and written to its own
			// NAME.xml in the temp directory.
			for (int i = 0; i < ruleList.size(); i++) {
				BackupRuleTable rule = (BackupRuleTable) ruleList.get(i);
				String tableName = rule.getName();
				String exportSql = rule.getExport_sql();
				log.info("导出表:" + tableName.toUpperCase());

				this.expTable(tableName, exportSql);
			}
			// The whole temp directory, holding one XML file per exported table, is zipped to
			// workHome/fileName.
			ZipUtil.zipDirectory(this.temp, workHome + File.separator
					+ fileName);
			log.info("！备份完成！");
		} catch (Throwable e) {
			e.printStackTrace();
			throw e;
		} finally {
			// The temp directory is removed on success and on failure alike.
			if (this.temp != null) {
				FileUtil.delAll(new File(this.temp));
			}
		}
	}

	/**
	 * 导入数据库
	 * 
	 * @param stream
	 *            数据流
	 * @throws Throwable
	 */
	public void imp(InputStream stream) throws Throwable {
		// A null stream is ignored without error.
		if (stream == null) {
			return;
		}
		ZipFile zipFile = null;
		try {
			this.init();
			// Key deltas from any earlier import are discarded.
			this.pkMap = new HashMap();

			ZipEntry entry = null;
			// The archive is copied to disk first because ZipFile reads from a file; the name
			// takes the next value of the SYSTEMSEQUENCE sequence.
			String impFile = temp + File.separator + "IMP_"
					+ Integer.toString(Sequence.getInstance().getNextKey("SYSTEMSEQUENCE"));
			FileUtil.saveFile(stream, impFile);
			zipFile = new ZipFile(impFile);

			// Tables are imported in rule order; a table whose upper-cased NAME.xml entry is
			// absent from the archive is skipped.
			for (int i = 0; i < ruleList.size(); i++) {
				BackupRuleTable rule = (BackupRuleTable) ruleList.get(i);
				String tableName = rule.getName().toUpperCase();
				log.info("导入表:" + tableName);

				entry = zipFile.getEntry(tableName + ".xml");

				if (entry != null) {
					InputStream in = null;
					try {
						in = zipFile.getInputStream(entry);
					} catch (Exception e) {
						e.printStackTrace();
						throw new Exception("数据包格式错误");
					}
					this.impTable(rule, in);
				}
			}
			log.info("！导入完成！");
		} catch (Throwable e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (zipFile != null) {
				zipFile.close();
			}
			if (this.temp != null) {
				FileUtil.delAll(new File(this.temp));
			}
		}
	}

	/**
	 * Fails on a null connection or a missing rule file, creates workHome if needed, then makes a
	 * fresh temp subdirectory named by Util.getOnlyString and loads the rules; an empty rule list
	 * is an error.
	 */
	private void init() throws Throwable {
		if (this.conn == null) {
			throw new Exception("没有数据库连接");
		} else if (this.ruleXML == null || !this.ruleXML.isFile()) {
			throw new Exception("规则配置文件未找到");
		} else {
			File home = new File(this.workHome);
			if (!home.isDirectory()) {
				try {
					home.mkdirs();
				} catch (Exception e) {
					throw new Exception("工作目录未找到");
				}
			}
			this.temp = this.workHome + File.separator + Util.getOnlyString();
			new File(this.temp).mkdirs();
			this.parseRuleXML();

			if (this.ruleList == null || this.ruleList.size() == 0) {
				throw new Exception("没有任何规则可执行");
			}
		}
	}

	/**
	 * Digester maps each db/table element to a BackupRuleTable passed to addRule, its child
	 * elements to setters, and each fk element's key, ref_table, ref_key, ref_value and ref_guid
	 * attributes to a BackupRuleFK added with addFK.
	 */
	private void parseRuleXML() throws Throwable {
		InputStream in = new FileInputStream(this.ruleXML);
		Digester digester = new Digester();
		// Pushing this makes it the root object whose addRule receives each table rule.
		digester.push(this);
		digester.setLogger(log);

		digester.addObjectCreate("db/table",
				"com.brinolor.ask.base.BackupRuleTable");
		digester.addSetNext("db/table", "addRule",
				"com.brinolor.ask.base.BackupRuleTable");
		digester.addCallMethod("db/table/name", "setName", 0);
		digester.addCallMethod("db/table/export_sql", "setExport_sql", 0);
		digester.addCallMethod("db/table/pk", "setPk", 0);
		digester.addCallMethod("db/table/pk_guid", "setPk_guid", 0);
		digester.addCallMethod("db/table/import_sql", "setImport_sql", 0);

		digester.addObjectCreate("db/table/fk",
				"com.brinolor.ask.base.BackupRuleFK");
		digester.addSetNext("db/table/fk", "addFK");
		digester.addSetProperties("db/table/fk", "key", "key");
		digester.addSetProperties("db/table/fk", "ref_table", "ref_table");
		digester.addSetProperties("db/table/fk", "ref_key", "ref_key");
		digester.addSetProperties("db/table/fk", "ref_value", "ref_value");
		digester.addSetProperties("db/table/fk", "ref_guid", "ref_guid");

		digester.parse(in);

		in.close();
	}

	public void addRule(BackupRuleTable rule) {
		this.ruleList.add(rule);
	}

	public void addMetadata(BackupMetaDataField metadata) {
		this.metadataList.add(metadata);
	}

	/**
	 * Called by Digester once per record, after its fields are collected. The primary key is
	 * renumbered: with an existing maximum of 100, nextPK is 101, so a first record with key 5
	 * stores delta 96 and becomes 101, and a later key 7 becomes 103. A pk_guid column gets a
	 * fresh GUID, and fk columns get a parameter value, the mapped GUID, or the referenced table's
	 * delta added.
	 */
	public void addData(BackupDataRecord data) throws Throwable {
		try {
			Statement stmt = this.conn.createStatement();
			ResultSet rs = null;

			String tableName = this.curImpTable.getName().toUpperCase();
			String pk = this.curImpTable.getPk();
			if (pk != null) {
				pk = pk.toUpperCase();
			}
			List fks = this.curImpTable.getFKs();
			String guidPK = this.curImpTable.getPk_guid();
			int nextPK = this.curImpTable.getNextPK();

			// The incremented count tells the key logic whether this is the table's first record,
			// which alone fixes the delta.
			this.curImpTable.setCount(this.curImpTable.getCount() + 1);

			int type;
			String field = "";
			String name = "";
			int ref = 0;
			
			long newGuid = 0;

			// The header is built on a table's first record; it also notes whether any column is
			// LONGVARBINARY, which switches the table to one prepared INSERT per row.
			if (this.sqlHead.equals("")) {
				boolean isBinary = false;
				this.sqlHead = "INSERT INTO " + tableName + " (";
				for (int i = 0; i < this.metadataList.size(); i++) {
					BackupMetaDataField metaField = (BackupMetaDataField) this.metadataList
							.get(i);
					name = metaField.getName().toUpperCase();
					
					if (metaField.getType() == Types.LONGVARBINARY)
						isBinary = true;

					if (i != 0) {
						this.sqlHead += ",";
					}
					this.sqlHead += this.quoteIdentifier(name);
				}
				this.sqlHead += " ) VALUES  ";
				this.curImpTable.setBinary(isBinary);
			}

			// Text tables: values become quoted literals appended to the shared multi-row INSERT.
			if (!this.curImpTable.isBinary()) {
				this.sqlBuffer
						.append(", ( ");
	
				List fieldList = data.getFieldList();
				for (int i = 0; i < this.metadataList.size(); i++) {
					BackupMetaDataField metaField = (BackupMetaDataField) this.metadataList
							.get(i);
					name = metaField.getName().toUpperCase();
					type = metaField.getType();
					field = (String) fieldList.get(i);
	
					if (pk != null && name.equals(pk)) {// 如果是该表主键，则新值=原值+增量值
						if (this.curImpTable.getCount() == 1) {
							int delta = nextPK - Integer.parseInt(field);
							this.pkMap.put(tableName + "." + pk, String
									.valueOf(delta));
						} else {
							nextPK = Integer.parseInt(field)
									+ this.getPKOffset(tableName + "." + pk);
						}
						field = String.valueOf(nextPK);
					} else if (guidPK != null && name.equalsIgnoreCase(guidPK)) {
						String tmpGuid = field;
						newGuid = GUID.getGUID();
						field = String.valueOf(newGuid);
						this.guidMap.put(tmpGuid, String.valueOf(newGuid));
					} else if (fks != null) {
						for (int j = 0; j < fks.size(); j++) {
							BackupRuleFK fk = (BackupRuleFK) fks.get(j);
							if (fk.getKey().toUpperCase().equals(name)
									&& !"".equals(field)) {
								String ref_value = fk.getRef_value();
								String ref_guid = fk.getRef_guid();
	
								if (ref_value != null
										&& !ref_value.equals("")) {// 如果有参考值,参考值为参数中的一个值
									field = this.getRealValue(ref_value);
								} else if (ref_guid != null
										&& !ref_guid.equals("")) {
									field = (String) this.guidMap.get(field);
								} else {
									String ref_table = fk.getRef_table()
											.toUpperCase();
									String ref_key = fk.getRef_key()
											.toUpperCase();
									// If the referenced table has not been imported yet,
									// getPKOffset returns 0 and the value is kept.
									ref = this
											.getPKOffset(ref_table + "." + ref_key);
									field = String.valueOf(Integer
											.parseInt(field)
											+ ref);
								}
							}
						}
					}
	
					if (i != 0) {
						this.sqlBuffer.append(",");
					}
					
					// Values are escaped with Util.getSQLString and wrapped in single quotes, so
					// every column is sent as a string literal.
					field = Util.getSQLString(field, false);
					
					this.sqlBuffer.append("'" + field + "'");
				}
				this.sqlBuffer.append(" ) ");
				// Once the buffer reaches 2097152 characters the batch is executed and emptied;
				// whatever remains is executed by impTable after parsing.
				if (this.sqlBuffer.length() >= this.MAX_BUFFER_SIZE) {
					stmt
						.executeUpdate(this.sqlHead
								+ this.sqlBuffer.toString().substring(1));
					this.sqlBuffer = new StringBuffer("");
					this.sqlBuffer.setLength(0);
				}
			}else{
				// Binary tables: placeholders are appended to the header, and the header is
				// cleared at the end so the next record rebuilds it.
				this.sqlHead += " ( ";
				
				for (int i = 0; i < this.metadataList.size(); i++) {
					if (i != 0) {
						this.sqlHead += " , ";
					}
					this.sqlHead += " ? ";
				}
				this.sqlHead += " ) ";
				
				PreparedStatement pstmt = this.conn
					.prepareStatement(this.sqlHead);
		
				List fieldList = data.getFieldList();
				for (int i = 0; i < this.metadataList.size(); i++) {
					BackupMetaDataField metaField = (BackupMetaDataField) this.metadataList
							.get(i);
					name = metaField.getName().toUpperCase();
					type = metaField.getType();
					field = (String) fieldList.get(i);
					
					// Binary values are MIME Base64 text in the archive and are decoded to bytes;
					// key remapping is not applied to such columns.
					if (type == Types.LONGVARBINARY) {
						byte[] bytes = java.util.Base64.getMimeDecoder().decode(field);
						pstmt.setBytes(i + 1, bytes);
						continue;
					}
					
					if (pk != null && name.equals(pk)) {// 如果是该表主键，则新值=原值+增量值
						if (this.curImpTable.getCount() == 1) {
							int delta = nextPK - Integer.parseInt(field);
							this.pkMap.put(tableName + "." + pk, String
									.valueOf(delta));
						} else {
							nextPK = Integer.parseInt(field)
									+ this.getPKOffset(tableName + "." + pk);
						}
						field = String.valueOf(nextPK);
					} else if (guidPK != null && name.equalsIgnoreCase(guidPK)) {
						String tmpGuid = field;
						newGuid = GUID.getGUID();
						field = String.valueOf(newGuid);
						this.guidMap.put(tmpGuid, String.valueOf(newGuid));
					} else if (fks != null) {
						for (int j = 0; j < fks.size(); j++) {
							BackupRuleFK fk = (BackupRuleFK) fks.get(j);
							if (fk.getKey().toUpperCase().equals(name)
									&& !"".equals(field)) {
								String ref_value = fk.getRef_value();
								String ref_guid = fk.getRef_guid();
	
								if (ref_value != null
										&& !ref_value.equals("")) {// 如果有参考值,参考值为参数中的一个值
									field = this.getRealValue(ref_value);
								} else if (ref_guid != null
										&& !ref_guid.equals("")) {
									// In this path a GUID not produced by an earlier row is an
									// error.
									String guidId = (String) this.guidMap.get(field);
									if(guidId == null)
										throw new Exception("未找到GUID '"+field+"'");
									else
										field = guidId;
								} else {
									String ref_table = fk.getRef_table()
											.toUpperCase();
									String ref_key = fk.getRef_key()
											.toUpperCase();
									ref = this
											.getPKOffset(ref_table + "." + ref_key);
									field = String.valueOf(Integer
											.parseInt(field)
											+ ref);
								}
							}
						}
					}
	
					pstmt.setString(i + 1, field);
				}
	
				pstmt.executeUpdate();
	
				pstmt.close();
				
				this.sqlHead = "";
			}

			// Updates the MAX.TABLE.PK parameter to the key just assigned, for import_sql and for
			// rules of later tables.
			if (pk != null && !pk.equals("")) {
				this.paraMap.put("MAX." + tableName + "." + pk, String
						.valueOf(nextPK));
			}

			if (rs != null) {
				rs.close();
			}
			stmt.close();
		} catch (Throwable e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Runs the query page by page with LIMIT offset,count and writes NAME.xml in GBK: a metadata
	 * block with each column's name and Types code, then one record element per row holding one
	 * field element per column. A blank table name or query is skipped.
	 */
	private void expTable(String tableName, String sql) throws Throwable {
		if (tableName == null || tableName.trim().equals("") || sql == null
				|| sql.equals("")) {
			return;
		}
		tableName = tableName.trim().toUpperCase();
		sql = sql.trim();
		sql = this.getRealValue(sql);

		boolean isGo = true;
		this.QUERY_BEGIN = 0;

		StringBuffer bf = new StringBuffer();
		// Only a page that returns no rows ends the loop, so each table costs one extra empty
		// query.
		while (isGo) {
			isGo = false;
			String pageSql = sql + " limit "+this.QUERY_BEGIN+","+this.QUERY_LIMIT;
			PreparedStatement pstmtSelect = this.conn.prepareStatement(pageSql);
			log.info(pageSql);

			ResultSet rs = pstmtSelect.executeQuery();
			ResultSetMetaData rsmd = rs.getMetaData();

			int colNum = rsmd.getColumnCount();

			// The XML declaration, table element and metadata are written only with the first
			// page.
			if (this.QUERY_BEGIN == 0) {
				bf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>\r\n");
				bf.append("<table name=\"" + tableName + "\">\r\n");
				bf.append("<metadata>\r\n");
				String name = "";
				int type = 0;
				for (int i = 1; i <= colNum; i++) {
					name = rsmd.getColumnName(i).toUpperCase();
					type = rsmd.getColumnType(i);

					bf.append("<field>\r\n");
					bf.append("<name>" + name + "</name>\r\n");
					bf.append("<type>" + type + "</type>\r\n");
					bf.append("</field>\r\n");
				}
				bf.append("</metadata>\r\n");
				bf.append("\r\n");
				bf.append("<data>\r\n");
			}

			String field = "";
			while (rs.next()) {
				isGo = true;
				// Before a record is added, a buffer at or above 2097152 characters is appended to
				// the file, which is opened in append mode each time.
				if (bf.length() >= this.MAX_BUFFER_SIZE) {
					Writer fw = new OutputStreamWriter(new FileOutputStream(new File(this.temp
							+ File.separator + tableName + ".xml"), true), "GBK");
					fw.write(bf.toString());
					fw.close();
					bf.setLength(0);
				}
				bf.append("<record>\r\n");
				for (int i = 1; i <= colNum; i++) {
					// Binary columns are stored as MIME Base64 text; a SQL NULL becomes an empty
					// field.
					if (rsmd.getColumnType(i) == Types.LONGVARBINARY) {
						bf.append("<field>");

						field = "";
						Blob blob = rs.getBlob(i);
						if (blob != null) {
							InputStream in = blob.getBinaryStream();
							byte[] b = new byte[in.available()];
							in.read(b);
							field = java.util.Base64.getMimeEncoder().encodeToString(b);
							in.close();
						}

						bf.append(field + "</field>\r\n");
						
						continue;
					}

					field = this.getFieldValue(rsmd, rs, i);
					// Other values are escaped for XML, and a null result becomes an empty field.
					field = Util.getXMLString(field);
					if (field == null) {
						field = "";
					}

					bf.append("<field>" + field + "</field>\r\n");
				}
				bf.append("</record>\r\n\r\n");
			}
			rs.close();
			pstmtSelect.close();
			
			this.QUERY_BEGIN += this.QUERY_LIMIT;
		}
		bf.append("</data>\r\n");
		bf.append("</table>\r\n");

		// The closing tags and anything still buffered are appended to the same file.
		if (bf.length() > 0) {
			Writer fw = new OutputStreamWriter(new FileOutputStream(new File(this.temp + File.separator
					+ tableName + ".xml"), true), "GBK");
			fw.write(bf.toString());
			fw.close();
		}
		bf.setLength(0);
	}

	/**
	 * Resets the per-table state, reads the current maximum of the key column, parses the table's
	 * XML so that addData inserts each record, flushes the remaining multi-row INSERT and finally
	 * runs import_sql with parameters substituted. The input stream is closed even on failure.
	 */
	private void impTable(BackupRuleTable rule, InputStream in)
			throws Throwable {
		try {
			this.sqlHead = "";
			this.sqlBuffer.setLength(0);
			
			this.curImpTable = rule;

			Statement stmt = this.conn.createStatement();
			ResultSet rs = null;

			String tableName = this.curImpTable.getName().toUpperCase();
			String sql = this.curImpTable.getImport_sql();

			String pk = this.curImpTable.getPk();
			int maxPK = 0;
			if (pk != null && !pk.equals("")) {
				pk = pk.toUpperCase();
				// An empty table yields NULL, which getInt returns as 0, so numbering starts at 1.
				rs = stmt.executeQuery("select max(" + pk + ") as maxPK from " + tableName);
				if (rs.next()) {
					maxPK = rs.getInt("maxPK");
				}

				this.paraMap.put("MAX." + tableName + "." + pk, String
						.valueOf(maxPK + 1));
			}
			this.curImpTable.setMaxPK(maxPK);
			this.curImpTable.setNextPK(maxPK + 1);

			// Metadata is collected anew for every table.
			this.metadataList = new ArrayList();
			Digester digester = new Digester();
			// DOCTYPE declarations in the archived XML are rejected.
			digester.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			digester.push(this);
			digester.setLogger(log);

			digester.addObjectCreate("table/metadata/field",
					"com.brinolor.ask.base.BackupMetaDataField");
			digester.addSetNext("table/metadata/field", "addMetadata",
					"com.brinolor.ask.base.BackupMetaDataField");
			digester.addCallMethod("table/metadata/field/name", "setName", 0);
			// The type text is converted to Integer to match a java.sql.Types code.
			digester.addCallMethod("table/metadata/field/type", "setType", 0,
					new String[] { "java.lang.Integer" });

			digester.addObjectCreate("table/data/record",
					"com.brinolor.ask.base.BackupDataRecord");
			digester.addSetNext("table/data/record", "addData",
					"com.brinolor.ask.base.BackupDataRecord");
			digester.addCallMethod("table/data/record/field", "addField", 0);

			digester.parse(in);

			if (this.sqlBuffer.length() > 0) {
				stmt.executeUpdate(this.sqlHead
						+ this.sqlBuffer.toString().substring(1));
				this.sqlBuffer = new StringBuffer("");
				this.sqlBuffer.setLength(0);
			}

			if (sql != null && !sql.equals("")) {
				sql = this.getRealValue(sql);
				stmt.executeUpdate(sql);
			}

			stmt.close();
		} finally {
			in.close();
		}
	}

	/**
	 * Every column type falls to the default branch and is read with getString.
	 */
	private String getFieldValue(ResultSetMetaData rsmd, ResultSet rs, int i)
			throws Throwable {
		String result = "";
		switch (rsmd.getColumnType(i)) {
		default:
			result = rs.getString(i);
			break;
		}

		return result;
	}

	/**
	 * Upper-cases the whole statement, string literals included, then replaces each "#KEY" with
	 * its parameter value, using "0" for a null value; for example "#MAX.ORG.ORG_ID" with that
	 * parameter at 101 becomes 101. replaceAll treats the key as a regular expression and the
	 * value as a replacement pattern.
	 */
	private String getRealValue(String sql) throws Throwable {
		String result = sql;
		result = result.toUpperCase();
		if (this.paraMap != null) {
			Set set = this.paraMap.keySet();
			Iterator it = set.iterator();
			String key = "";
			String value = "";
			while (it.hasNext()) {
				key = (String) it.next();
				value = (String) this.paraMap.get(key);
				if (value == null) {
					value = "0";
				}
				result = result.replaceAll("#" + key.toUpperCase(), value);
			}
		}
		return result;
	}

	/**
	 * Wraps a column name in the driver's identifier quote, doubling any quote inside it; with `
	 * the name A`B becomes `A``B`. If the driver reports no quote string, only letters, digits and
	 * underscores are accepted.
	 */
	private String quoteIdentifier(String name) throws Throwable {
		String quote = this.conn.getMetaData().getIdentifierQuoteString();
		if (quote == null || quote.trim().length() == 0) {
			for (int i = 0; i < name.length(); i++) {
				char c = name.charAt(i);
				if (!Character.isLetterOrDigit(c) && c != '_') {
					throw new Exception("字段名无效: " + name);
				}
			}
			return name;
		}
		quote = quote.trim();
		return quote + name.replace(quote, quote + quote) + quote;
	}

	/**
	 * Returns the delta stored for "TABLE.KEY", or 0 with a console message when that table has
	 * not been imported yet.
	 */
	private int getPKOffset(String pk) throws Throwable {
		pk = pk.toUpperCase();
		if (!this.pkMap.containsKey(pk)) {
			System.out.println("主键 [" + pk + "] 尚未出现,赋值为0");
			return 0;
		} else {
			return Integer.parseInt((String) this.pkMap.get(pk));
		}
	}

}
