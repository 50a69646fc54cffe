/*
 * Reports a failed manifest download that is always retriable, carrying the retry count, the
 * elapsed nanoseconds and the time of the last successful download. No URL, URI or response
 * headers are attached, because the superclass receives null for all three.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

public class RetriableManifestDownloadErrorEvent extends  ContentEventErrorBase {

    /**
     * The amount of time elapsed, in nanoseconds.
     */
    private final long mElapsedNanos;

    /**
     * Nanosecond time of the most recent successful manifest download, stored as given; the caller
     * decides which clock it comes from.
     */
    private final long mLastSuccessfulManifestDownloadTimeNanos;

    /** How many times have we tried to download the manifest. */
    private final int mRetryCount;

    public RetriableManifestDownloadErrorEvent(@Nonnull final PlayableContent content,
                                               @Nonnull final ContentSessionType sessionType,
                                               @Nonnull final ContentException error,
                                               final int failureCount,
                                               final long elapsedNanos,
                                               final long lastSuccessfulManifestDownloadTimeNanos) {

        // Each checkNotNull returns its argument, so validation happens inline inside the super
        // call, which must be the constructor's first statement.
        super(Preconditions.checkNotNull(content, "content"),
              Preconditions.checkNotNull(sessionType, "sessionType"),
              Preconditions.checkNotNull(error, "error"), null, null, null);
        // None of the count or time values is range-checked before it is stored.
        mRetryCount = failureCount;
        mElapsedNanos = elapsedNanos;
        mLastSuccessfulManifestDownloadTimeNanos = lastSuccessfulManifestDownloadTimeNanos;
    }

    public long getElapsedNanos() {
        return mElapsedNanos;
    }

    public long getLastSuccessfulManifestDownloadTimeNanos() {
        return mLastSuccessfulManifestDownloadTimeNanos;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    @Override
    public boolean isRetriable() {
        return true;
    }
}
