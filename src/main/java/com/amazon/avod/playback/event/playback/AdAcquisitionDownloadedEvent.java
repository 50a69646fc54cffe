/*
 * Immutable value object that records a finished ad acquisition download. It holds the request
 * URL, optional download statistics and an optional consumption id, all fixed at construction and
 * read back through getters.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.google.common.base.Preconditions;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Event denoting the completion of an ad acquisition.
 */
public class AdAcquisitionDownloadedEvent {
    @Nonnull
    private final String mRequestUrl;

    @Nullable
    private final DownloadStatistics mStatistics;

    @CheckForNull
    private final String mConsumptionId;

    public AdAcquisitionDownloadedEvent(
            @Nonnull final String requestUrl,
            @Nullable final DownloadStatistics statistics,
            @CheckForNull final String consumptionId) {
        // A null requestUrl throws a NullPointerException naming it, which keeps getRequestUrl
        // non-null; statistics and consumptionId are stored as given, null included.
        Preconditions.checkNotNull(requestUrl, "requestUrl");
        mRequestUrl = requestUrl;
        mStatistics = statistics;
        mConsumptionId = consumptionId;
    }

    @CheckForNull
    public String getConsumptionId() {
        return mConsumptionId;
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
