/*
 * Unchecked exception without a message, thrown by UpperTriangleDMatrix.setEntry when the row
 * index exceeds the column index.
 */
package exceptions;

public class WrongMatrixTypeForOperationException extends RuntimeException {

	public WrongMatrixTypeForOperationException(){
		super();
	}

}
