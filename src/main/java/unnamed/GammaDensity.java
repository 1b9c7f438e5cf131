package unnamed;

import multime.MultiME;

/**
 * Gamma Density function:
 *
 * <pre>
 * [(x-threshold)/scale]^(shape-1)*exp[-(x-threshold)/scale]*factor
 * ----------------------------------------------------------------
 *                        scale*Gamma(shape)
 * </pre>
 */
public final class GammaDensity implements DensityFunction {
  /**
   * Specifies if the density's factor is read from the <tt>params</tt> array passed to the
   * <code>density(double[],double[])</code> method (when <code>true</code>) or taken from
   * <code>multiplier</code> (when <code>false</code>).
   */
  public boolean fromParams = true;

  /** The factor applied to the density when it is not read from the <tt>params</tt> array. */
  public double multiplier = 1.0;

  /**
   * The type of Gamma distribution being used. It can only be set to the values 0 or 1. The value 0
   * denotes the general Gamma Distribution function, which uses three parameters from the
   * <tt>params</tt> array: <tt>threshold</tt>, <tt>scale</tt> and <tt>shape</tt>. The value 1
   * represents the standard Gamma Distribution function (parameter <i>loc</i> and <i>scale</i> are
   * equal to 0 and 1) and <i>shape</i> is the parameter value that remains to be read from the
   * <tt>params</tt> array. Any other value gives a density of 0.
   */
  public int family = 0;

  static {
    // staticClinitSuperClone repeats this call.
    MultiME.classLoaded("ba");
  }

  /**
   * Calculates the density of the function. For the general form the function uses
   * <tt>params[0]</tt> for the value of <tt>loc</tt> (location parameter), <tt>params[1]</tt> for
   * the value of <tt>scale</tt>, <tt>params[2]</tt> for the value of <tt>shape</tt>, and
   * optionally <tt>params[3]</tt> for the factor. For the standard form <tt>params[0]</tt> is the
   * shape and optionally <tt>params[1]</tt> the factor.
   *
   * @param params Parameters of the Gamma Distribution.
   * @param x Array whose first element is the point at which the density is evaluated.
   * @return The value of the density function.
   */
  public final double density(final double[] params, final double[] x) {
    double gamma = 0.0;
    // Overwritten from params only when fromParams is set.
    double factor = multiplier;
    // Families other than 0 and 1 leave the density at 0.
    switch (family) {
      case 0:
        if (fromParams) {
          factor = params[3];
        }
        // General Gamma Distribution function
        final double z = (x[0] - params[0]) / params[1];
        gamma =
            (factor * MathFunctions.pow(z, params[2] - 1.0) * MathFunctions.exp(-z))
                / (params[1] * GammaMath.gammaFunction(params[2]));
        break;
      case 1:
        if (fromParams) {
          factor = params[1];
        }
        // Standard Gamma Density Function
        gamma =
            (factor * MathFunctions.pow(x[0], params[0] - 1.0) * MathFunctions.exp(-x[0]))
                / GammaMath.gammaFunction(params[0]);
        break;
    }
    return gamma;
  } // density

  public static void staticClinitSuperClone() {
    MultiME.classLoaded("ba");
  }

  public static void staticSuperCleaningRoutine() {}
} // GammaDensity
