/*
 * Wraps a native license-lock library, exposing access status codes, module bit flags and a
 * request record passed into the native calls. The library loads once when the class initializes,
 * and the static natives are synchronized on the class, so lock checks and decryption never run
 * concurrently. verifyLock returns one of the ACC codes for a Req, getMessage turns a code into
 * display text, and hasModule builds a Req from a module name and reports whether the lock permits
 * it.
 */
package com.brinolor.ask.base.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class ProtUtil {
	public final static int ACC_PERMIT              = 0;
	public final static int ACC_OUT_OF_TIME         = 1;
	public final static int ACC_EXCEED_COUNT        = 2;
	public final static int ACC_EXCEED_CONCURRENT   = 3;
	public final static int ACC_MODULE_DISABLED     = 4;
	public final static int ACC_ILLEGAL_HOST_IP     = 5;
	public final static int ACC_ILLEGAL_CLIENT_IP   = 6;
	public final static int ACC_ARITHMETIC_MISMATCH = 9;
	public final static int ACC_DENY                = 255;

	/**
	 * Each module value is a distinct single bit, so several could be combined in Req.modules;
	 * MODULE_TEST occupies the sign bit.
	 */
	public final static int MODULE_XTRACK = 1;
	public final static int MODULE_TAX    = 2;
	public final static int MODULE_AUDIT  = 4;
	public final static int MODULE_TEST   = 0x80000000;
            
    static {
        // If the platform-named library cannot be found on java.library.path, class initialization
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("ProtUtil");
    }
    
    public native synchronized static int verifyLock(Req req);
    public native synchronized static byte[] readDesc();
    public native synchronized static byte[] readDer();
    public native static synchronized Calendar getDeadlineTime();
    public native synchronized static int decryptData(Req req, InputStream inputStream, OutputStream outputStream);

    public static String getMessage(int i) {
        // The default equals the ACC_DENY text, so any unlisted code, such as 7, 8 or -1, reads as
        // permanent denial.
        String s = "永久禁止使用";

        if (i == ACC_PERMIT)
            s = "允许正常使用";
        else if (i == ACC_OUT_OF_TIME)
            s = "超出允许的时间范围";
        else if (i == ACC_EXCEED_COUNT)
            s = "超出允许的使用次数";
        else if (i == ACC_EXCEED_CONCURRENT)
            s = "超出允许的最大并发用户数";
        else if (i == ACC_MODULE_DISABLED)
            s = "请求的功能模块禁止使用";
        else if (i == ACC_ILLEGAL_HOST_IP)
            s = "服务器主机IP地址不在允许的范围之内";
        else if (i == ACC_ILLEGAL_CLIENT_IP)
            s = "客户端IP地址不在允许的范围之内";
        else if (i == ACC_ARITHMETIC_MISMATCH)
            s = "加密算法不匹配";
        else if (i == ACC_DENY)
            s = "永久禁止使用";

        return s;
    }
    
    public static boolean hasModule(String s) {
        // Only modules is set below; every other Req field stays 0.
        Req req = new Req();

        // Matching ignores case, so "TAX" and "Tax" both select MODULE_TAX; a null or unrecognized
        // name returns false without calling the native lock.
        if ("tax".equalsIgnoreCase(s))
            req.modules = MODULE_TAX;
        else if ("xtrack".equalsIgnoreCase(s))
            req.modules = MODULE_XTRACK;
        else if ("audit".equalsIgnoreCase(s))
            req.modules = MODULE_AUDIT;
        else if ("test".equalsIgnoreCase(s))
            req.modules = MODULE_TEST;
        else
            return false;

        // Any code other than ACC_PERMIT, not just ACC_DENY, counts as the module being
        // unavailable.
        return verifyLock(req) == ACC_PERMIT;
    }
    
    /**
     * Request fields read by verifyLock and decryptData; all default to zero.
     */
    public static class Req {
    	public int count1 = 0;
    	public int count2 = 0;
    	public int count3 = 0;
    	public int count4 = 0;
    	public int concurrent = 0;
    	public int modules = 0;
    	public int clientIp = 0;
    }
}
