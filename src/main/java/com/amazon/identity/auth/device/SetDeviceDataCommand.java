/*
 * Carries one namespace, key and value entry with its timestamp as a named task. accept writes the
 * entry into another app's content provider and reports whether the insert returned a row URI,
 * while start applies the same timestamp to the local account storage and its in-memory cache.
 * Both read only the final fields set in the constructor.
 */
package com.amazon.identity.auth.device;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;

import com.amazon.identity.auth.device.storage.AccountStorage;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class SetDeviceDataCommand implements NamedTask {
    public final AccountStorageHolder storageHolder;
    public final String namespace;
    public final String key;
    public final String value;
    public final Date timestamp;

    public SetDeviceDataCommand(AccountStorageHolder storageHolder, String namespace, String key, String value, Date date) {
        this.storageHolder = storageHolder;
        this.namespace = namespace;
        this.key = key;
        this.value = value;
        this.timestamp = date;
    }

    @Override
    public final boolean accept(ApiRequest apiRequest) {
        boolean success;
        String namespace = this.namespace;
        String key = this.key;
        String value = this.value;
        Date date = this.timestamp;
        // The target's authority plus the /device_data path gives the provider URI that receives
        // the row.
        Uri uri = AccountColumns.buildUri(apiRequest.target.authority, "/device_data");
        ContentValues contentValues = new ContentValues();
        contentValues.put("namespace", namespace);
        contentValues.put("key", key);
        contentValues.put("value", value);
        // Stored as epoch milliseconds from Date.getTime(); a null date throws
        // NullPointerException here.
        contentValues.put("timestamp_key", Long.valueOf(date.getTime()));
        // A null return from insert means the provider did not accept the row, and accept then
        // returns false.
        if (apiRequest.context.getContentResolver().insert(uri, contentValues) != null) {
            success = true;
        } else {
            success = false;
        }
        if (success) {
            String packageName = apiRequest.target.packageName;
            LogTags.tag("RemoteAmazonDataStorage");
            if (!"user".equalsIgnoreCase(Build.TYPE)) {
            }
            return success;
        }
        StringConcat.of("set device data was not successful with package ", apiRequest.target.packageName, ".");
        LogTags.tag("RemoteAmazonDataStorage");
        return success;
    }

    @Override
    public final String getName() {
        return "SetDeviceData";
    }

    @Override
    public final void start() {
        AccountStorage accountStorage = this.storageHolder.accountStorage;
        String namespace = this.namespace;
        String key = this.key;
        Date date = this.timestamp;
        // Holding the storage's monitor keeps the stored timestamp and the cached node's timestamp
        // updated together for any other code locking the same object.
        synchronized (accountStorage) {
            ArgumentChecks.checkNotNull(key, "key");
            accountStorage.updateTimestamp(namespace, key, date);
            HashMap hashMap = accountStorage.cache;
            // The cache, its per-namespace map and the node may each be absent; then only the
            // stored timestamp changes.
            if (hashMap != null) {
                Map map = (Map) hashMap.get(namespace);
                if (map != null) {
                    AccountNode accountNode = (AccountNode) map.get(key);
                    if (accountNode != null) {
                        accountNode.updateTimestamp(date);
                    }
                }
            }
        }
    }
}
