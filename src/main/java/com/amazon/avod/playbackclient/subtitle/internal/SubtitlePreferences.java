package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.core.subtitle.SubtitleType;
import com.amazon.avod.playbackclient.subtitle.SubtitlePresetSource;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * The settings and preferences for subtitles
 */
public class SubtitlePreferences {
    /**
     * Subtitles start disabled, while settings start enabled.
     */
    private boolean mEnabled;
    private boolean mSettingsEnabled = true;
    /**
     * The language code and type stay null until their setters run; the setters refuse null, so
     * once set they cannot be cleared.
     */
    private String mLanguageCode = null;
    private int mFontScaleInPercent = 100;
    private SubtitlePresetSource mPresetSource = SubtitlePresetSource.DEFAULT;
    private int mPresetNumber = 0;
    private SubtitleType mType = null;

    /**
     * Every font scale passes through this on set, so stored values are always rationalized. The
     * default of 100 is assigned directly and is not passed through it.
     */
    private final SubtitleTextSizeRationalizer mTextSizeRationalizer;

    /**
     * @return true if the preset source is the AIV service and both subtitles and subtitle settings are enabled.
     */
    public boolean areDisplaySettingOverridesEnabled() {
        // All three conditions must hold; turning off either subtitles or settings disables the
        // overrides even with the AIV_SERVICE preset source.
        return mPresetSource == SubtitlePresetSource.AIV_SERVICE
                && mSettingsEnabled
                && mEnabled;
    }

    /**
     * @return whether subtitles are enabled.
     */
    public boolean areSubtitlesEnabled() {
        return mEnabled;
    }

    /**
     * @return whether subtitle user settings are enabled.
     */
    public boolean areSubtitlesSettingsEnabled() {
        return mSettingsEnabled;
    }

    /** Return a new copy of this object at the moment of the call */
    public SubtitlePreferences copy() {
        // The copy gets a new default rationalizer rather than this instance's one.
        final SubtitlePreferences copy = new SubtitlePreferences();
        copy.mEnabled = mEnabled;
        copy.mSettingsEnabled = mSettingsEnabled;
        copy.mLanguageCode = mLanguageCode;
        copy.mType = mType;
        copy.mFontScaleInPercent = mFontScaleInPercent;
        copy.mPresetSource = mPresetSource;
        copy.mPresetNumber = mPresetNumber;
        return copy;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SubtitlePreferences)) {
            return false;
        }
        final SubtitlePreferences otherPrefs = (SubtitlePreferences) other;
        // mSettingsEnabled is not compared here or hashed below, so two objects differing only in
        // that flag are equal.
        return Objects.equal(mEnabled, otherPrefs.mEnabled)
                && Objects.equal(mLanguageCode, otherPrefs.mLanguageCode)
                && Objects.equal(mPresetSource, otherPrefs.mPresetSource)
                && Objects.equal(mPresetNumber, otherPrefs.mPresetNumber)
                && Objects.equal(mFontScaleInPercent, otherPrefs.mFontScaleInPercent)
                && Objects.equal(mType, otherPrefs.mType);
    }

    public int getFontScaleInPercent() {
        return mFontScaleInPercent;
    }

    public SubtitleLanguagePreference getLanguage() {
        // Throws NullPointerException if the language code or type has not been set yet. The code
        // is passed as stored, not lower-cased as getLanguageCode returns it.
        return new SubtitleLanguagePreference(mLanguageCode, mType);
    }

    /**
     * Used to fetch out the currently active languages for subtitle and narrative settings
     * @return If the language is not set, it will return null. Otherwise it will be returned as a lower cased value.
     */
    public String getLanguageCode() {
        // Locale.US avoids locale-specific case rules (for example the Turkish dotless i) altering
        // codes.
        return mLanguageCode != null ? mLanguageCode.toLowerCase(Locale.US) : null;
    }

    public int getPresetNumber() {
        return mPresetNumber;
    }

    /**
     * @return the source of the subtitle preset.
     */
    public SubtitlePresetSource getPresetSource() {
        return mPresetSource;
    }

    /** Used to fetch out the subtitle type, or null if none is set */
    public SubtitleType getSubtitleType() {
        return mType;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mEnabled, mLanguageCode, mPresetSource, mPresetNumber, mFontScaleInPercent, mType);
    }

    public void setFontScaleInPercent(final int scale) {
        // The stored value may differ from the argument; it is whatever the rationalizer returns.
        mFontScaleInPercent = mTextSizeRationalizer.rationalize(scale);
    }

    public void setLanguageCode(final String languageCode) {
        mLanguageCode = Preconditions.checkNotNull(languageCode, "languageCode");
    }

    public void setPresetNumber(final int presetNumber) {
        mPresetNumber = presetNumber;
    }

    public void setPresetSource(final SubtitlePresetSource presetSource) {
        mPresetSource = Preconditions.checkNotNull(presetSource, "presetSource");
    }

    public void setSubtitleType(final SubtitleType subtitleType) {
        mType = Preconditions.checkNotNull(subtitleType, "type");
    }

    public void setSubtitlesEnabled(final boolean enabled) {
        mEnabled = enabled;
    }

    public void setSubtitlesSettingsEnabled(final boolean enabled) {
        mSettingsEnabled = enabled;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("enabled", mEnabled)
                .add("languageCode", mLanguageCode)
                .add("presetSource", mPresetSource)
                .add("presetNumber", mPresetNumber)
                .add("fontScaleInPercent", mFontScaleInPercent)
                .add("type", mType)
               .toString();
    }

    public SubtitlePreferences() {
        this(new SubtitleTextSizeRationalizer());
    }

    public SubtitlePreferences(final SubtitleTextSizeRationalizer subtitleTextSizeRationalizer) {
        mTextSizeRationalizer = Preconditions.checkNotNull(subtitleTextSizeRationalizer, "textSizeRationalizer");
    }
}
