package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.amazon.identity.auth.device.api.DeviceDataStore;
import com.amazon.identity.auth.device.api.DeviceDataStoreException;

/**
 * The device's identity as the library sends it to the sign-in service: its serial number, device
 * type and software version. The library context serves it as "dcp_device_info".
 */
public class AccountStore2 {
    private final Context context;

    public AccountStore2(Context context) {
        // Keeps the application context where one exists, so holding this object does not keep an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getDeviceSerialNumber() {
        return AccountIdUtils.getDeviceSerialNumber(context);
    }

    /** The device type the app declares, or null when it declares none. */
    public String getDeviceType() {
        try {
            return DeviceDataStore.getInstance(context).getValue(DeviceDataStore.DEVICE_TYPE);
        } catch (DeviceDataStoreException e) {
            // A store failure is logged and reads as null, the same as an app that declares no
            // device type.
            Log.e(LogTags.tag("AccountStore2"), "Cannot read the device type", e);
            return null;
        }
    }

    /** The device's software version: its Android API level. */
    public static long getSoftwareVersion() {
        // SDK_INT is an int widened to long, e.g. 33 on Android 13.
        return Build.VERSION.SDK_INT;
    }
}
