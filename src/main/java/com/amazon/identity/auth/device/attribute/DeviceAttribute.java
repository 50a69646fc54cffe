package com.amazon.identity.auth.device.attribute;

/**
 * Attributes of the device that the platform can be asked for.
 */
public enum DeviceAttribute {
    /** The device type the central (sign-in) service knows the device by. */
    CentralDeviceType
}
