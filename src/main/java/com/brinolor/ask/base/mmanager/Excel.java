/*
 * Starts an Excel.Application automation object through JACOB; exit calls finalize directly.
 */
package com.brinolor.ask.base.mmanager;

import com.jacob.activeX.ActiveXComponent;

public class Excel extends ActiveXComponent {
    public Excel() {
    	super("Excel.Application");
    }
    
    public void exit() {
    	super.finalize();
    }
}
