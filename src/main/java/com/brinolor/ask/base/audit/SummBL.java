/*
 * Builds, saves and exports an audit summary sheet for one account code within one ledger. setForm
 * reads the database into a SummActionForm: either a single balance row or a per-account detail
 * list, chosen by the item's index, plus the adjustment vouchers touching the account and the
 * saved description, conclusion and marks from audit_summ. save replaces those audit_summ rows for
 * the form's account code in a single commit. export runs setForm on a fresh form and lays its
 * values out as positioned ExcelBean cells in an ExcelModel.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ENTRY;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEMUSER;
import com.brinolor.ask.base.dao.DAO_AUDIT_ORIGINALSUM;
import com.brinolor.ask.base.ledger.FetchData;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.ExportUtil;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.Util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The conn field used by every query, together with openConnection and closeConnection, is
 * inherited from BaseDAO. Each public method that touches the database opens the connection itself
 * and closes it in a finally block.
 */
public class SummBL extends BaseDAO {

    /**
     * Ledger that scopes every query and insert; it is fixed for the life of the object.
     */
    private int ledger_id;

    /**
     * Account code read by setForm. save reads the form's code instead, and export's code argument
     * only reaches the form, so setForm's figures always follow this field.
     */
    private String account_code;
    
    
    /**
     * The four summ_type keys used in audit_summ rows. setForm reads only the first three, and
     * save writes at most one row of each of those three per ledger and account.
     */
    public static String SUMM_TYPE_DESC = "SHUO_MING";
    public static String SUMM_TYPE_SUMM = "JIE_LUN";
    public static String SUMM_TYPE_IDEN = "BIAO_SHI";
    public static String SUMM_TYPE_FUZHU = "FU_ZHU";

    /**
     * Only stores the two keys; no query runs until a method is called.
     */
    public SummBL(int ledger_id,String account_code) {
        this.ledger_id = ledger_id;
        this.account_code = account_code;
    }

    /**
     * Loads the audit summary data of the account into the form.
     *
     * @param form    SummActionForm
     * @throws Exception Exception
     */
    public void setForm(SummActionForm form) throws Exception {

    	// A null or empty code returns before any field of the form is set and before a connection
    	// is opened.
    	if(this.account_code == null || this.account_code.equals("")) return;
    	
    	int itemtop_id = form.getItemtop_id();
        
        // The report index is fetched before this method opens its own connection.
        form.setIndex(new CommBL().getReportIndex(this.ledger_id,form.getItemtop_id(),CommBL.INDEX_TYPE_ORIGINAL,String.valueOf(account_code),"3"));
        
        
        PreparedStatement symbol_pstmt = null;
        PreparedStatement pstmt = null;
        ResultSet symbol_rs = null;
        ResultSet rs = null;

        String symbol = "";
        try {
            this.openConnection();
            
            boolean isSY = false;
            
            // items whose index starts with "I" are shown as a detail account list
            symbol_pstmt = conn.prepareStatement("select substring(itemtop_index ,1,1) as itemtop_index from comm_itemtop where itemtop_id=" + itemtop_id);
            symbol_rs = symbol_pstmt.executeQuery();
            // When the item row is missing, symbol stays empty and the single-balance layout is
            // used.
            if (symbol_rs.next()) {
            	symbol = symbol_rs.getString("itemtop_index");
            	if("I".equals(symbol)) isSY = true;
            }
            symbol_rs.close();
            symbol_pstmt.close();
            
            // Stored as the text "true" or "false"; export tests for the exact string "false".
            form.setSy(isSY ? "true" : "false");
            
            // The first and last entries bound the period, so the list must hold at least one
            // month; an empty list makes get(0) throw IndexOutOfBoundsException.
            List monthList = new CommBL().getLedgerMonths(this.ledger_id);

            DAO_AUDIT_ACCOUNT account = new DAO_AUDIT_ACCOUNT();
            account.loadByCode(this.ledger_id, this.account_code, conn);
            
            int account_direction = account.getAccount_direction();
            // Only direction 1 gets the debit label; any other value, including 0, gets the credit
            // label.
            if(account_direction == 1){
            	form.setAccount_direction("借");
            }else{
            	form.setAccount_direction("贷");
            }
            
            // The account path is also used by export in the sheet title and the account cell.
            form.setAccount_path(CommBL.getDetailAccount(this.ledger_id,this.account_code,conn));
            form.setAccount_id(account.getAccount_id());
            
            String start_month = (String)monthList.get(0);
            String end_month = (String)monthList.get(monthList.size()-1);
            
            FetchData fetchData = new FetchData(this.ledger_id);
            
            if (!isSY) {
            
                // Each fetch covers a one-month range. The opening figure is the start balance of
                // the first month, and the unaudited closing figure is the end balance of the last
                // month.
                DAO_AUDIT_ORIGINALSUM osumZ0 = fetchData.getOriginalAccount(start_month,start_month,this.account_code, conn);
                DAO_AUDIT_ORIGINALSUM osumZK = fetchData.getOriginalAccount(end_month,end_month,this.account_code, conn);
                
                double z0 = osumZ0.getOsum_startbalance();
                double zk = osumZK.getOsum_endbalance();
                
                // The closing adjustments (types 300 and 310), signed by the account's balance
                // side. For a debit account with adjustments of debit 300 and credit 100, the
                // result is 200. For a credit account the same entries give -200.
                double adjust_sum = fetchData.getOriginalNetAdjust(this.account_code,1,conn);
                
                
                // Audited closing balance: an unaudited closing of 1,000.00 with adjustments of
                // 200 gives 1,200.00.
                double zbt = zk + adjust_sum;
                
                // The four strings fill the sheet's single balance row, in the order opening,
                // unaudited closing, adjustment, audited closing.
                form.setNum1_str(Constants.MONEYFORMAT.format(z0));
                form.setNum2_str(Constants.MONEYFORMAT.format(zk));
                form.setNum3_str(Constants.MONEYFORMAT.format(adjust_sum));
                form.setNum4_str(Constants.MONEYFORMAT.format(zbt));
                
            }else{
                
                List detail_list = new ArrayList();
                
                double sum1 = 0.00;
                double sum2 = 0.00;
                double sum3 = 0.00;
                
                // The LIKE prefix matches the account itself and every code that starts with it,
                // ordered by code. For "1122" that includes "1122" and "112201", so each child
                // account gets its own row.
                String similar_account_code = this.account_code;
                
                pstmt = conn.prepareStatement("select account_id, account_code,account_chiname " +
                		"from audit_account  where ledger_id=" + this.ledger_id + " and account_code like ? order by account_code");
                pstmt.setString(1, similar_account_code + "%");
                rs = pstmt.executeQuery();
                while (rs.next()) {
                	
                	int account_id = rs.getInt("account_id");
                	// This local shadows the field; the field is read as this.account_code.
                	String account_code = rs.getString("account_code");
                	String account_chiname = rs.getString("account_chiname");
                	
                	DAO_AUDIT_ACCOUNT dao_account = new DAO_AUDIT_ACCOUNT();
                	dao_account.setAccount_id(account_id);
                	dao_account.setAccount_code(account_code);
                	// Display name is the code in brackets followed by the name, and export writes
                	// it as is in the first column.
                	dao_account.setAccount_chiname("【" + account_code + "】" + account_chiname);
                	
                    // Unlike the single-balance branch, this fetch spans the whole period from the
                    // first to the last month, and the row's unaudited figure is its net amount.
                    DAO_AUDIT_ORIGINALSUM osum = fetchData.getOriginalAccount(start_month, end_month, account_code, conn);
                	double num1 = osum.getOsum_net();
                	// the account's closing adjustments (types 300 and 310)
                	double num2 = fetchData.getOriginalNetAdjust(account_code,1,conn);
                	// audited amount: unaudited plus adjustment
                	double num3 = num1 + num2;
                    
                    dao_account.setNum1(num1);
                    dao_account.setNum2(num2);
                    dao_account.setNum3(num3);
                    
                    dao_account.setNum1_str(Util.FORMAT_MONEY(num1));
                    dao_account.setNum2_str(Util.FORMAT_MONEY(num2));
                    dao_account.setNum3_str(Util.FORMAT_MONEY(num3));
                    
                	// Only the row whose code equals the requested code feeds the totals, so child
                	// rows are listed but not summed. With a parent net of 500 and a child net of
                	// 300, sum1 is 500. If the requested code has no row of its own, the totals
                	// stay 0.00.
                	if (account_code.equals(similar_account_code)) {
                		sum1 = sum1 + num1;
                		sum2 = sum2 + num2;
                		sum3 = sum3 + num3;
                	}
                	
                	detail_list.add(dao_account);
                }
                rs.close();
                pstmt.close();
                
                // The total row carries only a name and the three formatted strings; its id, code
                // and numeric fields are left unset. It is appended last, so export writes it as
                // the final line of the table.
                DAO_AUDIT_ACCOUNT dao_account_total = new DAO_AUDIT_ACCOUNT();
                dao_account_total.setAccount_chiname("合计");
                dao_account_total.setNum1_str(Util.FORMAT_MONEY(sum1));
                dao_account_total.setNum2_str(Util.FORMAT_MONEY(sum2));
                dao_account_total.setNum3_str(Util.FORMAT_MONEY(sum3));
                detail_list.add(dao_account_total);
                
                form.setDetailList(detail_list);
            }

            
            
            //-----------------------------------------------------------------------------------------------------
            // adjustment vouchers touching the account
            //-----------------------------------------------------------------------------------------------------
            
            
            String sql = "select distinct e.adjustvoucher_id  from audit_adjustentry as e,audit_adjustvoucher as v where v.adjustvoucher_id=e.adjustvoucher_id and v.ledger_id="+this.ledger_id+" and e.account_code like ? order by e.adjustvoucher_id";
            // DISTINCT makes a voucher with several matching entries appear once, and the same
            // prefix match as above pulls in vouchers posted to child accounts.
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, this.account_code + "%");
            rs = pstmt.executeQuery();
            AdjustBL voucherBL = new AdjustBL(this.ledger_id);
            List datList = new ArrayList();
            while (rs.next()) {
                int adjustvoucher_id = rs.getInt("adjustvoucher_id");
                AdjustActionForm voucherForm = new AdjustActionForm();
                voucherForm.setAdjustvoucher_id(adjustvoucher_id);
                // Fills the voucher form on the shared connection; export later reads its creation
                // date and its entry list from it.
                voucherBL.setVoucherToForm(voucherForm,conn);
                datList.add(voucherForm);
            }
            rs.close();
            pstmt.close();
            form.setDatList(datList);

            //-----------------------------------------------------------------------------------------------------
            // saved description, conclusion and marks
            //-----------------------------------------------------------------------------------------------------
            pstmt = conn.prepareStatement("select * from audit_summ where ledger_id=? and summ_type=? and account_code=?");
            // Only the first matching row is read. When none exists, the form's description keeps
            // whatever value it already had.
            pstmt.setInt(1,this.ledger_id);
            pstmt.setString(2, SUMM_TYPE_DESC);
            pstmt.setString(3, this.account_code);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                String summ_value = rs.getString("summ_value");
                form.setSumm_desc(summ_value);
            }
            rs.close();
            pstmt.close();

            pstmt = conn.prepareStatement("select * from audit_summ where ledger_id=? and summ_type=? and account_code=?");
            pstmt.setInt(1,this.ledger_id);
            pstmt.setString(2, SUMM_TYPE_SUMM);
            pstmt.setString(3, this.account_code);
            rs = pstmt.executeQuery();
            // With no saved conclusion the form's conclusion is left unset, so export ticks none
            // of the four options.
            if (rs.next()) {
                String summ_value = rs.getString("summ_value");

                form.setSumm_summ(summ_value);
            }
            rs.close();
            pstmt.close();

            pstmt = conn.prepareStatement("select * from audit_summ where ledger_id=? and summ_type=? and account_code=?");
            pstmt.setInt(1,this.ledger_id);
            pstmt.setString(2, SUMM_TYPE_IDEN);
            pstmt.setString(3, this.account_code);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                String summ = rs.getString("summ_value");
                // save always writes a mark row, so an empty value comes from saving with no marks
                // selected. It loads as no marks checked, which differs from the all-checked
                // default used when no row exists at all.
                if (summ == null || summ.equals("")) {
                    form.setSumm_iden(new String[]{});
                } else {
                    // Splits the comma-joined text that save builds, so "1,3,6" becomes
                    // {"1","3","6"}.
                    String[] summs = Util.split(summ, ",");
                    form.setSumm_iden(summs);
                }
            } else {
                // nothing saved yet: all marks checked by default
                form.setSumm_iden(new String[]{"1", "2", "3", "4", "5", "6"});
            }
            rs.close();
            pstmt.close();
            
        } finally {
			// Runs on both success and exception, so the connection opened above is always
			// released.
			closeConnection();
		}
    }

    /**
     * Saves the description, conclusion and marks of the account.
     * @throws Exception Exception
     */
    public void save(SummActionForm form) throws Exception {
    	
    	// Uses the code carried by the form, not the field given to the constructor; a null or
    	// empty code writes nothing.
    	String account_code = form.getAccount_code();
    	if(account_code == null || account_code.equals("")) return;
    	
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            // The delete and the inserts below are finished by conn.commit(), or by
            // conn.rollback() if any step throws.
            this.openConnection(true);

            // Removes every summ_type row for this ledger and account, so the inserts below
            // replace earlier values instead of adding duplicates. A conclusion saved earlier
            // disappears when the new one is blank, because no row is re-inserted for it.
            pstmt = conn.prepareStatement("delete from audit_summ where ledger_id=? and account_code=?");
            pstmt.setInt(1, this.ledger_id);
            pstmt.setString(2, account_code);
            pstmt.executeUpdate();
            pstmt.close();

            int count = 0;

            String summ_desc = form.getSumm_desc();
            // The description row is always written, with an empty string when the form has none.
            if (summ_desc == null) {
                summ_desc = "";
            }
            // Each inserted row takes its own new key from the AUDIT_SUMM sequence.
            int summ_id = Sequence.getInstance().getNextKey("AUDIT_SUMM");
            pstmt = conn.prepareStatement("insert into audit_summ (summ_id,ledger_id,account_code,summ_type,summ_value) value (?,?,?,?,?)");
            pstmt.setInt(1,summ_id);
            pstmt.setInt(2, this.ledger_id);
            pstmt.setString(3, account_code);
            pstmt.setString(4, SUMM_TYPE_DESC);
            pstmt.setString(5, summ_desc);
            pstmt.executeUpdate();
            pstmt.close();


            String summ = form.getSumm_summ();

            // A null or whitespace-only conclusion writes no row; otherwise the trimmed text is
            // stored.
            if (summ == null || summ.trim().equals("")) {

            } else {
                summ = summ.trim();
                summ_id = Sequence.getInstance().getNextKey("AUDIT_SUMM");
                pstmt = conn.prepareStatement("insert into audit_summ (summ_id,ledger_id,account_code,summ_type,summ_value) value (?,?,?,?,?)");
                pstmt.setInt(1,summ_id);
                pstmt.setInt(2, this.ledger_id);
                pstmt.setString(3, account_code);
                pstmt.setString(4, SUMM_TYPE_SUMM);
                pstmt.setString(5, summ.trim());
                pstmt.executeUpdate();
                pstmt.close();
            }

            String[] summs = form.getSumm_iden();

            String biaoshi = "";
            // Joins the selected marks with commas, so {"1","3","6"} gives "1,3,6". A null or
            // empty array gives "".
            if (summs == null || summs.length <= 0) {

            } else {
                for (int i = 0; i < summs.length; i++) {
                    if (i != 0) {
                        biaoshi = biaoshi + ",";
                    }
                    biaoshi = biaoshi + summs[i];
                }
            }


            // The mark row is written even when empty; that empty row is what makes setForm load
            // no marks checked instead of the default.
            summ_id = Sequence.getInstance().getNextKey("AUDIT_SUMM");
            pstmt = conn.prepareStatement("insert into audit_summ (summ_id,ledger_id,account_code,summ_type,summ_value) value (?,?,?,?,?)");
            pstmt.setInt(1,summ_id);
            pstmt.setInt(2, this.ledger_id);
            pstmt.setString(3, account_code);
            pstmt.setString(4, SUMM_TYPE_IDEN);
            pstmt.setString(5, biaoshi.trim());
            pstmt.executeUpdate();
            pstmt.close();

            conn.commit();

        } catch (Exception ex) {
            // Undoes the delete and any inserts already made, then rethrows the original exception
            // to the caller.
            conn.rollback();
            throw ex;
        } finally {
			closeConnection();
		}
    }

    /**
     * Builds the Excel model of the audit summary sheet.
     * @return ExcelModel
     */
    public ExcelModel export(final int itemtop_id, final String account_code) throws Exception {
        // With a blank code this model is returned without a data list and without either row
        // marker.
        ExcelModel excelModel = new ExcelModel();
        List dataList = new ArrayList();
        
        if(account_code == null || account_code.equals("")) return excelModel;
        
        final SummActionForm form = new SummActionForm();
        form.setAccount_code(account_code);
        form.setItemtop_id(itemtop_id);
        // setForm fills the form from the database for this object's ledger and account code; the
        // itemtop_id set just above chooses the layout and the report index.
        this.setForm(form);

        int currentRow = 0;
        // Rows are numbered from 1, and the sheet heading is placed in the first row.
        currentRow++;

        ExcelBean bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue("审定表");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;


        // Adds the title cells and returns the next row to write, which the account line below
        // uses.
        currentRow = ExportUtil.setExcelTitle(this.ledger_id,"【"+form.getAccount_code()+"】"+form.getAccount_path()+"审定表", dataList, currentRow);


        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setColspan(2);
        bean.setValue("企业科目：【"+form.getAccount_code()+"】"+form.getAccount_path());
        bean.setAlign((short) 1);
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("余额方向："+form.getAccount_direction());

        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(4);
        bean.setValue("索引号："+form.getIndex());

        dataList.add(bean);

        DAO_AUDIT_ITEMUSER dao_itemuser = new DAO_AUDIT_ITEMUSER();
        // Supplies the editor and auditor names shown in columns 5 and 6 of the account line.
        dao_itemuser.lodObject(this.ledger_id, itemtop_id, 1);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(5);
        bean.setValue("编制人："+dao_itemuser.getIu_editer());
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(6);
        bean.setValue("审核人："+dao_itemuser.getIu_auditer());
        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        // Post-increment: the blank spacer spans 8 columns on this row, and the table header goes
        // on the next one.
        bean.setRow(currentRow++);
        bean.setCol(1);
        bean.setColspan(8);
        bean.setValue("");
        dataList.add(bean);

        // Only the exact text "false" selects the single-balance table; any other value prints the
        // detail list.
        if ("false".equals(form.getSy())) {
            
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(1);
            bean.setValue("项目");
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(2);
            bean.setValue("期初数");
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(3);
            bean.setValue("期末未审数");
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(4);
            bean.setValue("调整金额");
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(5);
            bean.setValue("期末审定数");
            dataList.add(bean);
    
            currentRow++;
    
            // The two data rows below show the same four strings from the form, so the second row
            // repeats the first.
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(1);
            bean.setValue("总账数");
            bean.setAlign((short) 1);
    
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(2);
            bean.setValue(form.getNum1_str());
            bean.setAlign((short) 3);
    
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(3);
            bean.setValue(form.getNum2_str());
            bean.setAlign((short) 3);
    
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(4);
            bean.setValue(form.getNum3_str());
            bean.setAlign((short) 3);
    
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(5);
            bean.setValue(form.getNum4_str());
            bean.setAlign((short) 3);
    
            dataList.add(bean);
    
            currentRow++;
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(1);
            bean.setValue("明细账合计");
            bean.setAlign((short) 1);
    
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(2);
            bean.setValue(form.getNum1_str());
            bean.setAlign((short) 3);
    
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(3);
            bean.setValue(form.getNum2_str());
            bean.setAlign((short) 3);
    
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(4);
            bean.setValue(form.getNum3_str());
            bean.setAlign((short) 3);
    
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(5);
            bean.setValue(form.getNum4_str());
            bean.setAlign((short) 3);
    
            dataList.add(bean);
        
        }else{
            
            // The list ends with the total row that setForm appended, so the loop writes it as the
            // last line.
            List detail_list = form.getDetailList();
            
        	bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(1);
            bean.setValue("明细项目");
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(2);
            bean.setValue("未审数");
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(3);
            bean.setValue("调整数");
            dataList.add(bean);
    
            bean = new ExcelBean();
            bean.setRow(currentRow);
            bean.setCol(4);
            bean.setValue("审定数");
            dataList.add(bean);
            
            currentRow++;
            
            // Each detail account takes one row of four cells: name, unaudited, adjustment and
            // audited amounts.
            for(int i=0;i<detail_list.size();i++){
            	DAO_AUDIT_ACCOUNT dao_account = (DAO_AUDIT_ACCOUNT)detail_list.get(i);
            	bean = new ExcelBean();
                bean.setRow(currentRow);
                bean.setCol(1);
                bean.setValue(dao_account.getAccount_chiname());
                dataList.add(bean);
        
                bean = new ExcelBean();
                bean.setRow(currentRow);
                bean.setCol(2);
                bean.setValue(dao_account.getNum1_str());
                dataList.add(bean);
        
                bean = new ExcelBean();
                bean.setRow(currentRow);
                bean.setCol(3);
                bean.setValue(dao_account.getNum2_str());
                dataList.add(bean);
        
                bean = new ExcelBean();
                bean.setRow(currentRow);
                bean.setCol(4);
                bean.setValue(dao_account.getNum3_str());
                dataList.add(bean);
        
                currentRow++;
            }

            
            
        }
        
        // In the single-balance branch currentRow is still on the last data row; in the detail
        // branch the loop has already moved it one row past the last line.
        excelModel.setRow2(currentRow);

        // Leaves one empty row before the adjustment heading, which spans 4 columns.
        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setColspan(4);
        bean.setValue("调整明细");

        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);

        bean.setValue("记账日期");

        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);

        bean.setValue("企业科目");

        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);

        bean.setValue("摘要");

        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(4);

        bean.setValue("借方发生额");

        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(5);

        bean.setValue("贷方发生额");

        dataList.add(bean);

        double tdebit_sum = 0d;
        double tcredit_sum = 0d;
        List datList = form.getDatList();
        // Each voucher starts one row further down. The first voucher sits right under the header
        // row, and later vouchers are separated by one empty row because the inner loop already
        // leaves currentRow on the next free row.
        for (Iterator iterator = datList.iterator(); iterator.hasNext();) {
            AdjustActionForm voucherForm = (AdjustActionForm)iterator.next();
            currentRow = currentRow + 1;
            List entryList = voucherForm.getDatList();

            // the last entry of a voucher is left out
            for (int i = 0; i < entryList.size() - 1; i++) {
                DAO_AUDIT_ENTRY entry = (DAO_AUDIT_ENTRY)entryList.get(i);
                if (i == 0) {
                    bean = new ExcelBean();
                    bean.setRow(currentRow);
                    // The date cell spans every row written for this voucher; 4 entries give 3
                    // rows and a rowspan of 3.
                    bean.setRowspan(entryList.size()-1);
                    bean.setCol(1);
                    bean.setValue(voucherForm.getCreatedate()+"");
                    dataList.add(bean);
                }

                // Entries without an account code leave column 2 empty on their row.
                if (entry.getAccount_code() == null || entry.getAccount_code().equals("")) {
                } else {
                    bean = new ExcelBean();
                    bean.setRow(currentRow);
                    bean.setCol(2);
                    bean.setValue("【"+entry.getAccount_code()+"】"+entry.getEntry_detail_account());
                    bean.setAlign((short) 1);
                    dataList.add(bean);
                }

                bean = new ExcelBean();
                bean.setRow(currentRow);
                bean.setCol(3);
                bean.setValue(entry.getEntry_summary());
                bean.setAlign((short) 1);
                dataList.add(bean);

                // A zero test on the formatted text: an amount shown as "0.00" gets no cell and is
                // not added to the debit total. Totals add the raw doubles, not the strings.
                if(! "0.00".equals(entry.getEntry_debit_str())){
                	 bean = new ExcelBean();
                     bean.setRow(currentRow);
                     bean.setCol(4);
                     bean.setValue(entry.getEntry_debit_str());
                     bean.setAlign((short) 3);
                     dataList.add(bean);
                     tdebit_sum = tdebit_sum + entry.getEntry_debit();
                }

                if(! "0.00".equals(entry.getEntry_credit_str())){
                	bean = new ExcelBean();
                    bean.setRow(currentRow);
                    bean.setCol(5);
                    bean.setValue(entry.getEntry_credit_str());
                    bean.setAlign((short) 3);
                    dataList.add(bean);
                    tcredit_sum = tcredit_sum +entry.getEntry_credit();
                }

                currentRow = currentRow + 1;

            }
        }

        // Moves one row further down, so the totals line sits below the last voucher row.
        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);

        bean.setValue("合 计");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(4);
        bean.setValue(Constants.MONEYFORMAT.format(tdebit_sum));

        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(5);
        bean.setValue(Constants.MONEYFORMAT.format(tcredit_sum));

        dataList.add(bean);

        currentRow++;
        // Records the row that holds the totals line, one less than currentRow after the increment
        // above.
        excelModel.setRow1(currentRow-1);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue("审计说明");
        bean.setAlign((short) 1);

        dataList.add(bean);

        // Six steps down, so the description sits six rows under its label with five empty rows
        // between them, spanning 4 columns.
        currentRow++;
        currentRow++;
        currentRow++;
        currentRow++;
        currentRow++;
        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setColspan(4);
        bean.setValue(form.getSumm_desc());

        dataList.add(bean);

        currentRow++;
        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue("审计结论");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;

        // Ticks an option only when the saved conclusion is exactly "1", "2", "3" or "4"; any
        // other text ticks none of the four rows.
        String summary = form.getSumm_summ();

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue("1".equals(summary) ? "√" : "");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);
        bean.setValue("1");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("审计后，无调整事项，可以确认余额 ");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue("2".equals(summary) ? "√" : "");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);
        bean.setValue("2");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("经调整后，余额可以确认");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue("3".equals(summary) ? "√" : "");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);
        bean.setValue("3");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("需调整，企业不同意；金额小，不影响总体");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue("4".equals(summary) ? "√" : "");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);
        bean.setValue("4");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("需调整，企业不同意；出具保留意见");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue("审计标识");
        bean.setAlign((short) 1);
        dataList.add(bean);

        // When no mark row has been saved, setForm supplied all six marks, so every mark row below
        // gets a tick.
        String[] summs = form.getSumm_iden();

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue(getValue(summs,"1"));
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);
        bean.setValue("B");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("期初余额与上年审计后报表期末数核对相符");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue(getValue(summs,"2"));
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);
        bean.setValue("G");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("与总帐核对相符");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue(getValue(summs,"3"));
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);
        bean.setValue("S");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("与明细帐核对相符");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue(getValue(summs,"4"));
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);
        bean.setValue("↑");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("直栏数字加计，复核无误");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue(getValue(summs,"5"));
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);
        bean.setValue("←");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("横栏数字加计，复核无误");
        bean.setAlign((short) 1);
        dataList.add(bean);

        currentRow++;

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(1);
        bean.setValue(getValue(summs,"6"));
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(2);
        bean.setValue("T/B");
        dataList.add(bean);

        bean = new ExcelBean();
        bean.setRow(currentRow);
        bean.setCol(3);
        bean.setValue("与试算平衡表核对相符");
        bean.setAlign((short) 1);
        dataList.add(bean);

        excelModel.setDataList(dataList);
        return excelModel;

    }

    /**
     * Returns a tick when test equals one of the saved marks, and an empty string otherwise,
     * including for a null or empty array or a blank test. export calls it once for each of the
     * six mark rows.
     */
    private String getValue(String[] sum_iden, String test) {
        if (sum_iden == null || sum_iden.length == 0) return "";
        if (test == null || test.equals("")) return "";
        for (int i = 0; i < sum_iden.length; i++) {
            String temp = sum_iden[i];
            if (temp.equals(test)) return "√";
        }
        return "";
    }

}
