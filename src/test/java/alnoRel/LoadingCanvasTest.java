/*
 * Checks the nearest-pixel stretch on a small known image and lets the loading screen run by
 * itself through to the menu.
 */
package alnoRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LoadingCanvasTest {

    @Test
    public void scaleImageStretchesToTheAskedSizeKeepingColoursAndTransparency() {
        Phone.start();
        int[] source = {0xFFFF0000, 0x00000000, 0xFF00FF00, 0xFF0000FF};
        // Scaling 2 x 2 to 4 x 6 maps x to x * 2 / 4 and y to y * 2 / 6 of the source.
        Image scaled = LoadingCanvas.scaleImage(Image.createRGBImage(source, 2, 2, true), 4, 6);
        assertEquals(4, scaled.getWidth());
        assertEquals(6, scaled.getHeight());
        int[] rgb = new int[24];
        scaled.getRGB(rgb, 0, 4, 0, 0, 4, 6);
        assertEquals(0xFFFF0000, rgb[0]);
        // Pixel (1, 1) maps to source (0, 0), still red.
        assertEquals(0xFFFF0000, rgb[4 + 1]);
        // Pixel (3, 0) maps to source (1, 0), whose alpha is 0, so transparency survives.
        assertEquals(0, rgb[3] >>> 24);
        // Pixel (0, 5) maps to source row 5 * 2 / 6 = 1, column 0: green.
        assertEquals(0xFF00FF00, rgb[5 * 4]);
        // Pixel (2, 3) maps to source (1, 1): blue.
        assertEquals(0xFF0000FF, rgb[3 * 4 + 2]);
    }

    @Test
    public void loadingScreenEndsOnTheMenu() {
        SharkEscape app = Phone.start();
        Phone.waitFor("the start ad", () -> app.wrapperAd.Skip != null);
        // Shown directly, which runs showNotify and starts the bar's timer.
        Display.getDisplay(app).setCurrent(app.lc);
        Phone.waitFor("the loading screen", () -> Phone.current() == app.lc);
        assertEquals("Loading...\n", Phone.text(app.lc::paint));
        Phone.waitFor("the menu", () -> Phone.current() == app.MC);
        // The timer has stopped itself, so a later showNotify would begin a new count.
        assertNull(app.lc.loadingTimer);
    }
}
