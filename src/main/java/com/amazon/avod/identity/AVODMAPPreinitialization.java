package com.amazon.avod.identity;

import com.amazon.avod.app.init.components.ReentrantInitializer;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.util.InitializationLatch;

import java.util.concurrent.TimeUnit;

/**
 * Mediates the execution of a {@code MAPPreinitializationTask} in this process.
 * {@link AVODMAPInit} waits on this before initializing MAP.
 */
public class AVODMAPPreinitialization extends ReentrantInitializer {

    /**
     * Latch that AVODMAPInit waits on, via initializeAndWaitUninterruptibly, before starting MAP.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    private MAPPreinitializationTask mMapPreinitializationTask;

    /**
     * A Singleton instance of AVODMAPPreinitialization; is meant to be the only instance.
     * @return singleton.
     */
    public static AVODMAPPreinitialization getInstance() {
        return SingletonHolder.sInstance;
    }

    private AVODMAPPreinitialization() {
    }

    @Override
    protected void initialize() throws InitializationException {
        mInitializationLatch.start(30, TimeUnit.SECONDS);

        mInitializationLatch.updateProgress("PreinitializationTask");
        // mMapPreinitializationTask must be assigned before initialization starts, or this throws
        // NullPointerException.
        mMapPreinitializationTask.preinitialize();

        mInitializationLatch.complete();
    }

    /**
     * Executes the preinitialization synchronously, blocking and waiting on its completion uninterruptibly.
     */
    public void initializeAndWaitUninterruptibly() {
        // Safe to call from several places; the reentrant initializer starts the task and each
        // caller waits on the same latch.
        startInitializationAsync();
        waitOnInitializationUninterruptibly();
    }

    private void waitOnInitializationUninterruptibly() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    private static class SingletonHolder {
        private static volatile AVODMAPPreinitialization sInstance = new AVODMAPPreinitialization();
    }


    /**
     * An abstraction that performs the MAP preinitialization step.
     */
    public interface MAPPreinitializationTask {
        /**
         * Executes the MAP preinitialization.
         */
        void preinitialize();
    }
}
