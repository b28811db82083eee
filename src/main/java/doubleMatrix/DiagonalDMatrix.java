/*
 * Square matrix that stores only its diagonal in one array, with entry (i,i) at entry[i-1]. Reads
 * off the diagonal return 0, and writes there throw WrongMatrixTypeForOperationException. Copying
 * and scaling build a new diagonal matrix entry by entry.
 */
package doubleMatrix;

import exceptions.WrongMatrixTypeForOperationException;

public class DiagonalDMatrix
extends DMatrix
{
	private double[] entry;
	private int size;

	public DiagonalDMatrix(int size)
	{
		this.size = size;
		entry = new double[size];
	}

	@Override
	public int getHeight()
	{
		return size;
	}

	@Override
	public int getWidth()
	{
		return size;
	}

	public int getSize()
	{
		return size;
	}

	@Override
	public double getEntry(int i, int j)
	{
		if(i != j)
			return 0.0;
		
		return entry[i-1];
	}

	public void setEntry(int i, int j, double newEntry)
	{
		if(i != j)
			throw(new WrongMatrixTypeForOperationException());
		
		entry[i-1] = newEntry;
	}
	
	@Override
	public DiagonalDMatrix clone()
	{
		DiagonalDMatrix output = new DiagonalDMatrix(size);
		
		for(int i = 1; i <= getSize(); i++)
			output.setEntry(i,i, getEntry(i,i));
		
		return output;
	}
	
	@Override
	public DiagonalDMatrix scalarMultiplication(double number)
	{
		DiagonalDMatrix output = new DiagonalDMatrix(size);
		
		for(int i = 1; i <= getSize(); i++)
			output.setEntry(i, i, getEntry(i,i)* number);
		
		return output;
	}
	
	@Override
	public DMatrix transposed()
	{
		// A diagonal matrix equals its own transpose, so a copy is enough.
		return clone();
	}
}
