package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.google.common.base.Preconditions;
import java.util.Objects;
import javax.annotation.Nonnull;

/**
 * Parameters required to download a fragment
 */
public class FragmentDownloadParameters {
    private final SmoothStreamingURI mSsUri;
    private final long mSlowFragmentTimeoutInNanos;

    /**
     * @param ssUri required URI identifying the fragment
     * @param optimisticFragmentTimeoutInNanos Time in nanoseconds to wait before starting an optimistic start.
     *                             See {@link com.amazon.avod.media.downloader.FragmentDownloadRequest} for more details.
     */
    public FragmentDownloadParameters(@Nonnull SmoothStreamingURI ssUri, long optimisticFragmentTimeoutInNanos) {
        mSsUri = Objects.requireNonNull(ssUri);

        // Zero is accepted and means no wait; a negative timeout fails here with
        // IllegalArgumentException.
        Preconditions.checkArgument(optimisticFragmentTimeoutInNanos >= 0);

        // The value given as the optimistic timeout is stored and read back as the slow fragment
        // timeout.
        mSlowFragmentTimeoutInNanos = optimisticFragmentTimeoutInNanos;
    }

    public long getSlowFragmentTimeoutInNanos() {
        return mSlowFragmentTimeoutInNanos;
    }

    public SmoothStreamingURI getSmoothStreamingURI() {
        return mSsUri;
    }
}
