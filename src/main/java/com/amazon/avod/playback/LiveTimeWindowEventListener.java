package com.amazon.avod.playback;

/**
 * Defines common API for register Live seek time
 * expired events.
 */
public interface LiveTimeWindowEventListener {

    /**
     * Callback fired when a live event time window
     * is restricted.
     * @param seekTarget new seek position
     */
    void onTimeWindowRestricted(long seekTarget);

}
