/*
 * Factors a matrix as P A = L U with scaled partial pivoting, then uses the factors to solve
 * systems, invert and measure error. Elimination runs on a working copy of A, and every row swap
 * is also made on an identity matrix that becomes P. At the end the copy is split into a
 * unit-lower L and an upper U.
 */
package decompositions;

import doubleMatrix.DMatrix;
import doubleMatrix.DVector;
import doubleMatrix.LowerTriangleDMatrix;
import doubleMatrix.MyMatrix;
import doubleMatrix.UpperTriangleDMatrix;

import exceptions.EquationSystemNotSolvableException;
import exceptions.RankDeficitException;

import maths.MyMath;

import myDefault.MatrixReader;
import myDefault.Prints;

public class LU_PartialPivoting extends LU_Decomposition {
	
	private DMatrix Pivot;
	
	public LU_PartialPivoting(DMatrix A, LowerTriangleDMatrix L, UpperTriangleDMatrix U, DMatrix Pivot) {
		super(A,L,U);
		this.Pivot = Pivot;
	}
	
	public DMatrix getPivot() {
		return Pivot;
	}
	
	/**
	 * Since P A = L U, A x = b becomes L U x = P b: permute b, solve L y = P b forward, then U x =
	 * y backward.
	 */
	public DVector solve(DVector result) throws EquationSystemNotSolvableException {
		
		DVector newResult = this.getPivot().vectorMultiplication(result);
		
		newResult = this.getL().forwardSubstitution(newResult);
		
		newResult = this.getU().backwardSubstitution(newResult);
		
		return newResult;
	}
	
	public void show() {
		System.out.println("P");
		this.getPivot().print();
		System.out.println("A");
		this.getA().print();
		System.out.println("L");
		this.getL().print();
		System.out.println("U");
		this.getU().print();
	}
	
	public static LU_PartialPivoting toLU_PartialPivoting(DMatrix A) throws RankDeficitException {
		
		MyMatrix operator = A.toMyMatrix();
		
		MyMatrix P = DMatrix.identity(A.getHeight()).toMyMatrix();
		
		
		LowerTriangleDMatrix willBeL = DMatrix.identityLowerTriangle(A.getHeight());
		
		UpperTriangleDMatrix willBeU = new UpperTriangleDMatrix(A.getHeight(), A.getWidth());
		
		// Each column picks its pivot row by scaled size: |a_ij| divided by the absolute row sum
		// from column j. Example: rows (2, 1) and (4, 8) score 2/3 and 4/12, so row 1 stays pivot
		// although 4 is larger.
		for(int j = 1; j<=A.getWidth(); j++) {
					
			double rowSum = operator.absoluteRowSumFrom(j, j);
			
			//TODO why was the pivot a in absolute value?
			double pivot;
			// A zero row sum would divide by zero, so that row scores 0 and cannot win.
			if(rowSum != 0d) {
				pivot = MyMath.absolute(operator.getEntry(j, j))/rowSum; //TODO how do we determine pivot if the way of determing pivots is good by comparison. Otherwise for example with pivot as absolute value and a choosen too small as "0" then actual pivots are determind wrong if values are smaller
			}else {
				pivot = 0d;
			}
			
					
			int pivotRow = j;
			
			for(int i = j + 1; i <= A.getHeight(); i++) {
				
				rowSum = operator.absoluteRowSumFrom(i, j);
				
				if(rowSum != 0d) {
					double currentPivot = MyMath.absolute(operator.getEntry(i, j))/rowSum;
					
						if(currentPivot>pivot) {
							pivot = currentPivot;
							pivotRow = i;
						}
				}
			
			}
			
			// The best score is 0 only when every entry from row j down in column j is zero, so no
			// pivot exists.
			if(pivot == 0d) {
				throw new RankDeficitException();
			}
					
			if(pivotRow != j) {
				operator.swapRows(j, pivotRow);
				P.swapRows(j, pivotRow);
			}
			
			pivot = operator.getEntry(j, j);
			
			for(int k = j + 1; k <= A.getHeight(); k++)
			{

				//we know that L_kj = A_kj/pivot

				double numerator = operator.getEntry(k, j);
				double factor = numerator/pivot;
				
				// The multiplier overwrites the entry it eliminates, so the lower part of operator
				// ends up holding L. Example: pivot 2 and entry 4 give factor 2, and row k loses
				// twice row j.
				operator.setEntry(k, j, factor);
				
				for(int l = j + 1; l <= A.getWidth(); l++)
				{
					//A_kl = A_kl - L_kj * A_jl

					operator.setEntry(k, l, ( operator.getEntry(k, l) - factor * operator.getEntry(j, l) ) );
					
				}
			
			}			
			
		}
		
		// Only the strict lower part is copied; L keeps the ones on its diagonal from the
		// identity.
		for(int i = 2; i <= A.getHeight(); i++) {
			for(int j = 1; j < i; j++) {
				willBeL.setEntry(i, j, operator.getEntry(i, j));
			}
		}
		
		for(int i = 1; i <= A.getHeight(); i++) {
			for(int j = i; j <= A.getWidth(); j++) {
				willBeU.setEntry(i, j, operator.getEntry(i, j));
			}
		}
		
		return new LU_PartialPivoting(A, willBeL, willBeU, P);
		
	}
	
	/**
	 * Sum of absolute entries of P A minus L U: zero for an exact factorization, small under
	 * rounding.
	 */
	public double getError(){
		return (this.Pivot.matrixMultiplication(this.getA()).matrixSubtraction(this.getL().matrixMultiplication(this.getU())).absoluteSumOfEntries());
	}
	
	/**
	 * Column i of the inverse solves A x = e_i; an unsolvable system is reported as rank
	 * deficiency.
	 */
	public MyMatrix inverse() throws RankDeficitException {
		try {
			
			int n= this.getA().getWidth();
			DVector[] columns = new DVector[n];
						
			for(int i = 1; i <= n; i++) {
				DVector ei = DVector.e(n, i);
				columns[i-1] = this.solve(ei);
			}
			
			return DVector.columnsToMatrix(columns);
		}
		catch(EquationSystemNotSolvableException error) {
			throw new RankDeficitException();
		}
		
	}
	
	
	/**
	 * Factors a matrix read from a file and prints P A, L U and the error.
	 */
	public static void main(String[] args) {
		try {
			
			
			MatrixReader mr = new MatrixReader("C://Users//user//Desktop//matrixtest.txt");
			
			MyMatrix m = mr.getMatrix();
			
			
			LU_PartialPivoting dec = LU_PartialPivoting.toLU_PartialPivoting(m);
			
			dec.getPivot().matrixMultiplication(dec.getA()).print();
			
			Prints.linebreak(3);
			
			dec.getL().matrixMultiplication(dec.getU()).print();
			
			System.out.println(dec.getError());
			
		}
		catch(Exception ee) {
			System.out.println("adbvgv");
			System.out.println(ee);
		}
		
		
		
	}
}
