package com.amazon.avod.app.init.components;

import amazon.android.di.AppInitializationTracker;

import com.amazon.avod.core.InitializationException;
import com.amazon.avod.threading.ProfiledThread;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;

import java.util.Locale;

/**
 * A component that initializes once, in the background, after its dependencies were handed in:
 * a subclass completes {@link #mDependenciesLatch} when it has them, and however often
 * {@link #startInitializationAsync()} is called, {@link #initialize()} runs once. A failed
 * initialization is reported to the {@link AppInitializationTracker}.
 */
public abstract class ReentrantInitializer {
    /**
     * Named after the runtime subclass, e.g. "Foo:Dependencies" for a subclass Foo, because
     * getClass() runs on the constructed object.
     */
    protected final InitializationLatch mDependenciesLatch =
            new InitializationLatch(String.format(Locale.US, "%s:Dependencies", getClass().getSimpleName()));

    private final Object mStartInitializationLock = new Object();
    private boolean mHasInitializationStarted = false;

    /**
     * Schedules {@link #initialize()} on a background thread, once its dependencies are in.
     */
    public void startInitializationAsync() {
        // Holding the lock makes the check and the set a single step, so two concurrent callers
        // cannot both start a thread.
        synchronized (mStartInitializationLock) {
            if (!mHasInitializationStarted) {
                ProfiledThread.startFor(this::initializeWhenDependenciesAreIn,
                        String.format(Locale.US, "%s:Initialize", getClass().getSimpleName()));
                // Set only after the thread was started; if startFor throws, the flag stays false
                // and a later call tries again.
                mHasInitializationStarted = true;
            }
        }
    }

    /**
     * The component's own initialization.
     */
    protected abstract void initialize() throws InitializationException;

    private void initializeWhenDependenciesAreIn() {
        // Blocks only the background thread, never the caller. If the subclass never completes the
        // latch, initialize() never runs.
        mDependenciesLatch.waitOnInitializationUninterruptibly();
        try {
            initialize();
        } catch (final InitializationException e) {
            // Only InitializationException is logged and reported to the tracker; any other
            // exception escapes this thread unhandled.
            DLog.exceptionf(e, "%s failed to initialize", getClass().getSimpleName());
            AppInitializationTracker.getInstance().notifyInitializationError(e);
        }
    }
}
