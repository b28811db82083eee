/*
 * Holds a height-by-width grid of RRPolynom references together with a maximum degree. getPolynom
 * reads cells with 1-based row and column numbers and shifts each by one into the 0-based array.
 */
package galrotec;

public class PolynomMatrix {
private int height;
private int width;
private RRPolynom[][] polynom;
private int maximumDegree;

public PolynomMatrix(int height, int width, int maximumDegree)
{
 this.height=height;
 this.width=width;
 this.maximumDegree=maximumDegree;
 // Every cell starts as null, so getPolynom returns null for any cell not yet filled.
 this.polynom = new RRPolynom[height][width];
}	

public int getHeight() {
    return height;
}

public int getWidth() {
    return width;
}

public RRPolynom getPolynom(int i, int j) {
	return polynom[i-1][j-1];
}

public int getMaximumDegree() {
    return maximumDegree;
}

}
