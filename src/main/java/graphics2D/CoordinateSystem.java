package graphics2D;

import java.awt.Graphics;

/**
 * Maps between value coordinates and pixel positions of a drawing area. Subclasses fill all fields
 * in their constructors; this class only holds and returns them.
 */
public abstract class CoordinateSystem {

	/**
	 * The entire width of this CoordinateSystem (in pixels).
	 */
	int width;
	/**
	 * The entire height of this CoordinateSystem (in pixels).
	 */
	int height;
	/**
	 * The maximum value of the X-Axis (for the simple {@code LinearCoordinateSystem})
	 */
	double Xmax;
	/**
	 * The maximum value of the Y-Axis (for the simple {@code LinearCoordinateSystem})
	 */
	double Ymax;
	/**
	 * The minimum value of the X-Axis (for the simple {@code LinearCoordinateSystem})
	 */
	double Xmin;
	/**
	 * The minimum value of the Y-Axis (for the simple {@code LinearCoordinateSystem})
	 */
	double Ymin;
	/**
	 * The pixel x-position which corresponds to the origin (0.0/0.0).
	 */
	int Xorigin;
	/**
	 * The pixel y-position which corresponds to the origin (0.0/0.0).
	 */
	int Yorigin;
	/**
	 * The starting x-coordinate of the painted lines, so the smallest value with an assigned x-coordinate on this coordinate system's scale.
	 */
	int Xstart;
	/**
	 * The ending x-coordinate of the painted lines, so the biggest value with an assigned x-coordinate on this coordinate system's scale.
	 */
	int Xend;
	/**
	 * The starting y-coordinate of the painted lines, so the smallest value with an assigned y-coordinate on this coordinate system's scale.
	 */
	int Ystart;
	/**
	 * The ending y-coordinate of the painted lines, so the biggest value with an assigned y-coordinate on this coordinate system's scale.
	 */
	int Yend;

	/**
	 * Liefert die Breite dieses Koordinatensystems (in Pixeln).
	 * @return {@code width}
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * Liefert die Höhe dieses Koordinatensystems (in Pixeln).
	 * @return {@code height}
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Liefert den maximalen x-wert der einer Pixelnummer zugeordnet ist.
	 * @return {@code Xmax}
	 */
	public double getXmax() {
		return Xmax;
	}

	/**
	 * Liefert den minimalen x-wert der einer Pixelnummer zugeordnet ist.
	 * @return {@code Xmin}
	 */
	public double getXmin() {
		return Xmin;
	}

	/**
	 * Liefert den maximalen y-wert der einer Pixelnummer zugeordnet ist.
	 * @return {@code Ymax}
	 */
	public double getYmax() {
		return Ymax;
	}

	/**
	 * Liefert den minimalen y-wert der einer Pixelnummer zugeordnet ist.
	 * @return {@code Ymin}
	 */
	public double getYmin() {
		return Ymin;
	}

	/**
	 * liefert die Position (als Xposition - also Pixelnummer), die dem Wert x=0 entspricht (orientiert sich linear, also wie der Rest des Koordinatensystems)
	 * @return {@code Xorigin}
	 */
	public int getXorigin() {
		return Xorigin;
	}

	/**
	 * liefert die Position (als Yposition - also Pixelnummer), die dem Wert y=0 entspricht (orientiert sich linear, also wie der Rest des Koordinatensystems)
	 * @return {@code Yorigin}
	 */
	public int getYorigin() {
		return Yorigin;
	}

	/**
	 * Liefert die Position des ersten Striches auf der Xachse
	 */
	public int getXstart(){return this.Xstart;}

	/**
	 * Liefert die Position des ersten Striches auf der Yachse
	 */
	public int getYstart(){return this.Ystart;}

	/**
	 * Liefert die Position des letzten Striches auf der Xachse
	 */
	public int getXend(){return this.Xend;}

	/**
	 * Liefert die Position des letzten Striches auf der Yachse
	 */
	public int getYend(){return this.Yend;}

	/**
	 * These methods are the inverses of xToPixel and yToPixel. Pixel y counts down from the top
	 * edge, so in the linear system larger y values get smaller pixel numbers.
	 */
	public abstract double pixelToX(int pixel);
	public abstract double pixelToY(int pixel);

	public abstract int xToPixel(double x);

	/**
	 * Returns the position on the y-axis of the PRECISE coordinate-system (like topleft is 0/0) by a given y-value
	 * @return  the position on the y-axis (in precise coordinates)
	 */
	public abstract int yToPixel(double y);

	/**
	 * Paints the coordinate system onto a given {@code Graphics}
	 * @param g the graphics to paint on
	 */
	public abstract void plot(Graphics g);

}
