package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.core.subtitle.SubtitleType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/** Represents the language preference selected by the user.*/
public class SubtitleLanguagePreference {
    private final String mLanguageCode;

    private final SubtitleType mSubtitleType;

    public SubtitleLanguagePreference(final String languageCode, final SubtitleType type) {
        mLanguageCode = Preconditions.checkNotNull(languageCode, "languageCode");
        mSubtitleType = Preconditions.checkNotNull(type, "type");
    }

    /**
     * Get the language code preferred by the user.
     */
    public String getLanguageCode() {
        return mLanguageCode;
    }

    /**
     * Get the type of language preferred by the user.
     * @return the preferred subtitle type
     */
    public SubtitleType getSubtitleType() {
        return mSubtitleType;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("languageCode", mLanguageCode)
                .add("subtitleType", mSubtitleType.name())
                .toString();
    }
}
