/*
 * Converts an integer typed in one number base into another base, using a single form with an
 * input field, two base fields and a result field. commandAction checks both bases, parses the
 * input as a long in the source base and writes it out in the target base. Each kind of bad input
 * is reported in an error alert shown over the current screen. The other commands open an
 * ASCII/hex screen, show an about box or exit.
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
import multime.FakeMIDlet;
import multime.MultiME;

public class midlet extends FakeMIDlet implements CommandListener {

	private FakeDisplay display;

	private Command
			cmdGo = new Command("Преобразовать",
			Command.ITEM, 1),
			cmdAscii = new Command("ASCII<->HEX",
					Command.ITEM, 2);
	public Command
			cmdAbout = new Command("О программе",
					Command.ITEM, 3),
			cmdExit = new Command("Выход",
					Command.EXIT, 4);

	private Form main;
	private TextField NumberFrom,
			NumberTo,
			NotationFrom,
			NotationTo;

	public midlet() {
		display = FakeDisplay.getDisplay(this);
		main = new Form("Конвертер С.С.");

		NumberFrom = new TextField("Число:", "", 12, TextField.ANY);
		NotationFrom = new TextField("В системе счисления:", "10", 2, TextField.NUMERIC);
		NotationTo = new TextField("Конвертировать в систему:", "16", 2, TextField.NUMERIC);
		NumberTo = new TextField("Результат:", "", 256, TextField.ANY);

		main.append(NumberFrom);
		main.append(NotationFrom);
		main.append(NotationTo);
		main.append(NumberTo);

		main.addCommand(cmdGo);
		main.addCommand(cmdAscii);
		main.addCommand(cmdAbout);
		main.addCommand(cmdExit);
		main.setCommandListener(this);
	}

	protected void startApp() {
		display.setCurrent(main);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean uc) {
	}

	public void exit() {
		destroyApp(true);
		notifyDestroyed();
	}

	private void alert(String Title, String message, AlertType type) {
		// Passing the current displayable as the next screen brings it back once the alert is
		// dismissed.
		display.setCurrent(
				new Alert(Title, message, null, type),
				display.getCurrent()
		);
	}

	public void commandAction(Command c, Displayable d) {
		if (MultiME.previewCommandAction(this, c, d)) return;

		if (c == cmdGo) {
			int notationA = 10;
			int notationB = 16;
			long number = 0;

			try {
				notationA = Integer.parseInt(NotationFrom.getString().trim());
				notationB = Integer.parseInt(NotationTo.getString().trim());
			} catch (NumberFormatException e) {
				alert("Ошибка", "Вы ввели не число в качестве основания С.С.", AlertType.ERROR);
				return;
			}

			// 2 to 36 is the radix range that the Long parse and format methods support with the
			// digits 0-9 and a-z.
			if (notationA < 2 || notationA > 36 || notationB < 2 || notationB > 36) {
				alert("Ошибка", "Основание С.С.- от 2 до 36", AlertType.ERROR);
				return;
			}

			try {
				// For example, "ff" in base 16 gives 255, shown as "255" in base 10; a leading
				// minus carries over, and a value outside the long range throws and is reported as
				// a bad number.
				number = Long.parseLong(NumberFrom.getString().trim(), notationA);
			} catch (NumberFormatException n) {
				alert("Ошибка", "Вы ввели неверное число для конвертирования", AlertType.ERROR);
				return;
			}

			NumberTo.setString(Long.toString(number, notationB));

		} else if (c == cmdAscii) {
			// A new Ascii2Hex screen is created each time, given this MIDlet and the display.
			Ascii2Hex ASC = new Ascii2Hex(this, display);
			display.setCurrent(ASC);
		} else if (c == cmdAbout) {
			alert("О программе",
					"Конвертер систем счисления (с основанием от 2 до 36)\n"
					+ "(C) Alex Doe, alex.doe@mail.example",
					AlertType.INFO
			);
		} else if (c == cmdExit) {
			exit();
		}

	}

	static {
		MultiME.classLoaded("midlet");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("midlet");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
