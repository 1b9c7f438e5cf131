/*
 * Sets up a MIDlet running under the MultiME layer. Construction creates a full-screen
 * DisplayState canvas and a Timer that hands it a TickTask every 500 ms. startApp loads the shared
 * static images from /Images and then starts the canvas, while destroyApp stops the timer and
 * clears the display. The images live in static fields that start null, are filled by startApp,
 * and are nulled again by the static initializer and both static cleanup methods. Commands are
 * forwarded to MultiME.previewCommandAction rather than handled here.
 */
package ValdaLin;

import java.util.Timer;

import multime.FakeDisplay;
import multime.FakeMIDlet;
import multime.MultiME;

import unnamed.DisplayState;
import unnamed.TickTask;

public class TextInputMIDlet extends FakeMIDlet {
    /**
     * Shared image fields, read by name by other code; each one is null until startApp assigns it,
     * and null again after staticClinitSuperClone or staticSuperCleaningRoutine runs.
     */
    public static javax.microedition.lcdui.Image Graph3D;
    public static javax.microedition.lcdui.Image Fourier;
    public static javax.microedition.lcdui.Image equationsolver;
    public static javax.microedition.lcdui.Image integral;
    public static javax.microedition.lcdui.Image calculator;
    public static javax.microedition.lcdui.Image Equation;
    public static javax.microedition.lcdui.Image Function;
    public static javax.microedition.lcdui.Image LinearSystem;
    public static javax.microedition.lcdui.Image LinearSystem2;
    public static javax.microedition.lcdui.Image Graph;
    public static javax.microedition.lcdui.Image Regression;
    public static javax.microedition.lcdui.Image Statistics;
    public static javax.microedition.lcdui.Image Back;
    public static javax.microedition.lcdui.Image Conversion;
    public static javax.microedition.lcdui.Image Forward;
    public static javax.microedition.lcdui.Image Matrix;
    public static javax.microedition.lcdui.Image down_active;
    public static javax.microedition.lcdui.Image down_inactive;
    public static javax.microedition.lcdui.Image up_active;
    public static javax.microedition.lcdui.Image up_inactive;
    public static javax.microedition.lcdui.Image Interpolation;
    public static javax.microedition.lcdui.Image PeriodicTable;
    public static javax.microedition.lcdui.Image Clear;
    public static javax.microedition.lcdui.Image BackToScreen;
    public static javax.microedition.lcdui.Image Save;
    public static javax.microedition.lcdui.Image Export;
    public static javax.microedition.lcdui.Image cancel;
    public static javax.microedition.lcdui.Image Done;    
    public static javax.microedition.lcdui.Image Menu;
    public static javax.microedition.lcdui.Image Exit;
    public static javax.microedition.lcdui.Image Help;
    public static javax.microedition.lcdui.Image hourglass;
    public static javax.microedition.lcdui.Image RR;
    public static javax.microedition.lcdui.Image RL;
    public static javax.microedition.lcdui.Image RUP;
    public static javax.microedition.lcdui.Image RDOWN;
    public static javax.microedition.lcdui.Image RP;
    public static javax.microedition.lcdui.Image RM;
    public static javax.microedition.lcdui.Image Eqs;

    static {
        // Reports the fully qualified class name to MultiME before the fields are nulled;
        // staticClinitSuperClone repeats this same sequence.
        MultiME.classLoaded("ValdaLin.TextInputMIDlet");
        Graph3D=null;Fourier=null;equationsolver=null;integral=null;calculator=null;Equation=null;Function=null;
        LinearSystem=null;LinearSystem2=null;Graph=null;Regression=null;Statistics=null;Back=null;Conversion=null;
        Forward=null;Matrix=null;down_active=null;down_inactive=null;up_active=null;up_inactive=null;
        Interpolation=null;PeriodicTable=null;Clear=null;BackToScreen=null;Save=null;Export=null;cancel=null;
        Done=null;Menu=null;Exit=null;Help=null;hourglass=null;RR=null;RL=null;RUP=null;RDOWN=null;RP=null;RM=null;
        Eqs=null;
    }

    /**
     * The field initializer runs before the constructor body, so the display is bound to this
     * MIDlet before the canvas and timer exist.
     */
    public FakeDisplay display = FakeDisplay.getDisplay(this);
    /**
     * Created in the constructor; startApp calls start on it, and the TickTask drives it.
     */
    public DisplayState canvas;
    /**
     * Kept so destroyApp can cancel it; once cancelled, a java.util.Timer cannot schedule tasks
     * again.
     */
    public Timer timer;
    
    public TextInputMIDlet() {
		// The canvas receives this MIDlet, and the same instance is later handed to the TickTask
		// and started in startApp.
		canvas = new DisplayState(this); 
		canvas.setFullScreenMode(true);
		timer = new Timer();
		// The first tick comes after 500 ms and then every 500 ms at a fixed rate, on the Timer's
		// own thread rather than the thread that calls startApp; the schedule starts at
		// construction, not in startApp.
		timer.scheduleAtFixedRate(new TickTask(canvas), 500, 500); 
    }
    
    /** The method called by the application manager (AMS) for starting the MIDlet on a mobile phone. */
    public void startApp() {
	// All loads share one try block, so if any createImage call throws, that field and every field
	// after it in this sequence keep their previous value (null on a first start), and the
	// exception is discarded. Each call passes the class name alongside the resource path.
	try {
	    Statistics=MultiME.createImage("/Images/Statistics.png", "ValdaLin.TextInputMIDlet");
	    Fourier=MultiME.createImage("/Images/Fourier.png", "ValdaLin.TextInputMIDlet");
	    Equation=MultiME.createImage("/Images/EquationSolver.png", "ValdaLin.TextInputMIDlet");
	    integral=MultiME.createImage("/Images/Integral.png", "ValdaLin.TextInputMIDlet");
	    calculator=MultiME.createImage("/Images/Calculator.png", "ValdaLin.TextInputMIDlet");
	    PeriodicTable=MultiME.createImage("/Images/PeriodicTable.png", "ValdaLin.TextInputMIDlet");
	    Graph3D=MultiME.createImage("/Images/Graph3D.png", "ValdaLin.TextInputMIDlet");
	    Function=MultiME.createImage("/Images/Function.png", "ValdaLin.TextInputMIDlet");
	    LinearSystem=MultiME.createImage("/Images/LinearSystem.png", "ValdaLin.TextInputMIDlet");
	    Graph=MultiME.createImage("/Images/Graph.png", "ValdaLin.TextInputMIDlet");
	    Regression=MultiME.createImage("/Images/Regression.png", "ValdaLin.TextInputMIDlet");
	    Back=MultiME.createImage("/Images/Back.png", "ValdaLin.TextInputMIDlet");
	    Conversion=MultiME.createImage("/Images/Conversion.png", "ValdaLin.TextInputMIDlet");
	    Forward=MultiME.createImage("/Images/Forward.png", "ValdaLin.TextInputMIDlet");
	    Matrix=MultiME.createImage("/Images/Matrix.png", "ValdaLin.TextInputMIDlet");
	    down_active=MultiME.createImage("/Images/down_active.png", "ValdaLin.TextInputMIDlet");
	    down_inactive=MultiME.createImage("/Images/down_inactive.png", "ValdaLin.TextInputMIDlet");
	    up_active=MultiME.createImage("/Images/up_active.png", "ValdaLin.TextInputMIDlet");
	    up_inactive=MultiME.createImage("/Images/up_inactive.png", "ValdaLin.TextInputMIDlet");
	    Interpolation=MultiME.createImage("/Images/Interpolation.png", "ValdaLin.TextInputMIDlet");
	    Clear=MultiME.createImage("/Images/Clear.png", "ValdaLin.TextInputMIDlet");
	    BackToScreen=MultiME.createImage("/Images/BackToScreen.png", "ValdaLin.TextInputMIDlet");
	    Save=MultiME.createImage("/Images/Save.png", "ValdaLin.TextInputMIDlet");
	    Export=MultiME.createImage("/Images/Export.png", "ValdaLin.TextInputMIDlet");
	    cancel=MultiME.createImage("/Images/cancel.png", "ValdaLin.TextInputMIDlet");
	    Done=MultiME.createImage("/Images/Done.png", "ValdaLin.TextInputMIDlet");
	    Menu=MultiME.createImage("/Images/Menu.png", "ValdaLin.TextInputMIDlet");
	    Exit=MultiME.createImage("/Images/Exit.png", "ValdaLin.TextInputMIDlet");
	    Help=MultiME.createImage("/Images/Help.png", "ValdaLin.TextInputMIDlet");
	    hourglass=MultiME.createImage("/Images/hourglass.png", "ValdaLin.TextInputMIDlet");
        RR=MultiME.createImage("/Images/RR.png", "ValdaLin.TextInputMIDlet");
        RL=MultiME.createImage("/Images/RL.png", "ValdaLin.TextInputMIDlet");
        RUP=MultiME.createImage("/Images/RUP.png", "ValdaLin.TextInputMIDlet");
        RDOWN=MultiME.createImage("/Images/RDOWN.png", "ValdaLin.TextInputMIDlet");
        RP=MultiME.createImage("/Images/RP.png", "ValdaLin.TextInputMIDlet");
        RM=MultiME.createImage("/Images/RM.png", "ValdaLin.TextInputMIDlet");
        Eqs=MultiME.createImage("/Images/Eqs.png", "ValdaLin.TextInputMIDlet");
	} catch(Exception e) {}
	// Runs after the try block whether or not every image loaded, so the canvas can start with
	// some images still null.
	canvas.start();
    }
    /** The method called by the application manager (AMS) to pause your application on a mobile phone. */
    public void pauseApp() {
    }
    
    /** The method called by the application manager (AMS) to exit your application on a mobile phone. */
    public void destroyApp(boolean unconditional) {
	// No tick runs after the MIDlet ends, whether exit or the application manager ends it.
	timer.cancel();
	// Clears the current screen after the timer is cancelled, so nothing stays displayed once the
	// MIDlet ends.
	display.setCurrent((javax.microedition.lcdui.Displayable)null);
    }
    /**
     * Terminates the application: destroyApp cancels the timer first, then the MIDlet is destroyed.
     */
    public final void exit() {
	// destroyApp must come first, because after notifyDestroyed the application manager treats the
	// MIDlet as already destroyed and does not call destroyApp for it.
	destroyApp(true);
	notifyDestroyed();
    }
    public void commandAction(javax.microedition.lcdui.Command command, javax.microedition.lcdui.Displayable currentScreen) {
	// The boolean result of previewCommandAction is ignored; this class does no command handling
	// of its own.
	multime.MultiME.previewCommandAction(this, command, currentScreen);
    }
    
    /**
     * Repeats the static initializer: it reports the class name again and nulls all the image
     * fields, so startApp must run again before any image is available.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ValdaLin.TextInputMIDlet");
        Graph3D=null;Fourier=null;equationsolver=null;integral=null;calculator=null;Equation=null;Function=null;
        LinearSystem=null;LinearSystem2=null;Graph=null;Regression=null;Statistics=null;Back=null;Conversion=null;
        Forward=null;Matrix=null;down_active=null;down_inactive=null;up_active=null;up_inactive=null;
        Interpolation=null;PeriodicTable=null;Clear=null;BackToScreen=null;Save=null;Export=null;cancel=null;
        Done=null;Menu=null;Exit=null;Help=null;hourglass=null;RR=null;RL=null;RUP=null;RDOWN=null;RP=null;RM=null;
        Eqs=null;
    }    
    
    /**
     * Does the same nulling as the static initializer but without the classLoaded report; images
     * loaded by startApp are gone until it runs again.
     */
    public static void staticSuperCleaningRoutine() {
        Graph3D=null;Fourier=null;equationsolver=null;integral=null;calculator=null;Equation=null;Function=null;
        LinearSystem=null;LinearSystem2=null;Graph=null;Regression=null;Statistics=null;Back=null;Conversion=null;
        Forward=null;Matrix=null;down_active=null;down_inactive=null;up_active=null;up_inactive=null;
        Interpolation=null;PeriodicTable=null;Clear=null;BackToScreen=null;Save=null;Export=null;cancel=null;
        Done=null;Menu=null;Exit=null;Help=null;hourglass=null;RR=null;RL=null;RUP=null;RDOWN=null;RP=null;RM=null;
        Eqs=null;
    }    
}
