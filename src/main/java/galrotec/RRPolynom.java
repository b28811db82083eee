/*
 * Represents a real polynomial in x by a coefficient array in ascending order, where index i holds
 * the coefficient of x^i, and provides the NorneTec operations for it. Arithmetic with another
 * RRPolynom works on the arrays and returns new objects; the plus and minus variants trim trailing
 * zeros, so a result can have an empty array and degree -1. Combining with a SimpleNorneTec goes
 * through text: getString renders the polynomial and SimpleNorneTec.parseFunction reads the joined
 * expression back. Any other NorneTec gets the polynomial converted by toFunction.
 */
package galrotec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import nornetec.NorneTec;
import nornetec.SimpleNorneTec;

import wrapper.DoubleArray;
import wrapper.MyString;

public class RRPolynom extends NorneTec
{
	// Die folgende Definition ermoeglicht die Speicherung der Reellen Argumentfunktion
	// Es wird dann angenommen, dass f(x)=c(degree)*x^degree+c(degree-1)*x^(degree-1)+...+c(1)*x+c(0)
private final double[] coefficients;
/**
 * Always coefficients.length-1, so an empty coefficient array gives degree -1.
 */
private final int degree;
 
public RRPolynom(double[] coefficient)
{
 degree=coefficient.length-1;
 // The array is kept by reference, so later writes to it by the caller or by readCoefficients
 // change this polynomial.
 coefficients=coefficient;	
}
public RRPolynom clone()
{
  // Copies the coefficient array, so the clone shares no storage with this polynomial.
  return new RRPolynom(DoubleArray.clone(coefficients));
}
public double[] getCoefficients() {
	// Returns the internal array itself; writing into it changes the polynomial.
	return coefficients;
}
public double getCoefficient(int c) {
	return coefficients[c];
}
public int getDegree() {
	return degree;
}
public double of(double x)
{
 // Sums c(i)*x^i term by term; for coefficients [1,2,3] at x=2 this gives 1+4+12=17.
 double ergebnis=0.0;
 for (int i=0; i<=degree;i++)
 {
	ergebnis+=coefficients[i]*Math.pow(x,i);
 }
 return ergebnis;
}
public double of(double[] x)
{
 // Only x[0] is used; any further entries are ignored.
 return of(x[0]);
}
public NorneTec plusNorneTec(NorneTec fkt)
{
 // Two polynomials are added coefficient-wise. A SimpleNorneTec is joined as the text "((p)+(q))"
 // and parsed with its variables plus "x". Anything else receives this polynomial as a
 // SimpleNorneTec and does the addition itself.
 if (fkt instanceof RRPolynom)
 {
  return plusRRPolynom((RRPolynom) fkt);	 
 }
 if (fkt instanceof SimpleNorneTec)
 {
  StringBuffer buffer = new StringBuffer("(");
  buffer.append('('+getString()+')'+'+'+'('+((SimpleNorneTec) fkt).getString()+')'+')');
  String[] x = {"x"};
  return SimpleNorneTec.parseFunction(buffer.toString(),MyString.union(((SimpleNorneTec) fkt).getVariables(),x));
 }
 return fkt.plusNorneTec(this.toFunction());
}
public NorneTec minusNorneTec(NorneTec fkt)
{
 if (fkt instanceof RRPolynom)
 {
  return minusRRPolynom((RRPolynom) fkt);	 
 }
 if (fkt instanceof SimpleNorneTec)
 {
  StringBuffer buffer = new StringBuffer("(");
  buffer.append('('+getString()+')'+'-'+'('+((SimpleNorneTec) fkt).getString()+')'+')');
  String[] x = {"x"};
  return SimpleNorneTec.parseFunction(buffer.toString(),MyString.union(((SimpleNorneTec) fkt).getVariables(),x));
 }
 // Here this polynomial converts itself and stays the left operand, keeping the order of the
 // subtraction; plus and times hand the work to fkt instead.
 return this.toFunction().minusNorneTec(fkt);
}
public NorneTec timesNorneTec(NorneTec fkt)
{
 if (fkt instanceof RRPolynom)
 {
  return timesRRPolynom((RRPolynom) fkt);	 
 }
 if (fkt instanceof SimpleNorneTec)
 {
  StringBuffer buffer = new StringBuffer("(");
  buffer.append('('+getString()+')'+'*'+'('+((SimpleNorneTec) fkt).getString()+')'+')');
  String[] x = {"x"};
  return SimpleNorneTec.parseFunction(buffer.toString(),MyString.union(((SimpleNorneTec) fkt).getVariables(),x));
 }
 return fkt.timesNorneTec(this.toFunction());
}
public RRPolynom times(double factor)
{
 double[] newCoefficients=DoubleArray.times(coefficients,factor);
 return new RRPolynom(newCoefficients);
}
public RRPolynom plus(double number)
{
 double[] coef;
 // An empty array, as left by a sum that cancelled to zero, is treated as a one-element array.
 if (coefficients.length==0)
 {
  coef = new double[1];
  coef[0]=number;
 }
 else
 {
  coef = DoubleArray.clone(coefficients);
  coef[0]+=number;	 
 }
 // Trailing zeros are removed so that degree matches the highest nonzero term; [-3] plus 3 gives
 // [0], which becomes an empty array with degree -1.
 coef = DoubleArray.eraseZerosFromBack(coef);
 return new RRPolynom(coef);
}
public RRPolynom minus(double number)
{
 double[] coef;
 if (coefficients.length==0)
 {
  coef = new double[1];
  coef[0]=-number;
 }
 else
 {
  coef = DoubleArray.clone(coefficients);
  coef[0]-=number;	 
 }
 coef = DoubleArray.eraseZerosFromBack(coef);
 return new RRPolynom(coef);
}
public RRPolynom plusRRPolynom(RRPolynom polynom2)
{
 int maxGrad=Math.max(degree, polynom2.getDegree());
 double[] newCoefficients = new double[maxGrad+1];
 // The overlapping terms are summed and the rest are copied from the longer array; [1,2] plus
 // [3,4,5] gives [4,6,5].
 if (degree < polynom2.degree)
 {
  int minGrad=this.degree;
  for (int i=0; i<=minGrad; i++)
  {
   newCoefficients[i]=coefficients[i]+polynom2.coefficients[i];  	
  }
  for (int j=minGrad +1; j<=maxGrad; j++)
  {
	newCoefficients[j]=polynom2.coefficients[j];	 
  }
 }
 else
 {
  int minGrad=polynom2.degree;
  for (int i=0; i<=minGrad; i++)
  {
   newCoefficients[i]=coefficients[i]+polynom2.coefficients[i];  	
  }
  for (int j=minGrad +1; j<=maxGrad; j++)
  {
	newCoefficients[j]=coefficients[j];	 
  }	 
 } 
 newCoefficients=DoubleArray.eraseZerosFromBack(newCoefficients);
 return new RRPolynom(newCoefficients);
}
public RRPolynom minusRRPolynom(RRPolynom polynom2)
{
 int maxGrad=Math.max(degree, polynom2.getDegree());
 double[] newCoefficients = new double[maxGrad+1];
 if (degree < polynom2.degree)
 {
  int minGrad=this.degree;
  for (int i=0; i<=minGrad; i++)
  {
   newCoefficients[i]=coefficients[i]-polynom2.coefficients[i];  	
  }
  for (int j=minGrad +1; j<=maxGrad; j++)
  {
	// Terms that only the subtrahend has are negated; [1] minus [0,2] gives [1,-2].
	newCoefficients[j]=-polynom2.coefficients[j];	 
  }
 }
 else
 {
  int minGrad=polynom2.degree;
  for (int i=0; i<=minGrad; i++)
  {
   newCoefficients[i]=coefficients[i]-polynom2.coefficients[i];  	
  }
  for (int j=minGrad +1; j<=maxGrad; j++)
  {
	newCoefficients[j]=coefficients[j];	 
  }	 
 } 
 newCoefficients=DoubleArray.eraseZerosFromBack(newCoefficients);
 return new RRPolynom(newCoefficients);
}
public RRPolynom timesRRPolynom(RRPolynom poly2)
{
 // The product has len1+len2-1 coefficients and gets no trailing-zero trimming; [1,1] times [1,1]
 // adds into [1,2,1], which is (1+x)^2.
 double[] newCoefficients = DoubleArray.zero(coefficients.length+poly2.coefficients.length-1);
 for (int i=0;i<=degree; i++)
 {
  for (int j=0;j<=poly2.degree;j++)
  {
   newCoefficients[i+j]+=coefficients[i]*poly2.coefficients[j];	  
  }	 
 } 
 return new RRPolynom(newCoefficients);
}
public double norm(double start, double end)
{
  RRPolynom poly = this.clone();
  
  // Returns the integral of p(x)^2 over [start,end]; no square root is taken.
  return poly.timesRRPolynom(poly).integral(start,end);
}
public RRPolynom derivate()
{
	// The derivative of a constant is a one-element zero polynomial.
	if (this.degree==0) return zero();
 double[] coef = new double[degree];
 for (int i=0;i<degree;i++)
 {
  // Each new coefficient is (i+1)*c(i+1); [1,2,3] becomes [2,6].
  coef[i]=coefficients[i+1]*(i+1);	 
 } 
 return new RRPolynom(coef);
}
public double integral(double from, double to)
{
	// A polynomial with all-zero or no coefficients integrates to 0 before any degree-based work
	// is done.
	if (this.isZero()) return 0;
 if (this.degree==0)
 {
  return (to-from)*coefficients[0];	 
 }
 // Stammfunktion mit Integrationskonstante 0
 double[] coef = new double[degree+2];
 coef[0]=0.0;
 for (int i=1;i<=degree+1;i++)
 {
  // Builds the antiderivative and evaluates it at both ends; for [2,3] on [0,1] it is [0,2,1.5],
  // which gives 3.5.
  coef[i]=coefficients[i-1]/i;	 
 } 
 RRPolynom poly = new RRPolynom(coef);
 return poly.of(to)-poly.of(from);
}
public SimpleNorneTec toFunction()
{
  StringBuffer function = new StringBuffer();
  String[] vars = {"x"};
  // Writes the terms from the highest power down, for example "(3.0)*x^2.0+(2.0)*x^1.0+(1.0)" for
  // [1,2,3]. Exponents pass through Double.toString, so they end in ".0". getString builds the
  // same text and must stay in step with this loop.
  for (int i=degree; i>=0; i--)
  {
	if (i != degree) function.append('+');
	if (i==0) 
	{
	 function.append('(');
	 function.append(Double.toString(coefficients[0]));
	 function.append(')');
	 break;
	}
	 function.append('(');
	 function.append(Double.toString(coefficients[i]));
	 function.append(')');
	 function.append('*');
	 function.append('x');
	 function.append('^');
	 function.append(Double.toString(i));

  }
  SimpleNorneTec output = SimpleNorneTec.parseFunction(function.toString(),vars);
  return output;
}
public String getString()
{
 // This text is what plusNorneTec, minusNorneTec and timesNorneTec wrap in parentheses before
 // parsing.
 StringBuffer function = new StringBuffer();
 for (int i=degree; i>=0; i--)
 {
	if (i != degree)function.append('+');
	if (i==0)
	{
	 function.append('(');
	 function.append(Double.toString(coefficients[0]));
	 function.append(')');
	 break;
	}
	 function.append('(');
	 function.append(Double.toString(coefficients[i]));
	 function.append(')');
	 function.append('*');
	 function.append('x');
	 function.append('^');
	 function.append(Double.toString(i));

  }
 return function.toString();

}
public void readCoefficients()
{
 // Reads degree+1 lines from standard input and overwrites the coefficients in place, with index 0
 // read first.
 InputStreamReader isr = new InputStreamReader(System.in); 
 BufferedReader br = new BufferedReader(isr);
 for (int k=0; k<degree+1; k++)
 {
  // The default "0" means an IOException sets the coefficient to 0. At end of input readLine
  // returns null and the old value is kept. Non-numeric text throws NumberFormatException.
  String eingabe = "0";
  try
  {
   System.out.println("Koeffizient"+k+" :");	
   eingabe = br.readLine();
  }
  
  catch(IOException e)
  {
   e.printStackTrace();
  }
  if (eingabe != null) coefficients[k]=Double.parseDouble(eingabe);	 
 }
}
public boolean isZero()
{
 // An empty coefficient array also counts as zero.
 boolean leer=true;
 for (int i=0; i<coefficients.length; i++)
 {
  if (coefficients[i]!=0) 
  {
   leer=false;
   break;
  }	  
 }	
 return leer;
}
public void show()
{
 // Prints with the variable t and skips zero terms; [1,0,-2] prints " -2.0*t^2  + 1.0".
 if (isZero()) System.out.print("0");	
 for (int k=coefficients.length-1; k>=0; k--)
 {
  if (k>0)
  {
   if (coefficients[k]>0)System.out.print(" + "+coefficients[k]+"*t^"+ k+" ");
   if (coefficients[k]<0)System.out.print(" "+coefficients[k]+"*t^"+ k+" ");	   
  }
  else
  {
   if (coefficients[k]>0) System.out.print(" + "+coefficients[k]);
   if (coefficients[k]<0) System.out.print(" "+coefficients[k]);	   
  }
 }
}
public static RRPolynom zero()
{
 // Gives the one-element array [0.0] with degree 0, unlike the empty array that trimming produces.
 double[] zero = new double[1];
 zero[0]=0.0;
 return new RRPolynom(zero);
}
public static void main(String[] args) {
}	
}
