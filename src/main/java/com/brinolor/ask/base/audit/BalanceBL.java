/*
 * Builds a monthly debit and credit movement and balance table for one account code in one ledger,
 * together with a comparison chart and a list of Excel cells. setReport loads the account's
 * balance direction and path and reads its monthly sums in year-then-month order. It passes each
 * month row to setDetail, which appends the row to a shared list, computes its change rates
 * against the previous month row, and inserts quarter and half-year summary rows after months 03,
 * 06, 09 and 12. A total row closes the list, and setChart then plots the month rows. export runs
 * setReport on a new form and lays the finished rows out as Excel cells.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEMUSER;
import com.brinolor.ask.base.util.ChartUtil;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.ExportUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jfree.data.DefaultCategoryDataset;

/**
 * 发生额余额表
 */

public class BalanceBL extends BaseDAO {
    /**
     * Ledger that scopes every query and lookup made here; it is fixed at construction, so one
     * instance serves one ledger.
     */
    private int ledger_id;
    /**
     * Row-kind codes stored in BalanceBean.flag; the chart, the predecessor searches and the
     * summary sums pick rows by these values.
     */
    public static int ROW_MONTH=0;
    public static int ROW_QUARTER=1;
    public static int ROW_HALFYEAR =2;
    public static int ROW_ZJ=3;

    public BalanceBL(int ledger_id) {
        this.ledger_id = ledger_id;
    }

    /***
     * 生成发生额余额表数据及对比图
     * @param aForm
     * @throws Exception
     */
    public void setReport(BalanceActionForm aForm)throws Exception{
        String account_code=aForm.getAccount_code();
        // With no account code the form is left untouched: no index, no rows and no chart.
        if(account_code==null||account_code.equals(""))return;
        aForm.setIndex(new CommBL().getReportIndex(ledger_id,aForm.getItemtop_id(),CommBL.INDEX_TYPE_ORIGINAL,String.valueOf(account_code),"1"));
        List dataList=new ArrayList();
        PreparedStatement pst=null;
        ResultSet rs=null;
        String sql="";
        try{
            // Opens the inherited conn that loadByCode, getDetailAccount and setDetail all share;
            // the finally block closes it even when a step throws.
            openConnection();
            //获得科目方向
            DAO_AUDIT_ACCOUNT ddo_audit_account=new DAO_AUDIT_ACCOUNT();
            ddo_audit_account.loadByCode(ledger_id,account_code,conn);
            int direction=ddo_audit_account.getAccount_direction();
            aForm.setAccount_id(ddo_audit_account.getAccount_id());
            // Only direction 1 is shown as 借 and every other value as 贷; the raw value is also
            // copied into each row, where it decides how the net rate is signed.
            if(direction==1){
            	aForm.setAccount_direction("借");
            }else{
            	aForm.setAccount_direction("贷");
            }
            aForm.setAccount_path(CommBL.getDetailAccount(ledger_id,account_code,conn));

            // The year-then-month ordering matters because setDetail compares each row with the
            // month row appended just before it and closes a period when it reaches a period-end
            // month.
            sql="select * from audit_originalsum "+
	        " where ledger_id="+ledger_id+
	        " and account_code=?"+
	        " order by osum_year ,osum_month";
	        pst=conn.prepareStatement(sql);
	        pst.setString(1,account_code);
	        rs=pst.executeQuery();
	        // Totals add up the raw month debits and credits only, so summary rows never count
	        // twice.
	        double tot_debit=0;
	        double tot_credit=0;
	        while (rs.next()) {
	            BalanceBean row=new BalanceBean();
	            String osum_year=rs.getString("osum_year");
	            String month=rs.getString("osum_month");
	            row.setYearAndMonth(osum_year+"-"+month);
	            double start_balance=rs.getDouble("osum_startbalance");
	            double debit=rs.getDouble("osum_debit");
	            double credit=rs.getDouble("osum_credit");
	            double end_balance=rs.getDouble("osum_endbalance");
                tot_debit+=debit;
                tot_credit+=credit;
	            row.setMonth(month);
	            row.setStart_balance(start_balance);
	            row.setStart_balance_str(Constants.MONEYFORMAT.format(start_balance));
	            row.setDebit(debit);
	            row.setDebit_str(Constants.MONEYFORMAT.format(debit));
	            row.setCredit(credit);
	            row.setCredit_str(Constants.MONEYFORMAT.format(credit));
	            row.setEnd_balance(end_balance);
	            row.setEnd_balance_str(Constants.MONEYFORMAT.format(end_balance));
	            row.setDirection(direction);
	            row.setFlag(ROW_MONTH);
	            // setDetail, not this loop, appends the row, and it may append quarter and
	            // half-year rows after it.
	            setDetail(dataList,row,conn);
	        }
	        //合计部分
	        BalanceBean row=new BalanceBean();
	        row.setMonth("合计");

	        row.setDebit_str(Constants.MONEYFORMAT.format(tot_debit));
	        row.setCredit_str(Constants.MONEYFORMAT.format(tot_credit));
	        row.setFlag(ROW_ZJ);
	        dataList.add(row);


            aForm.setDatList(dataList);
			rs.close();pst.close();
            // The chart is built only after the list is complete, including the total row.
            setChart(dataList,aForm);

        }finally{
            closeConnection();
        }
		return;
        
    }

    /**
     * Adds two series, debit and credit, to one category per month row, with the leading zero
     * removed from the label, so "03" becomes "3月"; summary and total rows are skipped.
     */
    private void setChart(List dataList,BalanceActionForm aForm)throws Exception{
        //对比图
        DefaultCategoryDataset category_data = new DefaultCategoryDataset();
        for(Iterator iter=dataList.iterator();iter.hasNext();){
            BalanceBean bean=(BalanceBean)iter.next();
            if(bean.getFlag()==ROW_MONTH){
                String month = bean.getMonth();
                if(month.startsWith("0")){
                    month = month.substring(1);
                }
                double debit=bean.getDebit();
                double credit=bean.getCredit();
                category_data.addValue(debit,"借方发生数",month+"月");
                category_data.addValue(credit,"贷方发生数",month+"月");
            }
        }
        aForm.setChart(ChartUtil.getCategoryChart("发生额对比图","月份","发生额",category_data));
    }

    /**
     * Works out the month row's debit, credit and net rates against the last month row already in
     * dataList, then appends the row. When the month string ends a quarter or a half-year, it also
     * builds and appends a summary row. Each summary row holds the summed debit and credit of the
     * month rows just before it and rates against the previous summary row of the same kind.
     */
    private void setDetail(List dataList,BalanceBean row,Connection conn)throws Exception{
    // With a null argument nothing is appended, so that month row is lost from the table.
    if(dataList==null||row==null||conn==null)return;
    int direction=row.getDirection();
    int size=dataList.size();
    // The first row has no predecessor, so all three rates are N_A.
    if(size==0){
        //第一行(即初始值)单独处理
        row.setDebit_rate(Constants.N_A);
        row.setCredit_rate(Constants.N_A);
        row.setRate(Constants.N_A);
    }else{
        //同比(同上个月)
        BalanceBean lastMonthRow=null;
        // Walks back past summary rows. The first element appended is always a month row, so the
        // scan always ends on one.
        for(int i=size-1;i>=0;i--){
            lastMonthRow=(BalanceBean)dataList.get(i);
            if(lastMonthRow.getFlag()==ROW_MONTH){
                //找到上一个月份的数据
                break;
            }
        }
        double lastdebit=lastMonthRow.getDebit();
        double lastcredit=lastMonthRow.getCredit();
        // A base under 0.001 in absolute value is treated as zero and gives N_A instead of
        // dividing. For example, a last debit of 200 and a current debit of 250 give (250-200)/200
        // = 0.25.
        if(Math.abs(lastdebit)<0.001){
            row.setDebit_rate(Constants.N_A);
        }else{
            double debit_rate=(row.getDebit()-lastdebit)/lastdebit;
            row.setDebit_rate(Constants.RATEFORMAT.format(debit_rate));
        }
        if(Math.abs(lastcredit)<0.001){
            row.setCredit_rate(Constants.N_A);
        }else{
            double credit_rate=(row.getCredit()-lastcredit)/lastcredit;
            row.setCredit_rate(Constants.RATEFORMAT.format(credit_rate));
        }
        // The net figure is debit minus credit for direction 1 and credit minus debit otherwise.
        // For example, with direction 1, a last month of 500/300 and this month 600/100, lastsub =
        // 200, sub = 500 and the rate is (500-200)/200 = 1.5.
        double lastsub;//上个月按余额方向的借贷差
        double sub;//这个月按余额方向的借贷差
        if(direction==1){
            lastsub=lastMonthRow.getDebit()-lastMonthRow.getCredit();
            sub=row.getDebit()-row.getCredit();
        }else{
            lastsub=lastMonthRow.getCredit()-lastMonthRow.getDebit();
            sub=row.getCredit()-row.getDebit();
        }
        if(Math.abs(lastsub)<0.001){
            row.setRate(Constants.N_A);
        }else{
            row.setRate(Constants.RATEFORMAT.format((sub-lastsub)/lastsub));
        }
    }
    // The row is appended before the period checks, so the size read below already includes it.
    dataList.add(row);
//------------------------------------按季度------------------------------------------//
    size=dataList.size();
    String month=row.getMonth();
    // Relies on two-digit month strings; a month stored as "3" would never close a quarter.
    if(month.equals("03")||month.equals("06")||month.equals("09")||month.equals("12")){
        //季度的最后一个月，计算季度数据
        BalanceBean quarter=new BalanceBean();
        quarter.setFlag(ROW_QUARTER);
        if(month.equals("03"))quarter.setMonth("第一季度");
        if(month.equals("06"))quarter.setMonth("第二季度");
        if(month.equals("09"))quarter.setMonth("第三季度");
        if(month.equals("12"))quarter.setMonth("第四季度");
        BalanceBean bean=null;
        double debit=0;//借方发生数
        double credit=0;//贷方发生数
        // Takes up to the three most recent entries and stops at the list start or at the first
        // summary row. With month rows 04, 05 and 06 after the Q1 row, it sums 06, 05 and 04; if
        // the data starts at 05, only 05 and 06 are summed.
        for(int i=1;i<=3;i++){
            int p=size-i;
            if(p<0||p>=size){
                //数据不足
                break;
            }
            bean=(BalanceBean)dataList.get(p);
            if(bean.getFlag()!=ROW_MONTH){
                break;
            }
            debit=debit+bean.getDebit();
            credit=credit+bean.getCredit();
        }
        quarter.setDebit(debit);
        quarter.setDebit_str(Constants.MONEYFORMAT.format(debit));
        quarter.setCredit(credit);
        quarter.setCredit_str(Constants.MONEYFORMAT.format(credit));
        //比上季度
        BalanceBean last=null;
        // Runs before the new quarter is appended, so it finds the previous quarter row, which for
        // 第一季度 is the prior year's 第四季度 when that exists.
        for(int i=dataList.size()-1;i>=0;i--){
            bean=(BalanceBean)dataList.get(i);
            if(bean.getFlag()==ROW_QUARTER){
                last=bean;
                break;
            }
        }
        if(last==null){
            quarter.setDebit_rate(Constants.N_A);
            quarter.setCredit_rate(Constants.N_A);
            quarter.setRate(Constants.N_A);
        }else{
            double lastdebit=last.getDebit();
            double lastcredit=last.getCredit();
            //环比
            if(Math.abs(lastdebit)<0.001){
                quarter.setDebit_rate(Constants.N_A);
            }else{
                double debit_rate=(quarter.getDebit()-lastdebit)/lastdebit;
                quarter.setDebit_rate(Constants.RATEFORMAT.format(debit_rate));
            }
            if(Math.abs(lastcredit)<0.001){
                quarter.setCredit_rate(Constants.N_A);
            }else{
                double credit_rate=(quarter.getCredit()-lastcredit)/lastcredit;
                quarter.setCredit_rate(Constants.RATEFORMAT.format(credit_rate));
            }
            //增长率
            double lastsub;//上季度按余额方向的借贷差
            double sub;//本季度按余额方向的借贷差
            // The net rate follows the same direction rule as the month rows, but it is applied to
            // the quarter totals.
            if(direction==1){
                lastsub=lastdebit-lastcredit;
                sub=quarter.getDebit()-quarter.getCredit();
            }else{
                lastsub=lastcredit-lastdebit;
                sub=quarter.getCredit()-quarter.getDebit();
            }
            if(Math.abs(lastsub)<0.001){
                quarter.setRate(Constants.N_A);
            }else{
                quarter.setRate(Constants.RATEFORMAT.format((sub-lastsub)/lastsub));
            }
        }
        dataList.add(quarter);
    }
//------------------------------------按半年------------------------------------------//
        size=dataList.size();

    // The size read just above includes any quarter row already appended. This sum skips summary
    // rows instead of stopping at them and counts up to six month rows, so for month 12 it covers
    // 12 back to 07 even though Q2, H1 and Q3 rows lie in between.
    if(month.equals("06")||month.equals("12")){
        BalanceBean halfyear=new BalanceBean();
        halfyear.setFlag(ROW_HALFYEAR);
        if(month.equals("06"))halfyear.setMonth("上半年");
        if(month.equals("12"))halfyear.setMonth("下半年");
        BalanceBean bean=null;
        double debit=0;//借方
        double credit=0;//贷方
        int pos=size-1;
        int count=0;
        while(pos>=0&&count<6){
            bean=(BalanceBean)dataList.get(pos);
            if(bean.getFlag()==ROW_MONTH){
                count++;
                debit=debit+bean.getDebit();
                credit=credit+bean.getCredit();
            }
            pos--;
        }
        halfyear.setDebit(debit);
        halfyear.setDebit_str(Constants.MONEYFORMAT.format(debit));
        halfyear.setCredit(credit);
        halfyear.setCredit_str(Constants.MONEYFORMAT.format(credit));
        BalanceBean last=null;
        // Searches before the new row is appended, so 上半年 compares with the prior year's 下半年 when
        // one exists.
        for(int i=dataList.size()-1;i>=0;i--){
            bean=(BalanceBean)dataList.get(i);
            if(bean.getFlag()==ROW_HALFYEAR){
                last=bean;
                break;
            }
        }
        if(last==null){
            halfyear.setDebit_rate(Constants.N_A);
            halfyear.setCredit_rate(Constants.N_A);
            halfyear.setRate(Constants.N_A);
        }else{
            double lastdebit=last.getDebit();
            double lastcredit=last.getCredit();
            //环比
            if(Math.abs(lastdebit)<0.001){
                halfyear.setDebit_rate(Constants.N_A);
            }else{
                double debit_rate=(halfyear.getDebit()-lastdebit)/lastdebit;
                halfyear.setDebit_rate(Constants.RATEFORMAT.format(debit_rate));
            }
            if(Math.abs(lastcredit)<0.001){
                halfyear.setCredit_rate(Constants.N_A);
            }else{
                double credit_rate=(halfyear.getCredit()-lastcredit)/lastcredit;
                halfyear.setCredit_rate(Constants.RATEFORMAT.format(credit_rate));
            }
            //增长率
            double lastsub;//上半年按余额方向的借贷差
            double sub;//本半年按余额方向的借贷差
            if(direction==1){
                lastsub=lastdebit-lastcredit;
                sub=halfyear.getDebit()-halfyear.getCredit();
            }else{
                lastsub=lastcredit-lastdebit;
                sub=halfyear.getCredit()-halfyear.getDebit();
            }
            if(Math.abs(lastsub)<0.001){
                halfyear.setRate(Constants.N_A);
            }else{
                halfyear.setRate(Constants.RATEFORMAT.format((sub-lastsub)/lastsub));
            }
        }
        dataList.add(halfyear);
    }
    }


    /**
     * 用于导出到excel
     * @param account_code
     * @param item_id
     * @return
     */
    public List export(String account_code,int item_id)throws Exception{
        // Builds the report through setReport and returns it as a flat list of positioned cells: a
        // title, a shared header, an account header row, a blank spacer row, column headings and
        // one line per table row. Row numbers start at 1 and grow as each block is written.
        List list=new ArrayList();
        // Item 0 or an empty account code gives an empty list without touching the database.
        if(item_id==0||account_code==null||account_code.equals(""))return list;
        BalanceActionForm aForm=new BalanceActionForm();
        aForm.setAccount_code(account_code);
        aForm.setItemtop_id(item_id);
        // setReport opens and closes its own connection and leaves the rows, the direction and the
        // path on aForm.
        setReport(aForm);
        int row=1;
        ExcelBean excel=null;
        excel=new ExcelBean();excel.setRow(row++);excel.setCol(1);excel.setColspan(6);excel.setValue("发生额余额表");list.add(excel);

        //公共报表头
        row=ExportUtil.setExcelTitle(ledger_id,"【"+aForm.getAccount_code()+"】"+aForm.getAccount_path()+"发生额余额表",list,row);

        //个性化报表头
        DAO_AUDIT_ITEMUSER user=new DAO_AUDIT_ITEMUSER();
        // Supplies the editor and auditor names printed in the account header row.
        user.lodObject(ledger_id,item_id,1);

        // The account header row puts the account in columns 1-4, then the direction, index,
        // editor and auditor in columns 5 to 8.
        excel=new ExcelBean();excel.setRow(row);excel.setCol(1);excel.setColspan(4);excel.setValue("企业科目：【"+aForm.getAccount_code()+"】"+aForm.getAccount_path());list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(5);excel.setColspan(1);excel.setValue("余额方向："+aForm.getAccount_direction());list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(6);excel.setValue("索引号："+aForm.getIndex());list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(7);excel.setValue("编制人："+user.getIu_editer());list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(8);excel.setValue("审核人："+user.getIu_auditer());list.add(excel);
        row++;
        // An empty cell spanning all eight columns serves as a spacer row between the headers and
        // the detail block.
        excel=new ExcelBean();excel.setRow(row++);excel.setCol(1);excel.setColspan(8);excel.setValue("");list.add(excel);
        //明细部分表头
        excel=new ExcelBean();excel.setRow(row);excel.setCol(1);excel.setValue("月份");list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(2);excel.setValue("期初余额");list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(3);excel.setValue("借方发生数");list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(4);excel.setValue("贷方发生数");list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(5);excel.setValue("期末余额");list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(6);excel.setValue("借方发生增长率");list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(7);excel.setValue("贷方发生增长率");list.add(excel);
        excel=new ExcelBean();excel.setRow(row);excel.setCol(8);excel.setValue("净发生额增长率");list.add(excel);
        row++;
        // Writes every row, including the quarter, half-year and total rows; strings that a row
        // never set are passed to the cells as null.
        for(Iterator iter=aForm.getDatList().iterator();iter.hasNext();){
            BalanceBean bean=(BalanceBean)iter.next();
            excel=new ExcelBean();excel.setRow(row);excel.setCol(1);excel.setValue(bean.getMonth());list.add(excel);
            excel=new ExcelBean();excel.setRow(row);excel.setCol(2);excel.setValue(bean.getStart_balance_str());excel.setAlign((short)3);list.add(excel);
            excel=new ExcelBean();excel.setRow(row);excel.setCol(3);excel.setValue(bean.getDebit_str());excel.setAlign((short)3);list.add(excel);
            excel=new ExcelBean();excel.setRow(row);excel.setCol(4);excel.setValue(bean.getCredit_str());excel.setAlign((short)3);list.add(excel);
            excel=new ExcelBean();excel.setRow(row);excel.setCol(5);excel.setValue(bean.getEnd_balance_str());excel.setAlign((short)3);list.add(excel);
            excel=new ExcelBean();excel.setRow(row);excel.setCol(6);excel.setValue(bean.getDebit_rate());excel.setAlign((short)3);list.add(excel);
            excel=new ExcelBean();excel.setRow(row);excel.setCol(7);excel.setValue(bean.getCredit_rate());excel.setAlign((short)3);list.add(excel);
            excel=new ExcelBean();excel.setRow(row);excel.setCol(8);excel.setValue(bean.getRate());excel.setAlign((short)3);list.add(excel);
            row++;
        }
        return list;
    }

}
