package doubleMatrix;

import exceptions.EquationSystemNotSolvableException;
import exceptions.WrongMatrixTypeForOperationException;

/**
 * Upper triangular matrix stored column by column with 1-based indices. Column j holds only rows 1
 * to j, so entries below the diagonal take no storage.
 */
public class UpperTriangleDMatrix extends DMatrix {

	/**
	 * the column vectors constructing this matrix
	 */
	private DVector [] column;

	/**
	 * the height statement of this matrix
	 */
	private int height;

	/**
	 * the width statement of this matrix
	 */
	private int width;

	/**
	 * Constructs a UpperTriangleDMatrix with a certain height statement and a certain width statement.
	 * @param height the height statement of this matrix
	 * @param width the width statement of this matrix
	 */
	public UpperTriangleDMatrix(int height, int width){
		this.height = height;
		this.width = width;
		column = new DVector[width];
		for(int i = 0; i < width; i++){
			// Column i+1 gets exactly i+1 slots, one for each of rows 1 to i+1. This does not
			// depend on height.
			column[i] = new DVector(i+1);
		}
	}

	@Override
	public double getEntry(int i, int j) {
		// Entries below the diagonal are always zero and are never stored.
		if(i>j) return 0;
		return column[j-1].getEntry(i);
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getWidth() {
		return width;
	}

	/**
	 * Sets an entry of this matrix.
	 * Throws a {@code WrongMatrixTypeForOperationException} if {@code i} is greater than {@code j}.
	 * @param i the index of the row of the entry to be set
	 * @param j the index of the column of the entry to be set
	 * @param newEntry the number to set the entry to
	 */
	public void setEntry(int i, int j, double newEntry){
		// Entries below the diagonal have no storage, so writing one is rejected rather than
		// silently ignored.
		if(i > j) throw new WrongMatrixTypeForOperationException();
		column[j-1].setEntry(i, newEntry);
	}

	@Override
	public UpperTriangleDMatrix clone() {
		UpperTriangleDMatrix output = new UpperTriangleDMatrix(height, width);
		for(int i = 1; i <= getHeight(); i++){
			for(int j = i; j <= getWidth(); j++){
				output.setEntry(i, j, getEntry(i, j));
			}
		}
		return output;
	}

	@Override
	public UpperTriangleDMatrix scalarMultiplication(double number) {
		UpperTriangleDMatrix output = new UpperTriangleDMatrix(height, width);
		for(int i = 1; i <= getHeight(); i++){
			for(int j = i; j <= getWidth(); j++){
				output.setEntry(i, j, number*getEntry(i, j));
			}
		}
		return output;
	}

	@Override
	public LowerTriangleDMatrix transposed() {
		LowerTriangleDMatrix output = new LowerTriangleDMatrix(width, height);
		// only rows up to the smaller of height and width can hold entries
		for(int i = 1; i <= height && i <= width; i++){
			for(int j = i; j <= width; j++){
				output.setEntry(j, i, getEntry(i, j));
			}
		}
		return output;
	}

	/**
	 * Searches for a vector $x$ that puts this matrix times $x$ equal to a certain vector, respecting the UpperTriangleDMatrix-structure.
	 * @param result the result of the matrix-vector-multiplication
	 * @return the vector with the particular property
	 * @throws EquationSystemNotSolvableException
	 */
	public DVector backwardSubstitution(DVector result) throws EquationSystemNotSolvableException{
		DVector output = new DVector(result.getLength());
		double sum;
		// Solves from the last row upward, so every output entry j greater than i is already set
		// when row i is reached. Example: rows (2 1) and (0 4) with result (4, 8) give x2 = 8/4 =
		// 2, then x1 = (4 - 1*2)/2 = 1.
		for(int i = output.getLength(); i > 0; i--){
			sum = result.getEntry(i);
			for(int j = getWidth(); j > i; j--){
				sum-=output.getEntry(j)*getEntry(i, j);
			}
			// A zero diagonal entry makes the system unsolvable only if the remaining sum is
			// nonzero. Otherwise x_i is free and set to 0. Both comparisons are exact.
			if(getEntry(i, i) == 0){
				if(sum != 0){
					throw new EquationSystemNotSolvableException();
				}
			}
			if(getEntry(i, i) == 0) output.setEntry(i, 0);
			else{
				output.setEntry(i, sum/getEntry(i, i));
			}
		}
		return output;
	}

	public static void main(String[] args) {

	}

}
