/*
 * Static helpers that write blank lines, or a single int, double or string, to standard output,
 * each value on its own line.
 */
package myDefault;

public class Prints {
	public static void linebreak(int times) {
		for (int i = 0; i < times; i++)
			System.out.print("\n");
	}

	public static void Integer(int i) {
		System.out.println(i);
	}

	public static void Double(double d) {
		System.out.println(d);
	}

	public static void string(String string) {
		System.out.println(string);
	}
}
