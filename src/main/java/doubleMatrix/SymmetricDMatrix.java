/*
 * Symmetric square matrix that stores only the lower triangle, with row i kept as a DVector of
 * length i. A request for (i,j) with i < j is answered from (j,i), so setting one position also
 * sets its mirror. Copying and scaling visit only the stored triangle.
 */
package doubleMatrix;

public class SymmetricDMatrix
extends DMatrix
{
	private DVector[] row;
	private int size;

	public SymmetricDMatrix(int size)
	{
		this.size = size;
		row = new DVector[size];
		for(int i = 0; i < size; i++)
			row[i] = new DVector(i+1);
	}

	@Override
	public int getWidth()
	{
		return size;
	}

	@Override
	public int getHeight()
	{
		return size;
	}

	@Override
	public double getEntry(int i, int j)
	{
		if(i >= j)
			return row[i-1].getEntry(j);
		else
			return row[j-1].getEntry(i);
	}

	/**
	 * Writing (1,2) or (2,1) changes the same stored value; main sets (2,1) to 5, after which
	 * (1,2) also reads 5.
	 */
	public void setEntries(int i, int j, double newEntry)
	{
		if(i < j)
			row[j-1].setEntry(i, newEntry);
		else
			row[i-1].setEntry(j, newEntry);
	}
	
	@Override
	public SymmetricDMatrix clone()
	{
		SymmetricDMatrix output = new SymmetricDMatrix(size);
		
		for(int i = 1; i <= getHeight(); i++)
			for(int j = 1; j <= i; j++)
				output.setEntries(i, j, getEntry(i,j));
		
		return output;
	}
	
	@Override
	public SymmetricDMatrix scalarMultiplication(double number)
	{
		SymmetricDMatrix output = new SymmetricDMatrix(size);
		
		for(int i = 1; i <= getHeight(); i++)
			for(int j = 1; j <= i; j++)
				output.setEntries(i, j, getEntry(i,j)*number);

		return output;
	}

	@Override
	public SymmetricDMatrix transposed()
	{
		return clone();
	}
	
	/**
	 * Prints only the stored triangle, one row per line, each row one entry longer than the one
	 * above.
	 */
	public void printSavedEntries()
	{
		for(int i = 0; i < size; i++)
			row[i].printAsRow();
	}

	public static final void main(String[] args)
	{
		SymmetricDMatrix A = new SymmetricDMatrix(2);

		A.setEntries(2,1,5.0);
		A.setEntries(1,1,4.0);

		A.print();
	}
}
