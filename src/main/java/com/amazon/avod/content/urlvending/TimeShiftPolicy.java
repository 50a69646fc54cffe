/*
 * Holds four immutable flags. Jackson creates the object through the annotated constructor and
 * writes it back under the same property names through the annotated getters, so a stored policy
 * reads back unchanged. With Jackson's default settings, a property absent from the JSON leaves
 * its flag false.
 */
package com.amazon.avod.content.urlvending;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

/**
 * Which player controls a stream allows: the player controls as a whole, play/pause, and seeking backward and
 * forward.
 */
public class TimeShiftPolicy {
    /**
     * Each flag is stored on its own; nothing here makes the other three depend on the
     * player-control flag.
     */
    private final boolean mIsPlayerControlEnabled;
    private final boolean mIsPlayPauseControlEnabled;
    private final boolean mIsSeekBackwardEnabled;
    private final boolean mIsSeekForwardEnabled;

    @JsonCreator
    public TimeShiftPolicy(@JsonProperty("playerControlEnabled") final boolean isPlayerControlEnabled,
                           @JsonProperty("playPauseControlEnabled") final boolean isPlayPauseControlEnabled,
                           @JsonProperty("seekBackwardEnabled") final boolean isSeekBackwardEnabled,
                           @JsonProperty("seekForwardEnabled") final boolean isSeekForwardEnabled) {
        mIsPlayerControlEnabled = isPlayerControlEnabled;
        mIsPlayPauseControlEnabled = isPlayPauseControlEnabled;
        mIsSeekBackwardEnabled = isSeekBackwardEnabled;
        mIsSeekForwardEnabled = isSeekForwardEnabled;
    }

    @JsonProperty("playerControlEnabled")
    public boolean isPlayerControlEnabled() {
        return mIsPlayerControlEnabled;
    }

    @JsonProperty("playPauseControlEnabled")
    public boolean isPlayPauseControlEnabled() {
        return mIsPlayPauseControlEnabled;
    }

    @JsonProperty("seekBackwardEnabled")
    public boolean isSeekBackwardEnabled() {
        return mIsSeekBackwardEnabled;
    }

    @JsonProperty("seekForwardEnabled")
    public boolean isSeekForwardEnabled() {
        return mIsSeekForwardEnabled;
    }

    /**
     * The labels here are shorter than the JSON names and serve only the log text; they are not
     * read back.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("playerControl", mIsPlayerControlEnabled)
                .add("playPause", mIsPlayPauseControlEnabled)
                .add("seekBackward", mIsSeekBackwardEnabled)
                .add("seekForward", mIsSeekForwardEnabled)
                .toString();
    }
}
