/*
 * Builds a month-by-month debit and credit comparison for one ledger from three kinds of rows: B
 * accounts, D accounts, and J formula rows. D accounts are measured only on vouchers that also
 * touch a B account, and J rows are computed from other rows. setConForm loads the row
 * configuration, either from request parameters or from a stored audit_xtrack record, into the
 * form. setQueryToActionForm queries the amounts and fills a delimited text table, a JFreeChart
 * time-series chart and sheet cells for the chart data. save and delete write or remove the
 * configuration and its audit_xtrackmap links, and export replays a stored configuration into an
 * ExcelModel.
 */
package com.brinolor.ask.base.audit;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_ACCOUNT;
import com.brinolor.ask.base.dao.DAO_AUDIT_ITEMUSER;
import com.brinolor.ask.base.mbuilder.sh.formula.BasicCalculate;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.util.ChartUtil;
import com.brinolor.ask.base.util.Constants;
import com.brinolor.ask.base.util.ExportUtil;
import com.brinolor.ask.base.util.ProtUtil;
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.Util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jfree.data.time.Month;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * Extends BaseDAO for openConnection, closeConnection and the inherited conn; each public method
 * here opens its own connection and closes it in a finally block.
 */
public class XTrackBL extends BaseDAO{
	/**
	 * Ledger that every query, delete and insert in this class is restricted to; fixed at
	 * construction.
	 */
	private int ledger_id;
	/**
	 * Separates entries in the stored xtrack_bcon, xtrack_dcon and xtrack_jcon strings; save joins
	 * entries with it and setConForm splits on it.
	 */
	private static String CON_ACCOUNT_SPLIT=";";
	/**
	 * Separates the four fields rownum, code, name and radio inside one stored entry; save also
	 * ends each entry with it.
	 */
	private static String CON_FIELD_SPLIT="'";
	private static int IMAGE_ROW=70;//图片起始行
	/**
	 * Next sheet row for chart data, advanced once per charted row in setQueryToActionForm and not
	 * reset there, so repeated queries on the same instance keep moving down.
	 */
	private int imageRow=IMAGE_ROW;
	public XTrackBL(int ledger_id){
		this.ledger_id=ledger_id;
	}
	
	/**
	 * Fills the form's blist, dclist and jlist from request parameters when xtrack_id is 0, or
	 * from the stored record otherwise. In both cases it then derives dlist from the B codes.
	 */
	public void setConForm(XTrackActionForm form,HttpServletRequest request)throws Throwable{
		int xtrack_id=form.getXtrack_id();
		List blist=new ArrayList();
		List dlist=new ArrayList();
		List dclist=new ArrayList();
		List jlist=new ArrayList();
		
		String sql="";
		DAO_AUDIT_ACCOUNT account=null;
		PreparedStatement stat=null;
		ResultSet rs=null;
		try{
			openConnection();
			
			if(xtrack_id==0){
				// One row counter is shared by B, D and J in that order and advances even for
				// blank codes, so row numbers follow form positions and J formulas can cite them.
				// For example, b_code {"1001",""} with d_code {"2202"} gives the D row the number
				// 3.
				int r=0;
				String[] b_code=request.getParameterValues("b_code");
				if(b_code!=null&&b_code.length>0){
					for(int i=0;i<b_code.length;i++){
						String code=b_code[i];
						r++;
						if(code==null||code.trim().equals("")){
							continue;
						}
						XTrackBean x=new XTrackBean();
						x.setAccount_code(code);
						x.setRownum(r);
						// Loads the account by code within this ledger on the open connection; an
						// account_id of 0 afterwards is treated as not found and the name is
						// replaced.
						account=new DAO_AUDIT_ACCOUNT();
						account.loadByCode(ledger_id,code,conn);
						x.setAccount_name(account.getAccount_chiname());
						x.setAccount_direction(account.getAccount_direction());
						x.setAccount_id(account.getAccount_id());
						if(account.getAccount_id()==0){
							x.setAccount_name("未知");
						}
						// B radio parameters are numbered from 1 (b_radio1 for the first code);
						// missing or empty means 0, no chart, and a non-numeric value makes
						// parseInt throw.
						String radio=request.getParameter("b_radio"+(i+1));
						if(radio==null||radio.equals("")){
							radio="0";
						}
						x.setRadio(Integer.parseInt(radio));
						blist.add(x);
					}
				}
				String[] d_code=request.getParameterValues("d_code");
				if(d_code!=null&&d_code.length>0){
					for(int i=0;i<d_code.length;i++){
						String code=d_code[i];
						r++;
						if(code==null||code.trim().equals("")){
							continue;
						}
						XTrackBean x=new XTrackBean();
						x.setAccount_code(code);
						x.setRownum(r);
						account=new DAO_AUDIT_ACCOUNT();
						account.loadByCode(ledger_id,code,conn);
						x.setAccount_name(account.getAccount_chiname());
						x.setAccount_direction(account.getAccount_direction());
						x.setAccount_id(account.getAccount_id());
						if(account.getAccount_id()==0){
							x.setAccount_name("未知");
						}
						// D radio parameters use the zero-based index, so the first D code reads
						// d_radio0.
						String radio=request.getParameter("d_radio"+i);
						if(radio==null||radio.equals("")){
							radio="0";
						}
						x.setRadio(Integer.parseInt(radio));
						dclist.add(x);
					}
				}
				// J rows take a formula from j_code and a display name from j_name at the same
				// index; no account lookup is done for them.
				String[] j_code=request.getParameterValues("j_code");
				String[] j_name=request.getParameterValues("j_name");
				if(j_code!=null&&j_code.length>0){
					for(int i=0;i<j_code.length;i++){
						r++;
						String code=j_code[i];
						String name=j_name[i];
						if(code==null||code.trim().equals("")){
							continue;
						}
						XTrackBean x=new XTrackBean();
						x.setAccount_code(code);
						x.setRownum(r);
						x.setAccount_name(name);
						// J radio parameters are named with the shared row number r, not with the
						// array index.
						String radio=request.getParameter("j_radio"+r);
						if(radio==null||radio.equals("")){
							radio="0";
						}
						x.setRadio(Integer.parseInt(radio));
						jlist.add(x);
					}
				}
			}
			// Stored branch: the report index is fetched through CommBL for the form's itemtop,
			// then the saved B, D and J strings are parsed back.
			if(xtrack_id!=0){
				CommBL comBl=new CommBL();
				String index=comBl.getReportIndex(ledger_id,form.getItemtop_id(),CommBL.INDEX_TYPE_XTRACK,String.valueOf(xtrack_id),null);
				form.setIndex(index);
				sql="select * from audit_xtrack where xtrack_id="+xtrack_id+" and ledger_id="+ledger_id;
				stat=conn.prepareStatement(sql);
				rs=stat.executeQuery();
				if(rs.next()){
					String bcon=rs.getString("xtrack_bcon");
					String dcon=rs.getString("xtrack_dcon");
					String jcon=rs.getString("xtrack_jcon");
					
					// Each entry has the form rownum'code'name'radio' as written by save; only
					// fields 0 to 3 are read, and a non-numeric rownum or radio makes parseInt
					// throw.
					String[] bs=Util.split(bcon,this.CON_ACCOUNT_SPLIT);
					for(int i=0;i<bs.length;i++){
						String b=bs[i];
						if(b==null||b.equals("")){
							continue;
						}
						String[] bb=Util.split(b,this.CON_FIELD_SPLIT);
						XTrackBean bean=new XTrackBean();
						bean.setRownum(Integer.parseInt(bb[0]));
						bean.setAccount_code(bb[1]);
						bean.setAccount_name(bb[2]);
						bean.setRadio(Integer.parseInt(bb[3]));
						blist.add(bean);
					}
					
					String[] ds=Util.split(dcon,this.CON_ACCOUNT_SPLIT);
					for(int i=0;i<ds.length;i++){
						String d=ds[i];
						if(d==null||d.equals("")){
							continue;
						}
						String[] dd=Util.split(d,this.CON_FIELD_SPLIT);
						XTrackBean bean=new XTrackBean();
						bean.setRownum(Integer.parseInt(dd[0]));
						bean.setAccount_code(dd[1]);
						bean.setAccount_name(dd[2]);
						bean.setRadio(Integer.parseInt(dd[3]));
						dclist.add(bean);
					}
					
					String[] js=Util.split(jcon,this.CON_ACCOUNT_SPLIT);
					for(int i=0;i<js.length;i++){
						String j=js[i];
						if(j==null||j.equals("")){
							continue;
						}
						String[] jj=Util.split(j,this.CON_FIELD_SPLIT);
						XTrackBean bean=new XTrackBean();
						bean.setRownum(Integer.parseInt(jj[0]));
						bean.setAccount_code(jj[1]);
						bean.setAccount_name(jj[2]);
						bean.setRadio(Integer.parseInt(jj[3]));
						jlist.add(bean);
					}
					
				}
				// Closed here because stat and rs are reused by the dlist query below.
				rs.close();
				stat.close();
			}
			// Codes already added to dlist; the prefix join can return the same ancestor for many
			// matched accounts, and only the first occurrence is kept.
			Map existAccountCode=new Hashtable();
			if(blist!=null&&blist.size()>0){
				// Finds accounts that appear in any voucher containing an account under a B code,
				// and drops those that are themselves under a B code. It then joins each one to
				// every ledger account whose code is a prefix of it, so ancestors are listed too,
				// ordered by code.
				sql="select AA.* from (" +
					"    select A.account_id,A.account_code ,A.account_layer from (" +
					"            select distinct T.account_id from (" +
					"                select  t1.account_id ,t1.voucher_id from audit_entry as t1 ," +
					"                (select EN.voucher_id" +
					"                from audit_account as AC ,audit_entry as EN" +
					"                where AC.account_id=EN.account_id" +
					"                and AC.ledger_id="+ledger_id+" and ( ";
				for(int i=0;i<blist.size();i++){
					if(i!=0){
						sql+=" or ";
					}
					sql+="  AC.account_code like ? ";
				}
				sql+=")                group by EN.voucher_id) as t2" +
					"                where t1.voucher_id=t2.voucher_id ) as T" +
					"     ) as B, audit_account as A" +
					"    where B.account_id=A.account_id  ";
				for(int i=0;i<blist.size();i++){
					sql+=" and A.account_code not like ? ";
				}
				sql+="    order by A.account_code) as TT ," +
					"    (select * from audit_account where ledger_id="+ledger_id+") as AA" +
					" where TT.account_code like concat(AA.account_code,'%')" +
					" order by AA.account_code";
				stat=conn.prepareStatement(sql);
				// 科目编码作为参数传入，先填 like 再填 not like
				int param=1;
				// Each loop binds one placeholder per B row, matching the two loops that built the
				// SQL; the trailing % makes each code match itself and its sub-accounts.
				for(int i=0;i<blist.size();i++){
					stat.setString(param++,((XTrackBean)blist.get(i)).getAccount_code()+"%");
				}
				for(int i=0;i<blist.size();i++){
					stat.setString(param++,((XTrackBean)blist.get(i)).getAccount_code()+"%");
				}
				rs=stat.executeQuery();
				while(rs.next()){
					account=new DAO_AUDIT_ACCOUNT();
					// These columns come from AA, the prefix (ancestor) account, not from the
					// account that matched the voucher search.
					account.setAccount_id(rs.getInt("account_id"));
					account.setAccount_code(rs.getString("account_code"));
					account.setAccount_chiname(rs.getString("account_chiname"));
					account.setAccount_layer(rs.getInt("account_layer"));
					account.setAccount_leaf(rs.getString("account_leaf"));
					String space="";
					// Indents by account layer, four &nbsp; per level below 1. For example, layer
					// 3 gives 8 &nbsp;.
					for(int i=1;i<account.getAccount_layer();i++){
						space="&nbsp;&nbsp;&nbsp;&nbsp;"+space;
					}
					account.setSpace(space);
					if(!existAccountCode.containsKey(account.getAccount_code())){
						dlist.add(account);
						existAccountCode.put(account.getAccount_code(),"");
					}
				}
				rs.close();
				stat.close();	
			}
			
			form.setBlist(blist);
			form.setDlist(dlist);
			form.setDclist(dclist);
			form.setJlist(jlist);
			
			
		}catch(Throwable e){
			e.printStackTrace();
			throw e;
		}finally{
			closeConnection();
		}
	}
	
	/**
	 * Runs setConForm and then computes per-period amounts for the B, D and J rows. It returns
	 * without further work when there are no B rows.
	 */
	public void setQueryToActionForm(XTrackActionForm form,HttpServletRequest request)throws Throwable{
		setConForm(form,request);
		List blist=form.getBlist();
		List jlist=form.getJlist();
		List dclist=form.getDclist();
		if(blist==null||blist.size()==0){
			return;
		}
		List exportImageDataList=new ArrayList();//导出图片所需数据
		StringBuffer data=new StringBuffer();
		TimeSeriesCollection dataset=null;
		TimeSeries timeseries=null;
		DAO_AUDIT_ITEMUSER itemuser=null;
		String sql="";
		PreparedStatement stat=null;
		ResultSet rs=null;
		//限制月份，开通此模块后不限制，否则为3
		int LIMIT=3;
		// A limit of -1 disables the entry cap in both query loops. The cap counts list entries,
		// so a period-0 total already added also counts toward it.
		if(ProtUtil.hasModule("xtrack")){
			LIMIT=-1;
		}
		form.setPeriodLimit(LIMIT);
		
		try{
			openConnection();
			String endDate=form.getEndPeriod();
			
			data=new StringBuffer();
			
			// Maps each row number, as a string, to its list of period beans. J formulas look rows
			// up here, so B and D rows must be stored before any J row is evaluated.
			Map map=new HashMap();
			dataset = new TimeSeriesCollection();
			// This is set by the B loop and then reused for the D and J months. If no B row
			// returns data, the year of endDate is used instead.
			String year="";
			//B类型读数据库
			for(int i=0;i<blist.size();i++){
				XTrackBean bbean=(XTrackBean)blist.get(i);
				int num=bbean.getRownum();
				String account_code=bbean.getAccount_code();
				String account_name=bbean.getAccount_name();
				int radio=bbean.getRadio();
				// The series name is the code plus the radio label. With radio 0 the label is
				// empty and the series is never added to the chart.
				String seriesName=account_code+this.getXYName(radio);
				timeseries = new TimeSeries(seriesName, 
		        			Month.class);
				ExcelBean excelBean=new ExcelBean();
				// A charted row takes the next sheet row: column 1 holds the series name and later
				// columns the plotted amounts. lineNum counts charted rows for the export's chart
				// area.
				if(radio!=0){
					imageRow=imageRow+1;
					excelBean.setRow(imageRow);
					excelBean.setCol(1);
					excelBean.setValue(seriesName);
					exportImageDataList.add(excelBean);
					
					form.setLineNum(form.getLineNum()+1);
				}
				
				// Each text-table row starts with a line break, followed by code, name and type
				// letter, each followed by ReformBL.FILTER.
				data.append("\r\n");
				data.append(account_code+ReformBL.FILTER);// 科目编码
				data.append(account_name+ReformBL.FILTER);// 科目名称
				data.append("B"+ReformBL.FILTER);// 科目类型
				List bdlist=new ArrayList();//存放各期及期末合计
				double ssDebit=0;
				double seCredit=0;
				
				// Plotted values go from column 2 onward, one per plotted period, under the month
				// numbers export writes from column 2.
				int dcolnum=2;
				// Reads the stored period sums for this exact code, with no prefix match, ordered
				// by osum_period.
				sql="select * from audit_originalsum "+
					" where ledger_id="+ledger_id+" and account_code=?"+
					" order by osum_period";
				stat=conn.prepareStatement(sql);
				stat.setString(1,account_code);
				rs=stat.executeQuery();
				while(rs.next()&&(LIMIT==-1||bdlist.size()<LIMIT)){
					double debit=rs.getDouble("osum_debit");
					double credit=rs.getDouble("osum_credit");
					year=rs.getString("osum_year");
					String month=rs.getString("osum_month");
					int period=rs.getInt("osum_period");
					XTrackBean bdbean=new XTrackBean();
					bdbean.setPeriod(period);
					bdbean.setDebit(debit);
					bdbean.setCredit(credit);
					ssDebit=ssDebit+debit;
					seCredit=seCredit+credit;
					
					data.append(format(debit)+ReformBL.FILTER);
					
					// Radio 3 plots the debit and radio 4 the credit; radio 1 and 2 add no points
					// in these loops. The period is passed as the Month number and osum_year as
					// the year, so a non-numeric year makes parseInt throw.
					if(radio==3){
						timeseries.add(new Month(period,Integer.parseInt(year)),debit);
						double value=debit;
						excelBean=new ExcelBean();
						excelBean.setRow(this.imageRow);
						excelBean.setCol(dcolnum++);
						excelBean.setValue(Constants.MONEYFORMAT.format(value));
						exportImageDataList.add(excelBean);
						
						
					}
					data.append(format(credit)+ReformBL.FILTER);
					if(radio==4){
						timeseries.add(new Month(period,Integer.parseInt(year)),credit);
						double value=credit;
						excelBean=new ExcelBean();
						excelBean.setRow(this.imageRow);
						excelBean.setCol(dcolnum++);
						excelBean.setValue(Constants.MONEYFORMAT.format(value));
						exportImageDataList.add(excelBean);
						
						
					}
					bdlist.add(bdbean);
					
					String speriod=year+"-"+month;

					// Totals are written only when a period's year-month equals endPeriod, and
					// they sum only the periods read so far. With three periods and endPeriod
					// matching the second, the totals cover two periods and the third still
					// follows. If none matches, the row gets no totals and no period-0 entry.
					if(speriod.equals(endDate)){
						//计算期末发生额
						data.append(format(ssDebit)+ReformBL.FILTER);
						data.append(format(seCredit)+ReformBL.FILTER);
						XTrackBean bdbean2=new XTrackBean();
						bdbean2.setPeriod(0);//为期末
						bdbean2.setDebit(ssDebit);
						bdbean2.setCredit(seCredit);
						bdlist.add(bdbean2);
					}
					
					
				}
				rs.close();
				stat.close();
				// Only charted rows enter the dataset; the name cell above uses the same radio
				// test.
				if(radio!=0){
					dataset.addSeries(timeseries);
				}
				// Stored under its row number so that J formulas can refer to this row.
				map.put(Integer.toString(num),bdlist);
			}
			if(year.equals("")&&endDate!=null&&endDate.length()>=4){
				year=endDate.substring(0,4);
			}
			//D类型
			for(int i=0;i<dclist.size();i++){
				XTrackBean dbean=(XTrackBean)dclist.get(i);
				int num=dbean.getRownum();
				String account_code=dbean.getAccount_code();
				String account_name=dbean.getAccount_name();
				int radio=dbean.getRadio();
				
				String seriesName=account_code+this.getXYName(radio);
				timeseries = new TimeSeries(seriesName, 
	        			Month.class);
				ExcelBean excelBean=new ExcelBean();
				int dcolnum=2;
				if(radio!=0){
					imageRow=imageRow+1;
					excelBean.setRow(imageRow);
					excelBean.setCol(1);
					excelBean.setValue(seriesName);
					exportImageDataList.add(excelBean);
					
					form.setLineNum(form.getLineNum()+1);
				}
				
				data.append("\r\n");
				data.append(account_code+ReformBL.FILTER);// 科目编码
				data.append(account_name+ReformBL.FILTER);// 科目名称
				data.append("D"+ReformBL.FILTER);// 科目类型
				List dblist=new ArrayList();
				double sDebit=0;
				double sCredit=0;
				
				// Inner query: for each voucher month (the first seven characters of
				// voucher_createdate), sums the entries on accounts under this D code. Only
				// vouchers that contain both an account under some B code and one under this D
				// code count, and entries whose entry_split is '2' are skipped.
				sql="select V.period_sign, substring(V.voucher_createdate,1,7) as voucher_date,sum(E.entry_debit) as debit,sum(E.entry_credit) as credit "+
					" from (" +
					"     select distinct t1.voucher_id "+
					" from (" +
					"         select E1.voucher_id from audit_account as A1,audit_entry as E1"+
					"         where A1.account_id=E1.account_id"+
					"         and A1.ledger_id="+ledger_id+
					"         and ( ";
				for(int j=0;j<blist.size();j++){
					if(j!=0){
						sql+=" or ";
					}
					sql+="  A1.account_code like ? ";
				}
				sql+=") ) as t1,"+
				"         (select E2.voucher_id from audit_account as A2,audit_entry as E2"+
				"         where A2.account_id=E2.account_id"+
				"         and A2.ledger_id="+ledger_id+
				"         and A2.account_code like ?) as t2"+
				"     where t1.voucher_id=t2.voucher_id) as T,audit_entry as E,audit_voucher as V,audit_account as A"+
				" where T.voucher_id=V.voucher_id " +
				" and V.voucher_id=E.voucher_id" +
				" and E.account_id=A.account_id and A.account_code like ?" +
				" and E.entry_split!='2'" +
				" group by substring(V.voucher_createdate,1,7)"+
				" order by  V.voucher_createdate";

				// Left-joining the ledger's periods yields a row for every period even when it has
				// no entries. The sums are then SQL NULL, which getDouble returns as 0.
				sql="select P.period_sign,D.debit,D.credit from audit_period as P left join( "
					+sql+
					" ) as D"+
					" on  P.period_sign=D.period_sign"+
					" where P.ledger_id="+ledger_id;
				stat=conn.prepareStatement(sql);
				// 参数顺序：B类科目，再两次当前科目
				int param=1;
				for(int j=0;j<blist.size();j++){
					// The same % suffix is added to the B codes here, so the voucher filter
					// matches sub-accounts as in the dlist query.
					stat.setString(param++,((XTrackBean)blist.get(j)).getAccount_code()+"%");
				}
				stat.setString(param++,account_code+"%");
				stat.setString(param++,account_code+"%");
				rs=stat.executeQuery();
				
				// Same LIMIT rule as the B loop; period_sign serves as both the stored period and
				// the chart month.
				while(rs.next()&&(LIMIT==-1||dblist.size()<LIMIT)){
					double debit=rs.getDouble("debit");
					double credit=rs.getDouble("credit");
					int period=rs.getInt("period_sign");
					XTrackBean dbbean=new XTrackBean();
					dbbean.setPeriod(period);
					
					dbbean.setDebit(debit);
					if(radio==3){
						timeseries.add(new Month(period,Integer.parseInt(year)),debit);
						double value=debit;
						excelBean=new ExcelBean();
						excelBean.setRow(this.imageRow);
						excelBean.setCol(dcolnum++);
						excelBean.setValue(Constants.MONEYFORMAT.format(value));
						exportImageDataList.add(excelBean);
						
						
					}
					dbbean.setCredit(credit);
					
					if(radio==4){
						timeseries.add(new Month(period,Integer.parseInt(year)),credit);
						double value=credit;
						excelBean=new ExcelBean();
						excelBean.setRow(this.imageRow);
						excelBean.setCol(dcolnum++);
						excelBean.setValue(Constants.MONEYFORMAT.format(value));
						exportImageDataList.add(excelBean);
						
						
					}
					
					
					sDebit=sDebit+debit;
					sCredit=sCredit+credit;
					
					data.append(format(debit)+ReformBL.FILTER);
					data.append(format(credit)+ReformBL.FILTER);
					dblist.add(dbbean);
				}
				
				// Unlike B rows, D rows always get totals after their periods, stored as a
				// period-0 entry that sums only the periods kept under LIMIT.
				data.append(format(sDebit)+ReformBL.FILTER);
				data.append(format(sCredit)+ReformBL.FILTER);
				XTrackBean dbbean2=new XTrackBean();
				dbbean2.setPeriod(0);//为期末
				dbbean2.setDebit(sDebit);
				dbbean2.setCredit(sCredit);
				dblist.add(dbbean2);
				rs.close();
				stat.close();
				if(radio!=0){
					dataset.addSeries(timeseries);
				}
				map.put(Integer.toString(num),dblist);
			}
			//J类型
			for(int i=0;i<jlist.size();i++){
				XTrackBean jbean=(XTrackBean)jlist.get(i);
				int num=jbean.getRownum();
				String account_code=jbean.getAccount_code();
				String account_name=jbean.getAccount_name();
				
				
				int radio=jbean.getRadio();
				
				data.append("\r\n");
				data.append(account_code+ReformBL.FILTER);// 科目编码
				data.append(account_name+ReformBL.FILTER);// 科目名称
				data.append("J"+ReformBL.FILTER);// 科目类型
				String seriesName=account_code+this.getXYName(radio);
				timeseries = new TimeSeries(seriesName, 
	        			Month.class);
				int dcolnum=2;
				ExcelBean excelBean=new ExcelBean();
				if(radio!=0){
					imageRow=imageRow+1;
					excelBean.setRow(imageRow);
					excelBean.setCol(1);
					excelBean.setValue(seriesName);
					exportImageDataList.add(excelBean);
					
					form.setLineNum(form.getLineNum()+1);
				}
				
				// The J code is a formula over row numbers. Its per-position results are stored
				// under this row's number so that later J formulas can use them.
				List dblist=getDataFromDBMap(account_code,map);
				map.put(Integer.toString(num),dblist);
				
				for(int j=0;j<dblist.size();j++){
					XTrackBean b=(XTrackBean)dblist.get(j);
					int period=b.getPeriod();
					// Period 0 is the total entry: it is written to the text table but never
					// plotted.
					if(period!=0){
						data.append(format(b.getDebit())+ReformBL.FILTER);
						data.append(format(b.getCredit())+ReformBL.FILTER);
						if(radio==3){
							// year is the value left by the B loop or taken from endPeriod. If
							// both are empty, parseInt throws here for charted rows, as it does in
							// the D loop.
							timeseries.add(new Month(period,Integer.parseInt(year)),b.getDebit());
							double value=b.getDebit();
							excelBean=new ExcelBean();
							excelBean.setRow(this.imageRow);
							excelBean.setCol(dcolnum++);
							excelBean.setValue(Constants.MONEYFORMAT.format(value));
							exportImageDataList.add(excelBean);
							
						}
						if(radio==4){
							timeseries.add(new Month(period,Integer.parseInt(year)),b.getCredit());
							double value=b.getCredit();
							excelBean=new ExcelBean();
							excelBean.setRow(this.imageRow);
							excelBean.setCol(dcolnum++);
							excelBean.setValue(Constants.MONEYFORMAT.format(value));
							exportImageDataList.add(excelBean);
							
						}
						
					}else{
						data.append(format(b.getDebit())+ReformBL.FILTER);
						data.append(format(b.getCredit())+ReformBL.FILTER);
					}
				}
				if(radio!=0){
					dataset.addSeries(timeseries);
				}
				
			}
			
			// export reads data and exportImageDataList back from the form, so both must be set
			// before this method returns.
			form.setData(data.toString());
			form.setChart(ChartUtil.getDateXYSeriesChart("关联分析", "月份", "金额", dataset));
			form.setExportImageDataList(exportImageDataList); 
			
			itemuser=new DAO_AUDIT_ITEMUSER();
			// Loads the editor and auditor names for the form's itemtop, passing the fixed
			// argument 1.
			itemuser.lodObject(ledger_id,form.getItemtop_id(),1);
			form.setIu_editer(itemuser.getIu_editer());
			form.setIu_auditer(itemuser.getIu_auditer());
			
		}catch(Throwable e){
			e.printStackTrace();
			throw e;
		}finally{
			closeConnection();
		}
	}
	/**
	 * Evaluates a J formula once for each position in a reference row's list and returns the
	 * merged beans. An empty map or blank text gives an empty list.
	 */
	private List getDataFromDBMap(String txt,Map map)throws Exception{
		List returnList=new ArrayList();
		if(map==null||map.size()==0||txt==null||txt.trim().equals("")){
			return returnList;
		}
		
		String numStr="+";

		if(txt==null||txt.trim().equals("")||map==null||map.size()==0){
			return null;
		}
		txt=txt.trim();
		// Full-width plus and comma and the ASCII comma all become +, and full-width minus becomes
		// -, so "1,2" and "1＋2" both mean row 1 plus row 2.
		txt=txt.replaceAll("＋",numStr).trim();
		txt=txt.replaceAll("－","-").trim();
		txt=txt.replaceAll("，",numStr).trim();
		txt=txt.replaceAll(",",numStr);
		
		
		// The number of periods is taken from the list stored under row number "1", or under the
		// lowest stored row number when row 1 is absent. Entries a named row lacks count as 0.
		List e=(List)map.get("1");
		if(e==null){
			e=(List)map.get(firstRowKey(map));
		}
		// Position i takes the i-th entry of every cited row, so rows are aligned by list
		// position, not by period number; addTOList then merges results that report the same
		// period.
		for(int i=0;i<e.size();i++){
			XTrackBean bean=cal(txt,map,i);
			this.addTOList(returnList,bean);
		}
		
		return returnList;
		
	}
	/**
	 * Builds six arithmetic expressions, one per amount field, by replacing each row number in txt
	 * with that row's value at the given position. It then evaluates each expression with
	 * BasicCalculate.
	 */
	private XTrackBean cal(String txt,Map map,int period)throws Exception{
		// Only these characters end a token; everything else, inner spaces included, becomes part
		// of the row key, and a key not in the map reads as 0.
		String n="+-*/()";
		XTrackBean bean=new XTrackBean();
		StringBuffer start_debit=new StringBuffer();
		StringBuffer start_credit=new StringBuffer();
		StringBuffer debit=new StringBuffer();
		StringBuffer credit=new StringBuffer();
		StringBuffer end_debit=new StringBuffer();
		StringBuffer end_credit=new StringBuffer();
		String mum="";
		for(int i=0;i<txt.length();i++){
			char c=txt.charAt(i);
			if(n.indexOf(c)!=-1){
				//遇到运算符
				if(!mum.equals("")){
					List list=(List)map.get(mum);
					if(list!=null&&period<list.size()){
						XTrackBean jbean=(XTrackBean)list.get(period);
						
						start_debit.append(Basis.getCommonFormat(jbean.getStart_debit()));
						start_debit.append(c);
						start_credit.append(Basis.getCommonFormat(jbean.getStart_credit()));
						start_credit.append(c);
						debit.append(Basis.getCommonFormat(jbean.getDebit()));
						debit.append(c);
						credit.append(Basis.getCommonFormat(jbean.getCredit()));
						credit.append(c);
						end_debit.append(Basis.getCommonFormat(jbean.getEnd_debit()));
						end_debit.append(c);
						end_credit.append(Basis.getCommonFormat(jbean.getEnd_credit()));
						end_credit.append(c);
						
						// The result takes the period of the last row found, so a period-0 total
						// entry keeps period 0.
						bean.setPeriod(jbean.getPeriod());
						
					}else{
						start_debit.append("0"+c);
						start_credit.append("0"+c);
						debit.append("0"+c);
						credit.append("0"+c);
						end_debit.append("0"+c);
						end_credit.append("0"+c);
					}
				}
				
				// An operator with no token before it, such as an opening parenthesis or a second
				// operator in a row, is copied as it is.
				if(mum.equals("")){
					start_debit.append(c);
					start_credit.append(c);
					debit.append(c);
					credit.append(c);
					end_debit.append(c);
					end_credit.append(c);
				}
				mum="";
			}else{
				mum=mum+c;	
			}
		}
		// An empty last token after an operator, such as a formula ending in "+", is closed with
		// "0" so that the expression stays complete.
		if(mum.equals("")&&!txt.endsWith(")")){
			start_debit.append("0");
			start_credit.append("0");
			debit.append("0");
			credit.append("0");
			end_debit.append("0");
			end_credit.append("0");
		}
		
		// The final token has no operator after it, so its value or 0 is appended without one.
		if(!mum.equals("")){
			List list=(List)map.get(mum);
			if(list!=null&&period<list.size()){
				XTrackBean jbean=(XTrackBean)list.get(period);
				
				start_debit.append(Basis.getCommonFormat(jbean.getStart_debit()));
				start_credit.append(Basis.getCommonFormat(jbean.getStart_credit()));
				debit.append(Basis.getCommonFormat(jbean.getDebit()));
				credit.append(Basis.getCommonFormat(jbean.getCredit()));
				end_debit.append(Basis.getCommonFormat(jbean.getEnd_debit()));
				end_credit.append(Basis.getCommonFormat(jbean.getEnd_credit()));
				
				bean.setPeriod(jbean.getPeriod());
			}else{
				start_debit.append("0");
				start_credit.append("0");
				debit.append("0");
				credit.append("0");
				end_debit.append("0");
				end_credit.append("0");
			}
		}
		double result=0;
		BasicCalculate calculate=new BasicCalculate(null);
		calculate.setProg(start_debit.toString());
		result=calculate.eval_exp();
		// A result of Double.MAX_VALUE is stored as 0; the same rule is applied to all six fields
		// below.
		if(result==Double.MAX_VALUE){
			result=0;
		}
		bean.setStart_debit(result);
		
		calculate=new BasicCalculate(null);
		calculate.setProg(start_credit.toString());
		result=calculate.eval_exp();
		if(result==Double.MAX_VALUE){
			result=0;
		}
		bean.setStart_credit(result);
		
		calculate=new BasicCalculate(null);
		calculate.setProg(debit.toString());
		result=calculate.eval_exp();
		if(result==Double.MAX_VALUE){
			result=0;
		}
		bean.setDebit(result);
		
		calculate=new BasicCalculate(null);
		calculate.setProg(credit.toString());
		result=calculate.eval_exp();
		if(result==Double.MAX_VALUE){
			result=0;
		}
		bean.setCredit(result);
		
		calculate=new BasicCalculate(null);
		calculate.setProg(end_debit.toString());
		result=calculate.eval_exp();
		if(result==Double.MAX_VALUE){
			result=0;
		}
		bean.setEnd_debit(result);
		
		calculate=new BasicCalculate(null);
		calculate.setProg(end_credit.toString());
		result=calculate.eval_exp();
		if(result==Double.MAX_VALUE){
			result=0;
		}
		bean.setEnd_credit(result);
		return bean;
	}
	/**
	 * Returns the key with the smallest integer value, or null for an empty map; each key must
	 * parse as an integer.
	 */
	private String firstRowKey(Map map){
		String key=null;
		for(Iterator it=map.keySet().iterator();it.hasNext();){
			String k=(String)it.next();
			if(key==null||Integer.parseInt(k)<Integer.parseInt(key)){
				key=k;
			}
		}
		return key;
	}
	/**
	 * Adds the bean's six amounts to every entry that already has its period, or otherwise appends
	 * a clone; a null bean is ignored.
	 */
	private void addTOList(List list,XTrackBean bean)throws Exception{
		if(bean==null)return;
		int period=bean.getPeriod();
		boolean is=false;
		for(int i=0;i<list.size();i++){
			XTrackBean b=(XTrackBean)list.get(i);
			if(b.getPeriod()==period){
				b.setStart_debit(b.getStart_debit()+bean.getStart_debit());
				b.setStart_credit(b.getStart_credit()+bean.getStart_credit());
				b.setDebit(b.getDebit()+bean.getDebit());
				b.setCredit(b.getCredit()+bean.getCredit());
				b.setEnd_debit(b.getEnd_debit()+bean.getEnd_debit());
				b.setEnd_credit(b.getEnd_credit()+bean.getEnd_credit());
				is=true;
			}
		}
		if(!is){
			list.add((XTrackBean)bean.clone());
		}
	}
	
	/**
	 * Series label by radio: 1 opening balance, 2 closing balance, 3 debit amount, 4 credit
	 * amount; any other value gives an empty label.
	 */
	private String getXYName(int xy){
		String result="";
		switch(xy){
			case 1:
				result=result+"期初余额";
				break;
			case 2:
				result=result+"期末余额";
				break;
			case 3:
				result=result+"发生额借方";
				break;
			case 4:
				result=result+"发生额贷方";
				break;
		}
		
		return result;
	}
	
	/**
	 * Every amount in the text table and in the chart cells is formatted through
	 * Constants.MONEYFORMAT.
	 */
	private String format(double number){
		return Constants.MONEYFORMAT.format(number);
	}
	

	/**
	 * Creates a configuration from the request and returns its new id. For an edit, the old record
	 * and its links are deleted first and the rows are inserted under a fresh sequence key, so the
	 * id changes on every save.
	 */
	public int save(XTrackActionForm form,HttpServletRequest request)throws Throwable{
		
		String itemtop_ids=form.getItemtop_ids();
		if(itemtop_ids==null||itemtop_ids.equals("")){
			throw new Exception("未指定报表项目");
		}
		int xtrack_id=form.getXtrack_id();
		// Clearing xtrack_id makes setConForm read rows from the request instead of the stored
		// record; the original id is kept in the local variable for the deletes.
		form.setXtrack_id(0);
		setConForm(form,request);
		
		List blist=form.getBlist();
		List jlist=form.getJlist();
		List dclist=form.getDclist();
		PreparedStatement stat=null;
		String sql="";
		
		
		
		try{
			openConnection();
			if(xtrack_id!=0){
				//这是修改，先删除选择项再插入
				sql="delete from audit_xtrack where ledger_id="+ledger_id+" and xtrack_id="+xtrack_id;
				stat=conn.prepareStatement(sql);
				stat.executeUpdate();
				stat.close();
				
				sql="delete from audit_xtrackmap where ledger_id="+ledger_id+" and xtrack_id="+xtrack_id;
				stat=conn.prepareStatement(sql);
				stat.executeUpdate();
				stat.close();
				
			}
			// A new key is drawn for an edit as well as for a new record.
			int id=Sequence.getInstance().getNextKey("AUDIT_XTRACK");
			
			String bcon="";
			String dcon="";
			String jcon="";
			String name="";
			// Rows keep the numbers given when reading the request, gaps from blank codes
			// included, so J formulas still refer to the same rows.
			int num=0;
			for(int i=0;i<blist.size();i++){
				
				XTrackBean bbean=(XTrackBean)blist.get(i);
				num++;
				if(i!=0){	
					name=name+" , ";
					bcon=bcon+this.CON_ACCOUNT_SPLIT;
				}
				String radio="";
				switch(bbean.getRadio()){
					case 3:
						radio=radio+"[借方]";
						break;
					case 4:
						radio=radio+"[贷方]";
						break;
				}
				name=name+bbean.getAccount_name()+radio;
				// Writes rownum'code'name'radio' per entry, with entries joined by ';', which is
				// the layout setConForm parses back.
				bcon=bcon+bbean.getRownum()+
					CON_FIELD_SPLIT+bbean.getAccount_code()+
					CON_FIELD_SPLIT+bbean.getAccount_name()+
					CON_FIELD_SPLIT+bbean.getRadio()+CON_FIELD_SPLIT;
			}
			// With no B rows nothing is inserted and 0 is returned; for an edit, the deletes above
			// have already run.
			if(bcon.equals("")){
				return 0;
			}
			
			for(int i=0;i<dclist.size();i++){
				
				XTrackBean dbean=(XTrackBean)dclist.get(i);
				num++;
				if(i!=0){
					dcon=dcon+this.CON_ACCOUNT_SPLIT;
				}
				dcon=dcon+dbean.getRownum()+
					CON_FIELD_SPLIT+dbean.getAccount_code()+
					CON_FIELD_SPLIT+dbean.getAccount_name()+
					CON_FIELD_SPLIT+dbean.getRadio()+CON_FIELD_SPLIT;
			}
			
			
			for(int i=0;i<jlist.size();i++){
				
				XTrackBean jbean=(XTrackBean)jlist.get(i);
				num++;
				if(i!=0){
					jcon=jcon+this.CON_ACCOUNT_SPLIT;
				}
				jcon=jcon+jbean.getRownum()+
					CON_FIELD_SPLIT+jbean.getAccount_code()+
					CON_FIELD_SPLIT+jbean.getAccount_name()+
					CON_FIELD_SPLIT+jbean.getRadio()+CON_FIELD_SPLIT;
			}
			
			
			
			stat=conn.prepareStatement("insert into audit_xtrack " +
					"(xtrack_id,ledger_id,xtrack_name,xtrack_bcon,xtrack_dcon,xtrack_jcon)" +
					" values (?,?,?,?,?,?)");
			int col=1;
			stat.setInt(col++, id);
			stat.setInt(col++, ledger_id);
			stat.setString(col++, name);
			stat.setString(col++, bcon);
			stat.setString(col++, dcon);
			stat.setString(col++, jcon);
			stat.executeUpdate();
			stat.close();
			
			// Each listed itemtop is linked with type 1. An empty element from the comma split is
			// skipped, and a non-numeric one makes parseInt throw.
			String[] tids=itemtop_ids.split(",");
			for(int i=0;i<tids.length;i++){
				String tid=tids[i];
				if(tid==null||tid.equals("")){
					continue;
				}
				stat=conn.prepareStatement("insert into audit_xtrackmap (xtrack_id,itemtop_id,ledger_id,type) values (?,?,?,1)");
				stat.setInt(1, id);
				stat.setInt(2, Integer.parseInt(tid));
				stat.setInt(3, ledger_id);
				stat.executeUpdate();
				stat.close();
			}
			
			CommBL comBl=new CommBL();
			// Each B and then each D account's itemtop, found through CommBL by code, is linked
			// with type 0. A SQLException from one insert is caught and the loop continues with
			// the next account.
			for(int i=0;i<blist.size();i++){
				XTrackBean bean=(XTrackBean)blist.get(i);
				String account_code=bean.getAccount_code();
				int itemtop_id=comBl.getItemtopIdByAccountCode(ledger_id,account_code);
				try{
					stat=conn.prepareStatement("insert into audit_xtrackmap (xtrack_id,itemtop_id,ledger_id,type) values (?,?,?,0)");
					stat.setInt(1, id);
					stat.setInt(2, itemtop_id);
					stat.setInt(3, ledger_id);
					stat.executeUpdate();
					stat.close();
				}catch(SQLException e){
				}
			}
			
			for(int i=0;i<dclist.size();i++){
				XTrackBean bean=(XTrackBean)dclist.get(i);
				String account_code=bean.getAccount_code();
				int itemtop_id=comBl.getItemtopIdByAccountCode(ledger_id,account_code);
				try{
					stat=conn.prepareStatement("insert into audit_xtrackmap (xtrack_id,itemtop_id,ledger_id,type) values (?,?,?,0)");
					stat.setInt(1, id);
					stat.setInt(2, itemtop_id);
					stat.setInt(3, ledger_id);
					stat.executeUpdate();
					stat.close();
				}catch(SQLException e){
				}
			}
			
			return id;
			
		}finally{
			closeConnection();	
		}
		
		
	}
	/**
	 * Removes the record and its itemtop links for this ledger; an id of 0 does nothing.
	 */
	public void delete(int id)throws Exception{
		if(id==0){
			return;
		}
		PreparedStatement stat=null;
		String sql="";
		try{
			openConnection();
			
			sql="delete from audit_xtrack where ledger_id="+ledger_id+" and xtrack_id="+id;
			stat=conn.prepareStatement(sql);
			stat.executeUpdate();
			stat.close();
			
			sql="delete from audit_xtrackmap where ledger_id="+ledger_id+" and xtrack_id="+id;
			stat=conn.prepareStatement(sql);
			stat.executeUpdate();
			stat.close();
		}finally{
			closeConnection();	
		}
	}
	
	/**
	 * Replays a stored configuration over all ledger months and lays the result out as sheet
	 * cells: header rows, one row per text-table line, and the chart data starting at IMAGE_ROW.
	 */
	public ExcelModel export(int xtrack_id,int itemtop_id)throws Throwable{
		ExcelModel excelModel=new ExcelModel();
		XTrackActionForm form=new XTrackActionForm();
		form.setItemtop_id(itemtop_id);
		List dataList=new ArrayList();
		
		
		if(xtrack_id==0){
			return excelModel;
		}
		form.setXtrack_id(xtrack_id);
		CommBL bl=new CommBL();
		// The ledger must have at least one month, because the first and last entries are read
		// without a size check.
		ArrayList periods=bl.getLedgerMonths(ledger_id);
		Object beginP=periods.get(0);
		Object endP=periods.get(periods.size()-1);
		
		
		form.setBeginPeriod((String)beginP);
		form.setEndPeriod((String)endP);
		String[] periodStr=Util.getMonthPeriod((String)beginP,(String)endP);
		form.setPeriods(periodStr);
		
		// Passing a null request works because xtrack_id is nonzero here, so setConForm takes the
		// stored branch and never reads request parameters.
		setQueryToActionForm(form,null);
		
		String titleName="交叉索引";
		//样式设置
		int firstTableCol=2;//月份列合并单元格数
		int lastTableCol=2;
		//第一行标题行
		int row=1;

		
		ExcelBean excelBean=new ExcelBean();
		excelBean.setRow(row);
		excelBean.setCol(1);
		excelBean.setColspan(3);
		excelBean.setValue(titleName);
		dataList.add(excelBean);
		//索引号	编制人	审核人
		excelBean=new ExcelBean();
		excelBean.setRow(row);
		excelBean.setCol(4);
		excelBean.setValue("索引号："+form.getIndex());
		dataList.add(excelBean);
		
		DAO_AUDIT_ITEMUSER itemuser=new DAO_AUDIT_ITEMUSER();
		itemuser.lodObject(ledger_id,form.getItemtop_id(),1);
		excelBean=new ExcelBean();
		excelBean.setRow(row);
		excelBean.setCol(5);
		excelBean.setValue("编制人："+itemuser.getIu_editer());
		dataList.add(excelBean);
		
		excelBean=new ExcelBean();
		excelBean.setRow(row);
		excelBean.setCol(6);
		excelBean.setValue("审核人："+itemuser.getIu_auditer());
		dataList.add(excelBean);
		
		row=row+1;
		int col=1;
		// setExcelTitle returns the row from which the layout continues.
		row=ExportUtil.setExcelTitle(ledger_id,"交叉索引",dataList,row);
		
		//第二行，列名行
		row=row+1;//换行
		col=1;
		
		
		
		//月份列
		row=row+1;
		excelBean=new ExcelBean();
		excelBean.setRow(row);
		excelBean.setRowspan(3);
		excelBean.setCol(1);
		excelBean.setValue("行号");
		dataList.add(excelBean);
		
		excelBean=new ExcelBean();
		excelBean.setRow(row);
		excelBean.setRowspan(3);
		excelBean.setCol(2);
		excelBean.setValue("企业科目");
		dataList.add(excelBean);
		int index=3;
		// Month headers start at column 3, each spanning two columns, with the month taken as
		// characters 5 to 6 of the period string (yyyy-MM). With 12 periods they fill columns 3 to
		// 26, and the year-total header starts at column 27.
		for(int i=0;i<periodStr.length;i++){
			String name=periodStr[i].substring(5,7);
			excelBean=new ExcelBean();
			excelBean.setRow(row);
			excelBean.setCol(index);
			excelBean.setColspan(firstTableCol);
			index=index+firstTableCol;
			excelBean.setValue(name+"月");
			dataList.add(excelBean);
		}
		excelBean=new ExcelBean();
		excelBean.setRow(row);
		excelBean.setCol(index);
		excelBean.setColspan(lastTableCol);
		index=index+lastTableCol;
		excelBean.setValue("年累计");
		dataList.add(excelBean);
		
		//发生额
		row=row+1;
		index=3;
		// num is always 2, so each month gets an amount header spanning its debit and credit
		// columns.
		int num=2;
		for(int i=0;i<periodStr.length;i++){
			if(num>0){
				excelBean=new ExcelBean();
				excelBean.setRow(row);
				excelBean.setCol(index);
				excelBean.setColspan(num);
				index=index+num;
				excelBean.setValue("发生额");
				dataList.add(excelBean);
				
			}
		}
		excelBean=new ExcelBean();
		excelBean.setRow(row);
		excelBean.setCol(index);
		excelBean.setColspan(2);
		index=index+2;
		excelBean.setValue("发生额");
		dataList.add(excelBean);
		
		
		row=row+1;
		col=3;
		for(int i=0;i<periodStr.length;i++){
			excelBean=new ExcelBean();
			excelBean.setRow(row);
			excelBean.setCol(col++);
			excelBean.setValue("借方");
			dataList.add(excelBean);
			excelBean=new ExcelBean();
			excelBean.setRow(row);
			excelBean.setCol(col++);
			excelBean.setValue("贷方");
			dataList.add(excelBean);
		}
		excelBean=new ExcelBean();
		excelBean.setRow(row);
		excelBean.setCol(col++);
		excelBean.setValue("借方");
		dataList.add(excelBean);
		excelBean=new ExcelBean();
		excelBean.setRow(row);
		excelBean.setCol(col++);
		excelBean.setValue("贷方");
		dataList.add(excelBean);
		
		
		
		String data=form.getData();
		// data begins with a line break, so the first split element is empty and skipped. The
		// first real line therefore has i equal to 1, which becomes its row number in column 1.
		String[] dataLines=data.split("\r\n");
		for(int i=0;i<dataLines.length;i++){
			String line=dataLines[i];
			if(line==null||line.equals("")){
				continue;
			}
			
			row=row+1;
			col=1;
			
			// The fields are split on "`", so this must match the separator that
			// setQueryToActionForm appended. Index 2 is the type letter; the amounts follow it.
			String[] ds=line.split("`");
			String account_code=ds[0];
			String account_name=ds[1];
			excelBean=new ExcelBean();
			excelBean.setRow(row);
			excelBean.setCol(col++);
			excelBean.setValue(Integer.toString(i));
			dataList.add(excelBean);
			
			excelBean=new ExcelBean();
			excelBean.setRow(row);
			excelBean.setCol(col++);
			excelBean.setValue("【"+account_code+"】"+account_name);
			excelBean.setAlign((short)1);
			dataList.add(excelBean);
			// Amounts start after the type letter, in column 3, in the same order as the debit and
			// credit headers.
			for(int j=3;j<ds.length;j++){
				String value=ds[j];
				excelBean=new ExcelBean();
				excelBean.setRow(row);
				excelBean.setCol(col++);
				excelBean.setValue(value);
				excelBean.setAlign((short)3);
				dataList.add(excelBean);
			}
			// Col1 ends as the last column used by the last line written.
			excelModel.setCol1(col-1);
		}
		excelModel.setRow1(row);
		
		List exportImageDataList=form.getExportImageDataList();
		if(exportImageDataList!=null){
			
			//写月份名称
			for(int j=0;j<periodStr.length;j++){
				String period=periodStr[j];
				period=period.substring(5,7);
				excelBean=new ExcelBean();
				excelBean.setRow(this.IMAGE_ROW);
				excelBean.setCol(j+2);
				excelBean.setValue(period);
				dataList.add(excelBean);
			}
			
			excelModel.setCol2(periodStr.length+1);
			for(int j=0;j<exportImageDataList.size();j++){
				excelBean=(ExcelBean)exportImageDataList.get(j);
				dataList.add(excelBean);
			}
			// Row2 marks the last chart data row, since each charted row used one sheet row.
			excelModel.setRow2(this.IMAGE_ROW+form.getLineNum());
			
		}
		excelModel.setDataList(dataList);
		return excelModel;
	}
	
	
	
}
