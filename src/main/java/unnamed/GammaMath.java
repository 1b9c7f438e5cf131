package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * functions for evaluating the Gamma and Beta functions, their densities,
 * and weighted variance, covariance and correlation
 * 
 */
public final class GammaMath {

  static {
    MultiME.classLoaded("ae");
  }

  /**
   * coefficients of the Lanczos approximation of the Gamma function
   */

  private static int lanczosTerms = 6;

  /**
   * Index 0 is the constant term and indexes 1 to lanczosTerms are divided by x+1 up to x+6, so
   * lanczosTerms must stay at most length - 1.
   */
  private static double[] lanczosCoefficients = new double[] { 1.000000000190015,
     76.18009172947146,
     -86.50532032941678,
     24.01409824083091,
     -1.231739572450155,
     .1208650973866179E-2,
     -.5395239384953E-5 };

  /**
   * The series is evaluated around x + lanczosShift + 0.5, which is x + 5.5.
   */
  private static double lanczosShift = 5.0;

  /**
   * calculate weighted variance
   * 
   * @param xArray array of observations
   * @param weightArray array of weights
   */
  private static double weightedVariance(double[] xArray, double[] weightArray) {

    // Each weight is treated as a standard deviation, so a point counts as 1/w². A zero weight
    // makes that factor infinite, and a single observation makes length - 1 zero, so the result is
    // not finite.
    int length = xArray.length;
    if (length != weightArray.length) {
      throw new IllegalArgumentException("length of variable array, " + length + 
        " and length of weight array, " + weightArray.length + 
        " are different");
    }

    double mean = 0.0;
    double sumWeights = 0.0;
    double variance = 0.0;
    double[] varianceWeights = new double[length];

    for (int i = 0; i < length; ++i) {
      // Example: a weight of 2 gives this point a factor of 0.25, and a weight of 0.5 gives it 4.
      varianceWeights[i] = 1.0/(weightArray[i] * weightArray[i]);
      mean += varianceWeights[i] * xArray[i];
      sumWeights += varianceWeights[i];
    }
    mean /= sumWeights;
    // now, calculate variance
    for (int i = 0; i < length; ++i) {
      variance += varianceWeights[i] * MathFunctions.square(xArray[i] - mean);

    }
    // scale the variance so that it is unbiased
    variance = (variance * length)/((length - 1) * sumWeights);
    return variance;
  }

  /**
   * calculate weighted covariance
   * 
   * @param xArray array of observations for the independent variable
   * @param yArray array of observations for the dependent variable
   * @param weightArray array of weight values
   */
  private static double weightedCovariance(double[] xArray, double[] yArray, double[] weightArray) {

    // Each length is checked here as well, because weightedVariance only compares the x and weight
    // arrays.
    double xMean, yMean;
    int length = xArray.length;
    if (length != yArray.length) {
      throw new IllegalArgumentException("length of x variable array, " + length + 
        " and length of y array, " + yArray.length + 
        " are different");
    }
    if (length != weightArray.length) {
      throw new IllegalArgumentException("length of x variable array, " + length + 
        " and length of weight array, " + yArray.length + 
        " are different");
    }
    double sumWeights = 0.0;
    xMean = 0.0;
    yMean = 0.0;
    double covariance = 0.0;
    double beta0 = 0.0;
    double beta1 = 0.0;

    double[] varianceWeights = new double[length];

    for (int i = 0; i < length; ++i) {
      varianceWeights[i] = 1.0/(weightArray[i] * weightArray[i]);
      xMean += varianceWeights[i] * xArray[i];
      yMean += varianceWeights[i] * yArray[i];
      sumWeights += varianceWeights[i];
    }
    xMean /= sumWeights;
    yMean /= sumWeights;

    // now, calculate the covariance       
    for (int i = 0; i < length; ++i) {
      covariance += varianceWeights[i] * (xArray[i] - xMean) * (yArray[i] - yMean);

    }
    // scale the covariance so that it is unbiased
    covariance = (covariance * length)/((length - 1) * sumWeights);


    return covariance;
  }



  /**
   * calculate weighted correlation
   * 
   * @param xArray array of observations for the independent variable
   * @param yArray array of observations for the dependent variable
   * @param weightArray array of weights
   */
  public static double weightedCorrelation(double[] xArray, double[] yArray, double[] weightArray) {

    // The lengths are checked before any helper runs. If either variance is zero, the square root
    // is zero and r is not finite.
    double r;
    int length = xArray.length;
    if (yArray.length != length) {
      throw new IllegalArgumentException("x and y array lengths must be equal");
    }
    if (weightArray.length != length) {
      throw new IllegalArgumentException("x and weight array lengths must be equal");
    }

    // get variances and covariance
    double xvar = weightedVariance(xArray, weightArray);
    double yvar = weightedVariance(yArray, weightArray);
    double covariance = weightedCovariance(xArray, yArray, weightArray);

    // calculate correlation
    r = covariance/(Math.sqrt(xvar * yvar));

    return r;
  }


  /**
   * gammaPdfShifted calculates the pdf of a (shifted) gamma-distributed
   * random variable x
   *
   * @param i a location parameter
   *
   * @param c a scale parameter
   *
   * @param p a shape parameter
   *
   * @param x the real-valued variable
   *
   * @return pdf value evaluated for <i> p </i>, <i> c </i> and x
   */
  public static double gammaPdfShifted(double i, double c, double p, double x) {

    double density;

    if (x < i) {
      throw new IllegalArgumentException("The variable, x, " + x + 
        "must be equal to or greater than the location parameter, " +
        i);
    }
    if (c <= 0.0) {
      throw new IllegalArgumentException("The scale parameter, " + c + 
        "must be greater than zero");
    }
    if (p <= 0.0) {
      throw new IllegalArgumentException("The shape parameter, " + p + 
        "must be greater than zero");
    }
    // Example: with i=1, c=2, p=2 and x=3, z is 1 and gammaFunction(2) is 1, so the density is
    // exp(-1)/2.
    double z = (x - i)/c;
    double powfac = MathFunctions.pow(z,p-1.0);
    double expfac = MathFunctions.exp( -z);
    double gamfac = gammaFunction(p);

    density = powfac * expfac/(c * gamfac);

    return density;
  }

  /** 
   * gammaPdf calculates the pdf of a gamma random variable
   *
   * @param p a shape parameter
   *
   * @param x the real-valued variable
   *
   * @return density
   */
  public static double gammaPdf(double p,  double x) {

    double density;

    if (x < 0.0) {
      throw new IllegalArgumentException("The variable, x, " + x + 
        "must be equal to or greater than zero");
    }
    if (p <= 0.0) {
      throw new IllegalArgumentException("The shape parameter, " + p + 
        "must be greater than zero");
    }
    double powfac = MathFunctions.pow(x,(p-1));
    double expfac = MathFunctions.exp( -x);
    double gamfac = gammaFunction(p);

    density = powfac * expfac/(gamfac);

    return density;
  }

  /**
   * gamma utility calculates the Gamma function at x
   *
   * @param x the real-valued variable
   *
   * @return gamma function evaluated at x
   */
  public static double gammaFunction(double x) {

    double gamma, denominator;

    if (x >= 0.0) {
      // For a whole x, n!/n gives Gamma(x). For example, x=5 gives 120/5 = 24.
      if ((x >= 1.0) && ((x - (int)x) == 0.0)) {
        gamma = factorial(x);
        denominator = x;
      } else {
        // This series yields Gamma(x+1), and the shared division by x below turns it into
        // Gamma(x). At x = 0 that division is by zero.
        double temp = x + lanczosShift + 0.5;
        // alpha is the asymptotic formula result
        double alpha = MathFunctions.pow(temp,(x+0.5)) * MathFunctions.exp( -temp);
        double summation = lanczosCoefficients[0];
        double xx = x;
        for (int i = 1; i <= lanczosTerms; i++) {
          summation = summation + lanczosCoefficients[i]/++xx;
        }
        gamma = alpha * Math.sqrt(2.0 * Math.PI) * summation;
        denominator = x;
      }
    } else {
      // reflection formula for negative arguments
      gamma = -Math.PI;
      denominator = x * gammaValue( -x) * Math.sin(Math.PI * x);
    }

    gamma = gamma/denominator;

    return gamma;
  }

  /**
   * gammaValue calculates the gamma function of x 
   *
   * @param x the real-valued variable
   *
   * @return gamma function evaluate at x
   */
  private static double gammaValue(double x) {

    // Same computation as gammaFunction, called by the reflection branches.
    double gamma, denominator;

    if (x >= 0.0) {
      if ((x >= 1.0) && ((x - (int)x) == 0.0)) {
        gamma = factorial(x);
        denominator = x;
      } else {
        double temp = x + lanczosShift + 0.5;
        // alpha is the asymptotic formula result
        double alpha = MathFunctions.pow(temp,(x+0.5)) * MathFunctions.exp( -temp);
        double summation = lanczosCoefficients[0];
        double xx = x;
        for (int i = 1; i <= lanczosTerms; i++) {
          summation = summation + lanczosCoefficients[i]/++xx;
        }
        gamma = alpha * Math.sqrt(2.0 * Math.PI) * summation;
        denominator = x;
      }
    } else {
      // reflection formula for negative arguments
      gamma = -Math.PI;
      denominator = x * gammaValue( -x) * Math.sin(Math.PI * x);
    }

    gamma = gamma/denominator;

    return gamma;
  }

  /**
   * logGamma returns the logarithm of the Gamma function value for x
   *
   * @param x the real-valued variable
   *
   * @return log of gamma function evaluated at x;
   * an infinite Gamma value for negative x is returned as it is
   */
  private static double logGamma(double x) {

    double gamma, logGamma;
    double xx = x;

    if (x >= 0.0) {
      if ((x >= 1.0) && ((x - (int)x) == 0.0)) {    //if x is an integer         
        // ln(x!) - ln x equals ln Gamma(x), and this never forms x! itself.
        logGamma = logFactorial(x) - MathFunctions.ln(x);
      } else {
        double temp = x + lanczosShift + 0.5;
        // expfac is the log of the factor that gammaFunction computes as alpha, so large x does
        // not overflow.
        double expfac = temp - (x+0.5) * MathFunctions.ln(temp);
        double summation = lanczosCoefficients[0];
        for (int i = 1; i <= lanczosTerms; i++) {
          summation = summation + lanczosCoefficients[i]/++xx;
        }
        summation = summation * Math.sqrt(2.0 * Math.PI)/x;
        logGamma = MathFunctions.ln(summation) - expfac;
      }
    } else {
      // Uses Gamma(x) Gamma(1-x) = pi / sin(pi x). Float infinities widen to the same double
      // infinities, so the comparison catches both signs.
      gamma = Math.PI/(gammaValue(1.0 - x) * Math.sin(Math.PI * x));
      if ((gamma == Float.POSITIVE_INFINITY) || (gamma == Float.NEGATIVE_INFINITY)) {
        return gamma;
      }
      // Arguments where Gamma is negative, such as -0.5, have no real log and throw.
      if (gamma < 0.0) {
        throw new IllegalArgumentException("\nThe gamma function is negative");
      }
      logGamma = MathFunctions.ln(gamma);
    }
    return logGamma;
  }

  /**
   * get the factorial of a positive integer 
   *
   * @param n positive integer
   *
   * @return n!
   */
  private static double factorial(double n) {
    // 0 and 1 both give 1. Beyond 170 the product exceeds the double range and becomes infinity.
    if ((n < 0.0) || ((n - Math.floor(n)) != 0.0)) {
      throw new IllegalArgumentException("\nn must be a positive integer" + 
        "\nIs a Gamma funtion [Float11.gamma(x)] more appropriate?");
    }

    double factorial = 1.0;
    for (double i = 2.0; i <= n; i++) {
      factorial = factorial * i;
    }
    return factorial;
  }

  /**
   * log_factorial calculates the logarithm of the factorial
   *
   * @param n the real-valued variable. Must be a positive integer 
   *
   * @return log(n!); this is made to avoid factorial overflow
   */
  private static double logFactorial(double n) {
    if ((n < 0.0) || ((n - Math.floor(n)) != 0.0)) {
      throw new IllegalArgumentException("\nn must be a positive integer" + 
        "\nIs a Gamma funtion [Float11.gamma(x)] more appropriate?");
    }

    // Takes one log per integer up to n, so the cost grows linearly with n.
    double logFactorial = 0.0;
    for (double i = 2.0; i <= n; i++) {
      logFactorial = logFactorial + MathFunctions.ln(i);
    }
    return logFactorial;
  }


  /**
   * betaPdf returns the pdf of the Beta variable
   * 
   * @param p alpha shape parameter
   * @param q beta shape parameter
   * @param x real-valued variable
   */
  public static double betaPdf(double p, double q, double x) {
    return betaPdfBounded(0.0, 1.0, p, q, x);
  }

  /**
   * betaPdf returns the pdf of the beta variable
   * 
   * @param a desired minumum value for x
   * @param b desired maximum value for x
   * @param p alpha shape parameter
   * @param q beta shape parameter
   * @param x the real-valued variable
   */
  public static double betaPdfBounded(double a, double b, double p, double q, double x) {
    double y;

    if (p <= 0.0) {
      throw new IllegalArgumentException("The shape parameter, alpha, " + p + 
        "must be greater than zero");
    }

    if (q <= 0.0) {
      throw new IllegalArgumentException("The shape parameter, beta, " + q + 
        "must be greater than zero");
    }

    if (x < a) {
      throw new IllegalArgumentException("x, " + x + 
        ", must be greater than or equal to the minimum value, " +
        a);
    }

    if (x > b) {
      throw new IllegalArgumentException("x, " + x + 
        ", must be less than or equal to the maximum value, " +
        b);
    }

    // Dividing by (b-a)^(p+q-1) keeps the area over [a, b] equal to one. Example: a=0, b=2, p=q=2,
    // x=1 gives (1/8)/(1/6) = 0.75.
    y = (MathFunctions.pow(x-a,(p-1.0)) * MathFunctions.pow(b-x,(q-1.0))/MathFunctions.pow(b-a,(p+q-1.0)))/betaFunction(p,q);

    return y;
  }

  /**
   * betaFunction calculates the beta function of p and q
   *
   * <br> B(p,q) = exp(logGamma(p) + logGamma(q) - logGamma(p+q))
   *
   * @param p first parameter
   *
   * @param q second parameter
   *
   * @return B(p,q)
   */
  public static double betaFunction(double p,double q) {



    // Working in logs keeps large p and q from overflowing Gamma. logGamma requires p and q to
    // give non-negative Gamma values.
    return MathFunctions.exp(logGamma(p) + logGamma(q) - logGamma(p+q));
  }


  public static void drawValues(Graphics g, int index, double[] data) {

    ChartPainter.drawValues(g, index, data);

  }




  /**
   * Restores exactly the values of the field initializers, so both must change together.
   */
  public static void staticClinitSuperClone() {
    MultiME.classLoaded("ae");

    lanczosTerms = 6;

    lanczosCoefficients = new double[] { 1.000000000190015,
     76.18009172947146,
     -86.50532032941678,
     24.01409824083091,
     -1.231739572450155,
     .1208650973866179E-2,
     -.5395239384953E-5 };

    lanczosShift = 5.0;

  }

  /**
   * Until the values are restored, any gamma or beta call hits the null coefficient array.
   */
  public static void staticSuperCleaningRoutine() {
    lanczosTerms = 0;
    lanczosCoefficients = null;
    lanczosShift = 0.0;
  }




}
