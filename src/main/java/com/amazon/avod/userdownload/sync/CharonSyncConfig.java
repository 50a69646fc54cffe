/*
 * Holds server-backed settings under the "aiv.CharonSyncConfig" name. The single instance is built
 * by a nested holder class, so it is created only on the first getInstance call.
 */
package com.amazon.avod.userdownload.sync;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.weblabs.ActiveWeblabs;

/**
 * Configuration for Charon Sync.
 */
public class CharonSyncConfig extends ConfigBase {

    private CharonSyncConfig() {
        super("aiv.CharonSyncConfig");
        final MobileWeblab weblab = (MobileWeblab) ActiveWeblabs.getClientSdkWeblabs().get("AV_ANDROID_CHARON_SYNC_INTEGRATION_198672");

        // Registers a boolean setting that defaults to true and is read as a server-type config
        // value.
        newBooleanConfigValue("charon_shouldForceStartUpSync", true, ConfigType.SERVER);
    }

    /**
     * Singleton holder
     */
    private static class SingletonHolder {
        /**
         * Singleton instance
         */
        public static final CharonSyncConfig sInstance = new CharonSyncConfig();
    }

    public static CharonSyncConfig getInstance() {
        return SingletonHolder.sInstance;
    }

}
