/*
 * Builds a rectangular grid of DataPoints spaced evenly over [Xmin, Xmax] x [Ymin, Ymax], with
 * both ends included. point[i][j] sits at the i-th x position and the j-th y position. Each point
 * gets two data slots, initialised to zero for later filling.
 */
package points;

public class DataPointGrid {
	private int numberInXdirection;
	private int numberInYdirection;
	private double Xmin;
	private double Xmax;
	private double Ymin;
	private double Ymax;

	private double Yrange;
	private double Xrange;

	private DataPoint[][] point;

	public DataPointGrid(int numberInXdirection, int numberInYdirection,
			double Xmin, double Xmax, double Ymin, double Ymax) {
		this.Xmin = Xmin;
		this.Xmax = Xmax;
		this.Ymin = Ymin;
		this.Ymax = Ymax;
		Xrange = this.Xmax - this.Xmin;
		Yrange = this.Ymax - this.Ymin;
		this.numberInYdirection = numberInYdirection;
		this.numberInXdirection = numberInXdirection;
		point = new DataPoint[numberInXdirection][numberInYdirection];
		// With 5 points over 0..2 the step is 0.5, giving 0, 0.5, 1, 1.5 and 2. With a single
		// point the step is 0, so that point sits at the minimum and no division by zero occurs.
		double Xstep = numberInXdirection > 1 ? Xrange / (numberInXdirection - 1) : 0;
		double Ystep = numberInYdirection > 1 ? Yrange / (numberInYdirection - 1) : 0;
		double x;
		double y;
		for (int i = 0; i < numberInXdirection; i++)
			for (int j = 0; j < numberInYdirection; j++) {
				x = this.Xmin + i * Xstep;
				y = this.Ymin + j * Ystep;
				double[] coordinates = { x, y };
				double[] data = new double[2];
				point[i][j] = new DataPoint(coordinates, data);
			}
	}

	public double getXmin() {
		return Xmin;
	}

	public double getXmax() {
		return Xmax;
	}

	public double getYmin() {
		return Ymin;
	}

	public double getYmax() {
		return Ymax;
	}

	public double getNumberInXdirection() {
		return numberInXdirection;
	}

	public double getNumberInYdirection() {
		return numberInYdirection;
	}

	public DataPoint[][] getPoints() {
		return point;
	}

	public DataPoint getPoint(int i, int j) {
		return point[i][j];
	}

	/**
	 * Prints a header for each x column, taken from that column's first point, so it needs at
	 * least one point in the y direction.
	 */
	public void show() {
		for (int i = 0; i < numberInXdirection; i++) {
			System.out.println("x=" + point[i][0].getCoordinate(0));
			for (int j = 0; j < numberInYdirection; j++)
				point[i][j].show();
		}
	}

	public static void main(String[] args) {
	}

}
