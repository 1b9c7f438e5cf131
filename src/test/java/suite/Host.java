package suite;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts one MIDlet of the suite as MicroEmulator does and drives it as a user would: commands go
 * to the current screen's listener, keys to the current canvas.
 */
public final class Host {

    private static MIDlet midlet;

    private Host() {
    }

    /** Starts the MIDlet with no window and waits until it shows a screen. */
    public static MIDlet start(String midletClass) {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", midletClass});
        midlet = MIDletBridge.getCurrentMIDlet();
        await(Displayable.class);
        return midlet;
    }

    /** The screen shown once the display has handled every change asked of it so far. */
    public static Displayable current() {
        onDisplayThread(new Runnable() {
            public void run() {
            }
        });
        return Display.getDisplay(midlet).getCurrent();
    }

    /**
     * Runs the work on the display's thread after every event queued before it, so that no paint
     * or key of the host's runs meanwhile, and waits for it; what it throws is thrown here.
     */
    private static void onDisplayThread(final Runnable work) {
        final Object done = new Object();
        final Throwable[] failure = new Throwable[1];
        final boolean[] ran = new boolean[1];
        synchronized (done) {
            Display.getDisplay(midlet).callSerially(new Runnable() {
                public void run() {
                    try {
                        work.run();
                    } catch (Throwable t) {
                        failure[0] = t;
                    }
                    synchronized (done) {
                        ran[0] = true;
                        done.notifyAll();
                    }
                }
            });
            try {
                if (!ran[0]) {
                    done.wait(5000);
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }

    /** Waits up to five seconds for a screen of the given type to be current, and returns it. */
    public static Displayable await(Class<?> type) {
        for (int i = 0; i < 500; i++) {
            Displayable d = current();
            if (type.isInstance(d)) {
                return d;
            }
            sleep(10);
        }
        throw new AssertionError("no " + type.getName() + " became current; current is " + current());
    }

    /** Hands the current screen's command with this label to its listener. */
    public static void command(String label) {
        Displayable d = current();
        Vector<?> commands = (Vector<?>) call(Displayable.class, "getCommands", d);
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (c.getLabel().equals(label)) {
                listener(d).commandAction(c, d);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + d);
    }

    /** The labels of the current screen's commands, in the order they were added, space-separated. */
    public static String labels() {
        Vector<?> commands = (Vector<?>) call(Displayable.class, "getCommands", current());
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < commands.size(); i++) {
            s.append(i == 0 ? "" : " ").append(((Command) commands.elementAt(i)).getLabel());
        }
        return s.toString();
    }

    /** Dismisses the current Alert, as its Done key does: the screen meant to follow it shows. */
    public static void dismiss() {
        Displayable alert = await(Alert.class);
        listener(alert).commandAction(Alert.DISMISS_COMMAND, alert);
    }

    /** Chooses an entry of the current implicit List, as its select key does. */
    public static void select(int index) {
        List list = (List) current();
        list.setSelectedIndex(index, true);
        listener(list).commandAction(List.SELECT_COMMAND, list);
    }

    private static CommandListener listener(Displayable d) {
        return (CommandListener) get(Displayable.class, "listener", d);
    }

    /** Presses and releases a key on the current canvas. */
    public static void key(int keyCode) {
        press(keyCode);
        release(keyCode);
    }

    public static void press(int keyCode) {
        call(Canvas.class, "keyPressed", current(), keyCode);
    }

    public static void release(int keyCode) {
        call(Canvas.class, "keyReleased", current(), keyCode);
    }

    /** Paints the canvas into an Image of its size, on the display's thread. */
    public static Image paint(final Canvas canvas) {
        final Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
        onDisplayThread(new Runnable() {
            public void run() {
                try {
                    Method paint = Canvas.class.getDeclaredMethod("paint", javax.microedition.lcdui.Graphics.class);
                    paint.setAccessible(true);
                    paint.invoke(canvas, image.getGraphics());
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw new AssertionError(e.getCause());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        return image;
    }

    /** True once the MIDlet has ended and the host's launcher has taken over. */
    public static boolean ended() {
        return MIDletBridge.getCurrentMIDlet() != midlet;
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static Object get(Class<?> owner, String name, Object target) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Object call(Class<?> owner, String name, Object target, int... arg) {
        try {
            Method m = arg.length == 0 ? owner.getDeclaredMethod(name) : owner.getDeclaredMethod(name, int.class);
            m.setAccessible(true);
            return arg.length == 0 ? m.invoke(target) : m.invoke(target, arg[0]);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new AssertionError(e.getCause());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
