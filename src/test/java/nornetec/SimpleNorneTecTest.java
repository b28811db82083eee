/*
 * Parses formula strings into functions of named variables and checks them against hand values. It
 * covers one and two variables, unary minus, brackets, standard functions, scientific notation,
 * functions of two arguments, and combining functions with numbers and with each other.
 */
package nornetec;

import static org.junit.Assert.assertEquals;

import galrotec.RRPolynom;

import org.junit.Test;

public class SimpleNorneTecTest {

	private static final String[] X = {"x"};

	@Test
	public void parsesAndEvaluatesOneVariable() {
		assertEquals(10, SimpleNorneTec.parseFunction("x^2+4*x-2", X).of(2), 1e-12);
		assertEquals(-5, SimpleNorneTec.parseFunction("-x+3", X).of(8), 1e-12);
		assertEquals(63, SimpleNorneTec.parseFunction("(x+1)*(x-1)", X).of(8), 1e-12);
		assertEquals(1, SimpleNorneTec.parseFunction("cos(x)^2+sin(x)^2", X).of(0.7), 1e-12);
		// 2.5E-1 is 0.25, so at 2 this term adds 0.5.
		assertEquals(Math.exp(2) + 0.5, SimpleNorneTec.parseFunction("exp(x)+2.5E-1*x", X).of(2), 1e-12);
	}

	@Test
	public void parsesAndEvaluatesTwoVariables() {
		String[] xy = {"x", "y"};
		assertEquals(6 + Math.exp(2), SimpleNorneTec.parseFunction("x*y+exp(y)", xy).of(new double[] {3, 2}), 1e-12);
		// root(x,y) at (27, 3) is the cube root, 3; with fewer values than variables the result is
		// expected to be 0.
		assertEquals(3, SimpleNorneTec.parseFunction("root(x,y)", xy).of(new double[] {27, 3}), 1e-12);
		assertEquals(0, SimpleNorneTec.parseFunction("x*y+1", xy).of(new double[] {3}), 0);
	}

	@Test
	public void takesAFunctionNameAtTheStartForNoVariable() {
		// The variable equals the first letter of the function name, t in tan and a in abs, yet
		// still parses; abs(-1) - (-1) = 2.
		assertEquals(Math.tan(1), SimpleNorneTec.parseFunction("tan(t)", new String[] {"t"}).of(1), 1e-12);
		assertEquals(2, SimpleNorneTec.parseFunction("abs(a)-a", new String[] {"a"}).of(-1), 1e-12);
	}

	@Test
	public void evaluatesFunctionsOfTwoArguments() {
		assertEquals(2, SimpleNorneTec.parseFunction("root(x,3)", X).of(8), 1e-12);
		// root(x,3) at 8 gives 2 and logbase(2,x) at 8 gives 3, so the base comes first in logbase
		// and the degree second in root.
		assertEquals(3, SimpleNorneTec.parseFunction("logbase(2,x)", X).of(8), 1e-12);
	}

	@Test
	public void combinesWithNumbersAndFunctions() {
		SimpleNorneTec f = SimpleNorneTec.parseFunction("x^2", X);
		SimpleNorneTec g = SimpleNorneTec.parseFunction("x-1", X);
		// f(2) - 1 = 3; at 3, f = 9 and g = 2, so f*g = 18, f/g = 4.5, f - g = 7 and f^g = 81.
		assertEquals(3, f.plus(-1).of(2), 1e-12);
		assertEquals(18, f.timesSimpleNorneTec(g).of(3), 1e-12);
		assertEquals(4.5, f.dividedBy(g).of(3), 1e-12);
		assertEquals(7, f.minusNorneTec(g).of(3), 1e-12);
		assertEquals(81, f.power(g).of(3), 1e-12);
		// 2x^2 + 1 at 3 is 19, so (x - 1)/19 + 1 = 1 + 2/19.
		assertEquals(1 + 2.0 / 19, g.dividedBy(f.times(2).plus(1)).plus(1).of(3), 1e-12);
	}

	@Test
	public void keepsTheVariablesOfBothFunctions() {
		SimpleNorneTec x = SimpleNorneTec.parseFunction("x", X);
		SimpleNorneTec y = SimpleNorneTec.parseFunction("y", new String[] {"y"});
		// The sum takes x first and y second, so (2, 3) gives 5.
		assertEquals(5, x.plusSimpleNorneTec(y).of(new double[] {2, 3}), 1e-12);
		RRPolynom p = new RRPolynom(new double[] {-2, 4, 1});
		// 11 = 1 + p(2), so y takes the first value and the polynomial's x the second.
		assertEquals(11, y.plusNorneTec(p).of(new double[] {1, 2}), 1e-12);
	}
}
