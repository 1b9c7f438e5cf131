package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * Maps values into a rectangle of the canvas, x from xMin to xMax left to right and y from yMin
 * to yMax bottom to top, and draws polylines with the Graphics' current colour.
 */
public final class Plotter {

    public int left;
    public int top;
    public int width;
    public int height;
    public double xMin;
    public double xMax;
    public double yMin;
    public double yMax;

    static {
        MultiME.classLoaded("Plotter");
    }

    public Plotter(int left, int top, int width, int height, double xMin, double xMax, double yMin, double yMax) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    private int toX(double x) {
        return left + (int) ((x - xMin) * (width - 1) / (xMax - xMin));
    }

    private int toY(double y) {
        return top + height - 1 - (int) ((y - yMin) * (height - 1) / (yMax - yMin));
    }

    /**
     * Draws the values against their index, labelled with name at the first point.
     */
    public final void draw(Graphics g, String name, double[] values) {
        drawSeries(g, values);
        g.drawString(name, toX(0), toY(values[0]), Graphics.BOTTOM | Graphics.LEFT);
    }

    /**
     * Draws the values against their index, labelled with name at the item's posX and posY,
     * fractions of the rectangle.
     */
    public final void drawItem(DrawableItem item, Graphics g, String name, double[] values) {
        drawSeries(g, values);
        g.drawString(name, left + (int) (item.posX * width), top + (int) (item.posY * height), Graphics.BOTTOM | Graphics.HCENTER);
    }

    /**
     * Draws a polyline through the points (xs[k], ys[k]) in the given colour.
     */
    public final void drawCurve(Graphics g, double[] xs, double[] ys, int color) {
        g.setColor(color);
        for (int k = 1; k < xs.length; k++) {
            g.drawLine(toX(xs[k - 1]), toY(ys[k - 1]), toX(xs[k]), toY(ys[k]));
        }
    }

    private void drawSeries(Graphics g, double[] values) {
        for (int k = 1; k < values.length; k++) {
            g.drawLine(toX(k - 1), toY(values[k - 1]), toX(k), toY(values[k]));
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Plotter");
    }

    public static void staticSuperCleaningRoutine() {}
}
