/*
 * Creates a model builder for an implementation code by reflection; any failure, including an
 * unknown code, returns null.
 */
package com.brinolor.ask.base.mbuilder;

public final class ModelControler {

    public static MCBBase getMBuilder(String model_imp) {
        MCBBase mcb = null;
        try {
            mcb = (MCBBase)
                Class.forName(MCBUtil.getImplClass(model_imp)).newInstance();
        } catch (Exception e) {
            mcb = null;
        }
        return mcb;
    }
}
