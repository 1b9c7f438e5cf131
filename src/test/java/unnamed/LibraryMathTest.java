/*
 * Tests the numeric library classes directly, without a MIDlet: series-based exp, ln and pow,
 * rounding, gamma and beta functions and densities, density classes whose branch, variant, mode or
 * family field picks the formula, matrices, measurements carrying an error, polygon helpers and
 * glyph indexes. Values are compared within 1e-6 through near, and expected exceptions are checked
 * through throwsError. In several density classes, setting useParam or fromParams to false makes
 * the result scale with the param or multiplier field, and an unknown branch number gives 0.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The numeric library classes no screen calls yet, on values worked out by hand or from their comments. */
public class LibraryMathTest {

    private static final double E1 = 0.36787944117; // e^-1

    private static void near(double expected, double actual) {
        assertEquals(expected, actual, 1e-6);
    }

    private static void throwsError(Class<? extends Throwable> type, Runnable r) {
        try {
            r.run();
        } catch (Throwable t) {
            // Any other Throwable type fails here, with that throwable's text as the message.
            assertTrue(t.toString(), type.isInstance(t));
            return;
        }
        // fail is outside the try, so its AssertionError is not caught as if it were the expected
        // throwable.
        fail("no " + type.getSimpleName());
    }

    @Test
    public void expLnAndLog10BySeries() {
        near(2.718281828, MathFunctions.exp(1));
        near(E1, MathFunctions.exp(-1));
        near(1.0, MathFunctions.exp(0));
        near(-1.203972804, MathFunctions.ln(0.3));
        near(2.302585093, MathFunctions.ln(10));
        near(0.0, MathFunctions.ln(1));
        assertTrue(Double.isNaN(MathFunctions.ln(0)) && Double.isNaN(MathFunctions.ln(-2)));
        near(2.0, MathFunctions.log10(100));
        // The tolerance of 1e5 on a value near 2.35e17 is a relative error of about 4e-13.
        assertEquals(2.3538526683702e17, MathFunctions.exp(40), 1e5); // the series runs until it converges
    }

    @Test
    public void powTakesWholeNegativeAndFractionalExponents() {
        near(1024, MathFunctions.pow(2, 10));
        near(-8, MathFunctions.pow(-2, 3));
        near(0.25, MathFunctions.pow(2, -2));
        near(1.414213562, MathFunctions.pow(2, 0.5));
        // A zero base with a negative exponent gives positive infinity rather than an error, while
        // a negative base with exponent 0.5 throws CalcError.
        assertEquals(Double.POSITIVE_INFINITY, MathFunctions.pow(0, -1), 0);
        near(1.0, MathFunctions.pow(0, 0));
        near(0.0, MathFunctions.pow(0, 2));
        near(1.0, MathFunctions.pow(5, 0));
        throwsError(CalcError.class, new Runnable() { public void run() { MathFunctions.pow(-2, 0.5); } });
    }

    @Test
    public void factorialOfNaturalNumbersOnly() {
        near(120, MathFunctions.factorial(5));
        near(1, MathFunctions.factorial(0));
        throwsError(CalcError.class, new Runnable() { public void run() { MathFunctions.factorial(2.5); } });
        throwsError(CalcError.class, new Runnable() { public void run() { MathFunctions.factorial(-3); } });
    }

    @Test
    public void parseNumberReadsLeadingSigns() {
        // Leading signs combine: two minuses cancel, and +- leaves a minus.
        near(5, MathFunctions.parseNumber("--5"));
        near(-5, MathFunctions.parseNumber("+-5"));
        near(3.5, MathFunctions.parseNumber("3.5"));
        near(1.0, MathFunctions.parseNumber(".5"));
        // A sign with no digits after it throws StringIndexOutOfBoundsException, and trailing
        // letters throw NumberFormatException.
        throwsError(StringIndexOutOfBoundsException.class, new Runnable() { public void run() { MathFunctions.parseNumber("-"); } });
        throwsError(NumberFormatException.class, new Runnable() { public void run() { MathFunctions.parseNumber("3abc"); } });
    }

    @Test
    public void roundToDecimalsCarriesThroughTheDigits() {
        near(3.14, MathFunctions.roundToDecimals(3.14159, 2));
        // Halves round away from zero: -1.25 to one place gives -1.3, and 2.5 to none gives 3.
        near(-1.3, MathFunctions.roundToDecimals(-1.25, 1));
        near(2.0, MathFunctions.roundToDecimals(1.96, 1));
        // A carry runs through every digit it reaches: 9.996 to two places gives 10.0, and 0.9996
        // to three gives 1.0.
        near(10.0, MathFunctions.roundToDecimals(9.996, 2));
        near(1.0, MathFunctions.roundToDecimals(0.9996, 3));
        near(0.999, MathFunctions.roundToDecimals(0.9994, 3));
        near(1.24, MathFunctions.roundToDecimals(1.2449, 2)); // only the first dropped digit rounds
        near(3.0, MathFunctions.roundToDecimals(2.5, 0));
        near(2.0, MathFunctions.roundToDecimals(2.49, 0));
        // Two places applied to 1.23456E-5 give 1.23E-5 rather than 0, within 1e-12.
        assertEquals(1.23E-5, MathFunctions.roundToDecimals(1.23456E-5, 2), 1e-12);
        assertTrue(Double.isNaN(MathFunctions.roundToDecimals(Double.NaN, 2)));
        near(3.14, NamedSeries.roundToPlaces(3.14159, 2));
        // NamedSeries accepts negative places, rounding left of the point: 1234.5 at -2 gives
        // 1200; roundToDecimals rejects -1 instead.
        near(1200, NamedSeries.roundToPlaces(1234.5, -2));
        throwsError(IllegalArgumentException.class, new Runnable() { public void run() { MathFunctions.roundToDecimals(1.5, -1); } });
    }

    @Test
    public void signCountsZeroAsNegative() {
        assertEquals(1, MathFunctions.sign(2));
        // Zero gives -1, the same as a negative number.
        assertEquals(-1, MathFunctions.sign(0));
        assertEquals(-1, MathFunctions.sign(-3));
    }

    @Test
    public void gammaAndBetaFunctions() {
        near(24, GammaMath.gammaFunction(5));
        near(1.772453851, GammaMath.gammaFunction(0.5));
        // Gamma(0.5) is the square root of pi, about 1.7725, and Gamma(-0.5) is minus twice that,
        // about -3.5449.
        near(-3.544907702, GammaMath.gammaFunction(-0.5));
        // B(2, 3) = Gamma(2)Gamma(3)/Gamma(5) = 1 * 2 / 24 = 1/12, and B(0.5, 0.5) = pi.
        near(1.0 / 12, GammaMath.betaFunction(2, 3));
        near(Math.PI, GammaMath.betaFunction(0.5, 0.5));
        // a negative Gamma value has no log
        throwsError(IllegalArgumentException.class, new Runnable() { public void run() { GammaMath.betaFunction(-0.5, 1); } });
    }

    @Test
    public void gammaAndBetaDensitiesCheckTheirRanges() {
        // With shape 2 at x = 1 the density is x e^-x / Gamma(2) = e^-1.
        near(E1, GammaMath.gammaPdf(2, 1));
        // 0.5 * 0.5 / B(2, 2) = 0.25 * 6 = 1.5; the bounded form spreads the same shape over [0,
        // 2], halving it to 0.75 at the midpoint.
        near(1.5, GammaMath.betaPdf(2, 2, 0.5));
        near(0.75, GammaMath.betaPdfBounded(0, 2, 2, 2, 1));
        double[][] bad = {{2, -1}, {0, 1}}; // gammaPdf(p, x)
        for (final double[] a : bad) {
            throwsError(IllegalArgumentException.class, new Runnable() { public void run() { GammaMath.gammaPdf(a[0], a[1]); } });
        }
        // A zero shape parameter, or an x outside [0, 2] such as -0.1 or 2.1, must throw.
        double[][] badBeta = {{0, 2, 1}, {2, 0, 1}, {2, 2, -0.1}, {2, 2, 2.1}}; // p, q, x on [0, 2]
        for (final double[] a : badBeta) {
            throwsError(IllegalArgumentException.class, new Runnable() { public void run() { GammaMath.betaPdfBounded(0, 2, a[0], a[1], a[2]); } });
        }
    }

    @Test
    public void weightedCorrelationAndItsLengthCheck() {
        final double[] x = {1, 2, 3};
        final double[] w = {1, 1, 1};
        // Values proportional to x give 1 and reversed values give -1, also with unequal weights;
        // arrays of differing length throw.
        near(1.0, GammaMath.weightedCorrelation(x, new double[] {2, 4, 6}, w));
        near(-1.0, GammaMath.weightedCorrelation(x, new double[] {3, 2, 1}, w));
        near(-1.0, GammaMath.weightedCorrelation(x, new double[] {3, 2, 1}, new double[] {1, 2, 3}));
        throwsError(IllegalArgumentException.class, new Runnable() { public void run() { GammaMath.weightedCorrelation(x, new double[] {1, 2}, w); } });
        throwsError(IllegalArgumentException.class, new Runnable() { public void run() { GammaMath.weightedCorrelation(x, x, new double[] {1}); } });
    }

    @Test
    public void betaFunctionDensity() {
        BetaFunction f = new BetaFunction();
        // The default branch with parameters {2, 2, 1} matches betaPdf(2, 2, 0.5) = 1.5.
        near(1.5, f.evaluate(new double[] {2, 2, 1}, new double[] {0.5}));
        f.branch = 1; // alpha = beta = 1 on [0, 2]: c / 2
        near(1.5, f.evaluate(new double[] {1, 1, 0, 2, 3}, new double[] {1}));
        f.useParam = false;
        f.param = 2;
        // With useParam false the field takes the place of the fifth parameter c: 2 / 2 = 1.0
        // instead of 3 / 2.
        near(1.0, f.evaluate(new double[] {1, 1, 0, 2, 3}, new double[] {1}));
        f.branch = 2;
        // Branch 2 is not one of the formulas and gives 0.
        near(0, f.evaluate(new double[] {1, 1, 0, 2, 3}, new double[] {1}));
    }

    @Test
    public void compoundDensity() {
        CompoundDensity f = new CompoundDensity();
        // The default branch gives e^-1 / 2 at 3 and 0 at 0.5.
        near(E1 / 2, f.evaluate(new double[] {1, 2, 1, 1}, new double[] {3}));
        near(0, f.evaluate(new double[] {1, 2, 1, 1}, new double[] {0.5}));
        f.branch = 1; // scale 1, shape 2 at u 2: 2 * 2^-3 * e^-(1/4)
        // 2 * 2^-3 * e^-0.25 = 0.25 * 0.7788 = 0.1947.
        near(0.194700196, f.evaluate(new double[] {1, 2, 1}, new double[] {2}));
        near(0, f.evaluate(new double[] {1, 2, 1}, new double[] {-1}));
        f.branch = 2;
        near(E1, f.evaluate(new double[] {1, 1}, new double[] {1}));
        near(0, f.evaluate(new double[] {1, 1}, new double[] {-1}));
        f.useParam = false;
        f.param = 3;
        // With useParam false, param 3 triples the e^-1 value of branch 2.
        near(3 * E1, f.evaluate(new double[] {1, 1}, new double[] {1}));
        f.branch = 3;
        near(0, f.evaluate(new double[] {1, 1}, new double[] {1}));
    }

    @Test
    public void expFunctionDensity() {
        ExpFunction f = new ExpFunction();
        f.shape = 2; // 2^2 * 1 * e^-2 / 1!
        // 4 * e^-2 = 4 * 0.13534 = 0.54134; param 0.5 then halves it to 0.27067.
        near(0.541341133, f.evaluate(new double[] {2, 1}, new double[] {1}));
        f.useParam = false;
        f.param = 0.5;
        near(0.270670566, f.evaluate(new double[] {2, 1}, new double[] {1}));
    }

    @Test
    public void gammaDensities() {
        GammaDensity g = new GammaDensity();
        // The default family gives e^-1 / 2 for these four parameters at 3; family 1 gives e^-1,
        // doubled by multiplier 2, and family 2 gives 0.
        near(E1 / 2, g.density(new double[] {1, 2, 2, 1}, new double[] {3}));
        g.family = 1;
        near(E1, g.density(new double[] {2, 1}, new double[] {1}));
        g.fromParams = false;
        g.multiplier = 2;
        near(2 * E1, g.density(new double[] {2, 1}, new double[] {1}));
        g.family = 2;
        near(0, g.density(new double[] {2, 1}, new double[] {1}));

        GammaDensity2 g2 = new GammaDensity2();
        // Mode 0 gives 2e^-1 at 2 and 0 at 0; each mode gives 0 below its range, and mode 3 gives
        // 0 throughout.
        near(2 * E1, g2.density(new double[] {1, 1, 2, 1}, new double[] {2}));
        near(0, g2.density(new double[] {1, 1, 2, 1}, new double[] {0}));
        g2.mode = 1;
        near(0.5 * E1, g2.density(new double[] {1, 1, 0.5}, new double[] {1}));
        near(0, g2.density(new double[] {1, 1, 0.5}, new double[] {-1}));
        g2.mode = 2;
        // Mode 2 with parameters {1, 1} at 2 gives e^-2, written as E1 * E1, tripled by multiplier
        // 3.
        near(E1 * E1, g2.density(new double[] {1, 1}, new double[] {2}));
        near(0, g2.density(new double[] {1, 1}, new double[] {-1}));
        g2.fromParams = false;
        g2.multiplier = 3;
        near(3 * E1 * E1, g2.density(new double[] {1, 1}, new double[] {2}));
        g2.mode = 3;
        near(0, g2.density(new double[] {1, 1}, new double[] {2}));
    }

    @Test
    public void halfPowerAndRayleigh() {
        near(2, new HalfPowerFunction().halfPower(new double[] {2}, new double[] {4}));
        RayleighFunction r = new RayleighFunction();
        // 0.60653066 is e^-0.5; a negative x gives 0, and multiplier 2 doubles the value.
        near(0.60653066, r.evaluate(new double[] {1, 1}, new double[] {1}));
        near(0, r.evaluate(new double[] {1, 1}, new double[] {-1}));
        r.fromParams = false;
        r.multiplier = 2;
        near(2 * 0.60653066, r.evaluate(new double[] {1, 1}, new double[] {1}));
    }

    @Test
    public void logDeviationsAndTheirNegation() {
        // Each variant gets parameters and an x chosen so that its result is 3 ln 2, about 2.0794;
        // the negated class returns the opposite sign for the same variant.
        double ln2x3 = 3 * Math.log(2);
        double[][] params = {{1, 2, 3}, {2, 3}, {3}};
        double[] xs = {5, -4, -2};
        LogDeviationFunction f = new LogDeviationFunction();
        NegatedLogDeviationFunction n = new NegatedLogDeviationFunction();
        for (int v = 0; v < 3; v++) {
            f.variant = v;
            n.variant = v;
            near(ln2x3, f.evaluate(params[v], new double[] {xs[v]}));
            near(-ln2x3, n.evaluate(params[v], new double[] {xs[v]}));
        }
        f.variant = 3;
        n.variant = 3;
        // Variant 3 is not one of the formulas, so both classes give 0.
        near(0, f.evaluate(params[0], new double[] {5}));
        near(0, n.evaluate(params[0], new double[] {5}));
    }

    @Test
    public void gumbelAndDoubleExponentialBranches() {
        ProbabilityFunction f = new ProbabilityFunction();
        double zPlus = 0.089687039; // (1/2) e^1 e^-e
        double zMinus = 0.127323190; // (1/2) e^-1 e^-(1/e)
        double[][] params = {{1, 2, 1}, {1, 2, 1}, {2, 1}, {2, 1}, {1}, {1}};
        double[] us = {3, 3, 2, 2, 1, 1};
        double[] expected = {zPlus, zMinus, zPlus, zMinus, 2 * zPlus, 2 * zMinus};
        // Branches come in pairs with the same inputs: even branches give zPlus, odd ones zMinus,
        // each pair taking fewer parameters, and branches 4 and 5 give twice the value.
        for (int b = 0; b < 6; b++) {
            f.branch = b;
            near(expected[b], f.evaluate(params[b], new double[] {us[b]}));
        }
        f.useParam = false;
        f.param = 2;
        // With useParam false and param 2, branch 5 gives twice its earlier 2 * zMinus; branch 6
        // gives 0.
        near(4 * zMinus, f.evaluate(params[5], new double[] {1}));
        f.branch = 6;
        near(0, f.evaluate(params[5], new double[] {1}));
    }

    @Test
    public void matrixInverseDeterminantSolveAndTranspose() {
        double[][] a = {{0, 1, 2}, {1, 0, 3}, {4, -3, 8}}; // a zero first pivot makes it swap rows
        Matrix m = new Matrix(a);
        // Expanding along the first row: 0 - 1 * (8 - 12) + 2 * (-3) = -2; the solution {1, 2, 3}
        // gives 8, 10 and 22 back.
        near(-2, Matrix.determinant(m));
        double[] x = m.solve(new double[] {8, 10, 22});
        assertArrayEquals(new double[] {1, 2, 3}, x, 1e-9);
        // The instance and static inverses are each checked by multiplying a by them and comparing
        // the product with the identity.
        double[][][] inverses = {m.inverse().toArray(), Matrix.inverseOf(m).toArray()};
        for (double[][] inv : inverses) {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    double s = 0;
                    for (int k = 0; k < 3; k++) {
                        s += a[i][k] * inv[k][j];
                    }
                    near(i == j ? 1 : 0, s);
                }
            }
        }
        // A 2x3 matrix transposes to 3x2: three rows of two values each.
        double[][] t = Matrix.transpose(new Matrix(new double[][] {{1, 2, 3}, {4, 5, 6}})).toArray();
        assertArrayEquals(new double[] {1, 4}, t[0], 0);
        assertArrayEquals(new double[] {3, 6}, t[2], 0);
        assertEquals(3, t.length);
    }

    @Test
    public void singularAndNonSquareMatrices() {
        Matrix zeroRow = new Matrix(new double[][] {{1, 2}, {0, 0}});
        // A zero row gives a NaN determinant and marks the matrix invalid; solve then returns NaN
        // entries.
        assertTrue(Double.isNaN(Matrix.determinant(zeroRow)));
        assertFalse(zeroRow.valid);
        assertTrue(Double.isNaN(zeroRow.solve(new double[] {1, 1})[0]));
        // dependent rows: the zero pivot becomes TINY
        Matrix dependent = new Matrix(new double[][] {{1, 2}, {2, 4}});
        // The determinant of dependent rows comes out near 0, and the matrix stays valid.
        near(0, Matrix.determinant(dependent));
        assertTrue(dependent.valid);
        final Matrix wide = new Matrix(2, 3);
        // A non-square matrix makes inverse, inverseOf, determinant and solve throw, and so does a
        // ragged array in the constructor.
        throwsError(IllegalArgumentException.class, new Runnable() { public void run() { wide.inverse(); } });
        throwsError(IllegalArgumentException.class, new Runnable() { public void run() { Matrix.inverseOf(wide); } });
        throwsError(IllegalArgumentException.class, new Runnable() { public void run() { Matrix.determinant(wide); } });
        throwsError(IllegalArgumentException.class, new Runnable() { public void run() { wide.solve(new double[] {1, 1, 1}); } });
        throwsError(IllegalArgumentException.class, new Runnable() { public void run() { new Matrix(new double[][] {{1, 2}, {3}}); } });
    }

    private static void measured(double value, double error, Measurement m) {
        near(value, m.value);
        near(error, m.error);
    }

    @Test
    public void measurementArithmeticCarriesItsError() {
        Measurement a = new Measurement(1, 0.3);
        Measurement b = new Measurement(2, 0.4);
        // Sums and differences combine errors in quadrature: sqrt(0.3^2 + 0.4^2) = 0.5.
        measured(3, 0.5, a.add(b));
        measured(-1, 0.5, a.subtract(b));
        // Products and quotients combine relative errors: 6 * sqrt(0.1^2 + 0.1^2) = 0.8485 and 3 *
        // 0.1414 = 0.4243.
        measured(6, 0.848528137, new Measurement(2, 0.2).multiply(new Measurement(3, 0.3)));
        measured(3, 0.424264069, new Measurement(6, 0.6).divide(new Measurement(2, 0.2)));
        // 1 / (2 ± 0.1) is 0.5 with relative error 0.05, giving 0.025; ln carries 0.1 / 2 = 0.05.
        measured(0.5, 0.025, Measurement.divideFrom(1, new Measurement(2, 0.1)));
        measured(Math.log(2), 0.05, Measurement.ln(new Measurement(2, 0.1)));
        // Scaling by -1.5 gives -3 ± 0.6, the error growing with the factor's magnitude; adding
        // the plain number 1 leaves the error at 0.6.
        measured(-2, 0.6, b.scale(-1.5).add(1));
        measured(1, 0.3, a); // operands are left unchanged
    }

    @Test
    public void measurementZeroValuesAndZeroErrors() {
        Measurement zero = new Measurement(0, 0.1);
        Measurement minusThree = new Measurement(-3, 0.2);
        // With a zero value the product's error is 3 * 0.1 = 0.3, whichever operand comes first,
        // and zero over 2 ± 0.2 carries 0.1 / 2 = 0.05.
        measured(0, 0.3, zero.multiply(minusThree));
        measured(0, 0.3, minusThree.multiply(zero));
        measured(0, 0.05, zero.divide(new Measurement(2, 0.2)));
        measured(3, 0, new Measurement(1, 0).add(new Measurement(2, 0)));
        Measurement[] arr = Measurement.newArray(2);
        // newArray fills each slot with its own Measurement of value 0 and error 0.
        assertTrue(arr[0] != arr[1]);
        measured(0, 0, arr[1]);
    }

    @Test
    public void geometryOfTrianglesAndPolygons() {
        assertTrue(Geometry.pointInTriangle(2, 2, 0, 0, 10, 0, 0, 10));
        // A point on the hypotenuse x + y = 10 counts as inside; (6, 6) lies in the bounding box
        // but past that edge.
        assertTrue(Geometry.pointInTriangle(5, 5, 0, 0, 10, 0, 0, 10)); // on the edge
        assertFalse(Geometry.pointInTriangle(6, 6, 0, 0, 10, 0, 0, 10)); // in the box, past the edge
        assertFalse(Geometry.pointInTriangle(11, 0, 0, 0, 10, 0, 0, 10));
        int[] x = {10, 11, 12, 13, 14, 15};
        int[] y = {20, 21, 22, 23, 24, 25};
        // Cutting at vertices 1 and 4 gives one part running 1..4 and the other running 4, 5, 0, 1
        // around the end; swapping the indices swaps the parts. parts[p][0] holds x values and
        // parts[p][1] y values.
        int[][][] parts = Geometry.splitPolygon(x, y, 1, 4);
        assertArrayEquals(new int[] {11, 12, 13, 14}, parts[0][0]);
        assertArrayEquals(new int[] {24, 25, 20, 21}, parts[1][1]);
        parts = Geometry.splitPolygon(x, y, 4, 1);
        assertArrayEquals(new int[] {14, 15, 10, 11}, parts[0][0]);
        assertArrayEquals(new int[] {21, 22, 23, 24}, parts[1][1]);
        int[][] less = Geometry.withoutVertex(new int[] {1, 2, 3}, new int[] {4, 5, 6}, 1);
        // Vertex 1 is dropped from both coordinate arrays.
        assertArrayEquals(new int[] {1, 3}, less[0]);
        assertArrayEquals(new int[] {4, 6}, less[1]);
        // For equal minima the first index, 1, is returned.
        assertEquals(1, Geometry.indexOfMin(new int[] {3, 1, 1, 2}));
    }

    @Test
    public void columnExtremes() {
        double[][] rows = {{1, 5}, {3, 2}, {-1, 4}};
        assertArrayEquals(new double[] {-1, 2}, ColumnExtremes.columnMin(rows), 0);
        // Each column's extreme is taken over all rows: column 0 gives -1 and 3, column 1 gives 2
        // and 5.
        assertArrayEquals(new double[] {3, 5}, ColumnExtremes.columnMax(rows), 0);
    }

    @Test
    public void glyphMetricsWeighByAlphabetIndex() {
        assertEquals(0, GlyphMetrics.indexOfChar('2'));
        assertEquals(19, GlyphMetrics.indexOfChar('m')); // 'l' is left out
        assertEquals(-1, GlyphMetrics.indexOfChar('l'));
        // The expected 9 is written as one term per character of "2al".
        assertEquals(0 + 8 + 1, GlyphMetrics.weightedLength("2al"));
    }

    @Test
    public void firstAndLastChar() {
        assertEquals("ac", DemoNotice.firstAndLastChar("abc"));
        // A single character is returned twice, and an empty string throws.
        assertEquals("xx", DemoNotice.firstAndLastChar("x"));
        throwsError(StringIndexOutOfBoundsException.class, new Runnable() { public void run() { DemoNotice.firstAndLastChar(""); } });
    }

    @Test
    public void algorithmScriptsEmbedTheQuoteAndEndInAFormFeed() {
        MathAlgorithmTexts t = new MathAlgorithmTexts();
        // Script lines are separated by carriage returns, and each script ends with a form feed.
        assertTrue(t.luSource.startsWith("\rp=1\ramax=abs(a[1,1])\r"));
        assertTrue(t.luSource.endsWith("\r\"solution:\rgoto exit\ret32:\rno=<no unique solution\rno:=\rexit:\r\f"));
        assertTrue(t.rootSource.startsWith("\rk=f(x0);si=sign(k)\rrest:\r"));
        assertTrue(t.rootSource.endsWith("\r\"no solution:\rnosol=<no solution>\rnosol:=\rexit:\r\f"));
    }
}
