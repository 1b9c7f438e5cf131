package unnamed;

import multime.MultiME;

/**
 * The calculator's number: a double changed in place by each operation. Results outside a
 * function's domain become NaN and overflows become infinite; nothing here throws, since the plot
 * loops in CalcCanvas test isNaN and isInfinite to skip such points.
 */
public final class Format {
    /**
     * Shared values that callers copy or read; nothing may change them in place.
     */
    public static Format PI;
    public static Format E;
    public static Format ONE;
    public static Format ZERO;

    private double value;

    static {
        MultiME.classLoaded("Format");
        PI = new Format(Math.PI);
        E = new Format(Math.E);
        ONE = new Format(1);
        ZERO = new Format();
    }

    public Format() {
    }

    public Format(int n) {
        value = n;
    }

    /**
     * Reads decimal text such as "12", "5." or ".5", and anything toString wrote, "Infinity" and
     * "NaN" included.
     */
    public Format(String text) {
        value = Double.parseDouble(text);
    }

    public Format(Format f) {
        value = f.value;
    }

    private Format(double d) {
        value = d;
    }

    public void set(int n) {
        value = n;
    }

    public void set(Format f) {
        value = f.value;
    }

    public void add(int n) {
        value += n;
    }

    public void add(Format f) {
        value += f.value;
    }

    public void subtract(int n) {
        value -= n;
    }

    public void subtract(Format f) {
        value -= f.value;
    }

    public void multiply(int n) {
        value *= n;
    }

    public void multiply(Format f) {
        value *= f.value;
    }

    /**
     * Division by zero gives an infinite value, or NaN for 0 / 0.
     */
    public void divide(int n) {
        value /= n;
    }

    public void divide(Format f) {
        value /= f.value;
    }

    /**
     * This becomes x / this.
     */
    public void divideInto(Format x) {
        value = x.value / value;
    }

    public void negate() {
        value = -value;
    }

    public void power(Format x) {
        // MathFunctions.pow throws for a negative base with a fractional exponent, where the maths
        // has no real value.
        if (!(value >= 0) && !x.isInteger()) {
            value = Double.NaN;
        } else {
            value = MathFunctions.pow(value, x.value);
        }
    }

    public void sqrt() {
        value = Math.sqrt(value);
    }

    public void ln() {
        value = MathFunctions.ln(value);
    }

    public void log10() {
        value = MathFunctions.log10(value);
    }

    public void log2() {
        // ln 2.
        value = MathFunctions.ln(value) / 0.6931471805599453;
    }

    /** Radians. */
    public void sin() {
        value = Math.sin(value);
    }

    public void cos() {
        value = Math.cos(value);
    }

    public void tan() {
        value = Math.tan(value);
    }

    /** Result in radians; NaN outside [-1, 1]. */
    public void asin() {
        value = MathFunctions.asin(value);
    }

    public void acos() {
        value = MathFunctions.acos(value);
    }

    public void atan() {
        value = MathFunctions.atanApprox(value);
    }

    public void sinh() {
        final double e = MathFunctions.exp(value);
        value = (e - 1 / e) / 2;
    }

    public void cosh() {
        final double e = MathFunctions.exp(value);
        value = (e + 1 / e) / 2;
    }

    public void tanh() {
        // Written as 1 - 2 / (e^2x + 1) so that an infinite e^2x gives 1 rather than NaN.
        value = 1 - 2 / (MathFunctions.exp(2 * value) + 1);
    }

    public void asinh() {
        // ln(x + sqrt(x^2 + 1)) is taken for |x| and the sign put back, since for a large negative
        // x the sum cancels to 0.
        final double a = Math.abs(value);
        final double r = MathFunctions.ln(a + Math.sqrt(a * a + 1));
        value = value < 0 ? -r : r;
    }

    /** NaN below 1. */
    public void acosh() {
        value = MathFunctions.ln(value + Math.sqrt(value * value - 1));
    }

    /** NaN outside (-1, 1). */
    public void atanh() {
        value = MathFunctions.ln((1 + value) / (1 - value)) / 2;
    }

    /**
     * n! for a whole n of 0 or more, NaN otherwise. MathFunctions.factorial throws outside that
     * domain and recurses n deep, so past 170, where n! overflows, the result is set directly.
     */
    public void factorial() {
        if (value < 0 || !isInteger()) {
            value = Double.NaN;
        } else if (value > 170) {
            value = Double.POSITIVE_INFINITY;
        } else {
            value = MathFunctions.factorial(value);
        }
    }

    public boolean isNaN() {
        return Double.isNaN(value);
    }

    public boolean isInfinite() {
        return Double.isInfinite(value);
    }

    public boolean isNegative() {
        return value < 0;
    }

    /** False for NaN and the infinities. */
    public boolean isInteger() {
        return value % 1 == 0;
    }

    /** Meant for whole values. */
    public boolean isOdd() {
        return Math.abs(value % 2) == 1;
    }

    public int intValue() {
        return (int) value;
    }

    /**
     * Double.toString without the ".0" of whole values, so 20 gives "20", 0.5 gives "0.5" and
     * 1e20 gives "1.0E20"; the constructor taking a String reads each back.
     */
    public String toString() {
        final String s = Double.toString(value);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Format");
        PI = new Format(Math.PI);
        E = new Format(Math.E);
        ONE = new Format(1);
        ZERO = new Format();
    }

    public static void staticSuperCleaningRoutine() {
        PI = null;
        E = null;
        ONE = null;
        ZERO = null;
    }
}
