/*
 * Evaluates an arithmetic expression string to a double by recursive descent. get_token reads one
 * token at a time from prog, starting at iProgPos, and each eval_exp level consumes the tokens it
 * handles, then returns to the level above. Unary sign and parentheses bind tightest, then * / %,
 * then + -. All levels share token, tok_type and iProgPos, so calNumber resets the position before
 * each run and eval_exp reads the first token before descending. Any exception during evaluation
 * makes eval_exp return Double.MAX_VALUE, which FormulaParser shows as "N/A".
 */
package com.brinolor.ask.base.mbuilder.sh.formula;

//基本运算类 mbuilder
public class BasicCalculate {
  /**
   * Token kinds stored in tok_type; 0 means no token, which get_token leaves at end of input or on
   * a character that is neither a delimiter nor a digit.
   */
  private int DELIMITER = 1;
  private int VARIABLE = 2;
  private int NUMBER = 3;

  String prog = "";
  String token = "";
  int tok_type = 0;
  /**
   * Index of the next unread character of prog; only get_token advances it.
   */
  int iProgPos = 0;

  /**
   * Receives the division-by-zero error code, so it must be non-null before an expression divides
   * by zero.
   */
  Context cx = null;

  public void setProg(String prog) {
      this.prog = prog;
    }

  public String getProg() {
      return prog;
  }

  /**
   * Primes token with the first token, then evaluates. Empty or whitespace-only input, syntax
   * errors, unbalanced parentheses and division by zero all end in the catch and yield
   * Double.MAX_VALUE instead of an exception.
   */
  public double eval_exp() throws Exception {
      double result = 0.0;

      try {
        get_token();
        if (token.length() == 0) {
          throw new Exception("No Expression Present");
        }

        result = eval_exp2(result);
        return result;
     } catch (Exception e) {
      return Double.MAX_VALUE;
     }
    }

    // Add or subtract two terms.
     double eval_exp2(double result) throws Exception {
       char op;
       double partialResult = 0.0;

       // The incoming parameter value is overwritten; each level works from its own return value.
       // Trace "2+3*4": eval_exp3 gives 2 and leaves '+' as token, the loop reads 3, eval_exp3
       // computes 3*4=12, and the sum is 14. "8-3-2" folds left as (8-3)-2 = 3.
       result = eval_exp3(result);

       // getFirstChar returns char 0 on an empty token, so the loop stops once input runs out.
       while ((op = getFirstChar(token)) == '+' || op == '-') {
         get_token();
         partialResult = eval_exp3(partialResult);

         switch (op) {
         case '-':
           result = result - partialResult;
           break;
         case '+':
           result = result + partialResult;
           break;
         }
       }
       return result;
    }

    //Multiply or divide two factors.
     double eval_exp3(double result) throws Exception {
       char op;
       double partialResult = 0.0;

       result = eval_exp4(result);

       while ((op = getFirstChar(token)) == '*' ||
              op == '/' || op == '%') {
         get_token();
         partialResult = eval_exp4(partialResult);

         switch (op) {
         case '*':
           result = result * partialResult;
           break;
         case '/':
           // Records ErrorHandler.ERROR_CODE_DIVGYZERO in the context before throwing, so callers
           // can tell this failure from a syntax error even after eval_exp has swallowed the
           // exception.
           if (partialResult == 0.0) {
             cx.setError_code(ErrorHandler.ERROR_CODE_DIVGYZERO);
             throw new Exception("Division by Zero");
           }
           result = result / partialResult;
           break;
         case '%':
           result = result % partialResult;
           break;
         }
       }
       return result;
    }

  // Exponents are not evaluated; passes straight on to unary handling
    double eval_exp4(double result) throws Exception {
      result = eval_exp5(result);
      return result;
    }

    //Evaluate a unary + or -.
     double eval_exp5(double result) throws Exception {
       char op;

       op = 0;
       // Only a sign delimiter is consumed here; for example "-(2+3)" reads '-', evaluates the
       // group to 5 and returns -5.
       if ((tok_type == DELIMITER) && (getFirstChar(token) == '+' || getFirstChar(token) == '-')) {
         op = getFirstChar(token);
         get_token();
       }
       result = eval_exp6(result);
       if (op == '-') result = -result;
       return result;
    }

    //Process a parenthesized expression
     double eval_exp6(double result) throws Exception {
       // After the inner eval_exp2 the current token must be ')', which is then consumed; "(1+2"
       // ends with an empty token and throws.
       if (getFirstChar(token) == '(') {
        get_token();
        result = eval_exp2(result);
        if (getFirstChar(token) != ')') {
          throw new Exception("Unbalanced Parentheses");
        }
        get_token();
       }
       else result = atom(result);

       return result;
    }

    // Get the value of a number
    double atom(double result) throws Exception {
      // NUMBER tokens run until a delimiter, so "1.5" parses but "12a" reaches parseDouble, whose
      // NumberFormatException also ends in eval_exp's catch.
      if (tok_type == NUMBER) {
        result = Double.parseDouble(token);
        get_token();
        return result;
      }
      throw new Exception("Syntax Error");
  }

  // Display a syntax error
  void serror(int error) {
    String[] e = {
        "Syntax Error",
        "Unbalanced Parentheses",
        "No Expression Present",
    "Division by Zero"};
  }

  // Obtain the next token
  void get_token() {

    String temp = "";
    String sDelimiters = "+-/*%^=()<>";

    // Reset first so that end of input leaves an empty token with tok_type 0, which every caller
    // treats as nothing more to read.
    token = "";
    tok_type = 0;

    // check for end of expression
    if (iProgPos == prog.length()) return;

    // skip over white space
    while(iProgPos < prog.length() && Character.isWhitespace(prog.charAt(iProgPos))) {
      ++iProgPos;
    }

    // Trailing whitespace ends expression
    if (iProgPos == prog.length()) return;

    // Delimiters always become one-character tokens and never merge with neighbours.
    if (sDelimiters.indexOf(prog.charAt(iProgPos)) != -1){
      tok_type = DELIMITER;
      // Advance to next character position
      temp=temp+prog.charAt(iProgPos++);
    }
    else if (Character.isDigit(prog.charAt(iProgPos))) {
      // getCharAt returns '\0' past the end and '\0' is in the isdelim set, so the digit loop also
      // stops at the end of prog.
      while (!isdelim(getCharAt(prog,iProgPos))) {
    temp=temp+prog.charAt(iProgPos++);
      }
      tok_type = NUMBER;
    }

    // A character that is neither delimiter nor digit, such as a letter, gives an empty token
    // without advancing; eval_exp then reports no expression, or atom reports a syntax error.
    token = temp;

  }

  // Return true if c is a delimiter.
  boolean isdelim(char c) {
    if (" +-/*%^=()<>\t\r\0".indexOf(c) != -1) return true;
    else return false;
  }

  char getFirstChar(String sOut) {
    return getCharAt(sOut,0);
  }

  /**
   * Returns char 0 rather than throwing when cPos is past the end of sOut.
   */
  char getCharAt(String sOut, int cPos) {
    char cOut = 0;
    if (sOut.length()>cPos) cOut = sOut.charAt(cPos); return cOut;
  }

  /**
   * Resets prog and iProgPos, so each call evaluates its expression from the start.
   */
  public double calNumber(String Number) {
    double d = 0.0;
    try {
      setProg(Number);
      // Needed because the same instance keeps its position from the previous expression.
      iProgPos = 0;
      d = eval_exp();
    }
    catch(Exception e) {
      }
      return d;
  }

  public BasicCalculate(Context cx) {
     this.cx = cx;
  }

}
