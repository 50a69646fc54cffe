package com.amazon.avod.threading;

import android.os.Looper;
import android.os.SystemClock;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.Profiler.TraceLevel;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.threading.internal.NamedThreadFactory;
import com.amazon.avod.util.ReflectionUtils;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.lang.Thread.State;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton helper class for collecting profiling information about system behaviors.
 */
public class SystemMonitor {

    /**
     * Poll period in milliseconds for both polling tasks.
     */
    private static final long CHECK_FREQUENCY = 10L;
    private static final long SLOP = 5L;

    private ScheduledExecutorService mPollThreadStateExecutor;
    private ScheduledExecutorService mPollForStopTheWorldGCsExecutor;
    /**
     * Makes initialize take effect once; later calls do nothing, even after the first has run.
     */
    private final AtomicBoolean mIsInitialized = new AtomicBoolean(false);

    // Statics
    public static class SingletonHolder {
        static final SystemMonitor INSTANCE = new SystemMonitor();
    }

    public static SystemMonitor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Reflectively polls the threading subsystem for information on alive, non-profiled threads and periodically
     * sets profiler traces on blocked and runnable threads.
     */
    private synchronized void startPollingActiveSystemThreadStates() {
        // Stops any earlier poller before replacing it, so a second start never leaves two tasks
        // polling.
        if (mPollThreadStateExecutor != null) {
            mPollThreadStateExecutor.shutdownNow();
            mPollThreadStateExecutor = null;
        }

        mPollThreadStateExecutor = ScheduledExecutorBuilder.newBuilderFor(this, "PollThreadState")
        .withFixedThreadPoolSize(1)
        .withProfilerTraceLevel(TraceLevel.TMI)
        .build();

        // Runs every 10 ms on one thread, so the maps in the task are never touched by two threads
        // at once.
        mPollThreadStateExecutor.scheduleAtFixedRate(new PollActiveSystemThreadStates(), 0L, CHECK_FREQUENCY, TimeUnit.MILLISECONDS);
    }

    public static class PollActiveSystemThreadStates implements Runnable {

        private static final ReflectionUtils.FieldWrapper<ThreadGroup> SYSTEM_THREAD_GROUP;
        static {
            // Reads the private static ThreadGroup field by reflection; get() gives null when the
            // access fails.
            SYSTEM_THREAD_GROUP = new ReflectionUtils.FieldWrapper<ThreadGroup>(ThreadGroup.class, null, "systemThreadGroup", true);
        }

        private final Map<Thread, State> mThreadState = new HashMap<Thread, State>();
        private final Map<Thread, TraceKey> mThreadTraceKey = new HashMap<Thread, TraceKey>();
        private final Thread mMainThread;
        {
            // Captured once when the instance is made, so the main thread is always skipped in
            // run.
            mMainThread = Looper.getMainLooper().getThread();
        }
        private final State[] PROFILED_STATES = { State.BLOCKED, State.RUNNABLE };
        /**
         * Reused between polls to avoid allocating a new array on every 10 ms tick.
         */
        private Thread[] mDummyBackingArray = new Thread[100];

        private PollActiveSystemThreadStates() {
        }

        /**
         * Enumerates over the current threads in the system.
         *
         * NOTE: Each call is relatively expensive due to underlying logic in the Android system,
         * use judiciously.
         *
         * @return A {@link Set} of currently active system threads.
         */
        private Set<Thread> getActiveThreads() {
            final ThreadGroup systemThreadGroup = SYSTEM_THREAD_GROUP.get();
            if (systemThreadGroup == null) {
                // Reflection failed to access private field, immediately return empty set
                return new HashSet<Thread>();
            }

            // Leave 50% headroom since the thread count may grow before enumeration
            final long activeCount = systemThreadGroup.activeCount();
            // For example, 40 active threads give an estimate of 60. The array grows to at least
            // double its old length.
            final long bufferEstimate = activeCount / 2 + activeCount;
            if (mDummyBackingArray.length < bufferEstimate) {
                mDummyBackingArray = new Thread[(int) Math.max(bufferEstimate, 2 * mDummyBackingArray.length)];
            }

            // enumerate fills at most the array length and silently drops threads beyond it, hence
            // the headroom.
            final int realSize = systemThreadGroup.enumerate(mDummyBackingArray);
            final ImmutableSet<Thread> activeThreads = ImmutableSet.copyOf(FluentIterable.from(Iterables.limit(FluentIterable.from(mDummyBackingArray), realSize)));
            for (int i = 0; i < realSize; i++) {
                // Clears the used slots so the reused array does not keep ended threads reachable.
                mDummyBackingArray[i] = null;
            }
            return activeThreads;
        }

        private void handleStateTransition(final Thread thread) {
            final State currentState = thread.getState();
            // put returns the earlier state, or null for a thread seen for the first time.
            final State state = mThreadState.put(thread, currentState);
            for (final State profiledState : PROFILED_STATES) {
                final boolean wasInState = state == profiledState;
                final boolean isInState = currentState == profiledState;
                // A change between BLOCKED and RUNNABLE ends one trace and begins the other within
                // the same pass.
                if (wasInState && !isInState) {
                    // Is a state we are tracking
                    Profiler.endTrace(mThreadTraceKey.remove(thread));
                } else if (!wasInState && isInState) {
                    // Is a state we are not tracking
                    final TraceKey traceKey = Profiler.beginTrace(TraceLevel.VERBOSE, thread, "Thread:%s", profiledState.name());
                    mThreadTraceKey.put(thread, traceKey);
                }
            }
        }

        @Override
        public void run() {
            final Set<Thread> activeThreads = getActiveThreads();
            // Threads made by NamedThreadFactory are left out of this scan.
            final Set<Thread> usedThreads = NamedThreadFactory.getAllNamedThreads();

            for (final Thread thread : activeThreads) {
                if (thread == mMainThread) {
                    continue;
                } else if (thread instanceof ProfiledThread || thread instanceof ProfiledHandlerThread) {
                    // Profiled/probably supervised UI thread, leave it alone
                    continue;
                }
                if (usedThreads.contains(thread)) {
                    continue;
                }
                handleStateTransition(thread);
            }

            // Copied first because the difference is a live view over mThreadState, which is
            // changed inside the loop.
            for (final Thread thread : ImmutableSet.copyOf(Sets.difference(mThreadState.keySet(), activeThreads))) {
                mThreadState.remove(thread);

                // Make sure to close any remaining open traces
                Profiler.endTrace(mThreadTraceKey.remove(thread));
            }
        }
    }

    /**
     * Polls to check for potential stop-the-world GCs.
     *
     * This is done by observing the time between when this task was scheduled to execute vs when it
     * actually starts executing.
     */
    private synchronized void startPollingForStopTheWorldGCs() {
        if (mPollForStopTheWorldGCsExecutor != null) {
            mPollForStopTheWorldGCsExecutor.shutdownNow();
            mPollForStopTheWorldGCsExecutor = null;
        }

        mPollForStopTheWorldGCsExecutor = ScheduledExecutorBuilder.newBuilderFor(this, "PollForGCs")
                .withFixedThreadPoolSize(1)
                .withProfilerTraceLevel(TraceLevel.TMI)
                .build();

        // The task measures how late each run starts, so it depends on fixed-rate scheduling.
        mPollForStopTheWorldGCsExecutor.scheduleAtFixedRate(new PollForStopTheWorldGCs(), 0L, CHECK_FREQUENCY, TimeUnit.MILLISECONDS);
    }

    public static class PollForStopTheWorldGCs implements Runnable {

        /**
         * Maximum number of milliseconds between two executions before the gap is traced as a possible GC.
         */
        private static final long ALLOWED_DELTA = CHECK_FREQUENCY + 5L;

        private static final long UNSET = -1L;

        private long mLastExecutionTime = UNSET;
        private TraceKey mPendingKey;

        private PollForStopTheWorldGCs() {
        }

        @Override
        public void run() {
            final long now = SystemClock.elapsedRealtime();
            // The first run has no earlier time to compare against and only cancels, which is
            // harmless while mPendingKey is still null.
            if (mLastExecutionTime != UNSET && ((now - mLastExecutionTime) > ALLOWED_DELTA)) {
                Profiler.endTrace(mPendingKey);
            } else {
                Profiler.cancelTrace(mPendingKey);
            }
            // Read again rather than reusing now, so the time spent tracing above is not counted
            // in the next gap.
            mLastExecutionTime = SystemClock.elapsedRealtime();
            mPendingKey = Profiler.beginTrace(TraceLevel.INFO, "%s:PossibleGC", "SystemMonitor");
        }
    }

    /**
     * Initializes the polling thread for the {@link SystemMonitor}
     *
     * NOTE: Initializing this class is relatively expensive and should be done judiciously.
     * Run this in a background thread.
     */
    public void initialize() {
        // Sets the flag even when neither trace level is enabled, so no poller starts on later
        // calls either.
        if (mIsInitialized.compareAndSet(false, true)) {
            if (Profiler.isTraceLevelEnabled(TraceLevel.INFO)) {
                startPollingForStopTheWorldGCs();
            }
            if (Profiler.isTraceLevelEnabled(TraceLevel.VERBOSE)) {
                startPollingActiveSystemThreadStates(); // Scans overall thread state
            }
        }
    }

    private SystemMonitor() {
        // Prevent external instantiation of this class
    }
}
