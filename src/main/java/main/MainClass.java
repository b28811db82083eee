/*
 * Running the program prints a fixed German list of open tasks to standard output and does nothing
 * else.
 */
package main;

public class MainClass {
	
	// Gibt die noch offenen Aufgaben aus
	public static void toDoList(){
		System.out.println("Noch zu erledigen:");
		System.out.println("Plus und minus bei SplitFunction bzw. Intervallintersection.");
		System.out.println("times-fkt bei AMatrix.");
		System.out.println("Arithmetik zwischen NorneTec und DoubleMatrix.");
		System.out.println("Variablesfilter bei parseFunction.");
		System.out.println("geteilt-operator fuer arithmetics.");
		System.out.println("Benennung der Variablen bei RRPolynom.");
		System.out.println("Function-Matrix erstellen.");
	}
	
	public static void main(String[] args) {
		toDoList();
	}
	
}
