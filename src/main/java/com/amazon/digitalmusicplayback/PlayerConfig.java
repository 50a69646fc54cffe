/*
 * Holds the settings passed to Player.initialize as one immutable value: storage paths, a
 * DMLSConfig, the auth strategy, Wi-Fi and OTA QualitySettings and two flags. The constructor sets
 * each final field once and the getters only read them. equals, hashCode and toString cover the
 * same ten fields, so configs built from equal arguments compare and hash alike.
 */
package com.amazon.digitalmusicplayback;

public final class PlayerConfig {
    /*package*/ final String configPath;
    /*package*/ final DMLSConfig dmlsConfig;
    /*package*/ final String tempStoragePath;
    /*package*/ final String drmStoragePath;
    /*package*/ final boolean disableStreamingConcurrencyCheck;
    /*package*/ final String dataStoragePath;
    /*package*/ final PlayerAuthStrategy authStrategy;
    /*package*/ final QualitySetting wifiStreamingQuality;
    /*package*/ final QualitySetting otaStreamingQuality;
    /*package*/ final boolean threeDMode;

    /**
     * Stores the arguments as given, with no checks or copies. A null in any field but
     * drmStoragePath makes hashCode throw, and a null String or DMLSConfig field also makes equals
     * throw when called on this object.
     */
    public PlayerConfig(
            String configPath,
            DMLSConfig dmlsConfig,
            String tempStoragePath,
            String drmStoragePath,
            boolean disableStreamingConcurrencyCheck,
            String dataStoragePath,
            PlayerAuthStrategy authStrategy,
            QualitySetting wifiStreamingQuality,
            QualitySetting otaStreamingQuality,
            boolean threeDMode) {
        this.configPath = configPath;
        this.dmlsConfig = dmlsConfig;
        this.tempStoragePath = tempStoragePath;
        this.drmStoragePath = drmStoragePath;
        this.disableStreamingConcurrencyCheck = disableStreamingConcurrencyCheck;
        this.dataStoragePath = dataStoragePath;
        this.authStrategy = authStrategy;
        this.wifiStreamingQuality = wifiStreamingQuality;
        this.otaStreamingQuality = otaStreamingQuality;
        this.threeDMode = threeDMode;
    }

    public String getConfigPath() {
        return configPath;
    }

    public DMLSConfig getDmlsConfig() {
        return dmlsConfig;
    }

    public String getTempStoragePath() {
        return tempStoragePath;
    }

    public String getDrmStoragePath() {
        return drmStoragePath;
    }

    public boolean getDisableStreamingConcurrencyCheck() {
        return disableStreamingConcurrencyCheck;
    }

    public String getDataStoragePath() {
        return dataStoragePath;
    }

    public PlayerAuthStrategy getAuthStrategy() {
        return authStrategy;
    }

    public QualitySetting getWifiStreamingQuality() {
        return wifiStreamingQuality;
    }

    public QualitySetting getOtaStreamingQuality() {
        return otaStreamingQuality;
    }

    public boolean getThreeDMode() {
        return threeDMode;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof PlayerConfig)) {
            return false;
        }
        PlayerConfig other = (PlayerConfig) obj;
        // Enum fields compare with ==, since each constant is a single instance; only
        // drmStoragePath is compared null-safely, so two configs whose drmStoragePath is null are
        // equal on that field.
        return this.configPath.equals(other.configPath)
                && this.dmlsConfig.equals(other.dmlsConfig)
                && this.tempStoragePath.equals(other.tempStoragePath)
                && (this.drmStoragePath == null ? other.drmStoragePath == null : this.drmStoragePath.equals(other.drmStoragePath))
                && this.disableStreamingConcurrencyCheck == other.disableStreamingConcurrencyCheck
                && this.dataStoragePath.equals(other.dataStoragePath)
                && this.authStrategy == other.authStrategy
                && this.wifiStreamingQuality == other.wifiStreamingQuality
                && this.otaStreamingQuality == other.otaStreamingQuality
                && this.threeDMode == other.threeDMode;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals. With configPath "a" (hash 97), the first
        // step gives 17 * 31 + 97 = 624, and each later field multiplies the running value by 31
        // before adding its own hash, wrapping on int overflow.
        int __hash = 17;
        __hash = __hash * 31 + configPath.hashCode();
        __hash = __hash * 31 + dmlsConfig.hashCode();
        __hash = __hash * 31 + tempStoragePath.hashCode();
        // A null drmStoragePath adds 0, matching the null-tolerant check in equals; each boolean
        // adds 1 or 0.
        __hash = __hash * 31 + (drmStoragePath == null ? 0 : drmStoragePath.hashCode());
        __hash = __hash * 31 + (disableStreamingConcurrencyCheck ? 1 : 0);
        __hash = __hash * 31 + dataStoragePath.hashCode();
        __hash = __hash * 31 + authStrategy.hashCode();
        __hash = __hash * 31 + wifiStreamingQuality.hashCode();
        __hash = __hash * 31 + otaStreamingQuality.hashCode();
        __hash = __hash * 31 + (threeDMode ? 1 : 0);
        return __hash;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order; a null value appears as the text null through
        // string concatenation, and dmlsConfig uses its own toString.
        return "PlayerConfig{" +
                "configPath=" + configPath + "," +
                "dmlsConfig=" + dmlsConfig + "," +
                "tempStoragePath=" + tempStoragePath + "," +
                "drmStoragePath=" + drmStoragePath + "," +
                "disableStreamingConcurrencyCheck=" + disableStreamingConcurrencyCheck + "," +
                "dataStoragePath=" + dataStoragePath + "," +
                "authStrategy=" + authStrategy + "," +
                "wifiStreamingQuality=" + wifiStreamingQuality + "," +
                "otaStreamingQuality=" + otaStreamingQuality + "," +
                "threeDMode=" + threeDMode +
        "}";
    }

}
