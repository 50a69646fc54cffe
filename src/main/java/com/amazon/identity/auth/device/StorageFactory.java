/*
 * Builds one shared instance per process lazily and tests its conditions in a fixed order, where
 * the first match sets both stores and returns.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

// Chooses the account store and data store implementations for this device.
public final class StorageFactory {
    public static volatile StorageFactory instance;

    public final AccountStore2 primaryStore;
    public final DataStore dataStore;

    public StorageFactory(Context context) {
        // The same flag is also passed to PolicyManager's constructor in the second branch.
        boolean isMapApp = AccountIdUtils.supports(context, BuildFlags.FEATURE_KEY);

        if (isMapApp && AccountIdUtils.isEnabled(DeviceCheck.query(context))) {
            this.primaryStore = new AccountStore2(context);
            this.dataStore = new FlagBasedDataStore(new BuildFlags(AppContextHelper.resolve(context)), context);
            return;
        }

        // PolicyManager is created at most once under its class lock; a later call reuses the
        // existing one even if isMapApp differs.
        if (!AccountIdUtils.isExcluded(context) && DeviceCheck.isSupported(context)) {
            PolicyManager policyManager;
            synchronized (PolicyManager.class) {
                if (PolicyManager.instance == null) {
                    PolicyManager.instance = new PolicyManager(context.getApplicationContext(), isMapApp);
                }
                policyManager = PolicyManager.instance;
            }
            policyManager.getClass();
            this.primaryStore = new DecoderInput(policyManager.fileStore, policyManager.config);
            this.dataStore = policyManager;
            return;
        }

        // Both remaining branches use SessionManager as the data store; only the account store
        // class differs.
        if (AccountIdUtils.supports(context, AuthProviderContract.FEATURE_KEY)) {
            this.primaryStore = new ProviderAccountStore(context);
            this.dataStore = SessionManager.getInstance(context);
            return;
        }

        this.primaryStore = new AccountStore2(context);
        this.dataStore = SessionManager.getInstance(context);
    }

    public static StorageFactory getInstance(Context context) {
        // Double-checked locking; the volatile field makes a fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (StorageFactory.class) {
                if (instance == null) {
                    instance = new StorageFactory(context);
                }
            }
        }
        return instance;
    }
}
