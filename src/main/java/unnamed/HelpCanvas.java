/*
 * Shows a fixed set of text lines on a full-screen canvas that the user scrolls one line at a
 * time. The constructor fills `lines`, derives every layout value from the font's height and the
 * screen height, and makes the canvas the current display. `paint` draws the static frame once,
 * then redraws the title bar and the window of rows starting at `scrollOffset`. Key codes -1 and
 * -2 move `scrollOffset` and start a `Timer` whose `ScrollTask` calls `onHoldTick`, so holding a
 * key keeps scrolling. Because that runs on the timer thread, `scrollOffset`, `holdTicks`,
 * `needsRedraw` and `lastKeyCode` are shared between the event thread and the timer thread.
 */
package unnamed;

import ValdaLin.TextInputMIDlet;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.FakeDisplay;
import multime.MultiME;
import multime.misc.PublicKeys;

public final class HelpCanvas extends Canvas implements CommandListener, PublicKeys {
    public TextInputMIDlet midlet;
    public Timer timer;
    /**
     * Number of whole font-height rows that fit the screen height; it is used only to derive
     * `visibleBottom`.
     */
    private short rowsPerPage;
    private int currentLine;
    private int textX;
    private int textY;
    /**
     * Counts `ScrollTask` ticks since the last press; reaching 8 turns on repeated scrolling.
     */
    public int holdTicks = 0;
    public boolean needsRedraw = false;
    public int leftMargin;
    public int fontHeight;
    /**
     * Lowest y at which a text row may still start; `drawLines` stops once `textY` goes past it.
     */
    public int visibleBottom;
    public int lastKeyCode;
    /**
     * Set to `lineCount - 3`, which is 83; `paint` pulls `scrollOffset` back whenever it reaches
     * this value.
     */
    public int maxScroll;
    public int scrollOffset;
    public int footerTop;
    /**
     * Must equal the number of entries the constructor assigns, because it sizes `lines` and
     * bounds the drawing loop.
     */
    public int lineCount = 86;
    public String[] lines;
    public Font font;
    /**
     * `styles`, `sizes` and `faces` are indexed by `styleIndex`, `sizeIndex` and `faceIndex`, so
     * the indices 1, 1 and 0 pick bold, medium and the system face.
     */
    public static int[] styles;
    public static int[] sizes;
    public static int[] faces;
    public int faceIndex;
    public int styleIndex;
    public int sizeIndex;
    public boolean firstPaint;

    static {
        MultiME.classLoaded("bu");
        HelpCanvas.styles = new int[]{Font.STYLE_PLAIN, Font.STYLE_BOLD, Font.STYLE_ITALIC};
        HelpCanvas.sizes = new int[]{Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE};
        HelpCanvas.faces = new int[]{Font.FACE_SYSTEM, Font.FACE_MONOSPACE, Font.FACE_PROPORTIONAL};
    }

    public HelpCanvas(final TextInputMIDlet midlet) {
        this.lines = new String[this.lineCount];
        this.faceIndex = 0;
        this.styleIndex = 1;
        this.sizeIndex = 1;
        this.firstPaint = true;
        this.midlet = midlet;
        this.setFullScreenMode(true);
        // each line ends with a tab, which marks where drawing stops
        this.lines[0] = "Full MobileMaths v1.6\t";
        this.lines[1] = "Made by Example Labs\t";
        this.lines[2] = "www.examplelabs.example\t";
        this.lines[3] = " \t";
        this.lines[4] = "Examplelabs.example\t";
        this.lines[5] = "reserves all rights to\t";
        this.lines[6] = "this software.\t";
        this.lines[7] = "  \t";
        this.lines[8] = "This package contains:\t";
        this.lines[9] = "-Professional calculator\t";
        this.lines[10] = "-Equation solver\t";
        this.lines[11] = "-Definite Integration \t";
        this.lines[12] = "-Function solver\t";
        this.lines[13] = "-Linear system solver\t";
        this.lines[14] = "-Graph 2D\t";
        this.lines[15] = "-Curve fitting\t";
        this.lines[16] = "-Unit Conversion\t";
        this.lines[17] = "-Matrix operations\t";
        this.lines[18] = "-Interpolation\t";
        this.lines[19] = "-Statistics\t";
        this.lines[20] = "-Graph 3D\t";
        this.lines[21] = "-Periodic Table\t";
        this.lines[22] = "-Molecular Weight\t";
        this.lines[23] = "-MathPro Language\t";
        this.lines[24] = "  \t";
        this.lines[25] = "Equation solver:\t";
        this.lines[26] = "to solve any equation\t";
        this.lines[27] = "of degre n\t";
        this.lines[28] = "a0x^n+a1x^(n-1)+..+a0=0\t";
        this.lines[29] = "  \t";
        this.lines[30] = "Definite Integration:\t";
        this.lines[31] = "solve numerically\t";
        this.lines[32] = "the integral of f(x).\t";
        this.lines[33] = "The function f(x)\t";
        this.lines[34] = "must be continued\t";
        this.lines[35] = "and derivable within\t";
        this.lines[36] = "the interval [x1..x2].\t";
        this.lines[37] = "  \t";
        this.lines[38] = "Function solver:\t";
        this.lines[39] = "find numerically\t";
        this.lines[40] = "the solution of \t";
        this.lines[41] = "f(x)=0 within\t";
        this.lines[42] = "interval of [x1..x2].\t";
        this.lines[43] = "The function f(x)\t";
        this.lines[44] = "must be continued\t";
        this.lines[45] = "and derivable within\t";
        this.lines[46] = " [x1..x2].\t";
        this.lines[47] = "  \t";
        this.lines[48] = "Linear system solver:\t";
        this.lines[49] = "solve linear system \t";
        this.lines[50] = "of degree n\t";
        this.lines[51] = "numerically.\t";
        this.lines[52] = "  \t";
        this.lines[53] = "Curve fitting:\t";
        this.lines[54] = " -Polynomial fitting\t";
        this.lines[55] = " -Multilinear fitting\t";
        this.lines[56] = " -Non linear fitting\t";
        this.lines[57] = "  \t";
        this.lines[58] = "Matrix operations:\t";
        this.lines[59] = " -Addition\t";
        this.lines[60] = " -Substaraction\t";
        this.lines[61] = " -Multiplication\t";
        this.lines[62] = " -Inverse\t";
        this.lines[63] = " -Transpose\t";
        this.lines[64] = " -Determinant\t";
        this.lines[65] = " -Solution of Ax=B\t";
        this.lines[66] = "  \t";
        this.lines[67] = "Interpolation:\t";
        this.lines[68] = "performing an\t";
        this.lines[69] = "interpolation using\t";
        this.lines[70] = "a cubic spline\t";
        this.lines[71] = "  \t";
        this.lines[72] = "Unit Conversion:\t";
        this.lines[73] = "  \t";
        this.lines[74] = "If you have any\t";
        this.lines[75] = "comments or feedback \t";
        this.lines[76] = " or would like\t";
        this.lines[77] = " to report a bug,\t";
        this.lines[78] = "please send an  \t";
        this.lines[79] = "e-mail to us:\t";
        this.lines[80] = "contact@examplelabs.example\t";
        this.lines[81] = "  \t";
        this.lines[82] = "Thank you for\t";
        this.lines[83] = "using our products.\t";
        this.lines[84] = "Copyright 2007-2009\t";
        this.lines[85] = "Example Labs\t";
        this.scrollOffset = 0;
        // The font is built before any metric is read, because `fontHeight`, `rowsPerPage`,
        // `visibleBottom` and `footerTop` all come from its height.
        this.font = Font.getFont(HelpCanvas.faces[this.faceIndex], HelpCanvas.styles[this.styleIndex], HelpCanvas.sizes[this.sizeIndex]);
        this.maxScroll = this.lineCount - 3;
        this.fontHeight = this.font.getHeight();
        final int height = this.getHeight();
        this.rowsPerPage = (short)(height / this.font.getHeight());
        // For a height of 320 and a font height of 20, `rowsPerPage` is 16, `visibleBottom` is 14
        // * 20 - 5 = 275, and `footerTop` is 320 - 40 - 5 = 275.
        this.visibleBottom = (this.rowsPerPage - 2) * this.font.getHeight() - this.font.getHeight() / 4;
        this.footerTop = height - 2 * this.font.getHeight() - this.font.getHeight() / 4;
        // Constructing the canvas also shows it, so callers need no separate display step.
        FakeDisplay.getDisplay(midlet).setCurrent(this);
    }

    public final void paint(final Graphics graphics) {
        // The bottom bar and its "Back" label are drawn only here, and the later fills stop above
        // that bar. With the example above, the white area spans y 20 to 295 and the bar starts at
        // 300.
        if (this.firstPaint) {
            graphics.setGrayScale(255);
            graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
            graphics.setColor(5395026);
            graphics.fillRect(0, 0, this.getWidth(), this.fontHeight - 2);
            this.faceIndex = 0;
            this.styleIndex = 1;
            this.sizeIndex = 1;
            this.font = Font.getFont(HelpCanvas.faces[this.faceIndex], HelpCanvas.styles[this.styleIndex], HelpCanvas.sizes[this.sizeIndex]);
            graphics.setFont(this.font);
            graphics.setColor(16711680);
            graphics.fillRect(0, this.getHeight() - this.font.getHeight(), this.getWidth(), this.font.getHeight());
            graphics.setColor(0);
            // Drawn from its left edge, so the label sits flush with the right edge.
            graphics.drawString("Back", this.getWidth() - this.font.stringWidth("Back"), this.getHeight() - this.font.getHeight(), Graphics.TOP | Graphics.LEFT);
            graphics.setColor(16777215);
            graphics.drawString("MobileMaths", this.getWidth() / 2, 1, Graphics.TOP | Graphics.HCENTER);
            this.firstPaint = false;
        }
        graphics.setFont(this.font);
        // An out-of-range offset is moved one step back toward the valid range, and that paint
        // draws nothing. For example, -1 becomes 0, and the next repaint shows the first line.
        if (this.scrollOffset < 0) {
            ++this.scrollOffset;
            return;
        }
        if (this.scrollOffset >= this.maxScroll) {
            --this.scrollOffset;
            return;
        }
        if (this.needsRedraw) {
            this.drawLines(graphics);
            this.needsRedraw = false;
        }
        // `drawHeader` also resets `font` to bold, medium, system, so `drawLines` always measures
        // characters with that font.
        this.drawHeader(graphics);
        this.drawLines(graphics);
    }

    private void drawHeader(final Graphics graphics) {
        graphics.setGrayScale(255);
        // Clears the text area below the title bar before the title bar itself is refilled.
        graphics.fillRect(0, this.fontHeight, this.getWidth(), this.visibleBottom);
        graphics.setColor(5395026);
        graphics.fillRect(0, 0, this.getWidth(), this.fontHeight);
        this.faceIndex = 0;
        this.styleIndex = 1;
        this.sizeIndex = 1;
        this.font = Font.getFont(HelpCanvas.faces[this.faceIndex], HelpCanvas.styles[this.styleIndex], HelpCanvas.sizes[this.sizeIndex]);
        graphics.setFont(this.font);
        graphics.setColor(16777215);
        graphics.drawString("MobileMaths", this.getWidth() / 2, 1, Graphics.TOP | Graphics.HCENTER);
    }

    private void drawFooterBackground(final Graphics graphics) {
        graphics.setGrayScale(255);
        graphics.fillRect(0, this.fontHeight, this.getWidth(), this.footerTop);
    }

    private void drawLines(final Graphics graphics) {
        this.drawFooterBackground(graphics);
        this.currentLine = this.scrollOffset;
        this.textY = this.fontHeight;
        this.textX = this.leftMargin + 2;
        graphics.setColor(0, 0, 0);
        // The row must start within `visibleBottom`, and the index must stay inside `lines`. This
        // guards against an offset that a key press has just pushed out of range.
        while (this.textY <= this.visibleBottom && this.currentLine < this.lineCount && this.currentLine >= 0) {
            this.textX = this.leftMargin + 2;
            // Characters are drawn one by one up to the tab. A line with no tab would make
            // `charAt` run past its end and throw `StringIndexOutOfBoundsException`.
            for (int i = 0; this.lines[this.currentLine].charAt(i) != '\t'; ++i) {
                graphics.drawChar(this.lines[this.currentLine].charAt(i), this.textX, this.textY, Graphics.TOP | Graphics.LEFT);
                this.textX += this.font.charWidth(this.lines[this.currentLine].charAt(i));
            }
            this.textY += this.font.getHeight();
            ++this.currentLine;
        }
    }

    public final void hideNotify() {
    }

    /**
     * Key events are first passed to `MultiME.globalKeyPressed` and are not handled directly here.
     */
    public void keyPressed(final int n) {
        MultiME.globalKeyPressed(this, n);
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (!MultiME.previewCommandAction(this, command, displayable)) {}
    }

    /**
     * Runs on the timer thread every 100 ms while a scroll key is held.
     */
    public final void onHoldTick() {
        ++this.holdTicks;
        // The 8th tick, about 800 ms after the press, starts repeated scrolling.
        if (this.holdTicks == 8) {
            this.needsRedraw = true;
            // Dropping the count back to 7 makes every following tick reach 8 again, so the text
            // scrolls one line per tick until the key is released.
            --this.holdTicks;
            switch (this.lastKeyCode) {
                case -1: {
                    --this.scrollOffset;
                    break;
                }
                case -2: {
                    ++this.scrollOffset;
                    break;
                }
                // If the last key was not a scroll key, the tick neither scrolls nor repaints.
                default: {
                    return;
                }
            }
            this.repaint();
        }
    }

    public void keyReleased(final int n) {
        MultiME.globalKeyReleased(this, n);
    }

    /**
     * Repeats the work of the static initializer, rebuilding the three font tables.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bu");
        HelpCanvas.styles = new int[]{Font.STYLE_PLAIN, Font.STYLE_BOLD, Font.STYLE_ITALIC};
        HelpCanvas.sizes = new int[]{Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE};
        HelpCanvas.faces = new int[]{Font.FACE_SYSTEM, Font.FACE_MONOSPACE, Font.FACE_PROPORTIONAL};
    }

    /**
     * Records the key so that `onHoldTick` knows which way to keep scrolling.
     */
    public void __keyPressed(final int lastKeyCode) {
        this.lastKeyCode = lastKeyCode;
        switch (lastKeyCode) {
            case -1: {
                if (this.timer != null) {
                    this.timer.cancel();
                }
                // A cancelled `Timer` cannot be scheduled again, so a new one is created.
                // Cancelling the old one first keeps only one `ScrollTask` running.
                this.timer = new Timer();
                this.timer.scheduleAtFixedRate(new ScrollTask(this), 100L, 100L);
                // Scrolls one line at once, even past either end; `paint` then steps the offset
                // back.
                --this.scrollOffset;
                this.needsRedraw = true;
                // Resetting the count makes the repeat delay start over from this press.
                this.holdTicks = 0;
                this.repaint();
                return;
            }
            case -2: {
                if (this.timer != null) {
                    this.timer.cancel();
                }
                this.timer = new Timer();
                this.timer.scheduleAtFixedRate(new ScrollTask(this), 100L, 100L);
                ++this.scrollOffset;
                this.needsRedraw = true;
                this.holdTicks = 0;
                this.repaint();
                return;
            }
            // Stops any auto-scroll and hands control to `showMenu` without repainting this
            // canvas.
            case -7: {
                if (this.timer != null) {
                    this.timer.cancel();
                }
                this.midlet.canvas.showMenu();
                return;
            }
            default: {
                return;
            }
        }
    }

    public void keyRepeated(final int n) {
        MultiME.globalKeyRepeated(this, n);
    }

    public void __keyRepeated(final int n) {
    }

    /**
     * Releasing any key stops the timer, which ends auto-scroll, then repaints the current
     * position.
     */
    public void __keyReleased(final int lastKeyCode) {
        this.lastKeyCode = lastKeyCode;
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.needsRedraw = false;
        this.repaint();
    }

    public static void staticSuperCleaningRoutine() {
    }
}
