/*
 * Checks where TextWriter paints glyph cells for each pair of anchor flags, by drawing onto an
 * off-screen image cleared to black and reading pixels back.
 */
package alnoRel;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class TextWriterTest {

    @Test
    public void paintDrawsTheFontCellsAtItsOwnAnchors() {
        Phone.start();
        TextWriter writer = new TextWriter();
        Image image = Image.createImage(240, 100);
        Graphics g = image.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 240, 100);
        writer.paint(g, "Ab 1", 100, 50, TextWriter.HCENTER, TextWriter.VCENTER);
        // Four cells of 6 x 8 from x = 100 - 12 and y = 50 + 4.
        assertEquals(0xFFFFFF, Phone.pixel(image, 88, 54));
        // 88 + 4 × 6 − 1 = 111 is the last lit column, and 54 + 8 − 1 = 61 the last lit row.
        assertEquals(0xFFFFFF, Phone.pixel(image, 111, 61));
        // One step past each corner stays black, so the block is exactly 24 by 8.
        assertEquals(0, Phone.pixel(image, 87, 54));
        assertEquals(0, Phone.pixel(image, 112, 61));
        assertEquals(0, Phone.pixel(image, 88, 53));
        assertEquals(0, Phone.pixel(image, 111, 62));

        writer.paint(g, "x", 200, 20, TextWriter.RIGHT, TextWriter.BOTTOM);
        // One 6-wide cell ending at x = 200 covers columns 194 to 199, so 193 and 200 stay black.
        assertEquals(0xFFFFFF, Phone.pixel(image, 194, 28));
        assertEquals(0, Phone.pixel(image, 193, 28));
        assertEquals(0, Phone.pixel(image, 200, 28));
    }
}
