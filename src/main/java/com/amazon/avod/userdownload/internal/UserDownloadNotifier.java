/*
 * Delivers download state, progress and availability callbacks to registered listeners on one
 * background thread, so callers never run listener code themselves. Each notify method wraps its
 * arguments in a task and queues it on the executor. When a task runs, it checks each listener
 * against three conditions: the download is shared with at least one of the listener's users, the
 * download is accessible (unless the caller waives this), and the listener's own filter accepts
 * it. initialize queues a task that blocks the thread until the download manager finishes
 * initializing, so notifications queued after it wait until that point.
 */
package com.amazon.avod.userdownload.internal;

import com.amazon.avod.identity.User;
import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadChangeListener;
import com.amazon.avod.userdownload.UserDownloadManager;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Sends UserDownloadChangeListener callbacks to downstream listeners on a single-threaded executor.
 */
public class UserDownloadNotifier extends SetListenerProxy<UserDownloadChangeListener> {

    /**
     * With the default constructor this executor has one thread, so tasks run one at a time in the
     * order they were submitted. The initialization wait depends on this to hold back later
     * notifications.
     */
    private final ExecutorService mDownloadListenerExecutor;
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    private final DownloadSharing mDownloadSharing;
   
    /**
     * Package-private so another executor can be injected. If that executor has more than one
     * thread, callbacks may arrive out of order and notifications may not wait for initialization.
     */
    UserDownloadNotifier(@Nonnull final ExecutorService downloadListenerExecutor, @Nonnull final DownloadSharing downloadSharing) {
        this.mDownloadListenerExecutor = Preconditions.checkNotNull(downloadListenerExecutor, "downloadListenerExecutor");
        this.mDownloadSharing = Preconditions.checkNotNull(downloadSharing, "downloadSharing");
    }

    public UserDownloadNotifier(@Nonnull DownloadSharing downloadSharing) {
        this(createExecutor(), downloadSharing);
    }

    private static ExecutorService createExecutor() {
        ExecutorBuilder builder = ExecutorBuilder.newBuilderFor(UserDownloadNotifier.class);
        builder.withFixedThreadPoolSize(1);
        builder.withProfilerTraceLevel(Profiler.TraceLevel.DEBUG);
        ExecutorService downloadListenerExecutor = builder.build();
        return downloadListenerExecutor;
    }
    /**
     * The wait is queued rather than run here, so initialize returns without blocking.
     * Notifications queued before this call still run ahead of the wait.
     */
    public void initialize(@Nonnull final UserDownloadManager userDownloadManager) {
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        mDownloadListenerExecutor.execute(new WaitOnInitialization(userDownloadManager));
        mInitializationLatch.complete();
    }

    public void notifyStateUpdate(@Nonnull final UserDownload userDownload) {
        Preconditions.checkNotNull(userDownload, "download");
        mDownloadListenerExecutor.execute(new NotifyStateUpdate(userDownload));
    }

    public void notifyProgressUpdate(@Nonnull final UserDownload userDownload) {
        Preconditions.checkNotNull(userDownload, "download");
        mDownloadListenerExecutor.execute(new NotifyProgressUpdate(userDownload));
    }

    public void notifyDownloadAvailabilityChanged(@Nonnull final ImmutableSet<UserDownload> downloads) {
        Preconditions.checkNotNull(downloads, "downloads");
        mDownloadListenerExecutor.execute(new NotifyDownloadAvailabilityChanged(downloads));
    }

    /**
     * All three checks are computed before combining them, so each one is logged. For example, a
     * shared download that passes the filter but is not accessible returns false for state or
     * progress updates (flag false) and true for availability changes (flag true).
     */
    private boolean shouldNotify(@Nonnull final UserDownloadChangeListener listener, @Nonnull final UserDownload userDownload, final boolean shouldNotifyIfInaccessible) {
        final boolean downloadIsShared = isSharedWithAnyUser(userDownload, listener.getListeningUsers());
        final boolean downloadIsAccessible = mDownloadSharing.isDownloadAccessible(userDownload);
        final boolean passesFilter = listener.getFilterForCallback().apply(userDownload);
        DLog.devf("DWNLD shouldNotifyCheck- isShared:%b isAccessible:%b shouldNotifyIfInaccessible:%b isFilterCleared:%b", downloadIsShared, downloadIsAccessible, shouldNotifyIfInaccessible, passesFilter);
        return downloadIsShared && (shouldNotifyIfInaccessible || downloadIsAccessible) && passesFilter;
    }

    /**
     * If listeningUsers is empty this returns false, so a listener with no users never receives
     * any callback.
     */
    private boolean isSharedWithAnyUser(@Nonnull final UserDownload userDownload, @Nonnull final ImmutableSet<User> listeningUsers) {
        for (final User user : listeningUsers) {
            if (mDownloadSharing.isSharingAllowed(user, userDownload)) {
                return true;
            }
        }
        return false;
    }

    private static class WaitOnInitialization implements Runnable {
        private final UserDownloadManager mUserDownloadManager;

        public WaitOnInitialization(@Nonnull final UserDownloadManager userDownloadManager) {
            Preconditions.checkNotNull(userDownloadManager, "userDownloadManager");
            this.mUserDownloadManager = userDownloadManager;
        }

        @Override
        public void run() {
            // Occupies the executor's thread until the manager is initialized and ignores
            // interrupts, so every task queued after it is delayed until then.
            mUserDownloadManager.waitOnInitializationUninterruptibly();
        }
    }

    private class NotifyDownloadAvailabilityChanged implements Runnable {
        private final ImmutableSet<UserDownload> mDownloads;

        NotifyDownloadAvailabilityChanged(@Nonnull final ImmutableSet<UserDownload> downloads) {
            this.mDownloads = downloads;
        }

        @Override
        public void run() {
            // Each download that passes the check gets its own callback first, followed by one
            // batched callback for the whole set. For example, with three downloads of which two
            // pass, the listener gets two single calls and then one call with a set of two. The
            // batched call is skipped when nothing passed.
            for (final UserDownloadChangeListener listener : getListeners()) {
                final ImmutableSet.Builder<UserDownload> setBuilder = ImmutableSet.builder();
                for (final UserDownload userDownload : mDownloads) {
                    if (shouldNotify(listener, userDownload, true)) {
                        listener.onDownloadAvailabilityChanged(userDownload);
                        setBuilder.add(userDownload);
                    }
                }
                final ImmutableSet<UserDownload> availabilityChangedDownloads = setBuilder.build();
                if (!availabilityChangedDownloads.isEmpty()) {
                    listener.onDownloadsAvailabilityChanged(availabilityChangedDownloads);
                }
            }
        }
    }

    private class NotifyStateUpdate implements Runnable {
        private final UserDownload mDownload;

        NotifyStateUpdate(@Nonnull final UserDownload download) {
            this.mDownload = download;
        }

        @Override
        public void run() {
            for (final UserDownloadChangeListener listener : getListeners()) {
                // Passing false means downloads that are not accessible are not reported to any
                // listener.
                if (shouldNotify(listener, mDownload, false)) {
                    listener.onDownloadStateChanged(mDownload);
                }
            }
        }
    }

    private class NotifyProgressUpdate implements Runnable {
        private final UserDownload mDownload;

        NotifyProgressUpdate(@Nonnull final UserDownload download) {
            this.mDownload = download;
        }

        @Override
        public void run() {
            for (final UserDownloadChangeListener listener : getListeners()) {
                // Uses the same rule as state updates, so progress for inaccessible downloads is
                // not delivered.
                if (shouldNotify(listener, mDownload, false)) {
                    listener.onDownloadProgressChanged(mDownload);
                }
            }
        }
    }
}
