/*
 * Strips double quotes and ampersands from a display string, keeping only the ampersand that
 * starts a complete "&nbsp;" entity.
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

public class BasicString {
    public static String calString(String cone) {
    StringBuffer sb = new StringBuffer(cone);
    StringBuffer result = new StringBuffer();
    for (int i=0; i<sb.length(); i++) {
      // Drops every double quote and every '&'; of "&nbsp;" only the '&' is dropped, so "a&nbsp;b"
      // becomes "anbsp;b".
      if (sb.charAt(i) == '\"'){
        continue;
      }
      else if (sb.charAt(i) == '&') {
        // Needs five more characters after the '&'. When they spell "nbsp;" the '&' itself is
        // appended, so "a&nbsp;b" comes back unchanged, while "a&b" becomes "ab" and a quoted "x"
        // becomes x.
        if (sb.length()>i+5
            && sb.charAt(i+1) == 'n'
            && sb.charAt(i+2) == 'b'
            && sb.charAt(i+3) == 's'
            && sb.charAt(i+4) == 'p'
            && sb.charAt(i+5) == ';'
            ) {
           result.append(sb.charAt(i));
          continue;
        }
        continue;
      }
      else {
          result.append(sb.charAt(i));
      }
    }
    return result.toString();
  }
}
