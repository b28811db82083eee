/*
 * Tests the double matrix classes against hand results: products with matrices and vectors,
 * forward and backward substitution, a Givens rotation, a compressed-row sparse product and
 * reading entries from standard input. The static matrix helper here is also used by LES_2Test to
 * build a MyMatrix from plain rows.
 */
package doubleMatrix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import exceptions.EquationSystemNotSolvableException;
import exceptions.IncompatibleMatrixDimensionsException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class DMatrixTest {

	/**
	 * The size comes from the row count and the length of the first row, so an empty array fails
	 * on rows[0]; matrix rows are numbered from 1, hence i-1 into the Java array.
	 */
	public static MyMatrix matrix(double[][] rows) {
		MyMatrix output = new MyMatrix(rows.length, rows[0].length);
		for (int i = 1; i <= rows.length; i++)
			output.setRow(i, rows[i-1]);
		return output;
	}

	@Test
	public void multiplication() {
		MyMatrix A = matrix(new double[][] {{1, 2}, {3, 4}});
		// Multiplying by the swap matrix on the right exchanges the columns, so (1 2) becomes (2
		// 1).
		DMatrix product = A.matrixMultiplication(matrix(new double[][] {{0, 1}, {1, 0}}));
		assertArrayEquals(new double[] {2, 1}, product.getRow(1), 0);
		assertArrayEquals(new double[] {4, 3}, product.getRow(2), 0);
		// A times (1, 1) gives the row sums 1 + 2 = 3 and 3 + 4 = 7.
		assertArrayEquals(new double[] {3, 7}, A.vectorMultiplication(new DVector(new double[] {1, 1})).toArray(), 0);
	}

	@Test(expected = IncompatibleMatrixDimensionsException.class)
	public void mismatchedSizesThrow() {
		// A 2x2 matrix cannot take a DVector built with 3.
		matrix(new double[][] {{1, 2}, {3, 4}}).vectorMultiplication(new DVector(3));
	}

	@Test
	public void substitutions() throws Exception {
		LowerTriangleDMatrix L = new LowerTriangleDMatrix(2, 2);
		L.setEntry(1, 1, 2);
		L.setEntry(2, 1, 1);
		L.setEntry(2, 2, 1);
		// L is (2 0; 1 1): forward substitution gives x1 = 2/2 = 1, then x2 = 3 - 1 = 2.
		assertArrayEquals(new double[] {1, 2}, L.forwardSubstitution(new DVector(new double[] {2, 3})).toArray(), 1e-12);
		// Transposing gives U = (2 1; 0 1), and transposing back returns the second row of L, (1
		// 1).
		UpperTriangleDMatrix U = L.transposed();
		assertArrayEquals(new double[] {1, 1}, U.transposed().getRow(2), 0);
		// Backward substitution gives x2 = 3/1 = 3, then x1 = (4 - 1*3)/2 = 0.5.
		assertArrayEquals(new double[] {0.5, 3}, U.backwardSubstitution(new DVector(new double[] {4, 3})).toArray(), 1e-12);
	}

	@Test(expected = EquationSystemNotSolvableException.class)
	public void zeroDiagonalWithNonZeroRightSideThrows() throws Exception {
		// No entry is set, so the last row gives 0 * x2 = 1, which has no solution.
		new UpperTriangleDMatrix(2, 2).backwardSubstitution(new DVector(new double[] {0, 1}));
	}

	@Test
	public void givensRotateZeroesItsEntry() {
		MyMatrix A = matrix(new double[][] {{3, 1}, {4, 2}});
		// With c = 3/5 and s = 4/5 the first column becomes (5, 0), and entry (2,2) becomes -0.8*1
		// + 0.6*2 = 0.4.
		A.givensRotate(1, 1, 2);
		assertEquals(5, A.getEntry(1, 1), 1e-12);
		assertEquals(0, A.getEntry(2, 1), 0);
		assertEquals(0.4, A.getEntry(2, 2), 1e-12);
	}

	@Test
	public void crsTimesVector() {
		// (1 0)
		// (2 3)
		CRSDoubleMatrix C = new CRSDoubleMatrix(2, 2, 3);
		// Entries 1, 2, 3 in row order sit in the 1-based columns 1, 1, 2; the row breaks say that
		// row 1 starts at entry 1 and row 2 at entry 2.
		double[] entries = {1, 2, 3};
		int[] columns = {1, 1, 2};
		for (int i = 1; i <= 3; i++) {
			C.setEntry(i, entries[i-1]);
			C.setColumn(i, columns[i-1]);
		}
		C.getRowBreaks()[0] = 1;
		C.getRowBreaks()[1] = 2;
		// (1 0; 2 3) times (1, 2) gives 1 and 2 + 6 = 8.
		assertArrayEquals(new double[] {1, 8}, C.times(new DVector(new double[] {1, 2})).toArray(), 0);
	}

	@Test
	public void readsEveryEntryFromPipedInput() {
		InputStream in = System.in;
		// Standard input is swapped for four lines and restored in finally so later code reads the
		// real stream; the asserts show entries are read row by row.
		System.setIn(new ByteArrayInputStream("1\n2\n3\n4\n".getBytes()));
		try {
			MyMatrix A = DMatrix.readMatrix(2, 2);
			assertArrayEquals(new double[] {1, 2}, A.getRow(1), 0);
			assertArrayEquals(new double[] {3, 4}, A.getRow(2), 0);
		} finally {
			System.setIn(in);
		}
	}
}
