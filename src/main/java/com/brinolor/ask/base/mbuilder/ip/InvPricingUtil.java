/*
 * Holds the integer codes that select one of four inventory pricing methods.
 */
package com.brinolor.ask.base.mbuilder.ip;

public class InvPricingUtil {
	
	public static int PRICING_METHOD_FIFO = 1;
	public static int PRICING_METHOD_LIFO = 2;
	public static int PRICING_METHOD_WA = 3;
	public static int PRICING_METHOD_MA = 4;
	
}
