/*
 * Database migration that moves the local database's encryption key out of shared preferences and
 * into the database in encrypted form. It takes the raw key from preferences, or from the database
 * if preferences have none, and throws if neither source has it. It then deletes the preference
 * entry, Base64-decodes the key, encrypts it with CryptoManager (retrying once), and writes the
 * result back through DatabaseKeyHelper. Failures after the key has been found are logged with a
 * metric and the method returns without throwing.
 */
package com.amazon.identity.auth.device;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

public final class EncryptionKeyUpgrade
        implements DatabaseMigration {

    public final PreferenceStore storage;
    public final CryptoManager cryptoManager;

    public EncryptionKeyUpgrade(final PreferenceStore storage, final CryptoManager cryptoManager) {
        this.storage = storage;
        this.cryptoManager = cryptoManager;
    }

    @Override
    public final void upgrade(final SQLiteDatabase database) {
        final PreferenceStore sp = this.storage;
        final String key = "com.amazon.identity.auth.device.storage.LocalOnlySQLDB.encrypt.key";
        final String storedKey = sp.prefs.getString(key, (String)null);
        final String notInSpMetric = "LocalDataStorageV2DBV2ToV3Upgrade:EncryptionKeyNotInSP";
        final String[] notInSpMessage = { "Cannot get the encryption key from SP. Retrieving key from DB" };
        final String tag = "LocalDataStorageV2DatabaseV2ToV3UpgradeHelper";
        String encryptionKey = storedKey;
        // A null preference value is the only case that triggers the database fallback.
        if (storedKey == null) {
            LogTags.warn(tag, notInSpMessage[0], notInSpMetric);
            encryptionKey = DatabaseKeyHelper.readEncryptionKey(database);
            if (encryptionKey == null) {
                final String[] unavailableMessage = { "Cannot get the encryption key from DB or SP" };
                final String unavailableMetric = "LocalDataStorageV2DBV2ToV3Upgrade:EncryptionKeyUnavailable";
                LogTags.error(tag, unavailableMessage[0], unavailableMetric);
                // Throwing here aborts the migration before anything has been removed from
                // preferences.
                throw new IllegalStateException("Cannot get the encryption key from DB or SP");
            }
        }
        // The removal happens before encryption. If encryption or the database write fails
        // afterwards, the method returns with the preference entry already gone.
        this.storage.remove(key);
        final byte[] keyBytes = Base64Helper.decode(encryptionKey);
        String encryptedKey;
        try {
            final CryptoManager cryptoManager = this.cryptoManager;
            // The inner try gives encryption exactly one retry. A second failure falls through to
            // the outer catch.
            try {
                encryptedKey = cryptoManager.encrypt(keyBytes);
            }
            catch (Exception retryException) {
                Log.w(LogTags.tag("EncryptionKeyCryptoManager"),
                        "Retrying encryption because exception was thrown while encrypting encryption key");
                encryptedKey = cryptoManager.encrypt(keyBytes);
            }
        }
        catch (Exception ex) {
            final String[] encryptFailureMessage = { "Unable to encrypt the encryption key during DB upgrade" };
            String metricFormat = "%s:%s:%d";
            // The metric carries the SDK level; on API 33, for example, it reads
            // "LocalDataStorageV2DBV2ToV3Upgrade:UnableToEncryptEncryptionKey:33".
            LogTags.error(tag, encryptFailureMessage[0], String.format(metricFormat, "LocalDataStorageV2DBV2ToV3Upgrade",
                    "UnableToEncryptEncryptionKey", Build.VERSION.SDK_INT));
            return;
        }
        // A false return means the encrypted key was not stored, so the migration logs a failure
        // metric and stops.
        if (!DatabaseKeyHelper.writeEncryptionKey(database, encryptedKey)) {
            final String[] setKeyFailureMessage = { "Unable to set the encryption key in DB during upgrade" };
            String failureMetric = "LocalDataStorageV2DBV2ToV3Upgrade:UpgradeFailure:UnableToSetEncryptionKeyInDB";
            LogTags.error(tag, setKeyFailureMessage[0], failureMetric);
            return;
        }
        final String[] successMessage = { "Successfully added encrypted encryption key into DB" };
        final String successMetric = "LocalDataStorageV2DBV2ToV3Upgrade:SuccessfulUpgrade";
        LogTags.info(tag, successMessage[0], successMetric);
    }
}
