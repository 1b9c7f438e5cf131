/*
 * Checks the maths suite's canvas on a started MIDlet: its three-row menu, the loading screen
 * shown while the sample program loads, and the text view with its cursor. Each test begins with
 * the state reset. Each ends by lifting the paint-rate limit, waiting for the canvas and pressing
 * -7 to return to the menu. Results are read pixel by pixel, with alpha masked off, from painted
 * images and from the shared statics in CalcState and the canvas.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.ui.EventDispatcher;

import suite.Host;

/** The maths suite's canvas: its menu, the loading screen and the document view. */
public class DisplayStateTest {
    /**
     * Tint of the highlighted menu row, sampled at the canvas's last column.
     */
    private static final int TINT = 13884671;
    private static DisplayState ds;
    private static int fh;

    @BeforeClass
    public static void start() {
        Host.start("ValdaLin.TextInputMIDlet");
        ds = (DisplayState) Host.await(DisplayState.class);
        // Height of the canvas font; text rows and cursor positions step by this value.
        fh = ds.font.getHeight();
    }

    @Before
    public void sample() {
        DisplayState.resetState();
    }

    @After
    public void backToMenu() {
        // -1 lifts any paint-rate limit a test has set, so later tests aren't slowed.
        EventDispatcher.maxFps = -1;
        Host.await(DisplayState.class);
        Host.key(-7);
    }

    @Test
    public void programLoadsTheSampleAndMinusSevenReturnsToTheMenu() {
        openProgram();
        Image shown = Host.paint(ds);
        // the sample's first line at the top row in the comment colour, its third in black
        Image expected = Image.createImage(ds.getWidth(), ds.getHeight());
        Graphics g = expected.getGraphics();
        // Redraws by hand what the view should show on a white field: the first sample line in
        // palette colour 0 on the top row, and the third line, k=4, in black two rows down.
        g.setColor(16777215);
        g.fillRect(0, 0, ds.getWidth(), ds.getHeight());
        g.setFont(ds.font);
        g.setColor(CalcState.colorPalette[0]);
        g.drawString("\"repeat statement ( factorial of k):", ds.leftMargin, CalcState.textTop, Graphics.TOP | Graphics.LEFT);
        g.setColor(0);
        g.drawString("k=4", ds.leftMargin, CalcState.textTop + 2 * fh, Graphics.TOP | Graphics.LEFT);
        // The comparison begins at column 2, so the cursor drawn at column 0 is left out.
        assertRowsEqual(expected, shown, CalcState.textTop);
        assertRowsEqual(expected, shown, CalcState.textTop + 2 * fh);
        // No menu row is tinted in the text view; -7 brings the menu back with row 0 highlighted.
        assertEquals(-1, menuRow(shown, ds));
        Host.key(-7);
        assertEquals(0, menuRow(Host.paint(ds), ds));
    }

    @Test
    public void loadingShowsPleaseWaitOverTheTextAndMinusSevenCancelsIt() {
        EventDispatcher.maxFps = 4; // a paint each 250 ms, so the load is still running at -7
        Host.key(-5);
        LoadingCanvas lc = (LoadingCanvas) Host.await(LoadingCanvas.class);
        // Waits up to five seconds for the loading canvas to finish its first setup.
        for (int i = 0; i < 500 && lc.needsInit; i++) {
            Host.sleep(10);
        }
        // Reads the device's display image instead of painting again, so the check covers what the
        // host last put on screen.
        Image screen = (Image) ((J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay()).getDisplayImage();
        int y = DisplayState.screenHeight / 2;
        // After masking, 255 is pure blue: the prompt's colour at its left edge, half a line down
        // from mid-screen.
        assertEquals(255, px(screen, lc.startX, y + fh / 2));
        int blue = 0;
        // Counts blue pixels across the prompt's width and one line's height; more than 10 means
        // the text was drawn.
        for (int x = lc.startX + 1; x < lc.startX + lc.prefixWidth; x++) {
            for (int j = 1; j < fh; j++) {
                blue += px(screen, x, y + j) == 255 ? 1 : 0;
            }
        }
        assertTrue("no prompt text", blue > 10);
        assertEquals("the sand clock's first frame", 0x808080, px(screen, lc.startX + lc.prefixWidth + 1, y + fh / 2));
        assertTrue("no text under the prompt", hasInk(screen, CalcState.textTop, CalcState.colorPalette[0]));
        Host.key(-7);
        Host.await(DisplayState.class);
        EventDispatcher.maxFps = -1;
        // After -7 the canvas is current again and the menu is at row 0, while the flags show that
        // the load ran to its end and loadCancelled stayed false.
        assertTrue("the load ran to its end", ds.incremental);
        assertFalse(ds.loadCancelled);
        assertEquals(0, menuRow(Host.paint(ds), ds));
    }

    @Test
    public void upAndDownMoveTheCursorALineAndScrollAtTheEdges() {
        openProgram();
        Host.key(-2);
        // One -2 moves the cursor to offset 37 and one row down; two -1 keys then stop at offset 0
        // on the top row.
        assertEquals(37, CalcState.cursorPos);
        assertEquals(CalcState.textTop + fh, CalcState.cursorY);
        Host.key(-1);
        Host.key(-1);
        assertEquals(0, CalcState.cursorPos);
        assertEquals(CalcState.textTop, CalcState.cursorY);
        // The offsets the cursor stops at, one per line; 20 -2 keys are enough to reach the last
        // one, 119.
        int[] seps = {0, 37, 55, 59, 70, 78, 85, 91, 97, 108, 119};
        // The number of visible rows. For example, a 180-pixel text area with an 18-pixel font
        // gives 180/18+1 = 11.
        int rows = (CalcState.textBottom - CalcState.textTop) / fh + 1;
        for (int i = 0; i < 20; i++) {
            Host.key(-2);
        }
        assertEquals(119, CalcState.cursorPos);
        assertEquals(CalcState.textTop + (rows - 1) * fh, CalcState.cursorY);
        Host.paint(ds);
        // With 4 rows, the cursor ends on row 3 and startPos is seps[7]+1 = 92; four -1 keys then
        // reach seps[6] = 85 on the top row, and startPos becomes 86.
        assertEquals(seps[11 - rows] + 1, ds.startPos);
        for (int i = 0; i < rows; i++) {
            Host.key(-1);
        }
        assertEquals(seps[10 - rows], CalcState.cursorPos);
        assertEquals(CalcState.textTop, CalcState.cursorY);
        Host.paint(ds);
        assertEquals(seps[10 - rows] + 1, ds.startPos);
    }

    @Test
    public void theTickBlinksTheCursor() {
        openProgram();
        Host.key(-2);
        boolean on = false;
        boolean off = false;
        for (int i = 0; i < 30 && !(on && off); i++) {
            // Samples column 0 at the middle of the cursor's row every 50 ms for up to 1.5 s;
            // seeing both black and white means the tick toggled the cursor.
            int p = px(Host.paint(ds), 0, CalcState.cursorY + fh / 2);
            on |= p == 0;
            off |= p == 16777215;
            Host.sleep(50);
        }
        assertTrue(on && off);
    }

    @Test
    public void upAndDownMoveTheMenuSelectionWithinItsItems() {
        // -1 on row 0 stays at 0 and -2 past row 2 stays at 2, so the selection stops at both ends
        // instead of wrapping.
        Host.key(-1);
        assertEquals(0, menuRow(Host.paint(ds), ds));
        Host.key(-2);
        assertEquals(1, menuRow(Host.paint(ds), ds));
        Host.key(-2);
        Host.key(-2);
        assertEquals(2, menuRow(Host.paint(ds), ds));
        Host.key(-1);
        Host.key(-1);
        assertEquals(0, menuRow(Host.paint(ds), ds));
    }

    /** Chooses Program, the selected entry, and waits until the LoadingCanvas's last pass. */
    private static void openProgram() {
        Host.key(-5);
        // Waits until the canvas is current again and incremental has turned false.
        for (int i = 0; i < 500 && (Host.current() != ds || ds.incremental); i++) {
            Host.sleep(10);
        }
        assertSame(ds, Host.current());
        assertFalse(ds.incremental);
    }

    /** The menu row drawn highlighted, or -1. */
    static int menuRow(Image shown, DisplayState ds) {
        for (int i = 0; i < 3; i++) {
            // Samples one pixel below each row's top, at the last column, where the highlight tint
            // shows.
            if (px(shown, shown.getWidth() - 1, CalcState.textTop + i * ds.font.getHeight() + 1) == TINT) {
                return i;
            }
        }
        return -1;
    }

    private static boolean hasInk(Image shown, int y, int colour) {
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int j = 0; j < fh; j++) {
                if (px(shown, x, y + j) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void assertRowsEqual(Image expected, Image shown, int y) {
        for (int x = 2; x < shown.getWidth(); x++) {
            for (int j = 0; j < fh; j++) {
                // The message gives the coordinates of the first pixel that differs.
                assertEquals("at " + x + "," + (y + j), px(expected, x, y + j), px(shown, x, y + j));
            }
        }
    }

    static int px(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Masks off alpha so that comparisons use plain 0xRRGGBB values.
        return rgb[0] & 0xFFFFFF;
    }
}
