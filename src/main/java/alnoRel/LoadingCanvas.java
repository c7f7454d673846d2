package alnoRel;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The loading screen shown after the start ad. Its timer grows the bar once per tick and, when the
 * bar is full, stops and hands on to the menu. It also loads the back button that the game draws.
 */
public class LoadingCanvas extends Canvas {

    public static Image back;
    SharkEscape AppMidlet;
    Timer loadingTimer;
    int count = 0;
    /**
     * Ticks of 100 ms before the menu is shown.
     */
    int maxCount = 20;

    public LoadingCanvas(SharkEscape appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        try {
            back = Image.createImage("/res/back.png");
        } catch (Exception e) {
            System.out.println("Exception loading back " + e);
        }
    }

    /**
     * Nearest-pixel stretch of source to exactly width x height, alpha included.
     */
    public static Image scaleImage(Image source, int width, int height) {
        int sourceW = source.getWidth();
        int sourceH = source.getHeight();
        int[] sourceRGB = new int[sourceW * sourceH];
        source.getRGB(sourceRGB, 0, sourceW, 0, 0, sourceW, sourceH);
        int[] scaledRGB = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                scaledRGB[y * width + x] = sourceRGB[(y * sourceH / height) * sourceW + x * sourceW / width];
            }
        }
        return Image.createRGBImage(scaledRGB, width, height, true);
    }

    protected void showNotify() {
        if (loadingTimer == null) {
            count = 0;
            loadingTimer = new Timer();
            loadingTimer.schedule(new TimerTask() {
                public void run() {
                    count++;
                    if (count >= maxCount) {
                        endTimer();
                        AppMidlet.StartMenuScreen();
                    }
                    repaint();
                    serviceRepaints();
                }
            }, 100L, 100L);
        }
    }

    void endTimer() {
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }
    }

    protected void paint(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, W, H);
        g.setColor(255, 255, 255);
        g.drawString("Loading...", W / 2, H / 2 - 20, Graphics.TOP | Graphics.HCENTER);
        g.drawRect(W / 8, H / 2, (3 * W) / 4, 10);
        g.setColor(0, 128, 255);
        g.fillRect(W / 8 + 1, H / 2 + 1, ((3 * W) / 4 - 1) * count / maxCount, 9);
    }
}
