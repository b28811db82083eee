/*
 * Models a real interval as two ordered endpoints plus a flag for each end saying whether that end
 * is excluded, and tests whether a number or another interval lies inside it. difference and union
 * build their results from those tests, picking a branch by which of the other interval's
 * endpoints fall inside this one. Each returns a single new Interval, or the empty (0,0) from
 * voidInterval when no case fits. split cuts a range into equal half-open pieces.
 */
package maths;

import wrapper.MyBoolean;

public class Interval {
	private double start;
	private double end;
	/**
	 * True means start itself is excluded; openRight does the same for end.
	 */
	private boolean openLeft;
	private boolean openRight;
	
	// Constructor-methods
	
	public Interval(double start, double end, boolean openLeft, boolean openRight){
		// Endpoints are stored smallest first, so start<=end and getSize is never negative. The
		// flags are not swapped, so Interval(5, 2, true, false) becomes (2.0, 5.0].
		if(end>start){
			this.start=start;
			this.end=end;
		}else{
			this.start=end;
			this.end=start;
		}
	this.openLeft=openLeft;
	this.openRight=openRight;
	}
	
	// other methods:
	public Interval clone(){
		return new Interval(this.start, this.end, this.openLeft, this.openRight);
	}
	
	public double getSize(){
		return end-start;
	}
	
	public double getStart(){
		return start;
	}
	
	public double getEnd(){
		return end;
	}
	
	public boolean isOpenLeft(){
		return openLeft;
	}
	
	public boolean isOpenRight(){
		return openRight;
	}
	
	/**
	 * Both ends are open at 0, so isInside(double) is false for every number.
	 */
	public static Interval voidInterval(){
		return new Interval(0, 0, true, true); 

	}
	
	/**
	 * Takes an Interval, so it overloads Object.equals rather than overriding it; endpoints are
	 * compared with exact ==.
	 */
	public boolean equals(Interval second){
		if(this.start==second.getStart() && this.end==second.getEnd() && this.openRight==second.isOpenRight() &&  this.openLeft==second.isOpenLeft()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * An excluded end uses a strict comparison, an included end an inclusive one: [0.5, 7.0)
	 * contains 0.5 but not 7.0.
	 */
	public boolean isInside(double number){
		boolean output=false;
		if(this.openLeft==true){
			if(this.openRight==true){
				if(number>this.start && number<this.end){ // TODO start==end==number möglich???
					output=true;
				}
			}else{
				if(number>this.start && number<=this.end){
					output=true;
				}
			}
		}else{
			if(this.openRight==true){
				if(number>=this.start &&  number<this.end){
					output=true;
				}
			}else{
				if(number>=this.start && number<=this.end){
					output=true;
				}
			}
		}
		return output;
	}
	
	/**
	 * A bound is compared strictly only where this excludes it and second includes it: (0,1)
	 * contains (0,1) but not [0,1), because 0>0 fails. The four branches cover every flag pair.
	 */
	public boolean isInside(Interval second){
		if(this.openLeft==true && this.openRight==true){
			if(second.isOpenLeft()){
				if(second.isOpenRight()){
					if(second.getStart()>=this.start && second.getEnd()<=this.end){
						return true;
					}else{
						return false;
					}
				}else{
					if(second.getStart()>=this.start && second.getEnd()<this.end){
						return true;
					}else{
						return false;
					}	
				}
			}else{
				if(second.isOpenRight()){
					if(second.getStart()>this.start && second.getEnd()<=this.end){
						return true;
					}else{
						return false;
					}
				}else{
					if(second.getStart()>this.start && second.getEnd()<this.end){
						return true;
					}else{
						return false;
					}
				}
				
			}
		}else if(this.openLeft==true && this.openRight==false){
			if(second.isOpenLeft()){
				if(second.getStart()>=this.start && second.getEnd()<=this.end){
					return true;
				}else{
					return false;
				}
			}else{
				if(second.getStart()>this.start && second.getEnd()<=this.end){
					return true;
				}else{
					return false;
				}
				
			}
		}else if(this.openLeft==false && this.openRight==true){
			if(second.isOpenRight()){
				if(second.getStart()>=this.start && second.getEnd()<=this.end){
					return true;
				}else{
					return false;
				}
			}else{
				if(second.getStart()>=this.start && second.getEnd()<this.end){
					return true;
				}else{
					return false;
				}
			}
		}else if(this.openLeft==false && this.openRight==false){
			if(second.getStart()>=this.start && second.getEnd()<=this.end){
				return true;
			}else{
				return false;
			}
		}
		
		return false;
	}
	
	public boolean[] areInside(Interval[] intervals){
		boolean output[]=new boolean[intervals.length];
		for(int i=0; i<output.length; i++){
			if(this.isInside(intervals[i])){
				output[i]=true;
			}else{
				output[i]=false;
			}
		}
		return output;
	}
	
	/**
	 * Gives the part of this outside second: empty if second covers this, and an unchanged copy if
	 * neither end of second lies in this.
	 */
	public Interval difference(Interval second){
		if(second.isInside(this)){
			return voidInterval();
		}else if(this.isInside(second.getStart()) || this.isInside(second.getEnd())){
			// The flags come from second's opposite side, because second's right end becomes the
			// result's left end and second's left end becomes the result's right end.
			boolean resultOpenLeft=MyBoolean.inverse(second.openRight);
			boolean resultOpenRight=MyBoolean.inverse(second.openLeft);
			// This test comes first, so when both ends of second lie inside this, the result runs
			// from second.end to this.end. In main, (0,1) minus [0.5,7) has only 0.5 inside, which
			// gives 0.0 to 0.5, left-open.
			if(this.isInside(second.getEnd())){
				return new Interval(second.getEnd(), this.end, resultOpenLeft, this.openRight); // result.start=second.end, result.end=this.end
			}else if(this.isInside(second.getStart())){
				return new Interval(this.start, second.getStart(), this.openLeft, resultOpenRight); // result.start=this.start, result.end=second.start
			}
			return voidInterval(); // dies wird nie ausgeführt, jedoch muss der Compiler dafür eine Rückgabe machen
		}else{
			return this.clone();
		}
	}
	
	/**
	 * Tests containment both ways, then partial overlap, then touching. In main, (0,1) with
	 * [0.5,7) gives (0.0, 7.0), and with [3.5,10] gives (0.0, 0.0).
	 */
	public Interval union(Interval second){
		if(this.isInside(second)){
			return this.clone();
		}else if(second.isInside(this)){
			return second.clone();
		}else if(this.isInside(second.getStart()) || this.isInside(second.getEnd())){ // dann überlappen sich die beiden Intervale, einer ist nicht vollständig in dem anderen enthalten
			if(this.isInside(second.getEnd())){ // dann endet second im Bereich von this, result.end=this.end
				return new Interval(second.getStart(), this.end, second.isOpenLeft(), this.openRight); 
			}else if(this.isInside(second.getStart())){ // dann fängt second im Bereich von this an, result.start=this.start
				return new Interval(this.start, second.getEnd(), this.openLeft, second.isOpenRight()); 
				}
			return voidInterval(); // dies wird nie ausgeführt, jedoch braucht der Compiler eine Rückgabe
		}else if(this.end==second.getStart() && this.openRight==true && second.isOpenLeft()!=true){ // Wenn die Intervale zusammenhängen! TODO schöner
			return new Interval(this.start, second.getEnd(), this.openLeft, second.isOpenRight()); 
		}else if(this.start==second.getEnd() && this.openLeft==true && second.isOpenRight()!=true){ // TODO schöner
			return new Interval(second.getStart(), this.end, second.isOpenLeft(), this.openRight); 
		}else if(this.end==second.getStart() && this.openRight!=true && second.isOpenLeft()==true){ // Wenn die Intervale zusammenhängen! TODO schöner
			return new Interval(this.start, second.getEnd(), this.openLeft, second.isOpenRight()); 
		}else if(this.end==second.getStart() && this.openRight!=true && second.isOpenLeft()==true){
			return new Interval(this.start, second.getEnd(), this.openLeft, second.isOpenRight()); 
		}else{
			return voidInterval(); // die Intervale überlappen sich nicht und hängen nicht zusammen
		}
	}
	
	/**
	 * Each piece has width (end-start)/parts and is closed left, open right, so the pieces do not
	 * overlap: split(0, 1, 4) gives [0.0, 0.25) up to [0.75, 1.0). A parts value of 0 gives an
	 * empty array.
	 */
	public static Interval[] split(double start, double end, int parts){
		Interval[] output=new Interval[parts];
		double size=(end-start)/parts;
		for(int i=0; i<parts; i++){
			output[i]=new Interval(start+i*size, start+(i+1)*size, false, true);
		}
		return output;
	}
	
	/**
	 * The interval's own flags are ignored, so every piece is still closed left and open right.
	 */
	public static Interval[] split (Interval interval, int parts){
		Interval[] output= new Interval[parts];
		double size=interval.getSize()/parts;
		for(int i=0; i<parts; i++){
			output[i]=new Interval(interval.getStart()+i*size, interval.getStart()+(i+1)*size, false, true);
		}
		return output;
	}
	
	/**
	 * Exactly one test matches; a parenthesis marks an excluded end and a bracket an included end,
	 * e.g. [3.5, 10.0].
	 */
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		if(this.openLeft==true && this.openRight==true){
			buffer.append("("+start+", "+end+")");
		}
		if(this.openLeft==true && this.openRight!=true){
			buffer.append("("+start+", "+end+"]");
		}
		if(this.openLeft!=true && this.openRight==true){
			buffer.append("["+start+", "+end+")");
		}
		if(this.openLeft!=true && this.openRight!=true){
			buffer.append("["+start+", "+end+"]");
		}
		return buffer.toString();
	}
	
	public void show(){
		System.out.println(this.toString());
	}
	
	public static void show(Interval[] intervals){
		for(int i=0; i<intervals.length; i++){
			intervals[i].show();
		}
	}
	
	public static void main(String args[]){
		Interval a=new Interval(0, 1, true, true);
		Interval b=new Interval(0.5, 7, false, true);
		Interval c=new Interval(3.5, 10, false, false);
		
		a.show();
		b.show();
		c.show();
		a.union(b).show();
		b.union(c).show();
		a.difference(b).show();
		a.union(c).show();
	}
}
