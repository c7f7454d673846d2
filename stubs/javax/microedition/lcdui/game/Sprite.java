/*
 * Stand-in for the phone runtime's Sprite, not MicroEmulator's own: MicroEmulator 2.0.4's
 * pixel-level collidesWith finds a frame by the image's rows instead of its columns, so on a
 * one-row strip of frames it reads below the image and throws for any frame but the first. This
 * class comes first on the classpath and has only the members that the game calls.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

    Image img;
    int cols;
    int frameCount;
    int frame;

    public Sprite(Image image, int frameWidth, int frameHeight) {
        super(0, 0, frameWidth, frameHeight, true);
        img = image;
        cols = image.getWidth() / frameWidth;
        frameCount = cols * (image.getHeight() / frameHeight);
    }

    public void setFrame(int index) {
        if (index < 0 || index >= frameCount) {
            throw new IndexOutOfBoundsException();
        }
        frame = index;
    }

    public final int getFrame() {
        return frame;
    }

    public void nextFrame() {
        frame = (frame + 1) % frameCount;
    }

    public void prevFrame() {
        frame = (frame + frameCount - 1) % frameCount;
    }

    /**
     * The reference pixel is the top-left corner.
     */
    public void setRefPixelPosition(int x, int y) {
        setPosition(x, y);
    }

    int frameX() {
        return (frame % cols) * getWidth();
    }

    int frameY() {
        return (frame / cols) * getHeight();
    }

    public final void paint(Graphics g) {
        if (isVisible()) {
            g.drawRegion(img, frameX(), frameY(), getWidth(), getHeight(), 0, getX(), getY(),
                    Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * At pixel level the sprites collide where both have a pixel that is not fully transparent.
     */
    public final boolean collidesWith(Sprite other, boolean pixelLevel) {
        if (!isVisible() || !other.isVisible()) {
            return false;
        }
        int left = Math.max(getX(), other.getX());
        int top = Math.max(getY(), other.getY());
        int w = Math.min(getX() + getWidth(), other.getX() + other.getWidth()) - left;
        int h = Math.min(getY() + getHeight(), other.getY() + other.getHeight()) - top;
        if (w <= 0 || h <= 0) {
            return false;
        }
        if (!pixelLevel) {
            return true;
        }
        int[] mine = new int[w * h];
        int[] theirs = new int[w * h];
        img.getRGB(mine, 0, w, frameX() + left - getX(), frameY() + top - getY(), w, h);
        other.img.getRGB(theirs, 0, w, other.frameX() + left - other.getX(),
                other.frameY() + top - other.getY(), w, h);
        for (int i = 0; i < w * h; i++) {
            if ((mine[i] >>> 24) != 0 && (theirs[i] >>> 24) != 0) {
                return true;
            }
        }
        return false;
    }
}
