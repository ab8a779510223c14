/*
 * A Struts action that builds a zip archive in memory and returns it as the download LANCE.ZIP. It
 * first reads the lock data from ProtUtil.readDer and rejects a null result or the error prefix.
 * It then copies f1.dat and f2.dat from the lance folder under Config.getSysHome() into the
 * entries LANCE.exe and TANK.dll. The lock bytes are appended after the TANK.dll content. Any
 * exception is logged, a Message is stored as request attribute "error", and the action forwards
 * to "error".
 */
package com.brinolor.ask.base.ledger;

import com.brinolor.ask.base.util.Config;
import com.brinolor.ask.base.util.Message;
import com.brinolor.ask.base.util.ProtUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LanceAction extends Action {

    private static Log log = LogFactory.getLog(LanceAction.class);

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ZipOutputStream zos = new ZipOutputStream(baos);

            // 读取加密锁数据，以"ERR"开头表示读取失败
            byte der[] = ProtUtil.readDer();
            // The null test comes first so that der.length is never read on null. Because && binds
            // tighter than ||, the length check guards the three index reads, which means a result
            // of one or two bytes passes.
            if ((der == null) ||
                (der.length >= 3) && (der[0] == 69) && (der[1] == 82) && (der[2] == 82))
                throw new Exception("读取加密锁发生错误");

            String strTargetDir = Config.getSysHome() + File.separator + "lance";
            byte buff[] = new byte[1024];
            int finish;

            String strTarget1 = strTargetDir + File.separator + "f1.dat";
            zos.putNextEntry(new ZipEntry("LANCE.exe"));
            FileInputStream fis1 = new FileInputStream(strTarget1);
            // Copies the file in 1024-byte chunks. A 2500-byte file is written as 1024, 1024 and
            // 452 bytes.
            while ((finish = fis1.read(buff)) > 0)
                zos.write(buff, 0, finish);
            fis1.close();

            String strTarget2 = strTargetDir + File.separator + "f2.dat";
            zos.putNextEntry(new ZipEntry("TANK.dll"));
            FileInputStream fis2 = new FileInputStream(strTarget2);
            while ((finish = fis2.read(buff)) > 0)
                zos.write(buff, 0, finish);
            fis2.close();

            // No new entry is opened first, so these bytes go at the end of the TANK.dll entry.
            zos.write(der, 0, der.length);

            // Closing writes the zip's trailing directory. It must happen before baos.toByteArray,
            // or the archive bytes would be incomplete.
            zos.close();

            // 以zip文件格式返回数据
            response.setHeader("Cache-Control", "");
            response.setContentType("application/zip");
            response.setHeader("Content-disposition", "attachment; filename=LANCE.ZIP");
            ServletOutputStream out = response.getOutputStream();
            out.write(baos.toByteArray());
            out.close();
            response.setStatus(HttpServletResponse.SC_OK);
            response.flushBuffer();

            // Returning null tells Struts not to forward, because the response body has already
            // been written.
            return null;

        } catch (Exception ex) {
            // Only the exception message is logged, without the stack trace.
            log.error(ex.getMessage());
            Message msg = new Message();
            msg.add("生成采集工具包时出现错误。请检查加密锁是否可用。", null, false);
            request.setAttribute("error", msg);
            return mapping.findForward("error");
        }

    }
}
