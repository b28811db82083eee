/*
 * Wraps a mutable boolean and adds static helpers that count matching array entries, negate a
 * value and draw random events.
 */
package wrapper;

public class MyBoolean{
	public boolean bool;
	public MyBoolean(boolean bool){
		this.bool=bool;
	}
	
	public static int numberOf(boolean[] B, boolean b){
		int output=0;
		for(int i=0;i<B.length;i++){
			if(B[i]==b)output++;
		}
		return output;
	}
	public static boolean inverse(boolean b){
		if(b)return false;else return true;
	}
	public static boolean randomEvent(double probability){
		// Math.random() lies in [0,1), so a probability of 1 or above always returns true.
		if(probability>=Math.random()){return true;}else return false;
	}
	
	public static void main(String[] args) {
		for(int i=0;i<100;i++){
		System.out.println(MyBoolean.randomEvent(0.1));}
	}

}
