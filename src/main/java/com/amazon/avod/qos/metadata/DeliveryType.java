package com.amazon.avod.qos.metadata;

/**
 * How the content of a playback reached the device, as QOS events report it.
 */
public enum DeliveryType {
    STREAMING,
    DOWNLOAD,
    PRECACHE,
    READYNOW,
    FREETIME
}
