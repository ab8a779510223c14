/*
 * Manages audit ledgers stored in tables keyed by ledger_id: it pages through the ledger list,
 * decodes an uploaded data file into the system temp folder, reads that file's header into the
 * form, and then either creates a new ledger or rebuilds an existing one from it. It also backs up
 * a ledger to a zip, imports a template and deletes a ledger across every related table. The
 * expected order for an upload is saveFile, then setInfoFromFile (which stores the temp file name
 * on the form), then saveLedger, then deleteLedgerTempFile. Methods share the conn, sql, pstmt and
 * rs fields inherited from BaseDAO, open a connection on entry and close it in finally. The
 * transactional methods open with openConnection(true) and commit or roll back themselves.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.AppBL;
import com.brinolor.ask.base.Backup;
import com.brinolor.ask.base.audit.CalculateStdBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.dao.DAO_COMM_SYSMAPPING;
import com.brinolor.ask.base.util.Config;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.FileUtil;
import com.brinolor.ask.base.util.ProtUtil;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.StringUtils;
import com.brinolor.ask.base.util.SysMapping;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import webalone.ProgressReporter;

public class LedgerBL extends BaseDAO{
	
	
	/**
	 * Columns copied into each DAO_AUDIT_LEDGER by readObjectFromResultSet in setList; a column
	 * left out here stays unset on listed ledgers.
	 */
	String[] fields={"ledger_id","sm_stdcurrency","industry_id","ledger_name","ledger_company","ledger_taxcode","ledger_fiscalyear","ledger_collectdate","ledger_collector","ledger_createdate","ledger_openpassword","ledger_enddate"};
	/**
	* <p>Description: 账套列表</p>
	* @param request
	* @throws Exception
	 */
	public void setList(LedgerActionForm form,HttpServletRequest request) throws Exception{
		// The constant "where 1" lets the optional filter below be appended with " and ..."
		// without checking whether a where clause already exists.
		String sql="select * from audit_ledger where 1 ";		
		
		String ip=request.getRemoteAddr();
		if( null!=ip && !ip.equals("127.0.0.1") ){
			sql=sql+" and ledger_id="+AppBL.SHARE_LEDGER_ID;
		}
		sql=sql+" order by ledger_id desc ";
		try{
			openConnection();			
			// A scroll-insensitive cursor can be moved backward or to an absolute row, which a
			// forward-only result set does not allow.
			PreparedStatement pstmt=conn.prepareStatement(sql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			ResultSet rs= pstmt.executeQuery();
			ArrayList list=new ArrayList(Constants.PAGENUM);
			int count=Constants.PAGENUM;
			// Rows are read before rs.next() is called, so resetPageParams must leave the cursor
			// on a valid row when it returns true.
			if( form.resetPageParams(rs) ){
				// The current row is read first, and the loop then stops after count rows or when
				// next() finds no more. For example, with count 20 and 7 rows left from the
				// starting row, 7 ledgers are added.
				int i=0;
				while( true ){
					DAO_AUDIT_LEDGER ledger=new DAO_AUDIT_LEDGER();	
					this.readObjectFromResultSet(rs,ledger,fields);
					list.add(ledger);
					i++;
					if( i>=count ) break;
					if( !rs.next() ) break;
				}
			} 
			// When resetPageParams returns false, the form receives an empty list.
			form.setDaoList(list);
			rs.close();
			pstmt.close();			
		}catch(Exception e){
			throw e;
		}finally{
			closeConnection();
		}
	}
	
	public void saveFile(String fileName,InputStream inputStream) throws Exception{
		// A null or blank name or a missing stream is rejected before any file is created.
		if( null==fileName || fileName.trim().equals("") || null==inputStream ) throw new Exception("项目数据不完整");
		
		String folderName=Config.getSysTemp();
		// fileInFolder keeps the output inside the temp folder, so a name such as "../x" throws
		// before any file is opened.
		FileOutputStream out=new FileOutputStream(fileInFolder(folderName,fileName));
		// The request fields are passed exactly as set to ProtUtil.decryptData, which writes the
		// decoded upload to out and returns 0 on success.
		ProtUtil.Req req=new ProtUtil.Req();
		req.count1=0;
		req.count2=1;
		req.count3=0;
		req.count4=0;
		req.concurrent=0;
		req.modules=0;		
		req.clientIp=0;
		int result= ProtUtil.decryptData(req, inputStream, out);
		
		out.close();
		
		// The output stream is already closed here, so a nonzero result leaves the written temp
		// file on disk and reports ProtUtil.getMessage(result) in the exception.
		if( result!=0 ) throw new Exception("加密锁异常 ["+ProtUtil.getMessage(result)+"]");
	}

	public void setInfoFromFile(String dataFileName,LedgerActionForm form) throws Exception{
		// The header map is read and the pack is closed before the form or the database is
		// touched.
		LedgerPack pack=new LedgerPack(fileInFolder(Config.getSysTemp(),dataFileName).getPath());
		HashMap map=pack.getLedgerInfo();
		pack.close();
		
		DAO_AUDIT_LEDGER ledger=form.getDao_audit_ledger();
		// Keys are the header labels exactly as they appear in the data file. Every value is a
		// String, and the collect date is converted with StringUtils.getDateFromStr.
		ledger.setLedger_collectdate(StringUtils.getDateFromStr((String)map.get("采集日期") ) );
		ledger.setLedger_company( (String)map.get("账套企业名称") );
		ledger.setLedger_collector( (String)map.get("采集人") );
		ledger.setLedger_fiscalyear( (String)map.get("账套财务年度") );
		ledger.setLedger_name( (String)map.get("账套名称"));
		ledger.setLedger_taxcode( (String)map.get("企业税务登记证号") );
		
		String industryId= (String)map.get("行业");
		// A missing or empty industry becomes 0. A non-numeric value makes parseInt throw
		// NumberFormatException.
		if( null==industryId || industryId.equals("") ) industryId="0";
		ledger.setIndustry_id(Integer.parseInt(industryId));
		
		String currencyId= (String)map.get("币种");
		// With no currency in the file, the id of the CURRENCY mapping whose name matches the
		// default label is used. If no mapping matches, currencyId stays null or empty and
		// parseInt below throws NumberFormatException.
		if( null==currencyId || currencyId.equals("") ){
			//默认人民币
			ArrayList list=SysMapping.getMapping("CURRENCY");
			for(int i=0;i<list.size();i++) {
				DAO_COMM_SYSMAPPING mapping=(DAO_COMM_SYSMAPPING)list.get(i);
				if( mapping.getSysmapping_name().equals("人民币")){
					currencyId=Integer.toString(mapping.getSysmapping_id());
					break;
				}
			}
		}
		ledger.setSm_stdcurrency(Integer.parseInt(currencyId));
		// saveLedger finds the data file through this name and refuses to save when it is unset.
		form.setDataTempFileName(dataFileName);
		//设置模板列表到表单对象
		List templetNames=new ArrayList();
		File dir=new File(Config.getTemplatesHome());
		// Only visible, non-empty regular files ending in ".zip" are listed. The check is
		// case-sensitive, so "b.ZIP" is skipped, and so is an empty "a.zip".
		if( dir.exists() && dir.isDirectory() ){
			File files[]=dir.listFiles();
			for( int i=0;i<files.length;i++){
				File file=(File)files[i];
				String name=file.getName();
				boolean isDirectory=file.isDirectory();
				boolean isHidden=file.isHidden();
				long len=file.length();
				
				if( !isHidden && !isDirectory && len>0 && name.endsWith(".zip") ) templetNames.add(name);
			}
			
			form.setTempletList(templetNames);
			
			//查询最新的一个项目对应的事务所名称,设置默认值
			try{
				openConnection();
				// The rows are sorted by descending ledger_id, so the first row gives the office
				// name of the highest-numbered ledger that has one. With no such row, the form's
				// office name is left unchanged.
				PreparedStatement pstmt= conn.prepareStatement("select LEDGER_OFFICENAME from audit_ledger where LEDGER_OFFICENAME is not null and LEDGER_OFFICENAME!='' order by ledger_id DESC");
				ResultSet rs= pstmt.executeQuery();
				if( rs.next() ){
					String officeName=rs.getString("LEDGER_OFFICENAME");
					form.getDao_audit_ledger().setLedger_officename(officeName);
				}
				
				rs.close();
				pstmt.close();
			}finally{
				closeConnection();
			}
		}else{
			// When the templates folder is missing, neither the template list nor the office
			// default is set.
			throw new  Exception("模板位置["+Config.getTemplatesHome()+"]未找到") ;
		}
	}

	/**
	 * A ledger_id of 0 creates a new ledger; any other id rebuilds that ledger in place. The
	 * method returns the id that was saved.
	 */
	public int saveLedger(LedgerActionForm form) throws Throwable{
		DAO_AUDIT_LEDGER ledger=form.getDao_audit_ledger();
		int ledgerId=ledger.getLedger_id() ;
		
		String dataTempFileName=form.getDataTempFileName();

		if( null==dataTempFileName || dataTempFileName.equals("") ) {
			throw new Exception("未指定项目数据文件,无法保存");
		}
		
		InputStream modelInputStream=null;
		try{
			
			// The whole save runs in one transaction, and any Throwable rolls it back.
			openConnection(true);
			
			if( ledgerId==0 )
			{
				//需要导入到对应的模板
				String modelName=ledger.getLedger_templet();
				if( null==modelName || modelName.equals("")) {
					throw new Exception("未指定审计项目模板,无法保存");
				}
				
				//执行保存项目,获取到dao_audit_ledger.ledger_id,然后再导入
				ledger.saveObject(conn);
				ledgerId= ledger.getLedger_id();		
				// The data file is imported under the new id, and then the chosen template zip is
				// imported with the model_rule.xml mapping. That import commits conn itself, so
				// the ledger row and its data are committed at that point.
				BringintoBL bringinto=new BringintoBL(ledgerId,dataTempFileName,conn);
				bringinto.bringintoLedger();
				
				modelInputStream=new FileInputStream( fileInFolder(Config.getTemplatesHome(),modelName) );
				importLedger(ledgerId,"model_rule.xml",modelInputStream,conn);
			}else
			{
				
				//已经存在的项目  检查一下  如果余额是一样的  就更新一下科目体系和日记账部分
				ProgressReporter.report("为更新账套做准备……",0,0);
				
				//查询出当前账套的科目编号和期初余额和借贷，然后和新导入的进行对比
				BringintoBL bringinto=new BringintoBL(ledgerId,dataTempFileName,conn);
				
				// The newly imported accounts are keyed by account code, with AccountItem values.
				HashMap newAccountMap=bringinto.getAccountMap();
				Map<String,DAO_AUDIT_ACCOUNT> currentLedgerAccountList=new HashMap<String,DAO_AUDIT_ACCOUNT>();
				
				sql="select account_id,account_code,account_chiname,account_direction,account_balance "+
				" from audit_account where ledger_id="+ledgerId ;
				pstmt=conn.prepareStatement(sql);
				rs= pstmt.executeQuery();
				
				String[] fields={"account_id","account_code","account_chiname","account_direction","account_balance"};
				while( rs.next() ){
					DAO_AUDIT_ACCOUNT account=new DAO_AUDIT_ACCOUNT();
					this.readObjectFromResultSet(rs,account,fields);
					// Accounts are keyed by code, so when codes repeat only the last row is kept.
					currentLedgerAccountList.put(account.getAccount_code(),account);
				}
				rs.close();
				pstmt.close();
				
				//判断科目余额
				for( String code : currentLedgerAccountList.keySet() ){
					DAO_AUDIT_ACCOUNT sys_account=currentLedgerAccountList.get(code);
					
					double amount=sys_account.getAccount_balance() ;
					
					AccountItem item=(AccountItem)newAccountMap.get(sys_account.getAccount_code());
					if(null==item) throw new Exception("科目设置不匹配，无法更新");
					
					if(amount!=item.getBalance()) throw new Exception("科目余额不匹配，无法更新");
				}
				
				//保存已设置的科目置信度和重要程度
				List accountList=new ArrayList();
				// Belief and importance levels are saved for accounts where either one is set,
				// because the audit_account rows are deleted below and recreated with defaults.
				// They are restored by code after the reimport.
				sql="SELECT ACCOUNT_CODE, ACCOUNT_BELIEVELEVEL,ACCOUNT_IMPORTANTLEVEL  FROM audit_account where ledger_id="+ledgerId+" and ((ACCOUNT_BELIEVELEVEL is not null "+
				" and ACCOUNT_BELIEVELEVEL!='') "+
				" or ACCOUNT_IMPORTANTLEVEL!=0 )";
				pstmt=conn.prepareStatement(sql);
				rs=pstmt.executeQuery();
				while(rs.next()){
					DAO_AUDIT_ACCOUNT account=new DAO_AUDIT_ACCOUNT();
					account.setAccount_code(rs.getString("ACCOUNT_CODE"));
					account.setAccount_believelevel(rs.getString("account_believelevel"));
					account.setAccount_importantlevel(rs.getDouble("account_importantlevel"));
										
					accountList.add(account);
				}
				rs.next();
				pstmt.close();
				
				//删除账套原有的科目、凭证、期间、汇总及辅助核算数据
				Statement stat=conn.createStatement();
				stat.executeUpdate("delete from accitem_acccat where ledger_id="+ledgerId);
				stat.executeUpdate("delete from accitem_accgrp where ledger_id="+ledgerId);
				stat.executeUpdate("delete from accitem_accitem where ledger_id="+ledgerId);
				stat.executeUpdate("delete from accitem_accountaccitem where ledger_id="+ledgerId);
				stat.executeUpdate("delete from accitem_entryaccitem where ledger_id="+ledgerId);
				stat.executeUpdate("delete from arapin_client where ledger_id="+ledgerId);
				stat.executeUpdate("delete from arapin_clientbalance where ledger_id="+ledgerId);
				stat.executeUpdate("delete from arapin_clientcat where ledger_id="+ledgerId);
				stat.executeUpdate("delete from arapin_form where ledger_id="+ledgerId);
				stat.executeUpdate("delete from arapin_formdetail where ledger_id="+ledgerId);
				stat.executeUpdate("delete from arapin_inv where ledger_id="+ledgerId);
				stat.executeUpdate("delete from arapin_invbalance where ledger_id="+ledgerId);
				stat.executeUpdate("delete from arapin_invcat where ledger_id="+ledgerId);
				stat.executeUpdate("delete from audit_account where ledger_id="+ledgerId);
				stat.executeUpdate("delete from audit_entry where ledger_id="+ledgerId);
				stat.executeUpdate("delete from audit_period where ledger_id="+ledgerId);
				stat.executeUpdate("delete from audit_voucher where ledger_id="+ledgerId);
				stat.executeUpdate("delete from audit_originalsum where ledger_id="+ledgerId);
				stat.executeUpdate("delete from audit_stdsum where ledger_id="+ledgerId);
				stat.close();
				
				ProgressReporter.report("开始更新账套……",0,0);
				//更新账套
				bringinto.bringintoLedger();
				ProgressReporter.report("更新账套完成，后续处理……",0,0);
				
//				还原保存的科目置信度和重要程度
				for(int i=0;i<accountList.size();i++){
					DAO_AUDIT_ACCOUNT account=(DAO_AUDIT_ACCOUNT)accountList.get(i);
					// When a saved code no longer exists after the reimport, this update matches
					// no row and the level is dropped.
					sql="update audit_account set account_believelevel=?,account_importantlevel=?  where ledger_id="+ledgerId+" and account_code=?";
					pstmt=conn.prepareStatement(sql);
					pstmt.setString(1, account.getAccount_believelevel());
					pstmt.setDouble(2,account.getAccount_importantlevel());
					pstmt.setString(3, account.getAccount_code());
					pstmt.executeUpdate();
					pstmt.close();
				}
				
//				按凭证号、分录号重新关联新导入的凭证id和分录id
				stat=conn.createStatement();
				sql="select * from audit_adjustvoucher where ledger_id="+ledgerId;
				pstmt=conn.prepareStatement(sql);
				rs=pstmt.executeQuery();
				while(rs.next()){
					int adid=rs.getInt("adjustvoucher_id");
					String voucherCode=rs.getString("voucher_code");
					if(voucherCode!=null&&!voucherCode.equals("")){
						int vid=getVoucherIdByVoucherCode(ledgerId,voucherCode);
						stat.executeUpdate("update audit_adjustvoucher set voucher_id="+vid+" where ledger_id="+ledgerId+" and  adjustvoucher_id="+adid);
					}	
				}
				rs.close();
				pstmt.close();
				
				sql="select * from audit_doubtvoucher where ledger_id="+ledgerId;
				pstmt=conn.prepareStatement(sql);
				rs=pstmt.executeQuery();
				while(rs.next()){
					String voucherCode=rs.getString("voucher_code");
					if(voucherCode!=null&&!voucherCode.equals("")){
						int vid=getVoucherIdByVoucherCode(ledgerId,voucherCode);
						// These rows are matched by voucher_code rather than by row id, so every
						// doubt row sharing a code receives the same voucher_id.
						PreparedStatement update=conn.prepareStatement("update audit_doubtvoucher set voucher_id=? where ledger_id="+ledgerId+" and  voucher_code=?");
						update.setInt(1, vid);
						update.setString(2, voucherCode);
						update.executeUpdate();
						update.close();
					}
				}
				rs.close();
				pstmt.close();
				
				sql="select * from audit_samplevoucher where ledger_id="+ledgerId;
				pstmt=conn.prepareStatement(sql);
				rs=pstmt.executeQuery();
				while(rs.next()){
					int sid=rs.getInt("samplevoucher_id");
					String voucherCode=rs.getString("voucher_code");
					if(voucherCode!=null&&!voucherCode.equals("")){
						int vid=getVoucherIdByVoucherCode(ledgerId,voucherCode);
						stat.executeUpdate("update audit_samplevoucher set voucher_id="+vid+" where ledger_id="+ledgerId+" and  samplevoucher_id="+sid);
					}
				}
				rs.close();
				pstmt.close();
				
				sql="select * from audit_samplecheck where ledger_id="+ledgerId;
				pstmt=conn.prepareStatement(sql);
				rs=pstmt.executeQuery();
				while(rs.next()){
					int cid=rs.getInt("check_id");
					String entryCode=rs.getString("entry_code");
					if(entryCode!=null&&!entryCode.equals("")){
						int reid=getEntryIdByEntryCode(ledgerId,entryCode)	;
						stat.executeUpdate("update audit_samplecheck set entry_id="+reid+" where ledger_id="+ledgerId+" and  check_id="+cid);
					}
				}
				rs.close();
				pstmt.close();
				stat.close();
				
				//重新计算原始汇总数据
				CalculateOriginalBL originalBL=new CalculateOriginalBL(ledgerId);
				originalBL.calculateOriginal(conn);

				//重新算标准余额表
				CalculateStdBL calculateStdBL=new CalculateStdBL(ledgerId);
				calculateStdBL.calculateAllItems(conn,true);
				
				//标记账套已重构
				sql="update audit_ledger set LEDGER_REFORMED=1 where ledger_id="+ledgerId;
				pstmt=conn.prepareStatement(sql);
				pstmt.executeUpdate();
				pstmt.close();
				
			}
		
			ProgressReporter.report("导入完成",0,0);
			// A single commit serves both paths, after the final progress message.
			conn.commit();
		}catch( Throwable e){
			e.printStackTrace();
			// The finally block then closes the connection, clears the progress text with an empty
			// message and closes the template stream if one was opened.
			conn.rollback();
			throw e;
		}finally{
			closeConnection();
			ProgressReporter.report("",0,0);
			if (null!=modelInputStream)	modelInputStream.close();
		}
		
		return ledgerId;
	}
	/**
	 * Both paths are made canonical, and then the file's ancestors are walked upward. For folder
	 * /t and name "a/b", the parent chain reaches /t and the file is returned. For "../x" it never
	 * does, so the method throws. An empty name resolves to the folder itself, whose ancestors
	 * exclude it, so that throws too.
	 */
	private static File fileInFolder(String folderName,String fileName) throws Exception{
		File folder=new File(folderName+File.separator).getCanonicalFile();
		File file=new File(folderName+File.separator+fileName).getCanonicalFile();
		for( File parent=file.getParentFile();null!=parent;parent=parent.getParentFile() ){
			if( parent.equals(folder) ) return file;
		}
		throw new Exception("文件名无效["+fileName+"]");
	}
	/**
	 * Returns the voucher_id of the first match, or 0. It uses its own rs1 so the caller's shared
	 * rs, which is still being iterated, is not replaced. It needs conn to be open.
	 */
	private int getVoucherIdByVoucherCode(int ledgerId,String code) throws Exception{
		int vid=0;
		String sql="select voucher_id from audit_voucher where ledger_id="+ledgerId+" and voucher_code=?";
		PreparedStatement statement=conn.prepareStatement(sql);
		statement.setString(1, code);
		ResultSet rs1=statement.executeQuery();
		if(rs1.next())vid=rs1.getInt("voucher_id");
		rs1.close();
		statement.close();
		return vid;
	}
	/**
	 * Works the same way as the voucher lookup, returning the first matching entry_id or 0.
	 */
	private int getEntryIdByEntryCode(int ledgerId,String code) throws Exception{
		int entryid=0;
		PreparedStatement statement=conn.prepareStatement("select entry_id from audit_entry where ledger_id="+ledgerId+" and entry_code=?");
		statement.setString(1, code);
		ResultSet rs1=statement.executeQuery();
		if(rs1.next())entryid=rs1.getInt("entry_id");
		rs1.close();
		statement.close();
		return entryid;
	}
	
	/**
	 * <p>Description:删除项目数据临时文件</p>
	 * @param fileName
	 */
	public void deleteLedgerTempFile(String fileName){
		// An invalid name or a failed delete is printed, not thrown. Only regular files are
		// deleted.
		try {
			File file=fileInFolder(Config.getSysTemp(),fileName);
			
			if( file.isFile() ) file.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <p>Description: 备份审计项目</p>
	 * @param ledgerId
	 * @param mappingFileName
	 * @param response
	 * @throws Throwable
	 */
	public void backup(int ledgerId,String mappingFileName,HttpServletResponse response) throws Throwable{
		DAO_AUDIT_LEDGER ledger=new DAO_AUDIT_LEDGER();
		ledger.loadObject(String.valueOf(ledgerId));
		
		int id= ledger.getLedger_id();
		// If the loaded ledger has id 0, the method returns without opening a connection or
		// sending anything.
		if( id==0) return;

		try{
			this.openConnection(true);
			
			String ledgerName=ledger.getLedger_name();
			Map<String, String> ledgerIds = new Hashtable<String, String>();
			ledgerIds.put("ledger_id", String.valueOf(id));  

			// The mapping file under the conf folder decides which tables Backup writes for this
			// ledger id. The zip is written into the temp folder and then streamed to the
			// response.
			File configFile=new File(Config.getSysHome()+File.separator+"conf"+File.separator+mappingFileName);
			Backup back=new Backup(conn,ledgerIds,configFile,Config.getSysTemp()) ;
			String zipFileName=ledgerName+"[审计项目].zip";
			
			// The model_rule.xml mapping, the same one saveLedger uses for template import,
			// produces the fixed template zip name instead of the ledger name.
			if( "model_rule.xml".equals(mappingFileName )) zipFileName="审计项目模板.zip";
			
			back.backup( zipFileName );
			// The commit happens before the download, so an error while streaming reaches the
			// rollback after the backup is already committed.
			conn.commit();
			
			//download the file to browser
			FileUtil.downloadFile(zipFileName,new File(Config.getSysTemp()+File.separator+zipFileName),response );
		}catch(Throwable e){
			conn.rollback();
			throw e;
		}finally{
			this.closeConnection();
		}
	}
	
	/**
	 * <p>Description: 导入用户审计底稿文件</p>
	 * @param ledgerId
	 * @param mappingFileName
	 * @param modelInputStream
	 * @throws Throwable
	 */
	public void importLedger(int ledgerId,String mappingFileName,InputStream modelInputStream) throws Throwable{
		try{
			this.openConnection(true);

			// This wrapper owns the transaction and the stream: it rolls back on failure and
			// always closes the stream, while the overload below commits.
			importLedger(ledgerId,mappingFileName,modelInputStream,conn);
			
		}catch(Throwable e){
			conn.rollback();
			throw e;
		}finally{
			this.closeConnection();
			
			if( null!=modelInputStream ) modelInputStream.close();
		}
		
	}
	
	public void importLedger(int ledgerId,String mappingFileName,InputStream modelInputStream,Connection conn ) throws Throwable{
		// An empty mapping name, or a null connection or stream, returns quietly without
		// importing.
		if( null==mappingFileName || mappingFileName.equals("") || null==conn || null==modelInputStream ) return ;
		
		try{
			Map<String, String> ledgerIds = new Hashtable<String, String>();
			ledgerIds.put("ledger_id", String.valueOf(ledgerId));  
			
			File configFile=new File(Config.getSysHome()+File.separator+"conf"+File.separator+mappingFileName);
			
			Backup back=new Backup(conn,ledgerIds,configFile,Config.getSysTemp()) ;
			back.imp( modelInputStream);
	
			// The commit is made on this object's conn field, not on the conn argument, so both
			// callers pass that same connection.
			this.conn.commit();
		}catch(Throwable e){
			// The stream is closed only on failure here; on success the caller closes it.
			// Sequence.reset runs only after a successful import.
			if( null!=modelInputStream ) modelInputStream.close();
			throw e;
		}
		
		Sequence.reset();
	}
	
	/**
	 * <p>Description: 删除项目</p>
	 * @param ledgerId
	 * @throws Throwable
	 */
	public void deleteLedger(int ledgerId) throws Throwable{
		// An id of 0 is ignored. All deletes share one transaction, so any failure leaves every
		// table untouched.
		if( ledgerId==0 ) return ;
		
		try {
			this.openConnection(true);
			Statement stat=conn.createStatement();
			stat.executeUpdate("delete from accitem_acccat where ledger_id="+ledgerId);
			stat.executeUpdate("delete from accitem_accgrp where ledger_id="+ledgerId);
			stat.executeUpdate("delete from accitem_accitem where ledger_id="+ledgerId);
			stat.executeUpdate("delete from accitem_accountaccitem where ledger_id="+ledgerId);
			stat.executeUpdate("delete from accitem_entryaccitem where ledger_id="+ledgerId);
			stat.executeUpdate("delete from arapin_client where ledger_id="+ledgerId);
			stat.executeUpdate("delete from arapin_clientbalance where ledger_id="+ledgerId);
			stat.executeUpdate("delete from arapin_clientcat where ledger_id="+ledgerId);
			stat.executeUpdate("delete from arapin_form where ledger_id="+ledgerId);
			stat.executeUpdate("delete from arapin_formdetail where ledger_id="+ledgerId);
			stat.executeUpdate("delete from arapin_inv where ledger_id="+ledgerId);
			stat.executeUpdate("delete from arapin_invbalance where ledger_id="+ledgerId);
			stat.executeUpdate("delete from arapin_invcat where ledger_id="+ledgerId);
			
			stat.executeUpdate("delete from audit_account where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_adjustentry where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_adjustvoucher where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_doubtvoucher where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_entry where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_excel where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_item where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_itemcontent where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_itemuser where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_ledger where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_mapping where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_originalsum where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_period where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_samplecheck where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_samplevoucher where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_stdsum where ledger_id="+ledgerId);
			stat.executeUpdate("delete from audit_voucher where ledger_id="+ledgerId);
			
			stat.executeUpdate("delete from mm_model where ledger_id="+ledgerId);
			stat.executeUpdate("delete from mm_comment where ledger_id="+ledgerId);
			stat.executeUpdate("delete from mm_category where ledger_id="+ledgerId);
			
			stat.executeUpdate("delete from comm_entrymodel where ledger_id="+ledgerId);
			stat.executeUpdate("delete from comm_entrymodelcon where ledger_id="+ledgerId);
			
			// Sheet objects and entries have no ledger_id, so they are reached through joins to
			// audit_sheet. They must be deleted before audit_sheet, or the joins would find no
			// rows.
			String[] sqls={"delete o from audit_sheetobj o,audit_sheetent t,audit_sheet s where t.sheetent_id=o.sheetent_id and s.sheet_id=t.sheet_id and s.ledger_id=?",
					"delete t from audit_sheetent t,audit_sheet s where s.sheet_id=t.sheet_id and s.ledger_id=?",
					"delete t from audit_sheethl t,audit_sheet s where s.sheet_id=t.sheet_id and s.ledger_id=?",
					"delete from audit_sheet where ledger_id=?","delete from audit_itemmodel where ledger_id=?","delete from audit_summ where ledger_id=?",
					"delete from audit_xtrackmap where ledger_id=?","delete from audit_xtrack where ledger_id=?",
					"delete from audit_multiplemap where ledger_id=?","delete from audit_multiple where ledger_id=?"};
			for(int i=0;i<sqls.length;i++){
				PreparedStatement ps=conn.prepareStatement(sqls[i]);
				ps.setInt(1,ledgerId);
				ps.executeUpdate();
				ps.close();
			}
			
			stat.close();
			conn.commit();
			
		}catch(Throwable e){
			e.printStackTrace();
			conn.rollback();
			throw e;
		}finally {
			closeConnection();
		}
	}
	
	public void updateLastOpenedTime(int ledgerId) throws Exception{
		try {
			this.openConnection();

			// The timestamp comes from the database's now(), not from the application clock.
			sql="update audit_ledger set ledger_lastopened=now() where ledger_id=?";
			pstmt=conn.prepareStatement(sql);
			pstmt.setInt(1, ledgerId);
			pstmt.executeUpdate();
			pstmt.close();
			
		} finally{
			this.closeConnection();
		}
	}
}
