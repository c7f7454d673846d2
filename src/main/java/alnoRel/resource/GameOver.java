/*
 * Loads the game-over banner, scaled to about two thirds of the canvas width and a quarter of its
 * height (80 px on a 320 high canvas). getImage hands it out and returns null until load has
 * succeeded.
 */
package alnoRel.resource;

import javax.microedition.lcdui.Image;

import alnoRel.LoadingCanvas;
import alnoRel.MyGameCanvas;

public class GameOver {

    MyGameCanvas GC;
    Image mGameOverImage;

    public GameOver(MyGameCanvas GC) {
        this.GC = GC;
    }

    public void load() {
        try {
            int TempGameOverX = (int) (GC.getWidth() * 0.6666666666666666);
            int TempGameOverY = (int) (GC.getHeight() * 0.25);
            mGameOverImage = LoadingCanvas.scaleImage(
                    Image.createImage("/res/items/score/gameover.png"), TempGameOverX, TempGameOverY);
        } catch (Exception e) {
            System.out.println("Exception loading GameOver " + e);
        }
    }

    public Image getImage() {
        return mGameOverImage;
    }
}
