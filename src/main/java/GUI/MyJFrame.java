/*
 * Builds and shows a white window that exits the program on close; the constructor takes height
 * first, while setSize expects width first.
 */
package GUI;

import java.awt.Color;

import javax.swing.JFrame;

public class MyJFrame extends JFrame{
	
	public MyJFrame(int height, int width) {
		
		this.setSize(width,height);
		
		this.setVisible(true);
		
		this.setBackground(Color.white);
		
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
	}

}
