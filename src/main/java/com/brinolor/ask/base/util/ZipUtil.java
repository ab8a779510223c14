/*
 * Writes every regular file found directly in srcDir into a new ZIP file at zipFileName. Each
 * entry is named by the bare file name, and file contents are copied in 2048-byte chunks. main
 * runs this on fixed sample paths.
 */
package com.brinolor.ask.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
	/**
	 * 将一个目录下的文件做成ZIP文件<br>
	 * @param srcDir 需要做成ZIP文件的目录名称。
	 * @param zipFileName 打包后生成的ZIP文件的名称。
	 */
	public static void zipDirectory(String srcDir, String zipFileName) throws Exception{
	    int BUFF_SIZE = 2048;
	    int index ;
	    ZipOutputStream out = null;
	    try{
	      //建立了zipFile实例，用ZipOutputStream输出流产生输出流
	      out = new ZipOutputStream(new FileOutputStream(zipFileName));
	      
	      byte[] buf = new byte[BUFF_SIZE];
	      //获取目录下的文件
	      File fp = new File(srcDir);
	      File[] filenames = fp.listFiles();
	      
	      for (index = 0; index < filenames.length; index++) {
	        // Subdirectories are skipped, not walked into, so only top-level files are archived.
	        if (filenames[index].isDirectory()) continue;
	        //建立每个文件的输入流
	        FileInputStream in = new FileInputStream(filenames[index]);
		      //将文件名及路径写入对象，准备写入ZIP文件流。
	        out.putNextEntry(new ZipEntry(filenames[index].getName()));
	        int len;
	        while ((len = in.read(buf,0,BUFF_SIZE)) != -1) {
	           out.write(buf, 0, len);
	        }
	        in.close();
	      }
	      out.close();//finish write data to the zip file
	    }
	    catch(Exception e){
	      // The exception is rethrown so the caller sees the failure, while finally still closes
	      // the output stream.
	      throw e;
	    }finally {
	        try{
	            if (out != null) out.close();
	        } catch (IOException ie) {
              ;
        }
	    }
  }
  /**
   * Any exception from the sample run is ignored.
   */
  public static void main(String[] args) {
      try {
          zipDirectory("d:/c","f:/tmp/a.zip");
      } catch (Exception e) {
      } 
 
  }
}
