package com.amazon.avod.threading;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Debug;
import android.os.SystemClock;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.Throwables2;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableSet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watchdog provides a mechanism for checking that some action completes within a given time constraint. Failure to complete the operation results in a
 * bark, which is reported through {@link com.amazon.avod.util.Throwables2}; that class decides how severe the report is.
 *
 * Only the first broken promise is reported, unless a terminal initialization error has occurred, in which case nothing is reported. The first activity
 * creation resets the reported state.
 */
public class Watchdog {

    /* Whether detailed descriptions of promises include the elapsed time. */
    private static final boolean INCLUDE_ELAPSED_TIME = true;

    /**
     * Returns the one shared instance, created on the first call through the holder class.
     */
    public static Watchdog getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    public static class SingletonHolder {
        //Lazy initialization of the singleton instance.
        private static final Watchdog INSTANCE = new Watchdog();
        
        private SingletonHolder() {
            //Prevents instantiation.
        }
    }

    /**
     * A promise ties a timeout to a promisor that must reach some state before it expires;
     * subclasses define that state in isFulfilled.
     */
    public static abstract class Promise<T> {
        protected final WeakReference<T> mPromisor;
        protected final TimeUnit mTimeoutUnits;
        protected final long mTimeout;

        /* The objectToWatch is the promisor, held through a weak reference so that a dead promisor makes the promise obsolete */
        public Promise(final T objectToWatch, final long timeout, final TimeUnit timeoutUnits) {
            final String timeoutName = "timeout";
            Preconditions.checkArgument(timeout >= 0L, "%s < 0 (%s)", timeoutName, timeout);

            // We hold onto the class so that it can still be described after the underlying weak reference dies.
            Preconditions.checkNotNull(objectToWatch, "objectToWatch");
            mPromisor = new WeakReference<T>(objectToWatch);
            // The class is kept strongly so toString can still name the promisor after the weak
            // reference clears, and so CommittedPromise can label its call stack.
            mPromisorClazz = objectToWatch.getClass();

            Preconditions.checkNotNull(timeoutUnits, "timeoutUnits");
            mTimeoutUnits = timeoutUnits;
            // Already checked above; this second check also returns the value for the assignment.
            mTimeout = Preconditions2.checkNonNegative(timeout, timeoutName);
        }

        /**
         * @return Whether or not this promise has been fulfilled by its underlying promisor.
         */
        public abstract boolean isFulfilled(T promisor);

        /**
         * @return true if the underlying promisor is gone (because it is dead and no longer has a promise to keep) or if the promisor has actually fulfilled the
         * promise.
         */
        public final boolean isFulfilledOrObsolete() {
            // Read the referent once, so it cannot be cleared between the null test and the
            // isFulfilled call.
            final T promisor = mPromisor.get();
            if (promisor == null) {
                return true; // We return true because if the promisor is dead there is no promise to fulfill!
            }
            return isFulfilled(promisor);
        }

        private final Class<?> mPromisorClazz;

        @Override
        public String toString() {
            final T promisor = mPromisor.get();
            final String promisorString = (promisor == null) ? "Obsolete" : promisor.toString();
            return String.format(Locale.US, "%s:%s", mPromisorClazz.getSimpleName(), promisorString);
        }
    };

    /**
     * A watched promise plus when and where it was committed, so a later timeout can report the
     * call stack that started the watch.
     */
    public static class CommittedPromise {
        private final Throwable mAllocationSite;
        private final Promise mPromise;
        private final long mStartTimeMillis;

        /**
         * Records the promise together with its start time and the call stack at which it was committed.
         */
        public CommittedPromise(final Promise promise) {
            mPromise = checkNotNull(promise);
            // elapsedRealtime is monotonic and includes deep sleep, so elapsed time is not
            // affected by wall clock changes.
            mStartTimeMillis = SystemClock.elapsedRealtime();

            final String watchdogTimeoutMessage = String.format(Locale.US, "Initialization call stack for %s", promise.mPromisorClazz.getSimpleName());
            // Created here only to capture the stack of the thread calling watch; it is never
            // thrown, only passed along as the report's cause.
            mAllocationSite = new WatchdogTimeout(watchdogTimeoutMessage);
        }

        /**
         * @return a float in fractional seconds of a given long plus TimeUnit. Uses the TimeUnit to calculate to avoid losing precision.
         */
        private float toFractionalSeconds(final long duration, final TimeUnit units) {
            // True when units are finer than seconds: for 1500 MILLISECONDS this divides 1500 by
            // 1000 and returns 1.5 instead of truncating to 1.
            if (TimeUnit.SECONDS.compareTo(units) > 0) {
                return (float) ((double) duration / units.convert(1, TimeUnit.SECONDS));
            } else {
                // Seconds and coarser units always convert to whole seconds, so no fraction is
                // lost.
                return units.toSeconds(duration);
            }
        }

        public String toString() {
            return toString(INCLUDE_ELAPSED_TIME);
        }

        public String toString(final boolean withElapsedTime) {
            // For example 2500 ms elapsed gives 2.5; dividing by 1000.0 keeps the fraction.
            final float elapsedSeconds = (float) ((SystemClock.elapsedRealtime() - mStartTimeMillis) / 1000.0);
            final float timeoutSeconds = toFractionalSeconds(mPromise.mTimeout, mPromise.mTimeoutUnits);

            if (withElapsedTime) {
                return String.format(Locale.US, "%s (at %.1f of %.1f second timeout)", mPromise, elapsedSeconds, timeoutSeconds);
            } else {
                // Used in the report message in place of the exact elapsed time, so messages for
                // the same promise read the same each time.
                final String timeoutStatus = (elapsedSeconds < timeoutSeconds) ? "BELOW" : "ABOVE";
                return String.format(Locale.US, "%s (%s %.1f second timeout)", mPromise, timeoutStatus, timeoutSeconds);
            }
        }
    };

    /**
     * Number of threads of the executor created by the default constructor.
     */
    private static final int DEFAULT_THREADPOOL_SIZE = 1;

    private final ScheduledExecutorService mExecutor;
    /**
     * Synchronized because breaks are added from executor threads while
     * getBrokenPromiseDescriptions may read from others; iteration there is not locked.
     */
    private final List<CommittedPromise> mBrokenPromises = Collections.synchronizedList(new ArrayList<CommittedPromise>());
    private final AtomicBoolean mIsInitialized = new AtomicBoolean(false);
    private volatile boolean mHasTerminalInitializationErrorOccurred = false;
    private volatile boolean mHasActivityLaunched = false;
    private volatile boolean mHasReportedBark = false;

    /**
     * Guards both BiMaps, which must change together so a promise's entry and its timeout stay
     * paired.
     */
    private final Object mLock = new Object();
    /**
     * A BiMap rejects a value already mapped to another key; each CommittedPromise is new, so puts
     * do not clash.
     */
    private final BiMap<Promise, CommittedPromise> mWatchedPromises = HashBiMap.create();
    private final BiMap<Promise, ScheduledFuture<?>> mWatchedPromiseTimeouts = HashBiMap.create();

    public Watchdog() {
        this(ScheduledExecutorBuilder.newBuilderFor(Watchdog.class).withFixedThreadPoolSize(DEFAULT_THREADPOOL_SIZE).build());
    }

    public Watchdog(ScheduledExecutorService executor) {
        checkNotNull(executor, "executor");
        mExecutor = executor;
    }

    /**
     * Enables the Watchdog; promises are only watched after this has been called.
     */
    public final void initialize() {
        // Idempotent; there is no way to turn the watchdog off again.
        mIsInitialized.compareAndSet(false, true);
    }

    /**
     * Initiates a synchronous write of the current state of fulfillment for each promise stored within the Watchdog.
     */
    public void logUnfulfilledPromises() {
        final ImmutableSet<CommittedPromise> unfulfilledPromises = getUnfulfilledPromises();
        logDetailedPromiseInformation(null, unfulfilledPromises);
    }

    public void onActivityCreation() {
        // Only the first activity creation clears an earlier bark, so barks before launch do not
        // suppress the first one after.
        if (!mHasActivityLaunched) {
            mHasReportedBark = false;
        }
        mHasActivityLaunched = true;
    }

    /**
     * Notify the Watchdog that a promise has been broken. We log the fact and, unless a terminal initialization error occurred or a
     * bark was already reported, report the broken promise through {@link Throwables2}.
     *
     * @param brokenPromise The promise that has been broken
     * @param otherUnfulfilledPromises All other Watchdog promises which have not been fulfilled
     */
    public void onPromiseBroken(final CommittedPromise brokenPromise, final ImmutableSet<CommittedPromise> otherUnfulfilledPromises) {
        checkNotNull(brokenPromise, "brokenPromise");
        checkNotNull(otherUnfulfilledPromises, "otherUnfulfilledPromises");

        /* We want to be especially lenient during debugging */
        if (Debug.isDebuggerConnected()) {
            return;
        }

        // Logging and recording happen for every break, even when the report below is suppressed.
        logDetailedPromiseInformation(brokenPromise, otherUnfulfilledPromises);
        final String errorString = getBrokenPromiseErrorMessage(brokenPromise, otherUnfulfilledPromises);

        /* No-op if there was a terminal initialization error or if a promise was already broken */
        if (mHasTerminalInitializationErrorOccurred || mHasReportedBark) {
            return;
        }

        // Set before reporting so that later breaks, even ones racing on other threads, normally
        // skip the report.
        mHasReportedBark = true;

        // Only the tag records whether an activity had launched.
        final boolean allowTerminatingTheApp = mHasActivityLaunched;
        final String tag = "Watchdog:" + (allowTerminatingTheApp ? "Foreground" : "Background");

        Throwables2.propagateIfWeakMode(false, tag, errorString, brokenPromise.mAllocationSite);
    }

    /**
     * Notify the Watchdog that a non-recoverable event has occurred while initializing. Broken promises are no longer reported afterwards.
     */
    public void onTerminalInitializationError() {
        mHasTerminalInitializationErrorOccurred = true;
    }

    /**
     * Give the promisor a new deadline by which it must fulfill the promise
     *
     * @param promise The promise whose timeout is restarted
     */
    public void update(final Promise promise) {
        updateInner(promise);
    }

    /**
     * Returns null when not initialized, when a debugger is attached, or when the promise is not
     * currently watched; a timeout that already fired is not renewed.
     */
    public ScheduledFuture<?> updateInner(final Promise promise) {
        checkNotNull(promise, "promise");

        // Doesn't make sense to update a promise unless we have initialized.
        if (!mIsInitialized.get()) {
            return null;
        }
        // Don't update the promise if the debugger is connected.
        if (Debug.isDebuggerConnected()) {
            return null;
        }
        ScheduledFuture<?> scheduledFuture = null;
        synchronized (mLock) {
            // Cancel the existing timeout for this promise before scheduling a new one.
            final ScheduledFuture<?> TimeoutToCancel;
            if ((TimeoutToCancel = mWatchedPromiseTimeouts.get(promise)) != null) {
                // Interrupting the old check lets at most one timeout per promise remain live; the
                // committed record and its start time are reused.
                TimeoutToCancel.cancel(true);
                scheduledFuture = assertPromiseFulfilled(promise, mWatchedPromises.get(promise));
            }
        }
        return scheduledFuture;
    }

    /**
     * Put a promise on the Dog
     *
     * @param promise The promise to watch; its timeout and units determine when it is checked
     */
    public void watch(final Promise promise) {
        watchInner(promise);
    }

    /**
     * Watching a promise again replaces its record but leaves any earlier scheduled check running
     * alongside the new one.
     */
    public ScheduledFuture<?> watchInner(final Promise promise) {
        checkNotNull(promise, "promise");

        // Don't even go into the synchronized block if we haven't initialized.
        if (!mIsInitialized.get()) {
            return null;
        }
        // Don't set the promise if the debugger is connected.
        if (Debug.isDebuggerConnected()) {
            return null;
        }
        ScheduledFuture<?> scheduledFuture = null;
        synchronized (mLock) {
            // Created inside the lock so the stored record and the scheduled check refer to the
            // same instance.
            CommittedPromise committedPromise = new CommittedPromise(promise);
            mWatchedPromises.put(promise, committedPromise);
            scheduledFuture = assertPromiseFulfilled(promise, committedPromise);
        }
        return scheduledFuture;
    }

    /**
     * @param promise The promise on which to keep an eye out for timeouts
     * @return The future of the scheduled timeout check
     */
    private ScheduledFuture<?> assertPromiseFulfilled(final Promise promise, final CommittedPromise committedPromise) {
        // Must be called while holding mLock, since it writes mWatchedPromiseTimeouts.
        ScheduledFuture<?> scheduledFuture = mExecutor.schedule(new AssertPromiseFulfilled(committedPromise), promise.mTimeout, promise.mTimeoutUnits);
        mWatchedPromiseTimeouts.put(promise, scheduledFuture);
        return scheduledFuture;
    }

    /**
     * Runs once a given promise reaches its timeout, in order to assert that the promisor has fulfilled its promise.
     */
    public class AssertPromiseFulfilled implements Runnable {
        private final CommittedPromise mCommittedPromise;

        public AssertPromiseFulfilled(final CommittedPromise promise) {
            checkNotNull(promise, "promise");
            mCommittedPromise = promise;
        }

        @Override
        public void run() {
            // The timeout has been reached, so this promise is no longer watched
            synchronized (mLock) {
                // Removed before checking fulfillment, so this promise is not also listed among
                // the other pending ones in its own report.
                mWatchedPromises.remove(mCommittedPromise.mPromise);
                mWatchedPromiseTimeouts.remove(mCommittedPromise.mPromise);
            }
            // A promisor that was collected counts as fulfilled, so it never barks.
            if (mCommittedPromise.mPromise.isFulfilledOrObsolete()) {
                return;
            }
            final ImmutableSet<CommittedPromise> unfulfilledPromises = getUnfulfilledPromises();
            onPromiseBroken(mCommittedPromise, unfulfilledPromises);
        }
    }

    /**
     * A helper to retrieve the set of un-fulfilled promises, excluding those who have since lost their promisor.
     * @return A set of promises which have not been fulfilled and whose promisors are still alive.
     */
    private ImmutableSet<CommittedPromise> getUnfulfilledPromises() {
        final ImmutableSet<CommittedPromise> currentlyWatchedPromises;
        synchronized (mLock) {
            // Copied under the lock, then filtered outside it, so isFulfilled implementations run
            // without holding mLock.
            currentlyWatchedPromises = ImmutableSet.copyOf(mWatchedPromises.values());
        }

        final ImmutableSet.Builder<CommittedPromise> unfulfilledPromisesFilter = ImmutableSet.builder();
        for (CommittedPromise committedPromise : currentlyWatchedPromises) {
            if (!committedPromise.mPromise.isFulfilledOrObsolete()) {
                unfulfilledPromisesFilter.add(committedPromise);
            }
        }

        return unfulfilledPromisesFilter.build();
    }

    /**
     * Logs detailed information about the broken promise, and all still-unfulfilled promises.
     * @param brokenPromise The promise that was broken and should be recorded.
     *            May be null if only the pending promises should be logged.
     */
    private void logDetailedPromiseInformation(final CommittedPromise brokenPromise,
            final ImmutableSet<CommittedPromise> unfulfilledPromises) {
        // Null means only the pending promises are logged and nothing is recorded as broken.
        if (brokenPromise != null) {
            mBrokenPromises.add(brokenPromise);
            DLog.warnf("Broken Promise: %s", brokenPromise.toString(INCLUDE_ELAPSED_TIME));
        }

        for (final CommittedPromise committedPromise : unfulfilledPromises) {
            DLog.warnf("Pending Promise: %s", committedPromise.toString(INCLUDE_ELAPSED_TIME));
        }
    }

    /**
     * Formats an error message referencing all of the broken and still-pending promises.
     *
     * @param brokenPromise The broken promise.
     * @param pendingPromises The unfulfilled promises.
     * @return The formatted error message.
     */
    private String getBrokenPromiseErrorMessage(final CommittedPromise brokenPromise,
            final ImmutableSet<CommittedPromise> pendingPromises) {
        // Elapsed time is left out so the message stays the same regardless of when the check ran.
        final String primaryMessage = String.format(Locale.US, "Promise %s was not fulfilled within allowed time window.",
                brokenPromise.toString(!INCLUDE_ELAPSED_TIME));
        if (pendingPromises.isEmpty()) {
            //Don't bother sorting and linking pending promises if there are none besides the broken one.
            return primaryMessage;
        }

        final List<String> promisesSoFar = new ArrayList<String>();
        for (final CommittedPromise promise : pendingPromises) {
            promisesSoFar.add(promise.toString(!INCLUDE_ELAPSED_TIME));
        }
        // Sorted so the message does not depend on the set's iteration order.
        Collections.sort(promisesSoFar, String.CASE_INSENSITIVE_ORDER);

        return String.format(Locale.US, "%s%nThe following promises pending on this watchdog have also not been fulfilled: %s",
                primaryMessage, Joiner.on(", ").join(promisesSoFar));
    }

    public static class WatchdogTimeout extends RuntimeException {

        public WatchdogTimeout(final String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Returns a list of {@link String} versions of all the broken promises cached by this watchdog instance.
     *
     * @return The list of descriptions.
     */
    public List<String> getBrokenPromiseDescriptions() {
        ArrayList<String> result = new ArrayList<String>();

        for (CommittedPromise committedPromise : mBrokenPromises) {
            result.add(committedPromise.toString());
        }

        return result;

    }

}
