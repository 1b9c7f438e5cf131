/*
 * Acts as the application entry point. The constructor gets a display for this midlet, builds the
 * calculator canvas and options form, and loads saved settings into the form. startApp then shows
 * the canvas. The shared objects are kept in static fields, and static hooks report the class load
 * to MultiME.
 */
package ixretor;

import javax.microedition.midlet.MIDletStateChangeException;

import multime.FakeDisplay;
import multime.FakeMIDlet;
import multime.MultiME;

import unnamed.CalcCanvas;
import unnamed.OptionsForm;

public class IxreTor extends FakeMIDlet {
    public static FakeDisplay display;
    public static CalcCanvas calcScreen;
    public static OptionsForm optionsForm;
    public IxreTor() {
        super();
        display = FakeDisplay.getDisplay(this);
        calcScreen = new CalcCanvas(this);
        optionsForm = new OptionsForm();
        optionsForm.loadSettings();
    }
    public void startApp() throws MIDletStateChangeException {
        // Relies on the constructor having set display and calcScreen.
        display.setCurrent(calcScreen);
    }
    public void pauseApp() {
    }
    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    }
static {
MultiME.classLoaded("ixretor.IxreTor");
}
/**
 * Makes the same MultiME.classLoaded call as the static initializer, but callable on demand.
 */
public static void staticClinitSuperClone() { MultiME.classLoaded("ixretor.IxreTor");
}
/**
 * Clears the static references; anything reading them afterwards sees null until another IxreTor
 * constructor runs.
 */
public static void staticSuperCleaningRoutine() { display = null;

calcScreen = null;

optionsForm = null;
}
}
