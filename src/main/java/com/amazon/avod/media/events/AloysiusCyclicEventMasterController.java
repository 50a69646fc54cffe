/*
 * Keeps a single process-wide on/off flag for cyclic reporters and tells registered listeners when
 * it changes. onPlaybackStarted switches the flag on and onPlaybackStopped switches it off. The
 * flag and the listener set are changed only while mMutex is held. Change notifications run on a
 * one-thread executor, so listeners receive them in the order they were queued, whereas
 * registerListener reports the current state at once on the caller's thread.
 */
package com.amazon.avod.media.events;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ListeningScheduledThreadPoolExecutor;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.threading.WeakReferenceSet;
import com.amazon.avod.util.PlayerDLog;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * When playback is started controller will trigger on async executor a callback with enabled parameter, on playback stopped
 * it will trigger with enabled parameter false
 */
public class AloysiusCyclicEventMasterController {

    private static final AloysiusCyclicEventMasterController INSTANCE = new AloysiusCyclicEventMasterController();

    /**
     * Starts false, so a listener registered before any playback is told false.
     */
    private boolean mMasterCyclicReportersEnabled = false;
    private final Set<AloysiusCyclicEventMasterListener> mListeners = WeakReferenceSet.build();
    private final Object mMutex = new Object();

    // We use a thread pool to fire off listener updates when the state of the master flag changes, and use the thread pool to ensure that updates
    // all occur on the same thread
    private final ListeningScheduledThreadPoolExecutor mExecutorService =
            ScheduledExecutorBuilder.newBuilderFor("AloysiusCyclicEventMasterController")
                    .withFixedThreadPoolSize(1)
                    .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                    .buildListeningExecutor();

    @Nonnull
    public static AloysiusCyclicEventMasterController getInstance() {
        return INSTANCE;
    }

    private void triggerListeners(final boolean enableMasterReporters) {
        synchronized (mMutex) {
            // Repeated starts or stops with no change in between notify no one.
            if (mMasterCyclicReportersEnabled == enableMasterReporters) {
                return;
            }

            mMasterCyclicReportersEnabled = enableMasterReporters;
            for (final AloysiusCyclicEventMasterListener listener : mListeners) {
                // One task per listener, with no delay; the listener gets the flag as it stands
                // when the task runs, which can differ from enableMasterReporters if the state
                // changed again before then.
                mExecutorService.schedule(new Runnable() {
                    @Override
                    public void run() {
                        listener.masterCyclicReporterStatusChanged(mMasterCyclicReportersEnabled);
                    }
                }, 0, TimeUnit.MILLISECONDS);
            }
        }

    }

    public ListeningScheduledThreadPoolExecutor getExecutorService() {
        return mExecutorService;
    }

    /**
     * Returns the set held by this controller, not a copy.
     */
    public Set<AloysiusCyclicEventMasterListener> getListeners() {
        return mListeners;
    }

    public boolean isEnabled() {
        synchronized (mMutex) {
            return mMasterCyclicReportersEnabled;
        }
    }

    public void onPlaybackStarted() {
        // triggerListeners takes mMutex again on the same thread, which Java monitors allow.
        synchronized (mMutex) {
            PlayerDLog.devf("AloysiusCyclicEventMasterController onPlaybackStarted");
            triggerListeners(true);
        }

    }

    public void onPlaybackStopped() {
        synchronized (mMutex) {
            PlayerDLog.devf("AloysiusCyclicEventMasterController onPlaybackStopped");
            triggerListeners(false);
        }

    }

    public void registerListener(final AloysiusCyclicEventMasterListener listener) {
        synchronized (mMutex) {
            mListeners.add(listener);
            // Called while mMutex is held, so the new listener learns the current state before any
            // later change can be applied.
            listener.masterCyclicReporterStatusChanged(mMasterCyclicReportersEnabled);
        }
    }

    public void unregisterListener(final AloysiusCyclicEventMasterListener listener) {
        synchronized (mMutex) {
            mListeners.remove(listener);
        }
    }

    public interface AloysiusCyclicEventMasterListener {
        void masterCyclicReporterStatusChanged(boolean isEnabled);
    }
}
