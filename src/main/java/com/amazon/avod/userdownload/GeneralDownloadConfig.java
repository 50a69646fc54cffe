package com.amazon.avod.userdownload;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Config shared by user downloads and player SDK downloads.
 */
public class GeneralDownloadConfig extends MediaConfigBase {
    /**
     * The holder class builds the instance on the first getInstance, and class initialization
     * makes that thread-safe without locking.
     */
    private static final class SingletonHolder {
        private static final GeneralDownloadConfig INSTANCE = new GeneralDownloadConfig();
    }

    public static GeneralDownloadConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Defaults when config gives no value: single-file download and emulated storage off, audio
     * track ids from PRS on.
     */
    private final ConfigurationValue<Boolean> mIsSingleFileDownloadEnabled =
            newBooleanConfigValue("download_isSingleFileDownloadEnabled", false);
    private final ConfigurationValue<Boolean> mShouldDownloadToEmulatedStorage =
            newBooleanConfigValue("download_shouldDownloadToEmulatedStorage", false);
    private final ConfigurationValue<Boolean> mShouldRetrieveAudioTrackIdsFromPRS =
            newBooleanConfigValue("download_shouldRetrieveAudioTrackIdsFromPRS", true);

    /**
     * @return true if new downloads are stored as a single file rather than as fragments.
     */
    public boolean isSingleFileDownloadEnabled() {
        return mIsSingleFileDownloadEnabled.getValue();
    }

    /**
     * @return true if downloads may go to external storage that is emulated on internal storage.
     */
    public boolean shouldDownloadToEmulatedStorage() {
        return mShouldDownloadToEmulatedStorage.getValue();
    }

    /**
     * @return true if a download request whose stream matchers give no audio tracks asks the playback resources
     * service for them.
     */
    public boolean shouldRetrieveAudioTrackIdsFromPRS() {
        return mShouldRetrieveAudioTrackIdsFromPRS.getValue();
    }
}
