package graphics2D;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JPanel;

import points.MyPoint;

/**
 * Swing panel that first paints the coordinate system, if enabled, and then each active plottable
 * in insertion order.
 */
public class Plot2D extends JPanel {

	/**
	 * the vector of all plottables that will be plot. They appear in the same order as in this Vector
	 */
	Vector <Plottable> plottables;

	/**
	 * One single-element flag array per plottable, matched to plottables by index. The add methods
	 * and the vector constructors keep both vectors the same length.
	 */
	Vector<boolean []> activated;
	/**
	 * the {@code CoordinateSystem} of this {@code Plot2D} on which all the {@code Plottables} in the vector {@code plottables} will be plot.
	 */
	CoordinateSystem CS;

	boolean printCoordinateSystem;

	public Plot2D(){
		setBackground(Color.WHITE);
		setVisible(true);
		plottables = new Vector<Plottable>();
		activated = new Vector<boolean []>();
		printCoordinateSystem = true;
	}
	public Plot2D(CoordinateSystem CS){
		setBackground(Color.WHITE);
		setVisible(true);
		this.CS = CS;
		plottables = new Vector<Plottable>();
		activated = new Vector<boolean []>();

		printCoordinateSystem = true;
	}

	/**
	 * The given Vector itself is kept, and every plottable in it starts active.
	 */
	public Plot2D(Vector<Plottable> plottables){
		setBackground(Color.WHITE);
		setVisible(true);
		this.plottables = plottables;
		activated = new Vector<boolean []>();
		for(int i = 0; i < plottables.size(); i++){
			boolean [] addThis = new boolean[1];
			addThis[0] = true;
			activated.add(addThis);
		}
		printCoordinateSystem = true;
	}

	public Plot2D(Vector<Plottable> plottables, CoordinateSystem CS){
		setBackground(Color.WHITE);
		setVisible(true);
		this.CS = CS;
		this.plottables = plottables;
		activated = new Vector<boolean []>();
		for(int i = 0; i < plottables.size(); i++){
			boolean [] addThis = new boolean[1];
			addThis[0] = true;
			activated.add(addThis);
		}
		printCoordinateSystem = true;
	}

	public void printCoordinateSystem(boolean print){
		printCoordinateSystem = print;
	}

	/**
	 * Adds a {@code Plottable} to this {@code Plot2D}
	 * @param plottable the {@code Plottable} to be added
	 */
	public void add(Plottable plottable){
		plottables.add(plottable);
		boolean[] addThis = new boolean [1];
		addThis[0] = true;
		activated.add(addThis);
	}

	public void add(MyPoint [] points){
		MyPointSet set = new MyPointSet(points);
		add(set);
	}

	public void deletePlottableAt(int index){
		plottables.removeElementAt(index);
	}

	public Plottable removePlottableAt(int index){
		Plottable output = plottables.get(index);
		plottables.removeElementAt(index);
		return output;
	}

	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		// Nothing is painted while CS is null. The first two constructors differ only in whether
		// CS is set.
		if(this.printCoordinateSystem && CS != null) CS.plot(g);
		for(int i = 0; i < plottables.size(); i++){
			if(activated.get(i)[0] && CS != null) plottables.get(i).plot(g, CS);
		}
	}

	public static void main(String [] args){}
}
