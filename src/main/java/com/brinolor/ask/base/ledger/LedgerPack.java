/*
 * Reads an offline ledger package stored as a zip archive. The constructor opens it and loads the
 * LEDGER.TXT index into a key/value map and an ordered period list. Each get...File method pulls
 * one named .DAT entry out through ProtUtil.decryptData into a new file under the system temp
 * directory. The archive stays open until close() is called, so every extraction must happen
 * between construction and close().
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.util.Config;
import com.brinolor.ask.base.util.ProtUtil;
import com.brinolor.ask.base.util.Sequence;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 脱机账套READER
 * 
 */
public class LedgerPack {
	
	/*账套文档索引文件表*/
	public static final String FILENAME_INDEX = "LEDGER.TXT";
	/**
	 * Entry names of the data files inside the archive; each one is read only through
	 * extractToTempFile, by its matching getter below.
	 */
	public static final String FILENAME_ACCOUNT = "AA.DAT";
	public static final String FILENAME_BALANCE = "AB.DAT";
	public static final String FILENAME_VOUCHER = "AC.DAT";
	public static final String FILENAME_CLIENTCAT = "BA.DAT";
	public static final String FILENAME_CLIENT = "BB.DAT";
	public static final String FILENAME_CLIENTBAL = "BC.DAT";	
	public static final String FILENAME_INVCAT = "BD.DAT";
	public static final String FILENAME_INV = "BE.DAT";
	public static final String FILENAME_INVBAL = "BF.DAT";
	public static final String FILENAME_FORM = "BG.DAT";
	public static final String FILENAME_ACCGRP = "CA.DAT";
	public static final String FILENAME_ACCCAT = "CB.DAT";
	public static final String FILENAME_ACCITEM = "CC.DAT";
	public static final String FILENAME_ACCOUNTACCITEM = "CD.DAT";
	public static final String FILENAME_ENTRYACCITEM = "CE.DAT";
	
	/*账套文档堆积表*/
	public static final String FILENAME_ACCOUNT_INNER = "ACCOUNT.XML";
	public static final String FILENAME_BALANCE_INNER = "BALANCE.XML"; 
	public static final String FILENAME_VOUCHER_INNER = "VOUCHER.XML";
	public static final String FILENAME_CLIENTCAT_INNER = "CLIENTCAT.XML";
	public static final String FILENAME_CLIENT_INNER = "CLIENT.XML";
	public static final String FILENAME_CLIENTBAL_INNER = "CLIENTBAL.XML";
	public static final String FILENAME_INVCAT_INNER = "INVCAT.XML";
	public static final String FILENAME_INV_INNER = "INV.XML";
	public static final String FILENAME_INVBAL_INNER = "INVBAL.XML";
	public static final String FILENAME_FORM_INNER = "FORM.XML";
	public static final String FILENAME_ACCGRP_INNER = "ACCGRP.XML"; 
	public static final String FILENAME_ACCCAT_INNER = "ACCCAT.XML";
	public static final String FILENAME_ACCITEM_INNER = "ACCITEM.XML";
	public static final String FILENAME_ACCOUNTACCITEM_INNER = "ACCOUNTACCITEM.XML";
	public static final String FILENAME_ENTRYACCITEM_INNER = "ENTRYACCITEM.XML";
	
	/*账套INFO*/
	public static final String KEY_LEDGER_NAME = "账套名称";
	/**
	 * Keys expected on the left of '=' in the index file; of these, only KEY_LEDGER_PERIOD gets
	 * special handling here, being collected into periodList as well as the map.
	 */
	public static final String KEY_LEDGER_COLLECTEDCOMPANY = "账套企业名称";
	public static final String KEY_LEDGER_FISCALYEAR = "账套财务年度";
	public static final String KEY_LEDGER_ACCOUNTSTRU = "账套科目结构";
	public static final String KEY_LEDGER_PERIOD = "期间";
	public static final String KEY_LEDGER_COLLECTOR = "采集人";
	public static final String KEY_LEDGER_COLLECTDATE = "采集日期";
	public static final String KEY_LEDGER_TAXPAYER = "企业名称";
	public static final String KEY_LEDGER_TAXCODE = "企业税务登记证号";
	public static final String KEY_LEDGER_STANDARDCURRENCY = "币种";
	public static final String KEY_LEDGER_INDUSTRYCODE = "行业";
	
	private ZipFile zf;
	/**
	 * When a key appears more than once in the index, the last value read wins.
	 */
	private HashMap ledgerInfo = new HashMap();
	/**
	 * Every period line, in index order and including repeats, unlike the map, which keeps only
	 * the last one.
	 */
	private List periodList = new ArrayList();
	

	/**
	 * Throws if the zip cannot be opened; a missing index leaves the info map and the period list
	 * empty rather than failing.
	 */
	public LedgerPack(String filename) throws Exception{
        zf = new ZipFile(filename);
        init();
	}
	
	public void close() throws Exception{
		zf.close();
	}

	/**
	 * @return Returns the ledgerInfo.
	 */
	public HashMap getLedgerInfo() {
		return ledgerInfo;
	}
	
	/**
	 * Returns null when the entry is absent, so callers must check for null. The temp name is the
	 * next SYSTEMSEQUENCE key, so each call writes a new file that this class never deletes, and
	 * the caller owns it.
	 */
	private File extractToTempFile(String entryname) throws Exception{
		File f = null;
		ZipEntry ze = zf.getEntry(entryname);
		if (ze == null) return null;
		InputStream is = null;
		String temp = "";
		FileOutputStream fos = null;
		int rt = 0;
		try {
		  is = zf.getInputStream(ze);
		  temp = Integer.toString(Sequence.getInstance().getNextKey("SYSTEMSEQUENCE"));
		  temp = Config.getSysTemp() + File.separator + temp;
		  fos = new FileOutputStream(temp);
		  // rt is still 0 here, so every request field is set to 0.
		  ProtUtil.Req req = new ProtUtil.Req();
		  req.count1 = rt;
		  req.count2 = rt;
		  req.count3 = rt;
		  req.count4 = rt;
		  req.concurrent = rt;
		  req.modules = rt;
		  req.clientIp = rt;
		  rt = ProtUtil.decryptData(req,is, fos);
		  fos.close();
		} catch (Exception e){
			throw new LedgerException("文件系统错误");
		}
		// A nonzero decrypt result becomes a LedgerException carrying ProtUtil.getMessage for that
		// code, and the temp file already written is left on disk.
		if (rt != 0) {
			throw new LedgerException("加密锁异常 ["+ProtUtil.getMessage(rt)+"]");
		}
		f = new File(temp);
		return f;
	}
	
	public File getAccountFile() throws Exception{
		return extractToTempFile(FILENAME_ACCOUNT);
	}
	
	public File getBalanceFile() throws Exception{
		return extractToTempFile(FILENAME_BALANCE);
	}
	
	public File getVoucherFile() throws Exception{
		return extractToTempFile(FILENAME_VOUCHER);
	}
	
	public File getClientCatFile() throws Exception{
		return extractToTempFile(FILENAME_CLIENTCAT);
	}
	
	public File getClientFile() throws Exception{
		return extractToTempFile(FILENAME_CLIENT);
	}		
	public File getClientBalFile() throws Exception{
		return extractToTempFile(FILENAME_CLIENTBAL);
	}
	
	public File getInvCatFile() throws Exception{
		return extractToTempFile(FILENAME_INVCAT);
	}	
	public File getInvFile() throws Exception{
		return extractToTempFile(FILENAME_INV);
	}
	public File getInvBalFile() throws Exception{
		return extractToTempFile(FILENAME_INVBAL);
	}
	
	public File getFormFile() throws Exception{
		return extractToTempFile(FILENAME_FORM);
	}
	
	public File getAccGrpFile() throws Exception{
		return extractToTempFile(FILENAME_ACCGRP);
	}
	
	public File getAccCatFile() throws Exception{
		return extractToTempFile(FILENAME_ACCCAT);
	}	
	public File getAccItemFile() throws Exception{
		return extractToTempFile(FILENAME_ACCITEM);
	}
	public File getAccountAccItemFile() throws Exception{
		return extractToTempFile(FILENAME_ACCOUNTACCITEM);
	}
	public File getEntryAccItemFile() throws Exception{
		return extractToTempFile(FILENAME_ENTRYACCITEM);
	}	
	
	/**
	 * A package without the index entry is accepted; info and periods simply stay empty.
	 */
	private void init() throws Exception{
    	ZipEntry ze = zf.getEntry(FILENAME_INDEX);
    	if (ze == null) return;
		InputStream is = zf.getInputStream(ze);
		initLedgerInfo(is);
	}
	
	private void initLedgerInfo(InputStream is) throws Exception{
		// Decodes with the platform default charset, so the index must be encoded to match it, or
		// the non-ASCII keys will not equal the KEY_ constants.
		BufferedReader br= new BufferedReader(new InputStreamReader(is));
		String s;
		int i=0;
		while ((s=br.readLine())!=null){
			String ss[] = getKeyAndValue(s);
			// Lines with no '=' in them, blank lines included, are skipped.
			if (ss == null) continue;
			ledgerInfo.put(ss[0],ss[1]);
			if (ss[0].equals(KEY_LEDGER_PERIOD))
				periodList.add(ss[1]);
		}
		is.close();		
	}
	
	/**
	 * Splits at the first '=' only, so "a=b=c" yields key "a" and value "b=c"; returns null when
	 * the line has no '='.
	 */
	private String[] getKeyAndValue(String s){
		String ss[] = null;
		int i = s.indexOf("=");
		if (i != -1) {
		  ss = new String[2];
		  ss[0] = s.substring(0,i);
		  ss[1] = s.substring(i+1);
		}
		return ss;
	}

	/**
	 * @return Returns the periodList.
	 */
	public List getPeriodList() {
		// Returns the internal list itself, so changes made by a caller show up in later calls.
		return periodList;
	}

}
