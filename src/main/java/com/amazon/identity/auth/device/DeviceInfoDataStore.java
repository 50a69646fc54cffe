/*
 * Serves the device type and serial number read once at construction, and passes every other
 * property, or one whose value was null at construction, to the BuildFlags delegate.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

import com.amazon.identity.auth.device.api.DeviceDataStoreException;

public final class DeviceInfoDataStore implements DeviceDataSource {
    /**
     * Stays null when the account store had no device type, which makes getValue ask the delegate
     * instead.
     */
    public ValueFlagPair deviceTypeValue = null;
    public ValueFlagPair serialValue = null;
    public final BuildFlags delegate;

    public DeviceInfoDataStore(BuildFlags buildFlags, Context context) {
        this.delegate = buildFlags;

        // Get the device type
        String deviceType = new AccountStore2(context).getDeviceType();
        if (deviceType != null) {
            deviceTypeValue = new ValueFlagPair(true, deviceType);
        }

        String serial = AccountIdUtils.getDeviceSerialNumber(context);
        if (serial != null) {
            serialValue = new ValueFlagPair(true, serial);
        }
    }

    @Override
    public final ValueFlagPair getValue(String prop) throws DeviceDataStoreException {
        // Names must match exactly; "devicetype", for example, falls through to the delegate.
        if (deviceTypeValue != null && "DeviceType".equals(prop)) {
            return deviceTypeValue;
        } else if (serialValue != null && "Device Serial Number".equals(prop)) {
            return serialValue;
        } else {
            return this.delegate.getValue(prop);
        }
    }
}
