/*
 * Chooses the StringCodec used for local data storage. When DeviceChecks says to encrypt, it
 * returns the LocalDataStorageEncryptor instance. If getting that instance fails, it deletes the
 * local storage database, resets the distributed datastore init flag, and records in preferences
 * that encryption is off. In every other case it returns a NoOpStringCodec, which is also what the
 * caller gets after such a failure.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;

public abstract class LocalDataStorageEncryptorFactory {
    public static StringCodec createEncryptor(Context context) {
        LogTags.getTag("LocalDataStorageEncryptorFactory");
        if (DeviceChecks.shouldEncrypt(context)) {
            try {
                return LocalDataStorageEncryptor.getInstance(context);
            } catch (Exception e) {
                Log.e(LogTags.getTag("LocalDataStorageEncryptorFactory"), "Cannot create LocalDataStorageEncryptor, this shouldn't happen!", e);
                if (context != null) {
                    context.deleteDatabase("map_data_storage.db");
                }
                HashSet knownKeys = AccountStorageHolder.VALUES;
                // commit, unlike apply, writes synchronously and returns whether the write
                // succeeded, which is what allows a failed write to be logged.
                if (!context.getSharedPreferences("distributed.datastore.info.store", Context.MODE_PRIVATE).edit()
                        .putBoolean("distributed.datastore.init.key", false).commit()) {
                    Log.e(LogTags.getTag("LocalKeyValueStore"),
                            "Failed to set key distributed.datastore.init.key in the local key value store distributed.datastore.info.store");
                }
                markEncryptionDisabled(context, "GetLocalDataStorageDataEncryptorFailed");
            }
        }
        return new NoOpStringCodec();
    }

    /**
     * Persists SHOULD_ENCRYPT as false in the "EncryptionStatusNamespace" store and logs an event
     * named after the reason; for example, "GetLocalDataStorageDataEncryptorFailed" gives
     * "SetShouldEncryptFlagFalse:GetLocalDataStorageDataEncryptorFailed".
     */
    public static void markEncryptionDisabled(Context context, String reason) {
        PreferenceStore.open(context, "EncryptionStatusNamespace").setBoolean("SHOULD_ENCRYPT", Boolean.FALSE);
        LogTags.event("LocalDataStorageEncryptorFactory", "App shouldn't be encrypted due to ".concat(reason), "SetShouldEncryptFlagFalse:".concat(reason));
    }
}
