/*
 * Represents a value with its uncertainty and carries that uncertainty through arithmetic. Each
 * operation returns a new Measurement and leaves its operands unchanged; only setValues changes an
 * object in place. Two-measurement operations combine errors through combineErrors with zero
 * correlation: absolute errors for sums and differences, relative errors for products and
 * quotients.
 */
package unnamed;

import multime.MultiME;

public final class Measurement {

    static {
        MultiME.classLoaded("bb");
    }

    public Measurement() {
        value = 0.0D;
        error = 0.0D;
    }

    public Measurement(double v, double e) {
        value = v;
        error = e;
    }

    public final void setValues(double v, double e) {
        value = v;
        error = e;
    }

    public final String toString() {
        return value + ", error = " + error;
    }

    /**
     * Folds each double's 64-bit pattern to an int, divides by 10 and weights value by 7 and error
     * by 3, so equal fields give equal hashes.
     */
    public final int hashCode() {
        long l0 = Double.doubleToLongBits(value);
        long l1 = Double.doubleToLongBits(error);
        return 7 * ((int) (l0 ^ l0 >>> 32) / 10) + 3 * ((int) (l1 ^ l1 >>> 32) / 10);
    }

    /**
     * Each slot gets its own zero Measurement, so setValues on one entry does not affect the
     * others.
     */
    public static Measurement[] newArray(int i) {
        Measurement[] n = new Measurement[i];
        for (int j = 0; j < i; j++)
            n[j] = zero();
        return n;
    }

    public final Measurement copy() {
        Measurement m = new Measurement();
        m.value = value;
        m.error = error;
        return m;
    }

    public final Measurement add(Measurement m) {
        Measurement m2 = new Measurement();
        m2.value = value + m.value;
        m2.error = combineErrors(m.error, error, 0.0D);
        return m2;
    }

    public final Measurement add(double d) {
        Measurement m = new Measurement();
        m.value = value + d;
        m.error = Math.abs(error);
        return m;
    }

    public final Measurement subtract(Measurement m) {
        Measurement m2 = new Measurement();
        m2.value = value - m.value;
        m2.error = combineErrors(m.error, error, 0.0D);
        return m2;
    }

    public final Measurement subtract(double d) {
        Measurement m = new Measurement();
        m.value = value - d;
        m.error = Math.abs(error);
        return m;
    }

    public static Measurement subtractFrom(double d, Measurement m) {
        Measurement m2 = new Measurement();
        m2.value = d - m.value;
        m2.error = Math.abs(m.error);
        return m2;
    }

    /**
     * Relative errors add in quadrature and are scaled by the product: 2±0.2 times 3±0.3 gives 6
     * with error 6·sqrt(0.01+0.01) ≈ 0.85. A zero value has no relative error, so in that case
     * only the other factor's error times the zero factor's partner value is used.
     */
    public final Measurement multiply(Measurement m) {
        Measurement m2 = new Measurement();
        m2.value = value * m.value;
        m2.error = m.value == 0.0D ?
                Math.abs(m.error * value)
                : (value == 0.0D ?
                Math.abs(error * m.value) :
                Math.abs(m2.value) *
                        combineErrors(m.error / m.value, error / value, 0.0D));
        return m2;
    }

    public final Measurement scale(double d) {
        Measurement m = new Measurement();
        m.value = value * d;
        m.error = Math.abs(error * d);
        return m;
    }

    public static Measurement multiplyBy(double d, Measurement m) {
        Measurement m2 = new Measurement();
        m2.value = d * m.value;
        m2.error = Math.abs(d * m.error);
        return m2;
    }

    /**
     * Uses relative errors like multiply; a zero numerator has no relative error, so its error
     * over the denominator is used instead, e.g. 0±0.5 over 2 gives 0±0.25.
     */
    public final Measurement divide(Measurement m) {
        Measurement m2 = new Measurement();
        m2.value = value / m.value;
        m2.error = value != 0.0D ?
                Math.abs(m2.value) *
                        combineErrors(m.error / m.value, error / value, 0.0D) :
                Math.abs(error / m.value);
        return m2;
    }

    public final Measurement divideScalar(double d) {
        Measurement m = new Measurement();
        m.value = value / d;
        m.error = Math.abs(error / d);
        return m;
    }

    /**
     * Error of d/x is |d·e/x²|: 4 over 2±0.1 gives 2±0.1.
     */
    public static Measurement divideFrom(double d, Measurement m) {
        Measurement m2 = new Measurement();
        m2.value = d / m.value;
        m2.error = Math.abs(d * m.error / (m.value * m.value));
        return m2;
    }

    /**
     * Error of ln x is the relative error |e/x|, so ln of 10±1 carries error 0.1.
     */
    public static Measurement ln(Measurement m) {
        Measurement m2 = new Measurement();
        m2.value = MathFunctions.ln(m.value);
        m2.error = Math.abs(m.error / m.value);
        return m2;
    }

    private static Measurement zero() {
        Measurement m = new Measurement();
        m.value = 0.0D;
        m.error = 0.0D;
        return m;
    }

    // Combines two error terms in quadrature; correlation weights the cross term.
    private static double combineErrors(double e1, double e2, double correlation) {
        double larger = 0.0D;
        double magnitude = 0.0D;
        double ratio = 0.0D;
        // Both zero returns early, since the ratio below would be 0/0.
        if (e1 == 0.0D && e2 == 0.0D)
            return 0.0D;
        // Dividing by the larger magnitude keeps the ratio at most 1 so squaring cannot overflow;
        // for 3 and 4 with zero correlation this gives 4·sqrt(1+0.5625) = 5.
        if (Math.abs(e1) > Math.abs(e2)) {
            magnitude = Math.abs(e1);
            ratio = e2 / e1;
            larger = e1;
        }
        else {
            magnitude = Math.abs(e2);
            ratio = e1 / e2;
            larger = e2;
        }
        return magnitude * Math.sqrt(1.0D + ratio * (ratio + 2.0D * correlation * MathFunctions.sign(larger)));
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bb");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public double value;
    public double error;
}
