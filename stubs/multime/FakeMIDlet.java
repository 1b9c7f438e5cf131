/*
 * Stand-in for the MultiME runtime's FakeMIDlet: not MultiME's code. Each MIDlet of the suite
 * extends it; here it is a plain MIDP MIDlet, so the host (MicroEmulator) starts each one itself.
 */
package multime;

import javax.microedition.midlet.MIDlet;

public abstract class FakeMIDlet extends MIDlet {
}
