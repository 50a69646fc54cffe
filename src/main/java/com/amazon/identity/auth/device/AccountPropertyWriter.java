package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;

/**
 * Writes properties of an account (such as its device name and device email) into the account's
 * data in the app's account data storage.
 */
public abstract class AccountPropertyWriter {
    public static void setProperties(final Context context, final String accountId, final Bundle properties) {
        final ActorDataStore storage = DataStorageFactory.getInstance(context).getActorDataStore();
        // Each key is written with its own putValue call.
        for (final String key : properties.keySet()) {
            // getString gives null for a value that is not a String, and that null is what gets
            // written.
            storage.putValue(accountId, key, properties.getString(key));
        }
    }

    public static void setDeviceEmail(final Context context, final String accountId, final String deviceEmail) {
        final Bundle properties = new Bundle();
        properties.putString("com.amazon.dcp.sso.property.deviceemail", deviceEmail);
        setProperties(context, accountId, properties);
    }
}
