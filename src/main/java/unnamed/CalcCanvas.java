package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;
import multime.misc.PublicKeys;

import ixretor.IxreTor;

/**
 * Calculator screen with three views chosen by mode: token entry with the keypad menu and history,
 * a plot of a function of x, and a wire mesh of a function of x and y. The expression is kept as
 * tokens and is evaluated only when Calc is chosen.
 */
public final class CalcCanvas extends Canvas implements CommandListener, PublicKeys{
    private IxreTor calc;

    private Command exitCommand;
    private Command clearCommand;
    private Command calcCommand;
    private Command optionsCommand;

    /**
     * Tokens of the expression being typed, as strings; joined in order they give the expression
     * text shown in the header.
     */
    private Vector entries = new Vector();
    /**
     * Insertion point in entries, from 0 to entries.size() inclusive; a new token goes in before
     * it.
     */
    private int cursor = 0;

    /**
     * Even indexes hold expressions and odd indexes hold their results, so readers take elements
     * in pairs; at most four pairs are kept.
     */
    private Vector history = new Vector(); // expression/result pairs, most recent first

    /**
     * These three are set in paint, so the drawing helpers and pointerPressed use the values from
     * the latest paint; before the first paint they are zero.
     */
    private int width;         // width, in pixels of the screen
    private int headerHeight;  // the height, in pixels, of the display area used for expressions
    private int bodyHeight;    // the height, in pixels, of the body area (graphs, epigraph)

    private int mode;          // keep track of what mode the display is in
                               // 0: normal view
                               // 1: function graphing
                               // 2: 3-D graphing

    private Format depthSin = null;
    private Format depthCos = null;

    static {
        MultiME.classLoaded("a");
    }

    /* normal view static stuff */
    private static String[] epigraphLines = {"Nos mathematici sumus",
                                             "isti veri poetae sed",
                                             "quod fingimus nos et",
                                             "probare decet.",
                                             "",
                                             "Leopold Kronecker"};

    public CalcCanvas(IxreTor calc){
        this.calc = calc;

        // Exit and Clear take turns: insertToken shows Clear once entries is nonempty, and
        // deleteLast and clearEntries bring Exit back when it empties.
        exitCommand = new Command("Exit", Command.EXIT, 1);
        clearCommand = new Command("Clear", Command.EXIT, 1);
        calcCommand = new Command("Calc", Command.OK, 1);
        optionsCommand = new Command("Options", Command.SCREEN, 1);
        addCommand(exitCommand);
        addCommand(calcCommand);
        addCommand(optionsCommand);
        setCommandListener(this);

        /* projection factors for the depth (y) axis of the 3-D view */
        depthSin = new Format(45);
        // mapSegment uses the sine and cosine of 45 as the slant of the depth axis.
        depthSin.sin();

        depthCos = new Format(45);
        depthCos.cos();

        /* initialise the point count, based on the physical resolution of the screen */
        OptionsForm.pointCount = getWidth() / 7;

        mode = 0; // start in normal view

        /* build the complete menu tree */
        KeypadMenu.buildMenuTree();
    }

    /**
     * Applies the window x axis settings into the given format's translation and scale fields.
     *
     * @param t the format to apply x window changes
     */
    private void applyXAxis(Format t){
        // Maps a window x value to a canvas column as (v - minX) / rangeX * width. With minX -5,
        // rangeX 10 and width 120, x = 0 lands at 60. rangeX must be nonzero.
        t.subtract(OptionsForm.minX);
        t.divide(OptionsForm.rangeX);
        t.multiply(width);
        t.add(0);
    }

    /**
     * Applies the window y axis settings into the given format's translation and scale fields.
     *
     * @param t the format to apply y window changes
     */
    private void applyYAxis(Format t){
        // Maps a window value to a canvas row, flipped so larger values go up: headerHeight +
        // bodyHeight - (v - minY) / rangeY * bodyHeight. With minY -5, rangeY 10, bodyHeight 100
        // and headerHeight 20, 0 gives 70, minY gives 120 and maxY gives 20.
        t.subtract(OptionsForm.minY);
        t.divide(OptionsForm.rangeY);
        t.multiply(bodyHeight);
        t.negate();
        t.add(bodyHeight   // flip y axis (canvas y axis increases down)
                + 0      // add area margins
                + headerHeight);        // add the height of the normal view expression header
    }

    /**
     * Projects a 3-D point onto the canvas plane; the result is stored in pX and pY.
     */
    private void mapSegment(Format xx, Format yy, Format zz, Format pX, Format pY){
        // Oblique projection: pX = x - cos45 * y and pY = z - sin45 * y, so the y axis recedes
        // diagonally. Results are still window units; callers scale them afterwards, and pY goes
        // through the y window, so z shares the y range.
        pX.set(depthCos);
        pX.multiply(yy);  // depth offset in x based on y input
        pX.negate();
        pX.add(xx);

        pY.set(depthSin);
        pY.multiply(yy);  // depth offset in y based on y input
        pY.negate();
        pY.add(zz);
    }

    /**
     * Draws a segment between two points directly pointed at on the graph. The domain is first warped
     * according to what is set in mapSegment().
     *
     * @param g the Graphics object to render
     * @param x1 the x value of the first point in the segment
     * @param y1 the y value of the first point in the segment
     * @param z1 the z value of the first point in the segment
     * @param x2 the x value of the second point in the segment
     * @param y2 the y value of the second point in the segment
     * @param z2 the z value of the second point in the segment
     */
    private void drawSegment(Graphics g, int x1, int y1, int z1, int x2, int y2, int z2){
        /* first point in segment */

        // scale and warp the coordinates into the respective canvas dimensions
        Format p1x = new Format(); // canvas x of the first point in the segment
        Format p1y = new Format(); // canvas y of the first point in the segment
        Format p2x = new Format(); // canvas x of the second point in the segment
        Format p2y = new Format(); // canvas y of the second point in the segment

        mapSegment(new Format(x1), new Format(y1), new Format(z1), p1x, p1y);
        applyXAxis(p1x);
        applyYAxis(p1y);

        /* second point in segment */
        mapSegment(new Format(x2), new Format(y2), new Format(z2), p2x, p2y);
        applyXAxis(p2x);
        applyYAxis(p2y);

        g.drawLine(p1x.intValue(), p1y.intValue(),
                   p2x.intValue(), p2y.intValue());
    }

    /**
     * Draws the three axes of the 3-D view.
     */
    private void drawFrame(Graphics g){
        // x axis
        drawSegment(g, OptionsForm.minX, 0, 0, // x1
                OptionsForm.maxX, 0, 0); // x2

        // y axis
        drawSegment(g, 0, OptionsForm.minY, 0, 0,
                OptionsForm.maxY, 0);

        // z axis
        drawSegment(g, 0, 0, OptionsForm.minZ, 0, 0,
                OptionsForm.maxZ);
    }

    /**
     * Draws the function of x and y as a wire mesh in the 3-D view.
     */
    private void drawCurve(Graphics g){
        g.setColor(0x7f7fff); // color of the wavy guy
        try {
            // Parsing happens once per paint; only evaluation runs in the loops. Any exception,
            // from parsing or evaluating, ends the mesh silently and leaves the lines drawn so
            // far.
            ExpressionParser2.parse(entries.elements(), previousValue());

            /* prepare some variables to be used in the main loop (saves computation effort) */
            Format x = new Format();   // the x value of the current grid point
            Format y = new Format();   // the y value of the current grid point

            Format p1x = new Format(); // the x value of the current point in canvas
            Format p1y = new Format(); // the y value of the current point in canvas

            // lastCol and lastRow hold the canvas x and y of each column's point. Before a column
            // is overwritten it still holds the previous row's point, while entry col - 1 already
            // holds the current row's.
            int[] lastCol = new int[OptionsForm.pointCount];
            int[] lastRow = new int[OptionsForm.pointCount];

            // Samples run from minX and minY up to one step short of maxX and maxY, and the work
            // grows with the square of pointCount.
            for(int row = 0; row < OptionsForm.pointCount; row++){
                x.set(row);
                x.divide(OptionsForm.pointCount);
                x.multiply(OptionsForm.rangeX);
                x.add(OptionsForm.minX);

                for(int col = 0; col < OptionsForm.pointCount; col++){
                    y.set(col);
                    y.divide(OptionsForm.pointCount);
                    y.multiply(OptionsForm.rangeY);
                    y.add(OptionsForm.minY);

                    /* determine the endpoints to draw the current row's segment on the screen */
                    mapSegment(x, y, ExpressionParser2.evaluateXY(x, y), p1x, p1y);
                    applyXAxis(p1x);
                    applyYAxis(p1y);

                    /* connect this point to the one in the previous row */
                    if(row > 0){
                        g.drawLine(lastCol[col], lastRow[col],
                                   p1x.intValue(),    p1y.intValue());
                    }

                    /* remember for next time */
                    lastCol[col] = p1x.intValue();
                    lastRow[col] = p1y.intValue();

                    /* connect to the previous columnar coordinate point */
                    if(col > 0){
                        // Both entries were written in this row, so this joins neighbours along
                        // the row.
                        g.drawLine(lastCol[col - 1], lastRow[col - 1],
                                   lastCol[col],     lastRow[col]);
                    }
                }
            }
        }
        catch(Exception caught){ return; }
    }

    /**
     * Draws cartesian axis rectilinear lines for plotting a function.
     */
    private void drawAxes(Graphics g){
        Format screenPos = new Format();
        int x1 = 0, y1 = 0, x2 = 0, y2 = 0;

        /* draw x axis (horizontal line at y = 0) */
        screenPos.set(0);
        // Window value 0 pushed through the mapping gives the row of the x axis; when 0 is outside
        // the window the line falls outside the body.
        applyYAxis(screenPos);
        y1 = screenPos.intValue();

        g.drawLine(x1, y1,
                   getWidth() - x2, y1);

        /* draw y axis (vertical line at x = 0) */
        screenPos.set(0);
        applyXAxis(screenPos);
        x1 = screenPos.intValue();

        g.drawLine(x1, 0 + headerHeight,
                   x1, getHeight() - y2);
    }

    /**
     * Plots the function within the current window.
     */
    private void plotFunction(Graphics g){
        g.setColor(0x7f7fff);

        int lastX = 0, lastY = 0;

        try {
            // As with the mesh, any exception ends the plot silently and keeps what was drawn.
            ExpressionParser2.parse(entries.elements(), previousValue());

            Format x = new Format();  // the abscissa value
            Format y = null; // the ordinate value of the function

            // Unlike the mesh, step runs to pointCount inclusive, so pointCount + 1 samples cover
            // minX through maxX.
            for(int step = 0; step <= OptionsForm.pointCount; step++){
                x.set(step);
                x.divide(OptionsForm.pointCount);
                x.multiply(OptionsForm.rangeX);
                x.add(OptionsForm.minX);

                /* skip points where the function value is undefined */
                if(((y = ExpressionParser2.evaluateX(x)).isNaN() == true) || y.isInfinite()){
                    // An undefined point leaves lastX and lastY as they were, so the next defined
                    // point joins the last defined one across the gap.
                    continue;
                }

                // Converted in place: from here x and y hold canvas coordinates, and x is reset
                // from step on the next pass.
                applyXAxis(x);
                applyYAxis(y);

                /* only draw if there was a previous point */
                if((lastX != 0) || (lastY != 0)){
                    g.drawLine(lastX,   lastY,
                               x.intValue(), y.intValue());
                }

                lastX = x.intValue();
                lastY = y.intValue();
            } // for(int step = 0; step <= OptionsForm.pointCount; step++)
        } catch(Exception caught){}
    }

    private void drawEntries(Graphics g){
        /* fill the entry area */
        g.setColor(0xffa500); // background color of the header
        g.fillRoundRect(0, 0,
                width, headerHeight,
                5, 5);
        g.setColor(0); // border color
        g.drawRoundRect(0, 0,
                width, headerHeight,
                5, 5);

        /* draw all of the expression entries and history */
        int drawX = 2 + 0;
        int drawY = 2 + 0;
        // Runs to entries.size() inclusive so the cursor can also be drawn after the last entry.
        for(int i = 0; i <= entries.size(); i++){
            /* draw the cursor */
            if((mode == 0) && (i == cursor)){
                g.setColor(0xffffff);
                String cursor = "|";
                g.drawString(cursor, drawX, drawY, Graphics.TOP | Graphics.LEFT);
                drawX += g.getFont().stringWidth(cursor);
                g.setColor(0); // reset pen to black
            }

            /* draw the next entry */
            if(i < entries.size()){
                // An entry that would reach within 2 px of the right edge moves to a new line
                // first; a single entry is never split.
                String entry = (String) entries.elementAt(i);

                /* test for width and newline - newline must be first! */
                if((drawX + g.getFont().stringWidth(entry))
                        >= ((getWidth() - 0) - 2)){
                    drawX  = 0 + 2;
                    drawY += g.getFont().getHeight();
                }

                g.drawString(entry, drawX, drawY, Graphics.TOP | Graphics.LEFT);
                drawX += g.getFont().stringWidth(entry);
            }
        }
    }

    /**
     * Paints the canvas.
     */
    public final void paint(Graphics g){
        /* new window in calc mode */
        g.setColor(0, 0, 0); // background color (around the canvas!)
        g.fillRect(0, 0, getWidth(), getHeight());

        String expr = joinEntries();

        width = (getWidth() - 0);
        // Header height is the number of lines the joined text needs, at least one, times the font
        // height, plus 2 px above and below. With font height 12, text 300 px wide and width 128:
        // 300 / 128 = 2, so 3 lines and 12 * 3 + 4 = 40 px.
        headerHeight = (g.getFont().getHeight() * ((g.getFont().stringWidth(expr) / width) + 1))
                + 2 + 2;

        // The body takes all the height left under the header.
        bodyHeight = getHeight() - 0 - headerHeight;

        /* draw the expression area */
        drawEntries(g);

        /* draw the body */
        g.setColor(0xffffe0); // background color of the body
        g.fillRoundRect(0, 0 + headerHeight, width, bodyHeight, 5, 5);
        g.setColor(0); // border color
        g.drawRoundRect(0, 0 + headerHeight, width, bodyHeight, 5, 5);

        // This exact expression text shows the epigraph in place of the body in any mode.
        if(expr.equals("70PI")){
            int drawY = 0 + headerHeight + 2;
            for(int line = 0; line < epigraphLines.length; line++){
                g.drawString(epigraphLines[line], getWidth() / 2, drawY, Graphics.TOP | Graphics.HCENTER);
                drawY += g.getFont().getHeight();
            }
        } else {
            switch(mode){
                case 0:
                    /* draw the menu */
                    KeypadMenu.paint(g,
                            0 + 2, 0 + headerHeight + 2,
                            width - 2, bodyHeight - 2);

                    /* draw calculation results if we're at the root only */
                    if(KeypadMenu.atRoot()){
                        g.setColor(0); // results text color
                        int drawX = 0, drawY = 0;
                        int resultHeight = g.getFont().getHeight();
                        int expressionLeft = 0 + 2;
                        int resultRight = (getWidth() - 0) - 2;
                        String expression;

                        drawX = expressionLeft;
                        drawY = 0 + headerHeight + 2;
                        // Takes two elements per pass, an expression then its result, which relies
                        // on history always holding whole pairs.
                        for(Enumeration results = history.elements(); results.hasMoreElements(); ){
                            expression = (String) results.nextElement();
                            g.drawString(expression + " =", drawX, drawY, Graphics.LEFT | Graphics.TOP);
                            drawY += resultHeight;

                            g.drawString((String) results.nextElement(), resultRight, drawY, Graphics.RIGHT | Graphics.TOP);
                            drawY += resultHeight;
                        }
                    }
                    break;

                case 1:
                    drawAxes(g);
                    plotFunction(g);
                    break;

                case 2:
                    drawFrame(g);
                    drawCurve(g);
                    break;
            }
        }

        /* draw email address */
        g.setColor(0xffa500); // email text color
        g.drawString("contact@mail.example", // email text
                getWidth() / 2, getHeight(), Graphics.BOTTOM | Graphics.HCENTER);
    }

    /**
     * Called when a key is repeated; forwarded to MultiME.
     *
     * @param keyCode the repeated key
     */
    public void keyRepeated(int keyCode){ MultiME.globalKeyRepeated(this, keyCode); }

    /**
     * Called when a key is pressed; forwarded to MultiME.
     *
     * @param keyCode the pressed key
     */
    public void keyPressed(int keyCode){ MultiME.globalKeyPressed(this, keyCode); }

    public final void pointerPressed(int x, int y){
        if(mode == 0){
            // In normal view a tap in the menu area inserts the selected token; in either graph
            // view any tap only returns to normal view.
            if(KeypadMenu.selectAtPoint(x, y,
                    0 + 2, 0 + headerHeight + 2,
                    width - 2, bodyHeight - 2)
                        && (KeypadMenu.lastSelected != null)){
                insertToken(KeypadMenu.lastSelected);
            }
        } else {
            mode = 0; // go back to normal view
        }
        repaint();
    }

    /**
     * Handles all of the commands for this canvas.
     */
    public final void commandAction(Command c, Displayable d){
        // When MultiME reports the command handled, nothing else here runs.
        if(MultiME.previewCommandAction(this, c, d))
         return;

        else if(c == exitCommand){
            calc.notifyDestroyed();
            return;
        }

        else if(c == optionsCommand){
            IxreTor.optionsForm.refreshFields();
            return;
        }

        else if(c == clearCommand){
            deleteLast();
            return;
        }

        else if(c == calcCommand){
            /* determine what mode to display the calculation in */
            mode = 0; // normal mode

            // Any y token selects the 3-D view and ends the scan; an x token selects plotting only
            // while no y has been seen. Only with neither is the expression evaluated now.
            for(Enumeration tokens = entries.elements(); tokens.hasMoreElements(); ){
                Object token = tokens.nextElement();

                if(token.equals("x") && (mode == 0))
                    mode = 1; // function mode

                if(token.equals("y")){
                    mode = 2; // 3-D mode
                    break;
                }
            }

            try {
                if(mode == 0){
                    ExpressionParser2.parse(entries.elements(), previousValue());
                     Format result = ExpressionParser2.evaluate();
                     // The result goes in first and the expression in front of it, leaving the
                     // expression at index 0 and the result at index 1, where previousValue reads
                     // it.
                     history.insertElementAt(result.toString(), 0); // insert new result
                     history.insertElementAt(joinEntries(), 0); // insert expression into results table

                     // Past four pairs, removing index 8 twice drops the oldest pair, formerly at
                     // indexes 8 and 9.
                     if(history.size() > 8){
                         history.removeElementAt(8);
                         history.removeElementAt(8);
                     }

                     // Entries are cleared only after a successful evaluation; in the graph views
                     // they stay so each paint can parse them again.
                     clearEntries();
                }

                repaint();
            } catch(Exception caught){
                return;
            }
            return;
        }
    }

    /**
     * Gets the most recent result from the calculator.
     *
     * @return the result of the most recent calculation
     */
    private Format previousValue(){
        // Latest result, or zero while history is empty; handed to the parser on every parse.
        return (history.size() >= 2)
                    ? new Format((String) history.elementAt(1))
                        : Format.ZERO;
    }

    /**
     * Clears all entries from the expression.
     */
    private void clearEntries(){
        entries.removeAllElements();
        cursor = 0;
        removeCommand(clearCommand);
        addCommand(exitCommand);
    }

    /**
     * Removes the entry before the cursor.
     */
    private void deleteLast(){
        if(cursor > 0){
            // Removes the token left of the cursor; at position 0 nothing is removed, though the
            // commands and repaint still run.
            entries.removeElementAt(--cursor);
        }

        if(entries.size() == 0){
            removeCommand(clearCommand);
            addCommand(exitCommand);
        }

        repaint();
    }

    /**
     * Inserts a token at the cursor; tokens 42 and 43 are followed by token 41.
     */
    private void insertToken(String token){ // token is the one being inserted!
        // An empty token changes nothing, not even the commands.
        if(token.equals(""))
            return;

        entries.insertElementAt(token, cursor);
        cursor++;

        if(entries.size() == 1){
            removeCommand(exitCommand);
            addCommand(clearCommand);
        }

        // Reference comparison with the parser's own token strings. The companion token 41 is
        // inserted at the cursor without advancing it, so the cursor ends up between the two.
        if(token == ExpressionParser2.tokens[42]
                || token == ExpressionParser2.tokens[43])
            entries.insertElementAt(ExpressionParser2.tokens[41], cursor);
    }

    /**
     * Recreates the expression from the entries.
     */
    private String joinEntries(){
        StringBuffer expr = new StringBuffer();

        for(Enumeration elements = entries.elements(); elements.hasMoreElements(); ){
            expr.append(elements.nextElement());
        }

        return expr.toString();
    }

    /**
     * Sets this canvas to display.
     */
    public final void showScreen(){
        IxreTor.display.setCurrent(this);
    }

    /**
     * Repeats the static initializer: the same MultiME registration and a fresh epigraphLines
     * array.
     */
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("a");
        epigraphLines = new String[]{"Nos mathematici sumus",
                                     "isti veri poetae sed",
                                     "quod fingimus nos et",
                                     "probare decet.",
                                     "",
                                     "Leopold Kronecker"};
    }

    public void __keyPressed(int keyCode) {
        switch (mode) {
        case 0: {
            // The menu gets the key first; DOWN or key code -11 then backs out of a submenu, and
            // only after that do the arrows move the cursor.
            if (KeypadMenu.pressKey(keyCode)) {
                if (KeypadMenu.lastSelected != null)
                    insertToken(KeypadMenu.lastSelected);
            } else if (!KeypadMenu.atRoot() &&
                    ((keyCode == -11) ||
                            (getGameAction(keyCode) == Canvas.DOWN)))
                KeypadMenu.goBack();
            else if (getGameAction(keyCode) == Canvas.LEFT) {
                // Left and right wrap: left from 0 jumps to the end, right from the end jumps to
                // 0.
                if (cursor > 0)
                    cursor--;
                else
                    cursor = entries.size();
            } else if (getGameAction(keyCode) == Canvas.RIGHT) {
                if (cursor < entries.size())
                    cursor++;
                else
                    cursor = 0;
            } else if (keyCode == -8) // device-specific key code
                deleteLast();
            break;
        }

        case 1:
        case 2: {
            switch (getGameAction(keyCode)) {
            // Arrow keys are mapped onto number keys so both move the window the same way.
            case Canvas.UP: keyCode = Canvas.KEY_NUM2; break;
            case Canvas.DOWN: keyCode = Canvas.KEY_NUM8; break;
            case Canvas.LEFT: keyCode = Canvas.KEY_NUM4; break;
            case Canvas.RIGHT: keyCode = Canvas.KEY_NUM6; break;
            }

            // 2 and 8 shift the y window down and up, 4 and 6 shift x up and down, 1 and 3 widen x
            // and y by one on each side, 7 and 9 narrow them; star returns to normal view.
            switch (keyCode) {
            case Canvas.KEY_STAR:
                mode = 0;
                break;
            case Canvas.KEY_NUM2:
                OptionsForm.minY--;
                OptionsForm.maxY--;
                break;
            case Canvas.KEY_NUM3:
                OptionsForm.minY--;
                OptionsForm.maxY++;
                break;
            case Canvas.KEY_NUM4:
                OptionsForm.minX++;
                OptionsForm.maxX++;
                break;
            case Canvas.KEY_NUM6:
                OptionsForm.minX--;
                OptionsForm.maxX--;
                break;
            case Canvas.KEY_NUM7:
                // Narrowing acts only while the range exceeds 2, so it leaves at least 1 and never
                // zero.
                if((OptionsForm.maxX - 2) > OptionsForm.minX){
                    OptionsForm.minX++;
                    OptionsForm.maxX--;
                }
                break;
            case Canvas.KEY_NUM8:
                OptionsForm.minY++;
                OptionsForm.maxY++;
                break;
            case Canvas.KEY_NUM9:
                if((OptionsForm.maxY - 2) > OptionsForm.minY){
                    OptionsForm.minY++;
                    OptionsForm.maxY--;
                }
                break;
            case Canvas.KEY_NUM1:
                OptionsForm.minX--;
                OptionsForm.maxX++;
                break;
            }
            // Recomputed after every key in the graph views, since the axis mappings divide by
            // these ranges.
            OptionsForm.rangeX = OptionsForm.maxX - OptionsForm.minX;
            OptionsForm.rangeY = OptionsForm.maxY - OptionsForm.minY;

            break;
        }

        default:
            return;
        } // switch (mode)

        repaint();
    }

    public void __keyRepeated(int keyCode) {
        // Held star or pound keys do not repeat; any other held key repeats as a fresh press.
        if ((keyCode == Canvas.KEY_POUND) ||
                (keyCode == Canvas.KEY_STAR))
            return;
        __keyPressed(keyCode);
    }

    public void keyReleased(int keyCode) {
        multime.MultiME.globalKeyReleased(this, keyCode);
    }

    public void __keyReleased(int keyCode) {
    }

    public static void staticSuperCleaningRoutine() {
    }
}
