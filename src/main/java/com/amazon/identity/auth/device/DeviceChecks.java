package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * Whether the local data storage of this device encrypts what it stores: yes, until encryption
 * was turned off for the app (SHOULD_ENCRYPT false in the encryption status store, set when the
 * encryptor could not be created).
 */
public abstract class DeviceChecks {
    public static boolean shouldEncrypt(final Context context) {
        // Without a context there is no store to read, so this answers as not encrypting.
        if (context == null) {
            return false;
        }
        // Defaults to true, so storage encrypts until the flag is written false.
        return PreferenceStore.open(context, "EncryptionStatusNamespace").prefs.getBoolean("SHOULD_ENCRYPT", true);
    }
}
