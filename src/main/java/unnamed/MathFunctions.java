package unnamed;

import multime.MultiME;

/**
 * Static numeric helpers built from series sums, repeated multiplication and digit-string
 * rounding, so results are approximations. Several methods throw CalcError for inputs outside
 * their domain.
 */
public final class MathFunctions {

  static {
    // staticClinitSuperClone repeats these two steps, so keep both places in step.
    MultiME.classLoaded("az");
    new MathFunctions();
  }

  /** Inverse cosine, computed as pi/2 minus the inverse sine. */
  public static double acos(final double angle) {
    double temp;

    temp = asin(angle);
    if (temp == Double.NaN) {
      return temp; // error
    } else {
      // Worked example: acos(0) = pi/2 - asin(0) = pi/2.
      return Math.PI / 2 - temp;
    }
  } // acos

  /**
   * Inputs outside [-1, 1] give NaN. The endpoints are returned directly because y / sqrt(1 - y*y)
   * divides by zero at +1 and -1. Example: asin(0.5) = atan(0.5 / sqrt(0.75)) = atan(0.577) =
   * pi/6.
   */
  public static double asin(final double y) {
    // inverse of sine function
    if (y < -1 || y > 1) {
      return Double.NaN;
    } else if (y == -1) {
      return -Math.PI / 2;
    } else if (y == 1) {
      return Math.PI / 2;
    } else {
      return atanApprox(y / Math.sqrt(1 - y * y));
    }
  } // asin

  /**
   * Arctangent by argument reduction and a rational formula. atan(-y) = -atan(y) removes the sign.
   * atan(y) = pi/2 - atan(1/y) maps y > 1 into [0, 1]. Each loop pass subtracts 30 degrees. The
   * three reductions are undone below in reverse order.
   */
  public static double atanApprox(double y) {
    // approximate atan function
    int sign, inv, repeat;
    double result, y2, num, den, x2, y3, z;

    sign = 0;
    inv = 0;
    repeat = 0;
    // check for negative value
    if (y < 0) {
      sign = 1;
      y = -y;
    }
    // check for large value
    if (y > 1) {
      inv = 1;
      y = 1 / y;
    }
    // The tangent value itself is compared with pi/12, and the reduced y may end slightly
    // negative. The odd formula below handles that. Example: y = 1 gives 0.268 after one pass and
    // -0.268 after two; the result is -0.262 + 2*pi/6 = 0.785 = pi/4.
    while (y > Math.PI / 12) {
      repeat++;
      y3 = y * Math.sqrt(3);
      z = y3 - 1;
      y = z * (1 / (y + Math.sqrt(3))); // 30 degree reduction
    }
    // result = y * (0.60310579 - 0.05160454*y^2 + 0.55913709/(1.4087812 + y^2)). At y = 0 the
    // slope is 0.6031 + 0.3969 = 1, matching atan.
    y2 = y * y;
    num = 0.55913709;
    den = 1.4087812 + y2;
    x2 = num / den + 0.60310579;
    y3 = x2 - 0.05160454 * y2;
    result = y3 * y;
    // Add back 30 degrees per reduction first. The inversion was applied before those reductions,
    // so its reflection must come after.
    while (repeat > 0) {
      result += Math.PI / 6;
      repeat--;
    }
    if (inv != 0) {
      result = Math.PI / 2 - result;
    }
    // The sign is restored last because it was removed first.
    if (sign != 0) {
      result = -result;
    }
    return result;
  } // atanApprox

  /**
   * Parses a <code>double</code> value from the beggining of a <code>String</code>, returning 1.0
   * if it cannot be parsed. Any leading minus(es) or plus(es) are considered to be part of the
   * value.
   *
   * @param string A valid representation of (the beggining of) a <code>double</code> value.
   * @return The parsed <code>double</code> value or 1.0 if it cannot be parsed.
   */
  public static double parseNumber(final String string) {
    // Each leading '-' flips the sign and '+' is skipped, so "--5" gives 5 and "+-5" gives -5.
    // Empty or sign-only input makes charAt(0) throw StringIndexOutOfBoundsException. The whole
    // remainder goes to Double.parseDouble, so "3abc" throws NumberFormatException. A first
    // character that is not a digit, such as ".5", returns 1.0.
    int sign, i;
    String num;

    sign = 1;
    i = 0;
    // check for minus/plus to specify if positive or negative
    for (; i < string.length() && (string.charAt(i) == '-' || string.charAt(i) == '+'); i++) {
      if (string.charAt(i) == '-') {
        sign *= -1;
      }
    }
    num = string.substring(i);
    if (num.charAt(0) <= '9' && num.charAt(0) >= '0') {
      return Double.parseDouble(num) * sign;
    }
    return 1.0;
  } // parseNumber

  /**
   * Natural exponential function e^x for small values of x, computed as a Taylor series.
   *
   * @param x The value for which the function will be evaluated.
   * @return The value of e^x.
   */
  public static double expSeries(final double x) {
    double result;

    // Sums x^i/i! for i up to 49, recomputing each power and factorial from scratch. 49! is about
    // 6.1e62, well within double range.
    result = 1.0 + x;
    for (int i = 2; i < 50; i++) {
      result += MathFunctions.pow(x, i) / MathFunctions.factorialInt(i);
    }
    return result;
  } // expSeries

  /**
   * Returns e raised to the power of "<i>x</i>", using a series expansion. Negative arguments are
   * evaluated as the reciprocal of e^-x.
   *
   * @param x The value for which the function will be evaluated.
   * @return The value of e^x.
   */
  public static double exp(final double x) {
    double result, nextTerm, pward;

    if (x == 0.0) {
      return 1.0; // The result of e^0 is 1 (by definition)
    }
    result = 1.0;
    final boolean negpwr = (x < 0.0);
    final double xtmp;
    // A negative x is evaluated as 1/e^|x|, so the series only adds positive terms.
    if (negpwr) {
      xtmp = -x;
    } else {
      xtmp = x;
    }
    nextTerm = xtmp / 1.0;
    // Adds terms x^1/1! through at least x^48/48! to the initial 1, and goes on while a term still
    // counts against the sum, so a large x converges too. The last computed nextTerm is never
    // added. Example: x = 1 gives about 2.718281828.
    for (long j = 2; j < 50 || nextTerm > result * 1e-17; j++) {
      result += nextTerm;
      pward = j;
      nextTerm = nextTerm * xtmp / pward;
    }
    if (negpwr) {
      return (1.0 / result);
    } // this will result infinity if result==0
    else {
      return (result); // may be infinity if overflow occured at end of loop.
    }
  } // exp

  /**
   * Series formula of the natural log (<i>ln</i>) function for arguments in the range (0,1]. The
   * argument is doubled into the range (1,2], the series is evaluated on half of that value and ln
   * 2 is subtracted once for every further doubling.
   *
   * @param number Number in which the "natural log" has to be computed.
   */
  private static double logSeries(final double number) {
    // For number in (0, 1] the result is ln(half) - result*ln 2, where half lies in (0.5, 1].
    // Example: 0.3 doubles to 1.2 with result 2, so half = 0.6 and result becomes 1. That gives
    // ln(0.6) - ln 2 = -0.511 - 0.693 = -1.204.
    double computeln;
    double nextTerm;

    // Negative values and 0 are not recognized by this approximation
    if (number > 0.0) {
      computeln = 0.0;
    } else {
      return Double.NaN; // and NaN is not a valid input value
    }
    int result = 0;
    double xtmp = number;
    // Bring the number that needs its "natural logarithm" computed, to the range (1 to 2]
    while ((xtmp > 0.0) && (xtmp <= 1.0)) {
      xtmp *= 2.0;
      result++;
    }
    final double half = xtmp / 2.0;
    result--;
    // ln(n) = 2*((n-1)/(n+1) + (1/3)*((n-1)/(n+1))^3 + (1/5)*((n-1)/(n+1))^5 +
    // (1/7)*((n-1)/(n+1))^7...)
    final double z = (half - 1.0) / (half + 1.0);
    double zpwr = z;
    nextTerm = z * z;
    long k = 1;
    // Odd k from 1 to 49 gives 25 terms of the 2*atanh(z) series. Since half is in (0.5, 1], z is
    // in (-1/3, 0], and the terms shrink by at least a factor of 9 each.
    while (k < 50) {
      computeln += (zpwr / k); // divide by the odd number
      zpwr *= nextTerm; // to increment the exp by 2 each time
      k = k + 2;
    }
    computeln *= 2.0;
    // subtract ln 2 for each remaining doubling of xtmp
    for (int i = 0; i < result; i++) {
      // ln 2.
      computeln += -0.6931471805599453;
    }
    return computeln;
  } // logSeries

  /**
   * Computes the natural (base e) logarithm of a number passes as the argument.
   *
   * @param v Input argument. Must be greater than zero in order to get a valid answer.
   * @return the natural logarithm of <tt>v</tt>. Returns <tt>NaN</tt> when input is not greater
   *     than <tt>zero</tt>
   */
  public static double ln(final double v) {
    // The negated test also sends NaN to the NaN result. For v > 1, ln(v) = -ln(1/v), so logSeries
    // only ever receives (0, 1).
    if (!(v > 0.0)) {
      return Double.NaN;
    } else if (v > 1) {
      final double res = logSeries(1 / v);
      return -res;
    } else if (v == 1) {
      return 0;
    } else {
      return logSeries(v);
    }
  } // ln

  /** Uses <tt>ln</tt> to compute the logarithm with base 10 */
  public static double log10(final double v) {
    // ln 10. Example: ln(100) = 4.605, and 4.605 / 2.3026 = 2.
    return ln(v) / 2.302585092994046;
  } // log10

  /**
   * The <code>pow</code> method computes the value of one number raised to the power of another.
   * Integer exponents are computed by repeated multiplication. Other exponents require a positive
   * base and are computed as exp(exponent * ln(base)).
   *
   * @param base The number being raised.
   * @param exponent The power that it's raised to.
   * @return base raised to exponent.
   */
  public static double pow(final double base, final double exponent) {
    // Order matters. The base-zero test comes first: pow(0, 0) is 1 and pow(0, -1) is infinity.
    if (base == 0.0) {
      return exponent == 0.0 ? 1.0 : exponent < 0.0 ? Double.POSITIVE_INFINITY : 0.0;
    } else if (base == 1.0) {
      return 1.0; // 1 to any power is 1
    } else if (exponent == 0.0) {
      return 1.0; // any number raised to zero is 1, this check is after v=0 check
    } else if (exponent == 1.0) {
      return base; // if exponent is 1 anything raised to it is itself
    }
    final double x = base;
    final double y = exponent;
    double result;
    // Whole exponents use |exponent| - 1 multiplications, so run time grows with the exponent.
    // Negative bases are allowed here: pow(-2, 3) = -8, and pow(2, -2) = 1/4.
    final long yint = (long) Math.floor(y);
    if (y == yint) {
      long count = 1;
      final boolean negpwr = (y < 0.0);
      if (negpwr) {
        count = -yint;
      } else {
        count = yint;
      }
      result = x;
      for (long i = 1; i < count; i++) {
        result *= x;
      }
      if (negpwr) {
        return 1.0 / result;
      } else {
        return result;
      }
    }
    // Fractional exponents need a positive base. Example: pow(2, 0.5) = exp(0.5 * ln 2) = 1.414. A
    // negative base throws CalcError instead of returning NaN.
    if (x > 0.0) {
      result = MathFunctions.exp(y * MathFunctions.ln(x));
    } else {
      throw new CalcError(" not a number"); // is NaN.
    }
    return result;
  } // pow

  /**
   * determines sign of a <code>double</code> returns an integer
   *
   * @param x value to be check if +/- return 1/-1
   * @return 1 if x is positive, -1 otherwise
   */
  public static int sign(final double x) {
    // Zero and NaN both give -1.
    if (x > 0.0) {
      return 1;
    } else {
      return -1;
    }
  } // sign

  /**
   * Factorial Function
   *
   * @param v Number to be factorialed
   * @return The factorial function of the number passed as an argument. Throws error exception if
   *     the number is not zero or not a positive integer (natural number).
   */
  public static double factorial(final double v) {
    // The int cast is the integrality test. Values outside the int range fail it and throw.
    // Negative integers reach factorialInt, which throws. Recursion depth equals v, and doubles
    // overflow to infinity beyond 170!.
    if ((int) v == v) {
      if (v == 0) {
        return 1.0;
      }
      return MathFunctions.factorialInt((int) v);
    } else {
      throw new CalcError(" not a number");
    }
  } // factorial

  /**
   * Factorial Function
   *
   * @param v Number to be factorialed
   * @return The factorial function of the number passed as an argument.
   */
  private static double factorialInt(final int v) {
    // Values below 1 throw, so 0! must be handled by callers.
    if (v < 1) {
      throw new CalcError(" not a number");
    }
    if (v == 1) {
      return v;
    }
    return v * MathFunctions.factorialInt(v - 1);
  } // factorialInt

  /** @param a Number for which the log function is to be evaluated */
  public static double lnApprox(final double a) {
    // Takes up to 31 square roots until the next root rounds to exactly 1.0. It then returns 2^i *
    // (a^(1/2^i) - 1), which tends to the natural logarithm of a. Example: a = 1 stops at i = 0
    // and returns 0, and a = e returns about 1.0. Non-positive input becomes NaN, runs 31 passes
    // and returns NaN.
    int i;
    double rtwo, xtemp;

    i = 0;
    rtwo = 1.0;
    xtemp = a > 0.0 ? a : Double.NaN;
    while ((i < 31) && (Math.sqrt(xtemp) != 1.0)) {
      xtemp = Math.sqrt(xtemp);
      i++;
    }
    for (int j = 0; j < i; j++) {
      rtwo *= 2.0;
    }
    return rtwo * xtemp - rtwo;
  } // lnApprox

  /**
   * A negative place count throws. Zero, NaN and the infinities come back unchanged. The sign is
   * removed here and re-applied by roundDecimalString through prefixChar. Double.toString uses E
   * notation below 1e-3 and from 1e7 on, and then the places count mantissa digits: 1.23456E-5 at
   * 2 places gives 1.23E-5.
   */
  public static double roundToDecimals(final double valueIn, final int numOfDecimalsWanted) {
    if (numOfDecimalsWanted < 0) {
      throw new IllegalArgumentException("precision less than zero places");
    } // precion less than zero not allowed
    double theValue = valueIn;
    if (theValue == 0.0) {
      return theValue; // shortcut no processing needed
    }
    if (Double.isNaN(theValue)) {
      return theValue;
    } // check for NaN if so just return
    if (MathFunctions.isPositiveInfinity(theValue)) {
      return theValue;
    } // check for positive infinity if so just
    // return
    if (MathFunctions.isNegativeInfinity(theValue)) {
      return theValue;
    } // check for negative infinity if so just
    // return
    char prefixChar = ' ';
    if (theValue < 0.0) {
      prefixChar = '-';
      theValue = -theValue;
    }
    // This rounding code works by converting a Double into a String, then
    // into an array of digits, which are manipulated to do the rounding
    final Double d = new Double(theValue);
    String result = d.toString();
    result = result.trim();
    result = MathFunctions.roundDecimalString(result, numOfDecimalsWanted, prefixChar);
    return Double.parseDouble(result);
  } // roundToDecimals(double, int)

  /**
   * Checks whether the value is positive infinity.
   *
   * @param value the passed in double to test if infinite
   * @return true if the value represents positive infinity
   */
  private static boolean isPositiveInfinity(final double value) {
    boolean result = false;
    if (value == Double.POSITIVE_INFINITY) {
      result = true;
    }
    return result;
  } // isPositiveInfinity

  /**
   * Checks whether the value is negative infinity.
   *
   * @param value the passed in double to test if infinite
   * @return true if the value represents negative infinity
   */
  private static boolean isNegativeInfinity(final double value) {
    boolean result = false;
    if (value == Double.NEGATIVE_INFINITY) {
      result = true;
    }
    return result;
  } // isNegativeInfinity

  /**
   * Checks whether the value is positive or negative infinity.
   *
   * @param value double value to be checked if set to infinity value.
   * @return boolean true if Infinity else false
   */
  public static boolean isInfinite(final double value) {
    boolean result = false;
    if (value == Double.POSITIVE_INFINITY || value == Double.NEGATIVE_INFINITY) {
      result = true;
    }
    return result;
  } // isInfinite

  /**
   * valueIn is an unsigned Double.toString result. It always contains '.', so decimalPos is at
   * least 1. The exponent, if any, is carried through unchanged.
   */
  private static String roundDecimalString(
      final String valueIn, final int numOfDecimalsWanted, final char prefixChar) {
    int exponentPos = -1;
    String value = valueIn;
    exponentPos = value.indexOf('E'); // we are lucky as E can only occur once!
    final int decimalPos = value.indexOf('.');
    final String preDecimalDigits = value.substring(0, decimalPos);
    String postDecimalDigits = null;
    String exponentDigits = null;
    final int preDigitsLen = preDecimalDigits.length();
    if (exponentPos == -1) {
      postDecimalDigits = value.substring(decimalPos + 1);
    } else {
      postDecimalDigits = value.substring(decimalPos + 1, exponentPos);
      exponentDigits = value.substring(exponentPos + 1);
    }
    final int postDigitsLen = postDecimalDigits.length();
    // special case when number of decimal is 0
    if (numOfDecimalsWanted == 0) {
      String num = preDecimalDigits;
      if (postDecimalDigits.charAt(0) >= '5') {
        num = Long.toString(Long.parseLong(num) + 1);
      }
      num = num + ".0";
      if (exponentDigits != null) {
        num = num + "E" + exponentDigits;
      }
      if (prefixChar == '-') {
        num = "-" + num;
      }
      return num;
    }
    // small optimisation
    if (postDigitsLen <= numOfDecimalsWanted) {
      String num = value;
      if (prefixChar == '-') {
        num = "-" + value;
      }
      return num;
    }
    // do a quick special case test
    boolean specialCase = true;
    boolean roundUp = false;
    int i;
    // Handles "0." followed by at least n nines. The next digit is read safely because this point
    // needs more than n fraction digits. Example: 0.9996 at 3 places gives "1.000", and 0.9994
    // gives "0.999".
    if (exponentPos == -1) { // dont special case numbers with exponents
      if (value.charAt(0) != '0') {
        specialCase = false;
      } else {
        if (value.charAt(1) == '.') {
          for (i = 2; i < numOfDecimalsWanted + 2; i++) {
            if (value.charAt(i) != '9') {
              specialCase = false;
            }
            if (!specialCase) {
              break;
            }
          }
          if (specialCase) {
            if (value.charAt(numOfDecimalsWanted + 2) > '4') {
              roundUp = true;
            }
          }
        } else {
          specialCase = false;
        }
      }
      if (specialCase) {
        if (roundUp) {
          String num = "1.";
          for (i = 1; i <= numOfDecimalsWanted; i++) {
            num = num + '0';
          }
          if (prefixChar == '-') {
            num = "-" + num;
          }
          return num;
        } else {
          String num = "0.";
          for (i = 1; i <= numOfDecimalsWanted; i++) {
            num = num + '9';
          }
          if (prefixChar == '-') {
            num = "-" + num;
          }
          return num;
        }
      }
    }
    // Ok, now lets do some rounding on the basis of the number of decimals
    final int[] preBuff = new int[postDigitsLen];
    int i1;
    int carry = 0;
    // prefill array with digits from String we are processing; the first dropped digit decides
    for (i1 = postDigitsLen - 1; i1 >= numOfDecimalsWanted; i1--) {
      preBuff[i1] = postDecimalDigits.charAt(i1);
      if (preBuff[i1] < (48 + 5)) {
        carry = 0;
      } else {
        carry = 1;
      }
      preBuff[i1] = '0';
    }
    boolean carryOver = true;
    // Pushes the carry into the kept fraction digits. The first digit that does not overflow stops
    // the loop, and the digits to its left are copied unchanged. If every kept digit overflows,
    // carry stays 1 for the integer part.
    for (i1 = numOfDecimalsWanted - 1; carryOver; ) {
      preBuff[i1] = postDecimalDigits.charAt(i1) + carry;
      if (preBuff[i1] < (48 + 10)) { // no carry over
        carryOver = false;
        for (int j = 0; j < i1; j++) {
          preBuff[j] = postDecimalDigits.charAt(j);
        }
        carry = 0;
      } else {
        preBuff[i1] = '0';
        carry = 1;
        i1--;
        if (i1 < 0) {
          carryOver = false;
        }
      }
    }
    // If we need to do do any carry next section handles it
    int carryOverPartDigits = preDigitsLen - 1;
    // digits before the decimal point after the carry has been applied
    final int[] intBuff = new int[preDigitsLen];
    final boolean intCarried = carry == 1;
    carryOver = true;
    if (carry == 1) {
      // ok we need to do some rounding on the part before the decimal
    } else {
      carryOver = false;
    }
    while (carryOver) {
      intBuff[carryOverPartDigits] = preDecimalDigits.charAt(carryOverPartDigits) + carry;
      if (intBuff[carryOverPartDigits] < (48 + 10)) { // no carry over
        carryOver = false;
        for (int j = 0; j < carryOverPartDigits; j++) {
          intBuff[j] = preDecimalDigits.charAt(j);
        }
        carry = 0;
      } else {
        intBuff[carryOverPartDigits] = '0';
        carry = 1;
        carryOverPartDigits--;
        if (carryOverPartDigits < 0) {
          carryOver = false;
        }
      }
    }
    // Every integer digit overflowed. The result is 1 followed by zeros, and the fraction
    // collapses to ".0". Example: 9.996 at 2 places gives "10.0".
    if (carry == 1) { // easy case / special case everything to left of . has carried over!
      value = "1";
      for (i1 = 0; i1 < preDigitsLen; i1++) {
        value = value + "0";
      }
      value = value + ".0";
      // dont forget the decimal place
    } else {
      // intBuff only holds digits when a carry reached the integer part. Otherwise the original
      // integer digits are used.
      if (intCarried) {
        final StringBuffer intDigits = new StringBuffer();
        for (int k = 0; k < preDigitsLen; k++) {
          intDigits.append((char) intBuff[k]);
        }
        value = intDigits.toString() + ".";
      } else {
        value = preDecimalDigits + ".";
      }
      final StringBuffer temp = new StringBuffer();
      for (int i2 = 0; i2 < numOfDecimalsWanted; i2++) {
        temp.append((char) preBuff[i2]);
      }
      value = value + temp.toString();
    }
    if (exponentDigits != null) {
      value = value + "E" + exponentDigits;
    }
    if (prefixChar == '-') {
      value = "-" + value;
    }
    return value;
  } // roundDecimalString

  /**
   * compute hyperbolic cosine
   *
   * @return hyperbolic cosine of value
   */
  private static double cosh(final double x) {
    return (0.5 * (MathFunctions.exp(x) + MathFunctions.exp(-x)));
  }

  /**
   * raise a value to the 2nd power
   *
   * @param x value to be squared
   * @return the value raised to the power of 2.
   */
  public static double square(final double x) {
    return x * x;
  } // square

  /** Reverses the elements in a <code>double</code> array. */
  public static double[] reverse(final double[] items) {
    final int len = items.length;
    final double[] flipped = new double[len];
    for (int i = 0; i < len; i++) {
      flipped[i] = items[len - 1 - i];
    }
    return flipped;
  } // reverse

  /**
   * Returns sqrt(x^2+y^2) without under/overflow.
   *
   * @param x A double representing one side of the right triangle.
   * @param y A double representing the other side of the right triangle.
   * @return The square root of "x-squared plus y-squared."
   */
  public static double hypot(final double x, final double y) {
    final double r;
    final double ax = Math.abs(x);
    final double ay = Math.abs(y);
    // Dividing by the larger magnitude keeps the squared ratio at most 1, so x*x never overflows.
    // Example: hypot(3e200, 4e200) = 4e200 * sqrt(1.5625) = 5e200. The zero tests avoid 0/0.
    if (ax == 0) {
      r = ay;
    } else {
      if (ay == 0) {
        r = ax;
      } else {
        final double rr;
        final double big;
        if (ax >= ay) {
          big = ax;
          rr = ay / ax;
        } else {
          big = ay;
          rr = ax / ay;
        }
        r = big * Math.sqrt(1.0 + (rr * rr)); // assumes not NaN value
      }
    }
    return r;
  } // hypot(double,double)

  /** @return The natural logarithm of n! */
  public static double logFactorial(final double n) {
    // Sums ln(k) for k = 2..n, so 0 and 1 give 0. Time grows linearly with n.
    if (n < 0 || (n - Math.floor(n)) != 0) {
      throw new IllegalArgumentException(
          "\nn must be a positive integer\nIs a Gamma funtion [Fmath.gamma(x)] more appropriate?");
    }
    double logNum = 0;
    for (double factNum = 2; factNum <= n; factNum++) {
      logNum += MathFunctions.ln(factNum);
    }
    return logNum;
  } // logFactorial

  /** Compute hyperbolic secant */
  public static double sech(final double x) {
    return (1 / MathFunctions.cosh(x));
  } // sech

  /** Returns the smallest of a list of numbers. */
  public static double min(final double[] x) {
    // An empty array throws ArrayIndexOutOfBoundsException. NaN in x[0] is kept, and NaN elsewhere
    // never replaces the current value.
    final int length = x.length;
    double currentMinNum = x[0]; // assign first number as smallest number
    for (int i = 1; i < length; i++) {
      if (x[i] < currentMinNum) {
        currentMinNum = x[i];
      }
    }
    return currentMinNum;
  } // min

  /** Returns the largest of a list of numbers. */
  public static double max(final double[] x) {
    // Same empty-array and NaN behaviour as min.
    final int length = x.length;
    double currentMaxNum = x[0]; // assign first number as largest number
    for (int i = 1; i < length; i++) {
      if (x[i] > currentMaxNum) {
        currentMaxNum = x[i];
      }
    }
    return currentMaxNum;
  } // max

  /**
   * Returns a number truncated to an integer.
   *
   * @param a A double number.
   * @return The number truncated toward zero and casted to integer.
   */
  public static int toInt(final double a) {
    // The Java cast gives 0 for NaN and clamps values beyond the int range to Integer.MIN_VALUE or
    // MAX_VALUE.
    return (int) a;
  } // toInt

  /**
   * Repeats the static initializer.
   */
  public static void staticClinitSuperClone() {
    MultiME.classLoaded("az");
    new MathFunctions();
  }

  public static void staticSuperCleaningRoutine() {}
} // MathFunctions
