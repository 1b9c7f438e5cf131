/*
 * Opens the help page from the maths suite's menu by key codes (-2 moves down to the help row, -5
 * opens it, -7 goes back) and checks its scrollOffset while keys are pressed and held. The menu
 * DisplayState is found once for the class, and each test gets a newly opened page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import suite.Host;

/** The help page, opened from the maths suite's menu. */
public class HelpCanvasTest {
    private static DisplayState ds;
    private HelpCanvas help;

    @BeforeClass
    public static void start() {
        Host.start("ValdaLin.TextInputMIDlet");
        ds = (DisplayState) Host.await(DisplayState.class);
        // Moves the menu selection down one row, onto the row that opens help (row 1, as the first
        // test checks).
        Host.key(-2);
    }

    /** Help stays selected in the menu, so FIRE opens a new page each time. */
    @Before
    public void openHelp() {
        if (Host.current() instanceof HelpCanvas) {
            // Closes a page left open by an earlier test so that -5 is sent to the menu.
            Host.key(-7);
        }
        Host.key(-5);
        help = (HelpCanvas) Host.await(HelpCanvas.class);
    }

    @Test
    public void helpOpensFromTheMenuAndMinusSevenReturnsToIt() {
        assertEquals(0, help.scrollOffset);
        Host.key(-7);
        assertSame(ds, Host.current());
        assertEquals(1, DisplayStateTest.menuRow(Host.paint(ds), ds));
    }

    @Test
    public void upAndDownScrollALineAndTheOffsetStaysInRange() {
        Host.key(-2);
        assertEquals(1, help.scrollOffset);
        Host.key(-1);
        assertEquals(0, help.scrollOffset);
        Host.key(-1);
        Host.current(); // its paint has run
        assertEquals(0, help.scrollOffset);
        // Puts the offset at maxScroll - 1; a further down key must leave it there, so maxScroll -
        // 1 is the largest offset reached.
        help.scrollOffset = help.maxScroll - 1;
        Host.key(-2);
        Host.current();
        assertEquals(help.maxScroll - 1, help.scrollOffset);
    }

    @Test
    public void aHeldKeyScrollsOnFromTheEighthTickUntilReleased() {
        Host.press(-2);
        Host.sleep(500);
        // Half a second into the hold only the first line has scrolled.
        assertEquals(1, help.scrollOffset);
        Host.sleep(1000);
        Host.release(-2);
        int offset = help.scrollOffset;
        // After a further second of holding, the offset must have reached at least 4.
        assertTrue("offset " + offset, offset >= 4);
        Host.sleep(300);
        // Once released, the offset stays where it was.
        assertEquals(offset, help.scrollOffset);
    }
}
