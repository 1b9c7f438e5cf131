/*
 * Timer task that forwards each firing to update on its DisplayState and keeps no other state.
 */
package unnamed;

import java.util.TimerTask;

import multime.MultiME;

public final class RefreshTask extends TimerTask {

  public DisplayState target;

  static {
    MultiME.classLoaded("au");
  }

  public RefreshTask(DisplayState c) {
    target = c;
  }

  public final void run() {
    target.update();
  }





  public static void staticClinitSuperClone() {
    MultiME.classLoaded("au");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
