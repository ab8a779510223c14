/*
 * Renders a formula cell as an HTML textarea named after the cell's position. The default text and
 * column count come from the arguments, and the row count stays at the field default. Attribute
 * values and the body text are HTML-escaped.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Formats;

public class FUN_TEXTAREA extends BaseFun {

  private String argDefault=""; //默认值
  private String argWidth="15"; //默认宽
  /**
   * Not set by parse, so every textarea gets 15 rows.
   */
  private String argHeight="15";

  public void setDefaultFormat() {
    defaultFormat = new Formats(2);
  }

  public String getValue() {
    parse();
    calculate();
    // Quoted, so the engine keeps the markup as text instead of calculating it.
    return "\""+result+"\"";
  }

  /**
   * Unlike getValue, returns the unquoted markup after passing it through defaultFormat, and keeps
   * the formatted text in result.
   */
  public String getSingleFun() {
    getValue();
    result = defaultFormat.getFormat(result);
    return result;
  }

  /**
   * Three copies of the unquoted, unformatted markup.
   */
  public String[] getData() {
    String[] strArray = new String[3];
    getValue();
    strArray[0] = result;
    strArray[1] = result;
    strArray[2] = result;
    return strArray;
  }

  private void parse() {
    // Each argument is read only when its index is below 8; otherwise the defaults are kept.
    if(arg_index+1<8) argDefault =fun[arg_index+1]; //默认值
    if(arg_index+2<8) argWidth =fun[arg_index+2]; //设定宽
  }

  public void calculate() {
    // The default text is escaped too, so a value containing "</textarea>" stays inside the
    // element.
    result ="<textarea rows='"+escapeHtml(this.argHeight)+"' cols='"+escapeHtml(this.argWidth)+"' name='"+escapeHtml(String.valueOf(this.position))+"' >"+escapeHtml(this.argDefault)+"</textarea>";
  }

  private static String escapeHtml(String s) {
    if (s == null) return "";
    StringBuilder sb = new StringBuilder(s.length());
    for (int k = 0; k < s.length(); k++) {
      char c = s.charAt(k);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
