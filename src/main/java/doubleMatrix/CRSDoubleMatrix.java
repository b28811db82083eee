/*
 * Holds a sparse matrix in compressed-row form: the non-zero values are in entry, their column
 * numbers are in column, and rowBreak holds the 1-based number of each row's first entry. The
 * constructor only allocates arrays of zeros. Callers fill them through setEntry, setColumn and
 * the array returned by getRowBreaks before calling times. Entry and column numbers passed to the
 * accessors are 1-based and are shifted down by one internally.
 */
package doubleMatrix;

import wrapper.DoubleArray;
import wrapper.IntegerArray;

public class CRSDoubleMatrix {
	
	private int width, height, numberOfEntries;
	private double[] entry;
	private int[] column;
	private int[] rowBreak;
	
	public CRSDoubleMatrix(int height, int width, int numberOfEntries){
		this.width = width;
		this.height = height;
		this.numberOfEntries = numberOfEntries;
		entry = new double[numberOfEntries];
		for(int i = 0; i < numberOfEntries; i++){
		  entry[i] = 0;
		}
		column = new int[numberOfEntries];
		for(int i = 0; i < numberOfEntries; i++){
		  column[i] = 0;
		}
		rowBreak = new int[height+1];
		for(int i = 0; i <= height; i++){
		  rowBreak[i] = 0;
		}
		// The final row break is one past the last 1-based entry number, so the loop for the last
		// row in times stops after entry numberOfEntries.
		rowBreak[height] = numberOfEntries+1;
	}
	
	public int getHeight(){
		return height;
	}
	
	public int getWidth(){
		return width;
	}
	
	public double getEntryNr(int nr){
		return entry[nr-1];
	}
	
	/**
	 * Returns the internal array, which is indexed from 0, so writing to it changes the matrix.
	 */
	public double[] getEntries(){
		return entry;
	}
	
	public int getNumberOfEntries(){
		return numberOfEntries;
	}
	
	public int[] getColumn(){
		return column;
	}
	
	public void setEntry(int nr, double entr){
		entry[nr-1] = entr;
	}
	
	public void setColumn(int i, int col){
		column[i-1] = col;
	}
	
	public int getRowBreak(int number){
		return rowBreak[number-1];
	}
	
	public int[] getRowBreaks(){
		return rowBreak;
	}
	
	public DVector times(DVector input){
		DVector output = new DVector(height);
		for(int i = 1; i <= height; i++){
			// Row i covers entry numbers from rowBreak(i) to rowBreak(i+1)-1. For example, breaks
			// {1, 3, 4} put entries 1 and 2 in row 1 and entry 3 in row 2.
			for(int k = getRowBreak(i); k < getRowBreak(i+1); k++){
				output.setEntry(i, output.getEntry(i)+getEntryNr(k)*input.getEntry(column[k-1]));
			}
		}
		return output;
	}
	
	void printInCRS(){
		System.out.print("\nEntries: ");
		DoubleArray.print(entry);
		System.out.print("\nColumns: ");
		IntegerArray.print(column);
		System.out.print("\nRowBeaks: ");
		IntegerArray.print(rowBreak);
	}

}
