/*
 * Checks the suite's record stores on a started maths MIDlet. One is the name store, whose record
 * 1 holds the name and the pending name as two UTF strings; the other is the key store, with one
 * record of two ints per binding. The helpers read the stores back through the RMS API and render
 * the pairs as space-separated text for comparison.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import suite.Host;

/** The maths suite's record stores: the name, and the key bindings. */
public class BirthdayStoreTest {

    @BeforeClass
    public static void start() {
        Host.start("ValdaLin.TextInputMIDlet");
    }

    @Test
    public void aFirstLoadNameCreatesTheStoreWithTheDefaultsAndSaveNameKeepsAName() throws Exception {
        // Dirtying a buffer slot shows that the first loadName also resets the input buffer to the
        // sample program.
        CalcState.inputBuffer[1] = 'x';
        CalcState.pendingName = "pending";
        assertEquals("graph1", BirthdayStore.loadName());
        assertEquals(CalcState.sampleProgramText.charAt(1), CalcState.inputBuffer[1]);
        // The new store gets the default name followed by the pending name already in memory.
        assertEquals("graph1 pending", record("NamesDataN"));
        BirthdayStore.saveName("Ann");
        // Clearing both values in memory makes the next loadName take them from the store.
        BirthdayStore.name = null;
        CalcState.pendingName = null;
        assertEquals("Ann", BirthdayStore.loadName());
        assertEquals("pending", CalcState.pendingName);
    }

    @Test
    public void loadKeysWritesTheDefaultsToAnEmptyStoreAndReadsAFilledOneBack() throws Exception {
        BirthdayStore.loadKeys();
        // Pairs of key code and bound value: code -1 is bound to 1, -2 to 6, and so on.
        String defaults = "-1 1 -2 6 -3 2 -4 5 -5 8";
        assertEquals(defaults, bindings());
        // Record enumeration order isn't fixed, so the stored pairs are compared after they are
        // sorted by code.
        assertEquals(defaults, sorted(records()));
        // With the list emptied, loadKeys reads the filled store back rather than writing the
        // defaults again.
        KeyBindings.bindings = new Vector();
        BirthdayStore.loadKeys();
        assertEquals(defaults, sorted(bindings()));
        // resetKeyStore writes what is in memory, not the defaults
        KeyBindings.bindings = new Vector();
        KeyBindings.bindings.addElement(new Point(-6, Canvas.GAME_A));
        BirthdayStore.resetKeyStore();
        // Canvas.GAME_A is 9 in MIDP, so the single binding is stored as -6 9 and the defaults are
        // gone.
        assertEquals("-6 9", records());
    }

    private static String record(String store) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(store, false);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
        String s = in.readUTF() + " " + in.readUTF();
        rs.closeRecordStore();
        return s;
    }

    private static String records() throws Exception {
        RecordStore rs = RecordStore.openRecordStore("KeysDataN", false);
        RecordEnumeration e = rs.enumerateRecords(null, null, false);
        StringBuffer s = new StringBuffer();
        while (e.hasNextElement()) {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(e.nextRecord()));
            s.append(s.length() == 0 ? "" : " ").append(in.readInt()).append(' ').append(in.readInt());
        }
        rs.closeRecordStore();
        return s.toString();
    }

    private static String bindings() {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < KeyBindings.bindings.size(); i++) {
            Point p = (Point) KeyBindings.bindings.elementAt(i);
            s.append(i == 0 ? "" : " ").append(p.width).append(' ').append(p.height);
        }
        return s.toString();
    }

    /** The pairs in order of key code, -1 first. */
    private static String sorted(String pairs) {
        // Maps code -k to slot k-1. For example, "-2 6 -1 1" puts -2 in slot 1 and -1 in slot 0,
        // giving "-1 1 -2 6". Only the codes -1 down to -n fit n pairs.
        String[] p = pairs.split(" ");
        String[] byCode = new String[p.length / 2];
        for (int i = 0; i < p.length; i += 2) {
            byCode[-Integer.parseInt(p[i]) - 1] = p[i] + " " + p[i + 1];
        }
        return String.join(" ", byCode);
    }
}
