/*
 * Immutable record of a finished VAST manifest download. The download statistics and URL are
 * required, while the consumption id and a BoltException from the HTTP layer are optional.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.bolthttp.BoltException;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Event denoting the completion of VAST manifest download.
 */
public class AdVastManifestDownloadedEvent {
    @Nullable
    private final String mConsumptionId;

    @Nonnull
    private final DownloadStatistics mDownloadStatistics;

    @Nonnull
    private final String mUrl;

    /**
     * Null when no exception was passed in, so the same event type describes downloads with and
     * without a BoltException.
     */
    @Nullable
    private final BoltException mException;

    public AdVastManifestDownloadedEvent(
            @Nonnull final DownloadStatistics downloadStatistics,
            @Nullable final String consumptionId,
            @Nonnull final String url,
            @Nullable final BoltException exception) {
        // A null statistics object or url throws a NullPointerException labelled with the
        // parameter name; consumptionId and exception are stored unchecked.
        Preconditions.checkNotNull(downloadStatistics, "downloadStatistics");
        mDownloadStatistics = downloadStatistics;
        mConsumptionId = consumptionId;
        Preconditions.checkNotNull(url, "url");
        mUrl = url;
        mException = exception;
    }

    @Nullable
    public String getConsumptionId() {
        return mConsumptionId;
    }

    @Nonnull
    public DownloadStatistics getDownloadStatistics() {
        return mDownloadStatistics;
    }

    @Nullable
    public BoltException getException() {
        return mException;
    }

    @Nonnull
    public String getUrl() {
        return mUrl;
    }
}
