/*
 * Tests drawing integers from a closed range and reading integers from standard input one line at
 * a time.
 */
package wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class MyIntegerTest {

	@Test
	public void randomReachesBothEndsAndNothingBeyond() {
		int[] count = new int[3];
		for (int k = 0; k < 3000; k++) {
			// Adding 2 maps -2..0 to the indices 0..2, so a value outside would throw; each value
			// should appear about 1000 times in 3000 draws.
			count[MyInteger.random(-2, 0) + 2]++;
		}
		for (int i = 0; i < 3; i++) {
			assertTrue("value " + (i - 2) + " drawn " + count[i] + " times", count[i] > 800);
		}
	}

	@Test
	public void readIntReadsOneLineAfterTheOther() {
		InputStream in = System.in;
		// Standard input is replaced and restored in finally; each call takes the next line.
		System.setIn(new ByteArrayInputStream("3\n4\n".getBytes()));
		try {
			assertEquals(3, MyInteger.readInt());
			assertEquals(4, MyInteger.readInt());
		} finally {
			System.setIn(in);
		}
	}
}
