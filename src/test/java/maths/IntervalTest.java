/*
 * Tests union and difference of intervals through their string form, and some statistics helpers:
 * correlation of linear data, a mean that skips NaN, a weighted mean and the variance.
 */
package maths;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntervalTest {

	@Test
	public void unionAndDifference() {
		// Judging by the expected strings, true marks an open end: a is (0, 1), b is [0.5, 7) and
		// c is [3.5, 10].
		Interval a = new Interval(0, 1, true, true);
		Interval b = new Interval(0.5, 7, false, true);
		Interval c = new Interval(3.5, 10, false, false);
		assertEquals("(0.0, 7.0)", a.union(b).toString());
		assertEquals("[0.5, 10.0]", b.union(c).toString());
		assertEquals("(0.0, 0.5)", a.difference(b).toString());
		// a and c do not touch, and their union is expected as (0.0, 0.0).
		assertEquals("(0.0, 0.0)", a.union(c).toString());
		Interval d = new Interval(2, 3, false, false);
		Interval e = new Interval(0, 10, false, false);
		assertEquals("[0.0, 10.0]", d.union(e).toString());
		// d lies inside e, so nothing of d remains.
		assertEquals(Interval.voidInterval().toString(), d.difference(e).toString());
	}

	@Test
	public void correlationOfLinearDataAndMeanWithoutMissingValues() {
		// y = 2x gives correlation 1 and reversed order gives -1; the mean drops NaN, so (1 + 3)/2
		// = 2.
		assertEquals(1, statisticalFunctions.correlationCoefficient(new double[] {1, 2, 3}, new double[] {2, 4, 6}), 1e-12);
		assertEquals(-1, statisticalFunctions.correlationCoefficient(new double[] {1, 2, 3}, new double[] {3, 2, 1}), 1e-12);
		assertEquals(2, MyMath.meanValue(new double[] {1, Double.NaN, 3}), 1e-12);
	}

	@Test
	public void weightedMeanAndVariance() {
		// (1*1 + 3*3)/(1 + 3) = 2.5; a NaN value drops out together with its weight 5. The
		// variance of 1..5 is 10/4 = 2.5, dividing by n - 1.
		assertEquals(2.5, statisticalFunctions.weightedMean(new double[] {1, 3}, new double[] {1, 3}), 1e-12);
		assertEquals(2.5, statisticalFunctions.weightedMean(new double[] {1, Double.NaN, 3}, new double[] {1, 5, 3}), 1e-12);
		assertEquals(2.5, statisticalFunctions.variance(new double[] {1, 2, 3, 4, 5}), 1e-12);
	}
}
