/*
 * Holds two parallel double arrays in points and passes them, with an int, to Plotter.drawCurve.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class PlotData {

	public double[][] points;

	{
		points = new double[2][];
	}

	/**
	 * Leaves both slots of points null.
	 */
	public PlotData() {
	}

	public PlotData(int i, double[] ap, double[] ap1) {
		points[0] = ap;
		points[1] = ap1;
	}

	public final void drawPoints(Plotter plotter, Graphics g, int i) {
		plotter.drawCurve(g, points[0], points[1], i);
	}

	public static void staticSuperCleaningRoutine() {
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bs");
	}

	static {
		MultiME.classLoaded("bs");
	}

}
