/*
 * Loads a bitmap font from a resource into one shared instance and draws strings with it. load
 * parses a glyph table and a PNG strip, then slices the strip left to right into one image per
 * glyph; getInstance returns null until load has run. drawText lays glyph images side by side,
 * caches the last rendered string and makes white pixels transparent. The static textWidth,
 * glyphHeight and creationFailed report the last measured width, the font height and whether the
 * last render produced an image.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class BitmapFont {

  static {
    MultiME.classLoaded("aj");
  }

  /**
   * renderText resets this on every call. It is set to true when an image of the measured size
   * cannot be created, for example when no character of the text has a glyph and the width is 0.
   */
  public static boolean creationFailed = false;
  public static int textWidth = 0;
  public static int glyphHeight = 0;

  private char[] glyphChars;
  private byte[] glyphWidths;
  private Image[] glyphImages;

  private String cachedText;
  private Image cachedImage;

  private static BitmapFont instance = null;

  // do not allow instantiation
  private BitmapFont() { }

  /**
   * The stream holds an int glyph count n, then n pairs of a char and a width byte, then an int
   * byte length followed by that many PNG bytes. Any failure is rethrown unchecked. The instance
   * has already been replaced before reading starts.
   */
  public static void load(String imagePath) {
    try {
      instance = new BitmapFont();

      InputStream is = MultiME.getResourceAsStream(instance.getClass(), imagePath,"aj");
      DataInputStream dis = new DataInputStream(is);

      // read the glyph information into arrays
      int n = dis.readInt();
      instance.glyphChars = new char[n];
      instance.glyphImages = new Image[n];
      instance.glyphWidths = new byte[n];
      for (int i = 0; i < n; i++) {
        instance.glyphChars[i] = dis.readChar();
        instance.glyphWidths[i] = dis.readByte();
      }

      // read the image bytes
      byte[] pngBytes = new byte[dis.readInt()];
      dis.readFully(pngBytes);
      dis.close();

      Image image = Image.createImage(pngBytes, 0, pngBytes.length);
      if (image != null) {
        // take the uniform height of the glyphs
        glyphHeight = image.getHeight();
        // now, cut out the glyphs from the image
        int xStart = 0;
        // Glyphs sit side by side in table order, so glyph i starts at the sum of the earlier
        // widths: widths 4, 6 and 5 give offsets 0, 4 and 10.
        for (int i = 0; i < n; i++) {

          instance.glyphImages[i] = Image.createImage(instance.glyphWidths[i], glyphHeight);

          Graphics g = instance.glyphImages[i].getGraphics();
          g.setClip(0, 0, instance.glyphWidths[i], glyphHeight);
          // Drawing the whole strip shifted left by xStart into an image the size of one glyph
          // keeps only that glyph's columns.
          g.drawImage(image, -xStart, 0, Graphics.TOP | Graphics.LEFT);
          xStart += instance.glyphWidths[i];
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }

  }

  public static BitmapFont getInstance() {
    return instance;
  }

  private Image renderText(String text) {
    creationFailed = false;

    // A cache hit skips measuring, so textWidth keeps the value from the call that filled the
    // cache. After drawText, the cached image is the tinted one.
    if (text.equals(cachedText)) {
      return cachedImage;
    }

    textWidth = 0;

    int len = text.length();
    // Glyph indices are looked up once and reused for drawing. Characters without a glyph get -1
    // and add no width.
    int[] gLocations = new int[len];
    for (int i = 0; i < len; i++) {
      gLocations[i] = indexOfGlyph(text.charAt(i));
      if (gLocations[i] != -1) {
        textWidth += glyphWidths[gLocations[i]];
      }
    }

    Image img;
    try {
      img = Image.createImage(textWidth, glyphHeight);
    } catch (IllegalArgumentException ignore) {
      creationFailed = true;
      return null;
    }

    int imgWidth = img.getWidth();
    Graphics g = img.getGraphics();

    int xOff = 0;
    for (int i = 0; i < gLocations.length; i++) {
      if (gLocations[i] == -1) {
        // glyph is not available
        continue;
      }
      g.setClip(xOff, 0, glyphWidths[gLocations[i]], glyphHeight);
      g.drawImage(glyphImages[gLocations[i]], xOff, 0,
                  Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, imgWidth, glyphHeight);
      xOff += glyphWidths[gLocations[i]];
    }

    cachedText = text;
    try {
      // Image.createImage(Image) returns an immutable copy of the mutable drawing surface.
      cachedImage = Image.createImage(img);
    } catch (IllegalArgumentException ignore) {
      creationFailed = true;
      return null;
    }

    return cachedImage;
  }

  /**
   * Stores the transparent version as the cached image, so a later cache hit for the same text
   * returns this copy.
   */
  private Image renderTinted(String text, int rgb) {
    Image img = renderText(text);
    if (creationFailed) {
      return null;
    }
    cachedImage = makeColorTransparent(img, rgb);
    return cachedImage;
  }

  public final void drawText(Graphics g, String text, int x, int y) {
    // White is the colour cleared to transparent.
    Image img = renderTinted(text, 0xffffff);
    if (creationFailed) {
      return;
    }
    g.drawImage(img, x, y, Graphics.TOP | Graphics.LEFT);
  }

  /**
   * Linear scan that returns the first matching glyph.
   */
  private int indexOfGlyph(char c) {
    int i;
    boolean found;
    for (i = 0, found = false; !found && (i < glyphChars.length); i++) {
      if (glyphChars[i] == c) {
        found = true;
      }
    }
    // the loop advances i once more after the match
    return (found) ? i - 1 : -1;
  }

  /**
   * Each pixel is rebuilt with alpha 0 where its RGB equals color and alpha 0xff elsewhere, so any
   * existing alpha is dropped. With color 0xffffff, 0xff123456 stays opaque and 0x80ffffff becomes
   * 0x00ffffff.
   */
  private static Image makeColorTransparent(Image im, final int color) {
    int w = im.getWidth();
    int h = im.getHeight();
    int[] rgb = new int[w * h];
    im.getRGB(rgb, 0, w, 0, 0, w, h);

    for (int i = 0; i < rgb.length; i++) {
      int alpha = 0xff;
      int xrgb = rgb[i] & 0x00ffffff;
      if (color == xrgb) {
        alpha = 0;
      }
      rgb[i] = xrgb + (alpha << 24);
    }

    return Image.createRGBImage(rgb, w, h, true);
  }



  /**
   * Registers the class again and clears creationFailed and instance, leaving textWidth and
   * glyphHeight unchanged. load must run again before drawing.
   */
  public static void staticClinitSuperClone() {

    MultiME.classLoaded("aj");
    creationFailed = false;
    instance = null;

  }

  public static void staticSuperCleaningRoutine() {

    creationFailed = false;
    textWidth = 0;
    glyphHeight = 0;
    instance = null;

  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
