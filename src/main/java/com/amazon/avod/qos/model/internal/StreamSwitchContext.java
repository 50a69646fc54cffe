/*
 * Holds the cause, track type, previous track and next track of one audio track switch as an
 * immutable value. The constructor sets them once and getters read them back. The content
 * management reporter formats all four into the note of its audio track switch event, where a null
 * field prints as null.
 */
package com.amazon.avod.qos.model.internal;

import com.google.common.base.MoreObjects;

/**
 * What an audio track switch was: why, to which kind of track, and from which track to which.
 */
public class StreamSwitchContext {
    private final String mCause;
    private final String mTrackType;
    private final String mPrevTrack;
    private final String mNextTrack;

    /**
     * Nothing is checked, so any of the four may be null.
     */
    public StreamSwitchContext(final String cause, final String trackType, final String prevTrack,
            final String nextTrack) {
        mCause = cause;
        mTrackType = trackType;
        mPrevTrack = prevTrack;
        mNextTrack = nextTrack;
    }

    public String getCause() {
        return mCause;
    }

    public String getTrackType() {
        return mTrackType;
    }

    public String getPrevTrack() {
        return mPrevTrack;
    }

    public String getNextTrack() {
        return mNextTrack;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("cause", mCause)
                .add("trackType", mTrackType)
                .add("prevTrack", mPrevTrack)
                .add("nextTrack", mNextTrack)
                .toString();
    }
}
