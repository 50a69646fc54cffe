/*
 * State shared by network-affinity commands: one OkHttpClient, a ConnectivityChecker and a
 * WifiLockHolder, each built once from the config when the Dispatcher creates its network
 * commander.
 */
package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.BoltConfig;
import com.amazon.bolthttp.internal.net.ConnectivityChecker;
import com.amazon.bolthttp.internal.net.WifiLockHolder;

import okhttp3.OkHttpClient;

public final class NetworkSharedState extends BaseSharedState<Affinity.NetworkAffinity> {

    public final OkHttpClient mOkHttpClient;

    public final ConnectivityChecker mConnectivityChecker;

    public final WifiLockHolder mWifiLockHolder;

    public NetworkSharedState(final Dispatcher dispatcher,
                              final BoltConfig config) {
        super(dispatcher, config);

        // Initialize our OkHttpClient with default settings and the configured proxy
        final OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        // Only the proxy differs from OkHttp's defaults, and only when the config has one; with no
        // proxy, OkHttp's default proxy selection applies.
        if (config.mProxy != null) {
            builder.proxy(config.mProxy);
        }

        mOkHttpClient = builder.build();

        // Initialize ConnectivityChecker
        mConnectivityChecker = new ConnectivityChecker(config, mLogger);

        // Initialize WifiLockHolder
        mWifiLockHolder = new WifiLockHolder(config);
    }
}
