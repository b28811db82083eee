/*
 * Draws a bar chart as outlined bars, each one x-unit wide, running from the y-origin to its
 * value. Bar positions are 0, 1, 2, … by default, or come from a second array. The values array is
 * kept by reference, so setValue writes into the caller's array and the change appears on the next
 * plot.
 */
package diagrams;

import graphics2D.CoordinateSystem;
import graphics2D.LinearCoordinateSystem;
import graphics2D.Plottable;

import java.awt.Graphics;

public class VerticalBarChart implements Plottable {
  private double[] values;
  private double[] barCenteredAt;
  
  public VerticalBarChart(double[] array){
    values = array;
    barCenteredAt = new double[array.length];
    for(int i = 0; i < array.length; i++){
      barCenteredAt[i] = i;
    }
  }
  
  public VerticalBarChart(double[] array, double[] barArray){
    values = array;
    barCenteredAt = new double[array.length];
    for(int i = 0; i < array.length; i++){
      // barArray must have at least array.length entries; any extra entries are ignored.
      barCenteredAt[i] = barArray[i];
    }
  }
  
  public double getValue(int index){
    return values[index];
  }
  
  public void setValue(int index, double newValue){
    values[index] = newValue;
  }
  
  public void plot(Graphics g, CoordinateSystem CS){
    // Only a linear system gives the y-origin pixel used as the base of each bar; any other system
    // draws nothing.
    if(!(CS instanceof LinearCoordinateSystem)) return;
    LinearCoordinateSystem LCS = (LinearCoordinateSystem)CS;
    for(int i = 0; i < values.length; i++){
      // A bar centred at 2 spans x from 1.5 to 2.5. The three lines draw the left side, the top
      // and the right side, and leave the base open.
      int Xleft = LCS.xToPixel(barCenteredAt[i]-0.5);
      int Xright = LCS.xToPixel(barCenteredAt[i]+0.5);
      int Yvalue = LCS.yToPixel(values[i]);
      g.drawLine(Xleft,LCS.getYorigin(),Xleft,Yvalue);
      g.drawLine(Xleft,Yvalue,Xright,Yvalue);
      g.drawLine(Xright,LCS.getYorigin(),Xright,Yvalue);
    }
  }

}
