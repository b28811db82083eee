/*
 * Tests for the ASCII digits '0' to '9' only.
 */
package wrapper;

public class MyChar {

	public static boolean isNumber(char c) {
		return c >= '0' && c <= '9';
	}
}
