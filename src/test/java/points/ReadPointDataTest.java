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
		Files.write(file.toPath(), "0 0 1\n1\t2\t3\n".getBytes());
		DataPoint[] points = new ReadPointData(file.getPath()).getDataPoints();
		assertEquals(2, points.length);
		assertArrayEquals(new double[] {1, 2}, points[1].getCoordinates(), 0);
		assertEquals(2, DataPoint.mean(points, 0), 0);
		assertEquals(Math.sqrt(5), points[0].distance(points[1]), 1e-12);
	}
}
