/*
 * Tests a matrix of Arithmetical entries built from MyDouble values. It covers entrywise sum and
 * difference, scaling by a double or a MyDouble, transposition, and products with itself and with
 * a double matrix. It also checks the exceptions for a wrong size or a bare number, and the
 * printed form.
 */
package syroTec;

import static org.junit.Assert.assertEquals;

import doubleMatrix.MyMatrix;

import exceptions.IncompatibleArithmeticalObjectException;
import exceptions.IncompatibleMatrixDimensionsException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import maths.Arithmetical;

import org.junit.Test;

import wrapper.MyDouble;

public class AMatrixTest {

	private final AMatrix a = new AMatrix(new Arithmetical[][] {
		{new MyDouble(1), new MyDouble(2)}, {new MyDouble(3), new MyDouble(4)}});

	/**
	 * Each entry is read back as a MyDouble and compared by value; matrix indices start at 1,
	 * hence i-1 and j-1 into the array.
	 */
	private static void assertEntries(double[][] expected, AMatrix actual) {
		for (int i = 1; i <= expected.length; i++)
			for (int j = 1; j <= expected[0].length; j++)
				assertEquals(expected[i-1][j-1], ((MyDouble) actual.getEntry(i, j)).getValue(), 1e-12);
	}

	@Test
	public void arithmetic() {
		assertEntries(new double[][] {{2, 4}, {6, 8}}, a.plus(a));
		assertEntries(new double[][] {{0, 0}, {0, 0}}, a.minus(a));
		assertEntries(new double[][] {{3, 6}, {9, 12}}, a.times(3));
		assertEntries(new double[][] {{-1, -2}, {-3, -4}}, a.times(new MyDouble(-1)));
		assertEntries(new double[][] {{1, 3}, {2, 4}}, a.transposed());
	}

	@Test
	public void timesMatrices() {
		// (1 2; 3 4) squared: 1 + 6 = 7, 2 + 8 = 10, 3 + 12 = 15, 6 + 16 = 22.
		assertEntries(new double[][] {{7, 10}, {15, 22}}, a.times(a));
		MyMatrix d = new MyMatrix(2, 2);
		d.setEntry(1, 1, 1);
		d.setEntry(2, 2, 2);
		// Multiplying by diag(1, 2) doubles the second column.
		assertEntries(new double[][] {{1, 4}, {3, 8}}, a.times(d));
	}

	@Test(expected = IncompatibleMatrixDimensionsException.class)
	public void plusOfOtherSizeThrows() {
		a.plus(new AMatrix(new Arithmetical[][] {{new MyDouble(1)}}));
	}

	@Test(expected = IncompatibleArithmeticalObjectException.class)
	public void plusNumberThrows() {
		// A plain double cannot be added to the matrix.
		a.plus(1.0);
	}

	@Test
	public void showSeparatesEntries() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Standard output is captured and restored in finally; each row prints in parentheses with
		// one blank between entries.
		System.setOut(new PrintStream(out));
		try {
			a.show();
		} finally {
			System.setOut(console);
		}
		assertEquals("(1.0 2.0)\n(3.0 4.0)\n", out.toString());
	}
}
