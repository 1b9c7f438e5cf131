/*
 * Drives the grapher MIDlet through the host. One start captures the MIDlet and its family List,
 * and the tests run in name order, so they share one live MIDlet and Exit comes last. Coefficients
 * are typed straight into the input fields, and the MIDlet's derived values (roots, intercepts,
 * vertex, discriminant and number formatting) are read back through its methods.
 */
package Matematika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import suite.Host;
import unnamed.GraphCanvas2;

/** The grapher's MIDlet as the host runs it: list, input form, Draw, Back, Exit (last). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Matematika_2Test {

    /**
     * Shared by every test and set once in start, so each test sees the field values the one
     * before it left.
     */
    private static Matematika_2 calc;
    private static List families;

    @BeforeClass
    public static void start() {
        calc = (Matematika_2) Host.start("Matematika.Matematika_2");
        families = (List) Host.await(List.class);
    }

    /**
     * An empty string leaves a field blank, as the line test does for c.
     */
    private static void coefs(String a, String b, String c) {
        calc.coefAField.setString(a);
        calc.coefBField.setString(b);
        calc.coefCField.setString(c);
    }

    @Test
    public void t1_eachFamilyDrawsItsModeAndBackKeepsTheFields() {
        String modes = "";
        for (int i = 0; i < families.size(); i++) {
            Host.select(i);
            assertSame(calc.inputScreen, Host.current());
            // b is set to minus the row index so each drawn graph can be told apart: row 2 draws
            // with coefB -2.
            coefs("1", "-" + i, "");
            Host.command("Draw");
            GraphCanvas2 graph = (GraphCanvas2) Host.await(GraphCanvas2.class);
            // The canvas's mode must map back to the very label of the row that was chosen.
            assertEquals(families.getString(i), calc.text(graph.mode));
            modes += graph.mode + " ";
            assertEquals(-i, graph.coefB, 0);

            // The first Back returns to the input form with the typed values intact, and the
            // second returns to the list.
            Host.command("Back");
            assertSame(calc.inputScreen, Host.current());
            assertEquals("-" + i, calc.coefBField.getString());
            Host.command("Back");
            assertSame(families, Host.current());
        }
        // The modes of all rows in list order, so any change to the list's order or to a family's
        // mode changes this string.
        assertEquals("16 17 18 19 24 25 28 29 32 37 ", modes);
    }

    @Test
    public void t2_lineRootAndIntercept() {
        coefs("2", "-3", "");
        // For a=2 and b=-3 the root is -b/a = 1.5, and the intercept equals b.
        assertEquals(1.5, calc.linearRoot(), 1e-12);
        assertEquals(-3, calc.linearIntercept(), 0);
    }

    @Test
    public void t3_parabolasWithTwoOneAndNoRealRoots() {
        coefs("1", "0", "-4");
        // x^2-4: discriminant 0-4*1*(-4) = 16, roots -2 and 2, and vertex y -4, the same as the
        // intercept.
        assertEquals(16, calc.discriminant(), 0);
        assertEquals(-2, calc.firstRoot(), 1e-12);
        assertEquals(2, calc.secondRoot(), 1e-12);
        assertEquals(-4, calc.quadraticIntercept(), 0);
        assertEquals(-4, calc.vertexY(), 1e-12);

        // x^2-2x+1 has discriminant 4-4 = 0, so there is one double root, 1, at the vertex (1, 0).
        coefs("1", "-2", "1");
        assertEquals(0, calc.discriminant(), 0);
        assertEquals(1, calc.doubleRoot(), 1e-12);
        assertEquals(1, calc.vertexX(), 1e-12);
        assertEquals(0, calc.vertexY(), 0);

        // 2x^2+4x+5: discriminant 16-40 = -24, so there are no real roots; vertex x is -4/(2*2) =
        // -1 and vertex y is 2-4+5 = 3.
        coefs("2", "4", "5");
        assertEquals(-24, calc.discriminant(), 0);
        assertEquals(-1, calc.vertexX(), 1e-12);
        assertEquals(3, calc.vertexY(), 1e-12);
        assertEquals(5, calc.quadraticIntercept(), 0);
    }

    @Test
    public void t4_formatNumberCutsTheDecimals() {
        // Decimals are cut, not rounded: -0.3333 keeps two digits as -0.33, and an exponent stays
        // after the cut mantissa.
        assertEquals("-0.33", calc.formatNumber("-0.3333", 2));
        assertEquals("2.0", calc.formatNumber("2.0", 2));
        assertEquals("1.23E-5", calc.formatNumber("1.23456E-5", 2));
    }

    @Test
    public void t5_exitEndsTheMidlet() {
        // NAME_ASCENDING runs t5 last, so ending the MIDlet here leaves every earlier test a live
        // one.
        Host.command("Exit");
        assertTrue(Host.ended());
    }
}
