package com.amazon.avod.app;

import com.amazon.avod.app.PlatformSettingsMapper.KeyType;
import com.amazon.avod.util.DLog;

import javax.annotation.Nonnull;

/**
 * Whenever a platform setting is initialized, the action that is defined in
 * {@see PlatformSetting} definition will be called with this interface, allowing
 * for this class to define the initialize and listener hooks around the particular
 * platform setting.
 *
 * InitializeAction is invoked within PlatformSettingsMapper when PlatformSettings
 * are initialized from {@code PlatformSettingsMapper.initialize(Context, List)}.
 */
public abstract class PlatformSettingInitializeAction {

    /**
     * @param platformSetting
     *        setting to call runInitialize with (after being logged).
     */
    public final void perform(@Nonnull final SettingsSyncModule settingsSyncController,
                              @Nonnull final PlatformSetting platformSetting) {
        // Only the key is logged here, never the value.
        DLog.logf("Initializing syncing for %s", platformSetting.getPlatformKey());
        runInitialize(settingsSyncController, platformSetting.getPlatformKey(), platformSetting.getKeyType());
    }

    /**
     * Implementations usually call createSyncer, which calls their listener synchronously once
     * before returning, so the listener must be ready to run during this call.
     */
    public abstract void runInitialize(@Nonnull final SettingsSyncModule settingsSyncController,
                                       @Nonnull final String platformKey,
                                       @Nonnull final KeyType keyType);

}
