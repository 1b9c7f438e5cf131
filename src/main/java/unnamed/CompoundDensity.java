/*
 * Evaluates a scaled Fréchet-type density, coefficient * (shape/scale) * z^(-shape-1) *
 * exp(-z^(-shape)) with z the standardized input, in three parameter layouts chosen by branch.
 * Inputs below the location give 0, as does any other branch value. The coefficient is the
 * funcParams entry after the distribution parameters when useParam is set, otherwise param.
 */
package unnamed;

import multime.MultiME;

public final class CompoundDensity implements DensityFunction {

    public boolean useParam = true;
    public double param = 1.0;

    public int branch = 0;

    static {
        MultiME.classLoaded("co");
    }

    public final double evaluate(double[] funcParams, double[] u) {

        double coefficient;
        double z;

        double density = 0.0;

        coefficient = this.param;

        // Branch 0 reads {location, scale, shape, coefficient}; branch 1 reads {scale, shape,
        // coefficient} with location 0; branch 2 reads {shape, coefficient} with location 0 and
        // scale 1.
        switch (branch) {
            case 0:
                if (u[0] < funcParams[0]){
                    break;
                }
                // With location 2, scale 3 and u = 5, z is 1, so both powers of z are 1 and the
                // density is coefficient * (shape/3) * exp(-1).
                z = (u[0] - funcParams[0]) / funcParams[1];
                if (this.useParam){
                    coefficient = funcParams[3];
                }
                density = coefficient * (funcParams[2] / funcParams[1]) * MathFunctions.pow(z, -funcParams[2] - 1);

                density *= MathFunctions.exp(-MathFunctions.pow(z, -funcParams[2]));
                break;
            case 1:
                // Only strictly negative inputs are cut off; u = 0 goes on with z = 0.
                if (u[0] < 0.0){
                    break;   // return zero
                }
                z = u[0] / funcParams[0];

                if (this.useParam){
                    coefficient = funcParams[2];
                }
                density = coefficient * (funcParams[1] / funcParams[0]) * MathFunctions.pow(z, -funcParams[1] - 1);
                density *= MathFunctions.exp(-MathFunctions.pow(z, -funcParams[1]));
                break;
            case 2:
                if (u[0] < 0.0){
                    break;   // return zero
                }
                z = u[0];

                if (this.useParam){
                    coefficient = funcParams[1];
                }
                density = coefficient * funcParams[0] * MathFunctions.pow(z, -funcParams[0] - 1);
                density *= MathFunctions.exp(-MathFunctions.pow(z, -funcParams[0]));
                break;
            default:
                break;

        }

        return density;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("co");
    }

    public static void staticSuperCleaningRoutine() {}
}
