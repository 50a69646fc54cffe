/*
 * Schedules one delayed startup upload per scheduler config. queueStartupEventsSender records the
 * config in a synchronized set, and only the first add of an equal config posts a runnable that
 * runs 30 seconds later on the caller's looper, or on the main looper. When it runs, it starts a
 * new thread that asks the uploader to send events for every producerId of the scheduler, as a
 * STARTUP_UPLOAD, using the config's Wi-Fi-only flag.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Queues a startup upload for each scheduler config once. The upload runs
 * after DELAY_PERIOD and sends the events of all producerIds of the
 * scheduler.
 */
class FirstWriteEventsSender {

    private static final String TAG = FirstWriteEventsSender.class.getName();
    private final Context mContext;
    /**
     * 30 seconds converted to milliseconds, so 30000, the delay given to postDelayed.
     */
    private static final long DELAY_PERIOD = TimeUnit.MILLISECONDS
            .convert(30, TimeUnit.SECONDS);

    /**
     * Keeps track of the scheduler configs for which a startup upload has
     * already been queued.
     */
    protected Set<SchedulerConfig> sSchedulesAlreadyAdded = Collections
            .synchronizedSet(new HashSet<SchedulerConfig>());

    public FirstWriteEventsSender(Context context, NexusWeblabs weblabs) {
        mContext = context;
    }

    protected EventsUploader getEventsUploaderObject() {
        return ComponentSingleton.getInstance(mContext).eventsUploader();
    }

    void queueStartupEventsSender(
            SharedMultipleProducerIdScheduler<?> scheduler) {
        SchedulerConfig config = scheduler.getSchedulerConfig();
        // Set.add returns false when an equal config is already present, so a second scheduler
        // with an equal config queues nothing; this relies on the config's equals and hashCode.
        if (sSchedulesAlreadyAdded.add(config)) {
            queueUploadtask(scheduler);
        }
    }

    private void queueUploadtask(
            final SharedMultipleProducerIdScheduler<?> scheduler) {
        Handler handler = new Handler(getLooperWhereToPost());
        handler.postDelayed(getUploadTask(scheduler), DELAY_PERIOD);
    }

    private Runnable getUploadTask(
            final SharedMultipleProducerIdScheduler<?> sharedMultipleProducerIdScheduler) {

        return new Runnable() {
            @Override
            public void run() {
                startUpload(sharedMultipleProducerIdScheduler);
            }

        };
    }

    private void startUpload(
            final SharedMultipleProducerIdScheduler<?> sharedMultipleProducerIdScheduler) {
        // The uploads run on a fresh thread, so the sendEvents calls for each producerId do not
        // hold up the looper thread that ran the posted runnable.
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventsUploader uploader = getEventsUploaderObject();
                Set<String> producerIds = sharedMultipleProducerIdScheduler
                        .getAllProducerIds(mContext);
                for (String producerId : producerIds) {
                    uploader.sendEvents(
                            producerId,
                            sharedMultipleProducerIdScheduler
                                    .getSchedulerConfig()
                                    .isRequireWifiOnlyUpload(),
                            EventsUploader.UploadType.STARTUP_UPLOAD,
                            sharedMultipleProducerIdScheduler);
                }
            }
        }).start();
    }

    private Looper getLooperWhereToPost() {
        // Looper.myLooper returns null on a thread without a looper; then the main looper is used
        // so the delayed post still has a queue to run on.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = mContext.getMainLooper();
            Log.w(TAG, "Used the main looper to post the scheduler");
        } else {
            Log.w(TAG, "Use");
        }
        return looper;
    }

}
