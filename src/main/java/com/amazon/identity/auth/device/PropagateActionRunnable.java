/*
 * Pushes one named action to each other package the storage holder lists. Only if each of them
 * accepts it does it start the task locally and clear the pending retry alarm of a freshly created
 * account record. The optional job runs last, whatever the outcome.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.util.Log;

public final class PropagateActionRunnable implements Runnable {
    public final AccountStorageHolder holder;
    public final NamedTask task;
    public final AccountManagerJob job;

    public PropagateActionRunnable(AccountStorageHolder accountStorageHolder, NamedTask namedTask, AccountManagerJob accountManagerJob) {
        this.holder = accountStorageHolder;
        this.task = namedTask;
        this.job = accountManagerJob;
    }

    @Override
    public final void run() {
        AccountStorageHolder accountStorageHolder = this.holder;
        NamedTask namedTask = this.task;
        // The record is created before propagation; its actorRecord lock is held while the alarm
        // is cancelled and the row reset below.
        AccountRecord2 newAccountRecord2 = accountStorageHolder.recordFactory.create();
        boolean allSucceeded = true;
        for (Object entry : accountStorageHolder.getMapInfos()) {
            MapInfo mapInfo = (MapInfo) entry;
            // Entries whose packageName equals their context's own package are skipped; if every
            // entry is skipped, allSucceeded stays true.
            if (!mapInfo.context.getPackageName().equals(mapInfo.packageName)) {
                LogTags.format("Propogating action %s to package %s from package %s", namedTask.getName(), mapInfo.packageName, accountStorageHolder.context.getPackageName());
                ApiRequest apiRequest = new ApiRequest(accountStorageHolder.context, mapInfo);
                boolean succeeded = false;
                boolean completed = false;
                // attempts caps the loop at two tries; a false return counts as completed and is
                // not retried, and two RuntimeExceptions leave succeeded false.
                int attempts = 0;
                // retried once if the remote package throws
                do {
                    attempts++;
                    try {
                        succeeded = namedTask.accept(apiRequest);
                        completed = true;
                    } catch (RuntimeException e) {
                        Log.e(LogTags.getTag("DistributedDataStorage"), "Package threw runtime exception while propogating action " + namedTask.getName(), e);
                    }
                } while (!completed && attempts < 2);
                if (!succeeded) {
                    Log.w(LogTags.getTag("DistributedDataStorage"), StringFormatter.format("Failed action ", namedTask.getName(), " with remote package."));
                }
                // One failing package marks the whole run as failed, but the remaining packages
                // are still tried.
                allSucceeded &= succeeded;
            }
        }
        if (allSucceeded) {
            LogTags.getTag("DistributedDataStorage");
            "user".equalsIgnoreCase(Build.TYPE);
            // Runs the task locally only after every remote package accepted it.
            namedTask.start();
        }
        if (allSucceeded) {
            Object lock = newAccountRecord2.actorRecord.lock;
            synchronized (lock) {
                ActorRepository retrySyncDirtyDataScheduler = newAccountRecord2.actorRecord;
                PendingIntentHolder pendingIntentHolder = newAccountRecord2.accountRecord;
                // With no pending alarm there is nothing to cancel and the row is not reset.
                if (pendingIntentHolder == null) {
                    LogTags.getTag("RetrySyncDirtyDataScheduler");
                    "user".equalsIgnoreCase(Build.TYPE);
                } else {
                    AlarmManagerWrapper alarmManagerWrapper = retrySyncDirtyDataScheduler.alarmManagerWrapper;
                    try {
                        // A SecurityException from cancel is logged, and the reset with rowId
                        // still runs.
                        alarmManagerWrapper.alarmManager.cancel(pendingIntentHolder.pendingIntent);
                    } catch (SecurityException e) {
                        Log.e(LogTags.getTag("AlarmManagerWrapper"), "AlarmManagerWrapper cancel failed!", e);
                    }
                    retrySyncDirtyDataScheduler.reset(newAccountRecord2.rowId);
                }
            }
        }
        // Runs whether or not propagation succeeded.
        if (this.job != null) {
            this.job.run();
        }
    }
}
