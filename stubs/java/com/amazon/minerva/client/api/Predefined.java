// Stand-in: com.amazon.minerva.client.api.Predefined of the Minerva metrics client library (com.amazon.minerva), which the sign-in library only detects and calls; not in the tree, it sends nothing (events go to the log).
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
