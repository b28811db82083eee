/*
 * Wraps a double array as a Plottable that draws an X-shaped mark at each (index, value) point,
 * and gathers static helpers for plain double[] arrays. The array-producing helpers build new
 * arrays and leave their inputs unchanged. They cover resizing and slicing, element-wise
 * arithmetic, extremes and sums, binning, and fitting. Linear interpolation, least-squares lines
 * and a normal density come back as NorneTec functions of x, with the array index as x. Several
 * statistics skip NaN entries as missing values.
 */
package wrapper;

import doubleMatrix.DVector;

import graphics2D.CoordinateSystem;
import graphics2D.Plottable;

import java.awt.Graphics;

import maths.Interval;
import maths.MyMath;
import maths.statisticalFunctions;

import nornetec.NorneTec;
import nornetec.SimpleNorneTec;
import nornetec.SplitNorneTec;

public class DoubleArray implements Plottable {
public double [] array;
/**
 * Set once at construction; it does not follow a later reassignment of the public array field.
 */
public final int length;	
public DoubleArray(int length)
{
 array = new double[length];
 this.length=length;	
}
public DoubleArray(double[] array)
{
 // Copies the input, so the caller's array and this object do not share storage.
 this.array=clone(array);	
 this.length=array.length;
}
public void plot(Graphics graphics, CoordinateSystem CS)
  {
   // The half-width of each mark is 1% of the coordinate system size, using integer division; a
   // 250-pixel width gives 2, and anything under 100 gives 0.
   int crossX=CS.getWidth()/100;
   int crossY=CS.getHeight()/100;
   for (int i=0; i<length; i++)
   {
	if (!Double.isNaN(array[i]))
	{
     // Two diagonals centred on the pixel for (i, array[i]) form the X; NaN entries get no mark.
     graphics.drawLine (CS.xToPixel(i)-crossX,  CS.yToPixel(array[i])+crossY ,  CS.xToPixel(i)+crossX ,  CS.yToPixel(array[i])-crossY  );
     graphics.drawLine (CS.xToPixel(i)-crossX,  CS.yToPixel(array[i])-crossY ,  CS.xToPixel(i)+crossX ,  CS.yToPixel(array[i])+crossY  );	 
	}
   }
  }

public static double[] clone(double[] array)
{
 double[] output = new double[array.length];
 for (int i=0; i<array.length;i++)
 {
  output[i]=array[i];	 
 }	
 return output;
}
  public static double[] append(double[] Array, double number)
  {
 // Appends at the end; [1,2] with 3 gives [1,2,3].
 double[] newArray= new double[Array.length+1];
 for (int i = 0; i < Array.length; i++)
 {
  newArray[i] = Array[i];  
 }
 newArray[Array.length]=number;
 return newArray;
  }
  public static double[] appendFront(double[] Array, double number)
  {
 // Shifts every element up by one to free index 0; [1,2] with 0 gives [0,1,2].
 double[] newArray= new double[Array.length+1];
 for (int i = 1; i <=Array.length; i++)
 {
  newArray[i] = Array[i-1];  
 }
 newArray[0]=number;
 return newArray;
  }
  public static double[] cut(double[] Array) 
    {
        // Drops the last element; the input needs at least one element, or the array size would be
        // negative.
        double[] output = new double[Array.length-1];
 
        for (int i=0; i<Array.length-1; i++) 
   output[i]=Array[i];
 
        return output;
    }
  public static double[] combine(double [] firstArray, double[] secondArray)
    {
        double [] returnArray = new double[firstArray.length + secondArray.length];
        for (int i=0; i<firstArray.length; i++) returnArray[i]=firstArray[i];
        for (int i=0; i<secondArray.length; i++) returnArray[firstArray.length+i]=secondArray[i];
        return returnArray;
 }
    public static double[] erase(double [] Array,int start, int end )
    {
        // Keeps [0,start) and [end,length); for length 5 with start 1 and end 3, elements 0, 3 and
        // 4 remain. Requires 0<=start<=end<=length.
        double[] firstArray=new double[start];
        double[] secondArray=new double[Array.length-end];
 
        for (int i=0; i<start; i++)
        {
            firstArray[i]=Array[i];
        }
 
        for (int i=end; i<Array.length; i++)
        {
            secondArray[i-end]=Array[i];
        }
 
        double[] returnArray= combine(firstArray,secondArray);
 
        return returnArray;
    }
    public static double[] eraseZerosFromBack(double[] array)
    {
     // Counts zeros from the end until the first nonzero value; [1,0,2,0,0] gives [1,0,2] and an
     // all-zero array gives an empty one. NaN is never counted as zero.
     int erase=0;	
     for (int i=array.length-1; i>=0; i--)
     {
      if(array[i]==0.0) erase++;
      else break;	 
     }
     double[] output = new double[array.length-erase];
     for (int i=0; i<array.length-erase;i++)
     {
      output[i]=array[i];	 
     } 
     return output;
    }
    
    public static double[] eraseZerosFromFront(double[] array)
    {
     // Mirrors eraseZerosFromBack from the front; [0,0,3,0] gives [3,0].
     int erase=0;	
     for (int i=0; i<array.length; i++)
     {
      if(array[i]==0.0) erase++;
      else break;	 
     }
     double[] output = new double[array.length-erase];
     for (int i=erase; i<array.length;i++)
     {
      output[i-erase]=array[i];	 
     } 
     return output;
    }
  public static double[] subArray(double[] Array, int start, int end)
  {
 // Copies the half-open range [start,end).
 double[] returnArray = new double[end-start];
 for (int i = start;  i < end; i++)
 {
  returnArray[i-start] = Array[i];  
 }
 return returnArray;
  }
  public static int lowerPartOfPercentage(double [] array, double percentage)
  {
   // Accumulates the non-NaN values until their share of the total exceeds percentage and returns
   // the index before that one. For [1,1,1,1] with 0.5 the shares are 0.25, 0.5 and then 0.75, so
   // it returns 1. The result is 0 if the first value already exceeds the share or if none does.
   double sum=sum(array);
   double sumUp = 0.0;
   int i=0;
   int value = 0;
   while (i<array.length)
   {
	if (!Double.isNaN(array[i])) sumUp += array[i];
    if (sumUp/sum>percentage)
    {
     if (i != 0) value = i - 1;
     else value = 0;
     break;
    }
    else
    {
  	 i++;
    }
   }	
   return value;
  }
  public static int[] frequencyClassification(double[] array, double start, double end, double size)
  {
	 double range = end - start;
	 // The bin for a value comes from MyMath.round_down((value-start)/size); values whose bin
	 // falls outside the array are not counted.
	 int[] output = IntegerArray.zero(MyMath.round_up(range / size));
	 for (int i = 0; i < array.length; i++)
	 {
	  int place = MyMath.round_down((array[i] - start) / size);
	  if(place>=0 && place<output.length) output[place]++;
	 }
	 return output;
  }
   public static void print(double[] Array)
 {
	// Prints values separated by three spaces, then a CRLF.
	for(int i = 0; i < Array.length; i++)
    System.out.print(Array[i]+"   ");
    System.out.print("\r\n");
 }
   public static void printLines(double[] Array)
 {
	// Prints one value per line, then an extra CRLF.
	for(int i = 0; i < Array.length; i++)
    System.out.println(Array[i]+"   ");
    System.out.print("\r\n");
 }
   public static double [] plus(double[] Array1, double[] Array2)
   {
	 int length;
	 // The result takes the longer length and missing entries count as 0; [1,2,3] plus [10] gives
	 // [11,2,3].
	 if (Array1.length < Array2.length) length = Array2.length;
	 else length = Array1.length;  
     double[] output = new double[length];
     for (int i = 0; i < length; i++)
     {
      if (i < Array1.length) output[i] += Array1[i];
      if (i < Array2.length) output[i] += Array2[i];
     }
     return output;
   }
   public static double [] plus(double[] Array, double number)
   {
     double[] output = new double[Array.length];
     for (int i = 0; i < Array.length; i++)
     {
      output[i] = Array[i]+number;
     }
     return output;  
   }
   public static double[] minus(double[] Array1, double[] Array2)
   {
	 int length;
	 // Missing entries count as 0 here too; [1] minus [1,2] gives [0,-2].
	 if (Array1.length < Array2.length) length = Array2.length;
	 else length = Array1.length;  
     double[] output = new double[length];
     for (int i = 0; i < length; i++)
     {
      if (i < Array1.length) output[i] += Array1[i];
      if (i < Array2.length) output[i] -= Array2[i];
     }
     return output;
	   
   }
   public static double [] minus(double[] Array, double number)
   {
     double[] output = new double[Array.length];
     for (int i = 0; i < Array.length; i++)
     {
      output[i] = Array[i]-number;
     }
     return output;	   
   }
   public static double[] times(double[] input, double factor)
   {
	double[] output = new double[input.length];
	for (int i = 0; i < input.length; i++)
	{
	 output[i] = input[i]*factor;
	}
	return output;
   }
   public static double scalarProdunct(double[] array1, double[] array2)
   {
	 double output = 0;
	 // Loops over array1's length, so array2 must be at least that long.
	 for(int i = 0; i < array1.length; i++)
	 {
	  output += array1[i] * array2[i];	 
	 }
	 return output;
   }
   public static double [] dividedBy(double[] Array, double number)
   {
     double[] output = new double[Array.length];
     for (int i = 0; i < Array.length; i++)
     {
      // Dividing by 0 gives Infinity or NaN, following Java double arithmetic, rather than
      // throwing.
      output[i] = Array[i]/number;
     }
     return output;
   }
   public static double[] log10(double[] input)
   {
  	double[] output = new double[input.length];
  	for (int i = 0; i < input.length; i++)
  	{
     // Math.log10 returns NaN for negative inputs and -Infinity for 0.
     if (!Double.isNaN(output[i])) output[i] = Math.log10(input[i]);
     else output[i]=Double.NaN;
    }
  	return output;
   }
   public static double maxValue(double [] input)
   {
	// An empty array, or one with only NaN values, returns 0.0.
	if (input.length==0) return 0.0;	   
    double output=0.0;
	int start=0;
	for (int i = 0;i<input.length;i++)
	{
	 if (!Double.isNaN(input[i]))
	 {
	  output=input[i];
	  start=i+1;
	  break;
	 }
	}
	// The seed is the first non-NaN value, and comparisons with NaN are false, so NaN never
	// becomes the result; [NaN,3,NaN,5] gives 5.
	for (int i = start;i<input.length;i++)
	{
	 if (input[i]>output) output=input[i]; 
	}
	return output;
   } 
   public static double minValue(double [] input)
   {
	// Works like maxValue with the comparison reversed.
	if (input.length==0) return 0.0;	   
    double output=0.0;
    int start=0;
	for (int i = 0;i<input.length;i++)
	{
	 if (!Double.isNaN(input[i]))
	 {
	  output=input[i];
	  start=i+1;
	  break;
	 }
	}
	for (int i = start;i<input.length;i++)
	{
	 if (input[i]<output) output=input[i]; 
	}
	return output;
   } 
   public static int minAt(double[] array)
   {
    if (array.length==0) return 0;
    double min = array[0];
    int position = 0;
    // The comparison is strict, so ties return the first position; an empty array returns 0.
    for (int i=1; i<array.length; i++)
    {
     if(array[i]<min)
     {
      min = array[i];
      position = i;
     }
    }
    return position;
   }
   public static int maxAt(double[] array)
   {
	if (array.length==0) return 0;
    double max = array[0];
    int position = 0;
    for (int i=1; i<array.length; i++)
    {
     // Ties return the first position, as in minAt.
     if(array[i]>max)
     {
      max = array[i];
      position = i;
     }
    }
    return position;   
   }
   public static double sum(double [] Array)
   {
	 double result=0;
	 for (int i = 0;i<Array.length;i++)
	 {
	  // NaN entries are skipped, so an all-NaN array sums to 0.
	  if (!Double.isNaN(Array[i])) result += Array[i];	 
	 }
	 return result;
   }
   
   public static double[] randomArray(int size, double start, double end)
   {
	 double range=end-start;  
	 double[] output = new double[size];
	 for (int i=0; i<size;i++)
	 {
	  // Math.random lies in [0,1), so each value lies in [start,end).
	  output[i]=start+Math.random()*range;	 
	 }
	 return output;
   }
   public static SplitNorneTec toLinearSplitFunction(double[] array)
   {
	// Segment i joins (i,array[i]) and (i+1,array[i+1]); the array needs at least one element.
	SimpleNorneTec[] functions = new SimpleNorneTec[array.length-1]; 
	Interval[] intervals = new Interval[array.length-1];
	String[] variables={"x"};
    for (int i = 0; i<functions.length; i++)
    {
  	 double m = array[i+1]-array[i];
  	 // n is the line's value at x=0; for [2,5,4], segment 1 has m=-1 and n=6, which gives 5 at x=1
  	 // and 4 at x=2.
  	 double n = array[i]-i*m;
  	 String mst = Double.toString(m); 
  	 String nst = Double.toString(n);
  	 StringBuffer functionBuffer = new StringBuffer("(");
  	 functionBuffer.append(mst);
  	 functionBuffer.append(')');
  	 functionBuffer.append("*x");
   	 functionBuffer.append("+");
   	 functionBuffer.append('(');
   	 functionBuffer.append(nst);
  	 functionBuffer.append(')');
  	 String function=functionBuffer.toString();
  	 functions[i] = SimpleNorneTec.parseFunction(function, variables);
  	 // Every interval except the last is built with true as its final flag; the last has both
  	 // flags false.
  	 if (i!=functions.length-1) intervals[i]=new Interval(i,i+1,false,true); 	 
  	 else intervals[i]=new Interval(i,i+1,false,false); 	 
    }	 
	return new SplitNorneTec(intervals,functions);   
   }
   public static SimpleNorneTec linearRegression(double[] array)
   {
	// Least squares with the index as x, over non-NaN entries only: m = sum((i-xmean)(y-ymean)) /
	// sum((i-xmean)^2).
	double ymean = MyMath.meanValue(array);
	double xmean = 0.0;
	int numberOfValues = 0;
	for (int i=0; i<array.length;i++)
	{
	 if (!Double.isNaN(array[i]))
	 {
	  xmean += i;
	  numberOfValues++;
	 }
	}
	xmean /= numberOfValues;
	double numerator = 0.0;
	for (int i=0; i<array.length;i++)
	{
	 // Because the (i-xmean) terms sum to zero over the counted indices, ymean cancels here; for
	 // [1,3,5] the numerator is 4, the denominator 2 and m=2.
	 if (!Double.isNaN(array[i])) numerator += (i-xmean)*(array[i]-ymean);	
    }
	double denominator = 0.0;
	for (int i=0; i<array.length; i++)
	{
	 if (!Double.isNaN(array[i])) denominator += MyMath.square(i-xmean);
	}
	double m=numerator/denominator;
	double b=ymean-m*xmean;
	return NorneTec.linearFunction(m,b);
   }
   public static SimpleNorneTec estimateNormalDistribution(double[] array)
   {
	double mean = MyMath.meanValue(array);
	double variance = statisticalFunctions.variance(array);
	// These are 1/sqrt(2*pi*variance) and -1/(2*variance), the two constants of the Gaussian
	// density.
	double factor1 = 1/Math.sqrt(2*Math.PI*variance);
	double factor2 = -(1/(2*variance));
	StringBuffer buffer = new StringBuffer();
	buffer.append('('+String.valueOf(factor1)+')');
	buffer.append('*');
	buffer.append("exp((");
	buffer.append(String.valueOf(factor2)+")*");
	buffer.append('(');
	buffer.append('x');
	buffer.append('-');
	buffer.append('(');
	buffer.append(mean);
	// The parsed text has the form "(f1)*exp((f2)*(x-(mean))^2)".
	buffer.append("))^2");
	buffer.append(')');
	String[] vars={"x"};
	return SimpleNorneTec.parseFunction(buffer.toString(),vars);
   }
   public static double quadraticalInterpolationError(double[] array, SimpleNorneTec function)
   {
   	double sum = 0;
  	for(int i = 0; i<array.length; i++)
  	{
  	 // Sums squared residuals at integer x=i, skipping NaN entries.
  	 if (!Double.isNaN(array[i])) sum+=MyMath.square(array[i]-function.of(i));	
  	}
  	return sum;
   }
   public static double quadraticalInterpolationError(double[] array, SplitNorneTec function)
   {
    double sum = 0;
    for(int i = 0; i<array.length; i++)
    {
  	 if (!Double.isNaN(array[i])) sum+=MyMath.square(array[i]-function.of(i));	
  	}
    return sum;	   
   }
   public static double weightedQuadraticalInterpolationError(double []array, double[] weights, NorneTec function)
   {
   	double sum = 0;
   	// Divides by the total of the non-NaN weights; weights must be at least as long as array.
   	double totalWeight=DoubleArray.sum(weights);
  	for(int i = 0; i<array.length; i++)
  	{
  	 if (!Double.isNaN(array[i]) && !Double.isNaN(weights[i])) sum+=weights[i]*MyMath.square(array[i]-function.of(i));	
  	}
  	return sum/totalWeight;
   }
 public static DVector toVector(double[] array)
 {
  DVector output = new DVector(array.length);
  for (int i = 0; i<array.length;i++)
  {
   // DVector entries are set with 1-based indices, so array[0] goes to entry 1.
   output.setEntry(i+1,array[i]);	  
  } 
  return output; 
 }
 public static double[] zero(int length)
 {
  // A negative length throws NegativeArraySizeException.
  double[] output = new double[length];	 
  for (int i=0; i<length; i++)
  {
  output[i] = 0; 
  }
  return output;
 }
}
