package com.amazon.avod.playbackclient.live;

import com.amazon.avod.core.Subtitle;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableBiMap;

import java.util.Locale;
import java.util.Map;

/**
 * Guava function that transforms a manifest code to a Subtitle object, using the given
 * language code and display name mappings.
 */
public final class LiveLanguageTransformerToSubtitle implements Function<String, Subtitle> {

    public final Map<String, String> manifestToLanguageCodeMap;
    public final Map<String, String> manifestToDisplayMap;

    /**
     * The maps are stored as given, not copied; both are keyed by lower-case manifest codes
     * because apply lower-cases its input first.
     */
    public LiveLanguageTransformerToSubtitle(
            final ImmutableBiMap manifestToLanguageCodeMap,
            final Map manifestToDisplayMap) {
        this.manifestToLanguageCodeMap = manifestToLanguageCodeMap;
        this.manifestToDisplayMap = manifestToDisplayMap;

    }

    /**
     * Apply live language transformer function
     * @param input the manifest code
     * @return the matching subtitle, or null if the input is null or not mapped
     */
    @Override
    public Subtitle apply(final String input) {
        if (null == input) {
            return null;
        }
        final String manifestCode = input.toLowerCase(Locale.US);
        final String languageCode = manifestToLanguageCodeMap.get(manifestCode);
        final String displayName = manifestToDisplayMap.get(manifestCode);

        // A subtitle needs both a language code and a display name; a code missing from either map
        // yields null rather than a partial Subtitle.
        if ((null == languageCode) || (null == displayName)) {
            return null;
        }

        // Every subtitle built here is a DFXP dialog subtitle with an empty third field, a null
        // seventh argument and false for the last flag.
        return new Subtitle(
                displayName,
                languageCode.toLowerCase(Locale.US),
                "",
                "SUBTITLE",
                "DIALOG",
                "DFXP", null, false);
    }
}
