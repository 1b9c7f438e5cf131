/*
 * Lets the user edit the trig angle mode, a point count and the x, y and z axis bounds, all kept
 * in public static fields that other classes read, as FunctionNode reads trigMode. The constructor
 * builds the form fields and opens a record store. refreshFields copies the static values into the
 * fields and shows the form. The Ok command parses the fields back, puts each min and max in
 * order, recomputes the ranges and saves. saveSettings and loadSettings keep the eight values as
 * consecutive ints in record 1, so both must use the same order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import multime.MultiME;

import ixretor.IxreTor;

public final class OptionsForm extends Form implements CommandListener {
	static {
		MultiME.classLoaded("g");
	}

	/**
	 * The index order gives the trigMode values 0, 1 and 2 that FunctionNode's conversions depend
	 * on.
	 */
	private final String[] trigModeNames = {
		"radian (2PI)",
		"degree (360\u00B0)",
		"grad (400\u00B0)"
	};
	private final Command okCommand = new Command("Ok", Command.OK, 1);
	private final Command cancelCommand = new Command("Cancel", Command.CANCEL, 1);
	public static int minX = -5;
	public static int maxX = 5;
	public static int minY = -5;
	public static int maxY = 5;
	public static int minZ = -5;
	public static int maxZ = 5;
	/**
	 * These are derived widths: the Ok command, loadSettings and staticClinitSuperClone recompute
	 * them after changing the bounds, and there is no z width.
	 */
	public static int rangeX = maxX - minX;
	public static int rangeY = maxY - minY;
	public static int trigMode = 0;
	public static int pointCount;

	private final ChoiceGroup trigModeChoice;
	private final TextField pointsField;
	private final TextField maxXField;
	private final TextField minXField;
	private final TextField maxYField;
	private final TextField minYField;
	private final TextField maxZField;
	private final TextField minZField;
	private RecordStore recordStore;
	/**
	 * 32 bytes holds exactly the eight 4-byte ints that saveSettings writes, and dataInput reads
	 * from this array.
	 */
	private byte[] buffer;
	private ByteArrayInputStream inputStream;
	private DataInputStream dataInput;
	private ByteArrayOutputStream outputStream;
	private DataOutputStream dataOutput;

	public OptionsForm() {
		super("Options");
		trigModeChoice = new ChoiceGroup("Trig Function Mode", Choice.EXCLUSIVE, trigModeNames, null);
		trigModeChoice.setSelectedIndex(trigMode, true);

		pointsField = new TextField("Points to draw:", Integer.toString(pointCount), 2, TextField.NUMERIC);

		minXField = new TextField("Min X", Integer.toString(minX), 5, TextField.NUMERIC);
		maxXField = new TextField("Max X", Integer.toString(maxX), 5, TextField.NUMERIC);
		minYField = new TextField("Min Y", Integer.toString(minY), 5, TextField.NUMERIC);
		maxYField = new TextField("Max Y", Integer.toString(maxY), 5, TextField.NUMERIC);
		minZField = new TextField("Min Z", Integer.toString(minZ), 5, TextField.NUMERIC);
		maxZField = new TextField("Max Z", Integer.toString(maxZ), 5, TextField.NUMERIC);

		append(trigModeChoice);
		append(pointsField);
		append("x-axis (use 00 for '-'):");
		append(minXField);
		append(maxXField);
		append("y-axis:");
		append(minYField);
		append(maxYField);
		append("z-axis:");
		append(minZField);
		append(maxZField);
		addCommand(cancelCommand);
		addCommand(okCommand);
		setCommandListener(this);
		// A failure here is swallowed, so recordStore stays null and later saves and loads fail
		// inside their own catch blocks.
		try {
			recordStore = MultiME.openRecordStore("IXRETORPref", true,"g");
			buffer = new byte[32];
			inputStream = new ByteArrayInputStream(buffer);
			dataInput = new DataInputStream(inputStream);
			outputStream = new ByteArrayOutputStream();
			dataOutput = new DataOutputStream(outputStream);
		} catch (Exception e) {
		}
	}

	public final void refreshFields() {
		trigModeChoice.setSelectedIndex(trigMode, true);
		pointsField.setString(Integer.toString(pointCount));
		minXField.setString(Integer.toString(minX));
		maxXField.setString(Integer.toString(maxX));
		minYField.setString(Integer.toString(minY));
		maxYField.setString(Integer.toString(maxY));
		minZField.setString(Integer.toString(minZ));
		maxZField.setString(Integer.toString(maxZ));
		IxreTor.display.setCurrent(this);
	}

	// a leading "00" stands for a minus sign, and a cleared field reads 0
	private static int parseCoord(String text) {
		// For example, "005" parses to 5 and, since it starts with "00", becomes -5, while "0" has
		// a single character and stays 0.
		int value = text.length() == 0 ? 0 : Integer.parseInt(text);
		if (text.length() > 1 && text.startsWith("00")) {
			value = -value;
		}
		return value;
	}

	public final void commandAction(Command c, Displayable s) {
		if (MultiME.previewCommandAction(this, c, s)) return;
		if (c == okCommand) {
			trigMode = trigModeChoice.getSelectedIndex();
			pointCount = parseCoord(pointsField.getString());
			minX = parseCoord(minXField.getString());
			maxX = parseCoord(maxXField.getString());
			minY = parseCoord(minYField.getString());
			maxY = parseCoord(maxYField.getString());
			minZ = parseCoord(minZField.getString());
			maxZ = parseCoord(maxZField.getString());
			// Reversed bounds are swapped rather than rejected: a min of 7 and a max of 3 become 3
			// and 7, giving a range of 4.
			if (minX > maxX) {
				int t = maxX;
				maxX = minX;
				minX = t;
			}
			if (minY > maxY) {
				int t = maxY;
				maxY = minY;
				minY = t;
			}
			if (minZ > maxZ) {
				int t = maxZ;
				maxZ = minZ;
				minZ = t;
			}
			rangeX = maxX - minX;
			rangeY = maxY - minY;
			saveSettings();
		}
		// Both Ok and Cancel return to the calculator screen, and Cancel leaves every static value
		// as it was.
		IxreTor.calcScreen.showScreen();
	}

	private void saveSettings() {
		try {
			outputStream.reset();
			dataOutput.writeInt(trigMode);
			dataOutput.writeInt(pointCount);
			dataOutput.writeInt(minX);
			dataOutput.writeInt(maxX);
			dataOutput.writeInt(minY);
			dataOutput.writeInt(maxY);
			dataOutput.writeInt(minZ);
			dataOutput.writeInt(maxZ);
			dataOutput.flush();

			byte[] data = outputStream.toByteArray();
			// The first save adds the record, which becomes record 1 in a new store, and later
			// saves overwrite record 1 in place.
			if (recordStore.getNumRecords() == 0) {
				recordStore.addRecord(data, 0, data.length);
			} else {
				recordStore.setRecord(1, data, 0, data.length);
			}
		} catch (Exception e) {
		}
	}

	public final void loadSettings() {
		try {
			if (recordStore.getNumRecords() == 0) {
				return;
			}
			// Copies record 1 into buffer, which dataInput reads through, then reads the ints back
			// in the order they were saved.
			recordStore.getRecord(1, buffer, 0);
			trigMode = dataInput.readInt();
			pointCount = dataInput.readInt();
			minX = dataInput.readInt();
			maxX = dataInput.readInt();
			minY = dataInput.readInt();
			maxY = dataInput.readInt();
			minZ = dataInput.readInt();
			maxZ = dataInput.readInt();
			rangeX = maxX - minX;
			rangeY = maxY - minY;
		} catch (Exception e) {
		}
	}

	/**
	 * Restores the defaults set by the static initializers, leaving pointCount untouched.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("g");
		minX = -5;
		maxX = 5;
		minY = -5;
		maxY = 5;
		minZ = -5;
		maxZ = 5;
		rangeX = maxX - minX;
		rangeY = maxY - minY;
		trigMode = 0;
	}

	/**
	 * Sets every static value to zero, pointCount included.
	 */
	public static void staticSuperCleaningRoutine() {
		minX = 0;
		maxX = 0;
		minY = 0;
		maxY = 0;
		minZ = 0;
		maxZ = 0;
		rangeX = 0;
		rangeY = 0;
		trigMode = 0;
		pointCount = 0;
	}
}
