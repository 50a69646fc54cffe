package com.amazon.digitalmusicplayback;

/**
 * Provider for obtaining network status information such as reachability and network source.
 */
public abstract class NetworkStatusProvider {
    public abstract boolean getNetworkReachability();

    public abstract String getNetworkSource();

    /**
     * Receives the notifier that later reachability and network source changes are reported to.
     */
    public abstract void initialize(NetworkReachabilityNotifier networkReachabilityNotifier);

    public abstract void shutdown();
}
