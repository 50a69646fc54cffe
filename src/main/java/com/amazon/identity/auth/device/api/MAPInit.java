package com.amazon.identity.auth.device.api;

import android.content.Context;

/**
 * Prepares the library before first use: gives the device its serial number, so every later call
 * sees the same device.
 */
public class MAPInit {
    private static MAPInit sInstance;

    private final Context mContext;
    private boolean mInitialized;

    private MAPInit(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static synchronized MAPInit getInstance(Context context) {
        // A different application context replaces the instance, and its initialized flag starts
        // false again.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new MAPInit(context);
        }
        return sInstance;
    }

    public synchronized void initialize() {
        if (mInitialized) {
            return;
        }
        try {
            // The value is not used; the read is done for its effect. A store failure becomes
            // IllegalStateException.
            DeviceDataStore.getInstance(mContext).getValue(DeviceDataStore.DEVICE_SERIAL_NUMBER);
        } catch (DeviceDataStoreException e) {
            throw new IllegalStateException(e);
        }
        // This is set only after the read succeeds, so a failed call is tried again on the next
        // initialize.
        mInitialized = true;
    }
}
