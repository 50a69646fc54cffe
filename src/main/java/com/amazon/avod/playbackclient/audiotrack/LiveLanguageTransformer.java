package com.amazon.avod.playbackclient.audiotrack;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.core.subtitle.SubtitleFormat;
import com.amazon.avod.core.subtitle.SubtitleSubtype;
import com.amazon.avod.core.subtitle.SubtitleType;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Used to transform between the language code used in the manifest and the online code that is
 * provided by the service.
 */
public class LiveLanguageTransformer {
    /**
     * Live subtitles built here carry no download URL.
     */
    private static final String NO_URL = "";
    private static final String DFXP = SubtitleFormat.DFXP.name();

    private final LiveLanguageConfig mLiveLanguageConfig;

    public static LiveLanguageTransformer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public LiveLanguageTransformer() {
        this(LiveLanguageConfig.getInstance());
    }

    public LiveLanguageTransformer(final LiveLanguageConfig liveLanguageConfig) {
        Preconditions.checkNotNull(liveLanguageConfig, "liveLanguageConfig");
        mLiveLanguageConfig = liveLanguageConfig;
    }

    /**
     * Transform a language code provided by the service into the manifest code tracked by the
     * client.
     *
     * @param languageCode The language code, e.g. "es-es".
     * @return Manifest code of Live audio language (e.g. "spa"), or null if there is none.
     */
    public String transformLanguageCodeToManifestCode(final String languageCode) {
        Preconditions.checkNotNull(languageCode, "languageCode");
        // The inverse lookup lowercases the input only, so a mapping value with upper case, e.g.
        // "ES-ES", never matches.
        final String manifestCode = mLiveLanguageConfig.getLanguageCodeMapping().inverse().get(languageCode.toLowerCase(Locale.US));
        return manifestCode == null ? null : manifestCode.toLowerCase(Locale.US);
    }

    /**
     * Transform a manifest code into a human readable display name, e.g. "Spanish".
     *
     * @param manifestCode The manifest code, e.g. "spa".
     * @return Human readable language name, or null if there is none.
     */
    public String transformManifestCodeToDisplayName(final String manifestCode) {
        Preconditions.checkNotNull(manifestCode, "manifestCode");
        return mLiveLanguageConfig.getDisplayNameMapping().get(manifestCode.toLowerCase(Locale.US));
    }

    /**
     * Transform a manifest code into a language code, e.g. "es-es".
     *
     * @param manifestCode The manifest code, e.g. "spa".
     * @return The language code, e.g. "es-es", or null if there is none.
     */
    public String transformManifestCodeToLanguageCode(final String manifestCode) {
        Preconditions.checkNotNull(manifestCode, "manifestCode");
        // Keys must be stored in lowercase to match, since the input is lowercased, e.g. "SPA"
        // becomes "spa".
        final String languageCode = mLiveLanguageConfig.getLanguageCodeMapping().get(manifestCode.toLowerCase(Locale.US));
        return languageCode == null ? null : languageCode.toLowerCase(Locale.US);
    }

    /**
     * Generate a list of Subtitles given a set of Strings, representing a collection of audio
     * language VOD asset ids.
     */
    public ImmutableList<Subtitle> transformToSubtitles(final Set<String> assetIds) {
        // Both maps are read once per call, so every id in one call sees the same config.
        final Map<String, String> manifestToLanguageCodeMap = mLiveLanguageConfig.getLanguageCodeMapping();
        final Map<String, String> manifestToDisplayMap = mLiveLanguageConfig.getDisplayNameMapping();

        final Predicate<Subtitle> isNotNull = Predicates.notNull();

        final class ToSubtitle implements Function<String, Subtitle> {
            @Override
            public Subtitle apply(final String manifestCode) {
                if (manifestCode == null) {
                    return null;
                }

                final String code = manifestCode.toLowerCase(Locale.US);
                final String languageCode = manifestToLanguageCodeMap.get(code);
                final String name = manifestToDisplayMap.get(code);

                // An id is dropped unless it has both a language code and a display name; e.g.
                // with the default config "fra" gives no subtitle.
                if (languageCode == null || name == null) {
                    return null;
                }

                return new Subtitle(
                        name,
                        languageCode.toLowerCase(Locale.US),
                        NO_URL,
                        SubtitleType.SUBTITLE.name(),
                        SubtitleSubtype.DIALOG.name(),
                        DFXP,
                        null,
                        false);
            }
        }

        // Null and unmapped ids are filtered out, so the list may be shorter than the set; the
        // order follows the set's iteration order.
        return FluentIterable
                .from(assetIds)
                .transform(new ToSubtitle())
                .filter(isNotNull)
                .toList();
    }


    public static final class SingletonHolder {
        private static final LiveLanguageTransformer INSTANCE = new LiveLanguageTransformer();

        private SingletonHolder() {}
    }
}
