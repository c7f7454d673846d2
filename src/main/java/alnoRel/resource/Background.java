/*
 * Holds the game background. load scales bgsprite.png to twice the canvas width by its height, and
 * createSprite cuts it into two frames, each one screen wide. Callers then place the sprite at
 * 0,0, switch frames with repeatFrame and paint it with draw. setCoordinates and repeatRighttoLeft
 * keep a separate pair of horizontal offsets, one screen apart, and move both left by BGmove per
 * call.
 */
package alnoRel.resource;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import alnoRel.LoadingCanvas;
import alnoRel.MyGameCanvas;

public class Background {

    MyGameCanvas GC;
    Image mBGImage, BG2;
    int BGTempX1;
    int BGTempX2;
    int BGTempY1;
    int BGTempY2;
    int BGmove;
    public Sprite mBGSprite;

    public Background(MyGameCanvas canvas) {
        GC = canvas;
    }

    public void setCoordinates() {
        BGTempX1 = 0;
        BGTempY1 = 0;
        // The second offset starts one canvas width to the right of the first.
        BGTempX2 = BGTempX1 + (GC.getWidth());
        BGTempY2 = 0;
        BGmove = 5;

    }

    public void load() {
        try {
            int TempGBx = 2 * GC.getWidth();
            int TempGBy = GC.getHeight();
            mBGImage = LoadingCanvas.scaleImage(
                    Image.createImage("/res/items/backgrounds/bgsprite.png"), TempGBx, TempGBy);
        } catch (Exception e) {
            System.out.println("Exception in loading Background " + e);
        }
    }

    public void createSprite() {
        mBGSprite = new Sprite(
                Image.createImage(mBGImage), mBGImage.getWidth() / 2, mBGImage.getHeight());
    }

    public Sprite getSprite() {
        return mBGSprite;
    }

    public void setPosition() {
        mBGSprite.setPosition(0, 0);
    }

    public void repeatFrame() {
        mBGSprite.nextFrame();
    }

    public void draw(Graphics g) {
        mBGSprite.paint(g);
    }

    public void repeatUptoDown() {
    }

    public void repeatRighttoLeft() {
        BGTempX1 = BGTempX1 - BGmove;
        BGTempX2 = BGTempX2 - BGmove;
        // Example on a 240 wide canvas: after 49 calls X1 is -245 and X2 is -5, so X1 jumps to
        // 235, one width behind X2.
        if (BGTempX2 < 0) {
            BGTempX1 = BGTempX2 + GC.getWidth();
        }
        if (BGTempX1 < 0) {
            BGTempX2 = BGTempX1 + GC.getWidth();
        }
    }
}
