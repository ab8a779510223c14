package com.brinolor.ask.base.util;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

/**
 * 用途:字符串操作相关函数
 */

public class StringUtils {
  /**
   * 用于将通用时间字符串（20050818 或 2005-08-18)OracleDate格式的Date对象
   * @param dateStr
   * @return
   */
  public static Date getDateFromStr(String dateStr){
    //检查数据的合法性
    if(dateStr == null || dateStr.equals("")) return new Date(System.currentTimeMillis());

    // The format is chosen only by the presence of a dash, so "2005-08-18" uses yyyy-MM-dd and
    // "20050818" uses yyyyMMdd; any other shape falls to the catch below.
    String sdfStr = "yyyyMMdd";  //默认格式
    //确定dateStr 的格式
    if (dateStr.indexOf("-") != -1)
      sdfStr = "yyyy-MM-dd";

    try {
      SimpleDateFormat sdf = new SimpleDateFormat(sdfStr);
      // SimpleDateFormat is lenient by default, so an out-of-range value such as month 13 rolls
      // into the next year instead of failing.
      return new Date(sdf.parse(dateStr).getTime());    //转变格式
    }
    catch (ParseException e) {
      e.printStackTrace();
      // A parse failure is not reported to the caller; it gets the current time, the same as for
      // null or empty input.
      return new Date(System.currentTimeMillis());            //出错,返回当前时间
    }

  }

  /**
   * 函数名称: getDivideResult
   * 功    能: 以指定的分隔符把字符串分隔成ArrayList
   * 入口参数: String divide 指定的分隔符
   * 出口参数: ArrayList 分隔结果
   */
  public static ArrayList getDivideResult(String source,String divide) {

    ArrayList al_Result = new ArrayList();

    if (source == null)
      return al_Result;

    String temps = source;
    int dividePos = 0;
    // A null divide throws here; an empty divide would match at position 0 forever, since temps
    // never shrinks.
    int divideLength = divide.length();

    while (true) {
      dividePos = temps.indexOf(divide);
      if (dividePos == -1)
        break;
      al_Result.add(temps.substring(0,dividePos));
      temps = temps.substring(dividePos + divideLength);
    }
    // The remainder after the last separator is always added, so "a,,b" gives three items with an
    // empty middle one and an empty source gives one empty item.
    al_Result.add(temps);

    return al_Result;
  }
  /**
   * 函数名称: regexpString
   * 功    能: 使用正则表达式处理字符串
   * 入口参数: String source 源串;
             String reg 正则表达式;
             String rep 转换的新串
   * 出口参数: 加工处理后的字符串
   */
  public static String regexpString(String source, String reg,String rep)throws RESyntaxException {

    String re =source;
    RE r= new RE(reg);
    re = r.subst(source,rep,0);

    return re;
  }
  /**
   * 函数名称: getMatchRegString
   * 功    能: 从源串中得到符合指正则的字符串并返回
   * 入口参数: String source 源串;
             String reg 正则表达式;
   * 出口参数:符合正则表达式要求的字符串
   */
  public static String getMatchRegString(String source,String reg)throws RESyntaxException{
    String re ="";
    RE r = new RE(reg,RE.MATCH_CASEINDEPENDENT);
    if (r.match(source)){
        // Paren 0 is the whole match, the first region that matches anywhere in source, ignoring
        // case.
        re = r.getParen(0);
    }
    return re;

  }
}
