/*
 * Keeps one shared wrapper around the application context and serves the library's named services
 * through getSystemService. getInstance replaces the cached wrapper whenever it is given a
 * different application context. The device-info store and platform wrapper are built lazily, once
 * per wrapper, and any name the wrapper does not know goes to the wrapped context.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.ContextWrapper;

import com.amazon.identity.mobi.common.utils.SystemWrapper;

/**
 * The application context as the library sees it: it also hands out the library's own services
 * through getSystemService ("dcp_system": the clock; "dcp_device_info": the device's identity).
 */
public class AppContext extends ContextWrapper {
    private static AppContext sInstance;

    private final SystemWrapper mSystem = new SystemWrapper();
    private AccountStore2 mDeviceInfo;
    private PlatformWrapper mPlatform;

    public AppContext(Context base) {
        // Unwrapping keeps an AppContext from nesting inside another, so getBaseContext is always
        // the plain context that getInstance compares against.
        super(base instanceof AppContext ? ((AppContext) base).getBaseContext() : base);
    }

    /** The library's context for the application the context belongs to. */
    public static synchronized AppContext getInstance(Context context) {
        if (context instanceof AppContext) {
            return (AppContext) context;
        }
        // Falls back to the given context when it reports no application context.
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Compares by identity: a different application context gets a new wrapper, and the old
        // one's lazily built services are dropped with it.
        if (sInstance == null || sInstance.getBaseContext() != application) {
            sInstance = new AppContext(application);
        }
        return sInstance;
    }

    /**
     * This and the four factories below only delegate to getInstance.
     */
    public static AppContext from(Context context) {
        return getInstance(context);
    }

    public static AppContext get(Context context) {
        return getInstance(context);
    }

    public static AppContext getAppContext(Context context) {
        return getInstance(context);
    }

    public static AppContext wrap(Context context) {
        return getInstance(context);
    }

    public static AppContext create(Context context) {
        return getInstance(context);
    }

    /** The app's account data storage, as the data storage factory service hands it out. */
    public ActorDataStore getDataStore() {
        return ((DataStorageFactory) getSystemService("dcp_data_storage_factory")).createDataStorage();
    }

    @Override
    public Object getSystemService(String name) {
        if ("dcp_system".equals(name)) {
            return mSystem;
        }
        if ("dcp_device_info".equals(name)) {
            // Locking on the wrapper makes concurrent first callers share one store instead of
            // each building their own.
            synchronized (this) {
                if (mDeviceInfo == null) {
                    mDeviceInfo = new AccountStore2(getBaseContext());
                }
                return mDeviceInfo;
            }
        }
        if ("sso_platform".equals(name)) {
            synchronized (this) {
                if (mPlatform == null) {
                    mPlatform = new PlatformWrapper(getBaseContext());
                }
                return mPlatform;
            }
        }
        if ("dcp_data_storage_factory".equals(name)) {
            // Passes the wrapper rather than the base context, so the factory can reach these same
            // services.
            return DataStorageFactory.getInstance(this);
        }
        return super.getSystemService(name);
    }
}
