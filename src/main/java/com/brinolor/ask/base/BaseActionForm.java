/*
 * Holds request state shared by the application's forms: the action selector, a message, four
 * result lists, a display list, a toolbar flag, a ledger period id and paging fields.
 * resetPageParams fills the paging fields from a result set and places its cursor on the first row
 * of the current page.
 */
package com.brinolor.ask.base;

import com.brinolor.ask.base.util.Constants;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.ActionForm;

public class BaseActionForm extends  ActionForm
{
	private String action	= "";
	private String message	= "";

	private List	daoList;	//显示用的表集合
	private int		currentPage;	//当前页
	private int 	maxPages;	//最大页
	
	private List datList;		//数据表（结果集）
	private List dat2List;		//数据表（结果集）
	private List dat3List;		//数据表（结果集）
	private List dat4List;		//数据表（结果集）

	//是否显示工具条目
	private String showTool="true";

	private int ledger_id; //统计账户期间ID

	public String getAction()  {  return action;  }
	public void setAction(String action)  { this.action = action;  }

	public String getMessage() {    return message;  }
	public void setMessage(String message) {    this.message = message;  }

	public List getDaoList() { return daoList;	}
	public void setDaoList(List daoList){	this.daoList = daoList; }

	public int getCurrentPage() {return currentPage;}
	public void setCurrentPage(int currentPage) {this.currentPage = currentPage;}

	public int getMaxPages() {return maxPages;}
	public void setMaxPages(int maxPages) {this.maxPages = maxPages;}

	/**
	 * Needs a scrollable ResultSet, since it jumps with last and absolute. An empty set leaves the
	 * paging fields unchanged and returns false. With a page size of 10, 25 rows give 3 pages, and
	 * a requested page 5 is clamped to 3 with the cursor on row 21.
	 */
	public boolean resetPageParams(ResultSet rs) throws SQLException
	{
		int n=getCurrentPage();
		boolean f=false;
		f=rs.last();
		if ( f )
		{
			int rn=rs.getRow();
			if ( rn % Constants.PAGENUM==0) 
				setMaxPages( rn / Constants.PAGENUM );
			else
				setMaxPages( rn / Constants.PAGENUM +1);
			// Page 0 means no page was requested yet, so the first page is shown.
			if ( n == 0)
			{
				setCurrentPage(1);
				rs.absolute(1);
			}
			else
			{
				if ( n< 1 ) n=1;
				if (n > getMaxPages()) n=getMaxPages();
				setCurrentPage(n);
				f=rs.absolute((n-1)*Constants.PAGENUM +1);
			}
		}
		return f;
	}

	public List getDatList() {	return datList;	}
	public void setDatList(List datList){	this.datList = datList;		}

	public List getDat2List() {	return dat2List;	}
	public void setDat2List(List dat2List){	this.dat2List = dat2List;		}

	public String getShowTool() {	return showTool;	}
	public void setShowTool(String showTool){	this.showTool = showTool;		}

	public int getLedger_id() { return ledger_id; }
	public void setLedger_id(int ledger_id) { this.ledger_id = ledger_id; }

	public List getDat3List() { return dat3List; }
	public void setDat3List(List dat3List) { this.dat3List = dat3List; }

	public List getDat4List() { return dat4List; }
	public void setDat4List(List dat4List) { this.dat4List = dat4List; }
}
