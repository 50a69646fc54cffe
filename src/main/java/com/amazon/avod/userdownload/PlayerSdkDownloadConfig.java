/*
 * Exposes one boolean setting, read through MediaConfigBase, that switches player-sdk downloads on
 * or off.
 */
package com.amazon.avod.userdownload;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Config for Player SDK download functionality.
 */
public class PlayerSdkDownloadConfig extends MediaConfigBase {
    
    public static class SingletonHolder {
        private static final PlayerSdkDownloadConfig INSTANCE = new PlayerSdkDownloadConfig();

        private SingletonHolder() { }
    }

    public static PlayerSdkDownloadConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    /**
     * Read under the key "playbackdownload_enablePlayerSdkDownload", with true passed as its
     * default.
     */
    private final ConfigurationValue<Boolean> mEnablePlayerSdkDownloads = newBooleanConfigValue(
            "playbackdownload_enablePlayerSdkDownload", true);
    
    /**
     * @return true if player-sdk downloads are enabled.
     */
    public boolean enablePlayerSdkDownloads() {
        return mEnablePlayerSdkDownloads.getValue();
    }
 
}
