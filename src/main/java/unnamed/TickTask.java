/*
 * Timer task whose `run` calls `update` on its `DisplayState` owner each time the `Timer` fires,
 * so `update` runs on the timer's background thread.
 */
package unnamed;

import java.util.TimerTask;

import multime.MultiME;

public final class TickTask extends TimerTask {
    public DisplayState owner;

    static {
        MultiME.classLoaded("cf");
    }

    public TickTask(final DisplayState owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.update();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
