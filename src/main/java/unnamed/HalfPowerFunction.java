/*
 * Computes a DensityFunction value as half the square of rho[0]/r[0]; r[0]=2 and rho[0]=4 give
 * 0.5·2² = 2.
 */
package unnamed;

import multime.MultiME;

public final class HalfPowerFunction implements DensityFunction {

    static {
        MultiME.classLoaded("bk");
    }

    public final double halfPower(double[] r, double[] rho) {
        return 0.5D * MathFunctions.pow(rho[0] / r[0], 2D);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bk");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
