package unnamed;

import java.util.TimerTask;

import multime.MultiME;

public final class RefreshTask extends TimerTask {

  public Animator target;

  static {
    MultiME.classLoaded("au");
  }

  public RefreshTask(Animator c) {
    target = c;
  }

  /**
   * Runs on the Timer's thread, so refresh executes outside the scheduling thread.
   */
  public final void run() {
    target.refresh();
  }





  public static void staticClinitSuperClone() {
    MultiME.classLoaded("au");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
