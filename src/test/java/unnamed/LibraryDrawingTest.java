package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import suite.Host;

/** The library's drawing classes onto an Image, checked pixel by pixel. */
public class LibraryDrawingTest {

    private static final int RED = 0xFF0000;
    private static final int GREEN = 0x00FF00;
    private static final int BLUE = 0x0000FF;

    @BeforeClass
    public static void startDevice() {
        Host.start("unnamed.midlet"); // initialises MicroEmulator's device, which Image needs
    }

    private static int rgb(Image img, int x, int y) {
        int[] p = new int[1];
        img.getRGB(p, 0, 1, x, y, 1, 1);
        return p[0] & 0xFFFFFF;
    }

    /** True if some pixel of the rectangle [x0, x1] x [y0, y1] has the colour. */
    private static boolean any(Image img, int color, int x0, int y0, int x1, int y1) {
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                if (rgb(img, x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void bitmapFontDrawsGlyphsCutFromItsStrip() throws Exception {
        // glyph 'A' 2 wide in red, then 'B' 3 wide in blue with one white pixel; 2 high
        BufferedImage strip = new BufferedImage(5, 2, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 2; y++) {
                strip.setRGB(x, y, x < 2 ? RED : BLUE);
            }
        }
        strip.setRGB(4, 1, 0xFFFFFF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(strip, "png", png);
        File file = new File(new File(LibraryDrawingTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()), "lib13font.bin");
        file.deleteOnExit();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        out.writeInt(2);
        out.writeChar('A');
        out.writeByte(2);
        out.writeChar('B');
        out.writeByte(3);
        out.writeInt(png.size());
        png.writeTo(out);
        out.close();

        BitmapFont.load("/lib13font.bin");
        Image img = Image.createImage(8, 4);
        Graphics g = img.getGraphics();
        BitmapFont.getInstance().drawText(g, "", 1, 1); // empty text first draws nothing
        assertTrue(BitmapFont.creationFailed);
        g.setColor(GREEN);
        g.fillRect(0, 0, 8, 4);
        BitmapFont.getInstance().drawText(g, "B?A", 1, 1); // '?' has no glyph and is skipped
        int[] row1 = {GREEN, BLUE, BLUE, BLUE, RED, RED, GREEN};
        int[] row2 = {GREEN, BLUE, BLUE, GREEN, RED, RED, GREEN}; // white is drawn transparent
        for (int x = 0; x < 7; x++) {
            assertEquals("x " + x, row1[x], rgb(img, x, 1));
            assertEquals("x " + x, row2[x], rgb(img, x, 2));
        }
        assertFalse(any(img, BLUE, 0, 0, 7, 0) || any(img, BLUE, 0, 3, 7, 3));

        // text with no known glyph gives an empty image, which cannot be made: nothing is drawn
        Image blank = Image.createImage(8, 4);
        BitmapFont.getInstance().drawText(blank.getGraphics(), "??", 0, 0);
        assertTrue(BitmapFont.creationFailed);
        assertFalse(any(blank, RED, 0, 0, 7, 3) || any(blank, BLUE, 0, 0, 7, 3));
    }

    @Test
    public void seriesItemAndCurveDrawThroughAPlotter() {
        Plotter p = new Plotter(0, 0, 41, 41, 0, 2, 0, 1);
        Image img = Image.createImage(41, 41);
        // values against their index: (0,0) (1,0) (2,1), labelled above the first point
        new NamedSeries("W", 3, new double[] {0, 0, 1}).draw(p, img.getGraphics(), RED);
        assertEquals(RED, rgb(img, 0, 40));
        assertEquals(RED, rgb(img, 20, 40));
        assertEquals(RED, rgb(img, 30, 20));
        assertEquals(RED, rgb(img, 40, 0));
        assertTrue("label", any(img, RED, 0, 20, 15, 39));
        assertFalse(any(img, RED, 0, 0, 15, 15));

        // labelled at its anchor, a fraction of the rectangle, centred above it
        Image item = Image.createImage(41, 41);
        DrawableItem d = new DrawableItem("W", 3, new double[] {0, 0, 0});
        d.labelAnchorX = 0.75;
        d.draw(p, item.getGraphics()); // in the Graphics' colour, black
        assertEquals(0, rgb(item, 40, 40));
        assertTrue("label", any(item, 0, 22, 5, 38, 19));
        assertFalse(any(item, 0, 0, 0, 15, 39));

        Image curve = Image.createImage(41, 41);
        new PlotData(2, new double[] {0, 2}, new double[] {0, 1}).drawPoints(p, curve.getGraphics(), BLUE);
        assertEquals(BLUE, rgb(curve, 0, 40));
        assertEquals(BLUE, rgb(curve, 20, 20));
        assertEquals(BLUE, rgb(curve, 40, 0));
    }

    @Test
    public void drawValuesFillsTheClip() {
        Image img = Image.createImage(20, 20);
        Graphics g = img.getGraphics();
        g.setClip(2, 3, 11, 11);
        GammaMath.drawValues(g, 0, new double[] {1, 2, 1}); // palette entry 0 is green
        assertEquals(GREEN, rgb(img, 2, 13));
        assertEquals(GREEN, rgb(img, 7, 3));
        assertEquals(GREEN, rgb(img, 12, 13));
        assertFalse(any(img, GREEN, 5, 10, 9, 13));

        Image flat = Image.createImage(20, 20);
        g = flat.getGraphics();
        g.setClip(2, 3, 11, 11);
        GammaMath.drawValues(g, 2, new double[] {5, 5}); // along the bottom edge, in blue
        assertEquals(BLUE, rgb(flat, 2, 13));
        assertEquals(BLUE, rgb(flat, 12, 13));
        assertFalse(any(flat, BLUE, 0, 0, 19, 12));
    }

    @Test
    public void demoNoticeDrawsFourRedLines() {
        Image img = Image.createImage(176, 110);
        DemoNotice.drawDemoNotice(img.getGraphics(), 10, 24); // top line at 10, 24 apart
        for (int line = 0; line < 4; line++) {
            assertTrue("line " + line, any(img, RED, 0, 10 + 24 * line, 60, 10 + 24 * line + 23));
        }
        assertFalse(any(img, RED, 0, 0, 175, 9) || any(img, RED, 0, 106, 175, 109));
    }
}
