package com.amazon.identity.auth.device;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The device-protected storage context the local database lives in on devices that use it.
 */
public abstract class DeviceStorageContext {
    public static Context createStorageContext(final Context context) {
        // Needs API 24 or later; files opened through this context can be read before the user
        // unlocks the device.
        return context.createDeviceProtectedStorageContext();
    }

    public static SQLiteDatabase openReadableDatabase(final SQLiteOpenHelper helper) {
        return helper.getReadableDatabase();
    }
}
