/*
 * Turns a cell's content into display strings. Content starting with '=' is uppercased and passed
 * through FunParser, then UnitParser; if the result has no '&' or '"', BasicCalculate evaluates
 * it. Other content is returned as a number, "0" or a quoted string. parse wraps the result into
 * raw, formatted and linked forms and turns known exceptions into messages, while parseFormula
 * records each formula result in the context's ht table.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

import com.brinolor.ask.base.mbuilder.sh.formula.exceptions.CircularRefferenceException;
import com.brinolor.ask.base.mbuilder.sh.formula.exceptions.FunctionNotFoundException;

import java.util.Hashtable;

//公式解析器 mbuilder
public class FormulaParser {
  Context cx = null;

  public FormulaParser(Context cx) {
    this.cx = cx;
  }

  /**
   * Returns {raw value, display text, cell output}, all empty for null content. Content containing
   * '@' is shown as formula text with a centred label and is not evaluated.
   */
  public String[] parse(String cell,
                        String sCone,
                        String sValues,
                        int rsV) {
    String[] sRtn = new String[3];
    sRtn[0] = ""; sRtn[1] = ""; sRtn[2] = "";
    if (sCone==null) return sRtn;
    try{
      if (sCone.indexOf("@")!=-1) {
        sRtn[1] = sCone; sRtn[2] = "<center>公式</center>";
      }
      else {
        if (sCone.startsWith("=")) {
          Formats format = new Formats(cx.getFormat_type());
          sRtn[0] = parseFormula(cell, sCone, sValues, rsV);
          // Numeric results get the context's number format; text results only lose quotes and
          // stray '&' through BasicString.calString.
          if (Basis.isNumber(sRtn[0])) sRtn[1] = format.getFormat(sRtn[0]);
          else sRtn[1] = BasicString.calString(sRtn[0]);
          if (cx.getFunDeep()==1||cx.getAlwaysShow()) {
              sRtn[2] = cx.getLink(sRtn[1]);
          }
          else {
            sRtn[2] = sRtn[1];
          }
          // Reset after every '=' cell so one cell's link decision does not carry over to the
          // next.
          cx.setFunDeep(0);
          cx.setAlwaysShow(false);
        }
        else {
          sRtn[1] = parseFormula(cell, sCone, sValues, rsV);
          sRtn[2] = BasicString.calString(sRtn[1]);
        }
      }
    } catch (FunctionNotFoundException e) {
      sRtn[2] = "函数" + e.getMessage() + "()不存在";
    } catch (CircularRefferenceException e){
      sRtn[2] = e.getMessage() + "循环引用";
    } catch (Exception e) {
      // Other exceptions are only printed, and sRtn keeps whatever was filled before the failure.
      System.out.println(e.getMessage());
    }
    return sRtn;
  }

  public String parseFormula(final String cell,
                               final String sCone,
                               final String sValues,
                               int rsV) throws Exception {
   String sFormula = "";

   if (sCone.startsWith("=")) {
   String funContenet = sCone.substring(1, sCone.length()).toUpperCase();

     funContenet = new FunParser(cx).parseFun(funContenet, sValues, rsV);

     funContenet = new UnitParser(cx).parse(funContenet, sValues, rsV);

     // A '&' or '"' left after substitution means text, which is kept as the result without
     // arithmetic.
     if (funContenet.indexOf("&") == -1 && funContenet.indexOf("\"") == -1) {
       double dFormula = new BasicCalculate(cx).calNumber(funContenet); //返回数字
       // BasicCalculate reports failure as Double.MAX_VALUE, shown as "N/A"; success prints as
       // Java doubles do, e.g. 14.0 becomes "14.0".
       if (dFormula!=Double.MAX_VALUE && dFormula!=Double.MIN_VALUE) sFormula = String.valueOf(dFormula);
       else sFormula = "N/A";
     }
     else sFormula = funContenet;

     // The result goes into getHt, not getDht, under a key such as "T[2]!A1" for sValues "T", rsV
     // 2 and cell "A1"; a null cell skips storing.
     Hashtable dht = cx.getHt();
     if (sFormula!=null&&cell!=null) {
       dht.put(sValues+"["+rsV+"]!"+cell, sFormula);
     }
   } else {

     // For plain content, a number stays as is, empty becomes "0", and text is wrapped in double
     // quotes, which parse later removes with calString.
     if (Basis.isNumber(sCone)) sFormula = sCone;
     else if ("".equals(sCone)) sFormula = "0";
     else sFormula = "\""+sCone+"\"";

   }
   return sFormula;
 }


}
