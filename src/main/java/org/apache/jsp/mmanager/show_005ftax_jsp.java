/*
 * Renders a page with a category tree on the left and a frame on the right, and writes the tree's
 * rows as a JavaScript array built from a list of DAO_MM_CATEGORY objects. `_jspInit` creates one
 * tag handler pool per tag and attribute set, `_jspService` borrows handlers from those pools for
 * each request, and `_jspDestroy` releases the pools, so init must run before any request. Each
 * request first nests the html, headinc and body tags. It then reads the list through bean:define,
 * makes sure the session holds DOCUMENT_ROOT_PATH, and writes fixed CSS, script and layout markup
 * around the generated array. Any failure other than SkipPageException clears the buffer and goes
 * to `/fatalerror.jsp`.
 */
package org.apache.jsp.mmanager;

import com.brinolor.ask.base.dao.DAO_MM_CATEGORY;
import com.brinolor.ask.base.util.Config;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class show_005ftax_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Paths of the tag library descriptors the page depends on. `getDependants` hands out this
     * same shared Vector, not a copy.
     */
    private static java.util.Vector dependants;
    static {
        dependants = new java.util.Vector(4);
        dependants.add("/WEB-INF/struts-logic.tld");
        dependants.add("/WEB-INF/struts-bean.tld");
        dependants.add("/WEB-INF/struts-html.tld");
        dependants.add("/WEB-INF/app.tld");
    }

    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Each pool stays null until `_jspInit` runs. A handler taken from a pool goes back through
     * `reuse` only after its `doEndTag` returns without SKIP_PAGE.
     */
    private TagHandlerPool _jspx_tagPool_html_html;
    private TagHandlerPool _jspx_tagPool_app_headinc;
    private TagHandlerPool _jspx_tagPool_app_body;
    private TagHandlerPool _jspx_tagPool_bean_define_property_name_id;

    public void _jspInit() {
        _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_headinc = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_body = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_define_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_html_html.release();
        _jspx_tagPool_app_headinc.release();
        _jspx_tagPool_app_body.release();
        _jspx_tagPool_bean_define_property_name_id.release();
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal
    private static String jsString(String s) {
        // A null value becomes the bare JavaScript literal null, not the quoted text "null".
        if (s == null) return "null";
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again. For example, `a\b"c` becomes `a\\b\"c`. A `<` becomes `\x3C`, so a value
        // containing `</script>` cannot end the surrounding script element.
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\x3C")
                .replace("\r", "\\r").replace("\n", "\\n");
    }

    /**
     * Builds the page in the fixed nesting html → head/headinc → body → bean:define → markup and
     * script. An early return happens wherever a tag's `doEndTag` reports SKIP_PAGE.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context and writer are obtained, so the
            // writer encodes its output in GBK.
            response.setContentType("text/html; charset=GBK");
            // The page context names `/fatalerror.jsp` as the error page, takes part in the
            // session, and uses an 8192-byte buffer that flushes automatically.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"/fatalerror.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_tagPool_html_html.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<head>\r\n");
          // The helper returns true only when headinc's `doEndTag` asks to skip the page. The rest
          // of the output is then dropped, and the html handler is not handed back to its pool.
          if (_jspx_meth_app_headinc_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\r\n<title>税务稽查模型</title>\r\n</head>\r\n");
          com.brinolor.ask.base.taglib.BodyTag _jspx_th_app_body_0 = (com.brinolor.ask.base.taglib.BodyTag) _jspx_tagPool_app_body.get(com.brinolor.ask.base.taglib.BodyTag.class);
          _jspx_th_app_body_0.setPageContext(pageContext);
          _jspx_th_app_body_0.setParent(_jspx_th_html_html_0);
          int _jspx_eval_app_body_0 = _jspx_th_app_body_0.doStartTag();
          if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When the body tag asks for buffered evaluation rather than EVAL_BODY_INCLUDE,
            // everything up to `popBody` is written into a BodyContent. The tag itself then
            // decides what reaches the client.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_app_body_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_app_body_0.doInitBody();
            }
            do {
              out.write("\r\n\r\n\r\n\r\n");
              // Publishes the `modelLists` property of the `modelActionForm` bean under the id
              // `listDef`. `findAttribute` then looks for that id in page, request, session and
              // application scope, in that order.
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_0.setPageContext(pageContext);
              _jspx_th_bean_define_0.setParent(_jspx_th_app_body_0);
              _jspx_th_bean_define_0.setId("listDef");
              _jspx_th_bean_define_0.setName("modelActionForm");
              _jspx_th_bean_define_0.setProperty("modelLists");
              int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
              if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_property_name_id.reuse(_jspx_th_bean_define_0);
              java.lang.Object listDef = null;
              listDef = pageContext.findAttribute("listDef");
              out.write('\r');
              out.write('\n');
              // If no `listDef` attribute is found, `list` is null. The `size` call in the loop
              // below then throws, and the catch block sends that to the error page.
              java.util.List list = (java.util.List)listDef;
              out.write("\r\n\r\n<style>\r\n.tree      { border:2px solid #99cccc; width:100%; }\r\n.tree td   { font-size:12px; border:1px solid silver;padding:2pt 2pt 1pt 1pt;}\r\n.tree span { vertical-align:middle; }\r\n.exticon   { font-family:Wingdings; font-weight:normal; width:15px; cursor:hand; }\r\n.signal    { font-family:Wingdings; font-weight:normal; width:15px; font-size:20px; cursor:hand; color:red;}\r\n.hand      { font-family:Wingdings 2; font-weight:normal;font-size:20px; color:red;}\r\n</style>\r\n\r\n<script language=\"JavaScript\" src=\"/res/tree/tree.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/splitter.js\"></script>\r\n<script language=\"JavaScript\" src=\"/res/item.js\"></script>\r\n");

      String dir = Config.getSysTemp();
      // The root path is stored only once per session. Later requests keep the first value even if
      // `Config.getSysTemp` changes. A temp setting of "." is replaced by a fixed default
      // directory.
      if (session.getAttribute("DOCUMENT_ROOT_PATH") == null) {
          if (".".equals(dir)) {
            session.setAttribute("DOCUMENT_ROOT_PATH", "c:\\工作目录");
          } else {
            session.setAttribute("DOCUMENT_ROOT_PATH", dir);
          }
      }


      String dirpath = "";
      String path = (String)session.getAttribute("DOCUMENT_ROOT_PATH");
      // The regex `\\\\` matches one literal backslash. Each part is then rejoined with a Java
      // literal of four backslashes in `dirpath` and two in `dirpath2`, both ending with a
      // trailing separator. For example, `c:\a` splits into [c:, a], giving `c:\\\\a\\\\` and
      // `c:\\a\\`. Trailing empty parts are dropped by `split`.
      String dirs[] = path.split("\\\\");
      for(int j=0;j<dirs.length;j++){
          dirpath += dirs[j] + "\\\\\\\\";
      }
      String dirpath2 = "";
      for(int j=0;j<dirs.length;j++){
          dirpath2 += dirs[j] + "\\\\";
      }


      out.write("\r\n<script>\r\nvar COLOR_ODD=\"#eeeeee\";//奇数行的底色\r\nvar COLOR_EVEN=\"#FFFFFF\";//偶数行的底色\r\n\r\nvar aTreeData = new Array(\r\n");
// Writes one TreeItemData per category as the arguments of `new Array(`. The first entry is
// prefixed with a tab and each later one with a comma, so the list stays valid JavaScript. An
// empty list produces `new Array()`.
for(int i=0;i<list.size();i++){
    DAO_MM_CATEGORY dao = (DAO_MM_CATEGORY)list.get(i);
    String guid = String.valueOf(dao.getCat_guid());//内码
    String cat_name = dao.getCat_name(); //分组名称
    String cat_path = dao.getCat_path(); //完整路径
    int lv = dao.getLayer(); //层级
    // The download URL already carries its own double quotes, so it is spliced into the output as
    // a finished JavaScript string literal.
    String durl = "\"/modelAction.do?action=downTaxShow&cat_guid="+guid+"&account_layer=0\"";
    if (i == 0) out.print("\t");
    else out.print("\t,");
    // For example, layer 1, name X, guid 7 and path `a\b` produce `new
    // TreeItemData(1,"X",false,"/modelAction.do?action=downTaxShow&cat_guid=7&account_layer=0",new
    // CustData("7","a\\b"))` followed by a line break.
    out.println("new TreeItemData("+lv+",\""+jsString(cat_name)+"\",false,"+durl+",new CustData(\""+guid+"\",\""+jsString(cat_path)+"\"))");
}
      // On load, the client script builds the tree inside aPane. It appends every array entry,
      // with even indexes on white and odd ones on grey, and then sets up the splitter between
      // aPane and RightPane with the values 990 and 260.
      out.write("\r\n);\r\n\r\n//行节点上附带的属性对象\r\nfunction CustData(guid,cat_path) {\r\n  this.guid=guid;\r\n  this.cat_path=cat_path;\r\n}\r\n\r\n//初始化树\r\nfunction onBodyLoad() {\r\n    var oTreeBuilder = new TreeBuilder();\r\n    //返回table类型的对象\r\n    var oTree = oTreeBuilder.createTree();\r\n    aPane.insertAdjacentElement(\"beforeEnd\", oTree);\r\n    oTree.id = \"oTree\";\r\n    oTree.className = \"tree\";\r\n    oTree.onDownloadDone = onDownloadAccountDone;\r\n    oTree.skin=new AccountSkin();\r\n\r\n    var oNewCG=document.createElement(\"COLGROUP\");\r\n    oTree.insertAdjacentElement(\"beforeEnd\", oNewCG);\r\n    oNewCG.width=\"150\";\r\n    var oNewCOL=document.createElement(\"COL\");\r\n    oNewCG.insertAdjacentElement(\"beforeEnd\", oNewCOL);\r\n\r\n\r\n\t//插入标题-第一行\r\n    var theTBODY=oTree.theBody;\r\n\r\n    for (var i=0; i < aTreeData.length; i++) {\r\n        var cdata=aTreeData[i].cdata;\r\n        oItem = oTree.appendItem(aTreeData[i]);\r\n        if (i%2==0) oItem.bgColor=COLOR_EVEN;\r\n        else oItem.bgColor=COLOR_ODD;\r\n        oItem.expose();\r\n    } \r\n    oTree.finish();\r\n    \r\n    spInit(aPane, SplitterHandle, RightPane, 990, 260);\r\n");
      // The download handler splits the response on CRLF. A first line of ERROR sets `dr` to -2
      // and stops. Otherwise, lines from index 1 up to, but not including, the last two are split
      // on backticks, and each one adds 1 to `dr`. Rows of type "c" become group rows with their
      // own download URL.
      out.write("}\r\n\r\nfunction onDownloadAccountDone(oDownloader, s) {\r\n    //alert(s);\r\n    \r\n    //首先确认下载内容的合法性\r\n    var lineArray = s.split(\"\\r\\n\");\r\n    if (lineArray[0] == \"ERROR\") {\r\n        oDownloader.dr = -2;\r\n        return;\r\n    }\r\n\r\n    oDownloader.dr = 0;\r\n    for (var i=1; i<lineArray.length-2; i++) {\r\n        var txtArray = lineArray[i].split(\"`\");\r\n        oDownloader.dr ++;\r\n\t\tvar type=txtArray[0];\r\n        var oLine =null;\r\n\r\n        var guid =txtArray[1];\r\n        var name =txtArray[2];\r\n        var edit =txtArray[3];\r\n        var browse =txtArray[4];\r\n        var excelPath =txtArray[5];\r\n        if (type==\"c\"){//分组\r\n            var durl=\"/modelAction.do?action=downTaxShow&cat_guid=\"+guid+\"\";\r\n            //name = \"<a href='/mmanager/cateTax.jsp?guid=\"+guid+\"' target='showFrame'>\"+name+\"</a>\" + \"&nbsp&nbsp&nbsp<a href='#'  Onclick=\\\"popWin('/mbuilder/file_pos.jsp?cat_guid=\"+guid+\"','toexcel',500,300);return false;\\\"><img  src='/res/tree2/mm_outcat.gif' border='0' alt='导出到Excel' markable></a>\";\r\n\r\n            oLine= (new TreeItemData(oDownloader.lv, name, false, durl, null)).renderItem(oDownloader);\r\n");
      // Rows that are not groups become links opening in showFrame. Names longer than 12
      // characters are cut to their first 10 plus "...", while the full name stays in the title.
      // Each new row gets the even/odd colour by its line index.
      out.write("            oLine.insertBefore(oDownloader);\r\n            \r\n       }else{\r\n            var sname = name;\r\n            if(sname.length>12)sname=sname.substring(0,10)+\"...\";\r\n            \r\n            //if(browse.indexOf(\"FramerControl\")>1){\r\n            //    name = \"<a href='\"+ browse +\"' target='_blank'>\"+name+\"</a>\";            \r\n            //}else{\r\n                name = \"<a title='\"+name+\"' href='\"+ browse +\"' target='showFrame'>\"+sname+\"</a>\";\r\n            //}\r\n            \r\n            oLine= (new TreeItemData(oDownloader.lv, name, false, null, null)).renderItem(oDownloader);\r\n            oLine.insertBefore(oDownloader);\r\n            oLine.setIcon(\"<img src='/res/dot.gif'>\");\r\n  \r\n       }   \r\n       if (i%2==0) oLine.bgColor=COLOR_EVEN;\r\n       else oLine.bgColor=COLOR_ODD; \r\n    }\r\n\r\n}\r\n\r\n//树的样式\r\nfunction AccountSkin() {\r\n    this.N_INDENT = 0;\r\n\r\n    this.STR_STYLE_PREFIX = \"\";\r\n    this.STR_STYLE_HANDLE = \"cursor:hand;\";\r\n    this.STR_STYLE_ICON = \"font-weight:normal;width:19px;padding-left:2px;\";\r\n");
      // The skin builds each connector and expand/collapse image tag from ICON_PATH plus a fixed
      // file name.
      out.write("\r\n    this.STR_PREFIX_L = \"<img align=middle src=\"+ICON_PATH+\"tree_l.gif>\";\r\n    this.STR_PREFIX_LUD = \"<img align=middle src=\"+ICON_PATH+\"tree_lud.gif>\";\r\n    this.STR_PREFIX_LUR = \"<img align=middle src=\"+ICON_PATH+\"tree_lur.gif>\";\r\n    this.STR_PREFIX_LURD = \"<img align=middle src=\"+ICON_PATH+\"tree_lurd.gif>\";\r\n\r\n    this.STR_HANDLE_COL_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_COL_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_COL_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n\r\n    this.STR_HANDLE_EXP_R = \"<img align=middle src=\"+ICON_PATH+\"tree_mr.gif>\";\r\n    this.STR_HANDLE_EXP_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_mur.gif>\";\r\n    this.STR_HANDLE_EXP_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_murd.gif>\";\r\n\r\n    this.STR_HANDLE_TBD_R = \"<img align=middle src=\"+ICON_PATH+\"tree_pr.gif>\";\r\n    this.STR_HANDLE_TBD_UR = \"<img align=middle src=\"+ICON_PATH+\"tree_pur.gif>\";\r\n    this.STR_HANDLE_TBD_URD = \"<img align=middle src=\"+ICON_PATH+\"tree_purd.gif>\";\r\n");
      out.write("\r\n    this.getDefIconString = ImageSkin_getDefIconString;\r\n    function ImageSkin_getDefIconString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_EXPANDED:   return \"<img align=middle src=\"+ICON_PATH+\"tree_exp.gif>\";\r\n            case N_ITEM_TBD:        return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_LEAF:       return \"<img align=middle src=\"+ICON_PATH+\"tree_col.gif>\";\r\n            case N_ITEM_NOTICE:     return \"<img align=middle src=\"+ICON_PATH+\"tree_notice.gif>\";\r\n            case N_ITEM_DOWNLOADER: return \"<img align=middle src=\"+ICON_PATH+\"tree_leaf.gif>\";\r\n        }\r\n        return \"<img align=middle src=tree_notice.gif>\";\r\n    }\r\n\r\n    this.getDefColorString = ImageSkin_getDefColorString;\r\n    function ImageSkin_getDefColorString(n) {\r\n        switch (n) {\r\n            case N_ITEM_COLLAPSED:  return \"\";\r\n            case N_ITEM_EXPANDED:   return \"\";\r\n            case N_ITEM_TBD:        return \"\";\r\n");
      // The layout places aPane, the splitter cell and RightPane side by side. The iframe named
      // showFrame is the target of the leaf links written by the download handler.
      out.write("            case N_ITEM_LEAF:       return \"\";\r\n            case N_ITEM_NOTICE:     return \"red\";\r\n            case N_ITEM_DOWNLOADER: return \"blue\";\r\n        }\r\n        return \"red\";\r\n    }\r\n}\r\n\r\n\r\n</script>\r\n\r\n\r\n<div align=\"center\" >\r\n\r\n\r\n<table border=\"0\" cellspacing=\"0\">\r\n<tr>\r\n    <td>\r\n        <div id=\"aPane\" style=\"overflow:auto; height:638; border:1px solid green; border-width:1 0 1 1;\">\r\n\r\n        </div>\r\n    </td>\r\n\r\n\r\n    <td style=\"width:5px; border:1px solid green;\">\r\n        <div id=\"SplitterHandle\"></div>\r\n    </td>\r\n\r\n    <td>\r\n       <div id=\"RightPane\" style=\"overflow:no; xposition:relative; filter:progid:DXImageTransform.Microsoft.Wipe(GradientSize=0.1, wipeStyle=0, motion='reverse'); height:638; border:1px solid green; border-width:1 1 1 0;\">\r\n        <IFRAME ID=\"showFrame\" name=\"showFrame\" FRAMEBORDER=0 SCROLLING=auto SRC=\"\" width=\"100%\" height=\"100%\"></IFRAME>\r\n       </div>\r\n    </td>\r\n</tr>\r\n</table>\r\n</div>\r\n");
            } while (_jspx_th_app_body_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            // BodyContent is popped under the same condition as the push above, so `out` points
            // back at the enclosing writer before `doEndTag`.
            if (_jspx_eval_app_body_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // On SKIP_PAGE the method returns at once, and neither the body nor the html handler is
          // handed back to its pool.
          if (_jspx_th_app_body_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_app_body.reuse(_jspx_th_app_body_0);
          out.write('\r');
          out.write('\n');
        } while (_jspx_th_html_html_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write("\r\n\r\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Any other throwable discards the buffered output
      // that has not been sent and is passed to the page context, which forwards it to the
      // configured error page.
      if (!(t instanceof SkipPageException)){
        // `out` may still point at a pushed BodyContent, so the original page writer is restored
        // before its buffer is cleared.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // The page context is released on every path, including early returns and exceptions, as
      // long as the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the headinc tag as a child of the html tag and returns true when the page must stop.
   * `doStartTag`'s result is not used because the tag is given no body.
   */
  private boolean _jspx_meth_app_headinc_0(JspTag _jspx_th_html_html_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  app:headinc
    com.brinolor.ask.base.taglib.HeadIncTag _jspx_th_app_headinc_0 = (com.brinolor.ask.base.taglib.HeadIncTag) _jspx_tagPool_app_headinc.get(com.brinolor.ask.base.taglib.HeadIncTag.class);
    _jspx_th_app_headinc_0.setPageContext(pageContext);
    _jspx_th_app_headinc_0.setParent((Tag) _jspx_th_html_html_0);
    int _jspx_eval_app_headinc_0 = _jspx_th_app_headinc_0.doStartTag();
    if (_jspx_th_app_headinc_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_app_headinc.reuse(_jspx_th_app_headinc_0);
    return false;
  }

}
