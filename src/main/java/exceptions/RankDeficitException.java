/*
 * Checked exception with no message or fields, so callers must declare or catch it.
 */
package exceptions;

public class RankDeficitException extends Exception {

	public RankDeficitException() {
		super();
	}

}
