package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.DeviceDataStoreException;

/**
 * A source of device data: the value of a device property, with whether it persists.
 */
public interface DeviceDataSource {
    /**
     * Reading can throw DeviceDataStoreException, which callers must handle.
     */
    ValueFlagPair getValue(String key) throws DeviceDataStoreException;
}
