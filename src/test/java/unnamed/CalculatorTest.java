/*
 * Runs the IxreTor calculator and plotter and drives its canvas with keypad strings and commands.
 * Before each test the Options form resets the angle unit and the window. Results come from the
 * canvas's private history, whose head pair is the expression and then its result. Plots are
 * checked by painting the canvas and looking for the curve's colour in parts of the image. Parser
 * precedence, number reading, combinatorics and the window keys are each pinned down by worked
 * expressions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import suite.Host;

/**
 * The IxreTor calculator and plotter (ixretor.IxreTor) as the host runs it. Expressions are typed
 * as key strings on the keypad menu: digits on their keys, '#' is ".", '*' opens the math menu
 * (1 +, 2 -, 3 (, 4 *, 5 /, 6 ), 7 ANS, 8 x, 9 y, * pow, 0 trig, # stat), whose pow menu holds
 * 1 ^, 2 sqrt(, trig 1 sin(, 4 asin(, and stat 1 fac(, 2 P(, 3 C(; '>' is the right arrow.
 */
public class CalculatorTest {

    /**
     * Colour of the plotted curve, compared with each pixel after its alpha is masked off.
     */
    private static final int CURVE = 0x7f7fff;
    /**
     * Colour of the email line drawn near the foot of the canvas.
     */
    private static final int EMAIL = 0xffa500;

    private static CalcCanvas canvas;

    @BeforeClass
    public static void start() {
        Host.start("ixretor.IxreTor");
        canvas = (CalcCanvas) Host.await(CalcCanvas.class);
    }

    @Before
    public void radiansAndTheDefaultWindow() {
        // Radians, 25 points and the values that window() then reads as -5..5 -5..5 10x10; tests
        // change these, so they are set again each time.
        options("Ok", 0, "25", "005", "5", "005", "5");
    }

    /** Fills the Options form (angle unit, points, x and y bounds) and ends it with the command. */
    private static void options(String command, int trig, String points, String minX, String maxX,
            String minY, String maxY) {
        Host.command("Options");
        // Items 2 and 5 of the form aren't set; only the choice group and these six text fields
        // are.
        Form form = (Form) Host.await(OptionsForm.class);
        ((ChoiceGroup) form.get(0)).setSelectedIndex(trig, true);
        ((TextField) form.get(1)).setString(points);
        ((TextField) form.get(3)).setString(minX);
        ((TextField) form.get(4)).setString(maxX);
        ((TextField) form.get(6)).setString(minY);
        ((TextField) form.get(7)).setString(maxY);
        Host.command(command);
        // The command may switch screens later, so the helper waits for the canvas before the next
        // key goes to it.
        Host.await(CalcCanvas.class);
    }

    private static void type(String keys) {
        for (int i = 0; i < keys.length(); i++) {
            char k = keys.charAt(i);
            // Only '>' is translated, into the canvas's RIGHT game key code; every other
            // character, '*' and '#' included, is sent as its own key code.
            Host.key(k == '>' ? canvas.getKeyCode(Canvas.RIGHT) : k);
        }
    }

    /** Types the keys, chooses Calc and gives the history's head as "expression=result". */
    private static String calc(String keys) {
        type(keys);
        Host.command("Calc");
        // The history holds pairs, newest first, so element 0 is the latest expression and element
        // 1 its result.
        return history().elementAt(0) + "=" + history().elementAt(1);
    }

    private static Vector<?> history() {
        return (Vector<?>) field("history");
    }

    private static Object field(String name) {
        try {
            Field f = CalcCanvas.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(canvas);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String window() {
        return OptionsForm.minX + ".." + OptionsForm.maxX + " " + OptionsForm.minY + ".." + OptionsForm.maxY
                + " " + OptionsForm.rangeX + "x" + OptionsForm.rangeY;
    }

    /** Paints the canvas, once the host has done painting it, into an Image. */
    private static Image view() {
        canvas.serviceRepaints();
        return Host.paint(canvas);
    }

    /** Whether a pixel of the colour lies in columns left to right (exclusive) and rows top to bottom. */
    private static boolean drawn(Image image, int rgb, int left, int right, int top, int bottom) {
        int[] pixel = new int[1];
        // Returns at the first match, so it tells only whether the colour is present, not how much
        // of it.
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                image.getRGB(pixel, 0, 1, x, y, 1, 1);
                if ((pixel[0] & 0xffffff) == rgb) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The curve reaches both side tenths and the email line at the bottom was drawn last. */
    private static void assertWholeView(Image image) {
        int w = image.getWidth();
        int h = image.getHeight();
        // The side tenths of a 240-pixel-wide image are columns 0-23 and 216-239; the curve must
        // reach both.
        assertTrue(drawn(image, CURVE, 0, w / 10, 0, h));
        assertTrue(drawn(image, CURVE, w - w / 10, w, 0, h));
        assertTrue(emailDrawn(image));
    }

    private static boolean emailDrawn(Image image) {
        int w = image.getWidth();
        int h = image.getHeight();
        // Searches the middle third of the width in the bottom 12 rows.
        return drawn(image, EMAIL, w / 3, 2 * w / 3, h - 12, h);
    }

    @Test
    public void calcPutsTheResultAndExpressionAtTheHeadOfTheHistory() {
        type("2*13*445"); // 2+3*45, then Clear takes the 5
        // While entries remain, the third command is Clear, and Clear takes away the last entry.
        assertEquals("Calc Options Clear", Host.labels());
        Host.command("Clear");
        assertEquals("2+3*4=14", calc(""));
        // Calc empties the entries, and the third command then turns back into Exit.
        assertTrue(((Vector<?>) field("entries")).isEmpty());
        assertEquals("Calc Options Exit", Host.labels());
        // ANS stands for the previous result, 14, so 14+1 gives 15.
        assertEquals("ANS+1=15", calc("*7*11"));
        assertTrue(emailDrawn(view()));
    }

    @Test
    public void historyKeepsTheLatestFourPairs() {
        for (char k = '1'; k <= '5'; k++) {
            calc(String.valueOf(k));
        }
        // Five calcs leave only the newest four pairs, newest first; the pair for 1 has been
        // dropped.
        assertEquals("[5, 5, 4, 4, 3, 3, 2, 2]", history().toString());
    }

    @Test
    public void xPlotsACurveAndYDrawsTheMesh() {
        type("*8"); // x
        Host.command("Calc");
        // Calc on x puts the canvas in mode 1, a plot, and on y in mode 2, the mesh; '*' returns
        // it to mode 0.
        assertEquals(1, field("mode"));
        assertWholeView(view());
        Host.key('*');
        Host.command("Clear");

        type("*9"); // y
        Host.command("Calc");
        assertEquals(2, field("mode"));
        assertWholeView(view());
        Host.key('*');
        assertEquals(0, field("mode"));
        Host.command("Clear");
    }

    @Test
    public void plotSkipsPointsWhereTheFunctionIsUndefined() {
        type("**2*8"); // sqrt(x: NaN left of x = 0
        Host.command("Calc");
        Image image = view();
        int w = image.getWidth();
        // Stops one column before the middle so that the point at x = 0 isn't counted; sqrt is NaN
        // to the left of it, so nothing may be drawn there.
        assertFalse(drawn(image, CURVE, 0, w / 2 - 1, 0, image.getHeight()));
        assertTrue(drawn(image, CURVE, w - w / 10, w, 0, image.getHeight()));
        Host.key('*');
        Host.command("Clear");
        // Each Clear removes one entry, so sqrt( and x need two.
        Host.command("Clear");
    }

    @Test
    public void graphKeysMoveWidenAndNarrowTheWindow() {
        type("*8"); // x
        Host.command("Calc");
        // Each pair is a key string and the window after it. 1 and 7 widen and narrow x by one on
        // each side (-5..5 to -6..6 and back), and 3 and 9 do the same for y. 2 moves y down by
        // one and 8 moves it back; 4 moves x up by one and 6 moves it back. Five 7s narrow x to
        // -1..1.
        String[] steps = {
            "1", "-6..6 -5..5 12x10", "3", "-6..6 -6..6 12x12", "7", "-5..5 -6..6 10x12",
            "9", "-5..5 -5..5 10x10", "2", "-5..5 -6..4 10x10", "8", "-5..5 -5..5 10x10",
            "4", "-4..6 -5..5 10x10", "6", "-5..5 -5..5 10x10", "77777", "-1..1 -5..5 2x10",
        };
        for (int i = 0; i < steps.length; i += 2) {
            type(steps[i]);
            // The key string is the failure message, so a mismatch names the step.
            assertEquals(steps[i], steps[i + 1], window());
        }
        // The up game key moves y down by one, as 2 did.
        Host.key(canvas.getKeyCode(Canvas.UP));
        assertEquals("-1..1 -6..4 2x10", window());
        Host.key('*');
        assertEquals(0, field("mode"));
        Host.command("Clear");
    }

    @Test
    public void optionsOkStoresTheValuesAndCancelKeepsThem() {
        options("Ok", 0, "30", "5", "003", "002", "4");
        // The ranges are max minus min: 5-(-3) = 8 and 4-(-2) = 6.
        assertEquals("-3..5 -2..4 8x6", window());
        assertEquals(30, OptionsForm.pointCount);

        // Zeroing the statics and then loading into a new form shows that Ok stored the values,
        // not only kept them in memory.
        OptionsForm.minX = 0;
        OptionsForm.rangeX = 0;
        new OptionsForm().loadSettings();
        assertEquals("-3..5 -2..4 8x6", window());

        // Cancel leaves both the window and the angle unit, still 0, as they were.
        options("Cancel", 1, "10", "1", "2", "1", "2");
        assertEquals("-3..5 -2..4 8x6", window());
        assertEquals(0, OptionsForm.trigMode);

        // The cleared field sets minX to 0, so rangeX becomes 5-0 = 5.
        options("Ok", 0, "30", "", "5", "002", "4"); // a cleared field reads 0
        assertEquals("0..5 -2..4 5x6", window());
    }

    @Test
    public void degreeAndGradModesChangeSinAndAsin() {
        // In radians asin(1) is pi/2. Unit 1 (degrees) gives 90 and unit 2 (grads) gives 100, and
        // sin of 90 or 100 in those units reads exactly 1.
        assertEquals("asin(1=1.5707963267948966", calc("*041"));
        options("Ok", 1, "25", "005", "5", "005", "5");
        assertEquals("sin(90=1", calc("*0190"));
        assertEquals("asin(1=90", calc("*041"));
        options("Ok", 2, "25", "005", "5", "005", "5");
        assertEquals("sin(100=1", calc("*01100"));
        assertEquals("asin(1=100", calc("*041"));
    }

    @Test
    public void minusAndDivideGroupLeftPowerRightUnaryMinusFirst() {
        // 8-3-2 = (8-3)-2 = 3 and 8/4/2 = 1 group left; 2^3^2 = 2^9 = 512 groups right; and -2^2 =
        // (-2)^2 = 4 because unary minus binds first.
        assertEquals("8-3-2=3", calc("8*23*22"));
        assertEquals("8/4/2=1", calc("8*54*52"));
        assertEquals("2^3^2=512", calc("2**13**12"));
        assertEquals("-2^2=4", calc("*22**12"));
    }

    @Test
    public void implicitMultiplicationAMissingParenthesisAndAStrayOne() throws Exception {
        // With x = 3, "2 x" multiplies implicitly to 6, and "2(1+x" closes itself at the end:
        // 2*(1+3) = 8.
        assertEquals("6", evaluateX(3, "2", "x"));
        assertEquals("8", evaluateX(3, "2", "(", "1", "+", "x"));
        try {
            // A stray ) must raise an exception rather than end the parse quietly.
            evaluateX(3, "2", ")", "+", "1");
            fail("the tokens after the stray ) were dropped");
        } catch (Exception expected) {
        }
    }

    /** Parses the tokens as the canvas does and evaluates them for this x. */
    private static String evaluateX(int x, String... tokens) throws Exception {
        Vector<String> entries = new Vector<String>();
        for (int i = 0; i < tokens.length; i++) {
            int code = 0;
            // Finds each token by linear search of the parser's token table; an unknown token runs
            // off the end of the table.
            while (!ExpressionParser2.tokens[code].equals(tokens[i])) {
                code++;
            }
            entries.addElement(ExpressionParser2.tokens[code]);
        }
        ExpressionParser2.parse(entries.elements(), Format.ZERO);
        return ExpressionParser2.evaluateX(new Format(x)).toString();
    }

    @Test
    public void aNumberNeedsADigitBesideItsPoint() {
        // A trailing or leading point is accepted: "5." reads as 5 and ".5" as 0.5.
        assertEquals("5.=5", calc("5#"));
        assertEquals(".5=0.5", calc("#5"));
        // A lone point isn't evaluated: the history head stays the previous .5, the point stays in
        // entries and Clear is still offered.
        assertEquals(".5=0.5", calc("#"));
        assertEquals("[.]", field("entries").toString());
        assertEquals("Calc Options Clear", Host.labels());
        Host.command("Clear");
    }

    @Test
    public void permutationsAndCombinationsForPositiveAndNegativeN() {
        // ';' separates the arguments and is reached with '>'. P(5;2) = 5*4 = 20 and C(5;2) = 20/2
        // = 10; for n = -3, P(-3;3) = (-3)(-4)(-5) = -60 and C(-3;2) = (-3)(-4)/2 = 6.
        assertEquals("P(5;2=20", calc("*#25>2"));
        assertEquals("C(5;2=10", calc("*#35>2"));
        assertEquals("P(-3;3=-60", calc("*#2*23>3"));
        assertEquals("C(-3;2=6", calc("*#3*23>2"));
    }

    @Test
    public void sqrtAndFactorialWhichIsNaNForANonWholeNumber() {
        // fac(5) = 120, while 2.5 isn't a whole number and gives NaN.
        assertEquals("fac(5=120", calc("*#15"));
        assertEquals("fac(2.5=NaN", calc("*#12#5"));
        assertEquals("sqrt(16=4", calc("**216"));
    }

    @Test
    public void aResultsTextReadsBackAsTheSameNumber() {
        // ANS reuses the shown result: 0.3333333333333333 times 3 reads back as 1, and Infinity as
        // ANS stays Infinity.
        assertEquals("1/3=0.3333333333333333", calc("1*53"));
        assertEquals("ANS*3=1", calc("*7*43"));
        assertEquals("1/0=Infinity", calc("1*50"));
        assertEquals("ANS=Infinity", calc("*7"));
    }
}
