/*
 * Builds, in a fixed order, the process-wide singletons the SDK keeps in static fields, mostly
 * from the application context. Later steps use earlier ones: the storage factory is assigned
 * before its primary store is cached, and the device data cache is emptied so no entries from an
 * earlier setup remain. Calling initialize again replaces each singleton it assigns with a new
 * one.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;

import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.amazon.identity.auth.device.api.DeviceDataStore;

public abstract class SdkInitializer {
    public static void initialize(Context context) {
        // Only the AccountStore3 assignment runs under this class lock; the remaining steps run
        // unsynchronized.
        synchronized (AccountStore3.class) {
            AppContext translateFromPublicSDKToPrivateSDKContext = AppContext.from(context.getApplicationContext());
            AccountStore3.instance = new AccountStore3(translateFromPublicSDKToPrivateSDKContext);
        }
        DataStorageFactory.initialize(context);
        Settings2.instance.initialize();
        AccountMapper.instance = new AccountMapper(context.getApplicationContext());
        DeviceInfoStore.getInstance(context).load();
        boolean enabled = AccountIdUtils.isEnabled(context, BuildFlags.flag);
        PolicyManager.instance = new PolicyManager(context.getApplicationContext(), enabled);
        SessionManager.instance = new SessionManager(context.getApplicationContext());
        StorageFactory.instance = new StorageFactory(context);
        // Must follow the StorageFactory assignment above, so that getInstance can return the
        // factory just built.
        CachedStoreHolder.cachedStore = StorageFactory.getInstance(context).primaryStore;
        DeviceDataCache deviceDataCache = DeviceDataCache.getInstance();
        LogTags.tag("DeviceDataStoreCache");
        "user".equalsIgnoreCase(Build.TYPE);
        // Emptied here so the cache holds no entries from before this initialization.
        deviceDataCache.cache.clear();
        CorPfmLogic.instance = new CorPfmLogic(context.getApplicationContext());
        AccountManagerState.instance = new AccountManagerState(AppContext.from(context.getApplicationContext()));
        SettingsInitializer.initialize(context);
        ServiceInitializer.initialize(context);
        AppContext actorContext = AppContext.from(context);
        ActorManager.instance = new ActorManager(actorContext == null ? new AppContext(actorContext) : actorContext);
        TokenManager.instance = new TokenManager(context.getApplicationContext());
        CustomerAttributeStore.generateNewInstance(context);
        DeviceDataStore.generateNewInstance(context);
        AgeClassificationLogic.initialize(context);
        PrivacyRegulationManager.resetInstance(context);
    }
}
