package graphics2D;

import java.awt.Graphics;

/**
 * Linear mapping that places the value ranges on 90% of the area. x runs from 5% to 95% of the
 * width, y from 92.5% up to 2.5% of the height.
 */
public class LinearCoordinateSystem extends CoordinateSystem {

	public int correct;
	/**
	 * The length-proportionality-factor in the x-direction.<br>
	 * Means that a length of numericLength will be transformed into a real length of numericLength * Xunit
	 */
	private double Xunit;
	/**
	 * The length-proportionality-factor in the y-direction.<br>
	 * Means that a length of numericLength will be transformed into a real length of numericLength * Yunit
	 */
	private double Yunit;

	/**
	 * Constructs a {@code LinearCoordinateSystem} with a certain height and width in pixels, and minima and maxima in both directions (x and y).
	 * @param width the width of the area where this {@code LinearCoordinateSystem} is drawn to on the screen
	 * @param height the height of the area where this {@code LinearCoordinateSystem} is drawn to on the screen
	 * @param Xmin the minimum value of the x-Axis
	 * @param Xmax the maximum value of the x-Axis
	 * @param Ymin the minimum value of the y-Axis
	 * @param Ymax the maximum value of the y-Axis
	 */
	public LinearCoordinateSystem(int width, int height, double Xmin, double Xmax, double Ymin, double Ymax){
		this.width = width;
		this.height = height;
		this.Xmin = Xmin;
		this.Xmax = Xmax;
		this.Ymin = Ymin;
		this.Ymax = Ymax;
		// Example: width 800 gives Xstart 40 and Xend 760, leaving 720 pixels for the x range.
		this.Xstart = (int) (width*0.05);
		this.Xend = (int) (width*0.95);
		// Ystart is the lower end because pixel y grows downward. Example: height 600 gives Ystart
		// 555 and Yend 15.
		this.Ystart = (int) (height*0.925);
		this.Yend = (int) (height*0.025);
		// When min equals max the unit stays 0. Every value then maps to the origin pixel, and
		// pixelToX divides by zero, giving an infinite or NaN value.
		Xunit = 0; // mustn't divide through 0
		if(Xmin != Xmax){
			// Example: width 800 with range -10 to 10 gives Xunit = 720/20 = 36 pixels per unit.
			this.Xunit = width*0.9/(Xmax-Xmin);
		}
		Yunit = 0; // mustn't divide through 0
		if(Ymin != Ymax){
			this.Yunit = height*0.9/(Ymax-Ymin);
		}
		// Places Xmin exactly at Xstart. The origin may fall outside the drawing area when 0 lies
		// outside the range; in the example above it is 40 + 10*36 = 400.
		Xorigin = (int) (Xstart-Xmin*Xunit);// pixel position of x = 0
		// Adds rather than subtracts because pixel y grows downward; this puts Ymin exactly at
		// Ystart.
		Yorigin = (int) (Ystart+Ymin*Yunit);// pixel position of y = 0
	}

	@Override
	public double pixelToX(int pixel) {
		return (pixel-Xorigin)/Xunit;
	}

	@Override
	public double pixelToY(int pixel) {
		return (Yorigin-pixel)/Yunit;
	}

	@Override
	public int xToPixel(double x) {
		// The int cast truncates toward zero, so fractional positions left of pixel 0 round up to
		// 0.
		return (int) (Xorigin+x*Xunit);
	}

	@Override
	public int yToPixel(double y) {
		// The subtraction flips the axis so larger y values are drawn higher on the screen.
		return (int) (Yorigin-y*Yunit);
	}

	/**
	 * Liefert den Ausrechnungsfaktor der x-Achse, entspricht Pixelzahl dividiert durch roher Zahl auf x-Achse, nicht in Metern
	 * @return {@code Xunit}
	 */
	public double getXunit() {
		return Xunit;
	}

	/**
	 * Liefert den Ausrechnungsfaktor der y-Achse, entspricht Pixelzahl dividiert durch roher Zahl auf y-Achse, nicht in Metern
	 * @return {@code Yunit}
	 */
	public double getYunit() {
		return Yunit;
	}

	/**
	 * Testet dieses Koordinatensystem aus und gibt wichtige Werte auf dem Bildschirm aus
	 */
	public void show(){
		System.out.println("Das Koordinatensystem sieht aus wie folgt:");
		System.out.println("height="+height);
		System.out.println("width="+width);
		System.out.println("Xstart="+Xstart);
		System.out.println("Xend="+Xend);
		System.out.println("Ystart="+Ystart);
		System.out.println("Yend="+Yend);
		System.out.println("Xmin="+Xmin);
		System.out.println("Xmax="+Xmax);
		System.out.println("Ymin="+Ymin);
		System.out.println("Ymax="+Ymax);
		System.out.println("Xunit="+Xunit);
		System.out.println("Yunit="+Yunit);
		System.out.println("Xorigin="+Xorigin);
		System.out.println("Yorigin="+Yorigin);
		System.out.println("\n\n");
	}

	@Override
	public void plot(Graphics g) {
		// die Linie der X-Achse
		g.drawLine(this.getXstart(), this.getYorigin(), this.getXend(), this.getYorigin());

		// die Linie der Y-Achse
		g.drawLine(this.getXorigin(), this.getYstart(), this.getXorigin(), this.getYend());

		// the labels of the minima and maxima of both axes
		g.drawString(Double.toString(this.getXmin()), this.xToPixel(this.getXmin()), (int)(this.yToPixel(this.getYmin())+0.025*this.getHeight()));
		// Labels are shifted by small fractions of the panel size so they sit next to the axis
		// ends instead of on the lines.
		g.drawString(Double.toString(this.getYmin()), (int)(this.xToPixel(this.getXmin())-0.025*this.getWidth()), this.yToPixel(this.getYmin()));
		g.drawString(Double.toString(this.getYmax()), this.xToPixel(this.getXmin()), (int)(this.yToPixel(this.getYmax())-0.01*this.getHeight()));
		g.drawString(Double.toString(this.getXmax()), (int)(this.xToPixel(this.getXmax())-0.02*this.getWidth()), (int)(this.yToPixel(this.getYmin())+0.025*this.getHeight()));
	}

}
