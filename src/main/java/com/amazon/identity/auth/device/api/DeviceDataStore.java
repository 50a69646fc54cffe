/*
 * getInstance keeps one store per application context and replaces it when called with a different
 * one. getValue picks the source by key: the serial number comes from the private preferences file
 * "map_device_data", generated the first time it is asked for; the device type is read from the
 * app's manifest meta-data. Any other key throws DeviceDataStoreException, as does a device type
 * that is absent or empty.
 */
package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Locale;
import java.util.UUID;

/**
 * Values that describe this device: its type ("DeviceType", declared by the app in its manifest
 * meta-data under {@link #DEVICE_TYPE_META_DATA}) and its serial number ("Device Serial Number",
 * made once and kept in the app's storage).
 */
public class DeviceDataStore {
    public static final String DEVICE_TYPE = "DeviceType";
    public static final String DEVICE_SERIAL_NUMBER = "Device Serial Number";
    public static final String DEVICE_TYPE_META_DATA = "com.amazon.identity.auth.device.api.DeviceType";

    private static final String PREFS = "map_device_data";
    private static DeviceDataStore sInstance;

    private final Context mContext;

    DeviceDataStore(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static synchronized DeviceDataStore getInstance(Context context) {
        // Application contexts are compared by reference; a different one replaces the cached
        // store.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new DeviceDataStore(context);
        }
        return sInstance;
    }

    public String getValue(String key) throws DeviceDataStoreException {
        if (DEVICE_SERIAL_NUMBER.equals(key)) {
            return deviceSerialNumber();
        }
        if (DEVICE_TYPE.equals(key)) {
            String deviceType = null;
            try {
                // Without GET_META_DATA the returned ApplicationInfo carries no meta-data bundle.
                ApplicationInfo info = mContext.getPackageManager()
                        .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                // metaData is null when the manifest declares no meta-data at all.
                deviceType = metaData == null ? null : metaData.getString(DEVICE_TYPE_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                throw new DeviceDataStoreException("Package not found: " + mContext.getPackageName());
            }
            // An empty declared type is treated the same as a missing one.
            if (deviceType == null || deviceType.isEmpty()) {
                throw new DeviceDataStoreException("The app declares no device type");
            }
            return deviceType;
        }
        throw new DeviceDataStoreException("No device data for key " + key);
    }

    /**
     * Synchronized so concurrent first calls on this instance do not each generate and store a
     * different serial.
     */
    private synchronized String deviceSerialNumber() {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String serial = prefs.getString(DEVICE_SERIAL_NUMBER, null);
        if (serial == null) {
            // A random UUID with its dashes removed and letters upper-cased:
            // 123e4567-e89b-12d3-a456-426614174000 becomes 123E4567E89B12D3A456426614174000, 32
            // hex characters; Locale.ROOT keeps the case mapping independent of the device locale.
            serial = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            // commit writes synchronously, so the serial is stored before it is returned and later
            // calls read back the same value.
            prefs.edit().putString(DEVICE_SERIAL_NUMBER, serial).commit();
        }
        return serial;
    }
}
