package alnoRel;

import java.util.TimerTask;

class WrapperAnimation extends TimerTask {

    WrapperAd wrapperAd;

    public WrapperAnimation(WrapperAd wrapperAd) {

        this.wrapperAd = wrapperAd;
    }

    /**
     * Cycles the loading message of the ad screen; after 30 ticks it gives up
     * waiting and starts the main app or exits, then stops the timer.
     */
    public void run() {
        // Ticks every 500 ms, so 30 ticks is about 15 seconds. The screen is repainted even on the
        // tick that stops the timer.
        wrapperAd.count++;
        if (wrapperAd.count >= 30) {
            if (wrapperAd.isOnStart) {
                wrapperAd.aMidlet.startMainApp();
            } else {
                wrapperAd.aMidlet.midpStop();
            }

            wrapperAd.endTimer();
        }
        wrapperAd.repaint();
        wrapperAd.serviceRepaints();
    }
}
