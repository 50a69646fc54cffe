package com.amazon.client.metrics.nexus;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.util.Log;

import com.amazon.client.metrics.nexus.utils.TestUtils;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * A JobScheduler wrapper that keeps a single periodic upload job per config
 * active. A random delay is added to the period so that different devices
 * upload at different times.
 */
@TargetApi(Build.VERSION_CODES.N)
class JobUploadScheduler extends
        SharedMultipleProducerIdScheduler<JobUploadSchedulerConfig> {

    public JobUploadScheduler(String name) {
        super(name, JobUploadSchedulerConfig.class);
    }

    @Override
    protected boolean isSchedulerActive(Context context,
            JobUploadSchedulerConfig config) {
        JobScheduler scheduler = (JobScheduler) context
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The config's hash code is used as the job id. Configs that are not equal but share a
        // hash code would therefore replace each other's jobs.
        return isScheduled(scheduler, config.hashCode());
    }

    @Override
    protected void cancelScheduler(Context context,
            JobUploadSchedulerConfig config) {
        JobScheduler scheduler = (JobScheduler) context
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The schedule is cancelled only if a pending job with this id carries the config extra.
        if (isSchedulerActive(context, config)) {
            scheduler.cancel(config.hashCode());
        }
    }

    @Override
    protected void startSchedule(Context context,
            JobUploadSchedulerConfig config) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Log.w(Constants.TAG, String
                    .format(Locale.US,
                            "Tried to configure JobSchedulerUploadScheduler on unsupported API level (%d). Level 24 required.",
                            Build.VERSION.SDK_INT));
            return;
        }
        JobScheduler scheduler = (JobScheduler) context
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);

        ComponentName serviceComponent = new ComponentName(
                context.getApplicationContext(), UploadJobService.class);
        PersistableBundle jobExtras = new PersistableBundle();
        jobExtras.putString("EXTRA_CONFIG",
                getSchedulerConfigAsString());
        // Elapsed realtime does not change when the wall clock is reset.
        jobExtras.putLong("SCHEDULING_TIME",
                SystemClock.elapsedRealtime());
        // The interval is in seconds and is converted to milliseconds; e.g. 3600 gives 3600000.
        long upsmsConfigPeriod = TimeUnit.MILLISECONDS.convert(
                config.getIntervalSeconds(),
                TimeUnit.SECONDS);

        // Add random delay to each upload trigger to make sure different
        // devices start uploads at different times. (60 min * 60 sec * 1000
        // millisec)
        int maximumDelayMillis = 60 * 60 * 1000;
        // Adds 0 to 3599999 ms, so a one-hour interval comes out at somewhere between 60 and just
        // under 120 minutes.
        upsmsConfigPeriod += new Random().nextInt(maximumDelayMillis);
        // if it is test, use the jobinfoperiod to not wait a long time for the
        // events to upload
        TestUtils testUtils = new TestUtils(context);
        upsmsConfigPeriod = testUtils.isUnderTest() ? testUtils
                .getJobInfoPeriodMillis() : upsmsConfigPeriod;
        
        // A job with the same id replaces the one already scheduled.
        int resultCode = scheduler.schedule(new JobInfo.Builder(config.hashCode(),
                serviceComponent)
                .setRequiredNetworkType(config.getJobInfoNetworkType())
                .setPeriodic(upsmsConfigPeriod)
                .setRequiresDeviceIdle(config.getRequireDeviceIdle())
                .setRequiresCharging(config.getRequireDeviceCharging())
                .setExtras(jobExtras)
                .build());
        if (resultCode == JobScheduler.RESULT_SUCCESS) {
            Log.i(Constants.TAG, "Successfully scheduled upload job for producerId ");
        } else {
            Log.e(Constants.TAG,
                    "Failed to schedule upload job, events may not be uploaded");
        }
    }

    /**
     * Checks if the job represents a schedule for multi-producerId with specific config
     *
     * @param scheduler
     *            the JobScheduler to query
     * @param id
     *            the job id
     * @return true if active, false otherwise
     */
    protected boolean isScheduled(JobScheduler scheduler, int id) {
        JobInfo info = getJobInfo(scheduler, id);
        if (info == null) {
            return false;
        }
        // A job with a matching id but no config extra does not count as this scheduler's job.
        if (!info.getExtras().containsKey("EXTRA_CONFIG")) {
            return false;
        }
        return true;
    }

    protected JobInfo getJobInfo(JobScheduler scheduler, int id) {
        List<JobInfo> pendingJobs = scheduler.getAllPendingJobs();
        for (JobInfo info : pendingJobs) {
            if (id == info.getId()) {
                return info;
            }
        }
        return null;
    }
}
