/*
 * Keeps live-stream ad tracking in step with playback. It fetches a tracking timeline from the
 * TEVS endpoint of the current content URL, converts it into timed tasks, and schedules them on
 * the primary player's TimelineMonitor so that beacons, IVA extension work and ad-break content
 * events fire as the playhead reaches them. Fetches run on the executor under a try-lock, and each
 * fetch that returns removes the previous fetch's tasks before scheduling its own. A refresh loop
 * starts from a zero-time TrackingUriRefreshEvent posted on live playback start, and each refresh
 * schedules the next one a configured interval ahead of the playhead. Playback start and stop
 * events, gated by PrimaryPlayerStateTracker transitions, also send audit pings whose URL carries
 * hashed session ids and the advertising id.
 */
package com.amazon.avod.media.ads.internal;

import android.net.Uri;

import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.api.Beacon;
import com.amazon.avod.ads.api.Duration;
import com.amazon.avod.ads.api.TEVSClientDecorator;
import com.amazon.avod.ads.api.livetracking.AdBreakTimelineItem;
import com.amazon.avod.ads.api.livetracking.LiveAdTracking;
import com.amazon.avod.ads.api.livetracking.timelinetask.AdTimelineTask;
import com.amazon.avod.ads.api.livetracking.timelinetask.AdTimelineTasksConverter;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.http.AdTEVSClient;
import com.amazon.avod.ads.http.AuditPingResponse;
import com.amazon.avod.ads.http.BoltHttpAdClient;
import com.amazon.avod.ads.http.HttpParameters;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.event.CdnSwitchedEvent;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.EventMessage;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.core.Framework;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.HttpStatusCodeException;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdError;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.iva.IvaCreativeManagerProxy;
import com.amazon.avod.media.ads.internal.iva.IvaLinearAdsManager;
import com.amazon.avod.media.ads.internal.iva.IvaLinearAdsManagerImpl;
import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventReporter;
import com.amazon.avod.media.ads.internal.state.PrimaryPlayerStateTracker;
import com.amazon.avod.media.ads.internal.state.PrimaryPlayerStateTracker.PlayerState;
import com.amazon.avod.media.ads.internal.timelinetask.AdBreakTimelineTasksConverterImpl;
import com.amazon.avod.media.ads.internal.timelinetask.BeaconTimelineTasksConverter;
import com.amazon.avod.media.ads.internal.timelinetask.IVAExtensionTimelineTasksConverter;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.error.GenericMediaException;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.monitoring.TimelineMonitoringTask;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusAdIdentifierReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusContentReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.mobileads.AdvertisingIdCollector.AdvertisingInfo;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.config.IvaServerConfig;
import com.amazon.avod.playback.event.PlaybackContentEvent;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.playback.event.playback.AdTrackingAuditPingEvent;
import com.amazon.avod.playback.event.playback.AudioTrackChangeEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.event.playback.PlaybackStopEvent;
import com.amazon.avod.playback.event.playback.TrackingUriRefreshEvent;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.iva.simid.IvaEventReporter;
import com.amazon.avod.qahooks.AuditPingLogger;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.Subscribe;
import com.google.common.hash.Hashing;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Manages live ad trackings: tracking based beacons.
 *
 * <p>request TEVS trackings: When loading a content URL to the primary player</p>
 * <p>request refreshed TEVS trackings: when either of following is received
 * <ul>
 * <li>EVENT filler message from video stream</li>
 * <li>the configured TEVS request frequency</li>
 * </ul>
 * </p>
 *
 * <p>send beacons: When the live content reaches the corresponding time offset</p>
 *
 */
public class LiveAdTrackingManager {
    /**
     * Event subtype and label for the one-time info report of the TEVS endpoint in
     * handleTrackingUriRefreshMessageEvent.
     */
    private static final String LIVE_TEVS_URL = "LIVE_TEVS_URL";
    /**
     * Error key reported through the primary event reporter when an audit ping event is built
     * without a consumption id.
     */
    public static final String AD_IDENTIFIER_MISSING_CONSUMPTION_ID = "AdIdentifierMissingConsumptionId";

    // audit ping query parameters: streamid, sessionid, pingtype, uoo, createtm, devid
    // devid = advertising id, empty when opted out
    private final int mAuditPingStartCode;
    /**
     * These codes and the start code above are read once from PlaybackConfig in the constructor.
     * constructNielsenAuditPingUrl takes pingtype from the start/stop pair and uoo from the
     * opt-in/opt-out pair.
     */
    private final int mAuditPingStopCode;
    private final int mAuditPingUooStatusOptOutCode;
    private final int mAuditPingUooStatusOptInCode;

    /**
     * When true, sendBeacon forwards start and complete beacons to reportBeaconEventToAloysius
     * before sending them.
     */
    private final boolean mShouldSendAloysiusContentEventForLiveAdClip;
    /**
     * reportTEVSResponseStatus reports an empty TEVS response when this flag is true or when the
     * title id is in the safe list below. Either condition is enough.
     */
    private final boolean mShouldReportTEVSEmptyAvailsResponse;
    private final Set<String> mSafeListTitleIdsForTEVSReporting;
    /**
     * Lets getAuditPing fall back to the content session's audit ping when the video specification
     * lists none.
     */
    private final boolean mPrsV1AuditPingFallbackEnabled;
    private final boolean mShouldReportLiveAdBeaconsToREX;

    /**
     * Turns a LiveAdTracking response into AdTimelineTasks. Beacon tasks are routed to sendBeacon
     * and ad-break tasks to performAdBreakAction, as wired in buildTimelineItemsConverter.
     */
    private final AdTimelineTasksConverter mAdTimelineTasksConverter;

    private final AdErrorReporter mAdErrorReporter;
    private final PlaybackEventTransport mPlaybackEventTransport;
    private final AloysiusAdIdentifierReporter mAloysiusAdIdIdentifierReporter;
    private final AloysiusContentReporter mAloysiusContentReporter;
    private final AloysiusErrorEventReporter mAloysiusErrorEventReporter;
    private final AloysiusDiagnosticsReporter mAloysiusDiagnosticsReporter;
    private final AloysiusCustomMetricsReporter mAloysiusCustomMetricsReporter;
    private final TimelineMonitor mTimelineMonitor;
    private final AdPlaybackStateMachineContext mAdPlaybackStateMachineContext;
    private final AdvertisingIdCollector mAdvertisingIdCollector;
    /**
     * Runs TEVS fetches, fired timeline tasks and audit ping requests, so none of that network
     * work happens on the event bus thread.
     */
    private final ExecutorService mExecutorService;
    private final AdTEVSClient mTevsClient;
    private final AdHttpClient mAdHttpClient;
    private final IvaLinearAdsManager mIVALinearAdsManager;
    private final IvaCreativeManagerProxy mIvaCreativeManagerProxy;
    /**
     * Taken with tryLock in deployTimelineTasks. A fetch requested while another is running is
     * dropped, not queued. Because reScheduleTimelineEvents is only called under this lock, the
     * stale task list is only changed under it too.
     */
    private final ReentrantLock mFetchLock;
    // Holds the List<TimelineMonitorTask> for the trackingUriRefresh Event received
    private final List<TimelineMonitoringTask> mStaleTimelineMonitoringTasks;
    /**
     * Decides whether a start or stop event is a valid session transition. This gates audit pings,
     * so a repeated start or stop does not ping twice.
     */
    private final PrimaryPlayerStateTracker mPrimaryPlayerStateTracker;
    private final ContentManagementEventBus mEventBus;
    /**
     * Master switch for audit pings. When false, checkAuditPingUrl returns false without logging
     * or reporting anything.
     */
    private final boolean mIsAuditPingFeatureEnabled;
    private final AloysiusReportingExtensions mREX;

    /**
     * Set once inside the fetch runnable so a missing TEVS endpoint is warned about only once per
     * instance, however many refreshes follow.
     */
    private boolean mHasReportedMissingTEVSEndpoint;
    /**
     * Set on the first refresh event so the endpoint URL goes to metrics and REX only once.
     */
    private boolean mHasReportedTEVSEndpointUrl;
    /**
     * Both captured by init from the playback session context. They may be null, so the readers of
     * mContentSession check it before use.
     */
    private ContentSession mContentSession;
    private VideoSpecification mVideoSpecification;
    /**
     * Selects how getPlayHead reads the position sent with each TEVS request.
     */
    private final boolean mIsPlayHeadAwareTEVSRequestEnabled;
    /**
     * Passed into every TimelineMonitoringTask built from a fetched AdTimelineTask.
     */
    private final boolean mShouldScheduleTimelineTasksInStrictMode;

    /**
     * Constructor - uses the default TEVS client, playback config and ads config values.
     */
    public LiveAdTrackingManager(
            @Nonnull final PlaybackEventTransport playbackEventTransport,
            @Nonnull final AloysiusAdIdentifierReporter aloysiusAdIdentifierReporter,
            @Nonnull final AloysiusContentReporter aloysiusContentReporter,
            @Nonnull final TimelineMonitor timelineMonitor,
            @Nonnull final AdPlaybackStateMachineContext adPlaybackStateMachineContext,
            @Nonnull final ExecutorService executorService,
            @Nonnull final AdvertisingIdCollector advertisingIdCollector,
            @Nonnull final ContentManagementEventBus eventBus,
            @Nonnull final AloysiusReportingExtensions rex,
            @Nonnull final AloysiusErrorEventReporter aloysiusErrorEventReporter,
            @Nonnull final AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter,
            @Nonnull final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {
        // Builds the TEVS client and feature flags from the AdsConfig and PlaybackConfig
        // singletons, then delegates to the full constructor.
        this(playbackEventTransport, aloysiusAdIdentifierReporter, aloysiusContentReporter, timelineMonitor,
             adPlaybackStateMachineContext, executorService, advertisingIdCollector,
             new AdTEVSClient(ServiceClient.getInstance(), null,
                             AdsConfig.getInstance().isPlayHeadAwareTEVSRequestEnabled()),
             PlaybackConfig.INSTANCE, eventBus, IvaCreativeManagerProxy.getInstance(),
             AdsConfig.getInstance().shouldReportTEVSEmptyAvailsResponse(),
             AdsConfig.getInstance().getSafeListedTitleIdsForTEVSReporting(),
             AdsConfig.getInstance().prsV1AuditPingFallbackEnabled(),
             AdsConfig.getInstance().shouldReportLiveAdBeaconsToREX(),
             AdsConfig.getInstance().isPlayHeadAwareTEVSRequestEnabled(),
             AdsConfig.getInstance().shouldScheduleTimelineTasksInStrictMode(),
             rex, aloysiusErrorEventReporter, aloysiusDiagnosticsReporter,
             aloysiusCustomMetricsReporter);
    }

    /**
     * VisibleForTesting constructor
     */
    @SuppressWarnings("checkstyle:ParameterNumber")
    @VisibleForTesting
    public LiveAdTrackingManager(@Nonnull final PlaybackEventTransport playbackEventTransport,
            @Nonnull final AloysiusAdIdentifierReporter aloysiusAdIdentifierReporter,
            @Nonnull final AloysiusContentReporter aloysiusContentReporter,
            @Nonnull final TimelineMonitor timelineMonitor,
            @Nonnull final AdPlaybackStateMachineContext adPlaybackStateMachineContext,
            @Nonnull final ExecutorService executorService,
            @Nonnull final AdvertisingIdCollector advertisingIdCollector,
            @Nonnull final AdTEVSClient adTevsClient,
            @Nonnull final PlaybackConfig playbackConfig,
            @Nonnull final ContentManagementEventBus eventBus,
            @Nonnull final IvaCreativeManagerProxy ivaCreativeManagerProxy,
            final boolean shouldReportTEVSEmptyAvailsResponse,
            @Nonnull final Set<String> safeListTitleIdsForTEVSReporting,
            final boolean prsV1AuditPingFallbackEnabled,
            final boolean shouldReportLiveAdBeaconsToREX,
            final boolean isPlayHeadAwareTEVSRequestEnabled,
            final boolean shouldScheduleTimelineTasksInStrictMode,
            @Nonnull final AloysiusReportingExtensions rex,
            @Nonnull final AloysiusErrorEventReporter aloysiusErrorEventReporter,
            @Nonnull final AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter,
            @Nonnull final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {

        // Instance specific data
        PlayerDLog.devf("LiveAdTrackingManager: new instance created");
        // Every required dependency is null-checked here, so a missing collaborator fails at
        // construction and not when the first event arrives.
        mPlaybackEventTransport = Preconditions.checkNotNull(
                playbackEventTransport, "playbackEventTransport");
        mAloysiusAdIdIdentifierReporter = Preconditions.checkNotNull(
                aloysiusAdIdentifierReporter, "aloysiusAdIdentifierReporter");
        mAloysiusContentReporter = Preconditions.checkNotNull(aloysiusContentReporter, "aloysiusContentReporter");
        mTimelineMonitor = Preconditions.checkNotNull(timelineMonitor, "timelineMonitor");
        mAdPlaybackStateMachineContext = Preconditions.checkNotNull(
                adPlaybackStateMachineContext, "adPlaybackStateMachineContext");
        mAdvertisingIdCollector = Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollectorProvider");
        mExecutorService = Preconditions.checkNotNull(executorService, "executorService");
        // Error reports share the manager's executor, so they are queued alongside fetches and
        // beacons.
        mAdErrorReporter = new AdErrorReporter(mExecutorService);

        // tasks scheduled by the previous fetch, removed when the next fetch reschedules
        mStaleTimelineMonitoringTasks = new LinkedList<>();
        mTevsClient = Preconditions.checkNotNull(adTevsClient, "adTEVSClient");
        // Must come after mAdPlaybackStateMachineContext is assigned, because createAdHttpClient
        // reads the ads config from it.
        mAdHttpClient = createAdHttpClient();
        mAloysiusErrorEventReporter = Preconditions.checkNotNull(
                aloysiusErrorEventReporter, "aloysiusErrorEventReporter");
        mAloysiusDiagnosticsReporter = Preconditions.checkNotNull(
                aloysiusDiagnosticsReporter, "aloysiusDiagnosticsReporter");
        mAloysiusCustomMetricsReporter = Preconditions.checkNotNull(
                aloysiusCustomMetricsReporter, "aloysiusCustomMetricsReporter");
        // Stored without a null check. It is shared by the IVA linear ads manager and the IVA
        // extension converter.
        mIvaCreativeManagerProxy = ivaCreativeManagerProxy;
        // The IVA manager is bound to the primary player captured at construction time and is torn
        // down in deInit.
        mIVALinearAdsManager =
                new IvaLinearAdsManagerImpl(mAdHttpClient,
                        mAdErrorReporter,
                        mIvaCreativeManagerProxy,
                        mAdPlaybackStateMachineContext.getPrimaryPlayer(),
                        mPlaybackEventTransport);
        final AdsConfig adsConfig = mAdPlaybackStateMachineContext.getAdsConfig();
        mShouldSendAloysiusContentEventForLiveAdClip =
                adsConfig.shouldSendAloysiusContentEventForLiveAdClip();
        // Must follow the assignments of mAloysiusErrorEventReporter, mAdHttpClient and
        // mAdErrorReporter, because buildTimelineItemsConverter reads those fields directly.
        mAdTimelineTasksConverter =
                buildTimelineItemsConverter(mAdHttpClient, mIVALinearAdsManager, mIvaCreativeManagerProxy,
                        adsConfig.shouldSendAloysiusContentEventForLiveAdBreak());
        mShouldReportTEVSEmptyAvailsResponse = shouldReportTEVSEmptyAvailsResponse;
        mSafeListTitleIdsForTEVSReporting =
                Preconditions.checkNotNull(safeListTitleIdsForTEVSReporting, "safeListTitleIdsForTEVSReporting");
        mPrsV1AuditPingFallbackEnabled = prsV1AuditPingFallbackEnabled;
        mShouldReportLiveAdBeaconsToREX = shouldReportLiveAdBeaconsToREX;
        // Guards only the fetch-and-reschedule step, not the event handlers.
        mFetchLock = new ReentrantLock();
        // Starts with a fresh tracker. Its state is advanced only by the start, stop and restart
        // handlers below.
        mPrimaryPlayerStateTracker = new PrimaryPlayerStateTracker();
        Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        // All audit ping settings are copied once, so later changes to PlaybackConfig do not
        // affect this instance.
        mIsAuditPingFeatureEnabled = playbackConfig.isAuditPingEnabled();
        mAuditPingStartCode = playbackConfig.getAuditPingStartCode();
        mAuditPingStopCode = playbackConfig.getAuditPingStopCode();
        mAuditPingUooStatusOptOutCode = playbackConfig.getAuditPingUooStatusOptOutCode();
        mAuditPingUooStatusOptInCode = playbackConfig.getAuditPingUooStatusOptInCode();
        // Both once-only report flags start cleared for each new manager.
        mHasReportedMissingTEVSEndpoint = false;
        mHasReportedTEVSEndpointUrl = false;
        mIsPlayHeadAwareTEVSRequestEnabled = isPlayHeadAwareTEVSRequestEnabled;
        mShouldScheduleTimelineTasksInStrictMode = shouldScheduleTimelineTasksInStrictMode;
        mEventBus = Preconditions.checkNotNull(eventBus, "eventBus");
        mREX = Preconditions.checkNotNull(rex, "rex");
        // Runs last because it registers this object on the event buses, and a handler must not
        // run before every field above is set.
        init();
    }

    /**
     * Add the List of AdTimelineTasks
     *
     * @param adTimelineTaskList - List of all the AdTimelineTasks for the TrackingUri returned by TEVS
     * @return - the List of TimelineMonitoringTasks that is used to make removing old events
     */
    private List<TimelineMonitoringTask> addTimelineEvents(final List<AdTimelineTask> adTimelineTaskList) {
        // Returned to reScheduleTimelineEvents, which keeps it as the stale set to remove on the
        // next fetch.
        final List<TimelineMonitoringTask> sortedTimelineMonitorTasks = new LinkedList<>();
        // Sorts the caller's list in place by start time. For example, tasks starting at 5000,
        // 1000 and 3000 ms are scheduled in the order 1000, 3000, 5000.
        Collections.sort(adTimelineTaskList,
                (adTimelineTask, t1) -> Long.compare(adTimelineTask.getStartTimeInMilliseconds(),
                                                     t1.getStartTimeInMilliseconds()));
        for (final AdTimelineTask adTimelineTask : adTimelineTaskList) {

            final TimelineMonitoringTask timelineMonitorTask =
                    buildTimelineMonitorTaskFromAdTimelineTask(adTimelineTask);

            // If the monitor rejects the task with IllegalStateException, the exception leaves
            // this loop and reaches reScheduleTimelineEvents, which treats it as a halted monitor.
            mTimelineMonitor.scheduleTask(mAdPlaybackStateMachineContext.getPrimaryPlayer(), timelineMonitorTask);
            sortedTimelineMonitorTasks.add(timelineMonitorTask);
        }
        return sortedTimelineMonitorTasks;
    }

    /**
     * Build TimelineItemsConverter from the beacon, IVA extension and ad break converters
     */
    private AdTimelineTasksConverter buildTimelineItemsConverter(
        @Nonnull final AdHttpClient adHttpClient,
        @Nonnull final IvaLinearAdsManager ivaLinearAdsManager,
        @Nonnull final IvaCreativeManagerProxy ivaCreativeManagerProxy,
        final boolean shouldSendAloysiusPlaybackContentEventFortAdBreak) {

        final IvaServerConfig ivaServerConfig = IvaServerConfig.getInstance();

        // Preload timeout and jitter are configured in seconds and converted here. For example, 10
        // s becomes 10,000 ms.
        final IVAExtensionTimelineTasksConverter ivaExtensionTimelineItemsConverter =
            new IVAExtensionTimelineTasksConverter(ivaLinearAdsManager,
                    ivaCreativeManagerProxy,
                    TimeUnit.SECONDS.toMillis(ivaServerConfig.getIvaCreativePreloadTimeoutInSeconds()),
                    TimeUnit.SECONDS.toMillis(ivaServerConfig.getIvaCreativePreloadMaxJitterInSeconds()),
                    mAloysiusErrorEventReporter,
                    mAdHttpClient,
                    mAdErrorReporter,
                    IvaLiveEventReporter.getInstance(),
                    IvaEventReporter.getInstance());

        // Beacon tasks call back into sendBeacon when they fire, so all TEVS beacons share its
        // reporting and error handling.
        final BeaconTimelineTasksConverter beaconTimelineTasksConverter =
                new BeaconTimelineTasksConverter(adHttpClient, this::sendBeacon);

        // Ad-break start and end items call back into performAdBreakAction.
        final AdBreakTimelineTasksConverterImpl adBreakTimelineTasksConverterImpl =
                new AdBreakTimelineTasksConverterImpl(this::performAdBreakAction);

        return new AdTimelineTasksConverter(beaconTimelineTasksConverter,
                                            ivaExtensionTimelineItemsConverter,
                                            adBreakTimelineTasksConverterImpl,
                                            shouldSendAloysiusPlaybackContentEventFortAdBreak);
    }

    /**
     * Returns true only when the feature is on, a content session with a URL selector exists, and
     * the URL is non-empty. Only the missing-session case is reported to metrics and REX; an empty
     * URL just logs a warning, and a disabled feature is silent.
     */
    @SuppressWarnings("FutureReturnValueIgnored")
    private boolean checkAuditPingUrl(@Nullable final String auditPingUrl) {
        final boolean isUrlAvailable;
        @Nullable final String warningInfo;

        if (!mIsAuditPingFeatureEnabled) {
            isUrlAvailable = false;
            warningInfo = null;
        } else if (mContentSession == null || mContentSession.getContentUrlSelector() == null) {
            // This is the one failure case that sets warningInfo, and therefore the one that
            // reaches the metric and REX reports below.
            warningInfo = "content session not set up yet";
            isUrlAvailable = false;
        } else if (Strings.isNullOrEmpty(auditPingUrl)) {
            PlayerDLog.warnf("audit ping url not available");
            warningInfo = null;
            isUrlAvailable = false;
        } else {
            isUrlAvailable = true;
            warningInfo = null;
            PlayerDLog.devf("audit ping available %s", auditPingUrl);
        }
        // A null warningInfo means nothing beyond the local log is reported.
        if (warningInfo != null) {
            PlayerDLog.devf(warningInfo);
            reportInfo(warningInfo, "auditPingError");
            mREX.report(AloysiusReportingExtensions.REXType.AuditPingError, warningInfo);
        }
        return isUrlAvailable;
    }

    /**
     * Builds the HTTP client used for beacons, IVA calls and audit pings, with retries and
     * timeouts from AdsConfig.
     */
    private AdHttpClient createAdHttpClient() {
        final AdsConfig adsConfig = mAdPlaybackStateMachineContext.getAdsConfig();
        // The JVM's http.agent property is preferred. The configured user agent is used only when
        // that property is null or empty, and either value is sanitized.
        final String httpAgent = System.getProperty("http.agent");
        final String userAgent = HttpRequestBuilder.sanitizeUserAgent(
                Strings.isNullOrEmpty(httpAgent) ?
                        adsConfig.getUserAgent() :
                        httpAgent);
        // Timeouts are cast from milliseconds to int, as HttpParameters expects.
        final HttpParameters httpParameters =
                new HttpParameters.Builder()
                        .followRedirects(true)
                        .withBeaconRetryCount(adsConfig.getBeaconRetries())
                        .withBeaconTimeout(
                                (int) adsConfig.getLiveBeaconTimeout().getTotalMilliseconds())
                        .withRequestRetryCount(adsConfig.getRequestRetries())
                        .withRequestTimeout(
                                (int) adsConfig.getRequestTimeout().getTotalMilliseconds())
                        .withUserAgent(userAgent)
                        .build();
        PlayerDLog.devf("userAgent for Ads Beacon = %s", userAgent);
        return new BoltHttpAdClient(httpParameters);
    }

    /**
     * Request TEVS trackings from the server on the executor and reschedule them.
     */
    private void deployTimelineTasks(@Nullable final String adsTrackingEndpoint) {
        // Only submits the work and returns at once. The fetch, conversion, rescheduling and every
        // error report all run later on the executor.
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // If another fetch holds the lock, this request does nothing. The next refresh or
                // event message will trigger a new attempt.
                if (mFetchLock.tryLock()) {
                    try {
                        if (!Strings.isNullOrEmpty(adsTrackingEndpoint)) {
                            final List<AdTimelineTask> adTimelineTasks =
                                    getAdTimelineItemList(adsTrackingEndpoint);
                            // An empty response is still passed to reScheduleTimelineEvents, so it
                            // clears the previously scheduled tasks as well as reporting the empty
                            // avails.
                            if (adTimelineTasks.size() == 0) {
                                reportTEVSResponseStatus(adsTrackingEndpoint);
                            }
                            reScheduleTimelineEvents(adTimelineTasks);
                        } else {
                            // With no endpoint nothing is rescheduled, so tasks from an earlier
                            // fetch stay scheduled.
                            if (!mHasReportedMissingTEVSEndpoint) {
                                mHasReportedMissingTEVSEndpoint = true;
                                reportWarning("unable to find TEVS end point from the audio video url",
                                        AdError.LIVE_TEVS_TRACKING_REQUEST_ERROR);
                            }
                        }
                    } catch (RequestBuildException e) {
                        reportError("Invalid Request", AdError.LIVE_TEVS_TRACKING_REQUEST_ERROR, e);
                    } catch (MalformedURLException e) {
                        reportError("Malformed Url", AdError.LIVE_TEVS_MALFORMED_URI_ERROR, e);
                    } catch (BoltException e) {
                        // When the Bolt failure wraps an HTTP status error, the cause is reported
                        // instead, so the status code's message is used in the error report.
                        if (e.getCause() instanceof HttpStatusCodeException) {
                            reportError("Server response exception",
                                        AdError.LIVE_TEVS_TRACKING_REQUEST_ERROR, e.getCause());
                        } else {
                            reportError("Server response exception",
                                    AdError.LIVE_TEVS_TRACKING_REQUEST_ERROR, e);
                        }
                    } catch (IvaVastException e) {
                        reportError("InValid IVA Linear Extension",
                                    AdError.LIVE_TEVS_TRACKING_REQUEST_ERROR, e);
                        // An IVA VAST failure is reported twice: once as an ad error through the
                        // primary event reporter, and once as a non-fatal error event carrying the
                        // generic message, detail and code.
                        final String errorMessage =
                                String.format("IVAVastException: %s with errorMessage: %s and errorCode: %s",
                                e.getGenericErrorMessage(), e.getErrorMessage(), e.getErrorCode());
                        mAloysiusErrorEventReporter.reportError(e.getGenericErrorMessage(),
                                e.getErrorMessage(),
                                false,
                                new GenericMediaException(new ContentException(errorMessage),
                                        StandardErrorCode.AD_ERROR));
                    } finally {
                        // Released in finally, so a failed fetch never blocks later fetches.
                        mFetchLock.unlock();
                    }
                }
            }
        });
    }

    /**
     * Request TEVS trackings and convert the trackings into {@link AdTimelineTask timeline items} of various types
     */
    private List<AdTimelineTask> getAdTimelineItemList(final String adsTrackingEndpoint)
            throws BoltException, RequestBuildException, MalformedURLException, IvaVastException {

        // The decorator is rebuilt before every request, so each TEVS call carries the current
        // advertising id, opt-out state and consumption id.
        mTevsClient.decorateTEVSRequest(constructTEVSDecorator());
        // The current playhead is sent with the request, read in the way getPlayHead selects.
        final LiveAdTracking liveAdTracking =
                mTevsClient.getLiveAdTracking(adsTrackingEndpoint, getPlayHead());

        return mAdTimelineTasksConverter.convert(liveAdTracking);
    }

    /**
     * Get audit ping url from VideoSpecification or ContentSession based on featureFlag
     */
    @Nullable
    private AuditPing getAuditPing() {
        // Takes the first audit ping listed by the video specification. If there is none, it uses
        // the content session's ping when the fallback flag is set, and otherwise returns null.
        // mVideoSpecification must already be set by init.
        final List<AuditPing> audioPings = mVideoSpecification.getAuditPingUrls();
        return !audioPings.isEmpty() ? audioPings.get(0) :
                mPrsV1AuditPingFallbackEnabled ? mContentSession.getAuditPing() : null;
    }

    /**
     * Provide consumption Id from the content session if available.
     */
    @Nullable
    private String getConsumptionId() {
        // Null until init finds a content session in the playback session context.
        if (mContentSession == null) {
            return null;
        }
        return mContentSession.getConsumptionId();
    }

    /**
     * Always get the playhead from the mediaplayer
     */
    private Duration getPlayHead() {
        // With the flag on, the raw video position comes from LiveAdUtil; otherwise the player's
        // current position is used.
        return mIsPlayHeadAwareTEVSRequestEnabled
            ? new Duration(LiveAdUtil.getRawVideoPositionInMillisecond(mAdPlaybackStateMachineContext.getPrimaryPlayer()))
            : new Duration(mAdPlaybackStateMachineContext.getPrimaryPlayer().getCurrentPosition());
    }

    /**
     * Gets the ads tracking endpoint of the current content url. Used to query tracking map from TEVS.
     */
    @Nullable
    private String getTEVSEndPoint() {
        // Null means no fetch is possible yet. deployTimelineTasks then reports the missing
        // endpoint once.
        if (mContentSession == null || mContentSession.getContentUrlSelector() == null) {
            return null;
        }

        // Always reads the content URL selected at call time, so after a CDN switch the next fetch
        // goes to the new URL's endpoint.
        return mContentSession.getContentUrlSelector().getCurrentContentUrl().getAdsTrackingEndpoint();
    }

    /**
     * Consumer of {@link AdBreakTimelineItem} that dispatches Ad Break Start/End events to Aloysius
     * @param adBreakTimelineItem
     */
    private void performAdBreakAction(@Nonnull final AdBreakTimelineItem adBreakTimelineItem) {
        // A Start item marks the move to ad content using the item's ad id; an End item switches
        // back to the feature's content id. Other types do nothing.
        if (adBreakTimelineItem.getType() == AdBreakTimelineItem.Type.Start) {
            sendAloysiusPlaybackContentEvent(adBreakTimelineItem.getAdId(), "Ad");
        }

        if (adBreakTimelineItem.getType() == AdBreakTimelineItem.Type.End) {
            sendAloysiusPlaybackContentEvent(
                    mAdPlaybackStateMachineContext.getVideoSpecification().getContentId(), "Feature");
        }
    }

    /**
     * Sends an audit ping on the executor and reports the outcome. Only AdNetworkException is
     * caught; it is reported as an audit ping network error.
     */
    private void pingBeacon(@Nonnull final Beacon beacon, final boolean isPlaybackStart) {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PlayerDLog.devf("LiveAdTrackingManager: submitting beacon request, type: %s",
                            beacon.getEvent().getEventType());

                    // Blocks the executor thread until the ping request completes.
                    final AuditPingResponse auditPingResponse = beacon.pingEventWithResponse();
                    PlayerDLog.logf("LiveAdTrackingManager: Nielsen response: %s", auditPingResponse);

                    final int statusCode = auditPingResponse.getStatusCode();
                    // Any status from 200 to 399 counts as success. For example, 302 on a start
                    // ping yields Audit_Ping_Start, while 404 yields Audit_Ping_Failed.
                    final String metricName = statusCode >= 200 && statusCode < 400 ?
                            (isPlaybackStart ? "Audit_Ping_Start" : "Audit_Ping_End") :
                            "Audit_Ping_Failed";

                    mAloysiusCustomMetricsReporter
                            .reportMetrics(new AloysiusCustomMetricsEvent(ImmutableMap.of(metricName, 1d)));

                    // The diagnostic text substitutes the word null for a missing response message
                    // or redirect URL, so the format never receives an absent value.
                    mAloysiusDiagnosticsReporter
                            .handleDiagnosticsEvent(
                                    new AloysiusDiagnosticEvent("AdBeaconResponse",
                                            String.format(Locale.US, "Url:%s,Status:%d,Msg:%s,Redirect:%s",
                                                    beacon.getEvent().getUri().toString(),
                                                    auditPingResponse.getStatusCode(),
                                                    (auditPingResponse.getResponseMessage() != null ?
                                                            auditPingResponse.getResponseMessage() : "null"),
                                                    (auditPingResponse.getRedirectUrl() != null ?
                                                            auditPingResponse.getRedirectUrl() : "null")),
                                            AloysiusDiagnosticsState.Discrete));

                    reportQuartilesInfo(beacon);

                    QALog.newQALog(PlaybackQAEvent.AUDIT_PING_SENT)
                            .addMetric(PlaybackQAMetric.AUDIT_PING_URL, beacon.getEvent().getUri())
                            .send();

                } catch (final AdNetworkException adNetworkException) {
                    // The failure message names the beacon URI, so the failed ping can be
                    // identified.
                    final String warningMessage = String.format(
                            Locale.US, "Failure to send audit beacon for %s", beacon.getEvent().getUri());
                    reportError(warningMessage, AdError.AUDIT_PING_NETWORK_ERROR, adNetworkException);
                    QALog.newQALog(PlaybackQAEvent.AUDIT_PING_ERROR)
                            .addMetric(PlaybackQAMetric.AUDIT_PING_URL, beacon.getEvent().getUri())
                            .send();
                }
            }
        });
    }

    /**
     * Remove previous fetch tracking events and schedule now fetched tracking events
     */
    private void reScheduleTimelineEvents(final List<AdTimelineTask> adTimelineTaskList) {
        // Removes the previous fetch's tasks first, so tasks that the new fetch no longer contains
        // will not fire.
        try {
            removeTimeLineEvents(mStaleTimelineMonitoringTasks);
            final List<TimelineMonitoringTask> sortedTimelineMonitorTasks = addTimelineEvents(adTimelineTaskList);
            // The stale list is replaced only after every new task was scheduled. If scheduling
            // throws, this step is skipped.
            mStaleTimelineMonitoringTasks.clear();
            mStaleTimelineMonitoringTasks.addAll(sortedTimelineMonitorTasks);
        } catch (final IllegalStateException e) {
            // The monitor rejects tasks with IllegalStateException once it is halted, for example
            // after playback ends; that case is logged, not rethrown.
            PlayerDLog.warnf("timeline monitor is halted, no TEVS beacon tasks scheduled");
        }
    }

    /**
     * Remove Timeline events associated to the provided TimelineMonitoringTasks
     */
    private void removeTimeLineEvents(final List<TimelineMonitoringTask> timelineMonitoringTasks) {
        // Each task is removed from the primary player's timeline, the same player
        // addTimelineEvents scheduled it on.
        for (final TimelineMonitoringTask timelineMonitoringTask : timelineMonitoringTasks) {
            mTimelineMonitor.removeTask(mAdPlaybackStateMachineContext.getPrimaryPlayer(), timelineMonitoringTask);
        }
    }

    private void reportAdTrackingAuditPingEvent(@Nullable final String consumptionId) {
        // Builds an audit ping event from the current position, session ids and the given
        // consumption id, and hands it to the ad identifier reporter.
        final TimeSpan currentPosition =
                TimeSpan.fromMilliseconds(mAdPlaybackStateMachineContext.getPrimaryPlayer().getCurrentPosition());
        final String userWatchSessionId =
                mAdPlaybackStateMachineContext.getPrimaryEventReporter().getUserWatchSessionId();
        final String primitiveSessionId =
                mAdPlaybackStateMachineContext.getPrimaryEventReporter().getPrimitiveSessionId();
        final String titleId = mAdPlaybackStateMachineContext.getVideoSpecification().getTitleId();
        // A missing consumption id is reported as a non-fatal error, with an empty string when the
        // title id is also null. The event below then carries the placeholder
        // MissingConsumptionId.
        if (consumptionId == null) {
            mAdPlaybackStateMachineContext.getPrimaryEventReporter().reportError(AD_IDENTIFIER_MISSING_CONSUMPTION_ID,
                    "Missing consumptionId", null,
                    titleId == null ? "" : titleId,
                    false);
        }
        final AuditPing auditPing = getAuditPing();
        // No event is built when neither the video specification nor the fallback supplies an
        // audit ping.
        if (auditPing != null) {
            mAloysiusAdIdIdentifierReporter.onAdTrackingAuditPingEvent(
                    new AdTrackingAuditPingEvent(
                            currentPosition,
                            auditPing.getUrl(),
                            consumptionId == null ? "MissingConsumptionId" : consumptionId,
                            auditPing.getAdReportingAgency(),
                            userWatchSessionId,
                            primitiveSessionId));
        }
    }

    private void reportBeaconEventToAloysius(@Nonnull final Beacon beaconEvent) {

        // Only start and complete beacons change the reported content: start switches to the
        // beacon's ad id, complete switches back to the feature content id.
        if (beaconEvent.getEvent().getEventType() == VastTrackingEventType.start) {
            sendAloysiusPlaybackContentEvent(beaconEvent.getEvent().getAdId(), "Ad");
        }

        if (beaconEvent.getEvent().getEventType() == VastTrackingEventType.complete) {
            sendAloysiusPlaybackContentEvent(
                    mAdPlaybackStateMachineContext.getVideoSpecification().getContentId(), "Feature");
        }
    }

    private void reportError(@Nonnull final String parentMessage, @Nonnull final AdError adError,
            @Nonnull final Throwable throwable) {
        // The log records the whole throwable. The event report carries only the AdError name and
        // the throwable's message.
        PlayerDLog.exceptionf(throwable, "LiveAdTrackingManager: %s", parentMessage);
        mAdPlaybackStateMachineContext.getPrimaryEventReporter().reportError(adError.toString(), throwable.getMessage(), null);
    }

    /**
     * Logs a warning and reports an Information metric whose note is the message and whose subtype
     * is the caller's label.
     */
    private void reportInfo(@Nonnull final String parentMessage, @Nonnull final String eventSubtype) {
        PlayerDLog.warnf(parentMessage);
        mAdPlaybackStateMachineContext.getPrimaryEventReporter().reportMetric(
                new MetricsBuilder()
                        .eventType(QOSEventName.Information.toString())
                        .eventSubtype(eventSubtype)
                        .note(parentMessage));
    }

    private void reportQuartilesInfo(@Nonnull final Beacon beacon) {
        // Reports every sent beacon as an AdEvent metric, using the VAST event type as the subtype
        // and the beacon URL as the note.
        final String eventType = beacon.getEvent().getEventType().toString();
        final String beaconUrl = beacon.getEvent().getUri().toString();

        mAdPlaybackStateMachineContext.getPrimaryEventReporter().reportMetric(
            new MetricsBuilder()
                    .eventType("AdEvent")
                    .eventSubtype(eventType)
                    .note(beaconUrl)
            );

        // REX gets the same beacon only when live-beacon REX reporting is enabled.
        if (mShouldReportLiveAdBeaconsToREX) {
            final String beaconMessage = "Beacon: " + eventType + ", Url: " + beaconUrl;
            PlayerDLog.devf("LiveAdTrackingManager %s", beaconMessage);
            mREX.report(AloysiusReportingExtensions.REXType.AdBeacon, beaconMessage);
        }
    }

    private void reportTEVSResponseStatus(@Nonnull final String adsTrackingEndpoint) {
        final String titleId = mAdPlaybackStateMachineContext.getVideoSpecification().getTitleId();
        // Example: with the global flag off and the title not in the safe list, the method returns
        // here; if either holds, the metric is sent.
        if (!mShouldReportTEVSEmptyAvailsResponse &&
            !mSafeListTitleIdsForTEVSReporting.contains(titleId)) {
            return;
        }

        // The metric's note carries the endpoint that returned no avails.
        mAdPlaybackStateMachineContext.getPrimaryEventReporter().reportMetric(
                new MetricsBuilder()
                        .eventType("AdEvent")
                        .eventSubtype(AdError.LIVE_TEVS_EMPTY_AVAILS_RESPONSE.name())
                        .note(adsTrackingEndpoint));
        PlayerDLog.logf("LiveAdTrackingManager: received empty avails for the TEVS request : %s", adsTrackingEndpoint);
    }

    /**
     * Unlike reportInfo, this reports an AdEvent metric keyed by the AdError name.
     */
    private void reportWarning(@Nonnull final String parentMessage, @Nonnull final AdError eventSubtype) {
        PlayerDLog.warnf(parentMessage);
        mAdPlaybackStateMachineContext.getPrimaryEventReporter().reportMetric(
                new MetricsBuilder()
                        .eventType("AdEvent")
                        .eventSubtype(eventSubtype.toString())
                        .note(parentMessage));
    }

    /**
     * Tell the Aloysius Ad Pipeline an ad break is about to begin or is about to end
     * based on contentType.
     *
     * @param contentId id of the ad or of the feature content, may be null
     * @param contentType "Ad" or "Feature", must not be null.
     */
    private void sendAloysiusPlaybackContentEvent(@Nullable final String contentId,
                                                  @Nonnull final String contentType) {
        // Only the content type is checked. A null content id is passed through to
        // PlaybackContentEvent.fromLegacy.
        Preconditions.checkNotNull(contentType, "contentType");
        mAloysiusContentReporter.handlePlaybackContentEvent(
                PlaybackContentEvent.fromLegacy(contentId, mAdPlaybackStateMachineContext, contentType));
    }

    /* *********** Nielsen audit ping start *********** */

    /**
     * Send audit ping based on the current playback event and ping url
     *
     * @param auditPingUrl base url of the audit ping
     */
    @SuppressWarnings("FutureReturnValueIgnored")
    private void sendAuditPing(
            @Nonnull final PlaybackEvent playbackEvent,
            @Nullable final String auditPingUrl) {
        // The URL and the triggering event are sent to REX before the ping URL is built, so they
        // are reported even when no ping goes out.
        mREX.report(AloysiusReportingExtensions.REXType.AuditPingUrl, auditPingUrl);
        mREX.report(AloysiusReportingExtensions.REXType.AuditPingEvent, playbackEvent.toString());
        // Holds seconds since the epoch, which is what the createtm query parameter carries.
        final long createTimeInMs =
                TimeSpan.fromMilliseconds(System.currentTimeMillis()).getTotalSeconds();
        // Returns null for events other than start and stop, and the isNullOrEmpty check below
        // then skips sending.
        final String pingUrl = constructNielsenAuditPingUrl(
                playbackEvent, auditPingUrl, createTimeInMs);
        PlayerDLog.logf("Attempting audit ping on %s", pingUrl);
        if (!Strings.isNullOrEmpty(pingUrl)) {
            final Beacon beaconToSend =
                    new Beacon(
                            new VastTracking(
                                    VastTrackingEventType.auditPingEvent,
                                    null,
                                    URI.create(pingUrl),
                                    null),
                            mAdHttpClient);

            // The start flag only selects which success metric pingBeacon reports.
            pingBeacon(beaconToSend, playbackEvent instanceof PlaybackStartEvent);
        }
        // In debug configurations the audit ping logger also records the event and the built URL,
        // even when that URL is null.
        if (Framework.isDebugConfigurationEnabled()) {
            AuditPingLogger.getInstance().onStarted(playbackEvent, pingUrl);
        }
    }

    /**
     * Submit a live beacon.
     *
     * @param liveBeacon
     */
    private void sendBeacon(final Beacon liveBeacon) {
        // Runs when a beacon task fires on the executor. It reports content changes, sends the
        // beacon with the current playhead and consumption id, then records the quartile metric.
        try {
            if (mShouldSendAloysiusContentEventForLiveAdClip) {
                reportBeaconEventToAloysius(liveBeacon);
            }

            // Beacons of this type are handled only by the Aloysius step above; no HTTP request or
            // beacon metric follows.
            if (liveBeacon.getEvent().getEventType() == VastTrackingEventType.AloysiusAdBreakStop) {
                return;
            }

            PlayerDLog.devf("LiveAdTrackingManager: submitting beacon request, type: %s",
                    liveBeacon.getEvent().getEventType());
            final PlaybackSessionContext playbackSessionContext =
                    mAdPlaybackStateMachineContext.getPlaybackSessionContext();
            final ContentSession contentSession = playbackSessionContext.getContentSession();
            // The consumption id comes from the session context at send time, not from the
            // mContentSession captured in init, so it follows any later change of content session.
            liveBeacon.sendEvent(getPlayHead(), null,
                                 contentSession != null ? contentSession.getConsumptionId() : null);

            reportQuartilesInfo(liveBeacon);
        } catch (final AdNetworkException adNetworkException) {
            // The failure message names the beacon by its offset in milliseconds, so several
            // beacon types at one offset share the same text.
            final String warningMessage = String.format(
                    Locale.US, "Failure to send timed based beacon for %s",
                    liveBeacon.getOffset().getDuration().getTotalMilliseconds());
            reportError(warningMessage, AdError.LIVE_TEVS_TRACKING_REQUEST_ERROR, adNetworkException);
        }
    }

    private void setUpNextFetch() {
        PlayerDLog.devf("LiveAdTrackingManager: setting up next fetch");
        final VideoPlayer videoPlayer = mAdPlaybackStateMachineContext.getPrimaryPlayer();
        // The next refresh time is the playhead plus the configured frequency. For example, a
        // position of 60,000 ms and a frequency of 30,000 ms give 90,000 ms, which is
        // 90,000,000,000 ns for the TimeSpan.
        final long frequencyInMillis = mAdPlaybackStateMachineContext.getAdsConfig().getTEVSRequestFrequency().getTotalMilliseconds();
        final long totalDurationInMillis = videoPlayer.getCurrentPosition() + frequencyInMillis;
        final long totalDurationInNano = TimeUnit.MILLISECONDS.toNanos(totalDurationInMillis);

        TimeSpan nextSchedule = new TimeSpan(totalDurationInNano);
        Runnable refreshTrackingUriRunnable = new Runnable() {
            @Override
            public void run() {
                // When the playhead reaches that time, this posts the refresh event that
                // handleTrackingUriRefreshMessageEvent handles, which in turn calls this method
                // again and keeps the loop running.
                mPlaybackEventTransport.postEvent(new TrackingUriRefreshEvent(nextSchedule));
            }
        };
        final TimelineMonitoringTask timelineMonitoringTask = new TimelineMonitoringTask(refreshTrackingUriRunnable, nextSchedule, false, true);
        try {
            // If the monitor is halted, the loop ends here and no further refreshes are scheduled.
            mTimelineMonitor.scheduleTask(videoPlayer, timelineMonitoringTask);
        } catch (final IllegalStateException e) {
            PlayerDLog.warnf("timeline monitor is halted, no TEVS refresh tasks scheduled");
        }
    }

    public TimelineMonitoringTask buildTimelineMonitorTaskFromAdTimelineTask(
        @Nonnull final AdTimelineTask adTimelineTask) {
        // Converts the task's millisecond start time into the monitor's TimeSpan.
        final TimeSpan start = TimeSpan.fromMilliseconds(adTimelineTask.getStartTimeInMilliseconds());

        final TimelineMonitoringTask timelineMonitoringTask = new TimelineMonitoringTask(
            new Runnable() {
                @Override
                public void run() {
                    // When the timeline reaches the start time, the monitor only hands the task to
                    // the executor, so the task's work runs off the monitor's thread.
                    mExecutorService.submit(adTimelineTask);
                }
                
            },
            start,
            mShouldScheduleTimelineTasksInStrictMode,
            true
        );
        return timelineMonitoringTask;
    }

    /**
     * Build the url for audit ping
     * @param playbackEvent used to determine if the ping is for start or complete
     * @param baseUrl used in the url building process
     * @param createTimeInSecond secondsSinceEpoch; required for audit ping url
     */
    public String constructNielsenAuditPingUrl(@Nonnull final PlaybackEvent playbackEvent,
            @Nonnull final String baseUrl,
            final long createTimeInSecond) {
        // Both session ids are SHA-256 hashed below, so only hex digests appear in the URL.
        final String userWatchSessionId =
                mAdPlaybackStateMachineContext.getPrimaryEventReporter().getUserWatchSessionId();
        final String primitiveSessionId =
                mAdPlaybackStateMachineContext.getPrimaryEventReporter().getPrimitiveSessionId();

        // The advertising id fetch waits at most the configured GPAID timeout.
        final long gpaidFetchTimeoutInMs =
                mAdPlaybackStateMachineContext.getAdsConfig().getGPAIDFetchTimeOut().getTotalMilliseconds();
        final AdvertisingInfo advertisingInfo = mAdvertisingIdCollector.get(gpaidFetchTimeoutInMs,
                false /*Doesn't require audit ping info*/);
        final String deviceId = advertisingInfo.getAdId();
        final boolean isLatEnabled = advertisingInfo.isOptOut();

        final int pingType;
        // pingtype is the configured start or stop code. Any other playback event produces no URL.
        if (playbackEvent instanceof PlaybackStartEvent) {
            pingType = mAuditPingStartCode;
        } else if (playbackEvent instanceof PlaybackStopEvent) {
            pingType = mAuditPingStopCode;
        } else {
            return null;
        }
        final int uoo;
        final String finalDeviceId;
        // Opt-out sends the opt-out code and an empty devid. Opt-in sends the opt-in code and the
        // advertising id.
        if (!isLatEnabled) {
            uoo = mAuditPingUooStatusOptInCode;
            finalDeviceId = deviceId;
        } else {
            uoo = mAuditPingUooStatusOptOutCode;
            finalDeviceId = "";
        }
        // The query parameters are appended to the base URL in a fixed order: streamid, sessionid,
        // pingtype, uoo, createtm, devid. Uri.Builder encodes each value.
        return Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("streamid",
                        Hashing.sha256().hashString(primitiveSessionId, Charsets.UTF_8).toString())
                .appendQueryParameter("sessionid",
                        Hashing.sha256().hashString(userWatchSessionId, Charsets.UTF_8).toString())
                .appendQueryParameter("pingtype", String.valueOf(pingType))
                .appendQueryParameter("uoo", String.valueOf(uoo))
                .appendQueryParameter("createtm", String.valueOf(createTimeInSecond))
                .appendQueryParameter("devid", finalDeviceId)
                .build().toString();
    }

    /**
     * Provides information needed to decorate a tevs request.
     */
    public TEVSClientDecorator constructTEVSDecorator() {
        // The consumption id is null until init has found a content session.
        final String consumptionId = getConsumptionId();
        final String deviceId;
        final boolean isLatEnabled;

        // The timeout is read from the AdsConfig singleton, not from the state machine context's
        // ads config used elsewhere in this class.
        final long gpaidFetchTimeoutInMs =
                AdsConfig.getInstance().getGPAIDFetchTimeOut().getTotalMilliseconds();

        final AdvertisingInfo advertisingInfo = mAdvertisingIdCollector.get(
                gpaidFetchTimeoutInMs, false /*Doesn't require audit ping info*/);
        deviceId = advertisingInfo.getAdId();
        isLatEnabled = advertisingInfo.isOptOut();

        // An empty id is reported as an advertising id error, and the decorator then carries the
        // literal string null as the device id, with the opt-out flag kept.
        if (Strings.isNullOrEmpty(deviceId)) {
            PlayerDLog.errorf("LiveAdTrackingManager: cant retrieve GPAID");
            mAdPlaybackStateMachineContext.getPrimaryEventReporter().reportError(
                    AdError.LIVE_TEVS_ADVERTISING_ID_ERROR.toString(),
                            "LiveAdTrackingManager: cant retrieve GPAID",
                            null);
            return new TEVSClientDecorator("null", advertisingInfo.isOptOut(), consumptionId);
        } else {
            return new TEVSClientDecorator(deviceId, isLatEnabled, consumptionId);
        }
    }

    /**
     * Unregisters itself from all event bus's.
     */
    public void deInit() {
        // Unregisters only under the same tracking flag that made init register, so the two calls
        // stay paired.
        if (mAdPlaybackStateMachineContext.getAdsConfig()
                .isTrackingEnabled()) {
            PlayerDLog.devf("LiveAdTrackingManager: deInit");
            mPlaybackEventTransport
                    .unregisterEventBusHandler(this);
            mEventBus.unregisterEventBusHandler(this);
        }

        // The IVA manager is torn down whether or not tracking is enabled.
        if (mIVALinearAdsManager != null) {
            mIVALinearAdsManager.deInit();
        }
    }

    @Subscribe
    @VisibleForTesting
    public void handleAudioChangeRestartEvent(final AudioTrackChangeEvent audioTrackChangeEvent) {
        // The boolean result is discarded; the call is made only for its effect on the tracker,
        // marking an audio track change as a restart.
        mPrimaryPlayerStateTracker.isSessionTransition(
                PrimaryPlayerStateTracker.PlayerStateTransitions.RESTARTING);
    }

    @Subscribe
    @VisibleForTesting
    public void handleCdnSwitchedEvent(final CdnSwitchedEvent cdnSwitchedEvent) {
        // A CDN switch sends no ping. It reports the audit ping event again, passing the new URL's
        // session id in place of the consumption id, and only when the ping URL passes
        // checkAuditPingUrl.
        final AuditPing auditPing = getAuditPing();
        if (mContentSession != null && auditPing != null &&
                checkAuditPingUrl(auditPing.getUrl())) {
            // Report the audit ping event with the new content url's session id;
            // the audit ping itself is only sent on START and STOP.
            reportAdTrackingAuditPingEvent(cdnSwitchedEvent.getNewContentUrl().getSessionId());
        }
    }

    @Subscribe
    public void handleFragmentEventMessageEvent(final EventMessage eventMessage) {
        // Each event message starts a fetch when this is enabled, but, unlike a refresh event, it
        // schedules no further refresh.
        if (mAdPlaybackStateMachineContext.getAdsConfig().shouldRefreshTrackingUriOnEmsg()) {
            PlayerDLog.devf("LiveAdTrackingManager: EventMessage received, presentation delta time: %s",
                          eventMessage.getPresentationTimeDelta());
            deployTimelineTasks(getTEVSEndPoint());
        }
    }

    @Subscribe
    public void handlePlaybackRestartEvent(final PlaybackRestartEvent playbackRestartEvent) {
        // As with an audio change, only the tracker's side effect is wanted: a playback restart is
        // recorded as RESTARTING.
        mPrimaryPlayerStateTracker.isSessionTransition(
                PrimaryPlayerStateTracker.PlayerStateTransitions.RESTARTING);
    }

    @Subscribe
    public void handlePlaybackStartEvent(final PlaybackStartEvent playbackStartEvent) {
        PlayerDLog.devf("LiveAdTrackingManager: playback start event received");
        // The refresh loop starts only for live streams, and only when refresh for live is
        // configured.
        if (mAdPlaybackStateMachineContext.getAdsConfig().shouldRefreshTrackingUriForLive()
                && mVideoSpecification != null && mVideoSpecification.isLiveStream()) {
            // get the tracking events immediately; later refreshes are scheduled by setUpNextFetch
            PlayerDLog.devf("LiveAdTrackingManager: posting tracking uri refresh event");
            mPlaybackEventTransport.postEvent(new TrackingUriRefreshEvent(TimeSpan.ZERO));
        }

        // check if we started player
        final PlayerState playerState = mPrimaryPlayerStateTracker.getPlayerCurrentState();
        // playerState is read before this isSessionTransition call, so the UNINITIALIZED test
        // below reflects the state held when this event arrived.
        if (mPrimaryPlayerStateTracker.isSessionTransition(PrimaryPlayerStateTracker.PlayerStateTransitions.STARTING)) {
            final AuditPing auditPing = getAuditPing();
            final String auditPingUrl = auditPing != null ? auditPing.getUrl() : null;
            if (checkAuditPingUrl(auditPingUrl)) {
                // send once during the first PlaybackStartEvent
                if (playerState == PlayerState.UNINITIALIZED) {
                    // The ping is sent only when the player was uninitialized, meaning on first
                    // start; the audit ping event below is reported on every valid start
                    // transition.
                    sendAuditPing(playbackStartEvent, auditPingUrl);
                    final String message = String.format(Locale.US,
                            "audit ping , auditpingurl = %s, event = %s, agency = %s",
                            auditPingUrl,
                            playbackStartEvent.toString(),
                            auditPing.getAdReportingAgency());

                    reportInfo(message, "auditPing");
                }
                // Uses the start event's consumption id, not the content session's.
                reportAdTrackingAuditPingEvent(playbackStartEvent.getConsumptionId());
            }
        } else {
            PlayerDLog.devf("skipped START audit pings for invalid player transitions");
        }
    }

    @Subscribe
    public void handlePlaybackStopEvent(final PlaybackStopEvent playbackStopEvent) {
        // Invalid stop transitions skip both the ping and the optional deInit.
        if (mPrimaryPlayerStateTracker.isSessionTransition(PrimaryPlayerStateTracker.PlayerStateTransitions.STOPPING)) {
            final AuditPing auditPing = getAuditPing();
            final String auditPingUrl = auditPing != null ? auditPing.getUrl() : null;
            if (checkAuditPingUrl(auditPingUrl)) {
                sendAuditPing(playbackStopEvent, auditPingUrl);
                reportInfo(
                        String.format(Locale.US, "audit ping , auditpingurl = %s, event = %s, agency = %s",
                            auditPingUrl,
                            playbackStopEvent.toString(),
                            auditPing.getAdReportingAgency()),
                        "auditPing");
            }
            // When configured, a valid stop also unregisters this manager and tears down the IVA
            // manager, so later events are no longer received.
            if (mAdPlaybackStateMachineContext.getAdsConfig().shouldDeinitOnPlaybackStop()) {
                deInit();
            }
        } else {
            PlayerDLog.devf("skipped STOP audit pings for invalid player transitions");
        }
    }

    @Subscribe
    public void handleTrackingUriRefreshMessageEvent(final TrackingUriRefreshEvent refreshMessageEvent) {
        try {
            PlayerDLog.devf("LiveAdTrackingManager: TrackingUriRefreshEvent received, event time stamp: %s",
                          refreshMessageEvent.getEventTimeStamp());
            // May be null. deployTimelineTasks then reports the missing endpoint once, and the
            // once-only info report below records it as the string null.
            final String tevsEndPoint = getTEVSEndPoint();
            deployTimelineTasks(tevsEndPoint);

            // REX receives the raw endpoint value, which may be null, while the info metric uses
            // its string form.
            if (!mHasReportedTEVSEndpointUrl) {
                mHasReportedTEVSEndpointUrl = true;
                reportInfo(Objects.toString(tevsEndPoint), LIVE_TEVS_URL);
                mREX.report(AloysiusReportingExtensions.REXType.LiveTEVSUrl, tevsEndPoint);
            }
        } finally {
            // In finally, so the next refresh is scheduled even if deploying or reporting throws.
            setUpNextFetch();
        }
    }

    /**
     * Sets up event bus handlers for event transport messages, activates it.
     */
    public void init() {
        // Event handlers are registered only when tracking is enabled; otherwise no playback, CDN
        // or refresh events reach this manager.
        if (mAdPlaybackStateMachineContext
                .getAdsConfig().isTrackingEnabled()) {
            PlayerDLog.devf("LiveAdTrackingManager: initializing, event bus instance: %s",
                mPlaybackEventTransport);

            mPlaybackEventTransport
                    .registerEventBusHandler(this);
            mEventBus.registerEventBusHandler(this);
        }
        final PlaybackSessionContext playbackSessionContext =
                mAdPlaybackStateMachineContext.getPlaybackSessionContext();
        // Both values are captured once here and are not refreshed later, except that sendBeacon
        // reads the session context directly.
        mContentSession = playbackSessionContext.getContentSession();
        mVideoSpecification = playbackSessionContext.getVideoSpec();
    }
}
