/*
 * Reads a text file of point data into DataPoints, with coordinates (x, y) and one data value z
 * taken from the columns of each line. A line is split on tabs if it has one, otherwise on single
 * spaces, so consecutive spaces produce empty tokens, which fail to parse. A line that yields all
 * three numbers, with z strictly between -1E30 and 1E30, is stored. Lines with too few columns or
 * an unparseable value are reported and skipped.
 */
package points;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Vector;

import myDefault.MyStringTokenizer;

public class ReadPointData {
	private Vector<DataPoint> werteVector = new Vector<DataPoint>();
	private boolean dgmExtension = false;
	private boolean datExtension = false;

	public ReadPointData(String pDatFile) throws FileNotFoundException,
			IOException {
		String deli = new String("\t");
		MyStringTokenizer t = new MyStringTokenizer("");
		if (dgmExtension)
			t.setDelimiter(" ");
		else
			t.setDelimiter(deli);
		LineNumberReader lesen = new LineNumberReader(new FileReader(pDatFile));
		int max = -1;
		int spaltenzahl = 4;
		String datenreihe = null;
		while (lesen.ready()) {
			datenreihe = lesen.readLine();
			if (datenreihe.lastIndexOf("\t") > -1)
				t.setDelimiter(deli);
			else
				t.setDelimiter(" ");
			if (dgmExtension)
				while (datenreihe.lastIndexOf("  ") > 0) // delete redundant
															// Blank
					datenreihe = datenreihe.substring(0,
							datenreihe.lastIndexOf("  "))
							+ datenreihe.substring(
									datenreihe.lastIndexOf("  ") + 1,
									datenreihe.length() - 1);
			t.resetTokenizer(datenreihe);
			max++;
			// Counts down once for each of x, y and z found; zero means all three were present.
			// For "1\t2" it ends at 1 and the line is reported.
			spaltenzahl = 3;
			if ((datExtension) | (dgmExtension)) {
				if (t.hasMoreTokens())
					t.nextToken().trim();
			}
			try {
				double x = 0;
				if (t.hasMoreTokens()) {
					x = Double.parseDouble(t.nextToken().trim());
					spaltenzahl--;
				}
				double y = 0;
				if (t.hasMoreTokens()) {
					y = Double.parseDouble(t.nextToken().trim());
					spaltenzahl--;
				}
				if (dgmExtension) {
					if (t.hasMoreTokens())
						t.nextToken().trim(); // skip 3rd column from DGM
				}
				double z = 0;
				if (t.hasMoreTokens()) {
					z = Double.parseDouble(t.nextToken().trim());
					spaltenzahl--;
				}
				if (spaltenzahl == 0) {
					// alle Datensteze wurden gelesen
					if ((z > -1E30) && (z < 1E30)) {
						double[] coordinate = { x, y };
						double[] data = { z };
						werteVector.add(new DataPoint(coordinate, data));
					}
				} else
					System.out.println("NumberFormat error in line" + max
							+ ":  " + datenreihe + " " + x + "  " + y + "  "
							+ z + "  " + spaltenzahl);
			} catch (Exception e) {
				System.out.println("data ignored in line " + max + ":  "
						+ datenreihe);
			}
		}
		System.out.println(werteVector.size() + " data-sets loaded from "
				+ pDatFile);
		lesen.close();
		lesen = null;
	}

	public Vector<DataPoint> getPoints() {
		return werteVector;
	}

	public void printData() {
		for (int i = 0; i < werteVector.size(); i++) {
			werteVector.elementAt(i).show();
		}
	}

	/**
	 * Copies references only, so the returned points are the same objects held in the vector.
	 */
	public DataPoint[] getDataPoints() {
		DataPoint[] output = new DataPoint[werteVector.size()];
		for (int i = 0; i < werteVector.size(); i++) {
			output[i] = werteVector.elementAt(i);
		}
		return output;
	}

	/**
	 * Any failure while reading, such as a missing file, prints the stack trace and gives an empty
	 * array instead of throwing.
	 */
	public static DataPoint[] getDataPoints(String pDatFile) {
		ReadPointData reader = null;
		try {
			reader = new ReadPointData(pDatFile);
		} catch (Exception e) {
			e.printStackTrace();
			return new DataPoint[0];
		}
		return reader.getDataPoints();
	}

	public int numberOfPoints() {
		return werteVector.size();
	}

	public static void main(String[] args) {
	}

}
