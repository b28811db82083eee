package wrapper;

import static org.junit.Assert.assertEquals;

import nornetec.SplitNorneTec;

import org.junit.Test;

public class DoubleArrayTest {

	@Test
	public void linearRegression() {
		assertEquals(9, DoubleArray.linearRegression(new double[] {1, 3, 5, 7}).of(4), 1e-12);
	}

	@Test
	public void linearSplitFunctionInterpolates() {
		double[] array = {0, 2, 1, 5};
		SplitNorneTec f = DoubleArray.toLinearSplitFunction(array);
		assertEquals(1.5, f.of(1.5), 1e-12);
		assertEquals(0, DoubleArray.quadraticalInterpolationError(array, f), 1e-12);
		assertEquals(Double.NaN, f.of(3.5), 0);
	}

	@Test
	public void normalDistributionAtItsMean() {
		double[] array = {1, 2, 3, 4, 5};
		assertEquals(1 / Math.sqrt(2 * Math.PI * 2.5), DoubleArray.estimateNormalDistribution(array).of(3), 1e-12);
	}
}
