/*
 * Static helpers for integer polygons stored as parallel x and y coordinate arrays, used to test a
 * point against a triangle and to cut a polygon or shrink it by vertex index.
 */
package unnamed;

import multime.MultiME;

public abstract class Geometry {

	public static boolean pointInTriangle(int testX, int testY,
			int v1X, int v1Y, int v2X, int v2Y, int v3X, int v3Y) {
		// A cheap bounding-box rejection runs before the three side tests.
		if (testX < minOfThree(v1X, v2X, v3X) || testX > maxOfThree(v1X, v2X, v3X)
				|| testY < minOfThree(v1Y, v2Y, v3Y) || testY > maxOfThree(v1Y, v2Y, v3Y)) {
			return false;
		}
		boolean b1, b2, b3;
		b1 = sameSide(testX, testY, v1X, v1Y, v2X, v2Y, v3X, v3Y);
		b2 = sameSide(testX, testY, v2X, v2Y, v1X, v1Y, v3X, v3Y);
		b3 = sameSide(testX, testY, v3X, v3Y, v1X, v1Y, v2X, v2Y);
		// The point is inside only if it is on the same side of each edge as the opposite vertex;
		// a point on an edge gives a zero cross product and counts as inside.
		return (b1 && b2 && b3);
	}

	// true if (px, py) and (ax, ay) lie on the same side of the line through (bx, by) and (cx, cy)
	private static boolean sameSide(int px, int py, int ax,
			int ay, int bx, int by, int cx, int cy) {
		// Multiplies the two cross products as a long, so their product's sign is not lost to int
		// overflow.
		return (long) ((px - bx) * (cy - by) - (cx - bx) * (py - by)) *
				((ax - bx) * (cy - by) - (cx - bx) * (ay - by)) >= 0L;
	}

	private static int minOfThree(int x, int y, int z) {
		return Math.min(Math.min(x, y), z);
	}

	private static int maxOfThree(int x, int y, int z) {
		return Math.max(Math.max(x, y), z);
	}

	public static int[][][] splitPolygon(int[] x, int[] y, int i, int k) {
		// a counts the vertices from i to k inclusive, wrapping past the end, and b counts those
		// from k around to i, so both pieces share i and k and a+b = n+2; for example n=6, i=1,
		// k=4 gives 1,2,3,4 and 4,5,0,1.
		int a = ((k < i) ? x.length - i + k : k - i) + 1;
		int b = x.length - a + 2;
		int[][] polygon1 = new int[2][a];
		int[][] polygon2 = new int[2][b];
		for (int j = 0; j < a; j++) {
			int index = (j + i) % x.length;
			polygon1[0][j] = x[index];
			polygon1[1][j] = y[index];
		}
		for (int j = 0; j < b; j++) {
			int index = (j + k) % x.length;
			polygon2[0][j] = x[index];
			polygon2[1][j] = y[index];
		}
		return new int[][][]{polygon1, polygon2};
	}

	/**
	 * i must be a valid index and y as long as x; otherwise the copy overruns the shorter arrays.
	 */
	public static int[][] withoutVertex(int[] x, int[] y, int i) {
		int[] x2 = new int[x.length - 1];
		int[] y2 = new int[y.length - 1];
		int index2 = 0;
		for (int index = 0; index < x.length; index++) {
			if (index != i) {
				x2[index2] = x[index];
				y2[index2] = y[index];
				index2++;
			}
		}
		return new int[][]{x2, y2};
	}

	public static int indexOfMin(int[] array) {
		int minIndex = 0;
		int min = array[0];
		// The strict < keeps the first index when values tie, and an empty array fails at
		// array[0].
		for (int i = 1; i < array.length; i++) {
			if (array[i] < min) {
				minIndex = i;
				min = array[i];
			}
		}
		return minIndex;
	}

	static {
		MultiME.classLoaded("k");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("k");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
