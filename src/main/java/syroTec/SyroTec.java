/*
 * Abstract base for matrix-like objects with Arithmetical entries: subclasses supply size,
 * one-based entry access, transpose, clone and arithmetic, and show prints each row in parentheses
 * with entries separated by single spaces.
 */
package syroTec;

import maths.Arithmetical;

public abstract class SyroTec implements Arithmetical {

	public abstract int getHeight();
	public abstract int getWidth(); 
	
	public abstract Arithmetical getEntry(int i, int j);
	
	public abstract SyroTec transposed();
	
	public abstract SyroTec clone();

	public abstract SyroTec plus(double number); 
	public abstract SyroTec minus(double number); 
	public abstract SyroTec times(double number); 
	
	public abstract SyroTec plus(Arithmetical second); 
	public abstract SyroTec minus(Arithmetical second); 
	public abstract SyroTec times(Arithmetical second); 
	
	public void show() {
		for(int i = 1; i <= this.getHeight(); i++ ) {
			System.out.print("(");
			for(int j = 1; j <= this.getWidth(); j++) {
				if(j > 1) System.out.print(" ");
				this.getEntry(i, j).show();
			}
			System.out.print(")\n");
		}
	}
	
}
