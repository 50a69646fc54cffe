package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Live manifest error event reporting a stale manifest, with the number of consecutive
 * stale manifests and the time elapsed since the last known good manifest.
 */
public class StaleManifestErrorEvent extends  ContentEventErrorBase implements LiveManifestErrorEvent {

    /**
     * The amount of time elapsed since the last known good manifest, in nanoseconds.
     */
    private final long mTimeElapsedSinceLastKnownGoodManifestNanos;

    /** How many stale manifests in a row have we detected. */
    private final int mConsecutiveStaleManifestCount;

    /** Manifest status when stale occurred, never null */
    private final LiveManifestStatus mLiveManifestStatus;

    /**
     * Unlike SlowManifestErrorEvent, the status is passed in, so one class can report several
     * manifest states.
     */
    public StaleManifestErrorEvent(@Nonnull final PlayableContent content,
                                   @Nonnull final ContentSessionType sessionType,
                                   @Nonnull final ContentException error,
                                   final int consecutiveStaleManifestCount,
                                   final long timeElapsedSinceLastKnownGoodManifestNanos,
                                   @Nonnull final LiveManifestStatus liveManifestStatus) {
        super(Preconditions.checkNotNull(content, "content"),
              Preconditions.checkNotNull(sessionType, "sessionType"),
              Preconditions.checkNotNull(error, "error"), null, null, null);
        // A duration in nanoseconds since the last good manifest, not an absolute time. It is not
        // range-checked.
        mTimeElapsedSinceLastKnownGoodManifestNanos = timeElapsedSinceLastKnownGoodManifestNanos;
        // Consecutive count as supplied. Resetting it after a good manifest is the caller's job.
        mConsecutiveStaleManifestCount = consecutiveStaleManifestCount;
        // Null check keeps the @Nonnull contract of getLiveManifestStatus().
        mLiveManifestStatus = Preconditions.checkNotNull(liveManifestStatus, "liveManifestStatus");
    }

    public int getConsecutiveStaleManifestCount() {
        return mConsecutiveStaleManifestCount;
    }

    /**
     * Returns the elapsed time since the last known good manifest, not the time taken by a single
     * fetch.
     */
    public long getElapsedTimeInNanos() {
        return mTimeElapsedSinceLastKnownGoodManifestNanos;
    }

    @Nonnull
    @Override
    public LiveManifestStatus getLiveManifestStatus() {
        return mLiveManifestStatus;
    }

    /**
     * Always retriable, for any status value.
     */
    @Override
    public boolean isRetriable() {
        return true;
    }

}
