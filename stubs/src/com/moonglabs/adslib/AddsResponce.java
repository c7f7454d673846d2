/*
 * Stand-in for the ad service's client library, not the library itself: it lets the game run
 * without the ad service.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

/**
 * Receives the answer to a GetAddsData request.
 */
public interface AddsResponce {

    /**
     * Element 0 is the ad's Image, element 1 its link.
     */
    void adsReceived(Vector vector);

    void adsReceivedError(int code);
}
