package com.amazon.avod.playback.event.playback;

import static com.google.common.base.Preconditions.checkNotNull;

import javax.annotation.Nonnull;

/**
 * A seek across a server-inserted ad break was turned into a chapter jump; the note (JSON) says
 * which break, where the seek started and where playback resumes.
 */
public class AdChapteringEvent {
    private final String mChapteringNote;

    /**
     * A null note throws NullPointerException; the JSON is neither parsed nor validated here.
     */
    public AdChapteringEvent(@Nonnull final String chapteringNote) {
        mChapteringNote = checkNotNull(chapteringNote, "chapteringNote");
    }

    @Nonnull
    public String getChapteringNote() {
        return mChapteringNote;
    }
}
