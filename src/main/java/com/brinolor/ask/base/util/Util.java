/*
 * Static helpers for display and text work: money formatting, HTML/XML entity escaping, SQL
 * backslash escaping, lists of yyyy-MM months, host name and IP lookups, and path and file-name
 * cleanup. getValueFromRequest reads a request attribute through a reflective getter named with
 * setFirstLetterUpper. getLedgerYears is the one instance method; it uses the inherited BaseDAO
 * connection.
 */
package com.brinolor.ask.base.util;

import com.brinolor.ask.base.dao.BaseDAO;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * 用途: 工具函数集合类
 */

public class Util extends BaseDAO{

	/**
	 * 函数名称: FORMAT_MONEY
	 * 功    能: 将浮点串根据货币格式格式化
	 * 入口参数: double value 浮点串
	 * 出口参数: 货币格式串
	 */
	public static String FORMAT_MONEY(double value) {
		String ReturnValue = "";
		// Values within 0.00001 of zero are snapped to 0, so a tiny negative such as -0.000001
		// prints as "0.00" and not "-0.00".
		if (Math.abs(value) < 0.00001 )
			value = 0;
		// The pattern groups thousands and keeps two decimals; for example, 1234567.891 becomes
		// "1,234,567.89".
		DecimalFormat df = new DecimalFormat("#,##0.00");
		ReturnValue = df.format(value);
		return ReturnValue;
	}
	/**
	 * 函数名称: htmlFilter
	 * 功    能: HTML内容的显示输出加工过滤
	 * 入口参数: String text 原串
	 * 出口参数: 处理后结果
	 */
	public static String htmlFilter(String text){
		if (text == null || text.equals(""))
			return text;

		// Newlines are converted before carriage returns are removed, so "\r\n" ends up as one
		// "<br>" and a lone "\r" disappears.
		text = text.replaceAll("\n","<br>");
		text = text.replaceAll("\r","");
		// Each space becomes its own &nbsp; so runs of spaces survive HTML rendering, and a tab
		// becomes four of them.
		text = text.replaceAll(" ","&nbsp;");
		text = text.replaceAll("\t","&nbsp;&nbsp;&nbsp;&nbsp;");
		return text;
	}

	/**
	 * 函数名称: htmlReplace
	 * 功    能: 对HTML标签,字符按照其HTML字符实体转换成相应的字符
	 * 入口参数: String str 包含HTML标签的原串
	 * 出口参数: 处理后结果
	 */
	public static String htmlReplace(String str){
		// The ampersand must be replaced first; otherwise the "&" in the "&lt;" and the other
		// entities added below would be escaped again into "&amp;lt;".
		str = str.replaceAll("&","&amp;");
      str = str.replaceAll("<","&lt;");
      str = str.replaceAll(">","&gt;");
      str = str.replaceAll("\"","&quot;");
      return str;
	}
	/**
	 * 对字符串中的特殊字符加反斜杠转义,可选择前后加单引号
	 */
	public static String getSQLString(String toBeFormatted, boolean appendQuotes) {
		// A null input returns "", even when appendQuotes is true, so null never becomes "''".
		String format = "";
	        //由于有些情况下取到的数据可能是null，所以要做判断
	        if(toBeFormatted!=null)
	        {
		        // Make a StringBuffer with a capacity 10% larger than the length
		        // of the original String
		        StringBuffer buf = new StringBuffer(
		            (int) (toBeFormatted.length() * 1.1));

		        if (appendQuotes) {
		            buf.append('\'');
		        }

		        int stringLength = toBeFormatted.length();

		        for (int i = 0; i < stringLength; i++) {
		            char c = toBeFormatted.charAt(i);

		            switch (c) {
		                case 0:
		                    buf.append('\\');
		                    buf.append('0');

		                    break;

		                case '\n':
		                    buf.append('\\');
		                    buf.append('n');

		                    break;

		                case '\r':
		                    buf.append('\\');
		                    buf.append('r');

		                    break;

		                case '"':
		                    buf.append( '\\');
		                    buf.append( '"');

		                    break;

		                case '\'':
		                    buf.append( '\\');
		                    buf.append( '\'');

		                    break;

		                case '\\':
		                    buf.append( '\\');
		                    buf.append( '\\');

		                    break;

		                case '\u001a':
		                    buf.append( '\\');
		                    buf.append( 'Z');

		                    break;

		                default:
		                    buf.append( c);
		            }
		        }

		        if (appendQuotes) {
		            buf.append( '\'');
		        }

		        format = buf.toString();
	   }

	   return format;
	}
	/**
   * 函数名称: getXMLString
   * 功    能: 对XML标签,字符按照其XML字符实体转换成相应的字符
   * 入口参数: String str 包含XML标签的原串
   * 出口参数: 处理后结果
   */
	public static String getXMLString(String xmlString){
		// Null, empty and whitespace-only input all return "".
		if(xmlString == null || xmlString.trim().equals(""))
			return "";
		// Ampersand goes first for the same reason as in htmlReplace. Only the typographic ’
		// becomes &apos;; a plain ASCII apostrophe is left unchanged.
		String xmlStr = xmlString.replaceAll("&","&amp;")
	          .replaceAll(">","&gt;")
	          .replaceAll("<","&lt;")
	          .replaceAll("\"","&quot;")
	          .replaceAll("’","&apos;");
		return xmlStr;
	}

	/**
	 * 函数名称: getMonthPeriod
	 * 功    能: 对起止年份,返回期间数组
	 * 入口参数: String startPeriod 起始期间 yyyy-MM,String endPeriod 结束期间 yyyy-MM
	 * startPeriod 应该小于 endPeriod
	 * 出口参数: String[] 包含期间月份的数组
	 */
	public static String[] getMonthPeriod(String startPeriod,String endPeriod){
		ArrayList aList=new ArrayList();
		// A missing start or end period gives an empty array.
		if(startPeriod == null || startPeriod.trim().equals(""))
			return (String[])aList.toArray(new String[0]);
		if(endPeriod == null || endPeriod.trim().equals(""))
			return (String[])aList.toArray(new String[0]);
		// The year is taken from the first four characters and the month from everything after
		// index 5, so "2005-08" gives 2005 and 8.
		String start_Y=startPeriod.substring(0,4);
		String start_M=startPeriod.substring(5);
		String end_Y=endPeriod.substring(0,4);
		String end_M=endPeriod.substring(5);

		int start_YY=Integer.parseInt(start_Y);
		int start_MM=Integer.parseInt(start_M);
		int end_YY=Integer.parseInt(end_Y);
		int end_MM=Integer.parseInt(end_M);

		// Identical strings give one element. The same year with start month <= end month lists
		// those months. A later end year gives the rest of the start year, then every month of
		// each middle year, then January to the end month; for example, "2004-11" to "2006-02"
		// gives 16 entries. A start after the end matches no branch and gives an empty array.
		if(startPeriod.equals(endPeriod))
			aList.add(endPeriod);
		else if((start_YY==end_YY) && (start_MM<=end_MM)){
			for(int i=start_MM;i<=end_MM;i++){
				String tmpMM="";
				// Months under 10 are zero-padded so every entry keeps the yyyy-MM form.
				if(i<10)
					tmpMM=new StringBuffer().append("0").append(String.valueOf(i)).toString();
				else
					tmpMM=String.valueOf(i);
				aList.add(new StringBuffer().append(String.valueOf(start_YY)).append("-").append(tmpMM).toString());
			}
		}
		else if (start_YY<end_YY){
			//第一段
			for(int i=start_MM;i<=12;i++){
				String tmpMM="";
				if(i<10)
					tmpMM=new StringBuffer().append("0").append(String.valueOf(i)).toString();
				else
					tmpMM=String.valueOf(i);
				aList.add(new StringBuffer().append(String.valueOf(start_YY)).append("-").append(tmpMM).toString());
			}

			//第一年与最后一年的期间
			for(int i=start_YY+1;i<end_YY;i++){
				for(int j=1;j<=12;j++){
					String tmpMM="";
					if(j<10)
						tmpMM=new StringBuffer().append("0").append(String.valueOf(j)).toString();
					else
						tmpMM=String.valueOf(j);
					aList.add(new StringBuffer().append(String.valueOf(i)).append("-").append(tmpMM).toString());
				}
			}

			//最后一段
			for(int i=1;i<=end_MM;i++){
				String tmpMM="";
				if(i<10)
					tmpMM=new StringBuffer().append("0").append(String.valueOf(i)).toString();
				else
					tmpMM=String.valueOf(i);
				aList.add(new StringBuffer().append(String.valueOf(end_YY)).append("-").append(tmpMM).toString());
			}
		}
		return (String[])aList.toArray(new String[0]);
	}

	/**
	 * 函数名称: getValueFromRequest
	 * 功    能: 从Request(Bean)中返回属性名称为propertyName的值
	 * 入口参数: PageContext pageContext 页面上下文;String beanName Bean名称
	 * String propertyName 属性名称
	 * 出口参数: 返回的Object值
	 */
	public static Object getValueFromRequest(PageContext pageContext,String beanName,String propertyName) throws Exception{
		// The bean is looked up by name among the request attributes, and "get" plus the
		// capitalised property name gives the getter; for example, "userName" calls getUserName().
		Object aBean = ((HttpServletRequest)pageContext.getRequest()).getAttribute(beanName);
		String methodName=new StringBuffer().append("get").append(setFirstLetterUpper(propertyName)).toString();

		
		// A null parameter list means a public getter that takes no arguments.
		Method getter = aBean.getClass().getMethod(methodName, null);

		return getter.invoke(aBean, null);
	}
	/**
	 * Upper-cases only the first character; null and empty strings come back unchanged.
	 */
	private static String setFirstLetterUpper(String source){
		if(source==null) return null;
		if(source.length()==0) return source;
		char firstLetter=source.charAt(0);
		firstLetter = Character.toUpperCase(firstLetter);
		StringBuffer rtn=new StringBuffer();
		rtn.append(firstLetter).append(source.substring(1));
		return rtn.toString();
	}
	/**
	 * 函数名称: split
	 * 功    能: 根据指定的分隔符(可以是正则字符串),将给定的源字符串分割成数组
	 * 入口参数: String str 源字符串;String regex 分割符串
	 * 出口参数: 分割成的数组
	 */
	public static String[] split(String str,String regex){
		// Null and "" return a zero-length array, whereas "".split would return one empty element.
		// regex is a regular expression, so "." or "|" must be escaped, and trailing empty pieces
		// are dropped.
		if(str==null) return new String[0];
		if(str.equals("")) return new String[0];
	    return str.split(regex);
	}

	/**
	 * 函数名称: getCurrentDate
	 * 功    能: 得到当前系统日期
	 * 出口参数: 系统日期(格式:yyyy-mm-dd)
	 */
	public static String getCurrentDate(){
		// Formats with the JVM's default time zone.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(new Date());
	}

	/**
	 * 函数名称: getCurrentDateTime
	 * 功    能: 得到当前系统日期时间
	 * 出口参数: 系统日期时间(格式:yyyy-mm-dd HH:mm:ss)
	 */
	public static String getCurrentDateTime(){
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.format(new Date());
	}

	/**
	 * 功能: 以当前毫秒时间生成一个字符串
	 */
	public static String getOnlyString() {
		  // Appending to an empty StringBuffer turns the millisecond count into decimal text;
		  // calls made in the same millisecond return the same string.
		  return new StringBuffer().append("").append(System.currentTimeMillis()).toString();
	}

	/**
	 * 功能: 通过InetAddress获取主机装机名称
	 */
  public static String getLocalHostName(){
  	try {
        return InetAddress.getLocalHost().getHostName();
    } catch (java.net.UnknownHostException uhe) {
      // On lookup failure the fixed text "未知" is returned instead of null.
      return "未知";
    }
  }

  /**
   * 功能: 通过InetAddress获取主机装机IP
   */
  public static String getLocalIP(){
    try {
        return InetAddress.getLocalHost().getHostAddress();
    } catch (java.net.UnknownHostException uhe) {
      return "未知";
    }
  }

  /**
   * 功能: 通过IP地址获取机器名
   */
  public static String getHostNameByIp(String ip){
  	try {
        // getByName accepts a literal IP, and getHostName then does a reverse lookup that yields
        // the IP text itself if no name is found.
        return InetAddress.getByName(ip).getHostName();
    } catch (java.net.UnknownHostException uhe) {
      return "未知";
    }
  }

  /**
   * Returns the distinct period_year values for the ledger. If there are none, it returns a
   * one-element list with the current four-digit year, so callers always get at least one year.
   */
  public ArrayList getLedgerYears(int ledgerId) throws Exception {
  	ArrayList aList = new ArrayList();
		String strSql = "select period_year from AUDIT_PERIOD  where ledger_id=? group by period_year";
	 	try{
	 		this.openConnection();
	 		PreparedStatement ps = this.conn.prepareStatement(strSql);
	 		ps.setInt(1,ledgerId);
	 		ResultSet rs = ps.executeQuery();
	 		while(rs.next()){
	 			aList.add(rs.getString("period_year"));
	    }
	 		rs.close();
	 		ps.close();
    }
	 	finally{
	 		// The connection is closed even when the query throws.
	 		this.closeConnection();
	 	}

  	if(aList.size()==0)
  		aList.add((new SimpleDateFormat("yyyy")).format(new java.util.Date()));
  	return aList;
  }

  /**
   * 函数名称: getFormalPath
   * 功    能: 将字符串中的\\变成\\\\
   * 入口参数: String path 源串;
   * 出口参数: 将字符串中的\\变成\\\\后的字符串 
   */
  public static String getFormalPath(String path){
      if (path == null)
          return null ;
      
      StringBuffer temp = null ;
      StringBuffer buffer = new StringBuffer(path);
      StringBuffer stringBuffer = new StringBuffer();
      boolean blnLastslash = false ;
      // Each run of '/' or '\' characters becomes a single pair of backslashes, and a trailing run
      // is removed; for example, "d:/a//b/" becomes d:\\a\\b.
      for(int i = 0; i < buffer.length(); i++) {
          if(buffer.charAt(i) == '\\' || buffer.charAt(i) == '/'){
              if (!blnLastslash)
                  stringBuffer.append("\\\\");
              blnLastslash = true ;
          } else {                    
              stringBuffer.append(buffer.charAt(i));
              blnLastslash = false ;
          }
      }
      String tempStr = stringBuffer.toString();
      
      if(blnLastslash)
          tempStr = tempStr.substring(0,tempStr.length() - 2 );
        
      return tempStr ;    
    }
  
	/**
	 * 函数名称: filterFileName
	 * 功    能: 将上传/下载的文件中的非法字符过滤
	 * 入口参数: String name 原文件名;
	 * 出口参数: 过滤后的文件名
	 */
  public static String filterFileName(String name){
      if (name == null)
          return null;
      StringBuffer buffer = new StringBuffer(name);
      StringBuffer stringBuffer = new StringBuffer();
      for(int i = 0; i < buffer.length(); i++){
          // A double quote, newline, backslash or space is replaced by '-'; for example, my
          // "f".txt becomes my--f-.txt.
          if (buffer.charAt(i) == '"' || buffer.charAt(i) == '\n' || buffer.charAt(i) == '\\' || buffer.charAt(i) == ' '){
              stringBuffer.append("-");
          } else {
              stringBuffer.append(buffer.charAt(i));
          }
      }
      return stringBuffer.toString();
  }
  
}
