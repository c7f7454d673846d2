/*
 * Loads the win banner, scaled to about 0.575 of the canvas width and 0.171875 of its height (55
 * px on a 320 high canvas). getImage hands it out and returns null until load has succeeded.
 */
package alnoRel.resource;

import javax.microedition.lcdui.Image;

import alnoRel.LoadingCanvas;
import alnoRel.MyGameCanvas;

public class GameWin {

    MyGameCanvas GC;
    Image mGameWinImage;

    public GameWin(MyGameCanvas GC) {
        this.GC = GC;
    }

    public void load() {
        try {
            int TempGameWinX = (int) (GC.getWidth() * 0.5749999999999998);
            int TempGameWinY = (int) (GC.getHeight() * 0.171875);
            mGameWinImage = LoadingCanvas.scaleImage(
                    Image.createImage("/res/items/score/gamewin.png"), TempGameWinX, TempGameWinY);
        } catch (Exception e) {
            System.out.println("Exception loading GameWin " + e);
        }
    }

    public Image getImage() {
        return mGameWinImage;
    }
}
