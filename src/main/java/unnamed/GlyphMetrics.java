/*
 * Looks up characters in CalcState.alphabetChars and sums their table positions into a weighted
 * string length.
 */
package unnamed;

import multime.MultiME;

public final class GlyphMetrics {

  static {
    MultiME.classLoaded("ax");
  }

  public static int indexOfChar(char ch) {
    int loc = -1;
    for (int i = 0; i < CalcState.alphabetChars.length; i++) {
      if (CalcState.alphabetChars[i] == ch) {
        loc = i;
        break;
      }
    }
    return loc;
  }

  public static int weightedLength(String s) {
    int len = 0;
    for (int i = 0; i < s.length(); i++) {
      int loc = indexOfChar(s.charAt(i));
      // A known character adds its table index, so the one at index 0 adds nothing, and an unknown
      // character adds 1. A character at index 3 followed by an unknown one gives 4.
      len += (loc != -1) ? loc : 1;
    }
    return len;
  }





  public static void staticClinitSuperClone() {
    MultiME.classLoaded("ax");
  }

  public static void staticSuperCleaningRoutine() {
  }

}
