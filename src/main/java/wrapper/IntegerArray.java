/*
 * Static helpers for int arrays: making a zero-filled one, finding its largest element and
 * printing it on one line.
 */
package wrapper;

public class IntegerArray {

	public static int[] zero(int length) {
		return new int[length];
	}

	public static int maxValue(int[] input) {
		// An empty array gives 0.
		if (input.length == 0) return 0;
		int output = input[0];
		for (int i = 1; i < input.length; i++) {
			if (input[i] > output) output = input[i];
		}
		return output;
	}

	public static void print(int[] Array) {
		for (int i = 0; i < Array.length; i++)
			System.out.print(Array[i] + "   ");
		System.out.print("\r\n");
	}
}
