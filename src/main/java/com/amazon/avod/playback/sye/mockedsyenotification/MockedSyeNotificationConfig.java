package com.amazon.avod.playback.sye.mockedsyenotification;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Config class for Mocked sye notification messages.
 */
public class MockedSyeNotificationConfig extends MediaConfigBase {

    /**
     * Eagerly created singleton shared by the executor and every generator.
     */
    private static final MockedSyeNotificationConfig mInstance = new MockedSyeNotificationConfig();

    private ConfigurationValue<Boolean> mIsMockedSyeNotificationEnabled;

    private ConfigurationValue<Boolean> mIsSendingV4MockedSyeNotification;

    /**
     * Both flags default to false, so V3 mocked notifications are off unless the server config
     * turns them on.
     */
    private MockedSyeNotificationConfig() {

        // If the value of this config is set to true, mocked SYE messages are enabled.
        // Setting the config does not generate any mocked SYE messages.
        // Mocked SYE messages will start generating only when calling MockedSyeMessageScheduledExecutor#sendSyeAdMetadataAndAdStart.
        mIsMockedSyeNotificationEnabled = newBooleanConfigValue("iva_mIsMockedSyeNotificationEnabled",
                false,
                ConfigType.SERVER);

        // If the value of this config is set to true, V4 mocked SYE notifications are sent. Default it's V3 mocked SYE notification.
        mIsSendingV4MockedSyeNotification = newBooleanConfigValue("iva_mIsSendingV4MockedSyeNotification",
                false,
                ConfigType.SERVER);
    }

    public static MockedSyeNotificationConfig getInstance() {
        return mInstance;
    }

    public boolean isMockedSyeNotificationEnabled() {
        return mIsMockedSyeNotificationEnabled.getValue();
    }

    public boolean isSendingV4MockedSyeNotification() {
        return mIsSendingV4MockedSyeNotification.getValue();
    }

    /**
     * Replaces the config value instead of setting it; executors built earlier keep the flag they
     * already read.
     */
    public void setMockedSyeNotificationEnabled(boolean isEnabled) {
        mIsMockedSyeNotificationEnabled = newBooleanConfigValue("iva_mIsMockedSyeNotificationEnabled", isEnabled);
    }

    /**
     * Takes effect for the next generator built, which the executor creates once per scheduled
     * run.
     */
    public void setSendingV4MockedSyeNotification(final boolean isSendingV4MockedSyeNotification) {
        mIsSendingV4MockedSyeNotification = newBooleanConfigValue("iva_mIsSendingV4MockedSyeNotification", isSendingV4MockedSyeNotification);
    }
}
