/*
 * Bridges playback and Sye events to the client SDK's reporting. Buffer start and stop, playback
 * start, mid-stream fallback and Sye metrics each become an SDK event with a nanosecond timestamp,
 * and most also carry the current consumption id. Nothing is registered until initialize succeeds,
 * which needs both enable flags from the SDK config. terminate reports the end of playback and
 * undoes both registrations. Metrics arrive by one of two routes, chosen by the on-cadence flag:
 * when it is off, each MetricsListener snapshot is reported; when it is on, SDK requests are
 * posted as GenerateSyeMetricsEvent and each SyeMetricsEvent arriving on the bus is reported.
 * Report failures are caught and logged per event, except in terminate.
 */
package com.amazon.avod.playback.sye.statistics.sonar;

import com.amazon.atvplaybackresource.SyeCdn;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.sonar.util.SonarUtil;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.BufferStopEvent;
import com.amazon.avod.playback.sye.Avqm;
import com.amazon.avod.playback.sye.domain.SyeDomainVendingMachine;
import com.amazon.avod.playback.sye.events.GenerateSyeMetricsEvent;
import com.amazon.avod.playback.sye.events.SyeFallbackMidStreamEvent;
import com.amazon.avod.playback.sye.events.SyeMetricsEvent;
import com.amazon.avod.playback.sye.events.SyePlaybackStartEvent;
import com.amazon.avod.playback.sye.statistics.MetricsListener;
import com.amazon.avod.sonarclientsdk.SonarClientSDK;
import com.amazon.avod.sonarclientsdk.SonarEvent;
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;
import com.amazon.avod.sonarclientsdk.event.PlaybackEndedEvent;
import com.amazon.avod.sonarclientsdk.event.PlaybackStartedEvent;
import com.amazon.avod.sonarclientsdk.event.RetrievedPlaybackUrls;
import com.amazon.avod.sonarclientsdk.event.SonarSyeFallbackMidStreamEvent;
import com.amazon.avod.sonarclientsdk.event.SonarSyeMetricsEvent;
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEndEvent;
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEvent;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.pvsonaractionservice.RebufferType;
import com.amazon.pvsonaractionservice.contentType;
import com.amazon.pvsonaractionservice.streamingType;
import com.amazon.sye.Metrics;
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

public class SonarSyeEventAdapter extends PlayerEventGeneratorListener implements MetricsListener {

    /**
     * Keyed by urlSetId from setSyeUrls and looked up by the current consumption id to find the
     * CDN name for metrics reports.
     */
    private final Map<String, SyeCdn> mSyeUrls;

    SonarClientSDK mSonarClientSDK;

    SonarConfigInterface mSonarConfig;
    /**
     * Set only by initialize. It is used by generatePlayerEvent and terminate, which are reached
     * only after initialize has registered this adapter.
     */
    private SingleThreadedEventDispatcher mEventBus;
    /**
     * Set by initialize and read when playback start is reported.
     */
    private VideoSpecification mVideoSpecification;
    /**
     * Snapshots of the config flags plus the registration state. initialize refreshes the flags,
     * and terminate clears all three.
     */
    private boolean mIsEnabled = false;
    private boolean mIsInitialized = false;
    private boolean mIsEnabledOnSye = false;

    private final SyeDomainVendingMachine mSyeDomainVendingMachine;
    /**
     * Packet totals from the previous metrics report, sent next to the current totals. Both start
     * at 0, so the first report pairs its totals with zeros.
     */
    private long prevSyeEventPacketsLost = 0;
    private long prevSyeEventPacketsReceived = 0;

    /**
     * Regular expression to extract IP address from NetIP:port.
     */
    public static final String IPADDRESS_PORT_REGEX = ":";

    /**
     * Index to extract IP Address of NetIP:port.
     * NetIP:port would split into two parts as IP and port after calling {@link String#split(String)}.
     */
    public static final int IPADDRESS_INDEX = 0;

    /**
     * Takes the SDK client and its config from the MediaSystem singleton.
     */
    public SonarSyeEventAdapter (SyeDomainVendingMachine syeDomainVendingMachine) {
        this(MediaSystem.getInstance().getSonarClientSDK(), MediaSystem.getInstance().getSonarConfigInterface(), syeDomainVendingMachine);
    }

    public SonarSyeEventAdapter(@Nonnull final SonarClientSDK sonarClientSDK,
                                @Nonnull final SonarConfigInterface sonarConfig,
                                @Nonnull final SyeDomainVendingMachine syeDomainVendingMachine) {
        mSonarClientSDK = Preconditions.checkNotNull(sonarClientSDK, "sonarClientSDK");
        mSonarConfig = Preconditions.checkNotNull(sonarConfig, "sonarConfig");
        mSyeDomainVendingMachine = Preconditions.checkNotNull(syeDomainVendingMachine, "syeDomainVendingMachine");
        mSyeUrls = new HashMap<>();
    }


    /**
     * Builds one metrics event from the player's Metrics plus the given bitrate and size, then
     * reports it. It then stores this report's packet totals as the previous values for the next
     * report. The totals move forward even when reporting fails. Callers pass non-null metrics.
     */
    private void reportSyeMetricsEvent(final Metrics metricsDo,
                                       final int videoBitrate,
                                       final int videoResolutionPixelWidth,
                                       final int videoResolutionPixelHeight)
    {
        // Wall-clock milliseconds are converted to nanoseconds, so the value is always a multiple
        // of 1,000,000.
        final long timestampNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        final String consumptionId = getConsumptionId();

        String egressPoint = "";
        String ipAddress = "";
        String cdnName = "";
        try {
            // A value of the form ip:port yields the part before the first colon, and a value
            // without a colon is taken whole. An empty value splits to one empty element. A value
            // of only ':' splits to an empty array, which is the caught IndexOutOfBoundsException
            // case, leaving the IP empty.
            if (metricsDo.getEgressEndpoint() != null) {
                // egress point would be saved in “NetIP:port” format.
                egressPoint = metricsDo.getEgressEndpoint();
                // extract IP address from egress point.
                ipAddress = egressPoint.split(IPADDRESS_PORT_REGEX)[IPADDRESS_INDEX];
            }

        } catch (IndexOutOfBoundsException e) {
            PlayerDLog.exceptionf(e, "Unable to parse Sye EgressPoint");
        }
        // The CDN name stays empty when setSyeUrls supplied no entry for the current consumption
        // id.
        if (mSyeUrls.get(consumptionId) != null) {
            cdnName = mSyeUrls.get(consumptionId).cdnName;
        }

        SonarSyeMetricsEvent sonarSyeMetricsEvent = new SonarSyeMetricsEvent(timestampNanos,
                metricsDo.getPacketsLost(),
                prevSyeEventPacketsLost,
                metricsDo.getPacketsReceived(),
                prevSyeEventPacketsReceived,
                metricsDo.getRoundtripMillis(),
                metricsDo.getBitrateTotal(),
                metricsDo.getVideoDivergenceMillis(),
                metricsDo.getEgressEndpoint(),
                metricsDo.getBytesReceived(),
                consumptionId,
                ipAddress,
                cdnName,
                videoBitrate,
                videoResolutionPixelWidth,
                videoResolutionPixelHeight
        );
        try {
            getSonarClientSDK().reportEvent(sonarSyeMetricsEvent);
        } catch (Exception e) {
            logError(sonarSyeMetricsEvent);
        }
        // Updated after the report attempt, so a failed report still advances the baseline.
        prevSyeEventPacketsLost = metricsDo.getPacketsLost();
        prevSyeEventPacketsReceived = metricsDo.getPacketsReceived();
    }

    /**
     * Consume a {@link PlayerEvent} from Sonar and dispatch the event so it can be published to SYE's event bus
     */
    @Override
    public void generatePlayerEvent(final PlayerEvent event) {
        // Only SYE_METRICS_ON_REQUEST is acted on, and only when both the generator flag and the
        // on-cadence flag are on. The request is posted on the content bus, and a matching
        // SyeMetricsEvent is later reported by handleSyeMetricsEvent.
        final SonarConfigInterface sonarConfig = getSonarConfig();
        if (sonarConfig.isPlayerEventGeneratorEnabled()) {
            switch (event) {
                case SYE_METRICS_ON_REQUEST:
                    if (sonarConfig.isSyeMetricsOnCadenceEnabled()) {
                        mEventBus.postEvent(new GenerateSyeMetricsEvent());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the current domain at each call, so every report carries the id in force when it is
     * made.
     */
    public String getConsumptionId() {
        String consumptionId = "";
        if (mSyeDomainVendingMachine != null) {
            consumptionId = mSyeDomainVendingMachine.currentSyeDomain().getConsumptionId();
        }
        return consumptionId;
    }

    /**
     * Reads the config live. initialize copies the result into mIsEnabled.
     */
    public boolean getIsEnabledConfig() {
        return getSonarConfig().isSonarSdkEnabled();
    }

    /**
     * Reads the config live. initialize copies the result into mIsEnabledOnSye.
     */
    public boolean getIsEnabledOnSyeConfig() {
        return getSonarConfig().isSonarEnabledOnSye();
    }

    public SonarClientSDK getSonarClientSDK() {
        return mSonarClientSDK;
    }

    public SonarConfigInterface getSonarConfig() {
        return mSonarConfig;
    }

    /**
     * Reports the end of a rebuffer, using the event's epoch time in milliseconds converted to
     * nanoseconds.
     */
    @Subscribe
    public void handleBufferStopEvent(@Nonnull final BufferStopEvent event) {

        final long timestampNanos = TimeUnit.MILLISECONDS.toNanos(event.getEpochTimeStamp().getTotalMilliseconds());
        final UnexpectedRebufferEndEvent sonarBufferEndEvent =
                new UnexpectedRebufferEndEvent(timestampNanos, getConsumptionId());

        try {
            getSonarClientSDK().reportEvent(sonarBufferEndEvent);
        } catch (Exception e) {
            logError(sonarBufferEndEvent);
        }
    }

    /**
     * Delivered only after initialize has registered this adapter, so mVideoSpecification is set.
     * A missing title id is sent as the literal "TitleId". Playback URLs are included only when
     * the specification has URLs with a failover manager; otherwise null is sent.
     */
    @Subscribe
    public void handlePlaybackStartEvent(@Nonnull final SyePlaybackStartEvent event) {
        final long timestampNanos = event.getEpochTimeStamp().getTotalNanoSeconds();
        final String consumptionId = mSyeDomainVendingMachine
                .currentSyeDomain()
                .getConsumptionId();
        final String titleId = mVideoSpecification
                .getTitleId();

        final RetrievedPlaybackUrls retrievedPlaybackUrls = (mVideoSpecification
                .getAudioVideoUrls() != null &&
                mVideoSpecification.getAudioVideoUrls().getFailoverManager() != null)
                ? SonarUtil.adaptPlaybackUrls(mVideoSpecification.getAudioVideoUrls().getFailoverManager())
                : null;

        final PlaybackStartedEvent sonarPlaybackStartEvent =
                new PlaybackStartedEvent(consumptionId,
                        titleId != null ? titleId : "TitleId",
                        true,
                        timestampNanos,
                        streamingType.SYE,
                        contentType.LIVESTREAMING,
                        retrievedPlaybackUrls
                );

        try {
            getSonarClientSDK().reportEvent(sonarPlaybackStartEvent);
        } catch (Exception e) {
            logError(sonarPlaybackStartEvent);
        }
    }

    /**
     * The event is always built, but it is reported only while the trigger flag is on. The flag is
     * read for each event.
     */
    @Subscribe
    public void handleSyeFallbackMidStreamEvent(final SyeFallbackMidStreamEvent fallbackMidStreamEvent) {
        final long timestampNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        final SonarSyeFallbackMidStreamEvent sonarSyeFallbackMidStreamEvent = new SonarSyeFallbackMidStreamEvent(timestampNanos);
        try{
            if (getSonarConfig().isSyeFallbackTriggerEnabled()) {
                getSonarClientSDK().reportEvent(sonarSyeFallbackMidStreamEvent);
            }
        } catch (Exception e) {
            logError(sonarSyeFallbackMidStreamEvent);
        }
    }

    /**
     * This check mirrors the one in onMetricsAvailable. Because the flag picks exactly one of the
     * two routes when read, a given snapshot or request is not reported twice.
     */
    @Subscribe
    public void handleSyeMetricsEvent(final SyeMetricsEvent syeMetricsEvent) {
        if(getSonarConfig().isSyeMetricsOnCadenceEnabled()) {
            PlayerDLog.devf("Received handleSyeMetricsEvent in SyeEventAdapter");
            reportSyeMetricsEvent(syeMetricsEvent.getSyeMetrics(),
                    syeMetricsEvent.getVideoBitrate(),
                    syeMetricsEvent.getWidthPixel(),
                    syeMetricsEvent.getHeightPixel());
        }
    }

    /**
     * Reported with type UNKNOWN, both boolean details false and every numeric detail zero.
     */
    @Subscribe
    public void handleUnexpectedRebufferEvent(@Nonnull final BufferStartEvent event) {
        final SonarClientSDK sonarClientSDK = getSonarClientSDK();
        final long timestampNanos = event.getEpochTimeStamp().getTotalNanoSeconds();
        final UnexpectedRebufferEvent unexpectedRebufferEvent =
                new UnexpectedRebufferEvent(timestampNanos, RebufferType.UNKNOWN,
                        false,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        getConsumptionId());
        try {
            sonarClientSDK.reportEvent(unexpectedRebufferEvent);
        } catch (Exception e) {
            logError(unexpectedRebufferEvent);
        }
    }

    /**
     * Method used to initialize the SYE event adapter. It registers itself with event busses
     * and shouldn't be called until after {@link SyePlaybackStartEvent} has been fired
     *
     * @param contentEventBus The event bus for receiving Sye-specific / debug events
     * @param videoSpecification The video specification for the playback for when playback starts
     */
    public void initialize(@Nonnull final SingleThreadedEventDispatcher contentEventBus,
                           @Nonnull VideoSpecification videoSpecification) {

        // Flags are reread on every call. If either flag is off, the call returns without
        // registering, and a repeat call after success changes nothing.
        mIsEnabled  = getIsEnabledConfig();
        mIsEnabledOnSye = getIsEnabledOnSyeConfig();

        if (!isEnabled() || !isEnabledOnSye() || isInitialized()) {
            return;
        }

        // The null checks run only after the flag gate, so a disabled adapter accepts null
        // arguments.
        mEventBus = Preconditions.checkNotNull(contentEventBus, "contentEventBus");
        mVideoSpecification = Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        // Bus registration routes the @Subscribe handlers here, and SDK registration routes
        // generatePlayerEvent here.
        mEventBus.registerEventBusHandler(this);
        mSonarClientSDK.registerPlayerEventGeneratorListener(this);
        mIsInitialized = true;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public boolean isEnabledOnSye() {
        return mIsEnabledOnSye;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * Logs only the event's class name, not its content or the exception.
     */
    public void logError(SonarEvent event) {
        PlayerDLog.errorf("SonarSyeEventAdapter: Error reporting event of class %s", event.getClass().getSimpleName());
    }

    /**
     * Used while on-cadence reporting is off. A non-null snapshot is reported with its second
     * argument as the video bitrate and a missing resolution as 0 by 0. The interval, limits, AVQM
     * and point of presence are not reported.
     */
    @Override
    public void onMetricsAvailable(Metrics metricsDo,
                                   int downloadMillis,
                                   int wallClockMillis,
                                   VideoResolution videoResolution,
                                   Integer maxBitrate,
                                   VideoResolution maxVideoResolution,
                                   Avqm avqm,
                                   String pointOfPresence) {
        if (metricsDo != null && !getSonarConfig().isSyeMetricsOnCadenceEnabled()) {
            reportSyeMetricsEvent(metricsDo,
                    downloadMillis,
                    videoResolution != null ? videoResolution.getWidth() : 0,
                    videoResolution != null ? videoResolution.getHeight() : 0);
        }
    }

    /**
     * The old entries are cleared before the new ones are added. A later entry with a duplicate
     * urlSetId overwrites an earlier one, and a null list throws after the map is already cleared.
     */
    public void setSyeUrls(List<SyeCdn> syeUrls) {
        mSyeUrls.clear();
        for (SyeCdn urls : syeUrls) {
            mSyeUrls.put(urls.urlSetId, urls);
        }
    }

    /**
     * Method used to terminate the playback session. Only call this when the device is disconnecting
     * from the Sye player or the player is in a teardown state.
     */
    public void terminate() {
        // Does nothing unless the adapter is initialized with both flags on. Otherwise it reports
        // the end event, unregisters from the bus and the SDK, and clears all three flags so
        // initialize can run again. An exception from reportEvent here is not caught and would
        // skip the unregistering.
        if (isEnabled() && isEnabledOnSye() && isInitialized()) {
            final long timestampNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
            final PlaybackEndedEvent playbackEndedEvent = new PlaybackEndedEvent(timestampNanos);
            getSonarClientSDK().reportEvent(playbackEndedEvent);
            mEventBus.unregisterEventBusHandler(this);
            mSonarClientSDK.unregisterPlayerEventGeneratorListener(this);
            mIsInitialized = false;
            mIsEnabledOnSye = false;
            mIsEnabled = false;
        }
    }

}
