/*
 * Holds the client-wide settings. A mutable Builder collects the logging level, the tag, the
 * threading model, the Android connectivity and Wi-Fi managers and a proxy. build() then copies
 * each of the builder's ten fields by reference into a final-field BoltConfig. The Builder
 * constructor creates the log emitter and the default request and network strategies, and no
 * setter can replace them. Any field left unset stays null in the config. Setters return the
 * builder so calls can be chained.
 */
package com.amazon.bolthttp;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.amazon.avod.http.ProfiledThreadingModel;
import com.amazon.bolthttp.internal.AndroidLogEmitter;
import com.amazon.bolthttp.policy.impl.NeverRetryPolicy;
import com.amazon.bolthttp.policy.impl.SimpleRetryPolicy;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

/**
 * A set of settings which configure the behavior of the client as a whole.
 */
public final class BoltConfig {
    // General options

    /**
     * Defines the level of log output emitted by the client.
     */
    public enum LoggingLevel {

        /** Suppress all logging output. */
        SILENT(0),

        /** Emit fatal/error messages only. */
        MINIMAL(1),

        /** Emit general status messages that are useful in day-to-day development. */
        STANDARD(2),

        /** Emit detailed status and trace messages, which adds more spam to the log but improves diagnostics. */
        VERBOSE(3);

        /**
         * Numeric rank of the level, rising from 0 for SILENT to 3 for VERBOSE.
         */
        public final int level;

        private LoggingLevel(final int level) {
            this.level = level;
        }
    }

    public static class Builder {

        /**
         * Starts at STANDARD and the tag starts at "BoltHttp" unless the setters change them.
         */
        public LoggingLevel mLoggingLevel = LoggingLevel.STANDARD;

        public String mLogTag = "BoltHttp";

        public final AndroidLogEmitter mLogEmitter;

        public ProfiledThreadingModel mThreadingModel;

        public ConnectivityManager mConnectivityManager;

        // Dynamic configuration options

        public final RequestStrategy mRequestStrategy;

        public final NetworkStrategy mNetworkStrategy;

        public WifiManager mWifiManager;

        public Proxy mProxy;

        /**
         * Fixed at 5 with no setter, so every config built from any builder reports 5 from
         * getMaxIdleConnections.
         */
        public final int mMaxIdleConnections = 5;

        /**
         * The int argument has no effect; this only delegates to the no-argument constructor.
         */
        public Builder(final int ignored) {
            this();
        }

        /**
         * Each builder gets its own log emitter and strategies. Each strategy is made from a fresh
         * inner builder, which starts from that strategy's static DEFAULT_* policies.
         */
        public Builder() {
            mLogEmitter = new AndroidLogEmitter();

            final NeverRetryPolicy requestRetryPolicy = RequestStrategy.DEFAULT_RETRY;
            // The request level carries RequestStrategy.DEFAULT_RETRY, a NeverRetryPolicy, and
            // DEFAULT_BACKOFF, an ExponentialBackoffPolicy.
            mRequestStrategy = new RequestStrategy(new RequestStrategy.Builder(0));

            final SimpleRetryPolicy networkRetryPolicy = NetworkStrategy.DEFAULT_RETRY;
            // The network level carries NetworkStrategy's shared SimpleRetryPolicy,
            // ConstantBackoffPolicy and SimpleTimeoutPolicy instances.
            mNetworkStrategy = new NetworkStrategy(new NetworkStrategy.Builder(0));

            TimeUnit.MINUTES.toMillis(5);
        }

        /**
         * Must be set before the client is created: ExecutorCommander calls getExecutor on this
         * model while the Dispatcher is built, so a null model fails there with
         * NullPointerException.
         */
        public Builder setThreadingModel(final ProfiledThreadingModel threadingModel) {
            mThreadingModel = threadingModel;
            return this;
        }

        public Builder setLoggingLevel(final LoggingLevel loggingLevel) {
            mLoggingLevel = loggingLevel;
            return this;
        }

        public Builder setLogTag(final String logTag) {
            mLogTag = logTag;
            return this;
        }

        public Builder setConnectivityManager(final ConnectivityManager connectivityManager) {
            mConnectivityManager = connectivityManager;
            return this;
        }

        public Builder setWifiManager(final WifiManager wifiManager) {
            mWifiManager = wifiManager;
            return this;
        }

        public Builder setProxy(final Proxy proxy) {
            mProxy = proxy;
            return this;
        }

        /**
         * Each call creates a new BoltConfig from the builder's current values; later setter calls
         * do not change configs already built.
         */
        public BoltConfig build() {
            return new BoltConfig(this);
        }
    }

    public final ProfiledThreadingModel mThreadingModel;

    public final LoggingLevel mLoggingLevel;

    public final String mLogTag;

    public final AndroidLogEmitter mLogEmitter;

    public final ConnectivityManager mConnectivityManager;

    public final RequestStrategy mRequestStrategy;

    public final NetworkStrategy mNetworkStrategy;

    public final WifiManager mWifiManager;

    public final Proxy mProxy;

    public final int mMaxIdleConnections;

    public BoltConfig(final Builder builder) {
        mThreadingModel = builder.mThreadingModel;
        mLoggingLevel = builder.mLoggingLevel;
        mLogTag = builder.mLogTag;
        mConnectivityManager = builder.mConnectivityManager;
        mRequestStrategy = builder.mRequestStrategy;
        mNetworkStrategy = builder.mNetworkStrategy;
        mWifiManager = builder.mWifiManager;
        mLogEmitter = builder.mLogEmitter;
        mProxy = builder.mProxy;
        mMaxIdleConnections = builder.mMaxIdleConnections;
    }

    public int getMaxIdleConnections() {
        return mMaxIdleConnections;
    }
}
