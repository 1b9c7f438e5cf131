/*
 * Simple holder that pairs a `String` label with an `Image`. The no-argument constructor leaves
 * both fields null for the caller to fill in.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class LabeledImage {
    public String label;
    public Image image;

    static {
        MultiME.classLoaded("ce");
    }

    public LabeledImage() {
    }

    public LabeledImage(final String label, final Image image) {
        this.label = label;
        this.image = image;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ce");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
