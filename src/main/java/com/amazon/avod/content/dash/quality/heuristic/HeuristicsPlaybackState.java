/*
 * Playback states, each tied to a fixed int code from 0 to 3 that getValue returns.
 */
package com.amazon.avod.content.dash.quality.heuristic;

public enum HeuristicsPlaybackState {
    Playing(0),
    NotPlaying(1),
    Seeking(2),
    Buffering(3);

    private final int mValue;

    HeuristicsPlaybackState(final int value) {
        mValue = value;
    }

    public int getValue() { return mValue; }
}
