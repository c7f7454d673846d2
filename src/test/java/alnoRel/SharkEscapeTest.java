/*
 * Checks that startApp returns to the screen ScreenNo names, and that iOpenUrl hands a link to the
 * phone.
 */
package alnoRel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SharkEscapeTest {

    @Test
    public void aResumeShowsTheScreenThatScreenNoNames() {
        SharkEscape app = Phone.start();
        Phone.waitFor("the start ad", () -> app.wrapperAd.Skip != null);
        app.StartGameScreen();
        MyGameCanvas.score = 40;
        // Paused first, as the platform does before it calls startApp again.
        app.pauseApp();
        SharkEscape.ScreenNo = 2;
        // 2 returns to the running game with its score kept.
        app.startApp();
        Phone.waitFor("the game", () -> Phone.current() == app.GC);
        assertEquals(40, (int) MyGameCanvas.score);

        SharkEscape.ScreenNo = 1;
        // 1 returns to the menu.
        app.startApp();
        Phone.waitFor("the menu", () -> Phone.current() == app.MC);

        SharkEscape.ScreenNo = 3;
        app.startApp();
        Phone.waitFor("a new game", () -> Phone.current() == app.GC);
        // 3 starts a new game, so the score is back to 0.
        assertEquals(0, (int) MyGameCanvas.score);
    }

    @Test
    public void iOpenUrlHandsTheLinkToThePhone() {
        Phone.start().iOpenUrl("http://localhost/page");
        Phone.waitForLink("http://localhost/page");
    }
}
