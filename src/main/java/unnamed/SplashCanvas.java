/*
 * Paints a white full-screen background with /s.png centred on it, and forwards key events to
 * MultiME's global handlers; this canvas's own __key handlers do nothing.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;
import multime.misc.PublicKeys;

public final class SplashCanvas extends Canvas implements PublicKeys {

    static {
        MultiME.classLoaded("cv");
    }

    public final void paint(Graphics g){
        g.setColor(16777215);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        try{
       // MultiME.createImage loads the image again on every paint; if it throws IOException, only
       // the white background remains.
       g.drawImage(MultiME.createImage("/s.png", "cv"), this.getWidth() / 2, this.getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
      } catch (IOException e){

      }

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cv");
    }

    public void keyPressed(int keyCode) {
        MultiME.globalKeyPressed(this, keyCode);
    }

    public void __keyPressed(int k) {}

    public void keyRepeated(int keyCode) {
        MultiME.globalKeyRepeated(this, keyCode);
    }

    public void __keyRepeated(int k) {}

    public void keyReleased(int keyCode) {
        MultiME.globalKeyReleased(this, keyCode);
    }

    public void __keyReleased(int k) {}

    public static void staticSuperCleaningRoutine() {}
}
