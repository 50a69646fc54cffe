package com.amazon.avod.playbackclient.live;

import com.amazon.avod.playback.LiveLanguageConfig;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Class to transform the settings specified in the manifest from manifest code to language codes
 * based on the config available for live
 */
public final class LiveLanguageTransformer {

    public final LiveLanguageConfig mLiveLanguageConfig;

    /**
     * Creates a new instance to live language transformer
     */
    public LiveLanguageTransformer() {
        // Fails fast at construction if the live language config singleton is unavailable, so
        // lookups never hit a null config.
        mLiveLanguageConfig = Preconditions.checkNotNull(LiveLanguageConfig.SingletonHolder.INSTANCE, "liveLanguageConfig");
    }

    /**
     * Transform the manifest code to the language code based on the config
     * @param manifestCode the manifest code
     * @return language code in lower case, or null if the manifest code is not mapped
     */
    @Nullable
    public final String transformManifestCodeToLanguageCode(@Nonnull final String manifestCode) {

        Preconditions.checkNotNull(manifestCode, "manifestCode");

        // Keys are looked up lower-cased with Locale.US, so the mapping must hold lower-case
        // manifest codes; Locale.US avoids locale-specific case rules such as the Turkish dotless
        // i.
        final String langCode = (String) mLiveLanguageConfig.getLanguageCodeMapping()
                .get(manifestCode.toLowerCase(Locale.US));

        if (null == langCode) {
            return null;
        }
        // The mapped value is lower-cased too, so callers always get lower-case codes regardless
        // of how the config stores them.
        return langCode.toLowerCase(Locale.US);

    }

}
