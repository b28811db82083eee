/*
 * Lower-triangular matrix stored row by row, where row i is a DVector of length i holding columns
 * 1 to i; entries above the diagonal read as 0 and cannot be written. forwardSubstitution solves L
 * x = b from the top row down, and transposed mirrors the stored part into an
 * UpperTriangleDMatrix.
 */
package doubleMatrix;

import exceptions.EquationSystemNotSolvableException;
import exceptions.WrongMatrixTypeForOperationException;

public class LowerTriangleDMatrix
extends DMatrix
{
	private DVector[] row;
	private int height, width;

	public LowerTriangleDMatrix(int height, int width)
	{
		this.height = height;
		this.width = width;

		row = new DVector[height];

		// Row i+1 gets i+1 slots, just enough for columns 1 to i+1.
		for(int i = 0; i < height; i++)
			row[i] = new DVector(i+1);
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	@Override
	public double getEntry(int i, int j)
	{
		if(i < j)
		return 0.0;

		return row[i-1].getEntry(j);
	}

	public void setEntry(int i, int j, double newEntry)
	{
		if(i < j)
			throw(new WrongMatrixTypeForOperationException());

		row[i-1].setEntry(j, newEntry);
	}

	@Override
	public LowerTriangleDMatrix clone()
	{
		LowerTriangleDMatrix output = new LowerTriangleDMatrix(height,width);

		for(int i = 1; i <= getHeight(); i++)
			for(int j = 1; j <= i; j++)
				output.setEntry(i, j, getEntry(i,j));

		return output;
	}

	@Override
	public LowerTriangleDMatrix scalarMultiplication(double number)
	{
		LowerTriangleDMatrix output = new LowerTriangleDMatrix(height, width);

		for(int i = 1; i <= getHeight(); i++)
			for(int j = 1; j <= i; j++)
				output.setEntry(i, j, getEntry(i, j) * number);

		return output;
	}

	public DVector forwardSubstitution(DVector result)
	throws EquationSystemNotSolvableException
	{
		DVector output = new DVector(result.getLength());
		double sum;

		for(int i = 1; i <= getHeight(); i++)
		{
			sum = result.getEntry(i);
			// Subtracts the terms of the unknowns already solved: for L = [[2,0],[1,1]] and b =
			// (4,5), x1 = 2 and then x2 = (5 − 1·2)/1 = 3.
			for(int j = 1; j < i; j++)
				sum = sum - output.getEntry(j) * getEntry(i, j);

			// A zero diagonal entry is allowed only when the remaining sum is also zero, and that
			// unknown is then set to 0; otherwise there is no solution and the method throws.
			if(getEntry(i, i) == 0.0  &&  sum != 0.0)
				throw new EquationSystemNotSolvableException();
			else
				if(getEntry(i, i) == 0.0)
					output.setEntry(i, 0.0);
				else
					output.setEntry(i, sum / getEntry(i, i));
		}

		return output;
	}

	public DVector forwardSubstitution(double[] result)
	throws EquationSystemNotSolvableException
	{
		DVector output = new DVector(result.length);
		double sum;

		for(int i = 1; i <= getHeight(); i++)
		{
			// Same algorithm, reading b from a plain array at position i-1.
			sum = result[i-1];
			for(int j = 1; j < i; j++)
				sum = sum - output.getEntry(j) * getEntry(i, j);

			if(getEntry(i, i) == 0.0  &&  sum != 0.0)
				throw new EquationSystemNotSolvableException();
			else
				if(getEntry(i, i) == 0.0)
					output.setEntry(i, 0.0);
				else
					output.setEntry(i, sum / getEntry(i, i));
		}

		return output;
	}

	@Override
	public UpperTriangleDMatrix transposed()
	{
		UpperTriangleDMatrix output = new UpperTriangleDMatrix(width, height);

		for(int i = 1; i <= height; i++)
			for(int j = 1; j <= i; j++)
				output.setEntry(j, i, getEntry(i, j));

		return output;
	}
}
