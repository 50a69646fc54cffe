package com.amazon.identity.auth.device;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide cache of device data values, keyed by the data key.
 */
public final class DeviceDataCache {
    public static DeviceDataCache instance;
    /**
     * ConcurrentHashMap takes no null keys or values; absent data must be left out, not stored as
     * null.
     */
    public final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public static synchronized DeviceDataCache getInstance() {
        if (instance == null) {
            instance = new DeviceDataCache();
        }
        return instance;
    }
}
