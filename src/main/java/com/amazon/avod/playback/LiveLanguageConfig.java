package com.amazon.avod.playback;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import com.google.common.collect.ImmutableBiMap;

import java.util.Map;

import javax.annotation.concurrent.NotThreadSafe;

/**
 * Representation of the player's configuration(s) for live language.
 */
@NotThreadSafe
public final class LiveLanguageConfig extends ServerConfigBase {

    public final ConfigurationValue<Map<String, String>> mManifestCodeToLanguageCodeMappingConfig;

    public final ConfigurationValue<Map<String, String>> mManifestCodeToDisplayNameMappingConfig;

    public LiveLanguageConfig() {
        // Default "eng:en-us,spa:es-es" splits on "," into pairs and on ":" into key and value,
        // giving eng to en-us and spa to es-es.
        this.mManifestCodeToLanguageCodeMappingConfig = newStringMapConfigValue(
                "language_live_codemapping",
                "eng:en-us,spa:es-es",
                ",",
                ":",
                ConfigType.SERVER);

        this.mManifestCodeToDisplayNameMappingConfig = newStringMapConfigValue(
                "language_live_displaymapping",
                "eng:English,spa:Spanish",
                ",",
                ":",
                ConfigType.SERVER);

        // The returned value is not kept in a field, so this class never reads it.
        newBooleanConfigValue(
                "language_shouldFallbackToManifestBasedAudioLanguage",
                true);
    }

    /**
     * Holds the singleton instance of {@link LiveLanguageConfig}.
     */
    public static final class SingletonHolder {
        /**
         * Built on first access to the holder class, which the JVM initializes lazily and once.
         */
        public static final LiveLanguageConfig INSTANCE = new LiveLanguageConfig();

        private SingletonHolder() {
            //ensures this is never instantiated by external callers.
        }
    }

    /**
     * Get the mapping of content manifest language codes to application specific
     * language codes.
     * @return {@link ImmutableBiMap} the mapping.
     */
    public ImmutableBiMap<String, String> getLanguageCodeMapping() {
        try {
            // A bimap rejects duplicate values, so two manifest codes mapping to one language code
            // make copyOf throw and fall back to an empty map.
            return ImmutableBiMap.copyOf(mManifestCodeToLanguageCodeMappingConfig.getValue());
        } catch (final IllegalArgumentException | NullPointerException ex) {
            return ImmutableBiMap.of();
        }
    }
}
