package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

/**
 * Local store of the P2A metadata entries, one shared instance. Secure entries are encrypted with
 * the local storage key before they are written; an entry that cannot be encrypted is not stored.
 */
public final class MetadataStore {
    public static MetadataStore instance;

    public final Context context;
    public final PreferenceStore prefs;

    public MetadataStore(final Context context) {
        // The application context is kept so the store does not hold an activity alive; the given
        // context is used when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = new PreferenceStore(this.context, "map_p2a_metadata");
    }

    public final void putEntry(final String key, final String value) {
        this.prefs.setString(key, value);
    }

    public final void putSecureEntry(final String key, final String value) {
        final String encrypted;
        try {
            // A null value is stored as null without going through encryption.
            encrypted = value == null ? null : LocalDataStorageEncryptor.getInstance(this.context).encrypt(value);
        } catch (Exception e) {
            Log.e(LogTags.tag("MetadataStore"), "Failed to encrypt the entry, not storing it", e);
            return;
        }
        this.prefs.setString(key, encrypted);
    }

    public final void removeEntry(final String key) {
        this.prefs.remove(key);
    }
}
