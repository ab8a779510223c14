/*
 * Handles persistence for the sheet editor. Each public method reads a SheetActionForm, loads or
 * builds DAO_AUDIT_SHEET, DAO_AUDIT_SHEETENT or DAO_AUDIT_SHEETHL beans, and writes them back
 * through this class's own save methods. Cell edits (paste, fill-down, range alignment, format
 * changes and single-cell updates) address cells by "rowAcol" marks and pass each cell to
 * saveSheetent, which opens, commits and closes its own connection for every cell. Cell text goes
 * through replaceT, which turns "$X" tokens into operators before storage. listSheetent chooses an
 * accounting period, stores its year and month in this object, and hands them with the ledger id
 * to Context and ShowSheet, which render the sheet into the form's content.
 */
package com.brinolor.ask.base.mbuilder.sh;

import com.brinolor.ask.base.dao.BaseDAO;
import com.brinolor.ask.base.dao.DAO_AUDIT_SHEET;
import com.brinolor.ask.base.dao.DAO_AUDIT_SHEETENT;
import com.brinolor.ask.base.dao.DAO_AUDIT_SHEETHL;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mbuilder.sh.formula.Context;
import com.brinolor.ask.base.mbuilder.sh.formula.Formats;
import com.brinolor.ask.base.mbuilder.sh.show.ShowSheet;
import com.brinolor.ask.base.mmanager.TreeControler;
import com.brinolor.ask.base.util.GUID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SheetBL extends BaseDAO {
	/**
	 * Ledger this builder works in; it is passed to TreeControler, to the period query and to the
	 * render Context.
	 */
	int ledger_id;		//账套ID  
	/**
	 * Default year 2003 and month 1 hold until listSheetent overwrites both from the chosen
	 * period; within this class only the Context built there reads them.
	 */
	private int curr_year=2003;//报表所属年
	private int curr_month=1;  //报表所属月
	
	public SheetBL(int ledger_id){
		this.ledger_id=ledger_id;
	}
	/**
	 * Loads the form's sheet bean in place. If the load leaves sheet_id at 0, the method returns
	 * early and does not store the bean back.
	 */
	public void setOneSheet(SheetActionForm sheetActionForm) throws Exception {
		DAO_AUDIT_SHEET dao_audit_sheet=sheetActionForm.getDao_audit_sheet();
		
		dao_audit_sheet.loadObject();
		
		if(dao_audit_sheet.getSheet_id()==0){
			//加载错误
			return;
		}
		
		sheetActionForm.setDao_audit_sheet(dao_audit_sheet);
	}
	 /**
	 * 
	 * @param sheetActionForm
	 * @throws Exception if add fail
	 */
	public void saveSheet(SheetActionForm sheetActionForm) throws Exception {
		
		TreeControler tcontroler=new TreeControler(ledger_id);
		
		DAO_AUDIT_SHEET dao_audit_sheet=sheetActionForm.getDao_audit_sheet();
		
		//保存到数据库中..............
		boolean flag=true;//记当前保存是否成功
		openConnection(true);		
		try{	
			// A sheet_id of 0 marks a new sheet: it gets a fresh GUID, is inserted and is reported
			// to the tree controller as created. Otherwise it is updated by id and reported as
			// changed.
			if(dao_audit_sheet.getSheet_id()==0){
				//执行insert语句	
				dao_audit_sheet.setSheet_guid(GUID.getGUID());
				flag=dao_audit_sheet.saveObject(conn);
				
				//通知控制器
				tcontroler.informModelCreated(dao_audit_sheet);							
											
				if(flag)
					;//成功				
				else
					throw new Exception("无法添加");					
			}else{
				//执行update语句,根据dao_audit_sheet中的sheet_id	
				flag=dao_audit_sheet.updateObject(String.valueOf(dao_audit_sheet.getSheet_id()),conn);
				//通知控制器
				tcontroler.informModelChanged(dao_audit_sheet);
				if(flag)
					;//成功
				else
					throw new Exception("无法修改");						
			}
		    // Commit happens only after the insert or update. A SQLException rolls back and is
		    // rethrown, and the connection is closed in every case.
		    conn.commit();
		}catch(SQLException e){
			conn.rollback();     
			throw e;
		}finally{
			closeConnection();
		}
	}
	
	/**
	 * Writes pasted text into the grid starting at currMark. For example, "3A2" puts the first
	 * pasted value at row 3, column 2. Rows are split on "Xr" and columns on "Yt".
	 */
	public void savePasteEnt(SheetActionForm sheetActionForm) throws Exception {
		
		DAO_AUDIT_SHEET daoSheet=sheetActionForm.getDao_audit_sheet();	
		
		//分析粘贴文本的坐标
		String pasteMark=sheetActionForm.getCurrMark();
		String[] pasteMarks=pasteMark.split("A");
		int pasteVertical=new Integer(pasteMarks[0]);
		int pasteHorizontal=new Integer(pasteMarks[1]);
		
		// The buffer holds at most 50 rows by 25 columns, and input beyond that is dropped.
		int allLine=50;
		int allCol=25;
		int line=0;
		int col=0;
		
		String[][] ent=new String[allLine][allCol];
		
		System.out.println("PasteText:"+sheetActionForm.getPasteText());
		//分析行
		String[] strLiane=sheetActionForm.getPasteText().split("Xr");
				
		for(int i=0;i<strLiane.length;i++){
			// line is set before the limit check. Hitting the cap therefore leaves line at 50
			// while buffer row 49 stays null, and col reaches 25 the same way with column 24 null.
			line=i+1;
			if(i==allLine-1)
				break;
			//分析列
			String[] strRow=strLiane[i].split("Yt");
			for(int j=0;j<strRow.length;j++){
				// col tracks the widest row. A ragged paste such as "1Yt2Xr3" gives a 2x2 block
				// whose fourth slot stays null.
				col=Math.max(col,j+1);
				if(j==allCol-1)
					break;
				ent[i][j]=strRow[j];
			}
		}
		
		//逐行、逐列保存单元值
		for(int i=0;i<line;i++){
			for(int j=0;j<col;j++){
				DAO_AUDIT_SHEETENT daoSheetent=new DAO_AUDIT_SHEETENT();
				daoSheetent.setSheet_id(daoSheet.getSheet_id());
				daoSheetent.setSheetent_horizontal(pasteHorizontal+j);
				daoSheetent.setSheetent_vertical(pasteVertical+i);
				// Picks up the stored cell at this position, if any, so saveSheetent updates it
				// instead of inserting a second row.
				daoSheetent.loadObjectByCoordinate();
				String theFormula=replaceT(ent[i][j]);
				// Text longer than 250 characters is replaced by a fixed message rather than
				// stored.
				if(theFormula!=null && theFormula.length()>250){
					theFormula="单元格文字太长";
				}
				daoSheetent.setSheetent_formula(theFormula);
				sheetActionForm.setDao_audit_sheetent(daoSheetent);
				saveSheetent(sheetActionForm);
			}
		}
	}
	
	public void saveExtentEnt(SheetActionForm sheetActionForm) throws Exception{
		DAO_AUDIT_SHEET daoSheet=sheetActionForm.getDao_audit_sheet();
		
		//分析当前单元的坐标
		String pasteMark=sheetActionForm.getCurrMark();
		String[] pasteMarks=pasteMark.split("A");
		int pasteVertical=new Integer(pasteMarks[0]);
		int pasteHorizontal=new Integer(pasteMarks[1]);
		
		String theFormula=sheetActionForm.getFormula();
		for(int i=1;i<=12;i++){	
			DAO_AUDIT_SHEETENT daoSheetent=new DAO_AUDIT_SHEETENT();
			daoSheetent.setSheet_id(daoSheet.getSheet_id());
			daoSheetent.setSheetent_horizontal(pasteHorizontal);
			daoSheetent.setSheetent_vertical(pasteVertical+i-1);
			daoSheetent.loadObjectByCoordinate();
			String theF=getExFormula(theFormula,i);
			if(theF!=null && theF.length()>250){
				theF="单元格文字太长";
			}
			daoSheetent.setSheetent_formula(theF);
			sheetActionForm.setDao_audit_sheetent(daoSheetent);
			saveSheetent(sheetActionForm);
		}
		
	}
	/**
	 * Sets alignment mark on each cell in the rectangle from startRange to endRange (both
	 * "rowAcol") that has a stored formula. Cells without one are skipped, and a start past the
	 * end gives no iterations.
	 */
	public void duiqi(SheetActionForm sheetActionForm,int mark) throws Exception{
		DAO_AUDIT_SHEET daoSheet=sheetActionForm.getDao_audit_sheet();
		
		String[] strStartRanges=sheetActionForm.getStartRange().split("A");
		String[] strEndRanges=sheetActionForm.getEndRange().split("A");
		
		int startR=new Integer(strStartRanges[0]);
		int startH=new Integer(strStartRanges[1]);
		
		int endR=new Integer(strEndRanges[0]);
		int endH=new Integer(strEndRanges[1]);
		
		for(int i=startR;i<=endR;i++){
			for(int j=startH;j<=endH;j++){	
				DAO_AUDIT_SHEETENT daoSheetent=new DAO_AUDIT_SHEETENT();
				daoSheetent.setSheet_id(daoSheet.getSheet_id());
				daoSheetent.setSheetent_horizontal(j);
				daoSheetent.setSheetent_vertical(i);
				System.out.println(j+"A"+i);
				daoSheetent.loadObjectByCoordinate();
				if(daoSheetent.getSheetent_formula()!=null ){
					daoSheetent.setSheetent_align(mark);
					sheetActionForm.setDao_audit_sheetent(daoSheetent);
					saveSheetent(sheetActionForm);
				}
			}
		}	
	}
	/**
	 * Applies the unitForm code to each cell in the range. "bfb", "mrgs" and "yhlr" set the inner
	 * object type, "zdq", "jzq" and "ydq" set the alignment, and any other code resaves the cell
	 * unchanged.
	 */
	public void updateUnitForm(SheetActionForm sheetActionForm) throws Exception{
		DAO_AUDIT_SHEET daoSheet=sheetActionForm.getDao_audit_sheet();
		
		String form=sheetActionForm.getUnitForm();
		
		String[] strStartRanges=sheetActionForm.getStartRange().split("A");
		String[] strEndRanges=sheetActionForm.getEndRange().split("A");
		
		int startR=new Integer(strStartRanges[0]);
		int startH=new Integer(strStartRanges[1]);
		
		int endR=new Integer(strEndRanges[0]);
		int endH=new Integer(strEndRanges[1]);
		
		for(int i=startR;i<=endR;i++){
			for(int j=startH;j<=endH;j++){	
				DAO_AUDIT_SHEETENT daoSheetent=new DAO_AUDIT_SHEETENT();
				daoSheetent.setSheet_id(daoSheet.getSheet_id());
				daoSheetent.setSheetent_horizontal(j);
				daoSheetent.setSheetent_vertical(i);
				daoSheetent.loadObjectByCoordinate();
				// "yhlr" is the only code that also reaches cells with no stored formula, so it
				// inserts new user-input cells at empty positions.
				if(daoSheetent.getSheetent_formula()!=null || form.equals("yhlr") ){
					if(form.equals("bfb")){
						daoSheetent.setSheetent_innerobj(Formats.INNEROBJ_TYPE_RATIO);
					}
					else if(form.equals("mrgs")){
						daoSheetent.setSheetent_innerobj(Formats.INNEROBJ_TYPE_DEFAULT);
					}
					else if(form.equals("yhlr")){
						daoSheetent.setSheetent_innerobj(Formats.INNEROBJ_TYPE_USERINPUT);
					}
					else if(form.equals("zdq")){
						daoSheetent.setSheetent_align(Basis.STYLE_ALIGN_LEFT);
					}
					else if(form.equals("jzq")){
						daoSheetent.setSheetent_align(Basis.STYLE_ALIGN_MIDDLE);
					}
					else if(form.equals("ydq")){
						daoSheetent.setSheetent_align(Basis.STYLE_ALIGN_RIGHT);
					}
					sheetActionForm.setDao_audit_sheetent(daoSheetent);
					saveSheetent(sheetActionForm);
				}
			}
		}	
	}
	
	
	
	
	
	/**
	 * Walks the range like updateUnitForm does with "yhlr". The difference is that cells lacking a
	 * formula are skipped, so no new cells are created.
	 */
	public void userInput(SheetActionForm sheetActionForm) throws Exception{
		DAO_AUDIT_SHEET daoSheet=sheetActionForm.getDao_audit_sheet();
		
		String[] strStartRanges=sheetActionForm.getStartRange().split("A");
		String[] strEndRanges=sheetActionForm.getEndRange().split("A");
		
		int startR=new Integer(strStartRanges[0]);
		int startH=new Integer(strStartRanges[1]);
		
		int endR=new Integer(strEndRanges[0]);
		int endH=new Integer(strEndRanges[1]);
		
		for(int i=startR;i<=endR;i++){
			for(int j=startH;j<=endH;j++){	
				DAO_AUDIT_SHEETENT daoSheetent=new DAO_AUDIT_SHEETENT();
				daoSheetent.setSheet_id(daoSheet.getSheet_id());
				daoSheetent.setSheetent_horizontal(j);
				daoSheetent.setSheetent_vertical(i);
				daoSheetent.loadObjectByCoordinate();
				if(daoSheetent.getSheetent_formula()!=null ){
					daoSheetent.setSheetent_innerobj(Formats.INNEROBJ_TYPE_USERINPUT);
					sheetActionForm.setDao_audit_sheetent(daoSheetent);
					saveSheetent(sheetActionForm);
				}
			}
		}	
	}
	
	
	public String getExFormula(String theFormula,int flag){
		if(theFormula==null)
			return "";
		
		StringBuffer formula=new StringBuffer(theFormula);
		StringBuffer exFormula=new StringBuffer();
		StringBuffer t=new StringBuffer();
		
		
		for(int i=0;i<formula.length();i++){
			if(formula.charAt(i)=='@'){
				int d=0;		//临时变量
				t.append(formula.charAt(i+1));
				t.append(formula.charAt(i+2));
				d=Integer.parseInt(t.toString());
				i=i+2;		
				exFormula.append(String.valueOf(d+flag));//关键所在,从标志过来的公式多出一行就+1
				t=new StringBuffer();
			}else
				exFormula.append(formula.charAt(i));
		}
		return exFormula.toString();
	
	}
	
	/**
	 * Turns the tokens "$Xj", "$Xa", "$Xd" and "$Xk" into '+', '-', '=' and a space, so "1$Xj2"
	 * becomes "1+2". A token is replaced only when another character follows it, so one that ends
	 * the string is kept as is. Null or empty input gives "".
	 */
	public String replaceT(String exformula){

		if(exformula==null || "".equals(exformula))
			return "";
		
		StringBuffer formula=new StringBuffer(exformula);
		StringBuffer exFormula=new StringBuffer();
		
		
		for(int i=0;i<formula.length();i++){
			if(i+3<formula.length() && formula.charAt(i)=='$' && formula.charAt(i+1)=='X'){
				if(formula.charAt(i+2)=='j'){
					exFormula.append('+');
					i=i+2;		//多复制了一个$Xj
				}else if(formula.charAt(i+2)=='a'){
					exFormula.append('-');
					i=i+2;		//多复制了一个$Xa
				}else if(formula.charAt(i+2)=='d'){
					exFormula.append('=');
					i=i+2;		//多复制了一个$Xd
				}else if(formula.charAt(i+2)=='k'){
					exFormula.append(' ');
					i=i+2;		//多复制了一个$Xk
				}else{
					exFormula.append(formula.charAt(i));
				}
			}else{
				exFormula.append(formula.charAt(i));
			}
		}
		return exFormula.toString();
		
	}
	/**
	 * Shifts cell references. For a letter followed by digits, the column index moves by designT
	 * through Basis.getInt and Basis.getChar, and a row number of one to three digits grows by
	 * row. With row 2, the digits of "B12" become "14". With four or more digits, only the letter
	 * is shifted and the digits are left to later iterations.
	 */
	public String replaceP(String exformula,int row,int designT){
		//row多加的行数
		if(exformula==null || "".equals(exformula))
			return "";
		
		StringBuffer formula=new StringBuffer(exformula);
		StringBuffer exFormula=new StringBuffer();
		
		for(int i=0;i<formula.length();i++){
			if(formula.length()>i+1  &&   Basis.isLetter(formula.charAt(i)) && Basis.isDigit(formula.charAt(i+1))){
				//列变换
				int j=Basis.getInt(String.valueOf(formula.charAt(i)));
				exFormula.append(Basis.getChar(j+designT));
				
				if(formula.length()>=i+3  &&   Basis.isDigit(formula.charAt(i+2))){
					
					if(formula.length()>=i+4  &&   Basis.isDigit(formula.charAt(i+3))){
						if(formula.length()>=i+5  &&   Basis.isDigit(formula.charAt(i+4))){
							//四位以上的行号由后续循环原样复制
						}
						else{
							int intR=Integer.parseInt(String.valueOf(formula.charAt(i+1))+String.valueOf(formula.charAt(i+2))+String.valueOf(formula.charAt(i+3)));
							exFormula.append(String.valueOf(row+intR));
							i=i+3;
						}
					}
					else{
						int intR=Integer.parseInt(String.valueOf(formula.charAt(i+1))+String.valueOf(formula.charAt(i+2)));
						exFormula.append(String.valueOf(row+intR));
						i=i+2;
					}
				}
				else{
					//给出行值
					int intR=Integer.parseInt(String.valueOf(formula.charAt(i+1)));
					exFormula.append(String.valueOf(row+intR));
					i=i+1;
				}
			}
			else  
				exFormula.append(formula.charAt(i));
		}
		
		return exFormula.toString();
	}
	
	/**
	 * 
	 * @param sheetActionForm
	 * @throws Exception if add fail
	 */
	public void saveOneEnt(SheetActionForm sheetActionForm) throws Exception {
		DAO_AUDIT_SHEETENT dao_audit_sheetent=sheetActionForm.getDao_audit_sheetent();
		// The formula is read before any reload, so the submitted text (after replaceT) is what
		// gets saved. A cell whose horizontal is 0 is not saved at all.
		String formula=dao_audit_sheetent.getSheetent_formula();	
		if(dao_audit_sheetent.getSheetent_horizontal()==0)
				return;
		if(dao_audit_sheetent.getSheetent_id()!=0){
			dao_audit_sheetent.loadObject(dao_audit_sheetent.getSheetent_id()+"");
		}
		dao_audit_sheetent.setSheetent_formula(replaceT(formula));
		saveSheetent(sheetActionForm);	
	}
	
	/**
	 * Saves the form's formula into the cell at currMark under the form's sheet and unit ids. It
	 * then returns currMark, an apostrophe and the stored formula, e.g. "3A2'=1+2". When the
	 * parsed column is 0, nothing is saved but the string is still returned.
	 */
	public String updateUnit(SheetActionForm sheetActionForm) throws Exception{
		
		DAO_AUDIT_SHEETENT dao_audit_sheetent=sheetActionForm.getDao_audit_sheetent();
		int[] unitPos=getUnitPos(sheetActionForm.getCurrMark());
		dao_audit_sheetent.setSheet_id(sheetActionForm.getSheet_id());
		dao_audit_sheetent.setSheetent_id(sheetActionForm.getUnit_id());
		dao_audit_sheetent.setSheetent_vertical(unitPos[0]);
		dao_audit_sheetent.setSheetent_horizontal(unitPos[1]);
		if(dao_audit_sheetent.getSheetent_horizontal()!=0){
			if(dao_audit_sheetent.getSheetent_id()!=0){
				dao_audit_sheetent.loadObject(dao_audit_sheetent.getSheetent_id()+"");
			}
			dao_audit_sheetent.setSheetent_formula(replaceT(sheetActionForm.getFormula()));
			saveSheetent(sheetActionForm);	
		}
		return sheetActionForm.getCurrMark()+"'"+dao_audit_sheetent.getSheetent_formula();
	}
	/**
	 * Inserts the cell when its id is 0 and otherwise updates it. An update that leaves the
	 * formula null or blank also deletes the row, unless the inner object is USERINPUT or SELLECT.
	 * All of this runs on one connection that is committed at the end.
	 */
	public void saveSheetent(SheetActionForm sheetActionForm) throws Exception {
		
		
		DAO_AUDIT_SHEETENT dao_audit_sheetent=sheetActionForm.getDao_audit_sheetent();
				
		//保存到数据库中..............
		boolean flag=true;//记当前保存是否成功
		openConnection(true);		
		try{	
			if(dao_audit_sheetent.getSheetent_id()==0){
				//执行insert语句	
				flag=dao_audit_sheetent.saveObject(conn);				
											
				if(flag)
					;//成功				
				else
					throw new Exception("无法添加");					
			}else{
				//执行update语句,根据dao_audit_sheetent中的sheetent_id	
				flag=dao_audit_sheetent.updateObject(String.valueOf(dao_audit_sheetent.getSheetent_id()),conn);
				//如果数据为空，则删除这个单元
				if(dao_audit_sheetent.getSheetent_formula()==null || "".equals(dao_audit_sheetent.getSheetent_formula().trim()) ){//检查公式相关
					if(dao_audit_sheetent.getSheetent_innerobj()==Formats.INNEROBJ_TYPE_USERINPUT || dao_audit_sheetent.getSheetent_innerobj()==Formats.INNEROBJ_TYPE_SELLECT)//检查内部对象有关
					{
						//不删除
					}else
					{
						dao_audit_sheetent.deleteObject(String.valueOf(dao_audit_sheetent.getSheetent_id()),conn);
					}
				}
				if(flag)
					;//成功
				else
					throw new Exception("无法修改");						
			}
		    conn.commit();
		}catch(SQLException e){
			// A SQLException undoes both the update and the delete before being rethrown.
			conn.rollback();     
			throw e;
		}finally{
			closeConnection();
		}
	}
	/**
	 * 
	 * @param sheetActionForm
	 * @throws Exception if add fail
	 */
	public void saveSheethl(SheetActionForm sheetActionForm) throws Exception {
		
		
		DAO_AUDIT_SHEETHL dao_audit_sheethl=sheetActionForm.getDao_audit_sheethl();
				
		//保存到数据库中..............
		boolean flag=true;//记当前保存是否成功
		openConnection(true);		
		try{	
			// Follows the same insert-or-update rule as saveSheet, keyed on sheethl_id, but
			// without notifying the tree controller.
			if(dao_audit_sheethl.getSheethl_id()==0){
				//执行insert语句	
				flag=dao_audit_sheethl.saveObject(conn);
				
											
				if(flag)
					;//成功				
				else
					throw new Exception("无法添加");					
			}else{
				//执行update语句,根据dao_audit_sheethl中的sheethl_id	
				flag=dao_audit_sheethl.updateObject(String.valueOf(dao_audit_sheethl.getSheethl_id()),conn);
				if(flag)
					;//成功
				else
					throw new Exception("无法修改");						
			}
		    conn.commit();
		}catch(SQLException e){
			conn.rollback();     
			throw e;
		}finally{
			closeConnection();
		}
	}
	public void deleteSheet(SheetActionForm sheetActionForm) throws Exception {
		
		DAO_AUDIT_SHEET dao_audit_sheet=sheetActionForm.getDao_audit_sheet();
	
		openConnection();
		try{
			
			Statement	stmt = conn.createStatement();
			
			// Only the AUDIT_SHEET row with this id is removed here; stored cells are not touched
			// by this statement.
			stmt.executeUpdate("delete from AUDIT_SHEET where sheet_id="+dao_audit_sheet.getSheet_id());
		
			stmt.close();
		}
		finally{
			closeConnection();
		}		
		
	}
	public void deleteSheetent(SheetActionForm sheetActionForm) throws Exception {
		
		DAO_AUDIT_SHEETENT dao_audit_sheetent=sheetActionForm.getDao_audit_sheetent();
	
		openConnection();
		try{
			
			Statement	stmt = conn.createStatement();
			
			stmt.executeUpdate("delete from AUDIT_SHEETENT where sheetent_id="+dao_audit_sheetent.getSheetent_id());
		
			stmt.close();
		}
		finally{
			closeConnection();
		}
		
		
		
	}
	public void setOneSheetent(SheetActionForm sheetActionForm) throws Exception {
		DAO_AUDIT_SHEET dao_audit_sheet=sheetActionForm.getDao_audit_sheet();
	
		DAO_AUDIT_SHEETENT dao_audit_sheetent=sheetActionForm.getDao_audit_sheetent();
		// sheet_id is copied in first so the coordinate lookup targets the current sheet.
		dao_audit_sheetent.setSheet_id(dao_audit_sheet.getSheet_id());
		
		dao_audit_sheetent.loadObjectByCoordinate();
		
		sheetActionForm.setDao_audit_sheetent(dao_audit_sheetent);
	}
	public void setOneSheethl(SheetActionForm sheetActionForm) throws Exception {
		DAO_AUDIT_SHEET dao_audit_sheet=sheetActionForm.getDao_audit_sheet();
	
		DAO_AUDIT_SHEETHL dao_audit_sheethl=sheetActionForm.getDao_audit_sheethl();
		dao_audit_sheethl.setSheet_id(dao_audit_sheet.getSheet_id());
		
		dao_audit_sheethl.loadObjectByCoordinate();
		// A stored size of 0 becomes 23 for type 1 and 82 for any other type.
		if(dao_audit_sheethl.getSheethl_size()==0){
			if(dao_audit_sheethl.getSheethl_type()==1){
				dao_audit_sheethl.setSheethl_size(23);
			}else{
				dao_audit_sheethl.setSheethl_size(82);
			}
		}
		sheetActionForm.setDao_audit_sheethl(dao_audit_sheethl);
	}
	/**
	 * 为用户看而做出的列表
	 * @param sheetActionForm
	 * @throws SQLException
	 */
	public void listSheetent(SheetActionForm sheetActionForm,HttpServletRequest request) throws SQLException{
		// A given period is decoded with replaceT, so "2003$Xa5" becomes "2003-5", matching the
		// "year-month" strings from getPeriods.
		System.out.println(sheetActionForm.getAccount_period());
		if(sheetActionForm.getAccount_period()!=null && !"".equals(sheetActionForm.getAccount_period().trim())){
			sheetActionForm.setAccount_period(replaceT(sheetActionForm.getAccount_period()));
		}
		System.out.println(sheetActionForm.getAccount_period());
		sheetActionForm.setAllPeriods(getPeriods());
		// With no period given, the last entry of the ascending list, i.e. the latest period, is
		// chosen. With no periods and no choice, nothing is rendered.
		if(sheetActionForm.getAccount_period()==null && sheetActionForm.getAllPeriods().size()!=0){
			//说明是第一次加载报表,默认选中最后一个会计期间
			sheetActionForm.setAccount_period((String)(sheetActionForm.getAllPeriods().get(sheetActionForm.getAllPeriods().size()-1)));
		}
		
		if(sheetActionForm.getAccount_period()==null)
			return;
		// The period must have the form "year-month". Its parts become curr_year and curr_month
		// for the Context.
		String[] tem=sheetActionForm.getAccount_period().split("-");
		this.curr_year=Integer.parseInt(tem[0]);
		this.curr_month=Integer.parseInt(tem[1]);
		
		DAO_AUDIT_SHEET dao_audit_sheet=sheetActionForm.getDao_audit_sheet();
		
		if(dao_audit_sheet.getSheet_id()==0)return;
		dao_audit_sheet.loadObject(dao_audit_sheet.getSheet_id()+"");
		
		Context cx=new Context(this.ledger_id,this.curr_year,this.curr_month,request);
		
		ArrayList detailEnts=dao_audit_sheet.getDetailEnts();
		
		openConnection();	
		try{
			// The open connection is handed to the Context before show runs so rendering can query
			// through it; it is closed in finally.
			cx.setCn(conn);
			ShowSheet showSheet=new ShowSheet(cx);
			String content=showSheet.show(detailEnts,dao_audit_sheet.getSheet_id(),dao_audit_sheet.getSheet_code(),this.curr_month);
			sheetActionForm.setContent(content);	
			sheetActionForm.setCorrespond(cx.getCorrespond());
			// Basis.imageIndex is static, so it is reset to 0 after each render and the next
			// render starts from zero.
			Basis.imageIndex=0;
		}finally{
			closeConnection();
		}
	}
	
	/**
	 * 获取ledger_id的所有会计期间
	 */
	private ArrayList getPeriods() throws SQLException{
		// Collects each period of this ledger as "year-month", oldest first, e.g. "2003-1".
		ArrayList allPeriods=new ArrayList();
		
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		openConnection();	
		try{
			pstmt=conn.prepareStatement("select period_year,period_month from audit_period where ledger_id=? order by period_year asc,period_month asc");
			pstmt.setInt(1,ledger_id);
			rs=pstmt.executeQuery();
			while(rs.next()){
				String year=rs.getString("period_year");
				String month=rs.getString("period_month");
				allPeriods.add(year+"-"+month);  			
			}
			rs.close();	    
			pstmt.close();
		}catch(SQLException e){
			throw e;
		}finally{
			closeConnection();
		}
		return allPeriods;
	}
	
	public void getRelatedSSL(SheetActionForm sheetActionForm) throws Exception {
		
		DAO_AUDIT_SHEET dao_audit_sheet=sheetActionForm.getDao_audit_sheet();
		DAO_AUDIT_SHEETHL dao_audit_sheethl=sheetActionForm.getDao_audit_sheethl();
		// Repeats the load-and-default steps of setOneSheethl.
		dao_audit_sheethl.setSheet_id(dao_audit_sheet.getSheet_id());
		
		
		dao_audit_sheethl.loadObjectByCoordinate();
		if(dao_audit_sheethl.getSheethl_size()==0){
			if(dao_audit_sheethl.getSheethl_type()==1){
				dao_audit_sheethl.setSheethl_size(23);
			}else{
				dao_audit_sheethl.setSheethl_size(82);
			}
		}

		sheetActionForm.setDao_audit_sheethl(dao_audit_sheethl);
	}
	
	public int[] getUnitPos(String currUnit) throws Exception{
		// Splits a "rowAcol" mark into {row, column}, so "3A2" gives {3, 2}. A mark without 'A'
		// throws.
		int[] pos={0,0};
		String[] poss=currUnit.split("A");
		pos[0]=new Integer(poss[0]);
		pos[1]=new Integer(poss[1]);
		return pos;
	}
}
