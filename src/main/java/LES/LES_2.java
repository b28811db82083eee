/*
 * Solves A x = b with LU and partial pivoting: P is applied to b, forward substitution with L
 * gives y, and backward substitution with U turns y into x.
 */
package LES;

import decompositions.LU_PartialPivoting;

import doubleMatrix.DMatrix;
import doubleMatrix.DVector;

import exceptions.EquationSystemNotSolvableException;
import exceptions.RankDeficitException;

public class LES_2 {
	
	public static DVector solve_by_LU_PartialPivoting(DMatrix A, DVector result) throws EquationSystemNotSolvableException, RankDeficitException{
		
		LU_PartialPivoting LU = LU_PartialPivoting.toLU_PartialPivoting(A);
		
		DVector newResult = LU.getPivot().vectorMultiplication(result);
		newResult = LU.getL().forwardSubstitution(newResult);
		newResult = LU.getU().backwardSubstitution(newResult);
		
		return newResult;
	}

}
