/*
 * Tests helpers on double arrays where the index is the x-value: a regression line, entrywise sums
 * of arrays of different lengths, piecewise linear interpolation and a fitted normal density.
 */
package wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import nornetec.SplitNorneTec;

import org.junit.Test;

public class DoubleArrayTest {

	@Test
	public void linearRegression() {
		// 1, 3, 5, 7 lie on 2x + 1, which is 9 at x = 4; a NaN value is skipped.
		assertEquals(9, DoubleArray.linearRegression(new double[] {1, 3, 5, 7}).of(4), 1e-12);
		assertEquals(9, DoubleArray.linearRegression(new double[] {1, Double.NaN, 5, 7}).of(4), 1e-12);
	}

	@Test
	public void addsAndSubtractsArraysOfDifferentLengths() {
		// The shorter array counts as zero past its end, so 1 - 10, 2 - 20 and 0 - 30.
		assertArrayEquals(new double[] {11, 22, 3}, DoubleArray.plus(new double[] {1, 2, 3}, new double[] {10, 20}), 0);
		assertArrayEquals(new double[] {-9, -18, -30}, DoubleArray.minus(new double[] {1, 2}, new double[] {10, 20, 30}), 0);
	}

	@Test
	public void linearSplitFunctionInterpolates() {
		double[] array = {0, 2, 1, 5};
		SplitNorneTec f = DoubleArray.toLinearSplitFunction(array);
		// Between indices 1 and 2 the values 2 and 1 give 1.5 halfway; past the last index 3 the
		// split function returns NaN.
		assertEquals(1.5, f.of(1.5), 1e-12);
		assertEquals(0, DoubleArray.quadraticalInterpolationError(array, f), 1e-12);
		assertEquals(Double.NaN, f.of(3.5), 0);
	}

	@Test
	public void normalDistributionAtItsMean() {
		double[] array = {1, 2, 3, 4, 5};
		// Mean 3 and variance 2.5 give a peak height of 1/sqrt(2*pi*2.5).
		assertEquals(1 / Math.sqrt(2 * Math.PI * 2.5), DoubleArray.estimateNormalDistribution(array).of(3), 1e-12);
	}
}
