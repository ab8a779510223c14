/*
 * Builds the sheetAction URLs for browsing, adding and editing a model, each carrying the model's
 * GUID (passed as sheet_puid when adding). It also deletes a model's sheet by GUID and then tells
 * the tree controller.
 */
package com.brinolor.ask.base.mbuilder.sh;

import com.brinolor.ask.base.dao.DAO_AUDIT_SHEET;
import com.brinolor.ask.base.mbuilder.MCBBase;
import com.brinolor.ask.base.mbuilder.ModelCommand;
import com.brinolor.ask.base.mmanager.TreeControler;

public class SheetImpl extends MCBBase{
	public String getBrowseModelLink( ModelCommand mc) {
		return "/sheetAction.do?action=listsheetent&viewMode=view&model_guid="+mc.getModel_guid()+
		"&dao_audit_sheet.sheet_guid="+mc.getModel_guid();
		
	}
	
	public String getAddModelLink( ModelCommand mc) {	
		return "/sheetAction.do?action=add&dao_audit_sheet.sheet_puid="+mc.getModel_guid();
    }

	public String getEditModelLink( ModelCommand mc) {
		return "/sheetAction.do?action=edit&dao_audit_sheet.sheet_guid="+mc.getModel_guid();
	}
	

	/**
	 * 模板删除
	 * 
	 * 过程：删除自己的信息,再通知控制器
	 * @param mc
	 */
	public void delModel(ModelCommand mc) {
		if(mc==null || mc.getModel_guid()==0)
			return;
		
		DAO_AUDIT_SHEET ds=new DAO_AUDIT_SHEET();
		ds.setSheet_guid(mc.getModel_guid());
		
		
		TreeControler tc=new TreeControler(0);		
		
		
		// getIdByGUID fills sheet_id from the GUID. Any exception from the delete or the
		// notification is only printed, so the caller gets no failure signal.
		ds.getIdByGUID();
		
		try {
			ds.deleteObject(ds.getSheet_id()+"");
			tc.informModelDeleted(mc.getModel_guid());
		} catch (Exception e) { 
			System.out.println("error from delmodel:"+e.getMessage());
		}
		
		
	}
	
}
