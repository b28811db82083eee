/*
 * Collects six plottable objects and draws them together through Plot2D in a 1000 by 1000 frame:
 * three functions parsed from text over x, a three-value DoubleArray, three connected points and a
 * four-bar chart.
 */
package main;

import GUI.MyJFrame;

import diagrams.ConnectedPoints;
import diagrams.VerticalBarChart;

import graphics2D.LinearCoordinateSystem;
import graphics2D.Plot2D;
import graphics2D.Plottable;

import java.util.Vector;

import points.MyPoint;

import nornetec.SimpleNorneTec;

import wrapper.DoubleArray;

public class Plot2Dtest {

	public static Vector<Plottable> getCoolPlottables(){
		Vector<Plottable> v=new Vector<Plottable>();
		
		// This one-name variable array is passed to every parseFunction call, so each expression
		// is read as a function of x.
		String[] s={"x"};
		SimpleNorneTec f=SimpleNorneTec.parseFunction("x^2+4*x-2",s);
		v.add(f);	
		SimpleNorneTec f2=SimpleNorneTec.parseFunction("x^3", s);
		v.add(f2);
		SimpleNorneTec f3=SimpleNorneTec.parseFunction("exp(x)", s);
		v.add(f3);
		
		DoubleArray a=new DoubleArray(3);
		a.array[0]=1;
		a.array[1]=7;
		a.array[2]=-4;
		v.add(a);
		
		MyPoint p1=new MyPoint(0,0);
		MyPoint p2=new MyPoint(-1.5,-5.0);
		MyPoint p3=new MyPoint(-5.0,10);
		
		MyPoint[] pointarray={p1,p2,p3};
	
		ConnectedPoints CP=new ConnectedPoints(pointarray);
		v.add(CP);
		
		double[] b={1.0,2.0,4.0,5.0};
		VerticalBarChart chart=new VerticalBarChart(b);
		v.add(chart);
		
		return v;
		
	}
	public static void main(String[] args) {
		
		MyJFrame frame=new MyJFrame(1000,1000);
		LinearCoordinateSystem CS=new LinearCoordinateSystem(1000,1000,-5,5,-10,20);
		// getCoolPlottables builds a new Vector on each call, and that Vector goes to Plot2D
		// together with the coordinate system.
		Plot2D plot= new Plot2D(getCoolPlottables(),CS);
		frame.add(plot);
		frame.validate();
	
	}

}
