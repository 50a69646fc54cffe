package com.amazon.avod.playback.event.playback;

/**
 * The playing position changed (an ad clip's player reports it while it plays).
 */
public class TimeDataChangeEvent {
    /**
     * Milliseconds, as the ad clip's player reported them; fixed once built.
     */
    private final long mPlaybackCurrentPositionMillis;

    public TimeDataChangeEvent(final long playbackCurrentPositionMillis) {
        mPlaybackCurrentPositionMillis = playbackCurrentPositionMillis;
    }

    /**
     * @return the position in milliseconds
     */
    public long getPlaybackCurrentPosition() {
        return mPlaybackCurrentPositionMillis;
    }
}
