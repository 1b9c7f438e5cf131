/*
 * Timer task whose every run simply calls update on the DisplayState given to its constructor.
 */
package unnamed;

import java.util.TimerTask;

import multime.MultiME;

public final class UpdateTask extends TimerTask {

  public DisplayState target;

  static {
    MultiME.classLoaded("al");
  }

  public UpdateTask(DisplayState c) {
    target = c;
  }

  public final void run() {
    target.update(); 
  }






  public static void staticClinitSuperClone() {
    MultiME.classLoaded("al");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
