/*
 * Unchecked exception with no message or extra state, so callers need no throws clause.
 */
package exceptions;

public class MatrixIndexOutOfBoundsException extends RuntimeException {

	public MatrixIndexOutOfBoundsException() {
		super();
	}

}
