/*
 * Timer task that calls update on its DisplayState each time the timer fires. It keeps no other
 * state.
 */
package unnamed;

import java.util.TimerTask;

import multime.MultiME;

public final class CycleTask extends TimerTask {

  public DisplayState target;

  static {
    MultiME.classLoaded("ao");
  }

  public CycleTask(DisplayState c) {
    target = c;
  }

  public final void run() {
    target.update();
  }






  public static void staticClinitSuperClone() {
    MultiME.classLoaded("ao");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
