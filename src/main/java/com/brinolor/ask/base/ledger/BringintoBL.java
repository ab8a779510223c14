package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_PERIOD;
import com.brinolor.ask.base.util.Config;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.StringUtils;
import com.brinolor.ask.base.util.Util;

import java.io.File;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipFile;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import webalone.ProgressReporter;

// 把采集数据包导入账簿
public class BringintoBL extends BaseDAO {
    /**
     * Used for this class's own progress messages and also given to every Digester as its logger.
     */
    private static Log log = LogFactory.getLog( BringintoBL.class );

    /**
     * Written into every inserted row and used as the filter of every SELECT and UPDATE here, so
     * all derived-column work stays within this ledger.
     */
    private int ledger_id; //账簿ID
    /**
     * A bare name that is resolved under Config.getSysTemp() in both bringintoLedger and
     * getAccountMap.
     */
    private String fileName;
    /**
     * Every statement goes through this one connection; nothing in this class commits, rolls back
     * or closes it, so transaction handling stays with the caller.
     */
    private Connection conn;
    
    /**
     * Account code to AccountItem. Filled by addAccountItem, given balances by
     * updateAccountBalance and ids by saveAccount; the voucher, client-balance, inventory-balance
     * and form steps then read account ids from it.
     */
    private HashMap mapAccount;
    /**
     * Voucher code to Integer voucher id, filled by addVoucherItem only for non-empty codes and
     * read by addFormItem to link forms to vouchers.
     */
    private HashMap mapVoucher;
    
    /**
     * Client category code to ClientCatItem; saveClientCat sets the ids that saveClient then
     * reads.
     */
    private HashMap mapClientCat;
    /**
     * Client code to ClientItem; the ids set by saveClient are read by addClientBalItem and
     * addFormItem.
     */
    private HashMap mapClient;
    
    /**
     * Inventory category code to InvCatItem; saveInvCat sets the ids that saveInv then reads.
     */
    private HashMap mapInvCat;
    /**
     * Inventory code to InvItem; the ids set by saveInv are read by addInvBalItem and by the
     * detail rows in addFormItem.
     */
    private HashMap mapInv;

    /**
     * Limit in characters of StringBuffer length, 2 * 1024 * 1024 = 2097152. It is checked before
     * a record is appended, so one statement can run past it by a single record (plus its entries
     * or details).
     */
    private final double MAX_BUFFER_SIZE = 2097152; // 2MB
    private int nRecordCount;
    /**
     * Multi-row INSERT being built for the current section. It is shared by every buffered section
     * and reset before each one, so only one section's SQL is ever in it at a time.
     */
    private StringBuffer sbHeads;
    /**
     * Child-row INSERT (voucher entries or form details) built alongside sbHeads and flushed
     * together with it in saveHeadDetails.
     */
    private StringBuffer sbDetails;

    /**
     * Raised at the start of each section and once per parsed record, then passed with ALL_PROCESS
     * to ProgressReporter.report.
     */
    private int PROCESS;//当前进度
    private int ALL_PROCESS;
    private int PROCESS_BLOCK_SIZE;

    /**
     * Only stores its arguments; no file or database work happens until bringintoLedger or
     * getAccountMap is called.
     */
    public BringintoBL( int ledger_id, String fileName, Connection conn ) {
        PROCESS = ALL_PROCESS = 0;
        PROCESS_BLOCK_SIZE = 10;
        this.ledger_id = ledger_id;
        this.fileName = fileName;
        this.conn = conn;
    }

    /**
     * Runs the whole import. The account, balance and voucher sections are required and throw
     * LedgerException when absent, while each later section is logged and skipped when its file is
     * missing. Each temp file is deleted only after its parse returns, and ledgerPack is closed
     * only when every step succeeds.
     */
    public void bringintoLedger() throws Exception {
    try {
        // The package path is the system temp directory plus the given file name.
        String fileHead = Config.getSysTemp() + File.separator + fileName;
        LedgerPack ledgerPack = new LedgerPack( fileHead );
        
        // 导入会计科目信息
        PROCESS ++;
        ProgressReporter.report( "导入科目", PROCESS, ALL_PROCESS );
        // The map has to exist before parseAccount runs, because the digester calls addAccountItem
        // for each account record.
        mapAccount = new HashMap();
        File tempAccountFile = ledgerPack.getAccountFile();
        if ( tempAccountFile == null ) { throw new LedgerException( "采集数据包文件内部错误（缺少科目信息）" ); }
        // If parsing throws, the delete below is skipped and the temp file stays on disk.
        parseAccount( tempAccountFile );
        tempAccountFile.delete();
        
        // 导入会计科目余额
        PROCESS ++;
        ProgressReporter.report( "导入科目余额", PROCESS, ALL_PROCESS );
        File tempBalanceFile = ledgerPack.getBalanceFile();
        if ( tempBalanceFile == null ) { throw new LedgerException( "采集数据包文件内部错误（缺少科目余额信息）" ); }
        // This has to follow parseAccount: updateAccountBalance looks each code up in mapAccount
        // and fails on any code that was not loaded there.
        parseBalance( tempBalanceFile );
        tempBalanceFile.delete();
        
        // 保存会计科目、更新帐户余额、填充只读字段
        saveAccount();
        // finishUpAccount reads audit_account, which saveAccount has just filled, so these two
        // calls cannot swap. saveAccount also sets the account ids that the voucher entries read
        // next.
        finishUpAccount();

        // 导入会计凭证
        PROCESS ++;
        ProgressReporter.report( "导入凭证", PROCESS, ALL_PROCESS );
        // Fresh map and empty buffers for the voucher batch; addVoucherItem flushes them itself
        // when they grow past MAX_BUFFER_SIZE, and the call after parsing writes the final partial
        // batch.
        mapVoucher = new HashMap();
        nRecordCount = 0;
        sbHeads = new StringBuffer();
        sbDetails = new StringBuffer();
        File tempVoucherFile = ledgerPack.getVoucherFile();
        if ( tempVoucherFile == null ) { throw new LedgerException( "采集数据包文件内部错误（缺少记账凭证信息）" ); }
        parseVoucher( tempVoucherFile );
        tempVoucherFile.delete();
        // 保存最后一批凭证和分录
        saveHeadDetails();

        // 导入会计期间
        PROCESS ++;
        ProgressReporter.report( "导入期间", PROCESS, ALL_PROCESS );
        // Runs after every voucher row is in the database, because it tags AUDIT_VOUCHER rows by
        // date range and, when the package has no periods, builds them from the vouchers' own date
        // span.
        parsePeriods( ledgerPack.getPeriodList() );
        
        // 导入往来户信息
        PROCESS ++;
        ProgressReporter.report( "导入往来户", PROCESS, ALL_PROCESS );
        
        // Created even when no category file exists, so saveClient's lookups return null and store
        // clientcat_id 0 instead of failing.
        mapClientCat = new HashMap();
        File tempClientCatFile = ledgerPack.getClientCatFile();
        if ( tempClientCatFile == null ) { log.info( "无 ClientCat 信息" ); }
        else {
            parseClientCat( tempClientCatFile );
            tempClientCatFile.delete();
            // 保存客户分组并填充只读字段
            saveClientCat();
            // Layer numbers are computed from the codes already stored, so this must run after
            // saveClientCat.
            finishUpClientCat();
        }
        
        // Created unconditionally, so client lookups in addClientBalItem and addFormItem yield id
        // 0 when there is no client file.
        mapClient = new HashMap();
        File tempClientFile = ledgerPack.getClientFile();
        if ( tempClientFile == null ) { log.info( "无 Client 信息" ); }
        else {
            parseClient( tempClientFile );
            tempClientFile.delete();
            // 保存客户卡片
            saveClient();
        }
        
        // Client balances use only sbHeads, so the details buffer is left alone here.
        nRecordCount = 0;
        sbHeads = new StringBuffer();
        File tempClientBalFile = ledgerPack.getClientBalFile();
        if ( tempClientBalFile == null ) { log.info( "无 ClientBal 信息" ); }
        else {
            parseClientBal( tempClientBalFile );
            tempClientBalFile.delete();

            // 保存余额数据
            saveHeads();
        }

        // 导入存货信息
        PROCESS ++;
        ProgressReporter.report( "导入存货", PROCESS, ALL_PROCESS );
        
        // As with client categories, the map exists even without a file so that saveInv can look
        // up category ids.
        mapInvCat = new HashMap();
        File tempInvCatFile = ledgerPack.getInvCatFile();
        if ( tempInvCatFile == null ) { log.info( "无 InvCat 信息" ); }
        else {
            parseInvCat( tempInvCatFile );
            tempInvCatFile.delete();
            // 保存存货分组并填充只读字段
            saveInvCat();
            finishUpInvCat();
        }
        
        // Created unconditionally, so inventory lookups in addInvBalItem and addFormItem give 0
        // when there is no inventory file.
        mapInv = new HashMap();
        File tempInvFile = ledgerPack.getInvFile();
        if ( tempInvFile == null ) { log.info( "无 Inv 信息" ); }
        else {
            parseInv( tempInvFile );
            tempInvFile.delete();
            // 保存存货卡片
            saveInv();
        }
        
        nRecordCount = 0;
        sbHeads = new StringBuffer();
        // Inventory balances also use only sbHeads and are flushed by saveHeads.
        File tempInvBalFile = ledgerPack.getInvBalFile();
        if ( tempInvBalFile == null ) { log.info( "无 InvBal 信息" ); }
        else {
            parseInvBal( tempInvBalFile );
            tempInvBalFile.delete();

            // 保存余额数据
            saveHeads();
        }
        
        // 导入业务单据
        PROCESS ++;
        ProgressReporter.report( "导入业务单", PROCESS, ALL_PROCESS );
        // Forms use both buffers, one for form headers and one for detail lines. They must come
        // after vouchers, clients, inventory and accounts, because addFormItem resolves all four
        // through the maps.
        nRecordCount = 0;
        sbHeads = new StringBuffer();
        sbDetails = new StringBuffer();
        File tempFormFile = ledgerPack.getFormFile();
        if ( tempFormFile == null ) { log.info( "无 Form/Detail 信息" ); }
        else {
            parseForm( tempFormFile );
            tempFormFile.delete();
            saveHeadDetails();
        }
        
        // 导入核算项目
        PROCESS ++;
        ProgressReporter.report( "导入核算项目", PROCESS, ALL_PROCESS );
        // The auxiliary-item tables follow in dependency order, group, category, item, then the
        // links to accounts and entries, because each finishUp step joins on rows saved by the
        // steps before it.
        nRecordCount = 0;
        sbHeads = new StringBuffer();
        File tempAccGrpFile = ledgerPack.getAccGrpFile();
        if ( tempAccGrpFile == null ) { log.info( "无 AccGrp 信息" ); }
        else {
            parseAccGrp( tempAccGrpFile );
            tempAccGrpFile.delete();
            saveHeads();
        }
        
        nRecordCount = 0;
        sbHeads = new StringBuffer();
        File tempAccCatFile = ledgerPack.getAccCatFile();
        if ( tempAccCatFile == null ) { log.info( "无 AccCat 信息" ); }
        else {
            parseAccCat( tempAccCatFile );
            tempAccCatFile.delete();
            saveHeads();
            // Fills accgrp_id by matching group codes with accitem_accgrp, so the group step must
            // already have written its rows.
            finishUpAccCat();
        }

        nRecordCount = 0;
        sbHeads = new StringBuffer();
        File tempAccItemFile = ledgerPack.getAccItemFile();
        if ( tempAccItemFile == null ) { log.info( "无 AccItem 信息" ); }
        else {
            parseAccItem( tempAccItemFile );
            tempAccItemFile.delete();
            saveHeads();
            // Joins with accitem_acccat, so it needs the category rows written just above.
            finishUpAccItem();
        }

        nRecordCount = 0;
        sbHeads = new StringBuffer();
        File tempAccountAccItemFile = ledgerPack.getAccountAccItemFile();
        if ( tempAccountAccItemFile == null ) { log.info( "无 AccountAccItem 信息" ); }
        else {
            parseAccountAccItem( tempAccountAccItemFile );
            tempAccountAccItemFile.delete();
            saveHeads();
            // Joins with audit_account and accitem_accitem to replace the placeholder ids written
            // by addAccountAccItemItem.
            finishUpAccountAccItem();
        }

        nRecordCount = 0;
        sbHeads = new StringBuffer();
        File tempEntryAccItemFile = ledgerPack.getEntryAccItemFile();
        if ( tempEntryAccItemFile == null ) { log.info( "无 EntryAccItem 信息" ); }
        else {
            parseEntryAccItem( tempEntryAccItemFile );
            tempEntryAccItemFile.delete();
            saveHeads();
            // Joins with audit_entry rows written in the voucher step to set entry and item ids.
            finishUpEntryAccItem();
        }
        
        // Reached only when every step succeeds; an exception skips this close.
        ledgerPack.close();
    } catch( LedgerException e ) {
        // Passed through unchanged so that its message is not wrapped a second time.
        throw e;
    } catch (Exception e) {
        // Any other failure, including errors raised inside Digester callbacks, is rethrown as a
        // LedgerException whose message is prefixed and joined with a "<br>" separator, and whose
        // cause is the original exception.
        throw new LedgerException( "解析采集数据包文件时出现异常<br>"+ e.getMessage(), e );
    }
    }
    
    /**
     * Digester callback for each finished R/A record. An item with a code that is already in the
     * map replaces the earlier one, so only the last account with that code is saved.
     */
    public void addAccountItem(AccountItem accountItem) {
        mapAccount.put(accountItem.getCode(), accountItem);
        PROCESS ++;
        ProgressReporter.report( "导入科目", PROCESS, ALL_PROCESS );
    }

    /**
     * The digester builds a throwaway AccountItem for each R/B record, holding only a code and an
     * amount; only that amount is copied onto the stored item. An unknown code throws and aborts
     * the parse, and bringintoLedger wraps the failure.
     */
    public void updateAccountBalance(AccountItem accountItem) {
        AccountItem accountItem2 = (AccountItem)mapAccount.get(accountItem.getCode());
        if ( accountItem2 == null ) {
            throw new RuntimeException( "余额记录中科目代码错误[" + accountItem.getCode() + "]" );
        }
        accountItem2.setBalance( accountItem.getBalance() );
        PROCESS ++;
        ProgressReporter.report( "导入科目余额", PROCESS, ALL_PROCESS );
    }
    
    public void addVoucherItem(VoucherItem voucherItem) throws Exception {
        // Flushes before adding, so each voucher and all of its entries land in the same batch
        // pair; saveHeadDetails writes headers first, so the entries' voucher ids already exist.
        if ( sbHeads.length() > MAX_BUFFER_SIZE || sbDetails.length() >= MAX_BUFFER_SIZE ) {
            saveHeadDetails();
        }
        // An empty buffer starts a new INSERT header, while later tuples are joined with commas
        // into one multi-row statement.
        if ( sbHeads.length() == 0 ) {
            sbHeads.append( "INSERT INTO audit_voucher" );
            sbHeads.append( " (voucher_id, ledger_id, voucher_createdate, voucher_type, voucher_num," );
            sbHeads.append( "voucher_code, voucher_attnum)" );
            sbHeads.append( " VALUES " );
        } else {
            sbHeads.append( "," );
        }
        // The id is drawn from Sequence before the row is written and stored on the item, so it
        // can be reused without reading it back from the database.
        int seq_id_voucher = Sequence.getInstance().getNextKey( "AUDIT_VOUCHER", 500 );
        voucherItem.setId( seq_id_voucher );
        sbHeads.append( "(" + seq_id_voucher );
        sbHeads.append( "," + ledger_id );
        // Each text value goes through sqlText, which quotes it and escapes it for direct
        // inclusion in the SQL string.
        sbHeads.append( "," + sqlText( voucherItem.getDate() ) );
        sbHeads.append( "," + sqlText( voucherItem.getType() ) );
        sbHeads.append( "," + sqlText( voucherItem.getNum() ) );
        sbHeads.append( "," + sqlText( voucherItem.getCode() ) );
        sbHeads.append( "," + sqlText( voucherItem.getAtt() ) );
        sbHeads.append( ")" );

        // Vouchers with an empty code are not recorded, so no form can link to them. A repeated
        // code overwrites the earlier entry, so forms link to the last voucher with that code.
        if ( voucherItem.getCode().length() > 0 ) {
            mapVoucher.put( voucherItem.getCode(), new Integer( seq_id_voucher ) );
        }

        for (Iterator it = voucherItem.getEntries().iterator(); it.hasNext(); ) {
            EntryItem tmpEntryItem = (EntryItem)it.next();
            
            // Unlike the balance and form lookups, which fall back to 0, an unknown account code
            // on an entry aborts the import.
            AccountItem tmpAccountItem = (AccountItem)mapAccount.get( tmpEntryItem.getAccountCode() );
            if (  tmpAccountItem == null ) {
                throw new Exception( "分录中科目代码错误[" + tmpEntryItem.getAccountCode() + "]" );
            }

            if ( sbDetails.length() == 0 ) {
                sbDetails.append( "INSERT INTO audit_entry (" );
                sbDetails.append( " entry_id, voucher_id, account_id, ledger_id," );
                sbDetails.append( " entry_code, account_code, account_direction, entry_summary, entry_debit, entry_credit," );
                sbDetails.append( " item_code, entry_split" );
                sbDetails.append( ") VALUES " );
            } else {
                sbDetails.append( "," );
            }
            int seq_id_entry = Sequence.getInstance().getNextKey( "AUDIT_ENTRY", 1000 );
            tmpEntryItem.setId( seq_id_entry );
            sbDetails.append( "(" + seq_id_entry );
            sbDetails.append( "," + seq_id_voucher );
            // This id was assigned by saveAccount, which is why vouchers are parsed only after the
            // accounts are saved.
            sbDetails.append( "," + tmpAccountItem.getId() );
            sbDetails.append( "," + ledger_id );
            sbDetails.append( "," + sqlText( tmpEntryItem.getCode() ) );
            sbDetails.append( "," + sqlText( tmpEntryItem.getAccountCode() ) );
            // The direction stored on the entry comes from the account's flag, not from the entry
            // record.
            sbDetails.append( "," + tmpAccountItem.getFlag() );
            sbDetails.append( "," + Util.getSQLString( tmpEntryItem.getDesc(), true ) );
            sbDetails.append( "," + tmpEntryItem.getDebit() );
            sbDetails.append( "," + tmpEntryItem.getCredit() );
            sbDetails.append( ",''" ); // item_code
            sbDetails.append( ",'0'" ); // entry_split
            sbDetails.append( ")" );
        }

        PROCESS ++;
        ProgressReporter.report( "导入凭证", PROCESS, ALL_PROCESS );
    }
    
    /**
     * A repeated category code replaces the earlier item.
     */
    public void addClientCatItem( ClientCatItem clientCatItem ) {
        mapClientCat.put( clientCatItem.getClientCatCode(), clientCatItem );
        PROCESS ++;
        ProgressReporter.report( "导入往来户", PROCESS, ALL_PROCESS );
    }
    
    public void addClientItem( ClientItem clientItem ) {
        mapClient.put( clientItem.getClientCode(), clientItem );
        PROCESS ++;
        ProgressReporter.report( "导入往来户", PROCESS, ALL_PROCESS );
    }
    
    /**
     * Flushes when full; appending then starts a new INSERT because saveHeads empties the buffer.
     */
    public void addClientBalItem(ClientBalItem clientBalItem) throws Exception {
        if ( sbHeads.length() >= MAX_BUFFER_SIZE ) {
            saveHeads();
        }
        // Unknown client or account codes are stored as id 0 rather than rejected.
        int CLIENT_ID = 0; ClientItem clientItem = (ClientItem)mapClient.get( clientBalItem.getClientCode() );
        if ( clientItem != null ) { CLIENT_ID = clientItem.getClientID(); }
        int ACCOUNT_ID = 0; AccountItem accountItem = (AccountItem)mapAccount.get( clientBalItem.getAccountCode() );
        if ( accountItem != null ) { ACCOUNT_ID = accountItem.getId(); }
        
        if ( sbHeads.length() == 0 ) {
            sbHeads.append( "INSERT INTO arapin_clientbalance" );
            sbHeads.append( " (clientbalance_id, ledger_id, client_id, account_id, client_amount)" );
            sbHeads.append( " VALUES " );
        } else {
            sbHeads.append( "," );
        }
        // Each balance row gets its own sequence id; the client and account ids come from the maps
        // filled earlier.
        int seq_id_clientbalance = Sequence.getInstance().getNextKey( "ARAPIN_CLIENTBALANCE", 100 );
        sbHeads.append( "(" + seq_id_clientbalance );
        sbHeads.append( "," + ledger_id );
        sbHeads.append( "," + CLIENT_ID );
        sbHeads.append( "," + ACCOUNT_ID );
        sbHeads.append( "," + clientBalItem.getClientAmount() );
        sbHeads.append( ")" );
        PROCESS ++;
        ProgressReporter.report( "导入往来户", PROCESS, ALL_PROCESS );
    }
    
    public void addInvCatItem( InvCatItem invCatItem ) {
        mapInvCat.put( invCatItem.getInvCatCode(), invCatItem );
        PROCESS ++;
        ProgressReporter.report( "导入存货", PROCESS, ALL_PROCESS );
    }
    
    public void addInvItem( InvItem invItem ) {
        mapInv.put( invItem.getInvCode(), invItem );
        PROCESS ++;
        ProgressReporter.report( "导入存货", PROCESS, ALL_PROCESS );
    }
    
    public void addInvBalItem(InvBalItem invBalItem) throws Exception {
        if ( sbHeads.length() >= MAX_BUFFER_SIZE ) {
            saveHeads();
        }
        // Unknown inventory or account codes are stored as id 0 rather than rejected.
        int INV_ID = 0; InvItem invItem = (InvItem)mapInv.get( invBalItem.getInvCode() );
        if ( invItem != null ) { INV_ID = invItem.getInvID(); }
        int ACCOUNT_ID = 0; AccountItem accountItem = (AccountItem)mapAccount.get( invBalItem.getAccountCode() );
        if ( accountItem != null ) { ACCOUNT_ID = accountItem.getId(); }
        
        if ( sbHeads.length() == 0 ) {
            sbHeads.append( "INSERT INTO arapin_invbalance" );
            sbHeads.append( " (invbalance_id, ledger_id, inv_id, account_id, inv_quantity, inv_unit, inv_price, inv_amount)" );
            sbHeads.append( " VALUES " );
        } else {
            sbHeads.append( "," );
        }
        int seq_id_invbalance = Sequence.getInstance().getNextKey( "ARAPIN_INVBALANCE", 100 );
        sbHeads.append( "(" + seq_id_invbalance );
        sbHeads.append( "," + ledger_id );
        sbHeads.append( "," + INV_ID );
        sbHeads.append( "," + ACCOUNT_ID );
        sbHeads.append( "," + invBalItem.getInvQuantity() );
        // The unit is the only text column in this row and is quoted through sqlText; the numbers
        // are appended as they are.
        sbHeads.append( "," + sqlText( invBalItem.getInvUnit() ) );
        sbHeads.append( "," + invBalItem.getInvPrice() );
        sbHeads.append( "," + invBalItem.getInvAmount() );
        sbHeads.append( ")" );

        PROCESS ++;
        ProgressReporter.report( "导入存货", PROCESS, ALL_PROCESS );
    }
    
    public void addFormItem(FormItem formItem) throws Exception {
        if ( sbHeads.length() >= MAX_BUFFER_SIZE || sbDetails.length() >= MAX_BUFFER_SIZE ) {
            saveHeadDetails();
        }
        // The Integer is auto-unboxed when found. A missing code, or one that only matched a
        // voucher with an empty code, gives voucher_id 0.
        int VOUCHER_ID = 0; Integer integer = (Integer)mapVoucher.get( formItem.getVoucherCode() );
        if ( integer != null ) { VOUCHER_ID = integer; }
        int CLIENT_ID = 0; ClientItem clientItem = (ClientItem)mapClient.get( formItem.getClientCode() );
        if ( clientItem != null ) { CLIENT_ID = clientItem.getClientID(); }
        int ACCOUNT_ID = 0; AccountItem accountItem = (AccountItem)mapAccount.get( formItem.getAccountCode() );
        if ( accountItem != null ) { ACCOUNT_ID = accountItem.getId(); }
        
        if ( sbHeads.length() == 0 ) {
            sbHeads.append( "INSERT INTO arapin_form" );
            sbHeads.append( " (form_id, ledger_id, form_code, form_type, voucher_id, client_id," );
            sbHeads.append( " form_date, form_discount, account_id, account_direction, form_desc)" );
            sbHeads.append( " VALUES " );
        } else {
            sbHeads.append( "," );
        }
        // The form id is drawn before the details are built, because each detail row carries it as
        // form_id.
        int seq_id_form = Sequence.getInstance().getNextKey( "ARAPIN_FORM", 500 );
        sbHeads.append( "(" + seq_id_form );
        sbHeads.append( "," + ledger_id );
        sbHeads.append( "," + sqlText( formItem.getFormCode() ) );
        sbHeads.append( "," + sqlText( formItem.getFormType() ) );
        sbHeads.append( "," + VOUCHER_ID );
        sbHeads.append( "," + CLIENT_ID );
        sbHeads.append( "," + sqlText( formItem.getFormDate() ) );
        sbHeads.append( "," + formItem.getDiscount() );
        sbHeads.append( "," + ACCOUNT_ID );
        sbHeads.append( "," + formItem.getDirection() );
        sbHeads.append( "," + sqlText( formItem.getFormDesc() ) );
        sbHeads.append( ")" );

        for (Iterator it = formItem.getDetails().iterator(); it.hasNext(); ) {
            FormDetailItem tmpFDetailItem = (FormDetailItem)it.next();
            
            // Every code on a detail line is resolved independently, and each unknown one becomes
            // 0.
            int detailACCOUNT_ID1 = 0; AccountItem detailAccountItem1 = (AccountItem)mapAccount.get( tmpFDetailItem.getAccountCode1() );
            if ( detailAccountItem1 != null ) { detailACCOUNT_ID1 = detailAccountItem1.getId(); }
            int detailACCOUNT_ID2 = 0; AccountItem detailAccountItem2 = (AccountItem)mapAccount.get( tmpFDetailItem.getAccountCode2() );
            if ( detailAccountItem2 != null ) { detailACCOUNT_ID2 = detailAccountItem2.getId(); }
            int detailINV_ID = 0; InvItem detailInvItem = (InvItem)mapInv.get( tmpFDetailItem.getInvCode() );
            if ( detailInvItem != null ) { detailINV_ID = detailInvItem.getInvID(); }
            
            if ( sbDetails.length() == 0 ) {
                sbDetails.append( "INSERT INTO arapin_formdetail" );
                sbDetails.append( " (formdetail_id, ledger_id, form_id," );
                sbDetails.append( " account_id_1, account_direction_1, account_id_2, account_direction_2," );
                sbDetails.append( " inv_id, quantity, unit, price, invamount," );
                sbDetails.append( " taxrate, warehouse, originalcurrency, originalprice, amount," );
                sbDetails.append( " assocformcode)" );
                sbDetails.append( " VALUES " );
            } else {
                sbDetails.append( "," );
            }
            int seq_id_formdetail = Sequence.getInstance().getNextKey( "ARAPIN_FORMDETAIL", 1000 );
            sbDetails.append( "(" + seq_id_formdetail );
            sbDetails.append( "," + ledger_id );
            // Links the detail to its header through the id drawn above; because headers are
            // flushed before details in saveHeadDetails, the header row exists when the detail is
            // inserted.
            sbDetails.append( "," + seq_id_form );
            sbDetails.append( "," + detailACCOUNT_ID1 );
            sbDetails.append( "," + tmpFDetailItem.getDirection1() );
            sbDetails.append( "," + detailACCOUNT_ID2 );
            sbDetails.append( "," + tmpFDetailItem.getDirection2() );
            sbDetails.append( "," + detailINV_ID );
            sbDetails.append( "," + tmpFDetailItem.getInvQuantity() );
            sbDetails.append( "," + Util.getSQLString( tmpFDetailItem.getInvUnit(), true ) );
            sbDetails.append( "," + tmpFDetailItem.getInvPrice() );
            sbDetails.append( "," + tmpFDetailItem.getInvAmount() );
            sbDetails.append( "," + tmpFDetailItem.getTaxRate() );
            sbDetails.append( "," + Util.getSQLString( tmpFDetailItem.getWarehouse(), true ) );
            sbDetails.append( "," + Util.getSQLString( tmpFDetailItem.getOriginalCurrency(), true ) );
            sbDetails.append( "," + tmpFDetailItem.getOriginalPrice() );
            sbDetails.append( "," + tmpFDetailItem.getAmount() );
            // The associated form code is kept as text and is not resolved to an id here.
            sbDetails.append( "," + sqlText( tmpFDetailItem.getAssocFormCode() ) );
            sbDetails.append( ")" );
        }
        PROCESS ++;
        ProgressReporter.report( "导入业务单", PROCESS, ALL_PROCESS );
    }
    
    /**
     * Groups are only written to the table; nothing keeps them in memory, since later steps link
     * to them with SQL joins on the code columns.
     */
    public void addAccGrpItem(AccGrpItem accGrpItem) throws Exception {
        if ( sbHeads.length() >= MAX_BUFFER_SIZE ) {
            saveHeads();
        }
        if ( sbHeads.length() == 0 ) {
            sbHeads.append( "INSERT INTO accitem_accgrp" );
            sbHeads.append( " (accgrp_id, ledger_id, AccGrpCode, AccGrpName, IsInv)" );
            sbHeads.append( " VALUES " );
        } else {
            sbHeads.append( "," );
        }
        int seq_id_accgrp = Sequence.getInstance().getNextKey( "ACCITEM_ACCGRP", 10 );
        sbHeads.append( "(" + seq_id_accgrp );
        sbHeads.append( "," + ledger_id );
        sbHeads.append( "," + sqlText( accGrpItem.getAccGrpCode() ) );
        sbHeads.append( "," + Util.getSQLString( accGrpItem.getAccGrpName(), true ) );
        // The boolean is stored as the text '1' or '0'.
        sbHeads.append( ",'" + ( accGrpItem.isInv() ? "1" : "0" ) + "'" );
        sbHeads.append( ")" );

        PROCESS ++;
        ProgressReporter.report( "导入核算项目", PROCESS, ALL_PROCESS );
    }
    
    public void addAccCatItem(AccCatItem accCatItem) throws Exception {
        if ( sbHeads.length() >= MAX_BUFFER_SIZE ) {
            saveHeads();
        }
        if ( sbHeads.length() == 0 ) {
            sbHeads.append( "INSERT INTO accitem_acccat" );
            sbHeads.append( " (acccat_id, ledger_id, accgrp_id, AccCatCode, AccGrpCode, AccCatName)" );
            sbHeads.append( " VALUES " );
        } else {
            sbHeads.append( "," );
        }
        int seq_id_acccat = Sequence.getInstance().getNextKey( "ACCITEM_ACCCAT", 20 );
        sbHeads.append( "(" + seq_id_acccat );
        sbHeads.append( "," + ledger_id );
        // Stays 0 until finishUpAccCat sets it by matching AccGrpCode with accitem_accgrp.
        sbHeads.append( "," + "0" ); // accgrp_id
        sbHeads.append( "," + sqlText( accCatItem.getAccCatCode() ) );
        sbHeads.append( "," + sqlText( accCatItem.getAccGrpCode() ) );
        sbHeads.append( "," + Util.getSQLString( accCatItem.getAccCatName(), true ) );
        sbHeads.append( ")" );

        PROCESS ++;
        ProgressReporter.report( "导入核算项目", PROCESS, ALL_PROCESS );
    }
    
    public void addAccItemItem(AccItemItem accItemItem) throws Exception {
        if ( sbHeads.length() >= MAX_BUFFER_SIZE ) {
            saveHeads();
        }
        if ( sbHeads.length() == 0 ) {
            sbHeads.append( "INSERT INTO accitem_accitem" );
            sbHeads.append( " (accitem_id, ledger_id, acccat_id, AccItemCode, AccCatCode, AccGrpCode, AccItemName)" );
            sbHeads.append( " VALUES " );
        } else {
            sbHeads.append( "," );
        }
        int seq_id_accitem = Sequence.getInstance().getNextKey( "ACCITEM_ACCITEM", 50 );
        sbHeads.append( "(" + seq_id_accitem );
        sbHeads.append( "," + ledger_id );
        // Stays 0 until finishUpAccItem matches the group and category codes with accitem_acccat.
        sbHeads.append( "," + "0" ); // acccat_id
        sbHeads.append( "," + sqlText( accItemItem.getAccItemCode() ) );
        sbHeads.append( "," + sqlText( accItemItem.getAccCatCode() ) );
        sbHeads.append( "," + sqlText( accItemItem.getAccGrpCode() ) );
        sbHeads.append( "," + Util.getSQLString( accItemItem.getAccItemName(), true ) );
        sbHeads.append( ")" );

        PROCESS ++;
        ProgressReporter.report( "导入核算项目", PROCESS, ALL_PROCESS );
    }

    public void addAccountAccItemItem(AccountAccItemItem accountAccItemItem) throws Exception {
        if ( sbHeads.length() >= MAX_BUFFER_SIZE ) {
            saveHeads();
        }
        if ( sbHeads.length() == 0 ) {
            sbHeads.append( "INSERT INTO accitem_accountaccitem" );
            sbHeads.append( " (accountaccitem_id, ledger_id, account_id, accitem_id," );
            sbHeads.append( " AccountCode, AccItemCode, AccCatCode, AccGrpCode," );
            sbHeads.append( " Amount, Quantity, Unit, Price)" );
            sbHeads.append( " VALUES " );
        } else {
            sbHeads.append( "," );
        }
        int seq_id_accountaccitem = Sequence.getInstance().getNextKey( "ACCITEM_ACCOUNTACCITEM", 100 );
        sbHeads.append( "(" + seq_id_accountaccitem );
        sbHeads.append( "," + ledger_id );
        // Both ids stay 0 until finishUpAccountAccItem fills them by joining on the account and
        // item codes.
        sbHeads.append( "," + "0" ); // account_id
        sbHeads.append( "," + "0" ); // accitem_id
        sbHeads.append( "," + sqlText( accountAccItemItem.getAccountCode() ) );
        sbHeads.append( "," + sqlText( accountAccItemItem.getAccItemCode() ) );
        sbHeads.append( "," + sqlText( accountAccItemItem.getAccCatCode() ) );
        sbHeads.append( "," + sqlText( accountAccItemItem.getAccGrpCode() ) );
        sbHeads.append( "," + accountAccItemItem.getAmount() );
        sbHeads.append( "," + accountAccItemItem.getQuantity() );
        sbHeads.append( "," + Util.getSQLString( accountAccItemItem.getUnit(), true ) );
        sbHeads.append( "," + accountAccItemItem.getPrice() );
        sbHeads.append( ")" );

        PROCESS ++;
        ProgressReporter.report( "导入核算项目", PROCESS, ALL_PROCESS );
    }

    public void addEntryAccItemItem(EntryAccItemItem entryAccItemItem) throws Exception {
        if ( sbHeads.length() >= MAX_BUFFER_SIZE ) {
            saveHeads();
        }
        if ( sbHeads.length() == 0 ) {
            sbHeads.append( "INSERT INTO accitem_entryaccitem" );
            sbHeads.append( " (entryaccitem_id, ledger_id, entry_id, accitem_id," );
            sbHeads.append( " EntryCode, AccItemCode, AccCatCode, AccGrpCode," );
            sbHeads.append( " Quantity, Price)" );
            sbHeads.append( " VALUES " );
        } else {
            sbHeads.append( "," );
        }
        int seq_id_entryaccitem = Sequence.getInstance().getNextKey( "ACCITEM_ENTRYACCITEM", 200 );
        sbHeads.append( "(" + seq_id_entryaccitem );
        sbHeads.append( "," + ledger_id );
        // Both ids stay 0 until finishUpEntryAccItem fills them by joining on the entry and item
        // codes.
        sbHeads.append( "," + "0" ); // entry_id
        sbHeads.append( "," + "0" ); // accitem_id
        sbHeads.append( "," + sqlText( entryAccItemItem.getEntryCode() ) );
        sbHeads.append( "," + sqlText( entryAccItemItem.getAccItemCode() ) );
        sbHeads.append( "," + sqlText( entryAccItemItem.getAccCatCode() ) );
        sbHeads.append( "," + sqlText( entryAccItemItem.getAccGrpCode() ) );
        sbHeads.append( "," + entryAccItemItem.getQuantity() );
        sbHeads.append( "," + entryAccItemItem.getPrice() );
        sbHeads.append( ")" );

        PROCESS ++;
        ProgressReporter.report( "导入核算项目", PROCESS, ALL_PROCESS );
    }

    /**
     * Builds one period per calendar month, from the month of the earliest voucher date up to the
     * latest voucher date for this ledger. Each period is added to periodList as "start,end" in
     * yyyyMMdd form.
     */
    private void setDefaultPeriod( List periodList ) throws Exception {
        PreparedStatement statement = conn.prepareStatement( "select min(VOUCHER_CREATEDATE) as mindate, max(VOUCHER_CREATEDATE) as maxdate from AUDIT_VOUCHER where ledger_id=?" );
        statement.setInt( 1, ledger_id );
        ResultSet resultSet = statement.executeQuery();
        if ( resultSet.next() ) {
            SimpleDateFormat sdFormat = new SimpleDateFormat( "yyyyMMdd" );
            Date minDate = resultSet.getDate( "mindate" );
            Date maxDate = resultSet.getDate( "maxdate" );
            
            Calendar calendar = Calendar.getInstance();
            // Moves the start back to the first day of the month that holds the earliest voucher.
            calendar.setTime( minDate );
            calendar.set( Calendar.DAY_OF_MONTH, 1 ); // 月初
            
            java.util.Date t1 = calendar.getTime();
            // A new period is started only while its first day is before the latest voucher date,
            // so the month holding that date is still included.
            while ( t1.before( maxDate ) ) { // 本期初小于末尾
                String t2 = sdFormat.format( t1 ); // 开始日期
                // Calendar.roll changes one field without carrying into larger ones. From day 1 of
                // a month, rolling MONTH by one gives day 1 of the next month in the same year,
                // and rolling DAY_OF_YEAR back one gives the last day of the starting month. For a
                // December start the month wraps to January of the same year, and stepping back
                // from that year's first day wraps to the year's last day, which is still
                // December's end.
                calendar.roll( Calendar.MONTH, 1 ); // 下期初
                calendar.getTime();
                calendar.roll( Calendar.DAY_OF_YEAR, -1 ); // 本期末
                
                String s1 = t2 +"," + sdFormat.format( calendar.getTime() );
                periodList.add( s1 );
                
                // Rolling forward one day gives the next period's first day. After a December
                // period it wraps to January of the same year, which the check below corrects by
                // rolling the year forward.
                calendar.roll( Calendar.DAY_OF_YEAR, 1 ); // 下期初
                if ( calendar.get( Calendar.MONTH ) == Calendar.JANUARY ) {
                    calendar.roll( Calendar.YEAR, 1 );
                }
                t1 = calendar.getTime();
            }
            
            // Closed only inside the if block, once a result row has been read.
            resultSet.close();
            statement.close();
        }
    } // setDefaultPeriod

    /**
     * Opens the temp file as a zip and parses its ACCOUNT.XML entry. Each R/A element becomes an
     * AccountItem whose fields are set from the child text, with F converted to Integer. When the
     * element closes, addSetNext passes the item to addAccountItem on this object, which sits
     * under it on the digester stack. The stream and zip are closed only when parsing succeeds.
     */
    private void parseAccount( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry("ACCOUNT.XML") );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        // Called before parse, so the SAX parser is set not to load external entities or an
        // external DTD named in the XML.
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/A", "com.brinolor.ask.base.ledger.AccountItem" );
        digester.addSetNext( "R/A", "addAccountItem", "com.brinolor.ask.base.ledger.AccountItem" );
        digester.addCallMethod( "R/A/ID", "setCode", 0 );
        digester.addCallMethod( "R/A/Name", "setName", 0 );
        digester.addCallMethod( "R/A/F", "setFlag", 0, new String[] { "java.lang.Integer" } );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseAccount
    
    /**
     * Each R/B record builds a fresh AccountItem carrying only a code and an amount parsed as a
     * Double; updateAccountBalance copies that amount onto the matching stored account.
     */
    private void parseBalance( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry("BALANCE.XML") );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/B", "com.brinolor.ask.base.ledger.AccountItem" );
        digester.addSetNext( "R/B", "updateAccountBalance", "com.brinolor.ask.base.ledger.AccountItem"  );
        digester.addCallMethod( "R/B/ID", "setCode", 0 );
        digester.addCallMethod( "R/B/Amt", "setBalance", 0, new String[] { "java.lang.Double" }  );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseBalance
    
    /**
     * Rules are nested: each R/V/E creates an EntryItem on top of the current VoucherItem, and at
     * the end of E it is attached with addEntry. Because addSetNext fires when an element closes,
     * addVoucherItem receives each voucher only after all of its entries are attached.
     */
    private void parseVoucher( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry( "VOUCHER.XML" ) );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/V", "com.brinolor.ask.base.ledger.VoucherItem" );
        digester.addSetNext( "R/V", "addVoucherItem", "com.brinolor.ask.base.ledger.VoucherItem" );
        digester.addCallMethod( "R/V/VID", "setCode", 0 );
        digester.addCallMethod( "R/V/Date", "setDate", 0 );
        digester.addCallMethod( "R/V/Type", "setType", 0 );
        digester.addCallMethod( "R/V/Num", "setNum", 0 );
        digester.addCallMethod( "R/V/Att", "setAtt", 0, new String[] { "java.lang.Integer" } );

        digester.addObjectCreate( "R/V/E", "com.brinolor.ask.base.ledger.EntryItem" );
        digester.addSetNext( "R/V/E", "addEntry", "com.brinolor.ask.base.ledger.EntryItem" );
        digester.addCallMethod( "R/V/E/EID", "setCode", 0 );
        // The entry's account code comes from the ID child, while the voucher's own code comes
        // from VID.
        digester.addCallMethod( "R/V/E/ID", "setAccountCode", 0 );
        digester.addCallMethod( "R/V/E/Desc", "setDesc", 0 );
        digester.addCallMethod( "R/V/E/De", "setDebit", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/V/E/Cr", "setCredit", 0, new String[] { "java.lang.Double" } );
        
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseVoucher

    /**
     * Uses the package's period list, or default monthly periods when it is empty. Each period is
     * saved as an audit period row numbered from 1, and every voucher of this ledger whose date
     * lies inclusively within a period is tagged with that period's number.
     */
    private void parsePeriods( List periodList ) throws Exception {
        // 如果不导入期间，就设置为默认期间划分
        if ( periodList.size() == 0 ) {  setDefaultPeriod( periodList );   }

        // Both formats build the period's year and month strings from whichever date is chosen
        // below.
        SimpleDateFormat SDFYYYY = new SimpleDateFormat("yyyy");
        SimpleDateFormat SDFMM = new SimpleDateFormat("MM");
        PreparedStatement statement = conn.prepareStatement( "update AUDIT_VOUCHER set PERIOD_SIGN=? " +
                " where VOUCHER_CREATEDATE>=? and VOUCHER_CREATEDATE<=? and ledger_id=?" );
        
        // 如果期间有13条 就把第12期和第13期合并
        if ( periodList.size() == 13 ) {
            // With exactly 13 periods, the 12th and 13th become one period running from the 12th's
            // start to the 13th's end. For example, "A,B" at index 11 and "C,D" at index 12 become
            // "A,D", added back as the last element.
            String strData = (String) periodList.get( 11 );
            int nFind = strData.indexOf( "," );
            String dateStart = strData.substring( 0, nFind );
            @SuppressWarnings("unused")
            String dateEnd = strData.substring( nFind + 1 );
            
            strData = (String) periodList.get( 12 );
            nFind = strData.indexOf( "," );
            @SuppressWarnings("unused")
            String dateTempStart = strData.substring( 0, nFind );
            String dateTempEnd = strData.substring( nFind + 1 );
            
            // Index 12 is removed before index 11 so the second removal still points at the
            // intended element.
            periodList.remove( 12 );
            periodList.remove( 11 );
            String s1 = dateStart +"," + dateTempEnd;
            periodList.add( s1 );
        }
        
        for ( int i = 0; i < periodList.size(); i ++ ) {
            String strData = (String) periodList.get( i );
            int nFind = strData.indexOf( "," );
            String dateStart = strData.substring( 0, nFind );
            String dateEnd = strData.substring( nFind + 1 );
            // Both halves of the "start,end" string are parsed into java.sql.Date values for the
            // period row and the voucher update.
            Date sStart = StringUtils.getDateFromStr( dateStart );
            Date sEnd = StringUtils.getDateFromStr( dateEnd );
            DAO_AUDIT_PERIOD daoPeriod = new DAO_AUDIT_PERIOD( );
            
            String strMM = null;
            String strYY = null;
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTime( sStart );
            int date = gc.get( Calendar.DAY_OF_MONTH );
            // For example, a period starting on the 26th is named after the month and year of its
            // end date, while one starting on the 1st takes its own month.
            if( date > 15 ) { //如果本行一个月中的某天大于15 则以结束日期的月为期间
                strMM = SDFMM.format( sEnd );
                strYY = SDFYYYY.format( sEnd );
            } else {
                strMM = SDFMM.format( sStart );
                strYY = SDFYYYY.format( sStart );
            }
            
            daoPeriod.setLedger_id( ledger_id );
            daoPeriod.setPeriod_startdate( sStart );
            daoPeriod.setPeriod_enddate( sEnd );
            daoPeriod.setPeriod_year( strYY );
            daoPeriod.setPeriod_month( strMM );
            daoPeriod.setPeriod_sign( i + 1 ); // 期间的编号 就是 当前行的循环变量
            // A false result from saveObject aborts the import with an exception.
            if ( ! daoPeriod.saveObject( conn ) ) {
                throw new Exception( "保存期间信息失败" );
            }
            // The date range is inclusive at both ends. A voucher that falls in overlapping
            // periods keeps the number of the last period processed.
            statement.setInt( 1, i+1 );
            statement.setDate( 2, sStart );
            statement.setDate( 3, sEnd );
            statement.setInt( 4, ledger_id );
            statement.executeUpdate();
        } // for
        statement.close();
    } // parsePeriods
    
    /**
     * Each R/CC record becomes a ClientCatItem with code and name, and is stored in mapClientCat
     * through addClientCatItem.
     */
    private void parseClientCat( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry("CLIENTCAT.XML") );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/CC", "com.brinolor.ask.base.ledger.ClientCatItem" );
        digester.addSetNext( "R/CC", "addClientCatItem", "com.brinolor.ask.base.ledger.ClientCatItem" );
        digester.addCallMethod( "R/CC/ID", "setClientCatCode", 0 );
        digester.addCallMethod( "R/CC/Name", "setClientCatName", 0 );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseClientCat
    
    /**
     * Each R/C record becomes a ClientItem stored through addClientItem. Its CID child holds the
     * category code that saveClient later resolves to an id.
     */
    private void parseClient( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry("CLIENT.XML") );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/C", "com.brinolor.ask.base.ledger.ClientItem" );
        digester.addSetNext( "R/C", "addClientItem", "com.brinolor.ask.base.ledger.ClientItem" );
        digester.addCallMethod( "R/C/ID", "setClientCode", 0 );
        digester.addCallMethod( "R/C/CID", "setClientCatCode", 0 );
        digester.addCallMethod( "R/C/Type", "setClientType", 0 );
        digester.addCallMethod( "R/C/Name", "setClientName", 0 );
        digester.addCallMethod( "R/C/Desc", "setClientDesc", 0 );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    }

    /**
     * Each R/CB record carries a client code, an account code and an amount parsed as a Double.
     * addClientBalItem turns it straight into a buffered insert row.
     */
    private void parseClientBal( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry("CLIENTBAL.XML") );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/CB", "com.brinolor.ask.base.ledger.ClientBalItem" );
        digester.addSetNext( "R/CB", "addClientBalItem", "com.brinolor.ask.base.ledger.ClientBalItem" );
        digester.addCallMethod( "R/CB/ID", "setClientCode", 0 );
        digester.addCallMethod( "R/CB/AID", "setAccountCode", 0 );
        digester.addCallMethod( "R/CB/Amt", "setClientAmount", 0, new String[] { "java.lang.Double" } );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseClientBal
    
    /**
     * Each R/IC record becomes an InvCatItem with code and name, stored through addInvCatItem.
     */
    private void parseInvCat( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry("INVCAT.XML") );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/IC", "com.brinolor.ask.base.ledger.InvCatItem" );
        digester.addSetNext( "R/IC", "addInvCatItem", "com.brinolor.ask.base.ledger.InvCatItem" );
        digester.addCallMethod( "R/IC/ID", "setInvCatCode", 0 );
        digester.addCallMethod( "R/IC/Name", "setInvCatName", 0 );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseInvCat
    
    /**
     * Each R/I record becomes an InvItem, with its category code in CID and a price parsed as a
     * Double, and is stored through addInvItem.
     */
    private void parseInv( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry( "INV.XML" ) );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/I", "com.brinolor.ask.base.ledger.InvItem" );
        digester.addSetNext( "R/I", "addInvItem", "com.brinolor.ask.base.ledger.InvItem" );
        digester.addCallMethod( "R/I/ID", "setInvCode", 0 );
        digester.addCallMethod( "R/I/CID", "setInvCatCode", 0 );
        digester.addCallMethod( "R/I/Name", "setInvName", 0 );
        digester.addCallMethod( "R/I/Model", "setInvModel", 0 );
        digester.addCallMethod( "R/I/PPrice", "setInvPPrice", 0, new String[] { "java.lang.Double" } );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseInv
    
    /**
     * Each R/IB record carries inventory and account codes plus quantity, unit, price and amount.
     * The three numbers are parsed as Doubles, and addInvBalItem buffers the row.
     */
    private void parseInvBal( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry( "INVBAL.XML" ) );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/IB", "com.brinolor.ask.base.ledger.InvBalItem" );
        digester.addSetNext( "R/IB", "addInvBalItem", "com.brinolor.ask.base.ledger.InvBalItem" );
        digester.addCallMethod( "R/IB/ID", "setInvCode", 0 );
        digester.addCallMethod( "R/IB/AID", "setAccountCode", 0 );
        digester.addCallMethod( "R/IB/Qty", "setInvQuantity", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/IB/Unit", "setInvUnit", 0 );
        digester.addCallMethod( "R/IB/Price", "setInvPrice", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/IB/Amt", "setInvAmount", 0, new String[] { "java.lang.Double" } );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseInvBal

    /**
     * Built like parseVoucher: each R/F/D detail becomes a FormDetailItem attached to its FormItem
     * with addDetail, so addFormItem receives each form with all of its details already attached.
     */
    private void parseForm( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry( "FORM.XML" ) );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/F", "com.brinolor.ask.base.ledger.FormItem" );
        digester.addSetNext( "R/F", "addFormItem", "com.brinolor.ask.base.ledger.FormItem" );
        digester.addCallMethod( "R/F/ID", "setFormCode", 0 );
        digester.addCallMethod( "R/F/Type", "setFormType", 0 );
        digester.addCallMethod( "R/F/VID", "setVoucherCode", 0 );
        digester.addCallMethod( "R/F/CID", "setClientCode", 0 );
        digester.addCallMethod( "R/F/Date", "setFormDate", 0 );
        digester.addCallMethod( "R/F/Dis", "setDiscount", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/F/Acc", "setAccountCode", 0 );
        digester.addCallMethod( "R/F/Dir", "setDirection", 0, new String[] { "java.lang.Integer" } );
        digester.addCallMethod( "R/F/Desc", "setFormDesc", 0 );

        digester.addObjectCreate( "R/F/D", "com.brinolor.ask.base.ledger.FormDetailItem" );
        digester.addSetNext( "R/F/D", "addDetail", "com.brinolor.ask.base.ledger.FormDetailItem" );
        digester.addCallMethod( "R/F/D/Acc1", "setAccountCode1", 0 );
        digester.addCallMethod( "R/F/D/Dir1", "setDirection1", 0, new String[] { "java.lang.Integer" } );
        digester.addCallMethod( "R/F/D/Acc2", "setAccountCode2", 0 );
        digester.addCallMethod( "R/F/D/Dir2", "setDirection2", 0, new String[] { "java.lang.Integer" } );
        // The detail's inventory code is read from its ID child.
        digester.addCallMethod( "R/F/D/ID", "setInvCode", 0 );
        digester.addCallMethod( "R/F/D/Qty", "setInvQuantity", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/F/D/Unit", "setInvUnit", 0 );
        digester.addCallMethod( "R/F/D/Price", "setInvPrice", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/F/D/IAmt", "setInvAmount", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/F/D/TR", "setTaxRate", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/F/D/WH", "setWarehouse", 0 );
        digester.addCallMethod( "R/F/D/OriCurr", "setOriginalCurrency", 0 );
        digester.addCallMethod( "R/F/D/OriPrice", "setOriginalPrice", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/F/D/Amt", "setAmount", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/F/D/AssID", "setAssocFormCode", 0 );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    }
    
    private void parseAccGrp( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry("ACCGRP.XML") );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/G", "com.brinolor.ask.base.ledger.AccGrpItem" );
        digester.addSetNext( "R/G", "addAccGrpItem", "com.brinolor.ask.base.ledger.AccGrpItem" );
        digester.addCallMethod( "R/G/GC", "setAccGrpCode", 0 );
        digester.addCallMethod( "R/G/Name", "setAccGrpName", 0 );
        digester.addCallMethod( "R/G/I", "setInv", 0 );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseAccGrp

    /**
     * Each R/C record becomes an AccCatItem carrying its own code and its group code;
     * addAccCatItem buffers it with a placeholder group id.
     */
    private void parseAccCat( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry("ACCCAT.XML") );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/C", "com.brinolor.ask.base.ledger.AccCatItem" );
        digester.addSetNext( "R/C", "addAccCatItem", "com.brinolor.ask.base.ledger.AccCatItem"  );
        digester.addCallMethod( "R/C/CC", "setAccCatCode", 0 );
        digester.addCallMethod( "R/C/GC", "setAccGrpCode", 0 );
        digester.addCallMethod( "R/C/Name", "setAccCatName", 0 );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseAccCat

    /**
     * Each R/I record becomes an AccItemItem identified by item, category and group codes,
     * buffered by addAccItemItem.
     */
    private void parseAccItem( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry( "ACCITEM.XML" ) );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/I", "com.brinolor.ask.base.ledger.AccItemItem" );
        digester.addSetNext( "R/I", "addAccItemItem", "com.brinolor.ask.base.ledger.AccItemItem"  );
        digester.addCallMethod( "R/I/IC", "setAccItemCode", 0 );
        digester.addCallMethod( "R/I/CC", "setAccCatCode", 0 );
        digester.addCallMethod( "R/I/GC", "setAccGrpCode", 0 );
        digester.addCallMethod( "R/I/Name", "setAccItemName", 0 );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();
    } // parseAccItem

    /**
     * Each R/AI record links an account code to an item's group, category and item codes, with
     * amount, quantity and price parsed as Doubles.
     */
    private void parseAccountAccItem( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry( "ACCOUNTACCITEM.XML" ) );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/AI", "com.brinolor.ask.base.ledger.AccountAccItemItem" );
        digester.addSetNext( "R/AI", "addAccountAccItemItem", "com.brinolor.ask.base.ledger.AccountAccItemItem" );
        digester.addCallMethod( "R/AI/AC", "setAccountCode", 0 );
        digester.addCallMethod( "R/AI/IC", "setAccItemCode", 0 );
        digester.addCallMethod( "R/AI/CC", "setAccCatCode", 0 );
        digester.addCallMethod( "R/AI/GC", "setAccGrpCode", 0 );
        digester.addCallMethod( "R/AI/Amt", "setAmount", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/AI/Qty", "setQuantity", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/AI/Unit", "setUnit", 0 );
        digester.addCallMethod( "R/AI/Price", "setPrice", 0, new String[] { "java.lang.Double" } );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();        
    } // parseAccountAccItem

    /**
     * Each R/EI record links an entry code to an item's group, category and item codes, with
     * quantity and price parsed as Doubles.
     */
    private void parseEntryAccItem( File tempFile ) throws Exception {
        ZipFile zipFile = new ZipFile( tempFile );
        InputStream inputStream = zipFile.getInputStream( zipFile.getEntry( "ENTRYACCITEM.XML" ) );
        
        Digester digester = new Digester();
        digester.push( this );
        digester.setLogger( log );
        disableExternalEntities( digester );
        digester.addObjectCreate( "R/EI", "com.brinolor.ask.base.ledger.EntryAccItemItem" );
        digester.addSetNext( "R/EI", "addEntryAccItemItem", "com.brinolor.ask.base.ledger.EntryAccItemItem" );
        digester.addCallMethod( "R/EI/EC", "setEntryCode", 0 );
        digester.addCallMethod( "R/EI/IC", "setAccItemCode", 0 );
        digester.addCallMethod( "R/EI/CC", "setAccCatCode", 0 );
        digester.addCallMethod( "R/EI/GC", "setAccGrpCode", 0 );
        digester.addCallMethod( "R/EI/Qty", "setQuantity", 0, new String[] { "java.lang.Double" } );
        digester.addCallMethod( "R/EI/Price", "setPrice", 0, new String[] { "java.lang.Double" } );
        digester.parse( inputStream );
        
        inputStream.close();
        zipFile.close();        
    } // parseEntryAccItem

    /**
     * If the underlying parser does not recognise or support one of these features, setFeature
     * throws, and the parse stops before any input is read.
     */
    private static void disableExternalEntities( Digester digester ) throws Exception {
        digester.setFeature( "http://xml.org/sax/features/external-general-entities", false );
        digester.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
        digester.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
    }

    /**
     * Quotes any value as an SQL string literal: backslashes are doubled and single quotes are
     * doubled. For example, a'b\c becomes 'a''b\\c', and the Integer 5 becomes '5'. A null value
     * turns into the text 'null', because String.valueOf renders null that way.
     */
    private static String sqlText( Object value ) {
        String s = String.valueOf( value );
        return "'" + s.replace( "\\", "\\\\" ).replace( "'", "''" ) + "'";
    }

    /**
     * Runs the buffered INSERT if there is one and then empties the buffer. If the execute throws,
     * the clear is skipped and the exception goes back to the caller.
     */
    private void saveHeads() throws Exception {
        if ( sbHeads.length() > 0 ) {
            PreparedStatement ppstmtHeads = conn.prepareStatement( sbHeads.toString() );
            ppstmtHeads.executeUpdate();
            ppstmtHeads.close();
        }
        sbHeads.setLength( 0 );
    }
    
    /**
     * Headers are executed before details, so voucher and form rows exist before the entry and
     * detail rows that carry their ids.
     */
    private void saveHeadDetails() throws Exception {
        if ( sbHeads.length() > 0 ) {
            PreparedStatement ppstmtHeads = conn.prepareStatement( sbHeads.toString() );
            ppstmtHeads.executeUpdate();
            ppstmtHeads.close();
        }
        
        if ( sbDetails.length() > 0 ) {
            PreparedStatement ppstmtDetails = conn.prepareStatement( sbDetails.toString() );
            ppstmtDetails.executeUpdate();
            ppstmtDetails.close();
        }

        sbHeads.setLength( 0 );
        sbDetails.setLength( 0 );
    }
    
    /**
     * Gives every account an id and inserts them all in one statement. Each tuple is written with
     * a leading comma, which substring(1) strips from the first. HashMap order is unspecified, so
     * ids are not given in code order. An empty map aborts the import, because vouchers cannot be
     * resolved without accounts.
     */
    private void saveAccount() throws Exception {
        StringBuffer sb = new StringBuffer( );
        for ( Iterator it = mapAccount.values().iterator(); it.hasNext(); ) {
            AccountItem tmpAccountItem = (AccountItem)it.next();
            int seq_id = Sequence.getInstance().getNextKey( "AUDIT_ACCOUNT", 500 );
            tmpAccountItem.setId( seq_id );
    
            sb.append( ",(" + seq_id );
            sb.append( "," + sqlText( tmpAccountItem.getCode() ) );
            sb.append( "," + ledger_id + "," );
            sb.append( Util.getSQLString( tmpAccountItem.getName(), true ) );
            sb.append( "," + tmpAccountItem.getFlag() );
            sb.append( "," + tmpAccountItem.getBalance() );
            sb.append( ",''" ); // item_code
            sb.append( ")" );
        }
        if ( sb.length() == 0 ) { throw new Exception( "数据错误，没有科目记录" ); }
        
        String strSQL = "INSERT INTO audit_account (account_id, account_code, ledger_id, account_chiname, account_direction, account_balance, item_code) VALUES " + sb.substring( 1 );
        PreparedStatement pstmtInsertAccount = conn.prepareStatement( strSQL );
        pstmtInsertAccount.executeUpdate();
        pstmtInsertAccount.close();
    }
    
    /**
     * Same single-statement pattern as saveAccount, except that an empty map simply returns
     * without any SQL.
     */
    private void saveClientCat() throws Exception {
        StringBuffer sb = new StringBuffer( );
        for ( Iterator it = mapClientCat.values().iterator(); it.hasNext(); ) {
            ClientCatItem tmpClientCatItem = (ClientCatItem)it.next();
            int seq_id = Sequence.getInstance().getNextKey( "ARAPIN_CLIENTCAT", 50 );
            tmpClientCatItem.setClientCatID( seq_id );
    
            sb.append( ",(" + seq_id );
            sb.append( "," + ledger_id );
            sb.append( "," + sqlText( tmpClientCatItem.getClientCatCode() ) );
            sb.append( "," + Util.getSQLString( tmpClientCatItem.getClientCatName(), true ) );
            sb.append( ")" );
        }
        if ( sb.length() == 0 ) { return; }
        
        String strSQL = "INSERT INTO arapin_clientcat (clientcat_id, ledger_id, clientcat_code, clientcat_name) VALUES " + sb.substring( 1 );
        PreparedStatement pstmtInsertClientCat = conn.prepareStatement( strSQL );
        pstmtInsertClientCat.executeUpdate();
        pstmtInsertClientCat.close();
    }
    
    /**
     * The category id comes from mapClientCat after saveClientCat has set it; an unknown or
     * missing category code is stored as 0.
     */
    private void saveClient() throws Exception {
        StringBuffer sb = new StringBuffer( );
        for ( Iterator it = mapClient.values().iterator(); it.hasNext(); ) {
            ClientItem tmpClientItem = (ClientItem)it.next();
            int seq_clientcat_id = 0;
            ClientCatItem clientCatItem = (ClientCatItem)mapClientCat.get( tmpClientItem.getClientCatCode() );
            if ( clientCatItem != null ) { seq_clientcat_id = clientCatItem.getClientCatID(); }

            int seq_id = Sequence.getInstance().getNextKey( "ARAPIN_CLIENT", 100 );
            tmpClientItem.setClientID( seq_id );
    
            sb.append( ",(" + seq_id );
            sb.append( "," + ledger_id );
            sb.append( "," + seq_clientcat_id );
            sb.append( "," + sqlText( tmpClientItem.getClientCode() ) );
            sb.append( "," + sqlText( tmpClientItem.getClientType() ) );
            sb.append( "," + Util.getSQLString( tmpClientItem.getClientName(), true ) );
            sb.append( "," + Util.getSQLString( tmpClientItem.getClientDesc(), true ) );
            sb.append( ")" );
        }
        if ( sb.length() == 0 ) { return; }
        
        String strSQL = "INSERT INTO arapin_client (client_id, ledger_id, clientcat_id, client_code, client_type, client_name, client_desc) VALUES " + sb.substring( 1 );
        PreparedStatement pstmtInsertClient = conn.prepareStatement( strSQL );
        pstmtInsertClient.executeUpdate();
        pstmtInsertClient.close();
    }
    
    /**
     * Assigns ids to inventory categories before saveInv reads them.
     */
    private void saveInvCat() throws Exception {
        StringBuffer sb = new StringBuffer( );
        for ( Iterator it = mapInvCat.values().iterator(); it.hasNext(); ) {
            InvCatItem tmpInvCatItem = (InvCatItem)it.next();
            
            int seq_id = Sequence.getInstance().getNextKey( "ARAPIN_INVCAT", 200 );
            tmpInvCatItem.setInvCatID( seq_id );
    
            sb.append( ",(" + seq_id );
            sb.append( "," + ledger_id );
            sb.append( "," + sqlText( tmpInvCatItem.getInvCatCode() ) );
            sb.append( "," + Util.getSQLString( tmpInvCatItem.getInvCatName(), true ) );
            sb.append( ")" );
        }
        if ( sb.length() == 0 ) { return; }
        
        String strSQL = "INSERT INTO arapin_invcat (invcat_id, ledger_id, invcat_code, invcat_name) VALUES " + sb.substring( 1 );
        PreparedStatement pstmtInsertInvCat = conn.prepareStatement( strSQL );
        pstmtInsertInvCat.executeUpdate();
        pstmtInsertInvCat.close();
    }
    
    /**
     * The category id comes from mapInvCat after saveInvCat; an unknown category code is stored as
     * 0.
     */
    private void saveInv() throws Exception {
        StringBuffer sb = new StringBuffer( );
        for ( Iterator it = mapInv.values().iterator(); it.hasNext(); ) {
            InvItem tmpInvItem = (InvItem)it.next();
            int seq_invcat_id = 0;
            InvCatItem invCatItem = (InvCatItem)mapInvCat.get( tmpInvItem.getInvCatCode() );
            if ( invCatItem != null ) { seq_invcat_id = invCatItem.getInvCatID(); }

            int seq_id = Sequence.getInstance().getNextKey( "ARAPIN_INV", 200 );
            tmpInvItem.setInvID( seq_id );
    
            sb.append( ",(" + seq_id );
            sb.append( "," + ledger_id );
            sb.append( "," + seq_invcat_id );
            sb.append( "," + sqlText( tmpInvItem.getInvCode() ) );
            sb.append( "," + Util.getSQLString( tmpInvItem.getInvName(), true ) );
            sb.append( "," + Util.getSQLString( tmpInvItem.getInvModel(), true ) );
            sb.append( "," + tmpInvItem.getInvPPrice() );
            sb.append( ")" );
        }
        if ( sb.length() == 0 ) { return; }
        
        String strSQL = "INSERT INTO arapin_inv (inv_id, ledger_id, invcat_id, inv_code, inv_name, inv_model, inv_pprice) VALUES " + sb.substring( 1 );
        PreparedStatement pstmtInsertInv = conn.prepareStatement( strSQL );
        pstmtInsertInv.executeUpdate();
        pstmtInsertInv.close();
    }

    /**
     * 更新数据库表的分层分类代码字段
     * 
     * @param tableName  这个表一定是包含ledger_id的表
     * @param codeFieldName 表的分层代码字段
     * @param layerFieldName 表的层次数字段，该字段为要更新的目标字段
     *
     * 例如 arapin_clientcat， clientcat_code, clientcat_layer
     */
    private void updateLayers( String tableName, String codeFieldName, String layerFieldName ) throws Exception {
        // The layer of a code is the rank of its length among the distinct code lengths in the
        // table for this ledger. For example, with lengths 2, 4 and 6 the CASE becomes WHEN 2 THEN
        // 1 WHEN 4 THEN 2 WHEN 6 THEN 3, so a four-character code gets layer 2.
        StringBuffer sb = new StringBuffer( );
        sb.append( "SELECT DISTINCT CHAR_LENGTH(" + codeFieldName + ") AS codelen" );
        sb.append( " FROM " + tableName );
        sb.append( " WHERE ledger_id=?" );
        sb.append( " ORDER BY codelen" );
        
        PreparedStatement ppstmtSelect = conn.prepareStatement( sb.toString() );
        ppstmtSelect.setInt( 1, ledger_id );
        ResultSet rs = ppstmtSelect.executeQuery();
        
        // The buffer is reused to build the UPDATE, with one WHEN branch per distinct length in
        // ascending order.
        sb.setLength( 0 );
        sb.append( "UPDATE " + tableName );
        sb.append( " SET " + layerFieldName + "=(CASE CHAR_LENGTH(" + codeFieldName + ")" );

        int i = 0;
        while ( rs.next () ) {
            int nLen = rs.getInt(1);
            i ++;
            sb.append( " WHEN " + nLen + " THEN " + i );
        }
        sb.append( " END) WHERE ledger_id=?" );
        
        rs.close();
        ppstmtSelect.close();
        
        // With no rows, i stays 0 and the UPDATE, which would have an empty CASE, is not run.
        if ( i > 0 ) {
            PreparedStatement ppstmtUpdate = conn.prepareStatement( sb.toString() );
            ppstmtUpdate.setInt(1, ledger_id );
            ppstmtUpdate.executeUpdate();
            ppstmtUpdate.close();
        }
    }

    /**
     * 更新数据库表的 分层分类代码字段
     * 
     * @param tableName  这个表一定是包含ledger_id的表
     * @param groupFieldName 这个字段是数据所属的组别字段，例如 AccGrpCode 就是用其分类的
     * @param codeFieldName 表的分层代码字段
     * @param layerFieldName 表的层次数字段，该字段为要更新的目标字段
     *
     * 例如 accitem_acccat， AccGrpCode, AccCatCode, AccCat_Layer
     */
    private void updateLayersWithGroup( String tableName, String groupFieldName, String codeFieldName, String layerFieldName ) throws Exception {
        // step 0 得到分组字段的不重复值
        Vector vecGroups = new Vector();

        // Layers are ranked separately within each group, so the same code length can get
        // different layers in different groups. For example, if group A has lengths 2 and 4 and
        // group B has only length 4, then length 4 is layer 2 in A but layer 1 in B.
        StringBuffer sb1 = new StringBuffer( );
        sb1.append( "SELECT DISTINCT " + groupFieldName + " FROM " + tableName + " WHERE ledger_id=?" );
        PreparedStatement pstmtSelect1 = conn.prepareStatement( sb1.toString() );
        pstmtSelect1.setInt( 1, ledger_id );
        ResultSet rs1 = pstmtSelect1.executeQuery();
        while ( rs1.next() ) {
            vecGroups.add( rs1.getString( 1 ) );
        }
        rs1.close();
        pstmtSelect1.close();

        for ( int n = 0; n < vecGroups.size(); n ++ ) {
            String strGroup = (String)vecGroups.get( n );
            // step 1 取得本组内代码长度的不重复值
            StringBuffer sb2 = new StringBuffer( );
            sb2.append( "SELECT DISTINCT CHAR_LENGTH(" + codeFieldName + ") AS codelen" );
            sb2.append( " FROM " + tableName );
            // Both the select and the update below bind the group value as a parameter; only the
            // table and column names are concatenated into the SQL.
            sb2.append( " WHERE ledger_id=? AND " + groupFieldName + "=?" );
            sb2.append( " ORDER BY codelen" );
            PreparedStatement ppstmtSelect2 = conn.prepareStatement( sb2.toString() );
            ppstmtSelect2.setInt( 1, ledger_id );
            ppstmtSelect2.setString( 2, strGroup );
            ResultSet rs2 = ppstmtSelect2.executeQuery();
            
            // step 2 按代码长度更新层次数
            StringBuffer sb3 = new StringBuffer( );
            sb3.append( "UPDATE " + tableName );
            sb3.append( " SET " + layerFieldName + "=(CASE CHAR_LENGTH(" + codeFieldName + ")" );
    
            int i = 0;
            while ( rs2.next () ) {
                int nLen = rs2.getInt(1);
                i ++;
                sb3.append( " WHEN " + nLen + " THEN " + i );
            }
            sb3.append( " END) WHERE ledger_id=? AND " + groupFieldName + "=?" );
            
            rs2.close();
            ppstmtSelect2.close();
            
            // A group with no rows gets no update, mirroring the empty-CASE guard in updateLayers.
            if ( i > 0 ) {
                PreparedStatement ppstmtUpdate = conn.prepareStatement( sb3.toString() );
                ppstmtUpdate.setInt(1, ledger_id );
                ppstmtUpdate.setString(2, strGroup );
                ppstmtUpdate.executeUpdate();
                ppstmtUpdate.close();
            }
        }
    }
    
    /**
     * An account's layer is the number of accounts in the ledger whose code is a prefix of its
     * own, itself included. An account is marked non-leaf when the next code in sorted order
     * starts with its code. For example, with codes 1001, 100101, 100102 and 1002 the layers are
     * 1, 2, 2, 1, and only 1001 is non-leaf. Leaf counts are then filled in from the leaf flags.
     */
    private void finishUpAccount() throws Exception {
        log.info( "填充 audit_account 的 account_layer 和 account_leaf" );
        Statement stmt = conn.createStatement();
        
        // The left join on LIKE code% pairs each account with every account whose code is a prefix
        // of it, and the group count gives the layer. Ordering by account_code puts each parent
        // right before its descendants, which the leaf test depends on.
        PreparedStatement pstmtLayer = conn.prepareStatement( "select account_id,account_code,count(account_id) as count from ".concat( " (" ).concat( "select account_id,account_code from audit_account where ledger_id=?" ).concat( ") as T1 " ).concat( " left join " ).concat( " (select account_code as code from audit_account where ledger_id=?)" ).concat( " as T2 " ).concat( " on T1.account_code like concat(T2.code,'%') " ).concat( " group by account_id " ).concat( " order by account_code,code" ) );
        pstmtLayer.setInt( 1, ledger_id );
        pstmtLayer.setInt( 2, ledger_id );
        ResultSet rsLayer = pstmtLayer.executeQuery();
        // Each row's update is written one iteration late, since deciding whether a row is a leaf
        // needs the code that follows it. nPrevID 0 means no row has been seen yet, so the
        // placeholder in strPrev is never compared.
        int nPrevID = 0;
        String strPrev = "NULL";
        int nPrevCount = 1;
        while ( rsLayer.next() ) {
            int nID = rsLayer.getInt( "account_id" );
            String strCurr = rsLayer.getString( "account_code" );
            int nCount = rsLayer.getInt( "count" );
            if ( nPrevID != 0 ) {
                String strLeaf = "1";
                // A following code that begins with the previous code means the previous account
                // has at least one sub-account, so it is not a leaf.
                if ( strCurr.startsWith( strPrev ) ) { strLeaf = "0"; }
                
                stmt.execute( "update audit_account set account_layer=".concat( String.valueOf( nPrevCount ) ).concat( " ,account_leaf='" ).concat( strLeaf ).concat( "' where account_id=" ).concat( String.valueOf( nPrevID ) ) );
            }
            nPrevID = nID;
            strPrev = strCurr;
            nPrevCount = nCount;
        }
        // The last account in sort order has no successor and is always marked a leaf. When the
        // query returned no rows, this runs against account_id 0.
        stmt.execute( "update audit_account set account_layer=".concat(String.valueOf(nPrevCount)).concat( " ,account_leaf='1' where account_id=" ).concat( String.valueOf( nPrevID ) ) );	
        rsLayer.close();
        pstmtLayer.close();
        
        // 首先把子叶科目都设为 leafcount 1
        log.info( "填充 audit_account 的 account_leafcount" );
        // Every leaf counts itself once; non-leaf counts are overwritten by the loop below.
        stmt.execute( "update audit_account set account_leafcount=1 where ledger_id=".concat( String.valueOf( ledger_id ) ).concat( (" and account_leaf='1'") ) );
        
        // 更新汇总叶子科目的 leafcount 条件是 精细科目号 like 相应汇总科目号
        PreparedStatement pstmtLeafcount = conn.prepareStatement( "select T1.account_id,count(T1.account_id) as count from ".concat( " (" ).concat( "select account_id,account_code from audit_account where account_leaf='0' and ledger_id=?" ).concat( ") as T1 " ).concat( " left join " ).concat( " (" ).concat( "select account_code from audit_account where account_leaf='1'" ).concat( " and ledger_id=?)" ).concat( " as T2 " ).concat( " on T2.account_code like concat(T1.account_code,'%') " ).concat( " group by T1.account_id " ) );
        // For each non-leaf account, the query counts the leaf accounts whose codes start with its
        // code. For example, 1001 with leaves 100101 and 100102 gets 2. Because the count is of
        // T1.account_id, a non-leaf with no matching leaf would still get 1 from its unmatched
        // left-join row.
        pstmtLeafcount.setInt( 1, ledger_id );
        pstmtLeafcount.setInt( 2, ledger_id );
        ResultSet rsLeafcount = pstmtLeafcount.executeQuery();
        while ( rsLeafcount.next() ) {
            int nID = rsLeafcount.getInt( "account_id" );
            int nCount = rsLeafcount.getInt( "count" );
            stmt.execute( "update audit_account set account_leafcount=".concat( String.valueOf( nCount ) ).concat( " where account_id=" ).concat( String.valueOf( nID ) ) );
        }
        rsLeafcount.close();
        pstmtLeafcount.close();
        stmt.close();
    } // finishUpAccount
    
    /**
     * Client categories have no grouping column, so the layer is ranked over the whole ledger.
     */
    private void finishUpClientCat() throws Exception {
        log.info( "填充往来户分组表的级次数" );
        updateLayers( "arapin_clientcat", "clientcat_code", "clientcat_layer" );
    }
    
    /**
     * Inventory categories are ranked over the whole ledger, like client categories.
     */
    private void finishUpInvCat() throws Exception {
        log.info( "填充存货分类的级次数" );
        updateLayers( "arapin_invcat", "invcat_code", "invcat_layer" );
    }
    
    /**
     * Uses a multi-table UPDATE to copy the group id into each category through matching group
     * codes, then ranks category code lengths separately within each group. Categories whose group
     * code has no match keep the 0 written by addAccCatItem.
     */
    private void finishUpAccCat() throws Exception {
        log.info( "填充 accitem_acccat 的 AccGrp_ID" );
        PreparedStatement pstmtAccGrpID = conn.prepareStatement( "UPDATE accitem_acccat c, accitem_accgrp g SET c.AccGrp_ID = g.AccGrp_ID" +
                " WHERE c.Ledger_ID = ? AND g.Ledger_ID = ? AND c.AccGrpCode = g.AccGrpCode" );
        pstmtAccGrpID.setInt( 1, ledger_id );
        pstmtAccGrpID.setInt( 2, ledger_id );
        pstmtAccGrpID.executeUpdate();
        pstmtAccGrpID.close();
        
        log.info( "填充 accitem_acccat 的 AccCat_Layer" );
        updateLayersWithGroup( "accitem_acccat", "AccGrpCode", "AccCatCode", "AccCat_Layer" );
    }
    
    /**
     * An item matches a category only when both its group code and its category code agree,
     * because category codes are only unique within a group; unmatched items keep acccat_id 0.
     */
    private void finishUpAccItem() throws Exception {
        log.info( "填充 accitem_accitem 的 AccCat_ID" );
        PreparedStatement pstmtAccCatID = conn.prepareStatement( "UPDATE accitem_accitem i, accitem_acccat c SET i.AccCat_ID = c.AccCat_ID" +
                " WHERE i.Ledger_ID = ? AND c.Ledger_ID = ? AND i.AccGrpCode = c.AccGrpCode AND i.AccCatCode = c.AccCatCode" );
        pstmtAccCatID.setInt( 1, ledger_id );
        pstmtAccCatID.setInt( 2, ledger_id );
        pstmtAccCatID.executeUpdate();
        pstmtAccCatID.close();
    }
    
    /**
     * The account link matches the code column AccountCode against audit_account.Account_Code. The
     * item link needs group, category and item codes to all agree; rows without a match keep the 0
     * placeholders.
     */
    private void finishUpAccountAccItem() throws Exception {
        log.info( "填充 accitem_accountaccitem 的 Account_ID" );
        PreparedStatement pstmtAccountID = conn.prepareStatement( "UPDATE accitem_accountaccitem ai, audit_account a SET ai.Account_ID = a.Account_ID" +
                " WHERE ai.Ledger_ID = ? AND a.Ledger_ID = ? AND ai.AccountCode = a.Account_Code" );
        pstmtAccountID.setInt( 1, ledger_id );
        pstmtAccountID.setInt( 2, ledger_id );
        pstmtAccountID.executeUpdate();
        pstmtAccountID.close();
        
        log.info( "填充 accitem_accountaccitem 的 AccItem_ID" );
        PreparedStatement pstmtAccItemID = conn.prepareStatement( "UPDATE accitem_accountaccitem ai, accitem_accitem i SET ai.AccItem_ID = i.AccItem_ID" +
                " WHERE ai.Ledger_ID = ? AND i.Ledger_ID = ? AND ai.AccGrpCode = i.AccGrpCode AND ai.AccCatCode = i.AccCatCode AND ai.AccItemCode = i.AccItemCode" );
        pstmtAccItemID.setInt( 1, ledger_id );
        pstmtAccItemID.setInt( 2, ledger_id );
        pstmtAccItemID.executeUpdate();
        pstmtAccItemID.close();
    }
    
    /**
     * The entry link matches EntryCode against audit_entry.Entry_Code, the codes written during
     * the voucher step; the item link matches the way it does for account links.
     */
    private void finishUpEntryAccItem() throws Exception {
        log.info( "填充 accitem_entryaccitem 的 Entry_ID" );
        PreparedStatement pstmtEntryID = conn.prepareStatement( "UPDATE accitem_entryaccitem ei, audit_entry e SET ei.Entry_ID = e.Entry_ID" +
                " WHERE ei.Ledger_ID = ? AND e.Ledger_ID = ? AND ei.EntryCode = e.Entry_Code" );
        pstmtEntryID.setInt( 1, ledger_id );
        pstmtEntryID.setInt( 2, ledger_id );
        pstmtEntryID.executeUpdate();
        pstmtEntryID.close();
        
        log.info( "填充 accitem_entryaccitem 的 AccItem_ID" );
        PreparedStatement pstmtAccItemID = conn.prepareStatement( "UPDATE accitem_entryaccitem ei, accitem_accitem i SET ei.AccItem_ID = i.AccItem_ID" +
                " WHERE ei.Ledger_ID = ? AND i.Ledger_ID = ? AND ei.AccGrpCode = i.AccGrpCode AND ei.AccCatCode = i.AccCatCode AND ei.AccItemCode = i.AccItemCode" );
        pstmtAccItemID.setInt( 1, ledger_id );
        pstmtAccItemID.setInt( 2, ledger_id );
        pstmtAccItemID.executeUpdate();
        pstmtAccItemID.close();
    }
    
    
    /**
     * Reads only the account and balance sections into mapAccount and returns that same map,
     * without any database writes. Ids stay unset because saveAccount never runs. Progress is
     * still reported through addAccountItem. Exceptions other than a missing section propagate as
     * they are, unwrapped, and the pack is closed only on success.
     */
    public HashMap getAccountMap() throws Exception {
        String fileHead = Config.getSysTemp() + File.separator + fileName;
        LedgerPack ledgerPack = new LedgerPack( fileHead );
        
        // 导入会计科目信息
        mapAccount = new HashMap();
        File tempAccountFile = ledgerPack.getAccountFile();
        if ( tempAccountFile == null ) { throw new LedgerException( "采集数据包文件内部错误（缺少科目信息）" ); }
        parseAccount( tempAccountFile );
        tempAccountFile.delete();
        
        // 导入会计科目余额
        File tempBalanceFile = ledgerPack.getBalanceFile();
        if ( tempBalanceFile == null ) { throw new LedgerException( "采集数据包文件内部错误（缺少科目余额信息）" ); }
        parseBalance( tempBalanceFile );
        tempBalanceFile.delete();
        ledgerPack.close();
        // The caller gets the live field, so a later bringintoLedger on this object replaces it
        // with a new map rather than changing the one returned.
        return this.mapAccount;
    }
    
}
