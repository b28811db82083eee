/*
 * Draws a sequence of points as one connected line on a coordinate system, with an optional small
 * X on each point. The points are kept in their given order. plot converts each point to pixels
 * and joins it to the previous drawn point. The cross flag is read during plot, so set it
 * beforehand.
 */
package diagrams;

import graphics2D.CoordinateSystem;
import graphics2D.Plottable;

import java.awt.Graphics;

import points.MyPoint;

public class ConnectedPoints implements Plottable {

	private MyPoint[] points;
	private boolean drawCross;
	
	public ConnectedPoints(MyPoint[] points){
		this.points = points;
		drawCross = false;
	}
	
	/**
	 * Uses the array index as x, so {3, 5} becomes the points (0,3) and (1,5).
	 */
	public ConnectedPoints(double[] array){
		MyPoint[] set = new MyPoint[array.length];
		for(int i = 0; i < array.length; i++){
			set[i] = new MyPoint(i,array[i]);
		}
		points = set;
	}
	
	public void drawCross(boolean draw){
		this.drawCross = draw;
	}
	
	public void plot(Graphics graphics, CoordinateSystem CS){
		// The cross sizes use integer division: a width of 250 pixels gives crossX = 2, and any
		// width under 100 gives 0, so the cross becomes a single dot.
		int crossX = CS.getWidth()/100; //Cross size is a hundredth of the coordinate system's dimensions
		int crossY = CS.getHeight()/100;
		boolean first =  true;
		int Xprevious = 0;
		int Yprevious = 0;
		for(int i = 0; i < points.length; i++){
			// A point with a NaN coordinate is skipped completely. The line then runs from the
			// last drawn point to the next valid one, across the gap.
			if(!Double.isNaN(points[i].getCoordinate(0)) && !Double.isNaN(points[i].getCoordinate(1))){
				int Xcurrent = CS.xToPixel(points[i].getCoordinate(0));
				int Ycurrent = CS.yToPixel(points[i].getCoordinate(1));
				if(drawCross){
					graphics.drawLine(Xcurrent-crossX,Ycurrent+crossY,Xcurrent+crossX,Ycurrent-crossY);
					graphics.drawLine(Xcurrent-crossX,Ycurrent-crossY,Xcurrent+crossX,Ycurrent+crossY);
				}
				if(!first) graphics.drawLine(Xprevious, Yprevious, Xcurrent, Ycurrent);
				Xprevious = Xcurrent;
				Yprevious = Ycurrent;
				if(first) first = false;
			}
		}
	}
}
