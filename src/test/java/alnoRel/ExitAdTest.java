/*
 * Drives the menu down to Exit and checks that the exit ad appears, not in start mode, that its
 * Click hands the link to the phone, and that its exit command ends the MIDlet.
 */
package alnoRel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitAdTest {

    @Test
    public void menuExitShowsTheExitAdWhoseExitEndsTheApp() {
        SharkEscape app = Phone.start();
        WrapperAd ad = app.wrapperAd;
        Phone.waitFor("the start ad", () -> ad.Skip != null);
        app.StartMenuScreen();
        // Two downs move the selection from Play at 1 to Exit at 3.
        app.MC.keyPressed(-2);
        app.MC.keyPressed(-2);
        app.MC.keyPressed(-5);
        Phone.waitFor("the exit ad", () -> Phone.current() == ad && ad.exit != null);
        assertFalse(ad.isOnStart);
        assertNotNull(ad.Click);

        // Click opens the link but leaves the ad up, so exit can still be sent to the same screen.
        ad.commandAction(ad.Click, ad);
        Phone.waitForLink(ad.adURL);

        ad.commandAction(ad.exit, ad);
        Phone.waitFor("the app to end", () -> MIDletBridge.getCurrentMIDlet() != app);
    }
}
