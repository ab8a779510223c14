/*
 * Turns a numeric direction code in the tag body into its label. The body is read and parsed in
 * doAfterBody, and the label is printed in doEndTag through the PageContext stored by
 * setPageContext. Debit, credit and balance codes from Constants each map to a fixed label; any
 * other number maps to the "uncertain" label.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.util.Constants;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class DirectionTag extends BodyTagSupport {
  /**
   * doEndTag writes through this field, which only setPageContext below assigns.
   */
  private PageContext pc;

  private String codeMeaning;

  public int doStartTag() throws JspException{
    return EVAL_BODY_BUFFERED;
  }

  public final int doAfterBody() throws JspException {
    BodyContent bc = getBodyContent();
    String direction = bc.getString().trim();
    bc.clearBody();
    // Integer.parseInt on the trimmed body throws NumberFormatException for empty or non-integer
    // text, and this is not caught here.
    codeMeaning = getCodeMeaning (Integer.parseInt(direction));
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException {
     try {
       pc.getOut().print(codeMeaning);
       return EVAL_PAGE;
     }
     catch (Exception ex) {
        throw new JspException("IO Error: " + ex.getMessage());
     }
  }

  /**
   * Any code other than the three Constants values, negatives included, yields "不确定".
   */
  public String getCodeMeaning (int oriCode) {
    String pCodeMeaning = "";
    if (oriCode == Constants.DIRC_DEBIT) {
      pCodeMeaning = "借";
    } else if (oriCode == Constants.DIRC_CREDIT) {
      pCodeMeaning = "贷";
    } else if (oriCode == Constants.DIRC_BALANCE) {
      pCodeMeaning = "平";
    } else {
      pCodeMeaning = "不确定";
    }
    return pCodeMeaning;
  }

  public void setPageContext(PageContext pc) {
    this.pc = pc;
  }
  public String getCodeMeaning() {
    return codeMeaning;
  }
  public void setCodeMeaning(String codeMeaning) {
    this.codeMeaning = codeMeaning;
  }
}
