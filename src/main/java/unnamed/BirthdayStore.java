/*
 * Keeps static state in step with two record stores. Record 1 of the main store holds a saved name
 * followed by CalcState.pendingName. The "KeysDataN" store holds one record per key binding, each
 * a key code int followed by an action int. Those records are mirrored in KeyBindings.bindings as
 * Point objects, with width as the code and height as the action, and that vector is rebuilt on
 * every key load. Store errors are swallowed, so callers only see the cached values.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordFilter;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import multime.MultiME;

public final class BirthdayStore {

    static {
        MultiME.classLoaded("bd");
    }

    /**
     * Seeds an empty main store: after DisplayState is reset the name becomes CalcState.graphName,
     * and both names are written as the first record, which loadRecord and saveName address as id
     * 1. On failure the store is closed and mainStore left null; on success it stays open for the
     * caller to close.
     */
    private static void saveInitialRecord() {
        DisplayState.resetState();
        name = CalcState.graphName;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(stream);
        try {
            byte data[];
            try {
                dos.writeUTF(CalcState.graphName);
                dos.writeUTF(CalcState.pendingName);
                data = stream.toByteArray();
                dos.close();
            }
            catch (IOException ex) {
                throw new RecordStoreException();
            }
            mainStore.addRecord(data, 0, data.length);
            return;
        }
        catch (RecordStoreException rse) {
            closeMainStore();
        }
    }

    /**
     * Opens the main store, creating it if needed, and reads record 1 name first then pendingName,
     * the order both writers use. It leaves the store open for the caller. If the open fails
     * mainStore stays null, and a read error can leave name updated but pendingName not.
     */
    private static void loadRecord() {
        try {
            mainStore = MultiME.openRecordStore(StoreNames.getMainStoreName(), true, "bd");
            if (mainStore.getNumRecords() == 0) {
                saveInitialRecord();
                return;
            }
            byte data[] = mainStore.getRecord(1);
            if (data != null) {
                try {
                    ByteArrayInputStream stream = new ByteArrayInputStream(data);
                    DataInputStream dis = new DataInputStream(stream);
                    name = dis.readUTF();
                    CalcState.pendingName = dis.readUTF();
                    dis.close();
                }
                catch (IOException ex) {
                    //ignored
                }
            }
            return;
        }
        catch (RecordStoreException rse) {
            return;
        }
    }

    private static void closeMainStore() {
        if (mainStore != null) {
            try {
                mainStore.closeRecordStore();
            }
            catch (RecordStoreException rse) {
            }
            // Cleared even when closing throws, so the next access reopens the store instead of
            // reusing a dead handle.
            mainStore = null;
        }
    }

    /**
     * Writes s with the current pendingName over record 1, then caches s in name whether or not
     * the write succeeded.
     */
    public static void saveName(String s) {
        try {
            byte data[];
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(stream);
                dos.writeUTF(s);
                dos.writeUTF(CalcState.pendingName);
                data = stream.toByteArray();
                dos.close();
            }
            catch (IOException ex) {
                throw new RecordStoreException();
            }
            // A closed store is opened just for this write, which may first seed an initial
            // record, and closed again; an already open store is left open.
            if (mainStore == null) {
                loadRecord();
                if (mainStore == null) {
                    throw new RecordStoreException();
                }
                mainStore.setRecord(1, data, 0, data.length);
                closeMainStore();
            }
            else {
                mainStore.setRecord(1, data, 0, data.length);
            }
        }
        catch (RecordStoreException rse) {
        }
        name = s;
    }

    /**
     * Rereads the store on each call; if reading fails, the previously cached name, possibly null,
     * is returned.
     */
    public static String loadName() {
        loadRecord();
        closeMainStore();
        return name;
    }

    /**
     * Replaces the in-memory bindings with the default code/action pairs and stores each pair as
     * its own 8-byte record. An exception is printed and stops the loop, leaving only the pairs
     * written so far.
     */
    private static void writeKeyRecords() {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            DataOutputStream outStream = new DataOutputStream(stream);

            KeyBindings.bindings = new Vector<Point>();

            for (int i = 0; i < KeyBindings.defaultActions.length; i++) {
                outStream.writeInt(KeyBindings.defaultCodes[i]);
                outStream.writeInt(KeyBindings.defaultActions[i]);
                outStream.flush();

                byte[] data = stream.toByteArray();
                keysStore.addRecord(data, 0, data.length);

                KeyBindings.bindings.addElement(new Point(KeyBindings.defaultCodes[i], KeyBindings.defaultActions[i]));
                // Reset empties the buffer so the next record holds only its own pair rather than
                // every pair so far.
                stream.reset();
            }

            stream.close();
            outStream.close();
        }
        catch (Exception ex) {
            MultiME.out.println("Exception : " + ex.getMessage());
        }
    }

    /**
     * Deletes every key record but keeps keysStore open; errors are ignored, so some records may
     * remain.
     */
    private static void clearKeyStore() {
        try {
            keysStore = MultiME.openRecordStore("KeysDataN",
                    true, "bd");

            RecordEnumeration enu = keysStore.enumerateRecords(
                    null,
                    null,
                    false);

            while (enu.hasNextElement()) {
                int id = enu.nextRecordId();
                keysStore.deleteRecord(id);
            }
        }
        catch (Throwable th) {
        }
    }

    /**
     * The store is empty after clearing, so openKeyStore rewrites it from the current
     * KeyBindings.bindings; the stored keys then match the in-memory list rather than the
     * defaults.
     */
    public static void resetKeyStore() {
        clearKeyStore();
        openKeyStore();
    }

    private static void openKeyStore() {
        try {
            keysStore = MultiME.openRecordStore("KeysDataN",
                    true, "bd");
            if (keysStore.getNumRecords() == 0) {
                writeKeysFromList();
            }
        }
        catch (RecordStoreException ex) {
        }
    }

    private static void writeKeysFromList() {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            DataOutputStream outStream = new DataOutputStream(stream);
            for (int i = 0; i < KeyBindings.bindings.size(); i++) {
                outStream.writeInt(((Point) KeyBindings.bindings.elementAt(i)).width);
                outStream.writeInt(((Point) KeyBindings.bindings.elementAt(i)).height);
                outStream.flush();

                byte[] data = stream.toByteArray();
                keysStore.addRecord(data, 0, data.length);
                stream.reset();
            }
            stream.close();
            outStream.close();
        }
        catch (Exception ex) {
            MultiME.out.println("Exception : " + ex.getMessage());
        }
    }

    /**
     * On first use the defaults are written and become the bindings; otherwise every stored record
     * is read back into a new bindings vector.
     */
    public static void loadKeys() {
        try {
            keysStore = MultiME.openRecordStore("KeysDataN",
                    true, "bd");
            if (keysStore.getNumRecords() == 0) {
                writeKeyRecords();
            }
            else {
                searchRecords(null, null);
            }
        }
        catch (RecordStoreException ex) {
        }
    }

    /**
     * With a null comparator the enumeration order is unspecified, so binding order may differ
     * from write order. The vector is replaced before reading, so a failure leaves it partly
     * filled.
     */
    private static void searchRecords(RecordFilter fil, RecordComparator comparator) {
        try {
            RecordEnumeration enu = keysStore.enumerateRecords(
                    fil, comparator, false);

            KeyBindings.bindings = new Vector<Point>();

            while (enu.hasNextElement()) {
                byte[] data = enu.nextRecord();
                ByteArrayInputStream stream = new ByteArrayInputStream(data);
                DataInputStream inStream = new DataInputStream(stream);
                int code = inStream.readInt();
                int action = inStream.readInt();
                KeyBindings.bindings.addElement(new Point(code, action));
            }
        }
        catch (Exception ex) {
            MultiME.out.print(
                    "Error in BirthdayDB.searchAndDisplayRecords -> ");
            MultiME.out.println("Exception : " + ex.getMessage());
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bd");
    }

    public static void staticSuperCleaningRoutine() {
        name = null;
        mainStore = null;
        keysStore = null;
    }

    public static String name;
    public static RecordStore mainStore;
    public static RecordStore keysStore;
}
