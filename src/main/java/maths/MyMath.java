package maths;

public class MyMath {
	
	/**
	 * Liefert den arithmetischen Mittelwert in double zurück. Fehlende Werte werden ignoriert.
	 * @param Array double[]
	 * @return double
	 */
	
	public static double meanValue(double[] Array){
		double sum_of_values= 0.0;
		int number_of_values= 0;
		for(int i=0; i<Array.length; i++){
			if(!Double.isNaN(Array[i])){
				sum_of_values+= Array[i];
				number_of_values++;
			}
		}
		// NaN entries are skipped; if every entry is NaN or the array is empty, this is 0.0/0 and
		// returns NaN.
		double solution = sum_of_values / number_of_values;
		return solution;
	}

	/**
	 * Gibt ein double mit dem Maximum zurück. Fehlende Werte werden ignoriert.
	 * @param Array double[]
	 * @return double
	 */
	public static double maxValue(double[] Array){
		// Seeds with the last non-NaN entry. NaN never compares greater, so NaN entries are
		// ignored. An empty or all-NaN array returns 0.0.
		double number = 0.0D;
		for(int i=0; i < Array.length;i++){
			if(!Double.isNaN(Array[i])){
				number=Array[i];
			}
		}
		for(int i=0; i< Array.length; i++){
			if(Array[i] > number){
				number = Array[i];
			}
		}
		return number;
	}
	
	/**
	 * Gibt ein double mit dem Minmum zurück. Fehlende Werte werden ignoriert.
	 * @param Array double[]
	 * @return double
	 */
	public static double minValue(double[] Array){
		// Seeded and NaN-skipping as in maxValue; an empty or all-NaN array returns 0.0.
		double number = 0.0D;
		for(int i=0; i < Array.length;i++){
			if(!Double.isNaN(Array[i])){
				number=Array[i];
			}
		}
		for(int i=0; i< Array.length; i++){
			if(Array[i] < number){
				number = Array[i];
			}
		}
		return number;	
	}
		
	/**
	 * Liefert das Quadrat einer reellen Zahl in double zurück.
	 * @param a double
	 * @return double
	 */
	public static double square(double a){
		double result = Math.pow(a, 2.0);
		return result;
	}
		
	/**
	 * Runden echter Werte nach unten. Es wird nur die ganze Zahl zurückgeliefert.
	 * @param a double
	 * @return int 
	 */
	public static int round_down(double a){
		// Floors before the cast, so round_down(-1.5) is -2, where a plain cast would give -1.
		return (int)Math.floor(a);
	}
	
	/**
	 * Runden echter Werte nach oben. Es wird nur die ganze Zahl zurückgeliefert.
	 * @param a double
	 * @return int
	 */
	public static int round_up(double a){
		return (int) Math.ceil(a);
	}

	/**
	 * Runden nach Rundungsregeln. Es wird nur die ganze Zahl zurück geliefert.
	 * @param a double
	 * @return int
	 */
	public static int round(double a){
		// Math.round rounds halves up, so round(-2.5) is -2; its long result is narrowed to int.
		int b = (int) Math.round(a);
		return b;
	}
	
	/**
	 * Liefert die Fakultät von natürlichen Zahlen als long zurück.
	 * @param k int
	 * @return long
	 */
	public static long faculty(int k){
		// A negative k skips the loop and returns k itself; above 20 the product overflows long.
		long result = k;
		if(k==0){
			return 1l;
		}
		for(int p=k-1; p > 0; p--){
			result*=p;
		}
		return result;
	}
	
	/**
	 * Liefert den Absolutbetrag von reellen Zahlen zurück.
	 * @param a double
	 * @return double
	 */
	public static double absolute(double a){
		if(a<0.0){
			return -a;
		}else{
			return a;
		}
	}
	
	/**
	 * Liefert die b-te Wurzel einer nicht negativen Zahl a zurück. Die beiden Argumente werden als double übergeben.
	 * @param a double
	 * @param b double
	 * @return double
	 */
	public static double root(double a, double b){
		// 1/b is a double division because b is double; root(8, 3) is about 2, and a negative a
		// gives NaN unless 1/b is a whole number.
		double c = Math.pow(a, 1/b);
		return c;
	}
	
	/**
	 * Gibt das Maximum der beiden übergebenen Werte zurück.
	 */
	public static double max(double a,double b){
		double output;
		if(a>=b){
			output=a;
		}else{
			output=b;
		}
		return output;
	}
	
	/**
	 * Gibt das Maximum der beiden übergebenen Werte zurück.
	 */
	public static int max(int a,int b){
		if(a>b){
			return a;
		}else{
			return b;
		}
	}
	
	/**
	 * Gibt das Minimum der beiden übergebenen Werte zurück.
	 */
	public static double min(double a, double b){
		double output;
		if(a<=b){
			output=a;
		}else{
			output=b;
		}
		return output;
	}
	
	/**
	 * Gibt das Minimum der beiden übergebenen Werte zurück.
	 */
	public static int min(int a,int b){
		if(a<b){
			return a;
		}else{
			return b;
		}
	}
	
	/**
	 * Konvertiert einen Winkel in Grad zu einem Winkel in rad.
	 * @param angle in Grad
	 * @return winkel in rad
	 */
	public static double degreeToRadians(double angle){
		return Math.PI/180*angle;
	}
	
	/**
	 * Konvertiert einen Winkel in rad zu einem Winkel in Grad.
	 * @param angle Winkel in rad
	 * @return winkel in Grad
	 */
	public static double radiansToDegree(double angle){
		return 180/Math.PI*angle;
	}
	
	/**
	 * Gibt den euklidischen Abstand d(x,y) zu je den 2D-Punkten (x1,y1) und (x2,y2) zurück.
	 * @param x1 double
	 * @param y1 double
	 * @param x2 double
	 * @param y2 double
	 * @return d double
	 */
	public static double distance2D(double x1, double y1, double x2, double y2){
		// distance2D(0, 0, 3, 4) is 5.
		return Math.sqrt(square(x1-x2)+square(y1-y2));
	}
}
