/*
 * Chooses which content URL downloads use and switches it when failures, Sonar mitigations, QoE
 * drops, manifest signals or manual tests call for failover. The constructor picks the starting
 * URL from the FailoverManager. Each download failure on the current URL is passed to the
 * FailoverRuleStatusManager, whose answer decides the outcome: close the player, keep retrying, or
 * call switchCurrentContentUrl. A seamless switch replaces the current URL in place, posts a
 * CdnSwitchedEvent and tells the switching policy. Manifest and discontinuous modes post a restart
 * event and return STOP. The current URL, the https flag and the policy are shared state guarded
 * by one mutex.
 */
package com.amazon.avod.content.urlvending;

import static com.amazon.avod.content.ContentException.ContentError.CDN_ERROR;
import static com.amazon.avod.content.ContentException.ContentError.INVALID_CONTENT_LENGTH;
import static com.google.common.base.Optional.absent;

import android.net.Uri;

import androidx.core.util.Pair;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.event.CdnSwitchedEvent;
import com.amazon.avod.content.event.LiveStreamingRestartEvent;
import com.amazon.avod.content.event.SonarSwitchCDNMitigationEvent;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.framework.retry.RetriableCall.RetryCode;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Implementation of {@link ContentUrlSelector} based on playbackUrls to get FailoverManager.
 * Handles SonarEvents to switch from the current URL to another candidate URL and behaves
 * based on the failover type (CDN/MANIFEST). 
 */
public class PlaybackUrlsBasedContentUrlSelector implements ContentUrlSelector {

    /** Reason logged when retry counts are reset after a successful download. */
    private static final String DOWNLOAD_SUCCESS_CLEAR_MAP_REASON = "download success";
    
    /** Special reason for manual failover tests. */
    private static final String MANUAL_FAILOVER_REASON = "manual";

    /**
     * Guards mCurrentContentUrl, mIsHttpsEnforced and mSwitchingPolicy. Java monitors are
     * reentrant, so locked methods can safely call getCurrentContentUrl and
     * switchCurrentContentUrl, which take the same lock again.
     */
    private final Object mMutex = new Object();
    private final EventDispatcher mContentEventDispatcher;
    /**
     * Allows notifyDownloadFailure to move once to https when it sees INVALID_CONTENT_LENGTH.
     */
    private final boolean mIsHttpsFallbackAllowed;
    private final AudioVideoUrls mAudioVideoUrls;

    /**
     * Tracks origin status from download statistics and provides the blocklisted origins
     * that are skipped during failover.
     */
    private final LiveOriginStatusManager mLiveOriginStatusManager;
    /**
     * Shared retry counters. Each counted failure increments a rule, and each download success
     * resets the rules that match its download type.
     */
    private final FailoverRuleStatusManager mFailoverRuleStatusManager;

    /** Provides the content urls and the failover info used for switching. */
    private final FailoverManager mFailoverManager;
    /**
     * Starts from the constructor argument. This class only ever changes it from false to true, in
     * notifyDownloadFailure, and every read happens under mMutex.
     */
    private boolean mIsHttpsEnforced;

    /**
     * Can be replaced through setContentUrlSwitchingPolicy. After a seamless switch it receives
     * onSwitchContentUrl.
     */
    private ContentUrlSwitchingPolicy mSwitchingPolicy;
    /**
     * Holds the URL as vended, without https conversion. It is replaced by a redirect or a
     * seamless switch, but never by the manifest or discontinuous path.
     */
    private ContentUrl mCurrentContentUrl;

    public PlaybackUrlsBasedContentUrlSelector(final ContentUrlSwitchingPolicy switchingPolicy,
            final EventDispatcher contentEventDispatcher,
            final boolean httpsFallbackAllowed,
            final String initialUrlSetId,
            final AudioVideoUrls audioVideoUrls,
            final LiveOriginStatusManager originStatusManager,
            final FailoverRuleStatusManager failoverRuleStatusManager,
            final boolean isHttpsEnforced) {
        Preconditions.checkNotNull(switchingPolicy, "switchingPolicy");
        mSwitchingPolicy = switchingPolicy;

        Preconditions.checkNotNull(contentEventDispatcher, "contentEventDispatcher");
        mContentEventDispatcher = contentEventDispatcher;
        mIsHttpsFallbackAllowed = httpsFallbackAllowed;
        mIsHttpsEnforced = isHttpsEnforced;

        Preconditions.checkNotNull(audioVideoUrls, "audioVideoUrls");
        mAudioVideoUrls = audioVideoUrls;
        mFailoverManager = audioVideoUrls.getFailoverManager();
        Preconditions.checkNotNull(mFailoverManager, "failoverManager");

        Preconditions.checkNotNull(originStatusManager, "liveOriginStatusManager");
        mLiveOriginStatusManager = originStatusManager;

        Preconditions.checkNotNull(failoverRuleStatusManager, "failoverRuleStatusManager");
        mFailoverRuleStatusManager = failoverRuleStatusManager;

        // The requested url set is used only when the FailoverManager knows that id. A null or
        // unknown id falls back to the default content URL.
        if (initialUrlSetId != null && mFailoverManager.getContentUrlForUrlSetId(initialUrlSetId) != null) {
            mCurrentContentUrl = mFailoverManager.getContentUrlForUrlSetId(initialUrlSetId);
        } else {
            mCurrentContentUrl = mFailoverManager.getDefaultContentUrl();
        }
    }

    private void closePlayer() {
        // Closing is only requested through the content event dispatcher. This class does not stop
        // downloads itself.
        mContentEventDispatcher.postEvent(new ClosePlayerEvent());
    }

    @Override
    public List<ContentUrl> getContentUrls() {
        // Reads from AudioVideoUrls without the mutex. The result does not depend on which URL is
        // current.
        return mAudioVideoUrls.getContentUrls();
    }

    @Override
    public ContentUrl getCurrentContentUrl() {
        synchronized (mMutex) {
            // The URL is converted on every read, so the stored URL keeps its original scheme. The
            // equality checks in the notify methods compare against this converted form.
            return mIsHttpsEnforced ?
                ContentUrlSelectorUtil.INSTANCE.convertToHttpsContentUrl(mCurrentContentUrl) :
                mCurrentContentUrl;
        }
    }

    /**
     * With no destination url set, this acts as a generic CDN failover in whatever mode the
     * failover info gives. With a destination, the id is first checked and the switch is then
     * forced to SEAMLESS toward that set.
     */
    @Subscribe
    public void handleSonarSwitchCDNMitigation(SonarSwitchCDNMitigationEvent switchCDNMitigationEvent) {
        ContentException defaultException = new ContentException(CDN_ERROR);
        String destinationUrlSetId = switchCDNMitigationEvent.getFailoverUrlSetId();
        if (destinationUrlSetId == null) {
            switchCurrentContentUrl(
                    switchCDNMitigationEvent.getEventTimeStamp().getTotalNanoSeconds(),
                    defaultException,
                    FailoverType.CDN,
                    true,
                    null,
                    "sonar",
                    Optional.<FailoverMode>absent());
            return;
        }
        // Skips the switch when the destination is unknown to the FailoverManager or equals the
        // current URL. In that case nothing changes and no event is posted.
        ContentUrl newContentUrl = mFailoverManager.getContentUrlForUrlSetId(destinationUrlSetId);
        ContentUrl currentContentUrl = getCurrentContentUrl();
        if (newContentUrl == null) {
            DLog.logf("Skipping CDN switching. Destination URL set ID %s not found in failoverManager", destinationUrlSetId);
            return;
        }
        if (newContentUrl.equals(currentContentUrl)) {
            DLog.logf("Skipping CDN switching. Destination URL set ID is the same as current URL set ID", destinationUrlSetId);
            return;
        }
        switchCurrentContentUrl(
                switchCDNMitigationEvent.getEventTimeStamp().getTotalNanoSeconds(),
                defaultException,
                FailoverType.CDN,
                true, //forceRefresh
                null,
                "sonar",
                Optional.of(FailoverMode.SEAMLESS),
                destinationUrlSetId
        );
    }

    public boolean isHttpsEnforced() {
        synchronized (mMutex) {
            return mIsHttpsEnforced;
        }
    }

    @Override
    public void manuallyTriggerFailover(FailoverType failoverType, FailoverMode failoverMode, long milliSecondsSinceEpoch) {
        synchronized (mMutex) {
            // Each manual test gets a random request id. A null failoverMode becomes absent, so
            // the failover info's own mode is used.
            ContentException failoverCause =
                new ContentException(CDN_ERROR, "Testing CDN failover (LIVE)");
            switchCurrentContentUrl(
                milliSecondsSinceEpoch,
                failoverCause,
                failoverType,
                true, // forceRefresh
                UUID.randomUUID().toString(), // requestId
                MANUAL_FAILOVER_REASON,
                Optional.fromNullable(failoverMode));
        }
    }

    /** Report exception that occurred while downloading the content. */
    @Override
    public RetryCode notifyDownloadFailure(final ContentException failureCause,
                                           final ContentUrl targetUrl,
                                           final int failureCount,
                                           final long milliSecondsSinceEpoch,
                                           final boolean forceRefresh,
                                           final String requestId,
                                           final DownloadStatistics downloadStatistics,
                                           final DownloadType downloadType) {
        Preconditions.checkNotNull(failureCause, "failureCause");
        Preconditions.checkNotNull(targetUrl, "targetUrl");
        Preconditions.checkNotNull(downloadType, "downloadType");

        // Origin status is updated before the failure is counted. Any switch that follows
        // therefore sees blocklisted origins that include this download's statistics.
        if (downloadStatistics != null) {
            mLiveOriginStatusManager.updateOriginStatus(downloadStatistics);
        }
        synchronized (mMutex) {
            // Only the first INVALID_CONTENT_LENGTH, with fallback allowed, turns on https and
            // retries without touching the rule counters. Once the flag is set, later errors of
            // this kind go through the failover rules like any other.
            if (failureCause.getErrorCode() == INVALID_CONTENT_LENGTH
                    && !mIsHttpsEnforced
                    && mIsHttpsFallbackAllowed) {
                mIsHttpsEnforced = true;
                DLog.warnf("Enforced download using https protocol");
                return RetryCode.CONTINUE;
            }
            // Only failures against the current URL are counted. A failure reported for a URL that
            // was already switched away from, or redirected, just continues and does not advance
            // any rule.
            if (targetUrl.equals(getCurrentContentUrl())) {
                // This call increments the first matching rule. It returns that rule's type and
                // rule id once the threshold is reached, and NO_ACTION with an empty id otherwise.
                // The id is then passed on as the failover reason.
                Pair<FailoverType, String> failoverInformation = mFailoverRuleStatusManager.getFailoverType(failureCause, downloadType);
                FailoverType failoverType = failoverInformation.first;
                DLog.logf("Found failover type %s", failoverType);
                // After posting the close event, this branch falls through to the CONTINUE at the
                // end of the method.
                if (failoverType == FailoverType.CLOSE_PLAYER) {
                        /* If closePlayer signal is present in the HTTPResponse, close the player immediately */
                        DLog.logf("Closing player due to signal received in HTTP response");
                        closePlayer();
                } else if (failoverType == FailoverType.NO_ACTION) {
                    return RetryCode.CONTINUE;
                } else {
                    // Returns CONTINUE for a seamless switch and STOP for manifest or
                    // discontinuous restarts. It also returns CONTINUE when no switch is possible.
                    return switchCurrentContentUrl(
                        milliSecondsSinceEpoch,
                        failureCause,
                        failoverType,
                        forceRefresh,
                        requestId,
                        failoverInformation.second,
                        Optional.<FailoverMode>absent());
                }
            }
            return RetryCode.CONTINUE;
        }
    }

    @Override 
    public boolean notifyDownloadRedirect(ContentUrl targetUrl, Uri redirectUri) {
        synchronized (mMutex) {
            if (targetUrl.equals(getCurrentContentUrl())) {
                // The new URL is built from the redirect URI and the current URL as seen through
                // getCurrentContentUrl. When https is enforced, that is the converted URL. A
                // redirect for any other URL is ignored and returns false.
                mCurrentContentUrl = new ContentUrl(redirectUri.toString(), getCurrentContentUrl());
                return true;
            }
            return false;
        }
    }

    @Override
    public void notifyDownloadSuccess(DownloadStatistics downloadStatistics,
                                      DownloadType downloadType) {
        // Only rules whose matchesDownloadType accepts this type are reset, and the rule manager's
        // own lock protects them. Origin status is updated even when downloadStatistics carries a
        // success.
        mFailoverRuleStatusManager.resetMatchingRetryCount(DOWNLOAD_SUCCESS_CLEAR_MAP_REASON, downloadType);

        if (downloadStatistics != null) {
            mLiveOriginStatusManager.updateOriginStatus(downloadStatistics);
        }
    }

    @Override
    public void notifyManifestFailure(
            final ContentException failureCause,
            long milliSecondsSinceEpoch,
            final String failoverReason,
            final FailoverType failoverType) {
        // A signal in the manifest skips the retry counting and goes straight to a forced switch
        // of the given type.
        Preconditions.checkNotNull(failureCause, "failureCause");
        Preconditions.checkNotNull(failoverType, "failoverType");
        /* If a signal is detected in the Manifest response, switch content urls without considering any retry counts etc. */
        switchCurrentContentUrl(
            milliSecondsSinceEpoch, 
            failureCause, 
            failoverType, 
            true,
            null,
            failoverReason,
            Optional.<FailoverMode>absent());
    }

    /**
     * Notify playback error of the current target URL.
     */
    @Override
    public void notifyQoeDecrease(final ContentUrl targetUrl,
                                  final long milliSecondsSinceEpoch) {
        synchronized (mMutex) {
            // A QoE drop on a stale URL is ignored. On the current URL it forces a CDN failover
            // with the reason "qoe".
            if (targetUrl.equals(getCurrentContentUrl())) {
                ContentException exception = new ContentException(CDN_ERROR, "QoE drops (LIVE)");
                switchCurrentContentUrl(
                    milliSecondsSinceEpoch,
                    exception,
                    FailoverType.CDN,
                    true,
                    null,
                    "qoe",
                    Optional.<FailoverMode>absent());
            }
        }
    }

    @Override
    public void setContentUrlSwitchingPolicy(final ContentUrlSwitchingPolicy contentUrlSwitchingPolicy) {
        synchronized (mMutex) {
            // A null policy throws before the old policy is replaced, so the old one stays in
            // place.
            Preconditions.checkNotNull(contentUrlSwitchingPolicy, "Parameter contentUrlSwitchingPolicy cannot be null.");
            mSwitchingPolicy = contentUrlSwitchingPolicy;
        }
    }

    /**
     * Runs entirely under mMutex. It returns CONTINUE without any change when there are fewer than
     * two URLs, the current URL has no session id, or no failover info exists.
     */
    public RetryCode switchCurrentContentUrl(long milliSecondsSinceEpoch,
                                             ContentException failureCause,
                                             final FailoverType failoverType,
                                             final boolean forceRefresh,
                                             final String requestId,
                                             final String failoverReason,
                                             Optional<FailoverMode> overrideFailoverMode,
                                             String destinationUrlSetId
    ) {
        synchronized (mMutex) {

        // With zero or one URL in the exhaustive list, there is nothing to fail over to.
        if (mFailoverManager.getExhaustiveContentUrlList().size() < 2) {
            return RetryCode.CONTINUE;
        }

        final ContentUrl origContentUrl = getCurrentContentUrl();

        // The current URL's session id serves as the url set id for the failover lookup.
        final String currentUrlSetId = origContentUrl.getSessionId();
        if (currentUrlSetId == null) {
            DLog.errorf("Cannot perform failover with null urlSetId");
            return RetryCode.CONTINUE;
        }

        /*
         * Look up the failover info for the provided failoverType, falling back to the
         * DEFAULT failover rule when none is defined for that type.
         */
        FailoverInfo failoverInfo = null;
        // Blocklisted origins from LiveOriginStatusManager are passed in so that the
        // FailoverManager can skip them when choosing a target.
        failoverInfo = mFailoverManager.getFailoverInfoForFailoverType(
                currentUrlSetId,
                failoverType,
                mLiveOriginStatusManager.getBlocklistedOrigins()
        );

        // Falls back to the DEFAULT rule only when the requested type was something else. This
        // avoids repeating the same lookup.
        if (failoverInfo == null && (failoverType != FailoverType.DEFAULT)){
            DLog.warnf("No failover info found for failoverType %s, using DEFAULT", failoverType);
            failoverInfo = mFailoverManager.getFailoverInfoForFailoverType(
                    currentUrlSetId,
                    FailoverType.DEFAULT,
                    mLiveOriginStatusManager.getBlocklistedOrigins()
            );
        }

        if (failoverInfo == null) {
            DLog.errorf("No failover info found for default. Not switching content urls");
            return RetryCode.CONTINUE;
        }

        // An override wins over the failover info's mode. For example, a Sonar event with a
        // destination is switched seamlessly even if the info says MANIFEST.
        final FailoverMode failoverModeToUse = overrideFailoverMode.or(failoverInfo.getFailoverMode());
        switch (failoverModeToUse) {
            case SEAMLESS:
                DLog.logf("Performing seamless failover");
                // A destination url set id takes precedence over the failover info's set. If the
                // lookup returns null, the current URL stays the same and no event is posted, but
                // CONTINUE is still returned.
                ContentUrl newContentUrl = destinationUrlSetId != null
                        ? mFailoverManager.getContentUrlForUrlSetId(destinationUrlSetId)
                        : mFailoverManager.getContentUrlForUrlSetId(failoverInfo.getUrlSetId());
                if (newContentUrl != null) {
                    mCurrentContentUrl = newContentUrl;
                }
                if (newContentUrl != null) {
                    DLog.logf("CDN Switched-newURL = %s, oldURL = %s, failure cause %s, failoverType %s, failoverMode %s, ruleId %s",
                              newContentUrl,
                              origContentUrl,
                              failureCause,
                              failoverType,
                              failoverModeToUse,
                              failoverReason
                    );
                    // The metrics and the event use origContentUrl, which has already been
                    // converted to https when https is enforced.
                    ContentUrlSelectorUtil.INSTANCE.emitEdgeDeliveryFailoverMetrics(origContentUrl, newContentUrl);
                    this.mContentEventDispatcher.postEvent(new CdnSwitchedEvent(
                            origContentUrl,
                            newContentUrl,
                            new TimeSpan(milliSecondsSinceEpoch),
                            failureCause,
                            failoverType,
                            failoverModeToUse,
                            failoverReason));
                    // The policy is told last. For example, the smooth streaming policy clears its
                    // per-error windows here.
                    mSwitchingPolicy.onSwitchContentUrl();
                }
                return RetryCode.CONTINUE;
            case MANIFEST:
            case DISCONTINUOUS:
                DLog.logf("Performing discontinuous refresh");
                // The current URL is not changed here. The restart event carries the failover
                // info's url set id, even when a destination was given, along with the old session
                // id and the error code's reportable string.
                final LiveStreamingRestartEvent restartEvent = LiveStreamingRestartEvent.newOriginSwitchEvent(
                                failoverInfo.getUrlSetId(),
                                this.mAudioVideoUrls,
                                //Switch immediately on return -> no next update time
                                TimeSpan.MAX_VALUE.getTotalMilliseconds(),
                                forceRefresh,
                                requestId,
                                failoverReason,
                                origContentUrl.getSessionId(),
                                failureCause.getErrorCode().toReportableString());
                mContentEventDispatcher.postEvent(restartEvent);
                // STOP tells the caller to abandon retrying this download, because the restart
                // event takes over.
                return RetryCode.STOP;
            default:
                // Any other mode throws an exception. The mutex is released as the exception
                // leaves the synchronized block.
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unsupported FailoverMode: %s", failoverModeToUse));
        }
        }
    }

    /**
     * The shorter form passes no destination url set, so the target always comes from the failover
     * info.
     */
    public RetryCode switchCurrentContentUrl(long milliSecondsSinceEpoch,
                                             ContentException failureCause,
                                             final FailoverType failoverType,
                                             final boolean forceRefresh,
                                             final String requestId,
                                             final String failoverReason,
                                             Optional<FailoverMode> overrideFailoverMode) {
        return switchCurrentContentUrl(milliSecondsSinceEpoch, failureCause, failoverType, forceRefresh, requestId, failoverReason, overrideFailoverMode, null);
    }
}
