package com.brinolor.ask.base.mbuilder.sh.formula.exceptions;

/**
 * Checked exception for a formula whose cell references lead back to itself.
 */
public class CircularRefferenceException extends Exception {

	/**
	 * Constructor for CircularRefferenceException.
	 */
	public CircularRefferenceException() {
		super();
	}

	/**
	 * Constructor for CircularRefferenceException.
	 * @param message
	 */
	public CircularRefferenceException(String message) {
		super(message);
	}

}
