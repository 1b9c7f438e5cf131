package unnamed;

import java.util.TimerTask;

import multime.MultiME;

/**
 * Timer task that calls tick on its Animator each time the Timer fires, on the Timer's thread.
 */
public final class RepaintTask extends TimerTask {
    public Animator target;

    static {
        MultiME.classLoaded("cb");
    }

    public RepaintTask(final Animator target) {
        this.target = target;
    }

    public final void run() {
        this.target.tick();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
