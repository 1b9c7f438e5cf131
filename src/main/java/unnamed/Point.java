/*
 * Holds a width and height pair set by the constructor; both fields are public and can be changed
 * afterwards.
 */
package unnamed;

import multime.MultiME;

public final class Point {

    public int width;
    public int height;

    static {
        MultiME.classLoaded("cm");
    }

    public Point(int w, int h) {
        width = w;
        height = h;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cm");
    }

    public static void staticSuperCleaningRoutine() {}
}
