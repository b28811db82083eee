package nornetec;

import maths.Interval;

/** A function in pieces: on each interval its own SimpleNorneTec.
 */
public class SplitNorneTec {
	private final Interval[] intervals;
	private final SimpleNorneTec[] functions;

	public SplitNorneTec(Interval[] intervals, SimpleNorneTec[] functions) {
		this.intervals = intervals;
		this.functions = functions;
	}

	public double of(double x) {
		for (int i = 0; i < intervals.length; i++) {
			if (intervals[i].isInside(x)) return functions[i].of(x);
		}
		return Double.NaN;
	}
}
