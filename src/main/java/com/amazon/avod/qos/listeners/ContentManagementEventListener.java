/*
 * Subscribes to content-session events delivered by an EventDispatcher and turns them into calls
 * on a ContentManagementEventReporter for QoS reporting. bind must run first so the reporter is in
 * place. The session-starting handler then stores the session context and creates the video
 * fragment reporter. The fragment consumed and downloaded handlers need that reporter and throw
 * IllegalStateException without it. Fatal errors are reported every time, while retriable errors
 * pass through an exponential throttle that each handled downloaded fragment resets. Error codes
 * are mapped to coarse subtype names, session types to delivery types, and release unregisters the
 * low-memory receiver before the base release.
 */
package com.amazon.avod.qos.listeners;

import static com.google.common.base.Preconditions.checkState;

import android.content.Context;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.event.CdnSwitchedEvent;
import com.amazon.avod.content.event.ContentEventErrorBase;
import com.amazon.avod.content.event.ContentEventFragmentConsumed;
import com.amazon.avod.content.event.ContentEventFragmentDownloaded;
import com.amazon.avod.content.event.ContentEventFragmentRequested;
import com.amazon.avod.content.event.ContentEventSecondaryDownloadEligibilityStateChanged;
import com.amazon.avod.content.event.ContentEventSessionStarting;
import com.amazon.avod.content.event.ContentStoreEvent;
import com.amazon.avod.content.event.FatalContentEventError;
import com.amazon.avod.content.event.FragmentInformationHolder;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.qos.ErrorReportingConfiguration;
import com.amazon.avod.qos.EventThrottle;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.qos.WanFragmentDownloadCounter;
import com.amazon.avod.qos.internal.LowMemoryReceiver;
import com.amazon.avod.qos.listeners.fragmentreporter.DownloadedVideoFragmentReporter;
import com.amazon.avod.qos.listeners.fragmentreporter.FragmentReporter;
import com.amazon.avod.qos.listeners.fragmentreporter.SubmittedToRendererVideoFragmentReporter;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.qos.reporter.ContentManagementEventReporter;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.sequence.ExponentialSequence;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.Subscribe;

import java.util.Locale;

import javax.annotation.Nonnull;

/** Processes {@link com.amazon.avod.content.event.ContentEvent}s for QoS reporting */
public class ContentManagementEventListener extends QosEventListenerBase {

    /**
     * Groups error codes into the subtype names sent with error reports, and several codes share
     * one name: DISK_ERROR, DISK_FULL and FILE_MISSING all report DiskIOError. Codes absent here
     * fall back to the UNKNOWN_ERROR entry in processError, so that entry must stay.
     */
    static final ImmutableMap<ContentError, String> ERROR_SUBTYPE_MAP = new ImmutableMap.Builder<ContentError, String>()
        .put(ContentError.DISK_ERROR, "DiskIOError")
        .put(ContentError.DISK_FULL, "DiskIOError")
        .put(ContentError.FILE_MISSING, "DiskIOError")
        .put(ContentError.DOWNLOAD_NOT_OWNED, "NoRightsNotOwned")
        .put(ContentError.STREAMING_NOT_OWNED, "NoRightsNotOwned")
        .put(ContentError.SERVICE_ERROR, "NetworkError")
        .put(ContentError.NETWORK_ERROR, "NetworkError")
        .put(ContentError.CDN_ERROR, "NetworkError")
        .put(ContentError.DATA_CONNECTION_UNAVAILABLE_ERROR, "DataConnectionUnavailableError")
        .put(ContentError.NO_AVAILABLE_DOWNLOAD_RIGHTS, "ConcurrencyError")
        .put(ContentError.NO_AVAILABLE_ONLINE_STREAMS, "ConcurrencyError")
        .put(ContentError.DEVICE_LIMIT_REACHED, "ConcurrencyError")
        .put(ContentError.TEMPORARILY_UNAVAILABLE, "ConcurrencyError")
        .put(ContentError.UNKNOWN_ERROR, "DownloadErrorUnknown").build();

    /**
     * Queried on each downloaded fragment to tell whether the device is on a WAN connection at
     * that moment.
     */
    private final NetworkConnectionManager mNetworkConnectionManager;

    /**
     * Registered with the reporter in bind and unregistered in release, so the two calls must be
     * paired.
     */
    private final LowMemoryReceiver mLowMemReceiver;
    private final SmoothStreamingPlaybackConfig mSmoothStreamingConfig;
    private final LiveStreamingPlaybackConfig mLiveStreamingPlaybackConfig;
    /**
     * A download time at or above this threshold is reported as a slow fragment download; the
     * default constructor reads it from QoSConfig.
     */
    private final TimeSpan mFragmentDownloadTimeReportingThreshold;
    /**
     * Decides each error's severity from the exception, whether the event is retriable and the
     * exception's status code.
     */
    private final ErrorReportingConfiguration mErrorConfig = new ErrorReportingConfiguration();
    /**
     * Null until the first session-starting event and replaced on each one, with its kind chosen
     * by whether the stream is live.
     */
    private FragmentReporter mVideoFragmentReporter;
    /**
     * Set by bind; handlers that report through it throw NullPointerException if an event arrives
     * before bind.
     */
    private ContentManagementEventReporter mReporter;
    /**
     * Captured on each session-starting event and then read for stream selections, duration and
     * whether the stream is live.
     */
    private ContentSessionContext mContext;

    /**
     * Told for every downloaded fragment whether it came over WAN.
     */
    private final WanFragmentDownloadCounter mWanTracker = new WanFragmentDownloadCounter();
    /**
     * Throttle retriable events with exponential back off to avoid flooding QoS.
     */
    private final EventThrottle mRetriableErrorEventThrottle =
            new EventThrottle(new ExponentialSequence(1, 2, 60 * 1));
    private boolean mIsDownloadingOverWan = false;

    /**
     * Maps each session type to the delivery type sent to QoS; for example LIVE_CACHE becomes
     * PRECACHE. It is built once at class load and passed with the enum class to
     * checkFullKeyMapping, so keep one entry per ContentSessionType when the enum grows.
     */
    private static final ImmutableMap<ContentSessionType, DeliveryType> CONSUMPTION_TYPE_MAP =
            Preconditions2.checkFullKeyMapping(ContentSessionType.class,
                    new ImmutableMap.Builder<ContentSessionType, DeliveryType>()
                        .put(ContentSessionType.STREAMING, DeliveryType.STREAMING)
                        .put(ContentSessionType.STREAMING_CONTINUOUS, DeliveryType.STREAMING)
                        .put(ContentSessionType.DOWNLOAD, DeliveryType.DOWNLOAD)
                        .put(ContentSessionType.PROGRESSIVE_PLAYBACK, DeliveryType.DOWNLOAD)
                        .put(ContentSessionType.CONTENT_CACHE, DeliveryType.PRECACHE)
                        .put(ContentSessionType.LIVE_CACHE, DeliveryType.PRECACHE)
                        .build());

    /**
     * Production constructor: takes the shared network manager and playback configs, and builds a
     * low-memory receiver on the given Android context.
     */
    public ContentManagementEventListener(@Nonnull final Context appContext) {
        this(NetworkConnectionManager.getInstance(),
                new LowMemoryReceiver(appContext),
                /* fragmentDownloadTimeReportingThreshold= */ QoSConfig.INSTANCE.getFragmentDownloadTimeThreshold(),
                SmoothStreamingPlaybackConfig.INSTANCE,
                LiveStreamingPlaybackConfig.getInstance());
    }

    /**
     * Takes every collaborator explicitly so tests can substitute them; none of them is
     * null-checked here.
     */
    @VisibleForTesting
    public ContentManagementEventListener(@Nonnull final NetworkConnectionManager networkConnectionManager,
                                          @Nonnull final LowMemoryReceiver lowMemReceiver,
                                          @Nonnull final TimeSpan fragmentDownloadTimeReportingThreshold,
                                          @Nonnull final SmoothStreamingPlaybackConfig smoothStreamingConfig,
                                          @Nonnull final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig) {
        mNetworkConnectionManager = networkConnectionManager;
        mLowMemReceiver = lowMemReceiver;
        mSmoothStreamingConfig = smoothStreamingConfig;
        mFragmentDownloadTimeReportingThreshold = fragmentDownloadTimeReportingThreshold;
        mLiveStreamingPlaybackConfig = liveStreamingPlaybackConfig;
    }

    private String getMediaQualityName() {
        return mContext.getState().getMediaQuality().name();
    }

    /**
     * Stores the reporter before super.bind so it is in place once subscription begins, then
     * registers the low-memory receiver with that same reporter.
     */
    public void bind(@Nonnull final EventDispatcher eventDispatcher,
                     @Nonnull final ContentManagementEventReporter reporter) {
        mReporter = reporter;
        super.bind(eventDispatcher);
        mLowMemReceiver.register(mReporter);
    }

    /**
     * Reports the error event with its subtype, severity and requested URL.
     *
     * @param event Error event containing error information.
     * @param notes Free-form notes / details.
     */
    private void processError(final ContentEventErrorBase event, final String notes) {
        final String errorMessage = event.getException().toString();
        String errorName = ERROR_SUBTYPE_MAP.get(event.getErrorCode());
        // Any ContentError not listed in the map is reported with the UNKNOWN_ERROR subtype,
        // DownloadErrorUnknown.
        if (errorName == null) {
            errorName = ERROR_SUBTYPE_MAP.get(ContentError.UNKNOWN_ERROR);
        }

        final int eventSeverity = mErrorConfig.getSeverityFor(event.getException(),
                event.isRetriable(), event.getException().getStatusCode());

        final ContentUrl contentUrl = event.getUrl();
        final SmoothStreamingURI ssUri = event.getSmoothStreamingUri();
        String requestedUrl = null;

        // With no URL on the event, the requested URL is sent as null. With a smooth-streaming
        // URI, the content URL is resolved through it to an absolute URL; otherwise the content
        // URL is used as is.
        if (contentUrl != null) {
            if (ssUri != null) {
                requestedUrl = ssUri.getAbsoluteUrl(contentUrl.getUrl());
            } else {
                requestedUrl = contentUrl.getUrl();
            }
        }

        mReporter.onError(errorName, errorMessage, eventSeverity, notes, requestedUrl);
    }

    @Subscribe
    public void handleFragmentConsumedEvent(final ContentEventFragmentConsumed event) {
        // Fragment events are only valid after a session-starting event has created the fragment
        // reporter; otherwise checkState throws IllegalStateException.
        checkState(mVideoFragmentReporter != null, "mVideoFragmentReporter should be created before");
        mVideoFragmentReporter.onFragmentConsumed(event);
    }

    @Subscribe
    public void handleSecondaryDownloadEligibilityStateChangedEvent(@Nonnull final ContentEventSecondaryDownloadEligibilityStateChanged event) {
        // Only cancellations that are not caused by a seek and that leave secondary downloads
        // disallowed are reported, with one error report per cancelled request.
        if (!event.stateChangeDueToSeek() && !event.areSecondaryDownloadsAllowed()) {
            // The last cancellation is reported with severity 3, any earlier one with 4.
            final int severityCode = event.isLastCancellation() ? 3 : 4;

            for (final DownloadRequest downloadRequest : event.getCancelledRequests()) {
                mReporter.reportError("SecondaryDownloadCancelled", null, downloadRequest.getUrl(), severityCode);
            }
        }
    }

    @Subscribe
    public void handleFragmentDownloadedEvent(final ContentEventFragmentDownloaded event) {
        checkState(mVideoFragmentReporter != null, "mVideoFragmentReporter should be created before");
        final FragmentInformationHolder fragment = event.getFragmentInformationHolder();
        // WAN state is sampled when the event is handled, not when the download ran.
        final boolean isDownloadingOverWan = mNetworkConnectionManager.hasWANConnection();

        if (mIsDownloadingOverWan != isDownloadingOverWan) {
            mIsDownloadingOverWan = isDownloadingOverWan;
        }

        mWanTracker.onFragmentDownloaded(isDownloadingOverWan);

        final TimeSpan downloadTime = new TimeSpan(event.getDownloadTimeInNanos());
        // A download equal to the threshold counts as slow because compareTo returns 0; a fragment
        // without an absolute URL is never reported as slow.
        if (mFragmentDownloadTimeReportingThreshold.compareTo(downloadTime) <= 0 && fragment.getAbsoluteUrl() != null) {
            mReporter.reportSlowFragmentDownload(fragment.getAbsoluteUrl(), downloadTime.getTotalMilliseconds());
        }

        // The fragment reporter chosen at session start decides how the downloaded fragment is
        // counted.
        mVideoFragmentReporter.reportFragment(event);

        // reset throttling to catch next set of errors
        mRetriableErrorEventThrottle.reset();
    }

    @Subscribe
    public void handleFragmentRequestedEvent(final ContentEventFragmentRequested event) {
        final FragmentInformationHolder fragment = event.getFragmentInformationHolder();

        // Only video fragments update the reported bitrate. DataUnit converts the value from bits
        // to kilobits, and the long cast drops any fraction.
        if (fragment.isVideo()) {
            final long fragmetBitrate = (long) DataUnit.BITS.toKiloBits(fragment.getBitrate());
            mReporter.reportCurrentBitrateKbps(fragmetBitrate);
        }
    }

    /**
     * Handle fatal errors and report an actionable event.
     * @param event Error event containing error information.
     */
    @Subscribe
    public void handleErrorEvent(@Nonnull final FatalContentEventError event) {
        // The error code's enum name becomes the notes.
        processError(event, event.getErrorCode().name());
    }

    /**
     * Handle retry-able errors and report an actionable event. Reports are throttled with exponential back off.
     * @param event Error event containing error information.
     */
    @Subscribe
    public void handleRetriableErrorEvent(@Nonnull final RetriableContentEventError event) {
        // report event only if new events are allowed (to avoid flooding QoS)
        if (mRetriableErrorEventThrottle.shouldSendEvent()) {
            // Recording the sent event lets the throttle space out later reports; a downloaded
            // fragment resets it.
            mRetriableErrorEventThrottle.onEvent();

            // Notes combine the code and the retry count, so NETWORK_ERROR on retry 3 gives
            // "NETWORK_ERROR (tryCount = 3)". Locale.US keeps the number formatting the same on
            // any device locale.
            processError(event, String.format(Locale.US, "%s (tryCount = %d)", event.getErrorCode(), event.getRetryCount()));
        }
    }

    @Subscribe
    public void handleCdnSwitch(final CdnSwitchedEvent event) {
        // Both URLs and the failure cause are dereferenced without checks, so the event must carry
        // all three.
        final ContentUrl newContentUrl = event.getNewContentUrl();
        final ContentUrl oldContentUrl = event.getOldContentUrl();

        final String newUrlSessionId = newContentUrl.getSessionId();
        final String newCdnName = newContentUrl.getCdnName();
        final String newUrl = newContentUrl.getUrl();
        final String origin = newContentUrl.getOrigin();

        final String oldUrlSessionId = oldContentUrl.getSessionId();
        final String oldCdnName = oldContentUrl.getCdnName();

        // Builds one pipe-separated reason string holding both session ids and CDN names, the
        // failure message and the failover type and mode. It is sent with the new connection's
        // details.
        final StringBuilder reasonBuilder = new StringBuilder();
        reasonBuilder.append("newUrlSessId: ").append(newUrlSessionId)
                .append(" | newCdnName: ").append(newCdnName)
                .append(" | oldUrlSessId: ").append(oldUrlSessionId)
                .append(" | oldCdnName: ").append(oldCdnName)
                .append(" | failureCause: ").append(event.getFailureCause().getMessage())
                .append(" | failoverType: ").append(event.getFailoverType())
                .append(" | failoverMode: ").append(event.getFailoverMode());

        mReporter.reportCdnSwitch(newUrlSessionId, newCdnName, newUrl, reasonBuilder.toString(), origin);
    }

    @Subscribe
    public void handleContentStoreEvent(final ContentStoreEvent event) {
        mReporter.reportContentStoreEvent(event.getContentStoreInfo());
    }

    /**
     * This method currently does two things, it attaches the {@link ContentSessionContext}
     * to this ContentManagementEventListener, but also grabs data from it and sets it directly
     * in the {@link ContentManagementEventReporter} owned by this object.
     */
    @Subscribe
    public void handleSessionStartingEvent(final ContentEventSessionStarting event) {
        // Stored first because the audio adaptation branch, the duration and the live check below
        // all read it.
        mContext = event.getContext();

        // When the reporter reports an audio switch in progress, it is completed here with the new
        // session's data. For an adaptation set switch, that data is the selected audio stream's
        // FourCC and the bitrate of its starting quality level.
        if (mReporter.isAudioTrackSwitching()) {
            mReporter.handleAudioTrackSwitch();
        }
        if (mReporter.isAudioAdaptationSetSwitching()) {
            final StreamSelections streamSelections = mContext.getStreamSelections();
            final StreamIndex selectedAudioStream = streamSelections.getAudioStream();
            final String selectedAudioName = selectedAudioStream.getFourCC();
            final int startBitrate = streamSelections.getStartAudioQualityLevel().getBitrate();

            mReporter.handleAudioAdaptationSetSwitch(selectedAudioName, startBitrate);
        }
        mReporter.setDuration(mContext.getDuration());

        // The session's first URL is recorded as the initial CDN connection.
        final ContentUrl initialContentUrl = event.getInitialUrl();

        mReporter.setInitialCdnConnection(initialContentUrl.getSessionId(), initialContentUrl.getCdnName(),
                initialContentUrl.getUrl(), initialContentUrl.getOrigin());

        // Live streams get a SubmittedToRendererVideoFragmentReporter and all others a
        // DownloadedVideoFragmentReporter; each new session replaces the previous one.
        if (mContext.getSpecification().isLiveStream()) {
            mVideoFragmentReporter = new SubmittedToRendererVideoFragmentReporter();
        } else {
            mVideoFragmentReporter = new DownloadedVideoFragmentReporter();
        }
    }

    @Override
    public void release() {
        // The receiver is unregistered before the base class releases its own state.
        mLowMemReceiver.unregister();

        super.release();
    }

    public void setAudioLanguage(String audioLanguage) {
        mReporter.setAudioLanguage(audioLanguage);
    }

    public void setContentSessionType(final ContentSessionType contentSessionType) {
        // A null session type throws NullPointerException before the lookup; mReporter must
        // already be set by bind.
        DeliveryType deliveryType = CONSUMPTION_TYPE_MAP.get(Preconditions.checkNotNull(contentSessionType));
        mReporter.setDeliveryType(deliveryType);
    }
}
