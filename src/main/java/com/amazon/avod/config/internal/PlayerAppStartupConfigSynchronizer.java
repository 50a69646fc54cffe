package com.amazon.avod.config.internal;

import com.amazon.avod.connectivity.ConnectivityChangeListener;
import com.amazon.avod.connectivity.DetailedNetworkInfo;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.core.PlayerInitializationErrorCode;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.AppStartConfig;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnull;

/**
 * Class PlayerAppStartupConfigSynchronizer fetches the player app startup configurations from
 * the server, saves them and refreshes them again when they expire or when the network becomes
 * available.
 */
public class PlayerAppStartupConfigSynchronizer {
    private static final String ERROR_MESSAGE = "Failed to load PlayerAppStartupConfig";

    /**
     * Bounds the first-start wait to 120 seconds, inside the 300-second initialization latch
     * started in initialize().
     */
    private static final TimeSpan APP_STARTUP_FUTURE_TIMEOUT = TimeSpan.fromSeconds(120.0);

    // Locks down creation of the PlayerAppStartupConfigSynchronizer. This is only to be created by
    // the SingletonHolder.
    private PlayerAppStartupConfigSynchronizer() {
        this(NetworkConnectionManager.getInstance(),
                new PlayerAppStartupConfigFetcher(),
                new PlayerAppStartupConfigPersistence(),
                ScheduledExecutorBuilder.newBuilder("PlayerAppStartupConfigSynchronizer")
                        .withFixedThreadPoolSize(1)
                        .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                        .build());
    }

    public PlayerAppStartupConfigSynchronizer(@Nonnull final NetworkConnectionManager networkConnectionManager,
                                       @Nonnull final PlayerAppStartupConfigFetcher playerAppStartupConfigFetcher,
                                       @Nonnull final PlayerAppStartupConfigPersistence playerAppStartupConfigPersistence,
                                       @Nonnull final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mNetworkConnectionManager = networkConnectionManager;

        Preconditions.checkNotNull(playerAppStartupConfigFetcher, "mPlayerAppStartupConfigFetcher");
        mPlayerAppStartupConfigFetcher = playerAppStartupConfigFetcher;

        Preconditions.checkNotNull(playerAppStartupConfigPersistence, "playerAppStartupConfigPersistence");
        mPlayerAppStartupConfigPersistence = playerAppStartupConfigPersistence;

        Preconditions.checkNotNull(scheduledThreadPoolExecutor, "scheduledThreadPoolExecutor");
        mScheduledExecutorService = scheduledThreadPoolExecutor;
    }

    private final NetworkConnectionManager mNetworkConnectionManager;

    /**
     * {@code volatile} because it is written by the connection change listener and read by the
     * refresh task on the executor thread.
     */
    private volatile boolean mHasInternetAccess;

    private final ScheduledThreadPoolExecutor mScheduledExecutorService;

    /**
     * Tracks initialize(): started with a 300-second limit there and completed once the optional
     * first fetch is done.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    private final PlaybackAppStartupConfigRefreshTask mPlaybackAppStartupConfigRefreshTask =
            new PlaybackAppStartupConfigRefreshTask();

    /**
     * Expiry delay from the last successfully fetched config, or null if none was fetched yet.
     */
    private volatile Long mLastExpiryMillis;

    private final PlayerAppStartupConfigFetcher mPlayerAppStartupConfigFetcher;
    private final PlayerAppStartupConfigPersistence mPlayerAppStartupConfigPersistence;

    /**
     * Returns the PlayerAppStartupConfigSynchronizer singleton.
     */
    public static PlayerAppStartupConfigSynchronizer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        private static final PlayerAppStartupConfigSynchronizer INSTANCE =
                new PlayerAppStartupConfigSynchronizer();

        private SingletonHolder() { }
    }


    /**
     * Initialize the player app startup configurations synchronizer. This registers for network
     * changes and starts a config refresh. On the first app start for the signed status, this
     * synchronous method waits for the config to be downloaded from the server before it finishes.
     */
    public void initialize() throws InitializationException {
        // Latch starts before listener registration and task submission so the whole
        // initialization, including a possible 120-second wait, falls under its limit.
        mInitializationLatch.start(300, TimeUnit.SECONDS);

        // Register before reading the current network state so a change that happens between the
        // two still triggers a refresh.
        mNetworkConnectionManager.registerListener(new ConnectionChangeListener());
        // Must be set before the refresh task is submitted; the task returns immediately when this
        // flag is false.
        mHasInternetAccess = mNetworkConnectionManager.getNetworkInfoSync().hasFullNetworkAccess();

        // Refresh runs on the single-thread executor, so this fetch and later refreshes never run
        // concurrently with each other.
        Future<Void> startupConfigFuture = mScheduledExecutorService.submit(mPlaybackAppStartupConfigRefreshTask);

        final AppStartConfig appStartConfig = AppStartConfig.getInstance();
        // Only the first app start for the signed status waits for the fetch.
        if (appStartConfig.isFirstAppStartForSignedStatus(true)) {
            try {
                // Block until the app startup configuration future is finished or times out.
                startupConfigFuture.get(APP_STARTUP_FUTURE_TIMEOUT.getTotalSeconds(), TimeUnit.SECONDS);

                // Now that app startup configuration has been fetched, we can mark first app start
                appStartConfig.markFirstAppStartForSignedStatus(true);
            } catch (ExecutionException | InterruptedException e) {
                // The refresh task returns normally when offline, so an offline first start does
                // not land here; it is marked as done without a fetched config.
                PlayerDLog.exceptionf(e, ERROR_MESSAGE);
                throw new InitializationException(PlayerInitializationErrorCode.SERVER_CONFIG_FETCH_ERROR, ERROR_MESSAGE, e);
            } catch (TimeoutException e) {
                PlayerDLog.exceptionf(e, ERROR_MESSAGE + ": AppStartConfig refresh timed out");
                throw new InitializationException(PlayerInitializationErrorCode.SERVER_CONFIG_FETCH_ERROR,
                        ERROR_MESSAGE + ": AppStartConfig refresh timed out", e);
            }
        }
        mInitializationLatch.complete();
    }

    /**
     * ConnectionChangeListener is a {@link ConnectivityChangeListener} that refresh app startup
     * configurations if network becomes available
     */
    public class ConnectionChangeListener implements ConnectivityChangeListener {
        private ConnectionChangeListener() { }

        @Override
        public void onConnectionChange(@Nonnull final DetailedNetworkInfo lastNetworkInfo,
                                       @Nonnull final DetailedNetworkInfo currentNetworkInfo) {
            // Each transition to full access submits a fresh refresh, independent of any refresh
            // already scheduled by expiry.
            if (currentNetworkInfo.hasFullNetworkAccess()) {
                mHasInternetAccess = true;

                mScheduledExecutorService.submit(mPlaybackAppStartupConfigRefreshTask);
            } else {
                mHasInternetAccess = false;
            }
        }
    }

    /**
     * Refresh callable that gets executed after the expiry of previously downloaded configurations
     * or by network availability.
     */
    public class PlaybackAppStartupConfigRefreshTask implements Callable<Void> {
        private PlaybackAppStartupConfigRefreshTask() { }

        @Override
        public Void call() throws BoltException, RequestBuildException {
            // Offline runs end the refresh chain: nothing is rescheduled, and the next refresh
            // comes only from a connection change.
            if (!mHasInternetAccess) {
                PlayerDLog.logf("Stop loading playback app startup configuration because device is offline or inactive");
                return null;
            }
            // Get new configurations from the server
            final PlayerAppStartupConfigResponse playerAppStartupConfigResponse;
            try {
                playerAppStartupConfigResponse = mPlayerAppStartupConfigFetcher.fetch();
            } catch (final Exception e) {
                // Keep the refresh chain alive using the last known expiry delay.
                final Long lastExpiryMillis = mLastExpiryMillis;
                if (lastExpiryMillis != null) {
                    mScheduledExecutorService.schedule(mPlaybackAppStartupConfigRefreshTask,
                            lastExpiryMillis, TimeUnit.MILLISECONDS);
                }
                throw e;
            }

            // Saved before scheduling the next run, so the stored config always matches the
            // response whose expiry sets the delay.
            mPlayerAppStartupConfigPersistence.saveConfig(playerAppStartupConfigResponse);
            PlayerDLog.logf("Successfully saved playback app startup config");

            // Refresh again after a delay of current configurations expiry
            final long expiryVal =
                    AppStartupConfigResponseUtil.parseExpiryTimeMillis(playerAppStartupConfigResponse.customerConfig);
            mLastExpiryMillis = expiryVal;
            // Self-rescheduling: each successful run queues the next one after the expiry from
            // customerConfig, e.g. an expiry of 3600000 ms refreshes again one hour later.
            mScheduledExecutorService.schedule(mPlaybackAppStartupConfigRefreshTask, expiryVal, TimeUnit.MILLISECONDS);

            return null;
        }
    }
}
