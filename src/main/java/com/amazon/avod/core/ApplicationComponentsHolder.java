/*
 * Keeps one process-wide instance that records, under a lock, whether application components have
 * been initialized, using an InitializationLatch that the first call to initialize starts and then
 * completes.
 */
package com.amazon.avod.core;

import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Initializes the {@link ApplicationComponentsBase} passed in by an application, at most once.
 */
public class ApplicationComponentsHolder {
    private final InitializationLatch mInitLatch = new InitializationLatch(this);

    /**
     * Singleton instance.
     */
    public static ApplicationComponentsHolder getInstance() {
        return Holder.INSTANCE;
    }
    
    private final Object mMutex = new Object();

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE when getInstance first touches
     * this class, and class initialization is thread-safe, so no extra locking is needed.
     */
    private static final class Holder {
        static final ApplicationComponentsHolder INSTANCE = new ApplicationComponentsHolder();
    }

    private ApplicationComponentsHolder() {
        // Do nothing
    }

    public void initialize(@Nonnull final ApplicationComponentsBase applicationComponents) {
        // The check and the latch start and complete run under mMutex, so two concurrent callers
        // cannot both pass isInitialized.
        synchronized (mMutex) {
            // Only initialize once; later calls are ignored.
            if (!isInitialized()) {
                mInitLatch.start(30, TimeUnit.SECONDS);
                ApplicationComponentsBase components = Preconditions.checkNotNull(applicationComponents, "applicationComponents");

                mInitLatch.complete();
            }
        }
    }

    public boolean isInitialized() {
        return mInitLatch.isInitialized();
    }
}
