/*
 * A point with any number of coordinates. It can measure distances, convert itself to a DVector or
 * an array, and draw itself as a cross in a 2D CoordinateSystem. Static helpers work over arrays
 * of points: coordinate minima and maxima, the smallest and largest pairwise distance, projection
 * along a DVector direction, and random points, either in the unit cube or in a given box. The
 * coordinate array passed to the constructor is kept as given; coordinatesToArray returns an
 * independent copy.
 */
package points;

import doubleMatrix.DVector;

import graphics2D.CoordinateSystem;
import graphics2D.Plottable;

import java.awt.Graphics;

import maths.MyMath;

import myDefault.Prints;

public class MyPoint implements Plottable {
	private double[] coordinates;

	/**
	 * Keeps the caller's array itself, so later changes to that array move the point.
	 */
	public MyPoint(double[] coordinate) {
		coordinates = coordinate;
	}

	public MyPoint(double x, double y) {
		this.coordinates = new double[2];
		this.coordinates[0] = x;
		this.coordinates[1] = y;
	}

	public MyPoint(double x, double y, double z) {
		this.coordinates = new double[3];
		this.coordinates[0] = x;
		this.coordinates[1] = y;
		this.coordinates[2] = z;
	}

	public double[] getCoordinates() {
		return coordinates;
	}

	public double getCoordinate(int i) {
		return coordinates[i];
	}

	public int getDimension() {
		return coordinates.length;
	}

	/**
	 * Euclidean distance over this point's dimension; second must have at least as many
	 * coordinates.
	 */
	public double distance(MyPoint second) {
		double output = 0;
		for (int i = 0; i < this.getCoordinates().length; i++)
			output += MyMath.square(this.getCoordinate(i)
					- second.getCoordinate(i));
		return Math.sqrt(output);
	}

	/**
	 * Uses only the first two coordinates; any higher coordinates are ignored.
	 */
	public double distance(double x, double y) {
		return Math.sqrt(MyMath.square(coordinates[0] - x)
				+ MyMath.square(coordinates[1] - y));
	}

	/**
	 * Coordinate i goes to entry i + 1, so the vector is filled from index 1.
	 */
	public DVector coordinatesToVector() {
		DVector output = new DVector(this.getCoordinates().length);
		for (int i = 0; i < this.getCoordinates().length; i++)
			output.setEntry(i + 1, this.getCoordinate(i));
		return output;
	}

	public double[] coordinatesToArray() {
		double[] output = new double[coordinates.length];
		for (int i = 0; i < this.getCoordinates().length; i++)
			output[i] = coordinates[i];
		return output;
	}

	public void show() {
		for (int i = 0; i < this.getCoordinates().length; i++)
			System.out.println("Coordinate " + i + " = " + this.getCoordinate(i));
		Prints.linebreak(2);
	}

	@Override
	public void plot(Graphics graphics, CoordinateSystem CS) {
		// Each arm of the cross spans 1% of the system's pixel width and height; integer division
		// makes it 0 below 100 pixels.
		int crossX = CS.getWidth() / 100;
		int crossY = CS.getHeight() / 100;
		// Points with a NaN x or y are not drawn; the two lines are the diagonals of the box
		// around the point.
		if (!Double.isNaN(coordinates[0]) && !Double.isNaN(coordinates[1])) { //check for NaN
			graphics.drawLine(CS.xToPixel(coordinates[0]) - crossX, CS.yToPixel(coordinates[1]) + crossY,
							  CS.xToPixel(coordinates[0]) + crossX, CS.yToPixel(coordinates[1]) - crossY);
			graphics.drawLine(CS.xToPixel(coordinates[0]) - crossX, CS.yToPixel(coordinates[1]) - crossY,
							  CS.xToPixel(coordinates[0]) + crossX, CS.yToPixel(coordinates[1]) + crossY);
		}
	}

	public static double distance(MyPoint first, MyPoint second) {
		return first.distance(second);
	}

	public static MyPoint toMyPoint(DVector vec) {
		double[] array = vec.toArray();
		return new MyPoint(array);
	}

	public static double pointDistance(MyPoint[] point, int i, int j) {
		return point[i].distance(point[j]);
	}

	public static double minCoordinate(MyPoint[] points, int whichCoordinate) {
		double min = points[0].getCoordinate(whichCoordinate);
		for (int i = 0; i < points.length; i++) {
			if (points[i].getCoordinate(whichCoordinate) < min) {
				min = points[i].getCoordinate(whichCoordinate);
			}
		}
		return min;
	}

	public static double maxCoordinate(MyPoint[] points, int whichCoordinate) {
		double max = points[0].getCoordinate(whichCoordinate);
		for (int i = 0; i < points.length; i++) {
			if (points[i].getCoordinate(whichCoordinate) > max) {
				max = points[i].getCoordinate(whichCoordinate);
			}
		}
		return max;
	}

	/**
	 * Passes both points through DVector.orthogonalProjection with the same direction, then
	 * returns the Euclidean distance between the two results.
	 */
	public static double distanceInDirection(MyPoint first, MyPoint second, DVector direction) {
		DVector firstProjection = first.coordinatesToVector().orthogonalProjection(direction);
		DVector secondProjection = second.coordinatesToVector().orthogonalProjection(direction);
		return toMyPoint(firstProjection).distance(toMyPoint(secondProjection));
	}

	public static MyPoint orthogonalProjection(MyPoint point, DVector direction){
		DVector pointVector = point.coordinatesToVector();
		DVector resultVector = pointVector.orthogonalProjection(direction);
		MyPoint out = new MyPoint(resultVector.toArray());
		return out;
	}

	/**
	 * Seeds the result with the pair (0, 1), so at least two points are needed. Each pair i < j is
	 * checked once: 4 points give 6 distances.
	 */
	public static double minDistance(MyPoint[] point) {
		double distance = pointDistance(point, 0, 1);
		double currentDistance = pointDistance(point, 0, 1);
		for (int i = 0; i < point.length; i++)
			for (int j = i + 1; j < point.length; j++) {
				currentDistance = pointDistance(point, i, j);
				if (currentDistance < distance)
					distance = currentDistance;
			}
		return distance;
	}

	/**
	 * Same pair scan as minDistance, keeping the largest distance instead; it also needs at least
	 * two points.
	 */
	public static double maxDistance(MyPoint[] point) {
		double distance = pointDistance(point, 0, 1);
		double currentDistance = pointDistance(point, 0, 1);
		for (int i = 0; i < point.length; i++)
			for (int j = i + 1; j < point.length; j++) {
				currentDistance = pointDistance(point, i, j);
				if (currentDistance > distance)
					distance = currentDistance;
			}
		return distance;
	}

	public static void show(MyPoint[] point) {
		for (int i = 0; i < point.length; i++)
			point[i].show();
	}

	/**
	 * Each coordinate is uniform in [0, 1).
	 */
	public static MyPoint randomPoint(int dimension) {
		double[] coordinates = new double[dimension];
		for (int i = 0; i < dimension; i++)
			coordinates[i] = Math.random();
		MyPoint output = new MyPoint(coordinates);
		return output;
	}

	/**
	 * Always two-dimensional; each axis is uniform from its minimum up to, but not including, its
	 * maximum.
	 */
	public static MyPoint randomPoint(double Xmin, double Xmax, double Ymin, double Ymax) {
		double Xrange = Xmax - Xmin;
		double Yrange = Ymax - Ymin;
		double[] coordinates = new double[2];
		coordinates[0] = Xmin + Math.random() * Xrange;
		coordinates[1] = Ymin + Math.random() * Yrange;
		return new MyPoint(coordinates);
	}

	/**
	 * The dimension comes from start, so end must be at least as long as start.
	 */
	public static MyPoint randomPoint(double[] start, double[] end) {
		double[] coordinates = new double[start.length];
		double range;
		for (int i = 0; i < start.length; i++) {
			range = end[i] - start[i];
			coordinates[i] = start[i] + Math.random() * range;
		}
		return new MyPoint(coordinates);
	}

	public static MyPoint[] randomPoints(int amount, int dimension) {
		MyPoint[] output = new MyPoint[amount];
		for (int i = 0; i < amount; i++)
			output[i] = randomPoint(dimension);
		return output;
	}

	public static MyPoint[] randomPoints(int amount, double Xmin, double Xmax, double Ymin, double Ymax) {
		MyPoint[] output = new MyPoint[amount];
		for (int i = 0; i < amount; i++)
			output[i] = randomPoint(Xmin, Xmax, Ymin, Ymax);
		return output;
	}

	public static MyPoint[] randomPoints(int amount, double[] start, double[] end) {
		MyPoint[] output = new MyPoint[amount];
		for (int i = 0; i < amount; i++)
			output[i] = randomPoint(start, end);
		return output;
	}
}
