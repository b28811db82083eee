/*
 * General dense matrix backed by a two-dimensional array and addressed with one-based row and
 * column indices, each shifted down by one on access. The row operations used in elimination
 * (swaps, partial pivoting, row elimination and Givens rotations) change the matrix in place.
 * clone, transposed and the instance givensRotation instead return a new matrix.
 */
package doubleMatrix;

import maths.MyMath;

import wrapper.MyInteger;

public class MyMatrix
extends DMatrix
{
	private int width, height;
	private double[][] entry;

	public MyMatrix(int height, int width)
	{
		this.width = width;
		this.height = height;

		this.entry = new double[height][width];
	}

	@Override
	public MyMatrix clone()
	{
		MyMatrix output = new MyMatrix(getHeight(), getWidth());

		for(int i = 1; i <= getHeight(); i++)
			for(int j = 1; j <= getWidth(); j++)
				output.setEntry(i, j, getEntry(i, j));

		return output;
	}

	@Override
	public double getEntry(int i, int j)
	{
		return entry[i-1][j-1];
	}
	
	public double[][] getEntries()
	{
		// Returns the backing array itself, so writing through it changes this matrix.
		return entry;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public void setEntry(int i, int j, double d)
	{
		this.entry[i-1][j-1] = d;
	}

	public void setRow(int i, double[] input)
	{
		// Reads exactly width values from input, so input must be at least that long; setColumn
		// likewise reads height values.
		for(int j = 0; j < this.width; j++)
			this.entry[i-1][j] = input[j];
	}

	public void setColumn(int j, double[] input)
	{
		for(int i = 0; i < this.height; i++)
			this.entry[i][j-1] = input[i];
	}

	@Override
	public MyMatrix transposed()
	{
		MyMatrix output = new MyMatrix(width,height);
		for(int i = 1; i <= height; i++)
			for(int j = 1; j <= width; j++)
				output.setEntry(j, i, getEntry(i,j));
		return output;
	}
	
	public void replaceSubMatrix(int i1, int j1, int i2, int j2, MyMatrix subMatrix)
	{
		// The corners are one-based and inclusive, and subMatrix is read from its own (1,1)
		// onward.
		for(int i = i1; i <= i2; i++)
			for(int j = j1; j <= j2; j++)
				setEntry(i, j, subMatrix.getEntry(i - i1 + 1, j - j1 + 1));
	}

	public void swapRows(int k, int l)
	{
		double[] save = getRow(l);
		setRow(l,getRow(k));
		setRow(k,save);
	}
	
	public void swapColumns(int k, int l)
	{
		double[] first = getColumn(k);
		double[] second = getColumn(l);
		
		setColumn(l,first);
		setColumn(k,second);
	}

	public void rowElimination(int eliminator, int eliminateThis, int column)
	{
		// With a zero pivot the method returns unchanged, since the factor would divide by zero.
		if(getEntry(eliminator, column) == 0.0)
			return;

		// Example: rows (2,4) and (1,5) with column 1 give a factor of 0.5, so the second row
		// becomes (0,3). The entry in column is set to 0 directly instead of being computed.
		double factor = getEntry(eliminateThis,column)/getEntry(eliminator,column);

		for(int i = column+1; i <= width; i++)
			setEntry(eliminateThis, i, getEntry(eliminateThis, i)-factor*getEntry(eliminator, i));

		setEntry(eliminateThis, column, 0.0);
	}

	public void pivoting(int row, int column)
	{
		int line = row;
		double pivot = getEntry(row, column);

		// Partial pivoting: finds the row at or below row with the largest absolute value in
		// column and swaps it up; on ties the earlier row is kept.
		for(int i = row + 1; i <= height; i++)
			if(MyMath.absolute(getEntry(i, column)) > MyMath.absolute(pivot))
			{
				line = i;
				pivot = getEntry(i, column);
			}

		if(line != row)
			swapRows(row, line);
	}

	public MyMatrix givensRotation(int column, int row1, int row2)
	{

		// There is nothing to eliminate, so a plain copy is returned.
		if(getEntry(row2,column) == 0.0)
			return clone();

		MyMatrix output = new MyMatrix(this.height,this.width);

		// Rows other than row1 and row2 are unchanged by the rotation.
		for(int i = 1; i <= height; i++)
			if(i != row1 && i != row2)
				for(int j = 1; j <= width; j++)
						output.setEntry(i,j,getEntry(i,j));

		double c,s,t,a,b;

		a = getEntry(row1,column);
		b = getEntry(row2,column);

		double denominator;

		// Dividing by the larger of |a| and |b| keeps t within [-1,1] before it is squared. For a
		// = 3 and b = 4: t = 0.75, the denominator is 1.25, s = 0.8 and c = 0.6, so row1 gets
		// 3·0.6 + 4·0.8 = 5 in that column.
		if(MyMath.absolute(a) >= MyMath.absolute(b))
		{
			t = b/MyMath.absolute(a);
			denominator = Math.sqrt(1.0+MyMath.square(t));
			c = a/MyMath.absolute(a)/denominator;
			s = t/denominator;
		}
		else
		{
			t = a/MyMath.absolute(b);
			denominator = Math.sqrt(1.0+MyMath.square(t));
			s = b/MyMath.absolute(b)/denominator;
			c = t/denominator;
		}

		for(int i = 1; i <= width; i++)
			output.setEntry(row1, i, c * getEntry(row1, i) + s * getEntry(row2, i));

		for(int i = 1; i <= width; i++)
			if(i == column)
				output.setEntry(row2, i, 0.0);
			else
				output.setEntry(row2, i, -s * getEntry(row1, i) + c * getEntry(row2, i));

		return output;
	}

	public void givensRotate(int column, int row1, int row2)
	{

		// Same rotation as givensRotation, but applied to this matrix in place.
		if(getEntry(row2,column) == 0.0)
			return;

		double c,s,t,a,b;

		a = getEntry(row1,column);
		b = getEntry(row2,column);

		double denominator;

		if(MyMath.absolute(a) >= MyMath.absolute(b))
		{
			t = b/MyMath.absolute(a);
			denominator = Math.sqrt(1.0+MyMath.square(t));
			c = a/MyMath.absolute(a)/denominator;
			s = t/denominator;
		}
		else
		{
			t = a/MyMath.absolute(b);
			denominator = Math.sqrt(1.0+MyMath.square(t));
			s = b/MyMath.absolute(b)/denominator;
			c = t/denominator;
		}

		// row1 is overwritten first, so keep its old values for row2
		DVector saveRow = this.rowToVector(row1);

		for(int i = 1; i <= width; i++)
			setEntry(row1, i, c * getEntry(row1, i) + s * getEntry(row2, i));

		for(int i = 1; i <= width; i++)
			if(i == column)
				setEntry(row2, i, 0.0);
			else
				setEntry(row2, i, -s * saveRow.getEntry(i) + c * getEntry(row2, i));
	}

	public static MyMatrix givensRotation(int size, int i, int j, double c, double s)
	{
		// Identity matrix except for the block in rows and columns i and j: c on both diagonal
		// positions, s at (j,i) and -s at (i,j).
		MyMatrix output = DMatrix.identity(size).toMyMatrix();

		output.setEntry(i, i, c);
		output.setEntry(j, i, s);
		output.setEntry(i, j, -s);
		output.setEntry(j, j, c);

		return output;
	}

	public void givensRotate(int row1, int row2, double c, double s)
	{
		// Applies the given rotation in place without forcing any entry to zero; row1 is saved
		// first because the second loop needs its old values.
		DVector saveRow = this.rowToVector(row1);

		for(int j = 1; j <= width; j++)
			setEntry(row1, j, c * getEntry(row1, j) + s * getEntry(row2, j));

		for(int j = 1; j <= width; j++)
			setEntry(row2, j, -s * saveRow.getEntry(j) + c * getEntry(row2, j));
	}

	public double absoluteRowSumFrom(int row, int firstColumn)
	{
		double result = 0.0;

		// Adds the absolute values in row from firstColumn to the last column; row (1,-2,3) from
		// column 2 gives 5.
		for(int j = firstColumn; j <= width; j++)
			result = result + MyMath.absolute(entry[row-1][j-1]);

		return result;
	}

	public void multiplicateRandomEntry(double number)
	{
		// The position is drawn by MyInteger.random within height and width; the other overload
		// limits it to the given row and column ranges.
		int i = MyInteger.random(1, height);
		int j = MyInteger.random(1, width);

		setEntry(i, j, getEntry(i, j) * number);
	}

	public void multiplicateRandomEntry(int firstRow, int secondRow, int firstColumn, int secondColumn, double number)
	{
		int i = MyInteger.random(firstRow, secondRow);
		int j = MyInteger.random(firstColumn, secondColumn);

		setEntry(i, j, getEntry(i, j) * number);
	}

	public static void main (String[] args)
	{}
}
