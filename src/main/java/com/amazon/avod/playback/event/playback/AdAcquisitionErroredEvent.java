/*
 * Immutable record of a failed ad acquisition. It holds the request URL and the exception behind
 * the failure, plus optional download statistics and a consumption id, all set once in the
 * constructor and read through getters.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.google.common.base.Preconditions;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Event denoting a failed ad acquisition.
 */
public class AdAcquisitionErroredEvent {
    @Nonnull
    private final String mRequestUrl;

    @Nonnull
    private final Exception mFailureCause;

    @Nullable
    private final DownloadStatistics mStatistics;

    @CheckForNull
    private final String mConsumptionId;

    public AdAcquisitionErroredEvent(
            @Nonnull final String requestUrl,
            @Nonnull final Exception failureCause,
            @Nullable final DownloadStatistics statistics,
            @CheckForNull final String consumptionId) {
        // Only requestUrl and failureCause are null-checked, each throwing a NullPointerException
        // labelled with its parameter name; callers of getStatistics and getConsumptionId must
        // handle null.
        Preconditions.checkNotNull(requestUrl, "requestUrl");
        mRequestUrl = requestUrl;
        Preconditions.checkNotNull(failureCause, "failureCause");
        mFailureCause = failureCause;
        mStatistics = statistics;
        mConsumptionId = consumptionId;
    }

    @CheckForNull
    public String getConsumptionId() {
        return mConsumptionId;
    }

    @Nonnull
    public Exception getFailureCause() {
        return mFailureCause;
    }

    @Nonnull
    public String getRequestUrl() {
        return mRequestUrl;
    }

    @Nullable
    public DownloadStatistics getStatistics() {
        return mStatistics;
    }
}
