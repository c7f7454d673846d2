/*
 * Wraps the blood splash image as a five-frame sprite. load scales blood.png to five frames side
 * by side, each about 0.21 of the canvas width and 0.15625 of its height (50 px on a 320 high
 * canvas). createSprite, which must follow load, slices the strip, and the other methods show or
 * hide, place, animate and paint it.
 */
package alnoRel.resource;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import alnoRel.LoadingCanvas;
import alnoRel.MyGameCanvas;

public class Blood {

    MyGameCanvas GC;
    Image mBloodImage;
    Sprite mBloodSprite;

    public Blood(MyGameCanvas GC) {
        this.GC = GC;
    }

    public void load() {
        try {
            int TempBloodX = (int) (GC.getWidth() * 0.20833333333333337);
            // The frame width is truncated first and then multiplied, so the requested strip width
            // is an exact multiple of five.
            TempBloodX = 5 * TempBloodX;
            int TempBloodY = (int) (GC.getHeight() * 0.15625);
            mBloodImage = LoadingCanvas.scaleImage(
                    Image.createImage("/res/items/blood/blood.png"), TempBloodX, TempBloodY);
        } catch (Exception e) {
            System.out.println("Exception in loading Blood " + e);
        }
    }

    public void createSprite() {
        mBloodSprite = new Sprite(mBloodImage, mBloodImage.getWidth() / 5, mBloodImage.getHeight());
    }

    public Sprite getSprite() {
        return mBloodSprite;
    }

    public void setVisibility(boolean value) {
        mBloodSprite.setVisible(value);
    }

    public void setPosition(int x, int y) {
        mBloodSprite.setPosition(x, y);
    }

    public void draw(Graphics g) {
        mBloodSprite.paint(g);
    }

    public void repeatFrame() {
        // nextFrame wraps from the fifth frame back to the first.
        mBloodSprite.nextFrame();
    }
}
