/*
 * Evaluates a scaled beta density at u[0], picking the form by branch: the standard form on the
 * unit interval, or a form stretched over an interval taken from funcParams. The scale factor
 * comes from funcParams when useParam is set, otherwise from param. Any other branch value returns
 * 0.
 */
package unnamed;

import multime.MultiME;

public final class BetaFunction implements DensityFunction {

    public boolean useParam = true;
    public double param = 1.0;

    public int branch = 0;

    static {
        MultiME.classLoaded("cs");
    }

    public final double evaluate(double[] funcParams, double[] u) {

        double denominator,
         coefficient,
         numerator;

        double density = 0.0;

        coefficient = this.param;

        // Branch 0 reads funcParams as {a, b, coefficient}; branch 1 reads it as {a, b, lower,
        // upper, coefficient}.
        switch (branch) {
            case 0:
                if (this.useParam){
                    coefficient = funcParams[2];
                }
                // Computes coefficient * u^(a-1) * (1-u)^(b-1) and then divides by
                // GammaMath.betaFunction(a, b); for example, a = b = 2 and u = 0.5 give a
                // numerator of coefficient * 0.25.
                numerator = coefficient * MathFunctions.pow(u[0], funcParams[0] - 1) * MathFunctions.pow(1.0 - u[0], funcParams[1] - 1);
                denominator = GammaMath.betaFunction(funcParams[0], funcParams[1]);
                density = numerator / denominator;
                break;
            case 1:
                if (this.useParam){
                    coefficient = funcParams[4];
                }
                numerator = coefficient * MathFunctions.pow(u[0] - funcParams[2], funcParams[0] - 1) * MathFunctions.pow(funcParams[3] - u[0], funcParams[1] - 1) / GammaMath.betaFunction(funcParams[0], funcParams[1]);
                // Dividing by (upper - lower)^(a+b-1) stretches the shifted powers over [lower,
                // upper]; with lower 0 and upper 1 the result equals branch 0.
                denominator = MathFunctions.pow(funcParams[3] - funcParams[2], funcParams[0] + funcParams[1] - 1);
                density = numerator / denominator;
                break;

            default:
                break;

        }

        return density;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cs");
    }

    public static void staticSuperCleaningRoutine() {}
}
