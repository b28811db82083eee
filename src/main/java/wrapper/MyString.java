/*
 * Static helpers for strings: a shallow copy of a string array, a count of one character in a
 * string, and a union of two name arrays that keeps the order of the names.
 */
package wrapper;

import java.util.Vector;

public class MyString {

	public static String[] clone(String[] array) {
		String[] output = new String[array.length];
		for (int i = 0; i < array.length; i++) {
			output[i] = array[i];
		}
		return output;
	}

	public static int numberOf(String string, char c) {
		int output = 0;
		for (int i = 0; i < string.length(); i++) {
			if (string.charAt(i) == c) output++;
		}
		return output;
	}

	// die Namen aus first, dann die aus second, die nicht in first vorkommen
	public static String[] union(String[] first, String[] second) {
		Vector<String> v = new Vector<String>();
		for (int i = 0; i < first.length; i++) {
			v.add(first[i]);
		}
		for (int j = 0; j < second.length; j++) {
			// contains compares with equals, so only names from second are checked; repeats inside
			// first stay, e.g. {a, a} and {a, b} give {a, a, b}.
			if (!v.contains(second[j])) v.add(second[j]);
		}
		return v.toArray(new String[v.size()]);
	}
}
