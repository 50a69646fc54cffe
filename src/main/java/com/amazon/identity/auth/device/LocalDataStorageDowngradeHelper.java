/*
 * Restores the database encryption key into the preference store during a storage downgrade. The
 * key is read from the database. A value with the encrypted prefix is decrypted by the crypto
 * manager, Base64-encoded and written to both the preferences and the database. Any other value is
 * copied to the preferences unchanged. A missing key, a failed decryption or a failed preference
 * write throws IllegalStateException; a failed database write is only logged.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

public final class LocalDataStorageDowngradeHelper {
    /**
     * Used only to record the decryption-failure metric.
     */
    public final Context context;
    public final PreferenceStore keyStore;
    public final CryptoManager cipher;

    public LocalDataStorageDowngradeHelper(final Context context, final PreferenceStore keyStore, final CryptoManager cipher) {
        this.context = context;
        this.keyStore = keyStore;
        this.cipher = cipher;
    }

    /**
     * Puts the plaintext database encryption key back into shared preferences and, when the key
     * in the DB is AES-ECB encrypted, into the DB as well.
     */
    public void downgrade(final SQLiteDatabase database) {
        final String encryptionKeyFromDB = DatabaseKeyHelper.readEncryptionKey(database);
        if (encryptionKeyFromDB == null) {
            // With no key in the DB there is nothing to restore, so the caller gets an
            // IllegalStateException.
            LogTags.logError("LocalDataStorageV2DatabaseV3ToV2DowngradeHelper", "Cannot get the encrypted encryption key from DB.", "LocalDataStorageV2DatabaseV3ToV2Downgrade:EncryptionKeyNotInDB");
            throw new IllegalStateException("Cannot get the encryption key from DB");
        }

        // Only values with this prefix are treated as encrypted; any other value is taken to be
        // the plaintext key already.
        if (encryptionKeyFromDB.startsWith("AES-ECB+")) {
            final byte[] decryptedKey;
            try {
                decryptedKey = cipher.decrypt(encryptionKeyFromDB);
            } catch (final Exception e) {
                // The tag carries the SDK level, e.g.
                // "LocalDataStorageV2DatabaseV3ToV2Downgrade:UnableToDecryptEncryptionKey:33" on
                // API 33.
                final String format = String.format("%s:%s:%d", "LocalDataStorageV2DatabaseV3ToV2Downgrade", "UnableToDecryptEncryptionKey", Build.VERSION.SDK_INT);
                LogTags.logError("LocalDataStorageV2DatabaseV3ToV2DowngradeHelper", "Unable to decrypt the encryption key during DB downgrade", format);
                MetricsHelper.recordMetric(context, "FailureToDecryptEncryptionKeyDuringDowngrade");
                throw new IllegalStateException("Cannot decrypt the encryption key during DB downgrade");
            }
            // Both stores hold strings, so the raw key bytes are turned into Base64 text first.
            final String decryptedEncryptionKeyFromDB = Base64Helper.encode(decryptedKey);
            // Fatal, and checked before the DB write, so the DB is never rewritten while the
            // preferences lack the key.
            if (!keyStore.setString("com.amazon.identity.auth.device.storage.LocalOnlySQLDB.encrypt.key", decryptedEncryptionKeyFromDB)) {
                LogTags.logError("LocalDataStorageV2DatabaseV3ToV2DowngradeHelper", "Unable to set the encryption key in SP during downgrade. This shouldn't happen!", "LocalDataStorageV2DatabaseV3ToV2Downgrade:DowngradeFailure:UnableToSetEncryptionKeyInSP");
                throw new IllegalStateException("Cannot set the encryption key in SP during DB downgrade");
            }

            // set the plaintext encryption key in DB
            if (!DatabaseKeyHelper.writeEncryptionKey(database, decryptedEncryptionKeyFromDB)) {
                // Log this as an error log line but don't fail.
                LogTags.logError("LocalDataStorageV2DatabaseV3ToV2DowngradeHelper", "Unable to set the encryption key in DB during downgrade. This shouldn't happen!", "LocalDataStorageV2DatabaseV3ToV2Downgrade:DowngradeFailure:UnableToSetEncryptionKeyInDB");
            } else {
                LogTags.logInfo("LocalDataStorageV2DatabaseV3ToV2DowngradeHelper", "Successfully added plaintext encryption key into DB and SP", "LocalDataStorageV2DatabaseV3ToV2Downgrade:SuccessfulDowngrade");
            }
        } else {
            // already a plaintext key present
            keyStore.setString("com.amazon.identity.auth.device.storage.LocalOnlySQLDB.encrypt.key", encryptionKeyFromDB);
            // On this path the DB is left as it is; only the preference copy is written.
            LogTags.logInfo("LocalDataStorageV2DatabaseV3ToV2DowngradeHelper", "Fast returning during DB downgrade", String.format("%s:%s:%d", "LocalDataStorageV2DatabaseV3ToV2Downgrade", "PlaintextEncryptionKey", Build.VERSION.SDK_INT));
        }
    }
}
