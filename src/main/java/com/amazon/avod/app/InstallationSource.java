package com.amazon.avod.app;

/**
 * A name indicating the source from which a particular variation of the application was
 * installed.
 */
public enum InstallationSource {

    /** The Amazon Appstore distribution of the application. */
    AMAZON_APP_STORE,

    /** The Google Play Store distribution of the application. */
    GOOGLE_PLAY,

    /** The Samsung Galaxy Apps Store distribution of the application. */
    SAMSUNG_GALAXY_APP_STORE,

    /* The Firmware bundled version of the application on a Mobile device. */
    SYSTEM_FIRMWARE
}
