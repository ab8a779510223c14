/*
 * Maps a model implementation code (SH, LK or VC) to the class name ModelControler loads; unknown
 * codes give an empty string. model_constructers lists only LK with its label.
 */
package com.brinolor.ask.base.mbuilder;

public final class MCBUtil {

    public static String model_constructers[][] = {{"LK", "EXCEL模型"}};

    public static String getImplClass(String s) {
        if ("SH".equals(s))
            return "com.brinolor.ask.base.mbuilder.sh.SheetImpl";
        if ("LK".equals(s))
            return "com.brinolor.ask.base.mbuilder.lk.LinkImpl";
        if ("VC".equals(s))
            return "com.brinolor.ask.base.mbuilder.vc.CompareImpl";
        return "";
    }
}
