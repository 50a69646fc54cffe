package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

public final class PreferenceStore
{
    public final SharedPreferences prefs;
    public final String storeName;
    
    public PreferenceStore(final Context context, final String storeName) {
        this.prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        this.storeName = storeName;
    }
    
    /**
     * Opens the store in device-protected storage when that is available, otherwise in the normal
     * credential-protected context.
     */
    public static PreferenceStore open(final Context context, final String s) {
        final int sdkInt = Build.VERSION.SDK_INT;
        // The SDK level is read up front but only consulted for the migration step below.
        if (AccountIdUtils.useDeviceProtectedStorage(context)) {
            LogTags.tag("LocalKeyValueStore");
            final Context context2 = context.createDeviceProtectedStorageContext();
            // On API 30+ the shared database and preference files are moved into device-protected storage
            if (sdkInt >= 30 && AccountIdUtils.useDeviceProtectedStorage(context)) {
                // Migration failures are only logged; the store still opens from the
                // device-protected context.
                if (!context2.moveDatabaseFrom(context, "map_data_storage_v2")) {
                    Log.w(LogTags.tag("LocalKeyValueStore"), "Failed to migrate shared DataBase File");
                }
                // The checks short-circuit, so after the first failed move the remaining
                // preference files are not attempted in this call.
                if (!context2.moveSharedPreferencesFrom(context, "com.amazon.identity.auth.device.storage.LocalOnlySQLDB.encryption.namespace") || !context2.moveSharedPreferencesFrom(context, "account_change_observer") || !context2.moveSharedPreferencesFrom(context, "map_version_cache") || !context2.moveSharedPreferencesFrom(context, "token_storage") || !context2.moveSharedPreferencesFrom(context, "default_cor_pfm_store")) {
                    Log.w(LogTags.tag("LocalKeyValueStore"), "Failed to migrate shared preferences");
                }
            }
            return new PreferenceStore(context2, s, 0);
        }
        return new PreferenceStore(context, s, 0);
    }
    
    /**
     * The flags argument is ignored; MODE_PRIVATE is always used.
     */
    public PreferenceStore(final Context context, final String storeName, final int flags) {
        this.prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        this.storeName = storeName;
    }
    
    public final boolean setBoolean(final String s, final Boolean b) {
        // commit writes synchronously and reports success, so callers can act on failure.
        final boolean commit = this.prefs.edit().putBoolean(s, b).commit();
        if (!commit) {
            Log.e(LogTags.tag("LocalKeyValueStore"), StringConcat.concat("Failed to set key ", s, " in the local key value store ", this.storeName));
        }
        return commit;
    }
    
    public final void clear() {
        // Failures are logged only; callers get no signal.
        if (!this.prefs.edit().clear().commit()) {
            Log.e(LogTags.tag("LocalKeyValueStore"), StringConcat.concat("Failed to clear the local key value store ", this.storeName));
        }
    }
    
    public final boolean setLong(final String s, final long n) {
        final boolean commit = this.prefs.edit().putLong(s, n).commit();
        if (!commit) {
            Log.e(LogTags.tag("LocalKeyValueStore"), StringConcat.concat("Failed to set key ", s, " in the local key value store ", this.storeName));
        }
        return commit;
    }
    
    public final void remove(final String s) {
        if (!this.prefs.edit().remove(s).commit()) {
            Log.e(LogTags.tag("LocalKeyValueStore"), StringConcat.concat("Failed to remove key: ", s, " from value store ", this.storeName));
        }
    }
    
    /**
     * A null value passed to putString removes the key.
     */
    public final boolean setString(final String s, final String s2) {
        final boolean commit = this.prefs.edit().putString(s, s2).commit();
        if (!commit) {
            Log.e(LogTags.tag("LocalKeyValueStore"), StringConcat.concat("Failed to set key ", s, " in the local key value store ", this.storeName));
        }
        return commit;
    }
}
