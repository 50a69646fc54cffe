/*
 * Builds and starts a sync request. Callers chain withTrigger and the flag methods, which store
 * extras on one Intent, then call launch. After an optional delay, launch either schedules
 * RequestSyncJobService with those extras on Android 8.0 and above, or starts RequestSyncService
 * with the Intent below that. The extras are read only when the start actually happens, so with a
 * delay, changes made after launch still apply.
 */
package com.amazon.avod.sync;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.JobServiceHelper;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * This class encapsulates the logic (parameters and conditions) necessary to launch
 * RequestSyncService.
 */
public class RequestSyncServiceLauncher {

    private final Context mContext;
    protected final Intent mIntent;
    private final long mDelayInSecs;

    static {
        SyncServiceConfig.getInstance().getDownloadSyncDelayAfterPlaybackSecs();
    }

    protected RequestSyncServiceLauncher(@Nonnull final Context context) {
        this(context, 0);
    }

    protected RequestSyncServiceLauncher(@Nonnull final Context context, final long delayInSecs) {
        Preconditions.checkNotNull(context, "context");
        this.mContext = context;
        // Targets RequestSyncService directly; on Android 8.0 and above only its extras are
        // reused.
        this.mIntent = new Intent(context, RequestSyncService.class);

        // Zero means start immediately; any positive value is a delay in seconds.
        Preconditions2.checkNonNegative(delayInSecs, "delayInSecs");
        this.mDelayInSecs = delayInSecs;
    }

    public static RequestSyncServiceLauncher newLauncher(@Nonnull final Context context) {
        Preconditions.checkNotNull(context, "context");
        return new RequestSyncServiceLauncher(context);
    }

    public RequestSyncServiceLauncher withTrigger(@Nonnull final SyncTrigger syncTrigger) {
        Preconditions.checkNotNull(syncTrigger, "syncTrigger");
        // Stores the trigger's value, not the enum, under "sync_trigger".
        mIntent.putExtra("sync_trigger", syncTrigger.getValue());
        return this;
    }

    public RequestSyncServiceLauncher withManualFlag() {
        this.mIntent.putExtra("force", true);
        return this;
    }

    public RequestSyncServiceLauncher withExpeditedFlag() {
        this.mIntent.putExtra("expedited", true);
        return this;
    }

    public void launch() {
        // A delay of 30 posts the start 30000 ms later. The no-argument Handler binds to the
        // calling thread's Looper, so a delayed launch needs a thread that has one.
        if (this.mDelayInSecs > 0) {
            // Start the service once the delay has passed
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RequestSyncServiceLauncher.this.startService();
                }
            }, TimeUnit.SECONDS.toMillis(this.mDelayInSecs));
        } else {
            startService();
        }
    }

    private void startService() {
        // Use JobScheduler on Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final JobScheduler jobScheduler = (JobScheduler) this.mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // The extras travel inside the JobInfo; RequestSyncJobService rebuilds a bundle from
            // its job parameters.
            final JobInfo jobInfo = JobServiceHelper.createJobInfo(RequestSyncJobService.class, this.mContext, this.mIntent.getExtras());
            jobScheduler.schedule(jobInfo);

            DLog.logf("RequestSyncJobService has been scheduled with extras: %s", this.mIntent.getExtras());
        } else {
            // Used only below Android 8.0, where a plain background service start is permitted.
            this.mContext.startService(this.mIntent);
        }
    }
}
