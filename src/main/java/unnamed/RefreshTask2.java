package unnamed;

import java.util.TimerTask;

import multime.MultiME;

/**
 * Timer callback; each run forwards to owner.update() on the timer's thread.
 */
public final class RefreshTask2 extends TimerTask {

    public DisplayState owner;

    static {
        MultiME.classLoaded("cp");
    }

    public RefreshTask2(DisplayState owner) {
        this.owner = owner;

    }

    public final void run() {
        this.owner.update();

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cp");
    }

    public static void staticSuperCleaningRoutine() {}
}
