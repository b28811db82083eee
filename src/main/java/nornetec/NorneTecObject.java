package nornetec;

/** One node of a parsed function: its number, its operation and the numbers
 * of the nodes that are its arguments.
 */
public class NorneTecObject {
	private final int number;
	private final String operation; // wird von parseFunction mit == verglichen
	private final int[] arguments;

	public NorneTecObject(int number, String operation, int[] arguments) {
		this.number = number;
		this.operation = operation;
		this.arguments = arguments;
	}

	@Override
	public NorneTecObject clone() {
		return new NorneTecObject(number, operation, arguments.clone());
	}

	public String getOperation() {
		return operation;
	}

	public int getArgument(int i) {
		return arguments[i];
	}

	public void setArgument(int i, int argument) {
		arguments[i] = argument;
	}

	public int[] getArguments() {
		return arguments;
	}

	public void print() {
		StringBuffer buffer = new StringBuffer(number + ": " + operation + " (");
		for (int i = 0; i < arguments.length; i++) {
			if (i != 0) buffer.append(", ");
			buffer.append(arguments[i]);
		}
		buffer.append(")");
		System.out.println(buffer.toString());
	}
}
