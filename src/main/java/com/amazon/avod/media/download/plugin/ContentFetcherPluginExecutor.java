package com.amazon.avod.media.download.plugin;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.internal.PlaybackDownloadQueueConfig;
import com.amazon.avod.media.download.plugin.action.ContentFetcherPluginAction;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ProfiledThread;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Stopwatch;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

/**
 * An executor class which manages the execution of a list of plugins.
 */
public class ContentFetcherPluginExecutor {


    /**
     * Runs the action chain of each plugin in turn until all are done or the runnable is cancelled.
     */
    public class StartPluginsRunnable implements Runnable {

        /**
         * Volatile because cancel() is called from other threads while the executor thread reads
         * the flag between actions and between plugins.
         */
        private volatile boolean mIsCanceled = false;

        /**
         *
         * @param pluginListeners Listeners that should be notifed about plugin progress. Locked by this method
         *      while notifying.
         * @param plugin The plugin that has just performed some work.
         * @param span Time the plugin spent executing.
         */
        private void notifyListeners(
                final List<ContentFetcherPluginExecutorListener> pluginListeners,
                final ContentFetcherPlugin plugin,
                final TimeSpan span) {
            // Listeners are called while the list is locked, so a listener that blocks also blocks
            // addPluginListener and removePluginListener.
            synchronized (pluginListeners) {
                for (final ContentFetcherPluginExecutorListener listener : pluginListeners) {
                    listener.onDownloadComplete(plugin, span);
                }
            }
        }

        /**
         * @param currentAction The first action in the action chain to perform.
         * @param plugin The plugin whose actions need to be performed. Pass this in only so we can perform cleanup
         *               actions if nessesary.
         * @return {@code false} if something went wrong and the caller should bail processing of the provided plugin,
         * {@code true} if the chain completed successfully.
         */
        private boolean performActionChain(
                @Nullable ContentFetcherPluginAction currentAction, ContentFetcherPlugin plugin) {
            /*
             * NOTE WELL: All exceptions from the actions should be swallowed by the executor in order to
             * support plugin boundaries.  Clients should not be able to crash the downloader by an uncaught
             * exception.
             */
            while (currentAction != null && !mIsCanceled) {
                // An action that throws is only logged, and the chain then moves on to its next(),
                // so a failing action does not stop the plugin.
                currentAction = performAction(currentAction);
            }

            // If we were canceled with actions still pending, clean up the plugin.
            if (mIsCanceled && currentAction != null) {
                // Cleanup runs only when cancellation interrupted a chain with actions left; a
                // chain that finished is not cleaned up.
                cleanupPlugin(plugin);
            }

            // A null action means the plugin completed
            return currentAction == null;
        }

        /**
         *
         * @param plugin The plugin whose actions need to be performed.
         * @return {@link TimeSpan} spent active working in the plugin's actions if the action were completed
         * successfully. If {@code Optional.absent()} is returned the action was aborted and the time spent can not be
         * processed accurately.
         */
        private Optional<TimeSpan> processPlugin(ContentFetcherPlugin plugin) {
            // The whole chain runs while the plugin's lock is held, so ClearPluginsRunnable cannot
            // clear the plugin in the middle of its actions.
            synchronized (plugin.getLock()) {
                if (plugin.isComplete()) {
                    // A plugin that is already complete is reported with a zero span, so listeners
                    // are still notified for it.
                    return Optional.of(TimeSpan.ZERO);
                }

                // Timing starts after the completeness check and covers the whole chain, including
                // actions that threw.
                final Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());
                final boolean succeeded = performActionChain(plugin.getFirstAction(), plugin);

                if (succeeded) {
                    stopwatch.stop();
                    return Optional.of(new TimeSpan(stopwatch));
                }
            }

            // Reached only when the chain was cancelled before finishing; no listener is told of
            // completion.
            return Optional.absent();
        }


        /**
         * Iterate through the configured list of {@link ContentFetcherPlugin}s. Calling this method will
         * iterate over all actions of each plugin in turn until a terminal point is reached.
         */
        private void startPlugins(List<ContentFetcherPlugin> plugins,
                final List<ContentFetcherPluginExecutorListener> pluginListeners) {
            for (final ContentFetcherPlugin plugin : plugins) {
                if (mIsCanceled) {
                    break;
                }
                final Optional<TimeSpan> timeSpan = processPlugin(plugin);
                // An absent span means this chain was cancelled; the next pass of the loop sees
                // the flag and skips the remaining plugins.
                if (timeSpan.isPresent()) {
                    notifyListeners(pluginListeners, plugin, timeSpan.get());
                }
            }
        }

        /**
         * Only sets the flag; the action running now is not interrupted and finishes first.
         */
        public void cancel() {
            mIsCanceled = true;
        }

        @Override
        public void run() {
            // A runnable cancelled before the executor picks it up runs no plugins at all.
            if (!mIsCanceled) {
                // Uses the executor's own lists, so listeners added after submission are still
                // notified of completions.
                startPlugins(mPlugins, mPluginListeners);
            }
        }

    }

    /**
     * Clears every plugin while holding its lock.
     */
    public class ClearPluginsRunnable implements Runnable {
        @Override
        public void run() {
            // Iterates the same list the start runnable uses; each plugin is cleared only once no
            // chain holds its lock.
            for (final ContentFetcherPlugin plugin : mPlugins) {
                synchronized (plugin.getLock()) {
                    try {
                        // A throwing clear is logged, and the remaining plugins are still cleared.
                        plugin.clear();
                    } catch (final Throwable t) {
                        PlayerDLog.exceptionf(t, "[ContentFetcherPluginExecutor] Could not clear plugin: %s",
                                plugin);
                    }
                }
            }

        }
    }

    /**
     * Guarded by its own monitor; all reads and changes of the list go through synchronized
     * blocks.
     */
    private final List<ContentFetcherPluginExecutorListener> mPluginListeners =
            new LinkedList<ContentFetcherPluginExecutorListener>();
    /**
     * The caller's list is kept as given, not copied; it is iterated on the caller's thread, the
     * executor thread and the clear thread.
     */
    private final List<ContentFetcherPlugin> mPlugins;
    private final AtomicReference<StartPluginsRunnable> mCurrentStartPluginsRunnable =
            new AtomicReference<StartPluginsRunnable>();
    /**
     * Holds the executor of the latest start(); each start replaces it.
     */
    private final AtomicReference<ExecutorService> mExecutorService = new AtomicReference<ExecutorService>();
    /**
     * Supplies the wait timeout of waitForPluginsToFinish.
     */
    private final PlaybackDownloadQueueConfig mPlaybackDownloadQueueConfig = new PlaybackDownloadQueueConfig();
    /**
     * One runnable instance is reused by every clear() call.
     */
    private final Runnable mPluginClear = new ClearPluginsRunnable();
    /**
     * Written by start() and read by waitForPluginsToFinish() without synchronization.
     */
    private Future<?> mCompletionFuture;

    public ContentFetcherPluginExecutor(final List<ContentFetcherPlugin> plugins) {
        mPlugins = plugins;
    }

    /**
     * Run the cleanup action for the given plugin, if it has one. This should only be called
     * for plugins which have not completed.
     */
    private static void cleanupPlugin(final ContentFetcherPlugin plugin) {
        // Only the cleanup action itself is called; its next() is not followed.
        final Optional<ContentFetcherPluginAction> cleanupAction = plugin.getCleanupAction();
        try {
            if (cleanupAction.isPresent()) {
                cleanupAction.get().call();
            }
        } catch (final Throwable t) {
            PlayerDLog.exceptionf(t, "[ContentFetcherPluginExecutor] Could not run CleanupAction action: %s",
                    cleanupAction);
        }
    }

    private static ContentFetcherPluginAction performAction(final ContentFetcherPluginAction current) {
        try {
            current.call();
        } catch (final Throwable t) {
            PlayerDLog.exceptionf(t, "[ContentFetcherPluginExecutor] Could not run action: %s", current);
        }
        // next() is asked for even after call() threw, so the chain carries on past a failed
        // action.
        return current.next();
    }

    /**
     * Add a listener to be notified of plugin events.
     */
    public void addPluginListener(final ContentFetcherPluginExecutorListener listener) {
        // Null listeners are ignored rather than rejected.
        if (listener == null) {
            return;
        }
        synchronized (mPluginListeners) {
            // Duplicates are ignored, so a listener is notified once per event however often it is
            // added.
            if (!mPluginListeners.contains(listener)) {
                mPluginListeners.add(listener);
            }
        }
    }

    /**
     * Cancels the currently running plugin work, if any.
     */
    public void cancel() {
        // Clears the current runnable before cancelling it, so a later cancel() finds nothing to
        // cancel and the same runnable is never cancelled twice.
        final StartPluginsRunnable prevPluginRunnable = mCurrentStartPluginsRunnable.getAndSet(null);
        if (prevPluginRunnable != null) {
            // Only flags the runnable; cancel() does not wait for the current action to end.
            prevPluginRunnable.cancel();
        }
    }

    /**
     * Clear all plugins to free memory.
     */
    public void clear() {
        // Cancel comes first so a running chain stops at its next action and frees the plugin lock
        // for the clear.
        cancel();
        // Runs on a separate thread because clearing takes each plugin's lock, which is held while
        // a cancelled chain finishes its current action.
        new ProfiledThread(mPluginClear, String.format(Locale.US, "%s:Clear", getClass().getSimpleName())).start();
    }

    /**
     * Remove a listener from all notifications.
     */
    public void removePluginListener(final ContentFetcherPluginExecutorListener listener) {
        if (listener == null) {
            return;
        }
        synchronized(mPluginListeners) {
            // Removing a listener that was never added does nothing.
            mPluginListeners.remove(listener);
        }
    }

    /**
     * Begin trying to load the configured plugin list.
     */
    public void start() {
        // Notify listeners download is starting.
        for (final ContentFetcherPlugin contentFetcherPlugin : mPlugins) {
            // onDownloadStart is sent for every plugin before any work is submitted, including
            // plugins that are already complete.
            synchronized (mPluginListeners) {
                for (final ContentFetcherPluginExecutorListener listener : mPluginListeners) {
                    // onDownloadStart runs on the caller's thread, while onDownloadComplete runs
                    // later on the executor thread.
                    listener.onDownloadStart(contentFetcherPlugin);
                }
            }
        }

        // A fresh runnable per start, because a cancelled runnable's flag is never reset.
        final StartPluginsRunnable startPluginsRunnable = new StartPluginsRunnable();
        // Only one start runnable is current; starting again cancels the earlier one, which stops
        // at its next action or plugin boundary.
        final StartPluginsRunnable prevPluginRunnable = mCurrentStartPluginsRunnable.getAndSet(startPluginsRunnable);
        if (prevPluginRunnable != null) {
            prevPluginRunnable.cancel();
        }

        // A new single-thread executor per start, so the new run does not queue behind a task
        // still draining on the old executor.
        final ExecutorService executor =
                ExecutorBuilder.newBuilderFor(this, "PluginStart")
                .withFixedThreadPoolSize(1)
                .withProfilerTraceLevel(Profiler.TraceLevel.INFO)
                .build();
        final ExecutorService oldExecutorService = mExecutorService.getAndSet(executor);

        // Shut down the previous executor gracefully; work already submitted to it still runs.
        if (oldExecutorService != null) {
            // shutdown() lets work already submitted finish, so a cancelled earlier runnable may
            // still be completing its current action while the new one waits for the plugin lock.
            oldExecutorService.shutdown();
        }
        try {
            // Only the latest future is kept, so waitForPluginsToFinish waits for this run and not
            // an earlier one.
            mCompletionFuture = executor.submit(startPluginsRunnable);
        } finally {
            // Each executor runs exactly one task; shutting it down right after submit lets its
            // single thread end once that task finishes.
            executor.shutdown();
        }
    }

    /**
     * Waits for the plugin runner to finish doing its work, up to some configurable timeout value.
     * Logs a warning if it takes longer to complete than the timeout value.
     */
    public void waitForPluginsToFinish() {
        // Read once into a local so a concurrent start() cannot swap the future between the null
        // check and the wait.
        final Future<?> completionFuture = mCompletionFuture;
        // Before any start() there is nothing to wait for, and the method returns at once.
        if (completionFuture != null) {
            // The timeout is read from configuration on every call.
            final long timeoutMs = mPlaybackDownloadQueueConfig.getPluginDownloadTimeoutMillis();
            try {
                // Waits at most the configured timeout; the plugins keep running after a timeout.
                completionFuture.get(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (final ExecutionException ee) {
                // Execution exceptions are ignored here; failing actions are logged when they run.
            } catch (final InterruptedException ie) {
                // The interrupt flag is restored so the caller can still see the interruption.
                Thread.currentThread().interrupt();
            } catch (final TimeoutException te) {
                PlayerDLog.warnf("[ContentFetcherPluginExecutor] Timed out waiting for plugins to finish downloading");
            }
        }
    }

}
