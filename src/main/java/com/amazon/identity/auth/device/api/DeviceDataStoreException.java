package com.amazon.identity.auth.device.api;

/**
 * Thrown by {@link DeviceDataStore#getValue(String)} when the device holds no value for the key.
 */
public class DeviceDataStoreException extends Exception {
    /**
     * The message names the key or package that had no value.
     */
    public DeviceDataStoreException(String message) {
        super(message);
    }
}
