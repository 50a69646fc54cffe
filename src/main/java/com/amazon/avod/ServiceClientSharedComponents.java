package com.amazon.avod;

import com.amazon.avod.http.internal.BearerTokenCache;
import com.amazon.avod.identity.DeviceProperties;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.session.ServiceSessionManager;
import com.amazon.avod.util.InitializationLatch;

/**
 * Utility class which houses shared components that are utilized by service clients.
 * The components are stored as global objects so that they are accessible from anywhere in the application.
 */
public class ServiceClientSharedComponents {
    /**
     * Created per instance; waitForInitializationUninterruptibly blocks on this latch until it is
     * released.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /**
     * Always returns the same instance, which the holder class creates the first time it is
     * loaded.
     */
    public static ServiceClientSharedComponents getInstance() {
        return SingletonHolder.sInstance;
    }

    private ServiceClientSharedComponents() {}

    /**
     * These fields are never assigned within this class, so each getter returns null unless they
     * are set elsewhere.
     */
    private DeviceProperties mDeviceProperties = null;
    private Identity mIdentity = null;
    private ServiceSessionManager mServiceSessionManager = null;
    private BearerTokenCache mTokenCache = null;


    /**
     * Gets the object holding the set of property values representing unique characteristics
     * of a Mobile device.
     */
    public DeviceProperties getDeviceProperties() {
        return mDeviceProperties;
    }

    /**
     * Gets the object holding information related to the the identity (i.e. DeviceIdentity, credentials, session info, device id, etc)
     */
    public Identity getIdentity() {
        return mIdentity;
    }

    /**
     * Gets the object that manages the service session
     */
    public ServiceSessionManager getServiceSessionManager() {
        return mServiceSessionManager;
    }

    /**
     * Gets the bearer token cache.
     */
    public BearerTokenCache getTokenCache() {
        return mTokenCache;
    }

    /**
     * Waits uninterruptibly until the initialization of this class is complete.
     */
    public void waitForInitializationUninterruptibly() {
        // Blocks until the latch is released and does not return early on interrupt.
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    /**
     * On-demand initialization holder class used for lazy creation of the singleton.
     */
    private static class SingletonHolder {
        /**
         * the static singleton field
         */
        public static volatile ServiceClientSharedComponents sInstance = new ServiceClientSharedComponents();
    }

}
