/*
 * Keeps a per-task list of migration event listeners and a log prefix built from the task name,
 * and turns each lifecycle step into a log line plus a callback on each registered listener.
 * Subclasses call notifyTaskStarted, then any number of notifyProgress calls, then
 * notifyTaskEnded, which picks the listener callback from the result state. The listener list is a
 * plain ArrayList shared by all the notify methods.
 */
package com.amazon.avod.userdownload.internal.migration;

import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base Abstract class to contain common migration logic, e.g., event listeners
 * and logging methods.
 */
public abstract class BaseDownloadMigrationTask implements StorageMigrationTask {

    /**
     * Prepended to every log line; for example the task name "DatabaseMigration" gives "DWNLD SSD
     * DatabaseMigration : ".
     */
    protected final String mLogPrefix;
    private final List<StorageMigrationTaskEventListener> mEventListeners;

    /**
     * @param taskName The name of the task, used to customize the logging text
     */
    BaseDownloadMigrationTask(final String taskName) {
        Preconditions.checkNotNull(taskName, "taskName");
        mEventListeners = new ArrayList<StorageMigrationTaskEventListener>();
        // Locale.US keeps the prefix formatting independent of the device locale.
        mLogPrefix = String.format(Locale.US, "DWNLD SSD %s : ", taskName);
    }

    public void registerEventListener(final StorageMigrationTaskEventListener eventListener) {
        Preconditions.checkNotNull(eventListener, "eventListener");

        // The contains check keeps duplicates out, so a listener registered twice still gets one
        // callback per event.
        if (!mEventListeners.contains(eventListener)) {
            mEventListeners.add(eventListener);
        }
    }

    @Override
    public void deregisterEventListner(final StorageMigrationTaskEventListener eventListener) {
        Preconditions.checkNotNull(eventListener, "eventListener");

        // Removing a listener that was never registered leaves the list unchanged.
        mEventListeners.remove(eventListener);
    }

    public void notifyProgress(final String message) {
        DLog.logf(mLogPrefix + message);
        for (final StorageMigrationTaskEventListener listener : mEventListeners) {
            listener.onProgress(message);
        }
    }

    public void notifyTaskStarted() {
        DLog.logf(mLogPrefix + "started");
        for (final StorageMigrationTaskEventListener listener : mEventListeners) {
            listener.onStart();
        }
    }

    public void notifyTaskEnded(final StorageMigrationTaskResult result, final Optional<String> errorDetail) {
        // errorDetail must be non-null; when it is absent the shorter log line without the detail
        // is written.
        if (errorDetail.isPresent()) {
            DLog.logf(mLogPrefix + "Ended. Result : %s, number of items to migrate: %d, errorDetail: %s",
                    result.getResultState(), result.getTotalItemCountToMigrate(), errorDetail.get());
        } else {
            DLog.logf(mLogPrefix + "Ended. Result : %s, number of items to migrate: %d",
                    result.getResultState(), result.getTotalItemCountToMigrate());
        }

        final StorageMigrationTaskResultState resultState = result.getResultState();
        for (final StorageMigrationTaskEventListener listener : mEventListeners) {
            // Any state other than COMPLETED or INTERRUPTED goes to onFail, the only callback that
            // receives errorDetail.
            if (resultState == StorageMigrationTaskResultState.COMPLETED) {
                listener.onComplete(result);
            } else if (resultState == StorageMigrationTaskResultState.INTERRUPTED) {
                listener.onInterrupt(result);
            } else {
                listener.onFail(result, errorDetail);
            }
        }
    }
}
