/*
 * Turns a bean into a flat XML fragment and fills a bean back from a DOM element, using
 * commons-beanutils. In both directions, tags[0] is the wrapping element and tags[1..] are
 * property names that double as child tag names. getProperty and setProperty do the conversion,
 * and the '<'/'>' to brace mapping made in one is reversed in the other. Every method swallows
 * exceptions, so failures show up as empty output or properties left unchanged.
 */
package com.brinolor.ask.base.util;

import java.sql.Date;
import org.apache.commons.beanutils.PropertyUtils;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * 用途: XML文件解析工具
 */

public class XMLParserUtil {
  /**
   * 函数名称:beanToXml
   * 功    能:把bean的属性形成xml格式字串，用于缓存。
   */
  public static StringBuffer beanToXml(String[] tags,Object bean){

    try{
      StringBuffer ret_xml=new StringBuffer();
      // Children stay on one line after indentation spaces, and a newline is written only after
      // the closing tag; for example, tags {"user","id"} with id 5 give "        <user>
      // <id>5</id>        </user>\n".
      ret_xml.append("        <").append(tags[0]).append(">");

      for(int i=1;i<tags.length;i++){
          ret_xml.append("            <").append(tags[i]).append(">");
          // A null property or a failed read writes an empty element, because getProperty returns
          // "" in those cases.
          ret_xml.append(getProperty(bean,tags[i]));
          ret_xml.append("</").append(tags[i]).append(">");
      }

      ret_xml.append("        </").append(tags[0]).append(">\n");

      return ret_xml;
    }catch(Exception e){

    }
    // Any exception, such as an empty tags array, gives an empty buffer.
    return new StringBuffer();
  }

  /**
   * 函数名称:xmlToBean
   * 功    能:把xml文件中的属性值赋给bean对象。
   */
  public static Object xmlToBean(String[] tags,Element root,Object bean){

    try{
      Text t=null;
      String tmpstr=null;
      for(int i=1;i<tags.length;i++){

        NodeList nl=null;
        // The search covers all descendants of root, and the value is applied only when exactly
        // one element matches; zero or several matches leave the property unchanged.
        nl=root.getElementsByTagName(tags[i]);
        if(nl.getLength()==1){
          // An empty element has no child, so null is passed on; a String property then becomes
          // "".
          t=(Text) ((Element) nl.item(0)).getFirstChild();
          if(t!=null)
            tmpstr=t.getNodeValue();
          else
            tmpstr=null;

          setProperty(bean,tags[i],tmpstr);
        }
      }
    }catch(Exception e){
    }
    return bean;
  }

  /**
   * 函数名称: getProperty
   * 功    能: 得到bean对象的属性值
   * 出口参数: propertyName 属性名
   */
	public static String getProperty(Object bean,String propertyName) {
		String data_object = "";
		try {
			data_object = PropertyUtils.getProperty(bean,propertyName).toString();
      // "&" is escaped (the parser decodes it) and angle brackets become braces so property values
      // cannot break the XML; setProperty maps braces back for String properties.
      data_object=data_object.replace("&","&amp;");
      data_object=data_object.replace('<','{');
      data_object=data_object.replace('>','}');
		}
		catch (Exception e) {
		}
		return data_object;
	}

	/**
   * 函数名称: setProperty
   * 功    能: 设置bean对象的属性值
   * 出口参数: propertyName 属性名
   */
	public static void setProperty(Object bean,String propertyName,String value) {
		Object data_object = null;
		try {
      // Primitive types are recognised by name ("int", "long" and so on). Wrapper types such as
      // Integer, and the unsupported date types, end in an exception that is swallowed, which
      // leaves the property unchanged.
      Class propertyType=PropertyUtils.getPropertyType(bean,propertyName);
      if(propertyType.getName().equals("int")){
        // A null or non-numeric value makes these constructors throw, so the property keeps its
        // old value; new Boolean gives true only for "true" in any case.
        data_object= new Integer(value);
      }
      else if(propertyType.getName().equals("long")){
        data_object= new Long(value);
      }
      else if(propertyType.getName().equals("boolean")){
        data_object= new Boolean(value);
      }
      else if(propertyType.getName().equals("float")){
        data_object= new Float(value);
      }
      else if(propertyType.getName().equals("double")){
        data_object= new Double(value);
      }
      else if(Class.forName("java.lang.String").isAssignableFrom(propertyType)){
        if(value!=null){
          data_object=value.replace('{','<');
          data_object=((String)data_object).replace('}','>');
        }
        else{
          data_object="";
        }
      }
      else if(Class.forName("java.sql.Timestamp").isAssignableFrom(propertyType)){
          throw new Exception("un-supported class : "+propertyType.getName());
      }
      else if(Class.forName("java.sql.Date").isAssignableFrom(propertyType)){
          // Only the first ten characters are parsed; for example, "2005-08-18 10:00:00" gives
          // 2005-08-18.
          data_object=Date.valueOf(value.substring(0,10));
      }
      else if(Class.forName("java.sql.Time").isAssignableFrom(propertyType)){
          throw new Exception("un-supported class : "+propertyType.getName());
      }
      else if(Class.forName("java.util.Date").isAssignableFrom(propertyType)){
          throw new Exception("un-supported class : "+propertyType.getName());
      }
      else{
        throw new Exception("un-supported class : "+propertyType.getName());
      }
      PropertyUtils.setProperty(bean,propertyName,data_object);

		}
		catch (Exception e) {
		}
	}
}
