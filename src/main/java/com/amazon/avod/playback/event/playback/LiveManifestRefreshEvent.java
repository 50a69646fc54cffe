/*
 * Immutable playback event that bundles four required values with a cached-region flag. The values
 * are the event timestamp passed to the parent PlaybackEvent, a target timestamp, a SeekAction and
 * a manifest refresh duration.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The Live Manifest has been refreshed on the Ads timeline.
 */
public class LiveManifestRefreshEvent extends PlaybackEvent {
    private final TimeSpan mTargetTimeStamp;
    private final SeekAction mSeekAction;
    private final TimeSpan mManifestRefreshDuration;
    private final boolean mIsInCachedRegion;

    public LiveManifestRefreshEvent(@Nonnull final TimeSpan eventTimeStamp,
                                    @Nonnull final TimeSpan targetTimeStamp,
                                    @Nonnull final SeekAction seekAction,
                                    @Nonnull final TimeSpan manifestRefreshDuration,
                                    final boolean cachedRegionFlag) {
        // The check sits inside the super call because no statement may come before the parent
        // constructor. checkNotNull returns its argument, so the check and the call share one
        // expression.
        super(Preconditions.checkNotNull(eventTimeStamp, "eventTimeStamp"));

        Preconditions.checkNotNull(targetTimeStamp, "targetTimeStamp");
        mTargetTimeStamp = targetTimeStamp;

        Preconditions.checkNotNull(seekAction, "seekAction");
        mSeekAction = seekAction;

        Preconditions.checkNotNull(manifestRefreshDuration, "manifestRefreshDuration");
        mManifestRefreshDuration = manifestRefreshDuration;

        // The flag is a primitive, so it needs no check and is stored as passed.
        mIsInCachedRegion = cachedRegionFlag;
    }

    public TimeSpan getManifestRefreshDuration() {
        return mManifestRefreshDuration;
    }

    public SeekAction getSeekAction() {
        return mSeekAction;
    }

    public TimeSpan getTargetTime() {
        return mTargetTimeStamp;
    }

    public boolean isInCachedRegion() {
        return mIsInCachedRegion;
    }
}
