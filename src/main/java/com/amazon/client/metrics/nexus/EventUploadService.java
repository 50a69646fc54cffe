package com.amazon.client.metrics.nexus;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.util.Set;

public class EventUploadService extends IntentService {
    /**
     * Intent action to upload events in local cache to remote servers.
     */
    private static final String ACTION_UPLOAD = "com.amazon.client.metrics.nexus.action.UPLOAD_EVENTS";

    /**
     * Intent action used to upload multiple producers data in a single service call.
     */
    private static final String ACTION_MULTI_UPLOAD = "com.amazon.client.metrics.nexus.action.MULTI_UPLOAD_EVENTS";

    /**
     * Bundle key for the upload producer id on the intent passed to upload the events.
     */
    private static final String EXTRA_PRODUCER_ID = "EXTRA_PRODUCER_ID";

    /**
     * Bundle key for the multiple producer upload config on the intent passed to upload the events.
     */
    private static final String EXTRA_CONFIG = "EXTRA_CONFIG";

    /**
     * Config for wifi only upload feature from consumer. Expected value could be set using static
     * int constants WIFI_ONLY_UPLOAD_ENABLE and WIFI_ONLY_UPLOAD_DISABLE. If key is not set then
     * feature will be disabled
     */
    private static final String WIFI_ONLY_UPLOAD_CONFIG = "WIFI_ONLY_UPLOAD_CONFIG";

    /**
     * If key is not set then consumer wants feature to be disabled
     */
    public static final int WIFI_ONLY_UPLOAD_DISABLE = 0;

    /**
     * Int for WIFI_ONLY_UPLOAD_CONFIG to enable wifi only upload feature
     */
    public static final int WIFI_ONLY_UPLOAD_ENABLE = 1;

    /**
     * Intent extra. When true, the upload is treated as forced and the producer's old alarm is
     * left in place.
     */
    static final String FORCED_UPLOAD = "FORCED_UPLOAD";

    private boolean mIsInitialized = false;

    EventsUploader mEventsUploader;

    public EventUploadService() {
        super("EventUploadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Runs before the null check, so dependencies are injected even for a null intent.
        initDependencies();
        if (intent == null) {
            Log.d(Constants.TAG, "Received intent is null");
            return;
        }
        if (ACTION_UPLOAD.equals(intent.getAction())) {
            final String producerId = intent.getStringExtra(EXTRA_PRODUCER_ID);
            final boolean requireWifiOnlyUpload = intent.getIntExtra(WIFI_ONLY_UPLOAD_CONFIG,
                    WIFI_ONLY_UPLOAD_DISABLE) == WIFI_ONLY_UPLOAD_ENABLE;
            final boolean forcedUpload = intent.getBooleanExtra(FORCED_UPLOAD, false);
            // Only a scheduled upload cancels the producer's old alarm. A forced upload leaves the
            // schedule as it is.
            if (!forcedUpload) {
                AlarmUploadScheduler.cancelOldAlarm(getApplicationContext(), producerId);
            }
            // A single producer is sent with no shared scheduler, which is why the last argument
            // is null.
            mEventsUploader.sendEvents(producerId, requireWifiOnlyUpload,
                    forcedUpload ?  EventsUploader.UploadType.FORCED_UPLOAD : EventsUploader.UploadType.SCHEDULED_UPLOAD,
                    null);
        } else if (ACTION_MULTI_UPLOAD.equals(intent.getAction())) {
            final String alarmUploadSchedulerConfigJson = intent.getStringExtra(EXTRA_CONFIG);
            // Without the config no scheduler can be built, so the intent is dropped and nothing
            // is uploaded.
            if (alarmUploadSchedulerConfigJson == null) {
                Log.e(Constants.TAG, "AlarmUploadSchedulerConfig is missing");
                return;
            }
            final SharedMultipleProducerIdScheduler<AlarmUploadSchedulerConfig> scheduler =
                    new AlarmUploadScheduler(alarmUploadSchedulerConfigJson);
            final Set<String> producerIds = scheduler.getAllProducerIds(getApplicationContext());
            final AlarmUploadSchedulerConfig upscConfig = scheduler.getSchedulerConfig();
            // All producers use the wifi-only setting from the shared config. Each send gets the
            // scheduler, and an empty set sends nothing.
            for (final String producerId : producerIds) {
                mEventsUploader.sendEvents(producerId, upscConfig.isRequireWifiOnlyUpload(),
                        EventsUploader.UploadType.SCHEDULED_UPLOAD, scheduler);
            }
        } else {
            Log.w(Constants.TAG, "Unrecognized Intent action: " + intent.getAction());
        }
    }

    /**
     * IntentService handles intents one at a time on one worker thread, so this flag is only read
     * and set from that thread.
     */
    void initDependencies() {
        // check to avoid overhead of re-creating objects
        if (!mIsInitialized) {
            ComponentSingleton.getInstance(this).inject(this);
            mIsInitialized = true;
        }
    }
}
