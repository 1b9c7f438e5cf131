package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * Draws a data series as a polyline that fills the clip rectangle of the Graphics.
 */
public final class ChartPainter {

    static {
        MultiME.classLoaded("ChartPainter");
    }

    /**
     * The smallest value lies on the clip's bottom edge and the largest on its top edge; the
     * colour is entry index of CalcState.colorPalette.
     */
    public static void drawValues(Graphics g, int index, double[] data) {
        double min = data[0];
        double max = data[0];
        for (int k = 1; k < data.length; k++) {
            min = Math.min(min, data[k]);
            max = Math.max(max, data[k]);
        }
        // A flat series is drawn along the bottom edge.
        double range = (max > min) ? max - min : 1.0;
        int w = g.getClipWidth() - 1;
        int h = g.getClipHeight() - 1;
        int bottom = g.getClipY() + h;
        g.setColor(CalcState.colorPalette[index]);
        for (int k = 1; k < data.length; k++) {
            g.drawLine(g.getClipX() + (k - 1) * w / (data.length - 1), bottom - (int) ((data[k - 1] - min) * h / range),
                    g.getClipX() + k * w / (data.length - 1), bottom - (int) ((data[k] - min) * h / range));
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ChartPainter");
    }

    public static void staticSuperCleaningRoutine() {}
}
