/*
 * A point whose coordinates come from MyPoint and which also carries an array of data values.
 * Static helpers work on one data column (index whichValue) across an array of points: mean,
 * total, variance, and in-place scaling. Others build random points, or sample a SimpleNorneTec
 * function at random positions in a rectangle. The data array is stored as passed, so getData()
 * and setData act on the caller's array.
 */
package points;

import doubleMatrix.DVector;

import maths.MyMath;
import maths.statisticalFunctions;

import nornetec.SimpleNorneTec;

public class DataPoint extends MyPoint {
	private double[] data;

	public DataPoint(double[] coordinate, double[] data) {
		super(coordinate);
		this.data = data;
	}

	public DataPoint(double x, double y, double value) {
		super(x, y);
		this.data = new double[1];
		this.data[0] = value;
	}

	/**
	 * The data array is copied, but the coordinate array is the same object that getCoordinates
	 * returns, so the clone shares its coordinates with this point.
	 */
	@Override
	public DataPoint clone() {
		return new DataPoint(this.getCoordinates(), this.data.clone());
	}

	public double getData(int i) {
		return data[i];
	}

	public void setData(int i, double value) {
		this.data[i] = value;
	}

	public double[] getData() {
		return data;
	}

	public int getNumberOfData() {
		return data.length;
	}

	/**
	 * data[i] is written to entry i + 1, so the vector is filled starting at index 1.
	 */
	public DVector dataToVector() {
		DVector output = new DVector(this.getNumberOfData());
		for (int i = 0; i < data.length; i++)
			output.setEntry(i + 1, data[i]);
		return output;
	}

	public MyPoint toMyPoint() {
		return new MyPoint(this.getCoordinates());
	}

	public static DataPoint randomDataPoint(int dimension, int numberOfData) {
		double[] coordinate = new double[dimension];
		for (int i = 0; i < dimension; i++)
			coordinate[i] = Math.random();
		double[] data = new double[numberOfData];
		for (int i = 0; i < numberOfData; i++)
			data[i] = Math.random();
		DataPoint output = new DataPoint(coordinate, data);
		return output;
	}

	/**
	 * Sums the chosen column and divides by the count; an empty array gives 0/0, which is NaN.
	 */
	public static double mean(DataPoint[] point, int whichValue) {
		double sum = 0;
		for (int i = 0; i < point.length; i++) {
			sum += point[i].getData(whichValue);
		}
		return sum / point.length;
	}

	public static double total(DataPoint[] point, int whichValue) {
		double sum = 0;
		for (int i = 0; i < point.length; i++) {
			sum += point[i].getData(whichValue);
		}
		return sum;
	}

	public static double dataVariance(DataPoint[] point, int whichValue) {
		double[] data = new double[point.length];
		for (int i = 0; i < point.length; i++) {
			data[i] = point[i].getData(whichValue);
		}
		return statisticalFunctions.variance(data);
	}

	/**
	 * Multiplies the chosen value of every point in place, so the caller's points themselves
	 * change.
	 */
	public static void valueTimes(DataPoint[] point, int whichValue, double number) {
		for (int i = 0; i < point.length; i++) {
			point[i].setData(whichValue, point[i].getData(whichValue) * number);
		}
	}

	/**
	 * Does not use this instance; points must be non-empty, since index 0 seeds the minimum.
	 */
	public double minValue(DataPoint[] points, int whichValue) {
		double min = points[0].getData(whichValue);
		for (int i = 0; i < points.length; i++) {
			if (points[i].getData(whichValue) < min) {
				min = points[i].getData(whichValue);
			}
		}
		return min;
	}

	public double maxValue(DataPoint[] points, int whichValue) {
		double max = points[0].getData(whichValue);
		for (int i = 0; i < points.length; i++) {
			if (points[i].getData(whichValue) > max) {
				max = points[i].getData(whichValue);
			}
		}
		return max;
	}

	public void show(DataPoint[] points) {
		for (int i = 0; i < points.length; i++)
			points[i].show();
	}

	public static DataPoint[] randomPoints(int amount, int dimension,
			int numberOfData) {
		DataPoint[] output = new DataPoint[amount];
		for (int i = 0; i < amount; i++)
			output[i] = randomDataPoint(dimension, numberOfData);
		return output;
	}

	/**
	 * Each coordinate is uniform in [min, max): with Xmin -1, Xmax 3 and a random draw of 0.5, x =
	 * -1 + 0.5 * 4 = 1. Only the first data slot holds the function value.
	 */
	public static DataPoint[] functionToRandomDataPoints(
			SimpleNorneTec function, int amount, double Xmin, double Xmax,
			double Ymin, double Ymax) {
		double Xrange = Xmax - Xmin;
		double Yrange = Ymax - Ymin;
		DataPoint[] output = new DataPoint[amount];
		double x;
		double y;
		double[] coordinates;
		double[] data;
		for (int i = 0; i < amount; i++) {
			x = Xmin + Math.random() * Xrange;
			y = Ymin + Math.random() * Yrange;
			coordinates = new double[] { x, y };
			data = new double[1];
			data[0] = function.of(coordinates);
			output[i] = new DataPoint(coordinates, data);
		}
		return output;
	}

	/**
	 * Picks indices at random, so the same point can appear more than once. Clones are returned,
	 * so setData on the results leaves the originals' data untouched.
	 */
	public DataPoint[] randomFilter(DataPoint[] points, int amount) {
		DataPoint[] output = new DataPoint[amount];
		for (int i = 0; i < amount; i++)
			output[i] = points[MyMath.round_down(Math.random()
					* points.length)].clone();
		return output;
	}

	public static void main(String[] args) {
	}

}
