package com.amazon.avod.connectivity;

import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Skeletal base class to listen for network connectivity events.
 */
public abstract class ConnectionEventListener
        extends ConnectionChangeListener {

    private ExecutorService mExecutor;

    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /**
     * Synchronized and idempotent: a second call returns early without replacing the executor, so
     * the first executor passed in stays in use.
     */
    @Override
    public synchronized void initialize(final ExecutorService executor) {
        if (mInitializationLatch.isInitialized()) {
            return;
        }

        mInitializationLatch.start(30L, TimeUnit.SECONDS);
        // A null executor throws NullPointerException here, after the latch has been started and
        // before it is completed.
        this.mExecutor = Preconditions.checkNotNull(executor, "executor");
        mInitializationLatch.complete();
    }

    /**
     * @param oldNetworkInfo The current network information.
     * @param newNetworkInfo The new network information.
     */
    @Override
    public final void onConnectionChange(final DetailedNetworkInfo oldNetworkInfo,
            final DetailedNetworkInfo newNetworkInfo) {
        // mExecutor is only set in initialize, so no event may be dispatched before initialize has
        // run.
        mInitializationLatch.checkInitialized();

        // Each connected branch requires full access, and WiFi and WAN cannot both hold because
        // the info carries a single type. Full access on any other type, such as ethernet,
        // dispatches no event. Any state other than full access dispatches disconnected.
        if (newNetworkInfo.hasWifiConnection()
                && newNetworkInfo.hasFullNetworkAccess()) {
            this.runWifiConnectedEvent();
        } else if (newNetworkInfo.hasWanConnection()
                && newNetworkInfo.hasFullNetworkAccess()) {
            this.runWanConnectedEvent();
        } else if (!newNetworkInfo.hasFullNetworkAccess()) {
            this.runDisconnectedEvent();
        }
    }

    /**
     * Event for when the device is disconnected from WAN/WiFi.
     */
    public abstract void onDisconnected();

    /**
     * Event for when the device is connected to WAN.
     */
    public abstract void onWanConnected();

    /**
     * Event for when the device is connected to WiFi.
     */
    public abstract void onWifiConnected();

    /**
     * Runs disconnected state events on the given executor.
     */
    public void runDisconnectedEvent() {
        // The callback runs on the executor's thread, not on the thread that reported the change.
        class DisconnectedEvent implements Runnable {
            @Override
            public void run() {
                onDisconnected();
            }
        }

        this.mExecutor.execute(new DisconnectedEvent());
    }

    /**
     * Runs WAN connected state events on the given executor.
     */
    public void runWanConnectedEvent() {
        class WanConnectedEvent implements Runnable {
            @Override
            public void run() {
                onWanConnected();
            }
        }

        this.mExecutor.execute(new WanConnectedEvent());
    }

    /**
     * Runs WiFi connected state events on the given executor.
     */
    public void runWifiConnectedEvent() {
        class WifiConnectedEvent implements Runnable {
            @Override
            public void run() {
                onWifiConnected();
            }
        }

        this.mExecutor.execute(new WifiConnectedEvent());
    }

}
