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
        Phone.waitFor("both banners", () -> MenuCanvas.addURL != null && MenuCanvas.addURL1 != null);
        app.StartMenuScreen();
        Phone.waitFor("the menu", () -> Phone.current() == menu);
        menu.selectedMenu = 1;
    }

    @Test
    public void selectionWrapsOverTheBannersAndItemsAndBannersOpenTheirLinks() {
        assertEquals(15, MenuCanvas.AdsHeightDisplacement);
        assertEquals(35, MenuCanvas.addImg1.getHeight());
        assertEquals(MenuCanvas.addImg1.getHeight(), MenuCanvas.addImg.getHeight());
        assertNotEquals(MenuCanvas.addURL, MenuCanvas.addURL1);
        menu.keyPressed(-1);
        assertEquals(0, menu.selectedMenu);
        assertEquals(0x00FF00, Phone.pixel(Phone.frame(menu::paint), 10, 35));
        menu.keyPressed(-5);
        Phone.waitForLink(MenuCanvas.addURL);
        menu.keyPressed(-1);
        assertEquals(4, menu.selectedMenu);
        menu.keyPressed(-2);
        assertEquals(0, menu.selectedMenu);
        menu.keyPressed(-2);
        menu.keyPressed(-2);
        menu.keyPressed(-2);
        assertEquals(3, menu.selectedMenu);

        Phone.links.clear();
        menu.pointerPressed(120, 300);
        assertEquals(4, menu.selectedMenu);
        Phone.waitForLink(MenuCanvas.addURL1);
        menu.pointerPressed(120, 10);
        Phone.waitForLink(MenuCanvas.addURL);
        assertEquals(0, menu.selectedMenu);
    }

    @Test
    public void playShowsTheFullScreenAdResumeTheGameAndExitTheExitAd() {
        menu.pointerPressed(120, menu.itemY(1) + 1);
        Phone.waitFor("the full-screen ad", () -> Phone.current() == app.GC);
        assertEquals(MyGameCanvas.FSAScreen, MyGameCanvas.CurrentScreen);

        app.StartGameScreen();
        MyGameCanvas.score = 30;
        app.StartMenuScreen();
        Phone.waitFor("the menu", () -> Phone.current() == menu);
        menu.keyPressed(-2);
        menu.keyPressed(-5);
        Phone.waitFor("the game", () -> Phone.current() == app.GC);
        assertEquals(2, SharkEscape.ScreenNo);
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        assertEquals(30, (int) MyGameCanvas.score);

        app.StartMenuScreen();
        menu.pointerPressed(120, menu.itemY(3) + 1);
        Phone.waitFor("the exit ad", () -> Phone.current() == app.wrapperAd);
        assertFalse(app.wrapperAd.isOnStart);
    }
}
