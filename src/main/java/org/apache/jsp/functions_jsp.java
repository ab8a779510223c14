/*
 * Answers small lookup requests by printing one plain value into the response: the request
 * parameter name picks a branch, and each branch reads ledger sums, adjustments, people, names or
 * settings for the ledger kept in the session under base.ledger. The ledger id and current year
 * are resolved first, and the year is cached in the session per ledger. Every amount branch turns
 * year, beginMonth and endMonth into two YYYY-MM strings before calling FetchData. With a ledger
 * id of 0 the reply is NoSession; failures inside the dispatch go to standard output, and errors
 * outside it go to the page error handling.
 */
package org.apache.jsp;

import com.brinolor.ask.base.CommBL;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.dao.DAO_AUDIT_STDSUM;
import com.brinolor.ask.base.ledger.FetchData;
import com.brinolor.ask.base.mbuilder.fz.BbfzBL;
import com.brinolor.ask.base.mbuilder.sh.formula.Basis;
import com.brinolor.ask.base.mmanager.TaxBL;

import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class functions_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Returned by getDependants; it is private and nothing in this class assigns it, so it stays
     * null.
     */
    private static Vector _jspx_dependants;

    /**
     * Rejects only a null code; an empty or blank code passes.
     */
    void checkCode(String hCode) throws Exception {
        
            if (hCode == null)
                throw new Exception("科目代码错误");
        
    }

    /**
     * Accepts qcye, qmye or fse in any letter case and throws for anything else, null included,
     * because the literal is the receiver of equalsIgnoreCase.
     */
    void checkType(String hType) throws Exception {
        if (!"qcye".equalsIgnoreCase(hType) && !"qmye".equalsIgnoreCase(hType)
            && !"fse".equalsIgnoreCase(hType))
            throw new Exception("类型错误");
    }

    /**
     * Accepts bn or qn in any letter case; null or any other text throws.
     */
    void checkYear(String hYear) throws Exception {
        if (!"bn".equalsIgnoreCase(hYear) && !"qn".equalsIgnoreCase(hYear))
            throw new Exception("年值错误");
    }

    /**
     * A null or non-numeric month fails parseInt and is rethrown as a format error, separate from
     * the range error thrown afterwards.
     */
    void checkMonth(String hMonth) throws Exception {
        int h1 = -1;
        try {
            h1 = Integer.parseInt(hMonth);
        } catch (Exception ex) {
            throw new Exception("月值格式错误");
        }
        if (h1 > 0 && h1 < 12)
            return;
        else
            throw new Exception("月值错误");
    }

    public List getDependants() {
        return _jspx_dependants;
    }

    public void _jspService(HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {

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
            // The content type is set before the page context and its writer are obtained, so
            // printed values are encoded as GBK.
            response.setContentType("text/html; charset=GBK");
            // Asks for a session, an 8192-byte buffer and auto-flush, so the session read below
            // exists and buffered output can still be cleared on error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the error handler can clear its buffer.
            _jspx_out = out;

            String con = request.getContentType();
            if (con != null && con.startsWith("multipart/form-data")) {
                // multipart requests get no special handling
            }
            for (Enumeration e = request.getParameterNames();
                e.hasMoreElements();) {
                String parameter = (String)e.nextElement();
                String value = request.getParameter(parameter);
            }

            //session不存在时过滤掉所有的
            String currYear;
            try {
                // Stays 0 unless the session holds a ledger, and 0 is what selects the NoSession
                // reply.
                int LedgerID = 0;
                //设置帐套号
                DAO_AUDIT_LEDGER myLedger = (DAO_AUDIT_LEDGER)session.getAttribute(
                    "base.ledger");
                if (myLedger != null) {
                    LedgerID = myLedger.getLedger_id();
                }

                // A non-zero id implies myLedger was found, which the sjxm branch relies on when
                // it reads the ledger name without a null check.
                if (LedgerID != 0) {

                    CommBL mCommBL = new CommBL(LedgerID);
                    FetchData fetchData = new FetchData(LedgerID);
                    String curryear = "2000";

                    //当前年度
                    if (session.getAttribute("CurrYear" + LedgerID) == null) {
                        // The year is looked up once per session for each ledger; the key includes
                        // the ledger id, so switching ledgers in one session does not reuse
                        // another ledger's year.
                        currYear = mCommBL.getCurrYear(LedgerID);
                        session.setAttribute("CurrYear" + LedgerID, currYear);
                    } else {
                        currYear = (String)session.getAttribute("CurrYear" +
                            LedgerID);
                    }

                    // The name selects the branch with case-insensitive matching, and a missing
                    // name falls through to the unknown-function exception.
                    String name = request.getParameter("name");

                    //===============================================================================
                    //取科目金额(老函数单科目单货币)CAE_BZKM
                    if ("bzkm".equalsIgnoreCase(name)) {
                        //函数参数:科目代码,类型[QCYE,QMYE,JFFS,DFFS],年值[BN,QN],开始月份
                        String hCode = request.getParameter("code");
                        String hType = request.getParameter("type");
                        String hYear = request.getParameter("year");
                        String hBeginMonth = request.getParameter("beginMonth");
                        String hEndMonth = request.getParameter("endMonth");

                        System.out.println(LedgerID + "CAE_bzkm:" + hCode);
                        // year=BN or no year means the cached current year, QN means the year
                        // before (a current year N gives N-1), and any other text is used as the
                        // year itself; a non-numeric current year makes the QN case throw.
                        if (hYear == null ||
                            hYear.equalsIgnoreCase("BN")) {
                            hYear = currYear;
                        } else if (hYear.equalsIgnoreCase("QN")) {
                            hYear = String.valueOf(Integer.parseInt(currYear) - 1);
                        }
                        // No beginMonth means the whole year, 01 to 12, overriding any endMonth
                        // given; a lone beginMonth becomes a one-month range.
                        if (hBeginMonth == null) {
                            hBeginMonth = "01";
                            hEndMonth = "12";
                        }
                        if (hEndMonth == null) {
                            hEndMonth = hBeginMonth;
                        }
                        // Single-digit months are zero-padded so the periods take the YYYY-MM
                        // form, e.g. beginMonth=3 with no endMonth gives YYYY-03 to YYYY-03.
                        if (hBeginMonth.length() == 1) {
                            hBeginMonth = "0" + hBeginMonth;
                        }
                        if (hEndMonth.length() == 1) {
                            hEndMonth = "0" + hEndMonth;
                        }
                        double m = 0;
                        // Fetches the summed standard-account row for the period and code; the
                        // type then picks one of its fields.
                        DAO_AUDIT_STDSUM mLedgerST = fetchData.
                            getStandardAccount(hYear + "-" +
                                               hBeginMonth, hYear + "-" +
                                               hEndMonth, hCode);
                        // Type matching ignores case, and an unknown or missing type leaves m at
                        // 0; the JFQCYE, JFQMYE, DFQCYE and DFQMYE types skip the summary row and
                        // pass the type string to getBZKMJDFYE.
                        if ("QCYE".equalsIgnoreCase(hType)) {
                            m = mLedgerST.getSsum_startbalance();
                        } else if ("QMYE".equalsIgnoreCase(hType)) {
                            m = mLedgerST.getSsum_endbalance();
                        } else if ("JFFS".equalsIgnoreCase(hType)) {
                            m = mLedgerST.getSsum_debit();
                        } else if ("DFFS".equalsIgnoreCase(hType)) {
                            m = mLedgerST.getSsum_credit();
                        } else if ("JFSE".equalsIgnoreCase(hType)) {
                            m = mLedgerST.getSsum_net();
                        } else if ("JFQCYE".equalsIgnoreCase(hType)) {
                            //借方期初余额
                            m = fetchData.getBZKMJDFYE(hYear + "-" +
                                hBeginMonth, hYear + "-" + hEndMonth, hCode,
                                "JFQCYE");
                        } else if ("JFQMYE".equalsIgnoreCase(hType)) {
                            m = fetchData.getBZKMJDFYE(hYear + "-" +
                                hBeginMonth, hYear + "-" + hEndMonth, hCode,
                                "JFQMYE");
                        } else if ("DFQCYE".equalsIgnoreCase(hType)) {
                            m = fetchData.getBZKMJDFYE(hYear + "-" +
                                hBeginMonth, hYear + "-" + hEndMonth, hCode,
                                "DFQCYE");
                        } else if ("DFQMYE".equalsIgnoreCase(hType)) {
                            m = fetchData.getBZKMJDFYE(hYear + "-" +
                                hBeginMonth, hYear + "-" + hEndMonth, hCode,
                                "DFQMYE");
                        }

                        // Amounts strictly between -0.01 and 0.01 are set to exactly 0 before
                        // formatting, e.g. 0.004 or -0.003 print as zero.
                        if (m > -0.01 && m < 0.01) {
                            m = 0;
                        }
                        //判断原始科目是否存在
                        String code = fetchData.getOriginalSubject(hCode);
                        // The amount has already been fetched; when the code has no original
                        // subject (null or blank), the literal none is printed in place of it.
                        if (code == null || "".equals(code.trim())) {
                            out.print("none");
                        } else {
                            out.print(Basis.getMoneyFormat(m));
                        }
                    }
                    //===============================================================================
                    //取科目调整的金额
                    else if ("bztz".equalsIgnoreCase(name)) {
                        String hCode = request.getParameter("code");
                        String hType = request.getParameter("type");
                        String qijian = request.getParameter("qijian");
                        String tiaozheng = request.getParameter("tiaozheng");

                        // qijian QC gives flag 0 and QM gives flag 1; any other value, null
                        // included, also leaves flag 0.
                        int flag = 0;
                        int type = 0;
                        if ("QC".equalsIgnoreCase(qijian)) {
                            flag = 0;
                        } else if ("QM".equalsIgnoreCase(qijian)) {
                            flag = 1;
                        }

                        // tiaozheng TZ, CFL and ZBT map to 300, 310 and 320 for getOriginalAdjust;
                        // anything else stays 0.
                        if ("TZ".equalsIgnoreCase(tiaozheng)) {
                            type = 300;
                        } else if ("CFL".equalsIgnoreCase(tiaozheng)) {
                            type = 310;
                        } else if ("ZBT".equalsIgnoreCase(tiaozheng)) {
                            type = 320;
                        }

                        double m = 0;
                        // The request code is first resolved to its original subject, and an empty
                        // DAO_AUDIT_STDSUM is used only when none is found, in place of querying
                        // adjustments.
                        String code = fetchData.getOriginalSubject(hCode);
                        DAO_AUDIT_STDSUM adjust = null;
                        if (code == null || "".equals(code))
                            adjust = new DAO_AUDIT_STDSUM();
                        else {
                            adjust = fetchData.getOriginalAdjust(code, flag,
                                type);
                        }
                        // JF reads the debit side and DF the credit side; other types print 0.
                        if ("JF".equalsIgnoreCase(hType)) {
                            m = adjust.getSsum_debit();
                        } else if ("DF".equalsIgnoreCase(hType)) {
                            m = adjust.getSsum_credit();
                        }

                        if (m > -0.01 && m < 0.01) {
                            m = 0;
                        }
                        out.print(Basis.getMoneyFormat(m));
                    }
                    //===============================================================================
                    //取科目调整的金额
                    else if ("ystz".equalsIgnoreCase(name)) {
                        String hCode = request.getParameter("code");
                        String qijian = request.getParameter("qijian");
                        String hType = request.getParameter("type");
                        String tiaozheng = request.getParameter("tiaozheng");

                        int flag = 0;
                        int type = 0;
                        if ("QC".equalsIgnoreCase(qijian)) {
                            flag = 0;
                        } else if ("QM".equalsIgnoreCase(qijian)) {
                            flag = 1;
                        }

                        if ("TZ".equalsIgnoreCase(tiaozheng)) {
                            type = 300;
                        } else if ("CFL".equalsIgnoreCase(tiaozheng)) {
                            type = 310;
                        } else if ("ZBT".equalsIgnoreCase(tiaozheng)) {
                            type = 320;
                        }

                        double m = 0;
                        // Unlike bztz, the code is passed to getOriginalAdjust as given, without
                        // resolving an original subject.
                        DAO_AUDIT_STDSUM adjust = fetchData.getOriginalAdjust(
                            hCode, flag,
                            type);

                        if ("JF".equalsIgnoreCase(hType)) {
                            m = adjust.getSsum_debit();
                        } else if ("DF".equalsIgnoreCase(hType)) {
                            m = adjust.getSsum_credit();
                        }

                        if (m > -0.01 && m < 0.01) {
                            m = 0;
                        }
                        out.print(Basis.getMoneyFormat(m));
                    }
                    //===============================================================================
                    //取原始底稿科目金额
                    else if ("yskm".equalsIgnoreCase(name)) {
                        String hCode = request.getParameter("code");
                        String hType = request.getParameter("type");
                        String hYear = request.getParameter("year");
                        String hBeginMonth = request.getParameter("beginMonth");
                        String hEndMonth = request.getParameter("endMonth");

                        System.out.println(LedgerID + "CAE_yskm:" + hCode);
                        if (hYear == null ||
                            hYear.equalsIgnoreCase("BN")) {
                            hYear = currYear;
                        } else if (hYear.equalsIgnoreCase("QN")) {
                            hYear = String.valueOf(Integer.parseInt(currYear) - 1);
                        }
                        if (hBeginMonth == null) {
                            hBeginMonth = "01";
                            hEndMonth = "12";
                        }
                        if (hEndMonth == null) {
                            hEndMonth = hBeginMonth;
                        }
                        if (hBeginMonth.length() == 1) {
                            hBeginMonth = "0" + hBeginMonth;
                        }
                        if (hEndMonth.length() == 1) {
                            hEndMonth = "0" + hEndMonth;
                        }
                        double m = 0;

                        // Uses the same period rules as bzkm but reads original-account sums, and
                        // offers only the five summary fields.
                        DAO_AUDIT_STDSUM mLedgerST = fetchData.getOriginalAccount(
                            hYear + "-" + hBeginMonth,
                            hYear + "-" + hEndMonth, hCode);
                        if ("QCYE".equalsIgnoreCase(hType)) {
                            m = mLedgerST.getSsum_startbalance();
                        } else if ("QMYE".equalsIgnoreCase(hType)) {
                            m = mLedgerST.getSsum_endbalance();
                        } else if ("JFFS".equalsIgnoreCase(hType)) {
                            m = mLedgerST.getSsum_debit();
                        } else if ("DFFS".equalsIgnoreCase(hType)) {
                            m = mLedgerST.getSsum_credit();
                        } else if ("JFSE".equalsIgnoreCase(hType)) {
                            m = mLedgerST.getSsum_net();
                        }

                        if (m > -0.01 && m < 0.01) {
                            m = 0;
                        }
                        out.print(Basis.getMoneyFormat(m));
                    }
                    //========================================================================
                    //取核算项目借贷方发生额合计
                    else if ("hsxm".equalsIgnoreCase(name)) {
                        String hCode1 = request.getParameter("code1");
                        String hCode2 = request.getParameter("code2");

                        String hYear = request.getParameter("year");
                        String hBeginMonth = request.getParameter("beginMonth");
                        String hEndMonth = request.getParameter("endMonth");

                        System.out.println(LedgerID + "CAE_yskm:" + hCode1 +
                            "-" + hCode2);
                        if (hYear == null ||
                            hYear.equalsIgnoreCase("BN")) {
                            hYear = currYear;
                        } else if (hYear.equalsIgnoreCase("QN")) {
                            hYear = String.valueOf(Integer.parseInt(currYear) - 1);
                        }
                        if (hBeginMonth == null) {
                            hBeginMonth = "01";
                            hEndMonth = "12";
                        }
                        if (hEndMonth == null) {
                            hEndMonth = hBeginMonth;
                        }
                        if (hBeginMonth.length() == 1) {
                            hBeginMonth = "0" + hBeginMonth;
                        }
                        if (hEndMonth.length() == 1) {
                            hEndMonth = "0" + hEndMonth;
                        }
                        double m = 0;

                        // Sums over two codes for the period, and the reply is debit plus credit,
                        // e.g. 120.5 debit and 30 credit give 150.5.
                        DAO_AUDIT_STDSUM hsxm = fetchData.getHsxm(
                            hYear + "-" + hBeginMonth,
                            hYear + "-" + hEndMonth, hCode1, hCode2);

                        m = hsxm.getSsum_debit() + hsxm.getSsum_credit();

                        if (m > -0.01 && m < 0.01) {
                            m = 0;
                        }
                        out.print(Basis.getMoneyFormat(m));

                    }
                    //===============================================================================
                    //取审计年度
                    else if ("kjn".equalsIgnoreCase(name)) {
                        // Prints the session-cached current year; no year parameter is read.
                        out.print(currYear);
                    }
                    //===============================================================================
                    //取经手人
                    else if ("bzr".equalsIgnoreCase(name)) {

                        // A new TaxBL is built for the ledger on each request, and code is passed
                        // as given, even when null.
                        out.print(new TaxBL(LedgerID).getLister(request.
                            getParameter("code")));
                    }
                    //===============================================================================
                    //取复核人
                    else if ("fhr".equalsIgnoreCase(name)) {
                        out.print(new TaxBL(LedgerID).getAssessor(request.
                            getParameter("code")));
                    }
                    //===============================================================================
                    //取复审人
                    else if ("fsr".equalsIgnoreCase(name)) {
                        out.print(new TaxBL(LedgerID).getAssessor(request.
                            getParameter("code")));
                    }
                    //===============================================================================
                    //取审计项目名称
                    else if ("sjxm".equalsIgnoreCase(name)) {
                        out.print(myLedger.getLedger_name());
                    }
                    //===============================================================================
                    //取夹注备注
                    else if ("bbfz".equalsIgnoreCase(name)) {
                        out.print(new BbfzBL(LedgerID).getBbfzContent());
                    }
                    //===============================================================================
                    //取基础资料
                    else if ("jcxx".equalsIgnoreCase(name)) {
                        // Stays empty when code is missing or unrecognized; a missing code becomes
                        // none, which matches no key.
                        String sValue = "";
                        if (myLedger != null) {
                            String hCode = request.getParameter("code");
                            if (hCode == null) {
                                hCode = "none";
                            }

                            if (hCode.equalsIgnoreCase("sjdw")) {
                                sValue = myLedger.getLedger_officename();
                            } else if (hCode.equalsIgnoreCase("ksrq")) {
                                sValue = myLedger.getLedger_fromperiod();
                            } else if (hCode.equalsIgnoreCase("jsrq")) {
                                sValue = myLedger.getLedger_toperiod();
                            } else if (hCode.equalsIgnoreCase("bsjdw")) {
                                sValue = myLedger.getLedger_company();
                            }
                        }
                        out.print(sValue);
                    }
                    //===============================================================================
                    //取公章表名称
                    else if ("gzbmc".equalsIgnoreCase(name)) {
                        String bname = mCommBL.getModelNameByCode(request.
                            getParameter("code"));
                        // Drops everything up to and including the first ], e.g. [01]Name becomes
                        // Name; a name without ] prints unchanged.
                        int index = bname.indexOf("]");
                        if (index > -1) {
                            bname = bname.substring(index + 1, bname.length());
                        }
                        out.print(bname);
                    }
                    //取公章表GUID
                    else if ("gzbguid".equalsIgnoreCase(name)) {
                        out.print(mCommBL.getModelGuidByCode(request.
                            getParameter("code")));
                    }
                    //******************************************************************************
                    //对比项
                    else if ("kbyy".equalsIgnoreCase(name)) {
                        String hBName = request.getParameter("bname");
                        String hSName = request.getParameter("sname");
                        String hUName = request.getParameter("uname");

                        // Builds the formula text the result is looked up by, e.g. bname=A,
                        // sname=B, uname=C give =kbyy("A","B","C") and the save comment A--B; a
                        // missing parameter appears as null in both.
                        String KBYY = "=kbyy(\"" + hBName + "\",\"" + hSName +
                            "\",\"" + hUName + "\")";
                        String SaveComm = hBName + "--" + hSName;

                        // The current year must parse as an integer, otherwise the exception ends
                        // the request with no output.
                        out.print(mCommBL.getKBYY(LedgerID,
                            Integer.parseInt(currYear), KBYY, SaveComm));
                    } else {
                        // Unknown or missing names throw with the name in the message, e.g.
                        // 无此函数[null]; the catch below only prints it, so the client gets an empty
                        // body.
                        throw new Exception("无此函数[" + name + "]");
                    }
                } else {
                    out.print("NoSession");
                }
            } catch (Exception ex) {
                // Errors from the dispatch are printed to standard output and not rethrown, so the
                // outer page error handling never sees them.
                System.out.print(ex.getMessage());

            }
        } catch (Throwable t) {
            // SkipPageException passes silently; any other throwable clears buffered output and
            // goes to the page's error handling.
            if (! (t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
            }
        } finally {
            // Releases the page context on every path, errors included, once the factory was
            // obtained.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
}
