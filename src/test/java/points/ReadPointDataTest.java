/*
 * Reads data points from a text file in which each line holds two coordinates and then a data
 * value. Checks coordinates, statistics over the data values, distance, cloning, a missing file
 * and grid points.
 */
package points;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ReadPointDataTest {

	@Test
	public void readsPointsSeparatedByTabsOrBlanks() throws Exception {
		File file = File.createTempFile("points", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), "0 0 3\n1\t2\t5\n2 2 4\n".getBytes());
		DataPoint[] points = new ReadPointData(file.getPath()).getDataPoints();
		assertEquals(3, points.length);
		assertArrayEquals(new double[] {1, 2}, points[1].getCoordinates(), 0);
		// The mean of the data values 3, 5, 4 is 4.
		assertEquals(4, DataPoint.mean(points, 0), 0);
		// The distance from (0, 0) to (1, 2) is sqrt(5).
		assertEquals(Math.sqrt(5), points[0].distance(points[1]), 1e-12);
		assertEquals(3, points[0].minValue(points, 0), 0);
		assertEquals(5, points[0].maxValue(points, 0), 0);
		DataPoint[] negative = {new DataPoint(0, 0, -3), new DataPoint(1, 0, -1)};
		// With only negative data the maximum is expected to be -1, not a start value of 0.
		assertEquals(-1, negative[0].maxValue(negative, 0), 0);
		DataPoint copy = points[0].clone();
		// Changing the copy's data must leave the original at 3.
		copy.setData(0, 9);
		assertEquals(3, points[0].getData(0), 0);
		// A missing file gives an empty array rather than an exception.
		assertEquals(0, ReadPointData.getDataPoints(file.getPath() + ".missing").length);
	}

	@Test
	public void gridPointsHaveTheirOwnData() {
		DataPointGrid grid = new DataPointGrid(3, 2, 0, 1, 0, 1);
		grid.getPoint(0, 0).setData(0, 7);
		// Data set on one grid point must not show up on another.
		assertEquals(0, grid.getPoint(2, 1).getData(0), 0);
	}
}
