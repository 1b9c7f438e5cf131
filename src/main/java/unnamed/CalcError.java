/*
 * Defines a message-carrying Error that reports its loading to MultiME from both its static
 * initializer and staticClinitSuperClone.
 */
package unnamed;

import multime.MultiME;

public final class CalcError extends Error {

    static {
        MultiME.classLoaded("ad");
    }

    public CalcError(String message){
        super(message);
    }

    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("ad");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
