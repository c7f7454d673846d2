/*
 * Full-screen canvas that fetches one banner ad through GetAddsData in a thread. While it waits, a
 * 500 ms timer animates a "Loading Data" message. The result arrives through the AddsResponce
 * callbacks: with an image, the ad is shown with Click plus Skip (start ad) or Exit (end ad). With
 * no image, an error, or 30 timer ticks, the screen moves on without user input. isOnStart, set by
 * AdsForm, decides whether moving on starts the main app or ends the MIDlet, and the timer is
 * stopped in each outcome.
 */
package alnoRel;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

/**
 * Shows the ad at the start of the application and the one before it ends.
 */
public class WrapperAd extends Canvas implements AddsResponce, CommandListener {

    /**
     * Static and replaced on each AdsForm call, so it refers to the latest request.
     */
    public static GetAddsData getAds;
    Image adImg = null;
    Command Click, exit,Skip;
    String adURL;
    /**
     * Indexed by count % 3 in paint, so the dots grow on every timer tick and then start over.
     */
    String[] loadingdata = {"Loading Data.", "Loading Data..", "Loading Data..."};
    boolean isOnStart = true;
    SharkEscape aMidlet;
    int ScreenW = getWidth();
    int ScreenH = getHeight();
    Timer Wrappertimer;
    Font WrapperFont = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);
    /**
     * Tick counter: WrapperAnimation increments it, and paint reads it modulo 3. The timeout fires
     * at 30, about 15 s at 500 ms per tick, and AdsForm resets it.
     */
    int count = 0;

    /**
     * Called when the orientation is changed; sets the width and height for the new one.
     */
    public void sizeChanged(int w, int h) {
        ScreenH = h;
        ScreenW = w;
    }

    public WrapperAd(SharkEscape appMidlet) {
        aMidlet = appMidlet;
    }

    public void AdsForm(boolean AdPosition) {
        count = 0;
        ScreenW = getWidth();
        ScreenH = getHeight();
        // Read by both callbacks and by the timeout task to choose between starting the app and
        // exiting.
        isOnStart = AdPosition;
        getAds = new GetAddsData(aMidlet, Constants.MLID, ScreenW, ScreenH, this, "other", "true");
        // The timer starts before the request, so the 30-tick timeout also covers a request that
        // never answers.
        startTimer();
        getAds.getAdsBannerInThread();
    }

    protected void paint(Graphics g) {
        // This compares two literals and is always false, so the background is black and the text
        // white.
        if ("other".equals("ovi")) {
            g.setColor(255, 255, 255);
        } else {
            g.setColor(0, 0, 0);
        }
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setFont(WrapperFont);

        if ("other".equals("ovi")) {
            g.setColor(0, 0, 0);
        } else {
            g.setColor(255, 255, 255);
        }
        if (adImg != null) {
            g.drawImage(adImg, ScreenW / 2, ScreenH / 2, Graphics.VCENTER | Graphics.HCENTER);
        } else {
            // No ad yet, so the loading text is drawn with its top at mid-screen.
            g.drawString(loadingdata[count % 3], ScreenW / 2, ScreenH / 2,
                    Graphics.TOP | Graphics.HCENTER);
        }
    }

    public void startTimer() {
        // Only one timer runs at a time. A second AdsForm while it runs keeps the existing timer
        // and only restarts count.
        if (Wrappertimer == null) {
            Wrappertimer = new Timer();
            Wrappertimer.schedule(new WrapperAnimation(this), 500L, 500L);
        }
    }

    void endTimer() {
        if (Wrappertimer != null) {
            Wrappertimer.cancel();
            // Cleared so that a later startTimer can create a new Timer, since a cancelled Timer
            // cannot be scheduled again.
            Wrappertimer = null;
        }
    }

    void ShowStartAd() {
        // The synchronous repaint makes the ad visible before its commands appear.
        repaint();
        serviceRepaints();
        // A second start ad (startApp again on the ad screen) replaces the first one's commands.
        if (Click != null) {
            removeCommand(Click);
            removeCommand(Skip);
        }
        Click = new Command("Click", Command.OK, 1);
        Skip = new Command("Skip", Command.CANCEL, 2);
        addCommand(Click);
        addCommand(Skip);
        setCommandListener(this);
    }

    void ShowEndAd() {
        repaint();
        serviceRepaints();
        // Any exception from removing the start-ad commands is ignored, so the end ad still gets
        // its own commands.
        try {
            removeCommand(Click);
            removeCommand(Skip);
        } catch (Exception e) {
        }
        Click = new Command("Click", Command.OK, 1);
        exit = new Command("Exit", Command.EXIT, 3);
        addCommand(Click);
        addCommand(exit);
        setCommandListener(this);
    }

    public void adsReceived(Vector vector) {
        // The vector carries the ad image at index 0 and its click URL at index 1.
        adImg = (Image) vector.elementAt(0);
        adURL = (String) vector.elementAt(1);
        if (adImg != null) {
            if (isOnStart) {
                ShowStartAd();
            } else {
                ShowEndAd();
            }
            endTimer();
        } else {
            // A response without an image is handled like an error: the app starts or exits at
            // once.
            if (isOnStart) {
                aMidlet.startMainApp();
            } else {
                aMidlet.midpStop();
            }
            endTimer();

        }
    }

    public void adsReceivedError(int code) {
        if (isOnStart) {
            aMidlet.startMainApp();
        } else {
            aMidlet.midpStop();
        }
        endTimer();
    }

    public void commandAction(Command c, Displayable d) {
        // Click opens adURL through the platform and leaves this screen current. Skip exists only
        // on the start ad and Exit only on the end ad.
        if (c == Click) {
            try {
                aMidlet.platformRequest(adURL);
            } catch (ConnectionNotFoundException ex) {
                System.out.println("Exception commandAction : " + ex);
            }
        }
        if (c == Skip) {
            aMidlet.startMainApp();
        }
        if (c == exit) {
            aMidlet.midpStop();
        }
    }
}
