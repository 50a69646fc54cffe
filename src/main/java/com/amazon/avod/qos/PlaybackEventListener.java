/*
 * Turns playback events from the event bus into calls on a PlaybackEventReporter, and also sends
 * WhisperCache and Information metrics. bind must run before events arrive, because it supplies
 * the reporter that most handlers use, and it hands the same reporter to the HDMI and low-memory
 * receivers. release unregisters those receivers before the base class releases. Two pieces of
 * state carry across events: a flag, set by a live key rotation restart, that suppresses
 * buffer-start reports until the next playback start, and the last error event, used to drop
 * repeated fatal errors. Playback start reporting runs on the supplied executor, not on the
 * calling thread.
 */
package com.amazon.avod.qos;

import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.DataRate;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.contentcache.CacheRecord;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.support.RendererPerformanceData;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.playback.PlaybackPerformanceReport;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.event.AudioQualityChangeEvent;
import com.amazon.avod.playback.event.CacheStatusEvent;
import com.amazon.avod.playback.event.PlaybackLaunchedEvent;
import com.amazon.avod.playback.event.PlaybackRightsValidatedEvent;
import com.amazon.avod.playback.event.VideoQualityChangeEvent;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.LowFpsEvent;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.event.playback.PlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.PlaybackPerformanceEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.event.playback.PlaybackStopEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.SeekStartEvent;
import com.amazon.avod.playback.event.playback.StatusEvent;
import com.amazon.avod.playback.event.playback.SubtitleEngineShutdownEvent;
import com.amazon.avod.playback.session.RestartBeginEvent;
import com.amazon.avod.playbackclient.audiotrack.LiveLanguageConfig;
import com.amazon.avod.qos.internal.HdmiReceiver;
import com.amazon.avod.qos.internal.LowMemoryReceiver;
import com.amazon.avod.qos.listeners.QosEventListenerBase;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.reporter.PlaybackEventReporter;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.eventbus.Subscribe;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

public class PlaybackEventListener extends QosEventListenerBase {
    /**
     * Maps an exception, its retriable flag and its HTTP code to the numeric severity used in
     * errorEvent.
     */
    private final ErrorReportingConfiguration mErrorConfig;
    /**
     * Runs the playback-start reporting work off the event thread.
     */
    private final ExecutorService mExecutor;
    private final HdmiReceiver mHdmiReceiver;
    private final LowMemoryReceiver mLowMemReceiver;
    /**
     * Supplies the switch that turns on deduplication of fatal error events.
     */
    private final ErrorReportingConfiguration.ErrorReportingConfig mErrorReportingConfig;
    /**
     * Receives the surface handling mode alongside the reporter's Information metric.
     */
    private final AloysiusReportingExtensions mREX;

    // Whenever there is live key rotation happened, QoSListener should stop BufferEventStart reporting,
    // and keep reporting once keys are ready and playback is resumed.
    private volatile boolean mIsLiveKeyRotationRestartPending = false;

    /**
     * The most recent {@link PlaybackErrorEvent} handled by our reporter.
     */
    private volatile PlaybackErrorEvent mCachedPlaybackErrorEvent;

    /**
     * Null until bind runs; every handler that dereferences it depends on bind coming first, which
     * is why it cannot be final.
     */
    private PlaybackEventReporter mReporter;

    /**
     * Constructor used to register the event with reporter.
     * @param context             the android context (for HDMI and Low Mem receiver).
     * @param executor            Executor for non-blocking operations.
     */
    public PlaybackEventListener(@Nonnull final ExecutorService executor,
                                 @Nonnull final android.content.Context context) {
        // Builds a fresh error configuration and both receivers from the Android context, and
        // takes the singleton error-reporting config and reporting extensions.
        this(new ErrorReportingConfiguration(),
                executor,
                new HdmiReceiver(context),
                new LowMemoryReceiver(context),
                ErrorReportingConfiguration.ErrorReportingConfig.getInstance(),
                AloysiusReportingExtensions.getInstance());
    }

    private String getLanguageCode(@Nonnull final String languageCodeInternal) {
        final Map<String, String> audioLanguageMap = LiveLanguageConfig.getInstance().getLanguageCodeMapping();
        // Looks the internal code up in the live language mapping; a code with no entry becomes
        // "unknown" rather than null.
        final String lang = audioLanguageMap.get(languageCodeInternal);
        return (lang == null) ? "unknown" : lang;
    }

    public void bind(@Nonnull final PlaybackEventTransport playbackEventTransport, @Nonnull final PlaybackEventReporter reporter) {
        // The reporter is stored before the base class binds the transport and before both
        // receivers register with it, so it is already set for both.
        mReporter = reporter;
        super.bind(playbackEventTransport);
        mHdmiReceiver.register(mReporter);
        mLowMemReceiver.register(mReporter);
    }

    @Subscribe
    public void audioQualityChangeEvent(final AudioQualityChangeEvent event) {
        // Only AC_3_5_1 audio sets the flag true; every other format sets it false.
        mReporter.setIsDolbyDigitalPlusStream(event.getAudioFormat() == AudioFormat.AC_3_5_1);
    }

    @Subscribe
    public void cacheStatusEvent(final CacheStatusEvent event) {
        // The note takes the form "<record>|Requested start time = <time>", or just the start-time
        // part when there is no record.
        final StringBuilder sb = new StringBuilder();
        final String cacheStatus;
        final TimeSpan startTime = event.getVideoSpec().getStartTime();
        final CacheRecord cacheRecord = event.getRecord();
        if (null != cacheRecord) {
            sb.append(cacheRecord).append("|");
            // A record that starts at the requested time is classed by its cache state:
            // FULLY_CACHED as FullyCached, IN_PROGRESS as PartiallyCached, any other state as
            // SuggestedButNotCached; a record starting elsewhere is CachedAtOtherStartPoint.
            if (cacheRecord.beginsAtTimestamp(startTime)) {
                switch (cacheRecord.getCacheState()) {
                    case FULLY_CACHED:
                        cacheStatus = "FullyCached";
                        break;
                    case IN_PROGRESS:
                        cacheStatus = "PartiallyCached";
                        break;
                    default:
                        cacheStatus = "SuggestedButNotCached";
                        break;
                }
            } else {
                cacheStatus = "CachedAtOtherStartPoint";
            }
        } else {
            // we tried to load it from cache and failed
            cacheStatus = "CacheMiss";
        }
        sb.append("Requested start time = ").append(startTime);
        // The status string and the note go in as the second and fourth arguments, with null in
        // the other slots.
        mReporter.reportMetric(QOSEventName.WhisperCache.name(), cacheStatus, null, sb.toString(), null);
    }


    @Subscribe
    public void errorEvent(final PlaybackErrorEvent event) {
        final MediaException exception = event.getPlaybackException();
        // timestamp holds the exception's string form and is passed as the third argument of
        // onPlaybackError.
        final String timestamp = exception.toString();
        final int severity = mErrorConfig.getSeverityFor(exception, event.isRetriable(), event.getHttpErrorCode());

        // Skip repeated fatal error events when deduplication is enabled.
        if (mErrorReportingConfig.shouldDedupeFatalErrorEvents() &&
                severity <= 2 &&
                event.equals(mCachedPlaybackErrorEvent)) {
            // An event is dropped only when dedupe is on, its severity is 2 or below, and it
            // equals the last event handled; the same severity-1 event twice in a row is reported
            // once, while a repeated severity-3 event is reported each time.
            return;
        }
        // Every event that is not skipped is cached, including non-fatal ones, so a fatal event
        // only counts as a repeat of the event reported just before it.
        mCachedPlaybackErrorEvent = event;

        // Concatenation with an empty string passes the URL as text; null is passed instead when
        // the event carries no exception.
        mReporter.onPlaybackError(event.getEpochTimeStamp(), severity, timestamp, event.getNote(),
                event.getPlaybackException() != null ? event.getPlaybackException().getUrl() + "" : null);
    }

    @Subscribe
    public void lowFpsEvent(final LowFpsEvent event) {
        // Locale.US keeps number formatting fixed whatever the device locale, giving text like
        // "Rendered time: 800ms, Real time: 1000ms".
        @SuppressWarnings("boxing")
        final String note = String.format(Locale.US,
                "Rendered time: %sms, Real time: %sms",
                event.getRenderedDuration().getTotalMilliseconds(),
                event.getRealtimeDuration().getTotalMilliseconds());
        // A count of 3 gives "Low FPS for 3 consecutive seconds".
        @SuppressWarnings("boxing")
        final String error = String.format(Locale.US, "Low FPS for %d consecutive seconds", event.getConsecutiveCount());
        mReporter.onLowFps(event.getEpochTimeStamp(), note, error);
    }

    @Subscribe
    public void onRestartBeginEvent(final RestartBeginEvent event) {
        final PlaybackRestartEvent.PlaybackRestartType eventType = event.getCause().getType();
        // Audio track changes report mapped old and new languages plus the first audio track id of
        // each spec; adaptation restarts from seek or buffer report the adaptation set switch; any
        // other restart type is ignored.
        switch (eventType) {
            case AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE:
            case AUDIO_TRACK_CHANGE:
                final String oldLanguage = getLanguageCode(event.getOldLanguage());
                final String newLanguage = getLanguageCode(event.getNewLanguage());

                // A spec with no audio track ids reports "unknown" instead of indexing into an
                // empty list.
                final String oldAudioTrack = (event.getOldSpec().getAudioTrackIds().isEmpty()) ? "unknown" : event.getOldSpec().getAudioTrackIds().get(0);
                final String newAudioTrack = (event.getNewSpec().getAudioTrackIds().isEmpty()) ? "unknown" : event.getNewSpec().getAudioTrackIds().get(0);
                mReporter.handleAudioTrackSwitchStart(oldLanguage, newLanguage, oldAudioTrack, newAudioTrack);
                break;
            case AUDIO_ADAPTATION_RESTART_SEEK:
            case AUDIO_ADAPTATION_RESTART_BUFFER:
                mReporter.handleAudioAdaptationSetSwitchStart(event.getAudioAdaptationSetName(),
                                                              event.getAudioAdaptationSetBitrate(),
                                                              event.getCause().getTypeString(),
                                                              event.getStreamSelectionParams());
                break;
            default:
                // Nothing to do
                break;
        }
    }

    @Subscribe
    public void onSubtitleEngineShutdownEvent(final SubtitleEngineShutdownEvent event) {
        // Hands the subtitles aggregator's QoS summary to the reporter when the subtitle engine
        // shuts down.
        mReporter.reportSubtitlesAggregate(event.getSubtitlesAggregator().getQosSummary());
    }

    @Subscribe
    public void pauseEvent(final PauseEvent event) {
        mReporter.onPause(event.getEventTimeStamp(), event.getEpochTimeStamp());
    }


    @Subscribe
    public void playbackLaunchedEvent(final PlaybackLaunchedEvent playbackLaunchedEvent) {
        // Reports media player start first, then a PreinitHit or PreinitMiss WhisperCache metric
        // depending on whether playback was prepared at launch, then the surface handling mode
        // both as an Information metric and through the reporting extensions.
        mReporter.onMediaPlayerStart(playbackLaunchedEvent.getEventTimeStamp(), playbackLaunchedEvent.getEpochTimeStamp());

        final String preInitString = playbackLaunchedEvent.wasPreparedAtLaunch() ? "PreinitHit" : "PreinitMiss";
        mReporter.reportMetric(QOSEventName.WhisperCache.name(), preInitString, null, null, null);
        mReporter.reportMetric(QOSEventName.Information.name(),
                       "SurfaceHandlingMode",
                       null,
                       playbackLaunchedEvent.getSurfaceHandlingMode().name(),
                       null);
        mREX.report(AloysiusReportingExtensions.REXType.SurfaceHandlingMode, playbackLaunchedEvent.getSurfaceHandlingMode().name());
    }

    @Subscribe
    public void playbackPerformanceEvent(final PlaybackPerformanceEvent event) {
        final PlaybackPerformanceReport report = event.getPlaybackPerformanceReport();
        // Null reports and reports of severity NONE are skipped, so only reports with a real
        // severity reach the reporter.
        if ((report != null) && (report.getSeverity() != PlaybackPerformanceReport.PlaybackPerformanceSeverity.NONE)) {
            mReporter.onLowPerformanceReported(report, event.getEventTimeStamp());
        }
    }

    @Subscribe
    public void playbackRightsValidatedEvent(final PlaybackRightsValidatedEvent event) {
       mReporter.onPlaybackAuthorityDetermined(event.getPlaybackAuthorityId());
    }

    @Override
    public void release() {
        // Receivers are unregistered before the base class releases, the reverse of bind, which
        // registers them after the base binding.
        mLowMemReceiver.unregister();
        mHdmiReceiver.unregister();
        super.release();
    }

    @Subscribe
    public void restartPlaybackEvent(final PlaybackRestartEvent event) {
        // Distinguishing live key rotation from other restarts
        if (event.getType() == PlaybackRestartEvent.PlaybackRestartType.LIVE_KEY_ROTATION) {
            // Set only for live key rotation; other restart types leave the flag as it is, and
            // startPlaybackEvent clears it.
            mIsLiveKeyRotationRestartPending = true;
        }
    }

    @Subscribe
    public void resumeEvent(final ResumeEvent event) {
        mReporter.onPlay(event.getEventTimeStamp(), event.getEpochTimeStamp());
    }

    public void setAudioLanguage(@Nonnull final String audioLanguage) {
        mReporter.setAudioLanguage(audioLanguage);
    }

    public void setDeliveryType(@Nonnull final DeliveryType deliveryType) {
        // checkNotNull throws NullPointerException on a null delivery type before the reporter
        // sees it.
        mReporter.setDeliveryType(checkNotNull(deliveryType));
    }

    @Subscribe
    public void startBufferEvent(final BufferStartEvent event) {
        // While a key rotation restart is pending, buffer starts are only logged, not reported.
        if (!mIsLiveKeyRotationRestartPending) {
            mReporter.reportBufferStart(event.getEventTimeStamp(), event.getEpochTimeStamp(), event.getBufferingAnalysis());
        } else {
            PlayerDLog.logf("BufferStartEvent qos reporting is skipped due to live keyrotation restarting pending");
        }
    }

    /**
     * The QOS reporting work is executed on a separate thread because it may be slow.
     *
     * @param event The playback start event
     */
    @Subscribe
    public void startPlaybackEvent(@Nonnull final PlaybackStartEvent event) {
        /*
        This logic will re-enable reporting of buffer start event after a restart due to key rotation.
         */
        mIsLiveKeyRotationRestartPending = false;

        // The flag above is cleared before the task is queued, so buffer starts after this event
        // are reported even if the queued work has not run yet. Inside the task the initial
        // playback index, in whole seconds of the event time stamp, is set before onPlaybackStart,
        // and the renderer status flags are reported last as a string.
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final long playbackIndex = event.getEventTimeStamp().getTotalSeconds();
                final StreamSelections selections = event.getStreamSelections();
                mReporter.onInitialPlaybackIndex(playbackIndex);

                // Passes null as the third argument and the FourCC codes of the selected video and
                // audio streams.
                mReporter.onPlaybackStart(event.getEventTimeStamp(),
                                          event.getEpochTimeStamp(),
                                          null,
                                          event.getDeviceCapability(),
                                          event.getRendererDiagnosticInfo(),
                                          event.getHeuristicsSettingsId(),
                                          event.getAudioAdaptationSetSwitchContext(),
                                          selections.getVideoStream().getFourCC(),
                                          selections.getAudioStream().getFourCC(),
                                          event.getContentStoreType(),
                                          event.isLiveStream(),
                                          event.isRapidRecapRequested());

                mReporter.reportRendererStatus(
                    VideoRenderer.RendererStatusFlags.getReportingString(event.getRendererStatusFlags()));
            }
        });

    }

    @Subscribe
    public synchronized void startSeekEvent(final SeekStartEvent event) {
        mReporter.onPlay(event.getEventTimeStamp(), event.getEpochTimeStamp());
        mReporter.reportSeekStart(event.getEventTimeStamp(), event.getEpochTimeStamp());
    }

    @Subscribe
    public void statusEvent(final StatusEvent event) {
        // Each status tick updates the playback index in seconds, forwards frame-drop and FPS
        // figures only when renderer data is present, then sends an update with the epoch time.
        mReporter.onPlaybackIndex(event.getEventTimeStamp().getTotalSeconds());

        final RendererPerformanceData rendererData = event.getRendererPerformanceData();
        if (rendererData != null) {
            mReporter.onPerformanceDataReported(rendererData.getRenderDropNum(),
                    rendererData.getTotalRenderDropNum(),
                    rendererData.getTotalSkippedFrames(),
                    rendererData.getAverageFramesPerSecond());
        }

        final TimeSpan timeBase = event.getEpochTimeStamp();
        mReporter.onPlaybackUpdate(timeBase);
    }

    @Subscribe
    public void stopPlaybackEvent(final PlaybackStopEvent event) {
        final TimeSpan timeBase = event.getEpochTimeStamp();

        // Passes the epoch time with the renderer and DRM schemes, stream metadata and upscaler
        // statistics.
        mReporter.onPlaybackStop(timeBase, event.getRendererScheme(), event.getDrmScheme(), event.getStreamMetaData(), event.getUpscalerStatistics());
    }

    @Subscribe
    public void videoQualityChangeEvent(final VideoQualityChangeEvent event) {
        // The raw bitrate is wrapped as a DataRate in bits, so 3,000,000 becomes 3,000,000 bits
        // per second.
        mReporter.onBitrateChange(new DataRate(event.getBitrate(), DataUnit.BITS));
    }

    /**
     * Constructor with injectable dependencies.
     * @param executor            Executor for non-blocking operations
     * @param hdmiReceiver        HdmiReceiver
     * @param lowMemReceiver      LowMemoryReceiver
     */
    @VisibleForTesting
    public PlaybackEventListener(@Nonnull final ErrorReportingConfiguration errorConfig,
                                 @Nonnull final ExecutorService executor,
                                 @Nonnull final HdmiReceiver hdmiReceiver,
                                 @Nonnull final LowMemoryReceiver lowMemReceiver,
                                 @Nonnull final ErrorReportingConfiguration.ErrorReportingConfig errorReportingConfig,
                                 @Nonnull final AloysiusReportingExtensions rex) {
        // errorReportingConfig and rex are null-checked and throw NullPointerException naming the
        // parameter; the other dependencies are stored as given.
        mErrorConfig = errorConfig;
        mExecutor = executor;
        mHdmiReceiver = hdmiReceiver;
        mLowMemReceiver = lowMemReceiver;
        mErrorReportingConfig = checkNotNull(errorReportingConfig, "errorReportingConfig");
        mREX = checkNotNull(rex, "rex");
    }
}
