/*
 * Plays the game canvas tick by tick: the ready pause and play-area bounds, scoring on fish and
 * winning, losing life to the shark and ending the game, pausing and ad bands by keys and taps,
 * and the landscape notice. Each test paints the canvas itself, so every paint call is exactly one
 * tick.
 */
package alnoRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Before;
import org.junit.Test;

import alnoRel.resource.Blood;
import alnoRel.resource.Player;
import alnoRel.resource.Shark1;

public class MyGameCanvasTest {

    /**
     * Pixels painted in the ready, pause, lost and won states, so a test can tell which state a
     * frame shows.
     */
    static final int READY = 0x00C878, PAUSE = 0x7878FF, GAME_OVER = 0x8C0028, GAME_WIN = 0xFFE678;

    SharkEscape app;
    MyGameCanvas game;
    Sprite player;
    Image lastFrame;

    /**
     * A new game as StartGameScreen begins it, kept off the display so that only the test's
     * paint calls move it on, a tick each.
     */
    @Before
    public void newGame() {
        app = Phone.start();
        game = app.GC;
        Phone.waitFor("the ads",
                () -> app.wrapperAd.Skip != null && MenuCanvas.bottomAdURL != null);
        // Begins the game as StartGameScreen does, but without showing the canvas, so no timer
        // ticks it.
        game.setInitials();
        MyGameCanvas.CurrentScreen = MyGameCanvas.GScreen;
        // The player is reached by reflection because the field is not visible to the test.
        player = ((Player) Phone.field(game, "gamePlayer")).getSprite();
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            // Keeps the last frame so pixels can be checked after a run of ticks.
            lastFrame = Phone.frame(game::paint);
        }
    }

    /**
     * Ticks until the result screen shows, and returns its text.
     */
    String resultText() {
        // Gives up after 60 ticks and returns an empty string, so a missing result screen fails
        // the caller's assertion.
        for (int i = 0; i < 60; i++) {
            String text = Phone.text(game::paint);
            if (text.contains("Press Back to Play Again")) {
                return text;
            }
        }
        return "";
    }

    void fishAtTheMouth() {
        Sprite fish = game.gameFish[0].getSprite();
        // A position where the fish meets the player's mouth, made visible so the next tick counts
        // it.
        fish.setPosition(70, 115);
        fish.setVisible(true);
    }

    int moveUntilStopped(int key) {
        game.keyPressed(key);
        ticks(120);
        game.keyReleased(key);
        // Up and down keys return the vertical position, the others the horizontal one.
        return key == Canvas.KEY_NUM2 || key == Canvas.KEY_NUM8 ? player.getY() : player.getX();
    }

    @Test
    public void readyHoldsTheGameThenKeysSwimWithinThePlayArea() {
        int x = player.getX();
        game.keyPressed(Canvas.KEY_NUM6);
        // For 41 ticks the ready screen holds the player still, even with a key down.
        ticks(41);
        assertEquals(READY, Phone.pixel(lastFrame, 170, 180));
        assertEquals(x, player.getX());
        ticks(1);
        // The 42nd tick is the first that moves, by 2 pixels.
        assertEquals(x + 2, player.getX());
        game.keyReleased(Canvas.KEY_NUM6);

        // 120 ticks reach every wall; left stops at x 0.
        assertEquals(0, moveUntilStopped(Canvas.KEY_NUM4));
        assertEquals(MyGameCanvas.mBoundUpY - 1, moveUntilStopped(Canvas.KEY_NUM2));
        assertEquals(MyGameCanvas.mBoundRightX - player.getWidth(), moveUntilStopped(Canvas.KEY_NUM6));
        // The player's lowest 4/5 point must stop within 2 pixels below mBoundDownY.
        int bottom = moveUntilStopped(Canvas.KEY_NUM8) + 4 * player.getHeight() / 5;
        assertTrue(bottom >= MyGameCanvas.mBoundDownY && bottom < MyGameCanvas.mBoundDownY + 2);
    }

    @Test
    public void aFishAtTheMouthScoresTenAndDisappearsAndFiveHundredPointsWin() {
        // 42 ticks pass the ready screen.
        ticks(42);
        fishAtTheMouth();
        ticks(1);
        assertEquals(10, (int) MyGameCanvas.score);
        assertFalse(game.gameFish[0].getSprite().isVisible());
        assertTrue(((Blood) Phone.field(game, "gameBlood")).getSprite().isVisible());

        // 490 plus the 10 for one more fish reaches 500, the winning score.
        MyGameCanvas.score = 490;
        fishAtTheMouth();
        ticks(1);
        assertEquals(GAME_WIN, Phone.pixel(lastFrame, 120, 160));
        assertTrue(resultText().contains("\nCongrats!  YOU WON: \n"));
    }

    Shark1 sharkAtThePlayer() {
        Shark1 shark = (Shark1) Phone.field(game, "shark1");
        shark.setVisibility(true);
        // Puts the shark over the player.
        shark.setPosition(60, 100);
        return shark;
    }

    /**
     * Takes the shark to the left edge, where it leaves and its pass ends.
     */
    void endPass(Shark1 shark) {
        // Three pixels short of fully off the left edge, so one tick takes it out and ends its
        // pass.
        shark.setPosition(-shark.getSprite().getWidth() + 3, 100);
        ticks(1);
        assertFalse(shark.getSprite().isVisible());
    }

    @Test
    public void aSharkCostsLifeOnceAPassAndNoLifeLeftEndsTheGameWithTheScore() {
        ticks(42);
        Shark1 shark = sharkAtThePlayer();
        // The first pass is ended first so the counting below starts with a fresh pass.
        endPass(shark);
        int life = game.Life;
        sharkAtThePlayer();
        ticks(8);
        // After 8 ticks in contact the life has dropped by 240 / 15 = 16.
        assertEquals(life - 240 / 15, game.Life);
        endPass(shark);
        sharkAtThePlayer();
        ticks(2);
        // A new pass costs another 16 after only 2 ticks, so the loss is once a pass, not once a
        // tick.
        assertEquals(life - 2 * 240 / 15, game.Life);

        endPass(shark);
        MyGameCanvas.score = 30;
        // 16 is exactly one hit, so the next contact takes the life to 0.
        game.Life = 16;
        sharkAtThePlayer();
        ticks(3);
        assertEquals(0, game.Life);
        assertEquals(GAME_OVER, Phone.pixel(lastFrame, 120, 160));
        assertTrue(resultText().contains("\nYour score is : 30\n"));

        // setInitials restores the starting life, and the shark hurts again once the ready screen
        // is over.
        game.setInitials();
        ticks(43);
        assertEquals(life, game.Life);
        sharkAtThePlayer();
        ticks(8);
        assertEquals(life - 240 / 15, game.Life);
    }

    @Test
    public void upAndDownPauseAndPickABandSelectOpensItOrResumesStarAndPoundStopAndGo() {
        ticks(42);
        // Key -2 both pauses and moves the selection down to the bottom band.
        game.keyPressed(-2);
        ticks(1);
        assertEquals(PAUSE, Phone.pixel(lastFrame, 180, 175));
        // y 283 is the bottom band's line, 320 - 50 - 2 + 15, the same place the menu uses.
        assertEquals(0x00FF00, Phone.pixel(lastFrame, 10, 283));
        game.keyPressed(-5);
        Phone.waitForLink(MenuCanvas.bottomAdURL);
        // Down from the bottom band wraps to the top band at 0.
        game.keyPressed(-2);
        assertEquals(0, game.selectedMenu);
        game.keyPressed(-5);
        Phone.waitForLink(MenuCanvas.topAdURL);
        game.keyPressed(-1);
        // Up from 0 wraps to 2, the bottom band, so the pause has one item at 1.
        assertEquals(2, game.selectedMenu);
        game.keyPressed(-1);
        int timer = game.mTimer;
        ticks(1);
        // While paused the tick count does not move.
        assertEquals(timer, game.mTimer);
        game.keyPressed(-5);
        ticks(1);
        // Select on item 1 resumes the game.
        assertEquals(timer + 1, game.mTimer);

        // Star stops the game and pound starts it again.
        game.keyPressed(Canvas.KEY_STAR);
        ticks(1);
        assertEquals(timer + 1, game.mTimer);
        game.keyPressed(Canvas.KEY_POUND);
        ticks(1);
        assertEquals(timer + 2, game.mTimer);

        // -7 leaves the game for the menu.
        game.keyPressed(-7);
        Phone.waitFor("the menu", () -> Phone.current() == app.MC);
    }

    @Test
    public void tapsOnTheBandsOpenTheirAdsAndATapOnThePauseResumesButDragsOpenNoAd() {
        ticks(42);
        Phone.links.clear();
        // Taps inside the bands open their links even while the game runs, and leave it paused.
        game.pointerPressed(120, 300);
        Phone.waitForLink(MenuCanvas.bottomAdURL);
        game.pointerPressed(120, 10);
        Phone.waitForLink(MenuCanvas.topAdURL);
        int timer = game.mTimer;
        ticks(1);
        assertEquals(timer, game.mTimer);
        // A release in the middle resumes.
        game.pointerReleased(120, 160);
        ticks(1);
        assertEquals(timer + 1, game.mTimer);

        Phone.links.clear();
        // Drags into the bands do not pause the game or open any link.
        game.pointerDragged(120, 300);
        game.pointerDragged(120, 10);
        ticks(1);
        assertEquals(timer + 2, game.mTimer);
        assertTrue(Phone.links.isEmpty());
    }

    @Test
    public void anotherScreenSizeShowsTheNoticeAndIgnoresKeysUntilItIsBack() {
        ticks(42);
        // A landscape size replaces the game with the notice.
        game.sizeChanged(320, 240);
        assertTrue(Phone.text(game::paint).startsWith("screen orientation change\nis not supported\n"));
        game.keyPressed(-2);
        game.keyPressed(Canvas.KEY_POUND);
        // Keys are ignored: -2 did not move the selection and pound did not start the game.
        assertEquals(1, game.selectedMenu);
        assertFalse(MyGameCanvas.boolgamebegin);

        // Back at the designed size, pound starts the game again.
        game.sizeChanged(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT);
        game.keyPressed(Canvas.KEY_POUND);
        int timer = game.mTimer;
        ticks(1);
        assertEquals(timer + 1, game.mTimer);
    }
}
