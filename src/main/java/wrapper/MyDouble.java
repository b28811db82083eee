package wrapper;

import doubleMatrix.DMatrix;

import exceptions.IncompatibleArithmeticalObjectException;

import maths.Arithmetical;

import nornetec.NorneTec;

/** wrapper for doubles, enriched with arithmetic methods
 * 
 *
 */
public class MyDouble implements Arithmetical {
	public double value;
	public MyDouble(double number){
		value=number;
	}
	@Override
	public MyDouble clone() {
		return new MyDouble(value);
	}
	public double getValue(){
		return value;
	}
	public void setValue(double number){
		value=number;
	}
	@Override
	/** addition with scalar
	 * 
	 */
	public Arithmetical plus(double number) {
		MyDouble output=new MyDouble(value+number);
		return output;
	}
	@Override
	/** subtraction with scalar
	 * 
	 */
	public Arithmetical minus(double number) {
		MyDouble output=new MyDouble(value-number);
		return output;
	}
	@Override
	/** multiplication with scalar
	 * 
	 */
	public Arithmetical times(double number) {
		MyDouble output=new MyDouble(value*number);
		return output;
	}
	@Override
	/**addition with arithmetical object, valid if second is a scalar or a function
	 * 
	 */
	public Arithmetical plus(Arithmetical second) {
		// A NorneTec operand does the addition itself and returns its own result. Any type other
		// than the three listed yields null.
		if(second instanceof MyDouble){return new MyDouble(value+((MyDouble)second).value);}
		else if(second instanceof NorneTec){return second.plus(this);}
		else if(second instanceof DMatrix){IncompatibleArithmeticalObjectException e=new IncompatibleArithmeticalObjectException (this,second);
		e.printStackTrace();
		throw e;}
		else return null;
	}
	@Override
	/**subtraction with arithmetical object, valid if second is a scalar or a function
	 * 
	 */
	public Arithmetical minus(Arithmetical second) {
		// Subtracting a NorneTec is rewritten as this plus the operand scaled by -1, which reuses
		// plus. A DMatrix operand is printed and then thrown.
		if(second instanceof MyDouble){return new MyDouble(value-((MyDouble)second).value);}
		else if(second instanceof NorneTec){return this.plus(second.times(-1));}
		else if(second instanceof DMatrix){IncompatibleArithmeticalObjectException e=new IncompatibleArithmeticalObjectException (this,second);
		e.printStackTrace();
		throw e;}
		else return null;
	}
	@Override
	/** multiplication with arithmetical object, valid if second is a scalar or a function
	 * 
	 */
	public Arithmetical times(Arithmetical second) {
		// As in plus, a NorneTec operand multiplies itself by this value, and other unlisted types
		// return null.
		if(second instanceof MyDouble){return new MyDouble(value*((MyDouble)second).value);}
		else if(second instanceof NorneTec){return second.times(this);}
		else if(second instanceof DMatrix){IncompatibleArithmeticalObjectException e=new IncompatibleArithmeticalObjectException (this,second);
		e.printStackTrace();
		throw e;}
		else return null;
	}
	
	@Override
	/**print the object on console
	 * 
	 */
	public void show() {
		System.out.print(value);
	
	}
	
	/** random value in a given interval
	 * 
	 * @param start lower end of interval
	 * @param end upper end of interval
	 * @return a random number in [start,end)
	 */
	public static double  random (double start, double end){
		// For example, random(2,5) has range 3, so results lie in [2,5). If start exceeds end, the
		// range is negative and results fall in (end,start].
		double range=end-start;
		return (start+range*Math.random());
	}
	

}
