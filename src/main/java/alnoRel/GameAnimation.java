package alnoRel;

import java.util.TimerTask;

/**
 * The game loop: MyGameCanvas runs its game logic in paint, so each tick moves the game on.
 */
class GameAnimation extends TimerTask {

    MyGameCanvas GC;

    public GameAnimation(MyGameCanvas GC) {
        this.GC = GC;
    }

    public void run() {
        GC.repaint();
        GC.serviceRepaints();
    }
}
