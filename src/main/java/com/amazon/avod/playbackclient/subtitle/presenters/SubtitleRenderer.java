package com.amazon.avod.playbackclient.subtitle.presenters;

import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.google.common.base.Optional;

/**
 * A {@link SubtitleRenderer} logically contains subtitles available for a given video asset
 * language. It provides functionality for updating properties of Subtitles, as well as rendering
 * them in the current TextureView
 */
public interface SubtitleRenderer {
    /**
     * Adds a new language and corresponding subtitles to this renderer.
     *
     * @param language         the language being added to this subtitle renderer
     *                         collection.
     * @param subtitleCollection a subtitle collection for the specified language
     */
    void addLanguage(
            SubtitleLanguage language,
            SubtitleCollection subtitleCollection,
            Optional<Long> minStartPositionMillis,
            Optional<Long> maxEndPositionMillis);

    /** Clears previously rendered subtitles if any. */
    void clear();

    /** Returns current subtitle language. */
    SubtitleLanguage getCurrentSubtitleLanguage();

    /**
     * @return True if this {@link SubtitleRenderer} is for in band subtitles, false
     * otherwise.
     */
    boolean isStreamingSubtitle();

    /** Removes the current {@link OnSubtitleLanguageChangeListener} */
    void removeOnSubtitleLanguageChangeListener();

    /** Renders the current subtitle at the actual time for the associated MediaPlayer. */
    void render();

    /**
     * Registers a listener for language changes.
     */
    void setOnSubtitleLanguageChangeListener(
            OnSubtitleLanguageChangeListener onSubtitleLanguageChangeListener);

    /**
     * Sets whether this {@link SubtitleRenderer} is for in band subtitles.
     *
     * @param isStreamingSubtitle Whether this {@link SubtitleRenderer} is for in band subtitles
     */
    void setStreamingSubtitle(boolean isStreamingSubtitle);

    /**
     * @return True if this renderer should be displaying subtitles.
     */
    boolean shouldRenderSubtitles();

    /**
     * Starts downloading forced narrative.
     */
    void startForcedNarrativeDownload();

    /** Starts rendering subtitles on the associated TextureView. */
    void startRenderingSubtitles();

    /** Stops rendering subtitles on the associated TextureView. */
    void stopRenderingSubtitles();

    /** Updates the current subtitle language, renders it if rendering is in progress. */
    void updateCurrentSubtitleLanguage(SubtitleLanguage language);

    /** Updates the spoken language during playback */
    void updateSpokenLanguage(final String spokenLanguage);

    /**
     * Interface which allows listening to subtitle language changes.
     */
    public interface OnSubtitleLanguageChangeListener {
        /**
         * Called if we change languages so information can be sent to other components.
         */
        void onSubtitleLanguageChanged();
    }
}
