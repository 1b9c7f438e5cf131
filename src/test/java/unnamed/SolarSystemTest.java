/*
 * Drives the solar-system guide MIDlet through the host by selecting list entries and pressing
 * commands, then checks the screens that result. Every test shares the one running MIDlet and runs
 * in name order, so each test except the last must leave the main menu showing. The exit test ends
 * the MIDlet, so it must run last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import suite.Host;

/** The solar-system guide (unnamed.Main), as the host runs it; Exit comes last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SolarSystemTest {

    private static final int EARTH = 3;
    private static final int MOONS = 18;

    /**
     * The first List shown after start, taken as the main menu; later tests compare against it by
     * identity.
     */
    private static List menu;

    @BeforeClass
    public static void start() {
        Host.start("unnamed.Main");
        menu = (List) Host.await(List.class);
    }

    /**
     * Sets the selection before pressing Next, so the MIDlet reads the chosen index when it
     * handles the command.
     */
    private static void choose(int index) {
        List list = (List) Host.current();
        list.setSelectedIndex(index, true);
        Host.command("Next");
    }

    /**
     * Path to the detail form: menu entry 0, planet 3, then topic 18.
     */
    private static Form earthMoons() {
        choose(0);
        choose(EARTH);
        assertEquals("Earth", Host.current().getTitle());
        choose(MOONS);
        return (Form) Host.await(Form.class);
    }

    private static String text(Form form, int index) {
        return ((StringItem) form.get(index)).getText();
    }

    @Test
    public void t1_aTopicShowsThePlanetsFactAndBackWalksBack() {
        Form detail = earthMoons();
        assertEquals("Earth", detail.getTitle());
        assertEquals("Moons\n", text(detail, 0));
        assertEquals(PlanetData.planetFacts[EARTH][MOONS], text(detail, 1));

        Host.command("Back");
        List topics = (List) Host.current();
        assertEquals("Earth", topics.getTitle());
        // Each Back restores the index chosen on the way in: 18 on the topic list, then 3 on the
        // planet list.
        assertEquals(MOONS, topics.getSelectedIndex());
        Host.command("Back");
        List planets = (List) Host.current();
        assertEquals("Solar system", planets.getTitle());
        assertEquals(EARTH, planets.getSelectedIndex());
        Host.command("Back");
        assertSame(menu, Host.current());
    }

    @Test
    public void t2_theSamePlanetAgainReusesItsFacts() {
        String[] facts = PlanetData.planetFacts[EARTH];
        String[] changed = new String[facts.length];
        for (int i = 0; i < changed.length; i++) {
            changed[i] = "changed";
        }
        // Earth's row now reads "changed" throughout, so the test passes only if the guide shows
        // the fact it loaded on an earlier visit.
        PlanetData.planetFacts[EARTH] = changed;
        try {
            assertEquals(facts[MOONS], text(earthMoons(), 1));
        } finally {
            // Restores the original row so a failing assertion cannot leave altered data behind.
            PlanetData.planetFacts[EARTH] = facts;
        }
        // Three Backs climb from the detail form to the menu, as in t1.
        Host.command("Back");
        Host.command("Back");
        Host.command("Back");
    }

    @Test
    public void t3_aboutShowsTheAboutForm() {
        choose(1);
        Form about = (Form) Host.current();
        assertEquals("About", about.getTitle());
        Host.command("Back");
        assertSame(menu, Host.current());
    }

    @Test
    public void t4_exitEndsTheMidlet() {
        // Entry 2 is Exit.
        choose(2);
        assertTrue(Host.ended());
    }
}
