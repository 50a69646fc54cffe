package com.amazon.avod.app;

import com.amazon.avod.app.PlatformSettingsMapper.KeyType;

/**
 * Characteristics of a like setting that is on
 * the platform that we interact with.
 */
public interface PlatformSetting {

    /**
     * Initialization action that we perform.
     * Typically an initialization action can include
     * registering a syncer so that updates to the
     * platform-level setting, whenever it changes,
     * is updated on other listeners. Also can include
     * for example, initializing values to a default,
     * instead of waiting for the platform to call the
     * syncer.
     */
    PlatformSettingInitializeAction getAction();

    /**
     * Describes how to set and get a value based on
     * a key.
     */
    KeyType getKeyType();

    /**
     * Key that uniquely identifies a setting in a collection
     * of like settings.
     */
    String getPlatformKey();

}
