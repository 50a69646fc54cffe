package com.amazon.avod.content.dash.quality.heuristic;

/**
 * This class stores the heuristics properties which will be queried by different heuristics.
 */
@Deprecated
public class HeuristicsSharedInfo {
    /**
     * Starts as NotPlaying, so readers see that state until a caller sets the playback state
     * otherwise.
     */
    private HeuristicsPlaybackState mPlaybackState = HeuristicsPlaybackState.NotPlaying;

    public HeuristicsPlaybackState getPlaybackState() {
        return mPlaybackState;
    }

    public void setPlaybackState(HeuristicsPlaybackState playbackState) {
        this.mPlaybackState = playbackState;
    }
}
