/*
 * Draws text with a bitmap font. Text.png is cut into cells 6 by 8 pixels, and a character's index
 * in CharLine is its frame number. paint first places the start of the string from its anchors
 * through setXY, which leaves the result in X and Y. It then draws each character one cell to the
 * right of the one before, using one shared sprite.
 */
package alnoRel;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class TextWriter {

    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;
    public static final int HCENTER = 5;
    public static final int VCENTER = 6;

    public static final int CELLH = 8;
    public static final int CELLW = 6;
    public Sprite sprite; // text sprite
    public static Image Text_Image;
    /**
     * Frame order of the font image. "~" and the double quote each appear twice, so indexOf always
     * picks the earlier frame.
     */
    private String CharLine = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" +
                              "~!#$%^*()~_+-\\|{}[]:;\"\"<>&,./?=@ 0123456789'";
    int X;
    int Y;

    public TextWriter() {
        try {
            Text_Image = Image.createImage("/res/Text.png");
        } catch (Exception e) {
            System.out.println("Image is not loading ");
        }
        // Text_Image is static, so each new TextWriter replaces the shared image before it builds
        // its own sprite.
        sprite = new Sprite(Text_Image, CELLW, CELLH);
    }

    public void paint(Graphics g, String text, int Xco, int Yco, int XANCOR, int YANCOR) {
        int charnum;
        setXY(text.length(), Xco, Yco, XANCOR, YANCOR);
        for (int i = 0; i < text.length(); i++) {
            charnum = CharLine.indexOf(text.charAt(i));
            // The reference pixel defaults to the frame's top-left corner, so X + i * 6 is the
            // left edge of cell i.
            sprite.setRefPixelPosition(X + (i * CELLW), Y);
            sprite.setFrame(charnum);
            sprite.paint(g);
        }
    }

    /**
     * Linear search that stops before the last character. Both no match and a match on the final
     * character return CharLine.length() - 1.
     */
    int searchchar(char ch) {
        int i;
        for (i = 0; i < CharLine.length() - 1; i++) {
            if (CharLine.charAt(i) == ch) {
                return i;
            }
        }
        return i;
    }

    /**
     * Example: "ABC" centered at Xco 60 gives X = 60 - 18 / 2 = 51. BOTTOM adds a full cell height
     * to Yco. An anchor value not handled here leaves X or Y as the previous call set it.
     */
    void setXY(int len, int Xco, int Yco, int XANCOR, int YANCOR) {
        if (YANCOR == TOP) {
            Y = Yco;
        } else if (YANCOR == BOTTOM) {
            Y = Yco + CELLH;
        } else if (YANCOR == VCENTER) {
            Y = Yco + CELLH / 2;
        }

        if (XANCOR == LEFT) {
            X = Xco;
        } else if (XANCOR == RIGHT) {
            X = Xco - (len * CELLW);
        } else if (XANCOR == HCENTER) {
            X = Xco - ((len * CELLW) / 2);
        }


    }

}
