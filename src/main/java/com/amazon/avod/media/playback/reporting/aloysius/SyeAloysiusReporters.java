/*
 * Builds the Sye-specific set of Aloysius reporters for a playback session. The
 * SyeAloysiusReporters constructor only forwards to PlaybackMediaEventReporters, leaving one slot
 * null. The nested Factory does the real work in create(): it makes each reporter on the shared
 * event queue, collects the reporters in a list, registers the periodic producers with a scheduler
 * obtained from a Provider, and returns a plain PlaybackMediaEventReporters rather than a
 * SyeAloysiusReporters. Configuration flags decide whether the sonar, viewport and upscaling
 * reporters are created. The Sye-specific playback and error reporters fill the playback and error
 * slots, so Sye events reach them through the returned container.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.content.Context;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.events.AloysiusBootstrapLoader;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.MediaEventDispatcher;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.PeriodicMediaEventScheduler;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.session.ConsumptionIdProvider;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Provider;

public class SyeAloysiusReporters extends PlaybackMediaEventReporters {
    public SyeAloysiusReporters(@Nonnull final AloysiusConfig aloysiusConfig,
                                @Nonnull final List<MediaEventReporter> reporters,
                                @Nonnull final Set<MediaEventProducer> producers,
                                @Nonnull final MediaEventDispatcher mediaEventDispatcher,
                                @Nonnull final PeriodicMediaEventScheduler scheduler,
                                @Nonnull final AloysiusBootstrapLoader bootstrapLoader,
                                @Nonnull final AloysiusInterfaceReporter interfaceReporter,
                                @Nonnull final AloysiusTimedTextReporter timedTextReporter,
                                @Nonnull final AloysiusPlaybackReporter aloysiusPlaybackReporter,
                                @Nonnull final AloysiusDiagnosticsReporter diagnosticsReporter,
                                @Nonnull final AloysiusInteractionReporter aloysiusInteractionReporter,
                                @Nonnull final AloysiusCustomMetadataReporter aloysiusCustomMetadataReporter,
                                @Nonnull final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter,
                                @Nonnull final AloysiusAdIdentifierReporter aloysiusAdIdentifierReporter,
                                @Nonnull final AloysiusFailoverReporter aloysiusFailoverReporter,
                                @Nonnull final AloysiusDeviceReporter aloysiusDeviceReporter,
                                @Nonnull final AloysiusPlayerHeuristicReporter aloysiusPlayerHeuristicReporter,
                                @Nonnull final AloysiusContentReporter aloysiusContentReporter,
                                @Nonnull final AloysiusAcquisitionReporter aloysiusAcquisitionReporter,
                                @Nonnull final AloysiusStallEventReporter aloysiusStallEventReporter,
                                @Nonnull final AloysiusErrorEventReporter aloysiusErrorEventReporter,
                                @Nonnull final AloysiusPlayerReporter aloysiusPlayerReporter,
                                @Nullable final AloysiusUpscalingReporter aloysiusUpscalingReporter,
                                @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter) {
        // The null sits in the argument position where Factory.create passes the viewport
        // reporter, so this constructor always leaves that slot empty.
        super(aloysiusConfig, reporters, producers, mediaEventDispatcher, scheduler, bootstrapLoader,
                interfaceReporter, timedTextReporter, aloysiusPlaybackReporter, diagnosticsReporter,
                aloysiusInteractionReporter, aloysiusCustomMetadataReporter, aloysiusCustomMetricsReporter,
                aloysiusAdIdentifierReporter, aloysiusFailoverReporter, aloysiusDeviceReporter,
                aloysiusPlayerHeuristicReporter, aloysiusContentReporter, aloysiusAcquisitionReporter,
                aloysiusStallEventReporter, aloysiusErrorEventReporter, aloysiusPlayerReporter,
                null, aloysiusUpscalingReporter, aloysiusMicroTraceReporter);
    }

    public static class Factory extends PlaybackMediaEventReporters.Factory {
        /**
         * Both flags are read once from the AloysiusConfig singleton when the Factory is
         * constructed. Configuration changes after that do not affect the sessions this Factory
         * creates.
         */
        private final boolean mShouldReportSessionId = AloysiusConfig.getInstance().shouldReportSessionId();
        private final boolean mViewportReporterEnabled = AloysiusConfig.getInstance().viewportReporterEnabled();

        public Factory(@Nonnull final MediaEventQueue mediaEventQueue,
                       @Nonnull final MediaEventDispatcher mediaEventDispatcher,
                       @Nonnull final Provider<PeriodicMediaEventScheduler> periodicMediaEventSchedulerProvider,
                       @Nonnull final Set<MediaEventProducer> producers, @Nonnull final AloysiusBootstrapLoader bootstrapLoader,
                       @Nonnull final Context context, AloysiusDeviceReporter aloysiusDeviceReporter,
                       @Nonnull final RendererSchemeController rendererSchemeController) {
            super(mediaEventQueue, mediaEventDispatcher, periodicMediaEventSchedulerProvider,
                    producers, bootstrapLoader, context, aloysiusDeviceReporter, rendererSchemeController);
        }

        private boolean shouldUseViewPortReporter() {
            // The viewport reporter is created only when both session-id reporting and the
            // viewport flag are on.
            return mShouldReportSessionId && mViewportReporterEnabled;
        }

        /**
         * Creates the Aloysius reporters for a Sye playback session.
         *
         * @param consumptionId the session identifier used for the consumption id providers
         * @return the newly created PlaybackMediaEventReporters.
         */
        @Nonnull
        public PlaybackMediaEventReporters create(@Nonnull final PlaybackEventTransport playbackEventTransport,
                                                  @Nonnull final String consumptionId) {
            // Reporters are added in a fixed sequence, and the list keeps that insertion order.
            final List<MediaEventReporter> reporters = new LinkedList<>();
            // The interface reporter is both added to the list and passed as its own constructor
            // argument to the container.
            final AloysiusInterfaceReporter interfaceReporter = new AloysiusInterfaceReporterImpl(mEventQueue, true);
            final AloysiusDisplayReporter displayReporter = new AloysiusDisplayReporter(mEventQueue, mContext);
            final AloysiusTimedTextReporter timedTextReporter = new AloysiusTimedTextReporter(mEventQueue);
            // The session's consumptionId fills the parameter named playerType, which that class
            // uses to build its ConsumptionIdProvider.
            final SyeAloysiusPlaybackReporter syeAloysiusPlaybackReporter = new SyeAloysiusPlaybackReporter(mEventQueue,
                    playbackEventTransport, consumptionId, mContext);
            final AloysiusInteractionReporter aloysiusInteractionReporter =
                    new AloysiusInteractionReporter(mEventQueue, (AloysiusPlaybackStateTracker) null);
            final AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter =
                    new AloysiusDiagnosticsReporter(mEventQueue, null, playbackEventTransport);
            final AloysiusAudioTrackReporter aloysiusAudioTrackReporter =
                    new AloysiusAudioTrackReporter(mEventQueue, playbackEventTransport);
            // The Sye error reporter replaces the generic one, so SyeErrorEvent and the related
            // events are converted through its handlers.
            final SyeAloysiusErrorEventReporter aloysiusErrorEventReporter =
                    new SyeAloysiusErrorEventReporter(mEventQueue, playbackEventTransport, mContext);
            final AloysiusAdIdentifierReporter aloysiusAdIdentifierReporter =
                    new AloysiusAdIdentifierReporterImpl(mEventQueue);
            final AloysiusFailoverReporter aloysiusFailoverReporter =
                    new AloysiusFailoverReporter(mEventQueue, null);
            final AloysiusPlayerHeuristicReporter aloysiusPlayerHeuristicReporter =
                    new AloysiusPlayerHeuristicReporter(mEventQueue, null);
            final AloysiusContentReporter aloysiusContentReporter = new AloysiusContentReporter(mEventQueue);
            final AloysiusStallEventReporter aloysiusStallEventReporter =
                    new AloysiusStallEventReporter(mEventQueue, null);
            // A second, independent ConsumptionIdProvider is built from the same consumptionId
            // string for acquisition reporting.
            final AloysiusAcquisitionReporter aloysiusAcquisitionReporter = new AloysiusAcquisitionReporter(
                    mEventQueue, null, null, new ConsumptionIdProvider(consumptionId));
            final AloysiusPlayerReporter aloysiusPlayerReporter = new AloysiusPlayerReporter(mEventQueue,
                    playbackEventTransport, mContext, mRendererSchemeController);
            final AloysiusCustomMetadataReporter aloysiusCustomMetadataReporter =
                    new AloysiusCustomMetadataReporter(mEventQueue);
            // The custom metadata and metrics reporters are added before the optional sonar
            // reporter and the fixed block that follows.
            reporters.add(aloysiusCustomMetadataReporter);
            final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter =
                    new AloysiusCustomMetricsReporter(mEventQueue);
            reporters.add(aloysiusCustomMetricsReporter);
            // Sonar notification should be created only if dynamic config
            // enabled them
            if (mAloysiusConfig.shouldAloysiusSonarNotificationReporter()) {
                final AloysiusSonarNotificationReporter aloysiusSonarNotificationReporter =
                        new AloysiusSonarNotificationReporter(mEventQueue, null, playbackEventTransport);
                reporters.add(aloysiusSonarNotificationReporter);
            }
            reporters.add(displayReporter);
            reporters.add(interfaceReporter);
            reporters.add(timedTextReporter);
            reporters.add(syeAloysiusPlaybackReporter);
            reporters.add(aloysiusInteractionReporter);
            reporters.add(aloysiusDiagnosticsReporter);
            reporters.add(aloysiusAudioTrackReporter);
            reporters.add(aloysiusErrorEventReporter);
            reporters.add(aloysiusAdIdentifierReporter);
            reporters.add(aloysiusFailoverReporter);
            reporters.add(aloysiusPlayerHeuristicReporter);
            reporters.add(aloysiusContentReporter);
            reporters.add(aloysiusStallEventReporter);
            reporters.add(aloysiusAcquisitionReporter);
            reporters.add(aloysiusPlayerReporter);
            reporters.add(aloysiusCustomMetadataReporter);

            final AloysiusViewportReporter aloysiusViewportReporter;
            // When the flags are off the viewport slot is null. The container receives it either
            // way.
            if (shouldUseViewPortReporter()) {
                aloysiusViewportReporter = new AloysiusViewportReporter(mEventQueue, mContext, false);
                reporters.add(aloysiusViewportReporter);
            } else {
                aloysiusViewportReporter = null;
            }
            // A scheduler is taken from the provider on each create call. The playback reporter is
            // registered as a producer on it, and the produce() method of that reporter emits the
            // Update events.
            final PeriodicMediaEventScheduler scheduler = mPeriodicSchedulerProvider.get();
            scheduler.addMediaEventProducer(syeAloysiusPlaybackReporter);

            final AloysiusUpscalingReporter aloysiusUpscalingReporter;
            // When enabled, the upscaling reporter is both a reporter in the list and a producer
            // on the scheduler. When disabled, its slot is null, which matches the @Nullable
            // parameter of the outer constructor.
            if (mAloysiusConfig.upscalingReporterEnabled())
            {
                aloysiusUpscalingReporter = new AloysiusUpscalingReporter(mEventQueue, mContext);
                reporters.add(aloysiusUpscalingReporter);
                scheduler.addMediaEventProducer(aloysiusUpscalingReporter);
            } else {
                aloysiusUpscalingReporter = null;
            }
            // The micro-trace reporter is always created and is the last entry added to the list.
            final AloysiusMicroTraceReporter aloysiusMicroTraceReporter = new AloysiusMicroTraceReporter(mEventQueue);
            reporters.add(aloysiusMicroTraceReporter);
            // mProducers is the injected producer set, separate from the producers registered on
            // the scheduler above. The device reporter passed here is the one injected into the
            // Factory, not one created per session.
            return new PlaybackMediaEventReporters(mAloysiusConfig, reporters, mProducers, mMediaEventDispatcher,
                    scheduler, mAloysiusBootstrapLoader, interfaceReporter, timedTextReporter, syeAloysiusPlaybackReporter,
                    aloysiusDiagnosticsReporter, aloysiusInteractionReporter, aloysiusCustomMetadataReporter,
                    aloysiusCustomMetricsReporter, aloysiusAdIdentifierReporter, aloysiusFailoverReporter,
                    mAloysiusDeviceReporter, aloysiusPlayerHeuristicReporter, aloysiusContentReporter,
                    aloysiusAcquisitionReporter, aloysiusStallEventReporter, aloysiusErrorEventReporter,
                    aloysiusPlayerReporter, aloysiusViewportReporter, aloysiusUpscalingReporter, aloysiusMicroTraceReporter);
        }
    }
}
