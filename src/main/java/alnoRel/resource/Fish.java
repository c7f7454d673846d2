/*
 * One fish enemy. load scales f<index>.png into a two-frame strip, and createSprite, which must
 * follow load, slices it. setPosition puts the fish at the left or right screen edge at one of
 * nine preset heights picked at random, and move slides it sideways by movementX per call. Side
 * and direction codes pair up: 0 and 1 start at the left and move right, 2 and 3 start at the
 * right and move left, and any other code does nothing.
 */
package alnoRel.resource;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import alnoRel.LoadingCanvas;
import alnoRel.MyGameCanvas;

public class Fish {

    MyGameCanvas GC;
    Image mFishImage;
    Sprite mFishSprite;
    int mFishStartX;
    int movementX;
    int min;
    int max;

    public Fish(MyGameCanvas GC, int maxFish) {
        this.GC = GC;
        // Integer share of the width per fish; a maxFish of 0 throws ArithmeticException.
        mFishStartX = GC.getWidth() / maxFish;
        // About a sixtieth of the width per move, e.g. 4 px on a 240 wide screen.
        movementX = GC.ScreenW / 60;
        min = GC.ScreenH / 10;
        // On a 320 high screen min is 32 and max is 256.
        max = 4 * GC.ScreenH / 5;
    }

    public void load(int fishIndex) {
        try {
            int TempFishX = (int) (GC.ScreenW * 0.14583333333333334);
            // The frame width is truncated before doubling, so the strip splits evenly into two
            // frames. The frame height is 3/32 of the screen, 30 px at 320.
            TempFishX = 2 * TempFishX;
            int TempFishY = (int) (GC.ScreenH * 0.09375);
            mFishImage = LoadingCanvas.scaleImage(
                    Image.createImage("/res/items/Fish/f" + fishIndex + ".png"), TempFishX, TempFishY);
        } catch (Exception e) {
            System.out.println("Exception in loading Fish" + e);
        }
    }

    public void createSprite() {
        mFishSprite = new Sprite(
                mFishImage, mFishImage.getWidth() / 2, mFishImage.getHeight());
    }

    public void setVisibility(boolean value) {
        mFishSprite.setVisible(value);
    }

    public Sprite getSprite() {
        return mFishSprite;
    }

    public void move(int direction) {
        if ((direction == 0) || (direction == 1)) {

            mFishSprite.move(movementX, 0);
        } else if ((direction == 2) || (direction == 3)) {
            mFishSprite.move(-movementX, 0);
        }
    }

    public void repeatFrame() {
        mFishSprite.nextFrame();
    }

    public void setPosition(int side) {

        Random r = new Random();

        // The integer math multiplies before dividing. On a 320 high screen the heights are 80,
        // 213, 213, 182, 130, 110, 150, 140 and 180, so 213 comes up twice as often as the others.
        int fishPosition[] = {GC.ScreenH / 4, 2 * GC.ScreenH / 3, 4 * GC.ScreenH / 6, 4 * GC.ScreenH / 7,
            13 * GC.ScreenH / 32, 11 * GC.ScreenH / 32, 15 * GC.ScreenH / 32, 7 * GC.ScreenH / 16, 9 * GC.ScreenH / 16};

        if (side == 0) {
            mFishSprite.setPosition(0, fishPosition[r.nextInt(fishPosition.length)]);
        } else if (side == 1) {
            mFishSprite.setPosition(0, fishPosition[r.nextInt(fishPosition.length)]);
        } else if (side == 2) {
            // Sides 2 and 3 put the fish's left edge at the screen width, just past the right
            // edge; sides 0 and 1 put it flush with the left edge.
            mFishSprite.setPosition(GC.ScreenW, fishPosition[r.nextInt(fishPosition.length)]);
        } else if (side == 3) {
            mFishSprite.setPosition(GC.ScreenW, fishPosition[r.nextInt(fishPosition.length)]);
        }
    }

    public void draw(Graphics g) {
        mFishSprite.paint(g);
    }
}
