package com.amazon.avod.playbackclient.subtitle.internal;

import com.google.common.base.Optional;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Keeps the loaded subtitle collections of a playback and answers what to show at a time.
 */
public interface SubtitleCollectionManager {
    /**
     * @return the subtitles of the language due at the time, or {@link CompositeSubtitleElement#NO_CAPTION}
     */
    @Nonnull
    CompositeSubtitleElement getSubtitles(@Nullable SubtitleLanguage language, @Nonnegative long timeMs);

    /**
     * Forced narratives of the language at the time; they are kept apart from the regular
     * subtitles.
     */
    @Nonnull
    CompositeSubtitleElement getForcedNarratives(@Nullable SubtitleLanguage language, long timeMs);

    /**
     * @param language the language code of the spoken (audio) language
     */
    @Nonnull
    CompositeSubtitleElement getForcedNarratives(@Nonnull String language, long timeMs);

    /**
     * Adds a loaded collection; a streamed fragment gives the time range it covers.
     */
    void updateSubtitles(@Nonnull SubtitleLanguage language, @Nonnull SubtitleCollection subtitleCollection,
            @Nonnull Optional<Long> startTime, @Nonnull Optional<Long> endTime);

    /**
     * Drops every loaded collection, regular and forced.
     */
    void clear();
}
