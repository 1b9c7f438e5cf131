/*
 * Computes the per-column minimum and maximum of a row-major matrix. Both methods take the column
 * count from the first row, so a matrix with no rows throws.
 */
package unnamed;

import multime.MultiME;

public final class ColumnExtremes {

  static {
    MultiME.classLoaded("ag");
  }

  /**
   * Seeds each column with row 0 and folds in the later rows: {{1,5},{3,2}} gives {1,2}.
   */
  public static double[] columnMin(double[][] x) {
    double[] result = new double[x[0].length];
    for (int col = 0; col < result.length; col++) {
      result[col] = x[0][col];
      for (int row = 1; row < x.length; row++) {
        result[col] = Math.min(result[col], x[row][col]);
      }
    }
    return result;
  }

  /**
   * Same fold with Math.max: {{1,5},{3,2}} gives {3,5}.
   */
  public static double[] columnMax(double[][] x) {
    double[] result = new double[x[0].length];
    for (int col = 0; col < result.length; col++) {
      result[col] = x[0][col];
      for (int row = 1; row < x.length; row++) {
        result[col] = Math.max(result[col], x[row][col]);
      }
    }
    return result;
  }




  public static void staticClinitSuperClone() {
    MultiME.classLoaded("ag");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
