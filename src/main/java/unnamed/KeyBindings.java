package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import multime.MultiME;

/**
 * Key bindings: each Point of bindings holds a key code as its width and the game action it
 * triggers as its height. The defaults bind the arrow keys and fire, codes -1 to -5.
 */
public final class KeyBindings {

    public static Vector bindings;
    public static int[] defaultCodes;
    public static int[] defaultActions;

    static {
        MultiME.classLoaded("KeyBindings");
        bindings = new Vector();
        defaultCodes = new int[]{-1, -2, -3, -4, -5};
        defaultActions = new int[]{Canvas.UP, Canvas.DOWN, Canvas.LEFT, Canvas.RIGHT, Canvas.FIRE};
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("KeyBindings");
        bindings = new Vector();
        defaultCodes = new int[]{-1, -2, -3, -4, -5};
        defaultActions = new int[]{Canvas.UP, Canvas.DOWN, Canvas.LEFT, Canvas.RIGHT, Canvas.FIRE};
    }

    public static void staticSuperCleaningRoutine() {
        bindings = null;
        defaultCodes = null;
        defaultActions = null;
    }
}
