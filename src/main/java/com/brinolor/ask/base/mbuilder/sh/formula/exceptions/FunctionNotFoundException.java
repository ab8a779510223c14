package com.brinolor.ask.base.mbuilder.sh.formula.exceptions;

/**
 * Checked exception for a formula that names a function with no implementation.
 */
public class FunctionNotFoundException extends Exception {

	/**
	 * Constructor for FunctionNotFoundException.
	 */
	public FunctionNotFoundException() {
		super();
	}

	/**
	 * Constructor for FunctionNotFoundException.
	 * @param message
	 */
	public FunctionNotFoundException(String message) {
		super(message);
	}

}
