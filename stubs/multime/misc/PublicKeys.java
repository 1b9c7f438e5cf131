/*
 * Stand-in for the MultiME runtime's PublicKeys: not MultiME's code. Every canvas of the suite
 * takes its keys through these three methods.
 */
package multime.misc;

public interface PublicKeys {
    void __keyPressed(int keyCode);

    void __keyRepeated(int keyCode);

    void __keyReleased(int keyCode);
}
