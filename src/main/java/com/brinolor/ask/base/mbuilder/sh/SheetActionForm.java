package com.brinolor.ask.base.mbuilder.sh;

import com.brinolor.ask.base.BaseActionForm;
import com.brinolor.ask.base.dao.DAO_AUDIT_SHEET;
import com.brinolor.ask.base.dao.DAO_AUDIT_SHEETENT;
import com.brinolor.ask.base.dao.DAO_AUDIT_SHEETHL;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Form bean that carries the sheet page's request parameters and results between page and action.
 * Every field is plain state with a getter and setter, and no accessor validates, copies or trims
 * its value.
 */
public class SheetActionForm    extends          BaseActionForm {

    //公共数据访问对象
    private DAO_AUDIT_SHEET             dao_audit_sheet = new DAO_AUDIT_SHEET();
    /**
     * Each form instance creates its own DAO objects at construction. The setters below can
     * replace them, for example to share or substitute an instance.
     */
    private DAO_AUDIT_SHEETENT       dao_audit_sheetent = new DAO_AUDIT_SHEETENT();
    private DAO_AUDIT_SHEETHL       dao_audit_sheethl = new DAO_AUDIT_SHEETHL();
    //公共接收对象
    private ArrayList      sheet_list;
    private ArrayList   sheetent_list;
    /**
     * Has no getter or setter in this class, so it is only reachable from inside the class.
     */
    private Collection          attrs1;

    /**
     * A primitive long, so it reads 0 when never set, and 0 cannot be told apart from a real id of
     * zero.
     */
    private long                model_guid;
    private String             viewMode;
    private String                 state;
    /**
     * Held as a String while sheet_id is an int. Keep the two types in mind when comparing or
     * converting between them.
     */
    private String             doubt_id;  //底稿id

    /** 会计期间 */
    private String        account_period;

    /** 所有底稿内容 */
    private String              content;
    /** 复制单元格内容 */
    private String            pasteText;
    /** 记录当前编辑单元格 */
    private String             currMark;
    /** 起始右键滑动范围 */
    private String           startRange;
    /** 终止右键滑动范围 */
    private String             endRange;
    /** 要设置的公式 */
    private String              formula;
    /** 要设置的单位格式 */
    private String             unitForm;
    /** 行列映射对应关系 */
    private String            correspond;
    /** 可选会计期间 */
    private ArrayList allPeriods = new ArrayList();

    /** 当前登录企业id */
    private int unit_id;
    /** 对应unity的底稿id */
    private int sheet_id;

    /**
     * 构造函数。
     */
    public SheetActionForm() {
        // Only calls the BaseActionForm constructor. All defaults come from the field
        // initialisers.
        super();
    }

    /**
     * 设置模板id。
     * @param model_guid
     */
    public void setModel_guid(long model_guid) {
        this.model_guid = model_guid;
    }

    /**
     * 获取模板id。
     * @return
     */
    public long getModel_guid() {
        return model_guid;
    }

    /**
     * 设置页面状态。
     * @param state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * 获取页面状态。
     * @return
     */
    public String getState() {
        return state;
    }

    /**
     * 设置底稿id。
     * @param doubt_id
     */
    public void setDoubt_id(String doubt_id) {
        this.doubt_id = doubt_id;
    }

    /**
     * 获取底稿id。
     * @return
     */
    public String getDoubt_id() {
        return doubt_id;
    }

    /**
     * @return Returns the dao_audit_sheethl.
     */
    public DAO_AUDIT_SHEETHL getDao_audit_sheethl() {
        return dao_audit_sheethl;
    }

    /**
     * @param dao_audit_sheethl The dao_audit_sheethl to set.
     */
    public void setDao_audit_sheethl(DAO_AUDIT_SHEETHL dao_audit_sheethl) {
        this.dao_audit_sheethl = dao_audit_sheethl;
    }

    /**
     * @return Returns the dao_audit_sheetent.
     */
    public DAO_AUDIT_SHEETENT getDao_audit_sheetent() {
        return dao_audit_sheetent;
    }

    /**
     * @param dao_audit_sheetent The dao_audit_sheetent to set.
     */
    public void setDao_audit_sheetent(DAO_AUDIT_SHEETENT dao_audit_sheetent) {
        this.dao_audit_sheetent = dao_audit_sheetent;
    }

    /**
     * @return Returns the dao_audit_sheet.
     */
    public DAO_AUDIT_SHEET getDao_audit_sheet() {
        return dao_audit_sheet;
    }

    /**
     * @param dao_audit_sheet The dao_audit_sheet to set.
     */
    public void setDao_audit_sheet(DAO_AUDIT_SHEET dao_audit_sheet) {
        this.dao_audit_sheet = dao_audit_sheet;
    }

    /**
     * @return Returns the sheet_list.
     */
    public ArrayList getSheet_list() {
        return sheet_list;
    }

    /**
     * @param sheet_list The sheet_list to set.
     */
    public void setSheet_list(ArrayList sheet_list) {
        // Keeps the caller's list reference, so the caller and the form share the same list.
        this.sheet_list = sheet_list;
    }

    /**
     * @return Returns the sheetent_list.
     */
    public ArrayList getSheetent_list() {
        return sheetent_list;
    }

    /**
     * @param sheetent_list The sheetent_list to set.
     */
    public void setSheetent_list(ArrayList sheetent_list) {
        this.sheetent_list = sheetent_list;
    }

    /**
     * @return Returns the viewMode.
     */
    public String getViewMode() {
        return viewMode;
    }

    /**
     * @param viewMode The viewMode to set.
     */
    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    /**
     * 设置会计期间。
     * @param account_period
     */
    public void setAccount_period(String account_period) {
        this.account_period = account_period;
    }

    /**
     * 获取会计期间。
     * @return
     */
    public String getAccount_period() {
        return account_period;
    }

    /**
     * 获取账套年份。
     * @return
     */
    public String getAccount_year() {
        // Fallback year when the period can't be sliced: a null account_period
        // (NullPointerException) or one shorter than four characters
        // (StringIndexOutOfBoundsException) is swallowed by the catch below, so callers always get
        // a four-character string and never an exception.
        String year = "XXXX";
        try {
            // Takes the first four characters as the year, e.g. "200612" gives "2006". Nothing
            // checks that they are digits, so "ab12" gives "ab12".
            year = account_period.substring(0, 4);
        } catch (Exception e) {
        }

        return year;
    }

    /**
     * 设置底稿内容。
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 获取底稿内容。
     * @return
     */
    public String getContent() {
        return content;
    }

    /**
     * 设置复制单元格内容。
     * @param pasteText
     */
    public void setPasteText(String pasteText) {
        this.pasteText = pasteText;
    }

    /**
     * 取复制单元格内容。
     * @return
     */
    public String getPasteText() {
        return pasteText;
    }

    /**
     * 设置当前单元格标记。
     * @param currMark
     */
    public void setCurrMark(String currMark) {
        this.currMark = currMark;
    }

    /**
     * 获取当前单元格标记。
     * @return
     */
    public String getCurrMark() {
        return currMark;
    }

    /**
     * 设置起始滑动范围。
     * @param startRange
     */
    public void setStartRange(String startRange) {
        this.startRange = startRange;
    }

    /**
     * 获取起始滑动范围。
     * @return
     */
    public String getStartRange() {
        return startRange;
    }

    /**
     * 设置结束滑动范围。
     * @param endRange
     */
    public void setEndRange(String endRange) {
        this.endRange = endRange;
    }

    /**
     * 获取结束滑动范围。
     * @return
     */
    public String getEndRange() {
        return endRange;
    }

    /**
     * 设置要设置的公式。
     * @param formula
     */
    public void setFormula(String formula) {
        this.formula = formula;
    }

    /**
     * 获取要设置的公式。
     * @return
     */
    public String getFormula() {
        return formula;
    }

    /**
     * 设置单位要设置的格式。
     * @param unitForm
     */
    public void setUnitForm(String unitForm) {
        this.unitForm = unitForm;
    }

    /**
     * 获取要设置的单位格式。
     * @return
     */
    public String getUnitForm() {
        return unitForm;
    }

    /**
     * 设置行列映射对应关系。
     * @param correspond
     */
    public void setCorrespond(String correspond) {
        this.correspond = correspond;
    }

    /**
     * 获取行列映射对应关系。
     * @return
     */
    public String getCorrespond() {
        return correspond;
    }

    /**
     * 设置所有可选会计期。
     * @param allPeriods
     */
    public void setAllPeriods(ArrayList allPeriods) {
        // Stores the caller's list reference directly, so later changes the caller makes to that
        // list show through this form.
        this.allPeriods = allPeriods;
    }

    /**
     * 获取所有可选会计期。
     * @return
     */
    public ArrayList getAllPeriods() {
        return allPeriods;
    }

    /**
     * 设置unit id。
     * @param unit_id
     */
    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    /**
     * 获取unit id。
     * @return
     */
    public int getUnit_id() {
        return unit_id;
    }

    /**
     * 设置unity中对应的底稿id。
     * @param sheet_id
     */
    public void setSheet_id(int sheet_id) {
        this.sheet_id = sheet_id;
    }

    /**
     * 获取对应unity的底稿id。
     * @return
     */
    public int getSheet_id() {
        return sheet_id;
    }
}
