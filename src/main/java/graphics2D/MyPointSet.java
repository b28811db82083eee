/*
 * Draws each point of an array as a small X-shaped cross on a coordinate system, skipping any
 * point whose first or second coordinate is NaN.
 */
package graphics2D;

import java.awt.Graphics;

import points.MyPoint;

public class MyPointSet implements Plottable {

	MyPoint [] points;

	public MyPointSet(MyPoint [] points) {
		this.points = points;
	}

	@Override
	public void plot(Graphics graphics, CoordinateSystem CS) {
		// Each cross arm spans one hundredth of the area, so a width of 450 pixels gives 4 pixels
		// to each side; below 100 pixels integer division gives 0.
		int crossX = CS.getWidth()/100;
		int crossY = CS.getHeight()/100;
		for(int i = 0; i < points.length; i++){
			if(!Double.isNaN(points[i].getCoordinates()[0]) && !Double.isNaN(points[i].getCoordinates()[1])){
				// Goes from lower left to upper right, since pixel y grows downward on screen.
				graphics.drawLine(CS.xToPixel(points[i].getCoordinate(0))-crossX, CS.yToPixel(points[i].getCoordinate(1))+crossY,
						CS.xToPixel(points[i].getCoordinate(0))+crossX, CS.yToPixel(points[i].getCoordinate(1))-crossY);
				graphics.drawLine(CS.xToPixel(points[i].getCoordinate(0))-crossX, CS.yToPixel(points[i].getCoordinate(1))-crossY,
						CS.xToPixel(points[i].getCoordinate(0))+crossX, CS.yToPixel(points[i].getCoordinate(1))+crossY);
			}
		}
	}

}
