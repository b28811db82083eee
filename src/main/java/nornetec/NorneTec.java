/*
 * Abstract real function that can be evaluated at one value or at a vector of values, combined
 * with numbers or other functions, and drawn. The generic plus, minus and times send a MyDouble
 * operand to the numeric overload and a NorneTec operand to the function-combining method. Any
 * other operand throws IncompatibleArithmeticalObjectException. plot samples the function once per
 * pixel column.
 */
package nornetec;

import exceptions.IncompatibleArithmeticalObjectException;

import graphics2D.CoordinateSystem;

import java.awt.Graphics;

import maths.Arithmetical;

import wrapper.MyDouble;

/** The real functions: SimpleNorneTec and RRPolynom.
 */
public abstract class NorneTec implements Arithmetical {

	public abstract double of(double x);

	public abstract double of(double[] x);

	public abstract NorneTec plusNorneTec(NorneTec fkt);

	public abstract NorneTec minusNorneTec(NorneTec fkt);

	public abstract NorneTec timesNorneTec(NorneTec fkt);

	public abstract NorneTec plus(double number);

	public abstract NorneTec minus(double number);

	public abstract NorneTec times(double number);

	public abstract NorneTec clone();

	public NorneTec plus(Arithmetical second) {
		if (second instanceof MyDouble) return plus(((MyDouble) second).getValue());
		if (second instanceof NorneTec) return plusNorneTec((NorneTec) second);
		throw new IncompatibleArithmeticalObjectException(this, second);
	}

	public NorneTec minus(Arithmetical second) {
		if (second instanceof MyDouble) return minus(((MyDouble) second).getValue());
		if (second instanceof NorneTec) return minusNorneTec((NorneTec) second);
		throw new IncompatibleArithmeticalObjectException(this, second);
	}

	public NorneTec times(Arithmetical second) {
		if (second instanceof MyDouble) return times(((MyDouble) second).getValue());
		if (second instanceof NorneTec) return timesNorneTec((NorneTec) second);
		throw new IncompatibleArithmeticalObjectException(this, second);
	}

	// der Graph: Strecken zwischen den Punkten benachbarter Pixelspalten
	public void plot(Graphics g, CoordinateSystem CS) {
		boolean first = true;
		int Yprevious = 0;
		for (int pixel = CS.getXstart(); pixel <= CS.getXend(); pixel++) {
			double y = of(CS.pixelToX(pixel));
			// A NaN or infinite value sets first again, so no segment is drawn into or out of this
			// column, and the graph shows a gap here instead of a jump.
			if (Double.isNaN(y) || Double.isInfinite(y)) {
				first = true;
				continue;
			}
			int Ycurrent = CS.yToPixel(y);
			if (!first) g.drawLine(pixel - 1, Yprevious, pixel, Ycurrent);
			Yprevious = Ycurrent;
			first = false;
		}
	}

	public static SimpleNorneTec linearFunction(double m, double b) {
		String[] variables = {"x"};
		// Each coefficient is wrapped in parentheses so a negative one still parses; for example m
		// = -2, b = 3 gives the text (-2.0)*x+(3.0) in the single variable x.
		return SimpleNorneTec.parseFunction("(" + m + ")*x+(" + b + ")", variables);
	}
}
