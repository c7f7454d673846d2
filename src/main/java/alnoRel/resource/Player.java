/*
 * The player sprite. load scales sprite.png into a 24-frame strip and chooses the step size.
 * createSprite, which must follow load, slices the strip, and setPosition puts the sprite at its
 * start point. moveH and moveV shift it by the step times a sign. mPlayerImage is static, so the
 * image loaded last is shared by every Player.
 */
package alnoRel.resource;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import alnoRel.LoadingCanvas;
import alnoRel.MyGameCanvas;

public class Player {

    MyGameCanvas GC;
    public static Image mPlayerImage;
    public Sprite mPlayerSprite;
    public int mMovementX;
    public int mMovementY;
    private int frame;

    public Player(MyGameCanvas GC) {
        this.GC = GC;
    }

    public void load() {
        try {
            int TempPlayerX = (int) (GC.ScreenW * 0.3333333333333333);
            // The frame width is truncated before multiplying by 24, so the strip splits into 24
            // equal frames. The frame height is 7/32 of the screen, 70 px at 320.
            TempPlayerX = 24 * TempPlayerX;
            int TempPlayerY = (int) (GC.ScreenH * 0.21875);
            // The fixed step of 2 is used when the height is 240 or the width is 176. Otherwise
            // the step scales: 2 and 2 on 240 by 320, and 1 and 1 on 128 by 160.
            if ((GC.ScreenH != 240) && (GC.ScreenW != 176)) {
                mMovementY = GC.ScreenH / 160;
                mMovementX = GC.ScreenW / 120;
            } else {
                mMovementY = 2;
                mMovementX = 2;
            }
            mPlayerImage = LoadingCanvas.scaleImage(
                    Image.createImage("/res/items/player/sprite.png"), TempPlayerX, TempPlayerY);
        } catch (Exception e) {
            System.out.println("Exception in loading Player " + e);
        }
    }

    public void createSprite() {
        mPlayerSprite = new Sprite(
                Image.createImage(mPlayerImage), mPlayerImage.getWidth() / 24, mPlayerImage.getHeight());
    }

    public Sprite getSprite() {
        return mPlayerSprite;
    }

    public void setPosition() {
        // The sprite's bottom edge lands at mid-height, and its left edge sits a fifth of the
        // width in, less a quarter of a frame.
        mPlayerSprite.setPosition(GC.getWidth() / 5 - mPlayerSprite.getWidth() / 4,
                GC.getHeight() / 2 - mPlayerSprite.getHeight());
    }

    /**
     * sign is a multiplier, so 1 moves right, -1 moves left and 0 does not move.
     */
    public void moveH(int sign) {
        mPlayerSprite.move(mMovementX * sign, 0);
    }

    public void moveV(int sign) {
        mPlayerSprite.move(0, mMovementY * sign);
    }

    public void draw(Graphics g) {
        mPlayerSprite.paint(g);
    }
}
