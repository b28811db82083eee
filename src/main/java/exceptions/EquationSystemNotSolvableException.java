/*
 * Checked exception with no message, thrown by UpperTriangleDMatrix.backwardSubstitution for an
 * unsolvable system.
 */
package exceptions;

public class EquationSystemNotSolvableException extends Exception {

	public EquationSystemNotSolvableException() {
		super();
	}

}
