/*
 * Matrix whose entries are Arithmetical values, stored zero-based but addressed with one-based
 * indices. Each operation builds a new AMatrix entry by entry, delegating to each entry's own
 * plus, minus and times. Sums and differences need another SyroTec of equal size; products accept
 * another SyroTec, a MyDouble or a DMatrix; adding or subtracting a plain double always throws.
 */
package syroTec;

import doubleMatrix.DMatrix;

import exceptions.IncompatibleArithmeticalObjectException;
import exceptions.IncompatibleMatrixDimensionsException;

import maths.Arithmetical;

import wrapper.MyDouble;

public class AMatrix extends SyroTec {

	Arithmetical[][] entry;
	int height, width;
	
	public AMatrix(int height, int width) {
		this.height = height;
		this.width = width;
		this.entry = new Arithmetical[height][width];
		
	}
	
	/**
	 * Copies entry references into a fresh array, so the entry objects are shared; width comes
	 * from the first row, so an array with no rows fails.
	 */
	public AMatrix(Arithmetical[][] newEntry) {
		this.height = newEntry.length;
		this.width = newEntry[0].length;
		this.entry = new Arithmetical[this.height][this.width];
		for(int i=0; i < this.height; i++) {
				for(int j=0; j < this.width; j++) {
				entry[i][j] = newEntry[i][j];
			}	
		}
	}

	/**
	 * One-based: getEntry(1, 1) reads entry[0][0].
	 */
	public Arithmetical getEntry(int i, int j) {
		return entry[i-1][j-1];
	}

	public void setEntry(int i, int j, Arithmetical newArithmetical) {
		entry[i-1][j-1]=newArithmetical;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Clones every entry, so every entry must be set first; a slot left null by the size
	 * constructor fails here.
	 */
	public AMatrix clone() {
		AMatrix output = new AMatrix(height, width);
		
		for(int i=1;i<=height;i++) {
			for(int j=1;j<=width;j++) {
				output.setEntry(i, j, this.getEntry(i, j).clone());
			}
		}
		
		return output;
	}

	/**
	 * Entry (i, j) is cloned into (j, i), so a 2 by 3 matrix gives a 3 by 2 one.
	 */
	public AMatrix transposed() {
		AMatrix output = new AMatrix(width, height);
		
		for(int i=1;i<=height;i++) {
			for(int j=1;j<=width;j++) {
				output.setEntry(j, i, this.getEntry(i, j).clone());
			}
		}
		
		return output;
	}

	/**
	 * Prints a message and throws; no result is ever returned.
	 */
	public SyroTec plus(double number) {
		System.out.println("Cannot add double to SyroTec.");
		throw new IncompatibleArithmeticalObjectException();
	}

	public SyroTec minus(double number) {
		System.out.println("Cannot subtract double from SyroTec.");
		throw new IncompatibleArithmeticalObjectException();
	}

	public AMatrix times(double number) {
		AMatrix output = new AMatrix(height,width);
		 
		 for(int i=1;i<=height;i++ ) {
			for(int j=1;j<=width;j++) {
				output.setEntry(i, j, this.getEntry(i, j).times(number));
			}
		 }
		 
		 return output;
	}

	/**
	 * Rejects a SyroTec of another size and any other Arithmetical with different exceptions.
	 */
	public AMatrix plus(Arithmetical second) {
		if(second instanceof SyroTec) {
			if(((SyroTec)second).getHeight()!=this.height||((SyroTec)second).getWidth()!=this.width) {
				throw new IncompatibleMatrixDimensionsException();
			}else {
				AMatrix output = new AMatrix(this.height, this.width);
				
				for(int i=1;i<=height;i++ ) {
					for(int j=1;j<=width;j++) {
						output.setEntry(i, j, this.getEntry(i, j).plus(((SyroTec)second).getEntry(i, j)));
					}
				}
				return output;
			}
		}else {
			throw new IncompatibleArithmeticalObjectException(this,second);
		}
	}

	public AMatrix minus(Arithmetical second) {
		if(second instanceof SyroTec) {
			if(((SyroTec)second).getHeight()!=this.height||((SyroTec)second).getWidth()!=this.width) {
				throw new IncompatibleMatrixDimensionsException();
			}else {
				AMatrix output = new AMatrix(this.height, this.width);
				
				for(int i=1;i<=height;i++ ) {
					for(int j=1;j<=width;j++) {
						output.setEntry(i, j, this.getEntry(i, j).minus(((SyroTec)second).getEntry(i, j)));
					}
				}
				return output;
			}
		}else {
			throw new IncompatibleArithmeticalObjectException(this,second);
		}
	}

	/**
	 * Row-by-column product; the result is height by the right factor's width, and the right
	 * factor needs at least width rows.
	 */
	public AMatrix times(Arithmetical second) {
		if(second instanceof SyroTec) {
			AMatrix output = new AMatrix(this.height, ((SyroTec)second).getWidth());
			
			for(int i=1;i<=height;i++ ) {
				for(int j=1;j<=((SyroTec)second).getWidth();j++) {
					// The sum starts from the k = 1 product, so no zero of the entry type is
					// needed. Example: 1 by 2 times 2 by 1 gives a11 b11 + a12 b21.
					Arithmetical sum = this.getEntry(i, 1).times(((SyroTec)second).getEntry(1, j));
					for(int k=2;k<=width;k++) {
						sum = sum.plus(this.getEntry(i, k).times(((SyroTec)second).getEntry(k, j)));
					}
					output.setEntry(i, j, sum);
				}
			}
			
			return output;
			
		}else if(second instanceof MyDouble) {
			AMatrix output = new AMatrix(this.height,this.width);
			 
			 for(int i=1;i<=height;i++ ) {
				for(int j=1;j<=width;j++) {
					output.setEntry(i, j, this.getEntry(i, j).times(((MyDouble)second).value));
				}
			 }
			 
			 return output;
		}else if(second instanceof DMatrix) {
			AMatrix output = new AMatrix(this.height, ((DMatrix)second).getWidth());
			
			for(int i=1;i<=height;i++ ) {
				for(int j=1;j<=((DMatrix)second).getWidth();j++) {
					Arithmetical sum = this.getEntry(i, 1).times(((DMatrix)second).getEntry(1, j));
					for(int k=2;k<=width;k++) {
						sum = sum.plus(this.getEntry(i, k).times(((DMatrix)second).getEntry(k, j)));
					}
					output.setEntry(i, j, sum);
				}
			}
			
			return output;
		}
		// Reached by any other Arithmetical type.
		throw new IncompatibleArithmeticalObjectException(this,second);
	}
	
	

}
