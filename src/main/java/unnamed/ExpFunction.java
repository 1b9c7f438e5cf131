/*
 * Evaluates a scaled gamma density, coefficient * rate^shape * u^(shape-1) * exp(-rate*u) /
 * (shape-1)!, in log form through ln and logFactorial. The rate is funcParams[0], and the
 * coefficient is funcParams[1] when useParam is set, otherwise param.
 */
package unnamed;

import multime.MultiME;

public final class ExpFunction implements DensityFunction {

    public boolean useParam = true;
    public double param = 1.0;
    public double shape = 1.0;

    static {
        MultiME.classLoaded("cn");
    }

    public final double evaluate(double[] funcParams, double[] u) {

        double coefficient = this.param;
        if (this.useParam){
            coefficient = funcParams[1];
        }
        return coefficient * MathFunctions.exp(this.shape * MathFunctions.ln(funcParams[0]) + (this.shape - 1) * MathFunctions.ln(u[0]) - u[0] * funcParams[0] - MathFunctions.logFactorial(this.shape - 1));
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cn");
    }

    public static void staticSuperCleaningRoutine() {}
}
