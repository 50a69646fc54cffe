package com.amazon.avod.experiments;

import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Provides in-process access to a single shared {@link WeblabClientProxy}
 * implementation.
 *
 * <p>This class is thread-safe.
 */
@Deprecated
public class WeblabClientProxyProvider {

    /**
     * Proxy used to fetch and trigger weblabs.
     */
    private WeblabClientProxy mClientProxy;

    /**
     * isInitialized() reflects this latch, not whether mClientProxy is set.
     */
    private final InitializationLatch mInitLatch = new InitializationLatch(this);

    private final Object mClientProxyLock = new Object();

    /**
     * Accesses the singleton instance of the Weblab Client Proxy Provider.
     */
    public static WeblabClientProxyProvider getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Retrieves the client proxy.
     */
    public WeblabClientProxy getClientProxy() {
        synchronized (mClientProxyLock) {
            return mClientProxy;
        }
    }

    /**
     * Sets the client proxy and marks this provider as initialized.
     *
     * @throws NullPointerException if clientProxy parameter is not set.
     */
    public void initialize(@Nonnull final WeblabClientProxy clientProxy) {
        // The latch is started with a 30-second limit before the proxy is stored.
        mInitLatch.start(30, TimeUnit.SECONDS);

        // Reads and writes of mClientProxy share this lock, so other threads see the assigned
        // proxy.
        synchronized (mClientProxyLock) {
            Preconditions.checkNotNull(clientProxy, "clientProxy");
            this.mClientProxy = clientProxy;
        }

        // The latch completes only after the proxy is stored. Once isInitialized() is true,
        // getClientProxy() returns the proxy given here.
        mInitLatch.complete();
    }

    public boolean isInitialized() {
        return mInitLatch.isInitialized();
    }

    public void waitOnInitializationUninterruptibly() {
        mInitLatch.waitOnInitializationUninterruptibly();
    }

    /**
     * The holder class creates the single instance the first time getInstance() is called.
     */
    public static final class Holder {

        static final WeblabClientProxyProvider INSTANCE = new WeblabClientProxyProvider();

        private Holder() { }

    }

}
