/*
 * The main menu: it sizes the two ad bands to the screen, asks the ad service for a banner for
 * each, draws the background, banners, highlight and items, and turns keys and taps into one
 * selection index. HandleOkKey acts on that index for both input paths: it opens a banner's link,
 * sends the game canvas to its full-screen ad, resumes the game, or shows the exit ad. The banner
 * fields and the band shrink are statics, so the last MenuCanvas built sets them for every reader.
 */
package alnoRel;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

/**
 * The main menu between two banner ads. Menu indexes: 0 is the top ad, 1 to the number of items
 * are the items, and the last index is the bottom ad. The game canvas draws the same banners and
 * background, so they are kept here as statics.
 */
public class MenuCanvas extends Canvas {

    /**
     * Taken off each 50-pixel band, so a 320-high screen gets 35-pixel bands; the banner request,
     * drawing and tap tests all use it.
     */
    public static int AdsHeightDisplacement = 0;
    public static Image iFScreen;
    public static Image bottomAdImg, topAdImg;
    public static String topAdURL, bottomAdURL;

    SharkEscape AppMidlet;
    int ScreenW, ScreenH;
    String[] menuItems = {"Play", "Resume", "Exit"};
    /**
     * Starts on the first item, Play, not on the top banner at index 0.
     */
    int selectedMenu = 1;
    int MaxMenuItem = menuItems.length;
    Font menuFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
    /**
     * Each item row is twice the font height; the highlight fills the whole row and the text is
     * centred in it.
     */
    int itemH = 2 * menuFont.getHeight();

    public MenuCanvas(SharkEscape appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        ScreenW = getWidth();
        ScreenH = getHeight();
        // The same rule as MyGameCanvas: on screens 320 high or less the ad bands are 15 smaller.
        if (ScreenH <= 320)
            AdsHeightDisplacement = 15;
        else
            AdsHeightDisplacement = 0;
        try {
            // Stretched to the full screen, so the picture's own size does not matter; if loading
            // fails, paint leaves the black fill.
            iFScreen = LoadingCanvas.scaleImage(Image.createImage("/res/menu.png"), ScreenW, ScreenH);
        } catch (Exception e) {
            System.out.println("Exception loading menu " + e);
        }
        // Both requests run in their own threads, so either banner can arrive first or never;
        // paint skips a missing one.
        requestBanner(true);
        requestBanner(false);
    }

    /**
     * One request a banner; a failed one leaves that banner empty.
     */
    void requestBanner(final boolean top) {
        // Asks for a banner as wide as the screen and as high as one band, e.g. 240 x 35 on a 240
        // x 320 screen.
        new GetAddsData(AppMidlet, Constants.MLID, ScreenW, 50 - AdsHeightDisplacement,
                new AddsResponce() {
                    public void adsReceived(Vector vector) {
                        if (top) {
                            // The reply holds the picture at index 0 and the link at index 1.
                            topAdImg = (Image) vector.elementAt(0);
                            topAdURL = (String) vector.elementAt(1);
                        } else {
                            bottomAdImg = (Image) vector.elementAt(0);
                            bottomAdURL = (String) vector.elementAt(1);
                        }
                        // A banner can arrive after the menu was drawn, so the menu is repainted
                        // to show it.
                        repaint();
                    }

                    public void adsReceivedError(int code) {
                    }
                }, "other", "true").getAdsBannerInThread();
    }

    int itemY(int item) {
        // Centres the block of all items on the screen; item 1 is at the top of the block. With a
        // screen 320 high, three items and an itemH of 40, item 1 starts at 160 - 60 = 100 and
        // item 2 at 140.
        return ScreenH / 2 - (MaxMenuItem * itemH) / 2 + (item - 1) * itemH;
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, ScreenW, ScreenH);
        if (iFScreen != null) {
            g.drawImage(iFScreen, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        if (topAdImg != null) {
            // The BOTTOM anchor at y 50 minus the shrink makes the banner end at the lower edge of
            // the top band and grow upwards.
            g.drawImage(topAdImg, ScreenW / 2 - topAdImg.getWidth() / 2, 50 - AdsHeightDisplacement,
                    Graphics.BOTTOM | Graphics.LEFT);
        }
        if (bottomAdImg != null) {
            g.drawImage(bottomAdImg, ScreenW / 2 - bottomAdImg.getWidth() / 2,
                    ScreenH - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(0, 255, 0);
        if (selectedMenu == 0) {
            // A selected banner gets a 2-pixel line at the inner edge of its band, not the filled
            // row used for items.
            g.fillRect(0, 50 - AdsHeightDisplacement, ScreenW, 2);
        } else if (selectedMenu == MaxMenuItem + 1) {
            g.fillRect(0, ScreenH - 50 - 2 + AdsHeightDisplacement, ScreenW, 2);
        } else {
            g.fillRect(ScreenW / 4, itemY(selectedMenu), ScreenW / 2, itemH);
        }
        g.setFont(menuFont);
        for (int i = 1; i <= MaxMenuItem; i++) {
            // The selected item is drawn black on the green row, the others white.
            g.setColor(i == selectedMenu ? 0 : 0xFFFFFF);
            g.drawString(menuItems[i - 1], ScreenW / 2, itemY(i) + itemH / 2 - menuFont.getHeight() / 2,
                    Graphics.TOP | Graphics.HCENTER);
        }
    }

    protected void keyPressed(int keyCode) {
        switch (keyCode) {
        case -1: // up
            selectedMenu--;
            // Up from the top banner wraps to the bottom banner, MaxMenuItem + 1.
            if (selectedMenu < 0) {
                selectedMenu = MaxMenuItem + 1;
            }
            break;
        case -2: // down
            selectedMenu++;
            // Down from the bottom banner wraps back to the top banner, 0.
            if (selectedMenu > MaxMenuItem + 1) {
                selectedMenu = 0;
            }
            break;
        case -5: // select
            HandleOkKey();
            break;
        }
        // Repaints after every key, even one that changed nothing.
        repaint();
    }

    /**
     * A tap on a banner opens it, and a tap on an item picks it.
     */
    protected void pointerPressed(int x, int y) {
        // Taps are sorted by band first, so a tap in either band picks that banner whatever item
        // lies under it.
        if (y < 50 - AdsHeightDisplacement) {
            selectedMenu = 0;
        } else if (y >= ScreenH - 50 + AdsHeightDisplacement) {
            selectedMenu = MaxMenuItem + 1;
        } else {
            // Integer division gives the row: with itemY(1) at 100 and itemH 40, y 145 gives 45 /
            // 40 + 1 = 2.
            int item = (y - itemY(1)) / itemH + 1;
            // The y check is needed because division rounds toward zero: y 90 gives -10 / 40 + 1 =
            // 1, which would wrongly pick Play. Taps between the items and the bands are ignored.
            if (y < itemY(1) || item > MaxMenuItem) {
                return;
            }
            selectedMenu = item;
        }
        repaint();
        // A tap selects and acts at once; there is no second tap to confirm.
        HandleOkKey();
    }

    void HandleOkKey() {
        if (selectedMenu == 0) {
            AppMidlet.iOpenUrl(topAdURL);
        } else if (selectedMenu == MaxMenuItem + 1) {
            AppMidlet.iOpenUrl(bottomAdURL);
        } else if (selectedMenu == 1) {
            // The game canvas shows whatever CurrentScreen names, so the screen is set first and
            // the canvas opens on the full-screen ad.
            MyGameCanvas.CurrentScreen = MyGameCanvas.FSAScreen;
            Display.getDisplay(AppMidlet).setCurrent(AppMidlet.GC);
        } else if (selectedMenu == 2) {
            // Sets ScreenNo to 2, the value that, in the resume test, brings back the game with
            // its score.
            SharkEscape.ScreenNo = 2;
            AppMidlet.gameResume();
        } else {
            // The exit ad is shown with false, which the exit test reads back as isOnStart being
            // false.
            Display.getDisplay(AppMidlet).setCurrent(AppMidlet.wrapperAd);
            AppMidlet.wrapperAd.AdsForm(false);
        }
    }
}
