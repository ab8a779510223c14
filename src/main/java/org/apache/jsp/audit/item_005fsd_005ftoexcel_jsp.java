/*
 * Renders the itemActionForm bean found through the page context as one GBK-encoded HTML page. It
 * first writes a balance table whose header and columns depend on the bean's type property ("BS"
 * or "PL"). It then writes three tables of grouped entries read from dat2List, dat3List and
 * dat4List. _jspService walks a fixed nesting of Struts tag handlers (html, logic:equal,
 * logic:iterate, bean:define, bean:write) and a HeadIncTag, writing literal markup between them.
 * Each bean:write and the HeadIncTag run in small helpers that return true when a tag asks to skip
 * the rest of the page, and _jspService then returns at once. Handlers come from six
 * TagHandlerPool fields built in _jspInit and released in _jspDestroy; their classes are loaded by
 * name on first use and cached in static fields shared by every instance.
 */
package org.apache.jsp.audit;

import com.brinolor.ask.base.taglib.HeadIncTag;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;

public final class item_005fsd_005ftoexcel_jsp extends HttpJspBase implements JspSourceDependent {  
  /**
   * Tag library descriptor paths this page declares it depends on. The static block below fills
   * the list once when the class loads, and getDependants hands it out. The Vector is sized for
   * exactly the four entries added.
   */
  private static java.util.Vector dependants=new java.util.Vector(4);
  /**
   * One pool per handler type, shared by all requests to this instance. Each pool is created in
   * _jspInit and released in _jspDestroy. A handler taken with get goes back with reuse only after
   * its doEndTag returns something other than SKIP_PAGE.
   */
  private TagHandlerPool htmlTagPool;
  private TagHandlerPool headIncTagPool;
  private TagHandlerPool equalTagPool;
  private TagHandlerPool iterateTagPool;
  private TagHandlerPool writeTagPool;
  private TagHandlerPool defineTagPool;

  
  static {
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/app.tld");
  }

  /**
   * Handler classes cached lazily. Each field starts null and is set by the first get call that
   * needs it, through loadClass. After that, the cached Class is passed straight to the pool. Two
   * requests arriving together may both call loadClass; each stores the class Class.forName finds
   * for that name.
   */
  static java.lang.Class htmlTagClass;
  static java.lang.Class equalTagClass;
  static java.lang.Class iterateTagClass;
  static java.lang.Class defineTagClass;
  static java.lang.Class headIncTagClass;
  static java.lang.Class writeTagClass;
  
  /**
   * Returns the shared static Vector itself rather than a copy, so the same list object is seen by
   * every caller.
   */
  public java.util.List getDependants() {
    return dependants;
  }
           

  /**
   * Builds the six pools from this servlet's ServletConfig. Every pool field stays null until this
   * runs, so it must precede the first _jspService call: the first get on a null pool would throw.
   */
  public void _jspInit() {
    htmlTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    headIncTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iterateTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    defineTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all six pools once no more requests will be served. It relies on _jspInit having set
   * every field, since release on a null pool would throw a NullPointerException.
   */
  public void _jspDestroy() {
    htmlTagPool.release();
    headIncTagPool.release();
    equalTagPool.release();
    iterateTagPool.release();
    writeTagPool.release();
    defineTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared outside the try so the catch and finally blocks can see them.
    // _jspxFactory and pageContext are still null there if the failure happens before they are
    // assigned, which is why both blocks test them for null.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the page's base writer. out is reassigned by pushBody and popBody while a buffered
    // iteration runs, and the catch block restores out from this copy before touching the buffer.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and its GBK charset are set before the page context obtains a writer.
      // This way the writer created for this response encodes the Chinese header text with that
      // charset.
      response.setContentType("text/html; charset=GBK");
      // Creates the per-request page context with these settings: errors go to /fatalerror.jsp,
      // the page takes part in a session (true), output is buffered in 8192 characters, and the
      // buffer auto-flushes when it fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/fatalerror.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      // Outermost handler. Every other tag in the page names it as parent, either directly or
      // through an ancestor. All tables are written inside its body loop.
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) htmlTagPool.get(htmlTagClass == null ? (htmlTagClass = loadClass("org.apache.struts.taglib.html.HtmlTag")) : htmlTagClass);
      _jspx_th_html_html_0.setPageContext(pageContext);
      // A null parent marks this as the top-level tag of the page.
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // SKIP_BODY from the html tag means neither the head nor any table is written; control goes
      // straight to its doEndTag.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        // The body is repeated while doAfterBody returns EVAL_BODY_AGAIN. No body buffer is pushed
        // for this tag, so its text goes straight to the page writer.
        do {
          out.write("\r\n<head>\r\n");
          // A true result means the head tag asked to skip the page. Returning here still runs the
          // finally block, which releases the page context.
          if (includeHead(_jspx_th_html_html_0,pageContext)) return;
          // Opens the bordered frame table, then the balance table inside it. The balance table's
          // closing tag is written inside whichever logic:equal body below actually runs.
          out.write("\r\n</head>\r\n<body>\r\n\r\n<table border=\"1\" style=\"border-color:#00FFFF;border-left:0.3cm groove;border-right:0.3cm groove;border-top:0.3cm groove;border-bottom:0.3cm groove\">\r\n<tr>\r\n<td>\r\n\r\n<table width=\"95%\" border=\"1\">\r\n\r\n");
          // Compares the bean's type property with "BS", and the body runs only on a match. For
          // example, type "BS" writes this eight-column layout with an opening audited column.
          // Type "PL" skips this block and writes the next one instead, where the unaudited amount
          // spans two columns.
          EqualTag _jspx_th_logic_equal_0 = (EqualTag) equalTagPool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
          _jspx_th_logic_equal_0.setPageContext(pageContext);
          _jspx_th_logic_equal_0.setParent(_jspx_th_html_html_0);
          _jspx_th_logic_equal_0.setName("itemActionForm");
          _jspx_th_logic_equal_0.setProperty("type");
          _jspx_th_logic_equal_0.setValue("BS");
          int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
          if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
            do {
              // Two-row header. Cells with rowspan 2 fill both rows, and the three amount headings
              // get their sub-heading in the second row. That gives eight columns, matching the
              // eight cells each data row writes below.
              out.write("\r\n  <tr>\r\n    <td rowspan=\"2\" style=\"vertical-align:middle;text-align:center\"><div align=\"center\">索引号</div></td>\r\n    <td rowspan=\"2\" style=\"vertical-align:middle;text-align:center\"><div align=\"center\">项目</div></td>\r\n    <td rowspan=\"2\" style=\"vertical-align:middle;text-align:center\"><div align=\"center\">借贷方向</div></td>\r\n    <td rowspan=\"2\" style=\"vertical-align:middle;text-align:center\"><div align=\"center\">期初审定数</div></td>\r\n    <td><div align=\"center\">期末未审数<br>\r\n    </div></td>\r\n    <td><p align=\"center\">调整分录\r\n        <br>\r\n        </p>\r\n    </td>\r\n    <td><div align=\"center\">重分类分录      <br>\r\n    </div></td>\r\n    <td rowspan=\"2\" style=\"vertical-align:middle;text-align:center\"><div align=\"center\">期末审定数</div></td>\r\n  </tr>\r\n  <tr>\r\n    <td><div align=\"center\">金额</div></td>\r\n    <td><div align=\"center\">金额（+-）</div></td>\r\n    <td><div align=\"center\">金额（+-） </div></td>\r\n  </tr>\r\n  \r\n  ");
              // Loops over the datList property of itemActionForm, exposing each element under the
              // name dList. This is the name the write helpers read from. Its parent is the equal
              // tag, so the list is only walked when type is "BS".
              IterateTag _jspx_th_logic_iterate_0 = (IterateTag) iterateTagPool.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
              _jspx_th_logic_iterate_0.setPageContext(pageContext);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_equal_0);
              _jspx_th_logic_iterate_0.setId("dList");
              _jspx_th_logic_iterate_0.setName("itemActionForm");
              _jspx_th_logic_iterate_0.setProperty("datList");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                Object dList = null;
                // When doStartTag asks for buffered evaluation instead of EVAL_BODY_INCLUDE,
                // output is redirected to a BodyContent that the tag receives before its first
                // pass. out points at that buffer until popBody restores the enclosing writer.
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // The dList attribute is looked up after doInitBody and again after every
                // doAfterBody, so each pass picks up the element the iterator has just exposed.
                dList = pageContext.findAttribute("dList");
                do {
                  // Each row leaves the index cell empty, then fills seven cells through
                  // writeValue0 to writeValue6. A true result from any helper ends the request at
                  // once, with the remaining cells and rows unwritten.
                  out.write("\r\n  <tr>\r\n       <td></td>\r\n       <td align=\"left\">");
                  if (writeValue0(_jspx_th_logic_iterate_0,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"center\">");
                  if (writeValue1(_jspx_th_logic_iterate_0,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"right\">");
                  if (writeValue2(_jspx_th_logic_iterate_0,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"right\">");
                  if (writeValue3(_jspx_th_logic_iterate_0,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"right\">");
                  if (writeValue4(_jspx_th_logic_iterate_0,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"right\">");
                  if (writeValue5(_jspx_th_logic_iterate_0,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"right\">");
                  if (writeValue6(_jspx_th_logic_iterate_0,pageContext)) return;
                  out.write("</td>\r\n  </tr>\r\n  ");
                  // doAfterBody decides whether another element remains, and anything but
                  // EVAL_BODY_AGAIN leaves the loop. If doStartTag returned SKIP_BODY, as for a
                  // list with no elements, no row is written at all.
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  dList = pageContext.findAttribute("dList");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // The buffer is popped only when it was pushed above. This keeps the calls paired
                // so out returns to the writer it had before the loop.
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              // SKIP_PAGE from doEndTag stops the page here. Only after a normal end is the
              // handler put back in its pool for the next use.
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              iterateTagPool.reuse(_jspx_th_logic_iterate_0);
              // The balance table is closed inside the equal body, so this close is written only
              // when type matched "BS".
              out.write("\r\n</table>\r\n");
              // The equal body runs once unless doAfterBody asks for another pass.
              int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          equalTagPool.reuse(_jspx_th_logic_equal_0);
          out.write("  \r\n\r\n\r\n\r\n");
          // Second comparison, with "PL". It takes a fresh handler from the pool; this may be the
          // instance just returned by equal_0, and it is reconfigured by the setters below.
          EqualTag _jspx_th_logic_equal_1 = (EqualTag) equalTagPool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
          _jspx_th_logic_equal_1.setPageContext(pageContext);
          _jspx_th_logic_equal_1.setParent(_jspx_th_html_html_0);
          _jspx_th_logic_equal_1.setName("itemActionForm");
          _jspx_th_logic_equal_1.setProperty("type");
          _jspx_th_logic_equal_1.setValue("PL");
          int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
          if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
            do {
              // Same two-row frame as the BS header. Here the unaudited heading and its amount
              // sub-heading each span two columns, taking the place of the opening audited column,
              // so the row still has eight columns.
              out.write("\r\n  <tr>\r\n    <td rowspan=\"2\" style=\"vertical-align:middle;text-align:center\"><div align=\"center\">索引号</div></td>\r\n    <td rowspan=\"2\" style=\"vertical-align:middle;text-align:center\"><div align=\"center\">项目</div></td>\r\n    <td rowspan=\"2\" style=\"vertical-align:middle;text-align:center\"><div align=\"center\">借贷方向</div></td>\r\n    <td colspan=\"2\"><div align=\"center\">本期未审数</div></td>\r\n    <td><p align=\"center\">调整分录<br></p></td>\r\n    <td><div align=\"center\">重分类分录<br></div></td>\r\n    <td rowspan=\"2\" style=\"vertical-align:middle;text-align:center\"><div align=\"center\">期末审定数</div></td>\r\n  </tr>\r\n  <tr>\r\n    <td colspan=\"2\"><div align=\"center\">金额</div></td>\r\n    <td><div align=\"center\">金额（+-）</div></td>\r\n    <td><div align=\"center\">金额（+-） </div></td>\r\n  </tr>\r\n  \r\n  ");
              // Walks the same datList as the BS block, again exposed as dList. The only
              // difference lies in which properties the helpers print.
              IterateTag _jspx_th_logic_iterate_1 = (IterateTag) iterateTagPool.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
              _jspx_th_logic_iterate_1.setPageContext(pageContext);
              _jspx_th_logic_iterate_1.setParent(_jspx_th_logic_equal_1);
              _jspx_th_logic_iterate_1.setId("dList");
              _jspx_th_logic_iterate_1.setName("itemActionForm");
              _jspx_th_logic_iterate_1.setProperty("datList");
              int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
              if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                Object dList = null;
                if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_1.doInitBody();
                }
                dList = pageContext.findAttribute("dList");
                do {
                  // Rows mirror the BS rows except that writeValue9 fills one cell spanning two
                  // columns with num2_str, and num1_str is not printed. Counting the empty cell,
                  // the six helper cells plus one extra column from the colspan make eight
                  // columns.
                  out.write("\r\n  <tr>\r\n       <td></td>\r\n       <td align=\"left\">");
                  if (writeValue7(_jspx_th_logic_iterate_1,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"center\">");
                  if (writeValue8(_jspx_th_logic_iterate_1,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"right\" colspan=\"2\">");
                  if (writeValue9(_jspx_th_logic_iterate_1,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"right\">");
                  if (writeValue10(_jspx_th_logic_iterate_1,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"right\">");
                  if (writeValue11(_jspx_th_logic_iterate_1,pageContext)) return;
                  out.write("</td>\r\n       <td align=\"right\">");
                  if (writeValue12(_jspx_th_logic_iterate_1,pageContext)) return;
                  out.write("</td>\r\n  </tr>\r\n  ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                  dList = pageContext.findAttribute("dList");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              iterateTagPool.reuse(_jspx_th_logic_iterate_1);
              // Closes the balance table inside the PL body, matching the close in the BS block.
              out.write("\r\n</table>\r\n");
              int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // As with the BS block, a normal end returns this equal handler to its pool before the
          // entry tables start.
          if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          equalTagPool.reuse(_jspx_th_logic_equal_1);
          // Starts the first of three entry tables, headed 审计调整. Its eight-column title row has a
          // sequence number, account over two columns, debit, credit, and a description over three
          // columns. This column split is repeated by every entry row below.
          out.write("  \r\n\r\n<table width=\"95%\" border=\"1\" cellpadding=\"1\" cellspacing=\"1\">\r\n  <tr align=\"center\">\r\n    <td colspan=\"8\"><b>审计调整</b></td>\r\n  </tr>\r\n  <tr class=\"title\">\r\n    <td nowrap><div align=\"center\">序号</div></td>\r\n    <td nowrap colspan=\"2\"><div align=\"center\">科目</div></td>\r\n    <td nowrap><div align=\"center\">借方金额</div></td>\r\n    <td nowrap ><div align=\"center\">贷方金额</div></td>\r\n    <td nowrap colspan=\"3\"><div align=\"center\">调整说明</div></td>\r\n  </tr>\r\n    ");
          // i numbers the groups within one table and is shared by the nested loops below. It is
          // reset to 0 before each of the other two tables, so each table counts its groups from
          // 1.
          int i = 0;
          String colorx = "#eeeeee";
          out.write("\r\n    ");
          // Outer loop of the first entry table. It walks dat2List of itemActionForm and exposes
          // each group as vList. It is a child of the html tag, so it runs whatever type is.
          IterateTag _jspx_th_logic_iterate_2 = (IterateTag) iterateTagPool.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
          _jspx_th_logic_iterate_2.setPageContext(pageContext);
          _jspx_th_logic_iterate_2.setParent(_jspx_th_html_html_0);
          _jspx_th_logic_iterate_2.setId("vList");
          _jspx_th_logic_iterate_2.setName("itemActionForm");
          _jspx_th_logic_iterate_2.setProperty("dat2List");
          int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
          if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
            Object vList = null;
            if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_2.doInitBody();
            }
            vList = pageContext.findAttribute("vList");
            do {
              out.write("\r\n    ");
              // bean:define copies the entryNum property of the current vList group into the page
              // attribute defEntryNum. The value is read back right below. The define handler is
              // returned to its pool before the value is used, since the attribute outlives the
              // tag.
              DefineTag _jspx_th_bean_define_0 = (DefineTag) defineTagPool.get(defineTagClass == null ? (defineTagClass = loadClass("org.apache.struts.taglib.bean.DefineTag")) : defineTagClass);
              _jspx_th_bean_define_0.setPageContext(pageContext);
              _jspx_th_bean_define_0.setParent(_jspx_th_logic_iterate_2);
              _jspx_th_bean_define_0.setId("defEntryNum");
              _jspx_th_bean_define_0.setName("vList");
              _jspx_th_bean_define_0.setProperty("entryNum");
              _jspx_th_bean_define_0.doStartTag();
              if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              defineTagPool.reuse(_jspx_th_bean_define_0);
              Object defEntryNum = null;
              defEntryNum = pageContext.findAttribute("defEntryNum");
              out.write("\r\n    ");
              // defEntryNum must be a non-null Integer: otherwise the cast or unboxing throws, and
              // the catch block hands the exception to the error page. j counts the entries
              // written for this group, while i advances once per group.
              int entryNum=(Integer)defEntryNum;
                                                        int j=0;
                                                        i=i+1;
                                                        // Odd-numbered groups are white and even ones grey.
                                                        // For example, group 1 gives #FFFFFF, group 2
                                                        // #eeeeee, and group 3 #FFFFFF again. Every row of
                                                        // one group shares the same color.
                                                        String color = (i%2 == 0)?"#eeeeee":"#FFFFFF";
                                                    
              out.write("\r\n    ");
              // Inner loop over the current group's entryList, exposing each entry as eList. It
              // takes its own handler from the iterate pool while the outer iterator's handler is
              // still checked out.
              IterateTag _jspx_th_logic_iterate_3 = (IterateTag) iterateTagPool.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
              _jspx_th_logic_iterate_3.setPageContext(pageContext);
              _jspx_th_logic_iterate_3.setParent(_jspx_th_logic_iterate_2);
              _jspx_th_logic_iterate_3.setId("eList");
              _jspx_th_logic_iterate_3.setName("vList");
              _jspx_th_logic_iterate_3.setProperty("entryList");
              int _jspx_eval_logic_iterate_3 = _jspx_th_logic_iterate_3.doStartTag();
              if (_jspx_eval_logic_iterate_3 != Tag.SKIP_BODY) {
                Object eList = null;
                if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_3.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_3.doInitBody();
                }
                eList = pageContext.findAttribute("eList");
                do {
                  out.write("\r\n      ");
                   
                                          // Counts entries within the group so the first one can
                                          // be singled out below.
                                          j=j+1;
                                      
                  out.write("\r\n      <tr bgcolor=\"");
                  // Row color is fixed per group by color above.
                  out.print( color );
                  out.write("\">\r\n        ");
                  // Only the group's first entry writes the sequence cell, with rowspan set to
                  // entryNum so it covers the group's rows. For example, with entryNum 3 and three
                  // entries, row 1 writes all eight columns. Rows 2 and 3 write seven, and the
                  // sequence cell spans beside them. The layout relies on entryNum matching the
                  // number of entries in entryList.
                  if ( j == 1){
                  out.write("\r\n        <td nowrap rowspan=\"");
                  out.print(entryNum);
                  out.write("\" style=\"vertical-align:middle;text-align:center\">\r\n         ");
                  // Prints the group number i, which is the same for every row the sequence cell
                  // spans.
                  out.print( i );
                  out.write("\r\n        </td>\r\n        ");
                  }
                  out.write("\r\n    \r\n        <td align=\"left\" colspan=\"2\">");
                  // The remaining cells come from writeValue13 to writeValue16, in this order:
                  // account name over two columns, debit, credit, and summary over three columns.
                  if (writeValue13(_jspx_th_logic_iterate_3,pageContext)) return;
                  out.write("</td>\r\n        <td  align=\"right\">");
                  if (writeValue14(_jspx_th_logic_iterate_3,pageContext)) return;
                  out.write("</td>\r\n        <td  nowrap align=\"right\" >");
                  if (writeValue15(_jspx_th_logic_iterate_3,pageContext)) return;
                  out.write("</td>\r\n        <td align=\"left\" colspan=\"3\">");
                  if (writeValue16(_jspx_th_logic_iterate_3,pageContext)) return;
                  out.write("</td>\r\n      </tr>\r\n    ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_3.doAfterBody();
                  eList = pageContext.findAttribute("eList");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              // Ending the inner iterator normally returns its handler before the outer loop moves
              // on, so the next group can take it again from the pool.
              if (_jspx_th_logic_iterate_3.doEndTag() == Tag.SKIP_PAGE)
                return;
              iterateTagPool.reuse(_jspx_th_logic_iterate_3);
              out.write("\r\n    ");
              // Moves to the next group of dat2List. j and entryNum are declared inside this loop
              // body, so each group starts from fresh values.
              int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
              vList = pageContext.findAttribute("vList");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          iterateTagPool.reuse(_jspx_th_logic_iterate_2);
          // Closes the first entry table and opens the second, headed 重分类. It uses the same
          // eight-column title row as the first.
          out.write("\r\n</table>\r\n\r\n\r\n\r\n<table width=\"95%\" border=\"1\" cellpadding=\"1\" cellspacing=\"1\">\r\n  <tr align=\"center\">\r\n    <td colspan=\"8\"><b>重分类</b></td>\r\n  </tr>\r\n  <tr class=\"title\">\r\n    <td nowrap><div align=\"center\">序号</div></td>\r\n    <td nowrap colspan=\"2\"><div align=\"center\">科目</div></td>\r\n    <td nowrap><div align=\"center\">借方金额</div></td>\r\n    <td nowrap><div align=\"center\">贷方金额</div></td>\r\n    <td nowrap colspan=\"3\"><div align=\"center\">调整说明</div></td>\r\n  </tr>\r\n    ");

                    // Restarts group numbering and coloring for this table, so its first group is
                    // numbered 1 and shown white.
                    i = 0;
                    colorx = "#eeeeee";
                    out.write("\r\n    ");
                    // Same nested structure as the first entry table, walking dat3List instead. It
                    // reuses the scripting names vList, eList and defEntryNum, and each pass sets
                    // them afresh from the page context.
                    IterateTag _jspx_th_logic_iterate_4 = (IterateTag) iterateTagPool.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
                    _jspx_th_logic_iterate_4.setPageContext(pageContext);
                    _jspx_th_logic_iterate_4.setParent(_jspx_th_html_html_0);
                    _jspx_th_logic_iterate_4.setId("vList");
                    _jspx_th_logic_iterate_4.setName("itemActionForm");
                    _jspx_th_logic_iterate_4.setProperty("dat3List");
                    int _jspx_eval_logic_iterate_4 = _jspx_th_logic_iterate_4.doStartTag();
                    if (_jspx_eval_logic_iterate_4 != Tag.SKIP_BODY) {
                      Object vList = null;
                      if (_jspx_eval_logic_iterate_4 != Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_logic_iterate_4.setBodyContent((BodyContent) out);
                        _jspx_th_logic_iterate_4.doInitBody();
                      }
                      vList = pageContext.findAttribute("vList");
                      do {
                        out.write("\r\n    ");
                        // Reads the current group's entryNum into defEntryNum, as in the first
                        // table. The handler is returned to the define pool right after its end.
                        DefineTag _jspx_th_bean_define_1 = (DefineTag) defineTagPool.get(defineTagClass == null ? (defineTagClass = loadClass("org.apache.struts.taglib.bean.DefineTag")) : defineTagClass);
                        _jspx_th_bean_define_1.setPageContext(pageContext);
                        _jspx_th_bean_define_1.setParent(_jspx_th_logic_iterate_4);
                        _jspx_th_bean_define_1.setId("defEntryNum");
                        _jspx_th_bean_define_1.setName("vList");
                        _jspx_th_bean_define_1.setProperty("entryNum");
                        _jspx_th_bean_define_1.doStartTag();
                        if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        defineTagPool.reuse(_jspx_th_bean_define_1);
                        Object defEntryNum = null;
                        defEntryNum = pageContext.findAttribute("defEntryNum");
                        out.write("\r\n    ");
                        // Same Integer requirement on defEntryNum as in the first table. j starts
                        // at 0 for each group, and i counts groups from 1.
                        int entryNum=(Integer)defEntryNum;
                                                        int j=0;
                                                        i=i+1;
                                                        // Alternates white and grey per group, starting with
                                                        // white for group 1.
                                                        String color = (i%2 == 0)?"#eeeeee":"#FFFFFF";
                                                    
                        out.write("\r\n    ");
                        // Inner loop over the group's entryList, parented to the dat3List
                        // iterator.
                        IterateTag _jspx_th_logic_iterate_5 = (IterateTag) iterateTagPool.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
                        _jspx_th_logic_iterate_5.setPageContext(pageContext);
                        _jspx_th_logic_iterate_5.setParent(_jspx_th_logic_iterate_4);
                        _jspx_th_logic_iterate_5.setId("eList");
                        _jspx_th_logic_iterate_5.setName("vList");
                        _jspx_th_logic_iterate_5.setProperty("entryList");
                        int _jspx_eval_logic_iterate_5 = _jspx_th_logic_iterate_5.doStartTag();
                        if (_jspx_eval_logic_iterate_5 != Tag.SKIP_BODY) {
                          Object eList = null;
                          if (_jspx_eval_logic_iterate_5 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            _jspx_th_logic_iterate_5.setBodyContent((BodyContent) out);
                            _jspx_th_logic_iterate_5.doInitBody();
                          }
                          eList = pageContext.findAttribute("eList");
                          do {
                            out.write("\r\n      ");
                             
                                          j=j+1;
                                      
                            out.write("\r\n      <tr bgcolor=\"");
                            out.print( color );
                            out.write("\">\r\n        ");
                            // Only the first entry writes the sequence cell, spanning entryNum
                            // rows and showing the group number i.
                            if ( j == 1){
                            out.write("\r\n        <td nowrap rowspan=\"");
                            out.print(entryNum);
                            out.write("\" style=\"vertical-align:middle;text-align:center\">\r\n         ");
                            out.print( i );
                            out.write("\r\n        </td>\r\n        ");
                            }
                            out.write("\r\n    \r\n        <td align=\"left\" colspan=\"2\">");
                            // Cells come from writeValue17 to writeValue20. Here both amount cells
                            // are nowrap, while the first table has nowrap only on the credit
                            // cell.
                            if (writeValue17(_jspx_th_logic_iterate_5,pageContext)) return;
                            out.write("</td>\r\n        <td  nowrap align=\"right\">");
                            if (writeValue18(_jspx_th_logic_iterate_5,pageContext)) return;
                            out.write("</td>\r\n        <td  nowrap align=\"right\">");
                            if (writeValue19(_jspx_th_logic_iterate_5,pageContext)) return;
                            out.write("</td>\r\n        <td align=\"left\" colspan=\"3\">");
                            if (writeValue20(_jspx_th_logic_iterate_5,pageContext)) return;
                            out.write("</td>\r\n      </tr>\r\n    ");
                            int evalDoAfterBody = _jspx_th_logic_iterate_5.doAfterBody();
                            eList = pageContext.findAttribute("eList");
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                          if (_jspx_eval_logic_iterate_5 != Tag.EVAL_BODY_INCLUDE)
                            out = pageContext.popBody();
                        }
                        if (_jspx_th_logic_iterate_5.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        iterateTagPool.reuse(_jspx_th_logic_iterate_5);
                        out.write("\r\n    ");
                        int evalDoAfterBody = _jspx_th_logic_iterate_4.doAfterBody();
                        vList = pageContext.findAttribute("vList");
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_logic_iterate_4 != Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                    }
                    // A normal end returns the outer dat3List iterator to the pool. SKIP_PAGE
                    // leaves the method before the third table.
                    if (_jspx_th_logic_iterate_4.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    iterateTagPool.reuse(_jspx_th_logic_iterate_4);
                    // Closes the second entry table and opens the third, headed 不符未调事项, with the
                    // same title row.
                    out.write("\r\n</table>\r\n\r\n\r\n\r\n<table width=\"95%\" border=\"1\" cellpadding=\"1\" cellspacing=\"1\">\r\n  <tr align=\"center\">\r\n    <td colspan=\"8\"><b>不符未调事项</b></td>\r\n  </tr>\r\n  <tr class=\"title\">\r\n    <td nowrap><div align=\"center\">序号</div></td>\r\n    <td nowrap colspan=\"2\"><div align=\"center\">科目</div></td>\r\n    <td nowrap><div align=\"center\">借方金额</div></td>\r\n    <td nowrap><div align=\"center\">贷方金额</div></td>\r\n    <td nowrap colspan=\"3\"><div align=\"center\">调整说明</div></td>\r\n  </tr>\r\n    ");

                    // Restarts numbering and coloring for the third table.
                    i = 0;
                    colorx = "#eeeeee";
                    out.write("\r\n    ");
                    // Outer loop of the third table, walking dat4List with the same
                    // group-and-entry structure as the two tables above.
                    IterateTag _jspx_th_logic_iterate_6 = (IterateTag) iterateTagPool.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
                    _jspx_th_logic_iterate_6.setPageContext(pageContext);
                    _jspx_th_logic_iterate_6.setParent(_jspx_th_html_html_0);
                    _jspx_th_logic_iterate_6.setId("vList");
                    _jspx_th_logic_iterate_6.setName("itemActionForm");
                    _jspx_th_logic_iterate_6.setProperty("dat4List");
                    int _jspx_eval_logic_iterate_6 = _jspx_th_logic_iterate_6.doStartTag();
                    if (_jspx_eval_logic_iterate_6 != Tag.SKIP_BODY) {
                      Object vList = null;
                      if (_jspx_eval_logic_iterate_6 != Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_logic_iterate_6.setBodyContent((BodyContent) out);
                        _jspx_th_logic_iterate_6.doInitBody();
                      }
                      vList = pageContext.findAttribute("vList");
                      do {
                        out.write("\r\n    ");
                        // Copies the group's entryNum into defEntryNum for the rowspan below.
                        DefineTag _jspx_th_bean_define_2 = (DefineTag) defineTagPool.get(defineTagClass == null ? (defineTagClass = loadClass("org.apache.struts.taglib.bean.DefineTag")) : defineTagClass);
                        _jspx_th_bean_define_2.setPageContext(pageContext);
                        _jspx_th_bean_define_2.setParent(_jspx_th_logic_iterate_6);
                        _jspx_th_bean_define_2.setId("defEntryNum");
                        _jspx_th_bean_define_2.setName("vList");
                        _jspx_th_bean_define_2.setProperty("entryNum");
                        _jspx_th_bean_define_2.doStartTag();
                        if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        defineTagPool.reuse(_jspx_th_bean_define_2);
                        Object defEntryNum = null;
                        defEntryNum = pageContext.findAttribute("defEntryNum");
                        out.write("\r\n    ");
                        // Same Integer requirement and counters as in the two tables above.
                        int entryNum=(Integer)defEntryNum;
                                                        int j=0;
                                                        i=i+1;
                                                        // Same odd/even coloring, white for odd-numbered
                                                        // groups and grey for even ones.
                                                        String color = (i%2 == 0)?"#eeeeee":"#FFFFFF";
                                                    
                        out.write("\r\n    ");
                        // Inner loop over the group's entryList, parented to the dat4List
                        // iterator.
                        IterateTag _jspx_th_logic_iterate_7 = (IterateTag) iterateTagPool.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
                        _jspx_th_logic_iterate_7.setPageContext(pageContext);
                        _jspx_th_logic_iterate_7.setParent(_jspx_th_logic_iterate_6);
                        _jspx_th_logic_iterate_7.setId("eList");
                        _jspx_th_logic_iterate_7.setName("vList");
                        _jspx_th_logic_iterate_7.setProperty("entryList");
                        int _jspx_eval_logic_iterate_7 = _jspx_th_logic_iterate_7.doStartTag();
                        if (_jspx_eval_logic_iterate_7 != Tag.SKIP_BODY) {
                          Object eList = null;
                          if (_jspx_eval_logic_iterate_7 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            _jspx_th_logic_iterate_7.setBodyContent((BodyContent) out);
                            _jspx_th_logic_iterate_7.doInitBody();
                          }
                          eList = pageContext.findAttribute("eList");
                          do {
                            out.write("\r\n      ");
                             
                                          j=j+1;
                                      
                            out.write("\r\n      <tr bgcolor=\"");
                            out.print( color );
                            out.write("\">\r\n        ");
                            // The sequence cell is written once per group, on the first entry's
                            // row.
                            if ( j == 1){
                            out.write("\r\n        <td nowrap rowspan=\"");
                            out.print(entryNum);
                            out.write("\" style=\"vertical-align:middle;text-align:center\">\r\n         ");
                            out.print( i );
                            out.write("\r\n        </td>\r\n        ");
                            }
                            out.write("\r\n    \r\n        <td align=\"left\"  colspan=\"2\">");
                            // Cells come from writeValue21 to writeValue24, with the same column
                            // split as the other entry tables.
                            if (writeValue21(_jspx_th_logic_iterate_7,pageContext)) return;
                            out.write("</td>\r\n        <td  nowrap align=\"right\">");
                            if (writeValue22(_jspx_th_logic_iterate_7,pageContext)) return;
                            out.write("</td>\r\n        <td  nowrap align=\"right\">");
                            if (writeValue23(_jspx_th_logic_iterate_7,pageContext)) return;
                            out.write("</td>\r\n        <td align=\"left\"  colspan=\"3\">");
                            if (writeValue24(_jspx_th_logic_iterate_7,pageContext)) return;
                            out.write("</td>\r\n      </tr>\r\n    ");
                            int evalDoAfterBody = _jspx_th_logic_iterate_7.doAfterBody();
                            eList = pageContext.findAttribute("eList");
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                          if (_jspx_eval_logic_iterate_7 != Tag.EVAL_BODY_INCLUDE)
                            out = pageContext.popBody();
                        }
                        if (_jspx_th_logic_iterate_7.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        iterateTagPool.reuse(_jspx_th_logic_iterate_7);
                        out.write("\r\n    ");
                        int evalDoAfterBody = _jspx_th_logic_iterate_6.doAfterBody();
                        vList = pageContext.findAttribute("vList");
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_logic_iterate_6 != Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                    }
                    if (_jspx_th_logic_iterate_6.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    iterateTagPool.reuse(_jspx_th_logic_iterate_6);
                    // Closes the last entry table, the frame table's cell, row and table, and the
                    // body. After this the html tag's doAfterBody decides whether to repeat the
                    // whole body.
                    out.write("\r\n</table>\r\n\r\n  </td>\r\n </tr>\r\n </table>\r\n</body>\r\n");
                    int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                }
                // The html tag's end runs after all tables have been written. SKIP_PAGE here only
                // skips the trailing whitespace, and the handler then stays out of its pool.
                if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
                  return;
                htmlTagPool.reuse(_jspx_th_html_html_0);
                out.write("\r\n\r\n\r\n\r\n");
              } catch (Throwable t) {
                // A SkipPageException is dropped without further output. For any other throwable,
                // the unflushed buffer is discarded first, so the error page does not follow a
                // half-written table. The throwable is then passed to handlePageException, which
                // uses the /fatalerror.jsp page given above.
                if (!(t instanceof SkipPageException)) {
                  // out is reset to the base writer because a failure inside a buffered iteration
                  // leaves out pointing at a BodyContent.
                  out = _jspx_out;
                  if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                  if (pageContext != null) pageContext.handlePageException(t);
                }
              } finally {
                // Runs on every exit, including the early returns after SKIP_PAGE, so the page
                // context is always handed back to the factory that created it.
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
              }
            }

  /**
   * Runs one bean:write for the account_chiname property of the current dList element, with the BS
   * datList iterator as parent. The value is printed through the page context's current writer,
   * which is the iterator's BodyContent while a buffered body is active. Returns true only when
   * doEndTag answers SKIP_PAGE, and in that case the handler is not returned to the pool. False
   * tells the caller to keep writing.
   */
  private boolean writeValue0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_0 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_0.setPageContext(pageContext);
          _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_0.setName("dList");
          _jspx_th_bean_write_0.setProperty("account_chiname");
          int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
          if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_0);
          return false;
        }

  /**
   * Writes the directionName property of the dList element into the BS direction column. It has
   * the same SKIP_PAGE contract and the same pool handling as writeValue0.
   */
  private boolean writeValue1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_1 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_1.setPageContext(pageContext);
          _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_1.setName("dList");
          _jspx_th_bean_write_1.setProperty("directionName");
          int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
          if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_1);
          return false;
        }

  /**
   * Writes num1_str, the value of the opening audited column. Only the BS layout prints this
   * property, since the PL rows have no such column.
   */
  private boolean writeValue2(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_2 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_2.setPageContext(pageContext);
          _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_2.setName("dList");
          _jspx_th_bean_write_2.setProperty("num1_str");
          int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
          if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_2);
          return false;
        }

  /**
   * Writes num2_str into the BS closing unaudited column. The PL block prints the same property
   * through writeValue9, in a cell spanning two columns.
   */
  private boolean writeValue3(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_3 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_3.setPageContext(pageContext);
          _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_3.setName("dList");
          _jspx_th_bean_write_3.setProperty("num2_str");
          int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
          if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_3);
          return false;
        }

  /**
   * Writes num3_str into the adjustment column of a BS row. It returns true only on SKIP_PAGE, in
   * which case the caller returns from _jspService.
   */
  private boolean writeValue4(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_4 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_4.setPageContext(pageContext);
          _jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_4.setName("dList");
          _jspx_th_bean_write_4.setProperty("num3_str");
          int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
          if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_4);
          return false;
        }

  /**
   * Writes num4_str into the reclassification column of a BS row.
   */
  private boolean writeValue5(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_5 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_5.setPageContext(pageContext);
          _jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_5.setName("dList");
          _jspx_th_bean_write_5.setProperty("num4_str");
          int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
          if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_5);
          return false;
        }

  /**
   * Writes num5_str into the last column of a BS row, the closing audited column, completing the
   * row's eight cells.
   */
  private boolean writeValue6(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_6 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_6.setPageContext(pageContext);
          _jspx_th_bean_write_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
          _jspx_th_bean_write_6.setName("dList");
          _jspx_th_bean_write_6.setProperty("num5_str");
          int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
          if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_6);
          return false;
        }

  /**
   * PL counterpart of writeValue0. It writes account_chiname of dList with the PL datList iterator
   * as parent; the dList name is the same in both blocks.
   */
  private boolean writeValue7(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_7 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_7.setPageContext(pageContext);
          _jspx_th_bean_write_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_1);
          _jspx_th_bean_write_7.setName("dList");
          _jspx_th_bean_write_7.setProperty("account_chiname");
          int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
          if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_7);
          return false;
        }

  /**
   * Writes directionName of the current dList element into a PL row, as writeValue1 does for BS
   * rows.
   */
  private boolean writeValue8(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_8 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_8.setPageContext(pageContext);
          _jspx_th_bean_write_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_1);
          _jspx_th_bean_write_8.setName("dList");
          _jspx_th_bean_write_8.setProperty("directionName");
          int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
          if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_8);
          return false;
        }

  /**
   * Writes num2_str into the PL cell that spans two columns under the unaudited heading. This
   * single value fills the width that BS rows split between num1_str and num2_str.
   */
  private boolean writeValue9(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_9 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_9.setPageContext(pageContext);
          _jspx_th_bean_write_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_1);
          _jspx_th_bean_write_9.setName("dList");
          _jspx_th_bean_write_9.setProperty("num2_str");
          int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
          if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_9);
          return false;
        }

  /**
   * Writes num3_str into the adjustment column of a PL row.
   */
  private boolean writeValue10(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_10 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_10.setPageContext(pageContext);
          _jspx_th_bean_write_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_1);
          _jspx_th_bean_write_10.setName("dList");
          _jspx_th_bean_write_10.setProperty("num3_str");
          int _jspx_eval_bean_write_10 = _jspx_th_bean_write_10.doStartTag();
          if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_10);
          return false;
        }

  /**
   * Writes num4_str into the reclassification column of a PL row.
   */
  private boolean writeValue11(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_11 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_11.setPageContext(pageContext);
          _jspx_th_bean_write_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_1);
          _jspx_th_bean_write_11.setName("dList");
          _jspx_th_bean_write_11.setProperty("num4_str");
          int _jspx_eval_bean_write_11 = _jspx_th_bean_write_11.doStartTag();
          if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_11);
          return false;
        }

  /**
   * Writes num5_str into the closing audited column, the last cell of a PL row.
   */
  private boolean writeValue12(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_12 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_12.setPageContext(pageContext);
          _jspx_th_bean_write_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_1);
          _jspx_th_bean_write_12.setName("dList");
          _jspx_th_bean_write_12.setProperty("num5_str");
          int _jspx_eval_bean_write_12 = _jspx_th_bean_write_12.doStartTag();
          if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_12);
          return false;
        }

  /**
   * Writes account_name of the current eList entry, with the entry iterator of the first entry
   * table as parent. Entry rows read eList, while balance rows read dList, so these helpers depend
   * on the inner iterator having exposed eList.
   */
  private boolean writeValue13(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_3, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_13 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_13.setPageContext(pageContext);
          _jspx_th_bean_write_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_3);
          _jspx_th_bean_write_13.setName("eList");
          _jspx_th_bean_write_13.setProperty("account_name");
          int _jspx_eval_bean_write_13 = _jspx_th_bean_write_13.doStartTag();
          if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_13);
          return false;
        }

  /**
   * Writes entry_debit_str of the current eList entry into the debit column of the first entry
   * table.
   */
  private boolean writeValue14(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_3, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_14 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_14.setPageContext(pageContext);
          _jspx_th_bean_write_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_3);
          _jspx_th_bean_write_14.setName("eList");
          _jspx_th_bean_write_14.setProperty("entry_debit_str");
          int _jspx_eval_bean_write_14 = _jspx_th_bean_write_14.doStartTag();
          if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_14);
          return false;
        }

  /**
   * Writes entry_credit_str of the current eList entry into the credit column of the first entry
   * table.
   */
  private boolean writeValue15(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_3, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_15 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_15.setPageContext(pageContext);
          _jspx_th_bean_write_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_3);
          _jspx_th_bean_write_15.setName("eList");
          _jspx_th_bean_write_15.setProperty("entry_credit_str");
          int _jspx_eval_bean_write_15 = _jspx_th_bean_write_15.doStartTag();
          if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_15);
          return false;
        }

  /**
   * Writes entry_summary into the three-column description cell that ends each row of the first
   * entry table.
   */
  private boolean writeValue16(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_3, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_16 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_16.setPageContext(pageContext);
          _jspx_th_bean_write_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_3);
          _jspx_th_bean_write_16.setName("eList");
          _jspx_th_bean_write_16.setProperty("entry_summary");
          int _jspx_eval_bean_write_16 = _jspx_th_bean_write_16.doStartTag();
          if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_16);
          return false;
        }

  /**
   * Writes account_name of the current eList entry for the second entry table, parented to the
   * dat3List entry iterator.
   */
  private boolean writeValue17(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_5, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_17 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_17.setPageContext(pageContext);
          _jspx_th_bean_write_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_5);
          _jspx_th_bean_write_17.setName("eList");
          _jspx_th_bean_write_17.setProperty("account_name");
          int _jspx_eval_bean_write_17 = _jspx_th_bean_write_17.doStartTag();
          if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_17);
          return false;
        }

  /**
   * Writes entry_debit_str into the debit column of the second entry table.
   */
  private boolean writeValue18(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_5, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_18 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_18.setPageContext(pageContext);
          _jspx_th_bean_write_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_5);
          _jspx_th_bean_write_18.setName("eList");
          _jspx_th_bean_write_18.setProperty("entry_debit_str");
          int _jspx_eval_bean_write_18 = _jspx_th_bean_write_18.doStartTag();
          if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_18);
          return false;
        }

  /**
   * Writes entry_credit_str into the credit column of the second entry table.
   */
  private boolean writeValue19(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_5, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_19 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_19.setPageContext(pageContext);
          _jspx_th_bean_write_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_5);
          _jspx_th_bean_write_19.setName("eList");
          _jspx_th_bean_write_19.setProperty("entry_credit_str");
          int _jspx_eval_bean_write_19 = _jspx_th_bean_write_19.doStartTag();
          if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_19);
          return false;
        }

  /**
   * Writes entry_summary into the description cell of the second entry table.
   */
  private boolean writeValue20(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_5, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_20 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_20.setPageContext(pageContext);
          _jspx_th_bean_write_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_5);
          _jspx_th_bean_write_20.setName("eList");
          _jspx_th_bean_write_20.setProperty("entry_summary");
          int _jspx_eval_bean_write_20 = _jspx_th_bean_write_20.doStartTag();
          if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_20);
          return false;
        }

  /**
   * Writes account_name of the current eList entry for the third entry table, parented to the
   * dat4List entry iterator.
   */
  private boolean writeValue21(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_7, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_21 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_21.setPageContext(pageContext);
          _jspx_th_bean_write_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_7);
          _jspx_th_bean_write_21.setName("eList");
          _jspx_th_bean_write_21.setProperty("account_name");
          int _jspx_eval_bean_write_21 = _jspx_th_bean_write_21.doStartTag();
          if (_jspx_th_bean_write_21.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_21);
          return false;
        }

  /**
   * Writes entry_debit_str into the debit column of the third entry table.
   */
  private boolean writeValue22(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_7, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_22 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_22.setPageContext(pageContext);
          _jspx_th_bean_write_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_7);
          _jspx_th_bean_write_22.setName("eList");
          _jspx_th_bean_write_22.setProperty("entry_debit_str");
          int _jspx_eval_bean_write_22 = _jspx_th_bean_write_22.doStartTag();
          if (_jspx_th_bean_write_22.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_22);
          return false;
        }

  /**
   * Writes entry_credit_str into the credit column of the third entry table.
   */
  private boolean writeValue23(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_7, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_23 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_23.setPageContext(pageContext);
          _jspx_th_bean_write_23.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_7);
          _jspx_th_bean_write_23.setName("eList");
          _jspx_th_bean_write_23.setProperty("entry_credit_str");
          int _jspx_eval_bean_write_23 = _jspx_th_bean_write_23.doStartTag();
          if (_jspx_th_bean_write_23.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_23);
          return false;
        }

  /**
   * Writes entry_summary into the description cell, the last cell of each row in the third entry
   * table.
   */
  private boolean writeValue24(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_7, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          WriteTag _jspx_th_bean_write_24 = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
          _jspx_th_bean_write_24.setPageContext(pageContext);
          _jspx_th_bean_write_24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_7);
          _jspx_th_bean_write_24.setName("eList");
          _jspx_th_bean_write_24.setProperty("entry_summary");
          int _jspx_eval_bean_write_24 = _jspx_th_bean_write_24.doStartTag();
          if (_jspx_th_bean_write_24.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          writeTagPool.reuse(_jspx_th_bean_write_24);
          return false;
        }

  /**
   * Runs the HeadIncTag inside the head element, with the html tag as parent. No attributes are
   * set, so whatever it writes comes from the tag itself. It follows the same contract as the
   * write helpers: true on SKIP_PAGE with the handler kept out of its pool, false after returning
   * it.
   */
  private boolean includeHead(javax.servlet.jsp.tagext.JspTag _parentTag, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          HeadIncTag _jspx_th_app_headInc_0 = (HeadIncTag) headIncTagPool.get(headIncTagClass == null ? (headIncTagClass = loadClass("com.brinolor.ask.base.taglib.HeadIncTag")) : headIncTagClass);
          _jspx_th_app_headInc_0.setPageContext(pageContext);
          _jspx_th_app_headInc_0.setParent((javax.servlet.jsp.tagext.Tag) _parentTag);
          int _jspx_eval_app_headInc_0 = _jspx_th_app_headInc_0.doStartTag();
          if (_jspx_th_app_headInc_0.doEndTag() == Tag.SKIP_PAGE) 
            return true;
          headIncTagPool.reuse(_jspx_th_app_headInc_0);
          return false;
        }

  /**
   * Looks a handler class up by name with Class.forName, using the loader of this class. A
   * ClassNotFoundException is turned into a NoClassDefFoundError, which carries the original
   * message. Because every caller runs inside the try of _jspService, that Error reaches the catch
   * block as a Throwable and is passed to the error page.
   */
  static java.lang.Class loadClass(java.lang.String name) {
    try {
      return java.lang.Class.forName(name);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

}
