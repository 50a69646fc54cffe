/*
 * Holds subtitle settings read through ConfigBase under one namespace, plus the user's subtitle
 * preferences kept as internal config values. The constructor creates each ConfigurationValue with
 * a key, a default and a ConfigType, and most getters simply return the current value. Preferences
 * come in through setSubtitlePreferences, which rationalizes the text size, writes every value and
 * then notifies weakly held listeners. getSubtitlePreferences rebuilds a SubtitlePreferences
 * object from the stored values and repairs the stored text size if it needs it. The class also
 * builds subtitle file names inside a given directory and exposes a replaceable shared instance
 * through getInstance and setInstance.
 */
package com.amazon.avod.playbackclient.subtitle.internal;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.core.constants.UrlType;
import com.amazon.avod.core.subtitle.SubtitleType;
import com.amazon.avod.playbackclient.subtitle.SubtitlePresetSource;
import com.amazon.avod.util.IETFUtils;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for subtitle config values.
 */
public class SubtitleConfig extends ConfigBase {
    /**
     * Namespace handed to ConfigBase in the constructor; every key created below is registered
     * under it.
     */
    private static final String LOCAL_NAMESPACE = "com.amazon.avod.captions";

    /**
     * Package-visible so code in this package can use the same folder name; getRelativePath
     * returns exactly this value.
     */
    static final String RELATIVE_PATH_ON_DISK = "closedcaptioning";

    /**
     * Default set of characters turned when laid out in vertical subtitles. It is joined with
     * commas to build the default string for mSetOfCharacterToRotateInVerticalSubtitle, which is
     * split on "," again when read. A member containing a comma would therefore be split into
     * pieces, so no entry here may contain one.
     */
    private static final ImmutableSet<String> CHARACTERS_TO_ROTATE_IN_VERTICAL_SUBTITLES =
            ImmutableSet.of("\uff08", "\u3014", "\uff3b", "\uff5b", "\u3008", "<",
                            // Brackets
                            "\u300a", "\u300c", "\u300e", "\u3010", "\uff5f", "\u3018", "\u3016",

                            // Brackets
                            "\u00ab", "\uff09", "\u3015", "\uff3d", "\uff5d", "\u3009", ">",

                            // Brackets
                            "\u300b", "\u300d", "\u300f", "\u3011", "\uff60", "\u3019", "\u3017",

                            // Brackets and punctuations
                            "\u00bb", "\u2010", "\u301c", "\u30a0", "\u2013", "\u2014", "\u2026",

                            // punctuations

                            "\u2025", "\u3002", "\u3001", "\u30fc", ")", "\u201c", "\uff1a",
                            ":", "(", "\u201d", "\"", "\u2015");

    /**
     * Default language codes for which character rotation applies; joined with commas into the
     * default of mCharacterRotationSupportedLanguageCodes, so the one entry "ja-jp" becomes the
     * string "ja-jp".
     */
    private static final ImmutableSet<String> CHARACTER_ROTATION_SUPPORTED_LANGUAGE_CODES = ImmutableSet.of("ja-jp");


    /**
     * Guards every access to mSubtitleConfigChangeListeners; registration, removal and the
     * snapshot taken in onConfigChanged all synchronize on it.
     */
    private final Object mListenerLock = new Object();

    /**
     * Backed by a WeakHashMap, so the set only holds listeners weakly. A listener that nothing
     * else references can drop out without being deregistered, and adding an equal listener twice
     * keeps a single entry.
     */
    private final Set<SubtitleConfigChangeListener> mSubtitleConfigChangeListeners =
            Collections.newSetFromMap(new WeakHashMap<SubtitleConfigChangeListener, Boolean>());

    /**
     * Normalizes text-size percentages both when preferences are written and when they are read
     * back.
     */
    private final SubtitleTextSizeRationalizer mTextSizeRationalizer;
    /**
     * Kept only in memory, unlike the preference config values; a fresh instance starts at DEFAULT
     * until setSubtitlePreferences assigns it.
     */
    private SubtitlePresetSource mPresetSource = SubtitlePresetSource.DEFAULT;
    /**
     * Also kept only in memory and starts as true; it is copied to and from SubtitlePreferences
     * along with the stored preferences.
     */
    private boolean mSubtitleSettingsEnabled = true;

    //region configuration values
    private final ConfigurationValue<String> mDefaultLanguageCodes;
    private final ConfigurationValue<Boolean> mSupportsMultipleLanguages;
    private final ConfigurationValue<Long> mSubtitleUpdatePollMillis;
    private final ConfigurationValue<Boolean> mAllowSelectingUiLanguageAsFallback;
    private final ConfigurationValue<String> mDefaultLanguageCode;
    private final ConfigurationValue<String> mDefaultSubtitleType;
    private final ConfigurationValue<Boolean> mIsDynamicPositioningEnabled;
    private final ConfigurationValue<Boolean> mShouldShowPreferredLanguageUnavailableToast;
    private final ConfigurationValue<Boolean> mUpdateSubtitlesOnConfigChangeDuringPlayback;
    private final ConfigurationValue<Boolean> mEnableRetriableSubtitleDownloads;
    private final ConfigurationValue<Boolean> mIsSubtitleLanguageFilteringEnabled;
    private final ConfigurationValue<Boolean> mIsNarrativeLanguageFilteringEnabled;
    private final ConfigurationValue<Boolean> mShouldUseTTMLV2Parser;
    private final ConfigurationValue<Boolean> mShouldParseRegionStyle;
    private final ConfigurationValue<Boolean> mIsTTMLV2FullySupportedInRothko;
    private final ConfigurationValue<Boolean> mIsTTMLV2FullySupported;
    private final ConfigurationValue<Boolean> mIsRotationOfCharactersEnabled;
    private final ConfigurationValue<Boolean> mShouldTrimNewLineOverflow;
    private final ConfigurationValue<Float> mRubyToBaseSizeScalingFactor;
    private final ConfigurationValue<Float> mSpacingScaleAroundVerticalSubtitlesRotatedCharacters;
    private final ConfigurationValue<Float> mSubtitleBasePaddingVerticalScaleDownFactor;
    private final ConfigurationValue<Boolean> mSubtitleDynamicPlacementCorrectionEnabled;
    private final ConfigurationValue<Boolean> mShouldScaleDownSubtitleVerticalBasePadding;
    private final ConfigurationValue<Float> mDegreeOfRotationOfVerticalCharacters;
    private final ConfigurationValue<Set<String>> mCharacterRotationSupportedLanguageCodes;
    private final ConfigurationValue<Set<String>> mSetOfCharacterToRotateInVerticalSubtitle;
    private final ConfigurationValue<String> mHorizontalSubtitleExtent;
    private final ConfigurationValue<String> mVerticalSubtitleExtent;
    private final ConfigurationValue<String> mSubtitleTopOrigin;
    private final ConfigurationValue<String> mSubtitleLeftOrigin;
    private final ConfigurationValue<String> mSubtitleRightOrigin;
    private final ConfigurationValue<Boolean> mIsHorizontalSubtitleFontShearEnabled;
    private final ConfigurationValue<Boolean> mIsVerticalSubtitleFontShearEnabled;
    private final ConfigurationValue<Boolean> mIsTextCombineEnabled;
    private final ConfigurationValue<Boolean> mIsTextEmphasisEnabled;
    private final ConfigurationValue<Boolean> mAreAnnotationsEnabled;
    private final ConfigurationValue<Boolean> mIsTextAlignEnabled;
    private final ConfigurationValue<Boolean> mAreVerticalSubtitlesEnabled;
    private final ConfigurationValue<Boolean> mShouldShiftSubtitleWithMiroCarousel;
    private final ConfigurationValue<Boolean> mShouldUpdateSubtitlesOnAudioTrackChangeCompleted;
    private final ConfigurationValue<String> mDefaultFallbackSubtitleType;

    // The Preference values are stored via config values, which requires them to intentionally
    // be modifiable. They are kept private to avoid modification outside the class. They are
    // wrapped in a SubtitlePrefences Object so that the values are treated together.
    private final ConfigurationValue<Boolean> mIsSubtitlesEnabledDuringPlayback;
    /**
     * Preference values below get their defaults from the server-side defaults above, so they must
     * be created after those in the constructor.
     */
    private final ConfigurationValue<String> mPreferredLanguageCode;
    private final ConfigurationValue<String> mPreferredSubtitleType;
    private final ConfigurationValue<Integer> mPreferredTextSize;
    private final ConfigurationValue<Integer> mPreferredPresetNumber;

    /**
     * Indicates if whitespaces between two xml tags in a TTMLv2 document should be honored
     */
    private final ConfigurationValue<Boolean> mShouldHonorWhitespacesBetweenTags;

    /**
     * Indicates if the height of the replacement span should be set explicitly
     */
    private final ConfigurationValue<Boolean> mShouldSetHeightOfReplacementSpan;

    /**
     * Flag read by shouldReportTTMLv2EventsPerSubtitle; off by default.
     */
    private final ConfigurationValue<Boolean> mShouldReportTTMLv2EventsPerSubtitle;
    private final ConfigurationValue<Long> mSubtitleLanguageInitializationLatchTimeoutInMillis;
    private final ConfigurationValue<Boolean> mIsForceNarrativeSupportEnabledForInBandSubtitle;

    /**
     * Constructor.
     */
    public SubtitleConfig() {
        // Uses a freshly constructed rationalizer; the other constructor lets callers supply their
        // own.
        this(new SubtitleTextSizeRationalizer());
    }

    /**
     * Constructor accepting a {@link SubtitleTextSizeRationalizer} that will be used by
     * this instance.
     */
    public SubtitleConfig(final SubtitleTextSizeRationalizer rationalizer) {
        // Must run first so the namespace is set before any newXxxConfigValue call registers a
        // key.
        super(LOCAL_NAMESPACE);

        // Fails with a NullPointerException naming "rationalizer" rather than failing later when
        // preferences are read or written.
        mTextSizeRationalizer = Preconditions.checkNotNull(rationalizer, "rationalizer");

        // Comma-separated list with no spaces; getDefaultLanguageCodes lowercases and splits it,
        // giving four codes for this default.
        mDefaultLanguageCodes = newStringConfigValue("closedcaptioning_defaultCodes", "en-us,eng-us,en_us,eng_us", ConfigType.SERVER);

        mSupportsMultipleLanguages = newBooleanConfigValue("captions_supports_multiple_languages", true, ConfigType.SERVER);

        // Default poll interval is 500 milliseconds.
        mSubtitleUpdatePollMillis = newLongConfigValue("SubtitleUpdatePollMillis", 500, ConfigType.SERVER);

        mAllowSelectingUiLanguageAsFallback = newBooleanConfigValue("captions_allow_selecting_ui_language_fallback", true, ConfigType.SERVER);
        // Created after mAllowSelectingUiLanguageAsFallback because its default reads that flag's
        // value at construction. When the flag is true the default is the device locale's language
        // tag lowercased with Locale.US rules; otherwise it is the fixed "en-US", which keeps its
        // capitals. The default is fixed at construction, so later changes to the flag or to the
        // device locale do not alter it.
        mDefaultLanguageCode = newStringConfigValue("closedcaption_preferred_default_language_code",
                mAllowSelectingUiLanguageAsFallback.getValue() ? IETFUtils.toIETFLanguageTag(Locale.getDefault()).toLowerCase(Locale.US) : "en-US",
                ConfigType.SERVER);
        // Stored as the enum constant's name so getSubtitlePreferences can turn it back with
        // SubtitleType.valueOf.
        mDefaultSubtitleType = newStringConfigValue("preferred_default_type", SubtitleType.AUDIO.name(), ConfigType.SERVER);

        mIsDynamicPositioningEnabled = newBooleanConfigValue("isDynamicSubtitlePositioningEnabled", true, ConfigType.SERVER);

        mShouldShowPreferredLanguageUnavailableToast = newBooleanConfigValue("show_subtitle_preference_unavailable_toast", true, ConfigType.SERVER);

        mUpdateSubtitlesOnConfigChangeDuringPlayback =
                newBooleanConfigValue("update_subtitles_on_config_change_during_playback", true, ConfigType.SERVER);

        mEnableRetriableSubtitleDownloads = newBooleanConfigValue("captions_enableRetriableDownloads", true, ConfigType.SERVER);
        mIsSubtitleLanguageFilteringEnabled = newBooleanConfigValue("subtitle_enableFilteringByTrackGroupId", false, ConfigType.SERVER);
        mIsNarrativeLanguageFilteringEnabled = newBooleanConfigValue("narrative_enableFilteringByTrackGroupId", false, ConfigType.SERVER);

        mShouldUseTTMLV2Parser = newBooleanConfigValue("subtitle_shouldUseTTMLV2Parser", true, ConfigType.SERVER);
        mShouldParseRegionStyle = newBooleanConfigValue("subtitle_shouldParseRegionStyle", true, ConfigType.SERVER);
        mIsTTMLV2FullySupportedInRothko = newBooleanConfigValue("subtitle_isTTMLV2FullySupportedInRothko", false, ConfigType.SERVER);
        mIsTTMLV2FullySupported =newBooleanConfigValue("subtitle_isTTMLV2FullySupported", true, ConfigType.SERVER);

        mIsRotationOfCharactersEnabled = newBooleanConfigValue("subtitle_isRotationOfCharactersEnabled", true, ConfigType.SERVER);
        mShouldTrimNewLineOverflow = newBooleanConfigValue("subtitle_shouldTrimNewLineOverflow", true, ConfigType.SERVER);
        mRubyToBaseSizeScalingFactor = newFloatConfigValue("subtitle_rubyToBaseScalingFactor", 0.7f, ConfigType.SERVER);
        mSpacingScaleAroundVerticalSubtitlesRotatedCharacters = newFloatConfigValue(
                "subtitle_spacingScaleAroundVerticalSubtitlesRotatedCharacters", 0.4f, ConfigType.SERVER);
        mSubtitleBasePaddingVerticalScaleDownFactor = newFloatConfigValue("subtitle_basePaddingVerticalScaleDownFactor", 0.4f, ConfigType.SERVER);
        mSubtitleDynamicPlacementCorrectionEnabled = newBooleanConfigValue("subtitle_dynamicPlacementCorrectionEnabled", true, ConfigType.SERVER);
        mShouldScaleDownSubtitleVerticalBasePadding = newBooleanConfigValue("subtitle_shouldScaleDownSubtitleVerticalBasePadding", true, ConfigType.SERVER);
        mDegreeOfRotationOfVerticalCharacters = newFloatConfigValue("subtitle_degreeOfRotationOfVerticalCharacters", 90f, ConfigType.SERVER);
        // Both set-valued settings take a comma-joined string as the default and "," as the
        // separator used to split stored values back into a set.
        mCharacterRotationSupportedLanguageCodes = newStringSetConfigValue("subtitle_characterRotationSupportedLanguageCodes", Joiner.on(",")
                .join(CHARACTER_ROTATION_SUPPORTED_LANGUAGE_CODES), ",", ConfigType.SERVER);
        mSetOfCharacterToRotateInVerticalSubtitle = newStringSetConfigValue("subtitle_setOfCharacterToRotateInVerticalSubtitle", Joiner.on(",").join(
                CHARACTERS_TO_ROTATE_IN_VERTICAL_SUBTITLES), ",", ConfigType.SERVER);

        // Extents and origins are kept as raw strings of two percentages separated by a space,
        // such as "80% 15%", and are returned unparsed by their getters.
        mHorizontalSubtitleExtent = newStringConfigValue("subtitle_horizontalSubtitleExtent", "80% 15%", ConfigType.SERVER);
        mVerticalSubtitleExtent = newStringConfigValue("subtitle_verticalSubtitleExtent", "15% 80%", ConfigType.SERVER);
        mSubtitleTopOrigin = newStringConfigValue("subtitle_subtitleTopOrigin", "10% 10%", ConfigType.SERVER);
        mSubtitleLeftOrigin = newStringConfigValue("subtitle_subtitleLeftOrigin", "5% 10%", ConfigType.SERVER);
        mSubtitleRightOrigin = newStringConfigValue("subtitle_subtitleRightOrigin", "80% 10%", ConfigType.SERVER);
        mIsHorizontalSubtitleFontShearEnabled = newBooleanConfigValue("subtitle_horizontalSubtitleFontShearEnabled", true, ConfigType.SERVER);
        mIsVerticalSubtitleFontShearEnabled = newBooleanConfigValue("subtitle_verticalSubtitleFontShearEnabled", false, ConfigType.SERVER);
        mIsTextCombineEnabled = newBooleanConfigValue("subtitle_textCombineEnabled", true, ConfigType.SERVER);
        mIsTextEmphasisEnabled = newBooleanConfigValue("subtitle_textEmphasisEnabled", true, ConfigType.SERVER);
        mAreAnnotationsEnabled = newBooleanConfigValue("subtitle_annotationsEnabled", true, ConfigType.SERVER);
        mIsTextAlignEnabled = newBooleanConfigValue("subtitle_textAlignEnabled", true, ConfigType.SERVER);
        mAreVerticalSubtitlesEnabled = newBooleanConfigValue("subtitle_verticalSubtitlesEnabled", true, ConfigType.SERVER);
        mShouldShiftSubtitleWithMiroCarousel = newBooleanConfigValue("subtitle_shouldShiftSubtitleWithMiroCarousel", false, ConfigType.SERVER);

        mShouldUpdateSubtitlesOnAudioTrackChangeCompleted =
                newBooleanConfigValue("subtitle_shouldUpdateSubtitlesOnAudioTrackChangeCompleted", true, ConfigType.SERVER);

        // Held as a plain string, not a SubtitleType name, and returned as is by
        // defaultFallbackSubtitleType.
        mDefaultFallbackSubtitleType = newStringConfigValue("subtitle_defaultFallbackSubtitleType", "subtitle", ConfigType.SERVER);

        // User preferences, stored as internal config values.
        mIsSubtitlesEnabledDuringPlayback = newBooleanConfigValue("show_cc_during_playback", false, ConfigType.INTERNAL);
        // Defaults come from the current values of mDefaultLanguageCode and mDefaultSubtitleType,
        // so those two must already exist; a user who has never set a preference gets those
        // defaults.
        mPreferredLanguageCode = newStringConfigValue("preferred_caption_language_code", mDefaultLanguageCode.getValue(), ConfigType.INTERNAL);
        mPreferredSubtitleType = newStringConfigValue("preferred_caption_type", mDefaultSubtitleType.getValue(), ConfigType.INTERNAL);
        // Text size is a percentage with a default of 100; it is passed through the rationalizer
        // on every write and read.
        mPreferredTextSize = newIntConfigValue("preferred_caption_text_size", 100, ConfigType.INTERNAL);
        // Preset number starts at 0 until a preference is saved.
        mPreferredPresetNumber = newIntConfigValue("preferred_caption_preset_number", 0, ConfigType.INTERNAL);

        mShouldHonorWhitespacesBetweenTags = newBooleanConfigValue("subtitle_shouldHonorWhitespacesBetweenTags", true, ConfigType.SERVER);
        mShouldSetHeightOfReplacementSpan = newBooleanConfigValue("subtitle_shouldSetHeightOfSpan", true, ConfigType.SERVER);
        mShouldReportTTMLv2EventsPerSubtitle = newBooleanConfigValue("subtitle_shouldReportTTMLv2EventsPerSubtitle", false, ConfigType.SERVER);
        // Default latch timeout is 1000 milliseconds.
        mSubtitleLanguageInitializationLatchTimeoutInMillis =
                newLongConfigValue("subtitleLanguageInitializationLatchTimeoutInMillis", 1000, ConfigType.SERVER);
        mIsForceNarrativeSupportEnabledForInBandSubtitle =
                newBooleanConfigValue("subtitle_isForceNarrativeSupportEnabledForInBandSubtitle", true, ConfigType.SERVER);
    }

    /**
     * Returns the default language codes to use when the server
     * doesn't instruct us to pick a specific language.
     */
    public Set<String> getDefaultLanguageCodes() {
        final String[] theCodes;
        final HashSet<String> codeSet;
        // Read on every call, so a change to the flag takes effect without recreating this object.
        final boolean allowUiLanguage = allowSelectingUiLanguageAsFallback();

        // With the UI fallback allowed the configured code list is ignored and the result holds
        // exactly one code, taken from the current device locale.
        if (allowUiLanguage) {
            theCodes = new String[] {IETFUtils.toIETFLanguageTag(Locale.getDefault()).toLowerCase(Locale.US)};
        } else {
            // Lowercased before splitting, so "EN-US,en-us" collapses to one entry in the set.
            // Entries are not trimmed, so a space after a comma stays part of the next code.
            theCodes = mDefaultLanguageCodes.getValue().toLowerCase(Locale.US).split(",");
        }

        // Sized for the number of split entries; duplicates are removed when they are added.
        codeSet = Sets.newHashSetWithExpectedSize(theCodes.length);
        Collections.addAll(codeSet, theCodes);

        // A new mutable HashSet is built on each call, so callers may change it without affecting
        // later results.
        return codeSet;
    }

    /**
     * Returns true if the media/device combination support multiple simultaneous languages.
     */
    public boolean supportsMultipleLanguages() {
        return mSupportsMultipleLanguages.getValue();
    }

    /**
     * Returns the container-relative path subtitles will be written to.
     */
    @Deprecated
    public String getRelativePath() {
        // Constant that ignores configuration; it is the same value that RELATIVE_PATH_ON_DISK
        // holds for this package.
        return RELATIVE_PATH_ON_DISK;
    }

    /**
     * Returns the subtitle update polling interval (in milliseconds).
     */
    public long getSubtitleUpdatePollMillis() {
        return mSubtitleUpdatePollMillis.getValue();
    }

    /**
     * Holder idiom: the default instance is created when this class is first initialized, which
     * happens on the first getInstance or setInstance call.
     */
    public static final class SingletonHolder {
        private static SubtitleConfig sInstance = new SubtitleConfig();

        private SingletonHolder() {}
    }

    /**
     * Returns whichever instance setInstance last stored, or the lazily built default.
     */
    public static final SubtitleConfig getInstance() {
        return SubtitleConfig.SingletonHolder.sInstance;
    }

    /**
     * Replaces the shared instance for all later getInstance callers; references obtained earlier
     * keep pointing at the old object.
     */
    public static void setInstance(final SubtitleConfig subtitleConfig) {
        // Null is rejected with a NullPointerException, so getInstance never returns null.
        Preconditions.checkNotNull(subtitleConfig, "subtitleConfig");
        SubtitleConfig.SingletonHolder.sInstance = subtitleConfig;
    }

    /**
     * Allows the app to use the default UI language tag as the default language code
     */
    public boolean allowSelectingUiLanguageAsFallback() {
        return mAllowSelectingUiLanguageAsFallback.getValue();
    }

    public String defaultFallbackSubtitleType() {
        return mDefaultFallbackSubtitleType.getValue();
    }

    /**
     * Indicates whether or not the Subtitle should dynamically adjust the subtitle screen positioning.
     */
    public boolean isDynamicPositioningEnabled() {
        return mIsDynamicPositioningEnabled.getValue();
    }

    /**
     * Indicates whether or not to show a Toast message to the user when their preferred CC language is not
     * available for the title.
     */
    public boolean canShowPreferredLanguageUnavailableToast() {
        return mShouldShowPreferredLanguageUnavailableToast.getValue();
    }

    /**
     * Indicates whether subtitles should be updated on a config change if in the middle of a playback.
     */
    public boolean canUpdateSubtitlesOnConfigChangeDuringPlayback() {
        return mUpdateSubtitlesOnConfigChangeDuringPlayback.getValue();
    }

    /**
     * Indicates if subtitle downloads should be retriable.
     */
    public boolean isRetriableSubtitleDownloadsEnabled() {
        return mEnableRetriableSubtitleDownloads.getValue();
    }

    /**
     * Indicates if subtitle filtering by track group id is enabled.
     */
    public boolean isSubtitleLanguageFilteringEnabled() {
        return mIsSubtitleLanguageFilteringEnabled.getValue();
    }

    /**
     * Indicates if narrative filtering by track group id is enabled.
     */
    public boolean isNarrativeLanguageFilteringEnabled() {
        return mIsNarrativeLanguageFilteringEnabled.getValue();
    }

    public boolean shouldUseTTMLV2Parser() {
        return mShouldUseTTMLV2Parser.getValue();
    }

    public boolean shouldParseRegionStyle() {
        return mShouldParseRegionStyle.getValue();
    }

    public boolean isTTMLV2FullySupportedInRothko() { return mIsTTMLV2FullySupportedInRothko.getValue(); }

    public boolean isTTMLV2FullySupported() {
        return mIsTTMLV2FullySupported.getValue();
    }

    public boolean isRotationOfCharactersEnabled() {
        return mIsRotationOfCharactersEnabled.getValue();
    }

    public boolean shouldTrimNewLineOverflow(){
        return mShouldTrimNewLineOverflow.getValue();
    }

    public float getRubyToBaseScalingFactor() {
        return mRubyToBaseSizeScalingFactor.getValue();
    }

    /**
     * Spacing scale factor to use while the spacing around a rotated character in vertical
     * subtitles is expanded.
     */
    public float getSpacingScaleAroundVerticalSubtitlesRotatedCharacters() {
        return mSpacingScaleAroundVerticalSubtitlesRotatedCharacters.getValue();
    }

    /**
     * Scale factor that will be used to reduce the vertical base padding for body text in vertical subtitle
     * containing rotated characters.
     * <br>
     * Default is 0.4f.
     */
    public float getSubtitleBasePaddingVerticalScaleDownFactor() {
        return mSubtitleBasePaddingVerticalScaleDownFactor.getValue();
    }

    public boolean isSubtitleDynamicPlacementCorrectionEnabled() {
        return mSubtitleDynamicPlacementCorrectionEnabled.getValue();
    }

    /**
     * Whether to scale down vertical base padding in a vertical text containing rotated characters.
     * <br>
     * Default is true.
     */
    public boolean shouldScaleDownSubtitleVerticalBasePadding() {
        return mShouldScaleDownSubtitleVerticalBasePadding.getValue();
    }

    public float getDegreeOfRotation() {
        return mDegreeOfRotationOfVerticalCharacters.getValue();
    }

    public Set<String> getCharacterRotationSupportedLanguageCodes(){
        return mCharacterRotationSupportedLanguageCodes.getValue();
    }

    public Set<String> getCharactersToRotateInVerticalSubtitles() {
        return mSetOfCharacterToRotateInVerticalSubtitle.getValue();
    }

    /**
     * Horizontal extent for text rendering in horizontal subtitle font.
     */
    public String getHorizontalSubtitleExtent() {
        return mHorizontalSubtitleExtent.getValue();
    }

    /**
     * Vertical extent for text rendering in vertical subtitle font.
     */
    public String getVerticalSubtitleExtent() {
        return mVerticalSubtitleExtent.getValue();
    }

    /**
     * Top origin for text window in horizontal extent.
     */
    public String getSubtitleTopOrigin() {
        return mSubtitleTopOrigin.getValue();
    }

    /**
     * Left origin for text window in horizontal extent.
     */
    public String getSubtitleLeftOrigin() {
        return mSubtitleLeftOrigin.getValue();
    }

    /**
     * Right origin for text window in horizontal extent.
     */
    public String getSubtitleRightOrigin() {
        return mSubtitleRightOrigin.getValue();
    }

    /**
     * Subtitle toggle for horizontal font rendering slant.
     */
    public boolean isHorizontalSubtitleFontShearEnabled() {
        return mIsHorizontalSubtitleFontShearEnabled.getValue();
    }

    /**
     * Subtitle toggle for vertical font rendering slant.
     */
    public boolean isVerticalSubtitleFontShearEnabled() {
        return mIsVerticalSubtitleFontShearEnabled.getValue();
    }

    public boolean isTextCombineEnabled(){
        return mIsTextCombineEnabled.getValue();
    }

    public boolean isTextEmphasisEnabled(){
        return mIsTextEmphasisEnabled.getValue();
    }

    public boolean areAnnotationsEnabled(){
        return mAreAnnotationsEnabled.getValue();
    }

    public boolean isTextAlignEnabled(){
        return mIsTextAlignEnabled.getValue();
    }

    public boolean areVerticalSubtitlesEnabled(){
        return mAreVerticalSubtitlesEnabled.getValue();
    }

    public boolean shouldShiftSubtitleWithMiroCarousel(){
        return mShouldShiftSubtitleWithMiroCarousel.getValue();
    }

    /**
     * Checks whether subtitles should be refreshed after a completed audio track
     * change.
     */
    public boolean shouldUpdateSubtitlesOnAudioTrackChangeCompleted() {
        return mShouldUpdateSubtitlesOnAudioTrackChangeCompleted.getValue();
    }

    /**
     * Returns the file name for the specified {@link SubtitleLanguage} instance and {@link UrlType}.
     */
    private String getSubtitleFileName(final SubtitleLanguage subtitleLanguage,
                                       final UrlType urlType) {
        // Forced languages are filed under "narrative" and the rest under "subtitle", so the
        // forced and non-forced tracks of one language get different files.
        final String captionOrNarrative = subtitleLanguage.isForced() ? "narrative" : "subtitle";
        final String languageCode = subtitleLanguage.getLanguageCode();
        final String subtitleType = subtitleLanguage.getSubtitleType().name();
        final String urlTypeName = urlType.getLegacyName();

        // Formatted with Locale.US so the name does not change with the device locale. For a
        // non-forced language "en-us" of type AUDIO the name is "subtitle_en-us_AUDIO_" followed
        // by the url type's legacy name and ".xml".
        final String filename = String.format(Locale.US, "%s_%s_%s_%s.xml", captionOrNarrative,
                languageCode, subtitleType, urlTypeName);

        return filename;
    }

    /**
     * Returns a file referencing the subtitle for the specified language and url type
     * within the given directory. Note that no existence check or file generation is performed.
     */
    public File getSubtitleFileForTitle(final File subtitleDirectory,
                                        final SubtitleLanguage language,
                                        final UrlType urlType) {

        // Each argument is checked up front so a null fails here with the parameter's name, before
        // any file name is built.
        Preconditions.checkNotNull(subtitleDirectory, "subtitleDirectory");
        Preconditions.checkNotNull(language, "language");
        Preconditions.checkNotNull(urlType, "urlType");

        // Only a path is produced; nothing is created, opened or checked on disk.
        final String subtitleFilename = getSubtitleFileName(language, urlType);

        return new File(subtitleDirectory, subtitleFilename);
    }

    /**
     * Returns a file referencing the subtitle for the specified language and url type
     * within the given directory using the legacy naming scheme.
     */
    public File getLegacySubtitleFile(final File subtitleDirectory,
                                        final SubtitleLanguage language,
                                        final UrlType urlType) {

        Preconditions.checkNotNull(subtitleDirectory, "subtitleDirectory");
        Preconditions.checkNotNull(language, "language");
        Preconditions.checkNotNull(urlType, "urlType");

        // The legacy name has only the language code and url type, so languages that differ only
        // by forced flag or subtitle type map to the same legacy file.
        final String fileName = String.format(Locale.US, "caption_%s_%s.xml", language.getLanguageCode(), urlType.getLegacyName());

        return new File(subtitleDirectory, fileName);
    }

    /**
     * Sets the subtitle preferences and notifies the registered listeners.
     */
    public void setSubtitlePreferences(final SubtitlePreferences subtitlePreferences) {
        // Each preference is written to its own config value in turn; listeners are told only
        // once, after all of them are stored.
        mIsSubtitlesEnabledDuringPlayback.updateValue(subtitlePreferences.areSubtitlesEnabled());
        mPreferredLanguageCode.updateValue(subtitlePreferences.getLanguageCode());
        final SubtitleType subtitleType = subtitlePreferences.getSubtitleType();
        // The type is stored as its enum name, which is the form getSubtitlePreferences expects
        // when it calls SubtitleType.valueOf.
        mPreferredSubtitleType.updateValue(subtitleType != null ? subtitleType.name() : null);
        // The font scale is rationalized before storing, so the stored size is always a value the
        // rationalizer produced.
        mPreferredTextSize.updateValue(mTextSizeRationalizer.rationalize(subtitlePreferences.getFontScaleInPercent()));
        mPreferredPresetNumber.updateValue(subtitlePreferences.getPresetNumber());
        // These two fields live only in memory, so after a new instance is created they return to
        // their defaults while the stored preferences remain.
        mPresetSource = subtitlePreferences.getPresetSource();
        mSubtitleSettingsEnabled = subtitlePreferences.areSubtitlesSettingsEnabled();

        // Notification comes last so listeners that call getSubtitlePreferences see the complete
        // new set of values.
        onConfigChanged();
    }

    /**
     * Returns the subtitle preferences. If the preferences have not yet been properly initialized,
     * return defaults.
     */
    public SubtitlePreferences getSubtitlePreferences() {
        final boolean subtitlesEnabled = mIsSubtitlesEnabledDuringPlayback.getValue();
        final String languageCode = mPreferredLanguageCode.getValue();
        final String subtitleTypeName = mPreferredSubtitleType.getValue();
        final int presetNumber = mPreferredPresetNumber.getValue();

        // The stored size may predate the current rationalizer's rules, so it is rationalized
        // again on read.
        final int storedTextSize = mPreferredTextSize.getValue();
        final int rationalizedTextSize = mTextSizeRationalizer.rationalize(storedTextSize);

        // When the two differ the corrected value is written back, so later reads find it already
        // rationalized.
        if (storedTextSize != rationalizedTextSize) {
            // take this opportunity to fix the stored value, if necessary
            mPreferredTextSize.updateValue(rationalizedTextSize);
        }

        final SubtitlePreferences preferences = new SubtitlePreferences();
        preferences.setSubtitlesEnabled(subtitlesEnabled);
        preferences.setLanguageCode(languageCode);
        // valueOf matches constant names exactly and is case-sensitive; a stored name that is not
        // a SubtitleType constant makes it throw IllegalArgumentException.
        preferences.setSubtitleType(SubtitleType.valueOf(subtitleTypeName));
        // The returned preferences always carry the rationalized size, even when the stored value
        // had to be corrected.
        preferences.setFontScaleInPercent(rationalizedTextSize);
        preferences.setPresetNumber(presetNumber);
        // Preset source and settings flag come from the in-memory fields, not from config storage.
        preferences.setPresetSource(mPresetSource);
        preferences.setSubtitlesSettingsEnabled(mSubtitleSettingsEnabled);

        return preferences;
    }

    /**
     * Register for notifications on a subtitle config change, regardless of the
     * origin of the change. Note that the container keeps a weak reference to
     * the listener.
     */
    public void registerOnConfigChangeListener(final SubtitleConfigChangeListener listener) {
        // A null listener is ignored rather than rejected.
        if (listener == null) {
            return;
        }

        // Adding under the lock keeps registration from racing with the snapshot copied in
        // onConfigChanged.
        synchronized (mListenerLock) {
            mSubtitleConfigChangeListeners.add(listener);
        }
    }

    /**
     * Detaches the specified listener for subtitle config changes.
     */
    public void deregisterOnConfigChangeListener(final SubtitleConfigChangeListener listener) {
        // A null listener is ignored, and removing a listener that was never registered has no
        // effect.
        if (listener == null) {
            return;
        }

        synchronized (mListenerLock) {
            mSubtitleConfigChangeListeners.remove(listener);
        }
    }

    public boolean shouldHonorWhitespacesBetweenTags() {
        return mShouldHonorWhitespacesBetweenTags.getValue();
    }

    public boolean shouldSetHeightOfReplacementSpan() {
        return mShouldSetHeightOfReplacementSpan.getValue();
    }

    public boolean shouldReportTTMLv2EventsPerSubtitle() {
        return mShouldReportTTMLv2EventsPerSubtitle.getValue();
    }

    public long getSubtitleLanguageInitializationLatchTimeoutInMillis() {
        // Default is 1000 milliseconds, as set in the constructor.
        return mSubtitleLanguageInitializationLatchTimeoutInMillis.getValue();
    }

    /**
     * Subtitle toggle to force Narrative Support for InBand Subtitles
     */
    public boolean isForceNarrativeSupportEnabledForInBandSubtitle() {
        return mIsForceNarrativeSupportEnabledForInBandSubtitle.getValue();
    }

    /**
     * Notify all listeners of a subtitle config change.
     */
    private void onConfigChanged() {
        final Collection<SubtitleConfigChangeListener> listeners;

        // Listeners are copied under the lock and called outside it, so a listener can register or
        // deregister from its callback without a ConcurrentModificationException and without calls
        // being made while the lock is held.
        synchronized (mListenerLock) {
            // The copy holds strong references, so no listener can be collected between the
            // snapshot and its callback.
            listeners = new HashSet<SubtitleConfigChangeListener>(mSubtitleConfigChangeListeners);
        }

        // Iteration order follows the HashSet copy, so listeners are not called in registration
        // order; an exception from one listener stops the rest from being notified.
        for (final SubtitleConfigChangeListener listener : listeners) {
            listener.onConfigChanged();
        }
    }


}
