/*
 * Unchecked exception that stores the sizes of two matrices and prints them in place of a stack
 * trace.
 */
package exceptions;

public class IncompatibleMatrixDimensionsException extends RuntimeException {

	int height1, width1, height2, width2;

	public IncompatibleMatrixDimensionsException() {
		super();
	}

	public IncompatibleMatrixDimensionsException(int height1, int width1, int height2, int width2) {
		this.height1 = height1;
		this.height2 = height2;
		this.width1 = width1;
		this.width2 = width2;
	}


	/**
	 * After the no-argument constructor all four sizes are still zero, so it prints zeros.
	 */
	public void printStackTrace(){
		System.out.println("Operation not possible with Matrices of size ("+height1+"x"+width1+" and ("+height2+"x"+width2+").");
	}
}
