/*
 * Tracks application startup so other threads can wait for it, and records the error that stops
 * it. Two one-shot latches let callers block until application or first-activity initialization is
 * released. The first terminal error code is kept and reported once to every registered listener,
 * including listeners that register after the error arrived. One ProfiledLock guards the error
 * code and both listener sets, and notifyIfNecessary must run while it is held.
 */
package amazon.android.di;

import com.amazon.avod.core.AppInitializationListener;
import com.amazon.avod.core.InitializationErrorCode;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ProfiledLock;
import com.amazon.avod.threading.Watchdog;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Throwables2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppInitializationTracker {
    public final Watchdog mWatchdog;
    /**
     * A count of one means a single countDown releases every current and future waiter, and the
     * latch cannot be reset.
     */
    public final CountDownLatch mAppInitializationLatch = new CountDownLatch(1);
    /**
     * Counted down by releaseActivityLatch, or by a kind-0 TrackerRunnable when the app is not in
     * the foreground; any extra count-downs have no effect.
     */
    public final CountDownLatch mActivityInitializationLatch = new CountDownLatch(1);
    public final ProfiledLock mLock;
    public final HashSet<AppInitializationListener> mRegisteredListeners;
    /**
     * Listeners in mRegisteredListeners but not in this set are the ones still owed the error
     * callback.
     */
    public final HashSet<AppInitializationListener> mPreviouslyNotifiedListeners;
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public static final MinervaEventData DIALOG_EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.DIALOG, MinervaEventData.MetricSchema.DIALOG_SIMPLE_METRIC);
    /**
     * Stays absent until the first error; later errors keep the first code (see
     * notifyInitializationError).
     */
    public Optional<InitializationErrorCode> mInitializationErrorCode;

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which happens on the first getInstance
         * call, using the process-wide Watchdog.
         */
        public static volatile AppInitializationTracker sInstance = new AppInitializationTracker(Watchdog.getInstance());

        private SingletonHolder() {
        }
    }

    /**
     * Does nothing until an error code is present, then calls each registered listener not yet
     * told, on the calling thread and under the lock. A listener is marked as notified only after
     * its callback returns, so a callback that throws leaves it to be called again on the next
     * pass.
     */
    public void notifyIfNecessary() {
        this.mLock.checkLocked("notifyIfNecessary");
        if (this.mInitializationErrorCode.isPresent()) {
            Iterator it = this.mRegisteredListeners.iterator();
            while (it.hasNext()) {
                AppInitializationListener listener = (AppInitializationListener) it.next();
                if (!this.mPreviouslyNotifiedListeners.contains(listener)) {
                    listener.onInitializationError((InitializationErrorCode) this.mInitializationErrorCode.get());
                    this.mPreviouslyNotifiedListeners.add(listener);
                }
            }
        }
    }

    /**
     * Registers a listener for the error that stops the application's initialization; an error
     * that has already come is reported to it at once.
     */
    public void addForegroundInitErrorCallback(final AppInitializationListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        // Registering and notifying under one lock means an error arriving on another thread
        // reaches this listener exactly once, either here or in notifyInitializationError.
        ProfiledLock.Key lockKey = this.mLock.lock("addForegroundInitErrorCallback");
        try {
            this.mRegisteredListeners.add(listener);
            notifyIfNecessary();
        } finally {
            this.mLock.unlock(lockKey);
        }
    }

    public static AppInitializationTracker getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Blocks, ignoring interrupts, until the application's initialization is complete.
     */
    public void waitForAppInitializationUninterruptibly(final String caller) {
        DLog.devf("AppInitializationTracker: %s waits for application initialization", caller);
        Uninterruptibles.awaitUninterruptibly(mAppInitializationLatch);
    }

    /**
     * Blocks, ignoring interrupts, until the first activity's initialization is complete.
     */
    public void waitForActivityInitializationUninterruptibly(final String caller) {
        DLog.devf("AppInitializationTracker: %s waits for activity initialization", caller);
        Uninterruptibles.awaitUninterruptibly(mActivityInitializationLatch);
    }

    public void releaseActivityLatch() {
        mActivityInitializationLatch.countDown();
    }

    /**
     * Every field but the watchdog is set before the null check, so a null watchdog throws before
     * the object is handed out.
     */
    public AppInitializationTracker(Watchdog watchdog) {
        this.mLock = new ProfiledLock(this, ProfiledLock.ThreadUsage.ANY);
        this.mRegisteredListeners = new HashSet();
        this.mPreviouslyNotifiedListeners = new HashSet();
        this.mInitializationErrorCode = Optional.absent();
        Preconditions.checkNotNull(watchdog, "watchdog");
        this.mWatchdog = watchdog;
    }

    public void notifyInitializationError(InitializationException exception) {
        Throwables2.propagateIfWeakMode("InitializationError", exception);
        // The watchdog is told before the lock is taken, so it is not held up by lock contention.
        this.mWatchdog.onTerminalInitializationError();
        ProfiledLock.Key lockKey = this.mLock.lock("notifyInitializationError");
        try {
            // Builds one counter per code, for example "InitializationErrorCode:" followed by the
            // code's string form.
            Profiler.incrementCounter("InitializationErrorCode:" + exception.getErrorCode(), DIALOG_EVENT_DATA);
            // The first code wins: after error A and then error B the stored code stays A, so
            // listeners only ever hear A, though the counter still counts B.
            this.mInitializationErrorCode = Optional.of(this.mInitializationErrorCode.or(exception.getErrorCode()));
            notifyIfNecessary();
        } finally {
            this.mLock.unlock(lockKey);
        }
    }
}
