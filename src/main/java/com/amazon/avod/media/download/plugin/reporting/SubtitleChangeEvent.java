package com.amazon.avod.media.download.plugin.reporting;

import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Holds information about a subtitle selection change.
 */
public class SubtitleChangeEvent {

    private final SubtitleChangeCause mCause;
    private final SubtitleState mResultingState;
    private final Optional<String> mLanguage;
    
    /**
     * A class containing information about a subtitle state change.
     * 
     * @param cause Why the change of subtitle state has occurred.
     * @param resultingSubtitleState The new state of the subtitle.
     * @param language The language of the subtitle. Only optional for disabling subtitles.
     */
    public SubtitleChangeEvent(final SubtitleChangeCause cause,
                               final SubtitleState resultingSubtitleState,
                               final Optional<String> language) {
        Preconditions.checkNotNull(cause, "cause");
        mCause = cause;
        
        Preconditions.checkNotNull(resultingSubtitleState, "resultingState");
        mResultingState = resultingSubtitleState;
        
        Preconditions.checkNotNull(language, "language");
        mLanguage = language;
        
        // Only a weak check: a missing language on an enabled or language-changed state is
        // reported but does not stop construction, so getLanguage may still be absent then.
        Preconditions2.checkStateWeakly(mLanguage.isPresent() || resultingSubtitleState == SubtitleState.DISABLED,
                "Language should be provided when reporting that subtitles were enabled or changed language.");
    }

    /**
     * @return The subtitle event subtype.
     */
    public String getEventSubtype() {
        return mResultingState.getEventSubtype();
    }
    
    /**
     * @return The language of the subtitle.
     */
    public Optional<String> getLanguage() {
        return mLanguage;
    }
    
    /**
     * @return A QoS note describing the cause and state of the change.
     */
    public String getQosNote() {
        return mCause.getQosNote(mResultingState);
    }

    /**
     * @return True if the state indicated by this event is "enabled", false otherwise.
     */
    public boolean isEnabled() {
        // LANGUAGE_CHANGED counts as enabled, as does ENABLED; only DISABLED returns false.
        return mResultingState != SubtitleState.DISABLED;
    }
}
