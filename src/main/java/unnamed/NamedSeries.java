/*
 * Holds a named array of values and draws it through a Plotter in a chosen colour. It also offers
 * decimal rounding.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public class NamedSeries {

  public String name;
  public double[] values;
  public double labelAnchorX = 0.5;
  public double labelAnchorY = 0.5;

  static {
    MultiME.classLoaded("af");
  }

  public NamedSeries(String n, int length, double[] vals) {
    this.name = n;
    this.values = vals;
  }

  public final void draw(Plotter p, Graphics g, int color) {
    g.setColor(color);
    p.draw(g, name, values);
  }





  /**
   * Rounds half up via floor(v + 0.5). With p = 2, 3.14159 becomes 3.14. With p = -2, 1234 becomes
   * 1200 by rounding to a multiple of 100.
   */
  public static double roundToPlaces(double x, int p) {
    if (p < 0) {
      double s = MathFunctions.pow(10.0, -p);
      return Math.floor(x / s + 0.5) * s;
    } else {
      double s = MathFunctions.pow(10.0, p);
      return Math.floor(x * s + 0.5) / s;
    }
  }



  public static void staticClinitSuperClone() {
    MultiME.classLoaded("af");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
