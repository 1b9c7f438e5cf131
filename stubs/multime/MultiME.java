/*
 * Stand-in for the MultiME runtime's MultiME class: not MultiME's code. The bundler's runtime
 * keeps one suite's classes, resources and record stores apart; here each call hands on to MIDP
 * directly, the suite adds no commands of its own, and keys go straight to the screen.
 */
package multime;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import multime.misc.PublicKeys;

public class MultiME {
    public static PrintStream out = System.out;

    public static void classLoaded(String name) {
    }

    public static Image createImage(String path, String owner) throws IOException {
        return Image.createImage(path);
    }

    public static InputStream getResourceAsStream(Class c, String path, String owner) {
        return c.getResourceAsStream(path);
    }

    public static RecordStore openRecordStore(String name, boolean create, String owner)
            throws RecordStoreException {
        return RecordStore.openRecordStore(name, create);
    }

    public static boolean previewCommandAction(Object listener, Command c, Displayable d) {
        return false;
    }

    public static void globalKeyPressed(PublicKeys screen, int keyCode) {
        screen.__keyPressed(keyCode);
    }

    public static void globalKeyRepeated(PublicKeys screen, int keyCode) {
        screen.__keyRepeated(keyCode);
    }

    public static void globalKeyReleased(PublicKeys screen, int keyCode) {
        screen.__keyReleased(keyCode);
    }
}
