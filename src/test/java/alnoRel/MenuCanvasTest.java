/*
 * Exercises the menu on a 240 x 320 device once both banners have arrived: the index wrapping over
 * banners and items, banner links by key and tap, and what Play, Resume and Exit lead to.
 */
package alnoRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Before;
import org.junit.Test;

public class MenuCanvasTest {

    SharkEscape app;
    MenuCanvas menu;

    @Before
    public void showMenu() {
        app = Phone.start();
        menu = app.MC;
        Phone.waitFor("both banners",
                () -> MenuCanvas.topAdURL != null && MenuCanvas.bottomAdURL != null);
        app.StartMenuScreen();
        Phone.waitFor("the menu", () -> Phone.current() == menu);
        // The menu and its selection are shared by all tests in the JVM, so each test starts from
        // Play.
        menu.selectedMenu = 1;
    }

    @Test
    public void selectionWrapsOverTheBannersAndItemsAndBannersOpenTheirLinks() {
        // The device is 320 high, which is within the shrink rule.
        assertEquals(15, MenuCanvas.AdsHeightDisplacement);
        // Banners come back at the band height asked for, 50 - 15 = 35.
        assertEquals(35, MenuCanvas.topAdImg.getHeight());
        assertEquals(MenuCanvas.topAdImg.getHeight(), MenuCanvas.bottomAdImg.getHeight());
        assertNotEquals(MenuCanvas.topAdURL, MenuCanvas.bottomAdURL);
        menu.keyPressed(-1);
        assertEquals(0, menu.selectedMenu);
        // The top banner's line starts at y 35, the inner edge of the top band.
        assertEquals(0x00FF00, Phone.pixel(Phone.frame(menu::paint), 10, 35));
        menu.keyPressed(-5);
        Phone.waitForLink(MenuCanvas.topAdURL);
        menu.keyPressed(-1);
        // Up from the top banner wraps to 4, the bottom banner, after three items.
        assertEquals(4, menu.selectedMenu);
        menu.keyPressed(-2);
        assertEquals(0, menu.selectedMenu);
        menu.keyPressed(-2);
        menu.keyPressed(-2);
        menu.keyPressed(-2);
        // From 0, three downs pass items 1 and 2 and stop on Exit.
        assertEquals(3, menu.selectedMenu);

        Phone.links.clear();
        // y 300 lies in the bottom band, which begins at 320 - 50 + 15 = 285.
        menu.pointerPressed(120, 300);
        assertEquals(4, menu.selectedMenu);
        Phone.waitForLink(MenuCanvas.bottomAdURL);
        // y 10 lies above 35, in the top band.
        menu.pointerPressed(120, 10);
        Phone.waitForLink(MenuCanvas.topAdURL);
        assertEquals(0, menu.selectedMenu);
    }

    @Test
    public void playShowsTheFullScreenAdResumeTheGameAndExitTheExitAd() {
        // One pixel into item 1's row picks Play.
        menu.pointerPressed(120, menu.itemY(1) + 1);
        Phone.waitFor("the full-screen ad", () -> Phone.current() == app.GC);
        assertEquals(MyGameCanvas.FSAScreen, MyGameCanvas.CurrentScreen);

        app.StartGameScreen();
        MyGameCanvas.score = 30;
        app.StartMenuScreen();
        Phone.waitFor("the menu", () -> Phone.current() == menu);
        // Down from Play reaches Resume.
        menu.keyPressed(-2);
        menu.keyPressed(-5);
        Phone.waitFor("the game", () -> Phone.current() == app.GC);
        assertEquals(2, SharkEscape.ScreenNo);
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        assertEquals(30, (int) MyGameCanvas.score);

        app.StartMenuScreen();
        // One pixel into the Exit row.
        menu.pointerPressed(120, menu.itemY(3) + 1);
        Phone.waitFor("the exit ad", () -> Phone.current() == app.wrapperAd);
        assertFalse(app.wrapperAd.isOnStart);
    }
}
