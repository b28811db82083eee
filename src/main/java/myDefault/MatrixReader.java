/*
 * Reads a text file of numbers into a MyMatrix, with one matrix row per non-blank line and one
 * column per token. A line containing a tab is split on tabs; any other line has its runs of
 * spaces collapsed and is split on single spaces. Parsed values are buffered as (row, column,
 * value) triples in entries. The matrix is sized from the row count and the widest row only after
 * the whole file is read, and is then filled from those triples.
 */
package myDefault;

import doubleMatrix.MyMatrix;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Vector;

public class MatrixReader {
	private Vector<double[]> entries = new Vector<double[]>();
	private MyMatrix matrix;

	public MatrixReader(String pDatFile) throws FileNotFoundException,
			IOException {
		String deli = new String("\t");
		double dd[];
		MyStringTokenizer t = new MyStringTokenizer("");
		t.setDelimiter(deli);
		LineNumberReader lesen = new LineNumberReader(
				new FileReader(pDatFile));
		int max = 0;
		int maxSpalten = 0;
		int spaltenzahl = 0;
		String datenreihe = null;
		while (lesen.ready()) {
			datenreihe = lesen.readLine();
			if (datenreihe.lastIndexOf("\t") > -1)
				t.setDelimiter(deli);
			else
				t.setDelimiter(" ");
			// Trimming and collapsing repeated spaces keeps space-separated columns from producing
			// empty tokens, and a line of only blanks becomes empty, so it is skipped without
			// using up a row number.
			t.resetTokenizer(datenreihe.trim().replaceAll(" +", " "));
			if (!t.hasMoreTokens())
				continue;

			max++;
			try {
				spaltenzahl = 0;
				while (t.hasMoreTokens()) {
					spaltenzahl++;
					dd = new double[3];
					dd[0] = max;
					dd[1] = spaltenzahl;
					dd[2] = Double.parseDouble(t.nextToken().trim());
					entries.add(dd);
					if (spaltenzahl > maxSpalten)
						maxSpalten = spaltenzahl;
				}
			} catch (Exception e) {
				System.out.println("data ignored in line " + max + ":  "
						+ datenreihe);
				// A failed line must leave nothing behind, so its partial triples are removed and
				// max goes back: for row 3 "1 x", (3,1,1) is stored, then dropped, and the next
				// good line becomes row 3.
				while (!entries.isEmpty() && entries.lastElement()[0] == max)
					entries.removeElementAt(entries.size() - 1);
				max--;
			}
		}
		matrix = new MyMatrix(max, maxSpalten);
		for (int i = 0; i < entries.size(); i++)
			matrix.setEntry((int) entries.elementAt(i)[0],
					(int) entries.elementAt(i)[1],
					entries.elementAt(i)[2]);

		lesen.close();
		lesen = null;
	}

	public Vector<double[]> getEntries() {
		return entries;
	}

	public MyMatrix getMatrix() {
		return matrix;
	}

	public static void main(String[] args) {
		MatrixReader mr = null;
		MyMatrix mat;
		try {
			mr = new MatrixReader("C:/DATA/asd.MTX");
			mat = mr.getMatrix();
			mat.print();
		} catch (FileNotFoundException e) {
			System.out.println(e);
		} catch (IOException ex) {
			System.out.println(ex);
		}
	}
}
