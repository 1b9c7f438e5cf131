/*
 * Tests the grapher's expression evaluator through one Matematika_2 instance, evaluating each
 * expression at x = 2 and reading the messages it appends to calc.errorText. errorText is cleared
 * before every test and between the error cases, so each check on it sees only the evaluation just
 * run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import Matematika.Matematika_2;
import suite.Host;

/** The grapher's expression evaluator (mode 37), with the started MIDlet as its calc. */
public class ExpressionParserTest {

    private static Matematika_2 calc;

    @BeforeClass
    public static void start() {
        // Started once for the class and shared through the static field by every test.
        calc = (Matematika_2) Host.start("Matematika.Matematika_2");
    }

    @Before
    public void noErrors() {
        // Needed because calc outlives each test, so messages from an earlier test would otherwise
        // still be in errorText.
        calc.errorText = "";
    }

    /** The expression's value at x = 2. */
    private static double eval(String expression) {
        return new ExpressionParser(expression, 2, calc).result;
    }

    private static void assertReported(int text) {
        // errorText is passed as the failure message, so a failed check shows what was reported
        // instead.
        assertTrue(calc.errorText, calc.errorText.indexOf(calc.text(text)) >= 0);
    }

    @Test
    public void precedenceLeftGroupingParenthesesAndNumbers() {
        assertEquals(14, eval("2+3*4"), 0);
        assertEquals(5, eval("8-2-1"), 0);
        assertEquals(1, eval("8/4/2"), 0);
        assertEquals(20, eval("(x+3)*4"), 0);
        assertEquals(-3, eval("-(1+(2))"), 0);
        assertEquals(0.25, eval("2.5e-1"), 1e-15);
        // A comma is taken as the decimal point, so 1,5 evaluates to 1.5.
        assertEquals(1.5, eval("1,5"), 1e-15);
        assertEquals("", calc.errorText);
    }

    @Test
    public void functions() {
        assertEquals(1, eval("sin(pi/2)"), 1e-12);
        // pow and root take their second argument as a separate parenthesised group: pow(2)(10) is
        // 2^10 = 1024.
        assertEquals(1024, eval("pow(2)(10)"), 0);
        assertEquals(-8, eval("pow(opp(x))(3)"), 0);
        assertEquals(3, eval("root(27)(3)"), 1e-9);
        assertEquals(120, eval("fct(5)"), 0);
        assertEquals(3, eval("indv(7.9)(x)"), 0);
        assertEquals(1, eval("rest(7)(3)"), 0);
        assertEquals(1, eval("log(e)"), 1e-12);
        assertEquals(3, eval("logd(1000)"), 1e-12);
        assertEquals(30, eval("arcsind(0.5)"), 1e-9);
        // An unknown name adds nothing and reports nothing: x + foo(3) at x = 2 gives 2, and
        // errorText stays empty.
        assertEquals(2, eval("x+foo(3)"), 0);
        assertEquals("", calc.errorText);
    }

    @Test
    public void errorsAreReportedAndEvaluationGoesOn() {
        // Evaluation continues past the division by zero: 6/0 yields 6 and the message of text 245
        // is reported.
        assertEquals(6, eval("6/0"), 0);
        assertReported(245);

        calc.errorText = "";
        // pow(-8)(0.5) contributes 0 and reports text 251, so the whole sum is 0 + 1 = 1.
        assertEquals(1, eval("pow(opp(8))(0.5)+1"), 0);
        assertReported(251);

        calc.errorText = "";
        assertEquals(0, eval("rest(7)(0)"), 0);
        assertReported(245);

        calc.errorText = "";
        assertEquals(0, eval("indv(7)(0.5)"), 0);
        assertEquals(0, eval("rest(7)(0.5)"), 0);
        assertReported(245);

        calc.errorText = "";
        // The unclosed group is still evaluated, giving 5, and text 246 is reported.
        assertEquals(5, eval("(2+3"), 0);
        assertReported(246);

        calc.errorText = "";
        assertEquals(2, eval("2+sin"), 0); // a name with no group after it
        assertReported(246);
    }
}
