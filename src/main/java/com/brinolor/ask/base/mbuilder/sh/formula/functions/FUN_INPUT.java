/*
 * Renders a formula cell as an HTML text input named after the cell's position, with the default
 * value and size taken from the function's arguments. Every value is HTML-escaped before being
 * placed into the single-quoted attributes.
 */
package com.brinolor.ask.base.mbuilder.sh.formula.functions;

import com.brinolor.ask.base.mbuilder.sh.formula.Formats;

public class FUN_INPUT extends BaseFun {

  private String argDefault=""; //默认值
  private String argWidth="15"; //默认宽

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
   * Returns the markup without the surrounding quotes that getValue adds.
   */
  public String getSingleFun() {
    getValue();
    return result;
  }

  /**
   * All three entries hold the same unquoted markup.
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
    // Each argument is read only when its index is below 8; otherwise the defaults of an empty
    // value and width 15 are kept.
    if(arg_index+1<8) argDefault =fun[arg_index+1]; //默认值
    if(arg_index+2<8) argWidth =fun[arg_index+2]; //设定宽
  }

  public void calculate() {
    result ="<input type='text' name='"+escapeHtml(String.valueOf(this.position))+"' size='"+escapeHtml(this.argWidth)+"' value='"+escapeHtml(this.argDefault)+"'>";
  }

  /**
   * Replaces the five characters that could end an attribute or start a tag; for example, O'Neil
   * becomes O&#39;Neil. A null input gives an empty string.
   */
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
