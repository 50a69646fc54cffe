/*
 * Runs the Aloysius bootstrap and hands the returned config to the event and report dispatchers.
 * initialize picks one of two paths. The first registers a callback on the telemetry bridge and
 * waits for the SDK to deliver the config. The second schedules a task on the executor that calls
 * the report client directly and, on failure, reschedules itself with a growing delay until it
 * succeeds, Aloysius is turned off, or the retry limit from the nested config is reached.
 * mAppInstanceId is set once a config is applied, and from then on scheduleTask schedules nothing;
 * mTaskLock serialises task creation.
 */
package com.amazon.avod.media.events;

import static com.google.common.base.Preconditions.checkNotNull;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.media.downloadservice.exceptions.NoDataConnectionException;
import com.amazon.avod.media.events.clientapi.BootstrapConfig;
import com.amazon.avod.media.events.clientapi.InvalidRequestException;
import com.amazon.avod.media.events.clientapi.MediaReportClient;
import com.amazon.avod.media.events.clientapi.ServerResponseException;
import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.util.PlayerDLog;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;

public class AloysiusBootstrapLoader implements MediaComponent {

    private final MediaReportClient mMediaReportClient;
    private final TelemetryBootstrapBridge mBootstrapBridge;
    private final MediaEventDispatcher mMediaEventDispatcher;
    private final MediaReportDispatcherServices mMediaReportDispatcherServices;
    private final AloysiusConfig mAloysiusConfig;
    private final ScheduledExecutorService mExecutorService;
    private final AloysiusBootstrapLoaderConfig mConfig;
    /**
     * Guards the mAppInstanceId check and the replacement of mScheduledTask in scheduleTask, since
     * retries are scheduled from executor threads while initialize runs on the caller's thread.
     */
    private Lock mTaskLock;
    /**
     * Null until a bootstrap config has been applied; once set, scheduleTask returns without
     * scheduling.
     */
    private String mAppInstanceId;
    /**
     * Number of failed direct bootstrap attempts; it is raised only in getNextRetryDelayInSeconds
     * and compared against maxRetries in shouldScheduleAnotherRetry.
     */
    private int mInitAttempts;
    /**
     * Most recently scheduled bootstrap task; it resolves to the app instance id on success and to
     * null in every other case.
     */
    private ScheduledFuture<String> mScheduledTask;
    private final NetworkConnectionManager mNetworkConnectionManager;

    public AloysiusBootstrapLoader(
          @Nonnull final MediaReportClient mediaReportClient,
          @Nonnull final TelemetryBootstrapBridge bootstrapBridge,
          @Nonnull final MediaEventDispatcher mediaEventDispatcher,
          @Nonnull final MediaReportDispatcherServices mediaReportDispatcherServices,
          @Nonnull final AloysiusConfig aloysiusConfig,
          @Nonnull final AloysiusBootstrapLoaderConfig bootstrapLoaderConfig,
          @Nonnull final ScheduledExecutorService executorService) {
        mMediaReportClient = checkNotNull(mediaReportClient, "mediaReportClient");
        mBootstrapBridge = checkNotNull(bootstrapBridge, "bootstrapBridge");
        mMediaEventDispatcher = checkNotNull(mediaEventDispatcher, "mediaEventDispatcher");
        mMediaReportDispatcherServices = checkNotNull(mediaReportDispatcherServices, "mediaReportDispatcherServices");
        mAloysiusConfig = checkNotNull(aloysiusConfig, "aloysiusConfig");
        mExecutorService = checkNotNull(executorService, "executorService");
        mConfig = checkNotNull(bootstrapLoaderConfig, "bootstrapLoaderConfig");
        mTaskLock = new ReentrantLock();
        // This constructor, the one the factory uses, takes the process-wide network manager; the
        // other constructor receives one as a parameter.
        mNetworkConnectionManager = NetworkConnectionManager.getInstance();
    }

    private Callable<String> createBootstrapTask() {
        return new Callable<String>() {

            // Each run checks, in order, that Aloysius is enabled and that retries are still
            // allowed, then requires full network access before calling the endpoint. On success
            // the config is applied and its app instance id is returned. Any caught failure is
            // logged and a retry is scheduled, and the task returns null; this includes a missing
            // connection or a runtime error thrown while applying the config.
            @Override
            public String call() {
                Exception exception;

                if (!mAloysiusConfig.isAloysiusEnabled()) {
                    PlayerDLog.logf("aloysius bootstrap: cancelling retry task, aloysius is disabled");
                    return null;
                }

                // With the defaults (20 retries, stop at max) this ends the chain after the 20th
                // failed call: that failure raises mInitAttempts to 20 and schedules one more run,
                // which returns here without calling the endpoint.
                if (!shouldScheduleAnotherRetry()) {
                    PlayerDLog.logf("aloysius bootstrap: cancelling retry task, max attempts was achieved, attempts: %d",
                                    mInitAttempts);
                    return null;
                }

                try {
                    // A missing connection is thrown so that it passes through the same catch as a
                    // server failure and counts as an attempt.
                    if (!mNetworkConnectionManager.getNetworkInfoSync().hasFullNetworkAccess()) {
                        throw new NoDataConnectionException("Data connection unavailable");
                    }
                    PlayerDLog.logf("aloysius bootstrap: calling endpoint");
                    final BootstrapConfig bootstrapConfig = mMediaReportClient.bootstrap();
                    finishStartupProcess(bootstrapConfig);
                    PlayerDLog.logf("aloysius bootstrap: done!");
                    return bootstrapConfig.getAppInstanceId();
                } catch (ServerResponseException | InvalidRequestException | RuntimeException | NoDataConnectionException e) {
                    exception = e;
                }

                PlayerDLog.errorf("aloysius bootstrap: %s - %s", exception.getMessage(), exception.getCause());

                // Computed after the failure so the attempt count is raised before the next run
                // checks shouldScheduleAnotherRetry.
                int delayInSeconds = getNextRetryDelayInSeconds();

                // force is required because this task is itself mScheduledTask and is not yet done
                // while call() runs, so the non-forced check would refuse to schedule the retry.
                scheduleTask(delayInSeconds, true);

                return null;
            }

        };
    }

    /**
     * Used by both the direct task and the SDK callback. It sets mAppInstanceId first, so any
     * later scheduleTask call does nothing. It then passes the batching, event and retry settings
     * to the dispatchers before it bootstraps the event dispatcher with the id and initialises its
     * batch dispatchers.
     */
    private void finishStartupProcess(@Nonnull final BootstrapConfig bootstrapConfig) {
        checkNotNull(bootstrapConfig, "bootstrapConfig");

        PlayerDLog.logf("aloysius bootstrap: updating QoS APIs, appInstanceId: %s", bootstrapConfig.getAppInstanceId());

        mAppInstanceId = bootstrapConfig.getAppInstanceId();
        mMediaEventDispatcher.setBatchConfig(bootstrapConfig.getBatching());
        mMediaEventDispatcher.setEventConfig(bootstrapConfig.getEventConfig());
        mMediaReportDispatcherServices.setRetryConfig(bootstrapConfig.getRetry());
        mMediaEventDispatcher.bootstrap(bootstrapConfig.getAppInstanceId());
        mMediaEventDispatcher.initializeBatchDispatchers();

        PlayerDLog.logf("aloysius bootstrap: QoS APIs are configured!");
    }

    private int getNextRetryDelayInSeconds() {
        final int retryDelayInSeconds = mConfig.getRetryDelayInSeconds();
        // Raises the attempt count and multiplies the base delay by it, capping the multiplier at
        // maxRetries. With 10 s and 20 retries the waits run 10, 20, 30 and so on up to 200 s, and
        // they stay at 200 s if retries continue past the limit.
        return Math.min(++mInitAttempts, mConfig.getMaxRetries()) * retryDelayInSeconds;
    }

    private void scheduleTask(final int delayInSeconds, final boolean force) {
        mTaskLock.lock();
        try {
            // Bootstrap already applied, so no task is needed.
            if (mAppInstanceId != null) {
                return;
            }

            // Without force, a task is created only if none exists or the previous one has
            // finished, so repeated initialize calls do not stack pending tasks.
            if (force || mScheduledTask == null || mScheduledTask.isDone()) {
                PlayerDLog.logf("aloysius bootstrap: creating a new bootstrap task, delayInSeconds: %d", delayInSeconds);
                mScheduledTask =
                        mExecutorService.schedule(createBootstrapTask(), delayInSeconds, TimeUnit.SECONDS);
            }
        } finally {
            mTaskLock.unlock();
        }
    }

    private boolean shouldScheduleAnotherRetry() {
        // When disableRetriesAfterReachMax is false this is always true and retries never stop;
        // otherwise they stop once mInitAttempts reaches maxRetries. The Boolean from the config
        // is unboxed here.
        return (!mConfig.isDisableRetriesAfterReachMax()) || (mInitAttempts < mConfig.getMaxRetries());
    }

    /**
     * Creates a bootstrap callback to handle SDK bootstrap completion.
     */
    public TelemetryBootstrapBridge.BootstrapCallback createBootstrapCallback() {
        // The SDK path applies the config only when a non-null one arrives; a null config or a
        // failure is only logged, and nothing is retried or scheduled from here.
        return new TelemetryBootstrapBridge.BootstrapCallback() {
            @Override
            public void onBootstrapComplete(@javax.annotation.Nullable BootstrapConfig config) {
                if (config != null) {
                    PlayerDLog.logf("Bootstrap complete via SDK: appInstanceId=%s", config.getAppInstanceId());
                    finishStartupProcess(config);
                } else {
                    PlayerDLog.errorf("Bootstrap complete but config is null");
                }
            }

            @Override
            public void onBootstrapFailed(Exception e) {
                PlayerDLog.errorf("Bootstrap failed via SDK: %s", e != null ? e.getMessage() : "unknown error");
            }
        };
    }

    @Override
    public void initialize() {
        // The two paths are exclusive: when the SDK flag is set, this method schedules no direct
        // task.
        if (mAloysiusConfig.shouldGetAloysiusBootstrapResponseFromSdk()) {
            PlayerDLog.logf("Starting Aloysius bootstrap via TelemetryReporter SDK");
            TelemetryBootstrapBridge.BootstrapCallback callback = createBootstrapCallback();
            mBootstrapBridge.registerCallback(callback);
        } else {
            // Runs the first attempt immediately; force is false, so a second initialize while a
            // task is still pending adds none.
            scheduleTask(0, false);
        }
    }

    public AloysiusBootstrapLoader(
          @Nonnull final MediaReportClient mediaReportClient,
          @Nonnull final TelemetryBootstrapBridge bootstrapBridge,
          @Nonnull final MediaEventDispatcher mediaEventDispatcher,
          @Nonnull final MediaReportDispatcherServices mediaReportDispatcherServices,
          @Nonnull final AloysiusConfig aloysiusConfig,
          @Nonnull final AloysiusBootstrapLoaderConfig bootstrapLoaderConfig,
          @Nonnull final ScheduledExecutorService executorService,
          final NetworkConnectionManager networkConnectionManager) {
        mMediaReportClient = checkNotNull(mediaReportClient, "mediaReportClient");
        mBootstrapBridge = checkNotNull(bootstrapBridge, "bootstrapBridge");
        mMediaEventDispatcher = checkNotNull(mediaEventDispatcher, "mediaEventDispatcher");
        mMediaReportDispatcherServices = checkNotNull(mediaReportDispatcherServices, "mediaReportDispatcherServices");
        mAloysiusConfig = checkNotNull(aloysiusConfig, "aloysiusConfig");
        mExecutorService = checkNotNull(executorService, "executorService");
        mConfig = checkNotNull(bootstrapLoaderConfig, "bootstrapLoaderConfig");
        mTaskLock = new ReentrantLock();
        // Lets the caller supply the network manager instead of the process-wide instance.
        mNetworkConnectionManager = networkConnectionManager;
    }

    public static class AloysiusBootstrapLoaderConfig extends MediaConfigBase {

        /**
         * Holder class, so the config singleton is created by JVM class initialisation the first
         * time getInstance is called.
         */
        public static class InstanceHolder {
            private static final AloysiusBootstrapLoaderConfig mAloysiusConfig =
                    new AloysiusBootstrapLoaderConfig();

            private InstanceHolder() { }
        }

        /**
         * Base delay per retry step, 10 seconds by default; getNextRetryDelayInSeconds multiplies
         * it by the attempt count.
         */
        private final ConfigurationValue<Integer> mRetryDelayInSeconds =
                                                                newIntConfigValue("playback.aloysius.bootstrap.retryDelayInSeconds", 10);
        /**
         * Default 20; it caps the delay multiplier and, when retries stop at max, the number of
         * endpoint calls.
         */
        private final ConfigurationValue<Integer> mMaxRetries =
                                                                newIntConfigValue("playback.aloysius.bootstrap.maxRetries", 20);
        /**
         * Default true; when false, retries continue indefinitely at the capped delay.
         */
        private final ConfigurationValue<Boolean> mDisableRetriesAfterReachMax =
                                        newBooleanConfigValue("playback.aloysius.bootstrap.disableRetriesAfterReachMax", true);

        public static AloysiusBootstrapLoaderConfig getInstance() {
            return InstanceHolder.mAloysiusConfig;
        }

        public int getMaxRetries() {
            return mMaxRetries.getValue();
        }

        public int getRetryDelayInSeconds() {
            return mRetryDelayInSeconds.getValue();
        }

        public Boolean isDisableRetriesAfterReachMax() {
            return mDisableRetriesAfterReachMax.getValue();
        }

        /**
         * Private, so the only instance comes from the holder.
         */
        private AloysiusBootstrapLoaderConfig() { }
    }
}
