/*
 * Gives static access to settings stored in conf/config.xml under the system home directory. The
 * file is read through XMLProperties, loaded on first use and kept in a static field. The home
 * directory comes from the base.home system property and falls back to "." with an error log. A
 * static block reads the mode setting once at class load. Because properties is declared above
 * that block, its null initialiser runs first and does not wipe the values the block loads.
 */
package com.brinolor.ask.base.util;

import java.io.File;
import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;


public class Config {
    private static Log log = LogFactory.getLog(Config.class);
    private final static String CONFIG_FILENAME = "conf" + File.separator +
        "config.xml";
    public static String SYS_HOME = null;
    private static XMLProperties properties = null;

    public static boolean MODE_DEV = false;
    static {
      // Any value starting with "DEV" in any letter case, such as "dev" or "Development", sets
      // MODE_DEV. A missing value leaves it false.
      String mode = getProperty("mode");

      if(mode != null && mode.toUpperCase().startsWith("DEV")){
        MODE_DEV = true;
      }
    }

    public static String getProperty(String name) {
        loadProperties();
        return properties.getProperty(name);
    }

    /**
     * After setting the value, it drops the cached XMLProperties, so the next getProperty builds a
     * new one from the file.
     */
    public static void setProperty(String name, String value) {
        loadProperties();
        properties.setProperty(name, value);

        properties = null;
    }

    /**
     * Synchronized so concurrent first calls do not each build an XMLProperties instance.
     * getProperty and setProperty themselves are not synchronized.
     */
    private static synchronized void loadProperties() {
        if (SYS_HOME == null) {
            SYS_HOME = getSysHome();
        }
        if (properties == null) {
            properties = new XMLProperties(Config.
                                           SYS_HOME + File.separator + CONFIG_FILENAME);
        }
    }

    public static String getSysHome() {
    	if(SYS_HOME==null || SYS_HOME == ""){
    		SYS_HOME = System.getProperty("base.home","");
    		if(SYS_HOME=="") {
    			log.error("'base.home' not set, use current directory instead.");
    			SYS_HOME ="." ;
    		}
    	}
    	return SYS_HOME;
    }

    /**
     * Reads base.temp each call. A configured path is created as a directory if it does not exist,
     * and the method throws IOException if that fails. An unset value falls back to "." without
     * any check.
     */
    public static String getSysTemp() throws IOException{
    	String temppath = System.getProperty("base.temp","");
    	if(temppath=="") {
    		log.error("'base.temp' not set, use current directory instead.");
    		temppath ="." ;
    	}else{
    		File temppath_file = new File(temppath);
    		if (!temppath_file.isDirectory() && !temppath_file.mkdirs()){
    			throw new IOException("系统临时文件的存放路径创建失败:" +	temppath);
            }
    	}
        return temppath;
    }

    /**
     * Both template folders are fixed subdirectory names under getSysHome, so they move with
     * base.home.
     */
    public static String getTemplatesHome(){
    	return getSysHome() + File.separator + "审计项目模板";
    }

    public static String getMailTemplatesHome(){
        return getSysHome() + File.separator + "询证函样稿";
    }



}
