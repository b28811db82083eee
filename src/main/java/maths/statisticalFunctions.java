package maths;

import wrapper.DoubleArray;

public class statisticalFunctions {
	
	/**
	* Liefert den arithmetischen Mittelwert eines Arrays mit Komponenten in double zurück.
	* @param Array double[]
	* @return double
	*/
	public static double meanValue(double[] Array) { // Funktion, die den arithmetischen Mittelwert des double Arrays ausgibt
	 
	   // Unlike MyMath.meanValue, NaN entries are not skipped, so one NaN makes the mean NaN; an
	   // empty array gives NaN.
	   double sum =0.0;
	 
	   for(int i=0; i<Array.length; i++) {
	     sum+=Array[i]; 
	   }
	 
	   sum/=Array.length;
	   return sum;
	}

	/**
	* Liefert den arithmetischen Mittelwert eines Arrays mit Komponenten in int zurück.
	* @param Array int[]
	* @return double
	*/
	public static double meanValue(int[] Array) {
	 
	   double sum =0.0;
	 
	   for(int i=0; i<Array.length; i++){
	     sum+=Array[i]; 
	   }
	 
	   sum/=(1.0*Array.length);
	   return sum;
	}	 
	
	/** Determines the variance (see: stochastics). The Array is an array of random variables and will be identified
	 *  with the whole sampling space. (Statistical measure)
	 * @param Array an Input array of random Variables
	 * @return the estimated variance (see stochastics) 
	 */
	public static double variance(double[] Array){
		// the estimation is done by division of n-1. (see. stochastics.)
		double result=0;
		double mean=meanValue(Array);
		
		for(int i=0; i<Array.length; i++){
			result=result+Math.pow((Array[i]-mean), 2); 
		}
	
		// Divides by n - 1. For {1, 2, 3}: mean 2, squared deviations sum to 2, variance 1. A
		// single entry gives 0/0, so NaN.
		result=(result/(Array.length-1));
		
		return result; // result is the variance
		
	}
	
	  /** Determines the variance (see: stochastics). The Array is an array of random variables and will be identified
	 *  with the whole sampling space. (Statistical measure)
	 * @param Array an Input array of random Variables
	 * @return the estimated variance (see stochastics)
	 */
	public static double variance(int[] Array){
		// the estimation is done by division of n-1. (see. stochastics.)
		double result=0;
		double mean=meanValue(Array);
		
		for(int i=0; i<Array.length; i++){
			result=result+Math.pow((Array[i]-mean), 2); 
		}
	
		result=(result/((1.0*Array.length)-1.0));
		
		return result; // result is the variance
		
	}			
	
	/**
	 * Berechnet die Kovarianz aus zwei Arrays mit Komponenten in double.
	 */
	public static double covariance(double[] Array1, double[] Array2){
		// Als Anzahl der Elemente wird die kleinere Länge der beiden Arrays gewählt.
		int length=Array1.length;
		if(Array1.length>Array2.length){length=Array2.length;}
		
		// because length of samples may differ carefully think about: 1/n or 1/(n-1)
		double factor1= 1.0/length;
		
		// The means use the same shortened prefix as the sum below.
		double mean1=meanValue(DoubleArray.subArray(Array1, 0, length));
		double mean2=meanValue(DoubleArray.subArray(Array2, 0, length));
		
		
		
		double factor2=0;
		for(int i=0; i<length;i++){
			factor2=factor2+(Array1[i]-mean1)*(Array2[i]-mean2);
		}
		
		// Divides by n, not n - 1, so covariance(a, a) is (n-1)/n times variance(a); for {1, 2, 3}
		// that is 2/3 against 1.
		double cov=factor1*factor2;
		return cov;
	}
	
	/**
	 * values beinhaltet entweder Noten oder ECTs, weights ist die zugehörige Gewichtung.
	 * @param values Gewichtete Eingabewerte
	 * @param weights Gewichte für die Eingabewerte
	 * @return der gewichtete arithmetische Mittelwert (siehe Deskriptive Statistik)
	 */
	public static double weightedMean(double[] values,double[] weights){
		double result=0;
		double totalWeight=0;
		// Pairs where either the value or the weight is NaN are left out of both sums. values and
		// weights must have equal length, or indexing throws.
		for(int i=0; i<weights.length;i++){
			if(!Double.isNaN(weights[i]) && !Double.isNaN(values[i])){
				totalWeight=totalWeight+weights[i];
			}
		}

		for(int i=0; i<values.length; i++){
			if(!Double.isNaN(weights[i]) && !Double.isNaN(values[i])){
				result=result+values[i]*weights[i];
			}
		}
		// Division durch die Gesamtheit der Gewichte um die Gewichtetet Summe
		// auf den selben Maßstab zu bringen wie die ungewichetete Summe. 
		result=result/totalWeight;
		
		// Example: values {4, 2.3} with weights {9, 6} give (36 + 13.8) / 15 = 3.32.
		return result;
	}
	
	/**
	 * liefert die Standardabweichung
	 */
	public static double standardDeviation(double[] Array){
		double moment=variance(Array);
		// die Standardabweichung ist die Wurzel der Varianz
		double result=Math.sqrt(moment);
		return result;

	}
	
	/**
	 * Liefert den Korrelationskoeffizienten. Linearer Zusammenhang Zweier Arrays.
	 */
	public static double correlationCoefficient(double[] Array1, double[] Array2){
		double numerator=covariance(Array1,Array2);
		// The 1/n factor appears in the numerator and in both denominator terms, so it cancels. A
		// constant array makes both 0 and the result NaN.
		double denominator=Math.sqrt(covariance(Array1,Array1)*covariance(Array2,Array2));
		double result=numerator/denominator;
		return result;
	}
	
	/**
	 * Liefert den geschätzten Korrelationskoeffizienten für einen linearen Zusammenhang
	 * (Zur Überprüfung oder Kontrolle)
	 * @param Array1 	Double[] Komponenten in double
	 * @param Array2 	Double[] Komponenten in double;
	 * @return Double 	
	 */
	public static double estimatedCorrelationCoefficient(double[] Array1, double[] Array2){
		double numerator = covariance(Array1, Array2);
		double sum1=0.0;
		double sum2=0.0;
		double mean1=meanValue(Array1);
		double mean2=meanValue(Array2);
		for(int i=0;i<Array1.length;i++){
			sum1+=Math.pow((Array1[i]-mean1),2);
		}
		sum1/=Array1.length;
		for(int j=0; j<Array2.length; j++){
			sum2+=Math.pow((Array2[j]-mean2),2);
		}
		sum2/=Array2.length;
		// Each spread is averaged over its own full length, while the numerator uses the shorter
		// length; for equal lengths this matches correlationCoefficient.
		double denominator=Math.sqrt(sum1*sum2);
		double cc=numerator/denominator;
		return cc;
	}	
	
	/**
	 * Da nicht alle Noten die selbe Anzahl an ECTs haben muss jede Note entsprechend ihrem Anteil an der Gesamtzahl
	 * der ECTs gewichtet werden.
	 */
	public static void main(String args[]){
		
		double[] values={4,2.3,3.3,2.7,3.7,3.7,2.3,1.0,1.3,4.0,2.0,1.7};
		double[] weights={9,9,9,9,9,9,9,6,9,9,9,6};
		System.out.println("Notendurchschnitt nach dem 4. Semester: "+weightedMean(values,weights));
		
	}
}
