/*
 * JobScheduler entry point that requests a sync off the main thread. onStartJob hands the job
 * parameters to a runnable on a background executor, which rebuilds the extras bundle, passes it
 * with the sync authority to RequestSyncDelegate, and then reports the job finished.
 */
package com.amazon.avod.sync;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;

import com.amazon.avod.framework.R;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.JobServiceHelper;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

/**
 * JobService to request sync adapter that will sync downloads.
 */
@TargetApi(26)
public class RequestSyncJobService extends JobService {
    /**
     * onStartJob runs on the main thread, while the delegate blocks until the sync scheduler
     * initializes, so the work runs here.
     */
    private final ExecutorService mExecutorService = ExecutorBuilder.newBuilderFor(this).build();

    @Override
    public boolean onStartJob(final JobParameters params) {
        this.mExecutorService.execute(new RequestSyncJobServiceRunnable(params, getString(R.string.sync_authority)));
        // True keeps the job active after return; the runnable must call jobFinished to release
        // it.
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // Ask for the job to be rescheduled
        return true;
    }

    private class RequestSyncJobServiceRunnable implements Runnable {
        private final JobParameters mParams;
        private final String mSyncAuthority;

        RequestSyncJobServiceRunnable(@Nonnull final JobParameters params, @Nonnull final String syncAuthority) {
            this.mParams = Preconditions.checkNotNull(params, "params");
            this.mSyncAuthority = Preconditions.checkNotNull(syncAuthority, "syncAuthority");
        }

        @Override
        public void run() {
            // Rebuild the extras passed along with the job
            final Bundle extras = JobServiceHelper.createBundle(this.mParams);
            // Null extras skip the sync request, but the job is still finished below.
            if (extras != null) {
                RequestSyncDelegate.requestSync(RequestSyncJobService.this.getApplicationContext(), this.mSyncAuthority, extras);
            }

            DLog.logf("RequestSyncJobService has been completed with extras: %s", extras);
            // False asks for no reschedule, even when no sync was requested.
            RequestSyncJobService.this.jobFinished(this.mParams, false);
        }
    }
}
