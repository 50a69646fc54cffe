package com.amazon.avod.content.urlvending;

import android.net.Uri;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.retry.RetriableCall.RetryCode;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Chooses the content url (CDN) that a content session downloads from, and fails over to another one when downloads
 * from the current url fail or their quality of experience drops.
 */
public interface ContentUrlSelector {
    /**
     * @return the url downloads currently go to.
     */
    @Nonnull
    ContentUrl getCurrentContentUrl();

    /**
     * @return all the urls of the content.
     */
    @Nonnull
    List<ContentUrl> getContentUrls();

    /**
     * The factory starts every selector with the manifest switching policy; this replaces it, for
     * example with the fragment policy.
     */
    void setContentUrlSwitchingPolicy(@Nonnull ContentUrlSwitchingPolicy contentUrlSwitchingPolicy);

    void notifyDownloadSuccess(@Nonnull DownloadStatistics downloadStatistics, @Nonnull DownloadType downloadType);

    /**
     * @return whether the caller should retry the download (on the current url, which may have been switched).
     */
    @Nonnull
    RetryCode notifyDownloadFailure(@Nonnull ContentException failureCause, @Nonnull ContentUrl targetUrl,
            int failureCount, long milliSecondsSinceEpoch, boolean forceRefresh, @Nullable String requestId,
            @Nullable DownloadStatistics downloadStatistics, @Nonnull DownloadType downloadType);

    /**
     * @return whether the redirect was taken.
     */
    boolean notifyDownloadRedirect(@Nonnull ContentUrl targetUrl, @Nonnull Uri redirectUri);

    void notifyManifestFailure(@Nonnull ContentException failureCause, long milliSecondsSinceEpoch,
            @Nullable String failoverReason, @Nonnull FailoverType failoverType);

    /**
     * A drop in quality of experience on that url is, like failed downloads, a reason the
     * interface gives for failing over.
     */
    void notifyQoeDecrease(@Nonnull ContentUrl targetUrl, long milliSecondsSinceEpoch);

    /**
     * Fails over with no failure to report. failoverMode may be null.
     */
    void manuallyTriggerFailover(@Nonnull FailoverType failoverType, @Nullable FailoverMode failoverMode,
            long milliSecondsSinceEpoch);
}
