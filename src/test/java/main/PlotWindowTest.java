/*
 * Paints plots onto an in-memory image and checks single pixels. The first test checks graphs,
 * crosses and bars from the shared plottables and a vector drawn from the origin. The second
 * checks that a plot with no coordinate system paints the image white.
 */
package main;

import static org.junit.Assert.assertEquals;

import doubleMatrix.DVector;

import graphics2D.LinearCoordinateSystem;
import graphics2D.Plot2D;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import points.MyPoint;

import org.junit.Test;

public class PlotWindowTest {

	@Test
	public void paintsGraphsCrossesAndBars() {
		// The system maps x in [-5, 5] and y in [-10, 20] onto 1000 by 1000 pixels.
		LinearCoordinateSystem CS = new LinearCoordinateSystem(1000, 1000, -5, 5, -10, 20);
		Plot2D plot = new Plot2D(Plot2Dtest.getCoolPlottables(), CS);
		BufferedImage image = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		// Filling with white first lets untouched pixels be told apart from drawn black ones.
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 1000, 1000);
		g.setColor(Color.BLACK);
		plot.paintComponent(g);
		new DVector(new double[] {2, 10}).plot(g, CS);

		int black = Color.BLACK.getRGB();
		// x^2 + 4x - 2 has its lowest point at x = -2, with value 4 - 8 - 2 = -6.
		assertEquals("lowest point of x^2+4*x-2", black, image.getRGB(CS.xToPixel(-2), CS.yToPixel(-6)));
		assertEquals("cross of the DoubleArray at (1,7)", black, image.getRGB(CS.xToPixel(1), CS.yToPixel(7)));
		assertEquals("top of the bar of 5", black, image.getRGB(CS.xToPixel(3), CS.yToPixel(5)));
		// The middle of the segment from (0, 0) to (2, 10) is (1, 5).
		assertEquals("middle of the vector (2,10) drawn from the origin", black, image.getRGB(CS.xToPixel(1), CS.yToPixel(5)));
		assertEquals("a point on no graph", Color.WHITE.getRGB(), image.getRGB(CS.xToPixel(4.4), CS.yToPixel(17.5)));
	}

	@Test
	public void paintingClearsTheOldPictureAndNeedsNoCoordinateSystem() {
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.BLACK);
		// The image starts black, so a white pixel afterwards shows that painting cleared the
		// background.
		g.fillRect(0, 0, 100, 100);
		Plot2D plot = new Plot2D();
		// No coordinate system is given, so the plot is sized by hand to the 100 by 100 image.
		plot.setSize(100, 100);
		plot.add(new MyPoint[] {new MyPoint(1, 2)});
		plot.paintComponent(g);
		assertEquals(Color.WHITE.getRGB(), image.getRGB(50, 50));
	}
}
