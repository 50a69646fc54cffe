package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.core.subtitle.SubtitleSubtype;
import com.amazon.avod.core.subtitle.SubtitleType;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * <p>
 * Represents a Subtitle with an optional sample text for use in Subtitle settings.
 * <p>
 * This class carries the same properties as {@link Subtitle}, plus sample text.
 */
public class SubtitleLanguage {
    private final String mLanguageCode;

    private final SubtitleType mType;

    private final String mDisplayName;

    /**
     * The only mutable field. It is left out of equals and hashCode, so setting sample text never
     * changes identity or a hash-based collection's lookup.
     */
    private String mSampleText;

    /**
     * The subtype is optional and takes no part in equals, hashCode or toString.
     */
    private final SubtitleSubtype mSubtitleSubtype;

    private final String mTrackGroupId;

    private final boolean mIsForced;

    /**
     * Constructor.
     * Expose callers to the Subtitle class by their language codes.
     */
    public SubtitleLanguage(final Subtitle subtitle) {
        // Simply delegate to the more granular constructor of this class to avoid code duplication
        this(subtitle.getLanguageCode(), subtitle.getType(), subtitle.getSubType(), subtitle.getTrackGroupId(),
                subtitle.isForcedNarrative(), subtitle.getDisplayName());
    }

    /**
     * Constructor.
     * Exposes callers to the Subtitle class by their language codes.
     */
    public SubtitleLanguage(final String languageCode,
                            final SubtitleType type,
                            final SubtitleSubtype subtitleSubtype,
                            final String trackGroupId,
                            final boolean forced,
                            final String displayName) {
        // Language code, type and display name must be non-null; subtype and track group id may be
        // null.
        mLanguageCode = Preconditions.checkNotNull(languageCode, "languageCode");
        mType = Preconditions.checkNotNull(type, "type");
        mSubtitleSubtype = subtitleSubtype;
        mTrackGroupId = trackGroupId;
        mIsForced = forced;
        mDisplayName = Preconditions.checkNotNull(displayName, "displayName");
    }

    /**
     * @param languagePreference preference to compare this against
     * @return true if the language and type are exactly equal, False otherwise.
     */
    public boolean doesFitLanguagePreference(final SubtitleLanguagePreference languagePreference) {
        // Only language code and type are compared. Track group, forced flag, subtype and display
        // name are ignored, so several tracks can fit one preference. A null preference throws.
        return Objects.equal(mLanguageCode, languagePreference.getLanguageCode())
                && mType == languagePreference.getSubtitleType();
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SubtitleLanguage)) {
            return false;
        }
        final SubtitleLanguage otherSubtitleLanguage = (SubtitleLanguage) other;
        // Sample text and subtype are deliberately not compared, matching hashCode.
        return Objects.equal(mLanguageCode, otherSubtitleLanguage.mLanguageCode)
                && Objects.equal(mTrackGroupId, otherSubtitleLanguage.mTrackGroupId)
                && mType == otherSubtitleLanguage.mType
                && Objects.equal(mDisplayName, otherSubtitleLanguage.mDisplayName)
                && mIsForced == otherSubtitleLanguage.mIsForced;
    }

    /**
     * Unlike {@link #equals(Object)} this will ignore the trackGroupIds.
     *
     * @param otherSubtitleLanguage the other Subtitle to compare against.
     * @return true if this matches the given Subtitle's language code, type, display name and forced flag.
     */
    public boolean equalsIgnoreTrackGroupId(final SubtitleLanguage otherSubtitleLanguage) {
        // The same fields as equals minus the track group id. Throws on a null argument rather
        // than returning false.
        return Objects.equal(mLanguageCode, otherSubtitleLanguage.mLanguageCode)
                && mType == otherSubtitleLanguage.mType
                && Objects.equal(mDisplayName, otherSubtitleLanguage.mDisplayName)
                && mIsForced == otherSubtitleLanguage.mIsForced;
    }

    /** Get the display name of this language (e.g. "English") */
    public String getDisplayName() {
        return mDisplayName;
    }

    /**
     * Get the language code of this subtitle.
     */
    public String getLanguageCode() {
        return mLanguageCode;
    }

    public String getSampleText() {
        return mSampleText;
    }

    public SubtitleSubtype getSubtitleSubtype() {
        return mSubtitleSubtype;
    }

    public SubtitleType getSubtitleType() {
        return mType;
    }

    public String getTrackGroupId() {
        return mTrackGroupId;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the equals/hashCode contract.
        return Objects.hashCode(mTrackGroupId,
                mLanguageCode,
                mType,
                mIsForced,
                mDisplayName);
    }
    
    public boolean isForced() {
        return mIsForced;
    }
    public void setSampleText(final String sampleText) {
        mSampleText = sampleText;
    }

    /**
     * @return Data for this object, including sample text.
     */
    @Override
    public String toString() {
        // A fixed locale keeps the output independent of the device's default locale.
        final Locale locale = Locale.US;
        return String.format(locale, "%s trackGroupId(%s) language (%s) type (%s) DisplayName (%s) SampleText(%s)",
                mIsForced ? "Narrative" : "Subtitle",
                mTrackGroupId,
                mLanguageCode,
                mType.name(),
                mDisplayName,
                mSampleText);
    }
    
}
