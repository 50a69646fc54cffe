package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.google.common.base.MoreObjects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Posted when the player starts loading a title, before it buffers for the first time.
 */
public class InitialLoadingEvent extends PlaybackEvent {
    /**
     * Null when built with the one-argument constructor.
     */
    private final String mTitleId;

    /**
     * @param startTime where playback is to start.
     */
    public InitialLoadingEvent(@Nonnull final TimeSpan startTime) {
        this(startTime, null);
    }

    public InitialLoadingEvent(@Nonnull final TimeSpan startTime, @Nullable final String titleId) {
        super(startTime);
        mTitleId = titleId;
    }

    @Override
    public String toString() {
        // The event time is labelled startTime, e.g. InitialLoadingEvent{startTime=...,
        // titleId=null} when no title was given.
        return MoreObjects.toStringHelper(this)
                .add("startTime", getEventTimeStamp())
                .add("titleId", mTitleId)
                .toString();
    }
}
