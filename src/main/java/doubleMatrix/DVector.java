/*
 * Column vector of doubles stored in a zero-based array but addressed with one-based indices, so
 * position i lives in entry[i-1]. As a DMatrix it reports height equal to its length and width 1,
 * and it rejects any column other than 1. Arithmetic methods build a new DVector of this vector's
 * length and fill it through setEntry, leaving both operands unchanged. Angle and projection
 * helpers are built on scalarProduct and absolute. Static factories create polar, random and unit
 * vectors and gather vectors into a MyMatrix.
 */
package doubleMatrix;

import exceptions.MatrixIndexOutOfBoundsException;

import graphics2D.CoordinateSystem;
import graphics2D.Plottable;

import java.awt.Graphics;

import maths.MyMath;

import wrapper.DoubleArray;

public class DVector
extends DMatrix
implements Plottable
{	
	private int length;										//number of rows
	/**
	 * Backing storage whose size matches the length field, which every loop uses as its bound.
	 */
	private double[] entry;

	public DVector(int length)
	{
		this.length = length;
		entry = new double[length];
	}

	/**
	 * Length is taken from the array, and the entries come from DoubleArray.clone of it.
	 */
	public DVector(double[] array)
	{
		length = array.length;
		entry = DoubleArray.clone(array);
	}

	@Override
	public DVector clone()
	{
		DVector output = new DVector(length);
		
		for(int i = 1; i <= length; i++)
			output.setEntry(i, getEntry(i));
		
		return output;
	}

	/**
	 * Writes the first min(input.length, length) values. For length 3 and a 5-element input only
	 * three are written; for a 2-element input, position 3 keeps its old value.
	 */
	public void setEntries(double[] input)
	{
		int n;
		if(input.length > length)
			n = length;
		else
			n = input.length;
		
		for(int i = 0; i < n; i++)
			entry[i] = input[i];
	}

	@Override
	public double getEntry(int i, int j)
	{
		// A column vector has only column 1.
		if(j != 1)
		throw(new MatrixIndexOutOfBoundsException());
		return entry[i-1];
	}

	public double getEntry(int i)
	{
		return entry[i-1];
	}

	public void setEntry(int i, double d)
	{
		this.entry[i-1] = d;
	}

	public void setEntry(int i, int j, double newEntry)
	{
		if(j != 1)
		throw(new MatrixIndexOutOfBoundsException());
		entry[i-1] = newEntry;
	}

	public int getLength()
	{
		return length;
	}

	public int getHeight()
	{
		return length;
	}

	public int getWidth()
	{
		return 1;
	}

	public DVector scalarMultiplication(double number)
	{
		DVector output = new DVector(length);

		for(int i = 1; i <= length; i++)
			output.setEntry(i, number*getEntry(i));

		return output;
	}

	public DVector vectorAddition(DVector second)
	{
		DVector output = new DVector(length);

		for(int i = 1; i <= length; i++)
			output.setEntry(i, getEntry(i)+second.getEntry(i));

		return output;
	}

	public DVector vectorSubtraction(DVector second)
	{
		DVector output = new DVector(length);

		for(int i = 1; i <= length; i++)
			output.setEntry(i, getEntry(i)-second.getEntry(i));

		return output;
	}

	/**
	 * Loops over this vector's length, so input must be at least that long, and any extra entries
	 * are ignored; for example (1,2)·(3,4) = 3 + 8 = 11.
	 */
	public double scalarProduct(DVector input)
	{
		double output = 0.0;
		
		for(int i = 1; i <= length; i++)
			output = output + (entry[i-1] * input.entry[i-1]);

		return output;
	}
	
	/**
	 * Euclidean length, the square root of the sum of squares; (3,4) gives 5.
	 */
	public double absolute()
	{
		double output = 0.0;
		
		for(int i = 0; i < length; i++)
			output = output + (entry[i] * entry[i]);

		output = Math.sqrt(output);

		return output;
	}
	
	public double[] toArray()
	{
		double[] output = new double[length];
		
		for(int i = 0; i < length; i++)
			output[i] = entry[i];
		
		return output;
	}
	
	@Override
	public String toString()
	{
		// Starts from entry[0], so the vector needs at least one entry.
		StringBuffer buffer = new StringBuffer("( "+entry[0]);
		for(int i = 2; i <= length; i++)
			buffer.append(", "+entry[i-1]);
		buffer.append(" )");
		return buffer.toString();
	}
	
	@Override
	public MyMatrix transposed()
	{
		// The transpose is a MyMatrix with one row and length columns.
		MyMatrix output = new MyMatrix(1, length);
		for(int i = 1; i <= length; i++)
			output.setEntry(1, i , getEntry(i));
		return output;
	}
	
	public void printAsRow()
	{
		System.out.print("(   ");
		for(int i = 0; i < length; i++)
			System.out.print(entry[i]+"   ");
		System.out.print(")\n");
	}
	
	public void printAsColumn()
	{
		for(int i = 0; i < length; i++)
		{
			System.out.print("( ");
			System.out.print(entry[i]+" ");
			System.out.print(")");
			System.out.print("\r\n");
		}
		System.out.print(")\n");
	}
	
	/**
	 * Bounds are one-based and inclusive: subVector(2,4) on (a,b,c,d,e) gives (b,c,d).
	 */
	public DVector subVector(int start, int end)
	{
		DVector output = new DVector(end - start + 1);
		
		for(int i = start; i <= end; i++)
			output.setEntry(i - start + 1, getEntry(i));
		
		return output;
	}
	
	/**
	 * Compares coordinate by coordinate and returns true only when every difference from second is
	 * at most tolerance; the first larger difference ends the loop.
	 */
	public boolean sameDirection(DVector second, double tolerance)
	{
		boolean output = true;
		
		for(int i = 1; i <= length; i++)
			if(MyMath.absolute(getEntry(i)-second.getEntry(i)) > tolerance)
			{
				output = false;
				break;
			}
		
		return output;
	}
	
	public boolean sameDirection(DVector second, double angleTolerance, double angleDistance)
	{
		// maxDist is how far second may lie off this vector's line; with angleTolerance 30 and
		// angleDistance 2 it is 2·sin 30° = 1.
		double maxDist = angleDistance * MyMath.absolute(Math.sin(MyMath.degreeToRadians(angleTolerance)));

		if(angleInDegree(second) > angleTolerance)
			return false;
		
		// Once the angle test has passed, any vector shorter than angleDistance is accepted.
		if(second.absolute() < angleDistance)
			return true;
		
		// Projects second onto this vector and compares the distance between second and that
		// projection with maxDist.
		if(second.orthogonalProjection(this).vectorSubtraction(second).absolute() <= maxDist)
			return true;
		
		return false;
	}
	
	public double angleInDegree(DVector second)
	{
		// Takes acos of the dot product divided by the product of the lengths and converts the
		// result to degrees; (1,0) and (0,1) give 90.
		return MyMath.radiansToDegree(Math.acos(scalarProduct(second)/(absolute() * second.absolute()) ));
	}
	
	public double angleInRadians(DVector second)
	{
		return Math.acos(scalarProduct(second)/(absolute() * second.absolute()) );
	}
	
	//Projektion des Vektors auf direction
	public DVector orthogonalProjection(DVector direction)
	{
		// Scales direction by (this·direction)/(direction·direction); projecting (2,3) onto (1,0)
		// gives 2 times (1,0) = (2,0).
		return direction.scalarMultiplication(scalarProduct(direction)/direction.scalarProduct(direction));
	}
    
	public void plot(Graphics g, CoordinateSystem CS)
	{
		// Draws from the coordinate system's origin to the pixel for the first two entries, so the
		// vector needs at least two.
		g.drawLine(CS.getXorigin(), CS.getYorigin(), CS.xToPixel(entry[0]), CS.yToPixel(entry[1]));
	}

	public static DVector zero(int size)
	{
		return new DVector(size);
	}

	/**
	 * angle is in radians here, whereas polarCoordinates takes degrees.
	 */
	public static DVector angleToVector(double angle)
	{
		DVector output = new DVector(2);
		
		output.setEntry(1, Math.cos(angle));
		output.setEntry(2, Math.sin(angle));
		
		return output;
	}
	
	public static DVector polarCoordinates(double radius, double angleInDegree)
	{
		DVector output = new DVector(2);
		
		output.setEntry(1, radius * Math.cos(MyMath.degreeToRadians(angleInDegree)));
		output.setEntry(2, radius * Math.sin(MyMath.degreeToRadians(angleInDegree)));
		
		return output;
	}

	public static DVector polarCoordinates(double radius, double angle1, double angle2)
	{
		DVector output = new DVector(3);
		
		// angle1 turns around the third axis and angle2 is measured from it: radius 1, angle1 0
		// and angle2 90 give (1,0,0), while angle2 0 gives (0,0,1).
		output.setEntry(1, radius * Math.cos(MyMath.degreeToRadians(angle1)) * Math.sin(MyMath.degreeToRadians(angle2)));
		output.setEntry(2, radius * Math.sin(MyMath.degreeToRadians(angle1)) * Math.sin(MyMath.degreeToRadians(angle2)));
		output.setEntry(3, radius * Math.cos(MyMath.degreeToRadians(angle2)));
		
		return output;
	}

	public static DVector randomVector(int size, double start, double end)
	{
		DVector output = new DVector(size);
		
		// Math.random lies in [0,1), so when end > start each entry lies in [start, end).
		double range = end - start;
		
		for(int i = 1; i <= size; i++)
			output.setEntry(i, start + Math.random() * range);
		
		return output;
	}
	
	public static DVector randomIntegerVector(int size, int start, int end)
	{
		int range = end - start;
		
		DVector output = new DVector(size);
		for(int i = 1; i <= size; i++)
			output.setEntry(i, (start + MyMath.round_down(Math.random() * range)));
		
		return output;
	}

	public static double minEntry(DVector[] vector, int entry)
	{
		// Starts from the first vector, so the array must not be empty; entry is a one-based
		// coordinate index.
		double output = vector[0].getEntry(entry);
		
		for(int i = 1; i < vector.length; i++)
			if(vector[i].getEntry(entry) < output)
				output = vector[i].getEntry(entry);
		
		return output;
	}
	
	public static double maxEntry(DVector[] vector, int entry)
	{
		double output = vector[0].getEntry(entry);
		
		for(int i = 1; i < vector.length; i++)
			if(vector[i].getEntry(entry) > output)
				output = vector[i].getEntry(entry);
		
		return output;
	}
	
	public static DVector[] angleCheck(double stepsOfAngle)
	{
		// The +1 includes the end angle when 360 is a multiple of the step: a step of 90 gives 5
		// unit vectors, at 0, 90, 180, 270 and 360 degrees.
		int number = MyMath.round_down(360.0/stepsOfAngle)+1;
		DVector[] output = new DVector[number];
		
		for(int i = 0; i < number; i++)
			output[i] = polarCoordinates(1.0,i*stepsOfAngle);
	
		return output;
	}

	public static DVector[] angleCheck(double radius, double stepsOfAngle)
	{
		// Without the +1, a step of 90 gives four vectors of the given radius, at 0 to 270
		// degrees.
		int number = MyMath.round_down(360.0/stepsOfAngle);
		DVector[] output = new DVector[number];
		
		for(int i = 0; i < number; i++)
			output[i] = polarCoordinates(radius,i*stepsOfAngle);

		return output;
	}

	public static DVector[] randomVectors(int number, int size, int start, int end)
	{
		DVector[] output = new DVector[number];
		
		for(int i = 0; i < number; i++)
			output[i] = DVector.randomVector(size,start,end);
		
		return output;
	}

	public static void show(DVector[] vectors)
	{
		for(int i = 0; i < vectors.length; i++)
			vectors[i].printAsRow();
	}
	
	public static DVector e(int size, int nr)
	{
		DVector output = new DVector(size);
		
		// nr is one-based, and new entries start at zero, so e(3,2) is (0,1,0).
		output.setEntry(nr, 1.0);
		
		return output;
	}
	
	public static MyMatrix columnsToMatrix(DVector[] columns)
	{
		// The height comes from the first vector, and setColumn reads that many values from each
		// vector to fill one column.
		MyMatrix output = new MyMatrix(columns[0].getLength(), columns.length);
		
		for(int i = 1; i <= columns.length; i++)
			output.setColumn(i, columns[i-1].toArray());
		
		return output;
	}

	public static void main(String[] args)
	{

	}

}
