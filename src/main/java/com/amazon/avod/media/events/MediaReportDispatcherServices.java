package com.amazon.avod.media.events;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.media.events.clientapi.BatchConfig;
import com.amazon.avod.media.events.clientapi.InvalidRequestException;
import com.amazon.avod.media.events.clientapi.MediaReport;
import com.amazon.avod.media.events.clientapi.MediaReportClient;
import com.amazon.avod.media.events.clientapi.RetryConfig;
import com.amazon.avod.media.events.clientapi.ServerResponseException;
import com.amazon.avod.media.events.clientapi.UpdateConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import amazon.android.config.ConfigurationValue;

import org.json.JSONException;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Sends the media reports that the {@link MediaEventDispatcher} has stored to the media report
 * service, on its own thread ("MediaReportDispatcherServices", one of the two thread pools the
 * dispatcher's database work may run on).
 *
 * A report whose request the service refuses as invalid is dropped at once; one that fails on the
 * server side or the network is tried again after a wait that grows by the retry config's modifier
 * each time, up to its max, plus up to its jitter at random, until the configured number of
 * attempts is used up. Either way the report's callback runs once at the end: with the batch config
 * the service answered on success, else with null.
 */
public class MediaReportDispatcherServices {
    /**
     * Runs once a report is done with, sent or given up.
     */
    public interface ExecutionCallback {
        /**
         * @param batchConfig the batch config the service answered with, or null when the report
         *                    was not sent
         */
        void onComplete(@Nullable BatchConfig batchConfig);
    }

    /**
     * Attempts and default waits, for before the service's bootstrap gives a retry config.
     */
    public static class MediaReportDispatcherServicesConfig extends MediaConfigBase {
        /**
         * The count includes the first try; at 5, a report is sent at most 5 times. At 0 or 1 it
         * is never retried.
         */
        private final ConfigurationValue<Integer> mMaxAttempts =
                newIntConfigValue("playback.aloysius.dispatch.maxAttempts", 5);
        /**
         * With the defaults, the waits after failures 1 to 4 are 5000, 10000, 15000 and 20000 ms,
         * each plus 0 to 1000 ms of jitter. The max of 60000 is only reached after 12 failures.
         */
        private final ConfigurationValue<Integer> mDefaultRetryModifierMillis =
                newIntConfigValue("playback.aloysius.dispatch.retryModifierMillis", 5000);
        private final ConfigurationValue<Integer> mDefaultRetryMaxMillis =
                newIntConfigValue("playback.aloysius.dispatch.retryMaxMillis", 60000);
        private final ConfigurationValue<Integer> mDefaultRetryJitterMillis =
                newIntConfigValue("playback.aloysius.dispatch.retryJitterMillis", 1000);

        public int getMaxAttempts() {
            return mMaxAttempts.getValue();
        }

        @Nonnull
        public RetryConfig getDefaultRetryConfig() {
            return new RetryConfig.Builder()
                    .modifier(mDefaultRetryModifierMillis.getValue())
                    .max(mDefaultRetryMaxMillis.getValue())
                    .jitter(mDefaultRetryJitterMillis.getValue())
                    .build();
        }
    }

    private final MediaReportClient mMediaReportClient;
    private final MediaReportDispatcherServicesConfig mConfig;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final ScheduledExecutorService mExecutorService;
    private final Random mRandom;
    /**
     * Written from bootstrap and from the dispatch thread after each answer, and read when a retry
     * is scheduled, so it is volatile.
     */
    private volatile RetryConfig mRetryConfig;

    public MediaReportDispatcherServices(@Nonnull final MediaReportClient mediaReportClient,
            @Nonnull final MediaReportDispatcherServicesConfig config,
            @Nonnull final NetworkConnectionManager networkConnectionManager) {
        this(mediaReportClient, config, networkConnectionManager,
                ScheduledExecutorBuilder.newBuilder("MediaReportDispatcherServices").build(), new Random());
    }

    @VisibleForTesting
    MediaReportDispatcherServices(@Nonnull final MediaReportClient mediaReportClient,
            @Nonnull final MediaReportDispatcherServicesConfig config,
            @Nonnull final NetworkConnectionManager networkConnectionManager,
            @Nonnull final ScheduledExecutorService executorService,
            @Nonnull final Random random) {
        mMediaReportClient = Preconditions.checkNotNull(mediaReportClient, "mediaReportClient");
        mConfig = Preconditions.checkNotNull(config, "config");
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mExecutorService = Preconditions.checkNotNull(executorService, "executorService");
        mRandom = Preconditions.checkNotNull(random, "random");
        mRetryConfig = config.getDefaultRetryConfig();
    }

    /**
     * Takes the retry config the service gave at bootstrap (or with a report's answer).
     */
    public void setRetryConfig(@Nullable final RetryConfig retryConfig) {
        // A null config is ignored, so an answer without retry settings keeps the ones already in
        // force.
        if (retryConfig != null) {
            mRetryConfig = retryConfig;
        }
    }

    /**
     * Sends the record's events as one report of the app instance, in the background.
     *
     * @param onSuccess runs with the service's batch config once the report is accepted
     * @param onFailure runs with null once the report is dropped
     */
    public void dispatch(@Nonnull final String appInstanceId,
            @Nonnull final MediaEventDispatcher.IRecordInflator recordInflator,
            @Nonnull final ExecutionCallback onSuccess,
            @Nonnull final ExecutionCallback onFailure) {
        Preconditions.checkNotNull(appInstanceId, "appInstanceId");
        Preconditions.checkNotNull(recordInflator, "recordInflator");
        Preconditions.checkNotNull(onSuccess, "onSuccess");
        Preconditions.checkNotNull(onFailure, "onFailure");
        // Attempts are numbered from 1. The work runs on the executor, so dispatch returns at
        // once.
        mExecutorService.execute(() -> attempt(appInstanceId, recordInflator, onSuccess, onFailure, 1));
    }

    private void attempt(final String appInstanceId, final MediaEventDispatcher.IRecordInflator recordInflator,
            final ExecutionCallback onSuccess, final ExecutionCallback onFailure, final int attempt) {
        final List<String> events;
        try {
            // The record is inflated again on every attempt. A record that cannot be read is
            // dropped at once and never retried.
            events = recordInflator.inflate();
        } catch (final JSONException | RuntimeException e) {
            PlayerDLog.warnf("aloysius dispatch: record %d cannot be read, dropping it: %s", recordInflator.getRecordId(), e);
            onFailure.onComplete(null);
            return;
        }

        try {
            // Missing network is treated like a server failure, so it is retried rather than
            // dropped.
            if (!mNetworkConnectionManager.getNetworkInfoSync().hasFullNetworkAccess()) {
                throw new ServerResponseException("Data connection unavailable");
            }
            final UpdateConfig updateConfig =
                    mMediaReportClient.submitReport(new MediaReport(appInstanceId, System.currentTimeMillis(), events));
            // Retry settings from the answer take effect for the next wait of every report.
            setRetryConfig(updateConfig.getRetry());
            onSuccess.onComplete(updateConfig.getBatching());
        } catch (final InvalidRequestException e) {
            PlayerDLog.warnf("aloysius dispatch: record %d refused as invalid, dropping it: %s", recordInflator.getRecordId(), e);
            onFailure.onComplete(null);
        } catch (final ServerResponseException | RuntimeException e) {
            // The attempt that reaches the max gives up without scheduling another one, and
            // onFailure runs exactly once.
            if (attempt >= mConfig.getMaxAttempts()) {
                PlayerDLog.warnf("aloysius dispatch: record %d failed %d times, dropping it: %s",
                        recordInflator.getRecordId(), attempt, e);
                onFailure.onComplete(null);
                return;
            }
            final long delayMillis = getRetryDelayMillis(attempt);
            PlayerDLog.logf("aloysius dispatch: record %d failed (%s), retrying in %d ms",
                    recordInflator.getRecordId(), e, delayMillis);
            // The retry is scheduled rather than slept, so the single thread stays free for other
            // reports in the meantime.
            mExecutorService.schedule(() -> attempt(appInstanceId, recordInflator, onSuccess, onFailure, attempt + 1),
                    delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The wait after the given failed attempt: the modifier once for each failure so far, capped at
     * the max, plus a random jitter.
     */
    @VisibleForTesting
    long getRetryDelayMillis(final int failedAttempts) {
        final RetryConfig retryConfig = mRetryConfig;
        // The cast to long keeps modifier times attempts from overflowing an int. For example,
        // 5000 * 3 = 15000, capped at the max.
        final long grown = Math.min((long) retryConfig.getModifier() * failedAttempts, retryConfig.getMax());
        // nextInt(jitter + 1) returns 0 to jitter inclusive. A jitter of 0 or less adds nothing,
        // because nextInt needs a positive bound.
        final int jitter = retryConfig.getJitter() > 0 ? mRandom.nextInt(retryConfig.getJitter() + 1) : 0;
        // A negative modifier or max still gives a wait of no less than 0 before the jitter is
        // added.
        return Math.max(0, grown) + jitter;
    }
}
