/*
 * Plots one function on a J2ME canvas over a grid in which one cell is one unit. The constructor
 * reads coefficients a to e from calc's text fields. paint draws the grid and axes, then evaluates
 * the function chosen by mode at every pixel column twice: once with calc's absolute-value toggles
 * applied (red) and once as the plain formula (grey). For modes 16 and 17 it also labels roots,
 * intercepts and the vertex. run loops until the back command sets finished, polling the held key
 * every 200 ms to zoom and pan.
 */
package unnamed;

import Matematika.Matematika_2;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import multime.FakeDisplay;
import multime.MultiME;
import multime.misc.PublicKeys;

public final class GraphCanvas2 extends Canvas implements CommandListener, Runnable, PublicKeys {
    /**
     * centerX and centerY are the screen position of the graph origin and gridStep is the number
     * of pixels per unit; run changes all three. pixelX is a scratch counter reused by every
     * drawing loop in paint.
     */
    public int width, height, centerX, centerY, gridStep, mode,pixelX;
    // coefficients
    public float coefA, coefB, coefC, coefD, coefE;
    // pressed key, screen x, screen y, 2nd screen y, text anchor
    public int pressedKey=0,screenX,screenY,prevScreenY,screenY2,prevScreenY2,anchor;
    /**
     * xValue and yValue are scratch coordinates shared by paint and drawLabel, holding graph units
     * in one and pixels in the other.
     */
    public double xValue,yValue;
    // finished, main class link
    public boolean finished; public Matematika_2 calc;
    // main display
    public FakeDisplay display;
    /**
     * scale, originX and originY copy gridStep, centerX and centerY at the start of each drawing
     * pass.
     */
    public float scale, originX, originY, pixelXValue;
    // tickCount - for speeding grid and axii movement
    public int tickCount;
    public Command backCommand;

    static { MultiME.classLoaded("ci"); }

    /**
     * An empty field leaves its coefficient at 0. Any other text goes through Float.parseFloat,
     * which throws NumberFormatException on non-numeric input. The canvas size is read once here,
     * so the origin starts at mid-screen.
     */
    public GraphCanvas2(int mode, Matematika_2 calc, FakeDisplay display) {
        if (!calc.coefAField.getString().equals("")) coefA=Float.parseFloat(calc.coefAField.getString());
        if (!calc.coefBField.getString().equals("")) coefB=Float.parseFloat(calc.coefBField.getString());
        if (!calc.coefCField.getString().equals("")) coefC=Float.parseFloat(calc.coefCField.getString());
        if (!calc.coefDField.getString().equals("")) coefD=Float.parseFloat(calc.coefDField.getString());
        if (!calc.coefEField.getString().equals("")) coefE=Float.parseFloat(calc.coefEField.getString());
        this.mode = mode; this.calc = calc; this.display = display;
        width = getWidth(); height = getHeight(); centerX = width / 2; centerY = height / 2;
        gridStep = 10;
        backCommand=new Command(calc.text(0),Command.BACK,1);
        addCommand(backCommand);
        setCommandListener(this);
    }
    public final void paint(Graphics graphics) {

        // set screen white
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, width, height);

        // draw the grid
        graphics.setColor(200, 200, 200);

        //vertical lines right and left from the centerX
        pixelX=centerX; while(pixelX>=0/*screen start*/){graphics.drawLine(pixelX, 0, pixelX, height); pixelX-=gridStep;}
        pixelX=centerX; while(pixelX<=width/*screen end*/){graphics.drawLine(pixelX, 0, pixelX, height); pixelX+=gridStep;}

        //horizontal lines up and down from the centerY
        pixelX=centerY; while(pixelX>=0/*screen start*/){graphics.drawLine(0, pixelX, width, pixelX); pixelX-=gridStep;}
        pixelX=centerY; while(pixelX<=height/*screen end*/){graphics.drawLine(0, pixelX, width, pixelX); pixelX+=gridStep;}
        // X,Y axii
        graphics.setColor(0, 0, 0);
        graphics.drawLine(0, centerY, width, centerY);
        graphics.drawLine(centerX, 0, centerX, height);

        scale = gridStep; originX = (float) centerX; originY = (float) centerY;

        // Each column maps to x=(pixelX−centerX)/gridStep: with centerX 88 and gridStep 10, column
        // 98 is x=1.
        pixelX=0; while(pixelX<=width/*screen end*/){
            pixelXValue = (float) pixelX;
            // scale - inverted perspective (taking pixel's graphic coordinate calculating it's to graph coordinate)
            xValue = (double) (pixelXValue - originX) / scale;
            screenX = (new Float(pixelXValue)).intValue();

            // each mode computes temporaryY with the absolute-value toggles (calc.absChecked) applied at each step,
            // and temporaryY2 as the plain formula without them
            double temporaryY = 0.0, temporaryY2 = 0.0,temporaryYT=0.0;
            // Mode 16 is a·x+b. Each absChecked index wraps one step, and index 0 is the
            // outermost. With a=-1, b=2, x=3 and only toggle 1 set, the red curve gets |−3|+2=5
            // while the grey one shows −1.
            if (mode == 16) {
                temporaryYT=xValue; temporaryY=temporaryYT; if (calc.absChecked(2)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefA; if (calc.absChecked(1)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefB; if (calc.absChecked(0)) {temporaryY=Math.abs(temporaryY);};
                temporaryYT=((coefA*xValue)+coefB);
                temporaryY2 = temporaryYT;
            }
            // Mode 17 is a·x²+b·x+c. The x² term has no toggle of its own: toggle 1 wraps a·x²,
            // toggles 3 and 2 wrap x and b·x, and toggle 0 wraps the whole sum.
            if (mode == 17) {
                temporaryYT=(xValue*xValue); temporaryY=(coefA*temporaryYT); if (calc.absChecked(1)) {temporaryY=Math.abs(temporaryY);};
                temporaryY2=xValue; if (calc.absChecked(3)) {temporaryY2=Math.abs(temporaryY2);};
                temporaryY2=temporaryY2*coefB; if (calc.absChecked(2)) {temporaryY2=Math.abs(temporaryY2);};
                temporaryY=temporaryY+temporaryY2; temporaryY=temporaryY+coefC; if (calc.absChecked(0)) {temporaryY=Math.abs(temporaryY);};
                temporaryYT=((coefA*(xValue*xValue))+(coefB*xValue)+coefC);
                temporaryY2 = temporaryYT;
            }
            // Mode 18 is (a·x+b)/(c·x+d), with toggles 3 to 1 on the numerator, 6 to 4 on the
            // denominator and 0 on the quotient. A zero denominator gives an infinite or NaN
            // double rather than an exception.
            if (mode == 18) {
                temporaryY=xValue; if (calc.absChecked(3)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefA; if (calc.absChecked(2)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefB; if (calc.absChecked(1)) {temporaryY=Math.abs(temporaryY);};
                temporaryY2=xValue; if (calc.absChecked(6)) {temporaryY2=Math.abs(temporaryY2);};
                temporaryY2=temporaryY2*coefC; if (calc.absChecked(5)) {temporaryY2=Math.abs(temporaryY2);};
                temporaryY2=temporaryY2+coefD; if (calc.absChecked(4)) {temporaryY2=Math.abs(temporaryY2);};
                temporaryY=temporaryY/temporaryY2; if (calc.absChecked(0)) {temporaryY=Math.abs(temporaryY);};
                temporaryY2=((coefA*xValue+coefB)/(coefC*xValue+coefD));
            }
            // Mode 32 is b·x^a+c, computed through Matematika_2.pow.
            if (mode == 32) {
                temporaryYT = xValue; temporaryY = temporaryYT; if (calc.absChecked(3)) {temporaryY = Math.abs(temporaryY);};
                temporaryY = Matematika_2.pow(temporaryY, coefA); if (calc.absChecked(2)) {temporaryY = Math.abs(temporaryY);};
                temporaryY = temporaryY*coefB; if (calc.absChecked(1)) {temporaryY = Math.abs(temporaryY);};
                temporaryY = temporaryY+coefC; if (calc.absChecked(0)) {temporaryY = Math.abs(temporaryY);};
                temporaryYT = Matematika_2.pow(xValue, coefA);
                temporaryY2 = coefB*temporaryYT+coefC;
            }
            // Mode 19 is b·a^(d·x+e)+c, with toggles 5 down to 0 applied from the innermost x
            // outward.
            if (mode == 19) {
                temporaryYT=xValue; temporaryY=temporaryYT; if (calc.absChecked(5)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=coefD*temporaryY; if (calc.absChecked(4)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefE; if (calc.absChecked(3)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=Matematika_2.pow(coefA, temporaryY); if (calc.absChecked(2)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefB; if (calc.absChecked(1)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefC; if (calc.absChecked(0)) {temporaryY=Math.abs(temporaryY);};
                temporaryY2=(coefD*xValue+coefE);
                temporaryY2=Matematika_2.pow(coefA, temporaryY2);
                temporaryY2=coefB*temporaryY2+coefC;
            }
            // Modes 24, 25, 28 and 29 all have the shape c·f(a·x+b)+d, where f is sin, cos,
            // sin/cos and cos/sin in turn. They use the same toggle order as mode 19.
            if (mode == 24) {
                temporaryYT=xValue; temporaryY=temporaryYT; if (calc.absChecked(5)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefA; if (calc.absChecked(4)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefB; if (calc.absChecked(3)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=Math.sin(temporaryY); if (calc.absChecked(2)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefC; if (calc.absChecked(1)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefD; if (calc.absChecked(0)) {temporaryY=Math.abs(temporaryY);};
                temporaryY2=(coefA*xValue+coefB);
                temporaryY2=Math.sin(temporaryY2);
                temporaryY2=coefC*temporaryY2+coefD;
            }
            if (mode == 25) {
                temporaryYT=xValue; temporaryY=temporaryYT; if (calc.absChecked(5)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefA; if (calc.absChecked(4)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefB; if (calc.absChecked(3)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=Math.cos(temporaryY); if (calc.absChecked(2)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefC; if (calc.absChecked(1)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefD; if (calc.absChecked(0)) {temporaryY=Math.abs(temporaryY);};
                temporaryY2=(coefA*xValue+coefB);
                temporaryY2=Math.cos(temporaryY2);
                temporaryY2=coefC*temporaryY2+coefD;
            }
            if (mode == 28) {
                temporaryYT=xValue; temporaryY=temporaryYT; if (calc.absChecked(5)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefA; if (calc.absChecked(4)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefB; if (calc.absChecked(3)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=Math.sin(temporaryY)/Math.cos(temporaryY); if (calc.absChecked(2)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefC; if (calc.absChecked(1)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefD; if (calc.absChecked(0)) {temporaryY=Math.abs(temporaryY);};
                temporaryY2=(coefA*xValue+coefB);
                temporaryY2=Math.sin(temporaryY2)/Math.cos(temporaryY2);
                temporaryY2=coefC*temporaryY2+coefD;
            }
            if (mode == 29) {
                temporaryYT=xValue; temporaryY=temporaryYT; if (calc.absChecked(5)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefA; if (calc.absChecked(4)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefB; if (calc.absChecked(3)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=Math.cos(temporaryY)/Math.sin(temporaryY); if (calc.absChecked(2)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY*coefC; if (calc.absChecked(1)) {temporaryY=Math.abs(temporaryY);};
                temporaryY=temporaryY+coefD; if (calc.absChecked(0)) {temporaryY=Math.abs(temporaryY);};
                temporaryY2=(coefA*xValue+coefB);
                temporaryY2=Math.cos(temporaryY2)/Math.sin(temporaryY2);
                temporaryY2=coefC*temporaryY2+coefD;
            }

            // Mode 37 parses the user's expression again for every column and applies no toggles,
            // so both curves coincide. Any parse error is appended to calc.errorText once per
            // column.
            if(mode==37){ExpressionParser parser=new ExpressionParser(calc.expressionField.getString(),xValue,calc);temporaryY=parser.result;temporaryY2=parser.result;}

            // The previous column's screen rows are kept so that each column can be joined to the
            // last one by a vertical segment.
            prevScreenY = screenY;
            // screenY = scale (take the inverted perspective of graphic coordinate into drawable screen x, y in pixels)
            screenY = (new Float(((originY - (temporaryY * scale))))).intValue();
            // Screen rows grow downward: y=2 with centerY 104 and gridStep 10 lands on row 84.
            prevScreenY2=screenY2;
            screenY2 = (new Float(((originY - (temporaryY2 * scale))))).intValue();

            // skip a curve's segment when its two neighbouring points are far away from each other
            graphics.setColor(200, 200, 200);
            // A jump of 100 pixels or more between neighbouring columns, such as one across a pole
            // of tan or of mode 18, is left undrawn so the curve is not joined through it. Column
            // 0 draws nothing because it has no predecessor in this pass.
            if (pixelX > 0 && Math.abs(prevScreenY2 - screenY2) < 100) graphics.drawLine(screenX, screenY2, screenX, prevScreenY2);
            // The red curve is drawn after the grey one, so it covers the grey one wherever the
            // two agree.
            if (Math.abs(prevScreenY - screenY) < 100) {
                graphics.setColor(255, 0, 0);
                if (pixelX > 0) graphics.drawLine(screenX, screenY, screenX, prevScreenY);
            }
            pixelX++;
        }
        // Mode 16 marks the root on the x axis with a vertical tick and the y intercept on the y
        // axis with a horizontal tick.
        if(mode==16){
            drawLabel(calc.formatNumber(calc.linearRoot()+"",2),calc.linearRoot(),0,1,graphics);
            drawLabel(calc.formatNumber(calc.linearIntercept()+"",2),0,calc.linearIntercept(),2,graphics);
        }
        // Mode 17 labels one root for a zero discriminant, two for a positive one and none for a
        // negative one. The vertex gets a cross only when neither of its coordinates is 0.
        if(mode==17){
            if(calc.discriminant()==0.0)drawLabel(calc.formatNumber(calc.doubleRoot()+"",2),calc.doubleRoot(),0,1,graphics);
            if(calc.discriminant()>0.0){
                drawLabel(calc.formatNumber(calc.firstRoot()+"",2),calc.firstRoot(),0,1,graphics);
                drawLabel(calc.formatNumber(calc.secondRoot()+"",2),calc.secondRoot(),0,1,graphics);
            }
            drawLabel(calc.formatNumber(calc.quadraticIntercept()+"",2),0,calc.quadraticIntercept(),2,graphics);
            if(calc.vertexX()!=0.0&&calc.vertexY()!=0.0){drawLabel("["+calc.formatNumber(calc.vertexX()+"",2)+"; "+calc.formatNumber(calc.vertexY()+"",2)+"]",calc.vertexX(),calc.vertexY(),0,graphics);}
        }
    }
    /**
     * Converts graph coordinates to screen pixels, the reverse of the mapping in paint, and draws
     * the text below the point. direction selects the marker: 0 draws a small cross, 1 a vertical
     * tick for x-axis points, and 2 a horizontal tick with left-aligned text for y-axis points. It
     * overwrites xValue, yValue, screenX and screenY, and paint calls it only after the plotting
     * loop.
     */
    public final void drawLabel(String text,double x,double y,int direction,Graphics graphics){
        graphics.setColor(0,0,255);
        scale = gridStep; originX = (float) centerX; originY = (float) centerY;
        xValue=x*scale+originX;
        yValue=originY-(y*scale);
        screenX = (new Float(xValue)).intValue();
        screenY = (new Float(yValue)).intValue();
        if(direction==0)anchor=Graphics.TOP|Graphics.HCENTER;
        if(direction==1)anchor=Graphics.TOP|Graphics.HCENTER;
        if(direction==2)anchor=Graphics.TOP|Graphics.LEFT;
        graphics.drawString(text,screenX,screenY,anchor);
        if(direction==0){
            graphics.drawLine(screenX-2,screenY-2,screenX+2,screenY+2);
            graphics.drawLine(screenX-2,screenY+2,screenX+2,screenY-2);
        }
        if(direction==1){
            graphics.drawLine(screenX,screenY-2,screenX,screenY+2);
        }
        if(direction==2){
            graphics.drawLine(screenX-2,screenY,screenX+2,screenY);
        }
    }
    /**
     * MultiME.previewCommandAction sees each command first, and back is handled here only when
     * that call returns false. Setting finished makes run exit at its next check, before the input
     * screen is shown again.
     */
    public final void commandAction(Command command, Displayable d){
       if(!MultiME.previewCommandAction(this,command,d))
        if(command==backCommand){finished=true;display.setCurrent(calc.inputScreen);}
    }
    /**
     * Until finished, applies the held key every 200 ms: 1 and 7 zoom by changing gridStep, 4 and
     * 6 pan sideways, and 2 and 8 pan vertically. Each step grows by tickCount, so holding 1 from
     * gridStep 10 gives 11, 13, 16, 20.
     */
    public final void run(){
        while(!finished){
            if(pressedKey==KEY_NUM1)     {gridStep=gridStep+1+tickCount;repaint();}
            // gridStep is kept at 1 or more, because 0 would divide by zero in paint and the grid
            // loops would never advance.
            if(pressedKey==KEY_NUM7)     {gridStep=gridStep-1-tickCount;if(gridStep<1)gridStep=1;repaint();}
            if(pressedKey==KEY_NUM6)     {centerX=centerX-5-tickCount;repaint();}
            if(pressedKey==KEY_NUM4)     {centerX=centerX+5+tickCount;repaint();}
            if(pressedKey==KEY_NUM2)     {centerY=centerY+5+tickCount;repaint();}
            if(pressedKey==KEY_NUM8)     {centerY=centerY-5-tickCount;repaint();}
            // tickCount grows even while no key is held; only a new press resets it.
            tickCount++;
            try {Thread.sleep(200);}catch(InterruptedException ie){}
        }
    }

    public void keyPressed(int keyCode) { MultiME.globalKeyPressed(this, keyCode); }
    public void keyReleased(int keyCode) { MultiME.globalKeyReleased(this, keyCode); }
    /**
     * Makes the same MultiME.classLoaded call as the static initializer.
     */
    public static void staticClinitSuperClone() { MultiME.classLoaded("ci"); }
    /**
     * Stores the key for run and restarts the step growth from zero.
     */
    public void __keyPressed(int key) { pressedKey=key; tickCount=0; }
    public void keyRepeated(int keyCode) { MultiME.globalKeyRepeated(this, keyCode); }
    public void __keyRepeated(int key) {}
    /**
     * 0 matches none of the key codes run tests, so movement stops on release.
     */
    public void __keyReleased(int key) { pressedKey=0; }
    public static void staticSuperCleaningRoutine() {}
}
