/*
 * Writes a small matrix to a temporary file and checks which of its lines become rows.
 */
package myDefault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import doubleMatrix.MyMatrix;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class MatrixReaderTest {

	@Test
	public void readsRowsAndSkipsBlankLinesAndLinesThatAreNotAllNumbers() throws Exception {
		File file = File.createTempFile("matrix", ".MTX");
		file.deleteOnExit();
		Files.write(file.toPath(), "1\t2\n3 x\nnot a row\n\n4 5\n 6  7\n".getBytes());
		MyMatrix m = new MatrixReader(file.getPath()).getMatrix();
		assertEquals(3, m.getHeight());
		assertArrayEquals(new double[] {1, 2}, m.getRow(1), 0);
		assertArrayEquals(new double[] {4, 5}, m.getRow(2), 0);
		assertArrayEquals(new double[] {6, 7}, m.getRow(3), 0);
	}
}
