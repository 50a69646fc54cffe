/*
 * Exposes interactive video ad settings as server-driven configuration values, each created with a
 * key and a default from the constants below and read through a getter that returns the value's
 * current result. Callers normally share the lazily built instance from getInstance, while
 * newInstance gives an independent object whose values are created afresh. The two boolean flags
 * can be replaced at runtime through their setters, which swap the field for a new configuration
 * value whose default is the passed argument.
 */
package com.amazon.avod.playback.config;

import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

/**
 * Config values related to Interactive Video Ads.
 */
public class IvaServerConfig extends ServerConfigBase {
    // default values
    private static final long POST_MEDIA_TIME_UPDATE_FREQUENCY_IN_MS = 250;
    /**
     * Defaults for the integer settings, in seconds as their names give, used only when the server
     * supplies no value.
     */
    private static final int IVA_CREATIVE_PRELOAD_TIMEOUT_IN_SECONDS = 3;
    private static final int IVA_CONTAINER_LOAD_TIMEOUT_IN_SECONDS = 5;
    private static final int IVA_CREATIVE_PRELOAD_MAX_JITTER_IN_SECONDS = 10;

    private static final String SIMID_CONTAINER_URL = "https://simid-container.example/";

    // Configs defined in the service configuration
    private ConfigurationValue<Boolean> mEnableIVA =
            newBooleanConfigValue("iva_enableIVA_2", true);

    private final ConfigurationValue<String> mSimidContainerUrl =
            newStringConfigValue("iva_simidContainerUrl", SIMID_CONTAINER_URL);

    private final ConfigurationValue<Integer> mIvaContainerTimeoutInSeconds =
            newIntConfigValue("iva_containerLoadTimeoutInSeconds", IVA_CONTAINER_LOAD_TIMEOUT_IN_SECONDS);

    /**
     * Not final for the same reason; setReportIVAEventsToREX replaces it.
     */
    private ConfigurationValue<Boolean> mReportIVAEventsToREX =
            newBooleanConfigValue("iva_reportIVAEventsToREX", true);

    private final ConfigurationValue<Integer> mIvaCreativePreloadTimeoutInSeconds =
            newIntConfigValue("iva_creativePreloadTimeoutInSeconds", IVA_CREATIVE_PRELOAD_TIMEOUT_IN_SECONDS);

    private final ConfigurationValue<Integer> mIvaCreativePreloadMaxJitterInSeconds =
            newIntConfigValue("iva_creativePreloadMaxJitterInSeconds", IVA_CREATIVE_PRELOAD_MAX_JITTER_IN_SECONDS);

    private final ConfigurationValue<Long> mPostMediaTimeUpdateFrequencyInMs =
            newLongConfigValue("iva_mediaEventingTimeUpdateFrequencyInMs", POST_MEDIA_TIME_UPDATE_FREQUENCY_IN_MS);

    public static IvaServerConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // Creates a separate instance outside the singleton
    public static IvaServerConfig newInstance() {
        return new IvaServerConfig();
    }

    // Public Methods
    public boolean getEnableIVA() {
        // Unboxes the Boolean result into the primitive return type.
        return mEnableIVA.getValue();
    }

    public Integer getIvaContainerTimeoutInSeconds() {
        return mIvaContainerTimeoutInSeconds.getValue();
    }

    public Integer getIvaCreativePreloadMaxJitterInSeconds() {
        return mIvaCreativePreloadMaxJitterInSeconds.getValue();
    }

    public Integer getIvaCreativePreloadTimeoutInSeconds() {
        return mIvaCreativePreloadTimeoutInSeconds.getValue();
    }

    public Long getMediaTimeUpdateFrequencyInMilliseconds() {
        return mPostMediaTimeUpdateFrequencyInMs.getValue();
    }

    public boolean getReportIVAEventsToREX() {
        return mReportIVAEventsToREX.getValue();
    }

    public String getSimidContainerUrl() {
        return mSimidContainerUrl.getValue();
    }

    public void setEnableIVA(final boolean enableIVA) {
        // The argument becomes the default of a freshly created configuration value, which then
        // replaces the field read by getEnableIVA.
        this.mEnableIVA = newBooleanConfigValue("iva_enableIVA", enableIVA);
    }

    public void setReportIVAEventsToREX(final boolean newValue) {
        this.mReportIVAEventsToREX = newBooleanConfigValue("iva_reportIVAEventsToREX", newValue);
    }

    private IvaServerConfig(){
        // private constructor
    }

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which getInstance triggers, so class
         * initialization builds the shared instance lazily and only once.
         */
        private static final IvaServerConfig INSTANCE = new IvaServerConfig();

        private SingletonHolder() {

        }
    }
}
