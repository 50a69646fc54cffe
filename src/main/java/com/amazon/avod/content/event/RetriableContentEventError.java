/*
 * Reports a content error that is always flagged retriable, adding a retry count and elapsed time
 * to the fields ContentEventErrorBase holds. The three constructors chain: the four-argument one
 * passes null URL, URI and headers, the seven-argument one passes zero elapsed time, and only the
 * eight-argument one calls the superclass. Null checks on content, session type and error run only
 * in the two shorter constructors.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Contains information about a retriable error that occurred related to a content event.
 */
public class RetriableContentEventError extends ContentEventErrorBase {

    /**
     * The amount of time elapsed, in nanoseconds.
     */
    private final long mElapsedNanos;

    /** Number of retries. */
    private final int mRetryCount;

    /**
     * Shortest form for errors with no URL, URI or response headers; for example (content, type,
     * error, 3) chains through the seven-argument constructor and ends with retry count 3 and
     * elapsed time 0.
     */
    public RetriableContentEventError(@Nonnull final PlayableContent content,
                                      @Nonnull final ContentSessionType sessionType,
                                      @Nonnull final ContentException error,
                                      final int failureCount) {
        this(Preconditions.checkNotNull(content, "content"),
             Preconditions.checkNotNull(sessionType, "sessionType"),
             Preconditions.checkNotNull(error, "error"),
             null,
             null,
             failureCount,
             null);
    }

    public RetriableContentEventError(@Nonnull final PlayableContent content,
                                      @Nonnull final ContentSessionType sessionType,
                                      @Nonnull final ContentException error,
                                      @Nullable final ContentUrl contentUrl,
                                      @Nullable final SmoothStreamingURI smoothStreamingUri,
                                      final int failureCount,
                                      @Nullable final Map<String, List<String>> responseHeaders) {
        // Zero is passed as elapsed nanoseconds, so getElapsedNanos cannot tell a duration that
        // was never measured from one of zero length.
        this(Preconditions.checkNotNull(content, "content"),
             Preconditions.checkNotNull(sessionType, "sessionType"),
             Preconditions.checkNotNull(error, "error"),
             contentUrl, smoothStreamingUri, failureCount, responseHeaders, 0);
    }

    public RetriableContentEventError(@Nonnull final PlayableContent content,
            @Nonnull final ContentSessionType sessionType, @Nonnull final ContentException error,
            @Nullable final ContentUrl contentUrl, @Nullable final SmoothStreamingURI smoothStreamingUri,
            final int failureCount, @Nullable final Map<String, List<String>> responseHeaders, long elapsedNanos) {
        super(content, sessionType, error, contentUrl, smoothStreamingUri, responseHeaders);
        // failureCount is stored as the retry count with no range check, so a negative value is
        // kept as given.
        mRetryCount = failureCount;
        mElapsedNanos = elapsedNanos;
    }

    public long getElapsedNanos() {
        return mElapsedNanos;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    @Override
    public boolean isRetriable() {
        // Unconditionally true, so code that consults isRetriable treats every instance as
        // eligible for retry.
        return true;
    }
}
