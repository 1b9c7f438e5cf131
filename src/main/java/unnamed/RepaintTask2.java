/*
 * Timer task that asks the given GraphCanvas2 to repaint each time it runs, so scheduling it on a
 * Timer redraws the canvas at the timer's rate.
 */
package unnamed;

import java.util.TimerTask;

import multime.MultiME;

public final class RepaintTask2 extends TimerTask {

	public GraphCanvas2 canvas;

	public RepaintTask2(GraphCanvas2 canvas) {
		this.canvas = canvas;
	}

	public final void run() {
		canvas.repaint();
	}

	static {
		MultiME.classLoaded("l");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("l");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
