/*
 * Unchecked exception that can hold the two operands involved and report their runtime classes.
 */
package exceptions;

import maths.Arithmetical;

public class IncompatibleArithmeticalObjectException extends RuntimeException {

	Arithmetical a1, a2;

	public IncompatibleArithmeticalObjectException(Arithmetical first, Arithmetical second) {
		this.a1 = first;
		this.a2 = second;
	}

	public IncompatibleArithmeticalObjectException() {

	}

	/**
	 * Falls back to the normal stack trace when either operand is null, as after the no-argument
	 * constructor.
	 */
	public void printStackTrace(){
		if (a1 == null || a2 == null) super.printStackTrace();
		else System.out.println("Can not operate with Objects of types"+a1.getClass()+" and "+a2.getClass());
	}
}
