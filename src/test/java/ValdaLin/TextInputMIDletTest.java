/*
 * Starts the maths suite's MIDlet and checks, in name order, three things: that it opens on its
 * canvas menu with the sample program loaded, that choosing the menu's Exit entry ends it and
 * cancels its timer, and that a host-side destroyApp on a fresh start also cancels that timer.
 */
package ValdaLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Image;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import suite.Host;
import unnamed.CalcState;
import unnamed.DisplayState;

/** The maths suite's MIDlet: it starts to its canvas's menu and Exit ends it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TextInputMIDletTest {
    private static TextInputMIDlet midlet;

    @Test
    public void t1StartShowsTheMenuWithTheSampleProgramLoaded() {
        midlet = (TextInputMIDlet) Host.start("ValdaLin.TextInputMIDlet");
        DisplayState ds = (DisplayState) Host.await(DisplayState.class);
        Image shown = Host.paint(ds);
        int[] rgb = new int[1];
        // Reads the rightmost pixel just below the text top, where the first menu row shows its
        // highlight tint.
        shown.getRGB(rgb, 0, 1, ds.getWidth() - 1, CalcState.textTop + 1, 1, 1);
        assertEquals(13884671, rgb[0] & 0xFFFFFF); // Program, highlighted
        String sample = CalcState.sampleProgramText;
        // Loading copies the sample into the start of the shared input buffer and puts the cursor
        // at offset 0 on the top text row.
        assertEquals(sample, new String(CalcState.inputBuffer, 0, sample.length()));
        assertEquals(0, CalcState.cursorPos);
        assertEquals(CalcState.textTop, CalcState.cursorY);
    }

    @Test
    public void t2ExitCancelsTheTimerAndEndsTheMidlet() {
        // Two -2 keys move the menu to its third row, which -5 chooses. The MIDlet ends on its own
        // thread, so the loop polls for about a second.
        Host.key(-2);
        Host.key(-2);
        Host.press(-5);
        for (int i = 0; i < 100 && !Host.ended(); i++) {
            Host.sleep(10);
        }
        assertTrue(Host.ended());
        assertCancelled(midlet.timer);
    }

    @Test
    public void t3DestroyAppFromTheHostCancelsTheTimer() {
        midlet = (TextInputMIDlet) Host.start("ValdaLin.TextInputMIDlet");
        midlet.destroyApp(true);
        assertCancelled(midlet.timer);
    }

    /**
     * Timer.schedule throws IllegalStateException once the timer is cancelled, so reaching fail
     * means the timer is still live.
     */
    private static void assertCancelled(Timer timer) {
        try {
            timer.schedule(new TimerTask() {
                public void run() {
                }
            }, 1);
            fail("the timer still runs");
        } catch (IllegalStateException e) {
            // cancelled
        }
    }
}
