/*
 * Checks LU decomposition with partial pivoting on a 3x3 matrix whose top-left entry is 0, so a
 * row swap is needed before elimination. The tests solve a system, build the inverse and expect a
 * singular matrix to be rejected with RankDeficitException.
 */
package LES;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import decompositions.LU_PartialPivoting;

import doubleMatrix.DMatrix;
import doubleMatrix.DMatrixTest;
import doubleMatrix.DVector;
import doubleMatrix.MyMatrix;

import exceptions.RankDeficitException;

import org.junit.Test;

public class LES_2Test {

	private final MyMatrix A = DMatrixTest.matrix(new double[][] {{0, 2, 1}, {4, 1, 3}, {2, 5, 7}});

	@Test
	public void solvesSystemThatNeedsRowSwap() throws Exception {
		// With x = (1, 2, 3), row 1 gives 0 + 4 + 3 = 7, row 2 gives 4 + 2 + 9 = 15 and row 3
		// gives 2 + 10 + 21 = 33.
		DVector x = LES_2.solve_by_LU_PartialPivoting(A, new DVector(new double[] {7, 15, 33}));
		assertArrayEquals(new double[] {1, 2, 3}, x.toArray(), 1e-12);
	}

	@Test
	public void inverseTimesMatrixIsIdentity() throws Exception {
		LU_PartialPivoting LU = LU_PartialPivoting.toLU_PartialPivoting(A);
		assertEquals(0, LU.getError(), 1e-12);
		DMatrix product = LU.inverse().matrixMultiplication(A);
		assertEquals(0, product.matrixSubtraction(DMatrix.identity(3)).absoluteSumOfEntries(), 1e-12);
	}

	@Test(expected = RankDeficitException.class)
	public void singularMatrixThrows() throws Exception {
		// The second row is twice the first, so the rank is 1.
		LU_PartialPivoting.toLU_PartialPivoting(DMatrixTest.matrix(new double[][] {{1, 2}, {2, 4}}));
	}
}
