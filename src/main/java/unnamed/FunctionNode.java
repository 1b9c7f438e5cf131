/*
 * Applies one unary operation to the value of a child node. create evaluates the operand and then
 * changes that Format in place, choosing the operation by the parser's token codes. Trig functions
 * first convert their argument from the angle unit in OptionsForm.trigMode to radians, and inverse
 * trig functions convert their radian result back.
 */
package unnamed;

import multime.MultiME;

final public class FunctionNode implements Source {

	private final Source operand;
	private final int op;

	/**
	 * trigMode 1 is degrees and 2 is grads, matching the order of the choices in OptionsForm, and
	 * 0 leaves radians as they are; for example, 90 in degree mode becomes 90*PI/180 = PI/2.
	 */
	private static Format angleToRadians(Format input) {
		if (OptionsForm.trigMode == 1) {
			input.multiply(Format.PI);
			input.divide(180);
		} else if (OptionsForm.trigMode == 2) {
			input.multiply(Format.PI);
			input.divide(200);
		}
		return input;
	}

	private static Format radiansToAngle(Format input) {
		if (OptionsForm.trigMode == 1) {
			input.multiply(180);
			input.divide(Format.PI);
		} else if (OptionsForm.trigMode == 2) {
			input.multiply(200);
			input.divide(Format.PI);
		}
		return input;
	}

	public FunctionNode(int op, Source op1) {
		operand = op1;
		this.op = op;
	}

	public final Format create() {
		Format result = operand.create();
		switch (op) {
			case 12: //( -)
				result.negate();
				break;
			case 24: //sqrt(
				result.sqrt();
				break;
			case 25: //log10(
				result.log10();
				break;
			case 26: //log2(
				result.log2();
				break;
			case 27: //ln(
				result.ln();
				break;
			case 28: //sin(
				angleToRadians(result).sin();
				break;
			case 29: //cos(
				angleToRadians(result).cos();
				break;
			case 30: //tan(
				angleToRadians(result).tan();
				break;
			case 31: //asin(
				result.asin();
				radiansToAngle(result);
				break;
			case 32: //acos(
				result.acos();
				radiansToAngle(result);
				break;
			case 33: //atan(
				result.atan();
				radiansToAngle(result);
				break;
			case 34: //sinh(
				// Hyperbolic functions take and return plain numbers, so they skip the angle
				// conversion.
				result.sinh();
				break;
			case 35: //cosh(
				result.cosh();
				break;
			case 36: //tanh(
				result.tanh();
				break;
			case 37: //asinh(
				result.asinh();
				break;
			case 38: //acosh(
				result.acosh();
				break;
			case 39: //atanh(
				result.atanh();
				break;
			case 40: //fac(
				result.factorial();
				break;
		}
		return result;
	}

	static {
		MultiME.classLoaded("j");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("j");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
