/*
 * Turns player, content and Sonar-bus events into Sonar client SDK events and reports them. The
 * constructor reads the Sonar config once. Only when the SDK is enabled does it keep the three
 * buses and register this adapter as a handler on each; otherwise the buses stay null and nothing
 * is subscribed. Each @Subscribe handler reads fields from the incoming event, converts time units
 * and enums, builds an SDK event and passes it to reportEvent, in most cases logging the event
 * class when reporting throws. Playback start also hands the Sonar player bus to the content and
 * playback buses, and terminate reports playback end and unregisters, using the shared mIsEnabled
 * and mIsInitialized flags.
 */
package com.amazon.avod.media.playback.reporting.sonar;

import com.amazon.avod.content.event.ClusterLabelEvent;
import com.amazon.avod.content.event.ContentBufferDurationEvent;
import com.amazon.avod.content.event.ContentEventBufferFullnessChanged;
import com.amazon.avod.content.event.ContentEventErrorBase;
import com.amazon.avod.content.event.ContentEventFragmentDownloaded;
import com.amazon.avod.content.event.FatalContentEventError;
import com.amazon.avod.content.event.LiveManifestErrorEvent;
import com.amazon.avod.content.event.ManifestFetchedEvent;
import com.amazon.avod.content.event.PublishSonarEventBusEvent;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.event.VideoBitrateCappedEvent;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.sonar.util.SonarUtil;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.BufferStopEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.event.playback.PlayerBufferDurationEvent;
import com.amazon.avod.playback.session.ConsumptionIdProvider;
import com.amazon.avod.sonarclientsdk.SonarClientSDK;
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;
import com.amazon.avod.sonarclientsdk.event.BufferFullnessEvent;
import com.amazon.avod.sonarclientsdk.event.FragmentAcquisitionEvent;
import com.amazon.avod.sonarclientsdk.event.FragmentAcquisitionFailureEvent;
import com.amazon.avod.sonarclientsdk.event.LiveManifestErrorAcquisitionEvent;
import com.amazon.avod.sonarclientsdk.event.ManifestAcquisitionEvent;
import com.amazon.avod.sonarclientsdk.event.PlaybackEndedEvent;
import com.amazon.avod.sonarclientsdk.event.PlaybackStartedEvent;
import com.amazon.avod.sonarclientsdk.event.RetrievedPlaybackUrls;
import com.amazon.avod.sonarclientsdk.event.SonarClusterLabelEvent;
import com.amazon.avod.sonarclientsdk.event.SonarEvent;
import com.amazon.avod.sonarclientsdk.event.SonarPlaybackRestartEvent;
import com.amazon.avod.sonarclientsdk.event.SonarSessionInitTypeEvent;
import com.amazon.avod.sonarclientsdk.event.SonarVideoBitrateCappedEvent;
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEndEvent;
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEvent;
import com.amazon.avod.sonarclientsdk.platform.AssetType;
import com.amazon.avod.sonarclientsdk.platform.event.SonarAudioContentBufferDurationEvent;
import com.amazon.avod.sonarclientsdk.platform.event.SonarPlayerBufferDurationEvent;
import com.amazon.avod.sonarclientsdk.platform.event.SonarVideoContentBufferDurationEvent;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.pvsonaractionservice.RebufferType;
import com.amazon.pvsonaractionservice.contentType;
import com.amazon.pvsonaractionservice.streamingType;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * This class subscribes to events from the content, playback and Sonar player event buses
 * and sends off the relevant event information to the Sonar SDK component.
 */
public class SonarEventAdapter
{
    /**
     * Receives every event this adapter builds; the short constructor takes it from the
     * MediaSystem singleton.
     */
    private final SonarClientSDK mSonarClientSDK;
    private final SonarConfigInterface mSonarConfig;
    private final VideoSpecification mVideoSpecification;
    private final ConsumptionIdProvider mConsumptionIdProvider;
    /**
     * Fixed at construction from the video specification; it selects the live or VOD trigger flag
     * in isTriggerEnabled and is sent in PlaybackStartedEvent.
     */
    private final boolean mIsLive;
    /**
     * Becomes true only after all three buses are registered, and terminate sets it back to false,
     * so terminate can tell whether there is anything to unregister.
     */
    private boolean mIsInitialized = false;
    /**
     * Copy of isSonarSdkEnabled taken once at construction; the handlers never read it, it only
     * gates registration and terminate.
     */
    private boolean mIsEnabled = false;
    /**
     * The three bus fields are assigned only in the enabled branch of the constructor and stay
     * null otherwise, which is why terminate returns early before touching them.
     */
    private SingleThreadedEventDispatcher mContentEventBus;
    private SingleThreadedEventDispatcher mPlaybackEventBus;
    private SingleThreadedEventDispatcher mSonarPlayerEventBus;

    /**
     * Convenience constructor that takes the SDK and its config from the MediaSystem singleton and
     * delegates to the full constructor.
     */
    public SonarEventAdapter(final VideoSpecification videoSpecification,
                      final SingleThreadedEventDispatcher contentEventBus,
                      final SingleThreadedEventDispatcher playbackEventBus,
                      final ConsumptionIdProvider consumptionIdProvider,
                      final SingleThreadedEventDispatcher sonarPlayerEventBus) {
        this(MediaSystem.getInstance().getSonarClientSDK(),
                MediaSystem.getInstance().getSonarConfigInterface(),
                videoSpecification, contentEventBus, playbackEventBus, consumptionIdProvider, sonarPlayerEventBus);
    }

    /**
     * The SDK, config, specification and consumption id provider must be non-null or checkNotNull
     * throws NullPointerException with the parameter name; the bus arguments are checked only when
     * Sonar is enabled, so null buses are accepted while disabled.
     */
    public SonarEventAdapter(final SonarClientSDK sonarClientSDK,
                           final SonarConfigInterface sonarConfig,
                           final VideoSpecification videoSpecification,
                           final SingleThreadedEventDispatcher contentEventBus,
                           final SingleThreadedEventDispatcher playbackEventBus,
                           final ConsumptionIdProvider consumptionIdProvider,
                           final SingleThreadedEventDispatcher sonarPlayerEventBus) {
        mSonarClientSDK = Preconditions.checkNotNull(sonarClientSDK, "sonarClientSDK");
        mSonarConfig = Preconditions.checkNotNull(sonarConfig, "sonarConfig");
        mVideoSpecification = Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        mConsumptionIdProvider = Preconditions.checkNotNull(consumptionIdProvider, "consumptionIdProvider");

        // Must follow the assignment of mVideoSpecification, since the getter reads that field.
        mIsLive = getVideoSpecification().isLiveStream();

        // Must follow the assignment of mSonarConfig, since getEnabledConfig reads the config
        // through getSonarConfig.
        mIsEnabled = getEnabledConfig();

        // On a freshly built object mIsInitialized is still false, so the branch is decided by the
        // enabled flag read just above.
        if (isEnabled() && !isInitialized()) {
            mContentEventBus = Preconditions.checkNotNull(contentEventBus, "contentEventBus");
            mPlaybackEventBus = Preconditions.checkNotNull(playbackEventBus, "playbackEventBus");
            mSonarPlayerEventBus = Preconditions.checkNotNull(sonarPlayerEventBus, "sonarPlayerEventBus");

            // this is where the subscription to playbackEventBus itself and its
            // broadcasted buses occur.
            mContentEventBus.registerEventBusHandler(this);
            mPlaybackEventBus.registerEventBusHandler(this);
            mSonarPlayerEventBus.registerEventBusHandler(this);
            // Set only after all three registrations, so terminate will report the end of playback
            // and unregister from every bus.
            mIsInitialized = true;
        }
    }

    /**
     * Translates the stream type of a ContentEventFragmentDownloaded object to an
     * AssetType value
     *
     * @param fragmentAcquisitionEvent - ContentEventFragmentDownloaded fragment event
     * @return AssetType - translated asset type
     */
    private AssetType getAssetTypeFromFragmentAcquisitionEvent(
            final ContentEventFragmentDownloaded fragmentAcquisitionEvent) {

        // The stream type must be non-null, because switching on a null enum in
        // getAssetTypeFromStreamType throws NullPointerException.
        return getAssetTypeFromStreamType(fragmentAcquisitionEvent.getFragmentInformationHolder()
                .getStreamType());
    }

    /**
     * Translates the stream type of a ContentEventErrorBase object to an
     * AssetType value
     *
     * @param fragmentAcquisitionFailureEvent - ContentEventErrorBase fragment event
     * @return AssetType - translated asset type
     */
    private AssetType getAssetTypeFromFragmentAcquisitionFailureEvent(
            final ContentEventErrorBase fragmentAcquisitionFailureEvent) {

        // Reads the type through the SmoothStreamingURI's stream; handleContentEventErrorBase
        // checks that the URI is non-null before this runs.
        return getAssetTypeFromStreamType(fragmentAcquisitionFailureEvent
                .getSmoothStreamingUri().getStream().getType());
    }

    private AssetType getAssetTypeFromStreamType(final
                                                 StreamType streamType) {

        // Example: SUBTITLES maps to the singular SUBTITLE, VIDEO to VIDEO, and any other constant
        // to UNSUPPORTED; a null stream type throws NullPointerException.
        switch (streamType) {
            case VIDEO:
                return AssetType.VIDEO;
            case AUDIO:
                return AssetType.AUDIO;
            case IMAGE:
                return AssetType.IMAGE;
            case SUBTITLES:
                return AssetType.SUBTITLE;
            default:
                return AssetType.UNSUPPORTED;
        }
    }


    /**
     * Returns an empty string when the provider or its id is null, so Sonar events never receive a
     * null consumption id; the provider is queried up to three times.
     */
    private String getConsumptionId() {
        if (getConsumptionIdProvider() != null && getConsumptionIdProvider().getConsumptionId() != null) {
            return getConsumptionIdProvider().getConsumptionId();
        }
        return "";
    }

    /**
     * Translates the buffer type of a BufferingAnalysis to a Sonar RebufferType
     *
     * @param bufferingAnalysis - analysis holding the buffer type
     * @return RebufferType - translated Sonar rebuffer type
     */
    private RebufferType getSonarRebufferType(final BufferingAnalysis bufferingAnalysis) {
       // A null buffer type would throw NullPointerException in the switch; any type other than
       // the three underruns maps to UNKNOWN.
       final BufferingAnalysis.BufferType bufferType = bufferingAnalysis.getBufferType();

        switch (bufferType) {
            case RENDERER_UNDERRUN:
                return RebufferType.RENDERER_UNDERRUN;
            case VIDEO_CONTENT_UNDERRUN:
                return RebufferType.VIDEO_CONTENT_UNDERRUN;
            case AUDIO_CONTENT_UNDERRUN:
                return RebufferType.AUDIO_CONTENT_UNDERRUN;
            default:
                return RebufferType.UNKNOWN;
        }
    }

    /**
     * Creates a fragment acquisition failure event, and submits it to Sonar.
     *
     * @param contentEventErrorBase - event containing information for failed
     *                                frame acquisition
     */
    private void handleContentEventErrorBase(final ContentEventErrorBase
                                                     contentEventErrorBase) {

        // Events without a url or a smooth streaming uri are not reported.
        if (contentEventErrorBase.getUrl() == null
                || contentEventErrorBase.getSmoothStreamingUri() == null) {
            return;
        }

        // The guard above matters because createFragmentAcquisitionFailureEvent dereferences both
        // the URL and the URI without checking them.
        final FragmentAcquisitionFailureEvent fragmentAcquisitionFailureEvent =
                createFragmentAcquisitionFailureEvent(contentEventErrorBase);

        // An exception from the SDK is caught and only the event class is logged, so it is not
        // rethrown to the bus that delivered the event.
        try {
            getSonarSDK().reportEvent(fragmentAcquisitionFailureEvent);
        } catch (Exception e) {
            logError(fragmentAcquisitionFailureEvent);
        }
    }

    /**
     * Example: a live session with only the VOD flag on gives false, while a VOD session with the
     * VOD flag on gives true; the config is read on every call.
     */
    private boolean isTriggerEnabled() {
        return (isLive() && getSonarConfig().isSonarSdkEnabledOnLive())
                || (!isLive() && getSonarConfig().isSonarSdkEnabledOnVOD());
    }

    /**
     * Posts the Sonar player bus on the content and playback buses; the buses are non-null here
     * only because handlers are subscribed solely in the enabled branch of the constructor.
     */
    private void publishSonarEventBus() {
        mContentEventBus.postEvent(new PublishSonarEventBusEvent(mSonarPlayerEventBus));
        mPlaybackEventBus.postEvent(new PublishSonarEventBusEvent(mSonarPlayerEventBus));
    }

    /**
     * Builds a Sonar fragment acquisition failure event from a content error event.
     *
     * @return FragmentAcquisitionFailureEvent
     */
    public FragmentAcquisitionFailureEvent createFragmentAcquisitionFailureEvent(
            final ContentEventErrorBase event) {
        final SmoothStreamingURI smoothStreamingUri = event.getSmoothStreamingUri();

        // Uses the time carried by the error event, not the current clock.
        final long currentTimeStampInNanos = event.getEpochTimeInNanos();
        final String url = event.getUrl().getUrl();
        final AssetType assetType = getAssetTypeFromFragmentAcquisitionFailureEvent(event);
        // The quality level sent to Sonar is the bitrate of the URI's quality level.
        final int qualityLevel = smoothStreamingUri.getQualityLevel().getBitrate();
        final long downloadChunkSize = smoothStreamingUri.getDownloadChunkSize();
        // Negative chunk sizes are clamped to zero, so -1 becomes 0 while 4096 stays 4096.
        final long chunkSize = downloadChunkSize >= 0 ? downloadChunkSize : 0;

        return new FragmentAcquisitionFailureEvent(currentTimeStampInNanos,
                url,
                assetType,
                qualityLevel,
                chunkSize);
    }

    public ConsumptionIdProvider getConsumptionIdProvider() {
        return mConsumptionIdProvider;
    }

    /**
     * Translates a player ContentType to a Sonar content type
     *
     * @param type - player ContentType enum
     * @return contentType - translated Sonar content type
     */
    public contentType getContentType(final ContentType type) {
        // The default branch has no return and falls out of the switch to NONE; example: Trailer
        // gives TRAILER, any other constant logs an error and gives NONE, and a null type throws
        // NullPointerException.
        switch(type) {
            case Feature:
                return contentType.FEATURE;
            case External:
                return contentType.EXTERNAL;
            case Trailer:
                return contentType.TRAILER;
            case LiveStreaming:
                return contentType.LIVESTREAMING;
            default:
                PlayerDLog.errorf("Sonar: SonarEventAdapter - Unsupported ContentType Enum value of " + type);
        }
        return contentType.NONE;
    }

    /**
     * @param fragmentAcquisitionEvent
     * @return ContentUrl object.
     */
    public ContentUrl getContentUrlFromContentFragmentDownloadEvent(final
                                                  ContentEventFragmentDownloaded fragmentAcquisitionEvent) {
        // May return null; handleContentEventFragmentDownloadedEvent checks for null before
        // reading the origin, CDN and host.
        return fragmentAcquisitionEvent.getFragmentInformationHolder().getContentUrl();
    }

    /**
     * Reads the config each time it is called; the constructor stores the result in mIsEnabled.
     */
    public boolean getEnabledConfig() {
        return getSonarConfig().isSonarSdkEnabled();
    }

    public SonarConfigInterface getSonarConfig() {
        return mSonarConfig;
    }

    public SonarClientSDK getSonarSDK() {
        return mSonarClientSDK;
    }

    public VideoSpecification getVideoSpecification() {
        return mVideoSpecification;
    }

    /*
     * Reports a rebuffer start with its buffering analysis. It is sent if the trigger
     * for the session type (live or VOD) is enabled, or if the rebuffer trigger is
     * enabled for all session types.
     */
    @Subscribe
    public void handleBufferStartEvent(final BufferStartEvent event) {
        // Proceeds if either the trigger for this session type or the all-session-types rebuffer
        // flag is on; example: live session, live flag off, all-types flag on, so the rebuffer is
        // still reported.
        if (!(isTriggerEnabled()) && !getSonarConfig().isRebufferTriggerEnabledForAllSessionTypes()) {
            return;
        }

        // Epoch milliseconds become nanoseconds, e.g. 1,500 ms gives 1,500,000,000 ns; TimeUnit
        // saturates at Long.MAX_VALUE instead of overflowing.
        final long totalNanoSeconds = TimeUnit.MILLISECONDS.toNanos(event.getEpochTimeStamp().getTotalMilliseconds());
        final BufferingAnalysis bufferingAnalysis = event.getBufferingAnalysis();

        // Only the buffer type is translated; every other buffering analysis field is copied
        // unchanged into the Sonar event.
        final UnexpectedRebufferEvent sEvent
                = new UnexpectedRebufferEvent(totalNanoSeconds,
                getSonarRebufferType(bufferingAnalysis),
                bufferingAnalysis.getIsRendererStall(),
                bufferingAnalysis.getIsContentReady(),
                bufferingAnalysis.getPlayHeadNanos(),
                bufferingAnalysis.getAvailVideoBufferNanos(),
                bufferingAnalysis.getAvailAudioBufferNanos(),
                bufferingAnalysis.getLastVideoPlayerPositionNanos(),
                bufferingAnalysis.getLastVideoContentPositionNanos(),
                bufferingAnalysis.getLastAudioPlayerPositionNanos(),
                bufferingAnalysis.getLastAudioContentPositionNanos(),
                getConsumptionId());
        try {
            getSonarSDK().reportEvent(sEvent);
        } catch (Exception e) {
            logError(sEvent);
        }
    }

    @Subscribe
    public void handleBufferStopEvent(final BufferStopEvent event) {
        // Same gate as handleBufferStartEvent, evaluated again against the current config when the
        // rebuffer ends.
        if (!(isTriggerEnabled()) && !getSonarConfig().isRebufferTriggerEnabledForAllSessionTypes()) {
            return;
        }

        final long totalNanoSeconds = TimeUnit.MILLISECONDS.toNanos(event.getEpochTimeStamp().getTotalMilliseconds());

        final UnexpectedRebufferEndEvent sEvent = new UnexpectedRebufferEndEvent(totalNanoSeconds, getConsumptionId());
        try {
            getSonarSDK().reportEvent(sEvent);
        } catch (Exception e) {
            logError(sEvent);
        }
    }

    @Subscribe
    public void handleClusterLabelEvent(final ClusterLabelEvent event) {
        // Cluster labels are reported without any trigger check, using the timestamp carried by
        // the event.
        final SonarClusterLabelEvent sonarEvent = new SonarClusterLabelEvent(event.getTimestamp().getTotalNanoSeconds(), event.getClusterLabel());

        try {
            getSonarSDK().reportEvent(sonarEvent);
        } catch (Exception e) {
            logError(sonarEvent);
        }
    }

    @Subscribe
    public void handleContentBufferDurationEvent(final ContentBufferDurationEvent event) {
        // Only video and audio produce an event; for image, subtitles or other stream types sEvent
        // stays null and nothing is reported.
        SonarEvent sEvent = null;
        if(event.getStreamType() == StreamType.VIDEO) {
            sEvent = new SonarVideoContentBufferDurationEvent(event.getTimestamp().getTotalNanoSeconds(),
                    event.getCurrentBufferDurationMillis(),
                    event.getMaxBufferDurationMillis());
        } else if (event.getStreamType() == StreamType.AUDIO) {
            sEvent = new SonarAudioContentBufferDurationEvent(event.getTimestamp().getTotalNanoSeconds(),
                    event.getCurrentBufferDurationMillis(),
                    event.getMaxBufferDurationMillis());
        }
        if (sEvent != null) {
            try {
                getSonarSDK().reportEvent(sEvent);
            } catch (Exception e) {
                logError(sEvent);
            }
        }
    }

    /**
     * Handles information about how much content is in a Buffer.
     *
     * @param event - a ContentEventBufferFullnessChanged object containing info about the Buffer content
     */
    @Subscribe
    public void handleContentEventBufferFullnessChangedEvent(final ContentEventBufferFullnessChanged event) {
        // Buffer fullness is reported without any trigger check, with both values in nanoseconds
        // as taken from the event.
        final long epochTime = event.getEpochTimeInNanos();
        final long bufferFullnessInNanos = event.getBufferFullnessInNanos();

        final BufferFullnessEvent sEvent = new BufferFullnessEvent(epochTime, bufferFullnessInNanos);
        try {
            getSonarSDK().reportEvent(sEvent);
        } catch (Exception e) {
            logError(sEvent);
        }
    }

    /**
     * Reports a downloaded fragment to Sonar as a fragment acquisition event.
     *
     * @param event - downloaded fragment event holding the fragment information
     */
    @Subscribe
    public void handleContentEventFragmentDownloadedEvent(final ContentEventFragmentDownloaded event) {
        final long currentTimeStamp = event.getEpochTimeInNanos();
        // Negative fragment sizes are clamped to zero, e.g. -1 gives 0 bytes transferred.
        final long bytesTransferred = Math.max(0, event.getFragmentSizeBytes());
        final long timeToFirstByteInNanos = event.getLatencyInNanos();
        final long durationInNanos = event.getDownloadTimeInNanos();
        final long throughputInBps = event.getThroughputInBitsPerSecond();
        final long bitrate = event.getFragmentInformationHolder().getBitrate();
        final int width = event.getFragmentInformationHolder().getWidth();
        final int height = event.getFragmentInformationHolder().getHeight();
        final String url = event.getFragmentInformationHolder().getAbsoluteUrl();
        final AssetType assetType = getAssetTypeFromFragmentAcquisitionEvent(event);
        final ContentUrl contentUrlObject = getContentUrlFromContentFragmentDownloadEvent(event);
        // The consumption id comes from the provider here, with the empty-string fallback from
        // getConsumptionId.
        final String consumptionId = getConsumptionId();


        // Defaults of empty strings keep these event fields non-null when the content URL object
        // is missing or its URL cannot be parsed.
        String originIp = "";
        String origin = "";
        String cdn = "";

        if (contentUrlObject != null) {
            origin = (contentUrlObject.getOrigin() != null) ? contentUrlObject.getOrigin() : "";
            cdn = (contentUrlObject.getCdnName() != null) ? contentUrlObject.getCdnName() : "";
            try {
                // The host is taken from the content URL object, not from the fragment's absolute
                // URL; if parsing throws MalformedURLException, originIp stays empty while origin
                // and cdn keep the values already read.
                URL baseUrl = new URL(contentUrlObject.getUrl());
                originIp = baseUrl.getHost();
            } catch (MalformedURLException e) {
                PlayerDLog.exceptionf(e, "malformed input url %s",contentUrlObject.getUrl());
            }
        }

        // Argument order must match the SDK constructor: throughput before bitrate, duration
        // before time to first byte, and cdn before origin.
        final FragmentAcquisitionEvent sonarEvent = new FragmentAcquisitionEvent(currentTimeStamp,
                                                        throughputInBps,
                                                        bitrate,
                                                        assetType,
                                                        bytesTransferred,
                                                        durationInNanos,
                                                        timeToFirstByteInNanos,
                                                        cdn,
                                                        origin,
                                                        width,
                                                        height,
                                                        consumptionId,
                                                        originIp,
                                                        url);

        try {
            getSonarSDK().reportEvent(sonarEvent);
        } catch (Exception e) {
            logError(sonarEvent);
        }
    }

    @Subscribe
    public void handleFatalContentErrorEvent(final FatalContentEventError event) {
        // Fatal and retriable content errors take the same path and are reported identically as
        // fragment acquisition failures.
        handleContentEventErrorBase(event);
    }

    @Subscribe
    public void handleLiveManifestErrorEvent(final LiveManifestErrorEvent event) {
        // The timestamp is wall-clock milliseconds from System.currentTimeMillis, while most other
        // events here carry nanoseconds.
        final LiveManifestErrorAcquisitionEvent sEvent = new LiveManifestErrorAcquisitionEvent(event.getLiveManifestStatus(), System.currentTimeMillis());
        try {
            getSonarSDK().reportEvent(sEvent);
        } catch (Exception e) {
            logError(sEvent);
        }
    }

    @Subscribe
    public void handleManifestFetchedEvent(final ManifestFetchedEvent event) {
        // Only the current time in milliseconds is reported; nothing from the fetched manifest is
        // read.
        final ManifestAcquisitionEvent sEvent = new ManifestAcquisitionEvent(System.currentTimeMillis());
        try {
            getSonarSDK().reportEvent(sEvent);
        } catch (Exception e) {
            logError(sEvent);
        }
    }

    @Subscribe
    public void handlePlaybackRestartEvent(final PlaybackRestartEvent event) {
        // The timestamp is built before the trigger check, and the event is reported only when the
        // playback restart trigger is on; an exception from the config call is caught and logged
        // too.
        final long now = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        final SonarPlaybackRestartEvent sEvent = new SonarPlaybackRestartEvent(now);
        try {
            if (getSonarConfig().isPlaybackRestartTriggerEnabled()) {
                getSonarSDK().reportEvent(sEvent);
            }
        } catch (Exception e) {
            logError(sEvent);
        }

    }


    @Subscribe
    public void handlePlaybackStartEvent(final PlaybackStartEvent event) {
        // The consumption id comes from the playback start event itself, not from the provider.
        final String consumptionId = event.getConsumptionId();
        final String titleId = getVideoSpecification().getTitleId();
        final contentType ct = getContentType(getVideoSpecification().getContentType());
        final long startPosNanos = event.getEpochTimeStamp().getTotalNanoSeconds();

        RetrievedPlaybackUrls playbackUrls = null;
        // Playback URLs are adapted only when both the audio-video URLs and their failover manager
        // exist; otherwise null is passed to the event.
        if(getVideoSpecification().getAudioVideoUrls() != null
                && getVideoSpecification().getAudioVideoUrls().getFailoverManager() != null)
        {
            playbackUrls =
                    SonarUtil.adaptPlaybackUrls(getVideoSpecification().getAudioVideoUrls().getFailoverManager());
        }

        // The streaming type is always DASH, whatever the video specification holds.
        final PlaybackStartedEvent sEvent =
                new PlaybackStartedEvent(consumptionId,
                        titleId,
                        mIsLive,
                        startPosNanos,
                        streamingType.DASH,
                        ct,
                        playbackUrls);

        try {
            getSonarSDK().reportEvent(sEvent);
        } catch (Exception e) {
            logError(sEvent);
        }
        // Runs after the report, and also when reporting failed, since that exception is caught
        // above.
        publishSonarEventBus();
    }

    @Subscribe
    public void handlePlayerBufferDurationEvent(final PlayerBufferDurationEvent event) {
        // The four buffer durations are passed through in milliseconds, reported without any
        // trigger check.
        final SonarPlayerBufferDurationEvent sEvent = new SonarPlayerBufferDurationEvent(event.getTimestamp().getTotalNanoSeconds(),
                event.getVideoCurrentBufferDurationMillis(),
                event.getVideoMaxBufferDurationMillis(),
                event.getAudioCurrentBufferDurationMillis(),
                event.getAudioMaxBufferDurationMillis());
        try {
            getSonarSDK().reportEvent(sEvent);
        } catch (Exception e) {
            logError(sEvent);
        }
    }

    @Subscribe
    public void handleRetriableContentErrorEvent(final RetriableContentEventError event) {
        handleContentEventErrorBase(event);
    }

    @Subscribe
    public void handleSessionInitEvent(final SessionInitEvent event) {
        // Carries only the session initialization type from the event.
        final SonarSessionInitTypeEvent sEvent = new SonarSessionInitTypeEvent(event.getSessionInitializationType());
        try {
            getSonarSDK().reportEvent(sEvent);
        } catch (Exception e) {
            logError(sEvent);
        }
    }

    @Subscribe
    public void handleVideoBitrateCappedEvent(final VideoBitrateCappedEvent event){
        // The timestamp is wall-clock milliseconds converted to nanoseconds, and the capped
        // bitrate is passed in bits per second.
        final SonarVideoBitrateCappedEvent sEvent = new SonarVideoBitrateCappedEvent(TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis()), event.getCappedBitrateInBps());

        getSonarSDK().reportEvent(sEvent);
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public boolean isLive() {
        return mIsLive;
    }

    /**
     * Logs only the simple class name of the event, e.g. UnexpectedRebufferEvent, without its
     * contents.
     */
    public void logError(final com.amazon.avod.sonarclientsdk.SonarEvent event) {
        PlayerDLog.errorf("SonarEventAdapter: Error reporting event of class " + event.getClass().getSimpleName());
    }

    /**
     * Cleans up, sends off a playback ended event, unregisters event bus consumers, etc.
     */
    public void terminate() {
        // Returns without reporting when Sonar was disabled at construction or terminate already
        // ran, so the null buses of a disabled adapter are never touched.
        if (!isEnabled() || !isInitialized()) {
            return;
        }
        final long timeStamp = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        // The end timestamp is wall-clock milliseconds converted to nanoseconds.
        final PlaybackEndedEvent End = new PlaybackEndedEvent(timeStamp);
        getSonarSDK().reportEvent(End);

        // Unregistering follows the end report, so this adapter receives no further bus events
        // once terminate completes.
        mContentEventBus.unregisterEventBusHandler(this);
        mPlaybackEventBus.unregisterEventBusHandler(this);
        mSonarPlayerEventBus.unregisterEventBusHandler(this);
        // Clearing both flags makes any later terminate call return at once.
        mIsInitialized = false;
        mIsEnabled = false;
    }

}
