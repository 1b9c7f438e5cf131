package unnamed;

import java.util.TimerTask;

import multime.MultiME;

/**
 * Timer task that calls update on its DisplayState each time the Timer fires, on the Timer's thread.
 */
public final class RepaintTask extends TimerTask {
    public DisplayState target;

    static {
        MultiME.classLoaded("cb");
    }

    public RepaintTask(final DisplayState target) {
        this.target = target;
    }

    public final void run() {
        this.target.update();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
