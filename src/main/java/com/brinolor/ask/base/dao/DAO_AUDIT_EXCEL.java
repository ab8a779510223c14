/*
 * Stores and reads per-ledger spreadsheet documents in the audit_excel table, keyed by ledger_id
 * and excel_guid, with isData choosing the excel_data or excel_model column. Callers set ledger_id
 * (or load it with getLedgerId) and then excel_guid (directly or through setGuid) before calling
 * the load, save or delete methods, since those build their SQL from these fields. When the
 * database has no usable blob, reads fall back to modelLib.zip under the system home: first the
 * entry "D<guid>.xls", then a generic model file. Methods that take a Connection leave opening and
 * closing it to the caller; the others open and close the inherited connection themselves.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DAO_AUDIT_EXCEL extends BaseDAO implements Serializable
{
	private static Log log = LogFactory.getLog(DAO_AUDIT_EXCEL.class);

    /**
     * First half of the row key in every audit_excel query; stays 0 until set or loaded by
     * getLedgerId.
     */
    private int ledger_id = 0;
    /**
     * Only loadObject reads this: the value 1 skips the per-guid zip entry and picks model.doc
     * instead of model.xls as the last fallback.
     */
    private int type = 0; 
    /**
     * Selects the column: true means excel_data and false means excel_model, in loadObject,
     * getInputStream and saveObject.
     */
    private boolean isData = true;
    /**
     * Second half of the row key; it also names the zip fallback entry, so a guid of 42 looks up
     * "D42.xls".
     */
    private long excel_guid = 0;
	
    public int getLedger_id() { return this.ledger_id; }
	public void setLedger_id( int ledger_id ) { this.ledger_id = ledger_id; }
	public int getType() { return this.type; }
	public void setType( int type ) { this.type = type; }
	public boolean getIsData() { return this.isData; }
	public void setIsData( boolean isData ) { this.isData = isData; }
	public long getExcel_guid() { return this.excel_guid; }
	public void setExcel_guid( long excel_guid ) { this.excel_guid = excel_guid; }
		
	/**
	 * Reports only ledger_id.
	 */
	public String toString()
	{
		StringBuffer szBuffer = new StringBuffer();
		szBuffer.append("DAO_AUDIT_EXCEL - [");
		szBuffer.append("|ledger_id=");
		szBuffer.append(this.ledger_id);
		
		return szBuffer.toString();
	}

	/**
	 * Takes ledger_id from the first row comm_ledger returns and stores it in the field as well as
	 * returning it. With no rows, or on a logged SQL error, the previous field value comes back.
	 */
	public int getLedgerId(){
		PreparedStatement ps = null;
		ResultSet rs = null;
		String strSql = "";
		
		try {
			openConnection();
			
			strSql = "select ledger_id from comm_ledger";
			
			ps = conn.prepareStatement(strSql);
			rs = ps.executeQuery();
			
			if(rs.next()){
				ledger_id = rs.getInt(1);
			}
			rs.close();
			ps.close();
			
		} catch(SQLException e){
			log.error("load ledger_id sql error:" + e.getMessage());
		} finally {
			closeConnection();
		}
		
		return ledger_id;
	}
	
	/**
	 * Finds the EX-imported model whose name starts with the bracketed tt_name, so "ABC" is
	 * matched as "[ABC]%". The current ledger_id filters the search, so set it first. With no
	 * match, excel_guid keeps its previous value.
	 */
	public void setGuid(String tt_name){
		PreparedStatement ps = null;
		ResultSet rs = null;
		String strSql = "";
		
		try {
			openConnection();
			
			strSql = "SELECT model_guid FROM mm_model " +
			         "WHERE model_name like ? and (ledger_id=" + ledger_id + ") and model_imp='EX'";
			
			ps = conn.prepareStatement(strSql);
			ps.setString(1, "[" + tt_name + "]%");
			rs = ps.executeQuery();
			
			if(rs.next()){
				excel_guid = rs.getLong("model_guid");				
			}
			rs.close();
			ps.close();
			
		} catch(SQLException e){
			log.error("setGuid load sql error:" + e.getMessage());
		} finally {
			closeConnection();
		}
	}

	 
	/**
	 * Copies the excel_data blob for the given ids into the named file, using the parameters
	 * rather than the fields and the caller's connection, which it neither opens nor closes.
	 */
	public void outModel(int theledger_id,long theexcel_guid,
			String file,Connection conn) {
		PreparedStatement ps = null;
		ResultSet rs = null;
		String strSql = "";

		try {

			strSql = "SELECT excel_data FROM audit_excel WHERE excel_guid="
					+ theexcel_guid + " and ledger_id=" + theledger_id;

			ps = conn.prepareStatement(strSql);
			rs = ps.executeQuery();

			// The output file is created only when a row exists, so a missing row leaves no file
			// behind.
			if (rs.next()) {
				FileOutputStream fos = new FileOutputStream(file);

				Blob blob = rs.getBlob("excel_data");
				InputStream is = blob.getBinaryStream();
				int size = 8192;
				byte[] bytes = new byte[size];
				int bytesRead;

				while ((bytesRead = is.read(bytes)) != -1) {
					fos.write(bytes, 0, bytesRead);
				}
				is.close();
				fos.close();
			}
			rs.close();
			ps.close();

		} catch (SQLException e) {
			log.error("outModel sql error:" + e.getMessage());
		} catch(Exception e){
			log.error("outModel error:" + e.getMessage());
		}
	}
	
	/**
	 * Copies a document into out in 8 KB chunks, trying three sources in order: the selected blob
	 * column, the per-guid zip entry, and the generic zip model. Each later source runs only while
	 * b is still false.
	 */
	public void loadObject(OutputStream out)
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		String strSql = "";
		boolean b = false;
		
		try {
			openConnection();	

			if(isData){
				strSql = "SELECT excel_data FROM audit_excel WHERE ledger_id=" + ledger_id
				+ " and excel_guid=" + excel_guid;
			} else {
				strSql = "SELECT excel_model FROM audit_excel WHERE ledger_id=" + ledger_id
				+ " and excel_guid=" + excel_guid;
			}

			ps = conn.prepareStatement(strSql);
			rs = ps.executeQuery();
			
			if(rs.next()){
				Blob blob = null;
				if(isData){
					blob = rs.getBlob("excel_data");
				} else {
					blob = rs.getBlob("excel_model");
				}
				if(blob != null)
				{
					InputStream is = blob.getBinaryStream();
		            System.out.println("文件大小:" + is.available());
					// A blob whose available() reports 100 bytes or fewer is treated as absent, so
					// the zip fallbacks run. available() is only the driver's estimate of readable
					// bytes.
					if(is.available()>100)
					{
						
						int size = 1024 * 8;
						byte[] b1 = new byte[size];
						int numBytesRead = 0;
						while ((numBytesRead = is.read(b1)) != -1) {
							out.write(b1, 0, numBytesRead);
						}
						is.close();
						b = true;
					}
				}
			}		
			rs.close();
			ps.close();
			
			// nothing usable in the database: fall back to the packaged template library
			if(!b && type!=1){
				ZipFile zipFile = null;
				try {
					String filename = Config.getSysHome() + File.separator + "modelLib.zip";
					zipFile = new ZipFile(filename);

					ZipEntry entry = null;
					entry = zipFile.getEntry("D"+excel_guid+".xls");
					log.info("entry:"+entry);
					if (entry != null) {
						InputStream datas = zipFile.getInputStream(entry);
						log.info("datas:" + datas.available());
						int size = 1024 * 8;
						byte[] b1 = new byte[size];
						int numBytesRead = 0;
						while ((numBytesRead = datas.read(b1)) != -1) {
							out.write(b1, 0, numBytesRead);
						}
						datas.close();
						b = true;
					}
				}catch(Exception e){
					log.error(e.getMessage());
				} finally {
					if (zipFile != null) {
						zipFile.close();
					}
				}
			}
			
			// This is the last resort. If the entry is missing, nothing is written and no error is
			// logged. A failure opening the zip here reaches the outer catch blocks.
			if(!b){
				String filename = Config.getSysHome() + File.separator + "modelLib.zip";
				ZipFile zipFile = new ZipFile(filename);
				
				ZipEntry entry = null;
				String fname = "model.xls";
				if(type==1) {
					fname = "model.doc";
				}
				entry = zipFile.getEntry(fname);
				log.info("entrymodel:"+entry);
				if (entry != null) {
					InputStream datas = zipFile.getInputStream(entry);
					log.info("datasmodel:" + datas.available());
					int size = 1024 * 8;
					byte[] b1 = new byte[size];
					int numBytesRead = 0;
					while ((numBytesRead = datas.read(b1)) != -1) {
						out.write(b1, 0, numBytesRead);
					}
					datas.close();
				}

				if (zipFile != null) {
					zipFile.close();
				}
			}
		} catch(IOException e){
			log.error("load io error:" + e.getMessage());
		} catch(SQLException e){			
			log.error("load sql error:" + e.getMessage());
		} catch(Exception e){			
			log.error("load ex error:" + e.getMessage());
		} finally {
			closeConnection();
		}
	}

	/**
	 * Follows the same lookup order as loadObject but returns an open stream instead of copying
	 * it. Unlike loadObject, it ignores type and has no size threshold. It returns null when no
	 * source yields a stream.
	 */
	public InputStream getInputStream()
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		String strSql = "";
		boolean b = false;
		InputStream is = null;
		
		try {
			openConnection();
			if(isData){
				strSql = "SELECT excel_data FROM audit_excel WHERE ledger_id=" + ledger_id
				+ " and excel_guid=" + excel_guid;
			} else {
				strSql = "SELECT excel_model FROM audit_excel WHERE ledger_id=" + ledger_id
				+ " and excel_guid=" + excel_guid;
			}

			ps = conn.prepareStatement(strSql);
			rs = ps.executeQuery();
			
			if(rs.next()){
				Blob blob = null;
				if(isData){
					blob = rs.getBlob("excel_data");
				} else {
					blob = rs.getBlob("excel_model");
				}
				// A matching row with a NULL blob counts as not found, so the zip fallbacks run.
				if(blob != null){
					b = true;
					is = blob.getBinaryStream();
					System.out.println("entered load:"+is.available());
				}
			}		
			rs.close();
			ps.close();
			
			// the zip file stays open because its entry stream is returned
			ZipFile zipFile = null;
			// This step is only reached when the database gave no blob. Its exceptions are logged
			// here so that the generic fallback below still runs.
			if(!b){
				try {
					String filename = Config.getSysHome() + File.separator + "modelLib.zip";
					zipFile = new ZipFile(filename);

					ZipEntry entry = null;
					entry = zipFile.getEntry("D"+excel_guid+".xls");
					log.info("entry:"+entry);
					if (entry != null) {
						is = zipFile.getInputStream(entry);
						log.info("datasmodel:" + is.available());
						b = true;
					}
				}catch(Exception e){
					log.error(e.getMessage());
				}
			}
			// Always tries model.xls, whatever type is.
			if(!b){
				String filename = Config.getSysHome() + File.separator + "modelLib.zip";
				zipFile = new ZipFile(filename);

				ZipEntry entry = null;
				entry = zipFile.getEntry("model.xls");
				log.info("entrymodel:"+entry);
				if (entry != null) {
					is = zipFile.getInputStream(entry);
					log.info("datasmodel:" + is.available());
				}
			}
		} catch(SQLException e){
			log.error("load sql error:" + e.getMessage());
		} catch(Exception e){
			log.error("load io error:" + e.getMessage());
		} finally {
			closeConnection();
		}
		return is;
	}
	
	/**
	 * Copies the row's excel_data into excel_model of the same row. The length passed to the
	 * update is the stream's available() count at that moment.
	 */
	public void synchronizeModel()
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		InputStream is = null;
		String strSql = "";
		
		try {
			openConnection();

			strSql = "SELECT excel_data FROM audit_excel WHERE ledger_id=" + ledger_id
				+ " and excel_guid=" + excel_guid;
		
			ps = conn.prepareStatement(strSql);
			rs = ps.executeQuery();
			
			if(rs.next()){
				Blob blob = null;
				blob = rs.getBlob("excel_data");
				is = blob.getBinaryStream();
			}
			rs.close();
			ps.close();
			
			log.info("excel_model io:" + is.available());
			PreparedStatement psicd = conn
					.prepareStatement("update audit_excel set excel_model=? WHERE ledger_id="
									+ ledger_id + " and excel_guid=" + excel_guid);
			psicd.setBinaryStream(1, is, is.available());
			psicd.executeUpdate();
			psicd.close();
			is.close();
			
		} catch(SQLException e){
			log.error("load sql error:" + e.getMessage());
		} catch(Exception e){
			log.error("load io error:" + e.getMessage());
		} finally {
			closeConnection();
		}
	}

	/**
	 * Wraps the two-argument save in a transaction on a freshly opened connection. The commit also
	 * runs when the inner call returns false, because the inner call catches its own exceptions.
	 */
	public boolean saveObject(InputStream out)
	{
		try
		{
			openConnection();
			// Autocommit is turned off so that the existence check and the write below happen in
			// one transaction.
			conn.setAutoCommit(false);
			boolean r = saveObject(out, conn);
			conn.commit();
			conn.setAutoCommit(true);
			return r;
		} catch(SQLException e){
			log.error(e.getMessage()); 
			return false;
		} finally {
			closeConnection();
		}
	}

	/**
	 * Writes the stream to the column chosen by isData. It updates the row if one exists for
	 * ledger_id and excel_guid, otherwise it inserts one. The caller's connection is used, and its
	 * transaction state is left untouched.
	 */
	public boolean saveObject(InputStream out, Connection conn)
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		String strSql = "";
		boolean b_r = false;	
		
		try {
			
			// An empty stream returns false before any query runs, so existing rows are never
			// overwritten with nothing.
			if(out.available()==0){
				log.error("保存失败");
				return false;
			}
			
			// The existence flag decides between update and insert, so one pair of ids never gets
			// a duplicate row from this method.
			boolean b = false;
			strSql = "SELECT ledger_id FROM audit_excel where ledger_id=" + ledger_id + 
			 " and excel_guid=" + excel_guid;
			ps = conn.prepareStatement(strSql);
			rs = ps.executeQuery();	
			if(rs.next()){
				b = true;
			}
			rs.close();
			ps.close();
			
			log.info("保存的字节:"+out.available());
			log.info("isData:"+isData);
			PreparedStatement pm = null;
			if(b){ //update
				
				if(isData){
					strSql = "update audit_excel set excel_data=? where ledger_id=" + ledger_id
					 + " and excel_guid=" + excel_guid;
				} else {
					strSql = "update audit_excel set excel_model=? where ledger_id=" + ledger_id
					 + " and excel_guid=" + excel_guid;
				}
				pm = conn.prepareStatement(strSql);
				// The length given is available() at this point. For streams that report less than
				// their full size, only that many bytes are bound.
				pm.setBinaryStream(1, out, out.available());
			} else { //insert

				if(isData){
					strSql = "INSERT INTO audit_excel (ledger_id,excel_guid,excel_data)VALUES(?,?,?)";
				} else {
					strSql = "INSERT INTO audit_excel (ledger_id,excel_guid,excel_model)VALUES(?,?,?)";
				}
				pm = conn.prepareStatement(strSql);
				pm.setInt(1, ledger_id);
				pm.setLong(2, excel_guid);
				pm.setBinaryStream(3, out, out.available());
			}
			pm.executeUpdate();
			pm.close();
			
			// This is only set after executeUpdate returns. Any exception, including I/O on the
			// stream, leaves the result false.
			b_r = true;
			
		} catch(Exception e){
			log.error("saveerror:" + e.getMessage()); 
		}
		return b_r;
	}
	
	/**
	 * Opens its own connection without starting a transaction. The result reports only that the
	 * statement ran.
	 */
	public boolean deleteObject()
	{
		try {
			openConnection();
			return deleteObject(conn);
		} catch(SQLException e){
			log.error(e.getMessage()); 
			return false;
		} finally {
			closeConnection();
		}
	}
	
	/**
	 * Removes the row for the current ledger_id and excel_guid. It returns true even when no row
	 * matched, because the update count is not checked. On failure the SQL text is logged.
	 */
	public boolean deleteObject(Connection conn)
	{
		boolean b = false;
		String strSql = "";

		try {	
			strSql = "DELETE FROM  audit_excel WHERE ledger_id=" + ledger_id
					+ " and excel_guid=" + excel_guid;

			PreparedStatement pm = conn.prepareStatement(strSql);
			pm.executeUpdate();
			pm.close();
			b = true;
		} catch(SQLException e) {
			log.error(e.getMessage());
			log.error("sqlstatement - " + strSql);
		}
		return b;
	}
	
}
