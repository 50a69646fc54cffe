package com.amazon.video.sdk

/**
 * Where the app was installed from; renaming a constant changes its name and may break stored or
 * logged values.
 */
enum class InstallationSource {
    /**
     * Amazon app store
     */
    AMAZON_APP_STORE,

    /**
     * Google play store
     */
    GOOGLE_PLAY,

    /**
     * Samsung galaxy app store
     */
    SAMSUNG_GALAXY_APP_STORE,

    /**
     * System firmware
     */
    SYSTEM_FIRMWARE,

    /**
     * Automotive
     */
    AUTOMOTIVE,

    /**
     * Oculus quest store
     */
    OCULUS_QUEST_STORE,

    /**
     * Xiaomi store
     */
    XIAOMI_STORE;
}
