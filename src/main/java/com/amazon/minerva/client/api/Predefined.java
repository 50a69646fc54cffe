package com.amazon.minerva.client.api;

/**
 * Device attributes the metrics client fills in itself when an event asks for them.
 */
public enum Predefined {
    PLATFORM,
    BUILD_TYPE,
    SOFTWARE_VERSION,
    MODEL,
    HARDWARE,
    DEVICE_TYPE,
    TIME_ZONE,
    MARKETPLACE_ID,
    COUNTRY_OF_RESIDENCE,
    DEVICE_LANGUAGE
}
