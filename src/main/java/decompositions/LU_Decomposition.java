/*
 * Holds a matrix A with its lower and upper triangular factors L and U; the constructor stores the
 * given references and the getters return them unchanged.
 */
package decompositions;

import doubleMatrix.DMatrix;
import doubleMatrix.LowerTriangleDMatrix;
import doubleMatrix.UpperTriangleDMatrix;

public class LU_Decomposition {

	protected DMatrix A;
	protected LowerTriangleDMatrix L;
	protected UpperTriangleDMatrix U;
	
	public LU_Decomposition(DMatrix A, LowerTriangleDMatrix L, UpperTriangleDMatrix U) {
		this.A=A;
		this.L=L;
		this.U=U;
	}
	
	public DMatrix getA() {
		return A;
	}
	
	public LowerTriangleDMatrix getL() {
		return L;
	}
	
	public UpperTriangleDMatrix getU() {
		return U;
	}
	
}
