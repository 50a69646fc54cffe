/*
 * Caches signing-key providers per account. getProvider sends a non-null, non-primary account
 * through providerCache and builds an AmazonAccountCredentialsProvider only when that account is
 * among the actor data store's keys. Every other call goes to getOrCreateProvider, which keeps
 * defaultProvider for an empty id and cache entries for the rest, and builds a
 * LocalSigningKeyProvider when the account service is unsupported. removeMatching evicts cache
 * entries by substring.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class AuthStore {
    /**
     * Returned by getProvider when the account id is not among the stored keys; it is never put in
     * the cache.
     */
    public static final CredentialPair EMPTY = new CredentialPair(null, null);
    public static SigningKeyProvider defaultProvider = null;
    /**
     * Shared by all three methods; it is raw-typed, so keys are cast to String and values to
     * SigningKeyProvider on read.
     */
    public static final HashMap providerCache = new HashMap();

    /**
     * Matching is by substring, so fragment "acct1" evicts "acct1", "app/acct1" and also "acct10".
     * Keys are collected first and removed in a second loop, because removing while iterating
     * keySet would throw ConcurrentModificationException.
     */
    public static synchronized void removeMatching(String fragment) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (String key : (Set<String>) providerCache.keySet()) {
            if (key.contains(fragment)) {
                arrayList.add(key);
            }
        }
        for (String key : arrayList) {
            providerCache.remove(key);
        }
    }

    public static synchronized SigningKeyProvider getOrCreateProvider(AppContext appContext, String directedId, String appId) {
        Context applicationContext = appContext.getApplicationContext();
        SigningKeyProvider signingKeyProvider;
        if (TextUtils.isEmpty(directedId)) {
            signingKeyProvider = defaultProvider;
        } else {
            // Cache key is "appId/directedId" when appId is set, else just directedId; getProvider
            // and the put below must use the same form.
            String cacheKey = TextUtils.isEmpty(appId) ? directedId : appId + "/" + directedId;
            signingKeyProvider = (SigningKeyProvider) providerCache.get(cacheKey);
        }
        // A provider already held is returned unchanged only when isAvailable() reports false; a
        // null one, or one reporting true, is replaced by a freshly built provider.
        if (signingKeyProvider != null && !signingKeyProvider.isAvailable()) {
            return signingKeyProvider;
        }
        SigningKeyProvider newProvider;
        if (new AccountManagerService(applicationContext).isSupported()) {
            newProvider = new AmazonAccountCredentialsProvider(applicationContext, directedId, appId);
        } else {
            newProvider = null;
        }
        // newProvider is null exactly when isSupported() was false; the local provider is then
        // built on the application context.
        if (newProvider == null) {
            AppContext storageContext = AppContext.from(applicationContext.getApplicationContext());
            ((DataStorageFactory) storageContext.getSystemService("dcp_data_storage_factory")).createDataStorage();
            newProvider = new LocalSigningKeyProvider(storageContext);
        }
        // An empty directedId, null included, replaces defaultProvider instead of adding a cache
        // entry.
        if (TextUtils.isEmpty(directedId)) {
            defaultProvider = newProvider;
        } else {
            providerCache.put(!TextUtils.isEmpty(appId) ? appId + "/" + directedId : directedId, newProvider);
        }
        return newProvider;
    }

    public static SigningKeyProvider getProvider(AppContext appContext, String directedId, String appId) {
        // isPrimaryAccount is only asked for non-null ids; a null or primary id skips this branch
        // and goes to getOrCreateProvider.
        if (directedId != null && !new AccountManagerService(appContext).isPrimaryAccount(directedId)) {
            String cacheKey = directedId;
            if (!TextUtils.isEmpty(appId)) {
                cacheKey = appId + "/" + directedId;
            }
            SigningKeyProvider signingKeyProvider = (SigningKeyProvider) providerCache.get(cacheKey);
            Context applicationContext = appContext.getApplicationContext();
            // Only a missing provider, or one whose isAvailable() is true, is rebuilt; any other
            // cached provider is returned as it is.
            if (signingKeyProvider == null || signingKeyProvider.isAvailable()) {
                ActorDataStore actorDataStore = AppContext.from(applicationContext).getDataStore();
                actorDataStore.getKeys().size();
                LogTags.getTag("AmazonAccountManager");
                "user".equalsIgnoreCase(Build.TYPE);
                signingKeyProvider = null;
                // A provider is built only if directedId is one of the data store's keys; an
                // unknown account gets EMPTY and nothing is cached, so it is checked again on the
                // next call.
                Iterator it = actorDataStore.getKeys().iterator();
                while (it.hasNext()) {
                    if (((String) it.next()).equals(directedId)) {
                        signingKeyProvider = new AmazonAccountCredentialsProvider(applicationContext, directedId, appId);
                        break;
                    }
                }
                if (signingKeyProvider == null) {
                    Log.e(LogTags.getTag("AmazonAccountCredentials"), "Error, the account given does not exist. Cannot construct account credentials");
                    return EMPTY;
                }
                providerCache.put(cacheKey, signingKeyProvider);
            }
            return signingKeyProvider;
        }
        return getOrCreateProvider(appContext, directedId, appId);
    }
}
