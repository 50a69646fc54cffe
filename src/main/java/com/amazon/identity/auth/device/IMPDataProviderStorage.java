/*
 * Keeps account and device data in a content provider reached through ProviderClient and serves it
 * as an ActorDataStore. Writes go out as inserts, updates or deletes against the account,
 * account_data and device_data URIs. Reads are answered from an in-memory snapshot held in two
 * volatile maps, which refreshCache rebuilds from one getAllData command whenever either map is
 * null. Each write sets both maps to null so the next read reloads, and each read or write touches
 * the maps only while holding lock. When the snapshot can't be built, reads fall back to a
 * single-item JSON command through executeCommand, and token-bearing reads first ask
 * TokenAccessInterceptor.
 */
package com.amazon.identity.auth.device;

import android.accounts.Account;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IMPDataProviderStorage extends ActorDataStore {
    /**
     * Singleton created by getInstance; it stays null until the first call.
     */
    public static IMPDataProviderStorage instance;

    /**
     * Target of every JSON command sent by executeCommand, both the getAllData snapshot load and
     * the per-item fallbacks.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.amazon.identity.mobile.data");
    /**
     * Account rows: tryWrite inserts here, tryWriteAll updates here and removeActor deletes here.
     */
    public static final Uri ACCOUNT_URI = Uri.parse("content://com.amazon.identity.mobile.data/account");
    /**
     * Per-account key/value rows: setValue, putValue and storeRecord insert here, and removeValue
     * deletes a single key here.
     */
    public static final Uri ACCOUNT_DATA_URI = Uri.parse("content://com.amazon.identity.mobile.data/account_data");
    /**
     * Device data rows addressed by namespace, written by putScopedValue.
     */
    public static final Uri DEVICE_DATA_URI = Uri.parse("content://com.amazon.identity.mobile.data/device_data");
    /**
     * clear returns without posting anything while this is true.
     */
    public volatile boolean handlerPosted = false;
    /**
     * Empty key list that removeActor hands to RemoveAccountsCommand, in the slot where
     * removeValue passes the one key to delete.
     */
    public static final String[] EMPTY_ARRAY = new String[0];
    public final AppContext storageContext;
    public final ProviderClient resolver;
    /**
     * Snapshot from directed id to AccountEntry, built by refreshCache and wrapped unmodifiable;
     * null means stale or unavailable, and it is set and cleared together with deviceDataMap.
     */
    public volatile Map accountMap;
    /**
     * Snapshot from namespace to that namespace's key/value map, with the same lifecycle as
     * accountMap.
     */
    public volatile Map deviceDataMap;
    public final TokenAccessInterceptor tokenValidator;
    /**
     * Monitor guarding the two maps and the write calls; a zero-length array simply serves as a
     * distinct object to lock on.
     */
    public final Object[] lock = new Object[0];

    public IMPDataProviderStorage(AppContext appContext) {
        LogTags.tag("IMPDataProviderDataStorage");

        storageContext = appContext != null ? appContext : new AppContext(appContext);

        resolver = new ProviderClient(appContext);
        tokenValidator = new TokenAccessInterceptor(appContext);
    }

    @Override
    public final void setValue(String directedId, String authTokenKey, String authTokenValue) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        boolean success;
        // The row carries the directed id plus one column named by authTokenKey. The cache is
        // cleared inside the lock even when the insert fails, so no read sees a snapshot older
        // than the attempted write.
        synchronized (lock){
            ContentValues contentValues = new ContentValues();
            contentValues.put("key_directed_id", directedId);
            contentValues.put(authTokenKey, authTokenValue);
            success = insertValue(ACCOUNT_DATA_URI, contentValues);

            accountMap = null;
            deviceDataMap = null;
        }

        if (success) {
            LogTags.tag("IMPDataProviderDataStorage");
            "user".equalsIgnoreCase(Build.TYPE);
        } else {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"), "SetToken failed");
        }
    }

    @Override
    public final void putValue(String directedId, String key, String value) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        boolean success;
        synchronized (lock){
            ContentValues contentValues = new ContentValues();
            contentValues.put("key_directed_id", directedId);
            // Same single-column account_data insert as setValue, used here for a user data key.
            contentValues.put(key, value);
            success = insertValue(ACCOUNT_DATA_URI, contentValues);

            accountMap = null;
            deviceDataMap = null;
        }

        if (success) {
            LogTags.tag("IMPDataProviderDataStorage");
            "user".equalsIgnoreCase(Build.TYPE);
        } else {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"), "SetUserData failed");
        }
    }

    @Override
    public final void putScopedValue(String namespace, String key, String value) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        boolean success;
        synchronized (lock) {
            ContentValues deviceData = new ContentValues();
            // Device data rows are addressed by namespace instead of directed id. refreshCache
            // later groups them into deviceDataMap by this column.
            deviceData.put("key_device_data_namespace", namespace);
            deviceData.put(key, value);
            success = insertValue(DEVICE_DATA_URI, deviceData);

            accountMap = null;
            deviceDataMap = null;
        }

        if (success) {
            LogTags.tag("IMPDataProviderDataStorage");
            "user".equalsIgnoreCase(Build.TYPE);
        } else {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"),
                    StringConcat.concat("SetDeviceData for namespace: ", namespace, ", key: ", key, " failed"));
        }
    }

    @Override
    public final void storeRecord(AccountData accountDetails) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        boolean success;
        synchronized (lock){
            Map<String, String> userData = new HashMap<String, String>();
            // Attributes are copied first and user data second, so on a shared key the user data
            // value wins; for example attributes {a=1} and userData {a=2} send a=2.
            userData.putAll(accountDetails.attributes);
            userData.putAll(accountDetails.userData);

            ContentValues contentValues = new ContentValues();
            contentValues.put("key_directed_id", accountDetails.directedId);
            // All entries go into one account_data insert alongside the directed id, so the whole
            // record is written in a single provider call.
            for (Iterator<Map.Entry<String, String>> it = userData.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> entry = it.next();
                contentValues.put(entry.getKey(), entry.getValue());
            }
            success = insertValue(ACCOUNT_DATA_URI, contentValues);

            accountMap = null;
            deviceDataMap = null;
        }

        if (success) {
            LogTags.tag("IMPDataProviderDataStorage");
            "user".equalsIgnoreCase(Build.TYPE);
        } else {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"), "SetData failed");
        }
    }

    /**
     * Returns the IMPDataProviderStorage singleton.
     *
     * @param context - Context object whose application context backs the storage
     * @return the shared IMPDataProviderStorage instance
     */
    public synchronized static IMPDataProviderStorage getInstance(Context context) {
        // Only the first caller's context is used, and later calls return the same instance
        // whatever context they pass. Because the method is static synchronized, two threads
        // cannot both create an instance.
        if (instance == null) {
            AppContext appContext = AppContext.create(context.getApplicationContext());
            instance = new IMPDataProviderStorage(appContext);
        }

        return instance;
    }

    @Override
    public final void flush() {
        // Do Nothing
    }

    //util methods used to call IMPDataProvider
    public final Bundle executeCommand(NamedBundle namedBundle, Uri uri) {
        //comvert command to jsonString
        String jsonString = null;
        // The command travels as the JSON string {"command": name, "parameters": bundle as JSON}.
        // If building it throws, jsonString stays null and is still sent.
        try {
            JSONObject command = new JSONObject();
            command.put("command", namedBundle.name);
            command.put("parameters", JsonUtils.toJson(namedBundle.bundle));

            jsonString = command.toString();
        } catch (JSONException e) {
            Log.e(LogTags.tag("IMPDataProviderHelper"), "Something went wrong converting command to jsonString", e);
        }

        // Any exception from the provider call is logged and turned into an empty Bundle. As a
        // result, callers' getString("value") and getStringArray("value") yield null, which they
        // treat as no data.
        try {
            return (Bundle) resolver.execute(uri, new ProviderCommand(uri, jsonString));
        } catch (Exception e) {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"), "Got an error while calling IMPDataProviderDataStorage.", e);
            return new Bundle();
        }
    }

    /**
     * Returns true only when the provider hands back a non-null Uri. A RemoteMAPException is
     * logged and reported as false, while other exceptions propagate to the caller.
     */
    public final boolean insertValue(Uri uri, ContentValues row) {
        Uri returnedUri = null;
        try {
            returnedUri = (Uri) resolver.execute(uri, new InsertOperation(resolver, uri, row));
        } catch (RemoteMAPException e) {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"), "Got an error while calling IMPDataProvider to insert value", e);
        }

        return returnedUri != null;
    }


    @Override
    public final String getValue(String namespace, String key) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        // refreshCache runs under the lock, so concurrent readers share one reload and a writer
        // can't null the maps in the middle of a lookup.
        synchronized (lock){
            refreshCache();
            // A built snapshot is treated as complete: a missing namespace or key returns null
            // without asking the provider. Only a failed snapshot falls through to the
            // getDeviceData command below.
            if (deviceDataMap != null) {
                if (deviceDataMap.containsKey(namespace)) {
                    return (String) ((Map)deviceDataMap.get(namespace)).get(key);
                }
                Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Namespace requested " + namespace + " for device data does not exist.");
                return null;
            }
        }

        Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Reading from data cache having a problem, try accessing central provider.");
        Bundle bundle = new Bundle();
        bundle.putString("key_device_data_namespace", namespace);
        bundle.putString("key_device_data_key", key);

        Bundle result = executeCommand(new NamedBundle("getDeviceData", bundle), CONTENT_URI);
        // The empty Bundle from a failed command makes this null.
        return result.getString("value");
    }

    @Override
    public final String readValue(String directedId, String authTokenKey) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);
        // getKeys takes the lock and may reload the snapshot itself, so it runs before this
        // method's own locked section. The account set feeds the access check, and a refusal
        // returns null before any data is read.
        Set<String> accountNames = getKeys();
        // Retrieve the requested value only if an access to the respective object is allowed.
        if (!tokenValidator.checkTokenAccess(directedId, authTokenKey, accountNames)) {
            return null;
        }

        synchronized (lock){
            refreshCache();
            if (accountMap != null) {
                if (accountMap.containsKey(directedId)) {
                    // An account present in the snapshot but lacking the key yields null from the
                    // map lookup.
                    return (String) ((AccountEntry)accountMap.get(directedId)).data.get(authTokenKey);
                }
                Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Account requested was already de-registered.");
                return null;
            }
        }

        Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Reading from data cache having a problem, try accessing central provider.");
        Bundle bundle = new Bundle();
        bundle.putString("key_directed_id", directedId);
        bundle.putString("key_token_key", authTokenKey);

        Bundle result = executeCommand(new NamedBundle("getToken", bundle), CONTENT_URI);
        return result.getString("value");
    }

    @Override
    public final String readCached(String directedId, String userDataKey) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        // Keys holding credentials are only returned when token access is allowed.
        if (userDataKey.contains(".adptoken") || userDataKey.contains(".privatekey") || userDataKey.contains(".access_token")
                || userDataKey.contains(".refresh_token") || userDataKey.contains(".cookies.")) {
            LogTags.tag("IMPDataProviderDataStorage");
            "user".equalsIgnoreCase(Build.TYPE);
            // Keys containing any of the five credential substrings, such as foo.refresh_token, go
            // through the same access check as readValue; other keys skip it.
            Set<String> accountNames = getKeys();
            if (!tokenValidator.checkTokenAccess(directedId, userDataKey, accountNames)) {
                return null;
            }
        }

        // From here the lookup matches readValue, except that the fallback command is getUserData
        // with key_user_data_key.
        synchronized (lock){
            refreshCache();
            if (accountMap != null) {
                if (accountMap.containsKey(directedId)) {
                    return (String) ((AccountEntry)accountMap.get(directedId)).data.get(userDataKey);
                }
                Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Account requested was already de-registered.");
                return null;
            }
        }

        Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Reading from data cache having a problem, try accessing central provider.");
        Bundle bundle = new Bundle();
        bundle.putString("key_directed_id", directedId);
        bundle.putString("key_user_data_key", userDataKey);

        Bundle result = executeCommand(new NamedBundle("getUserData", bundle), CONTENT_URI);
        return result.getString("value");
    }

    @Override
    public final Set<String> getActorKeys(String directedId) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        synchronized (lock){
            refreshCache();

            // Collects the values, not the keys, of entries whose key starts with actor/. For data
            // {actor/a=id-a, actor/b=id-b, name=n} the result is {id-a, id-b}.
            if (accountMap != null) {
                HashSet<String> actorDirectedIds = new HashSet<String>();

                AccountEntry accountEntry = (AccountEntry)accountMap.get(directedId);

                //If account does not exist anymore, return empty set
                if (accountEntry == null) {
                    Log.e(LogTags.tag("IMPDataProviderDataStorage"), "Requested account already de-registered.");
                    return actorDirectedIds;
                }

                Map<String, String> userData = accountEntry.data;

                for (Map.Entry<String, String> entry : userData.entrySet()) {
                    if (entry.getKey().startsWith("actor/")) {
                        actorDirectedIds.add(entry.getValue());
                    }
                }

                return actorDirectedIds;
            }
        }

        Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Reading from data cache having a problem, try accessing central provider.");
        Bundle bundle = new Bundle();
        bundle.putString("key_directed_id", directedId);

        Bundle result = executeCommand(new NamedBundle("getActors", bundle), CONTENT_URI);
        // A null array from a failed command leaves the result empty instead of throwing.
        String[] actorDirectedIds = result.getStringArray("value");
        Set<String> resultActorNames = new HashSet<String>();
        if (actorDirectedIds != null) {
            resultActorNames.addAll(Arrays.asList(actorDirectedIds));
        }

        return resultActorNames;
    }

    @Override
    public final Set<String> getSubKeys(String directedId) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        synchronized (lock){
            refreshCache();
            if (accountMap != null) {
                if (accountMap.containsKey(directedId)) {
                    Set<String> tokenKeys = new HashSet<String>();
                    Set<String> keys = ((AccountEntry)accountMap.get(directedId)).data.keySet();

                    for (String key : keys) {
                        // Selects key names containing token or cookie anywhere. For keys
                        // refresh_token, cookies.x and name, the result is {refresh_token,
                        // cookies.x}.
                        if ((key.contains("token")) || (key.contains("cookie"))) {
                            tokenKeys.add(key);
                        }
                    }

                    return tokenKeys;
                }
                LogTags.tag("IMPDataProviderDataStorage");
                "user".equalsIgnoreCase(Build.TYPE);
                // An account missing from a built snapshot gives an empty set without a provider
                // call.
                return new HashSet<String>();
            }
        }

        Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Reading from data cache having a problem, try accessing central provider.");
        Bundle bundle = new Bundle();
        bundle.putString("key_directed_id", directedId);

        Bundle result = executeCommand(new NamedBundle("getAllTokenKeys", bundle), CONTENT_URI);
        // As in getActorKeys, a failed getAllTokenKeys command produces an empty set rather than
        // null.
        String[] authTokenKeys = result.getStringArray("value");
        Set<String> resultAuthTokenKeys = new HashSet<String>();
        if (authTokenKeys != null) {
            resultAuthTokenKeys.addAll(Arrays.asList(authTokenKeys));
        }

        return resultAuthTokenKeys;
    }

    @Override
    public final void clearAll() {
        // Do Nothing
    }

    @Override
    public final void removeActor(String directedId) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);
        boolean success = false;
        synchronized (lock){
            int deleteRowCount = 0;
            try {
                // The directed id goes to ACCOUNT_URI with an empty key list, and success requires
                // at least one deleted row.
                deleteRowCount = ((Integer) resolver.execute(ACCOUNT_URI, new RemoveAccountsCommand(resolver, ACCOUNT_URI, directedId, EMPTY_ARRAY))).intValue();
                success = deleteRowCount > 0;
            } catch (RemoteMAPException e) {
                Log.e(LogTags.tag("IMPDataProviderDataStorage"), "Got an error while calling IMPDataProvider to delete value", e);
            }
            // Both maps are cleared whether the delete succeeded, matched nothing or threw.
            accountMap = null;
            deviceDataMap = null;
        }

        if (success) {
            LogTags.tag("IMPDataProviderDataStorage");
            "user".equalsIgnoreCase(Build.TYPE);
        } else {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"), "Remove account failed");
        }
    }

    @Override
    public final void removeValue(String directedId, String authTokenKey) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        boolean success = false;
        synchronized (lock){
            int deleteRowCount = 0;
            try {
                // Deletes on ACCOUNT_DATA_URI with the single key to drop; zero deleted rows
                // counts as failure.
                deleteRowCount = ((Integer) resolver.execute(ACCOUNT_DATA_URI, new RemoveAccountsCommand(resolver, ACCOUNT_DATA_URI, directedId, new String[] { authTokenKey }))).intValue();
                success = deleteRowCount > 0;
            } catch (RemoteMAPException e) {
                Log.e(LogTags.tag("IMPDataProviderDataStorage"), "Got an error while calling IMPDataProvider to delete value", e);
            }
            accountMap = null;
            deviceDataMap = null;
        }

        if (success) {
            LogTags.tag("IMPDataProviderDataStorage");
            "user".equalsIgnoreCase(Build.TYPE);
        } else {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"), "ExpireToken failed");
        }
    }

    /**
     * Loads every row in one getAllData call and splits the JSON array into account, account-data
     * and device-data rows. Every caller in this class already holds lock, so the provider round
     * trip also runs under it.
     */
    public final void refreshCache() {
        /** Only refresh cache if either of the maps are null **/
        if (accountMap != null && deviceDataMap != null)
            return;

        Bundle result = executeCommand(new NamedBundle("getAllData", new Bundle()), CONTENT_URI);
        String jsonString = result.getString("value");

        //If we got empty value back, clear the cache and return
        if (TextUtils.isEmpty(jsonString)) {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"), "Getting empty data when querying central data provider.");
            // Leaving both maps null makes each reader skip the cache and use its single-item
            // fallback command.
            deviceDataMap = null;
            accountMap = null;
            return;
        }

        try {
            // Rows are gathered into local maps and published only after the whole array parses. A
            // JSONException partway through therefore leaves both fields null rather than half
            // filled.
            Map<String, AccountEntry> resultMap = new HashMap<String, AccountEntry>();
            // This local deviceDataMap shadows the field, which is why the final assignment names
            // this.deviceDataMap.
            Map<String, Map<String, String>> deviceDataMap = new HashMap<String, Map<String, String>>();
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The kind of row is decided by the first of three marker keys present, checked in
                // this order; a row with none of them is logged and skipped.
                if (jsonObject.has("key_directed_id")) { //if it is an account row
                    String accountName = jsonObject.getString("key_directed_id");
                    String displayName = jsonObject.getString("key_display_name");
                    // A repeated directed id replaces the earlier entry with a fresh empty data
                    // map, discarding data rows already attached to it.
                    resultMap.put(accountName, new AccountEntry(displayName, new HashMap<String, String>()));
                } else if (jsonObject.has("key_account_data_account")) { //if it is an account data row
                    String accountDataId = jsonObject.getString("key_account_data_account");
                    String accountDataKey = jsonObject.getString("key_account_data_key");
                    // Data rows attach only to accounts that appeared earlier in the array; a data
                    // row that arrives before its account row is logged and dropped.
                    if (resultMap.containsKey(accountDataId)) {
                        AccountEntry accountEntry = (AccountEntry)resultMap.get(accountDataId);
                        Map<String, String> data = accountEntry.data;
                        String accountDataValue = jsonObject.getString("key_account_data_value");
                        data.put(accountDataKey, accountDataValue);
                    } else {
                        String error = String.format(Locale.US, "Got an unrecognized account data, accountId: %s, account data key: %s", accountDataId, accountDataKey);
                        Log.e(LogTags.tag("IMPDataProviderDataStorage"), error);
                    }
                } else if (jsonObject.has("key_device_data_namespace")) { //if it is a device data row
                    String namespace = jsonObject.getString("key_device_data_namespace");
                    String key = jsonObject.getString("key_device_data_key");
                    String value = jsonObject.getString("key_device_data_value");
                    Map<String, String> namespaceData;
                    // The first row for a namespace creates its map and later rows add to it; a
                    // repeated key keeps the last value.
                    if (deviceDataMap.containsKey(namespace)) {
                        namespaceData = (Map<String, String>)deviceDataMap.get(namespace);
                    } else {
                        namespaceData = new HashMap<String, String>();
                        deviceDataMap.put(namespace, namespaceData);
                    }

                    namespaceData.put(key, value);
                } else {
                    String error = String.format(Locale.US, "Get some data that we do not know where it belong to, data is: %s", jsonObject);
                    Log.e(LogTags.tag("IMPDataProviderDataStorage"), error);
                }
            }

            // Make both maps immutable
            accountMap = Collections.unmodifiableMap(resultMap);
            this.deviceDataMap = Collections.unmodifiableMap(deviceDataMap);
        } catch (JSONException e) {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"), "JSONException happened probably due to serialization problem.", e);

            // getString throws JSONException when a column is missing, so one malformed row
            // discards the whole snapshot.
            accountMap = null;
            deviceDataMap = null;
        }
    }

    @Override
    public final Account getAccount(String directedId) {
        Log.e(LogTags.tag("IMPDataProviderDataStorage"), "getAccountForDirectedId API is not supported on Streamline devices.");
        return null;
    }

    @Override
    public final boolean tryWrite(String displayName, AccountData accountDetails, AccountManagerJob job) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        // Inserts only when the account is absent from the snapshot or the snapshot could not be
        // built. An existing account logs a warning and returns false without touching the
        // provider.
        synchronized (lock){
            refreshCache();
            if (accountMap == null || !accountMap.containsKey(accountDetails.directedId)) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("key_directed_id", accountDetails.directedId);
                contentValues.put("key_display_name", displayName);
                Map<String, String> userData = accountDetails.userData;
                for (Iterator<Map.Entry<String, String>> it = userData.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, String> entry = it.next();
                    contentValues.put(entry.getKey(), entry.getValue());
                }

                // Attributes are written after user data, so on a shared key the attribute wins,
                // the reverse of storeRecord; userData {a=1} and attributes {a=2} send a=2.
                Map<String, String> attributes = accountDetails.attributes;
                for (Iterator<Map.Entry<String, String>> it = attributes.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, String> entry = it.next();
                    contentValues.put(entry.getKey(), entry.getValue());
                }

                boolean success = insertValue(ACCOUNT_URI, contentValues);

                // The cache is cleared before job runs, so reads made from job reload and see the
                // new account.
                accountMap = null;
                deviceDataMap = null;

                if (success) {
                    LogTags.tag("IMPDataProviderDataStorage");
                    "user".equalsIgnoreCase(Build.TYPE);
                    // job runs only after a successful insert, and while lock is still held.
                    job.run();
                } else {
                    Log.e(LogTags.tag("IMPDataProviderDataStorage"), "Add Account failed");
                }
                return success;
            }
            Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Account already existed");
        }

        return false;
    }

    @Override
    public final Set<String> getKeys() {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        synchronized (lock){
            refreshCache();
            if (accountMap != null) {
                // Returns a read-only view of the current snapshot's keys. Later writes replace
                // the map rather than change it, so this set does not reflect them.
                return accountMap.keySet();
            }
        }

        Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Reading from data cache having a problem, try accessing central provider.");
        Bundle result = executeCommand(new NamedBundle("getAccounts", new Bundle()), CONTENT_URI);

        // As in getActorKeys, a null array from a failed command yields an empty set.
        String[] accountNames = result.getStringArray("value");
        Set<String> resultAccountNames = new HashSet<String>();
        if(accountNames != null) {
            resultAccountNames.addAll(Arrays.asList(accountNames));
        }

        return resultAccountNames;
    }

    @Override
    public final Set<String> getActorNames() {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        synchronized (lock){
            refreshCache();

            if (accountMap != null) {
                HashSet<String> actorNames = new HashSet<String>();
                Set<Map.Entry<String, AccountEntry>> entries = accountMap.entrySet();
                for (Iterator<Map.Entry<String, AccountEntry>> it = entries.iterator(); it.hasNext();) {
                    Map.Entry<String, AccountEntry> entry = it.next();
                    // Collects display names, so two accounts sharing a display name contribute
                    // one entry.
                    actorNames.add(entry.getValue().displayName);
                }

                return Collections.unmodifiableSet(actorNames);
            }
        }

        Log.w(LogTags.tag("IMPDataProviderDataStorage"), "Reading from data cache having a problem, try accessing central provider.");
        // The fallback asks the provider for display names directly with getAccountNames.
        Bundle result = executeCommand(new NamedBundle("getAccountNames", new Bundle()), CONTENT_URI);

        String[] actorNames = result.getStringArray("value");
        Set<String> resultActorNames = new HashSet<String>();
        if(actorNames != null) {
            resultActorNames.addAll(Arrays.asList(actorNames));
        }

        return resultActorNames;
    }

    @Override
    public final String getStorageName() {
        final String appName = "getDeviceSnapshot";
        Log.e(LogTags.tag("IMPDataProviderDataStorage"), String.format(Locale.US, "%s API is only supported on 3P devices.", appName));
        return null;
    }

    @Override
    public final synchronized void clear() {
        // This method synchronizes on the instance, not on lock, so it does not wait for a
        // provider call running under lock.
        if (handlerPosted) {
            return;
        }

        // The runnable is posted to the main thread's Looper, so ImpDataStorage runs later on that
        // thread rather than inside this call.
        ImpDataStorage runnable = new ImpDataStorage(this);
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public final boolean tryWriteAll(String accountId, AccountData accountDetails, AccountManagerJob job, ArrayList<String> rowsToDelete) {
        LogTags.tag("IMPDataProviderDataStorage");
        "user".equalsIgnoreCase(Build.TYPE);

        boolean success = false;
        synchronized (lock){
            String directedId = accountDetails.directedId;
            ContentValues contentValues = new ContentValues();
            contentValues.put("key_directed_id", accountDetails.directedId);
            // The display name column takes accountId, and, as in tryWrite, attributes overwrite
            // user data on a shared key.
            contentValues.put("key_display_name", accountId);
            Map<String, String> userData = accountDetails.userData;
            for (Iterator<Map.Entry<String, String>> it = userData.entrySet().iterator(); it.hasNext();) {
                Map.Entry<String, String> entry = it.next();
                contentValues.put(entry.getKey(), entry.getValue());
            }

            Map<String, String> attributes = accountDetails.attributes;
            for (Iterator<Map.Entry<String, String>> it = attributes.entrySet().iterator(); it.hasNext();) {
                Map.Entry<String, String> entry = it.next();
                contentValues.put(entry.getKey(), entry.getValue());
            }

            // rowsToDelete must be non-null. Its keys go to UpdateOperation alongside the new
            // values, so one ACCOUNT_URI update carries both.
            String[] keysToDelete = rowsToDelete.toArray(new String[0]);
            int updateRowCount = 0;
            try {
                // Success means at least one row was updated; a RemoteMAPException leaves success
                // false.
                updateRowCount = ((Integer) resolver.execute(ACCOUNT_URI, new UpdateOperation(resolver, ACCOUNT_URI, contentValues, directedId, keysToDelete))).intValue();
                success = updateRowCount > 0;
            } catch (RemoteMAPException e) {
                Log.e(LogTags.tag("IMPDataProviderDataStorage"), "Got an error while calling IMPDataProvider to update value", e);
            }

            accountMap = null;
            deviceDataMap = null;
        }

        if (success) {
            LogTags.tag("IMPDataProviderDataStorage");
            "user".equalsIgnoreCase(Build.TYPE);
            // Unlike tryWrite, job runs after lock is released, and only when the update
            // succeeded.
            job.run();
        } else {
            Log.e(LogTags.tag("IMPDataProviderDataStorage"), "ReplaceAccounts failed");
        }

        return success;
    }
}
