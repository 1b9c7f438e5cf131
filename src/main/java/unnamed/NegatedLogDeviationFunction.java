/*
 * Mirrors LogDeviationFunction with the factor negated: it evaluates minus the factor times the
 * log of a scaled absolute deviation of x[0], and the variant field chooses which parameters are
 * read from c.
 */
package unnamed;

import multime.MultiME;

public final class NegatedLogDeviationFunction implements DensityFunction {

  public int variant = 0;

  static {
    MultiME.classLoaded("am");
  }

  public final double evaluate(double[] c, double[] x) {
    double y;
    double location = 0.0;
    double scale = 0.0;
    double factor = 0.0;
    double arg = 0.0;

    // Layouts per variant: 0 is location, scale, factor; 1 is scale, factor; 2 is factor alone;
    // any other variant returns 0. Variant 1 with c = {2, 3} and x = {-4} gives -3 ln 2, about
    // -2.079.
    switch (variant) {

      case 0:
        location = c[0];
        scale = c[1];
        factor = -c[2];
        arg = Math.abs(x[0] - location)/scale;
        break;

      case 1:
        scale = c[0];
        factor = -c[1];
        arg = Math.abs(x[0])/scale;
        break;

      case 2:
        factor = -c[0];
        arg = Math.abs(x[0]);
        break;

      default:
        return 0.0;
    }
      
    y = factor * MathFunctions.ln(arg);
    return y;
  }






  public static void staticClinitSuperClone() {
    MultiME.classLoaded("am");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
