package com.amazon.avod.media.playback.internal;

/**
 * Represents the states of a generic video player.
 *
 * Any state transition is allowed, except that no transitions are allowed from
 * {@link #TERMINATED}.
 */
public enum GenericVideoPlayerState {

    /**
     * The first flag marks pre-playback and the second post-playback; no state sets both.
     */
    UNINITIALIZED(true, false),
    PREPARING(true, false),
    PREPARED(false, false),
    PLAYING(false, false),
    PAUSED(false, false),
    BUFFERING(false, false),
    SEEKING(false, false),
    ERRORED(false, true),
    COMPLETED(false, true),
    PAUSED_DURING_BUFFERING(false, false),
    TERMINATED(false, true);

    private final boolean mIsPrePlayback;

    private final boolean mIsPostPlayback;

    private GenericVideoPlayerState(final boolean isPreplayback, final boolean isPostPlayback) {
        this.mIsPrePlayback = isPreplayback;
        this.mIsPostPlayback = isPostPlayback;
    }

    /**
     * Determine whether the requested state transition is allowed.
     * @param newState the requested state to transition to.
     * @return true if the transition is allowed, false otherwise.
     */
    public boolean canTransitionTo(final GenericVideoPlayerState newState) {
        // Only TERMINATED is final; every other state, even ERRORED and COMPLETED, may move to any
        // state, including itself.
        return (this != TERMINATED);
    }

    /** @return true if this state is neither a pre-playback nor a post-playback state. */
    public boolean isPlayback() {
        // States with both flags false count as playback, so PREPARED, PAUSED, SEEKING and
        // PAUSED_DURING_BUFFERING all return true.
        return !mIsPrePlayback && !mIsPostPlayback;
    }

    /** @return true if this state is a post-playback state. */
    public boolean isPostPlayback() {
        return mIsPostPlayback;
    }


    /** @return true if this state is a pre-playback state. */
    public boolean isPrePlayback() {
        return mIsPrePlayback;
    }

}
