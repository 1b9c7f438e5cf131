/*
 * Evaluates a scaled density of Weibull form at x[0] for DensityFunction callers:
 * factor·(k/λ)·pow((x−μ)/λ, k−1)·exp(−pow((x−μ)/λ, k)). The mode field decides which of location
 * μ, scale λ and shape k are read from theta. Mode 0 reads all three, mode 1 reads scale and shape
 * with μ=0, and mode 2 reads shape only with μ=0 and λ=1. Only the first element of x is read.
 */
package unnamed;

import multime.MultiME;

public final class GammaDensity2 implements DensityFunction {
    public boolean fromParams = true;
    public double multiplier = 1;
    /**
     * A mode other than 0, 1 or 2 falls through the switch and returns 0.
     */
    public int mode = 0;

    static {
        MultiME.classLoaded("ck");
    }

    // the parameter layout in theta depends on the mode
    public final double density(double[] theta, double[] x) {
        double value = 0;
        double factor = this.multiplier;
        switch (mode) {
            case 0:
                // Points below the location give 0, so the density has no mass to the left of
                // theta[0].
                if (x[0] >= theta[0]) {
                    double xx = (x[0] - theta[0]) / theta[1];
                    // With fromParams, the default, theta needs its last element for the factor.
                    // Otherwise the field multiplier is used.
                    if (fromParams) {
                        factor = theta[3];
                    }
                    value = factor * (theta[2] / theta[1])
                            * MathFunctions.pow(xx, theta[2] - 1)
                            * MathFunctions.exp(-MathFunctions.pow(xx, theta[2]));
                    return value;
                } else {
                    return 0;
                }
            case 1:
                if (x[0] >= 0) {
                    // For theta {2, 1, 1} and x[0]=2, xx is 1 and the value is 1·(1/2)·1·exp(-1),
                    // about 0.184.
                    double xx = x[0] / theta[0];
                    if (fromParams) {
                        factor = theta[2];
                    }
                    value = factor * (theta[1] / theta[0])
                            * MathFunctions.pow(xx, theta[1] - 1)
                            * MathFunctions.exp(-MathFunctions.pow(xx, theta[1]));
                    return value;
                } else {
                    return 0;
                }
            case 2:
                if (x[0] >= 0) {
                    double xx = x[0];
                    if (fromParams) {
                        factor = theta[1];
                    }
                    value = factor * (theta[0])
                            * MathFunctions.pow(xx, theta[0] - 1)
                            * MathFunctions.exp(-MathFunctions.pow(xx, theta[0]));
                    return value;
                } else {
                    return 0;
                }
        }
        return value;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ck");
    }

    public static void staticSuperCleaningRoutine() {}
}
