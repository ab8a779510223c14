/*
 * Struts action behind the model-template screens. It picks a ledger, loads the category tree for
 * the requested range into the form, and then dispatches on the action value to list, show, edit,
 * reorder, delete or move categories and models. Most branches catch failures and either record
 * the message on the form or ignore it. Each branch then forwards to a named view, writes a
 * plain-text reply itself, or goes to a ManagerAction listing of the parent category. A model can
 * be cut in one request and pasted in a later one, because its guid is kept in the session between
 * them.
 */
package com.brinolor.ask.base.mmanager;

import com.brinolor.ask.base.BaseAction;
import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.dao.DAO_MM_MODEL;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ModelAction extends BaseAction {
  private static Log log = LogFactory
      .getLog(ModelAction.class);

  public ModelAction() {
    super();
  }

  public ActionForward forward(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response) {
    ModelActionForm arrForm = (ModelActionForm) form;
    HttpSession session = request.getSession();
    String action = arrForm.getAction();
    int ledger_id = DAO_LEDGER.getLedger_id();
    int manager = arrForm.getManager();
    // manager=1 switches every business object below to ledger 0 instead of the current ledger.
    if (manager == 1)
      ledger_id = 0;
    ModelBL modelBL = new ModelBL(ledger_id); //1代表系统级别的管理模板
    CateBL cateBL = new CateBL(ledger_id);
    DAO_MM_CATEGORY[] categorys = null;
    // Loaded for every action; if loading fails, the form's category array is null.
    try {
      categorys = cateBL.getAllCategorys(arrForm.getRange());
    }
    catch (Exception ex4) {
    }
    arrForm.setCategorys(categorys);

    long model_guid = arrForm.getModel_guid();
    long cat_guid = arrForm.getCat_guid();
    long cat_parentid = arrForm.getCat_parentid();
    // The default target lists the parent category when one was sent, and cat_guid otherwise; for
    // example, cat_guid=5 with cat_parentid=2 lists category 2. The move branches, a failed paste
    // and any unknown action use this target.
    long cat = cat_guid;
    if (cat_parentid != 0)
      cat = cat_parentid;
    ActionForward forward = new ActionForward(
        "/modelAction.do?action=list&range=" + arrForm.getRange() +
        "&cat_guid=" + cat);

    if ("list".equals(action)) {
      DAO_MM_MODEL[] models = null;
      try {
        models = modelBL.getCategoryAndModelList(cat_guid, arrForm.getRange());
      }
      catch (Exception ex3) {
      }
      arrForm.setModels(models);
      log.info("List");
      return mapping.findForward("list");
    }
    if ("show".equals(action)) {
      ShowBL showBL = new ShowBL(ledger_id);
      ArrayList lists = null;
      try {
        lists = showBL.getTopCategoryList();
      }
      catch (Exception ex6) {
        System.out.println(ex6.getMessage());
      }
      arrForm.setModelLists(lists);
      return mapping.findForward("show");
    }

    if ("show_tax".equals(action)) {
      ShowTaxBL showTaxBL = new ShowTaxBL(ledger_id);
      ArrayList lists = null;
      try {
        lists = showTaxBL.getTopCategoryList();
      }
      catch (Exception ex6) {
        System.out.println(ex6.getMessage());
      }
      arrForm.setModelLists(lists);
      return mapping.findForward("show_tax");
    }

    if ("downShow".equals(action)) {
      String str = null;
      ShowBL showBL = new ShowBL(ledger_id);
      try {
        str = showBL.getModelListStr(cat_guid);
      }
      catch (Exception ex) {
        log.error("下载下一级模型失败:" + ex);
        str = "ERROR";
      }
      try {
        // The reply is written here and null is returned so Struts does not forward; a failure
        // sends the text ERROR instead of the list.
        response.setContentType("text/plain;charset=gb2312");
        response.getWriter().write(str);
      }
      catch (IOException ioe) {
      }
      return null;
    }
    if ("downTaxShow".equals(action)) {
      String str = null;
      ShowTaxBL showTaxBL = new ShowTaxBL(ledger_id);
      try {
        str = showTaxBL.getModelListStr(cat_guid);
      }
      catch (Exception ex) {
        log.error("下载下一级模型失败:" + ex);
        str = "ERROR";
      }
      try {
        response.setContentType("text/plain;charset=gb2312");
        response.getWriter().write(str);
      }
      catch (IOException ioe) {
      }
      return null;
    }
    if ("editCategory".equals(action)) {
      // Only an edit preloads the current name; for an add, the form keeps the name it already
      // has.
      if ("edit".equals(arrForm.getOpt())) {
        DAO_MM_CATEGORY category = new DAO_MM_CATEGORY();
        category.setCat_guid(cat_guid);
        category.setLedger_id(ledger_id);
        category.loadObjectByCatGuid();
        arrForm.setCat_name(category.getCat_name());
      }
      return mapping.findForward("editCategory");
    }

    if ("saveCategory".equals(action)) {
      String cat_name = arrForm.getCat_name();
      String opt = arrForm.getOpt();
      try {
        // For add, cat_guid is the parent of the new category; any other opt renames cat_guid
        // itself.
        if ("add".equals(opt)) {
          cateBL.addCategory(cat_guid, cat_name, arrForm.getRange());
        }
        else {
          cateBL.updateCategory(cat_guid, cat_name);
        }
      }
      catch (Exception ex13) {
        arrForm.setMessage(ex13.getMessage());
        log.error(ex13.getMessage());
      }
      return new ActionForward("/managerAction.do?action=tax_list&guid=" + cat_guid +""
    		  );
    }

    if ("deleteCategory".equals(action)) {
      int msg = 0;
      try {
        cateBL.deleteGategory(cat_guid);
      }
      catch (Exception ex15) {
        arrForm.setMessage(ex15.getMessage());
        msg = 1;
      }
      // msg is 1 when the deletion was refused or failed and 0 otherwise, and the listing returns
      // to the parent.
      return new ActionForward(
          "/managerAction.do?action=tax_list&guid=" + cat_parentid + "&msg=" +
          msg);
    }

    if ("addModel".equals(action)) {
      return mapping.findForward("addModel");
    }

    if ("moveUp".equals(action)) { //上移，调整position
      PosManager manager1 = new PosManager(ledger_id);
      try {
        // changePosition takes the id, whether it is a category, and whether to move up. A
        // category move ignores its own failure and returns to the top-level list, while a model
        // move records its failure on the form. When both ids are set, both are moved.
        if (cat_guid != 0) { //修改分类的位置
          try {
            manager1.changePosition(cat_guid, true, true);
          }
          catch (Exception ex7) {
          }
          forward = new ActionForward(
              "/modelAction.do?action=list&manager=" + manager +
              "&cat_guid=0");
        }
        if (model_guid != 0) { //修改模型的位置
          manager1.changePosition(model_guid, false, true);
        }
      }
      catch (Exception ex5) {
        arrForm.setMessage(ex5.getMessage());
      }
      return forward;
    }
    if ("moveDown".equals(action)) { //下移，调整position
      PosManager manager1 = new PosManager(ledger_id);
      try {
        // Mirrors moveUp with the direction argument false.
        if (cat_guid != 0) { //修改分类的位置
          try {
            manager1.changePosition(cat_guid, true, false);
          }
          catch (Exception ex8) {
          }
          forward = new ActionForward(
              "/modelAction.do?action=list&manager=" + manager +
              "&cat_guid=0");
        }
        if (model_guid != 0) { //修改模型的位置
          manager1.changePosition(model_guid, false, false);
        }
      }
      catch (Exception ex5) {
        arrForm.setMessage(ex5.getMessage());
      }
      return forward;
    }
    if ("deleteModel".equals(action)) {
      try {
        modelBL.deleteModel(model_guid);
      }
      catch (Exception ex9) {
        arrForm.setMessage(ex9.getMessage());
      }
      return new ActionForward(
          "/managerAction.do?action=tax_list&guid=" + cat_parentid+ "&range=" +
          arrForm.getRange());
    }

    if ("cutModel".equals(action)) {
      // 1 添加到session
      session.setAttribute("cutedModelGuid", new Long(model_guid));
      return new ActionForward(
          "/managerAction.do?action=tax_list&guid=" + cat_parentid+ "&range=" +
          arrForm.getRange());
    }

    if ("pasteModel".equals(action)) {
      // 1 执行移动命令
      try {
        Object lm = session.getAttribute("cutedModelGuid");
        if (lm != null) {
          modelBL.moveModel( ( (Long) lm).longValue(), cat_guid);
          // The session entry is cleared only after the move succeeds, so a failed paste leaves
          // the model cut and returns the default listing.
          session.removeAttribute("cutedModelGuid");
        }
      }
      catch (Exception ex3) {
        arrForm.setMessage(ex3.getMessage());
        return forward;
      }
      // 2 跳转到列表
      return new ActionForward(
          "/managerAction.do?action=tax_list&guid=" + cat_parentid+ "&range=" +
          arrForm.getRange());
    }
    return forward;
  }

}
