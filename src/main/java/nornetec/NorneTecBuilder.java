/*
 * Name lookups for the function parser: whether a name is an elementary function, whether a
 * character belongs to a name, and how many arguments a function takes (two for logbase and root,
 * one for any other name).
 */
package nornetec;

public class NorneTecBuilder {

	// die Funktionen, die SimpleNorneTec.of auswerten kann
	private static final String[] elementary = {"exp", "log", "logbase", "sin", "arcsin", "sinh",
			"cos", "arccos", "cosh", "tan", "arctan", "tanh", "sqrt", "abs", "sign", "root"};

	public static boolean isElementary(String name) {
		for (int i = 0; i < elementary.length; i++) {
			if (elementary[i].equals(name)) return true;
		}
		return false;
	}

	// Buchstaben bilden die Namen der Funktionen
	public static boolean isNewComponent(char c) {
		return Character.isLetter(c);
	}

	public static int getNumberOfArguments(String name) {
		if (name.equals("logbase") || name.equals("root")) return 2;
		return 1;
	}
}
