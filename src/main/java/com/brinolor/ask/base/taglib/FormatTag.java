/*
 * Reformats the body text for display as money and prints it after the body. doAfterBody strips a
 * surrounding link, formats numeric text with Constants.MONEYFORMAT, and optionally swaps a zero
 * for the zero attribute. doEndTag prints the result to the writer enclosing the body buffer.
 */
package com.brinolor.ask.base.taglib;

import com.brinolor.ask.base.util.Constants;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public class FormatTag extends BodyTagSupport {
  private String zero;
  private String newValue;
  private boolean convert=true;
  private boolean link = true;

  /**
   * No doStartTag override is needed: BodyTagSupport's default returns EVAL_BODY_BUFFERED, so the
   * body is available here.
   */
  public final int doAfterBody() throws JspException {
    BodyContent bc = getBodyContent();
    String value = bc.getString().trim();
    newValue = value;
    if (value!=null) {
      if(link)  {
        newValue = cutLink(value);
      }
      if(convert && newValue!=null && !newValue.equals("")) {
        double d=0;
        try {
          // Text that does not parse as a double is left as it is, since the exception is ignored.
          d = Double.parseDouble(newValue);
          newValue = Constants.MONEYFORMAT.format(d);
        } catch (NumberFormatException e1) {
        }
      }
      // This tests the already formatted text, so a zero is replaced only if the format yields
      // "0", "0.0" or "0.00".
      if (zero != null && newValue!=null) {
        if (newValue.equalsIgnoreCase("0") || newValue.equalsIgnoreCase("0.0") || newValue.equalsIgnoreCase("0.00")) newValue = getZero();
      }
    }
    bc.clearBody();
    return SKIP_BODY;
  }

  /**
   * When the value contains a link, such as "<a href='x'>12.5</a>", the text of the first link
   * ("12.5") is returned; otherwise the value comes back unchanged.
   */
  private String cutLink(String value) {
    String result = value;
    try {
      RE re = new RE("<a href.*?>(.*?)</a>", RE.MATCH_CASEINDEPENDENT);
      if (re.match(value)) result = re.getParen(1);
    } catch (RESyntaxException ex) {
    }
    return result;
  }

  public int doEndTag() throws JspException {
    try {
      // On an IO failure the stack trace is printed and the page still continues.
      getPreviousOut().print(newValue);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return EVAL_PAGE;
  }
  public String getZero() {
    return zero;
  }
  public void setZero(String zero) {
    this.zero = zero;
  }
  public boolean isConvert() {
    return convert;
  }
  public void setConvert(boolean convert) {
    this.convert = convert;
  }
  public boolean isLink() {
    return link;
  }
  public void setLink(boolean link) {
    this.link = link;
  }
}
