/*
 * Turns a text formula over named variables into a flat array of operation nodes and evaluates
 * that array for given inputs. parseFunction builds the array in stages: variables take the first
 * slots in the order given, numeric literals follow, and then functions and operators are added
 * from the deepest bracket level outward, each node naming its operands by the indices of earlier
 * nodes. The evaluators walk the array once from front to back, fill a parallel value array and
 * return the value of the last node. Arithmetic with another SimpleNorneTec, a polynomial or a
 * constant does not combine node arrays; it builds a new formula string and parses it again.
 */
package nornetec;

import graphics2D.Plottable;

import java.util.Vector;

import maths.Interval;

import galrotec.RRPolynom;

import wrapper.DoubleArray;
import wrapper.IntegerArray;
import wrapper.MyChar;
import wrapper.MyString;

/**This class represents a real function. It can
 * be interpreted as a tree. Each node represents an operation,
 * function or other object, and has arguments (objects on level -1 of the tree)
 * 
 */

public class SimpleNorneTec extends NorneTec implements Plottable {
	private final String functionString; //Original function string
	/**
	 * Nodes in evaluation order: each node's arguments are indices of earlier nodes, or -1 for the
	 * missing left operand of a unary minus, and the evaluators return the value of the last node.
	 */
	private final NorneTecObject[] objects;
	/**
	 * Taken from the length of the variable array; the evaluators use it both to check the
	 * argument count and as the index where the non-variable nodes start.
	 */
	private final int numberOfVariables;
	private final String[] variables; //What are the variables of this function
	
	/**
	 * Stores the given arrays as they are, without checking them. The evaluators read the first
	 * variables.length nodes as the variables, in the same order as the names.
	 */
	public SimpleNorneTec(String functionString, String[] variables,
			NorneTecObject[] functionObjects) {
		this.objects = functionObjects;
		this.functionString = functionString;
		this.variables = variables;
		this.numberOfVariables = variables.length;
	}
	/**
	 * Parses the string through parseFunction and takes over the fields of that temporary result,
	 * because a constructor cannot hand back the object a static factory returns.
	 */
	public SimpleNorneTec(String functionString,String[] variables) {
		SimpleNorneTec newOne = SimpleNorneTec.parseFunction(functionString,variables);
		this.functionString = newOne.getString();
		this.variables = newOne.getVariables();
		this.objects = newOne.getFunctionObjects();
		// The count comes from the argument array, which is the same array parseFunction stored in
		// the temporary object.
		this.numberOfVariables = variables.length;
	}
	@Override
	public SimpleNorneTec clone() {
		final String[] newVariables = MyString.clone(this.variables);
		final String newFunctionString = this.functionString.toString();
		final NorneTecObject[] newObjects = new NorneTecObject[this.objects.length];
		for (int i=0;i<this.objects.length;i++) {
			newObjects[i]= this.objects[i].clone();
		}
		return new SimpleNorneTec(newFunctionString, newVariables, newObjects);
	}
	// Getters
	public String getString() {
		return this.functionString;
	}
	public String[] getVariables() {
		return this.variables;
	}
	public String getVariable(int i) {
		return this.variables[i];
	}
	public int getNumberOfVariables() {
		return this.numberOfVariables;
	}
	public NorneTecObject[] getFunctionObjects() {
		return this.objects;
	}
	public NorneTecObject getFunctionObject(int i) {
		return this.objects[i];
	}
	
	// Ab hier der Parsing Algorithmus.

	// Ist dies das Herzstück des gesamten Parsings. Die String Function
	// functionString mit allen Variablen als Strings aus dem Vektor
	// variables, z.B. (y) wird umgewandelt in einen Vektor aus
	// NorneTecObjects v. Jedes NorneTecObject modelliert eine
	// einfachste Verknüpfung in unserem Baum. Das NorneTecObject in
	// Pos. n des Vektors wären die Operationsvorschriften zur Berechnung
	// der Zwischenschritte 0,1,...,i,...,n.

	// static Funktion parseFunction, die einen String und seine Variablen
	// als imput hat und damit einen SimpleNorneTec mithilfe dieses Parsers
	// erzeugt

	public static SimpleNorneTec parseFunction(String functionString, String[] variables) {
		// v collects the nodes in creation order. Because every add is followed by one increment
		// of currentObject, a node's position in v equals the object number it was created with.
		Vector<NorneTecObject> v = new Vector<NorneTecObject>();
		int running, first, second, numberOfArgs, level;
		boolean foundE, foundEandMinus;
		int[] objectNumbers, levels, args; // per character: index of the object it belongs to / its bracket level
		// objectNumbers maps each character to the node that covers it, and -1 means it is not yet
		// part of any node. When an operator is processed, the spans of both its operands are
		// relabelled to the new node, so a subexpression that is already built looks like one
		// operand to later operators.
		objectNumbers = new int[functionString.length()];
		for (int i = 0; i < objectNumbers.length; i++) {
			objectNumbers[i] = -1;
		}

		// An opening bracket gets the raised level and a closing bracket the level before it is
		// lowered, so both brackets of a pair share the level of their content. For "a(b)" the
		// levels are 0,1,1,1.
		levels = new int[functionString.length()]; // levels start with level 0
		level = 0;
		for (int i = 0; i < functionString.length(); i++) {
			if (functionString.charAt(i) == '(') {
				level++;
				levels[i] = level;
			}

			else if (functionString.charAt(i) == ')') {
				levels[i] = level;
				level--;
			}
			else {
				levels[i] = level;
			}
		}
		// Variablen eintragen
		boolean isVariable = false;
		// Index the next created node will get; it starts at 0 so that variable i becomes node i.
		int currentObject = 0;
		int lengthOfVariable, index;
		String subst;
		NorneTecObject newObject;
		int shift = 0;
		int indexEnd = 0;
		subst = functionString;

		// Names that NorneTecBuilder.isElementary accepts are only reported, and parsing goes on
		// with them as variables.
		for (int i = 0; i < variables.length; i++) {
			if (NorneTecBuilder.isElementary(variables[i])) {
				System.out.println("Can not use "+variables[i]+" as a variable.");
			}
		}
		for (int i = 0; i < variables.length; i++) {
			args = new int[0];
			// Variable nodes have no arguments; the evaluators seed their values directly from the
			// inputs.
			newObject = new NorneTecObject(i, "Variable", args);
			v.add(newObject);
			lengthOfVariable = variables[i].length();
			// Every occurrence is searched for in the remaining tail subst, and shift holds where
			// that tail starts in functionString. Marking at index + shift therefore hits the
			// right characters of the original string.
			while (subst.contains(variables[i])) {
				isVariable = true;
				index = subst.indexOf(variables[i]);
				// An occurrence is marked only when the characters on both sides fail
				// NorneTecBuilder.isNewComponent, so a name is not matched inside a longer run of
				// such characters.
				if (index != 0) {
					if (NorneTecBuilder.isNewComponent(subst.charAt(index - 1)))
							{
						isVariable = false;
					}
				}
				if (index + lengthOfVariable < subst.length()) {
					if (NorneTecBuilder.isNewComponent(subst.charAt(index + lengthOfVariable))) {
						isVariable = false;
					}
				}
				if (isVariable == true) {
					for (int j = index + shift; j < index + shift + lengthOfVariable; j++) {
						objectNumbers[j] = currentObject;
					}
				}
				// The tail advances past every occurrence, rejected ones included, so the same
				// position is never found twice.
				shift += index + lengthOfVariable;

				subst = subst.substring(subst.indexOf(variables[i])
						+ lengthOfVariable);
			}
			subst = functionString;
			shift = 0;
			currentObject++;
		}

		// Zahlen eintragen
		boolean numberToFind = false;
		// Digits not already inside a variable name are the numbers still to convert. Digits in a
		// name such as x1 were marked above, which is why variables are handled before numbers.
		for (int i = 0; i < functionString.length(); i++) {
			if (MyChar.isNumber(functionString.charAt(i))) {
				if (objectNumbers[i] == -1) {
					numberToFind = true;
				}
			}
		}
		// Each round converts exactly one literal, starting at the leftmost unmarked digit or E,
		// and then rescans. The cap stops the loop after 200 rounds, which also limits one formula
		// to 200 literals.
		int searchRounds = 0;
		foundE = false;
		while (numberToFind == true) {
			if (++searchRounds > 200) { // guard against endless loops
				System.out.println("Fehler bei zahlensuche");
				break;
			}
			for (int i = 0; i < functionString.length(); i++) {
				foundE = false;
				foundEandMinus = false;
				if (MyChar.isNumber(functionString.charAt(i)) || functionString.charAt(i) == 'E') {
					if (objectNumbers[i] == -1) {
						index = i;
						indexEnd = i+1;
						// A minus directly before the digits becomes part of the literal when it
						// follows an opening bracket or a comma, so "(-2)" gives the literal -2
						// rather than a subtraction. Anywhere else the minus stays an operator.
						if (index > 1){
							if (functionString.charAt(index-1) == '-'){
								if ((functionString.charAt(index-2) == '(')||(functionString.charAt(index-2) == ',')) {
									index--;	// minus vor Zahl muss bei args berücksichtigt werden!
								}	
							}
						}
						// A minus in the first position also counts as the sign. For "-5+x" the
						// literal is -5, and the scan stops at '+'.
						if (index==1) {
							if (functionString.charAt(index-1) == '-'){
								index--;};
						}
						// The scan runs over digits and dots and accepts one E and, after it, one
						// minus. Exponent forms such as 2.5E-3, which Double.toString produces for
						// very large or very small values, therefore stay a single literal. Any
						// other character ends the literal just before itself.
						for (int k2=index+1;k2<functionString.length();k2++) {
							
							if ((MyChar.isNumber(functionString.charAt(k2))||functionString.charAt(k2) == '.')) {
								// At the last character the end index is exclusive, so one is
								// added when that character is a digit, keeping it in the literal.
								if (k2==functionString.length()-1) {
									indexEnd = k2;
									if (MyChar.isNumber(functionString.charAt(k2))) {
										indexEnd += 1;
									}
									break;
								}
							}
							else {
								// Reaching the end of the string on a non-digit stops the literal
								// before that character, such as the closing bracket in "(-2)".
								if (k2==functionString.length()-1) {
									indexEnd = k2;
									if (MyChar.isNumber(functionString.charAt(k2))) {
										indexEnd += 1;
									}
									break;
								}
								if (foundEandMinus && functionString.charAt(k2) == '-') {
									indexEnd = k2;
									break;
									
								}
								else if (functionString.charAt(k2) == 'E') {
									if (foundE) {
										indexEnd = k2;
										break;
									}
									else {
										foundE = true;
									}
								}
								else if ((functionString.charAt(k2) == '-') && foundE ) {
									if (foundEandMinus == true) {
										indexEnd = k2;
										break;
									}
									
									else {
										foundEandMinus = true;
									}
								}
								else if ((functionString.charAt(k2) == '-') || functionString.charAt(k2) == 'E') {
									if ((functionString.charAt(k2) == '-') && foundE == false) {
										indexEnd = k2;
										break;
									}
									continue;
								}
								else {
									indexEnd = k2;
									break;
								}
							}
						}					
						// The literal's text, including its sign, is stored after an N prefix. For
						// "(-2)" the node operation is N-2. The evaluators recognise literal nodes
						// by that first character and parse the rest with Double.parseDouble.
						for (int j = index; j < indexEnd; j++) {
							objectNumbers[j] = currentObject;
						}
						String numberstring = functionString.substring(index, indexEnd);
						StringBuffer S = new StringBuffer(numberstring);
						S.insert(0, 'N');
						numberstring = S.toString();
						args = new int[0];
						newObject = new NorneTecObject(currentObject, numberstring, args);
						v.add(newObject);
						currentObject++;
						// The flag is set again below only if some digit is still unmarked.
						numberToFind = false;
						break;
					}
				}
			}
			for (int i = 0; i < functionString.length(); i++) {
				if (MyChar.isNumber(functionString.charAt(i))) {
					if (objectNumbers[i] == -1) {
						numberToFind = true;
						break;
					}
				}
			}
		}

		// Level checken
		int start = 0;
		int end = 0;
		int safety = 0;
		// Bracket groups are resolved from the deepest level outward. By the time a group is
		// processed, every inner group is already one node and counts as a single operand.
		for (int lev = IntegerArray.maxValue(levels) ; lev>=0; lev--) {
			for(int i=0;i<functionString.length() ;i++) {
				if (levels[i] == lev) {
					// Substring wählen
					start = i;
					for (int j = start; j < functionString.length(); j++) {
						if (levels[j] >= lev||j==functionString.length()-1) {
							
							if (j == functionString.length()-1) {
								end = j;
								if (levels[j]<lev){
									end--;
								}
								break;
							}
							if (functionString.charAt(j) == ')'){
								if (levels[j] == lev){
									end = j;
									break;
								}
							}
							else {
								continue;
							}
						}
						else {
							end = j;
							if (levels[j]<lev){
								end--;
							}
							break;
						}					
					}
					subst = functionString.substring(start, end + 1);

					// findet Funktion
					boolean isEnum = false;
					NorneTecObject currentObject2;
					String str = "";
					
					// An unmarked run of characters that satisfy NorneTecBuilder.isNewComponent is
					// read as a function name. Its first argument slot gets the node right after
					// the name, which at this point is the node for its bracket group. The other
					// slots, sized by getNumberOfArguments, are filled only by the rewriting pass
					// after the level loop.
					for (int j1 = start; j1 <= end; j1++) {
						int comp = 0;
						if (NorneTecBuilder.isNewComponent(functionString.charAt(j1))) {
							if (objectNumbers[j1] == -1) {
								comp = j1+1;
								while ((comp < functionString.length() && NorneTecBuilder.isNewComponent(functionString.charAt(comp)) && (objectNumbers[comp]==-1))) {
							
									comp = comp + 1;
									// If the name run is as long as the whole segment, the name is
									// taken up to the end of the string.
									if (comp - j1 == subst.length()) {
										str = functionString.substring(j1);
										safety = 1;
									}	
								}
							
								if (safety!=1){
									str = functionString.substring(j1, comp);
								}
								numberOfArgs = NorneTecBuilder.getNumberOfArguments(str);
								args = new int[numberOfArgs];
								args[0] = objectNumbers[comp];
								objectNumbers[j1] = currentObject;
								for (int k1 = j1; k1 < comp; k1++) {
									objectNumbers[k1] = currentObject;
								}
								currentObject2 = new NorneTecObject(currentObject,
										str, args);
								v.add(currentObject2);
								// The name and the bracket node after it are merged into the
								// function node, so the call acts as one operand for the operators
								// that follow.
								first = objectNumbers[comp];
								for (int k1 = comp; k1 < functionString.length(); k1++) {
									if (objectNumbers[k1] == first) {
										objectNumbers[k1] = currentObject;
									}
									else break;
								}
								currentObject++;
							}
						}
					}

					// hoch
					running = 1;
					// Powers are built before products and sums, which gives them higher
					// precedence. Each new node takes the nodes to the left and right of the
					// operator as arguments, and every contiguous character covered by either is
					// relabelled to it. Chained powers therefore group from the left: 2^3^2
					// becomes (2^3)^2.
					str = "^";
					for (int j1 = start; j1 < end; j1++) {
						if (functionString.charAt(j1) == '^') {
							if (objectNumbers[j1] == -1) {
								args = new int[2];
								args[0] = objectNumbers[j1 - 1];
								args[1] = objectNumbers[j1 + 1];
								currentObject2 = new NorneTecObject(
										currentObject, str, args);
								v.add(currentObject2);
								first = objectNumbers[j1-1];
								second = objectNumbers[j1+1];
								running = 1;
								while (j1 - running >= 0) {
									if (objectNumbers[j1 - running] == first) {
										objectNumbers[j1-running] = currentObject;
										running++;
									}
									else {
										break;
									}
								}
								running = 1;
								while (j1 + running < functionString.length()) {
									if (objectNumbers[j1 + running] == second) {
										objectNumbers[j1+running] = currentObject;
										running++;
									}
									else {
										break;
									}
								}
								objectNumbers[j1] = currentObject;
								currentObject++;
							}
						}
					}

					// geteilt oder mal
					str = "*";
					running = 1;
					// Products and quotients share one left-to-right pass, so they have equal
					// precedence and group from the left: 8/2*2 builds the division first, giving
					// (8/2)*2.
					for (int j1 = start; j1 <= end; j1++) {
						if (functionString.charAt(j1) == '*') {
							if (objectNumbers[j1] == -1) {
								str = "*";
								args = new int[2];
								args[0] = objectNumbers[j1 - 1];
								args[1] = objectNumbers[j1 + 1];
								currentObject2 = new NorneTecObject(
										currentObject, str, args);
								v.add(currentObject2);
								running = 1;
								first = objectNumbers[j1-1];
								second = objectNumbers[j1+1];
								while (j1 - running >= 0) {
									if (objectNumbers[j1 - running] == first) {
										objectNumbers[j1-running] = currentObject;
										running++;
									}
									else {
										break;
									}
								}
								running = 1;
								while (j1 + running < functionString.length()) {
									if (objectNumbers[j1 + running] == second) {
										objectNumbers[j1+running] = currentObject;
										running++;
									}
									else {
										break;
									}
								}
								objectNumbers[j1] = currentObject;
								currentObject++;
							}
						}
						if (functionString.charAt(j1) == '/') {
							if (objectNumbers[j1] == -1) {
								str = "/";
								args = new int[2];
								args[0] = objectNumbers[j1 - 1];
								args[1] = objectNumbers[j1 + 1];
								currentObject2 = new NorneTecObject(
										currentObject, str, args);
								v.add(currentObject2);
								running = 1;
								first = objectNumbers[j1-1];
								second = objectNumbers[j1+1];
								while (j1 - running >= 0) {
									if (objectNumbers[j1 - running] == first) {
										objectNumbers[j1-running] = currentObject;
										running++;
									}
									else {
										break;
									}
								}
								running = 1;
								while (j1 + running < functionString.length()) {
									if (objectNumbers[j1 + running] == second) {
										objectNumbers[j1+running] = currentObject;
										running++;
									}
									else {
										break;
									}
								}
								objectNumbers[j1] = currentObject;
								currentObject++;
							}
						}
					}

					// plus und minus
					str = "-";
					// Sums and differences are built last. Example "2*x+1" with the variable x: x
					// is node 0 and the literals 2 and 1 are nodes 1 and 2. '*' becomes node 3
					// with arguments 1 and 0, and '+' becomes node 4 with arguments 3 and 2, so
					// node 4 holds the result.
					running = 1;
					for (int j1 = start; j1 <= end; j1++) {
						if (functionString.charAt(j1) == '-') {
							if (objectNumbers[j1] == -1) {
								str = "-";
								args = new int[2];
								// A minus with nothing marked to its left, at the start or after
								// an opening bracket that is not yet resolved, is unary: its left
								// argument is -1, which the evaluators treat as negation.
								if ((j1 == 0)||(objectNumbers[j1-1]==-1)) {
									args[0] = -1;
								}
								else {
									args[0] = objectNumbers[j1 - 1];
								}
								args[1] = objectNumbers[j1 + 1];
								currentObject2 = new NorneTecObject(currentObject, str, args);
								v.add(currentObject2);
								running = 1;
								// At position 0 the value -2 matches no object number, so the
								// leftward relabelling does nothing.
								first = -2;
								if (j1 != 0) {
									first = objectNumbers[j1-1];
								}
								second = objectNumbers[j1+1];
								// The leftward relabelling stops at an unmarked opening bracket
								// and leaves it for the bracket step of this level; otherwise a
								// unary minus after "(" would take in the bracket.
								while (j1 - running >= 0) { 
									if (objectNumbers[j1 - running] == first) {
										if (functionString.charAt(j1-running) == '(') {
											if (objectNumbers[j1 - running] != -1) {
												objectNumbers[j1-running] = currentObject;
												running++;
											}
											else {
												break;
											}
										}
										else {
											objectNumbers[j1-running] = currentObject;
											running++;
										}
									}
									else {
										break;
									}
								}
								running = 1;
								while (j1 + running < functionString.length()) {
									if (objectNumbers[j1 + running] == second) {
										objectNumbers[j1+running] = currentObject;
										running++;
									}
									else {
										break;
									}
								}
								objectNumbers[j1] = currentObject;
								currentObject++;
							}
						}
						if (functionString.charAt(j1) == '+') {
							if (objectNumbers[j1] == -1) {
								str = "+";
								args = new int[2];
								args[0] = objectNumbers[j1 - 1];
								args[1] = objectNumbers[j1 + 1];
								currentObject2 = new NorneTecObject(
										currentObject, str, args);
								v.add(currentObject2);
								running = 1;
								first = objectNumbers[j1-1];
								second = objectNumbers[j1+1];
								while (j1 - running >= 0) {
									if (objectNumbers[j1 - running] == first) {
										objectNumbers[j1-running] = currentObject;
										running++;
									}
									else {
										break;
									}
								}
								running = 1;
								while (j1 + running < functionString.length()) {
									if (objectNumbers[j1 + running] == second) {
										objectNumbers[j1+running] = currentObject;
										running++;
									}
									else {
										break;
									}
								}
								objectNumbers[j1] = currentObject;
								currentObject++;
							}
						}
						
					}

					// A segment that opens with a bracket becomes an enum node when it contains a
					// comma, or a () node otherwise. In both cases the whole segment is then
					// relabelled to that node.
					isEnum = false;
					if (functionString.charAt(start) == '(') {
						for (int l = start; l <= end; l++) {
							if (functionString.charAt(l) == ',') {
								isEnum = true;
								break;
							}
						}
						if (isEnum) {
							str = "enum";
							// The argument count is one more than the number of commas. For
							// "(2,x)" it is 2, with the arguments taken right after the opening
							// bracket and right after each comma: the literal 2 and the variable
							// x.
							args = new int[MyString.numberOf(functionString.substring(start, end+1),',') + 1];
							args[0] = objectNumbers[start + 1];
							int newArg = 1;
							for (int com2 = start; com2 <= end; com2++) {
								if (functionString.charAt(com2) == ',') {
									args[newArg] = objectNumbers[com2 + 1];
									newArg++;

								}

							}
							currentObject2 = new NorneTecObject(currentObject,
									str, args);
							v.add(currentObject2);
							for (int k = start; k <= end; k++) {
								objectNumbers[k] = currentObject;

							}

							currentObject++;
						}
						else {
							str = "()";
							args = new int[1];
							// The single argument is the node that covers the character just
							// before the closing bracket.
							args[0] = objectNumbers[end - 1];
							currentObject2 = new NorneTecObject(currentObject,
									str, args);
							v.add(currentObject2);
							for (int k = start; k <= end; k++) {
								objectNumbers[k] = currentObject;

							}
							currentObject++;
						}

					}
					// Jumping to end keeps the loop from starting a second segment inside the one
					// just processed.
					i = end;
				}
			}
			
		}

		// Komplette Klammern rausnehmen
		for (int i=0;i<currentObject;i++) {
			if (v.elementAt(i).getOperation() == "()") {
				int a = v.elementAt(i).getArgument(0);
				while (a != -1){
					if (v.elementAt(a).getOperation() == "()") {
						a = v.elementAt(a).getArgument(0);
					}
					else {
						break;
					}
				};
				v.elementAt(i).setArgument(0, a);
			}
			
		}
		
		// Nullte Argumente streichen
		for (int i=0;i<currentObject;i++) {
			if (NorneTecBuilder.isElementary(v.elementAt(i).getOperation())) {
				int place = v.elementAt(i).getArgument(0);
				for (int j=0;j<v.elementAt(i).getArguments().length;j++) {
					v.elementAt(i).setArgument(j, v.elementAt(place).getArgument(j));
				}
			}
			
		}

		// The nodes are copied into an array of exactly currentObject entries, and the original
		// string is kept as the function's text.
		NorneTecObject[] objects = new NorneTecObject[currentObject];
		for (int i=0;i<currentObject;i++) {
			objects[i] = v.elementAt(i);
		}
		return new SimpleNorneTec(functionString, variables, objects);
	}

	@Override
	public NorneTec plusNorneTec(NorneTec fkt) {
		// Another SimpleNorneTec is combined through its string. For an RRPolynom the variable
		// list is extended by x so that an x in the polynomial's text is parsed as a variable. Any
		// other kind of function is asked to add this one instead, since addition is commutative.
		if (fkt instanceof SimpleNorneTec) {
			return plusSimpleNorneTec((SimpleNorneTec) fkt);
		} else if (fkt instanceof RRPolynom) {
			StringBuffer buffer = new StringBuffer("(");
			buffer.append("(" + this.getString() + ")+("
					+ ((RRPolynom) fkt).getString() + "))");
			String[] x = {"x"};
			return SimpleNorneTec.parseFunction(buffer.toString(),MyString.union(this.getVariables(), x));
		} else {
			return fkt.plusNorneTec(this);
		}
	}

	@Override
	public NorneTec minusNorneTec(NorneTec fkt) {
		// For other kinds, this minus fkt is computed as (-1 times fkt) plus this, using that
		// type's own times and plus.
		if (fkt instanceof SimpleNorneTec) {
			return minusSimpleNorneTec((SimpleNorneTec) fkt);
		} else if (fkt instanceof RRPolynom) {
			StringBuffer buffer = new StringBuffer("(");
			buffer.append("(" + this.getString() + ")-("
					+ ((RRPolynom) fkt).getString() + "))");
			String[] x = {"x"};
			return SimpleNorneTec.parseFunction(buffer.toString(),MyString.union(this.getVariables(), x));
		} else {
			return fkt.times(-1).plusNorneTec(this);
		}
	}

	@Override
	public NorneTec timesNorneTec(NorneTec fkt) {
		// Products with any other kind of function are delegated to that function, because
		// multiplication is commutative.
		if (fkt instanceof SimpleNorneTec) {
			return timesSimpleNorneTec((SimpleNorneTec) fkt);
		} else if (fkt instanceof RRPolynom) {
			StringBuffer buffer = new StringBuffer("(");
			buffer.append("(" + this.getString() + ")*("
					+ ((RRPolynom) fkt).getString() + "))");
			String[] x = {"x"};
			return SimpleNorneTec.parseFunction(buffer.toString(),MyString.union(this.getVariables(), x));
		} else {
			return fkt.timesNorneTec(this);
		}
	}

	@Override
	public SimpleNorneTec plus(double number) {
		// A non-positive constant is wrapped in brackets so that its sign follows an opening
		// bracket and is read as part of the literal. For the string x and number -2 this gives
		// x+(-2.0), whose literal node is N-2.0. The existing string is not bracketed, which keeps
		// its value because + and - have the lowest precedence and group from the left.
		StringBuffer buffer = new StringBuffer(this.getString());
		if (number <= 0) {
			buffer.append("+(" + number + ")");
		} else {
			buffer.append("+" + number);
		}
		return SimpleNorneTec.parseFunction(buffer.toString(),this.variables);
	}

	@Override
	public SimpleNorneTec minus(double number) {
		// A negative constant becomes the addition of its magnitude, so subtracting -3 from x
		// gives x+3.0. Otherwise the constant is subtracted inside brackets.
		StringBuffer buffer = new StringBuffer(this.getString());
		if (number < 0) {
			buffer.append("+" + number * (-1));
		} else {
			buffer.append("-(" + number + ")");
		}
		return SimpleNorneTec.parseFunction(buffer.toString(), this.variables);
	}

	@Override
	public SimpleNorneTec times(double number) {
		// Both factors are bracketed so that a sum in this string stays together. The bracketed
		// constant keeps its sign as part of its literal: times(-3) yields ((f)*(-3.0)).
		StringBuffer buffer = new StringBuffer("(");
		buffer.append("(" + this.functionString + ")*(" + number + "))");
		return SimpleNorneTec.parseFunction(buffer.toString(), this.variables);
	}

	public SimpleNorneTec dividedBy(SimpleNorneTec second) {
		StringBuffer buffer = new StringBuffer("(");
		buffer.append("(" + this.functionString + ")/("
				+ second.getString() + "))");
		// The result's variables come from MyString.union of both lists, and that order decides
		// which entry of the array passed to of(double[]) feeds which name.
		return SimpleNorneTec.parseFunction(buffer.toString(), MyString.union(variables, second.variables));
	}

	public SimpleNorneTec dividedBy(double number) {
		StringBuffer buffer = new StringBuffer("(");
		// The divisor sits in its own brackets, so a negative number is parsed as one signed
		// literal.
		buffer.append("(" + this.functionString + ")/(" + number + "))");
		return SimpleNorneTec.parseFunction(buffer.toString(), this.variables);
	}

	public SimpleNorneTec power(SimpleNorneTec second) {
		StringBuffer buffer = new StringBuffer("(");
		// The exponent is bracketed as a whole, so its own operators bind before the power is
		// applied.
		buffer.append("(" + this.functionString + ")^("
				+ second.getString() + "))");
		return SimpleNorneTec.parseFunction(buffer.toString(), MyString.union(variables, second.variables));
	}

	public SimpleNorneTec power(double number) {
		StringBuffer buffer = new StringBuffer("(");
		// The bracketed exponent keeps a negative sign inside its literal, so power(-1) gives
		// ((f)^(-1.0)).
		buffer.append("(" + this.functionString + ")^(" + number + "))");
		return SimpleNorneTec.parseFunction(buffer.toString(), this.variables);
	}

	public SimpleNorneTec plusSimpleNorneTec(SimpleNorneTec fkt) {
		StringBuffer buffer = new StringBuffer("(");
		// Both operands are bracketed, so either one may itself be a sum or difference.
		buffer.append("(" + this.getString() + ")+(" + fkt.getString() + "))");
		return SimpleNorneTec.parseFunction(buffer.toString(), MyString.union(variables, fkt.variables));
	}

	public SimpleNorneTec minusSimpleNorneTec(SimpleNorneTec second) {
		StringBuffer buffer = new StringBuffer("(");
		// The subtrahend is bracketed, so a sum in the second string is subtracted as a whole.
		buffer.append("(" + this.functionString + ")-("
				+ second.getString() + "))");
		return SimpleNorneTec.parseFunction(buffer.toString(), MyString.union(variables, second.variables));
	}

	public SimpleNorneTec timesSimpleNorneTec(SimpleNorneTec second) {
		StringBuffer buffer = new StringBuffer("(");
		buffer.append("(" + this.functionString + ")*("
				+ second.getString() + "))");
		return SimpleNorneTec.parseFunction(buffer.toString(), MyString.union(variables, second.variables));
	}

	@Override
	public double of(double x) {
		if (this.numberOfVariables != 1) {
			System.out
					.println("Error. Too few Arguments for this function. Returning 0.");
			return 0;
		}
		double[] values = new double[this.objects.length];
		values[0] = x;
		StringBuffer S;
		for (int i = 1; i < objects.length; i++) {
			// Literal nodes are recognised by the N prefix, and the text after it is parsed again
			// on every call.
			if (objects[i].getOperation().charAt(0) == 'N') {
				S = new StringBuffer(objects[i].getOperation());
				S.deleteCharAt(0);
				values[i] = Double.parseDouble(S.toString());
			} else if (objects[i].getOperation().equals("+")) {
				values[i] = values[objects[i].getArgument(0)]
						+ values[objects[i].getArgument(1)];
			}else if (objects[i].getOperation().equals("-")) {
				// A left argument of -1 marks the unary minus built by the parser.
				if (objects[i].getArgument(0) == -1) {
					values[i] = -values[objects[i].getArgument(1)];
				} 
				else {
				values[i] = values[objects[i].getArgument(0)]
						- values[objects[i].getArgument(1)];
				}
			} else if (objects[i].getOperation().equals("*")) {
				values[i] = values[objects[i].getArgument(0)]
						* values[objects[i].getArgument(1)];
			}else if (objects[i].getOperation().equals("/")) {
				values[i] = values[objects[i].getArgument(0)]
						/ values[objects[i].getArgument(1)];
			} else if (objects[i].getOperation().equals("^")) {
				values[i] = Math.pow(values[objects[i].getArgument(0)],
						values[objects[i].getArgument(1)]);
			} else if (objects[i].getOperation().equals("()")) {
				values[i] = values[objects[i].getArgument(0)];
			} else if (objects[i].getOperation().equals("exp")) {
				values[i] = Math.exp(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("log")) {
				values[i] = Math.log(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("logbase")) {
				values[i] = Math.log(values[objects[i].getArgument(1)])
						/ Math.log(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("enum")) {
				values[i] = 0;
			}
			else if (objects[i].getOperation().equals("sin")) {
				values[i] = Math.sin(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arcsin")) {
				values[i] = Math.asin(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sinh")) {
				values[i] = Math.sinh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("cos")) {
				values[i] = Math.cos(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arccos")) {
				values[i] = Math.acos(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("cosh")) {
				values[i] = Math.cosh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("tan")) {
				values[i] = Math.tan(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arctan")) {
				values[i] = Math.atan(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("tanh")) {
				values[i] = Math.tanh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sqrt")) {
				values[i] = Math.sqrt(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("abs")) {
				values[i] = Math.abs(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sign")) {
				values[i] = Math.signum(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("root")) {
				values[i] = Math.pow(values[objects[i].getArgument(0)], (1/values[objects[i].getArgument(1)]));
			}
			else {
				System.out.println("Do not know what to do with " + objects[i].getOperation());
				values[i] = 0;
			}
		}
		// The last node holds the value of the whole expression.
		return values[values.length - 1];
	}

	@Override
	public double of(double[] arguments) {

		// arguments[i] feeds variable i in the order of getVariables. Evaluation then starts at
		// numberOfVariables, so the Variable nodes are never looked up as operations.
		if (this.numberOfVariables != arguments.length) {
			System.out
					.println("Error. Wrong number of arguments. Returning 0.");
			return 0;
		}
		double[] values = new double[this.objects.length];
		for (int i = 0; i < this.numberOfVariables; i++) {
			values[i] = arguments[i];
		}
		StringBuffer S;
		for (int i = numberOfVariables; i < objects.length; i++) {
			if (objects[i].getOperation().charAt(0) == 'N') {
				S = new StringBuffer(objects[i].getOperation());
				S.deleteCharAt(0);
				values[i] = Double.parseDouble(S.toString());
			} else if (objects[i].getOperation().equals("+")) {
				values[i] = values[objects[i].getArgument(0)]
						+ values[objects[i].getArgument(1)];
			}else if (objects[i].getOperation().equals("-")) {
				if (objects[i].getArgument(0) == -1) {
					values[i] = -values[objects[i].getArgument(1)];
				} 
				else {
				values[i] = values[objects[i].getArgument(0)]
						- values[objects[i].getArgument(1)];
				}
			} else if (objects[i].getOperation().equals("*")) {
				values[i] = values[objects[i].getArgument(0)]
						* values[objects[i].getArgument(1)];
			} else if (objects[i].getOperation().equals("/")) {
				values[i] = values[objects[i].getArgument(0)]
						/ values[objects[i].getArgument(1)];
			} else if (objects[i].getOperation().equals("^")) {
				values[i] = Math.pow(values[objects[i].getArgument(0)],
						values[objects[i].getArgument(1)]);
			} else if (objects[i].getOperation().equals("()")) {
				values[i] = values[objects[i].getArgument(0)];
			} else if (objects[i].getOperation().equals("exp")) {
				values[i] = Math.exp(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("log")) {
				values[i] = Math.log(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("logbase")) {
				values[i] = Math.log(values[objects[i].getArgument(1)])
						/ Math.log(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("enum")) {
				values[i] = 0;
			}
			else if (objects[i].getOperation().equals("sin")) {
				values[i] = Math.sin(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arcsin")) {
				values[i] = Math.asin(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sinh")) {
				values[i] = Math.sinh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("cos")) {
				values[i] = Math.cos(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arccos")) {
				values[i] = Math.acos(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("cosh")) {
				values[i] = Math.cosh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("tan")) {
				values[i] = Math.tan(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arctan")) {
				values[i] = Math.atan(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("tanh")) {
				values[i] = Math.tanh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sqrt")) {
				values[i] = Math.sqrt(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("abs")) {
				values[i] = Math.abs(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sign")) {
				values[i] = Math.signum(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("root")) {
				values[i] = Math.pow(values[objects[i].getArgument(0)], (1/values[objects[i].getArgument(1)]));
			}
			else {
				System.out.println("Do not know what to do with " + objects[i].getOperation());
				values[i] = 0;
			}
		}
		return values[values.length - 1];
	}

	@Override
	public void show() {
		System.out.println("Function: " + functionString);
		System.out.print("Variables: ");
		for (int i=0;i<this.variables.length;i++){
			System.out.print(this.variables[i]);
			if (i!=this.variables.length-1){
				System.out.print(", ");
			}
		}
	}

	/**
	 * Prints each node in index order, which is also the order of evaluation.
	 */
	public void showObjects() {
		for (int i=0;i<this.objects.length;i++){
			objects[i].print();
		}
	}
	
	/**
	 * Runs the same evaluation as of(double), but instead of returning the last value it passes
	 * the whole value array to DoubleArray.printLines, so entry k is the value of node k. For
	 * 2*x+1 at x = 3 the entries are 3, 2, 1, 6 and 7.
	 */
	public void showComputationStringOf(double x) {
		if (this.numberOfVariables != 1) {
			System.out
					.println("Error. Too few Arguments for this function. Returning 0.");
			return ;
		}
		double[] values = new double[this.objects.length];
		values[0] = x;
		StringBuffer S;
		for (int i = 1; i < objects.length; i++) {
			if (objects[i].getOperation().charAt(0) == 'N') {
				S = new StringBuffer(objects[i].getOperation());
				S.deleteCharAt(0);
				values[i] = Double.parseDouble(S.toString());
			} else if (objects[i].getOperation().equals("+")) {
				values[i] = values[objects[i].getArgument(0)]
						+ values[objects[i].getArgument(1)];
			}else if (objects[i].getOperation().equals("-")) {
				if (objects[i].getArgument(0) == -1) {
					values[i] = -values[objects[i].getArgument(1)];
				} 
				else {
				values[i] = values[objects[i].getArgument(0)]
						- values[objects[i].getArgument(1)];
				}
			} else if (objects[i].getOperation().equals("*")) {
				values[i] = values[objects[i].getArgument(0)]
						* values[objects[i].getArgument(1)];
			}else if (objects[i].getOperation().equals("/")) {
				values[i] = values[objects[i].getArgument(0)]
						/ values[objects[i].getArgument(1)];
			} else if (objects[i].getOperation().equals("^")) {
				values[i] = Math.pow(values[objects[i].getArgument(0)],
						values[objects[i].getArgument(1)]);
			} else if (objects[i].getOperation().equals("()")) {
				values[i] = values[objects[i].getArgument(0)];
			} else if (objects[i].getOperation().equals("exp")) {
				values[i] = Math.exp(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("log")) {
				values[i] = Math.log(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("logbase")) {
				values[i] = Math.log(values[objects[i].getArgument(1)])
						/ Math.log(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("enum")) {
				values[i] = 0;
			}
			else if (objects[i].getOperation().equals("sin")) {
				values[i] = Math.sin(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arcsin")) {
				values[i] = Math.asin(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sinh")) {
				values[i] = Math.sinh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("cos")) {
				values[i] = Math.cos(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arccos")) {
				values[i] = Math.acos(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("cosh")) {
				values[i] = Math.cosh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("tan")) {
				values[i] = Math.tan(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arctan")) {
				values[i] = Math.atan(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("tanh")) {
				values[i] = Math.tanh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sqrt")) {
				values[i] = Math.sqrt(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("abs")) {
				values[i] = Math.abs(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sign")) {
				values[i] = Math.signum(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("root")) {
				values[i] = Math.pow(values[objects[i].getArgument(0)], (1/values[objects[i].getArgument(1)]));
			}
			else {
				System.out.println("Do not know what to do with " + objects[i].getOperation());
				values[i] = 0;
			}
		}
		DoubleArray.printLines(values);
	}

	/**
	 * Same as the one-variable version, but it seeds one value per variable and starts the node
	 * loop at numberOfVariables.
	 */
	public void showComputationStringOf(double[] arguments) {
		if (this.numberOfVariables != arguments.length) {
			System.out.println("Error. Wrong number of arguments. Returning 0.");
			return ;
		}
		double[] values = new double[this.objects.length];
		for (int i = 0; i < this.numberOfVariables; i++) {
			values[i] = arguments[i];
		}
		StringBuffer S;
		for (int i = numberOfVariables; i < objects.length; i++) {
			if (objects[i].getOperation().charAt(0) == 'N') {
				S = new StringBuffer(objects[i].getOperation());
				S.deleteCharAt(0);
				values[i] = Double.parseDouble(S.toString());
			} else if (objects[i].getOperation().equals("+")) {
				values[i] = values[objects[i].getArgument(0)]
						+ values[objects[i].getArgument(1)];
			}else if (objects[i].getOperation().equals("-")) {
				if (objects[i].getArgument(0) == -1) {
					values[i] = -values[objects[i].getArgument(1)];
				} 
				else {
				values[i] = values[objects[i].getArgument(0)]
						- values[objects[i].getArgument(1)];
				}
			} else if (objects[i].getOperation().equals("*")) {
				values[i] = values[objects[i].getArgument(0)]
						* values[objects[i].getArgument(1)];
			} else if (objects[i].getOperation().equals("/")) {
				values[i] = values[objects[i].getArgument(0)]
						/ values[objects[i].getArgument(1)];
			} else if (objects[i].getOperation().equals("^")) {
				values[i] = Math.pow(values[objects[i].getArgument(0)],
						values[objects[i].getArgument(1)]);
			} else if (objects[i].getOperation().equals("()")) {
				values[i] = values[objects[i].getArgument(0)];
			} else if (objects[i].getOperation().equals("exp")) {
				values[i] = Math.exp(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("log")) {
				values[i] = Math.log(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("logbase")) {
				values[i] = Math.log(values[objects[i].getArgument(1)])
						/ Math.log(values[objects[i].getArgument(0)]);
			} else if (objects[i].getOperation().equals("enum")) {
				values[i] = 0;
			}
			else if (objects[i].getOperation().equals("sin")) {
				values[i] = Math.sin(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arcsin")) {
				values[i] = Math.asin(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sinh")) {
				values[i] = Math.sinh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("cos")) {
				values[i] = Math.cos(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arccos")) {
				values[i] = Math.acos(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("cosh")) {
				values[i] = Math.cosh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("tan")) {
				values[i] = Math.tan(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("arctan")) {
				values[i] = Math.atan(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("tanh")) {
				values[i] = Math.tanh(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sqrt")) {
				values[i] = Math.sqrt(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("abs")) {
				values[i] = Math.abs(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("sign")) {
				values[i] = Math.signum(values[objects[i].getArgument(0)]);
			}
			else if (objects[i].getOperation().equals("root")) {
				values[i] = Math.pow(values[objects[i].getArgument(0)], (1/values[objects[i].getArgument(1)]));
			}
			else {
				System.out.println("Do not know what to do with " + objects[i].getOperation());
				values[i] = 0;
			}
		}
		DoubleArray.printLines(values);
	}

	/**
	 * Wraps this function and the interval into one-element arrays, giving a SplitNorneTec with a
	 * single piece.
	 */
	public SplitNorneTec toSplitFunction(Interval interval) {
		SimpleNorneTec[] f = {this};
		Interval[] i = {interval};
		return new SplitNorneTec(i,f);
	}
	
	/**
	 * Each string is parsed on its own with the same variable array, so all results share one
	 * argument order for of(double[]).
	 */
	public static SimpleNorneTec[] toFunctions(String[] functions, String[] variables) {
		SimpleNorneTec[] output = new SimpleNorneTec[functions.length];
		for (int i=0;i<functions.length;i++) {
			output[i] = parseFunction(functions[i],variables);
		}
		return output;
		
	}
	
}
