package com.amazon.avod.content.urlvending;

import android.net.Uri;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.event.CdnSwitchedEvent;
import com.amazon.avod.content.event.EdgeDeliveryAuthorizationRestartEvent;
import com.amazon.avod.content.event.LiveStreamingRestartEvent;
import com.amazon.avod.content.event.SonarSwitchCDNMitigationEvent;
import com.amazon.avod.content.qahooks.QAFailoverLogger;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.framework.retry.RetriableCall;
import com.amazon.avod.util.DLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Selects a {@link ContentUrl} to be used on a _current content download_ for a particular encode.
 *
 * <p/> Switching requires at least 2 {@link ContentUrl}'s. The failover to the next content URL occurs in a round robin fashion.
 */
public class AudioVideoUrlsBasedContentUrlSelector implements ContentUrlSelector {

    private static final String MANUAL_FAILOVER_REASON = "manual";

    private final List<ContentUrl> mProvidedContentUrls;

    private final EventDispatcher mContentEventDispatcher;

    private final boolean mIsHttpsFallbackAllowed;
    private final boolean mIsLiveStream;
    /**
     * Guards mCurrentContentUrlIndex, mSwitchingPolicy and mIsHttpsEnforced, which download,
     * manifest, QoE and manual callers may change from different threads.
     */
    private final Object mMutex = new Object();

    private int mCurrentContentUrlIndex;
    private ContentUrlSwitchingPolicy mSwitchingPolicy;
    private boolean mIsHttpsEnforced;

    public AudioVideoUrlsBasedContentUrlSelector(@Nonnull final List<ContentUrl> contentUrls,
                                                 @Nonnull final ContentUrlSwitchingPolicy switchingPolicy,
                                                 @Nonnull final EventDispatcher contentEventDispatcher,
                                                 final boolean isHttpsFallbackAllowed,
                                                 final boolean isLiveStream,
                                                 @Nullable String initialContentUrlSessionId,
                                                 final boolean isHttpsEnforced) {
        mProvidedContentUrls = Preconditions.checkNotNull(contentUrls, "Cannot have a null ContentUrls list.");
        Preconditions.checkArgument(!mProvidedContentUrls.isEmpty(), "Cannot have an empty ContentUrls list.");
        mSwitchingPolicy = Preconditions.checkNotNull(switchingPolicy, "switchingPolicy");
        mContentEventDispatcher = Preconditions.checkNotNull(contentEventDispatcher, "contentEventDispatcher");
        mIsHttpsEnforced = isHttpsEnforced;
        // Must run after mProvidedContentUrls is assigned, because the lookup reads it. A null
        // session id starts at the first URL.
        mCurrentContentUrlIndex = Math.max(0, getContentUrlIndex(initialContentUrlSessionId));
        mIsHttpsFallbackAllowed = isHttpsFallbackAllowed;
        mIsLiveStream = isLiveStream;
    }

    /**
     * @return The list of content URLs this selector was created with.
     */
    @Override
    public List<ContentUrl> getContentUrls() {
        return mProvidedContentUrls;
    }

    /**
     * @return The currently used {@link com.amazon.avod.content.urlvending.ContentUrl}. This ContentUrl will be
     * converted to HTTPS if enforced.
     */
    @Nonnull
    @Override
    public ContentUrl getCurrentContentUrl() {
        synchronized (mMutex) {
            ContentUrl currentContentUrl = mProvidedContentUrls.get(mCurrentContentUrlIndex);
            if (mIsHttpsEnforced) {
                return ContentUrlSelectorUtil.INSTANCE.convertToHttpsContentUrl(currentContentUrl);
            }

            return currentContentUrl;
        }
    }

    /**
     * Returns STOP only for an expired refresh token; every other failure returns CONTINUE.
     */
    @Nullable
    @Override
    public RetriableCall.RetryCode notifyDownloadFailure(@Nonnull final ContentException failureCause,
                                                         @Nonnull final ContentUrl targetUrl,
                                                         final int downloadRetryCount,
                                                         final long detectionTime,
                                                         final boolean hasDownloadProgressed,
                                                         final String urlAsString,
                                                         final DownloadStatistics downloadStatistics,
                                                         @Nonnull final DownloadType downloadType) {
        Preconditions.checkNotNull(failureCause, "failureCause");
        Preconditions.checkNotNull(targetUrl, "targetUrl");
        Preconditions.checkNotNull(downloadType, "downloadType");
        synchronized (mMutex) {
            // An expired refresh token is not fixed by another URL. Post a restart with the
            // maximum delay and stop retrying, leaving the current URL as it is.
            if (failureCause.getErrorCode() == ContentException.ContentError.EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED) {
                mContentEventDispatcher.postEvent(new EdgeDeliveryAuthorizationRestartEvent(
                        TimeSpan.MAX_VALUE.getTotalMilliseconds(), failureCause.getMessage()));
                return RetriableCall.RetryCode.STOP;

            } else if (failureCause.getErrorCode() == ContentException.ContentError.INVALID_CONTENT_LENGTH &&
                !mIsHttpsEnforced && mIsHttpsFallbackAllowed) {
                // Invalid content length. Try using HTTPs protocol.
                mIsHttpsEnforced = true;
                DLog.warnf("Enforced download using https protocol");
                // Retry on the same URL, now converted to HTTPS. The flag stays true afterwards,
                // so this fallback can happen only once per selector.
                return RetriableCall.RetryCode.CONTINUE;

            } else if(mIsLiveStream && failureCause.getStatusCode() == 400) {
                //For live streams, a 400 during downloads refreshes the URLs right away without relying on the
                //switch content url policy
                mContentEventDispatcher.postEvent(LiveStreamingRestartEvent.newOriginSwitchEvent());
            } else if (!targetUrl.equals(getCurrentContentUrl())) {
                // A failure on a URL other than the current one does not trigger a switch.
            } else if (mSwitchingPolicy.shouldSwitchContentUrlOnFailure(downloadRetryCount, failureCause)) {
                // The policy decides from the retry count and cause whether this failure is enough
                // to move to the next URL.
                switchCurrentContentUrl(detectionTime, failureCause, null);
            }

            // Live 400s, failures on a non-current URL and failures the policy declines all keep
            // retrying without a switch.
            return RetriableCall.RetryCode.CONTINUE;
        }
    }

    @Override
    public void notifyDownloadSuccess(@Nonnull final DownloadStatistics downloadStatistics, @Nonnull final DownloadType downloadType) {
        // This is a no-op for this implementation.
    }

    @Override
    public boolean notifyDownloadRedirect(@Nonnull final ContentUrl redirectedUrl, @Nonnull final Uri requestUri) {
        // This is a no-op for this implementation.
        return false;
    }

    /**
     * @param failureCause The cause associated with the switch.
     * @param detectionTime The time when the switch event is generated.
     * @param reason The failover reason (optional)
     * @param failoverType the type of content failover
     */
    @Override
    public void notifyManifestFailure(@Nonnull final ContentException failureCause, final long detectionTime,
                                      @Nullable final String reason, @Nonnull final FailoverType failoverType) {
        Preconditions.checkNotNull(failureCause, "failureCause");
        Preconditions.checkNotNull(failoverType, "failoverType");
        // only CDN failover events are generated from this implementation
        switchCurrentContentUrl(detectionTime, failureCause, reason);
    }

    @Override
    public void notifyQoeDecrease(@Nonnull final ContentUrl targetUrl, final long detectionTime) {
        synchronized (mMutex) {
            // Compared against the HTTPS-converted URL when HTTPS is enforced, so only QoE drops
            // on the URL in use cause a switch.
            if (targetUrl.equals(getCurrentContentUrl())) {
                switchCurrentContentUrl(detectionTime, new ContentException(ContentError.CDN_ERROR, "QoE drops (VOD)"),
                        "qoe");
            }
        }
    }

    @Override
    public void setContentUrlSwitchingPolicy(@Nonnull final ContentUrlSwitchingPolicy contentUrlSwitchingPolicy) {
        synchronized (mMutex) {
            this.mSwitchingPolicy = Preconditions.checkNotNull(contentUrlSwitchingPolicy, "Parameter contentUrlSwitchingPolicy cannot be null.");
        }
    }

    @Override
    public void manuallyTriggerFailover(@Nonnull final FailoverType failoverType, @Nonnull final FailoverMode failoverMode,
                                        final long detectionTimeMillis) {
        synchronized (mMutex) {
            if (FailoverType.CDN.equals(failoverType)) {
                // Captured before the switch so the debug logger can report both the old and new
                // URL.
                final ContentUrl oldCurrentContentUrl = getCurrentContentUrl();
                DLog.logf("Manually triggering seamless CDN failover");
                switchCurrentContentUrl(detectionTimeMillis, new ContentException(
                        ContentError.CDN_ERROR, "Testing CDN failover"), MANUAL_FAILOVER_REASON);
                if(Framework.isDebugConfigurationEnabled()) {
                    QAFailoverLogger.INSTANCE.onFailoverEvent(oldCurrentContentUrl, getCurrentContentUrl());
                }
            }
        }
    }

    /**
     * @param initialSessionId             - sessionId correlated to an index to provide initial content URL starting state.
     * @return Found index in the available urls,
     *         0 if initialSessionId happen to be null,
     *         -1 if initialSessionId is not found
     */
    @VisibleForTesting
    public int getContentUrlIndex(@Nullable String initialSessionId) {
        if(initialSessionId == null) {
            return 0;
        }
        final int urlCount = mProvidedContentUrls.size();
        int urlIndex = 0;
        // The first URL with a matching session id wins if several share one. For example, ids [a,
        // b, b] and "b" give 1.
        while (urlIndex < urlCount) {
            if (initialSessionId.equals(mProvidedContentUrls.get(urlIndex).getSessionId())) {
                return urlIndex;
            }
            urlIndex++;
        }
        return -1;
    }

    public boolean isHttpsEnforced() {
        synchronized (mMutex) {
            return mIsHttpsEnforced;
        }
    }

    /**
     * switches the current content URL to the next one in the failover list.
     * @param detectionTime the time when the switch was detected.
     * @param cause the underlying Exception that caused the switch between CDN.
     * @param reason The failover reason (optional)
     */
    @VisibleForTesting
    public void switchCurrentContentUrl(final long detectionTime,
                                        final ContentException cause,
                                        final @Nullable String reason) {
        // With a single URL there is nothing to switch to, so no event is posted and the policy is
        // not told.
        if (mProvidedContentUrls.size() < 2) {
            return;
        }

        synchronized (mMutex) {
            // Read before the index moves so the event can carry both URLs. Both pass through
            // getCurrentContentUrl, so both get the same HTTPS conversion.
            final ContentUrl oldContentUrl = getCurrentContentUrl();
            // Round robin with wrap-around. With 3 URLs, index 0 becomes 1, 1 becomes 2, and 2 goes
            // back to 0.
            int nextContentUrlIndex = mCurrentContentUrlIndex < mProvidedContentUrls.size() - 1 ? mCurrentContentUrlIndex + 1 : 0;
            this.mCurrentContentUrlIndex = nextContentUrlIndex;
            final ContentUrl contentUrl = getCurrentContentUrl();
            DLog.logf("CDN Switched-newURL = %s, oldURL = %s, failure cause %s",
                    contentUrl, oldContentUrl, cause);
            ContentUrlSelectorUtil.INSTANCE.emitEdgeDeliveryFailoverMetrics(oldContentUrl, contentUrl);
            mContentEventDispatcher.postEvent(new CdnSwitchedEvent(oldContentUrl, contentUrl, new TimeSpan(detectionTime),
                    cause, FailoverType.CDN, FailoverMode.SEAMLESS, reason));
            // Called only after the switch event is posted, so the policy sees the switch that has
            // just happened.
            mSwitchingPolicy.onSwitchContentUrl();
        }
    }

    @Subscribe
    public void handleSonarSwitchCDNMitigation(@Nonnull SonarSwitchCDNMitigationEvent event) {
        // The event timestamp is passed as the detection time and the failover is tagged with the
        // reason "sonar".
        ContentException exception = new ContentException(ContentError.CDN_ERROR);
        switchCurrentContentUrl(event.getEventTimeStamp().getTotalNanoSeconds(), exception,
                "sonar");
    }
}
