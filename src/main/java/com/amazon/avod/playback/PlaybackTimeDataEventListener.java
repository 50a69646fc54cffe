/*
 * Callback notified with the playback time in seconds when time data changes.
 */
package com.amazon.avod.playback;

public interface PlaybackTimeDataEventListener {
    void onTimeDataChange(final long playbackTimeSec);
}
