/*
 * Checks that a MyDouble combined with a function gives a function: with x^2 at 2, 3 + 4 = 7, 3 -
 * 4 = -1 and 3 * 4 = 12. With another MyDouble the result stays a MyDouble.
 */
package wrapper;

import static org.junit.Assert.assertEquals;

import doubleMatrix.DMatrix;

import exceptions.IncompatibleArithmeticalObjectException;

import nornetec.NorneTec;
import nornetec.SimpleNorneTec;

import org.junit.Test;

public class MyDoubleTest {

	@Test
	public void arithmeticWithFunctions() {
		SimpleNorneTec f = SimpleNorneTec.parseFunction("x^2", new String[] {"x"});
		MyDouble three = new MyDouble(3);
		assertEquals(7, ((NorneTec) three.plus(f)).of(2), 1e-12);
		assertEquals(-1, ((NorneTec) three.minus(f)).of(2), 1e-12);
		assertEquals(12, ((NorneTec) three.times(f)).of(2), 1e-12);
		assertEquals(6, ((MyDouble) three.times(new MyDouble(2))).getValue(), 0);
	}

	@Test(expected = IncompatibleArithmeticalObjectException.class)
	public void matrixPlusNumberThrows() {
		// Adding a MyDouble to a matrix is refused.
		DMatrix.identity(2).plus(new MyDouble(1));
	}
}
