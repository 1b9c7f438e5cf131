package unnamed;

import multime.MultiME;

/**
 * Names of the record stores.
 */
public final class StoreNames {

    static {
        MultiME.classLoaded("StoreNames");
    }

    /**
     * The store whose record 1 holds the name and the pending name.
     */
    public static String getMainStoreName() {
        return "NamesDataN";
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("StoreNames");
    }

    public static void staticSuperCleaningRoutine() {}
}
