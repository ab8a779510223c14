/*
 * Struts form carrying the account-code strings and the month range for the showInfo query, plus
 * the original-sum list and the selected osum_id used by the confirmPLList and confirmPLSave
 * screens of ShowInfoAction.
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_AUDIT_ORIGINALSUM;

import java.util.ArrayList;

public class ShowInfoActionForm extends BaseActionForm {
	/*审查查账设置*/
	private ArrayList sum_list= new ArrayList();  /* 总金额列表 */
	private String oAccountStr;
	/**
	 * Passed, together with the request, to CalculateOriginalBL.updateOsumList by the
	 * confirmPLSave action.
	 */
	private int osum_id;

	private String sAccountStr;
	private String beginMonth;
	private String endMonth;
	
	/**
	 * Package-private, unlike the other fields, so classes in the same package can reach these
	 * directly as well as through the getters.
	 */
	DAO_AUDIT_ORIGINALSUM[] sums;
	DAO_AUDIT_ORIGINALSUM oneosum;
	
	public void setSum_list(ArrayList sum_list){
		this.sum_list=sum_list;
	}
	
	public ArrayList getSum_list(){
		return sum_list;
	}
	
	
	public void setOAccountStr(String oAccountStr){
		this.oAccountStr=oAccountStr;
	}
	
	public String getOAccountStr(){
		return oAccountStr;
	}
	
	public void setOsum_id(int osum_id){
		this.osum_id=osum_id;
	}
	
	public int getOsum_id(){
		return osum_id;
	}
	
	public void setSAccountStr(String sAccountStr){
		this.sAccountStr=sAccountStr;
	}
	
	public String getSAccountStr(){
		return sAccountStr;
	}
	
	public void setBeginMonth(String beginMonth){
		this.beginMonth=beginMonth;
	}
	
	public String getBeginMonth(){
		return beginMonth;
	}
	
	public void setEndMonth(String endMonth){
		this.endMonth=endMonth;
	}
	
	public String getEndMonth(){
		return endMonth;
	}
	
	/** Returns the sums.
	 * @return DAO_AUDIT_ORIGINALSUM[]
	 */
	public DAO_AUDIT_ORIGINALSUM[] getSums() {
		return sums;
	}
	
	/** Sets the sums.
	 * @param sums The sums to set
	 */
	public void setSums(DAO_AUDIT_ORIGINALSUM[] sums) {
		this.sums = sums;
	}

	/** Returns the oneosum.
	 * @return DAO_AUDIT_ORIGINALSUM
	 */
	public DAO_AUDIT_ORIGINALSUM getOneosum() {
		return oneosum;
	}

	/** Sets the oneosum.
	 * @param oneosum The oneosum to set
	 */
	public void setOneosum(DAO_AUDIT_ORIGINALSUM oneosum) {
		this.oneosum = oneosum;
	}

}
