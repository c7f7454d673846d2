package alnoRel;

import java.util.TimerTask;

class WrapperAnimation extends TimerTask {

    WrapperAd lc;

    public WrapperAnimation(WrapperAd lc) {

        this.lc = lc;
    }

    /**
     * Cycles the loading message of the ad screen; after 30 ticks it gives up
     * waiting and starts the main app or exits, then stops the timer.
     */
    public void run() {
        // Ticks every 500 ms, so 30 ticks is about 15 seconds. The screen is repainted even on the
        // tick that stops the timer.
        lc.count++;
        if (lc.count >= 30) {
            if (lc.isOnStart) {
                lc.aMidlet.startMainApp();
            } else {
                lc.aMidlet.midpStop();
            }

            lc.endTimer();
        }
        lc.repaint();
        lc.serviceRepaints();
    }
}
