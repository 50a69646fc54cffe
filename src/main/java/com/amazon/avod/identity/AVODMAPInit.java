package com.amazon.avod.identity;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amazon.avod.app.init.components.ReentrantInitializer;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.identity.auth.device.api.MAPInit;

import java.util.concurrent.TimeUnit;

/**
 * Triggers the initialization of MAP, uses {@link ReentrantInitializer}
 * for initialization and waits on {@link AVODMAPPreinitialization} before initializing MAP.
 */
public class AVODMAPInit extends ReentrantInitializer {

    /**
     * Gives initialize() 30 seconds via start(); progress labels name the step that was running.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    private Context mContext;

    /**
     * A Singleton instance of AVODMAPInit; is meant to be the only instance.
     * @return singleton.
     */
    public static AVODMAPInit getInstance() {
        return SingletonHolder.sInstance;
    }

    private AVODMAPInit() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initialize() throws InitializationException {
        // The 30-second window also covers waiting for preinitialization, not just MAP's own
        // initialize call.
        mInitializationLatch.start(30, TimeUnit.SECONDS);

        // Wait for the MAP preinitialization task to complete
        mInitializationLatch.updateProgress("PreinitializationTask");
        // Blocks until preinitialization completes; MAP must not be initialized before it.
        AVODMAPPreinitialization.getInstance().initializeAndWaitUninterruptibly();
        mInitializationLatch.updateProgress("MAPInit");

        // mContext must already be set, otherwise MAP receives a null context.
        MAPInit.getInstance(mContext).initialize();

        mInitializationLatch.complete();
    }

    /**
     * Executes MAP initialization synchronously, blocking and waiting on its completion uninterruptibly.
     */
    public void initializeAndWaitUninterruptibly() {
        // Starts initialization if not already running, then blocks until the latch completes,
        // ignoring interrupts.
        startInitializationAsync();
        waitOnInitializationUninterruptibly();
    }

    private void waitOnInitializationUninterruptibly() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    private static class SingletonHolder {
        /**
         * Holder idiom: the instance is created on first access to getInstance, and class loading
         * makes that thread-safe.
         */
        @SuppressLint("StaticFieldLeak")
        private static volatile AVODMAPInit sInstance = new AVODMAPInit();
    }
}
