/*
 * Evaluates scaled Gumbel-type densities at u[0], coefficient / scale * exp(z) * exp(-exp(z)) with
 * z a signed, standardized input, in six parameter layouts chosen by branch. Any other branch
 * returns 0. The coefficient is the funcParams entry after the distribution parameters when
 * useParam is set, otherwise param.
 */
package unnamed;

import multime.MultiME;

public final class ProbabilityFunction implements DensityFunction {

    public boolean useParam = true;
    public double param = 1.0;

    public int branch = 0;

    static {
        MultiME.classLoaded("cq");
    }

    public final double evaluate(double[] funcParams, double[] u) {

        double coefficient;
        double z;

        double density = 0.0;

        coefficient = this.param;

        // Branches 0 and 1 read {location, scale, coefficient}, branches 2 and 3 read {scale,
        // coefficient}, and branches 4 and 5 read {coefficient} with scale 1.
        switch (branch) {
            case 0:
            	// Gumbel(min)
                z = (u[0] - funcParams[0]) / funcParams[1];
                if (this.useParam){
                    coefficient = funcParams[2];
                }
                // At u equal to the location, z is 0, so the density is coefficient / scale *
                // exp(-1); with scale 2 and coefficient 1 that is about 0.184.
                density = coefficient / funcParams[1] * MathFunctions.exp(z);
                density *= MathFunctions.exp(-MathFunctions.exp(z));
                break;
            case 1:
            	// Gumbel(max)
                z = (funcParams[0] - u[0]) / funcParams[1];

                if (this.useParam){
                    coefficient = funcParams[2];
                }
                density = coefficient / funcParams[1] * MathFunctions.exp(z);
                density *= MathFunctions.exp(-MathFunctions.exp(z));
                break;
            case 2:
            	// Gumbel(min), zero location
                z = u[0] / funcParams[0];

                if (this.useParam){
                    coefficient = funcParams[1];
                }
                density = coefficient / funcParams[0] * MathFunctions.exp(z);
                density *= MathFunctions.exp(-MathFunctions.exp(z));
                break;
             case 3:
            	// Gumbel(max), zero location
                z = -u[0] / funcParams[0];

                if (this.useParam){
                    coefficient = funcParams[1];
                }
                density = coefficient / funcParams[0] * MathFunctions.exp(z);
                density *= MathFunctions.exp(-MathFunctions.exp(z));
                break;
             case 4:
            	// Double exponential
                if (this.useParam){
                    coefficient = funcParams[0];
                }
                density = coefficient * MathFunctions.exp(u[0]);
                density *= MathFunctions.exp(-MathFunctions.exp(u[0]));
                break;
             case 5:
            	// Double exponential, reversed.
                if (this.useParam){
                    coefficient = funcParams[0];
                }
                density = coefficient * MathFunctions.exp(-u[0]);
                density *= MathFunctions.exp(-MathFunctions.exp(-u[0]));
                break;
            default:
                break;
        }

        return density;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cq");
    }

    public static void staticSuperCleaningRoutine() {}
}
