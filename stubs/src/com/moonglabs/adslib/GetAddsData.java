/*
 * Stand-in for the ad service's client library, not the library itself: it draws a plain ad
 * picture instead of fetching one. Set the system property adslib.error to a number to get
 * adsReceivedError with that number instead.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAddsData implements Runnable {

    /**
     * Numbers the answers, so that each ad's link is its own.
     */
    static int answers;

    static synchronized int nextAnswer() {
        return ++answers;
    }

    String appId;
    int width;
    int height;
    AddsResponce responder;

    public GetAddsData(MIDlet midlet, String appId, int width, int height, AddsResponce responder,
            String store, String flag) {
        this.appId = appId;
        this.width = width;
        this.height = height;
        this.responder = responder;
    }

    /**
     * Answers the responder once, on a thread of its own.
     */
    public void getAdsBannerInThread() {
        new Thread(this).start();
    }

    public void run() {
        String error = System.getProperty("adslib.error");
        if (error != null) {
            responder.adsReceivedError(Integer.parseInt(error));
            return;
        }
        Image ad = Image.createImage(width, height);
        Graphics g = ad.getGraphics();
        g.setColor(40, 90, 200);
        g.fillRect(0, 0, width, height);
        g.setColor(255, 255, 255);
        g.drawRect(0, 0, width - 1, height - 1);
        g.drawString("Ad", width / 2, height / 2, Graphics.BASELINE | Graphics.HCENTER);
        Vector answer = new Vector();
        answer.addElement(ad);
        answer.addElement("http://localhost/ads/" + appId + "?w=" + width + "&h=" + height + "&n="
                + nextAnswer());
        responder.adsReceived(answer);
    }
}
