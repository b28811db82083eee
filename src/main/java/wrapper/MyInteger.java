package wrapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** wrapper for not-arithmetically-enriched integers
 * 
 *
 */


public class MyInteger {
	public int value;
	private static BufferedReader br;
	public MyInteger(int value){
		this.value=value;
	}
	

public static int readInt(){
	// The reader is created on the first call and kept, so later calls continue reading the same
	// console stream.
	if (br == null) br = new BufferedReader(new InputStreamReader(System.in));
    System.out.println("Read integer: ");
    int output=0;
    try {
    String zahlAlsString;
	
		zahlAlsString = br.readLine();
	
	// End of input and a read error both leave 0. A non-numeric line makes parseInt throw.
	if (zahlAlsString != null) output=Integer.parseInt(zahlAlsString);
	} catch (IOException e) {
		e.printStackTrace();
	}
	return output;
}
/**
 *  random integer value in a given interval of integers
 * @param start lower end of probably chosen integers range
 * @param end upper end of probably chosen integers range
 * @return a random integer value
 */
public static int  random (int start, int end){
	// The +1 makes end inclusive: random(1,6) has range 6 and yields 1 to 6.
	double range=end-start+1;
	return (int)Math.floor(start+range*Math.random());
}

/**
 * console output of an int-static print function
 * @param i an integer
 */
public static void print(int i){
	System.out.print(i);
}
}
