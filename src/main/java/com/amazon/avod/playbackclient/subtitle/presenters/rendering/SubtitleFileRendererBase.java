/*
 * Shows subtitles through a text controller, taking them from a collection manager that holds the
 * subtitles of each added language, while a subclass supplies the current video position.
 * addLanguage stores a language's collection and makes the first non-forced one current; render
 * then asks the manager, at the current position, for either the current language's subtitles or
 * the spoken language's forced narratives, picked by the flag that startRenderingSubtitles and
 * stopRenderingSubtitles set. clear resets both flags, hides the text and drops the listener and
 * all stored subtitles, and in streaming mode a spoken-language change also drops the stored
 * subtitles.
 */
package com.amazon.avod.playbackclient.subtitle.presenters.rendering;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playbackclient.subtitle.internal.CompositeSubtitleElement;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollectionManager;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.playbackclient.subtitle.presenters.SubtitleRenderer;
import com.amazon.avod.playbackclient.subtitle.views.SubtitleTextController;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * @see SubtitleRenderer This default implementation handles basic rendering of subtitles through
 * the provided textView, backed up by the provided SubtitleCollectionManager, with the provided
 * initial Spoken Language name, and
 * no forced narrative downloading logic (no-op)
 *
 */
public abstract class SubtitleFileRendererBase implements SubtitleRenderer {

    /**
     * Read only by updateSpokenLanguage, where it decides whether stored subtitles are dropped;
     * clear sets it back to false.
     */
    private boolean mIsStreamingSubtitle = false;
    /**
     * Null until the first non-forced language is added or updateCurrentSubtitleLanguage is
     * called.
     */
    private SubtitleLanguage mCurrentSubtitleLanguage;
    private OnSubtitleLanguageChangeListener mLanguageChangeListener;
    private final SubtitleCollectionManager mSubtitleCollectionManager;
    private final SubtitleTextController mSubtitleTextController;
    /**
     * Starts false and is set false again by clear and stopRenderingSubtitles; while false, render
     * shows forced narratives instead of the chosen language.
     */
    private boolean mShouldRenderSubtitles;
    /**
     * Key for the forced-narrative lookup in render; the constructor does not check it for null.
     */
    private String mSpokenLanguage;

    /**
     * Constructs a new instance of {@link SubtitleFileRendererBase}.
     *
     * @param subtitleTextController A subtitle controller for updating the UI with subtitles
     */
    public SubtitleFileRendererBase(final SubtitleTextController subtitleTextController,
                                    final SubtitleCollectionManager subtitleCollectionManager,
                                    final String spokenLanguage) {

        Preconditions.checkNotNull(subtitleTextController, "subtitleTextController");
        mSubtitleTextController = subtitleTextController;
        Preconditions.checkNotNull(subtitleCollectionManager, "subtitleCollectionManager");
        mSubtitleCollectionManager = subtitleCollectionManager;
        mSpokenLanguage = spokenLanguage;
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

        // The collection is stored before the language may become current, so a listener notified
        // below runs once the manager already holds these subtitles.
        mSubtitleCollectionManager.updateSubtitles(language, subtitleCollection,
                minStartPositionMillis, maxEndPositionMillis);
        // Example: adding a forced English collection and then a non-forced French one makes
        // French current; a third language added later leaves French current.
        if (mCurrentSubtitleLanguage == null && !subtitleCollection.isForced()) {
            // Default to the first non-forced language added
            updateCurrentSubtitleLanguage(language);
        }
    }

    @Override
    public void clear() {
        mShouldRenderSubtitles = false;
        mIsStreamingSubtitle = false;
        mSubtitleTextController.hideSubtitle();
        mSubtitleTextController.hideSample();
        mSubtitleCollectionManager.clear();
        // Dropping the listener here means later language changes notify nobody until a listener
        // is set again.
        mLanguageChangeListener = null;
    }

    @Override
    public SubtitleLanguage getCurrentSubtitleLanguage() {
        return mCurrentSubtitleLanguage;
    }

    @Override
    public boolean isStreamingSubtitle() {
        return mIsStreamingSubtitle;
    }

    @Override
    public void removeOnSubtitleLanguageChangeListener() {
        mLanguageChangeListener = null;
    }

    @Override
    public void render() {
        final TraceKey timedTextCheckKey =
                Profiler.beginTrace(Profiler.TraceLevel.VERBOSE, "SUBTITLE_UPDATE");

        final long currentPosition = getCurrentVideoPosition();
        final CompositeSubtitleElement elements;
        // Turning rendering off does not blank the screen on later calls: each render still shows
        // whatever forced narratives exist for the spoken language.
        if (mShouldRenderSubtitles) {
            elements = mSubtitleCollectionManager.getSubtitles(
                    mCurrentSubtitleLanguage,
                    currentPosition);
        } else {
            elements = mSubtitleCollectionManager.getForcedNarratives(
                    mSpokenLanguage,
                    currentPosition);
        }
        mSubtitleTextController.setSubtitle(elements);
        // Shown on every call, so text hidden by stopRenderingSubtitles or clear becomes visible
        // again on the next render.
        mSubtitleTextController.showSubtitle();

        Profiler.endTrace(timedTextCheckKey);
    }

    @Override
    public void setOnSubtitleLanguageChangeListener(final OnSubtitleLanguageChangeListener onSubtitleLanguageChangeListener) {
        mLanguageChangeListener = onSubtitleLanguageChangeListener;
    }

    @Override
    public void setStreamingSubtitle(final boolean isStreamingSubtitle) {
        mIsStreamingSubtitle = isStreamingSubtitle;
    }

    @Override
    public boolean shouldRenderSubtitles() {
        return mShouldRenderSubtitles;
    }

    @Override
    public void startForcedNarrativeDownload() {
        // no-op in file based subtitle rendering
    }

    @Override
    public void startRenderingSubtitles() {
        mShouldRenderSubtitles = true;
    }

    @Override
    public void stopRenderingSubtitles() {
        // Hides the text right away rather than waiting for the next render, which will then show
        // only forced narratives.
        mShouldRenderSubtitles = false;
        mSubtitleTextController.hideSubtitle();
        mSubtitleTextController.hideSample();
    }

    @Override
    public void updateCurrentSubtitleLanguage(final SubtitleLanguage language) {
        Preconditions.checkNotNull(language, "languageCode");
        // The listener fires on every call, even when the same language is set again.
        mCurrentSubtitleLanguage = language;
        if (mLanguageChangeListener != null) {
            mLanguageChangeListener.onSubtitleLanguageChanged();
        }
    }

    @Override
    public void updateSpokenLanguage(final String spokenLanguage) {
        mSpokenLanguage = spokenLanguage;
        // Only in streaming mode are collected subtitles dropped; file-based collections stay.
        if (mIsStreamingSubtitle) {
            // Drop the subtitles downloaded so far
            mSubtitleCollectionManager.clear();
        }
    }

    /**
     * @return Position of video currently, in milliseconds.
     */
    public abstract long getCurrentVideoPosition();
}
