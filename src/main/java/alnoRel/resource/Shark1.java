/*
 * One shark enemy. load scales sh1.png into a two-frame strip, and createSprite, which must follow
 * load, slices it. Callers place, show or hide, animate and paint the sprite. move shifts it left
 * by a fixed step each call.
 */
package alnoRel.resource;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import alnoRel.LoadingCanvas;
import alnoRel.MyGameCanvas;

public class Shark1 {

    MyGameCanvas GC;
    Image mShark1Image;
    Sprite mShark1Sprite;
    int movementY;
    int movementX;

    public Shark1(MyGameCanvas GC) {
        this.GC = GC;
        // Integer division: 3 px per move on a 240 wide canvas, and 0 on a canvas under 70 px
        // wide.
        movementX = GC.getWidth() / 70;
    }

    public void load() {
        try {
            int TempShark1X = (int) (GC.ScreenW * 0.4166666666666667);
            // The frame width is truncated before doubling for an even two-frame split. The frame
            // height is 0.15625 of the screen, 50 px at 320.
            TempShark1X = 2 * TempShark1X;
            int TempShark1Y = (int) (GC.ScreenH * 0.15625);
            mShark1Image = LoadingCanvas.scaleImage(
                    Image.createImage("/res/items/shark/sh1.png"), TempShark1X, TempShark1Y);
        } catch (Exception e) {
            System.out.println("Exception loading Shark1 " + e);
        }
    }

    public void createSprite() {
        mShark1Sprite = new Sprite(mShark1Image, mShark1Image.getWidth() / 2, mShark1Image.getHeight());
    }

    public void setPosition(int x, int y) {

        mShark1Sprite.setPosition(x, y);
    }

    public void setVisibility(boolean value) {
        mShark1Sprite.setVisible(value);
    }

    public void move() {
        mShark1Sprite.move(-movementX, 0);
    }

    public Sprite getSprite() {
        return mShark1Sprite;
    }

    public int getPositionY() {
        // The sprite's top edge, as set by setPosition.
        return mShark1Sprite.getY();
    }

    public void draw(Graphics g) {
        mShark1Sprite.paint(g);
    }

    public void repeatFrame() {
        mShark1Sprite.nextFrame();
    }
}
