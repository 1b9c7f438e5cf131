package unnamed;

import ValdaLin.TextInputMIDlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;
import multime.misc.PublicKeys;

/**
 * The maths suite's full-screen canvas: a menu (Program, Help, Exit), and the document in
 * CalcState.inputBuffer with a blinking line cursor. The text area runs from CalcState.textTop
 * down to CalcState.textBottom; the cursor sits before its line, at index CalcState.cursorPos (the
 * line's leading '\t' or '\r') and on row CalcState.cursorY. LoadingCanvas draws through the
 * members below.
 */
public final class DisplayState extends Canvas implements PublicKeys {
    public TextInputMIDlet midlet;
    public Font font;
    /** The first character of the top line shown. */
    public int startPos;
    /** The start of the line drawFrom has reached. */
    public int drawPos;
    /** When true, drawFrom draws one line only; otherwise it goes on down the rows. */
    public boolean partialDraw;
    /** The lines are drawn whole, never wrapped, so no restart is asked for here. */
    public boolean restartPending;
    public int restartPos;
    /** Set once the rows reach the bottom of the text area or the document's end. */
    public static boolean drawDone;
    /** True while a LoadingCanvas draws the text a line a paint; its last pass clears it. */
    public boolean incremental;
    public int leftMargin = 3;
    public int charIndex;
    public static int screenHeight;
    /** Set by LoadingCanvas when the user cancels the load; onLoaded reads and clears it. */
    public boolean loadCancelled;
    private boolean menu;
    private int selected;
    private String[] items = {"Program", "Help", "Exit"};
    private boolean cursorShown;
    /** The row drawFrom draws on next, and the line start it belongs to. */
    private int rowY;
    private int layoutPos;

    static {
        MultiME.classLoaded("DisplayState");
    }

    /**
     * Uses the font LoadingCanvas sets while it loads (system, bold, large), so the text looks the
     * same on both screens.
     */
    public DisplayState(TextInputMIDlet midlet) {
        this.midlet = midlet;
        font = Font.getFont(CalcState.fontFaces[0], CalcState.fontStyles[1], CalcState.fontSizes[2]);
    }

    /**
     * Called once the MIDlet is full screen: sizes the title band, the text area and the bottom
     * band, one font height each, then shows the menu.
     */
    public void start() {
        screenHeight = getHeight();
        CalcState.textTop = font.getHeight() + 2;
        CalcState.textBottom = screenHeight - 2 * font.getHeight();
        resetState();
        showMenu();
    }

    /**
     * Puts the sample program into the buffer and the cursor on its first line, at the top row.
     */
    public static void resetState() {
        CalcState.sampleProgramText.getChars(0, CalcState.sampleProgramText.length(), CalcState.inputBuffer, 0);
        CalcState.cursorPos = 0;
        CalcState.cursorY = CalcState.textTop;
    }

    public void showMenu() {
        menu = true;
        midlet.display.setCurrent(this);
    }

    /**
     * The timer's step, every 500 ms: blinks the cursor.
     */
    public void update() {
        cursorShown = !cursorShown;
        repaint();
    }

    /**
     * Called on LoadingCanvas's thread when it stops: the menu again if the load was cancelled,
     * otherwise the document.
     */
    public void onLoaded(DisplayState loaded) {
        loaded.menu = loaded.loadCancelled;
        loaded.loadCancelled = false;
        loaded.midlet.display.setCurrent(loaded);
    }

    /**
     * The title band above CalcState.textTop.
     */
    public void draw(Graphics g) {
        g.setColor(13884671);
        g.fillRect(0, 0, getWidth(), CalcState.textTop);
        g.setColor(255);
        g.setFont(font);
        g.drawString(menu ? "Menu" : "Program", getWidth() / 2, 1, Graphics.TOP | Graphics.HCENTER);
    }

    public void paint(Graphics g) {
        g.setColor(16777215);
        g.fillRect(0, 0, getWidth(), getHeight());
        draw(g);
        if (menu) {
            for (int i = 0; i < items.length; i++) {
                if (i == selected) {
                    g.setColor(13884671);
                    g.fillRect(0, CalcState.textTop + i * font.getHeight(), getWidth(), font.getHeight());
                }
                g.setColor(0);
                g.drawString(items[i], leftMargin, CalcState.textTop + i * font.getHeight(), Graphics.TOP | Graphics.LEFT);
            }
            return;
        }
        findStart();
        layout(startPos);
        partialDraw = false;
        drawFrom(g, startPos);
        drawDone = false;
        finishDraw(g, drawPos);
        g.setColor(0);
        g.drawString("Back", getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
    }

    /**
     * Sets startPos from the cursor: as many lines above the cursor's line as its row is below the
     * top row.
     */
    private void findStart() {
        startPos = CalcState.cursorPos;
        for (int y = CalcState.cursorY; y > CalcState.textTop; y -= font.getHeight()) {
            startPos = breakBefore(startPos);
        }
        startPos++;
    }

    /**
     * The index of the nearest '\r' or '\t' before pos.
     */
    private static int breakBefore(int pos) {
        do {
            pos--;
        } while (CalcState.inputBuffer[pos] != '\r' && CalcState.inputBuffer[pos] != '\t');
        return pos;
    }

    /**
     * True unless pos is the line start whose row the last layout or drawFrom left.
     */
    public boolean needsLayout(int pos) {
        return pos != layoutPos;
    }

    /**
     * Finds the row of the line that starts at pos by counting the lines from startPos.
     */
    public void layout(int pos) {
        rowY = CalcState.textTop;
        for (int i = startPos; i < pos; i++) {
            if (CalcState.inputBuffer[i] == '\r') {
                rowY += font.getHeight();
            }
        }
        layoutPos = pos;
    }

    /**
     * Draws the line that starts at pos on the next row, and unless partialDraw the lines after it,
     * until the rows reach the bottom of the text area or the document's end.
     */
    public void drawFrom(Graphics g, int pos) {
        g.setFont(font);
        drawPos = pos;
        do {
            int x = leftMargin;
            for (charIndex = drawPos; CalcState.inputBuffer[charIndex] != '\r' && CalcState.inputBuffer[charIndex] != '\f'; charIndex++) {
                applyStyle(g, charIndex);
                g.drawChar(CalcState.inputBuffer[charIndex], x, rowY, Graphics.TOP | Graphics.LEFT);
                x += font.charWidth(CalcState.inputBuffer[charIndex]);
            }
            rowY += font.getHeight();
            drawPos = charIndex + 1;
            drawDone = CalcState.inputBuffer[charIndex] == '\f' || rowY > CalcState.textBottom;
        } while (!partialDraw && !drawDone);
        layoutPos = drawPos;
    }

    /**
     * Ends a pass: draws the cursor, before its line, while the blink shows it.
     */
    public void finishDraw(Graphics g, int pos) {
        if (cursorShown) {
            g.setColor(0);
            g.fillRect(0, CalcState.cursorY, 2, font.getHeight());
        }
    }

    /**
     * Comment lines, those starting with CalcState.quoteChar, take the palette's first colour; the
     * rest is black.
     */
    public void applyStyle(Graphics g, int pos) {
        pos = breakBefore(pos) + 1;
        g.setColor(CalcState.inputBuffer[pos] == CalcState.quoteChar ? CalcState.colorPalette[0] : 0);
    }

    public void keyPressed(int keyCode) {
        MultiME.globalKeyPressed(this, keyCode);
    }

    /**
     * Key code -7 returns to the menu. In the menu UP and DOWN move the selection and FIRE chooses
     * it; in the document UP and DOWN move the cursor a line, the row staying within the text
     * area, so the text scrolls.
     */
    public void __keyPressed(int keyCode) {
        if (keyCode == -7) {
            showMenu();
        } else if (menu) {
            switch (getGameAction(keyCode)) {
                case UP:
                    if (selected > 0) {
                        selected--;
                    }
                    break;
                case DOWN:
                    if (selected < items.length - 1) {
                        selected++;
                    }
                    break;
                case FIRE:
                    if (selected == 0) {
                        menu = false;
                        incremental = true;
                        findStart();
                        new LoadingCanvas(this, midlet, 0, 0, 0);
                    } else if (selected == 1) {
                        new HelpCanvas(midlet);
                    } else {
                        midlet.exit();
                    }
                    break;
            }
        } else {
            switch (getGameAction(keyCode)) {
                case UP:
                    if (CalcState.inputBuffer[CalcState.cursorPos] != '\t') {
                        CalcState.cursorPos = breakBefore(CalcState.cursorPos);
                        if (CalcState.cursorY > CalcState.textTop) {
                            CalcState.cursorY -= font.getHeight();
                        }
                    }
                    break;
                case DOWN:
                    int p = CalcState.cursorPos + 1;
                    while (CalcState.inputBuffer[p] != '\r' && CalcState.inputBuffer[p] != '\f') {
                        p++;
                    }
                    if (CalcState.inputBuffer[p] == '\r') {
                        CalcState.cursorPos = p;
                        if (CalcState.cursorY + font.getHeight() <= CalcState.textBottom) {
                            CalcState.cursorY += font.getHeight();
                        }
                    }
                    break;
            }
        }
        repaint();
    }

    public void keyRepeated(int keyCode) {
        MultiME.globalKeyRepeated(this, keyCode);
    }

    public void __keyRepeated(int keyCode) {}

    public void keyReleased(int keyCode) {
        MultiME.globalKeyReleased(this, keyCode);
    }

    public void __keyReleased(int keyCode) {}

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("DisplayState");
        drawDone = false;
        screenHeight = 0;
    }

    public static void staticSuperCleaningRoutine() {
        drawDone = false;
        screenHeight = 0;
    }
}
