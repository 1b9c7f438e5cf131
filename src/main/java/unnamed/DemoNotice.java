/*
 * Draws a fixed four-line red demo-mode notice, and offers a helper that joins the first and last
 * characters of a string.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class DemoNotice {

	/**
	 * Text starts at left edge 0 with anchor 20 (TOP|LEFT); x is the top of the first line and y
	 * the step between lines, so x=10 and y=15 put the lines at 10, 25, 40 and 55.
	 */
	public static void drawDemoNotice(Graphics g, int x, int y) {
		g.setColor(16711680);
		g.drawString("Sorry, demo mode...", 0, x, 20);
		g.drawString("Visit:-", 0, x + y, 20);
		g.drawString("www.vendor.example", 0, x + 2 * y, 20);
		g.drawString("for full version.", 0, x + 3 * y, 20);
	}

	/**
	 * An empty string throws StringIndexOutOfBoundsException; "a" gives "aa".
	 */
	public static String firstAndLastChar(String s) {
		String res = "" + s.charAt(0);
		res = res + s.charAt(s.length() - 1);
		return res;
	}

	public static void staticSuperCleaningRoutine() {
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bt");
	}

	static {
		MultiME.classLoaded("bt");
	}

}
