/*
 * A NamedSeries that, when drawn, stores the inherited label anchor as its position and then
 * passes itself, its name and its values to the given Plotter.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class DrawableItem extends NamedSeries {

    public double posX;
    public double posY;

    static {
        MultiME.classLoaded("ct");
    }

    public DrawableItem(String name, int numPoints, double[] storage) {
        super(name, numPoints, storage);
    }

    public final void draw(Plotter c, Graphics g) {
        // The position is updated before drawItem is called, so posX and posY match the current
        // anchor while drawing runs.
        this.setPosition(labelAnchorX, labelAnchorY);
       c.drawItem(this, g, name, this.values);

    }

    private void setPosition(double x, double y) {
        posX = x;
        posY = y;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ct");
    }

    public static void staticSuperCleaningRoutine() {}
}
