/*
 * Shows a 1000 by 1000 window with an empty center panel and, on the left, a flow-laid column
 * holding two buttons labelled function 0 and function 1. The list of plottables and the
 * coordinate system are only stored and exposed through the getter and setter; nothing here draws
 * them.
 */
package GUI;

import graphics2D.CoordinateSystem;
import graphics2D.Plottable;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

  public class MyPlot extends JFrame {
	  
	  Vector<Plottable> plottables;
	  /**
	   * Initialised before the constructor body runs, so the constructor can set the layout and
	   * add panels to it directly.
	   */
	  Container c = getContentPane();
	  CoordinateSystem CS;
	  
	  
	  public MyPlot() {
		  
		  plottables = new Vector<Plottable>();
		  
		  setTitle("MyPlot");
		  this.setSize(1000,1000);
		  this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		  	  
		  c.setLayout(new BorderLayout());
		  
		  JPanel center = new JPanel();
		  c.add(center, BorderLayout.CENTER);
		  
		  JPanel functionList = new JPanel();
		  functionList.setLayout(new FlowLayout());
		  
		  for(int i=0;i<2;i++) {
			 functionList.add(new JButton("function " + i)); 
		  } 
		  
		  c.add(functionList, BorderLayout.WEST);
		  // Made visible last so the frame first appears with both panels already in place.
		  this.setVisible(true);
		  
	  }
	  
	  public CoordinateSystem getCoordinateSystem() {
		  return this.CS;
	  }
	  
	  public void setCoordinateSystem(CoordinateSystem newCS) {
		  this.CS=newCS;
	  }
	  
	  public static void main(String[] args) {
			
			new MyPlot(); 
			

	  }
  }
