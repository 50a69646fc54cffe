/*
 * Runs once at playback start to ready the session context for later tasks. It reports a start
 * timestamp, starts profiling and installs a lazy, memoized cache-record lookup when caching is
 * allowed. It then rewrites the video specification for device and autoplay audio and quality
 * limits and stores the result in the context. Finally it binds the event reporter to the playback
 * transport, posts an InitialLoadingEvent and records whether an offline download exists for the
 * adjusted specification. PrepareLicense reads that download to choose between streaming and
 * download licensing.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceType;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.VideoSpecification.Builder;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.MinervaEventData.MetricGroup;
import com.amazon.avod.perf.MinervaEventData.MetricSchema;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleTimerMetric;
import com.amazon.avod.playback.event.playback.InitialLoadingEvent;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Suppliers;
import com.google.common.eventbus.EventBus;

/**
 * A short-running task that should be run at the start of playback to 
 * set up the cache record lookup, adjust the video specification,
 * and otherwise prepare the playback.
 */
public class PreparePlaybackSession extends SimpleTask {
    /**
     * Metric group and schema for the start-timestamp timer reported at the top of execute.
     */
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(
            MetricGroup.PLAYBACK_TTFF,
            MetricSchema.PLAYBACK_TTFF_SIMPLE_METRIC_WITH_DTID);
    
    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;
    private final PlaybackConfig mPlaybackConfig;
    private AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;

    /**
     * Derives resources and context from the session and uses the shared PlaybackConfig instance.
     */
    public PreparePlaybackSession(final PlaybackSession playbackSession,
                                  final EventBus eventBus,
                                  final ExceptionCallback exceptionCallback) {
        this(playbackSession.getResources(),
             playbackSession.getContext(),
             eventBus,
             exceptionCallback,
             PlaybackConfig.INSTANCE,
             playbackSession.getResources().getMediaEventReporters().getAloysiusCustomMetricsReporter());
    }

    /**
     * Takes the micro-trace reporter from the resources' media event reporters rather than as a
     * parameter. A null reporter there fails construction.
     */
    public PreparePlaybackSession(final PlaybackSessionResources playbackSessionResources,
                                  final PlaybackSessionContext playbackSessionContext,
                                  final EventBus eventBus,
                                  final ExceptionCallback exceptionCallback,
                                  final PlaybackConfig playbackConfig,
                                  final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {
        super(eventBus, exceptionCallback, aloysiusCustomMetricsReporter);

        this.mPlaybackSessionResources = Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        this.mPlaybackSessionContext = Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        this.mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        final AloysiusMicroTraceReporter aloysiusMicroTraceReporter =
                playbackSessionResources.getMediaEventReporters().getAloysiusMicroTraceReporter();
        this.mAloysiusMicroTraceReporter = Preconditions.checkNotNull(aloysiusMicroTraceReporter, "aloysiusMicroTraceReporter");
    }

    
    /**
     * Same as the previous constructor, but with the micro-trace reporter passed in directly.
     */
    public PreparePlaybackSession(final PlaybackSessionResources playbackSessionResources,
            final PlaybackSessionContext playbackSessionContext,
            final EventBus eventBus,
            final ExceptionCallback exceptionCallback,
            final PlaybackConfig playbackConfig,
            final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter, 
            final AloysiusMicroTraceReporter aloysiusMicroTraceReporter) {
        super(eventBus, exceptionCallback, aloysiusCustomMetricsReporter);

        this.mPlaybackSessionResources = Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        this.mPlaybackSessionContext = Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        this.mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        this.mAloysiusMicroTraceReporter = Preconditions.checkNotNull(aloysiusMicroTraceReporter, "aloysiusMicroTraceReporter");
    }
    
    @Override
    public void execute() throws MediaException {
        // Reports the task's start time, taken from System.currentTimeMillis, under the
        // PLAYBACK_TTFF metric group.
        Profiler.reportTimerMetric(new SimpleTimerMetric("DAG-PreparePlaybackSession-StartTimestamp",
                                                         System.currentTimeMillis(), 
                                                         0L, 
                                                         EVENT_DATA));
        
        if(this.mAloysiusMicroTraceReporter != null) {
            // Opens the PreparePlaybackSession micro-trace step as a child of PlayerInit.
            this.mAloysiusMicroTraceReporter.onMicroTraceEventStart(
                    AloysiusMicroTraceType.PlaybackStartup, 
                    AloysiusMicroTraceStepStateName.PreparePlaybackSession,
                    AloysiusMicroTraceStepStateName.PlayerInit,
                    null, 
                    null);
        }

        this.mPlaybackSessionResources.getLifecycleProfiler().start(LifecycleProfilerMetrics.DAG_PREPARE);
        
        VideoSpecification videoSpec = this.mPlaybackSessionContext.getVideoSpec();
        
        // Check DoNotCache flag and, if the config supports disabling the cache, disable caching.
        boolean disableFragmentCaching = videoSpec.doNotUseStoredAssets() && this.mPlaybackConfig.canDisableCache();
        
        // Set up the transport
        final PlaybackEventTransport transport = this.mPlaybackSessionResources.getPlaybackEventTransport();  
        
        // A cache lookup is installed only for non-embedded content with caching left on;
        // otherwise the context's supplier is not touched. Example: doNotUseStoredAssets true with
        // canDisableCache false gives disableFragmentCaching false, so the supplier is still
        // installed.
        if (!videoSpec.isEmbedded() && !disableFragmentCaching) {
            // A final copy is needed because videoSpec is reassigned below. It also means the
            // cache query uses the specification from before the audio and quality changes.
            final VideoSpecification specification = videoSpec;
            // Suppliers.memoize defers the cache manager query until the first get and returns
            // that same result on later calls.
            this.mPlaybackSessionContext.setCacheRecordSupplier(Suppliers.memoize(() -> {
                return mPlaybackSessionResources.getCacheManager().queryFor(specification, true);
            }));
        }

        // Fall back to stereo audio if the device does not support surround sound.
        if (videoSpec.getAudioFormat().isSurroundSound() &&
            !this.mPlaybackSessionResources.getPlaybackSupportEvaluator().
               isDolbyDigitalPlusSupported(null)) {
            PlayerDLog.warnf("Requested AC-3 (Dolby 5.1) audio not supported by this device.  Falling back to STEREO.");
            videoSpec = VideoSpecification.newBuilder(videoSpec)
                    .setAudioFormat(AudioFormat.STEREO)
                    .build();
        } else if (videoSpec.getAudioFormat().isSurroundSound() && videoSpec.isAutoPlayRequest()) {
            // Reached only when the device supports surround and the request is autoplay, and each
            // config switch changes the builder on its own. Example: with both switches off the
            // spec is still rebuilt as an equal copy, keeping surround audio and the original
            // quality. A device lacking DD+ takes the first branch instead, so autoplay quality is
            // never lowered there.
            Builder videoSpecBuilder = VideoSpecification.newBuilder(videoSpec);
            
            if(this.mPlaybackConfig.shouldDisableDolbyForAutoPlay()) {
                PlayerDLog.warnf("Requested AC-3 (Dolby 5.1) audio disabled for autoplay. Falling back to STEREO.");
                videoSpecBuilder.setAudioFormat(AudioFormat.STEREO);
            }
            
            if (this.mPlaybackConfig.shouldLowerQualityOnAutoPlay()) {
                // Lower quality to the configured autoplay quality.
                final MediaQuality autoPlayMediaQuality = 
                        this.mPlaybackSessionResources.getPlaybackConfig().getMediaQualityForAutoPlay();
                final MediaQuality desiredMediaQuality = videoSpec.getMediaQuality();

                PlayerDLog.warnf("Setting media quality to " + autoPlayMediaQuality + " for autoplay from " + desiredMediaQuality);
                videoSpecBuilder.setMediaQuality(autoPlayMediaQuality);
            }
            videoSpec = videoSpecBuilder.build();
        }
        
        // Later reads of the context, including the download lookup below and PrepareLicense, see
        // the adjusted specification.
        this.mPlaybackSessionContext.setVideoSpec(videoSpec);
       
        // Send the initial loading event.
        this.mPlaybackSessionResources.getEventReporter().bindForPlayback(transport);
        // The reporter is bound to the transport before this event is posted; the event carries
        // the spec's start time and title id.
        transport.postEvent(new InitialLoadingEvent(videoSpec.getStartTime(), videoSpec.getTitleId()));

        // Reads back the specification just stored, so the offline lookup uses the adjusted audio
        // and quality.
        final VideoSpecification offlineVsd = this.mPlaybackSessionContext.getVideoSpec();
        final Optional<PVDownloadPlayerShim> offlineDownload = this.mPlaybackSessionResources.getDownloadManager()
                .getOfflineDownloadIfPresent(offlineVsd, mPlaybackSessionContext.getVideoOptions().getSessionContext());
        if (offlineDownload.isPresent()) {
            final PVDownloadPlayerShim download = offlineDownload.get();
            this.mPlaybackSessionContext.setDownload(download);
        } else {
            // Setting null clears any download left in the context. PrepareLicense then treats
            // this as streaming playback and may consult the cache for an offline key id.
            this.mPlaybackSessionContext.setDownload(null);
        }
    }
}
