package com.amazon.minerva.client.thirdparty.api;

/**
 * Device attributes the metrics client fills in itself when an event asks for them.
 */
public enum Predefined {
    PLATFORM,
    BUILD_TYPE,
    SOFTWARE_VERSION,
    MODEL,
    HARDWARE,
    TIME_ZONE,
    COUNTRY_OF_RESIDENCE,
    DEVICE_LANGUAGE
}
