/*
 * Drives the grapher's input form through Host: each draw finds a function family in the start
 * List by its title text, fills the five coefficient fields, the expression field and seven
 * toggles, presses Draw and waits for the GraphCanvas2. Pictures are checked by painting the
 * canvas into an Image and sampling pixel colours at offsets from its centerX and centerY. Held
 * keys are checked through gridStep and the centre. After each test Back is issued until the
 * family list is current again, so every draw starts from it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import Matematika.Matematika_2;
import suite.Host;

/** GraphCanvas2 drawn from the grapher's input form, painted into an Image, and its held keys. */
public class GraphCanvas2Test {

    private static final int RED = 0xFF0000;
    private static final int GREY = 0xC8C8C8;
    private static final int BLUE = 0x0000FF;

    private static Matematika_2 calc;
    private static List families;

    @BeforeClass
    public static void start() {
        calc = (Matematika_2) Host.start("Matematika.Matematika_2");
        // The first screen shown after start is this List; it is kept so the @After step knows
        // when to stop going back.
        families = (List) Host.await(List.class);
    }

    @After
    public void backToTheList() {
        while (Host.current() != families) {
            Host.command("Back");
        }
    }

    /** Chooses the family of the mode, fills a..e, the expression and the toggles (bit i: i), draws. */
    private static GraphCanvas2 draw(int mode, String coefs, String expression, int toggles) {
        pressDraw(mode, coefs, expression, toggles);
        return (GraphCanvas2) Host.await(GraphCanvas2.class);
    }

    private static void pressDraw(int mode, String coefs, String expression, int toggles) {
        int i = 0;
        // Searches for the entry whose text equals text(mode); if no entry matches, getString is
        // eventually called past the end and throws.
        while (!families.getString(i).equals(calc.text(mode))) {
            i++;
        }
        Host.select(i);
        // coefs must hold at least five space-separated values; only the first five are used.
        String[] c = coefs.split(" ");
        calc.coefAField.setString(c[0]);
        calc.coefBField.setString(c[1]);
        calc.coefCField.setString(c[2]);
        calc.coefDField.setString(c[3]);
        calc.coefEField.setString(c[4]);
        calc.expressionField.setString(expression);
        for (int t = 0; t < 7; t++) {
            // Toggle t is selected exactly when bit t of toggles is set: 127 selects all seven, 1
            // only the first.
            calc.absToggles.setSelectedIndex(t, (toggles >> t & 1) == 1);
        }
        Host.command("Draw");
    }

    private static int rgb(Image img, int x, int y) {
        int[] p = new int[1];
        img.getRGB(p, 0, 1, x, y, 1, 1);
        // The alpha byte is masked off so pixels compare against plain 0xRRGGBB constants.
        return p[0] & 0xFFFFFF;
    }

    /** True if some pixel of column x between rows y0 and y1 has the colour. */
    private static boolean any(Image img, int color, int x, int y0, int y1) {
        for (int y = y0; y <= y1; y++) {
            if (rgb(img, x, y) == color) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyModePaintsWithAndWithoutToggles() {
        // a = -0.5: x^a over negative x and a^(dx+e) give NaN; fct(x) of a negative x as well
        int[] modes = {16, 17, 18, 19, 24, 25, 28, 29, 32, 37};
        for (int m = 0; m < modes.length; m++) {
            for (int t = 0; t < 2; t++) {
                // Each mode is drawn once with no toggles (t = 0) and once with all of them (t *
                // 127 = 127).
                GraphCanvas2 graph = draw(modes[m], "-0.5 2 -1 1 0.5", "fct(x)+pow(x)(0.5)", t * 127);
                Host.paint(graph);
                // Two Backs return through the form to the family list before the next draw.
                Host.command("Back");
                Host.command("Back");
            }
        }
        // At least one of the twenty draws must have reported the message of text 251.
        assertTrue(calc.errorText.indexOf(calc.text(251)) >= 0);
    }

    @Test
    public void lineWithAToggleDrawsTheRedAbsoluteCurveBesideTheGreyOne() {
        GraphCanvas2 graph = draw(16, "2 -3 0 0 0", "", 1);
        Image img = Host.paint(graph);
        // The samples assume 10 pixels per unit at the starting zoom: x = -0.7 lies at cx - 7, and
        // y = ±4.4 lies 44 pixels from cy.
        int cx = graph.centerX, cy = graph.centerY;
        // x = -0.7: 2x-3 = -4.4 in grey, |2x-3| = 4.4 in red, nothing red below the axis
        assertTrue(any(img, RED, cx - 7, cy - 47, cy - 41));
        assertTrue(any(img, GREY, cx - 7, cy + 41, cy + 47));
        assertFalse(any(img, RED, cx - 7, cy + 1, graph.height - 1));
        // root 1.5 and intercept -3 marked in blue
        assertEquals(BLUE, rgb(img, cx + 15, cy - 2));
        assertEquals(BLUE, rgb(img, cx - 2, cy + 30));
    }

    @Test
    public void parabolasMarkTheirRootsInterceptAndVertex() {
        // two roots -1 and 3, intercept -3, vertex (1, -4)
        GraphCanvas2 graph = draw(17, "1 -2 -3 0 0", "", 0);
        Image img = Host.paint(graph);
        int cx = graph.centerX, cy = graph.centerY;
        // Roots -1 and 3 sit at cx - 10 and cx + 30; the vertex (1, -4) is checked at (cx + 8, cy
        // + 38), two pixels left of and above (cx + 10, cy + 40).
        assertEquals(BLUE, rgb(img, cx - 10, cy - 2));
        assertEquals(BLUE, rgb(img, cx + 30, cy - 2));
        assertEquals(BLUE, rgb(img, cx - 2, cy + 30));
        assertEquals(BLUE, rgb(img, cx + 8, cy + 38));
        backToTheList();

        // one root 1, which is the vertex: no cross
        img = Host.paint(draw(17, "1 -2 1 0 0", "", 0));
        assertEquals(BLUE, rgb(img, cx + 10, cy - 2));
        // At a double root the vertex lies on the axis, and the pixel where its mark would be
        // sampled must not be blue.
        assertFalse(BLUE == rgb(img, cx + 8, cy - 2));
        backToTheList();

        // no real root: nothing marked on the x axis, vertex (-1, 3)
        img = Host.paint(draw(17, "2 4 5 0 0", "", 0));
        // Every column of the row just above the axis is scanned, using the width of the first
        // canvas.
        for (int x = 0; x < graph.width; x++) {
            assertFalse(BLUE == rgb(img, x, cy - 2));
        }
        // The vertex (-1, 3) maps to (cx - 10, cy - 30), sampled two pixels left and above.
        assertEquals(BLUE, rgb(img, cx - 12, cy - 32));
    }

    @Test
    public void expressionErrorsShowInAnAlertBeforeTheGraph() {
        pressDraw(37, "0 0 0 0 0", "2*sin(x", 0);
        Alert alert = (Alert) Host.await(Alert.class);
        assertEquals(calc.text(37), alert.getTitle());
        assertTrue(alert.getString(), alert.getString().indexOf(calc.text(246)) >= 0);
        Host.dismiss();
        // After the alert is dismissed the canvas is shown, so an expression error does not stop
        // the graph from being drawn.
        assertTrue(Host.current() instanceof GraphCanvas2);
        backToTheList();

        pressDraw(37, "0 0 0 0 0", "x*x", 0);
        // With a valid expression no alert is expected, so the canvas should be current right
        // after Draw.
        GraphCanvas2 graph = (GraphCanvas2) Host.current();
        Image img = Host.paint(graph);
        // x = 1.6: y = 2.56
        assertTrue(any(img, RED, graph.centerX + 16, graph.centerY - 27, graph.centerY - 24));
    }

    /** Holds the key for the time, releases it and lets a tick already under way finish. */
    private static void hold(int key, long millis) {
        Host.press(key);
        Host.sleep(millis);
        Host.release(key);
        Host.sleep(250);
    }

    @Test
    public void heldKeysZoomAndPanUntilReleased() {
        GraphCanvas2 graph = draw(16, "1 0 0 0 0", "", 0);
        // Holding 1 for half a second must grow gridStep past 10, and the extra half second after
        // release checks that zooming stopped.
        hold(Canvas.KEY_NUM1, 500);
        int step = graph.gridStep;
        assertTrue(step > 10);
        Host.sleep(500);
        assertEquals(step, graph.gridStep);

        // Holding 7 for two seconds must bring gridStep down to 1.
        hold(Canvas.KEY_NUM7, 2000);
        assertEquals(1, graph.gridStep);

        int cx = graph.centerX, cy = graph.centerY;
        // Each half-second hold must move the centre by at least 11 pixels: 6 to the left, 4 to
        // the right, 2 down and 8 up.
        hold(Canvas.KEY_NUM6, 500);
        assertTrue(graph.centerX <= cx - 11);
        cx = graph.centerX;
        hold(Canvas.KEY_NUM4, 500);
        assertTrue(graph.centerX >= cx + 11);
        hold(Canvas.KEY_NUM2, 500);
        assertTrue(graph.centerY >= cy + 11);
        cy = graph.centerY;
        hold(Canvas.KEY_NUM8, 500);
        assertTrue(graph.centerY <= cy - 11);
        cy = graph.centerY;
        Host.sleep(500);
        // After release and a further half second the centre must not have moved.
        assertEquals(cy, graph.centerY);
    }
}
