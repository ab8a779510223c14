/*
 * Builds, stores and exports multi-series comparisons of account amounts for the one ledger given
 * to the constructor, which scopes every query. A comparison is an ordered list of series. Each
 * series is either an account (type 1), read period by period from audit_originalsum, or a formula
 * (type 2) over the row numbers of earlier series. getConList reads such a list from request
 * parameters, save writes it to audit_multiple as delimited text with links in audit_multiplemap,
 * and setQueryToActionForm reads it back. setQueryToActionForm fills the form with a text table, a
 * monthly chart and chart cells, and export turns that table into spreadsheet cells.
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
import com.brinolor.ask.base.util.Sequence;
import com.brinolor.ask.base.util.Util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jfree.data.time.Month;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

public class MultipleBL extends BaseDAO {
	/**
	 * Ledger for every select, insert and delete here; set once by the constructor.
	 */
	private int ledger_id;
	
	/**
	 * In stored multiple_con text, series are separated by this string. Inside a series, type,
	 * rownum, code, name and radio are each followed by CON_FIELD_SPLIT, e.g.
	 * "1'1'1001'Cash'1';2'2'1+1'Sum'0'".
	 */
	private static String CON_ACCOUNT_SPLIT=";";
	private static String CON_FIELD_SPLIT="'";
	/**
	 * Chart data for the Excel export starts at this row. The month header goes on this row and
	 * charted series i goes on row imageRow + i + 1, so about 69 charted series fit before row 140.
	 */
	private int imageRow = 70; // 导出EXCEL时图形数据的起始行
	public MultipleBL(int ledger_id){
		this.ledger_id=ledger_id;
	}
	/**
	 * 将数据库数据转化到页面，准备显示
	 * @param dataForm
	 * @throws Exception
	 */
	public void setQueryToActionForm(MultipleActionForm dataForm,HttpServletRequest request) throws Exception{
		// multiple_id 0 means an unsaved definition, so the series come from request parameters
		// and request must be non-null. Any other id reads the stored row, so request is not used
		// and may be null, as export passes.
		int multiple_id=dataForm.getMultiple_id();
		
		PreparedStatement ps=null;
		ResultSet rs=null;
		String sql="";
		String[] show=null;
		List conList=new ArrayList();//多系列定义列表
		List fsumList=new ArrayList();
		List exportImageDataList=new ArrayList();//多系列图形导出数据列表
		try{
			openConnection();
			if(multiple_id==0){//如果是新建，则从request中得到相应参数
				show=dataForm.getShow();
				conList=getConList(request);	
			}else{
				CommBL commbl=new CommBL();
				dataForm.setIndex(commbl.getReportIndex(ledger_id, 
						dataForm.getItemtop_id(), CommBL.INDEX_TYPE_MULTIPLE, String.valueOf(multiple_id), null));
				
				//如果是编辑，则从数据库得到相应参数
				sql=new StringBuffer ()//取得对比系列定义
					.append("select * from audit_multiple where multiple_id=").append(multiple_id)
					.append(" and ledger_id=").append(ledger_id)
					.toString();
				
				ps=conn.prepareStatement(sql);
				rs=ps.executeQuery();
				// If no row matches the id and ledger, show stays null and conList stays empty, so
				// the method returns at the empty check below.
				if(rs.next()){
					String multiple_show=rs.getString("multiple_show");
					String multiple_con=rs.getString("multiple_con");
					show=Util.split(multiple_show, ",");
					dataForm.setShow(show);
					String[] conStrArr=Util.split(multiple_con, CON_ACCOUNT_SPLIT);
					for(int i=0;i<conStrArr.length;i++){
						String conItem=conStrArr[i];
						// Empty pieces, such as the one after a trailing series separator, are
						// skipped.
						if(conItem==null||conItem.equals("")) continue;
						String [] conAccount=Util.split(conItem, CON_FIELD_SPLIT);
						MultipleBean mb = new MultipleBean();
						// Fields are read in the order save writes them: type, rownum, code, name,
						// radio. rownum and radio must parse as ints.
						mb.setType(conAccount[0]);
						mb.setRownum(Integer.parseInt(conAccount[1]));
						mb.setAccount_code(conAccount[2]);
						mb.setAccount_name(conAccount[3]);
						mb.setRadio(Integer.parseInt(conAccount[4]));
						// The stored record has no direction: take it from the account, as getConList does.
						DAO_AUDIT_ACCOUNT aa=new DAO_AUDIT_ACCOUNT();
						aa.loadByCode(ledger_id,mb.getAccount_code(),conn);
						mb.setAccount_direction(aa.getAccount_direction());
						conList.add(mb);
					}
					
				}
				rs.close();
				ps.close();
			}
			dataForm.setConList(conList);

			// With no series, data, chart and chart cells are left as the form already held them.
			if(conList==null || conList.size()==0){
				return;
			}
			//准备生成图形
			TimeSeriesCollection tsc=new TimeSeriesCollection();
			
			String beginPeriod=dataForm.getBeginPeriod();//由时期字段选出的开始时期
			String endPeriod=dataForm.getEndPeriod();//由时期字段选出的结束时期
			// Every chart point goes into this year, and the stored period number is used as its
			// month.
			int year=Integer.parseInt(new CommBL().getCurrYear(ledger_id));//取得当前账套的当前年度

			StringBuffer data=new StringBuffer();
			Map dataMap=new HashMap();
			
			// Show code "1" turns on opening balance, "2" closing balance and "3" debit
			// occurrence, and any other value turns on credit occurrence. These flags choose the
			// amount columns written per period, in the order opening debit and credit, debit,
			// credit, closing debit and credit.
			boolean yqczye_show=false;//由显示项目推出字段显示的标志
			boolean fse_d_show=false;
			boolean fse_c_show=false;
			boolean qmyeye_show=false;
			
			if(show !=null){
				for(int i=0;i<show.length;i++){
					if(show[i].equals("1")){//期初余额
						yqczye_show=true;
					}else if(show[i].equals("2")){//期末余额
						qmyeye_show=true;
					}else if(show[i].equals("3")){//发生借方
						fse_d_show=true;
					}else{//发生贷方
						fse_c_show=true;
					}
				}
			}
			// Series are handled in list order, and each result is stored in dataMap under its
			// rownum, so a formula can only use rows listed before it.
			for(int i=0;i <conList.size();i++){
				MultipleBean con_item=(MultipleBean)conList.get(i);
				
				String type=con_item.getType();//1科目;2资料
				int rownum=con_item.getRownum();
				String account_code=con_item.getAccount_code();
				String account_name=con_item.getAccount_name();
				int account_direction=con_item.getAccount_direction();//1借0贷
				int radio=con_item.getRadio();
				
				// A radio of 0 leaves the series in the table but out of the chart and out of the
				// chart cells. For example, code 1001 with radio 2 gets the label "1001期末余额".
				String seieslable=account_code;
				switch(radio){
				case 1:
					seieslable = seieslable+"期初余额";
					break;
				case 2:
					seieslable = seieslable+"期末余额";
					break;
				case 3:
					seieslable = seieslable+"发生额借方";
					break;
				case 4:
					seieslable = seieslable+"发生额贷方";
					break;
				}
				List fsList=new ArrayList();
				
				// Points are added only when the show flag matching the radio is also on;
				// otherwise the series is still added to the chart with no points.
				TimeSeries ts_1=new TimeSeries(seieslable,Month.class);
				
				//准备生成EXCEL所用的图形数据
				ExcelBean ex_div1=new ExcelBean();//对比系列列头
				
				// One Excel chart row per charted series. Series with radio 0 take no row, so the
				// rows follow lineNum.
				int _row = imageRow + dataForm.getLineNum() + 1;
				ex_div1.setRow(_row);
				ex_div1.setCol(1);
				ex_div1.setValue(seieslable);
				if (radio != 0) {
					exportImageDataList.add(ex_div1);
					dataForm.setLineNum(dataForm.getLineNum() + 1);
				}
				
				
				data.append("\r\n");
				// Each series is one line made of code, name and type, each followed by
				// ReformBL.FILTER, and then its amounts.
				data.append(new StringBuffer().append(account_code).append(ReformBL.FILTER).toString());//科目代码
				
				data.append(new StringBuffer().append(account_name).append(ReformBL.FILTER).toString());//名称
				data.append(new StringBuffer().append(type).append(ReformBL.FILTER).toString());//科目/资料
				if("2".equals(type)){//如果是资料的话,按公式由已算出的各行数据计算
					
					// The formula text in account_code is evaluated period by period over the
					// period lists of earlier rows already in dataMap.
					List dataList=getDataFromDBMap(account_code,dataMap);
					dataMap.put(Integer.toString(rownum),dataList);
					
					int column_id = 2;
					for(int j=0;j<dataList.size();j++){
						MultipleBean fsb=(MultipleBean)dataList.get(j);
						
						int period=fsb.getPeriod();
						// Period 0 is the year-total entry. Its six totals are always written
						// whatever the show flags, and it is never charted.
						if(period!=0){
							if(yqczye_show){//是期初余额
								data.append(new StringBuffer().append(format(fsb.getStart_debit())).append(ReformBL.FILTER).toString());
					    		data.append(new StringBuffer().append(format(fsb.getStart_credit())).append(ReformBL.FILTER).toString());
						   		if(radio == 1)
						    	{
									// A balance is charted from its debit side unless that side is
									// 0, in which case the credit side is used; e.g. debit 0 and
									// credit 250 gives 250.
									ts_1.add(new Month(period,year), (fsb.getStart_debit()==0)?fsb.getStart_credit():fsb.getStart_debit());
						    		double ts_1_v = (fsb.getStart_debit()==0)?fsb.getStart_credit():fsb.getStart_debit();
						    		ExcelBean ex_val=new ExcelBean();
									ex_val.setRow(_row);
									// column_id starts at 2 and grows by one per charted point, so
									// the n-th point lands in column n+1, under the n-th month
									// label that export writes.
									ex_val.setCol(column_id ++);
									ex_val.setValue(Constants.MONEYFORMAT.format(ts_1_v));
									exportImageDataList.add(ex_val);											
								}											
							}
							if(fse_d_show){//是发生额
								data.append(new StringBuffer().append(format(fsb.getDebit())).append(ReformBL.FILTER).toString());
								if(radio == 3)
								{
									ts_1.add(new Month(period,year), fsb.getDebit());
									
									double ts_1_v = fsb.getDebit();
									ExcelBean ex_val=new ExcelBean();
									ex_val.setRow(_row);
									ex_val.setCol(column_id ++);
									ex_val.setValue(Constants.MONEYFORMAT.format(ts_1_v));
									exportImageDataList.add(ex_val);
								}
							}
							if(fse_c_show){
								data.append(new StringBuffer().append(format(fsb.getCredit())).append(ReformBL.FILTER).toString());
						    	if(radio == 4)
							   	{
									ts_1.add(new Month(period,year), fsb.getCredit());
								   	
						    		double ts_1_v = fsb.getCredit();
						    		ExcelBean ex_val=new ExcelBean();
									ex_val.setRow(_row);
									ex_val.setCol(column_id ++);
									ex_val.setValue(Constants.MONEYFORMAT.format(ts_1_v));
									exportImageDataList.add(ex_val);
							   	}					    									
							}
							if(qmyeye_show){//是期末余额
								data.append(new StringBuffer().append(format(fsb.getEnd_debit())).append(ReformBL.FILTER).toString());
					    		data.append(new StringBuffer().append(format(fsb.getEnd_credit())).append(ReformBL.FILTER).toString());
						   		if(radio == 2)
						    	{
									ts_1.add(new Month(period,year), (fsb.getEnd_debit()==0)?fsb.getEnd_credit():fsb.getEnd_debit());
						    		double ts_1_v = (fsb.getEnd_debit()==0)?fsb.getEnd_credit():fsb.getEnd_debit();
						    		ExcelBean ex_val=new ExcelBean();
									ex_val.setRow(_row);
									ex_val.setCol(column_id ++);
									ex_val.setValue(Constants.MONEYFORMAT.format(ts_1_v));
									exportImageDataList.add(ex_val);
							   	}
							}
						}else{
							data.append(new StringBuffer().append(format(fsb.getStart_debit())).append(ReformBL.FILTER).toString());
				    		data.append(new StringBuffer().append(format(fsb.getStart_credit())).append(ReformBL.FILTER).toString());
				    		data.append(new StringBuffer().append(format(fsb.getDebit())).append(ReformBL.FILTER).toString());
				    		data.append(new StringBuffer().append(format(fsb.getCredit())).append(ReformBL.FILTER).toString());
				    		data.append(new StringBuffer().append(format(fsb.getEnd_debit())).append(ReformBL.FILTER).toString());
				    		data.append(format(fsb.getEnd_credit()));
						}
					}
					
					if(radio!= 0)
				    	{
				    		tsc.addSeries(ts_1);
				    	}				
					
				}else{//如果是科目的话,则从数据库中得到科目信息
					// Six accumulators for the year-total figures written when the end period is
					// reached.
					double beginSB=0.00;//期初借方
					double beginSC=0.00;//期初贷方
					double thisSB=0.00;//本期借方
					double thisSC=0.00;//本期贷方
					double lastSB=0.00;//期末借方
					double lastSC=0.00;//期末贷方
					
					// Rows come in osum_period order, and every row of the account is read, not
					// only those inside the selected range.
					String sql_original=new StringBuffer ()//取得原始汇总数据
					.append("select * from audit_originalsum ")
					.append(" where ledger_id=").append(ledger_id)
					.append(" and account_code=?")
					.append(" order by osum_period")
					.toString();
					ps=conn.prepareStatement(sql_original);
					ps.setString(1,account_code);
					rs=ps.executeQuery();
					int column_id = 2;

					while(rs.next()){
						double osum_debit=rs.getDouble("osum_debit");
						double osum_credit=rs.getDouble("osum_credit");
						double osum_startbalance=rs.getDouble("osum_startbalance");
						double osum_endbalance=rs.getDouble("osum_endbalance");
						String osum_year=rs.getString("osum_year");
						String osum_month=rs.getString("osum_month");
						int osum_period=rs.getInt("osum_period");
						
						int period=osum_period;
						
						MultipleBean fsb=new MultipleBean();
						fsb.setPeriod(osum_period);
						fsb.setDebit(osum_debit);
						fsb.setCredit(osum_credit);
						double start_debit=0.00;
						double start_credit=0.00;
						double end_debit=0.00;
						double end_credit=0.00;
						// The stored balance has a single figure. Direction 1 puts it on the debit
						// side and any other value puts it on the credit side; the other side
						// stays 0.
						if(account_direction==1){
							start_debit=osum_startbalance;
							end_debit=osum_endbalance;
							fsb.setStart_debit(osum_startbalance);
							fsb.setEnd_debit(osum_endbalance);
						}else{
							start_credit=osum_startbalance;
							end_credit=osum_endbalance;
							fsb.setStart_credit(osum_startbalance);
							fsb.setEnd_credit(osum_endbalance);
						}
						
						// Occurrence totals sum every row read so far, including periods before
						// beginPeriod.
						thisSB=thisSB+osum_debit;
						thisSC=thisSC+osum_credit;
						// Periods are matched as "year-month" text, so osum_year and osum_month
						// must be formatted exactly as in beginPeriod and endPeriod.
						if((osum_year+"-"+osum_month).equals(beginPeriod)){
							beginSB=start_debit;
							beginSC=start_credit;
						}
						
						if(yqczye_show){//是期初余额
							data.append(new StringBuffer().append(format(start_debit)).append(ReformBL.FILTER).toString());
				    		data.append(new StringBuffer().append(format(start_credit)).append(ReformBL.FILTER).toString());
					    	if(radio == 1){
				    			ts_1.add(new Month(period,year), start_debit==0?start_credit:start_debit);
					    		double ts_1_v = start_debit==0?start_credit:start_debit;
					    		
					    		ExcelBean ex_val=new ExcelBean();
								ex_val.setRow(_row);
								ex_val.setCol(column_id ++);
								ex_val.setValue(Constants.MONEYFORMAT.format(ts_1_v));
								exportImageDataList.add(ex_val);
							}										
						}
						if(fse_d_show){//是发生额
							data.append(new StringBuffer().append(format(osum_debit)).append(ReformBL.FILTER).toString());
			    			if(radio == 3){
		    					ts_1.add(new Month(period,year), osum_debit);
		    		    		double ts_1_v = osum_debit;
		    		    		ExcelBean ex_val=new ExcelBean();
								ex_val.setRow(_row);
								ex_val.setCol(column_id ++);
								ex_val.setValue(Constants.MONEYFORMAT.format(ts_1_v));
								exportImageDataList.add(ex_val);
							}					    									
						}
						if(fse_c_show){
							data.append(new StringBuffer().append(format(osum_credit)).append(ReformBL.FILTER).toString());
						   	if(radio == 4)
						   	{
					   			ts_1.add(new Month(period,year),osum_credit);
					    		double ts_1_v = osum_credit;
					    		ExcelBean ex_val=new ExcelBean();
								ex_val.setRow(_row);
								ex_val.setCol(column_id ++);
								ex_val.setValue(Constants.MONEYFORMAT.format(ts_1_v));
								exportImageDataList.add(ex_val);
						   	}					    									
						}
						if(qmyeye_show){//是期末余额
							data.append(new StringBuffer().append(format(end_debit)).append(ReformBL.FILTER).toString());
				    		data.append(new StringBuffer().append(format(end_credit)).append(ReformBL.FILTER).toString());
					   		if(radio == 2)
					    	{
					   			ts_1.add(new Month(period,year), end_debit==0?end_credit:end_debit);
					    		double ts_1_v = end_debit==0?end_credit:end_debit;
					    		ExcelBean ex_val=new ExcelBean();
								ex_val.setRow(_row);
								ex_val.setCol(column_id ++);
								ex_val.setValue(Constants.MONEYFORMAT.format(ts_1_v));
								exportImageDataList.add(ex_val);
					    	}	   
						}
						
						fsList.add(fsb);
						
						// At the end period, the six year totals are appended to the line and a
						// period-0 entry is added, which formula rows later reuse through dataMap.
						// If no row matches endPeriod, neither is written.
						if((osum_year+"-"+osum_month).equals(endPeriod)){
							lastSB=end_debit;
							lastSC=end_credit;
							data.append(new StringBuffer().append(format(beginSB)).append(ReformBL.FILTER).toString());
				    		data.append(new StringBuffer().append(format(beginSC)).append(ReformBL.FILTER).toString());
				    		data.append(new StringBuffer().append(format(thisSB)).append(ReformBL.FILTER).toString());
				    		data.append(new StringBuffer().append(format(thisSC)).append(ReformBL.FILTER).toString());
				    		data.append(new StringBuffer().append(format(lastSB)).append(ReformBL.FILTER).toString());
				    		data.append(format(lastSC));
				    		
				    		// 年累计，期间记为0
				    		MultipleBean fsb1=new MultipleBean();
				    		fsb1.setPeriod(0);
				    		fsb1.setStart_debit(beginSB);
				    		fsb1.setStart_credit(beginSC);
				    		fsb1.setDebit(thisSB);
				    		fsb1.setCredit(thisSC);
				    		fsb1.setEnd_debit(lastSB);
				    		fsb1.setEnd_credit(lastSC);
				    		fsList.add(fsb1);
				    										    		
						}
					}
					if(radio!=0)
				    	{
				    		tsc.addSeries(ts_1);
				    	}				

					// The key is the row number as text, which is the form cal uses for its
					// lookups.
					dataMap.put(Integer.toString(rownum),fsList);
				}
			}
			
			rs.close();
			ps.close();
			
			dataForm.setData(data.toString());

			dataForm.setChart(ChartUtil.getDateXYSeriesChart("对比图示","月份","金额",tsc));
			
			dataForm.setExportImageDataList(exportImageDataList);
			DAO_AUDIT_ITEMUSER dau=new DAO_AUDIT_ITEMUSER();
			dau.lodObject(ledger_id,dataForm.getItemtop_id(),1);
			dataForm.setIu_editer(dau.getIu_editer());
			dataForm.setIu_auditer(dau.getIu_auditer());
			
		}catch (Exception ex){
			// The exception is printed and rethrown, so callers still see the failure, and the
			// finally block closes the connection in every case.
			ex.printStackTrace(); 
			throw ex;
		} 
		finally{
			closeConnection();
		}
	}
	private List getDataFromDBMap(String account_code, Map dataMap) throws Exception{
			// Evaluates a formula once for each entry of row 1's list, using the same index in
			// every referenced row, and merges the results by period. Returns an empty list when
			// no rows are computed yet or the formula is blank.
			List retList=new ArrayList();
			if(dataMap==null||dataMap.size()==0||account_code==null||account_code.trim().equals("")) return retList;
			List conList=null;
			String plus="+";
			if(account_code!=null&&!account_code.trim().equals("")&&dataMap!=null&&dataMap.size()!=0){//开始计算
				// Full-width plus and comma become "+", full-width minus becomes "-", and an ASCII
				// comma also becomes "+", so "1，2" means row 1 plus row 2.
				account_code=account_code.trim().replaceAll("＋",plus).trim().replaceAll("－","-").trim().replaceAll("，",plus).trim().replaceAll(",",plus);//将中文“＋”或“，”和“－”替换掉
				// Row 1 sets how many periods there are: a formula row gets one entry per entry in
				// row 1's list, including its period-0 year total when present.
				conList=(List)dataMap.get("1");
				for(int i=0;i<conList.size();i++){ //按第一行的期间数逐期计算
					MultipleBean retFT = cal(account_code,dataMap,i);
					// addTOList adds together results that share a period, keeping one entry per
					// period.
					addTOList(retList,retFT);
				}
				return retList;
			}else{
				return null;
			}
			
	}
	private MultipleBean cal(String account_code, Map dataMap, int i) throws Exception{
		// Builds six arithmetic strings, one per amount field, by replacing each row number in the
		// formula with that row's value at index i, then evaluates each with BasicCalculate. E.g.
		// "1+2-3" with start debits 100, 40 and 10 becomes "100+40-10", which is 130.
		String ope="+-*/()";
		MultipleBean retFT=new MultipleBean();
		StringBuffer compute_start_debit=new StringBuffer();
		StringBuffer compute_start_credit=new StringBuffer();
		StringBuffer compute_debit=new StringBuffer();
		StringBuffer compute_credit=new StringBuffer();
		StringBuffer compute_end_debit=new StringBuffer();
		StringBuffer compute_end_credit=new StringBuffer();

		String temp_str="";
		for(int j=0;j<account_code.length();j++){
			char ch=account_code.charAt(j);
			// A token is the text between operators, and it is looked up when the operator after
			// it is reached.
			if(ope.indexOf(ch)!=-1){
				if(!temp_str.equals("")){
					// The referenced row must already be in dataMap and must have an entry at
					// index i.
					MultipleBean fsb=(MultipleBean)((List)dataMap.get(temp_str)).get(i);
					compute_start_debit.append(Basis.getCommonFormat(fsb.getStart_debit()));
					compute_start_debit.append(ch);
					compute_start_credit.append(Basis.getCommonFormat(fsb.getStart_credit()));
					compute_start_credit.append(ch);
					compute_debit.append(Basis.getCommonFormat(fsb.getDebit()));
					compute_debit.append(ch);
					compute_credit.append(Basis.getCommonFormat(fsb.getCredit()));
					compute_credit.append(ch);
					compute_end_debit.append(Basis.getCommonFormat(fsb.getEnd_debit()));
					compute_end_debit.append(ch);
					compute_end_credit.append(Basis.getCommonFormat(fsb.getEnd_credit()));
					compute_end_credit.append(ch);
					// The result takes the period of the last row it refers to.
					retFT.setPeriod(fsb.getPeriod());
				}else{
					// An operator with no token before it, such as "(" or the second sign of "+-",
					// is copied unchanged.
					compute_start_debit.append(ch);
					compute_start_credit.append(ch);
					compute_debit.append(ch);
					compute_credit.append(ch);
					compute_end_debit.append(ch);
					compute_end_credit.append(ch);
				}
				temp_str="";
			}else{
				temp_str=new StringBuffer().append(temp_str).append(ch).toString();
			}
		}

		// When a formula ends with an operator other than ")", "0" is appended so that the
		// expression can still be evaluated. For example, "1+" becomes "100+0".
		if(temp_str.equals("")&&!account_code.endsWith(")")){
			compute_start_debit.append("0");
			compute_start_credit.append("0");
			compute_debit.append("0");
			compute_credit.append("0");
			compute_end_debit.append("0");
			compute_end_credit.append("0");
		}
		if(!temp_str.equals("")){
			List flist=(List)dataMap.get(temp_str);
			// A trailing row number that is not in dataMap counts as 0.
			if(flist != null){
				MultipleBean fsb=(MultipleBean)flist.get(i);
				compute_start_debit.append(Basis.getCommonFormat(fsb.getStart_debit()));
				compute_start_credit.append(Basis.getCommonFormat(fsb.getStart_credit()));
				compute_debit.append(Basis.getCommonFormat(fsb.getDebit()));
				compute_credit.append(Basis.getCommonFormat(fsb.getCredit()));
				compute_end_debit.append(Basis.getCommonFormat(fsb.getEnd_debit()));
				compute_end_credit.append(Basis.getCommonFormat(fsb.getEnd_credit()));
				retFT.setPeriod(fsb.getPeriod());
			}else{
				compute_start_debit.append("0");
				compute_start_credit.append("0");
				compute_debit.append("0");
				compute_credit.append("0");
				compute_end_debit.append("0");
				compute_end_credit.append("0");			
			}
		}
		double retDouble=0;
		BasicCalculate sd = new BasicCalculate(null);
		sd.setProg(compute_start_debit.toString());
		retDouble=sd.eval_exp();
		// A result of Double.MAX_VALUE from eval_exp is stored as 0, and the same check follows
		// each of the six fields.
		if(retDouble==Double.MAX_VALUE) retDouble=0;
		retFT.setStart_debit(retDouble);

		sd=new BasicCalculate(null);
		sd.setProg(compute_start_credit.toString());
		retDouble=sd.eval_exp();
		if(retDouble==Double.MAX_VALUE) retDouble=0;
		retFT.setStart_credit(retDouble);

		sd=new BasicCalculate(null);
		sd.setProg(compute_debit.toString());
		retDouble=sd.eval_exp();
		if(retDouble==Double.MAX_VALUE) retDouble=0;
		retFT.setDebit(retDouble);

		sd=new BasicCalculate(null);
		sd.setProg(compute_credit.toString());
		retDouble=sd.eval_exp();
		if(retDouble==Double.MAX_VALUE) retDouble=0;
		retFT.setCredit(retDouble);

		sd=new BasicCalculate(null);
		sd.setProg(compute_end_debit.toString());
		retDouble=sd.eval_exp();
		if(retDouble==Double.MAX_VALUE) retDouble=0;
		retFT.setEnd_debit(retDouble);

		sd=new BasicCalculate(null);
		sd.setProg(compute_end_credit.toString());
		retDouble=sd.eval_exp();
		if(retDouble==Double.MAX_VALUE) retDouble=0;
		retFT.setEnd_credit(retDouble);

		return retFT;
	}

	private void addTOList(List retList, MultipleBean retFT) throws Exception{
		// A null result is ignored. A result whose period is already in retList is added into that
		// entry field by field; otherwise a clone is appended, so retFT itself is never kept.
		if(retFT==null) return;
		int period=retFT.getPeriod();
		boolean flag=false;
		for(int i=0;i<retList.size();i++){
			MultipleBean fsb=(MultipleBean)retList.get(i);
			if(fsb.getPeriod()==period){
				fsb.setStart_debit(fsb.getStart_debit()+retFT.getStart_debit());
				fsb.setStart_credit(fsb.getStart_credit()+retFT.getStart_credit());
				fsb.setDebit(fsb.getDebit()+retFT.getDebit());
				fsb.setCredit(fsb.getCredit()+retFT.getCredit());
				fsb.setEnd_debit(fsb.getEnd_debit()+retFT.getEnd_debit());
				fsb.setEnd_credit(fsb.getEnd_credit()+retFT.getEnd_credit());
				flag=true;
			}
		}
		if(!flag){
			retList.add((MultipleBean)retFT.clone());
		}
	}
	private String format(double value)
	{
		return Constants.MONEYFORMAT.format(value);
	}	
	/**得到多系列定义列表**/
	private List getConList(HttpServletRequest request) throws Exception{
		// Uses the open conn to look up account series, so callers must call openConnection first;
		// both callers do.
		List conList=new ArrayList();
		String [] f_codes=request.getParameterValues("f_code");
		
		if(f_codes!=null && f_codes.length>0){
			int rownum=0;
			for(int i=0;i<f_codes.length;i++){
				String account_code=f_codes[i];
				// Names and radios are keyed by position in f_code counting from 1 (f_name1,
				// f_radio1, and so on), even when a blank code is skipped, while rownum counts
				// only kept codes. E.g. codes "" and "1001" give rownum 1, read from f_name2.
				String f_name=request.getParameter(new StringBuffer().append("f_name").append(i+1).toString());
				if(account_code==null||account_code.trim().equals("")){
				}else{
					rownum++;
					MultipleBean con_item=new MultipleBean();
					
					con_item.setAccount_code(account_code);
					con_item.setRownum(rownum);

					// A series without an f_name parameter is an account; one with it is a formula
					// whose text is the code.
					if(f_name==null){//科目
						con_item.setType("1");
						DAO_AUDIT_ACCOUNT aa=new DAO_AUDIT_ACCOUNT();
						aa.loadByCode(ledger_id,account_code,conn);
						con_item.setAccount_name(aa.getAccount_chiname());
						con_item.setAccount_direction(aa.getAccount_direction());
						// account_id 0 after loading means no account has that code, so the name
						// shown is "未知".
						if(aa.getAccount_id()==0){
							con_item.setAccount_name("未知");
						}
					}else{//资料
						con_item.setType("2");
						con_item.setAccount_name(f_name);
					}
					
					String f_radio=request.getParameter(new StringBuffer().append("f_radio").append(i+1).toString());
					// A missing radio means 0 (not charted), and a non-numeric radio throws
					// NumberFormatException.
					if(f_radio==null||f_radio.equals("")) f_radio="0";
					con_item.setRadio(Integer.parseInt(f_radio));//1期初余额;2期末余额;3发生额借方;4发生额贷方
					
					conList.add(con_item);
				}
			}
		}
		return conList;
	}
	/**
	 * 保存对比系列定义到数据库
	 * @param multipleForm ActionForm
	 * @exception Exception
	 */
	public int save(MultipleActionForm multipleForm,HttpServletRequest request)
	throws Exception{
		String itemtop_ids=multipleForm.getItemtop_ids();
		// An empty item id string throws before the connection is opened or anything is written.
		if(itemtop_ids==null||itemtop_ids.equals(""))  throw new Exception("未指定报表项目");
		
		int multiple_id=multipleForm.getMultiple_id();
		// The form's id is cleared, and the caller gets the new key as the return value.
		multipleForm.setMultiple_id(0);
		
		PreparedStatement ps=null;
		String sql="";
		
		ResultSet rs=null;
		int key=0;
		
		List conList=new ArrayList();
		try{
			openConnection();
			String[] show=multipleForm.getShow();
			conList=getConList(request);
			// Editing deletes the old definition and all its links and then inserts under a fresh
			// key, so the id changes on every save.
			if(multiple_id!=0){//如果是修改对比系列定义
				sql=new StringBuffer()
					.append("delete from audit_multiple where multiple_id=").append(multiple_id)
					.append(" and ledger_id=").append(ledger_id)
					.toString();
				ps=conn.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
				
				sql=new StringBuffer()
					.append("delete from audit_multiplemap where multiple_id=").append(multiple_id)
					.append(" and ledger_id=").append(ledger_id)
					.toString();
				ps=conn.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
				
			}
			key=Sequence.getInstance().getNextKey("AUDIT_MULTIPLE");
			String multiplename="";
			String showStr="";
			String conStr="";
			
			// show is joined with commas, e.g. {"1","3"} gives "1,3".
			for(int i=0;i<show.length;i++){
				if(i!=0) showStr=new StringBuffer().append(showStr).append(",").toString();
				showStr=new StringBuffer().append(showStr).append(show[i]).toString();
			}
			
			int rownum=0;//行号
			for(int i=0;i<conList.size();i++){
				MultipleBean con_item=(MultipleBean)conList.get(i);
				// Row numbers run 1 to n in list order, the same as getConList assigned.
				rownum++;
				if(i!=0){
					multiplename=new StringBuffer().append(multiplename).append(" , ").toString();
					conStr =new StringBuffer().append(conStr).append(CON_ACCOUNT_SPLIT).toString();
				}
				String radiostr="";
				switch(con_item.getRadio()){
				case 1://期初
					radiostr = new StringBuffer().append(radiostr).append("[期初]").toString();
					break;
				case 2://期末
					radiostr = new StringBuffer().append(radiostr).append("[期末]").toString();
					break;
				case 3://借方发生
					radiostr = new StringBuffer().append(radiostr).append("[借方]").toString();
					break;
				case 4://贷方发生
					radiostr = new StringBuffer().append(radiostr).append("[贷方]").toString();
					break;
				default:
				}
				// The display name joins each series name and its tag with " , ", e.g. "Cash[期初] ,
				// Sum".
				multiplename=new StringBuffer().append(multiplename).append(con_item.getAccount_name()).append(radiostr).toString();
	
				conStr=new StringBuffer().append(conStr).append(con_item.getType()).append(CON_FIELD_SPLIT).toString();
				conStr=new StringBuffer().append(conStr).append(rownum).append(CON_FIELD_SPLIT).toString();
				conStr=new StringBuffer().append(conStr).append(con_item.getAccount_code()).append(CON_FIELD_SPLIT).toString();
				// Codes and names must not contain ";" or "'", because setQueryToActionForm splits
				// the stored text on them.
				conStr=new StringBuffer().append(conStr).append(con_item.getAccount_name()).append(CON_FIELD_SPLIT).toString();

				conStr=new StringBuffer().append(conStr).append(con_item.getRadio()).append(CON_FIELD_SPLIT).toString();
			}
			// With no series, nothing is inserted and 0 is returned; when editing, the old rows
			// have already been deleted at this point.
			if(conStr.equals("")){
				return 0;
			}
			
			sql=new StringBuffer ()
				.append("insert into audit_multiple")
				.append(" (multiple_id,ledger_id,multiple_name,multiple_show,multiple_con)")
				.append(" values (?,?,?,?,?)")
				.toString();
			ps=conn.prepareStatement(sql);
			int col=1;
			ps.setInt(col++,key);
			ps.setInt(col++,ledger_id);
			ps.setString(col++,multiplename);
			ps.setString(col++,showStr);
			ps.setString(col++,conStr);
			ps.executeUpdate();
			
			// Each comma-separated report item gets a type 1 link. Empty entries are skipped, and
			// the others must parse as int.
			String [] itemtop_idArr=itemtop_ids.split(",");
			for(int i=0;i<itemtop_idArr.length;i++){
				String itemtop_id_str=itemtop_idArr[i];
				if(itemtop_id_str==null||itemtop_id_str.equals("")) continue;
				sql=new StringBuffer ()//指定表示项目
					.append("insert into audit_multiplemap (multiple_id,itemtop_id,ledger_id,type)")
					.append(" values (?,?,?,1)")
					.toString();
				ps=conn.prepareStatement(sql);
				ps.setInt(1,key);
				ps.setInt(2,Integer.parseInt(itemtop_id_str));
				ps.setInt(3,ledger_id);//type=1表示为报表项目
				
				ps.executeUpdate();
				ps.close();
			}
			CommBL comBL=new CommBL();
			for(int i=0;i<conList.size();i++){
				MultipleBean con_item=(MultipleBean)conList.get(i);
				// Each account series also links the definition, with type 0, to the item found
				// for its code. Any SQLException from that insert is ignored, and the next series
				// is tried.
				if(con_item.getType().equals("1")){
					String account_code=con_item.getAccount_code();
					int itemtop_id=comBL.getItemtopIdByAccountCode(ledger_id,account_code);
					try {
						sql=new StringBuffer ()//指定科目项目
							.append("insert into audit_multiplemap (multiple_id,itemtop_id,ledger_id,type)")
							.append(" values (?,?,?,0)")
							.toString();
						ps=conn.prepareStatement(sql);
						ps.setInt(1,key);
						ps.setInt(2,itemtop_id);
						ps.setInt(3,ledger_id);//type=0表示科目所反映
						ps.executeUpdate();
						ps.close();
					}catch(SQLException ex) {
						continue;
					}
					
				}
			}
		}finally{
			closeConnection();
		}
		return key;

	}
	
	/**
	 * 删除数据
	 */
	public void delete(int multiple_id) throws Exception{
		// Id 0 does nothing; otherwise the definition and its links are removed, for this ledger
		// only.
		if(multiple_id==0)  return;
		PreparedStatement ps = null;
		String sql="";
		try{
			openConnection();
			
			sql = new StringBuffer()
				.append("delete from audit_multiple where ledger_id=")
				.append(ledger_id)
				.append(" and multiple_id=")
				.append(multiple_id)
				.toString();
			ps = conn.prepareStatement(sql);
			ps.executeUpdate();
			ps.close();
			
			sql = new StringBuffer()
			.append("delete from audit_multiplemap where ledger_id=")
			.append(ledger_id)
			.append(" and multiple_id=")
			.append(multiple_id)
			.toString();
			ps = conn.prepareStatement(sql);
			ps.executeUpdate();
			ps.close();
		}finally{
			closeConnection();
		}		
	}
	public ExcelModel export(int multiple_id,int itemtop_id) throws Exception{

		// Rebuilds the comparison over every month of the ledger and lays it out as ExcelBean
		// cells. The order is a title row, the ledger title, three header rows, one row per
		// series, and then the chart block from imageRow.
		ExcelModel excelModel=new ExcelModel();
		MultipleActionForm multiple = new MultipleActionForm();
		multiple.setItemtop_id(itemtop_id);
		List dataList = new ArrayList();
		
		if(multiple_id==0)  return excelModel;
		
		
		multiple.setMultiple_id(multiple_id);
		
		// 首先得知道开始期间和结束期间，多少月
		ArrayList monthList = (new CommBL()).getLedgerMonths(ledger_id);
		// The ledger must have at least one month, or get(0) throws.
		String beginPeriod = (String) monthList.get(0);
		String endPeriod = (String) monthList.get(monthList.size() - 1);
		multiple.setBeginPeriod(beginPeriod);
		multiple.setEndPeriod(endPeriod);		
		
		// Periods are year-month strings, and substring(5, 7) below takes their two month digits.
		String[] periods = Util.getMonthPeriod(beginPeriod, endPeriod); // 选中的所有期间
		
		multiple.setPeriods(periods);
		
		// Passing a null request works here because multiple_id is non-zero, so the stored
		// definition is read instead.
		setQueryToActionForm(multiple,null);
		
		String[] show=multiple.getShow();
		
		boolean yqczye_show=false;//由显示项目推出字段显示的标志
		boolean fse_d_show=false;
		boolean fse_c_show=false;
		boolean qmyeye_show=false;
		
		if(show !=null){
			for(int i=0;i<show.length;i++)
			{
				if(show[i].equals("1")){//期初余额
					yqczye_show=true;
				}else if(show[i].equals("2")){//期末余额
					qmyeye_show=true;
				}else if(show[i].equals("3")){//发生额借方
					fse_d_show=true;
				}else{//发生额贷方
					fse_c_show=true;
				}				
			}
		}
		
		// c_per is the number of columns per period and c_sub the number of occurrence columns.
		// E.g. show {"1","3","4"} gives c_per 4 and c_sub 2, so with 12 periods the year-total
		// header starts at column 3 + 12 * 4 = 51.
		int c_per = 0;
		int c_sub = 0;
		if (yqczye_show){ c_per += 2; }
		if (fse_d_show){ c_per += 1; c_sub += 1;}
		if (fse_c_show){ c_per += 1; c_sub += 1;}
		if (qmyeye_show){ c_per += 2; }
		
		
		/** 在EXCEL上创建表头信息行**/
		int startRow=1;
		ExcelBean cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(1);//列
		cb.setColspan(3);
		cb.setValue("账户比对");
		dataList.add(cb);
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(4);//列
		cb.setValue(new StringBuffer().append("索引号：").append(multiple.getIndex()).toString());
		dataList.add(cb);
		DAO_AUDIT_ITEMUSER dau=new DAO_AUDIT_ITEMUSER();
		dau.lodObject(ledger_id,multiple.getItemtop_id(),1) ;
		
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(5);//列
		cb.setValue(new StringBuffer().append("编制人：").append(dau.getIu_editer()).toString());
		dataList.add(cb);
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(6);//列
		cb.setValue(new StringBuffer().append("审核人：").append(dau.getIu_auditer()).toString());
		dataList.add(cb);
		
		startRow++;
		
		
		/** 写上左上角的头**/
		startRow = ExportUtil.setExcelTitle(ledger_id, "账户比对", dataList, startRow);
		startRow++;	
				
		startRow++;
		// 行号
		cb=new ExcelBean();
		// The row-number and series-name cells span all three header rows.
		cb.setRow(startRow);//行
		cb.setRowspan(3);
		cb.setCol(1);
		cb.setValue("行号");
		dataList.add(cb);
		
		// 科目
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setRowspan(3);
		cb.setCol(2);
		cb.setValue("企业科目");
		dataList.add(cb);
				
		for (int i = 0; i < periods.length; i ++)
		{
			String periodName = periods[i].substring(5, 7);
			
			// 期间
			cb=new ExcelBean();
			cb.setRow(startRow);//行
			cb.setCol(3+i*c_per);
			cb.setColspan(c_per);
			cb.setValue(new StringBuffer().append(periodName).append("月").toString());
			dataList.add(cb);
		}
		
		// 年累计
			cb=new ExcelBean();
			cb.setRow(startRow);//行
			cb.setCol(3+periods.length*c_per);
			cb.setColspan(6);
			cb.setValue("年累计");
			dataList.add(cb);		
		
		// 第二行
		
		startRow++;
		// Second header row: group labels for each period, whose widths add up to c_per per
		// period.
		int col_num = 3;
		for (int i = 0; i < periods.length; i ++)
		{
			String periodName = periods[i].substring(5, 7);
			
			if (yqczye_show){
					cb=new ExcelBean();
					cb.setRow(startRow);//行
					cb.setCol(col_num);
					cb.setColspan(2);
					col_num += 2;
					cb.setValue("期初余额");
					dataList.add(cb);				
			}
			if(c_sub>0){
				cb=new ExcelBean();
				cb.setRow(startRow);//行
				cb.setCol(col_num);
				cb.setColspan(c_sub);
				col_num += c_sub;
				cb.setValue("发生额");
				dataList.add(cb);				
			}				
			if (qmyeye_show){
				cb=new ExcelBean();
				cb.setRow(startRow);//行
				cb.setCol(col_num);
				cb.setColspan(2);
				col_num += 2;
				cb.setValue("期末余额");
				dataList.add(cb);					
			}
		}
		
		// Year-total groups are always two columns each, six columns in all, matching the six
		// totals appended to each data line.
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(col_num);
		cb.setColspan(2);
		col_num += 2;
		cb.setValue("期初余额");
		dataList.add(cb);
		
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(col_num);
		cb.setColspan(2);
		col_num += 2;
		cb.setValue("发生额");
		dataList.add(cb);
		
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(col_num);
		cb.setColspan(2);
		col_num += 2;
		cb.setValue("期末余额");
		dataList.add(cb);	
				
		
		
		// 借、贷  借  贷  借  贷  借  贷.......................
		startRow++;
		// Third header row: starts again at column 3 and labels each amount column with its side.
		col_num = 3;
		for (int i = 0; i < periods.length; i ++)
		{
			String periodName = periods[i];
			if (yqczye_show){
				cb=new ExcelBean();
				cb.setRow(startRow);//行
				cb.setCol(col_num++);
				cb.setValue("借方");
				dataList.add(cb);			
				
				cb=new ExcelBean();
				cb.setRow(startRow);//行
				cb.setCol(col_num++);
				cb.setValue("贷方");
				dataList.add(cb);				
			}
				
			if (fse_d_show){
				cb=new ExcelBean();
				cb.setRow(startRow);//行
				cb.setCol(col_num++);
				cb.setValue("借方");
				dataList.add(cb);
			}
			if (fse_c_show){
				cb=new ExcelBean();
				cb.setRow(startRow);//行
				cb.setCol(col_num++);
				cb.setValue("贷方");
				dataList.add(cb);						
			}
			if (qmyeye_show){
				cb=new ExcelBean();
				cb.setRow(startRow);//行
				cb.setCol(col_num++);
				cb.setValue("借方");
				dataList.add(cb);			
				
				cb=new ExcelBean();
				cb.setRow(startRow);//行
				cb.setCol(col_num++);
				cb.setValue("贷方");
				dataList.add(cb);					
			}
		}
		
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(col_num++);
		cb.setValue("借方");
		dataList.add(cb);
		
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(col_num++);
		cb.setValue("贷方");
		dataList.add(cb);
		
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(col_num++);
		cb.setValue("借方");
		dataList.add(cb);
		
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(col_num++);
		cb.setValue("贷方");
		dataList.add(cb);
		
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(col_num++);
		cb.setValue("借方");
		dataList.add(cb);
		
		cb=new ExcelBean();
		cb.setRow(startRow);//行
		cb.setCol(col_num++);
		cb.setValue("贷方");
		dataList.add(cb);		
		
		
		
		/** 下面就是得到多系列中的每一项数据，从页面的Data属性里*/
		String[] dataArr=multiple.getData().split("\r\n");
		// Each line of the form's data is one series. Fields are split on a backquote, the first
		// three are code, name and type, and the rest are amounts in header order. The leading
		// "\r\n" gives an empty first line, which is skipped.
		for(int i=0;i<dataArr.length;i++){
			String dataItem=dataArr[i];
			if(dataItem==null||dataItem.equals("")) continue;
			startRow++;
			int tempCol2=1;
			String [] itemArr=dataItem.split("`");
			String itemname=itemArr[0];
			String itemlable=itemArr[1];

			cb=new ExcelBean();
			cb.setRow(startRow);
			cb.setCol(tempCol2++);
			// The row number is the line's index in dataArr, and the empty first line makes the
			// first series number 1.
			cb.setValue(Integer.toString(i));
			dataList.add(cb);
			
			cb=new ExcelBean();
			cb.setRow(startRow);
			cb.setCol(tempCol2++);
			cb.setValue(new StringBuffer().append("【").append(itemname).append("】").append(itemlable).toString());
			cb.setAlign((short) 1);
			dataList.add(cb);
			
			// Fields from index 3 on fill columns starting at 3, in the same order as the header
			// columns.
			for(int j=3;j<itemArr.length;j++){
				String itemChild=itemArr[j];
				cb=new ExcelBean();
				cb.setRow(startRow);
				cb.setCol(tempCol2++);
				cb.setValue(itemChild);
				cb.setAlign((short) 3);
				dataList.add(cb);
			}
			// col1 ends up as the last column used by the final series line.
			excelModel.setCol1(tempCol2-1);
		}		
		excelModel.setRow1(startRow);
		
		List exportImageDataList=multiple.getExportImageDataList();
		if(exportImageDataList!=null){
			for(int i=0;i<periods.length;i++){
				String montha = periods[i].substring(5, 7);
				cb=new ExcelBean();
				// Month labels go on imageRow from column 2, above the per-series cells that
				// setQueryToActionForm placed on the rows below.
				cb.setRow(imageRow);
				cb.setCol(i+2);
				cb.setValue(montha);
				dataList.add(cb);
			}
			excelModel.setCol2(periods.length + 1);
			for(int i=0;i<exportImageDataList.size();i++){
				cb=(ExcelBean)exportImageDataList.get(i);
				dataList.add(cb);
			}
			// row2 is the last chart row, since each charted series took exactly one row.
			excelModel.setRow2(imageRow + multiple.getLineNum());
		}
		excelModel.setDataList(dataList);	
		return excelModel;		
	}
}
