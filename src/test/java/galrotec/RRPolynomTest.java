/*
 * Tests RRPolynom, built from coefficients in rising order, against hand values at x = 2. It
 * covers sums and differences with numbers and polynomials, products, derivatives, integrals, a
 * norm, and mixing with parsed functions.
 */
package galrotec;

import static org.junit.Assert.assertEquals;

import nornetec.NorneTec;
import nornetec.SimpleNorneTec;

import org.junit.Test;

public class RRPolynomTest {

	private final RRPolynom p = new RRPolynom(new double[] {-2, 4, 1}); // x^2+4x-2

	@Test
	public void arithmeticWithNumbersAndPolynomials() {
		// p(2) = 4 + 8 - 2 = 10; adding 2 gives 12 and keeps the degree, and subtracting 3 gives
		// 7.
		assertEquals(10, p.of(2), 1e-12);
		assertEquals(12, p.plus(2).of(2), 1e-12);
		assertEquals(2, p.plus(2).getDegree());
		assertEquals(7, p.minus(3).of(2), 1e-12);
		RRPolynom q = new RRPolynom(new double[] {0, 0, 1});
		// Subtracting x^2 cancels the leading term, leaving 4x - 2 of degree 1, which is 6 at 2;
		// the sum is 10 + 4 = 14 and the product 10 * 4 = 40.
		RRPolynom difference = p.minusRRPolynom(q);
		assertEquals(1, difference.getDegree());
		assertEquals(6, difference.of(2), 1e-12);
		assertEquals(14, p.plusRRPolynom(q).of(2), 1e-12);
		assertEquals(40, p.timesRRPolynom(q).of(2), 1e-12);
	}

	@Test
	public void derivateAndIntegral() {
		// p' = 2x + 4 is 8 at 2; the integral over [0, 1] is 1/3 + 2 - 2 = 1/3, and the third
		// derivative is zero everywhere.
		assertEquals(8, p.derivate().of(2), 1e-12);
		assertEquals(1.0 / 3, p.integral(0, 1), 1e-12);
		assertEquals(0, p.derivate().derivate().derivate().of(5), 0);
		// The expected norm of x over [0, 1] equals 1/3, the integral of x squared there.
		assertEquals(1.0 / 3, new RRPolynom(new double[] {0, 1}).norm(0, 1), 1e-12);
	}

	@Test
	public void arithmeticWithFunctions() {
		SimpleNorneTec f = SimpleNorneTec.parseFunction("exp(x)", new String[] {"x"});
		NorneTec sum = p.plusNorneTec(f);
		NorneTec product = p.timesNorneTec(f);
		assertEquals(10 + Math.exp(2), sum.of(2), 1e-9);
		assertEquals(10 * Math.exp(2), product.of(2), 1e-9);
		assertEquals(10, p.toFunction().of(2), 1e-12);
		// The difference goes to a string and is parsed again with *2 appended; the expected 2 *
		// (10 - e^2) holds only if the string keeps the whole difference together before *2.
		String difference = ((SimpleNorneTec) p.minusNorneTec(f)).getString();
		assertEquals(2 * (10 - Math.exp(2)), SimpleNorneTec.parseFunction(difference + "*2", new String[] {"x"}).of(2), 1e-9);
		SimpleNorneTec y = SimpleNorneTec.parseFunction("y", new String[] {"y"});
		// The expected 13 is p(2) * 1 + 3, so the first value 1 goes to y and the second value 2
		// to x.
		assertEquals(13, p.timesNorneTec(y).minus(-3).of(new double[] {1, 2}), 1e-12);
	}
}
