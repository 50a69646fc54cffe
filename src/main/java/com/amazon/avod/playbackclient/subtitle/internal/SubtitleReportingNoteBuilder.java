package com.amazon.avod.playbackclient.subtitle.internal;

import com.google.common.base.Preconditions;

/**
 * Used to build note values for subtitle reporting.
 */
public class SubtitleReportingNoteBuilder {

    private final String mLanguage;

    private SubtitleReportingNoteBuilder(final String language) {
        // A null language is rejected when the builder is created, not when the note is built.
        Preconditions.checkNotNull(language, "Cannot build note with null language");
        mLanguage = language;
    }

    public static SubtitleReportingNoteBuilder newBuilderForLanguage(final String language) {
        return new SubtitleReportingNoteBuilder(language);
    }

    /**
     * Formats the required success note with the language being reported and its load/parsing time.
     */
    public String buildSuccessNote(final long subtitleTrackLoadParseTimeInMs) {
        final String note;
        // Zero or negative durations throw IllegalArgumentException, since only positive times are
        // valid.
        Preconditions.checkArgument(subtitleTrackLoadParseTimeInMs > 0, "%d is an invalid value for subtitle parse time", subtitleTrackLoadParseTimeInMs);
        // The note has the form "language/milliseconds", for example "en" with 250 gives "en/250".
        note = mLanguage + "/" + subtitleTrackLoadParseTimeInMs;
        return note;
    }
}
