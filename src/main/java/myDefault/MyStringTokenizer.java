/*
 * Splits a string into tokens on a settable delimiter (tab by default), consuming TokenString as
 * each token is taken. Adjacent or leading delimiters give empty tokens: "\tab\tcd" yields "",
 * "ab", "cd". A trailing delimiter leaves an empty remainder, so no final empty token is returned.
 */
package myDefault;

public class MyStringTokenizer {

	public static void main(String[] args) {
		String str = "\tab\tcd\tef\t\tgh\tij";
		MyStringTokenizer k = new MyStringTokenizer(str);
		while (k.hasMoreTokens()) {
			System.out.println(k.nextToken());
		}
		System.out.println("Keine weiteren Tokens");
		str = "Das ist das Haus, vom Nikolaus !";
		k.resetTokenizer(str);
		k.setDelimiter(",");
		while (k.hasMoreTokens()) {
			System.out.println(k.nextToken());
		}

	}

	String Deli = new String("\t");
	String sub;
	String TokenString = new String("");

	public MyStringTokenizer(String TheString) {
		TokenString = TheString;
	}

	public String getEndString() {
		return TokenString;
	}

	public boolean hasMoreTokens() {
		if (TokenString != null) {
			if (TokenString.length() == 0)
				return false;
			else
				return true;
		} else
			return false;
	}

	public String nextToken() {
		if (TokenString.length() == 0)
			return null;
		else {
			int coma = TokenString.indexOf(Deli);
			// With no delimiter left, the whole remainder is the last token, and TokenString
			// becomes null so that hasMoreTokens then reports false.
			if (coma == -1) {
				sub = TokenString.substring(0, TokenString.length());
				TokenString = null;
			} else {
				sub = TokenString.substring(0, coma);
				TokenString = TokenString.substring(coma + 1,
						TokenString.length());
			}
		}
		return sub;
	}

	public void resetTokenizer(String pString) {
		TokenString = pString;
	}

	public void setDelimiter(String d) {
		Deli = d;
	}
}
