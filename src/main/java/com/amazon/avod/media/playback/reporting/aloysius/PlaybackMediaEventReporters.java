/*
 * Groups the per-playback Aloysius media event reporters and drives their lifecycle. The nested
 * Factory builds the reporters around one shared event queue, registers the periodic ones with a
 * heartbeat scheduler and hands them all to a holder. initialize decides from config and the live
 * flag whether Aloysius runs for the session; if it does, it attaches a media event context,
 * starts the scheduler at the configured heartbeat and initializes each listed reporter in order.
 * terminate undoes this by stopping the scheduler, terminating the reporters and flushing the
 * dispatcher. The insights reporter and the platform capability reporter run whatever the Aloysius
 * flag says.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.content.Context;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusBootstrapLoader;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventDispatcher;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.PeriodicMediaEventScheduler;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerConfig;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.reporting.insights.PlaybackInsightsEventReporter;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.multiplayer.PlatformCapabilityReporter;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.session.ConsumptionIdProvider;
import com.amazon.avod.postmanifest.PostManifestService;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Class holding all the Media Playback related Event Reporters
 */
public class PlaybackMediaEventReporters
{
    /**
     * Reporters in the order the factory added them; initialize, terminate and the session-context
     * step walk this list in that order, so list order is the order reporters start and stop. The
     * holder keeps the caller's list reference rather than a copy.
     */
    private final List<MediaEventReporter> mEventReporters;
    /**
     * Receives the session's media event context in initialize and is flushed at the end of
     * terminate when Aloysius was enabled.
     */
    private final MediaEventDispatcher mMediaEventDispatcher;
    /**
     * Started and stopped only through setCyclicReportingPaused; the factory registers the
     * playback reporter and, when enabled, the upscaling reporter as producers on it before
     * handing it over.
     */
    private final PeriodicMediaEventScheduler mPeriodicMediaEventScheduler;
    /**
     * Initialized in initialize only when config says Aloysius was not bootstrapped at app start.
     */
    private final AloysiusBootstrapLoader mAloysiusBootstrapLoader;
    private final AloysiusInterfaceReporter mAloysiusInterfaceReporter;
    private final AloysiusTimedTextReporter mAloysiusTimedTextReporter;
    /**
     * Receives initializeVideoPlayback before the enabled check, so it is set up with the player
     * and controller even when Aloysius is off for the session.
     */
    private final AloysiusPlaybackReporter mPlaybackReporter;
    private final AloysiusDiagnosticsReporter mDiagnosticsReporter;
    private final AloysiusInteractionReporter mAloysiusInteractionReporter;
    private final AloysiusCustomMetadataReporter mAloysiusCustomMetadataReporter;
    private final AloysiusCustomMetricsReporter mAloysiusCustomMetricsReporter;
    private final AloysiusAdIdentifierReporter mAloysiusAdIdentifierReporter;
    private final AloysiusFailoverReporter mAloysiusFailoverReporter;
    private final AloysiusPlayerHeuristicReporter mAloysiusPlayerHeuristicReporter;
    private final AloysiusDeviceReporter mAloysiusDeviceReporter;
    private final AloysiusPlayerReporter mAloysiusPlayerReporter;
    private final AloysiusContentReporter mAloysiusContentReporter;
    /**
     * Null when the holder comes from the first convenience constructor; initialize then skips its
     * setup call.
     */
    private final AloysiusAcquisitionReporter mAloysiusAcquisitionReporter;
    private final AloysiusStallEventReporter mAloysiusStallEventReporter;
    /**
     * Null when the first convenience constructor is used or when a caller passes none; the getter
     * returns that null as is.
     */
    private final AloysiusErrorEventReporter mAloysiusErrorEventReporter;
    /**
     * Supplies the Aloysius initializer that receives the session's media event context in
     * initialize.
     */
    private final MediaSystem mMediaSystem;
    /**
     * Null unless supplied; Factory.create builds one only when both session-id reporting and the
     * viewport reporter are enabled in config.
     */
    private final AloysiusViewportReporter mAloysiusViewportReporter;
    /**
     * Asked to report capabilities at the start of every terminate call, independent of the
     * Aloysius flag.
     */
    private final PlatformCapabilityReporter mPlatformCapabilityReporter;
    /**
     * Null unless the upscaling reporter was enabled in config when the factory built the holder.
     */
    private final AloysiusUpscalingReporter mAloysiusUpscalingReporter;
    /**
     * Started at the end of every initialize and stopped at the end of every terminate,
     * independent of the Aloysius flag.
     */
    private final PlaybackInsightsEventReporter mPlaybackInsightsEventReporter;
    /**
     * Kept for its getter; event bus registration in initialize matches list entries by exact
     * class, not this field, so Factory.create puts the same instance in both places.
     */
    private final AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;

    /**
     * When null, no reporter is registered or unregistered as a bus handler; only the second
     * convenience constructor and the full constructor can set it.
     */
    @Nullable
    private ContentManagementEventBus mEventBus;

    /**
     * Simple Config for Playback Reporting Aloysius Event Reporters
     */
    public static class PlaybackReportersConfig extends MediaConfigBase {

        /**
         * Heartbeat period read from its configuration key with a default of 10 seconds;
         * setCyclicReportingPaused converts it to milliseconds, so the default starts the
         * scheduler at 10000 ms.
         */
        private final TimeConfigurationValue mHeartBeatInterval =
                newTimeConfigurationValue("playback.aloysius.heartbeat.interval", TimeSpan.fromSeconds(10.0), TimeUnit.SECONDS);

        /**
         * Private so the only instance is the one built inside InstanceHolder.
         */
        private PlaybackReportersConfig() {
        }

        /**
         * Initialization-on-demand holder: the nested class, and with it the config, is created on
         * the first getInstance call, and JVM class-initialization locking makes that creation
         * happen once even across threads.
         */
        public static class InstanceHolder {
            private static final PlaybackReportersConfig mConfig = new PlaybackReportersConfig();

            private InstanceHolder() {
            }
        }

        /**
         * Returns the one shared config; every convenience constructor passes this instance, and
         * only the full constructor accepts another.
         */
        public static PlaybackReportersConfig getInstance() {
            return InstanceHolder.mConfig;
        }

        /**
         * Goes through mHeartBeatInterval on each call instead of holding a TimeSpan here, so each
         * scheduler start asks for the value afresh.
         */
        public TimeSpan getHeartBeatInterval() {
            return mHeartBeatInterval.getValue();
        }
    }

    /**
     * Supplies the enabled, live-only, session-id and bootstrap switches read in initialize and by
     * isAloysiusEnabled.
     */
    private final AloysiusConfig mAloysiusConfig;
    private final PlaybackReportersConfig mPlaybackReportersConfig;
    /**
     * Whether Aloysius reporting is active for this session. The constructor seeds it as for
     * non-live content and initialize recomputes it with the real live flag; terminate uses
     * whichever value was stored last, so after initialize it tears down exactly what initialize
     * started.
     */
    private boolean mIsAloysiusEnabled;

    /**
     * Convenience constructor with no acquisition, error event or viewport reporter and no event
     * bus: it passes null for those four, so initialize skips acquisition setup and no reporter is
     * ever put on a bus. Like the other convenience constructors, it uses the shared
     * PlaybackReportersConfig, the MediaSystem singleton and the insights reporter singleton. It
     * also builds a new PlatformCapabilityReporter from the given custom metadata reporter, the
     * media system's base DRM system and the multi-player platform-capability flag.
     */
    public PlaybackMediaEventReporters(@Nonnull final AloysiusConfig aloysiusConfig,
                                       @Nonnull final List<MediaEventReporter> eventReporters,
                                       @Nonnull final Set<MediaEventProducer> mediaEventProducers,
                                       @Nonnull final MediaEventDispatcher mediaEventDispatcher,
                                       @Nonnull final PeriodicMediaEventScheduler periodicMediaEventScheduler,
                                       @Nonnull final AloysiusBootstrapLoader aloysiusBootstrapLoader,
                                       @Nonnull final AloysiusInterfaceReporter aloysiusInterfaceReporter,
                                       @Nonnull final AloysiusTimedTextReporter aloysiusTimedTextReporter,
                                       @Nonnull final AloysiusPlaybackReporter playbackReporter,
                                       @Nonnull final AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter,
                                       @Nonnull final AloysiusInteractionReporter aloysiusInteractionReporter,
                                       @Nonnull final AloysiusCustomMetadataReporter customMetadataReporter,
                                       @Nonnull final AloysiusCustomMetricsReporter customMetricsReporter,
                                       @Nonnull final AloysiusAdIdentifierReporter adIdentifierReporter,
                                       @Nonnull final AloysiusFailoverReporter failoverReporter,
                                       @Nonnull final AloysiusDeviceReporter aloysiusDeviceReporter,
                                       @Nonnull final AloysiusPlayerHeuristicReporter playerHeuristicReporter,
                                       @Nonnull final AloysiusContentReporter contentReporter,
                                       @Nonnull final AloysiusStallEventReporter aloysiusStallEventReporter,
                                       @Nonnull final AloysiusPlayerReporter aloysiusPlayerReporter,
                                       @Nullable final AloysiusUpscalingReporter aloysiusUpscalingReporter,
                                       @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter) {
        this(aloysiusConfig, PlaybackReportersConfig.getInstance(), eventReporters, mediaEventProducers, mediaEventDispatcher,
                periodicMediaEventScheduler, aloysiusBootstrapLoader, aloysiusInterfaceReporter, aloysiusTimedTextReporter,
                playbackReporter, aloysiusDiagnosticsReporter, aloysiusInteractionReporter, customMetadataReporter, customMetricsReporter,
                adIdentifierReporter, failoverReporter, aloysiusDeviceReporter,
                playerHeuristicReporter, contentReporter, null,
                aloysiusStallEventReporter, null, aloysiusPlayerReporter,
                null, MediaSystem.getInstance(),
                new PlatformCapabilityReporter(customMetadataReporter, MediaSystem.getInstance().getBaseDrmSystem(),
                        MultiPlayerConfig.INSTANCE.shouldReportPlatformCapabilities()),
                aloysiusUpscalingReporter, PlaybackInsightsEventReporter.getInstance(),
                aloysiusMicroTraceReporter, null); // Aloysius[Acquisition|Error|Viewport]Reporter is not used in this case.
    }

    /**
     * Same defaults as the first constructor, but it forwards the acquisition, error event and
     * viewport reporters and the event bus; Factory.create uses this one, so the micro-trace
     * reporter it builds gets registered on the bus.
     */
    public PlaybackMediaEventReporters(@Nonnull final AloysiusConfig aloysiusConfig,
                                       @Nonnull final List<MediaEventReporter> eventReporters,
                                       @Nonnull final Set<MediaEventProducer> mediaEventProducers,
                                       @Nonnull final MediaEventDispatcher mediaEventDispatcher,
                                       @Nonnull final PeriodicMediaEventScheduler periodicMediaEventScheduler,
                                       @Nonnull final AloysiusBootstrapLoader aloysiusBootstrapLoader,
                                       @Nonnull final AloysiusInterfaceReporter aloysiusInterfaceReporter,
                                       @Nonnull final AloysiusTimedTextReporter aloysiusTimedTextReporter,
                                       @Nonnull final AloysiusPlaybackReporter playbackReporter,
                                       @Nonnull final AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter,
                                       @Nonnull final AloysiusInteractionReporter aloysiusInteractionReporter,
                                       @Nonnull final AloysiusCustomMetadataReporter customMetadataReporter,
                                       @Nonnull final AloysiusCustomMetricsReporter customMetricsReporter,
                                       @Nonnull final AloysiusAdIdentifierReporter adIdentifierReporter,
                                       @Nonnull final AloysiusFailoverReporter failoverReporter,
                                       @Nonnull final AloysiusDeviceReporter aloysiusDeviceReporter,
                                       @Nonnull final AloysiusPlayerHeuristicReporter playerHeuristicReporter,
                                       @Nonnull final AloysiusContentReporter contentReporter,
                                       @Nullable final AloysiusAcquisitionReporter aloysiusAcquisitionReporter,
                                       @Nonnull final AloysiusStallEventReporter aloysiusStallEventReporter,
                                       @Nullable final AloysiusErrorEventReporter aloysiusErrorEventReporter,
                                       @Nonnull final AloysiusPlayerReporter aloysiusPlayerReporter,
                                       @Nullable final AloysiusViewportReporter aloysiusViewportReporter,
                                       @Nullable final AloysiusUpscalingReporter aloysiusUpscalingReporter,
                                       @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter,
                                       @Nullable final ContentManagementEventBus eventBus) {
        this(aloysiusConfig, PlaybackReportersConfig.getInstance(), eventReporters, mediaEventProducers, mediaEventDispatcher,
                periodicMediaEventScheduler, aloysiusBootstrapLoader, aloysiusInterfaceReporter, aloysiusTimedTextReporter,
                playbackReporter, aloysiusDiagnosticsReporter, aloysiusInteractionReporter, customMetadataReporter, customMetricsReporter,
                adIdentifierReporter, failoverReporter, aloysiusDeviceReporter,
                playerHeuristicReporter, contentReporter, aloysiusAcquisitionReporter,
                aloysiusStallEventReporter, aloysiusErrorEventReporter, aloysiusPlayerReporter,
                aloysiusViewportReporter, MediaSystem.getInstance(),
                new PlatformCapabilityReporter(customMetadataReporter, MediaSystem.getInstance().getBaseDrmSystem(),
                        MultiPlayerConfig.INSTANCE.shouldReportPlatformCapabilities()),
                aloysiusUpscalingReporter, PlaybackInsightsEventReporter.getInstance(),
                aloysiusMicroTraceReporter, eventBus);
    }

    /**
     * Same as the previous constructor without an event bus, so initialize and terminate skip bus
     * registration while every reporter is still forwarded.
     */
    public PlaybackMediaEventReporters(@Nonnull final AloysiusConfig aloysiusConfig,
                                       @Nonnull final List<MediaEventReporter> eventReporters,
                                       @Nonnull final Set<MediaEventProducer> mediaEventProducers,
                                       @Nonnull final MediaEventDispatcher mediaEventDispatcher,
                                       @Nonnull final PeriodicMediaEventScheduler periodicMediaEventScheduler,
                                       @Nonnull final AloysiusBootstrapLoader aloysiusBootstrapLoader,
                                       @Nonnull final AloysiusInterfaceReporter aloysiusInterfaceReporter,
                                       @Nonnull final AloysiusTimedTextReporter aloysiusTimedTextReporter,
                                       @Nonnull final AloysiusPlaybackReporter playbackReporter,
                                       @Nonnull final AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter,
                                       @Nonnull final AloysiusInteractionReporter aloysiusInteractionReporter,
                                       @Nonnull final AloysiusCustomMetadataReporter customMetadataReporter,
                                       @Nonnull final AloysiusCustomMetricsReporter customMetricsReporter,
                                       @Nonnull final AloysiusAdIdentifierReporter adIdentifierReporter,
                                       @Nonnull final AloysiusFailoverReporter failoverReporter,
                                       @Nonnull final AloysiusDeviceReporter aloysiusDeviceReporter,
                                       @Nonnull final AloysiusPlayerHeuristicReporter playerHeuristicReporter,
                                       @Nonnull final AloysiusContentReporter contentReporter,
                                       @Nullable final AloysiusAcquisitionReporter aloysiusAcquisitionReporter,
                                       @Nonnull final AloysiusStallEventReporter aloysiusStallEventReporter,
                                       @Nullable final AloysiusErrorEventReporter aloysiusErrorEventReporter,
                                       @Nonnull final AloysiusPlayerReporter aloysiusPlayerReporter,
                                       @Nullable final AloysiusViewportReporter aloysiusViewportReporter,
                                       @Nullable final AloysiusUpscalingReporter aloysiusUpscalingReporter,
                                       @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter) {
        this(aloysiusConfig, PlaybackReportersConfig.getInstance(), eventReporters, mediaEventProducers, mediaEventDispatcher,
                periodicMediaEventScheduler, aloysiusBootstrapLoader, aloysiusInterfaceReporter, aloysiusTimedTextReporter,
                playbackReporter, aloysiusDiagnosticsReporter, aloysiusInteractionReporter, customMetadataReporter, customMetricsReporter,
                adIdentifierReporter, failoverReporter, aloysiusDeviceReporter,
                playerHeuristicReporter, contentReporter, aloysiusAcquisitionReporter,
                aloysiusStallEventReporter, aloysiusErrorEventReporter, aloysiusPlayerReporter,
                aloysiusViewportReporter, MediaSystem.getInstance(),
                new PlatformCapabilityReporter(customMetadataReporter, MediaSystem.getInstance().getBaseDrmSystem(),
                        MultiPlayerConfig.INSTANCE.shouldReportPlatformCapabilities()),
                aloysiusUpscalingReporter, PlaybackInsightsEventReporter.getInstance(),
                aloysiusMicroTraceReporter, null);
    }

    /**
     * Full constructor taking every dependency explicitly
     */
    @VisibleForTesting
    public PlaybackMediaEventReporters(@Nonnull final AloysiusConfig aloysiusConfig,
                                       @Nonnull final PlaybackReportersConfig playbackReportersConfig,
                                       @Nonnull final List<MediaEventReporter> eventReporters,
                                       @Nonnull final Set<MediaEventProducer> mediaEventProducers,
                                       @Nonnull final MediaEventDispatcher mediaEventDispatcher,
                                       @Nonnull final PeriodicMediaEventScheduler periodicMediaEventScheduler,
                                       @Nonnull final AloysiusBootstrapLoader aloysiusBootstrapLoader,
                                       @Nonnull final AloysiusInterfaceReporter aloysiusInterfaceReporter,
                                       @Nonnull final AloysiusTimedTextReporter aloysiusTimedTextReporter,
                                       @Nonnull final AloysiusPlaybackReporter playbackReporter,
                                       @Nonnull final AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter,
                                       @Nonnull final AloysiusInteractionReporter aloysiusInteractionReporter,
                                       @Nonnull final AloysiusCustomMetadataReporter customMetadataReporter,
                                       @Nonnull final AloysiusCustomMetricsReporter customMetricsReporter,
                                       @Nonnull final AloysiusAdIdentifierReporter adIdentifierReporter,
                                       @Nonnull final AloysiusFailoverReporter failoverReporter,
                                       @Nonnull final AloysiusDeviceReporter aloysiusDeviceReporter,
                                       @Nonnull final AloysiusPlayerHeuristicReporter playerHeuristicReporter,
                                       @Nonnull final AloysiusContentReporter contentReporter,
                                       @Nullable final AloysiusAcquisitionReporter aloysiusAcquisitionReporter,
                                       @Nonnull final AloysiusStallEventReporter aloysiusStallEventReporter,
                                       @Nullable final AloysiusErrorEventReporter aloysiusErrorEventReporter,
                                       @Nonnull final AloysiusPlayerReporter aloysiusPlayerReporter,
                                       @Nullable final AloysiusViewportReporter aloysiusViewportReporter,
                                       @Nonnull final MediaSystem mediaSystem,
                                       @Nonnull final PlatformCapabilityReporter platformCapabilityReporter,
                                       @Nullable final AloysiusUpscalingReporter aloysiusUpscalingReporter,
                                       @Nonnull final PlaybackInsightsEventReporter playbackInsightsEventReporter,
                                       @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter,
                                       @Nullable final ContentManagementEventBus eventBus) {
        // Each required dependency is null-checked and throws a NullPointerException naming the
        // argument; the acquisition, error event, viewport and upscaling reporters and the event
        // bus are stored as given, so the code that reads them must handle null.
        mAloysiusConfig = Preconditions.checkNotNull(aloysiusConfig, "aloysiusConfig");
        // Seeds the flag with isLive false. For example, with Aloysius enabled and live-only on
        // this gives (false || false) && true = false, so a terminate call before initialize skips
        // reporter teardown.
        mIsAloysiusEnabled = isAloysiusEnabled(mAloysiusConfig, false);
        mPlaybackReportersConfig = Preconditions.checkNotNull(playbackReportersConfig, "playbackReportersConfig");
        mEventReporters = Preconditions.checkNotNull(eventReporters, "eventReporters");
        mMediaEventDispatcher = Preconditions.checkNotNull(mediaEventDispatcher, "mediaEventDispatcher");
        mPeriodicMediaEventScheduler = Preconditions.checkNotNull(periodicMediaEventScheduler, "periodicMediaEventScheduler");
        mAloysiusBootstrapLoader = Preconditions.checkNotNull(aloysiusBootstrapLoader, "aloysiusBootstrapLoader");
        mAloysiusInterfaceReporter = Preconditions.checkNotNull(aloysiusInterfaceReporter, "aloysiusInterfaceReporter");
        mAloysiusTimedTextReporter = Preconditions.checkNotNull(aloysiusTimedTextReporter, "aloysiusTimedTextReporter");
        mPlaybackReporter = Preconditions.checkNotNull(playbackReporter, "playbackReporter");
        mDiagnosticsReporter = Preconditions.checkNotNull(aloysiusDiagnosticsReporter, "diagnosticsReporter");
        mAloysiusInteractionReporter = Preconditions.checkNotNull(aloysiusInteractionReporter, "aloysiusInteractionReporter");
        mAloysiusCustomMetadataReporter = Preconditions.checkNotNull(customMetadataReporter, "aloysiusCustomMetadataReporter");
        mAloysiusCustomMetricsReporter = Preconditions.checkNotNull(customMetricsReporter, "aloysiusCustomMetricsReporter");
        Preconditions.checkNotNull(mediaEventProducers, "mediaEventProducers");
        mAloysiusAdIdentifierReporter = Preconditions.checkNotNull(adIdentifierReporter, "aloysiusAdIdentifierReporter");
        mAloysiusFailoverReporter = Preconditions.checkNotNull(failoverReporter, "aloysiusFailoverReporter");
        mAloysiusPlayerHeuristicReporter = Preconditions.checkNotNull(playerHeuristicReporter, "heuristicReporter");
        mAloysiusDeviceReporter = Preconditions.checkNotNull(aloysiusDeviceReporter, "aloysiusDeviceReporter");
        mAloysiusPlayerReporter = Preconditions.checkNotNull(aloysiusPlayerReporter, "aloysiusPlayerReporter");
        mAloysiusContentReporter = Preconditions.checkNotNull(contentReporter, "aloysiusContentReporter");
        mAloysiusAcquisitionReporter = aloysiusAcquisitionReporter;
        mAloysiusStallEventReporter = Preconditions.checkNotNull(aloysiusStallEventReporter, "aloysiusStallEventReporter");
        mAloysiusErrorEventReporter = aloysiusErrorEventReporter;
        mMediaSystem = Preconditions.checkNotNull(mediaSystem, "mediaSystem");
        mAloysiusViewportReporter = aloysiusViewportReporter;
        mPlatformCapabilityReporter = Preconditions.checkNotNull(platformCapabilityReporter, "platformCapabilityReporter");
        mAloysiusUpscalingReporter = aloysiusUpscalingReporter;
        mPlaybackInsightsEventReporter = Preconditions.checkNotNull(playbackInsightsEventReporter, "playbackInsightsEventReporter");
        mAloysiusMicroTraceReporter = Preconditions.checkNotNull(aloysiusMicroTraceReporter, "AloysiusMicroTraceReporter");
        mEventBus = eventBus;
    }

    /**
     * Initialize Event Reporters
     * @param videoPlayer video player instance
     * @param playbackExperienceController playback experience controller instance
     * @param isLive is live content
     */
    public void initialize(@Nullable final VideoPlayer videoPlayer,
                           @Nonnull final PlaybackExperienceController playbackExperienceController,
                           final boolean isLive,
                           @Nullable final String sessionId,
                           final boolean isCached,
                           final boolean isOffline) {
        // Cache whether Aloysius is enabled or not for use in terminate()
        mIsAloysiusEnabled = isAloysiusEnabled(mAloysiusConfig, isLive);
        // The playback and acquisition setup calls run before the enabled check, so they happen on
        // every initialize whatever the Aloysius flag.
        if (mPlaybackReporter != null) {
            mPlaybackReporter.initializeVideoPlayback(videoPlayer, playbackExperienceController, isLive);
        }

        // Null when the holder came from the first convenience constructor, in which case
        // acquisition setup is skipped.
        if (mAloysiusAcquisitionReporter != null) {
            mAloysiusAcquisitionReporter.initializeVideoPlayback(playbackExperienceController);
        }

        // Everything in this block runs only when Aloysius is on for the session; otherwise
        // initialize does just the two setup calls above and the insights start below.
        if (mIsAloysiusEnabled) {
            // One context is built and pushed to every listed reporter, the media system's
            // Aloysius initializer, the dispatcher's batch listener and the post-manifest service,
            // all before any reporter.initialize call, so reporters already hold the session id
            // and the cache and offline flags when they start.
            if (mAloysiusConfig.shouldReportSessionId()) {
                final MediaEventContext mediaEventContext = MediaEventContext.Companion.createMediaEventContext(sessionId,
                        (videoPlayer != null) ? videoPlayer.getPlayerInstanceId() : null, isCached, isOffline);
                for (final MediaEventReporter reporter : mEventReporters) {
                    reporter.setMediaEventContext(mediaEventContext);
                }
                mMediaSystem.getAloysiusInitializer().updateMediaEventContext(mediaEventContext);
                mMediaEventDispatcher.updateBatchDispatcherListener(mediaEventContext);
                PostManifestService.getInstance().setMediaEventContext(mediaEventContext);
            }
            // When Aloysius was bootstrapped at app start the loader is not touched; otherwise the
            // loader is initialized first, then the scheduler starts, then the reporters start.
            if (mAloysiusConfig.shouldBootstrapAtAppStart()) {
                // The scheduler starts before any reporter initializes, at the heartbeat interval
                // from PlaybackReportersConfig.
                setCyclicReportingPaused(false);
                for (final MediaEventReporter reporter : mEventReporters) {
                    // The class test is exact, so only a reporter whose runtime class is
                    // AloysiusMicroTraceReporter itself (not a subclass) is registered, and only
                    // when a bus was supplied; registration comes before that reporter's
                    // initialize.
                    if (mEventBus != null && reporter.getClass() == AloysiusMicroTraceReporter.class) {
                        mEventBus.registerEventBusHandler(reporter);
                    }
                    reporter.initialize();
                }
            } else {
                // In this branch the loader is initialized on every call to initialize, before
                // anything else in the block.
                mAloysiusBootstrapLoader.initialize();
                setCyclicReportingPaused(false);
                for (final MediaEventReporter reporter : mEventReporters) {
                    if (mEventBus != null && reporter.getClass() == AloysiusMicroTraceReporter.class) {
                        mEventBus.registerEventBusHandler(reporter);
                    }
                    reporter.initialize();
                }
            }
        }
        // Runs on every initialize whether or not Aloysius is enabled, matching the unconditional
        // stop in terminate.
        mPlaybackInsightsEventReporter.startActiveReporting();
    }

    /**
     * @param paused whether to pause the scheduler.
     */
    public void setCyclicReportingPaused(final boolean paused) {
        // true stops the scheduler; false starts it with the heartbeat in milliseconds, so the
        // default 10 seconds gives 10000. initialize calls this with false and terminate with
        // true.
        if ( paused ) {
            mPeriodicMediaEventScheduler.stop();
        } else {
            mPeriodicMediaEventScheduler.start(
                    mPlaybackReportersConfig.getHeartBeatInterval().getTotalMilliseconds());
        }
    }

    /**
     * Clean up state captured between state changes
     */
    public void terminate() {
        // Capabilities are reported first on every terminate, before and regardless of the
        // Aloysius flag.
        mPlatformCapabilityReporter.reportCapabilities();
        // Only terminate the Event Reporters if it was previously initialized, already active
        if (mIsAloysiusEnabled) {
            // The scheduler stops before any reporter terminates, so the heartbeat does not go on
            // driving producers that are being torn down.
            setCyclicReportingPaused(true);

            for (final MediaEventReporter reporter : mEventReporters) {
                // Mirrors the registration in initialize with the same exact-class test and the
                // same bus; unregistering comes before that reporter's terminate.
                if (mEventBus != null && reporter.getClass() == AloysiusMicroTraceReporter.class) {
                    mEventBus.unregisterEventBusHandler(reporter);
                }
                // Terminate the reporter now that its been unregistered
                reporter.terminate();
            }

            // Force an attempt to flush all reported data
            mMediaEventDispatcher.flush();
        }
        // Stopped on every terminate, matching the unconditional start in initialize.
        mPlaybackInsightsEventReporter.stopActiveReporting();
    }

    /**
     * On when the global switch is on and either live-only mode is off or the content is live.
     * With the switch on: live-only off and on-demand content gives true, live-only on and
     * on-demand content gives false, live-only on and live content gives true. With the switch off
     * the result is always false.
     */
    private boolean isAloysiusEnabled(@Nonnull final AloysiusConfig aloysiusConfig, final boolean isLive) {
        return (!aloysiusConfig.isLiveContentOnlyEnabled() || isLive) && aloysiusConfig.isAloysiusEnabled();
    }

    /**
     * @return Ad IdentifierReporter
     */
    @Nonnull
    public AloysiusAdIdentifierReporter getAloysiusAdIdentifierReporter() {
        return mAloysiusAdIdentifierReporter;
    }

    /**
     * @return Custom Metadata Reporter
     */
    @Nonnull
    public AloysiusCustomMetadataReporter getAloysiusCustomMetadataReporter() {
        return mAloysiusCustomMetadataReporter;
    }

    /**
     * @return Custom Metrics Reporter
     */
    @Nonnull
    public AloysiusCustomMetricsReporter getAloysiusCustomMetricsReporter() {
        return mAloysiusCustomMetricsReporter;
    }

    /**
     * @return Device Reporter
     */
    @Nonnull
    public AloysiusDeviceReporter getAloysiusDeviceReporter() {
        return mAloysiusDeviceReporter;
    }

    /**
     * @return AloysiusErrorEventReporter or null if reporter not provided
     */
    @Nullable
    public AloysiusErrorEventReporter getAloysiusErrorEventReporter() {
        // Null when the holder came from the first convenience constructor or was given no error
        // reporter; Factory.create always supplies one.
        return mAloysiusErrorEventReporter;
    }

    /**
     * @return Failover Reporter
     */
    @Nonnull
    public AloysiusFailoverReporter getAloysiusFailoverReporter() {
        return mAloysiusFailoverReporter;
    }

    /**
     * @return InteractionReporter
     */
    @Nonnull
    public AloysiusInteractionReporter getAloysiusInteractionReporter() {
        return mAloysiusInteractionReporter;
    }

    /**
     * @return InterfaceReporter
     */
    @Nonnull
    public AloysiusInterfaceReporter getAloysiusInterfaceReporter() {
        return mAloysiusInterfaceReporter;
    }

    /**
     * @return AloysiusMicroTraceReporter
     */
    @Nonnull
    public AloysiusMicroTraceReporter getAloysiusMicroTraceReporter() {
        return mAloysiusMicroTraceReporter;
    }

    /**
     * @return PlayerHeuristicReporter
     */
    @Nonnull
    public AloysiusPlayerHeuristicReporter getAloysiusPlayerHeuristicReporter() {
        return mAloysiusPlayerHeuristicReporter;
    }

    /**
     * @return PlayerReporter
     */
    @Nonnull
    public AloysiusPlayerReporter getAloysiusPlayerReporter() {
        return mAloysiusPlayerReporter;
    }

    /**
     * @return StallEventReporter
     */
    @Nonnull
    public AloysiusStallEventReporter getAloysiusStallEventReporter() {
        return mAloysiusStallEventReporter;
    }

    /**
     * @return TimedTextReporter
     */
    @Nonnull
    public AloysiusTimedTextReporter getAloysiusTimedTextReporter() {
        return mAloysiusTimedTextReporter;
    }

    /**
     * @return UpscalingReporter
     */
    @Nullable
    public AloysiusUpscalingReporter getAloysiusUpscalingReporter() {
        // Null when the upscaling reporter was not enabled in config at factory time.
        return mAloysiusUpscalingReporter;
    }

    /**
     * @return ViewportReporter
     */
    @Nullable
    public AloysiusViewportReporter getAloysiusViewportReporter() {
        // Null unless both session-id reporting and the viewport reporter were enabled in config
        // at factory time, and always null from the first convenience constructor.
        return mAloysiusViewportReporter;
    }

    /**
     * @return ContentReporter
     */
    @Nonnull
    public AloysiusContentReporter getContentReporter() {
        // Always returned, but Factory.create lists the content reporter for lifecycle calls only
        // when a playback event transport was given; without one this holder never initializes or
        // terminates it.
        return mAloysiusContentReporter;
    }

    /**
     * @return DiagnosticsReporter
     */
    @Nonnull
    public AloysiusDiagnosticsReporter getDiagnosticsReporter() {
        return mDiagnosticsReporter;
    }

    /**
     * @return PlaybackReporter
     */
    @Nonnull
    public AloysiusPlaybackReporter getPlaybackReporter() {
        // Returned even when Aloysius is disabled; it still received initializeVideoPlayback in
        // initialize.
        return mPlaybackReporter;
    }

    /**
     * Simple Factory Class for Creating Aloysius Media Event Reporters
     */
    public static class Factory {
        protected final AloysiusConfig mAloysiusConfig;
        /**
         * One queue shared by every reporter this factory creates, both in create and in the
         * standalone create methods.
         */
        protected final MediaEventQueue mEventQueue;
        protected final MediaEventDispatcher mMediaEventDispatcher;
        /**
         * Asked for a scheduler on each create call; the scheduler it gives is the one that holder
         * starts and stops.
         */
        protected final Provider<PeriodicMediaEventScheduler> mPeriodicSchedulerProvider;
        /**
         * Passed unchanged to each holder this factory creates.
         */
        protected final Set<MediaEventProducer> mProducers;
        protected final AloysiusBootstrapLoader mAloysiusBootstrapLoader;
        protected final Context mContext;
        /**
         * One tracker instance given to the playback reporter and to every interaction reporter
         * this factory creates.
         */
        protected final AloysiusPlaybackStateTracker mAloysiusPlaybackStateTracker;
        /**
         * The same device reporter instance goes to every holder, unlike most other reporters,
         * which create builds fresh on each call.
         */
        protected final AloysiusDeviceReporter mAloysiusDeviceReporter;
        protected final RendererSchemeController mRendererSchemeController;

        public Factory(@Nonnull final MediaEventQueue eventQueue,
                       @Nonnull final MediaEventDispatcher mediaEventDispatcher,
                       @Nonnull final Provider<PeriodicMediaEventScheduler> periodicSchedulerProvider,
                       @Nonnull final Set<MediaEventProducer> producers,
                       @Nonnull final AloysiusBootstrapLoader aloysiusBootstrapLoader,
                       @Nonnull final Context context,
                       @Nonnull final AloysiusDeviceReporter aloysiusDeviceReporter,
                       @Nonnull final RendererSchemeController rendererSchemeController) {
            // Uses the shared AloysiusConfig and one new AloysiusPlaybackStateTracker, which every
            // reporter from this factory that takes a tracker then shares.
            this(AloysiusConfig.getInstance(), eventQueue, mediaEventDispatcher, periodicSchedulerProvider, producers, aloysiusBootstrapLoader, context,
                    new AloysiusPlaybackStateTracker(), aloysiusDeviceReporter, rendererSchemeController);
        }

        public Factory(@Nonnull final AloysiusConfig aloysiusconfig,
                       @Nonnull final MediaEventQueue eventQueue,
                       @Nonnull final MediaEventDispatcher mediaEventDispatcher,
                       @Nonnull final Provider<PeriodicMediaEventScheduler> periodicSchedulerProvider,
                       @Nonnull final Set<MediaEventProducer> producers,
                       @Nonnull final AloysiusBootstrapLoader aloysiusBootstrapLoader,
                       @Nonnull final Context context,
                       @Nonnull final AloysiusPlaybackStateTracker playbackStateTracker,
                       @Nonnull final AloysiusDeviceReporter aloysiusDeviceReporter,
                       @Nonnull final RendererSchemeController rendererSchemeController) {
            // Every dependency is null-checked here, so the create methods can use the fields
            // without further checks.
            mAloysiusConfig = Preconditions.checkNotNull(aloysiusconfig, "aloysiusConfig");
            mEventQueue = Preconditions.checkNotNull(eventQueue, "eventQueue");
            mMediaEventDispatcher = Preconditions.checkNotNull(mediaEventDispatcher, "mediaEventDispatcher");
            mPeriodicSchedulerProvider = Preconditions.checkNotNull(periodicSchedulerProvider, "periodicSchedulerProvider");
            mProducers = Preconditions.checkNotNull(producers, "producers");
            mAloysiusBootstrapLoader = Preconditions.checkNotNull(aloysiusBootstrapLoader, "aloysiusBootstrapLoader");
            mContext = Preconditions.checkNotNull(context, "context");
            mAloysiusPlaybackStateTracker = Preconditions.checkNotNull(playbackStateTracker, "aloysiusBootstrapLoader");
            mAloysiusDeviceReporter = Preconditions.checkNotNull(aloysiusDeviceReporter, "aloysiusDeviceReporter");
            mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        }

        /**
         * Create the default event reporters and register the periodic ones with the scheduler.
         *
         * @param eventBus        Content Manager Event Bus passed to the playback reporters.
         * @param audioTrackHelper playback event transport; may be null
         * @param adEventTransport event transport instance specifically for ad events
         * @param consumptionIdProvider session's ConsumptionIdProvider instance
         * @param isLive whether the content is live
         * @return PlaybackMediaEventReporters instance holding the created reporters
         */
        public PlaybackMediaEventReporters create(@Nonnull final ContentManagementEventBus eventBus,
                                                  @Nullable final PlaybackEventTransport audioTrackHelper,
                                                  @Nullable final AdEventTransport adEventTransport,
                                                  @Nullable final ConsumptionIdProvider consumptionIdProvider,
                                                  final boolean isLive) {
            // Order of additions is the order the holder initializes and terminates reporters:
            // acquisition first, micro-trace last.
            final List<MediaEventReporter> eventReporters = new LinkedList<>();

            Preconditions.checkNotNull(mEventQueue, "eventQueue");
            final AloysiusAcquisitionReporter aloysiusAcquisitionReporter
                    = new AloysiusAcquisitionReporter(mEventQueue, eventBus, adEventTransport, consumptionIdProvider);
            eventReporters.add(aloysiusAcquisitionReporter);

            // The holder receives this scheduler, and the producers added to it below are what the
            // heartbeat drives once initialize starts it.
            final PeriodicMediaEventScheduler periodicMediaEventScheduler = mPeriodicSchedulerProvider.get();

            final AloysiusPlaybackReporter aloysiusPlaybackReporter
                    = new AloysiusPlaybackReporter(mEventQueue, eventBus, audioTrackHelper, adEventTransport, consumptionIdProvider,
                    mAloysiusPlaybackStateTracker, mContext);
            eventReporters.add(aloysiusPlaybackReporter);
            // Registered as a periodic producer as well as listed, so it gets lifecycle calls and
            // heartbeat-driven work.
            periodicMediaEventScheduler.addMediaEventProducer(aloysiusPlaybackReporter);

            // The isLive argument is used only here; the holder's enabled check uses the live flag
            // later passed to initialize.
            final AloysiusInterfaceReporter aloysiusInterfaceReporter = new AloysiusInterfaceReporterImpl(mEventQueue, isLive);
            eventReporters.add(aloysiusInterfaceReporter);

            final AloysiusTimedTextReporter aloysiusTimedTextReporter = new AloysiusTimedTextReporter(mEventQueue);
            eventReporters.add(aloysiusTimedTextReporter);

            final AloysiusInteractionReporter aloysiusInteractionReporter =
                    new AloysiusInteractionReporter(mEventQueue, mAloysiusPlaybackStateTracker);
            eventReporters.add(aloysiusInteractionReporter);

            // Created on every call because the holder needs a content reporter, even though it is
            // listed only when a transport is present.
            final AloysiusContentReporter aloysiusContentReporter = new AloysiusContentReporter(mEventQueue);

            // Audio track, display and content reporters are listed only when a playback event
            // transport is given; the audio track reporter takes that transport directly.
            if (audioTrackHelper != null) {
                eventReporters.add(new AloysiusAudioTrackReporter(mEventQueue, audioTrackHelper));
                eventReporters.add(new AloysiusDisplayReporter(mEventQueue, mContext));
                eventReporters.add(aloysiusContentReporter);
            }

            final AloysiusAdIdentifierReporter aloysiusAdIdentifierReporter =
                    new AloysiusAdIdentifierReporterImpl(mEventQueue);
            final AloysiusFailoverReporter aloysiusFailoverReporter =
                    new AloysiusFailoverReporter(mEventQueue, eventBus);

            // List order here is ad identifier, then error event, then failover, although the
            // failover reporter is created first.
            eventReporters.add(aloysiusAdIdentifierReporter);
            // Takes the playback transport, ad transport, bus and consumption id provider, any of
            // which except the bus may be null here.
            final AloysiusErrorEventReporter errorEventReporter =
                    new AloysiusErrorEventReporter(mEventQueue, audioTrackHelper, adEventTransport, eventBus, consumptionIdProvider, mContext);
            eventReporters.add(errorEventReporter);
            eventReporters.add(aloysiusFailoverReporter);

            final AloysiusDiagnosticsReporter diagnosticsReporter =
                    new AloysiusDiagnosticsReporter(mEventQueue, eventBus, audioTrackHelper);
            eventReporters.add(diagnosticsReporter);

            final AloysiusPlayerHeuristicReporter playerHeuristicReporter = new AloysiusPlayerHeuristicReporter(mEventQueue, eventBus);
            eventReporters.add(playerHeuristicReporter);

            final AloysiusStallEventReporter stallEventReporter = new AloysiusStallEventReporter(mEventQueue, eventBus);
            eventReporters.add(stallEventReporter);

            final AloysiusPlayerReporter aloysiusPlayerReporter = new AloysiusPlayerReporter(mEventQueue, audioTrackHelper, mContext, mRendererSchemeController);
            eventReporters.add(aloysiusPlayerReporter);

            final AloysiusCustomMetadataReporter customMetadataReporter = new AloysiusCustomMetadataReporter(mEventQueue);
            eventReporters.add(customMetadataReporter);

            final AloysiusCustomMetricsReporter customMetricsReporter = new AloysiusCustomMetricsReporter(mEventQueue);
            eventReporters.add(customMetricsReporter);

            // Stays null, and is passed to the holder as null, unless both session-id reporting
            // and the viewport reporter are enabled.
            AloysiusViewportReporter aloysiusViewportReporter = null;
            if (mAloysiusConfig.shouldReportSessionId() && mAloysiusConfig.viewportReporterEnabled()) {
                aloysiusViewportReporter = new AloysiusViewportReporter(mEventQueue, mContext, false);
                eventReporters.add(aloysiusViewportReporter);
            }

            AloysiusUpscalingReporter aloysiusUpscalingReporter = null;
            // The sonar notification reporter is only listed, not stored in the holder, so it gets
            // lifecycle calls but has no getter.
            if (mAloysiusConfig.shouldAloysiusSonarNotificationReporter()) {
                eventReporters.add(new AloysiusSonarNotificationReporter(mEventQueue, eventBus, null));
            }

            // When enabled, the upscaling reporter is both listed and registered as a periodic
            // producer; otherwise null goes to the holder.
            if (mAloysiusConfig.upscalingReporterEnabled()) {
                aloysiusUpscalingReporter = new AloysiusUpscalingReporter(mEventQueue, mContext);
                eventReporters.add(aloysiusUpscalingReporter);
                periodicMediaEventScheduler.addMediaEventProducer(aloysiusUpscalingReporter);
            }
            // Added last, so it initializes and terminates after every other reporter; initialize
            // registers it on the bus because its class matches exactly.
            final AloysiusMicroTraceReporter microTraceReporter = new AloysiusMicroTraceReporter(mEventQueue);
            eventReporters.add(microTraceReporter);

            // Calls the constructor that takes the event bus, so the micro-trace reporter in the
            // list is registered on this same bus during initialize.
            return new PlaybackMediaEventReporters(mAloysiusConfig, eventReporters, mProducers, mMediaEventDispatcher, periodicMediaEventScheduler,
                    mAloysiusBootstrapLoader, aloysiusInterfaceReporter, aloysiusTimedTextReporter, aloysiusPlaybackReporter, diagnosticsReporter,
                    aloysiusInteractionReporter, customMetadataReporter, customMetricsReporter, aloysiusAdIdentifierReporter, aloysiusFailoverReporter,
                    mAloysiusDeviceReporter, playerHeuristicReporter, aloysiusContentReporter, aloysiusAcquisitionReporter, stallEventReporter,
                    errorEventReporter, aloysiusPlayerReporter, aloysiusViewportReporter, aloysiusUpscalingReporter, microTraceReporter, eventBus);
        }

        public PlaybackMediaEventReporters create(@Nonnull final ContentManagementEventBus eventBus,
                                                  @Nullable final PlaybackEventTransport audioTrackHelper,
                                                  @Nullable final AdEventTransport adEventTransport,
                                                  @Nullable final ConsumptionIdProvider consumptionIdProvider) {
            // Sets isLive to true, which in create affects only how the interface reporter is
            // built.
            return create(eventBus, audioTrackHelper, adEventTransport, consumptionIdProvider, true);
        }

        /**
         * Create AloysiusMicroTraceReporter
         * @return aloysiusMicroTraceReporter
         */
        public AloysiusMicroTraceReporter createAloysiusMicroTraceReporter() {
            // The standalone reporters built by the methods below are in no holder's list, so no
            // holder initializes or terminates them.
            return new AloysiusMicroTraceReporter(mEventQueue);
        }

        /**
         * Create AloysiusCustomMetadataReporter
         * @return aloysiusCustomMetadataReporter
         */
        public AloysiusCustomMetadataReporter createAloysiusCustomMetadataReporter() {
            return new AloysiusCustomMetadataReporter(mEventQueue);
        }

        /**
         * Create AloysiusCustomMetricsReporter
         * @return aloysiusCustomMetricsReporter
         */
        public AloysiusCustomMetricsReporter createAloysiusCustomMetricsReporter() {
            return new AloysiusCustomMetricsReporter(mEventQueue);
        }

        /**
         * Create AloysiusViewportReporter
         * @param sessionId playback session identifier
         * @param isCached whether the data source is cached
         * @param isOffline true if data source is offline
         * @return AloysiusViewportReporter instance
         */
        public AloysiusViewportReporter createAloysiusViewportReporter(@Nullable final String sessionId, final boolean isCached,
                                                                       final boolean isOffline) {
            // Built with the same false flag as in create; the context uses the overload that has
            // no player instance id.
            final AloysiusViewportReporter aloysiusViewportReporter =
                    new AloysiusViewportReporter(mEventQueue, mContext, false);
            // The context is attached before returning, so the reporter holds the session id and
            // the cache and offline flags before any caller uses it.
            aloysiusViewportReporter.setMediaEventContext(
                    MediaEventContext.Companion.createMediaEventContext(sessionId, isCached, isOffline));
            return aloysiusViewportReporter;
        }

        /**
         * Create AloysiusErrorEventReporter
         * @return aloysiusErrorEventReporter
         */
        public AloysiusErrorEventReporter createErrorEventReporter()
        {
            // Only the queue and context are given; the transport, ad transport, bus and
            // consumption id provider are all null.
            return new AloysiusErrorEventReporter(mEventQueue, null, null, null, null, mContext);
        }

        /**
         * Create AloysiusErrorEventReporter
         * @param sessionId playback session identifier
         * @param playerInstanceId player instance identifier
         * @param isCached whether the data source is cached
         * @param isOffline true if data source is offline
         * @return aloysiusErrorEventReporter
         */
        public AloysiusErrorEventReporter createErrorEventReporter(@Nullable final String sessionId, @Nullable final String playerInstanceId,
                                                                   final boolean isCached, final boolean isOffline) {
            // Builds through the no-argument overload, then attaches a context that includes the
            // player instance id.
            final AloysiusErrorEventReporter aloysiusErrorEventReporter = createErrorEventReporter();
            aloysiusErrorEventReporter.setMediaEventContext(
                    MediaEventContext.Companion.createMediaEventContext(sessionId, playerInstanceId, isCached, isOffline));
            return aloysiusErrorEventReporter;
        }

        /**
         * Create AloysiusInteractionReporter
         * @return aloysiusInteractionReporter
         */
        public AloysiusInteractionReporter createInteractionReporter()
        {
            // Shares the factory's playback state tracker with the playback reporter built in
            // create.
            return new AloysiusInteractionReporter(mEventQueue, mAloysiusPlaybackStateTracker);
        }

        /**
         * Create AloysiusInteractionReporter
         * @param sessionId playback session identifier
         * @param isCached whether the data source is cached
         * @param isOffline true if data source is offline
         * @return AloysiusInteractionReporter instance
         */
        public AloysiusInteractionReporter createInteractionReporter(@Nullable final String sessionId, final boolean isCached, final boolean isOffline) {
            final AloysiusInteractionReporter aloysiusInteractionReporter =
                    new AloysiusInteractionReporter(mEventQueue, mAloysiusPlaybackStateTracker);
            // Uses the context overload without a player instance id, unlike the error event and
            // player reporters.
            aloysiusInteractionReporter.setMediaEventContext(
                    MediaEventContext.Companion.createMediaEventContext(sessionId, isCached, isOffline));
            return aloysiusInteractionReporter;
        }

        /**
         * Create AloysiusDiagnosticsReporter
         * @return aloysiusDiagnosticsReporter
         */
        public AloysiusDiagnosticsReporter createAloysiusDiagnosticsReporter() {
            // Built with no event bus and no playback transport, unlike the one create makes.
            return new AloysiusDiagnosticsReporter(mEventQueue, null, null);
        }

        /**
         * Create AloysiusPlayerReporter
         * @param sessionId playback session identifier
         * @param playerInstanceId player instance identifier
         * @param isCached whether the data source is cached
         * @param isOffline true if data source is offline
         * @return aloysiusPlayerReporter instance
         */
        public AloysiusPlayerReporter createPlayerReporter(@Nullable final String sessionId, @Nullable final String playerInstanceId,
                                                           final boolean isCached, final boolean isOffline) {
            // No playback transport is given; the renderer scheme controller is the factory's
            // shared one.
            final AloysiusPlayerReporter aloysiusPlayerReporter =
                    new AloysiusPlayerReporter(mEventQueue, null, mContext, mRendererSchemeController);
            aloysiusPlayerReporter.setMediaEventContext(
                    MediaEventContext.Companion.createMediaEventContext(sessionId, playerInstanceId, isCached, isOffline));
            return aloysiusPlayerReporter;
        }

        /**
         * @return aloysiusDisplayReporter
         */
        public AloysiusDisplayReporter createAloysiusDisplayReporter() {
            // create lists a display reporter only when a transport is given; this one stands
            // alone and is not listed anywhere.
            return new AloysiusDisplayReporter(mEventQueue, mContext);
        }
    }
}
