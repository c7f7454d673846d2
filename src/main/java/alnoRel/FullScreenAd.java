package alnoRel;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

/**
 * The full-screen ad shown before a new game. MyGameCanvas draws it and hands it keys and taps
 * while CurrentScreen is FSAScreen; leaving it starts the new game.
 */
public class FullScreenAd implements AddsResponce {

    SharkEscape AppMidlet;
    Image adImg;
    String adURL;
    int ScreenW, ScreenH;

    public FullScreenAd(SharkEscape appMidlet) {
        AppMidlet = appMidlet;
    }

    public void LoadImages(int w, int h) {
        ScreenW = w;
        ScreenH = h;
        new GetAddsData(AppMidlet, Constants.MLID, w, h, this, "other", "true").getAdsBannerInThread();
    }

    public void adsReceived(Vector vector) {
        adImg = (Image) vector.elementAt(0);
        adURL = (String) vector.elementAt(1);
    }

    /**
     * An error leaves the ad without a picture.
     */
    public void adsReceivedError(int code) {
    }

    public void DrawFullScreenAd(Graphics g) {
        if (adImg != null) {
            g.drawImage(adImg, ScreenW / 2, ScreenH / 2,
                    Graphics.VCENTER | Graphics.HCENTER);
        }
    }

    /**
     * Select opens the ad's link; any other key starts the new game.
     */
    public void keyPressed(int keyCode) {
        if (keyCode == -5) {
            AppMidlet.iOpenUrl(adURL);
        } else {
            AppMidlet.StartGameScreen();
        }
    }

    public void pointerReleased(int x, int y) {
        AppMidlet.StartGameScreen();
    }
}
