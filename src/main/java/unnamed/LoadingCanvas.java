/*
 * Shows a full-screen wait prompt with a sand-clock frame while its own thread keeps calling
 * repaint. The first paint draws the static prompt. Each later paint advances textPos past the
 * next '\r' in CalcState.inputBuffer and has midlet.canvas lay out and draw from there. This goes
 * on until the '\f' end mark or DisplayState.drawDone sets finished, or key code -7 sets
 * cancelled. Both flags are volatile because paint and key handling write them while run() reads
 * them on the worker thread, which then calls engine.onLoaded.
 */
package unnamed;

import ValdaLin.TextInputMIDlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.FakeDisplay;
import multime.MultiME;
import multime.misc.PublicKeys;

public final class LoadingCanvas extends Canvas implements CommandListener, Runnable, PublicKeys {

    public volatile boolean finished;
    public boolean needsInit;
    public Thread thread;
    public volatile boolean cancelled;

    public int prefixWidth;
    public int suffixWidth;
    public int startX;
    private int frameWidth;
    private int frameHeight;
    private int imageX;
    private int imageY;
    private int clipX;
    private int clipY;

    private Image sandClockImage;

    public String prefixText;
    public String suffixText;

    public ValdaLin.TextInputMIDlet midlet;

    public boolean needsRedraw;

    public int currentPos;

    public int savedPos;

    public int textPos;

    public char lineBreak;

    public int faceIndex;

    public int styleIndex;

    public int sizeIndex;

    public DisplayState engine;

    static {
        MultiME.classLoaded("cl");
    }

    public LoadingCanvas(DisplayState engine, ValdaLin.TextInputMIDlet midlet, int introStartTime, int introDuration, int lingerDuration) {

        needsInit = true;

        cancelled = false;

        needsRedraw = false;

        prefixText = "Please ";
        suffixText = "wait...";

        sandClockImage = null;

        lineBreak = '\r';

        this.midlet = midlet;
        this.engine = engine;
        this.setFullScreenMode(   true);
        // Loading resumes from the text position the main canvas holds in startPos.
        textPos = midlet.canvas.startPos;
        FakeDisplay.getDisplay(midlet).setCurrent(this);

        this.thread = new Thread(this);
        thread.start();
    }

    private void drawPage(Graphics g) {

        // currentPos, the main canvas's drawPos and savedPos all start from textPos; savedPos lets
        // the else branch below put textPos back when no restart was requested.
        currentPos = textPos;
        midlet.canvas.drawPos = textPos;
        savedPos = textPos;

        if (this.midlet.canvas.needsLayout(currentPos)) {
            this.midlet.canvas.layout(currentPos);
        }

        midlet.canvas.partialDraw = true;
        midlet.canvas.drawFrom(g, currentPos);

        // A restart moves textPos to restartPos and clears the request; if that position is not a
        // '\r', needsRedraw makes the next paint call drawPage here again instead of scanning
        // forward.
        if (midlet.canvas.restartPending) {
            textPos = midlet.canvas.restartPos;
            midlet.canvas.restartPending = false;
            this.currentPos = this.textPos;
            if (CalcState.inputBuffer[textPos] != lineBreak) {
            	this.needsRedraw = true;
            }
        } else {
            this.textPos = this.savedPos; // restore original value
        }

        // drawDone is static and shared, so it is cleared after finishDraw; finished then stops
        // paint's work and ends run()'s loop.
        if (DisplayState.drawDone) {
            midlet.canvas.incremental = false;
            midlet.canvas.finishDraw(g, this.currentPos);
            DisplayState.drawDone = false;

            finished = true; // break from loop

        }

    }

    /**
     * Drawn once: white body below CalcState.textTop, a tinted band above it, the engine's
     * content, the visible text, the cancel image and the prompt box.
     */
    private void drawPrompt(Graphics g) {

        int bufferPos, ypos, xpos, yoffset;

        g.setColor(16777215);
        g.fillRect(0, CalcState.textTop, this.getWidth(), this.getHeight());
        g.setColor(13884671);
        g.fillRect(0, 0, this.getWidth(), CalcState.textTop);
        engine.draw(g);

        // Starts from the cursor's buffer index and y coordinate and walks back to find the first
        // line that fits below textTop.
        bufferPos = CalcState.cursorPos;
        yoffset = CalcState.cursorY;

        faceIndex = 0;
        this.styleIndex = 1;
        this.sizeIndex = 2;

        midlet.canvas.font = Font.getFont(CalcState.fontFaces[faceIndex], CalcState.fontStyles[this.styleIndex],
                CalcState.fontSizes[this.sizeIndex]);
        g.setFont(this.midlet.canvas.font);  // reset new font

        // walk back line by line from the current position to the top of the screen
        while (yoffset >= CalcState.textTop) {
            // A '\t' ends the backward walk and is treated as the start of the text.
            if (CalcState.inputBuffer[bufferPos] == '\t') {
                break;
            }

            while ((CalcState.inputBuffer[bufferPos] != '\r') && (CalcState.inputBuffer[bufferPos] != '\t')){
                bufferPos--;
            }

            yoffset -= this.midlet.canvas.font.getHeight();

            if (CalcState.inputBuffer[bufferPos] == '\t') {
                continue;
            }
            bufferPos--;
        }

        // Example: with '\t' at 0, "ab" at 1-2, '\r' at 3 and the cursor at 5, one line below
        // textTop, the walk ends on the '\t', so there is no step here and the increment below
        // starts drawing at index 1. Had the walk ended one before a '\r', this step returns to
        // that '\r'.
        if (CalcState.inputBuffer[bufferPos] != '\t') {
            bufferPos++;
        }

        ypos = CalcState.textTop;

        bufferPos++;

        // Draws lines forward until ypos passes CalcState.textBottom or the '\f' end mark is met.
        while (ypos <= CalcState.textBottom){
            if (CalcState.inputBuffer[bufferPos] == '\f') {
                break;  // end of document
            }

            // Each line starts at the left margin, and applyStyle receives each character's index,
            // so the style can change from one character to the next.
            xpos = this.midlet.canvas.leftMargin;
            while ((CalcState.inputBuffer[bufferPos] != '\r') && (CalcState.inputBuffer[bufferPos] != '\f')) {
                this.midlet.canvas.charIndex = bufferPos;
                this.midlet.canvas.applyStyle(g, bufferPos);

                g.drawChar(CalcState.inputBuffer[bufferPos], xpos, ypos, Graphics.TOP | Graphics.LEFT);
                xpos += this.midlet.canvas.font.charWidth(CalcState.inputBuffer[bufferPos]);
                bufferPos++;
            }
            // At '\f' the loop restarts and the check at its top exits.
            if (CalcState.inputBuffer[bufferPos] == '\f') {
                continue;
            }

            bufferPos++;
            ypos += this.midlet.canvas.font.getHeight();

        }

        try {
            // Any exception while drawing the cancel image is ignored, so the prompt box below is
            // still drawn.
            g.drawImage(midlet.cancel, this.getWidth() - midlet.cancel.getWidth(), this.getHeight() - midlet.cancel.getHeight(), Graphics.TOP | Graphics.LEFT);
        } catch (Exception e) {
        }

        g.setColor(13884671);
        g.fillRect(startX, DisplayState.screenHeight / 2, prefixWidth + suffixWidth + frameWidth, this.midlet.canvas.font.getHeight());
        g.setColor(255);
        g.drawRect(startX, DisplayState.screenHeight / 2, prefixWidth + suffixWidth + frameWidth, this.midlet.canvas.font.getHeight());

        g.drawString(prefixText, startX, DisplayState.screenHeight / 2, Graphics.TOP | Graphics.LEFT);

        g.drawString(suffixText, startX + frameWidth + prefixWidth, DisplayState.screenHeight / 2, Graphics.TOP | Graphics.LEFT);

    }

    public final void paint(Graphics g) {

        // The static prompt is drawn only on the first paint.
        if (needsInit) {
            initLayout(g);
            // draw progress bar etc
            drawPrompt(g);

            needsInit = false;
        }

        if (finished){
            return;  // finished or cancelled
        }
        if (cancelled){
        	return;
        }
        // A pending redraw repeats drawPage at the restart position without scanning forward.
        if (needsRedraw){
            this.needsRedraw = false;
           drawPage(g);
          return;
        }

        // Scans forward to the next '\r' or '\f'; a '\r' means another line to draw, while '\f'
        // means the end of the buffer was reached.
        while ((CalcState.inputBuffer[this.textPos] != '\f') && (CalcState.inputBuffer[this.textPos] != '\r')) {
            this.textPos++;
        }

        if (CalcState.inputBuffer[this.textPos] == '\r') {
            this.textPos++;
            drawPage(g);
        } else {
            finished = true;
        }

        // draw progress bar step
        if (sandClockImage != null) {
            // The clip is one frame wide at clipX, and imageX equals clipX, so only the strip's
            // leftmost frame shows.
            g.setClip(clipX, clipY, frameWidth, frameHeight);

            g.drawImage(sandClockImage, imageX, imageY, Graphics.LEFT | Graphics.TOP);
        }

    }

    public final void hideNotify() {
        thread = null;
    }

    public void keyPressed(int i) {
        MultiME.globalKeyPressed(this, i);
    }

    /**
     * Key code -7 sets cancelled, after which paint draws nothing more and run() leaves its loop.
     */
    public void __keyPressed(int i) {
        switch (i) {
            case -7:
                this.cancelled = true;
                break;
        }
    }

    private void initLayout(Graphics g) {

        faceIndex = 0;
        this.styleIndex = 1;
        this.sizeIndex = 2;
        midlet.canvas.font = Font.getFont(CalcState.fontFaces[faceIndex], CalcState.fontStyles[this.styleIndex],
                CalcState.fontSizes[this.sizeIndex]);
        g.setFont(this.midlet.canvas.font);  // reset new font

        prefixWidth = this.midlet.canvas.font.stringWidth(prefixText);
        suffixWidth = this.midlet.canvas.font.stringWidth(suffixText);

        if (sandClockImage == null) {
            try {
                sandClockImage = MultiME.createImage("/Images/SandClockFrames5.png", "cl");
                frameHeight = sandClockImage.getHeight();
                // The image is a strip of five frames side by side. clipY centres a frame on the
                // prompt row: screen height 320, frame height 20 and font height 16 give clipY
                // 158, so the frame spans 158-178 around the box's centre at 168.
                frameWidth = sandClockImage.getWidth() / 5;
                clipY = DisplayState.screenHeight / 2 - frameHeight / 2 + this.midlet.canvas.font.getHeight() / 2;
                imageY = clipY;

            } catch (Exception e) {
                // If the image cannot be loaded, a frameWidth of 0 closes the gap between prefix
                // and suffix, and paint skips the frame.
                sandClockImage = null;
                frameWidth = 0;
            }
        }
        // Centres the whole prompt: a width of 240 with prefix 50, frame 20 and suffix 60 gives
        // startX 55 and clipX 105.
        startX = (this.getWidth() - (prefixWidth + suffixWidth + frameWidth)) / 2;
        clipX = startX + prefixWidth;
        imageX = clipX;

    }

    public final void run() {
        // Requests repaints without pause until paint or a key sets finished or cancelled.
        while (true) {
            if (finished){
            	break; // finished or cancelled
            }
          if (cancelled){
        	  break;
          }
          this.repaint();

        }
        // After the loop, a cancel is reported to the main canvas, and engine.onLoaded runs on
        // this thread in both cases.
        if (cancelled) {
            this.midlet.canvas.loadCancelled = true;
        }
        engine.onLoaded(engine);
    }

    public final void commandAction(Command command, Displayable displayable) {

        if (MultiME.previewCommandAction(this, command, displayable)){
            return;
        }

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cl");
    }

    public void keyRepeated(int keyCode) {
        MultiME.globalKeyRepeated(this, keyCode);
    }

    public void __keyRepeated(int k) {}

    public void keyReleased(int keyCode) {
        MultiME.globalKeyReleased(this, keyCode);
    }

    public void __keyReleased(int k) {}

    public static void staticSuperCleaningRoutine() {}
}
