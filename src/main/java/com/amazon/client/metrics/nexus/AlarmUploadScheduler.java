/*
 * Schedules periodic upload alarms through AlarmManager, one per distinct
 * AlarmUploadSchedulerConfig, that start EventUploadService with the multi-upload action. It
 * overrides the check, cancel and start hooks of SharedMultipleProducerIdScheduler. All three
 * rebuild a PendingIntent from the same service, action and request code (config.hashCode()), so a
 * check or cancel targets the alarm that startSchedule set. Android matches PendingIntents on
 * request code and intent, not extras, so the extra carried by the start intent does not affect
 * matching.
 */
package com.amazon.client.metrics.nexus;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.Random;

/**
 * Used to schedule upload jobs for all producer ids registered in the same package.
 */
class AlarmUploadScheduler extends SharedMultipleProducerIdScheduler<AlarmUploadSchedulerConfig> {
    public AlarmUploadScheduler(String packageName) {
        super(packageName, AlarmUploadSchedulerConfig.class);
    }

    /**
     * Removes an alarm set under the separate single-upload action, keyed by
     * packageName.hashCode() rather than a config hash. A null package name makes this a no-op.
     * The AlarmManager entry is cancelled, and so is the PendingIntent itself.
     */
    static void cancelOldAlarm(final Context ctx, final String packageName) {
        if (packageName == null) {
            return;
        }

        Intent uploadIntent = new Intent(ctx, EventUploadService.class)
                .setAction("com.amazon.client.metrics.nexus.action.UPLOAD_EVENTS");
        PendingIntent pendingIntent = PendingIntent.getService(
                ctx,
                packageName.hashCode(),
                uploadIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * The flag decides the lookup. FLAG_NO_CREATE returns null when no matching intent exists.
     * FLAG_UPDATE_CURRENT reuses a match and replaces its EXTRA_CONFIG extra with the current
     * string.
     */
    PendingIntent getPendingIntent(Context ctx,
                                   String packageName,
                                   AlarmUploadSchedulerConfig config,
                                   int flag) {
        Intent uploadIntent = new Intent(ctx, EventUploadService.class)
                .putExtra("EXTRA_CONFIG", packageName)
                .setAction("com.amazon.client.metrics.nexus.action.MULTI_UPLOAD_EVENTS");
        PendingIntent pendingIntent = PendingIntent.getService(ctx, config.hashCode(), uploadIntent, flag);

        return pendingIntent;
    }

    /**
     * Leaves out the extra because extras play no part in PendingIntent matching. The action and
     * request code alone must equal those in getPendingIntent.
     */
    PendingIntent getCancelPendingIntent(final Context ctx, final AlarmUploadSchedulerConfig config) {
        Intent uploadIntent = new Intent(ctx, EventUploadService.class)
                .setAction("com.amazon.client.metrics.nexus.action.MULTI_UPLOAD_EVENTS");
        PendingIntent pendingIntent = PendingIntent.getService(ctx,
                config.hashCode(),
                uploadIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        return pendingIntent;
    }

    @Override
    protected boolean isSchedulerActive(final Context ctx, final AlarmUploadSchedulerConfig config) {
        // A non-null result means a matching PendingIntent already exists for this config's hash.
        PendingIntent pendingIntent = getPendingIntent(ctx,
                getSchedulerConfigAsString(),
                config,
                PendingIntent.FLAG_NO_CREATE);
        return (pendingIntent != null);
    }

    @Override
    protected void cancelScheduler(final Context ctx, final AlarmUploadSchedulerConfig config) {
        PendingIntent pendingIntent = getCancelPendingIntent(ctx, config);
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    @Override
    protected void startSchedule(final Context ctx, final AlarmUploadSchedulerConfig config) {
        // Jitter is added once, so both the first delay and the repeat period carry it. For
        // example, 3600 s plus 1,234,567 ms jitter gives 4,834,567 ms. The sum is int arithmetic,
        // so interval seconds must stay at or below about 2,143,483 to fit.
        int intervalMillis = (config.getIntervalSeconds() * 1000) + getJitterTimerInMillis();
        long elapsedRealtime = getCurrentElapsedTimer() + intervalMillis;
        final String packageName = getSchedulerConfigAsString();
        PendingIntent pendingIntent = getPendingIntent(ctx, packageName, config, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts time since boot, including sleep, but does not wake the device.
        // Inexact repeating lets the system shift delivery.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                elapsedRealtime,
                intervalMillis,
                pendingIntent);
    }

    /**
     * Random jitter of up to one hour added to the upload interval.
     */
    protected int getJitterTimerInMillis() {
        // Yields 0 to 3,599,999 ms from a fresh Random. This method and getCurrentElapsedTimer are
        // overridable.
        return new Random().nextInt(60 * 60 * 1000);
    }

    protected long getCurrentElapsedTimer() {
        return SystemClock.elapsedRealtime();
    }
}
