/*
 * Reads and writes the mapping between audit items and ledger accounts for one ledger.
 * getRelatedSSL loads the items named in the form's code list, with each item's mapped account
 * codes and detail names, and picks a default item. getRelatedOSL then lists the accounts of one
 * layer and marks those the selected item maps to, and accountMapping passes a change to ReformBL.
 * Each query method opens the inherited connection and closes it in a finally block, and results
 * go back only through the form.
 */
package com.brinolor.ask.base.mbuilder;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.audit.ReformBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEM;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CorrespondingBL extends BaseDAO
{

    /**
     * Set once in the constructor; scopes account queries, detail-name lookups and the ReformBL
     * used for mappings.
     */
    int ledger_id;
    private int curr_year = 2003;
    private int curr_month = 1;
    ReformBL rbl = null;
    CommBL cbl = null;
    private static Log log = LogFactory.getLog(CorrespondingAction.class);

    public CorrespondingBL(int ledger_id)
    {

        this.ledger_id = ledger_id;
        rbl = new ReformBL(ledger_id);
        cbl = new CommBL();
    }

    /**
     * Returns false when the form has no code list, or when no item code is chosen after the
     * query; in the latter case item_list on the form is left unchanged.
     */
    public boolean getRelatedSSL(CorrespondingActionForm form) throws Exception
    {
        int PageSize = 25;
        int ipage = 1;
        int totalrowcount = 0;

        ipage = form.getCurrPage();
        String rssl = form.getRssl();
        ArrayList item_list = new ArrayList();
        String item_code = form.getItem_code();
        if (rssl == null)
        {
            form.setItem_list(item_list);
            return false;
        }
        boolean sign = false;
        DAO_AUDIT_ITEM item = null;
        String sql = null;
        ResultSet rst = null;

        try
        {

            this.openConnection();

            // One ? per parsed code keeps the codes as bound values; three codes give the clause
            // in (?,?,?).
            ArrayList codes = splitCodeList(rssl);
            StringBuffer placeholders = new StringBuffer();
            for (int i = 0; i < codes.size(); i++)
            {
                if (i > 0)
                {
                    placeholders.append(",");
                }
                placeholders.append("?");
            }

            sql =
                    "select item_code,item_name from AUDIT_ITEM where item_code in ("
                    + placeholders + ")";

            PreparedStatement stmt = conn.prepareStatement(sql);
            for (int i = 0; i < codes.size(); i++)
            {
                stmt.setString(i + 1, (String) codes.get(i));
            }
            rst = stmt.executeQuery();
            while (rst.next())
            {
                totalrowcount++;

                item = new DAO_AUDIT_ITEM();
                item.setItem_code(rst.getString("item_code"));
                String item_fullname =
                        cbl.getStandardDetailAccount(ledger_id, item.getItem_code(),
                        conn);
                item.setItem_name(rst.getString("item_name"));
                item.setItem_fullname(item_fullname);
                // The mapping is a comma-separated list of account codes; each code adds a line of
                // the form 【code】detail to the item's full display text.
                String map = rbl.getItemMapping(item.getItem_code());
                if (map != null && !"".equals(map.trim()))
                {

                    String[] mapLabels = map.split(",");
                    for (int i = 0; i < mapLabels.length; i++)
                    {
                        String detail = cbl.getDetailAccount(ledger_id, mapLabels[i], conn);
                        item.setItem_fullshow(item.getItem_fullshow() + "【" +
                                mapLabels[i] + "】" + detail + "\n");
                    }

                }
                item.setItem_show(map);

                //设置第一行科目为默认科目
                if ((!sign) && (item_code == null))
                {

                    form.setItem_code(item.getItem_code());
                }
                // sign is set after every row, so only the first row can become the default, and
                // only when the request carried no item code.
                sign = true;
                item_list.add(item);
            }

        }
        finally
        {
            this.closeConnection();
        }

        // Integer division rounds down: 60 rows at 25 per page give 2 pages, and 24 rows give 0.
        int pages = totalrowcount / PageSize;

        form.setTotalPage(pages);

        if (form.getItem_code() == null)
        {

            return false;
        }
        form.setItem_list(item_list);

        return true;

    }

    /**
     * Reads item_code from the form, so it runs after getRelatedSSL has had the chance to pick a
     * default.
     */
    public void getRelatedOSL(CorrespondingActionForm form) throws Exception
    {

        int account_layer = form.getAccount_layer();
        // A layer of 0, the int default, is read as layer 1.
        if (account_layer == 0)
        {
            account_layer = 1;
        }
        int isfull = form.getIsfull();
        String item_code = form.getItem_code();
        String paccount_code = form.getPaccount_code();

        ArrayList account_list = new ArrayList();
        String map = rbl.getItemMapping(item_code);
        Hashtable ht = new Hashtable();
        String[] maps = map.split(",");
        DAO_AUDIT_ACCOUNT account = null;
        String sql = null;
        ResultSet rst = null;
        String con = "";
        // value bound to the optional account_code prefix condition
        String likePattern = null;
        // The optional third parameter narrows by code prefix: an explicit parent account code
        // wins; otherwise, unless isfull is 1, the item code's first character is used, so item
        // 1002 gives the pattern 1%.
        if (paccount_code != null && !"".equals(paccount_code.trim()))
        {
            con = " and account_code like ?";
            likePattern = paccount_code + "%";
        }
        else
        {
            if (isfull != 1)
            {
                con = " and account_code like ?";
                likePattern = item_code.substring(0, 1) + "%";
            }
        }
        System.out.println("con is:" + con);
        System.out.println("account_layer is:" + account_layer);

        try
        {
            this.openConnection();

            sql = "select account_code,account_chiname from AUDIT_ACCOUNT where account_layer=? " +
                    "and ledger_id=?" + con;

            PreparedStatement stmt = conn.prepareStatement(sql);

            stmt.setInt(1, account_layer);
            stmt.setInt(2, ledger_id);
            if (likePattern != null)
            {
                stmt.setString(3, likePattern);
            }

            rst = stmt.executeQuery();
            while (rst.next())
            {
                account = new DAO_AUDIT_ACCOUNT();
                account.setAccount_code(rst.getString("account_code"));
                account.setAccount_chiname(rst.getString("account_chiname"));

                // ledger_id on each account is reused as a marker: 2 when a mapped code starts
                // with the account code, 1 when it equals it, left as constructed when none
                // matches. The last matching entry decides, so with mappings 1001,100101 account
                // 1001 ends at 2.
                for (int i = 0; i < maps.length; i++)
                {

                    if (maps[i].startsWith(account.getAccount_code()))
                    {
                        account.setLedger_id(2);
                        if (maps[i].equals(account.getAccount_code()))
                        {
                            account.setLedger_id(1);
                        }

                    }
                }

                account_list.add(account);
            }

        }
        finally
        {
            this.closeConnection();
        }

        form.setAccount_list(account_list);

    }

    /**
     * Parts are trimmed, surrounding single quotes are stripped with doubled quotes collapsed, and
     * empty parts are dropped, so "'A1', 'B''2'," yields A1 and B'2.
     */
    private static ArrayList splitCodeList(String list)
    {
        ArrayList codes = new ArrayList();
        String[] parts = list.split(",");
        for (int i = 0; i < parts.length; i++)
        {
            String code = parts[i].trim();
            if (code.length() >= 2 && code.startsWith("'") && code.endsWith("'"))
            {
                code = code.substring(1, code.length() - 1).replaceAll("''", "'");
            }
            if (code.length() > 0)
            {
                codes.add(code);
            }
        }
        return codes;
    }

    /**
     * Passes opt, item code and account code unchanged to ReformBL, which decides what each opt
     * value does.
     */
    public void accountMapping(CorrespondingActionForm form) throws Exception
    {

        String opt = form.getOpt();
        String item_code = form.getItem_code();
        String account_code = form.getAccount_code();

        rbl.accountMapping(opt, item_code, account_code);

    }

}
