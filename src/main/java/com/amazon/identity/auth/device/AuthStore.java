package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Caches one signing provider per account key; all cache changes go through synchronized static
 * methods except getProvider.
 */
public abstract class AuthStore {
    public static final CredentialPair EMPTY = new CredentialPair(null, null);
    public static SigningKeyProvider defaultProvider = null;
    public static final HashMap providerCache = new HashMap();

    /**
     * Removes every key that contains the given text as a substring, so a short argument can clear
     * several accounts.
     */
    public static synchronized void removeMatching(String str) {
        ArrayList<String> arrayList = new ArrayList<>();
        // Matches are collected first because removing while iterating the key set would throw
        // ConcurrentModificationException.
        for (String str2 : (Set<String>) providerCache.keySet()) {
            if (str2.contains(str)) {
                arrayList.add(str2);
            }
        }
        for (String str22 : arrayList) {
            providerCache.remove(str22);
        }
    }

    public static synchronized SigningKeyProvider getOrCreateProvider(AppContext appContext, String str, String str2) {
        Context applicationContext = appContext.getApplicationContext();
        SigningKeyProvider signingKeyProvider;
        if (TextUtils.isEmpty(str)) {
            signingKeyProvider = defaultProvider;
        } else {
            // Cache key is "str2/str" when str2 is set, else just str; getProvider and the put
            // below must use the same form.
            String str3 = TextUtils.isEmpty(str2) ? str : str2 + "/" + str;
            signingKeyProvider = (SigningKeyProvider) providerCache.get(str3);
        }
        // A cached provider is reused only while isAvailable returns false; otherwise a new one
        // replaces it.
        if (signingKeyProvider != null && !signingKeyProvider.isAvailable()) {
            return signingKeyProvider;
        }
        SigningKeyProvider z;
        if (new AccountManagerService(applicationContext).isSupported()) {
            z = new AmazonAccountCredentialsProvider(applicationContext, str, str2);
        } else {
            z = null;
        }
        // Falls back to local storage when the account service is unsupported.
        if (z == null) {
            AppContext storageContext = AppContext.from(applicationContext.getApplicationContext());
            ((DataStorageFactory) storageContext.getSystemService("dcp_data_storage_factory")).createDataStorage();
            z = new LocalSigningKeyProvider(storageContext);
        }
        if (TextUtils.isEmpty(str)) {
            defaultProvider = z;
        } else {
            providerCache.put(!TextUtils.isEmpty(str2) ? str2 + "/" + str : str, z);
        }
        return z;
    }

    public static SigningKeyProvider getProvider(AppContext appContext, String str, String str2) {
        // Only non-primary accounts use the cache directly here; null or primary accounts go
        // through getOrCreateProvider.
        if (str != null && !new AccountManagerService(appContext).isPrimaryAccount(str)) {
            String str3 = str;
            if (!TextUtils.isEmpty(str2)) {
                str3 = str2 + "/" + str;
            }
            SigningKeyProvider signingKeyProvider = (SigningKeyProvider) providerCache.get(str3);
            Context applicationContext = appContext.getApplicationContext();
            if (signingKeyProvider == null || signingKeyProvider.isAvailable()) {
                ActorDataStore actorDataStore = AppContext.from(applicationContext).getDataStore();
                actorDataStore.getKeys().size();
                LogTags.getTag("AmazonAccountManager");
                "user".equalsIgnoreCase(Build.TYPE);
                signingKeyProvider = null;
                Iterator it = actorDataStore.getKeys().iterator();
                while (it.hasNext()) {
                    // A provider is built only if the account exists in the data store; otherwise
                    // EMPTY is returned and nothing is cached.
                    if (((String) it.next()).equals(str)) {
                        signingKeyProvider = new AmazonAccountCredentialsProvider(applicationContext, str, str2);
                        break;
                    }
                }
                if (signingKeyProvider == null) {
                    Log.e(LogTags.getTag("AmazonAccountCredentials"), "Error, the account given does not exist. Cannot construct account credentials");
                    return EMPTY;
                }
                providerCache.put(str3, signingKeyProvider);
            }
            return signingKeyProvider;
        }
        return getOrCreateProvider(appContext, str, str2);
    }
}
