package com.amazon.avod.playbackclient.subtitle;

import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguagePreference;
import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Locale;

/**
 * Picks a subtitle language from a subtitle collection based on the specified preference.
 * <p>
 * For cases where language preferences cannot be satisfied, falls back to the application UI language
 * when the subtitle config allows it, otherwise returns no subtitle.
 */
public class SubtitleLanguagePicker {
    private final String uiLanguageCode;
    private final SubtitleConfig subtitleConfig;

    /**
     * Creates a new instance of {@link SubtitleLanguagePicker}.
     */
    public SubtitleLanguagePicker() {
        // The UI language is taken from the default locale once, when the picker is built, so a
        // later locale change does not affect this instance.
        this(IETFUtils.toIETFLanguageTag(Locale.getDefault()), SubtitleConfig.getInstance());
    }

    /**
     * Picks the best matching subtitle given the preference.
     *
     * @param availableLanguages subtitles to choose from
     * @param preference language preference to match against
     * @return subtitle language selected
     */
    public SubtitleLanguage getBestMatch(Collection<SubtitleLanguage> availableLanguages,
                                         SubtitleLanguagePreference preference) {
        Preconditions.checkNotNull(availableLanguages, "availableLanguages");
        Preconditions.checkNotNull(preference, "preference");

        // 1. See if we can find the best match using the customer preference
        final SubtitleLanguage match = getMatchingSubtitleLanguage(availableLanguages, preference);

        // 2. If we did not find a match, do we allow to fall back to the ui language
        if (match != null) {
            return match;
        } else if (subtitleConfig.allowSelectingUiLanguageAsFallback()) {
            // The fallback keeps the caller's subtitle type, so the UI-language search still
            // prefers a subtitle of the same type before accepting any type.
            final SubtitleLanguagePreference uiPreference = new SubtitleLanguagePreference(uiLanguageCode, preference.getSubtitleType());
            return getMatchingSubtitleLanguage(availableLanguages, uiPreference);
        }

        // Reached only when nothing matched and the config forbids the UI-language fallback;
        // callers must handle null as "no subtitle".
        return null;
    }

    public SubtitleLanguagePicker(final String uiLanguageCode,
                                  final SubtitleConfig subtitleConfig) {
        Preconditions.checkNotNull(uiLanguageCode, "uiLanguageCode");
        this.uiLanguageCode = uiLanguageCode;

        Preconditions.checkNotNull(subtitleConfig, "subtitleConfig");
        this.subtitleConfig = subtitleConfig;
    }

    private static final boolean USE_LANGUAGE_ONLY = true;
    private static final boolean USE_TYPE = true;

    /* package */ final ImmutableList<MatchStrategy> MATCH_STRATEGIES;
    {
        // Order matters: the first strategy to accept any language wins, so stricter matches (full
        // tag, same type) are tried before looser ones.
        MATCH_STRATEGIES = ImmutableList.of(
                // Use full language code, match type
                new MatchStrategy(!USE_LANGUAGE_ONLY, USE_TYPE),
                // Use only language part, match type
                new MatchStrategy(USE_LANGUAGE_ONLY, USE_TYPE),
                // Use full language code, do not match type 
                new MatchStrategy(!USE_LANGUAGE_ONLY, !USE_TYPE),
                // Use only language part to match language and not type
                new MatchStrategy(USE_LANGUAGE_ONLY, !USE_TYPE));
    }

    /**
     * Strategies form the outer loop, so a looser strategy is only tried once no language passes
     * the stricter one. Within a strategy the collection's iteration order breaks ties. Returns
     * null for an empty collection.
     */
    private SubtitleLanguage getMatchingSubtitleLanguage(final Collection<SubtitleLanguage> availableLanguages,
                                                         final SubtitleLanguagePreference preference) {
        PlayerDLog.logf("Searching subtitle for preference %s, %s",
                preference.getLanguageCode(), preference.getSubtitleType());

        for (final MatchStrategy strategy : MATCH_STRATEGIES) {
            for (final SubtitleLanguage language : availableLanguages) {
                if (strategy.accepts(language, preference)) {
                    return language;
                }
            }
        }
        return null;
    }

    public static class MatchStrategy {
        private final boolean mUseOnlyLanguage;
        private final boolean mUseType;

        public MatchStrategy(final boolean useOnlyLanguage, final boolean useType) {
            mUseOnlyLanguage = useOnlyLanguage;
            mUseType = useType;
        }

        /**
         * Checks if a given subtitle is acceptable as per this strategy.
         * 
         * @param subtitle the subtitle to match
         * @param preference subtitle language and/or type to match
         * @return true if the subtitle is acceptable, false otherwise
         */
        public boolean accepts(final SubtitleLanguage subtitle, final SubtitleLanguagePreference preference) {
            // A subtitle with no language code can never match any preference.
            if (Strings.isNullOrEmpty(subtitle.getLanguageCode())) {
                return false;
            }
            // Tags are sanitized ('_' to '-') before parsing, so "en_us" yields "en" rather than "".
            final String strippedLanguage = mUseOnlyLanguage
                    ? IETFUtils.getLocaleFromLanguageTag(IETFUtils.sanitize(subtitle.getLanguageCode())).getLanguage()
                    : IETFUtils.sanitize(subtitle.getLanguageCode());
            final String strippedUiPrefId = mUseOnlyLanguage
                    ? IETFUtils.getLocaleFromLanguageTag(IETFUtils.sanitize(preference.getLanguageCode())).getLanguage()
                    : IETFUtils.sanitize(preference.getLanguageCode());
                    
            // In language-only mode the language parts of both tags are compared, so a subtitle
            // language such as "en" is accepted for a preference of "en-US".
            return strippedUiPrefId.equals(strippedLanguage) &&
                    (!mUseType || subtitle.getSubtitleType() == preference.getSubtitleType());
        }
    }
}
