package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/** A tree of menu options that is used to create the navigation in the application's GUI. */
public final class KeypadMenu {

  /** The menu being currently drawn in the screen. */
  private static KeypadMenu current;

  /** The root menu. Serves as a bookmark to get back to the application's main screen. */
  private static KeypadMenu root;

  /** The label assigned to the menu. */
  private final String label;

  /** The sub-menus that belong to the menu. */
  private final KeypadMenu[] children;

  /** The parent menu of the menu. */
  private KeypadMenu parent;

  /** The latest label that was selected by the user. */
  public static String lastSelected;

  /**
   * Indexed by grid position, read row-major over 3 columns and 4 rows. pressKey maps key codes to
   * these same indices.
   */
  private static String[] keyLabels;

  static {
    // staticClinitSuperClone repeats this block, so keep both in step.
    MultiME.classLoaded("b");
    keyLabels = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};
  }

  /**
   * Builds a new <code>KeypadMenu</code> object.
   *
   * @param label The label assigned to the menu.
   * @param children The sub-menus that belong to the menu.
   */
  private KeypadMenu(final String label, final KeypadMenu[] children) {
    this.label = label;
    this.children = children;
  }

  public static boolean atRoot() {
    // This compares references.
    if (KeypadMenu.current == KeypadMenu.root) {
      return true;
    }
    return false;
  }

  public static void goBack() {
    // parent is set only by select when descending, and the root's parent is never set. Calling
    // this at the root sets current to null, and paint would then throw NullPointerException.
    KeypadMenu.current = KeypadMenu.current.parent;
  }

  /** Creates the menu tree with all the application's menus. */
  public static void buildMenuTree() {
    // The order of children is their key position: tokens 1-9 on keys 1-9, the "math" submenu on
    // '*', tokens[0] on '0' and tokens[10] on '#'. Submenus may have fewer than 12 children, like
    // "stat". ExpressionParser2.tokens must already hold at least 44 entries.
    KeypadMenu.root =
        new KeypadMenu(
            "root",
            new KeypadMenu[] {
              new KeypadMenu(ExpressionParser2.tokens[1], null),
              new KeypadMenu(ExpressionParser2.tokens[2], null),
              new KeypadMenu(ExpressionParser2.tokens[3], null),
              new KeypadMenu(ExpressionParser2.tokens[4], null),
              new KeypadMenu(ExpressionParser2.tokens[5], null),
              new KeypadMenu(ExpressionParser2.tokens[6], null),
              new KeypadMenu(ExpressionParser2.tokens[7], null),
              new KeypadMenu(ExpressionParser2.tokens[8], null),
              new KeypadMenu(ExpressionParser2.tokens[9], null),

              new KeypadMenu(
                  "math",
                  new KeypadMenu[] {
                    new KeypadMenu(ExpressionParser2.tokens[11], null),
                    new KeypadMenu(ExpressionParser2.tokens[12], null),
                    new KeypadMenu(ExpressionParser2.tokens[17], null),
                    new KeypadMenu(ExpressionParser2.tokens[13], null),
                    new KeypadMenu(ExpressionParser2.tokens[14], null),
                    new KeypadMenu(ExpressionParser2.tokens[18], null),
                    new KeypadMenu(ExpressionParser2.tokens[23], null),
                    new KeypadMenu(ExpressionParser2.tokens[21], null),
                    new KeypadMenu(ExpressionParser2.tokens[22], null),
                    new KeypadMenu(
                        "pow",
                        new KeypadMenu[] {
                          new KeypadMenu(ExpressionParser2.tokens[16], null),
                          new KeypadMenu(ExpressionParser2.tokens[24], null),
                          new KeypadMenu(ExpressionParser2.tokens[25], null),
                          new KeypadMenu(ExpressionParser2.tokens[26], null),
                          new KeypadMenu(ExpressionParser2.tokens[27], null),
                          new KeypadMenu(ExpressionParser2.tokens[20], null)
                        }),
                    new KeypadMenu(
                        "trig",
                        new KeypadMenu[] {
                          new KeypadMenu(ExpressionParser2.tokens[28], null),
                          new KeypadMenu(ExpressionParser2.tokens[29], null),
                          new KeypadMenu(ExpressionParser2.tokens[30], null),
                          new KeypadMenu(ExpressionParser2.tokens[31], null),
                          new KeypadMenu(ExpressionParser2.tokens[32], null),
                          new KeypadMenu(ExpressionParser2.tokens[33], null),
                          new KeypadMenu(ExpressionParser2.tokens[19], null),
                          new KeypadMenu(
                              "hyp",
                              new KeypadMenu[] {
                                new KeypadMenu(ExpressionParser2.tokens[34], null),
                                new KeypadMenu(ExpressionParser2.tokens[35], null),
                                new KeypadMenu(ExpressionParser2.tokens[36], null),
                                new KeypadMenu(ExpressionParser2.tokens[37], null),
                                new KeypadMenu(ExpressionParser2.tokens[38], null),
                                new KeypadMenu(ExpressionParser2.tokens[39], null)
                              })
                        }),
                    new KeypadMenu(
                        "stat",
                        new KeypadMenu[] {
                          new KeypadMenu(ExpressionParser2.tokens[40], null),
                          new KeypadMenu(ExpressionParser2.tokens[42], null),
                          new KeypadMenu(ExpressionParser2.tokens[43], null),
                        }),
                  }),
              new KeypadMenu(ExpressionParser2.tokens[0], null),
              new KeypadMenu(ExpressionParser2.tokens[10], null),
            });
    // Navigation starts at the root.
    KeypadMenu.current = KeypadMenu.root;
  }

  /**
   * Paints a grid of keys representing the menu. The keys are drawn to fill the size defined by the
   * rectangle x, y, w and h.
   *
   * @param g The graphics context of the canvas that defines the container window.
   * @param x The x position of the top-left corner of the grid to draw.
   * @param y The y position of the top-left corner of the grid to draw.
   * @param w The total width of the grid to draw.
   * @param h The total height of the grid to draw.
   */
  public static void paint(final Graphics g, final int x, final int y, final int w, final int h) {
    // Fixed 3 by 4 grid. Integer division can leave up to 2 pixels on the right and 3 at the
    // bottom unused. Example: w = 176 gives keys 58 pixels wide.
    final int nx = w / 3;
    final int ny = h / 4;
    for (int k = 0; k < KeypadMenu.current.children.length; k++) {
      final String key = KeypadMenu.current.children[k].label;
      // Keys with empty labels are not drawn but still occupy their slot.
      if (key == null || key.length() <= 0) {
        continue;
      }
      final int kx = (k % 3) * nx + x;
      final int ky = (k / 3) * ny + y;

      // Submenu keys are filled, with light text drawn on the fill. Leaf keys are only outlined.
      if ((KeypadMenu.current.children[k].children) != null) {
        g.setColor(0xFFA500);
        g.fillRoundRect(kx, ky, nx - 2, ny - 2, 5, 5);
        g.setColor(0xFFFFE0);
      } else {
        g.setColor(0xFFA500);
      }
      // The colour set here is also used for the outline and label drawn below.
      if (KeypadMenu.atRoot() && k != 9) {
        // No key hint on the root menu, except for the '*' key
        g.setColor(0xEEEED0);
      } else {
        g.drawString(KeypadMenu.keyLabels[k], kx + 1, ky + ny / 2, Graphics.LEFT | Graphics.BASELINE);
        g.setColor(0x000000);
      }

      g.drawRoundRect(kx, ky, nx - 2, ny - 2, 5, 5);
      g.drawString(key, kx + nx / 2, ky + ny / 2, Graphics.HCENTER | Graphics.BASELINE);
    }
  }

  /**
   * Navigates through the menus when a key is touched. When the key touched maps to a menu then the
   * <code>current</code> variable is modified pointing to the selected menu's sub-menu. If the key
   * has no assigned sub-menu, then it represent a value to be appended to the input.
   *
   * @param i The position of the key in the menu's keys grid.
   * @return <code>true</code> if the menu selection was successfully performed, <code>false</code>
   *     otherwise.
   */
  private static boolean select(final int i) {
    // Cleared on every call, so it is non-null only after a leaf was chosen.
    KeypadMenu.lastSelected = null;
    // Checked against the real child count, so keys past the end of a short menu return false.
    if (i > -1 && i < KeypadMenu.current.children.length) {
      if (KeypadMenu.current.children[i].children == null) {
        KeypadMenu.lastSelected = KeypadMenu.current.children[i].label;
        // Choosing a leaf returns navigation to the root.
        KeypadMenu.current = KeypadMenu.root;
      } else {
        final KeypadMenu parent = KeypadMenu.current;
        KeypadMenu.current = KeypadMenu.current.children[i];
        // Records the path taken, so goBack retraces it.
        KeypadMenu.current.parent = parent;
      }
      return true;
    }
    return false;
  }

  /**
   * Navigates through the menus when a certain point of the grid is touched. The functionality is
   * the same as {@link #select(int) select(int)}, but the position where the touched key is
   * located is passed as a 2D position of the grid.
   *
   * @param px The x position of the point clicked.
   * @param py The y position of the point clicked.
   * @param x The x position of the top-left corner of the grid where the point is clicked.
   * @param y The y position of the top-left corner of the grid where the point is clicked.
   * @param w The width of the grid where the point is clicked.
   * @param h The height of the grid where the point is clicked.
   * @return <code>true</code> if the menu selection was successfully performed, <code>false</code>
   *     otherwise.
   */
  public static boolean selectAtPoint(
      final int px, final int py, final int x, final int y, final int w, final int h) {
    final int nx = w / 3;
    final int ny = h / 4;

    // Example: w = 180 and h = 240 give 60 by 60 keys, so a point 130 right and 70 down maps to
    // column 2, row 1, index 5. A width below 3 or height below 4 throws ArithmeticException.
    // The pixels left over right of the third column belong to it.
    return KeypadMenu.select(Math.min((px - x) / nx, 2) + ((py - y) / ny) * 3);
  }

  /**
   * Selects the key that matches the value. When a key is selected, then the menu that maps to that
   * key is selected.
   *
   * @param code The key code of the pressed keypad key.
   * @return <code>true</code> if the key was successfully selected, <code>false</code> otherwise.
   */
  public static boolean pressKey(final int code) {
    int index;
    switch (code) {
      // Any other code gives -1, which select rejects.
      case Canvas.KEY_POUND:
        index = 11;
        break;
      case Canvas.KEY_STAR:
        index = 9;
        break;
      case Canvas.KEY_NUM0:
        index = 10;
        break;
      case Canvas.KEY_NUM1:
        index = 0;
        break;
      case Canvas.KEY_NUM2:
        index = 1;
        break;
      case Canvas.KEY_NUM3:
        index = 2;
        break;
      case Canvas.KEY_NUM4:
        index = 3;
        break;
      case Canvas.KEY_NUM5:
        index = 4;
        break;
      case Canvas.KEY_NUM6:
        index = 5;
        break;
      case Canvas.KEY_NUM7:
        index = 6;
        break;
      case Canvas.KEY_NUM8:
        index = 7;
        break;
      case Canvas.KEY_NUM9:
        index = 8;
        break;
      default:
        index = -1;
    }
    return KeypadMenu.select(index);
  }

  public static void staticClinitSuperClone() {
    // Must match the static initializer.
    MultiME.classLoaded("b");
    keyLabels = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};
  }

  public static void staticSuperCleaningRoutine() {
    // buildMenuTree must run again before paint or select.
    KeypadMenu.current = null;
    KeypadMenu.root = null;
    KeypadMenu.lastSelected = null;
  }
}
