/*
 * Wraps another renderer, forwarding most calls to it, and adds control of subtitle downloads
 * through the playback controller. The constructor puts the delegate into streaming mode. Choosing
 * a language updates the delegate, starts that language's download and notifies this wrapper's own
 * listener; stopping rendering also stops the download, and the forced-narrative request asks for
 * the spoken language that updateSpokenLanguage recorded here. The first render of each instance
 * reports one metric, tagged live or on-demand from the controller's video config.
 */
package com.amazon.avod.playbackclient.subtitle.presenters.rendering;

import com.amazon.avod.playback.IllegalPlayerStateException;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playbackclient.audiotrack.LiveLanguageTransformer;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitlePmetMetrics;
import com.amazon.avod.playbackclient.subtitle.presenters.SubtitleRenderer;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Wraps a {@link SubtitleRenderer} to be aware of {@link SubtitleLanguage}s
 * for in-band media. The {@link SubtitleRenderer} in will be set to streaming
 * mode during initialization, for the life of its use in playback writing the
 * subtitles.
 *
 */
public class SubtitleStreamingRenderer implements SubtitleRenderer {
    /**
     * Track name sent with every forced-narrative download request.
     */
    private static final String FORCED_NARRATIVE = "forced";

    private final SubtitleRenderer mDelegateRenderer;
    private final PlaybackExperienceController mPlaybackExperienceController;
    private final LiveLanguageTransformer mLiveLanguageTransformer;
    private final PlaybackPmetMetricReporter mPmetMetricReporter;

    /**
     * Makes the metric report happen once per instance; nothing resets it, not even clear.
     */
    private boolean mReportedSubtitleRenderingEvent = false;
    /**
     * Separate from the delegate's listener: setting it here registers nothing on the delegate.
     */
    private OnSubtitleLanguageChangeListener mLanguageChangeListener;
    /**
     * Null until updateSpokenLanguage is called, and passed as is to the forced-narrative
     * download.
     */
    private String mSpokenLanguage;

    /**
     * Constructs a new instance of {@link SubtitleStreamingRenderer}.
     *
     * @param delegateRenderer
     *            renderer that does the actual subtitle rendering.
     * @param playbackExperienceController
     *            {@link PlaybackExperienceController} used to start and stop subtitle downloads
     */
    public SubtitleStreamingRenderer(
            final SubtitleRenderer delegateRenderer,
            final PlaybackExperienceController playbackExperienceController) {
        // Uses a new transformer and the shared metric reporter instance.
        this(delegateRenderer,
                playbackExperienceController,
                new LiveLanguageTransformer(),
                PlaybackPmetMetricReporter.getInstance());
    }

    @Override
    public void addLanguage(final SubtitleLanguage language,
                            final SubtitleCollection subtitleCollection,
                            final Optional<Long> minStartPositionMillis,
                            final Optional<Long> maxEndPositionMillis) {
        Preconditions.checkNotNull(language, "language");
        Preconditions.checkNotNull(subtitleCollection, "subtitleCollection");
        Preconditions.checkNotNull(minStartPositionMillis, "startTime");
        Preconditions.checkNotNull(maxEndPositionMillis, "endTime");

        // If the delegate picks a default language here, it does so through its own update method,
        // so no download starts and this wrapper's listener is not notified.
        mDelegateRenderer.addLanguage(language, subtitleCollection, minStartPositionMillis, maxEndPositionMillis);
    }

    @Override
    public void clear() {
        // Only the delegate is cleared; downloads keep running and this wrapper's listener, spoken
        // language and metric flag stay as they were.
        mDelegateRenderer.clear();
    }

    @Override
    public SubtitleLanguage getCurrentSubtitleLanguage() {
        return mDelegateRenderer.getCurrentSubtitleLanguage();
    }

    @Override
    public boolean isStreamingSubtitle() {
        return mDelegateRenderer.isStreamingSubtitle();
    }

    @Override
    public void removeOnSubtitleLanguageChangeListener() {
        mLanguageChangeListener = null;
    }

    @Override
    public void render() {
        if (!mReportedSubtitleRenderingEvent) {
            // The live check runs only for this first report, so the pivot reflects the session
            // type at the first render.
            mPmetMetricReporter.reportSubtitleMetrics(SubtitlePmetMetrics.toReportableString(SubtitlePmetMetrics.RENDERED_IN_BAND_SUBTITLES),
                    isLiveSession() ? ContentTypePivot.LIVE : ContentTypePivot.VOD);

            mReportedSubtitleRenderingEvent = true;
        }
        mDelegateRenderer.render();
    }

    @Override
    public void setOnSubtitleLanguageChangeListener(final OnSubtitleLanguageChangeListener onSubtitleLanguageChangeListener) {
        mLanguageChangeListener = onSubtitleLanguageChangeListener;
    }

    @Override
    public void setStreamingSubtitle(final boolean isStreamingSubtitle) {
        mDelegateRenderer.setStreamingSubtitle(isStreamingSubtitle);
    }

    @Override
    public boolean shouldRenderSubtitles() {
        return mDelegateRenderer.shouldRenderSubtitles();
    }

    @Override
    public void startForcedNarrativeDownload() {
        // Example: with subtitles off this requests forced narratives for the spoken language;
        // with subtitles on it instead turns rendering off and stops the subtitle download.
        if (!mDelegateRenderer.shouldRenderSubtitles()) {
            mPlaybackExperienceController.startForcedNarrativeDownload(mSpokenLanguage, FORCED_NARRATIVE);
        } else {
            stopRenderingSubtitles();
        }
    }

    @Override
    public void startRenderingSubtitles() {
        mDelegateRenderer.startRenderingSubtitles();
    }

    @Override
    public void stopRenderingSubtitles() {
        mDelegateRenderer.stopRenderingSubtitles();
        // The text is hidden by the delegate before the download stops, so a failure stopping the
        // download still leaves the screen cleared.
        mPlaybackExperienceController.stopSubtitleDownload();
    }

    @Override
    public void updateCurrentSubtitleLanguage(final SubtitleLanguage language) {
        Preconditions.checkNotNull(language, "language");
        // The delegate is updated first so getCurrentSubtitleLanguage already returns the new
        // language when the download starts and when the listener runs.
        mDelegateRenderer.updateCurrentSubtitleLanguage(language);

        // A download starts on every call, even when the language has not changed.
        mPlaybackExperienceController
                .startSubtitleDownload(
                        language.getLanguageCode(),
                        language.getDisplayName());

        if (mLanguageChangeListener != null) {
            mLanguageChangeListener.onSubtitleLanguageChanged();
        }
    }

    @Override
    public void updateSpokenLanguage(final String spokenLanguage) {
        mSpokenLanguage = spokenLanguage;
        // Kept here for forced-narrative requests and forwarded so the delegate's own
        // forced-narrative lookup uses the same language.
        mDelegateRenderer.updateSpokenLanguage(spokenLanguage);
    }

    public SubtitleStreamingRenderer(
            final SubtitleRenderer renderer,
            final PlaybackExperienceController playbackExperienceController,
            final LiveLanguageTransformer liveLanguageTransformer,
            final PlaybackPmetMetricReporter pmetMetricReporter) {
        Preconditions.checkNotNull(renderer, "DelegateRenderer");
        mDelegateRenderer = renderer;
        // Streaming mode is set before the remaining null checks, so a failing check later leaves
        // the delegate already switched.
        mDelegateRenderer.setStreamingSubtitle(true);
        Preconditions.checkNotNull(playbackExperienceController, "PlaybackExperienceController");
        mPlaybackExperienceController = playbackExperienceController;
        Preconditions.checkNotNull(liveLanguageTransformer, "liveLanguageTransformer");
        mLiveLanguageTransformer = liveLanguageTransformer;
        Preconditions.checkNotNull(pmetMetricReporter, "pmetMetricReporter");
        mPmetMetricReporter = pmetMetricReporter;
    }

    /**
     * @return True if this playback session is a live session, false otherwise
     */
    private boolean isLiveSession() {
        // Stays false when the video config cannot be read, so such sessions are reported as
        // on-demand.
        boolean isLiveSession = false;
        try {
            isLiveSession = mPlaybackExperienceController.getVideoConfig().isDynamic();
        } catch (final IllegalPlayerStateException exception) {
            PlayerDLog.errorf("SubtitleRenderer: Ran into an error while fetching session type: %s", exception);
        }
        return isLiveSession;
    }
}
