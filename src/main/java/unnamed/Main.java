/*
 * Runs a menu-driven browser of planet facts on MIDP lcdui screens: startApp shows a splash canvas
 * for one second, then a main menu leads to a planet list, a topic list and a detail form, plus an
 * About form. Each screen is built on first use and reused afterwards, and commandAction routes
 * every command by comparing its source displayable with these cached screens. A PlanetLoader
 * thread fetches a planet's facts from PlanetData.planetFacts into details and selectedPlanet, so
 * choosing another topic of the same planet skips reloading. The detail view reads the current
 * selections of planetList and topicList, so both lists must exist before it is shown.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDletStateChangeException;

import multime.MultiME;

public class Main extends multime.FakeMIDlet  implements CommandListener {
    static {
        MultiME.classLoaded("Main");
    }

    /**
     * The order must match PlanetData.planetFacts, since the planet list index is used directly as
     * the row into that table.
     */
    private static String[] planetNames = new String[] {
        "Sun", "Mercury", "Venus", "Earth", "Mars", 
        "Jupiter", "Saturn", "Uranus", "Neptune", "Pluto" 
    };
    /**
     * Twenty topics; a topic's list index selects the matching entry of a planet's facts array, so
     * each facts array needs an entry at every index here. The trailing comma adds no element.
     */
    private static String[] topicNames = new String[] {
        "Distance from the Sun", "Perihelion (closest)", "Aphelion (farthest)",
        "Equatorial Radius", "Equatorial Circumference", "Volume", "Mass",
        "Density", "Surface Area", "Equatorial Surface Gravity", "Escape Velocity",
        "Rotation Period (Length of Day)", "Orbit Period (Length of Year)", 
        "Mean Orbit Velocity", "Orbit Eccentricity", 
        "Orbit Inclination to Ecliptic", "Inclination of Equator to Orbit",
        "Major Atmospheric Constituents", "Moons", "Rings",
    };
    private static String[] menuIcons = new String[] {
        "/p.png", "/i.png", "/e.png"
    };
    /**
     * Parallel to menuIcons by index, and this order fixes the case numbers in commandAction: 0
     * planets, 1 about, 2 exit.
     */
    private static String[] menuItems = new String[] {
        "Planets", "About", "Exit"
    };
    
    // command objects
    private Command nextCommand = new Command("Next", Command.OK, 1);
    /**
     * One instance of each command is added to every screen that offers it, so commandAction can
     * tell the commands apart by identity.
     */
    private Command backCommand = new Command("Back", Command.BACK, 1);
    
    // Canvas
    private SplashCanvas splash;
    
    // GUI objects

    private List mainList, planetList, topicList;
    private Form aboutForm;
    private Form detailForm;

    // application state

    private int selectedPlanet = -1;
    /**
     * Facts of the last loaded planet, set by PlanetLoader together with selectedPlanet;
     * selectedPlanet starts at -1, which no list index equals, so the first Next on the topic list
     * always starts a load.
     */
    private String[] details;

    private void showDetail() {
	// The form and its Back command are created once; later calls only refresh its contents.
	if (detailForm == null) {
            detailForm = new Form("");
	    detailForm.setCommandListener(this);
	    detailForm.addCommand(backCommand);
	}
        updateDetail();
	
	display.setCurrent(detailForm);
    }

    private void updateDetail() {
        if (details != null) {
            // Deleting from the last item down keeps the remaining indices valid while the form
            // shrinks.
            for (int i = detailForm.size() - 1; i >= 0; i--) {
                detailForm.delete(i);
            }
            
            // The topic index doubles as the index into details: picking "Mass", index 6, shows
            // details[6].
            int topicIndex = topicList.getSelectedIndex();
    
            detailForm.append(topicList.getString(topicIndex) + "\n");

            detailForm.append(details[topicIndex]);

            detailForm.setTitle(planetList.getString(planetList.getSelectedIndex()));
        }
    }

    private void showTopics(boolean resetSelection) {
	if (topicList == null) {
            Image icon = null;
            try {
                // If the icon cannot be read, icon stays null and the topics are listed without
                // images.
                icon = MultiME.createImage("/fl.png", "Main");
            } catch (IOException e) {
            }
	    topicList = new List("", List.IMPLICIT);
            for (int i = 0; i < topicNames.length; i++) {
                topicList.append(topicNames[i], icon);
            }
	    topicList.setCommandListener(this);
	    topicList.addCommand(backCommand);
	    topicList.addCommand(nextCommand);
	}
        // Reset happens only when entering from the planet list; returning from the detail form
        // keeps the chosen topic. The title is refreshed only on reset, since the planet can
        // change only through the planet list.
        if (resetSelection && topicList.size() > 0) {
            topicList.setSelectedIndex(0, true);
            topicList.setTitle(planetList.getString(planetList.getSelectedIndex()));
        }
	display.setCurrent(topicList);
    }

    private void showPlanets(boolean resetSelection) {
	if (planetList == null) {
            Image icon = null;
            try {
                icon = MultiME.createImage("/el.png", "Main");
            } catch (IOException ioex) {
            }
	    planetList = new List("Solar system", List.IMPLICIT);
            for (int i = 0; i < planetNames.length; i++) {
                planetList.append(planetNames[i], icon);
            }
	    planetList.setCommandListener(this);
	    planetList.addCommand(backCommand);
	    planetList.addCommand(nextCommand);
	}
	// Back from the topic list passes false, so the chosen planet stays highlighted.
	if (resetSelection && planetList.size() > 0) {
	    planetList.setSelectedIndex(0, true);
	}
	display.setCurrent(planetList);
    }

    private void showMenu() {
        if (mainList == null) {
            Image[] images = new Image[menuIcons.length];
            try {                    
                // A failure stops the loop and leaves that entry and the ones after it null; the
                // list is still built with whatever images loaded.
                for (int i = 0; i < images.length; i++) {
                    images[i] = MultiME.createImage(menuIcons[i], "Main");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            mainList = new List("Mobile Solar System", List.IMPLICIT, menuItems, images);
            mainList.setCommandListener(this);
            mainList.addCommand(nextCommand);
        }
        display.setCurrent(mainList);
    }

    private void showAbout() {
	if (aboutForm == null) {
	    aboutForm = new Form("About");
	    aboutForm.append("Mobile Solar System 1.0\n" +
                             "(c) 2007 mobileapps.example\n" +
                             "Visit www.mobileapps.example for more free mobile applications\n" +
                             "For more information about solar system visit www.solarsystem.nasa.gov");
	    aboutForm.setCommandListener(this);
	    aboutForm.addCommand(backCommand);
	}
	display.setCurrent(aboutForm);
    }

    private void exitApp() {
	destroyApp(true);
	notifyDestroyed();
    }
    
    public void destroyApp(boolean unconditional) {
    }

    public void pauseApp() {
    }

    /**
     * Null until startApp assigns it; every show method and PlanetLoader use it, so none of them
     * may run before startApp.
     */
    private multime.FakeDisplay display;

    public void startApp() throws MIDletStateChangeException {
        display = multime.FakeDisplay.getDisplay(this);
        splash = new SplashCanvas();
        display.setCurrent(splash);
        // The splash stays up for one second on the thread that called startApp before the menu
        // replaces it.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
        showMenu();
    }

    /**
     *  Called by the system to indicate that a command
     * has been invoked on a particular displayable.
     * @param command the command that has been invoked
     * @param d the Displayable instance where the command occured
     **/
    public void commandAction(Command command, Displayable d) {
	// A true result means MultiME consumed the command, so none of the routing below runs.
	if(multime.MultiME.previewCommandAction(this, command, d))
	    return; 
	
        // The checks below are separate ifs, but d is one object and the screens are distinct, so
        // at most one branch matches. Any command on the main menu acts on the highlighted item.
        if (d == mainList) {
            switch (mainList.getSelectedIndex()) {
            case 0:
                showPlanets(true);
                break;
            case 1:
                showAbout();
                break;
            case 2:
                exitApp();
                break;
            }
        }
	if (d == planetList) {
	    if (command == backCommand) {
		showMenu();
	    } else {
		showTopics(true);
	    }
	}
	if (d == topicList) {
	    if (command == backCommand) {
		showPlanets(false);
	    } else {
                // Loads only when the highlighted planet differs from the one whose facts are
                // held; otherwise the cached details are shown directly.
                final int i = planetList.getSelectedIndex();

                if (selectedPlanet != i) {
                    Thread worker = new PlanetLoader(this, i);
                    worker.start();
                } else {
                    showDetail();
                }
	    }
	}
	// The detail form carries only Back, so any command here returns to the topics with the topic
	// selection kept.
	if (d == detailForm) {
	    showTopics(false);
	}
	if (d == aboutForm) {
	    showMenu();
	}
    }
    
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Main");
        // Rebuilds the four arrays with the same contents as their initializers, after reporting
        // the class name as the static initializer does.
        planetNames = new String[] {
            "Sun", "Mercury", "Venus", "Earth", "Mars", 
            "Jupiter", "Saturn", "Uranus", "Neptune", "Pluto" 
        };
        topicNames = new String[] {
            "Distance from the Sun", "Perihelion (closest)", "Aphelion (farthest)",
            "Equatorial Radius", "Equatorial Circumference", "Volume", "Mass",
            "Density", "Surface Area", "Equatorial Surface Gravity", "Escape Velocity",
            "Rotation Period (Length of Day)", "Orbit Period (Length of Year)", 
            "Mean Orbit Velocity", "Orbit Eccentricity", 
            "Orbit Inclination to Ecliptic", "Inclination of Equator to Orbit",
            "Major Atmospheric Constituents", "Moons", "Rings",
        };
        menuIcons = new String[] {
            "/p.png", "/i.png", "/e.png"
        };
        menuItems = new String[] {
            "Planets", "About", "Exit"
        };
    }
    
    public static void staticSuperCleaningRoutine() {
    }

    /** Loads the facts of a planet in the background while the splash screen is shown, then shows the detail form. */
    public static final class PlanetLoader extends Thread {
        static {
            MultiME.classLoaded("cw");
        }

        public final Main main;
        private final int planetIndex;

        public PlanetLoader(Main main, int planetIndex) {
            this.main = main;
            this.planetIndex = planetIndex;
        }

        public final void run() {
            // The splash is shown while the facts are fetched and stays until showDetail replaces
            // it.
            main.display.setCurrent(main.splash);
            String[] facts = PlanetData.planetFacts[planetIndex];
            // details is written before selectedPlanet, and showDetail runs after both, so the
            // form shows this planet's facts for whichever topic is selected at that moment.
            main.details = facts;
            main.selectedPlanet = planetIndex;
            main.showDetail();
        }

        public static void staticClinitSuperClone() {
            MultiME.classLoaded("cw");
        }

        public static void staticSuperCleaningRoutine() {
        }
    }
}
