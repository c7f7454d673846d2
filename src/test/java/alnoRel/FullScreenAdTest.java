/*
 * Reaches the full-screen ad the way a player does, by picking Play after a game that has a score
 * and lost life, then checks what select, other keys and taps do there.
 */
package alnoRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;

public class FullScreenAdTest {

    SharkEscape app;
    MyGameCanvas game;

    @Before
    public void playFromTheMenu() {
        app = Phone.start();
        game = app.GC;
        Phone.waitFor("the full-screen ad's picture", () -> game.fsa.adURL != null);
        app.StartGameScreen();
        // A non-zero score and a changed life, so the test can see that leaving the ad starts a
        // fresh game and does not resume this one.
        MyGameCanvas.score = 120;
        game.Life = 10;
        app.StartMenuScreen();
        // Set directly, because a test before may have left the shared menu on another index.
        app.MC.selectedMenu = 1;
        app.MC.keyPressed(-5);
        Phone.waitFor("the full-screen ad", () -> Phone.current() == game);
    }

    @Test
    public void selectOpensTheAdAndAnotherKeyStartsAFreshGameThatMovesOnItsOwn() {
        // Reads the screen centre, where the ad picture is drawn centred, to check that the
        // picture is painted.
        assertEquals(0x285AC8, Phone.pixel(Phone.frame(game::paint), 120, 160));
        game.keyPressed(-5);
        Phone.waitForLink(game.fsa.adURL);
        // Select only opens the link; the canvas stays on the ad.
        assertEquals(MyGameCanvas.FSAScreen, MyGameCanvas.CurrentScreen);

        // Any key other than select, here -3, leaves the ad for a new game.
        game.keyPressed(-3);
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        assertEquals(0, (int) MyGameCanvas.score);
        // The new game restores the score to 0 and the life to 90.
        assertEquals(90, game.Life);
        // mTimer growing shows that the game's own timer is now painting without the test.
        Phone.waitFor("the game loop", () -> game.mTimer > 3);
    }

    @Test
    public void aTapStartsTheGameWithThePlayerAtRest() {
        // A full tap, with the release starting the game; the press before it must not leave the
        // player swimming.
        game.pointerPressed(200, 200);
        game.pointerReleased(200, 200);
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        assertFalse(game.moveRightB || game.moveLeftB || game.moveUpB || game.moveDownB);
    }
}
