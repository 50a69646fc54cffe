/*
 * Common state for trickplay download outcome events: the request URL, the download statistics and
 * the live trickplay information holder, all fixed at construction. Subclasses add only what their
 * outcome needs, such as a failure cause.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.google.common.base.Preconditions;

/**
 * Base class for trickplay file download events.
 */
public abstract class TrickPlayDownloadEventBase {

    private final String mRequestUrl;
    private final DownloadStatistics mStatistics;
    private final LiveTrickplayInformationHolder mLiveTrickplayInformationHolder;

    public TrickPlayDownloadEventBase(final String requestUrl, final DownloadStatistics statistics, 
        final LiveTrickplayInformationHolder liveTrickplayInformationHolder) {
        // The URL and holder are required, and a null in either throws NullPointerException named
        // after the argument.
        mRequestUrl = Preconditions.checkNotNull(requestUrl, "requestUrl");
        // A null statistics argument is replaced by an empty object built from
        // DownloadStatistics.newBuilder(), so consumers can read statistics without a null check.
        mStatistics = statistics == null ? DownloadStatistics.newBuilder().build() : statistics;
        mLiveTrickplayInformationHolder = Preconditions.checkNotNull(liveTrickplayInformationHolder, "liveTrickplayInformationHolder");        
    }

    public LiveTrickplayInformationHolder getLiveTrickplayInformationHolder() {
        return mLiveTrickplayInformationHolder;
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }

    public DownloadStatistics getStatistics() {
        return mStatistics;
    }
}
