/*
 * Emits an iframe that lists comments for a model guid and a comment type through doubtAction.
 * doStartTag resolves the guid from the attribute or the "model_guid" request parameter, builds
 * the markup, and skips the body. doEndTag prints that markup and resets the fields for the next
 * use of the instance.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.util.Constants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class CommentTag extends BodyTagSupport {

    private String type = Constants.COMMENT_TYPE_MODEL;
    private String model_guid;
    private String outString = "";

    public int doStartTag() throws JspException {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        // doEndTag sets type to null, so this restores the model type as the default on the next
        // use.
        if(null==type) type = Constants.COMMENT_TYPE_MODEL;
        if (model_guid==null||model_guid.equals("")) model_guid = request.getParameter("model_guid");
        // For any type other than the ledger type, a missing guid means nothing is printed. The
        // ledger type goes on with guid "0".
        if(!Constants.COMMENT_TYPE_LEDGER.equals(type)) {
        if(model_guid==null||model_guid.equals(""))  return SKIP_BODY;
      }
        if(model_guid==null||model_guid.equals("")) model_guid = "0";
      // the guid may come from the request and is written into an attribute
      String guid = model_guid.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
      outString = "<br><hr><br><IFRAME FRAMEBORDER=0 SCROLLING=AUTO WIDTH=\"800\" HEIGHT=\"400\""
                + "  SRC=\"/doubtAction.do?action=list&model_guid=" + guid + "&comment_type=" + getType() + "\"></IFRAME>";

        return SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        try {
          if(null!=outString&&!outString.equals("")) this.pageContext.getOut().print(outString);
          // Clearing model_guid makes the next use read the request parameter again unless the
          // attribute is set anew.
          model_guid = null;
          this.type = null;
          outString = "";
            return EVAL_PAGE;
        } catch (Exception ex) {
            throw new JspException("IO Error: " + ex.getMessage());
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModel_guid() {
        return model_guid;
    }

    public void setModel_guid(String model_guid) {
        this.model_guid = model_guid;
    }
}
