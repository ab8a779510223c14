/*
 * Builds the text of a script that fills an Excel workbook. Each public export method appends
 * statements to the caller's StringBuffer: pick or create a sheet by name, write cell values,
 * merge, style and border ranges, sometimes embed a line chart, and finish with page setup. Data
 * comes from audit business objects keyed by the ledger id given to the constructor, plus a few
 * SQL queries on the caller's Connection. The item-based exports turn the comma-separated conds
 * into account codes through getOrigialAccounts and into a project id through getItemtopId,
 * returning false when that id is 0. Most per-sheet failures are caught and skipped, so text
 * already appended for a failed sheet stays in the buffer while later sheets are still written.
 */
package com.brinolor.ask.base.mbuilder.sh.excel;

import com.brinolor.ask.base.audit.AdjustBL;
import com.brinolor.ask.base.audit.BalanceBL;
import com.brinolor.ask.base.audit.ExcelBean;
import com.brinolor.ask.base.audit.ExcelModel;
import com.brinolor.ask.base.audit.ItemBL;
import com.brinolor.ask.base.audit.MultipleBL;
import com.brinolor.ask.base.audit.ReformBL;
import com.brinolor.ask.base.audit.SummBL;
import com.brinolor.ask.base.audit.XTrackBL;
import com.brinolor.ask.base.dao.DAO_AUDIT_LEDGER;
import com.brinolor.ask.base.mbuilder.ip.InvModel;
import com.brinolor.ask.base.mbuilder.ip.InvPricingActionForm;
import com.brinolor.ask.base.mbuilder.ip.InvPricingBL;
import com.brinolor.ask.base.mbuilder.ip.InvPricingUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one ledger: ledger_id is fixed at construction and passed to every business
 * object and query, and the loaded ledger record supplies the page headers and footers of every
 * sheet.
 */
public class ItemExport {

    /**
     * These fields hold Excel's numeric enumeration values and are concatenated into the script as
     * plain numbers. The four edge values and the two inside values are Borders() indexes.
     */
    private int xlEdgeLeft = 7; //左边框
    private int xlEdgeTop = 8; //上边框
    private int xlEdgeBottom = 9; //下边框
    private int xlEdgeRight = 10; //右边框
    /**
     * Border weights: 4 draws a thick line and 2 a thin one. xlThin, xlColumns and
     * xlUnderlineStyleSingle share the value 2, and their meaning depends only on the property
     * they are assigned to.
     */
    private int xlThick = 4; //框粗细
    /**
     * Alignment values; xlCenter is used for both HorizontalAlignment and VerticalAlignment.
     */
    private int xlCenter = -4108;
    private int xlRight = -4152;
    /**
     * Chart type for a line chart with markers, set on each chart added by getYEBList, getXTrack
     * and getMultiSubject.
     */
    private int xlLineMarkers = 65; //线形图
    private int xlColumns = 2; //柱形图
    private int xlInsideVertical = 11; //竖直内部边框
    private int xlInsideHorizontal = 12; //水平内边框
    private int xlUnderlineStyleSingle = 2; //underline
    private int xlThin = 2; //框线

    /**
     * Scopes every business object and every SQL query in this class to one ledger.
     */
    private int ledger_id = 0;
    /**
     * Filled once by the constructor and only read afterwards, in setPage, for the company name
     * and the data period shown in headers and footers.
     */
    private DAO_AUDIT_LEDGER ledgerDao = new DAO_AUDIT_LEDGER();

    public ItemExport(int ledger_id) {
        this.ledger_id = ledger_id;
        // The record is loaded before any export runs, so every later setPage call sees the same
        // ledger values; the DAO takes the id as a string.
        ledgerDao.loadObject(String.valueOf(ledger_id));
    }

    /**
     * 数据过账
     * @param sb StringBuffer
     */
    public void getFZHZList(StringBuffer sb) throws SQLException {
        // Emits only a call to the script function saveBBFZ; nothing is read from the ledger here.
        try{
            sb.append("saveBBFZ();\n");
        }catch(Exception e){}
    }

    /**
     * 调整分录汇总表生成
     * @param sb StringBuffer
     */
    public void getTZFLHZList(StringBuffer sb) throws SQLException {
        // exportTotal supplies the cells of the adjustment-entry summary sheet as a list of beans
        // handed one by one to setUnit.
        AdjustBL adjustBl = new AdjustBL(ledger_id);

        try {
            List xlList = adjustBl.exportTotal();
            sb.append("xlsheet = getSheet(xlBook,\"调整分录汇总表\");\n");
            // r2 ends up as the row returned for the last list entry, not the largest row. setUnit
            // returns 1 for a null entry or a null value, and an empty list leaves r2 at 1.
            int r2 = 1;
            int il4 = 0;

            for (; il4 < xlList.size(); ++il4) {
                r2 = setUnit(xlList.get(il4), sb);
            }

            // Two rows below the last written row closes the frame. For example, a last bean on
            // row 10 gives r2 = 12, so the thick bottom edge goes on A12:G12 and the side edges
            // run A3:A12 and G3:G12.
            r2 += 2;
            sb.append("xlsheet.Range(\"A1:G1\").Font.bold = 1;\n");
            sb.append("xlsheet.Range(\"A1:G1\").horizontalAlignment = " +
                      xlCenter + ";\n");
            // Rows 3 and 4 hold the column headings and are boxed above and below with thick
            // lines.
            sb.append("xlsheet.Range(\"A3:G4\").Font.bold = 1;\n");
            sb.append("xlsheet.Range(\"A3:G4\").horizontalAlignment = " +
                      xlCenter + ";\n");
            sb.append("xlsheet.Range(\"A3:G4\").VerticalAlignment = " + xlCenter +
                      ";\n");
            sb.append("xlsheet.Range(\"A3:G4\").Borders(" + xlEdgeTop +
                      ").Weight =" + xlThick + ";\n");
            sb.append("xlsheet.Range(\"A3:G4\").Borders(" + xlEdgeBottom +
                      ").Weight =" + xlThick + ";\n");
            sb.append("xlsheet.Range(\"A" + r2 + ":G" + r2 + "\").Borders(" +
                      xlEdgeBottom +
                      ").Weight =" + xlThick + ";\n");
            sb.append("xlsheet.Range(\"A3:A" + r2 + "\").Borders(" + xlEdgeLeft +
                      ").Weight =" + xlThick + ";\n");
            sb.append("xlsheet.Range(\"G3:G" + r2 + "\").Borders(" + xlEdgeRight +
                      ").Weight =" + xlThick + ";\n");
            sb.append("xlsheet.Columns(\"A:G\").ColumnWidth = 15;\n");

            // Page setup is emitted only when every earlier step succeeded. Any exception ends
            // this method silently and leaves the text appended so far in sb.
            this.setPage(sb);
        } catch (Exception ex) {
        }
    }

    /**
     * 约定事项中有的子类存在余额发生额表时，用此方法导出成excel
     * @param conds String
     * @param sb StringBuffer
     * @param con Connection
     * @return boolean
     * @throws SQLException
     */
    public boolean getYEBList(String conds, StringBuffer sb, Connection con) throws
            SQLException {
        // ret becomes true as soon as one mapped account exists, even if that account's export
        // later fails inside the loop.
        boolean ret = false;
        BalanceBL blB = new BalanceBL(ledger_id);
        // Account codes mapped from conds. One sheet is produced per code, in the order of the
        // comma-separated items.
        ArrayList l = getOrigialAccounts(conds);

        // Only the first item of conds decides the project. A 0 result (no matching item code)
        // ends the method with false before any sheet is written.
        int itemtop_id = getItemtopId(conds, con); //得到对应的项目ID
        if (itemtop_id == 0) {
            return ret;
        }
        for (int i = 0; i < l.size(); i++) {
            ret = true;
            try {
                String oAccount = (String) l.get(i);
                // The balance export gives the cells of a fixed-shape sheet. The ranges below
                // assume the data runs from row 4 to row 23 in columns A to H.
                List xlList = blB.export(oAccount, itemtop_id);
                // The sheet name is the bracketed account code plus its name and a fixed suffix.
                // getOAccountName returns an empty string, so in practice only the code and the
                // suffix appear.
                sb.append("xlsheet = getSheet(xlBook,\"【" + jsString(oAccount) + "】" +
                          jsString(getOAccountName(oAccount, con)) +"发生额余额表\");\n");
                for (int il3 = 0; il3 < xlList.size(); ++il3) {
                    setUnit(xlList.get(il3), sb);
                }

                sb.append("xlsheet.Range(\"A4:H4\").Font.bold = 1;\n");
                sb.append("xlsheet.Range(\"A4:H4\").horizontalAlignment = " +
                          xlCenter + ";\n");
                // Row 23 is the totals row, bold like the heading row 4. The whole block A4:H23
                // gets thin lines inside and on every edge.
                sb.append("xlsheet.Range(\"A23:H23\").Font.bold = 1;\n");
                sb.append("xlsheet.Range(\"A4:H23\").Borders(" + xlInsideVertical +
                          ").Weight =" + xlThin + ";\n");
                sb.append("xlsheet.Range(\"A4:H23\").Borders(" + xlInsideHorizontal +
                          ").Weight =" + xlThin + ";\n");
                sb.append("xlsheet.Range(\"A4:H23\").Borders(" + xlEdgeTop +
                          ").Weight =" + xlThin + ";\n");
                sb.append("xlsheet.Range(\"A4:H23\").Borders(" + xlEdgeBottom +
                          ").Weight =" + xlThin + ";\n");
                sb.append("xlsheet.Range(\"A4:H23\").Borders(" + xlEdgeLeft +
                          ").Weight =" + xlThin + ";\n");
                sb.append("xlsheet.Range(\"A4:H23\").Borders(" + xlEdgeRight +
                          ").Weight =" + xlThin + ";\n");
                // Rows 8, 12, 17 and 21 are styled as subtotal rows in italics, and rows 13 and 22
                // are underlined.
                sb.append("xlsheet.Range(\"A8:H8\").Font.FontStyle = \"倾斜\";\n");
                sb.append("xlsheet.Range(\"A12:H12\").Font.FontStyle = \"倾斜\";\n");
                sb.append("xlsheet.Range(\"A17:H17\").Font.FontStyle = \"倾斜\";\n");
                sb.append("xlsheet.Range(\"A21:H21\").Font.FontStyle = \"倾斜\";\n");
                sb.append("xlsheet.Range(\"A13:H13\").Font.Underline = " +
                          xlUnderlineStyleSingle + ";\n");
                sb.append("xlsheet.Range(\"A22:H22\").Font.Underline = " +
                          xlUnderlineStyleSingle + ";\n");
                sb.append("xlsheet.Columns(\"A\").ColumnWidth = 9;\n");
                sb.append("xlsheet.Columns(\"B:H\").ColumnWidth = 15;\n");
                // Amount columns F to H of the data rows are right-aligned.
                sb.append("xlsheet.Range(\"F5:H22\").horizontalAlignment = " + xlRight +
                          ";\n");

                // The chart is added only when the sheet has no shapes yet, so running the script
                // again on an existing sheet does not stack a second chart. This guard also
                // guarantees that Shapes(1) below is the new chart.
                sb.append("if(xlsheet.Shapes.count==0){\n");
                sb.append("xlsheet.Select;\n");
                sb.append("xlsheet.Range(\"A1\").Select;\n");
                sb.append("chart = xlApplication.Charts.Add();\n");
                sb.append("chart.ChartType=" + xlLineMarkers + ";\n");
                // Plots eight blocks of rows from columns C and D, skipping the subtotal rows 8,
                // 12, 17 and 21 and the ranges around them. The second argument 2 plots series by
                // columns.
                sb.append("chart.SetSourceData(xlsheet.Range(\"C4:C7,C9:C11,C14:C16,C18:C20,D4:D7,D9:D11,D14:D16,D18:D20\"),2);\n");
                // Location 2 embeds the chart as an object on this sheet instead of leaving it on
                // a separate chart sheet.
                sb.append("chart.Location(2,xlsheet.name);\n");
                // Moves the chart down by 230 points so it sits below the table, then widens it by
                // half.
                sb.append("xlsheet.Shapes(1).IncrementLeft(10);\n");
                sb.append("xlsheet.Shapes(1).IncrementTop(230);\n");
                sb.append("xlsheet.Shapes(1).ScaleWidth(1.5,0,2);\n");
                sb.append("xlsheet.Shapes(1).ScaleHeight(1,0,2);\n");
                sb.append("}\n");
                // setPage also bumps the shared sheet counter, so each account that gets this far
                // counts once.
                setPage(sb);

            } catch (Exception ex) {
            }
        }
        return ret;
    }

    /**
     * 成本结转
     * @param conds String
     * @param sb StringBuffer
     * @param con Connection
     * @return boolean
     * @throws SQLException
     */
    public boolean getCPBList(String conds, StringBuffer sb, Connection con) throws
            SQLException {
        boolean ret = false;
        return ret;
    }

    /**
     * 交叉索引
     * @param conds String
     * @param sb StringBuffer
     * @param con Connection
     * @return boolean
     * @throws SQLException
     */
    public boolean getXTrack(String conds, StringBuffer sb, Connection con) throws
            SQLException {
        // The account list is computed only for its side effects and then discarded; the sheets
        // here are driven by cross-index ids for the project.
        boolean ret = false;

        getOrigialAccounts(conds);

        int itemtop_id = getItemtopId(conds, con); //得到对应的项目ID
        if (itemtop_id == 0) {
            return ret;
        }

        XTrackBL track = new XTrackBL(ledger_id);
        // Cross-index ids for the project in ascending order. Each id yields at most one sheet.
        ArrayList list = getXTrack(itemtop_id, con);
        // k numbers the emitted sheets. It is not advanced when a model is empty, because continue
        // skips the increment at the bottom of the loop, but it is advanced after a failure. For
        // example, with ids 5, 6 and 7 where 6 is empty, the sheets are named 交叉索引1 and 交叉索引2.
        int k = 1;
        for (int i = 0; i < list.size(); i++) {
            try {
                ExcelModel model = track.export( ( (Integer) list.get(i)).intValue(),
                                                itemtop_id);

                List xlList = model.getDataList();
                // The model gives two corners: (row1, col1) bounds the visible table and is framed
                // from A4, while (row2, col2) bounds the chart source, which starts at A70.
                int r1 = model.getRow1();
                int c1 = model.getCol1();
                int r2 = model.getRow2();
                int c2 = model.getCol2();

                // For example, col2 = 5 and row2 = 80 give the chart source A70:E80.
                String dataRef = "A70:" + getChar(c2) + r2;
                if (xlList.size() == 0) {
                    continue;
                }

                // The sheet is named by k, not by the cross-index id.
                sb.append("xlsheet = getSheet(xlBook,\"交叉索引" + k + "\");\n");
                // Rows 4 to 6 up to column col1 are the heading block, bold and centred.
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) +
                          "6\").Font.bold = 1;\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) +
                          "6\").horizontalAlignment = " + xlCenter + ";\n");
                //表格线
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlInsideVertical + ").Weight =" +
                          xlThin + ";\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlInsideHorizontal + ").Weight =" +
                          xlThin + ";\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlEdgeLeft + ").Weight =" + xlThick +
                          ";\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlEdgeRight + ").Weight =" + xlThick +
                          ";\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlEdgeTop + ").Weight =" + xlThick +
                          ";\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlEdgeBottom + ").Weight =" + xlThick +
                          ";\n");

                // Cell values are written after the borders are set. Merges that setUnit makes
                // inside the framed block keep the borders already applied.
                for (int il4 = 0; il4 < xlList.size(); ++il4) {
                    setUnit(xlList.get(il4), sb);
                }
                // Column widths follow the content here, unlike the fixed widths of the balance
                // and summary sheets.
                sb.append("xlsheet.Columns.AutoFit();\n");

                sb.append("if(xlsheet.Shapes.count==0){\n");
                sb.append("xlsheet.Select;\n");
                sb.append("xlsheet.Range(\"A1\").Select;\n");
                sb.append("chart = xlApplication.Charts.Add();\n");
                sb.append("chart.ChartType=" + xlLineMarkers + ";\n");
                // Plot argument 1 builds series from rows of the A70 block; the chart is moved
                // only 180 points down, since the table is expected to end earlier than on the
                // balance sheet.
                sb.append("chart.SetSourceData(xlsheet.Range(\"" + dataRef +
                          "\"),1);\n");
                sb.append("chart.Location(2,xlsheet.name);\n");
                sb.append("xlsheet.Shapes(1).IncrementLeft(10);\n");
                sb.append("xlsheet.Shapes(1).IncrementTop(180);\n");
                sb.append("xlsheet.Shapes(1).ScaleWidth(1.5,0,2);\n");
                sb.append("xlsheet.Shapes(1).ScaleHeight(1,0,2);\n");
                sb.append("}\n");
                setPage(sb);
                // ret is set only after a sheet is fully emitted. Any Throwable, errors included,
                // is swallowed so the remaining ids still run.
                ret = true;
            } catch (Throwable ex) {
            }
            // Reached after success or after a caught failure, but not after continue.
            k++;
        }
        return ret;
    }


    /**
     * 账户比对
     * @param conds String
     * @param sb StringBuffer
     * @param con Connection
     * @return boolean
     * @throws SQLException
     */
    public boolean getMultiSubject(String conds, StringBuffer sb,
                                           Connection con) throws SQLException {
        // Same flow and sheet layout as getXTrack, but with account-comparison ids and MultipleBL.
        // Only Exception is caught here, so an Error stops the whole method.
        boolean ret = false;

        getOrigialAccounts(conds);

        int itemtop_id = getItemtopId(conds, con); //得到对应的项目ID
        if (itemtop_id == 0) {
            return ret;
        }

        MultipleBL multiple = new MultipleBL(ledger_id);
        // Comparison ids come from the mapping table for this project and ledger, in ascending
        // order.
        ArrayList list = getMultiSubject(itemtop_id, con);
        int k = 1;
        for (int i = 0; i < list.size(); i++) {
            try {
                ExcelModel model = multiple.export( ( (Integer) list.get(i)).intValue(),
                                                   itemtop_id);
                List xlList = model.getDataList();
                int r1 = model.getRow1();
                int c1 = model.getCol1();
                int r2 = model.getRow2();
                int c2 = model.getCol2();

                String dataRef = "A70:" + getChar(c2) + r2;
                if (xlList.size() == 0) {
                    continue;
                }

                // The sheets are named 账户比对 plus the running number k, counted the same way as in
                // getXTrack.
                sb.append("xlsheet = getSheet(xlBook,\"账户比对" + k + "\");\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) +
                          "6\").Font.bold = 1;\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) +
                          "6\").horizontalAlignment = " + xlCenter + ";\n");
                //表格线
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlInsideVertical + ").Weight =" +
                          xlThin + ";\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlInsideHorizontal + ").Weight =" +
                          xlThin + ";\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlEdgeLeft + ").Weight =" + xlThick +
                          ";\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlEdgeRight + ").Weight =" + xlThick +
                          ";\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlEdgeTop + ").Weight =" + xlThick +
                          ";\n");
                sb.append("xlsheet.Range(\"A4:" + getChar(c1) + "" + r1 +
                          "\").Borders(" + xlEdgeBottom + ").Weight =" + xlThick +
                          ";\n");

                for (int il4 = 0; il4 < xlList.size(); ++il4) {
                    setUnit(xlList.get(il4), sb);
                }
                sb.append("xlsheet.Columns.AutoFit();\n");

                sb.append("if(xlsheet.Shapes.count==0){\n");
                sb.append("xlsheet.Select;\n");
                sb.append("xlsheet.Range(\"A1\").Select;\n");
                sb.append("chart = xlApplication.Charts.Add();\n");
                sb.append("chart.ChartType=" + xlLineMarkers + ";\n");
                sb.append("chart.SetSourceData(xlsheet.Range(\"" + dataRef +
                          "\"),1);\n");
                sb.append("chart.Location(2,xlsheet.name);\n");
                sb.append("xlsheet.Shapes(1).IncrementLeft(10);\n");
                sb.append("xlsheet.Shapes(1).IncrementTop(180);\n");
                sb.append("xlsheet.Shapes(1).ScaleWidth(1.5,0,2);\n");
                sb.append("xlsheet.Shapes(1).ScaleHeight(1,0,2);\n");
                sb.append("}\n");
                setPage(sb);
                ret = true;
            } catch (Exception ex) {
            }
            k++;
        }
        return ret;
    }

    /**
     * 将单个单位的审定底稿表导出
     * @param conds String
     * @param sb StringBuffer
     * @param con Connection
     * @return boolean
     * @throws SQLException
     */
    public boolean getSDBList(String conds, StringBuffer sb, Connection con) throws
            SQLException {
        boolean ret = false;

        // One summary sheet per mapped account code, in the order the items appear in conds.
        ArrayList l = getOrigialAccounts(conds);

        int itemtop_id = getItemtopId(conds, con); //得到对应的项目ID
        if (itemtop_id == 0) {
            return ret;
        }
        for (int i = 0; i < l.size(); i++) {
            try {
                String oAccount = (String) l.get(i);
                // A new SummBL is built for each account because the account code is part of its
                // constructor.
                ExcelModel model = (new SummBL(ledger_id, oAccount)).export(itemtop_id, oAccount);
                List xlList = model.getDataList();
                int r1 = model.getRow1();
                int r2 = model.getRow2();

                // An account with no cells produces no sheet, and continue also skips the second
                // try block below.
                if (xlList.size() == 0) {
                    continue;
                }

                sb.append("xlsheet = getSheet(xlBook,\"【" + jsString(oAccount) + "】" +
                          jsString(getOAccountName(oAccount, con)) +
                          "审定表\");\n");
                for (int il4 = 0; il4 < xlList.size(); ++il4) {
                    setUnit(xlList.get(il4), sb);
                }
                // The layout below is relative to row1. For example, row1 = 10 merges A12:E18 into
                // one wrapped text block and draws thick bottom lines on rows 10, 18, 23 and 30.
                sb.append("xlsheet.Range(\"A" + (r1 + 2) + ":E" + (r1 + 8) +
                          "\").Merge();\n");
                sb.append("xlsheet.Range(\"A4:E4\").Font.bold = 1;\n");
                sb.append("xlsheet.Range(\"A4:E4\").horizontalAlignment = " + xlCenter + ";\n");
                sb.append("xlsheet.Columns(\"A:A\").ColumnWidth = 30;\n");
                sb.append("xlsheet.Columns(\"B:B\").ColumnWidth = 16;\n");
                sb.append("xlsheet.Columns(\"C:C\").ColumnWidth = 16;\n");
                sb.append("xlsheet.Columns(\"D:D\").ColumnWidth = 16;\n");
                sb.append("xlsheet.Columns(\"E:E\").ColumnWidth = 16;\n");
                /**根据不同需求修改 BEGIN*/
                sb.append("xlsheet.Range(\"A" + (r2 + 1) +
                          "\").Font.bold = 1;\n");
                sb.append("xlsheet.Range(\"A" + (r2 + 1) +
                          "\").horizontalAlignment = " + xlCenter + ";\n");
                // The area from row 4 to row2 gets thick left, top and bottom edges. A second
                // frame from row 4 to row1+20 adds thick left and right edges, so the frame
                // extends past row2 when row1+20 is larger.
                sb.append("xlsheet.Range(\"A4:E" + r2 + "\").Borders(" +
                          xlEdgeLeft +
                          ").Weight =" + xlThick + ";\n");
                sb.append("xlsheet.Range(\"A4:E" + r2 + "\").Borders(" +
                          xlEdgeTop + ").Weight =" + xlThick + ";\n");
                sb.append("xlsheet.Range(\"A4:E" + r2 + "\").Borders(" +
                          xlEdgeBottom +
                          ").Weight =" + xlThick + ";\n");

                sb.append("xlsheet.Range(\"A4:E" + (r1 + 20) + "\").Borders(" +
                          xlEdgeLeft +
                          ").Weight =" + xlThick + ";\n");
                sb.append("xlsheet.Range(\"A4:E" + (r1 + 20) + "\").Borders(" +
                          xlEdgeRight +
                          ").Weight =" + xlThick + ";\n");

                sb.append("xlsheet.Range(\"A" + r1 + ":E" + r1 +
                          "\").Borders(" + xlEdgeBottom + ").Weight =" + xlThick +
                          ";\n");
                sb.append("xlsheet.Range(\"A" + (r1 + 8) + ":E" + (r1 + 8) +
                          "\").Borders(" + xlEdgeBottom + ").Weight =" + xlThick +
                          ";\n");
                sb.append("xlsheet.Range(\"A" + (r1 + 13) + ":E" + (r1 + 13) +
                          "\").Borders(" + xlEdgeBottom + ").Weight =" + xlThick +
                          ";\n");
                sb.append("xlsheet.Range(\"A" + (r1 + 20) + ":E" + (r1 + 20) +
                          "\").Borders(" + xlEdgeBottom + ").Weight =" + xlThick +
                          ";\n");

                // Column B and the label cells in A of the two lower blocks (row1+10 to row1+13
                // and row1+15 to row1+20) are centred.
                sb.append("xlsheet.Range(\"B" + (r1 + 9) + ":B" + (r1 + 20) +
                          "\").horizontalAlignment = " + xlCenter + ";\n");
                sb.append("xlsheet.Range(\"A" + (r1 + 10) + ":A" + (r1 + 13) +
                          "\").horizontalAlignment = " + xlCenter + ";\n");
                sb.append("xlsheet.Range(\"A" + (r1 + 15) + ":A" + (r1 + 20) +
                          "\").horizontalAlignment = " + xlCenter + ";\n");
                // The merged note block starting at row1+2 is vertically centred and wraps, so
                // long text stays inside the merged area.
                sb.append("xlsheet.Range(\"A" + (r1 + 2) +
                          "\").VerticalAlignment = " + xlCenter + ";\n");
                sb.append("xlsheet.Range(\"A" + (r1 + 2) + "\").WrapText = 1;\n");
                /**根据不同需求修改 END*/
                setPage(sb);
                ret = true;
            } catch (Exception ex) {
            }

            // Runs after each account that did not hit continue, including one whose export threw.
            // It emits page setup again on the current xlsheet, increments the shared counter a
            // second time and sets ret to true.
            try {
                new ItemBL(ledger_id);
                setPage(sb);
                ret = true;
            } catch (Exception ex1) {
            }

        }
        return ret;
    }

    /**
     * 导出存货计价表
     * @param sb StringBuffer
     * @param con Connection
     * @return boolean
     * @throws SQLException
     */

    public boolean getCHJJList(StringBuffer sb, Connection con) throws
            SQLException {
        // ret turns true for every inventory row returned, including rows with id 0 that are
        // skipped.
        boolean ret = false;

        InvModel[] ioinv = null;
        InvPricingActionForm form = null;
        // Only inventories flagged for export in this ledger are listed. Each one gets its own
        // sheet named after the inventory.
        PreparedStatement statement = con.prepareStatement(
                "select inv_name,inv_id from arapin_inv where ledger_id=? and inv_export=1");
        statement.setInt(1, ledger_id);
        ResultSet rs = statement.executeQuery();
        while (rs.next()) {
            ret = true;
            String invName = rs.getString("inv_name");
            int invID = rs.getInt("inv_id");
            // An id of 0 is skipped before any business object is built.
            if(invID==0) {
                continue;
            }
            int col = 0;
            try {
                InvPricingBL bl = new InvPricingBL(ledger_id);
                form = new InvPricingActionForm();
                // Fills the form with the inventory header fields and the in/out movement rows
                // that the sheet is built from.
                bl.setIOInvList(form, invID, con);
                ioinv = form.getIoinvs();

                sb.append("xlsheet = getSheet(xlBook,\"" + jsString(invName) +"\");\n");
                // Row 1 holds six label/value pairs in columns A to L, written left to right by
                // post-incrementing col.
                col = 1;

                //头信息
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"存货名称\";\n");
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"" +
                        jsString(form.getInvName()) + "\";\n");
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"计量单位\";\n");
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"" +
                        jsString(form.getInvUnit()) + "\";\n");
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"初始数量\";\n");
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"" +
                        jsString(form.getInitAmount()) + "\";\n");
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"初始单价\";\n");
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"" +
                        jsString(form.getInitPrice()) + "\";\n");
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"初始金额\";\n");
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"" +
                        jsString(form.getInitMoney()) + "\";\n");
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"计价方法\";\n");
                String pricingType = null;
                // Maps the pricing method code to its label. When no constant matches, pricingType
                // stays null and string concatenation writes the text null into the cell.
                if(form.getInv_pmethod()==InvPricingUtil.PRICING_METHOD_FIFO) {
                    pricingType = "先进先出";
                }
                if(form.getInv_pmethod()==InvPricingUtil.PRICING_METHOD_LIFO) {
                    pricingType = "后进先出";
                }
                if(form.getInv_pmethod()==InvPricingUtil.PRICING_METHOD_WA) {
                    pricingType = "加权平均";
                }
                if(form.getInv_pmethod()==InvPricingUtil.PRICING_METHOD_MA) {
                    pricingType = "移动加权平均";
                }
                sb.append(
                        "xlsheet.Cells(1," + (col++) + ").value = \"" +
                        pricingType + "\";\n");

                //表头
                sb.append("xlsheet.Cells(3,1).value = \"日期\";\n");
                sb.append("xlsheet.Cells(3,2).value = \"收入\";\n");
                sb.append("xlsheet.Cells(3,4).value = \"发出\";\n");
                sb.append("xlsheet.Cells(3,8).value = \"结余\";\n");

                sb.append("xlsheet.Cells(4,2).value = \"数量\";\n");
                sb.append("xlsheet.Cells(4,3).value = \"单价\";\n");
                sb.append("xlsheet.Cells(4,4).value = \"数量\";\n");
                sb.append("xlsheet.Cells(4,5).value = \"单价(A)\";\n");
                sb.append("xlsheet.Cells(4,6).value = \"理论单价(B)\";\n");
                sb.append("xlsheet.Cells(4,7).value = \"单价差异(A-B)\";\n");
                sb.append("xlsheet.Cells(4,8).value = \"数量\";\n");
                sb.append("xlsheet.Cells(4,9).value = \"单价\";\n");
                sb.append("xlsheet.Cells(4,10).value = \"金额(C)\";\n");
                sb.append(
                        "xlsheet.Cells(4,11).value = \"理论金额(D)\";\n");
                sb.append(
                        "xlsheet.Cells(4,12).value = \"金额差异(C-D)\";\n");

                //列表
                for (int i = 0; i < ioinv.length; i++) {
                    InvModel model = ioinv[i];
                    if (model == null) {
                        continue;
                    }
                    col = 1;
                    // Every value, numeric or not, passes through jsString and is written as a
                    // quoted string literal in the script.
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getName()) + "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getInAmount()) + "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getInPrice()) + "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getOutAmount()) + "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getOutPrice()) + "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getTheoreticalOutPrice()) +
                              "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getOutPriceDiff()) + "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getBalAmount()) + "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getBalPrice()) + "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getBalMoney()) + "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getTheoreticalBalMoney()) +
                              "\";\n");
                    sb.append("xlsheet.Cells(" + (5 + i) + "," + (col++) +
                              ").value = \"" + jsString(model.getBalDiff()) + "\";\n");
                }

                sb.append("xlsheet.Columns.AutoFit();\n");
                setPage(sb);
            } catch (Exception ex) {
                // Unlike the other exports, a failed inventory is logged to standard output, and
                // the loop then continues with the next row.
                System.out.println("导出存货计价失败:" + ex.getMessage());
            }

        }
        // The result set and statement are closed only after the loop finishes normally.
        rs.close();
        statement.close();
        return ret;
    }

    /**
     * 依据审计事项conds得到项目ID
     * @param conds String
     * @param con Connection
     * @throws SQLException
     * @return int
     */
    public int getItemtopId(String conds, Connection con) throws SQLException {
        // Returns 0 when no item code matches, which every caller treats as "nothing to export".
        int itemtop_id = 0;
        PreparedStatement ps = null;
        // Only the text before the first comma is looked up. For example, "A01,B02" looks up
        // "A01", and a conds without a comma is used whole.
        int _i = conds.indexOf(",");
        String _item = conds;
        if (_i == -1) {
            _item = conds;
        } else {
            _item = conds.substring(0, _i);
        }
        ps = con.prepareStatement(
                "select itemtop_id from comm_itemaccount where item_code=?");
        ps.setString(1, _item);
        ResultSet rs = ps.executeQuery();
        // Only the first matching row is used, if the code appears more than once.
        if (rs.next()) {
            itemtop_id = rs.getInt("itemtop_id");
        }
        rs.close();
        ps.close();
        return itemtop_id;
    }

    /**
     * Each comma-separated item is passed through the ledger's item mapping; null or blank
     * mappings are dropped and duplicates are kept. An exception ends the scan and returns the
     * codes gathered so far, for example an empty list when items is null.
     */
    public ArrayList getOrigialAccounts(String items) {
        ArrayList l = new ArrayList();
        ReformBL bl = new ReformBL(ledger_id);
        try {
            String[] _accs = items.split(",");
            for(int i=0; i<_accs.length; i++) {
                String itemName = bl.getItemMapping(_accs[i]);
                if (itemName != null && !"".equals(itemName.trim())) {
                    l.add(itemName);
                }
            }
        } catch (Exception ex) {
        }
        return l;
    }

    /**
     * 从attriValue中get对应的value，其中每对“属性=属性值”之间的分隔符为";"
     * @param attriValue String
     * @param attri String
     * @return 属性值，找不到时为null
     */
    public String getAttrValue(String attriValue, String attri) {
        // Parses a "key=value;key=value" string; returns null when the string is null or the key
        // is absent.
        if (attriValue == null) {
            return null;
        }

        // This is a plain substring search, so the first occurrence of attri followed by "=" wins,
        // even when it ends a longer key.
        int ia = attriValue.indexOf(attri + "=");
        if (ia == -1) {
            return null;
        }
        // The value starts just past the "=". For example, attriValue "a=1;b=2" and attri "b" give
        // st = "2", which is returned whole since no ";" follows.
        String st = attriValue.substring(ia + attri.length() + 1,
                                         attriValue.length());
        int ib = st.indexOf(";");
        if (ib == -1) {
            return st;
        } else {
            return st.substring(0, ib);
        }
    }

    /**
     * 计算当前列相对应的字母
     * @param col int
     * @return String
     */
    public final static String getChar(int col) {
        // Converts a 1-based column number to Excel letters by adding 64 to reach 'A' for 1. Only
        // the first letters A to D are handled.
        final String excp = "错误";
        String ret;
        // 1 gives A and 26 gives Z. Inputs of 0 or less give characters below 'A'.
        if (col <= 26) {
            ret = new Character( (char) (col + 64)).toString();
        } else {
            // Each later branch subtracts 26 and adds a leading letter. For example, 30 becomes 4,
            // giving "AD", and 53 reaches the second branch as 1, giving "BA".
            col -= 26;
            if (col <= 26) {
                ret = "A" +
                        new Character( (char) (col + 64)).toString();
            } else {
                col -= 26;
                if (col <= 26) {
                    ret = "B" +
                            new Character( (char) (col + 64)).toString();
                } else {
                    col -= 26;
                    if (col <= 26) {
                        ret = "C" +
                                new Character( (char) (col + 64)).toString();
                    } else {
                        // Anything past the "C" range is written with a leading D, so values
                        // beyond 130 give a second character after Z.
                        col -= 26;
                        ret = "D" +
                                new Character( (char) (col + 64)).toString();
                    }
                }
            }
        }
        return ret;
    }

    /**
     * 获得交叉索引IDs
     * @param top_id int
     * @param con Connection
     * @return ArrayList
     */
    public ArrayList getXTrack(int top_id, Connection con) throws SQLException {
        // Ids of type 1 cross-index entries for the project in this ledger, in ascending order.
        // getXTrack(conds, ...) makes one sheet per id.
        ArrayList l = new ArrayList();
        PreparedStatement ps1 = null;

        ps1 = con.prepareStatement(
                "select XTRACK_ID from audit_xtrackmap where type=1 and ITEMTOP_ID=? and ledger_id=? order by XTRACK_ID");
        ps1.setInt(1, top_id); //取得项目编号
        ps1.setInt(2, ledger_id);
        ResultSet rs2 = ps1.executeQuery();
        while (rs2.next()) {
            l.add(new Integer(rs2.getInt("XTRACK_ID")));
        }
        rs2.close();
        ps1.close();
        return l;
    }

    /**
     * 获得账户比对IDs
     * @param top_id int
     * @param con Connection
     * @return ArrayList
     */
    public ArrayList getMultiSubject(int top_id, Connection con) throws SQLException {
        // Same query shape as the cross-index lookup, against the account-comparison mapping
        // table.
        ArrayList l = new ArrayList();
        PreparedStatement ps1 = null;

        ps1 = con.prepareStatement(
                "select MULTIPLE_ID from audit_multiplemap where type=1 and ITEMTOP_ID=? and ledger_id=? order by MULTIPLE_ID");
        ps1.setInt(1, top_id); //取得项目编号
        ps1.setInt(2, ledger_id);
        ResultSet rs2 = ps1.executeQuery();
        while (rs2.next()) {
            l.add(new Integer(rs2.getInt("MULTIPLE_ID")));
        }
        rs2.close();
        ps1.close();
        return l;
    }




    /**
     * Always returns an empty string, so sheet names built with it contain only the code and the
     * fixed suffix.
     */
    public String getOAccountName(String oAccCode, Connection con) throws SQLException {
        return "";
    }

    /**
     *
     * @param obj Object Excel Cell
     * @param b StringBuffer
     * @return int 单元格所在行
     */
    public int setUnit(Object obj, StringBuffer b) {
        // Returns the row the bean was written to, or 1 when there is nothing to write.
        // getTZFLHZList uses this value to place its bottom border.
        int ret = 1;
        if (obj == null) {
            return ret;
        }
        ExcelBean bean = (ExcelBean) obj;
        String txt = null;
        // A bean with a null value writes nothing, not even a merge, so its spanned range stays
        // unmerged.
        if (bean.getValue() == null) {
            return ret;
        } else {
            // Line breaks become spaces before escaping, because a raw line break would end the
            // script string literal. Backslashes are escaped before quotes so the added escape
            // characters are not doubled.
            txt = bean.getValue().replace('\n', ' ').replace('\r', ' ');
        }
        // 转义后作为脚本字符串字面量写出
        b.append("xlsheet.Cells(" + bean.getRow() + "," + bean.getCol() +
                 ").value = \"" + txt.replace("\\", "\\\\").replace("\"", "\\\"") +"\";\n");
        // Spanned cells are merged from the anchor cell. For example, col 2, row 5, colspan 3,
        // rowspan 2 gives the range B5:D6.
        if (bean.getColspan() > 1 || bean.getRowspan() > 1) {
            // The text of every merged cell is also printed to standard output.
            System.out.println(txt);
            b.append("xlsheet.Range(\"" + getChar(bean.getCol()) + "" +
                     bean.getRow() + ":" +
                     getChar( (bean.getCol() + bean.getColspan() - 1)) + "" +
                     (bean.getRow() + bean.getRowspan() - 1) + "\").Merge();\n");
            // Centring and wrapping apply to the top-left cell, which holds the value of the
            // merged range.
            b.append("xlsheet.Cells(" + bean.getRow() + "," + bean.getCol() +
                     ").VerticalAlignment = " + xlCenter + ";\n");
            b.append("xlsheet.Cells(" + bean.getRow() + "," + bean.getCol() +
                     ").WrapText = 1;\n");
        }
        // The bean's own row is returned, even when its rowspan reaches further down.
        ret = bean.getRow();
        return ret;
    }

    /**
     * 对EXCEL 报表设置默认选项（页眉、页脚等）
     * @param b StringBuffer
     */
    public void  setPage(StringBuffer b) {
        // Every one-argument call counts one finished sheet in the static ToExcelScript.total,
        // which is shared by all instances. The two-argument form does not count.
        setPage( b, 1 );
        ToExcelScript.total++;
    }

    /**
     * 对EXCEL 报表设置默认选项（页眉、页脚等）
     * @param b StringBuffer
     * @param bWidth int 为1时居中并横向打印
     */
    public void  setPage(StringBuffer b, int bWidth) {
        // The settings are wrapped in a script-level try/catch, so a page-setup failure in the
        // workbook does not stop the statements after it.
        b.append("try{\n");
        // The escaped "\n" inside the Java literal reaches the script as a \n escape, which splits
        // the header into two lines: company, then a blank cut-off date to fill in.
        b.append("xlsheet.PageSetup.LeftHeader=\"客户：" + jsString(ledgerDao.getLedger_company()) +"\\n截止日：    年  月  日\";\n");
        b.append("xlsheet.PageSetup.CenterHeader=\"\";\n");
        // The right header holds blank preparer and reviewer signature and date fields.
        b.append("xlsheet.PageSetup.RightHeader=\"编制人签名：        签字日：    年  月  日\\n复核人签名：        签字日：    年  月  日\";\n");
        b.append("xlsheet.PageSetup.LeftFooter=\"客户财务数据起始日期："+jsString(ledgerDao.getLedger_fromperiod())+"\";\n");
        b.append("xlsheet.PageSetup.CenterFooter=\"\";\n");
        b.append("xlsheet.PageSetup.RightFooter=\"客户财务数据结束日期："+jsString(ledgerDao.getLedger_toperiod())+"\";\n");
        // Only bWidth 1 centres the page horizontally and sets Orientation 2, which is landscape.
        if (bWidth==1) {
	        b.append("xlsheet.PageSetup.CenterHorizontally = 1;\n");
	        b.append("xlsheet.PageSetup.Orientation = 2;\n");
        }
        b.append("}catch(e){}\n");
    }

    /**
     * 转义为脚本字符串字面量内容
     * @param value Object
     * @return String
     */
    private static String jsString(Object value) {
        // A null value becomes the text null through String.valueOf.
        String s = String.valueOf(value);
        // The buffer is sized with a little spare room, since escapes lengthen the output.
        StringBuffer out = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                // Backslash, both quote kinds and CR/LF are escaped so the value can sit inside a
                // single- or double-quoted script literal.
                case '\\': out.append("\\\\"); break;
                case '"': out.append("\\\""); break;
                case '\'': out.append("\\'"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                // Angle brackets become hex escapes, so the emitted text never contains a literal
                // < or >, for example a closing script tag.
                case '<': out.append("\\x3C"); break;
                case '>': out.append("\\x3E"); break;
                // U+2028 and U+2029 are line terminators in older JavaScript string literals, so
                // they are written as escapes as well.
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
