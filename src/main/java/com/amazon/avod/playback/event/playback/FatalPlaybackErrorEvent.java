/*
 * Playback error event whose retriability depends only on a pre-cache flag. Three of the four
 * constructors leave the flag false and only the six-argument form sets it. All of them reach the
 * parent constructor with position, exception, consumption id, error code number and request id.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A {@link PlaybackErrorEvent} that represents an error which is not possible to recover without user intervention.
 */
public class FatalPlaybackErrorEvent extends PlaybackErrorEvent {
    private final boolean mIsPreCache;

    public FatalPlaybackErrorEvent(@Nonnull final TimeSpan position,
            @Nonnull final MediaException mediaException,
            @Nonnull final String requestId) {
        // Delegates with a null consumption id; the next constructor then supplies error code
        // number 0, which ends with a false pre-cache flag.
        this(position, mediaException, null, requestId);
    }

    /**
     * Safe to retry playback attempt if Precache is enabled
     */
    @Override
    public boolean isRetriable() {
        // True only for events built through the six-argument constructor with isPreCache true;
        // every other construction path yields false.
        return mIsPreCache;
    }

    public FatalPlaybackErrorEvent(@Nonnull final TimeSpan position,
            @Nonnull final MediaException mediaException,
            @Nullable final String consumptionId,
            @Nonnull final String requestId) {
        this(position, mediaException, consumptionId, 0, requestId);
    }

    public FatalPlaybackErrorEvent(@Nonnull final TimeSpan position,
            @Nonnull final MediaException mediaException,
            @Nullable final String consumptionId,
            final int errorCodeNumber,
            @Nonnull final String requestId,
            final boolean isPreCache) {
        super(position, mediaException, consumptionId, errorCodeNumber, requestId);
        mIsPreCache = isPreCache;
    }

    public FatalPlaybackErrorEvent(@Nonnull final TimeSpan position,
            @Nonnull final MediaException mediaException,
            @Nullable final String consumptionId,
            final int errorCodeNumber,
            @Nonnull final String requestId) {
        super(position, mediaException, consumptionId, errorCodeNumber, requestId);
        mIsPreCache = false;
    }
}
