/*
 * Wraps one private SharedPreferences file with write helpers. Each helper commits synchronously,
 * logs any failure with the key and store name, and returns the commit result when it sets a
 * value. open picks where the file lives. When AccountIdUtils asks for device-protected storage,
 * it builds the store on the device-protected context; on API 30 and later it first moves a fixed
 * set of shared database and preference files there. Otherwise it uses the given context.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

public final class PreferenceStore
{
    public final SharedPreferences prefs;
    /**
     * Used only in log messages.
     */
    public final String storeName;
    
    public PreferenceStore(final Context context, final String storeName) {
        this.prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        this.storeName = storeName;
    }
    
    public static PreferenceStore open(final Context context, final String name) {
        final int sdkInt = Build.VERSION.SDK_INT;
        // The same check is repeated inside, so migration happens only when both checks pass and
        // the API level is at least 30.
        if (AccountIdUtils.useDeviceProtectedStorage(context)) {
            LogTags.tag("LocalKeyValueStore");
            final Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
            // On API 30+ the shared database and preference files are moved into device-protected storage
            if (sdkInt >= 30 && AccountIdUtils.useDeviceProtectedStorage(context)) {
                // A failed move is only logged, and opening continues on the device-protected
                // context anyway.
                if (!deviceProtectedContext.moveDatabaseFrom(context, "map_data_storage_v2")) {
                    Log.w(LogTags.tag("LocalKeyValueStore"), "Failed to migrate shared DataBase File");
                }
                // The || chain short-circuits: after the first failed move, the later files are
                // not tried in this call, and one warning covers them all.
                if (!deviceProtectedContext.moveSharedPreferencesFrom(context, "com.amazon.identity.auth.device.storage.LocalOnlySQLDB.encryption.namespace") || !deviceProtectedContext.moveSharedPreferencesFrom(context, "account_change_observer") || !deviceProtectedContext.moveSharedPreferencesFrom(context, "map_version_cache") || !deviceProtectedContext.moveSharedPreferencesFrom(context, "token_storage") || !deviceProtectedContext.moveSharedPreferencesFrom(context, "default_cor_pfm_store")) {
                    Log.w(LogTags.tag("LocalKeyValueStore"), "Failed to migrate shared preferences");
                }
            }
            return new PreferenceStore(deviceProtectedContext, name, 0);
        }
        return new PreferenceStore(context, name, 0);
    }
    
    /**
     * The flags argument is ignored; MODE_PRIVATE is always used.
     */
    public PreferenceStore(final Context context, final String storeName, final int flags) {
        this.prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        this.storeName = storeName;
    }
    
    public final boolean setBoolean(final String key, final Boolean value) {
        // commit blocks until the write finishes, so the returned flag reflects the write; value
        // must be non-null because it is unboxed for putBoolean.
        final boolean commit = this.prefs.edit().putBoolean(key, value).commit();
        if (!commit) {
            Log.e(LogTags.tag("LocalKeyValueStore"), StringConcat.concat("Failed to set key ", key, " in the local key value store ", this.storeName));
        }
        return commit;
    }
    
    public final void clear() {
        // Removes every key in this file; a failure is logged but not returned to the caller.
        if (!this.prefs.edit().clear().commit()) {
            Log.e(LogTags.tag("LocalKeyValueStore"), StringConcat.concat("Failed to clear the local key value store ", this.storeName));
        }
    }
    
    public final boolean setLong(final String key, final long value) {
        final boolean commit = this.prefs.edit().putLong(key, value).commit();
        if (!commit) {
            Log.e(LogTags.tag("LocalKeyValueStore"), StringConcat.concat("Failed to set key ", key, " in the local key value store ", this.storeName));
        }
        return commit;
    }
    
    public final void remove(final String key) {
        // Removing a key that does not exist still commits; a failure is only logged.
        if (!this.prefs.edit().remove(key).commit()) {
            Log.e(LogTags.tag("LocalKeyValueStore"), StringConcat.concat("Failed to remove key: ", key, " from value store ", this.storeName));
        }
    }
    
    public final boolean setString(final String key, final String value) {
        // For SharedPreferences, a null value is the same as removing the key.
        final boolean commit = this.prefs.edit().putString(key, value).commit();
        if (!commit) {
            Log.e(LogTags.tag("LocalKeyValueStore"), StringConcat.concat("Failed to set key ", key, " in the local key value store ", this.storeName));
        }
        return commit;
    }
}
