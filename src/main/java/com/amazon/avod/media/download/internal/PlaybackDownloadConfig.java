package com.amazon.avod.media.download.internal;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

import javax.annotation.Nonnull;

/**
 * Server configuration of the user downloads' persistence and reporting.
 */
public class PlaybackDownloadConfig extends MediaConfigBase {
    /**
     * One shared instance; each getter reads its configuration value on every call rather than
     * keeping a copy.
     */
    private static final PlaybackDownloadConfig INSTANCE = new PlaybackDownloadConfig();

    /**
     * The key strings name the server settings; the second argument is the default used when the
     * server gives none, here 1024.
     */
    private final ConfigurationValue<Integer> mMaximumInsightsFieldLength =
            newIntConfigValue("playback_download_maximumInsightsFieldLength", 1024);
    private final ConfigurationValue<Boolean> mDoDownloadDiskPersistenceSanityCheck =
            newBooleanConfigValue("playback_download_doDownloadDiskPersistenceSanityCheck", true);
    private final ConfigurationValue<Boolean> mDoDownloadDiskPersistenceSanityCheckFixes =
            newBooleanConfigValue("playback_download_doDownloadDiskPersistenceSanityCheckFixes", true);

    @Nonnull
    public static PlaybackDownloadConfig getInstance() {
        return INSTANCE;
    }

    /** @return the longest value of a field of a downloads insights event; longer ones are cut */
    public int getMaximumInsightsFieldLength() {
        return mMaximumInsightsFieldLength.getValue();
    }

    /** @return whether the downloads database's schema is checked against its specification */
    public boolean doDownloadDiskPersistenceSanityCheck() {
        return mDoDownloadDiskPersistenceSanityCheck.getValue();
    }

    /** @return whether the schema check also repairs what it can */
    public boolean doDownloadDiskPersistenceSanityCheckFixes() {
        return mDoDownloadDiskPersistenceSanityCheckFixes.getValue();
    }
}
