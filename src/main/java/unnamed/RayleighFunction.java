package unnamed;

import multime.MultiME;

public final class RayleighFunction implements DensityFunction {

  public boolean fromParams = true;
  public double multiplier = 1.0;

  static {
    MultiME.classLoaded("aw");
  }

  /**
   * c[0] is the scale. The amplitude comes from c[1] unless fromParams is false, in which case
   * the field multiplier is used. Negative x gives 0.
   */
  public final double evaluate(double[] c, double[] x) {
    double y = 0.0;
    double amplitude = multiplier;
    double factor = 0.0;

    if (fromParams) {
      amplitude = c[1];
    }

    if (x[0] >= 0.0) {
      factor = x[0]/c[0];
      y = (amplitude/c[0]) * factor * MathFunctions.exp( -0.5 * MathFunctions.pow(factor, 2.0));
    }

    return y;
  }






  public static void staticClinitSuperClone() {
    MultiME.classLoaded("aw");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
