/*
 * Starts the number-base converter and works its main Form. Four text fields hold the number, the
 * source base, the target base and the result, and the convert command fills the result. Before
 * each test any Alert still showing is dismissed and the main form must be current again, so an
 * error in one test doesn't spill into the next. The ASCII<->HEX screen is opened by its command,
 * and Назад leaves it with the main form's contents intact.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import suite.Host;

/** The number-base converter (unnamed.midlet) and its ASCII<->HEX screen, as the host runs them. */
public class ConverterTest {

    private static Form main;

    @BeforeClass
    public static void start() {
        Host.start("unnamed.midlet");
        main = (Form) Host.await(Form.class);
    }

    @Before
    public void backOnTheConverterForm() {
        if (Host.current() instanceof Alert) {
            Host.dismiss();
        }
        assertSame(main, Host.current());
    }

    private static String convert(String number, String from, String to) {
        // Fields 0 to 2 are the inputs and field 3 the result, read back after the form's Russian
        // convert command.
        field(main, 0).setString(number);
        field(main, 1).setString(from);
        field(main, 2).setString(to);
        Host.command("Преобразовать");
        return field(main, 3).getString();
    }

    private static TextField field(Form form, int index) {
        return (TextField) form.get(index);
    }

    private static void assertAlert(String title) {
        Alert alert = (Alert) Host.await(Alert.class);
        assertEquals(title, alert.getTitle());
        Host.dismiss();
    }

    @Test
    public void convertsBetweenBasesKeepingTheSign() {
        assertEquals("11111111", convert("ff", "16", "2"));
        // The sign is kept: -255 in base 10 is -ff in base 16.
        assertEquals("-ff", convert("-255", "10", "16"));
    }

    @Test
    public void badBaseOrDigitsBringTheErrorAlertAndKeepTheResult() {
        // This gives the result 11111111, which the failing conversions below must leave
        // unchanged.
        convert("255", "10", "2");
        // Base 37, an empty base and a string with no valid digits each bring the Ошибка alert.
        convert("12", "37", "2");
        assertAlert("Ошибка");
        convert("77", "", "2");
        assertAlert("Ошибка");
        assertEquals("11111111", field(main, 3).getString());
        convert("zz", "10", "2");
        assertAlert("Ошибка");
        assertEquals("11111111", field(main, 3).getString());
        // one alert only, whose OK brings the form back
        convert("zz", "", "2");
        assertAlert("Ошибка");
        assertSame(main, Host.current());
    }

    @Test
    public void asciiHexScreenConvertsBothWaysAndReturns() {
        convert("ff", "16", "2");
        Host.command("ASCII<->HEX");
        Form screen = (Form) Host.current();
        assertTrue(screen != main);
        field(screen, 0).setString("Hi");
        Host.command("Текст -> HEX");
        // Each character becomes two hex digits, and the pairs are joined by a space: H is 48 and
        // i is 69.
        assertEquals("48 69", field(screen, 1).getString());
        field(screen, 0).setString("");
        Host.command("HEX -> Текст");
        assertEquals("Hi", field(screen, 0).getString());

        // G isn't a hex digit, so the conversion brings the alert and the text field keeps Hi.
        field(screen, 1).setString("4G");
        Host.command("HEX -> Текст");
        assertAlert("Ошибка");
        assertEquals("Hi", field(screen, 0).getString());

        Host.command("О программе");
        assertAlert("О программе");
        // Dismissing the about alert returns to the screen it was opened from, not to the main
        // form.
        assertSame(screen, Host.current());

        Host.command("Назад");
        assertSame(main, Host.current());
        // Returning keeps both the number typed before the switch and its result.
        assertEquals("ff", field(main, 0).getString());
        assertEquals("11111111", field(main, 3).getString());
    }

    @Test
    public void aboutShowsItsAlert() {
        Host.command("О программе");
        assertAlert("О программе");
    }
}
