package alnoRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartAdErrorTest {

    /**
     * Every ad request fails: the start ad goes on to the loading screen, the menu and the
     * full-screen ad draw without pictures, a tap still steers the game, and the exit ad ends
     * the app at once.
     */
    @Test
    public void adErrorsGoOnWithoutAdsAndEndTheAppOnExit() {
        System.setProperty("adslib.error", "7");
        SharkEscape app = Phone.start();
        Phone.waitFor("the loading screen", () -> Phone.current() == app.lc);
        assertNull(app.wrapperAd.Skip);

        Phone.waitFor("the menu", () -> Phone.current() == app.MC);
        assertNull(MenuCanvas.topAdImg);
        assertNull(MenuCanvas.bottomAdImg);
        assertEquals("Play\nResume\nExit\n", Phone.text(app.MC::paint));
        app.MC.keyPressed(-5);
        Phone.waitFor("the full-screen ad", () -> Phone.current() == app.GC);
        assertEquals(0x191919, Phone.pixel(Phone.frame(app.GC::paint), 120, 160));
        app.GC.pointerReleased(120, 160);
        app.GC.pointerPressed(230, 160);
        assertTrue(app.GC.moveRightB);

        app.StartMenuScreen();
        app.MC.keyPressed(-2);
        app.MC.keyPressed(-2);
        app.MC.keyPressed(-5);
        Phone.waitFor("the app to end", () -> MIDletBridge.getCurrentMIDlet() != app);
    }
}
