/*
 * Test helpers around a single headless MicroEmulator run: start boots the MIDlet once and records
 * every link text the phone is handed, and the others poll for conditions, paint a canvas to an
 * image or to its drawn strings, and read private fields.
 */
package alnoRel;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import static org.junit.Assert.assertTrue;

/**
 * Starts the MIDlet once per test JVM in headless MicroEmulator, with the README's arguments,
 * and keeps the links it hands to the phone.
 */
class Phone {

    /**
     * A Vector, since the listener adds from the emulator's threads while tests read it.
     */
    static final List<String> links = new Vector<String>();

    static SharkEscape start() {
        // The MIDlet keeps its own instance, so later calls in the same JVM reuse the running app.
        if (SharkEscape.instance == null) {
            // Each message shown by the phone is recorded whole; waitForLink matches on its text
            // ending in ": " and the URL.
            Message.addListener((level, title, text, error) -> links.add(text));
            Headless.main(new String[] {"--device", "org/microemu/device/large/device.xml",
                    "--rms", "memory", "--appclassloader", "system", "alnoRel.SharkEscape"});
        }
        return SharkEscape.instance;
    }

    static Displayable current() {
        return Display.getDisplay(SharkEscape.instance).getCurrent();
    }

    static void waitFor(String what, BooleanSupplier condition) {
        // Polls every 20 ms and fails the test after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void waitForLink(String url) {
        waitFor("link " + url, () -> links.stream().anyMatch(text -> text.endsWith(": " + url)));
    }

    /**
     * Paints the canvas once onto a new 240 x 320 image: for the game canvas, one tick.
     */
    static Image frame(Consumer<Graphics> paint) {
        // Drawn at the designed 240 x 320 size whatever the device.
        Image image = Image.createImage(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT);
        paint.accept(image.getGraphics());
        return image;
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The alpha byte is dropped so colours compare as 0xRRGGBB.
        return rgb[0] & 0xFFFFFF;
    }

    /**
     * Paints the canvas once and returns the strings it drew, one a line.
     */
    static String text(Consumer<Graphics> paint) {
        StringBuffer drawn = new StringBuffer();
        // A Graphics that keeps only the drawn strings; the other overridden calls draw nothing,
        // so only text is compared.
        paint.accept(new Graphics() {
            public void drawString(String s, int x, int y, int anchor) {
                drawn.append(s).append('\n');
            }
            public void setClip(int x, int y, int w, int h) {}
            public void setColor(int rgb) {}
            public void setFont(Font font) {}
            public void fillRect(int x, int y, int w, int h) {}
            public void drawRect(int x, int y, int w, int h) {}
            public void drawImage(Image img, int x, int y, int anchor) {}
            public void drawRegion(Image img, int xs, int ys, int w, int h, int t, int x, int y,
                    int anchor) {}
        });
        return drawn.toString();
    }

    static Object field(Object owner, String name) {
        try {
            // Looks only on the object's own class, so a field declared in a superclass is not
            // found.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
