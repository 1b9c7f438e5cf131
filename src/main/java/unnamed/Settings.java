package unnamed;

import multime.MultiME;

/**
 * Holds a shared primary and secondary instance, each wrapping a Base.
 */
public final class Settings implements Source {
   private static Settings primary;

    public static Settings getPrimary(){
        return primary;
    }

    /**
     * Null is ignored; otherwise only the shared instance's format is replaced, not the instance.
     */
    public static void setPrimary(Base p){
        if (p != null)
        primary.format = p;
    }

    private static Settings secondary;

    public static Settings getSecondary() {
        return secondary;
    }

    public static void setSecondary(Base s) {
        if (s != null)
            secondary.format = s;

    }

    private Base format;

    public Settings(Base f) {
        this.format = f;

    }

    /**
     * Builds a new Base from format on every call.
     */
    public final Base create() {
        return new Base(this.format);
    }

    static{
        MultiME.classLoaded("e");
        primary = new Settings(Base.DEFAULT);
        secondary = new Settings(Base.DEFAULT);

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("e");
        primary = new Settings(Base.DEFAULT);
        secondary = new Settings(Base.DEFAULT);
    }

    /**
     * After this, setPrimary and setSecondary throw until staticClinitSuperClone recreates both
     * instances.
     */
    public static void staticSuperCleaningRoutine() {
        primary = null;
        secondary = null;
    }
}
