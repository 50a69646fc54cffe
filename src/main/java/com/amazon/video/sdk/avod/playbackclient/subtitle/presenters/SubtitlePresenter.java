package com.amazon.video.sdk.avod.playbackclient.subtitle.presenters;

import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.UiThread;

import com.amazon.avod.media.download.plugin.reporting.SubtitleChangeCause;
import com.amazon.avod.playbackclient.subtitle.SubtitleLanguagePicker;
import com.amazon.avod.playbackclient.subtitle.SubtitlePresetSource;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitlePreferences;
import com.amazon.avod.playbackclient.subtitle.presenters.SubtitleRenderer;
import com.amazon.avod.playbackclient.subtitle.views.SubtitleTextController;
import com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPreset;
import com.amazon.avod.playbackclient.subtitle.views.util.SubtitleRenderPresets;
import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bueller.music.R;
import com.amazon.video.sdk.avod.playbackclient.subtitle.SubtitleEventReporter;
import com.amazon.video.sdk.avod.playbackclient.subtitle.views.util.TypefaceFactory;
import com.amazon.video.sdk.stream.TimedTextConfig;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import static com.amazon.avod.playbackclient.subtitle.SubtitlePresetSource.AIV_SERVICE;
import static com.amazon.avod.playbackclient.subtitle.SubtitlePresetSource.CLIENT;
import static com.amazon.video.sdk.stream.TimedTextUtilsKt.getEdgeType;
import static com.amazon.video.sdk.stream.TimedTextUtilsKt.getFontSize;
import static com.amazon.video.sdk.stream.TimedTextUtilsKt.getTimedTextColor;
import static com.amazon.video.sdk.stream.TimedTextUtilsKt.getTimedTextFontStyle;
import static com.amazon.video.sdk.stream.TimedTextUtilsKt.getTimedTextOpacity;
import static com.google.common.base.Objects.equal;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Subtitle Presenter, it coordinates the subtitle rendering and UI style changes.
 * It processes requests for subtitle changes in preferences, updates the UI and starts or stops the subtitle
 * rendering, and also keeps the available subtitle render presets.
 */
public class SubtitlePresenter {
    public SubtitlePresenter(@Nonnull final Context context,
                             @Nonnull final SubtitleTextController subtitleTextController,
                             @Nonnull TimedTextConfig timedTextConfig) {
        this(context,
             subtitleTextController,
             IETFUtils.toIETFLanguageTag(Locale.getDefault()),
             SubtitleConfig.getInstance(),
             timedTextConfig,
             TypefaceFactory.getInstance(),
             new HashSet<>());
    }

    /**
     * Create a new {@link SubtitlePresenter}
     * @param context App context
     * @param subtitleTextController Controller for subtitle render
     * @param uiLanguageCode Language for the device UI
     * @param subtitleConfig app configuration
     * @param timedTextConfig Device subtitle preferences
     * @param typefaceFactory typeface utility to find the best match typefaces based on SubtitleFontStyle
     */
    public SubtitlePresenter(@Nonnull Context context,
                             @Nonnull SubtitleTextController subtitleTextController,
                             @Nonnull String uiLanguageCode,
                             @Nonnull SubtitleConfig subtitleConfig,
                             @Nonnull TimedTextConfig timedTextConfig,
                             @Nonnull TypefaceFactory typefaceFactory,
                             @Nonnull Set<SubtitleLanguage> disabledLanguages) {
        checkNotNull(context, "context");
        mContext = context;

        checkNotNull(subtitleTextController, "subtitleTextController");
        mSubtitleTextController = subtitleTextController;

        checkNotNull(uiLanguageCode, "uiLanguageCode");
        mUiLanguageCode = uiLanguageCode;

        checkNotNull(subtitleConfig, "subtitleConfig");
        mSubtitleConfig = subtitleConfig;

        checkNotNull(timedTextConfig, "timedTextConfig");
        mTimedTextConfig = timedTextConfig;

        checkNotNull(typefaceFactory, "typefaceFactory");
        mTypefaceFactory = typefaceFactory;

        checkNotNull(disabledLanguages, "disabledLanguages");
        mDisabledLanguages = disabledLanguages;
    }
    private static void checkArgumentRenderPresets(@Nonnull final SubtitleRenderPresets presets, @Nonnull final SubtitlePresetSource source) {
        // Guava's checkNotNull(ref, template, args) form: the source is the format argument for
        // the message and is not itself checked.
        checkNotNull(presets, "Supplied defaults for [%s] were null", source);
        checkArgument(presets.getPresetSource() == source,
                "Supplied defaults for [%s] came from the wrong source [%s]", source, presets.getPresetSource());
    }

    public void setAvailableLanguages(@Nonnull final ImmutableSet<SubtitleLanguage> subtitleLanguages) {
        checkNotNull(subtitleLanguages, "supportedLanguages");
        // This builds a new mutable, insertion-ordered copy. The order decides which language
        // disableSubtitles falls back to, and the copy can be changed by remove without touching
        // the immutable input.
        mAvailableSubtitleLanguages = new LinkedHashSet<>();
        for (final SubtitleLanguage language : subtitleLanguages) {
            mAvailableSubtitleLanguages.add(language);
        }
    }

    /**
     * Marks a language as disabled. If no supported language is left, rendering is stopped and a toast is shown,
     * otherwise subtitles are disabled if the preferred language is no longer available.
     *
     * @param subtitleLanguage, the disabled language
     */
    private void disableSubtitleLanguage(final SubtitleLanguage subtitleLanguage) {
        // The set is shared with the caller through the constructor, and duplicates are ignored,
        // so disabling the same language twice does not bring the count closer to the supported
        // size.
        if (mSupportedSubtitleLanguages == null) {
            return;
        }
        mDisabledLanguages.add(subtitleLanguage);
        /* Comparing disabledLanguages with supported language list. If they are equal,
         * it implies that no language is available for current title. */
        if (mDisabledLanguages.size() == mSupportedSubtitleLanguages.size()) {
            PlayerDLog.warnf("None of the supported subtitle languages are available: %s", mDisabledLanguages);
            mSubtitleRenderer.stopRenderingSubtitles();
            showNoSubtitlesAvailableToast();
        } else {
            // Only reached while at least one supported language is left. If mSubtitlePreferences
            // has not been set yet, the null check in disableSubtitlesIfUnavailable throws.
            disableSubtitlesIfUnavailable(mSubtitlePreferences, subtitleLanguage);
        }
    }

    private void setAvailableRenderPresetsReferences(@Nonnull final SubtitleRenderPresets renderPresets) {
        checkNotNull(renderPresets);
        PlayerDLog.logf("Storing %s", renderPresets);
        mAvailableRenderPresets.put(renderPresets.getPresetSource(), renderPresets);
    }

    /**
     * Stores the timed text config used to build the subtitle style and, once initialized,
     * applies the resulting render preset.
     * @param timedTextConfig timed text config will hold Closed caption style default values
     */
    public void setAvailableTimedTexPreferences(final TimedTextConfig timedTextConfig) {
        checkNotNull(timedTextConfig, "timedTextConfig");
        mTimedTextConfig = timedTextConfig;
        // Before initialize(), the config is only stored. It is applied later by applyRenderPreset
        // or updateUserPreferences.
        if (isInitialized()) {
            mSubtitleTextController.applyRenderPreset(getSubtitleRenderPreset());
        }
    }

    /**
     * Calculate the final color with opacity. Note that output color will not have premultiplied alpha factor.
     * @param color The base color
     * @param opacity The opacity to apply
     * @return Color with opacity
     */
    private int getColorWithOpacity(@ColorInt final int color, final float opacity) {
        // Scales only the existing alpha channel and leaves RGB untouched, so the result is not
        // premultiplied. Example: alpha 255 at opacity 0.5 gives (int) 127.5 = 127. The min caps
        // opacities above 1 at 255; negative opacities are not clamped.
        int alpha = Math.min(255, (int) (Color.alpha(color) * opacity));
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
    * Initializes the presenter with the render presets and the renderer, so it is ready to manage the
    * subtitle updates on received requests.
    *
    * @param defaultAivRenderPresets Default subtitle render presets from the AIV service
    * @param defaultDeviceRenderPresets Default device subtitle render settings
    * @param subtitleRenderer Subtitle renderer
    */
    @UiThread
    public void initialize(@Nonnull final SubtitleRenderPresets defaultAivRenderPresets,
                           @Nonnull final SubtitleRenderPresets defaultDeviceRenderPresets,
                           @Nonnull final SubtitleRenderer subtitleRenderer,
                           @Nonnull final SubtitleEventReporter subtitleEventReporter) {
        // The renderer and reporter are stored before the preset checks run, so a preset that
        // fails validation still leaves them set but mIsInitialized false.
        checkNotNull(subtitleRenderer, "subtitleRenderer");
        mSubtitleRenderer = subtitleRenderer;

        mSubtitleEventReporter = subtitleEventReporter;
        checkNotNull(defaultAivRenderPresets, "defaultAivRenderPresets");
        // Each preset bundle must come from the slot it is passed in. Passing the device presets
        // as AIV, for example, throws an IllegalArgumentException.
        checkArgumentRenderPresets(defaultAivRenderPresets, AIV_SERVICE);

        checkNotNull(defaultDeviceRenderPresets, "defaultDeviceRenderPresets");
        checkArgumentRenderPresets(defaultDeviceRenderPresets, SubtitlePresetSource.DEVICE);

        // These are keyed by preset source, so calling initialize again replaces the earlier
        // entries instead of adding to them.
        setAvailableRenderPresetsReferences(defaultAivRenderPresets);
        setAvailableRenderPresetsReferences(defaultDeviceRenderPresets);

        mIsInitialized = true;
    }

    /**
     * Builds the client subtitle render preset from the timed text config
     */
    public SubtitleRenderPreset getSubtitleRenderPreset() {
        SubtitleRenderPreset subtitleRenderPreset;
            int overlayTextColor = getColorWithOpacity(getTimedTextColor(mTimedTextConfig.getTextColor()),
                                                       getTimedTextOpacity(mTimedTextConfig.getTextOpacity()));

            int overlayBackgroundColor = getColorWithOpacity(getTimedTextColor(mTimedTextConfig.getTextBackgroundColor()),
                                                             getTimedTextOpacity(mTimedTextConfig.getTextBackgroundOpacity()));

            int overlayWindowColor = getColorWithOpacity(getTimedTextColor(mTimedTextConfig.getTextWindowColor()),
                                                         getTimedTextOpacity(mTimedTextConfig.getTextWindowOpacity()));

            // The preset is always built from the current mTimedTextConfig under the CLIENT name.
            // The stored AIV and device presets are not consulted here.
            subtitleRenderPreset = new SubtitleRenderPreset(CLIENT.name(),
                                                            null,
                                                            mTypefaceFactory.getTypefaceFromFamily(mContext, getTimedTextFontStyle(mTimedTextConfig.getFontStyle())),
                                                            mTypefaceFactory.getTypefaceTransformation(getTimedTextFontStyle(mTimedTextConfig.getFontStyle())),
                                                            getEdgeType(mTimedTextConfig.getCharacterEdgeType()),
                                                            getFontSize(mTimedTextConfig.getFontSize()),
                                                            overlayTextColor,
                                                            overlayBackgroundColor,
                                                            overlayWindowColor);

        return subtitleRenderPreset;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * Called to update the user preferences, It might cause a subtitle availability update
     *
     * @param preferences User new preferences
     * @param cause Cause for the preferences change. If absent, cause is undefined/not present
     */
    public void updateUserPreferences(final SubtitlePreferences preferences, @Nonnull final Optional<SubtitleChangeCause> cause) {
        // Before initialize() the renderer and reporter are unset. The update is dropped, not
        // queued, so callers must resend preferences after initialization.
        if (!isInitialized()) {
            return;
        }

        // languageChanged must be computed from the old preferences before mSubtitlePreferences is
        // overwritten below. It is false on the first update because there is nothing to compare
        // against. This reads preferences before its null check, so a null argument fails here
        // with a NullPointerException rather than the checkNotNull message.
        final boolean languageChanged;
        if (mSubtitlePreferences != null) {
            languageChanged = !equal(mSubtitlePreferences.getLanguageCode(), preferences.getLanguageCode());
        } else {
            languageChanged = false;
        }

        checkNotNull(cause, "cause");
        checkNotNull(preferences, "preferences");
        mSubtitlePreferences = preferences;
        PlayerDLog.logf("Subtitle preferences have changed to %s", mSubtitlePreferences);

        final String newUserPreferredLanguage = preferences.getLanguageCode();
        // The order matters: the language code and style reach the text controller first, then
        // availability may start, stop or switch the renderer using the new preferences.
        mSubtitleTextController.applyLanguageCode(newUserPreferredLanguage);
        applyRenderPreset();
        updateSubtitleAvailability(cause, languageChanged, preferences);
    }

    public void applyRenderPreset() {
        if (!isInitialized()) {
            return;
        }
        mSubtitleTextController.applyRenderPreset(getSubtitleRenderPreset());
    }

    public boolean clear() {
        // After clear(), mSubtitleRenderer and mContext are null, but mIsInitialized stays true.
        // Calls that pass the isInitialized() check and reach the renderer or the toast without a
        // null check will throw.
        mSupportedSubtitleLanguages = null;
        if (mSubtitleRenderer != null) {
            mSubtitleRenderer.clear();
        }
        mSubtitleTextController.reset();
        mSubtitleRenderer = null;
        mContext = null;
        return true;
    }

    /**
     * Set the supported languages as the available languages. If no languages are supported,
     * subtitle rendering will be stopped
     */
    public void setAvailableLanguages(@Nonnull final ImmutableSet<SubtitleLanguage> supportedSubtitleLanguages,
                                      @Nonnull final ImmutableSet<SubtitleLanguage> disabledSubtitleLanguages) {
        if (!isInitialized()) {
            return;
        }

        checkNotNull(supportedSubtitleLanguages, "subtitleLanguages");
        mSupportedSubtitleLanguages = supportedSubtitleLanguages;
        // Copy the supported languages into the available languages
        setAvailableLanguages(supportedSubtitleLanguages);

        // An empty supported set stops rendering here. updateSubtitleAvailability still runs, and
        // with preferences set, it reaches enableSubtitlesIfAvailable with an empty available set.
        if (supportedSubtitleLanguages.isEmpty())
            mSubtitleRenderer.stopRenderingSubtitles();

        // Absent cause and languageChanged = false, because this call is triggered by a content
        // change, not a user change. Nothing happens until updateUserPreferences has stored
        // preferences.
        updateSubtitleAvailability(Optional.<SubtitleChangeCause>absent(), false, mSubtitlePreferences);
    }

    public void addDataSource(@Nonnull final SubtitleLanguage subtitleLanguage, final SubtitleCollection timedTextResults,
                              @Nonnull final Optional<Long> lowLimitOfTime, @Nonnull final Optional<Long> highLimitOfTime) {
        if (!isInitialized()) {
            return;
        }

        checkNotNull(subtitleLanguage, "subtitleLanguage");
        checkNotNull(lowLimitOfTime, "startTime");
        checkNotNull(highLimitOfTime, "endTime");

        /* Evaluate whether subtitle data is available for the language if its not then let the rendering know to disable subtitle UX, (and choose other languages if available) */
        final boolean isDisabledLanguage = timedTextResults == null || timedTextResults.isEmpty();

        if (isDisabledLanguage) {
            PlayerDLog.warnf("Unable to render subtitle language %s, disabling", subtitleLanguage.toString());
            disableSubtitleLanguage(subtitleLanguage);
            return;
        }

        // The renderer is null after clear(), so late data that arrives then is dropped.
        if (mSubtitleRenderer!= null) {
            mSubtitleRenderer.addLanguage(subtitleLanguage, timedTextResults, lowLimitOfTime, highLimitOfTime);
        }
    }

    private void showNoSubtitlesAvailableToast() {
        mAllFailureToast = Toast.makeText(mContext, mContext.getString(R.string.AV_MOBILE_ANDROID_ERRORS_SUBTITLES), Toast.LENGTH_LONG);
        mAllFailureToast.show();
    }

    public LinkedHashSet<SubtitleLanguage> getAvailableSubtitles() {
        return mAvailableSubtitleLanguages;
    }

    /**
     * Removes a language from the available ones and disables subtitles if it fits the current preference
     * @param userPreferences User preferences
     * @param subtitleLanguage The disabled language
     */
    public void disableSubtitlesIfUnavailable(@Nonnull final SubtitlePreferences userPreferences,
                                              @Nonnull final SubtitleLanguage subtitleLanguage) {
        checkNotNull(userPreferences, "preferences");
        checkNotNull(subtitleLanguage, "disabledLanguage");
        checkNotNull(mAvailableSubtitleLanguages, "Cannot disable a language before setting available languages");
        mAvailableSubtitleLanguages.remove(subtitleLanguage);

        // Subtitles are turned off only when the removed language matches the user's current
        // preference. Removing any other language only shrinks the available set.
        if (subtitleLanguage.doesFitLanguagePreference(userPreferences.getLanguage()))
            disableSubtitles(userPreferences);
    }

    private void disableSubtitles(@Nonnull final SubtitlePreferences userPreferences) {
        // The preference is moved to the first remaining language in insertion order, so turning
        // subtitles on again picks a language that still exists. If none remain, the old code is
        // kept.
        if (! mAvailableSubtitleLanguages.isEmpty()) {
            final SubtitleLanguage newFirstLanguage = mAvailableSubtitleLanguages.iterator().next();
            userPreferences.setLanguageCode(newFirstLanguage.getLanguageCode());
            userPreferences.setSubtitleType(newFirstLanguage.getSubtitleType());
        }
        userPreferences.setSubtitlesEnabled(false);
        // For streaming subtitles, the forced narrative download starts instead of a full stop, so
        // those tracks can still show while regular subtitles are off.
        if (mSubtitleRenderer.isStreamingSubtitle()) {
            mSubtitleRenderer.startForcedNarrativeDownload();
        } else {
            mSubtitleRenderer.stopRenderingSubtitles();
        }
    }

    /**
     * Update subtitles on playhead position or on data source changes
     */
    public void updateSubtitles() {
        if (mSubtitleRenderer != null) {
            mSubtitleRenderer.render();
        }
    }

    /**
     * Account for all the conditions that affect the state of the current subtitle on the screen
     * For example on user subtitle preferences, available languages and their availability.
     */
    private void updateSubtitleAvailability(@Nonnull final Optional<SubtitleChangeCause> cause, final boolean languageChanged, final SubtitlePreferences preferences) {
        if (mSupportedSubtitleLanguages != null && preferences != null) {
            // Enable subtitles for the best matching available language
            enableSubtitlesIfAvailable(preferences, cause, languageChanged);
        }
    }

    /**
     * Check if a language is supported, turn on a new language based on preferences
     *
     * @param preferences User new preferences
     * @param changeCause Cause for the preferences change. If absent, cause is undefined/not present
     * @param languageChanged If true, language preference has changed
     */
    @VisibleForTesting
    @UiThread
    public void enableSubtitlesIfAvailable(@Nonnull final SubtitlePreferences preferences,
                                           @Nonnull final Optional<SubtitleChangeCause> changeCause,
                                           final boolean languageChanged) {

        checkNotNull(changeCause, "cause");
        checkNotNull(preferences, "preferences");
        checkNotNull(mAvailableSubtitleLanguages, "Cannot enable a language before setting available languages");

        /* Choose a new subtitle and update it on the device */
        final SubtitleLanguagePicker subtitleLanguagePicker = new SubtitleLanguagePicker(mUiLanguageCode,
                                                                                         mSubtitleConfig);
        final SubtitleLanguage newSelectedSubtitleLanguage =
                subtitleLanguagePicker.getBestMatch(mAvailableSubtitleLanguages, preferences.getLanguage());

        // This reports before any branch runs, so a disabled state or a null match is reported
        // too.
        mSubtitleEventReporter.reportTimedTextEventToAloysius(preferences.areSubtitlesEnabled(), newSelectedSubtitleLanguage);
        // Disabled preferences take priority over any match that was found.
        if (! preferences.areSubtitlesEnabled()) {
            mSubtitleRenderer.stopRenderingSubtitles();
            if (mSubtitleRenderer.isStreamingSubtitle()) {
                mSubtitleRenderer.startForcedNarrativeDownload();
            }
        } else if (newSelectedSubtitleLanguage != null) {
            mSubtitleRenderer.updateCurrentSubtitleLanguage(newSelectedSubtitleLanguage);
            mSubtitleRenderer.startRenderingSubtitles();
        } else {
            /* Fallback knowing that there is something wrong with the subtitle preferences,
             * then disable the subtitle and set back to a default
             */
            disableSubtitles(preferences);
        }
    }
    private Context mContext;
    @Nonnull
    private final SubtitleTextController mSubtitleTextController;
    @Nonnull
    private final String mUiLanguageCode;
    @Nonnull
    private final SubtitleConfig mSubtitleConfig;
    /**
     * This stays null until a setAvailableLanguages call, and the enable and disable paths refuse
     * to run before then.
     */
    private LinkedHashSet<SubtitleLanguage> mAvailableSubtitleLanguages;
    @Nonnull
    private final Set<SubtitleLanguage> mDisabledLanguages;
    @Nonnull
    private TimedTextConfig mTimedTextConfig;
    @Nonnull
    private final TypefaceFactory mTypefaceFactory;

    /**
     * Per Device/AIV subtitle caption style defaults, queries on this map must done with the {@link SubtitlePresetSource}
     */
    private final Map<SubtitlePresetSource, SubtitleRenderPresets> mAvailableRenderPresets = new HashMap<>();

    private SubtitleRenderer mSubtitleRenderer;

    private SubtitleEventReporter mSubtitleEventReporter;

    private SubtitlePreferences mSubtitlePreferences;

    private boolean mIsInitialized = false;

    /**
     * Supported Subtitle Languages, used only to compare against list of disabled languages,
     * to check whether or not there are any languages that can be displayed for the current title.
     */
    private ImmutableSet<SubtitleLanguage> mSupportedSubtitleLanguages;


    /**
     * toaster for if all languages fail
     */
    private Toast mAllFailureToast;

}
