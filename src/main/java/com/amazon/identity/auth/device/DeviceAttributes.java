package com.amazon.identity.auth.device;

import android.content.Context;

import com.amazon.identity.auth.device.attribute.DeviceAttribute;

/**
 * The device attributes the platform answers: the central device type is the device type the app
 * declares (the device's identity store).
 */
public final class DeviceAttributes {
    public static final DeviceAttributes INSTANCE = new DeviceAttributes();

    private DeviceAttributes() {
    }

    /** The attribute's value, or null when the device has none. */
    public final Object getAttribute(final Context context, final DeviceAttribute deviceAttribute) {
        // Only CentralDeviceType has a source here; every other attribute gives null.
        if (deviceAttribute == DeviceAttribute.CentralDeviceType) {
            // A new AccountStore2 is built on each call; nothing is cached.
            return new AccountStore2(context).getDeviceType();
        }
        return null;
    }
}
