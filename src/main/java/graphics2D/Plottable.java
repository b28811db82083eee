/*
 * Anything Plot2D paints, given a Graphics and a coordinate system for pixel mapping.
 */
package graphics2D;

import java.awt.Graphics;

public interface Plottable {

	public void plot(Graphics g, CoordinateSystem CS);

}
