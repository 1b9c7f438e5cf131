/*
 * Converts between the text field and the hex field, in either direction. Back hands control to
 * the parent midlet through its startApp. Any command that is not the converter's own, About and
 * Exit included, goes to the parent's commandAction. The parent's cmdAbout and cmdExit must
 * already exist when this form is built.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import multime.FakeDisplay;
import multime.MultiME;

/**
 * Converts text to the hex codes of its characters and back. About and Exit are the converter's
 * own commands and go to its listener.
 */
public class Ascii2Hex extends Form implements CommandListener {

	private midlet parent;
	private FakeDisplay display;

	private Command
			cmdToHex = new Command("Текст -> HEX",
			Command.ITEM, 1),
			cmdToText = new Command("HEX -> Текст",
					Command.ITEM, 2),
			cmdBack = new Command("Назад",
					Command.BACK, 3);

	private TextField Text,
			Hex;

	public Ascii2Hex(midlet parent, FakeDisplay display) {
		super("ASCII<->HEX");
		this.parent = parent;
		this.display = display;

		Text = new TextField("Текст:", "", 128, TextField.ANY);
		// 384 is three characters for each of the 128 text characters: two digits and a space.
		Hex = new TextField("HEX:", "", 384, TextField.ANY);
		append(Text);
		append(Hex);

		addCommand(cmdToHex);
		addCommand(cmdToText);
		addCommand(cmdBack);
		addCommand(parent.cmdAbout);
		addCommand(parent.cmdExit);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		if (MultiME.previewCommandAction(this, c, d)) return;

		if (c == cmdToHex) {
			// Each character becomes two upper-case hex digits: "Hi" gives "48 69".
			String s = Text.getString();
			StringBuffer hex = new StringBuffer();
			for (int i = 0; i < s.length(); i++) {
				if (i > 0) hex.append(' ');
				// A code above FF gives more than two digits, for example "442" for the Cyrillic
				// "т" (U+0442).
				String code = Integer.toHexString(s.charAt(i)).toUpperCase();
				// Single-digit codes are padded, so a tab (9) gives "09".
				if (code.length() < 2) hex.append('0');
				hex.append(code);
			}
			Hex.setString(hex.toString());
		} else if (c == cmdToText) {
			// The codes are separated by spaces; the text field changes only if all of them parse.
			String s = Hex.getString().trim();
			StringBuffer text = new StringBuffer();
			try {
				int start = 0;
				while (start < s.length()) {
					int end = s.indexOf(' ', start);
					if (end < 0) end = s.length();
					// The end > start test skips empty pieces left by repeated spaces, so "41  42"
					// gives "AB". The char cast keeps only the low 16 bits, so "10041" gives "A".
					if (end > start) text.append((char) Integer.parseInt(s.substring(start, end), 16));
					start = end + 1;
				}
			} catch (NumberFormatException e) {
				display.setCurrent(
						new Alert("Ошибка", "Вы ввели неверный HEX-код", null, AlertType.ERROR),
						this
				);
				return;
			}
			Text.setString(text.toString());
		} else if (c == cmdBack) {
			parent.startApp();
		} else {
			parent.commandAction(c, d);
		}
	}

	static {
		MultiME.classLoaded("Ascii2Hex");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("Ascii2Hex");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
