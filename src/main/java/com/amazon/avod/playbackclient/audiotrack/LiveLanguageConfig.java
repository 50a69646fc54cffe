package com.amazon.avod.playbackclient.audiotrack;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Map;

/**
 * Configuration for the live language support.
 */
public class LiveLanguageConfig extends ServerConfigBase {
    /**
     * Config strings take the form "key:value,key:value", e.g. "eng:en-us,spa:es-es".
     */
    private static final String KEY_VALUE_SPLITTER = ":";
    private static final String ELEMENT_SPLITTER = ",";

    private final ConfigurationValue<Map<String, String>> mManifestCodeToLanguageCodeMappingConfig;
    private final ConfigurationValue<Map<String, String>> mManifestCodeToDisplayNameMappingConfig;
    private final ConfigurationValue<Boolean> mShouldFallbackToManifestBasedAudioLanguage;

    public static final LiveLanguageConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public LiveLanguageConfig() {
        mManifestCodeToLanguageCodeMappingConfig = newStringMapConfigValue(
                "language_live_codemapping", "eng:en-us,spa:es-es", ELEMENT_SPLITTER, KEY_VALUE_SPLITTER, ConfigType.SERVER);
        mManifestCodeToDisplayNameMappingConfig =  newStringMapConfigValue(
                "language_live_displaymapping", "eng:English,spa:Spanish", ELEMENT_SPLITTER, KEY_VALUE_SPLITTER, ConfigType.SERVER);
        mShouldFallbackToManifestBasedAudioLanguage = newBooleanConfigValue(
                "language_shouldFallbackToManifestBasedAudioLanguage", true);
    }

    /**
     * A map between the configured manifest code of Live audio languages and tags that is deliverable
     * in the getPlaybackResources response.
     *
     * For example, at the time this object is created, the language with the manifest code "spa"
     * corresponds to the tag "es-es".
     */
    public BiMap<String, String> getLanguageCodeMapping() {
        try {
            // A bidirectional map needs unique values, so a duplicate tag such as
            // "eng:en-us,enm:en-us" makes copyOf throw; that case and null entries give an empty
            // map, so every lookup misses instead of failing.
            return ImmutableBiMap.copyOf(mManifestCodeToLanguageCodeMappingConfig.getValue());
        } catch (final IllegalArgumentException | NullPointerException e) {
            return ImmutableBiMap.of();
        }
    }

    /**
     * A map between the configured manifest code of Live audio languages and human readable names.
     *
     * For example, at the time this object is created, the language with the manifest code "spa"
     * corresponds to the tag "Spanish".
     */
    public Map<String, String> getDisplayNameMapping() {
        // Returned as stored and not copied here; unlike the code mapping, duplicate values are
        // allowed.
        return mManifestCodeToDisplayNameMappingConfig.getValue();
    }

    /**
     * Whether we should fall back to the manifest-based audio language, if there is no match for a user-selected
     * audio language.
     */
    public boolean shouldFallbackToManifestBasedAudioLanguage() {
        return mShouldFallbackToManifestBasedAudioLanguage.getValue();
    }

    public static class SingletonHolder {
        private static final LiveLanguageConfig INSTANCE = new LiveLanguageConfig();

        private SingletonHolder() {}
    }
}
