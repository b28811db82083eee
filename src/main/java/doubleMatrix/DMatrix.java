/*
 * Supplies shared matrix arithmetic, norms, row and column extraction, printing and factory
 * methods. Subclasses provide only the dimensions, entry access, transposition and cloning. Every
 * derived method reads entries through getEntry(row, column), with rows 1..getHeight() and columns
 * 1..getWidth(). Arithmetic results are built as new MyMatrix objects, and these routines write
 * only to that result. plus, minus and times check the runtime type of the other operand and pass
 * it to the matching matrix routine.
 */
package doubleMatrix;

import exceptions.IncompatibleArithmeticalObjectException;
import exceptions.IncompatibleMatrixDimensionsException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import maths.Arithmetical;
import maths.MyMath;

import myDefault.MatrixReader;

import nornetec.NorneTec;

import wrapper.DoubleArray;
import wrapper.MyDouble;

public abstract class DMatrix implements Arithmetical {
	
	public abstract int getHeight();
	
	public abstract int getWidth();
	
	public abstract double getEntry(int row, int column);
	
	public abstract DMatrix transposed();
	
	public abstract DMatrix clone();
	
	/**
	 * Scans the whole row without stopping early. It returns true for a row of only zeros, and
	 * also when the width is 0.
	 */
	public boolean rowIsZero(int i){
		boolean output = true;
		for(int j = 1; j <= getWidth(); j++){
			if(!(getEntry(i,j) == 0)){
				output = false;
			}
		}
		return output;
	}
	
	public boolean columnIsZero(int j){
		boolean output = true;
		for(int i = 1; i <= getHeight(); i++){
			if(!(getEntry(i,j) == 0)){
				output = false;
			}
		}
		return output;
	}
	
	/**
	 * Stops at the first row that is not all zero, so a matrix with no rows counts as zero.
	 */
	public boolean matrixIsZero(){
		boolean output = true;
		for(int i = 1; i <= getHeight(); i++){
			if(!rowIsZero(i)){
				output = false;
				break;
			}
		}
		return output;
	}
	
	public double absoluteRowSum(int i){
		double result = 0;
		for(int j = 1; j <= getWidth(); j++){
			result += MyMath.absolute(getEntry(i,j));
		}
		return result;
	}
	
	public double absoluteColumnSum(int j){
		double result = 0;
		for(int i = 1; i <= getHeight(); i++){
			result += MyMath.absolute(getEntry(i,j));
		}
		return result;
	}
	
	/**
	 * Returns the largest absolute row sum. For rows (1,-2) and (0,4) the sums are 3 and 4, so the
	 * result is 4.
	 */
	public double rowNorm(){
		double sums[] = new double[getHeight()];
		for(int i = 1; i <= getHeight(); i++){
		  sums[i-1] = absoluteRowSum(i);
		}
		return DoubleArray.maxValue(sums);
	}
	
	/**
	 * Returns the largest absolute column sum. For the same matrix the columns (1,0) and (-2,4)
	 * give 1 and 6, so the result is 6.
	 */
	public double columnNorm(){
		double sums[] = new double[getWidth()];
		for(int j = 1; j <= getWidth(); j++){
		  sums[j-1] = absoluteColumnSum(j);
		}
		return DoubleArray.maxValue(sums);
	}
	
	/**
	 * Takes the square root of the sum of squared entries; for the entries 3 and 4 this gives 5.
	 */
	public double frobeniusNorm() {
		double result = 0;
		for(int i = 1; i <= getHeight(); i++){
			for(int j = 1; j <= getWidth(); j++){
				result = result+MyMath.square(getEntry(i,j));
			}
		}
		return Math.sqrt(result);
	}
	
	public double sumOfEntries() {
		double sum = 0;
		for (int i = 1; i <= getHeight(); i++) {
			for (int j = 1; j <= getWidth(); j++) {
				sum += getEntry(i,j);
			}
		}
		return sum;
	}
	
	public double absoluteSumOfEntries() {
		double sum = 0;
		for (int i = 1; i <= getHeight(); i++) {
			for (int j = 1; j <= getWidth(); j++) {
				sum += Math.abs(getEntry(i,j));
			}
		}
		return sum;
	}
	
	/**
	 * Height and width must both match, otherwise IncompatibleMatrixDimensionsException is thrown.
	 * The sum is a new MyMatrix whatever the subclasses of the two operands are.
	 */
	public DMatrix matrixAddition(DMatrix second){
		if(getHeight() == second.getHeight() && getWidth() == second.getWidth()){
			MyMatrix output = new MyMatrix(getHeight(),getWidth());
			for(int i = 1; i <= getHeight(); i++){
				for(int j = 1; j <= getWidth(); j++){
					output.setEntry(i, j, getEntry(i,j)+second.getEntry(i,j));
				}
			}
			return output;
		}
		throw new IncompatibleMatrixDimensionsException();
	}
	
	public DMatrix matrixSubtraction(DMatrix second){
		if(getHeight() == second.getHeight() && getWidth() == second.getWidth()){
			MyMatrix output = new MyMatrix(getHeight(),getWidth());
			for(int i = 1; i <= getHeight(); i++){
				for(int j = 1; j <= getWidth(); j++){
					output.setEntry(i, j, getEntry(i,j)-second.getEntry(i,j));
				}
			}
			return output;
		}
		throw new IncompatibleMatrixDimensionsException();
	}
	
	/**
	 * This width must equal the other's height. An m×n matrix times an n×p matrix gives an m×p
	 * matrix, where entry (i,j) is the sum over k of this(i,k)·second(k,j). The result is filled
	 * column by column.
	 */
	public DMatrix matrixMultiplication(DMatrix second){
		if(getWidth() != second.getHeight()) throw new IncompatibleMatrixDimensionsException();
		MyMatrix output = new MyMatrix(getHeight(),second.getWidth());
		for(int j = 1; j <= second.getWidth(); j++){
			for(int i = 1; i <= getHeight(); i++){
				double sum = 0;
				for(int k = 1; k <= getWidth(); k++){
					sum += getEntry(i,k)*second.getEntry(k,j);
				}
				output.setEntry(i, j, sum);
			}
		}
		return output;
	}
	
	public DMatrix scalarMultiplication(double scalar){
		MyMatrix output = new MyMatrix(getHeight(),getWidth());
		for(int i = 1; i <= getHeight(); i++){
			for(int j = 1; j <= getWidth(); j++){
				output.setEntry(i, j, getEntry(i,j)*scalar);
			}
		}
		return output;
	}
	
	/**
	 * Treats vec as a column whose length must equal the width; the result has one entry per row.
	 */
	public DVector vectorMultiplication(DVector vec){
		if(getWidth() != vec.getLength()) throw new IncompatibleMatrixDimensionsException();
		DVector output = new DVector(getHeight());
		for(int i = 1; i <= getHeight(); i++){
			double sum = 0;
			for(int k = 1; k <= getWidth(); k++){
				sum = sum+getEntry(i,k)*vec.getEntry(k);
			}
			output.setEntry(i,sum);
		}
		return output;
	}
	
	public Arithmetical plus(Arithmetical second){
		// DMatrix is tested before DVector, so the vector branch only applies to a non-matrix
		// operand, and only when this matrix has a single column.
		if(second instanceof DMatrix){
			return matrixAddition((DMatrix)second);
		}
		else if(second instanceof DVector && getWidth() == 1){ //DVector interpreted as 1-column-matrix
			MyMatrix mat = ((DVector)second).toMyMatrix();
			return matrixAddition(mat);
		}
		else{
			throw new IncompatibleArithmeticalObjectException();
		}
	}
	
	/**
	 * Adding a plain number to a matrix always throws.
	 */
	public Arithmetical plus(double number){
		throw new IncompatibleArithmeticalObjectException();
	}
	
	public Arithmetical minus(Arithmetical second){
		if(second instanceof DMatrix){
			return matrixSubtraction((DMatrix)second);
		}
		else if(second instanceof DVector && getWidth() == 1){ //DVector interpreted as 1-column-matrix
			MyMatrix mat = ((DVector)second).toMyMatrix();
			return matrixSubtraction(mat);
		}
		else{
			throw new IncompatibleArithmeticalObjectException();
		}
	}
	
	public Arithmetical minus(double number){
		throw new IncompatibleArithmeticalObjectException();
	}
	
	/**
	 * Checks run in this order: MyDouble scales the matrix, DMatrix multiplies, DVector gives a
	 * vector, and NorneTec gives null. Any other type throws, so callers must handle a null
	 * result.
	 */
	public Arithmetical times(Arithmetical second){
		if(second instanceof MyDouble) return scalarMultiplication(((MyDouble)second).getValue());
		if(second instanceof DMatrix) return matrixMultiplication((DMatrix)second);
		if(second instanceof DVector) return vectorMultiplication((DVector)second);
		if(second instanceof NorneTec) return null; // NorneTec-Matrix multiplication is not supported
		throw new IncompatibleArithmeticalObjectException();
	}
	
	public Arithmetical times(double number){
		return scalarMultiplication(number);
	}
	
	public double[] getRow(int i){
		double[] output = new double[getWidth()];
		for(int j = 1; j <= getWidth(); j++){
			output[j-1] = getEntry(i,j);
		}
		return output;
	}
	
	public double[] getColumn(int j){
		double[] output = new double[getHeight()];
		for(int i = 1; i <= getHeight(); i++){
			output[i-1] = getEntry(i,j);
		}
		return output;
	}
	
	public DVector rowToVector(int i) {
		DVector output = new DVector(getWidth());
		for (int j = 1; j <= getWidth(); j++) {
			output.setEntry(j, getEntry(i,j));
		}
		return output;
	}
	
	public DVector columnToVector(int j) {
		DVector output = new DVector(getHeight());
		for (int i = 1; i <= getHeight(); i++) {
			output.setEntry(i, getEntry(i,j));
		}
		return output;
	}
	
	/**
	 * Both corners are inclusive and 1-based. Rows 2..4 with columns 1..2 give a 3×2 result whose
	 * (1,1) entry is this matrix's (2,1).
	 */
	public MyMatrix subMatrix(int firstRow, int firstColumn, int secondRow, int secondColumn) {
	  MyMatrix output = new MyMatrix(secondRow-firstRow+1, secondColumn-firstColumn+1);
	  for (int i = 0; i+firstRow <= secondRow; i++) {
	      for (int j = 0; j+firstColumn <= secondColumn; j++) {
	          output.setEntry(i+1, j+1, getEntry(i+firstRow,j+firstColumn));
	      }
	  }
	  return output;
	}
	
	public MyMatrix toMyMatrix(){
		MyMatrix output = new MyMatrix(getHeight(),getWidth());
		for(int i = 1; i <= getHeight(); i++){
			for(int j = 1; j <= getWidth(); j++){
				output.setEntry(i, j, getEntry(i,j));
			}
		}
		return output;
	}
	
	/**
	 * Builds the transpose directly as a MyMatrix by copying (i,j) to (j,i), without calling the
	 * subclass's transposed().
	 */
	public MyMatrix transposedToMyMatrix(){
		MyMatrix output = new MyMatrix(getWidth(),getHeight());
		for(int i = 1; i <= getHeight(); i++){
			for(int j = 1; j <= getWidth(); j++){
				output.setEntry(j, i, getEntry(i,j));
			}
		}
		return output;
	}
	
	/**
	 * Final, so every subclass prints alike: one row per line, entries followed by two spaces,
	 * each line ending in CR LF.
	 */
	public final void print(){
		for (int i = 1; i <= getHeight(); i++) {
			System.out.print("(  ");
			for (int j = 1; j <= getWidth(); j++) {
				System.out.print(getEntry(i,j)+"  ");
			}
			System.out.print("  ) \r\n");
		}
	}
	
	public void show(){
		print();
	}
	
	/**
	 * Sets only the diagonal to 1. Off-diagonal entries keep the state of a new MyMatrix, which is
	 * what zero() returns.
	 */
	public static DMatrix identity(int n) {
		MyMatrix output = new MyMatrix(n,n);
		for(int i = 1; i <= n; i++){
			output.setEntry(i, i, 1.0);
		}
		return output;
	}
	
	public static LowerTriangleDMatrix identityLowerTriangle(int n) {
		LowerTriangleDMatrix output = new LowerTriangleDMatrix(n,n);
		for(int i = 1; i <= n; i++){
			output.setEntry(i, i, 1.0);
		}
		return output;
	}
	
	public static UpperTriangleDMatrix identityUpperTriangle(int n) {
		UpperTriangleDMatrix output = new UpperTriangleDMatrix(n,n);
		for(int i = 1; i <= n; i++){
			output.setEntry(i, i, 1.0);
		}
		return output;
	}
	
	/**
	 * Computes I − 2·u·uᵀ/(uᵀu). For u = (1,1) the scale is 2/2 = 1 and the result is
	 * ((0,-1),(-1,0)). u must be non-zero, because uᵀu is the divisor.
	 */
	public static DMatrix householderMatrix(DVector u) {
		DMatrix output = DMatrix.identity(u.getLength());
		output = output.matrixSubtraction(u.toMyMatrix().matrixMultiplication(u.transposedToMyMatrix()).scalarMultiplication(2/u.scalarProduct(u)));
		return output;
	}
	
	public static DMatrix zero(int height, int width){
		MyMatrix output = new MyMatrix(height,width);
		return output;
	}
	
	/**
	 * Builds (cos −sin; sin cos), a counterclockwise rotation by an angle in radians, since
	 * Math.sin and Math.cos take radians.
	 */
	public static MyMatrix rotation_2D(double angle){
		MyMatrix output = new MyMatrix(2,2);
		output.setEntry(1, 1, Math.cos(angle));
		output.setEntry(2, 2, output.getEntry(1, 1));
		output.setEntry(1, 2, -Math.sin(angle));
		output.setEntry(2, 1, Math.sin(angle));
		return output;
	}
	
	/**
	 * Math.random lies in [0,1), so every entry falls in [start, end); for start 2 and end 5 the
	 * range is 3.
	 */
	public static MyMatrix randomMatrix(int height, int width, double start, double end){
		double range = end-start;
		MyMatrix output = new MyMatrix(height,width);
		for(int i = 1; i <= height; i++){
			for(int j = 1; j <= width; j++){
				output.setEntry(i, j, start+Math.random()*range);
			}
		}
		return output;
	}
	
	public static MyMatrix randomIntegerMatrix(int height, int width, int start, int end){
		int range = end-start;
		MyMatrix output = new MyMatrix(height,width);
		for(int i = 1; i <= height; i++){
			for(int j = 1; j <= width; j++){
				output.setEntry(i, j,  start+MyMath.round_down(Math.random()*range));
			}
		}
		return output;
	}
	
	/**
	 * Fills each entry with j ≥ i−1, meaning the upper triangle plus the first subdiagonal. The j
	 * > 0 check skips column 0 when i is 1.
	 */
	public static MyMatrix randomHessenbergMatrix(int size, double start, double end){
		MyMatrix output = new MyMatrix(size,size);
		double range = end-start;
		for(int i = 1; i <= size; i++){
			for(int j = i-1; j <= size; j++){
				if(j > 0){
					output.setEntry(i, j, start+Math.random()*range);
				}
			}
		}
		return output;
	}
	
	public static UpperTriangleDMatrix randomUTM(int size, double start, double end){
		UpperTriangleDMatrix output = new UpperTriangleDMatrix(size,size);
		double range = end-start;
		for(int i = 1; i <= size; i++){
			for(int j = i; j <= size; j++){
				output.setEntry(i, j, start+Math.random()*range);
			}
		}
		return output;
	}
	
	public static LowerTriangleDMatrix randomLTM(int size, double start, double end){
		LowerTriangleDMatrix output = new LowerTriangleDMatrix(size,size);
		double range = end-start;
		for(int i = 1; i <= size; i++){
			for(int j = 1; j <= i; j++){
				output.setEntry(i, j, start+Math.random()*range);
			}
		}
		return output;
	}
	
	/**
	 * Prompts on standard output for each entry in row-major order and reads one line per entry. A
	 * null line (end of input) leaves that entry unset. An unparsable line throws an uncaught
	 * NumberFormatException. An IOException is printed and reading continues.
	 */
	public static MyMatrix readMatrix(int height, int width){
		MyMatrix output = new MyMatrix(height,width);
		InputStreamReader isr = new InputStreamReader(System.in);
		BufferedReader br = new BufferedReader(isr);
		for (int i = 1; i <= height; i++) {
			for (int j = 1; j <= width; j++) {
				String entry = "0";
				try {
					System.out.println("Entry (" + i + "," + j + "):");
					entry = br.readLine();
					if (entry != null) output.setEntry(i, j, Double.parseDouble(entry));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return output;
	}
	
  /**
   * The declared FileNotFoundException and IOException pass straight to the caller and are not
   * handled here.
   */
  public static MyMatrix readMatrixFile(String matrixFile) throws FileNotFoundException, IOException{
		MatrixReader reader = new MatrixReader(matrixFile);
		return reader.getMatrix();
	}

}
