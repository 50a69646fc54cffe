/*
 * Builds the playback library's client, DMLS and player configuration objects from caller values
 * plus fixed literals; the result of createDMLSConfig is meant to be passed into
 * createPlayerConfig.
 */
package com.amazon.music.media.playback;

import com.amazon.digitalmusicplayback.ClientInfo;
import com.amazon.digitalmusicplayback.DMLSConfig;
import com.amazon.digitalmusicplayback.PlayerAuthStrategy;
import com.amazon.digitalmusicplayback.PlayerConfig;
import com.amazon.digitalmusicplayback.QualitySetting;

import java.util.Objects;

class HarleyFactory {
    /**
     * A null argument throws NullPointerException naming the parameter; the version and platform
     * strings are fixed.
     */
    public static ClientInfo createClientInfo(String osVersion, String deviceCategory) {
        Objects.requireNonNull(osVersion, "osVersion is null");
        Objects.requireNonNull(deviceCategory, "deviceCategory is null");
        return new ClientInfo("1.0", osVersion, "FireTV", deviceCategory);
    }

    public static DMLSConfig createDMLSConfig(String deviceTypeID, String deviceID, String appVersion) {
        Objects.requireNonNull(deviceTypeID, "deviceTypeID is null");
        Objects.requireNonNull(deviceID, "deviceID is null");
        Objects.requireNonNull(appVersion, "appVersion is null");
        // Only the three caller values vary; the remaining string and boolean arguments are
        // constants.
        return new DMLSConfig("", deviceTypeID, deviceID, appVersion, "", "", false);
    }

    /**
     * Each checked argument throws NullPointerException when null, while cacheStoragePath is
     * passed on without a null check. Both quality settings are fixed at STANDARD.
     */
    public static PlayerConfig createPlayerConfig(DMLSConfig dmlsConfig, String configPath, String tempStoragePath, String cacheStoragePath, String dataStoragePath, PlayerAuthStrategy authStrategy) {
        Objects.requireNonNull(dmlsConfig, "DMLSConfig is null");
        Objects.requireNonNull(configPath, "configPath is null");
        Objects.requireNonNull(tempStoragePath, "tempStoragePath is null");
        Objects.requireNonNull(dataStoragePath, "dataStoragePath is null");
        Objects.requireNonNull(authStrategy, "authStrategy is null");
        return new PlayerConfig(configPath, dmlsConfig, tempStoragePath, cacheStoragePath, true, dataStoragePath, authStrategy, QualitySetting.STANDARD, QualitySetting.STANDARD, false);
    }
}
