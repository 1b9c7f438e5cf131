/*
 * Both shared instances are built from Format.ZERO by the static initializer and again by
 * staticClinitSuperClone, and staticSuperCleaningRoutine sets them to null; the setters swap the
 * wrapped Format inside the existing instance rather than replacing it.
 */
package unnamed;

import multime.MultiME;

/**
 * Holds a shared primary and secondary instance, each wrapping a Format.
 */
public final class Settings implements Source {
   private static Settings primary;

    public static Settings getPrimary(){
        return primary;
    }

    public static void setPrimary(Format p){
        // A null argument is ignored. Otherwise primary must be non-null, so this must not run
        // after staticSuperCleaningRoutine until staticClinitSuperClone has run again.
        if (p != null)
        primary.format = p;
    }

    private static Settings secondary;

    public static Settings getSecondary() {
        return secondary;
    }

    public static void setSecondary(Format s) {
        if (s != null)
            secondary.format = s;

    }

    private Format format;

    public Settings(Format f) {
        this.format = f;

    }

    /**
     * Builds a new Format from format on every call.
     */
    public final Format create() {
        return new Format(this.format);
    }

    static{
        MultiME.classLoaded("e");
        primary = new Settings(Format.ZERO);
        secondary = new Settings(Format.ZERO);

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("e");
        primary = new Settings(Format.ZERO);
        secondary = new Settings(Format.ZERO);
    }

    public static void staticSuperCleaningRoutine() {
        primary = null;
        secondary = null;
    }
}
