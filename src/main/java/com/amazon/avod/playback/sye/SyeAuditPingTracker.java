/*
 * Sends audit ping beacons when playback starts and stops, and on start also reports an audit ping
 * event to the ad identifier reporter. Config values, the advertising info and the HTTP client are
 * captured once in the constructor. start registers the tracker on the playback event bus and stop
 * unregisters it; between the two, each start or stop event picks the first AuditPing, checks that
 * pings are enabled and the URL is non-empty, and then builds the final URL through
 * AdReportingUtils. That URL carries the session and stream IDs, the current time in seconds and
 * the start or stop code, and pingBeacon sends it on the single ping executor. The reporters in
 * AloysiusReporterHolder must already be set when a ping is sent, because its getters throw
 * otherwise.
 */
package com.amazon.avod.playback.sye;

import com.amazon.avod.ads.api.Beacon;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.internal.AdReportingUtils;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.event.playback.AdTrackingAuditPingEvent;
import com.amazon.avod.playback.event.playback.PlaybackStopEvent;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.sye.domain.SyeDomainVendingMachine;
import com.amazon.avod.playback.sye.events.SyePlaybackStartEvent;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.eventbus.Subscribe;

import java.net.URI;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SyeAuditPingTracker {

    private final boolean mIsAuditPingEnabled;
    /**
     * These codes are copied from PlaybackConfig at construction, so later config changes do not
     * reach an existing tracker.
     */
    private final int mAuditPingStartCode;
    private final int mAuditPingStopCode;
    private final int mAuditPingUooStatusOptOutCode;
    private final int mAuditPingUooStatusOptInCode;
    private final ImmutableList<AuditPing> mAuditPingUrls;
    private final String mConsumptionId;
    /**
     * Stays fixed for the tracker's lifetime, so the start and stop pings of one playback share
     * the same session and stream IDs.
     */
    private final String mSessionId;
    private final String mStreamId;
    private final AloysiusReporterHolder mAloysiusReporterHolder;
    private final PlaybackEventTransport mPlaybackEventTransport;
    private final AdReportingUtils mAdReportingUtils;
    private final AdvertisingIdCollector.AdvertisingInfo mAdInfo;
    private final AdHttpClient mAdHttpClient;
    /**
     * Runs the beacon work of pingBeacon. The short constructor creates a new single-thread
     * executor for each tracker.
     */
    private final ExecutorService mPingExecutor;
    private final boolean mUseFreshConsumptionIdForAuditPing;
    private final SyeDomainVendingMachine mSyeDomainVendingMachine;

    public SyeAuditPingTracker(final ImmutableList<AuditPing> auditPingUrls,
                                final String consumptionId,
                                final AloysiusReporterHolder aloysiusReporterHolder,
                                final PlaybackEventTransport playbackEventTransport,
                                final AdvertisingIdCollector advertisingIdCollector,
                                final SyeDomainVendingMachine syeDomainVendingMachine) {
        // Generates a random UUID for both the session ID and the stream ID, and takes the
        // process-wide AdReportingUtils, PlaybackConfig and AdsConfig instances.
        this(auditPingUrls,
             consumptionId,
             aloysiusReporterHolder,
             playbackEventTransport,
             advertisingIdCollector,
             UUID.randomUUID().toString(),
             UUID.randomUUID().toString(),
             Executors.newSingleThreadExecutor(),
             AdReportingUtils.getInstance(),
             PlaybackConfig.INSTANCE,
             AdsConfig.getInstance(),
             syeDomainVendingMachine);
    }

    /**
     * Takes every dependency explicitly and rejects any null argument with NullPointerException
     * before it is stored.
     */
    public SyeAuditPingTracker(final ImmutableList<AuditPing> auditPingUrls,
            final String consumptionId,
            final AloysiusReporterHolder aloysiusReporterHolder,
            final PlaybackEventTransport playbackEventTransport,
            final AdvertisingIdCollector advertisingIdCollector,
            final String sessionId,
            final String streamId,
            final ExecutorService pingExecutor,
            final AdReportingUtils adReportingUtils,
            final PlaybackConfig playbackConfig,
            final AdsConfig adsConfig,
            final SyeDomainVendingMachine syeDomainVendingMachine) {

        mAuditPingUrls = Preconditions.checkNotNull(auditPingUrls, "auditPingUrls");
        mConsumptionId = Preconditions.checkNotNull(consumptionId, "consumptionId");
        mSessionId = Preconditions.checkNotNull(sessionId, "sessionId");
        mStreamId = Preconditions.checkNotNull(streamId, "streamId");
        mAloysiusReporterHolder = Preconditions.checkNotNull(aloysiusReporterHolder, "aloysiusReporterHolder");
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mAdReportingUtils = Preconditions.checkNotNull(adReportingUtils, "adReportingUtils");

        Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mIsAuditPingEnabled = playbackConfig.isAuditPingEnabled();
        mAuditPingStartCode = playbackConfig.getAuditPingStartCode();
        mAuditPingStopCode = playbackConfig.getAuditPingStopCode();
        mAuditPingUooStatusOptOutCode = playbackConfig.getAuditPingUooStatusOptOutCode();
        mAuditPingUooStatusOptInCode = playbackConfig.getAuditPingUooStatusOptInCode();

        Preconditions.checkNotNull(adsConfig, "adsConfig");
        // Builds the HTTP client once; every beacon from this tracker reuses it.
        mAdHttpClient = mAdReportingUtils.createAdHttpClient(adsConfig);

        Preconditions.checkNotNull(advertisingIdCollector, "advertisingIdCollector");
        // Fetches the advertising info once, passing the GPAID fetch timeout converted to
        // milliseconds, and reuses it for every ping URL.
        mAdInfo = advertisingIdCollector.get(adsConfig.getGPAIDFetchTimeOut().getTotalMilliseconds(), false);

        Preconditions.checkNotNull(pingExecutor, "pingExecutor");
        mPingExecutor = pingExecutor;
        Preconditions.checkNotNull(syeDomainVendingMachine, "syeDomainVendingMachine");
        mSyeDomainVendingMachine = syeDomainVendingMachine;

        mUseFreshConsumptionIdForAuditPing = playbackConfig.useFreshConsumptionIdForAuditPing();
    }

    /**
     * Returns true only when audit pings are enabled and the URL is neither null nor empty. When
     * pings are disabled it returns false without logging.
     */
    private boolean checkAuditPingUrl(final String auditPingUrl) {
        if (!mIsAuditPingEnabled) {
            return false;
        }
        if (Strings.isNullOrEmpty(auditPingUrl)) {
            PlayerDLog.warnf("Audit ping url not available");
            return false;
        } else {
            PlayerDLog.devf("Audit ping available");
            return true;
        }
    }

    /**
     * Returns null for an empty list, and both event handlers then send nothing.
     */
    private AuditPing getAuditPing(final ImmutableList<AuditPing> auditPings) {
        // Only the first audit ping available is used for SYE
        return auditPings.isEmpty() ? null : auditPings.get(0);
    }

    private void sendAuditPing(final String auditPingUrl, final int auditPingCode) {
            // The timestamp is the current wall-clock time, converted from milliseconds to seconds
            // through TimeSpan, and is taken again for each ping.
            final String nielsenAuditPingUrl =
                    mAdReportingUtils.constructNielsenAuditPingUrl(mAdInfo, auditPingUrl, mSessionId,
                            mStreamId, TimeSpan.fromMilliseconds(System.currentTimeMillis()).getTotalSeconds(), auditPingCode,
                            mAuditPingUooStatusOptInCode, mAuditPingUooStatusOptOutCode);

            PlayerDLog.logf("SyeAuditPingTracker: audit ping at %s", nielsenAuditPingUrl);

            // A null or empty constructed URL skips the ping silently. URI.create throws
            // IllegalArgumentException on a string that is not a valid URI.
            if (!Strings.isNullOrEmpty(nielsenAuditPingUrl)) {
                final URI auditPingUri = URI.create(nielsenAuditPingUrl);
                final VastTracking auditPingTracker = new VastTracking(VastTrackingEventType.auditPingEvent, null, auditPingUri, null);
                // Only the code value decides this flag. If the start and stop codes were
                // configured to the same number, stop pings would also be flagged as start.
                final boolean isStart = (auditPingCode == mAuditPingStartCode);
                // Both reporters come from the holder at send time, so the holder must be
                // populated before the first event; otherwise getMediaEventReporters throws
                // IllegalStateException.
                mAdReportingUtils.pingBeacon(new Beacon(auditPingTracker, mAdHttpClient), mPingExecutor,
                        mAloysiusReporterHolder.getMediaEventReporters().getAloysiusCustomMetricsReporter(),
                        mAloysiusReporterHolder.getMediaEventReporters().getDiagnosticsReporter(),
                        auditPingUri,
                        isStart);
            }
    }

    @Subscribe
    public void handlePlaybackStartEvent(final SyePlaybackStartEvent syePlaybackStartEvent) {
        PlayerDLog.devf("SyeAuditPingTracker: playback start event received");
        final AuditPing auditPing = getAuditPing(mAuditPingUrls);
        if (auditPing != null) {
            final String auditPingUrl = auditPing.getUrl();
            if (checkAuditPingUrl(auditPingUrl)) {
                sendAuditPing(auditPingUrl, mAuditPingStartCode);
                // When the flag is set, the consumption ID is read from the current SYE domain
                // each time a start event arrives, rather than using the ID fixed at construction.
                final String consumptionId = mUseFreshConsumptionIdForAuditPing ?
                        mSyeDomainVendingMachine.currentSyeDomain().getConsumptionId() : mConsumptionId;
                // Only start events are reported to the ad identifier reporter. Stop events send
                // the ping and report nothing here.
                mAloysiusReporterHolder.getAdIdentifierReporter().onAdTrackingAuditPingEvent(new AdTrackingAuditPingEvent(
                        syePlaybackStartEvent.getEventTimeStamp(), auditPingUrl, consumptionId,
                        auditPing.getAdReportingAgency(), mSessionId, mStreamId));
            }
        }
    }

    @Subscribe
    public void handlePlaybackStopEvent(final PlaybackStopEvent playbackStopEvent) {
        PlayerDLog.devf("SyeAuditPingTracker: playback stop event received");
        final AuditPing auditPing = getAuditPing(mAuditPingUrls);
        if (auditPing != null) {
            final String auditPingUrl = auditPing.getUrl();
            if (checkAuditPingUrl(auditPingUrl)) {
                sendAuditPing(auditPingUrl, mAuditPingStopCode);
            }
        }
    }

    /**
     * Starts tracker
     */
    public void start() {
        // Until this call, neither event handler receives SyePlaybackStartEvent or
        // PlaybackStopEvent, so no pings are sent.
        mPlaybackEventTransport.registerEventBusHandler(this);
    }

    /**
     * Stops tracker
     */
    public void stop() {
        // After this call no further pings are triggered. Beacons already handed to the executor
        // are not cancelled by this method.
        mPlaybackEventTransport.unregisterEventBusHandler(this);
    }
}
