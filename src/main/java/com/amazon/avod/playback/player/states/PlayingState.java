/*
 * Runs the playing phase of a playback state machine. On entry it resumes the renderer, and on
 * each tick it feeds samples to the renderer, posts status, resume, bitrate and aspect-ratio
 * events, and decides whether to pause at the end or switch to buffering. The first entry also
 * does the start-of-playback reporting: the start event, the heuristics treatment, lifecycle
 * metrics and stream metadata. Later entries into a live stream first check the position against
 * the live window and may enqueue a seek instead of resuming. onExecute depends on onEnter having
 * set the status mark, the FPS checker and the watchdog to the entry time. The audio-track and
 * language getters read the content session and supply values for the start event.
 */
package com.amazon.avod.playback.player.states;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.PlayerBindState;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackState;
import com.amazon.avod.content.smoothstream.ImageDownloader;
import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.error.InvalidRendererTimestampException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.media.playback.reporting.insights.PlaybackInsightsEventReporter;
import com.amazon.avod.media.playback.reporting.insights.PlaybackInsightsLogType;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.config.PlayerConfigurationDiagnostics;
import com.amazon.avod.playback.event.playback.BitrateChangeEvent;
import com.amazon.avod.playback.event.playback.HeuristicTreatmentUpdateEvent;
import com.amazon.avod.playback.event.playback.PlaybackCompletedEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.StatusEvent;
import com.amazon.avod.playback.event.playback.VideoAspectRatioChangeEvent;
import com.amazon.avod.playback.player.LiveManifestUrlParser;
import com.amazon.avod.playback.player.LowFpsChecker;
import com.amazon.avod.playback.player.PlaybackLiveTimeWindowTracker;
import com.amazon.avod.playback.player.PlaybackPerformanceReporter;
import com.amazon.avod.playback.player.RendererActivityWatchdog;
import com.amazon.avod.playback.player.RendererSampleReceiver;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.playback.player.actions.BufferAction;
import com.amazon.avod.playback.player.actions.PauseAction;
import com.amazon.avod.playback.player.actions.PlayAction;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.PmetLifecycleProfilerReporter;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.model.internal.AudioAdaptationSetSwitchContext;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.qos.reporter.QosLifecycleProfilerReporter;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The playing state for the {@link PlaybackStateMachine}.
 *
 * <p>This state is active when the stream is playing.
 */
public final class PlayingState extends PlaybackEngineState {
    /**
     * Checked on every tick against player time to see whether rendered times keep pace with real
     * time. onEnter resets it to the entry time.
     */
    private final LowFpsChecker mFpsChecker;
    /**
     * Validates renderer timestamps on every tick. onEnter resets it with the same entry time as
     * the FPS checker.
     */
    private final RendererActivityWatchdog mRendererActivityWatchdog;
    /**
     * Gap after the status mark before a ResumeEvent is posted. It is stored in nanoseconds so it
     * compares directly with getPlaybackTimeInNanoseconds().
     */
    private final long mTimeToRenderedBeforePostingResumeInNanoseconds;
    /**
     * Minimum gap in player time between StatusEvents; the same gap also paces the aspect-ratio
     * check.
     */
    private final long mStatusEventIntervalInNanoseconds;
    /**
     * Player time of the last status-event mark. Long.MAX_VALUE holds only until onEnter
     * overwrites it. Because sendEventsOnExecute takes an absolute difference, a tick that ran
     * before that would see a huge gap and cross both thresholds.
     */
    private long mTimeOfLastStatusEventInNanoseconds = Long.MAX_VALUE;
    /**
     * True only when the config enables it and the renderer scheme lacks frame-accurate variable
     * aspect ratio support, as computed in the delegating constructor. It gates
     * sendVideoAspectRatioChangeEvent.
     */
    private final boolean mIsNonFrameAccurateAspectRatioHandlingEnabled;
    /**
     * Tolerance for aspect-ratio changes. A move from 1.78 to 1.785 differs by 0.005 and is
     * ignored, while a move from 1.78 to 1.33 is posted.
     */
    private static final Double DELTA = 0.01;
    /**
     * Last posted display aspect ratio. It starts at the default 0.0, so the first ratio above
     * 0.01 that is read is always posted.
     */
    private double mLastVideoAspectRatio;
    /**
     * Supplies the live window start threshold used when a live stream re-enters behind the
     * window, and is disabled once the position is found inside it.
     */
    private final PlaybackLiveTimeWindowTracker mPlaybackLiveTimeWindowTracker;
    /**
     * When true, the first entry posts a StreamMetaData diagnostic and one insights log event per
     * field.
     */
    private final boolean mShouldReportMetaData;
    /**
     * The state machine tick interval in milliseconds. It is used as the sleep length when the
     * renderer is full, when no samples are available, or when content is buffering.
     */
    private final int mSleepTimeMillis;
    private final AloysiusReportingExtensions mREX;
    /**
     * Together with a non-null feature flags reporter from mREX, this gates reporting the
     * disable-HDR status on first entry.
     */
    private final boolean mFeatureFlagsReporterEnabled;
    /**
     * Receives the field-by-field stream metadata log events on first entry.
     */
    private final PlaybackInsightsEventReporter mPlaybackInsights;
    /**
     * this stores the last bitrate used for each sample type and is used to send bitrate change
     * events
     */
    private final Map<SampleType, Integer> mLastBitrates;
    /**
     * Renderer from the base state, cached once at construction. The performance reporter is
     * registered on it here only, so re-entering the state adds no further listener.
     */
    private final VideoRenderer mRenderer;

    /** Track so we don't send duplicate events. */
    private boolean mSentPlaybackCompletedEvent = false;

    /** Track so we don't send duplicate events. */
    private boolean mSentPlaybackStartEvent = false;

    /** Track so we don't send duplicate events. */
    private boolean mSentResumeEvent = false;

    /** Profiler Constants */
    public static class ProfilerTags {
        /**
         * Profiler tag placed around mRenderer.resume() in onEnter so that the resume call is
         * timed.
         */
        public static final String RESUME_RENDERER = "ResumeRenderer";

        /**
         * Private constructor keeps the class a holder of constants only.
         */
        private ProfilerTags() { }
    }

    /**
     * Creates a new {@code PlayingState}.
     */
    public PlayingState(final PlaybackStateDependencies dependencies, final PlaybackStateContext playbackStateContext) {
        // Builds every collaborator and setting from the dependencies' config and the shared
        // singletons. The aspect-ratio flag is true only when the config enables
        // non-frame-accurate handling and the renderer's capability detector reports no
        // frame-accurate support.
        this(
                dependencies,
                playbackStateContext,
                new LowFpsChecker(dependencies.getConfig(), dependencies.getEventTransport()),
                new RendererActivityWatchdog(dependencies.getConfig(), dependencies.getRendererScheme()),
                dependencies.getConfig().getTimeToRenderBeforePostingResume(),
                dependencies.getConfig().getShouldReportStreamMetaData(),
                dependencies.getConfig().getPlaybackStateMachineTickInterval(),
                dependencies.getConfig().getPlaybackStatusEventIntervalMillis(),
                dependencies.getConfig().isNonFrameAccurateAspectRatioHandlingEnabled() && !(dependencies.getRendererScheme().getCapabilityDetector().supportsFrameAccurateVariableAspectRatioHandling()),
                new PlaybackPerformanceReporter(dependencies.getEventTransport()),
                Tickers.androidTicker(),
                new PlaybackLiveTimeWindowTracker(dependencies.getConfig()),
                AloysiusReportingExtensions.getInstance(),
                AloysiusConfig.getInstance().featureFlagsReporterEnabled(),
                PlaybackInsightsEventReporter.getInstance());
    }

    /**
     * Takes every collaborator and setting explicitly. It null-checks the collaborators, converts
     * the durations, seeds the bitrate map and registers the performance reporter on the renderer.
     */
    public PlayingState(final PlaybackStateDependencies dependencies, final PlaybackStateContext playbackStateContext,
            final LowFpsChecker checker,
            final RendererActivityWatchdog rendererActivityWatchdog,
            final TimeSpan timeToRenderedBeforePostingResume,
            final boolean shouldReportMetaData,
            final TimeSpan sleepTime,
            final TimeSpan statusEventInterval,
            final boolean isNonFrameAccurateAspectRatioHandlingEnabled,
            final PlaybackPerformanceReporter rendererListener,
            final Ticker ticker,
            final PlaybackLiveTimeWindowTracker playbackLiveTimeWindowTracker,
            final AloysiusReportingExtensions rex,
            final boolean featureFlagsReporterEnabled,
            final PlaybackInsightsEventReporter playbackInsights) {
        super(dependencies, playbackStateContext, ticker);
        mFpsChecker = Preconditions.checkNotNull(checker, "checker");
        mRendererActivityWatchdog = Preconditions.checkNotNull(rendererActivityWatchdog,
                "rendererActivityWatchdog");
        // Both durations are kept in nanoseconds to match the player time that sendEventsOnExecute
        // compares them with.
        mTimeToRenderedBeforePostingResumeInNanoseconds = timeToRenderedBeforePostingResume
                                                                        .getTotalNanoSeconds();
        mStatusEventIntervalInNanoseconds = statusEventInterval.getTotalNanoSeconds();
        mIsNonFrameAccurateAspectRatioHandlingEnabled = isNonFrameAccurateAspectRatioHandlingEnabled;
        mPlaybackLiveTimeWindowTracker  = Preconditions.checkNotNull(playbackLiveTimeWindowTracker,
                "playbackLiveTimeWindowTracker");
        mShouldReportMetaData = shouldReportMetaData;
        // Narrowed to int for sleep(); a tick of 50 ms stays 50.
        mSleepTimeMillis = (int) sleepTime.getTotalMilliseconds();
        mREX = Preconditions.checkNotNull(rex, "rex");
        mFeatureFlagsReporterEnabled = featureFlagsReporterEnabled;
        mPlaybackInsights = Preconditions.checkNotNull(playbackInsights, "playbackInsightsEventReporter");

        // -1 marks "nothing posted yet" for each sample type, so the first positive renderer
        // bitrate always differs and yields an event whose old bitrate is -1. Both keys must be
        // present, because sendBitrateChangeEvent unboxes the stored value into an int.
        mLastBitrates = new EnumMap<>(SampleType.class);
        mLastBitrates.put(SampleType.AUDIO_SAMPLE, -1);
        mLastBitrates.put(SampleType.VIDEO_SAMPLE, -1);

        mRenderer = getRenderer();
        mRenderer.addListener(rendererListener);
    }

    /**
     * Classifies the content for lifecycle metrics. No specification gives UNKNOWN, live is
     * checked before recap, and anything else is VOD. A specification that is both live and a
     * recap request is therefore reported as LIVE.
     */
    private ContentTypePivot getContentTypePivot() {
        if (mPlaybackStateContext.getSpecification() == null) {
            return ContentTypePivot.UNKNOWN;
        }
        if (mPlaybackStateContext.getSpecification().isLiveStream()) {
            return ContentTypePivot.LIVE;
        }
        if (mPlaybackStateContext.getSpecification().isRapidRecapRequest()) {
            return ContentTypePivot.RECAP;
        }
        return ContentTypePivot.VOD;
    }

    /**
     * When the config enables it, reports a label built from the current content URL. Examples are
     * "DAI - Timeshifting", "No DAI - No timeshifting", or just "DAI" for a URL that is neither
     * accumulating nor live. The accumulating check comes first, so a URL that matches both is
     * labelled timeshifting. Nothing is reported without a content session or a URL selector.
     */
    private void parseAndReportManifestUrlType() {

        if (mPlaybackStateDependencies.getConfig().shouldReportManifestFeatureToREX()) {
            final ContentSession cs = mPlaybackStateContext.getContentSession();

            final ContentUrlSelector cus = cs != null ? cs.getContentUrlSelector() : null;

            if (cus != null) {
                final String url = cus.getCurrentContentUrl().getUrl();
                final String dai = LiveManifestUrlParser.isEMT(url) ? "DAI" : "No DAI";

                final String timeshifting;
                if (LiveManifestUrlParser.isAccumulating(url)) {
                    timeshifting = " - Timeshifting";
                } else if (LiveManifestUrlParser.isLive(url)) {
                    timeshifting = " - No timeshifting";
                } else {
                    timeshifting = "";
                }

                mREX.report(AloysiusReportingExtensions.REXType.LiveMetaDataManifestFeature, dai + timeshifting);
            }
        }
    }

    /**
     * Sends the lifecycle profiler's metrics to two reporters, pivoted by getContentTypePivot(),
     * then calls resetTimer on the profiler. It needs a content session with a context and is
     * called only from the first-entry block of onEnter.
     */
    private void reportLifecycleProfilerMetrics() {
        final QosLifecycleProfilerReporter qosReporter = new QosLifecycleProfilerReporter(
                mPlaybackStateContext.getContentSession().getContext().getPlaybackEventReporter(),
                AloysiusReportingExtensions.getInstance());
        final LifecycleProfiler profiler = mPlaybackStateContext.getLifecycleProfiler();
        profiler.reportMetric(ImmutableList.of(qosReporter, new PmetLifecycleProfilerReporter()),
                getContentTypePivot());
        profiler.resetTimer();
    }

    /**
     * Posts a BitrateChangeEvent only when the renderer's bitrate for the type is positive and
     * differs from the stored one, then stores it. Example: stored -1 and renderer 0 gives
     * nothing. Renderer 3000 then gives an event (new 3000, old -1) and stores 3000. Another 3000
     * gives nothing. Renderer 4500 gives an event (new 4500, old 3000).
     */
    private void sendBitrateChangeEvent(final long playerTimeNanos, final SampleType sampleType) {
        int oldBitrate = mLastBitrates.get(sampleType);
        int newBitrate = getRenderer().getBitrate(sampleType);
        if (newBitrate > 0 && newBitrate != oldBitrate) {
            postEvent(new BitrateChangeEvent(new TimeSpan(playerTimeNanos), newBitrate, oldBitrate, sampleType));
            mLastBitrates.put(sampleType, newBitrate);
        }
    }

    private void sendEventsOnExecute(final long playerTimeNanos) {
        // Absolute distance from the status mark, so player time that moves backwards still yields
        // a positive gap.
        final long nanoSecondsSinceLastStatusEvent = Math.abs(playerTimeNanos
                        - mTimeOfLastStatusEventInNanoseconds);

        // The ResumeEvent fires once per entry, because onEnter clears mSentResumeEvent and sets
        // the mark to the entry time. This check runs before the status block can move the mark.
        // Example: with a 500 ms resume gap and a 1 s status interval, it fires on the first tick
        // more than 500 ms after entry.
        if (!mSentResumeEvent && nanoSecondsSinceLastStatusEvent > mTimeToRenderedBeforePostingResumeInNanoseconds) {

            final ResumeEvent resumeEvent = new ResumeEvent(new TimeSpan(playerTimeNanos));
            postEvent(resumeEvent);

            // Also post the event directly to PlaybackEventReporter
            getPlaybackEventReporter().handleResumeEvent(resumeEvent);
            mSentResumeEvent = true;
        }

        // The status and aspect-ratio checks share one interval, and the mark moves only when they
        // run. Example: with a 1 s interval and 50 ms ticks after entry at 0, they run at the 1050
        // ms tick, and the next gap is measured from there.
        if (nanoSecondsSinceLastStatusEvent > mStatusEventIntervalInNanoseconds) {
            sendStatusEvent(playerTimeNanos);
            sendVideoAspectRatioChangeEvent(playerTimeNanos);
            mTimeOfLastStatusEventInNanoseconds = playerTimeNanos;
        }
        // Bitrates are checked on every tick, independent of the status interval.
        sendBitrateChangeEvent(playerTimeNanos, SampleType.AUDIO_SAMPLE);
        sendBitrateChangeEvent(playerTimeNanos, SampleType.VIDEO_SAMPLE);
    }

    /**
     * Builds a StatusEvent from player time, content time, the last timestamps passed to the
     * renderer per sample type, renderer performance data and the audio period id. If reading the
     * last rendered timestamp fails, content time is built from 0.
     */
    private void sendStatusEvent(final long playerTimeNanos) {
        long rendererTimeInNanos = 0L;
        try {
            rendererTimeInNanos = mRenderer.getLastRenderedTimeStampInNanos();
        } catch (final InvalidRendererTimestampException ex) {
            // do nothing, just use 0 as rendererTimeInNanos
        }

        // For live content, renderer time is offset by the manifest's availability start to give
        // an absolute content time. Example: a renderer time of 5 s with an availability start of
        // 1,000 ms gives 6 s in nanoseconds. For other content the renderer time is used
        // unchanged. The live branch needs a content session with a manifest.
        final long contentTimeNanos = mPlaybackStateContext.getSpecification().isLiveStream() ?
            rendererTimeInNanos
                + TimeUnit.MILLISECONDS.toNanos(mPlaybackStateContext
                                    .getContentSession()
                                    .getContext()
                                    .getManifest()
                                    .getAvailabilityStartTimeMillis()) :
                rendererTimeInNanos;

        final ContentSession contentSession = mPlaybackStateContext.getContentSession();

        postEvent(new StatusEvent(
                    playerTimeNanos,
                    contentTimeNanos,
                    mRenderer.getLastTimeStampPassedToRendererInNanos(SampleType.VIDEO_SAMPLE),
                    mRenderer.getLastTimeStampPassedToRendererInNanos(SampleType.AUDIO_SAMPLE),
                    mRenderer.getRendererPerformanceData(),
                    contentSession == null ?
                        null :
                        contentSession.getContext().getStreamSelections()
                                .getAudioStream().getPeriodIdWithTimestampNanos(playerTimeNanos)));
    }

    /**
     * Applies only when the non-frame-accurate flag is on and the manifest is multi-period. It
     * reads the display aspect ratio of the video chunk covering the current player time. Any
     * exception, including a missing session, is caught and logged, so this check never stops the
     * tick.
     */
    private void sendVideoAspectRatioChangeEvent(final long playerTimeNanos) {
        // Renderers with frame accurate ARX support will output negligible aspect ratio changes
        // so should report their own VideoAspectRatioChangeEvent
        try {
            if (mIsNonFrameAccurateAspectRatioHandlingEnabled &&
                    mPlaybackStateContext.getContentSession().getContext().getManifest().isMultiPeriod()) {
                final StreamIndex videoStream =
                        mPlaybackStateContext.getContentSession()
                            .getContext().getStreamSelections().getVideoStream();
                final int currentChunkIndex = videoStream.getChunkIndexFromNanos(playerTimeNanos);
                final double newAspectRatio =  videoStream.getDisplayAspectRatio(currentChunkIndex);
                // Example with a 0.01 tolerance: the last value 1.78 and a new value 2.39 post an
                // event and store 2.39, while a new value 1.789 posts nothing and keeps 1.78.
                if (Math.abs(mLastVideoAspectRatio - newAspectRatio) > DELTA) {
                    postEvent(new VideoAspectRatioChangeEvent(new TimeSpan(playerTimeNanos), newAspectRatio));
                    mLastVideoAspectRatio = newAspectRatio;
                }
            }
        } catch (final Exception ex) {
            // Failures here are only logged so that playback carries on
            PlayerDLog.warnf("PlayingState: Failed to send video aspect ratio change event, player time: %s, %s",
                            new TimeSpan(playerTimeNanos), ex);
        }
    }

    /**
     * FourCC of the starting audio quality level in stream selections. It needs a content session
     * with a context and is passed into the start event.
     */
    public String getAudioCodec() {
        return mPlaybackStateContext.getContentSession().getContext().getStreamSelections()
                .getStartAudioQualityLevel().getFourCC();
    }

    /**
     * Audio format of the same starting audio quality level as getAudioCodec. It has the same
     * content session requirement.
     */
    public AudioFormat getAudioFormat() {
        return mPlaybackStateContext.getContentSession().getContext().getStreamSelections()
                .getStartAudioQualityLevel().getAudioFormat();
    }

    /**
     * Returns null for live content. Otherwise it prefers the audio stream's track id at index 0
     * and falls back to the reference period's track id, with empty strings turned into null
     * first. Example: an empty index-0 id and a reference id "x" give "x", and both empty give
     * null. A missing specification, session or context throws IllegalStateException.
     */
    public String getAudioTrackId() {
        final VideoSpecification videoSpecification = mPlaybackStateContext.getSpecification();

        Preconditions.checkState(videoSpecification != null,
                "videoSpecification must be nonnull here as we are in Playing State");

        if (videoSpecification.isLiveStream()) {
            // No audio track id is reported for live content
            return null;
        }

        Preconditions.checkState(mPlaybackStateContext.getContentSession() != null
                && mPlaybackStateContext.getContentSession().getContext() != null,
                "contentSession and contentSessionContext must be nonnull "
                + "here as we are in Playing State");

        final String audioTrackIdFromStreamIndex =
                Strings.emptyToNull(mPlaybackStateContext.getContentSession()
                        .getContext().getStreamSelections().getAudioStream().getAudioTrackId(0));

        // If the audioTrackIdFromStreamIndex is not available, we fall back to the
        // refPeriodAudioTrackId from StreamIndex
        final String fetchedAudioTrackId = Strings.emptyToNull(
                mPlaybackStateContext.getContentSession().getContext().getStreamSelections()
                .getAudioStream().getRefPeriodAudioTrackId());

        return audioTrackIdFromStreamIndex != null ? audioTrackIdFromStreamIndex
                : fetchedAudioTrackId;
    }

    /**
     * Maps an empty id to null, and also returns null with a dev log when there is no content
     * session.
     */
    @Override
    public String getConsumptionId() {
        if (mPlaybackStateContext.getContentSession() != null) {
            return Strings.emptyToNull(mPlaybackStateContext.getContentSession().getConsumptionId());
        }
        PlayerDLog.devf("ConsumptionId for the current title is not available");
        return null;
    }

    /**
     * Language of the selected audio stream, with empty mapped to null. It throws
     * IllegalStateException under the same missing-state conditions as getAudioTrackId.
     */
    public String getManifestLanguageCode() {
        Preconditions.checkState(mPlaybackStateContext.getSpecification() != null,
                "videoSpecification must be nonnull here as we are in Playing State");
        Preconditions.checkState(mPlaybackStateContext.getContentSession() != null
                && mPlaybackStateContext.getContentSession().getContext() != null,
                "contentSession and contentSessionContext must be nonnull here "
                + "as we are in Playing State");

        return Strings.emptyToNull(mPlaybackStateContext.getContentSession().getContext()
                .getStreamSelections().getAudioStream().getLanguage());
    }

    /**
     * Finds the metadata entry whose track id equals getAudioTrackId() and returns its language
     * code, with empty mapped to null. An empty list gives null. With no match, it logs a warning
     * and uses the first entry. For live content, getAudioTrackId() returns null, which equals no
     * entry's id, so the first entry is always used.
     */
    public String getMetadataLanguageCode() {
        Preconditions.checkState(mPlaybackStateContext.getSpecification() != null,
                "videoSpecification must be nonnull here as we are in Playing State");
        Preconditions.checkState(mPlaybackStateContext.getContentSession() != null
                && mPlaybackStateContext.getContentSession().getContext() != null,
                "contentSession and contentSessionContext must be nonnull here as we are in Playing State");

        final ImmutableList<AudioTrackMetadata> audioTrackMetadataList = mPlaybackStateContext.getContentSession().getAudioTrackMetadataList();

        if (audioTrackMetadataList.size() == 0) {
            return null;
        }

        final String currentAudioTrackId = getAudioTrackId();
        for (final AudioTrackMetadata metadata : audioTrackMetadataList) {
            if (metadata.getAudioTrackId().equals(currentAudioTrackId)) {
                return Strings.emptyToNull(metadata.getLanguageCode());
            }
        }

        // If languageCode is not available for the audioTrackId choosen by
        // getAudioTrackId(), we return the languageCode of the first audioTrack.
        PlayerDLog.warnf("languageCode is not available in the audioTrackMetadataList");
        return Strings.emptyToNull(audioTrackMetadataList.get(0).getLanguageCode());
    }

    @Override
    public PlaybackState getState() {
        return PlaybackState.Playing;
    }

    @Override
    public void onEnter(final Action action) throws MediaException {
        // Only a PlayAction may enter this state. Any other action fails with
        // IllegalArgumentException before anything changes.
        Preconditions.checkArgument(action instanceof PlayAction,
                "Unhandled action of type %s sent to PlayingState", action.getClass().getSimpleName());

        final ContentSession contentSession = mPlaybackStateContext.getContentSession();
        Preconditions.checkNotNull(contentSession, "Content session should be initialized in LoadingState before PlayingState");

        // The image downloader is started only for an active session; an inactive one only logs.
        if (contentSession.isActive()) {
            final ImageDownloader imageDownloader = contentSession.getProtocol().getImageDownloader();
            if (imageDownloader != null) {
                imageDownloader.start();
            }
        } else {
            PlayerDLog.warnf("ContentSession is not active, can not start ImageDownloader");
        }

        // Heuristics are told playback is Playing; onExit later tells them NotPlaying. A null
        // heuristics object is also handled in the start reporting below.
        final Heuristics heuristics = mPlaybackStateContext.getContentSession().getContext().getHeuristics();
        if (heuristics != null) {
            heuristics.onPlaybackStateChange(HeuristicsPlaybackState.Playing);
        }

        final PlayAction playAction = (PlayAction)action;
        // Playback time converted to milliseconds so it can be compared with the live window
        // bounds.
        final long currentAbsoluteTimeMs = getPlaybackTimeInNanoseconds() / NANOSECONDS_IN_A_MILLISECOND;
        PlayerDLog.logf("Entering playing state current time (ms): %d",currentAbsoluteTimeMs);

        // The live window check runs only on re-entry, once the start event has been posted; the
        // first entry skips it.
        if (mSentPlaybackStartEvent && mPlaybackStateContext.getSpecification().isLiveStream()) {
            // Window bounds are made relative to availability start to match the playback time
            // base. Example: availability 1,000,000, window start 1,060,000 and window end
            // 1,120,000 give a relative window of 60,000 to 120,000 ms.
            final long availabilityStartTimeMillis = contentSession.getContext().getManifest()
                                                                           .getAvailabilityStartTimeMillis();
            final long windowStartTimeMs = contentSession.getTimeWindowStartMillis() - availabilityStartTimeMillis;
            final long windowEndTimeMs = contentSession.getTimeWindowEndMillis() - availabilityStartTimeMillis;

            // The seek cause records whether the state was entered from Buffering.
            final SeekAction.SeekCause seekCause = playAction.getOutgoingState() == PlaybackState.Buffering
                    ? SeekAction.SeekCause.LIVE_OUT_OF_WINDOW_BUFFER : SeekAction.SeekCause.LIVE_OUT_OF_WINDOW;

            // Example: a position of 130,000 against a window end of 120,000 seeks to 120,000. The
            // early return skips the renderer resume, the resets, and the clearing of
            // mSentResumeEvent.
            if (currentAbsoluteTimeMs > windowEndTimeMs) {
                // seek back to the end of the live window
                enqueueAction(new SeekAction(TimeSpan.fromMilliseconds(windowEndTimeMs),
                                             getState(), seekCause));
                return;
            }

            // Example: a position of 50,000 against a window start of 60,000, with a threshold of
            // 10,000, seeks to 70,000. It also returns before the renderer resumes.
            if (currentAbsoluteTimeMs < windowStartTimeMs) {
                final long timeWindowStartThresholdMs = mPlaybackLiveTimeWindowTracker.getTimeWindowStartThreshold();
                enqueueAction(new SeekAction(TimeSpan.fromMilliseconds(windowStartTimeMs + timeWindowStartThresholdMs),
                                             getState(), seekCause));
                PlayerDLog.logf("SeekAction enqueued with TimeWindowStartThresholdInMs: %s",
                        timeWindowStartThresholdMs);
                return;
            } else {
                // Inside the window, the current threshold is reported once as a diagnostic event
                // and once as a QoS metric. The tracker's session threshold is then disabled.
                mPlaybackStateDependencies.getEventTransport().postEvent(new AloysiusDiagnosticEvent(
                        "LiveWindowStartTimeThreshold", "TimeWindowStartThresholdInMs: "
                        + mPlaybackLiveTimeWindowTracker.getCurrentLiveWindowStartThreshold() + " ",
                        AloysiusDiagnosticsState.Discrete));
                mPlaybackStateContext.getContentSession().getContext().getPlaybackEventReporter()
                            .reportMetric(QOSEventName.Information.toString(), "LiveWindowStartTimeThreshold", null, "TimeWindowStartThresholdInMs: "
                                    + mPlaybackLiveTimeWindowTracker.getCurrentLiveWindowStartThreshold() + " ", null);
                mPlaybackLiveTimeWindowTracker.disableCurrentSessionTimeWindowStartThreshold();
            }
        }

        // The session is told the player is attached and loaded before the renderer resumes.
        mPlaybackStateContext.getContentSession().notifyPlayerBindStateChange(PlayerBindState.ATTACHED_LOADED);

        final MediaProfiler profiler = getProfiler();
        profiler.start(ProfilerTags.RESUME_RENDERER);
        mRenderer.resume();
        profiler.stop(ProfilerTags.RESUME_RENDERER);

        // The entry time becomes the status mark and the base for the FPS checker and the
        // watchdog. The gaps in sendEventsOnExecute and in both validators are then measured from
        // the moment playing began.
        mTimeOfLastStatusEventInNanoseconds = getPlaybackTimeInNanoseconds();

        mFpsChecker.reset(mTimeOfLastStatusEventInNanoseconds);
        mRendererActivityWatchdog.reset(mTimeOfLastStatusEventInNanoseconds);
        // The block runs only while mSentPlaybackStartEvent is false. It is set to true partway
        // through, so later entries of this instance skip the whole block.
        if (!mSentPlaybackStartEvent) {
            final int rendererStatusFlags = mPlaybackStateContext.getRendererStatusFlags();
            final ContentSessionContext sourceContext = mPlaybackStateContext.getContentSession().getContext();

            // No heuristics configured for the playback session
            final String heuristicsSettingsId = heuristics == null ? "HeuristicsSettingsIdG2S2"
                    : heuristics.getSettingsId();
            // Without heuristics, fixed placeholder ids go into both the start event and the
            // treatment update.
            final String heuristicsProfileId = heuristics == null ? "HeuristicsProfileNotFound"
                    : heuristics.getProfileId();
            final String orchestrationTreatment = heuristics == null ?
                    "HeuristicsOrchestratorTreatmentNotFound"
                    : heuristics.getOrchestratorTreatmentName();

            final StreamSelections streamSelections = sourceContext.getStreamSelections();

            // Start-of-stream audio adaptation context, built from the audio stream FourCC, the
            // starting quality bitrate and the selection params.
            final AudioAdaptationSetSwitchContext audioAdaptationSetSwitchContext =
                    new AudioAdaptationSetSwitchContext(streamSelections.getAudioStream().getFourCC(),
                            streamSelections.getStartAudioQualityLevel().getBitrate(),
                            "AudioAdaptationSetChange-Streamstart",
                            streamSelections.getSelectionParams());
            PlayerDLog.devf("posting PlaybackStartEvent, event bus instance: %s", mPlaybackStateDependencies.getEventTransport());
            final RendererSchemeType rendererSchemeType = mPlaybackStateDependencies.getRendererScheme().getSchemeType();
            // Stamped with the entry time. The getters called while building it enforce their
            // preconditions, so a missing specification or session throws here before anything is
            // posted.
            final PlaybackStartEvent psev = new PlaybackStartEvent(new TimeSpan(mTimeOfLastStatusEventInNanoseconds),
                    mPlaybackStateDependencies.getRendererScheme().getCapabilityDetector().getDeviceCapability(),
                    null /* metrics */,
                    rendererStatusFlags,
                    rendererSchemeType.name(),
                    mPlaybackStateContext.getDecryptionContext().getDrmScheme().name(),
                    getRenderer().getRendererDiagnosticInfo(),
                    heuristicsSettingsId,
                    heuristicsProfileId,
                    audioAdaptationSetSwitchContext,
                    streamSelections,
                    sourceContext.getManifest().isHdr(),
                    getConsumptionId(),
                    getAudioTrackId(),
                    getManifestLanguageCode(),
                    getMetadataLanguageCode(),
                    mPlaybackStateContext.getSpecification().isLiveStream(),
                    mPlaybackStateContext.getSpecification().isRapidRecapRequest(),
                    sourceContext.getContentStoreType(),
                    getAudioFormat(),
                    getAudioCodec());

            postEvent(psev);

            // The treatment update reuses the same ids; the algorithm name is null when there are
            // no heuristics.
            getHeuristicsReporter().handleHeuristicTreatmentUpdate(new HeuristicTreatmentUpdateEvent(
                    sourceContext.getAudioVideoUrls().getCompositePlaybackSettings().getPlaybackSettings(),
                    heuristicsSettingsId,
                        heuristics != null ? heuristics.getAlgorithm().toString() : null,
                    heuristicsProfileId,
                    orchestrationTreatment));

            // Only these two renderer scheme types count as hardware DRM for start reporting.
            final boolean hardwareDRM = rendererSchemeType == RendererSchemeType.MEDIACODEC_MEDIADRM
                    || rendererSchemeType == RendererSchemeType.MEDIACODEC_SOFTWAREPLAYREADY;

            // Start is reported to the playback event reporter now, unless the config defers it to
            // first frame render and the scheme is hardware DRM. Example: MEDIACODEC_MEDIADRM with
            // deferral on is skipped here, while any other scheme is reported regardless of the
            // setting.
            if (!mPlaybackStateDependencies.getConfig().shouldReportPlaybackStartOnFirstFrameRender()
                    || !hardwareDRM) {
                getPlaybackEventReporter().handlePlaybackStartEvent(psev.getEventTimeStamp(),
                        mPlaybackStateContext.getLifecycleProfiler());
            }
            // Lifecycle metrics are sent after the start event and its reporting, and the profiler
            // timer is reset.
            reportLifecycleProfilerMetrics();

            // Report LiveLookBackMetadata
            mPlaybackStateDependencies.getEventTransport().postEvent(
                mPlaybackStateContext.getSpecification().getLiveLookbackMetadata());

            // The QA log event is derived from the renderer status flags read for the start event.
            QALog.newQALog(VideoRenderer.RendererStatusFlags.getQAEvent(rendererStatusFlags));

            final VideoSpecification specification = mPlaybackStateContext.getSpecification();
            // Live content also reports lookback metadata and the manifest URL label. The
            // disable-HDR status needs both the feature flag and a non-null reporter.
            if (specification != null) {
                if (specification.isLiveStream()) {
                    mREX.report(AloysiusReportingExtensions.REXType.LiveMetaDataLookback,
                            specification.getLiveLookbackMetadata().toString());
                    parseAndReportManifestUrlType();
                }

                if (mFeatureFlagsReporterEnabled && (mREX.getAloysiusFeatureFlagsReporter() != null)) {
                    mREX.getAloysiusFeatureFlagsReporter().reportDisableHDRStatus(specification.shouldDisableHDR());
                }
            }

            // Set before the metadata reporting, so an exception there would not cause the start
            // event to be posted again on the next entry.
            mSentPlaybackStartEvent = true;

            // Stream metadata is posted as one diagnostic string and also as separate insights
            // events, with fields in a fixed order.
            if (mShouldReportMetaData) {
                // Report stream meta data
                final boolean isPatternTemplateManifest = sourceContext.getManifest().isPatternTemplateManifest();
                final boolean isLive = mPlaybackStateContext.getSpecification().isLiveStream();
                final boolean isDynamic = sourceContext.getManifest().isDynamic();
                final boolean isRefreshedEnabled = sourceContext.isManifestRefreshEnabledForLive();
                final String titleId = mPlaybackStateContext.getSpecification().getTitleId();
                final String appInstanceId = getPlaybackEventReporter().getAppInstanceId();

                final Boolean pvorEnabled = PlayerConfigurationDiagnostics.getInstance().isPVOREnabled();
                final Boolean rodEnabled = PlayerConfigurationDiagnostics.getInstance().isRODEnabled();

                final StringBuilder detailMessageBuilder = new StringBuilder();
                // DAG and SSAI are written as true unconditionally, and the PVOR and ROD values
                // are Boolean objects appended as they are.
                detailMessageBuilder.append("isPatternTemplateManifest:").append(isPatternTemplateManifest)
                                    .append(", is_live:").append(isLive)
                                    .append(", is_dynamic:").append(isDynamic)
                                    .append(", manifest_refresh_enabled:").append(isRefreshedEnabled)
                                    .append(", title:").append(titleId)
                                    .append(", appInstanceId:").append(appInstanceId)
                                    .append(", DAG:true, PVOR:").append(pvorEnabled)
                                    .append(", ROD:").append(rodEnabled)
                                    .append(", SSAI:true");
                final String detailedMessage = detailMessageBuilder.toString();

                mPlaybackStateDependencies.getEventTransport()
                  .postEvent(new AloysiusDiagnosticEvent("StreamMetaData", detailedMessage,
                          AloysiusDiagnosticsState.Discrete));

                // Each insights event repeats one field of the diagnostic string, with IS_SSAI
                // fixed to true.
                mPlaybackInsights.reportLogEvent(getInteractionReporter().getMediaEventContext(),
                        PlaybackInsightsLogType.IS_PATTERN_TEMPLATE_MANIFEST,
                        sourceContext.getManifest().isPatternTemplateManifest());
                mPlaybackInsights.reportLogEvent(getInteractionReporter().getMediaEventContext(),
                        PlaybackInsightsLogType.IS_LIVE,
                        mPlaybackStateContext.getSpecification().isLiveStream());
                mPlaybackInsights.reportLogEvent(getInteractionReporter().getMediaEventContext(),
                        PlaybackInsightsLogType.IS_DYNAMIC_MANIFEST,
                        sourceContext.getManifest().isDynamic());
                mPlaybackInsights.reportLogEvent(getInteractionReporter().getMediaEventContext(),
                        PlaybackInsightsLogType.MANIFEST_REFRESH_ENABLED,
                        sourceContext.isManifestRefreshEnabledForLive());
                mPlaybackInsights.reportLogEvent(getInteractionReporter().getMediaEventContext(),
                        PlaybackInsightsLogType.TITLE_ID,
                        mPlaybackStateContext.getSpecification().getTitleId());
                mPlaybackInsights.reportLogEvent(getInteractionReporter().getMediaEventContext(),
                        PlaybackInsightsLogType.IS_SSAI, true);
            }
        }
        // Cleared on every entry that gets this far, so the next ticks post a ResumeEvent once.
        // The live-window early returns leave it unchanged.
        mSentResumeEvent = false;

        // Reached on every completed entry, whether first or later.
        mPlaybackStateContext.notifyPlaybackStarted();
    }

    /**
     * One tick of playback. It handles any pending seek-over, posts periodic events, validates
     * renderer timing, and then either finishes playback or forwards samples and reacts to the
     * result.
     */
    @Override
    public void onExecute() throws MediaException {
        // A pending seek over is handled once both audio and video streams have reported it
        if (mPendingAudioStreamSeekOverException != null && mPendingVideoStreamSeekOverException != null &&
                attemptToHandleStreamSeekOver()) {
            // The tick ends only when the seek-over attempt succeeds. If it returns false, the
            // tick continues normally.
            return;
        }
        // A single player time is read per tick and used for every event and check in this call.
        final long playerTimeNanos = getPlaybackTimeInNanoseconds();
        sendEventsOnExecute(playerTimeNanos);

        mFpsChecker.validateRenderedTimesMatchRealTime(playerTimeNanos);
        mRendererActivityWatchdog.validateRendererTimestamp(playerTimeNanos);

        // Completion needs both conditions. PauseAction is enqueued on every tick that meets them,
        // while the completed event is posted only once per instance.
        if (mRenderer.haveStreamsReachedEnd() && mRenderer.isOutOfSamples()) {
            enqueueAction(new PauseAction());
            if (!mSentPlaybackCompletedEvent) {
                // With a session, the event carries its context and a false flag; otherwise the
                // short constructor is used.
                if (mPlaybackStateContext.getContentSession() != null) {
                    postEvent(new PlaybackCompletedEvent(new TimeSpan(playerTimeNanos), false,
                            mPlaybackStateContext.getContentSession().getContext()));
                } else {
                    postEvent(new PlaybackCompletedEvent(new TimeSpan(playerTimeNanos)));
                }
                mSentPlaybackCompletedEvent = true;
            }
        } else {
            // The forward result drives the rest of the tick: sleep, switch to buffering, or carry
            // on.
            final RendererSampleReceiver.ForwardSampleReturnCode forwardSampleResult =
                    forwardSampleToRenderer();

            // If the result calls for discontinuing, no subtitles, position update, sleep or
            // buffering check run this tick.
            if (!shouldDiscontinueExecution(forwardSampleResult)) {
                forwardSubtitlesToSubtitleEngine(playerTimeNanos);

                // Report the latest play position to the playback session protocol
                getPlaybackSessionProtocol().setPlayPositionInNanos(playerTimeNanos);

                // The sleep length is the state machine tick interval taken from the config.
                if (forwardSampleResult == RendererSampleReceiver.ForwardSampleReturnCode.RENDERER_BUFFER_FULL ||
                    forwardSampleResult == RendererSampleReceiver.ForwardSampleReturnCode.NO_SAMPLES_AVAILABLE) {
                    // give the renderer a little time to render stuff
                    sleep(mSleepTimeMillis);
                }

                // A starving renderer always enqueues BufferAction. A retriable error is posted
                // first unless the forward result was CONTENT_BUFFERING.
                if (mRenderer.needsMoreSamplesToContinuePlaying()) {
                    if (forwardSampleResult != RendererSampleReceiver.ForwardSampleReturnCode.CONTENT_BUFFERING) {
                        PlayerDLog.warnf("Renderer ran out of data without content management reporting buffering, return code: %s",
                                forwardSampleResult);
                        postEvent(
                                new RetriablePlaybackErrorEvent(
                                        new TimeSpan(playerTimeNanos),
                                        new PlaybackException(
                                                "Renderer ran out of data without content management reporting buffering.")));
                    }

                    // A data connection is ensured only when the renderer cannot resume at the
                    // current time and one of three holds: playback is restricted to buffered
                    // content, content view updates do not arrive, or there are download errors.
                    // The || short-circuits, so the later checks are skipped once an earlier one
                    // is true.
                    if (!canResumeFromTimeInNanos(playerTimeNanos)) {

                        if (mPlaybackStateContext.getContentSession().getContext().getState()
                                        .isPlaybackRestrictedToBufferedContent() ||
                               !waitForContentViewUpdates() ||
                               hasDownloadErrors()) {
                            ensureDataConnection();
                        }
                    }

                    enqueueAction(new BufferAction());
                } else if (forwardSampleResult == RendererSampleReceiver.ForwardSampleReturnCode.CONTENT_BUFFERING) {
                    // Content is buffering but the renderer still has enough samples, so the tick
                    // waits one interval instead of switching to Buffering.
                    sleep(mSleepTimeMillis);
                }
            }
        }
    }

    /**
     * Tells heuristics playback stopped, mirroring onEnter. It needs a content session with a
     * context.
     */
    @Override
    public void onExit() {
        final Heuristics heuristics = mPlaybackStateContext.getContentSession().getContext().getHeuristics();
        if (heuristics != null) {
            heuristics.onPlaybackStateChange(HeuristicsPlaybackState.NotPlaying);
        }
    }

}
