/*
 * Timer task whose `run` passes each firing to `HelpCanvas.onHoldTick` on the timer's thread.
 * `HelpCanvas` schedules it every 100 ms while a scroll key is held.
 */
package unnamed;

import java.util.TimerTask;

import multime.MultiME;

public final class ScrollTask extends TimerTask {
    public HelpCanvas canvas;

    static {
        MultiME.classLoaded("cd");
    }

    public ScrollTask(final HelpCanvas canvas) {
        this.canvas = canvas;
    }

    public final void run() {
        this.canvas.onHoldTick();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
