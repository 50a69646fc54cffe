package com.amazon.avod.userdownload.internal;

import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.userdownload.PlaybackDownload;
import com.amazon.avod.userdownload.PlaybackDownloadChangeListener;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * This class facilitates providing callbacks to classes implementing the {@link PlaybackDownloadChangeListener}
 * interface. All callbacks are issued through a single executor.
 * 
 */
public class PlaybackDownloadNotifier extends SetListenerProxy<PlaybackDownloadChangeListener> {

    /**
     * Used to determine whether this notifier is initialized yet.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /**
     * The executor used to issue callbacks.
     */
    private final ExecutorService mDownloadListenerExecutor;

    /**
     * Initializes the notifier. Returns immediately after queueing a task
     * that holds the listener executor until the download manager is
     * initialized.
     * 
     * @param downloadManager The instance owning and initializing this
     *            notifier.
     */
    public void initialize(final PlaybackDownloadManager downloadManager) {
        // The latch is opened with a 30 second limit before queueing, so callers waiting on it are
        // not blocked longer than that while initialize runs.
        mInitializationLatch.start(30, TimeUnit.SECONDS);

        // Using the single-threaded executor provides a step all
        // initialization runnables can use to wait for the download manager's
        // initialization before proceeding.
        mDownloadListenerExecutor.execute(new WaitOnInitialization(downloadManager));

        // The latch completes as soon as the wait task is queued, not when the download manager
        // finishes; callbacks stay ordered behind that task on the executor.
        mInitializationLatch.complete();
    }

    /**
     * Notifies all listeners that the availability of the titles in the
     * {@code downloads} set has changed.
     * 
     * @param downloads the new available {@link PlaybackDownload}.
     */
    public void notifyDownloadAvailabilityChanged(final ImmutableSet<PlaybackDownload> downloads) {
        Preconditions.checkNotNull(downloads, "downloads");

        // Queued on the same executor as the initialization wait, so no listener sees this before
        // the manager is initialized when one thread is used.
        mDownloadListenerExecutor.execute(new NotifyDownloadAvailabilityChanged(downloads));
    }

    /**
     * Asynchronously notifies the listeners that the {@link PlaybackDownload}
     * progress changed.
     * 
     * @param download the download item to be notified of.
     */
    public void notifyProgressUpdate(final PlaybackDownload download) {
        Preconditions.checkNotNull(download, "download");

        // Callbacks run later on the executor; the download passed here is the instance listeners
        // see, not a fresh lookup.
        mDownloadListenerExecutor.execute(new NotifyProgressUpdate(download));
    }

    /**
     * Asynchronously notifies the listener that the {@link PlaybackDownload}
     * state changed.
     * 
     * @param download the download item to be notified of.
     */
    public void notifyStateUpdate(final PlaybackDownload download) {
        Preconditions.checkNotNull(download, "download");

        // The executor keeps submission order only when it has a single thread, as the default
        // constructor provides.
        mDownloadListenerExecutor.execute(new NotifyStateUpdate(download));
    }

    /**
     * A notification that, when executed, will obtain the latest set of
     * providers and then notify each provider that the download state changed.
     */
    public class NotifyStateUpdate implements Runnable {
        // the download that state changed
        private final PlaybackDownload mDownload;

        public NotifyStateUpdate(final PlaybackDownload download) {
            mDownload = download;
        }

        @Override
        public void run() {
            // Listeners are read when the task runs, so a listener added after queueing still gets
            // this callback.
            for (final PlaybackDownloadChangeListener provider : getListeners()) {
                provider.onDownloadStateChanged(mDownload);
            }
        }
    }

    /**
     * A notification that, when executed, will obtain the latest set of
     * providers and then notify each provider that the download progress
     * changed.
     */
    public class NotifyProgressUpdate implements Runnable {
        // the download whose progress changed
        private final PlaybackDownload mDownload;

        public NotifyProgressUpdate(final PlaybackDownload download) {
            mDownload = download;
        }

        @Override
        public void run() {
            for (final PlaybackDownloadChangeListener provider : getListeners()) {
                provider.onDownloadProgressChanged(mDownload);
            }
        }
    }

    /**
     * A notification that, when executed, will obtain the latest set of providers and then notify each provider that the download availability changed.
     */
    public class NotifyDownloadAvailabilityChanged implements Runnable {
        private final ImmutableSet<PlaybackDownload> mDownloads;

        public NotifyDownloadAvailabilityChanged(final ImmutableSet<PlaybackDownload> downloads) {
            mDownloads = downloads;
        }

        @Override
        public void run() {
            // Each listener first gets one callback per download, then a single batch callback
            // with the same downloads.
            for (final PlaybackDownloadChangeListener provider : getListeners()) {
                final ImmutableSet.Builder<PlaybackDownload> builder = ImmutableSet.builder();

                for (final PlaybackDownload download : mDownloads) {
                    provider.onDownloadAvailabilityChanged(download);
                    builder.add(download);
                }

                // The built set equals mDownloads, since every element is added; it is rebuilt
                // once per listener.
                final ImmutableSet<PlaybackDownload> availableDownloads = builder.build();

                // skip the batch callback when there are no downloads
                if (!availableDownloads.isEmpty()) {
                    // An empty input set therefore produces no callbacks at all for any listener.
                    provider.onDownloadsAvailabilityChanged(availableDownloads);
                }
            }
        }
    }

    /**
     * Targets the delegation executor and blocks it until the download
     * manager has finished initializing, so listener methods that call back
     * into the download manager find it fully initialized.
     * 
     */
    public static class WaitOnInitialization implements Runnable {
        private final PlaybackDownloadManager mPlaybackDownloadManager;

        public WaitOnInitialization(final PlaybackDownloadManager playbackDownloadManager) {
            Preconditions.checkNotNull(playbackDownloadManager, "userDownloadManager");

            mPlaybackDownloadManager = playbackDownloadManager;
        }

        @Override
        public void run() {
            // This blocks the executor thread itself, so every task queued after it waits until
            // the manager is initialized.
            mPlaybackDownloadManager.waitOnInitializationUninterruptibly();
        }
    }

    /**
     * Create a new instance of {@link PlaybackDownloadNotifier} which will
     * leverage an executor with a single thread. This instance will be
     * responsible for making all callback calls to the
     * {@link PlaybackDownloadChangeListener} instances it is tracking.
     */
    public PlaybackDownloadNotifier() {
        // One thread keeps callbacks ordered and makes the initialization wait block all later
        // notifications.
        this(ExecutorBuilder.newBuilderFor(PlaybackDownloadNotifier.class)
                .withFixedThreadPoolSize(1)
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                .build());
    }

    /**
     * Create a new instance of {@link PlaybackDownloadNotifier} which will be
     * responsible for making all callback calls to the
     * {@link PlaybackDownloadChangeListener} instances it is tracking.
     * 
     * @param downloadListenerExecutor The executor used to delegate calls to for providers that this notifier is tracking.
     */
    public PlaybackDownloadNotifier(final ExecutorService downloadListenerExecutor) {
        // A caller-supplied executor with more than one thread would let callbacks run before the
        // initialization wait ends and out of order.
        Preconditions.checkNotNull(downloadListenerExecutor, "downloadListenerExecutor");

        this.mDownloadListenerExecutor = downloadListenerExecutor;
    }
}
