/*
 * Waits for the start ad to arrive with its commands and its timer stopped, then checks that Click
 * opens its link and stays, and Skip goes on to the loading screen.
 */
package alnoRel;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartAdTest {

    @Test
    public void startAdArrivesWithClickAndSkipAndSkipLeadsToTheLoadingScreen() {
        SharkEscape app = Phone.start();
        WrapperAd ad = app.wrapperAd;
        Phone.waitFor("the start ad", () -> Phone.current() == ad && ad.Skip != null);
        // The ad's timer has stopped and cleared itself.
        Phone.waitFor("the start ad's timer to stop", () -> ad.Wrappertimer == null);
        // The link the service sends carries the app's ad id.
        assertTrue(ad.adURL.contains(Constants.MLID));
        // The ad draws no text of its own.
        assertTrue(Phone.text(ad::paint).isEmpty());

        ad.commandAction(ad.Click, ad);
        Phone.waitForLink(ad.adURL);
        // Click leaves the ad on screen.
        assertSame(ad, Phone.current());

        ad.commandAction(ad.Skip, ad);
        Phone.waitFor("the loading screen", () -> Phone.current() == app.lc);
    }
}
