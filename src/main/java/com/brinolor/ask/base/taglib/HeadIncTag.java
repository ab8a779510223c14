/*
 * Writes the page head includes: a gb2312 content-type meta tag, the shared skinUI.css link, and
 * an optional extra stylesheet named by the css attribute. Both stylesheets are resolved under the
 * context path's /res/ folder.
 */
package com.brinolor.ask.base.taglib;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public final class HeadIncTag extends TagSupport {
  private String css = null;
  public String getCss() {
    return css;
  }

  public void setCss(String css) {
    this.css = css;
  }

  public int doStartTag() throws JspException {
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException {
    HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
    String resPath = req.getContextPath()+"/res/";
    String html = "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\">\r\n"+
        "<link href=\""+resPath+"skinUI.css\" rel=\"stylesheet\" type=\"text/css\">";
    // css is relative to /res/: css="report.css" under context "/ask" gives "/ask/res/report.css".
    if (css != null)
      html+= "\r\n<link href=\""+resPath+css+"\" rel=\"stylesheet\" type=\"text/css\">";
    try {
      pageContext.getOut().print(html);
    } catch (IOException ex) {
      throw new JspException("HeadIncTag - "+ex.getMessage());
    }
    // TagSupport.doEndTag returns EVAL_PAGE, so the rest of the page is processed.
    return super.doEndTag();
  }
}
