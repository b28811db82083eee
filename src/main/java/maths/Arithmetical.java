package maths;

/**
 * 
 * This interface gives a list of methods that every arithmetical class, like
 * Matrix, needs for arithmetical operations it makes sense
 * for an arithmetical class to have a setter- mehtod that is taking an arithmetical array(NaNDoubleArray for ex.) as argument;
 * that way it would be possible to write an adapter-method that transforms an arithmetical array into an arithmetical object for ex.
 * a matrix and viceversa, there an arithmetical object would be reinterpreted as an arithmetical array
 */


public interface Arithmetical {
	
	/**
	 * Adds 2 Arithmetical Objects to each other, it makes sense to have each arithmetical output (and recieve 
	 * both inputs) in  Identical form, e.g. NaNDoubleArray!
	 */
	
	public abstract  Arithmetical plus(Arithmetical B);
	
	/**
	 * Adds the Double Number b to each element of the Arithmetical Array
	 */
	
	public abstract  Arithmetical plus(double b);  	
	
	/**
	 * Subtracts an Arithmetical from another, it makes sense to have each arithmetical output (and recieve 
	 * both inputs) in  Identical form, e.g. NaNDoubleArray!
	 */
	public abstract  Arithmetical minus(Arithmetical B); 
	
	/**
	 * Subtracts the Double number b of each element of the Arithmetical Array
	 */
	
	public abstract  Arithmetical minus(double b);
	
	/**
	 * Multiplies 2 Arithmetical Objects witch each other, it makes sense to have each arithmetical output (and recieve 
	 * both inputs) in  Identical form, e.g. NaNDoubleArray!
	 */
	
	public abstract  Arithmetical times(Arithmetical B);
	
	/**
	 * Multiplies the Double number b of each element of the Arithmetical Array
	 */
	
	public abstract  Arithmetical times(double b);
	
	/**
	 * Declared without a result, so anything it reports must be a side effect of the
	 * implementation.
	 */
	public abstract  void show();
	

	/**
	 * Redeclaring Object's protected clone in an interface makes it public, so every implementing
	 * class must override it publicly, returning an Arithmetical or a subtype of it.
	 */
	public abstract  Arithmetical clone();
	
}
