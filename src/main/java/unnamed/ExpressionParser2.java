/*
 * Parses a stream of tokens into a tree of Source nodes by recursive descent, then evaluates that
 * tree on demand. parse reads one token ahead through nextToken into currentToken and currentCode.
 * Each parse method pushes the node it builds onto a shared stack and pops its operands from it,
 * so after a full parse one node is left and becomes root. evaluateX and evaluateXY store x and y
 * in Settings and then call create on root, so parse must succeed first. All state is static, so
 * only one expression is held at a time.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Stack;

import multime.MultiME;

public final class ExpressionParser2 {

	static {
		MultiME.classLoaded("i");
	}

	/**
	 * A token's position in this table is its code, and the switch cases here and in FunctionNode
	 * use those positions, so entries must not be reordered; digits are found by a code below 10.
	 */
	public static String[] tokens = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", // 0-9
		".", // 10
		"+", "-", "*", "/", "%", "^", // 11-16
		"(", ")", // 17,18
		"PI", "e", "x", "y", "ANS", // 19-23
		"sqrt(", "log10(", "log2(", "ln(", "sin(", "cos(", "tan(", "asin(", "acos(", "atan(", // 24-33
		"sinh(", "cosh(", "tanh(", "asinh", "acosh(", "atanh(", "fac(", // 34-40
		";", "P(", "C("}; // 41-43

	private static Enumeration tokenizer;
	private static String currentToken;
	private static int currentCode;
	private static Source root;
	private static Stack stack = new Stack();
	private static Format xValue;

	/**
	 * Code 100 marks the end of input; it is past every table index, so no switch case and no
	 * digit test matches it.
	 */
	private static void nextToken() throws Exception {
		if (!tokenizer.hasMoreElements()) {
			currentToken = "";
			currentCode = 100;
		} else {
			currentToken = (String) tokenizer.nextElement();
			currentCode = indexOfToken(currentToken);
		}
	}

	private static int indexOfToken(String currentToken) throws Exception {
		for (int i = 0, max = tokens.length; i < max; i++) {
			// Compares references, not contents, so a token only matches if the tokenizer returns
			// the same String objects that tokens holds.
			if (currentToken == tokens[i]) {
				return i;
			}
		}
		throw new Exception("Unknown command");
	}

	public static Format evaluateXY(Format x, Format y) {
		Settings.setPrimary(x);
		Settings.setSecondary(y);
		return evaluate();
	}

	public static Format evaluateX(Format x) {
		Settings.setPrimary(x);
		return evaluate();
	}

	public static Format evaluate() {
		return root.create();
	}

	public static void parse(Enumeration st, Format x) throws Exception {
		tokenizer = st;
		xValue = x;
		// An earlier parse that threw may have left partial nodes on the stack.
		stack.removeAllElements();
		nextToken(); // get next token
		parseSum(); // derive the expression
		// A token no rule takes, as "%" or a stray ")", ends parseSum before the end of input.
		if (currentCode != 100) {
			throw new Exception("Unexpected " + currentToken);
		}
		root = (Source) stack.pop();
	}

	// recursive functions for parsing

	private static void parseSum() throws Exception {
		// Lowest precedence level: one product, then any chain of + and - handled by parseSumTail.
		parseProduct();
		parseSumTail();
	}

	private static void parseSumTail() throws Exception {
		switch (currentCode) {
			case 11: // +
				nextToken();
				// + recurses into the whole remaining sum, so a+b-c is built as a+(b-c), which has
				// the same value.
				parseSum();
				Source op2 = (Source) stack.pop();
				Source op1 = (Source) stack.pop();
				stack.push(new BinaryNode(11, op1, op2));
				return;
			case 12: // -
				nextToken();
				// - takes only the next product and then loops, which makes subtraction
				// left-associative: 8-3-2 becomes (8-3)-2 = 3.
				parseProduct();
				op2 = (Source) stack.pop();
				op1 = (Source) stack.pop();
				stack.push(new BinaryNode(12, op1, op2));
				parseSumTail(); // !!! tail recursion !!!
				return;
			default:
				return;
		}
	}

	private static void parseProduct() throws Exception {
		parsePower();
		parseProductTail();
	}

	private static void parseProductTail() throws Exception {
		Source op1;
		Source op2;
		switch (currentCode) {
			// A token that can start a primary with no operator before it means implicit
			// multiplication, so 2x or 3(1+1) multiply like 2*x; a dot, + and - are not in this
			// list.
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 17:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 42:
			case 43: // implicit *
				break;
			case 13: // *
				nextToken();
				break;
			case 14: // /
				nextToken();
				// Division takes a single power and then loops, so 8/4/2 becomes (8/4)/2 = 1.
				parsePower();
				op2 = (Source) stack.pop();
				op1 = (Source) stack.pop();
				stack.push(new BinaryNode(14, op1, op2));
				parseProductTail(); // !!! tail recursion !!!
				return;
			default:
				return;
		}
		// Explicit and implicit * both recurse into parseProduct here, so a*b/c is built as
		// a*(b/c).
		parseProduct();
		op2 = (Source) stack.pop();
		op1 = (Source) stack.pop();
		stack.push(new BinaryNode(13, op1, op2));
	}

	private static void parsePower() throws Exception {
		// Unary signs sit below the power level, so -2^2 is built as (-2)^2 = 4.
		parseUnary();
		parsePowerTail();
	}

	private static void parsePowerTail() throws Exception {
		Source op, op1;
		switch (currentCode) {
			case 16: // ^
				nextToken();
				// Recursing into parsePower makes ^ right-associative: 2^3^2 becomes 2^(3^2) =
				// 512.
				parsePower();
				op = (Source) stack.pop();
				op1 = (Source) stack.pop();
				stack.push(new BinaryNode(16, op1, op));
				return;
			default:
				return;
		}
	}

	private static void parseUnary() throws Exception {
		Source op;
		switch (currentCode) {
			case 11: // +
				nextToken();
				parseUnary();
				return;
			case 12: // -
				nextToken();
				parseUnary();
				op = (Source) stack.pop();
				stack.push(new FunctionNode(12, op));
				return;
			default:
				parsePrimary();
				return;
		}
	}

	private static void parsePrimary() throws Exception {
		Source op1, op2;
		switch (currentCode) {
			case 17: // (
				nextToken();
				parseSum();
				if (currentCode == 18) { // )
					nextToken();
					return;
				}
				break;
			case 19: // PI 
				nextToken();
				stack.push(new Settings(Format.PI));
				return;
			case 20: // e 
				nextToken();
				stack.push(new Settings(Format.E));
				return;
			case 21: // x
				nextToken();
				stack.push(Settings.getPrimary());
				return;
			case 22: // y
				nextToken();
				stack.push(Settings.getSecondary());
				return;
			case 23: // ans
				nextToken();
				stack.push(new Settings(xValue));
				return;
			case 24:  // sqrt
			case 25:  // log10
			case 26:  // log2
			case 27:  // ln
			case 28:  // sin
			case 29:  // cos
			case 30:  // tan
			case 31:  // asin
			case 32:  // acos
			case 33:  // atan
			case 34:  // sinh
			case 35:  // cosh
			case 36:  // tanh
			case 37:  // asinh
			case 38:  // acosh
			case 39:  // atanh
			case 40:  // fac(
				// The code is saved before nextToken overwrites currentCode; FunctionNode picks
				// its operation by the same number.
				int operator = currentCode;
				nextToken();
				parseSum();
				if (currentCode == 18) { // )
					nextToken();
				}
				op1 = (Source) stack.pop();
				stack.push(new FunctionNode(operator, op1));
				return;
			case 42:  // P(n;k
			case 43:  // C(n;k
				// The two arguments are popped in reverse, so the first argument becomes op1.
				operator = currentCode;
				nextToken();
				parseSum();
				if (currentCode == 41) { // ;
					nextToken();
				}
				parseSum();
				if (currentCode == 18) { // )
					nextToken();
				}
				op2 = (Source) stack.pop();
				op1 = (Source) stack.pop();
				stack.push(new BinaryNode(operator, op1, op2));
				return;
			default:
				parseNumber();
				break;
		}
	}

	private static void parseNumber() throws Exception {
		StringBuffer opBuffer = new StringBuffer();
		// begin stays true until a digit has been read; together with isNumber it decides whether
		// anything numeric was read. For example "12.5", "5." and ".5" pass, while "." alone
		// throws.
		boolean begin = true;
		boolean isNumber;
		while (currentCode < 10) {  // digits
			opBuffer.append(currentToken);
			nextToken();
			begin = false;
		}
		if (currentCode == 10) { // .
			opBuffer.append(currentToken);
			nextToken();
			// a leading '.' needs a digit after it
			isNumber = begin ? currentCode < 10 : true;
			begin = false;
		} else {
			isNumber = true;
		}
		while (currentCode < 10) {
			opBuffer.append(currentToken);
			nextToken();
		}
		if (begin || !isNumber) { // no digits at all
			throw new Exception("Expect a number");
		}
		stack.push(new Settings(new Format(opBuffer.toString())));
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("i");
		// Rebuilds the token table and an empty stack as the static initializer does; this must
		// run again before the next parse, because staticSuperCleaningRoutine sets the stack to
		// null.
		tokens = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", // 0-9
			".", // 10
			"+", "-", "*", "/", "%", "^", // 11-16
			"(", ")", // 17,18
			"PI", "e", "x", "y", "ANS", // 19-23
			"sqrt(", "log10(", "log2(", "ln(", "sin(", "cos(", "tan(", "asin(", "acos(", "atan(", // 24-33
			"sinh(", "cosh(", "tanh(", "asinh", "acosh(", "atanh(", "fac(", // 34-40
			";", "P(", "C("};
		stack = new Stack();
	}

	public static void staticSuperCleaningRoutine() {
		tokenizer = null;
		currentToken = null;
		currentCode = 0;
		root = null;
		stack = null;
		xValue = null;
	}
}
