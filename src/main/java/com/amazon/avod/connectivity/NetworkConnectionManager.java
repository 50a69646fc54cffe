package com.amazon.avod.connectivity;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The purpose of this class is to provide a centralized location for accessing network information status.
 * The object should be initialized via the {@link #initialize(Context)} method.
 */
public class NetworkConnectionManager {
    /**
     * The maximum number used by the Android OS to measure the WiFi signal strength.
     */
    public static final int MAX_NUM_WIFI_BARS = 5;

    /**
     * The network id used by the OS to indicate we weren't able to retrieve the network id.
     */
    public static final int INVALID_NETWORK_ID = -1;

    /**
     * The default network information.
     */
    private static final DetailedNetworkInfo DEFAULT_NETWORK_INFO =
            new DetailedNetworkInfo(NetworkType.NO_CONNECTION, MobileNetworkClass.NONE, NetworkState.NO_ACCESS);

    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    // Set of registered listeners.
    private final Set<ConnectivityChangeListener> mListeners = new HashSet<ConnectivityChangeListener>();
    // Live pointer to the Android connectivity manager
    private ConnectivityManager mConnectivityManager;
    // Live pointer to the telephony manager
    private TelephonyManager mTelephonyManager;
    // Live pointer to the WiFi manager.
    private WifiManager mWifiManager;
    // Cached information about the current network status.
    private final Object mNetworkStateRefreshLock = new Object();
    private volatile CachedNetworkInfo mCachedNetworkInfo = new CachedNetworkInfo(DEFAULT_NETWORK_INFO);
    // Executor used by the class to refresh cached network info.
    private final ExecutorService mRefreshExecutor;
    // Executor used by the class for sending connectivity-change events to listeners.
    private final ExecutorService mEventExecutor;
    // Handler for posting messages to the main thread.
    private Handler mHandler;
    // The configuration for this class.
    private final NetworkConnectionManagerConfig mConfig;
    // The TTL of cached network information.
    private long mNetworkInfoTtlMillis;

    // An override of the network information that should only be used for QA purposes.
    private volatile DetailedNetworkInfo mQAOverride = null;
    // Below runnable is only called from the mRefreshExecutor above.
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override public void run() {
            refreshFromConnectivityManager();
        }
    };

    /**
     * This entry is reached only through NetworkConnectionManager$$ExternalSyntheticLambda0 with
     * class id 0. It runs the same refresh as mRefreshRunnable.
     */
    public static void $r8$lambda$eRUMlIpxMQBNevtOndndGwKINOg(NetworkConnectionManager manager) {
        manager.refreshFromConnectivityManager();
    }

    /**
     * @return The globally available instance of {@link NetworkConnectionManager}.
     */
    public static NetworkConnectionManager getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Set the instance of {@link NetworkConnectionManager} to be used in the system.  It should be
     * set once before any calls to {@link #getInstance()} are made.
     * <p>
     * In most cases this call is not necessary.  It is valuable when testing the addition of new
     * implementations of the {@link NetworkConnectionManager} features.
     *
     * @param networkConnectionManager The instance that will be returned when calling
     * {@link #getInstance()}.
     */
    @OnlyForTesting
    public static void setInstance(final NetworkConnectionManager networkConnectionManager) {
        Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");

        SingletonHolder.sInstance = networkConnectionManager;
    }

    /**
     * Reset the instance of {@link NetworkConnectionManager} that will be returned in
     * {@link #getInstance()}.
     */
    @OnlyForTesting
    public static void resetInstance() {
        SingletonHolder.sInstance = new NetworkConnectionManager();
    }

    /**
     * Creates a manager with the given configuration and executors.
     *
     * @param config the configuration to use for this object.
     * @param refreshExecutor the refresh executor to use for this object.
     * @param eventExecutor the event executor to use for this object.
     */
    public NetworkConnectionManager(final NetworkConnectionManagerConfig config,
                                    final ExecutorService refreshExecutor, final ExecutorService eventExecutor) {
        Preconditions.checkNotNull(config, "config");
        mConfig = config;
        Preconditions.checkNotNull(refreshExecutor, "refreshExecutor");
        mRefreshExecutor = refreshExecutor;
        Preconditions.checkNotNull(eventExecutor, "eventExecutor");
        mEventExecutor = eventExecutor;
    }

    public NetworkConnectionManager() {
        this(NetworkConnectionManagerConfig.getInstance(),
                ExecutorBuilder.newBuilder("NetworkConnectionManager-Refresh")
                        .withFixedThreadPoolSize(1)
                        .allowCoreThreadExpiry()
                        .build(),
                ExecutorBuilder.newBuilder("NetworkConnectionManager-Event")
                        .withFixedThreadPoolSize(1)
                        .allowCoreThreadExpiry()
                        .build());
    }

    private boolean checkForWANSupport() {
        final int simCardState = mTelephonyManager.getSimState();
        DLog.devf("SIM card state: %s", simCardState);
        /*
         * To be extra conservative, a SIM that is present but not ready (locked or waiting for a PIN/PUK)
         * counts as a possible WAN provider.
         */
        if (simCardState == TelephonyManager.SIM_STATE_READY
                || simCardState == TelephonyManager.SIM_STATE_NETWORK_LOCKED
                || simCardState == TelephonyManager.SIM_STATE_PUK_REQUIRED
                || simCardState == TelephonyManager.SIM_STATE_PIN_REQUIRED) {
            return true;
        }

        // We need another check as this is sometimes null
        final NetworkInfo simCardNetinfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        DLog.devf("SIM card network info: %s", simCardNetinfo);
        if (simCardNetinfo != null) {
            return true;
        }

        // All else failed, check to see if we have a WAN connection.
        final DetailedNetworkInfo networkInfo = getNetworkInfo();

        return networkInfo.getNetworkType() == NetworkType.WAN;
    }

    private String getMobileNetworkClass() {
        return MobileNetworkClass.getClassByTelephonyManager(mTelephonyManager).getShortName();
    }

    /**
     * Example: the packed int 0x0100A8C0 gives bytes C0, A8, 00, 01, which is 192.168.0.1.
     */
    private static InetAddress intToInetAddress(final int ipIntAddress) {
        // The DHCP address is packed with its first octet in the least significant byte,
        // so the bytes are taken from the lowest to the highest.
        final byte[] bytes = {
                (byte)(0xFF & ipIntAddress),
                (byte)(0xFF & (ipIntAddress >> 8)),
                (byte)(0xFF & (ipIntAddress >> 16)),
                (byte)(0xFF & (ipIntAddress >> 24)),
        };

        InetAddress retval = null;
        try {
            // With a 4-byte array, getByAddress does not throw, so the catch only guards the
            // declared exception and null is not returned in practice.
            retval = InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            DLog.logf("UnknownHostException when trying to parse an integer to an InetAddress, e = %s", e.getMessage());
        }

        return retval;
    }

    // Legacy refresh path based on the active NetworkInfo.
    private DetailedNetworkInfo legacyRefreshFromConnectivityManager() {
        final CachedNetworkInfo newWrapper = new CachedNetworkInfo(
                resolveDetailedNetworkInfo(mConnectivityManager.getActiveNetworkInfo(), mQAOverride));
        final CachedNetworkInfo oldWrapper;
        // The swap and the comparison share one lock, so concurrent refreshes notify in the same
        // order they swap. Each change is then reported once, with the old value as its "from".
        synchronized (mNetworkStateRefreshLock) {
            oldWrapper = mCachedNetworkInfo;
            mCachedNetworkInfo = newWrapper;
            // Listeners hear only about a real change. A refresh that yields an equal
            // DetailedNetworkInfo stays silent.
            if (!oldWrapper.info.equals(newWrapper.info)) {
                notifyListeners(oldWrapper.info, newWrapper.info);
            }
        }

        return newWrapper.info;
    }

    private DetailedNetworkInfo refreshFromConnectivityManager() {
        // Legacy detection path
        if (NetworkConnectionManagerConfig.getInstance().shouldUseLegacyNetworkConnectivityDetection()) {
            return legacyRefreshFromConnectivityManager();
        }

        // getActiveNetwork may return null when there is no network. The capabilities are then
        // null too, and the result falls back to the default NO_CONNECTION info.
        final Network network = mConnectivityManager.getActiveNetwork();
        final NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities(network);

        final CachedNetworkInfo newWrapper = new CachedNetworkInfo(
                resolveDetailedNetworkInfo(networkCapabilities, mTelephonyManager, mQAOverride));
        final CachedNetworkInfo oldWrapper;
        synchronized (mNetworkStateRefreshLock) {
            oldWrapper = mCachedNetworkInfo;
            mCachedNetworkInfo = newWrapper;
            if (!oldWrapper.info.equals(newWrapper.info)) {
                notifyListeners(oldWrapper.info, newWrapper.info);
            }
        }
        return newWrapper.info;
    }

    /**
     * Priority is: QA override, then the live capabilities, then the default no-connection info.
     */
    private static DetailedNetworkInfo resolveDetailedNetworkInfo(
            final NetworkCapabilities networkCapabilities, final TelephonyManager telephonyManager,
            final DetailedNetworkInfo qaOverride) {
        if (qaOverride != null) {
            return qaOverride;
        } else if (networkCapabilities != null) {
            return DetailedNetworkInfo.createFromNetworkCapabilities(networkCapabilities, telephonyManager);
        } else {
            return DEFAULT_NETWORK_INFO;
        }
    }

    // Legacy variant based on NetworkInfo
    private static DetailedNetworkInfo resolveDetailedNetworkInfo(
            final NetworkInfo networkInfo, final DetailedNetworkInfo qaOverride) {
        if (qaOverride != null) {
            return qaOverride;
        } else if (networkInfo != null) {
            return DetailedNetworkInfo.createFromNetworkInfo(networkInfo);
        } else {
            return DEFAULT_NETWORK_INFO;
        }
    }

    /**
     * This is called while holding mNetworkStateRefreshLock. Posting to the main thread keeps
     * listener callbacks outside that lock and off the refresh thread. It needs mHandler, which
     * only initialize() sets.
     */
    private void notifyListeners(
            final DetailedNetworkInfo oldNetworkState, final DetailedNetworkInfo newNetworkState) {
        DLog.logf("Network Change: %s --> %s", oldNetworkState, newNetworkState);

        final NotifyListenersRunnable notifyListenersRunnable =
                new NotifyListenersRunnable(oldNetworkState, newNetworkState);

        // Post the event on the main thread.
        mHandler.post(notifyListenersRunnable);
    }

    /**
     * This is a runnable class used to notify all the listeners on the connectivity-change.
     */
    public class NotifyListenersRunnable implements Runnable {

        private final DetailedNetworkInfo mFrom;
        private final DetailedNetworkInfo mTo;

        private NotifyListenersRunnable(final DetailedNetworkInfo from,
                                        final DetailedNetworkInfo to) {
            mFrom = from;
            mTo = to;
        }

        @Override
        public void run() {
            notifyListenersFromMainThread(mFrom, mTo);
        }

        /**
         * Notify all the listeners that there is a connectivity-change event.
         */
        private void notifyListenersFromMainThread(
                final DetailedNetworkInfo oldState,
                final DetailedNetworkInfo newState) {
            // Listeners run under the mListeners lock, so register and unregister block while a
            // callback is running. A slow listener delays both.
            synchronized (mListeners) {
                for (final ConnectivityChangeListener listener : mListeners) {
                    listener.onConnectionChange(oldState, newState);
                }
            }
        }
    }

    /**
     * @return True if WAN service can be provided even if a network connection doesn't currently exist, false otherwise.
     */
    public boolean canDeviceSupportWAN() {
        // Once WAN support has been detected on this device, it is remembered, since the same device
        // should keep the same capability.
        if (mConfig.hasWANSupportBeenDetected()) {
            return true;
        }

        final boolean hasWANSupport = checkForWANSupport();

        // Record this device can have a WAN service
        if (hasWANSupport) {
            mConfig.onWANSupportDetected();
        }

        return hasWANSupport;
    }

    /**
     * @return The cached detailed network information.  It can be stale up to
     * {@link NetworkConnectionManagerConfig#getNetworkInfoTtlMillis()}.
     */
    public DetailedNetworkInfo getCachedNetworkInfo() {
        // Before initialize() completes, the connectivity manager is null, so the synchronous path
        // is only taken once initialized. Before that, callers get the cached default.
        if (mInitializationLatch.isInitialized()
                && mConfig.shouldForceSynchronousNetworkConnectivityDetection()) {
            return refreshFromConnectivityManager();
        }

        final CachedNetworkInfo cachedInfo = mCachedNetworkInfo;
        // Refresh only when the snapshot is older than the TTL, and the getAndSet makes sure only
        // the first caller to see it stale queues a refresh. Later callers get the stale value
        // until the refresh swaps in a new snapshot, which comes with a fresh flag.
        if (mInitializationLatch.isInitialized()
                && (cachedInfo.millisSinceUpdate() > mNetworkInfoTtlMillis)
                && !cachedInfo.updateRequested.getAndSet(true)) {
            mRefreshExecutor.execute(mRefreshRunnable);
        }
        // This never blocks. The caller gets the current snapshot even when it is stale, and the
        // refresh only affects later calls.
        return cachedInfo.info;
    }

    /**
     * @return Either the current connection type or null if there is no active network.
     */
    public String getConnectionType() {
        mInitializationLatch.checkInitialized();

        final NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();

        if (activeNetwork == null) {
            return null;
        }

        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Example: "MOBILE-" followed by the short class name from MobileNetworkClass.
            // Locale.US keeps the format independent of the device locale.
            return String.format(Locale.US, "%s-%s", activeNetwork.getTypeName(), getMobileNetworkClass());
        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI && mConnectivityManager.isActiveNetworkMetered()) {
            return String.format(Locale.US, "%s-Metered", activeNetwork.getTypeName());
        }

        return activeNetwork.getTypeName();
    }

    /**
     * @return A string representing the current Android telecommunications network operator, or a blank string if not available.
     */
    public String getNetworkOperator() {
        String networkOperatorName = "";
        try {
            // The Resources.NotFoundException catch covers failures during the lookup. Any other
            // exception propagates.
            if (mTelephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                // CDMA phones are skipped and report a blank operator name.
            } else {
                networkOperatorName = mTelephonyManager.getNetworkOperatorName();
            }
        } catch (final Resources.NotFoundException e) {
            // Fall back to an empty string.
        }
        return networkOperatorName;
    }

    /**
     * @return Determines the internet network state by the last retrieved {@link NetworkInfo}.
     * @deprecated Use {@link #getCachedNetworkInfo()} and inspect the {@link DetailedNetworkInfo} object.
     */
    @Deprecated
    public NetworkState getNetworkState() {
        return getNetworkInfo().getNetworkState();
    }

    /**
     * @return Provides the most recently cached network information.
     */
    @Deprecated
    public DetailedNetworkInfo getNetworkInfo() {
        return getCachedNetworkInfo();
    }

    /**
     * @return Gets the detailed network information synchronously.
     */
    public DetailedNetworkInfo getNetworkInfoSync() {
        mInitializationLatch.checkInitialized();

        return refreshFromConnectivityManager();
    }

    /**
     * @return Determines the internet network type by the last retrieved {@link NetworkInfo}.
     * @deprecated Use {@link #getCachedNetworkInfo()} and inspect the {@link DetailedNetworkInfo} object.
     */
    @Deprecated
    public NetworkType getNetworkType() {
        return getNetworkInfo().getNetworkType();
    }

    /**
     * This determines the strength of the WiFi signal.  The Android OS will divide this into equal segments
     * and this number will be between 0 and {@link #MAX_NUM_WIFI_BARS} - 1 inclusive.
     *
     * @return -1 if there is no WiFi connection information, or a number between
     *         0 and {@link #MAX_NUM_WIFI_BARS} - 1 (inclusive) representing the wifi signal strength.
     */
    public int getSignalStrength() {
        final WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return -1;
        }

        // calculateSignalLevel maps the RSSI into 0..MAX_NUM_WIFI_BARS-1. With 5 bars, the result
        // is 0 to 4.
        return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), MAX_NUM_WIFI_BARS);
    }

    /**
     * This will determine the exact signal strength of the WiFi connection signal in dBm.
     *
     * @return -1 if there is no WiFi connection or cannot determine the signal strength, or a negative number
     *        representing the dBm of the WiFi connection signal.
     */
    public int getSignalStrengthRssi() {
        final WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // A -1 network id means WifiInfo exists but is not associated, so its RSSI is not
        // meaningful.
        if (wifiInfo == null || wifiInfo.getNetworkId() == INVALID_NETWORK_ID) {
            return -1;
        }
        return wifiInfo.getRssi();
    }

    /**
     * @return True if monitoring is initialized and a data connection is available, false otherwise.
     */
    @Deprecated
    public boolean hasDataConnection() {
        // The new path queries live capabilities and bypasses the cache and the QA override. The
        // old path honours both.
        if (mConfig.shouldUseNewHasDataConnection()) {
            return isNetCapabilityValidated();
        } else {
            return getCachedNetworkInfo().hasFullNetworkAccess();
        }
    }

    /**
     * @return True if monitoring is initialized and an ethernet connection is available, false otherwise.
     */
    @Deprecated
    public boolean hasEthernetConnection() {
        return getCachedNetworkInfo().hasEthernetConnection();
    }

    /**
     * @return True if monitoring is initialized and a WAN connection is available, false otherwise.
     */
    @Deprecated
    public boolean hasWANConnection() {
        return getCachedNetworkInfo().hasWanConnection();
    }

    /**
     * @return True if monitoring is initialized and a Wifi connection is available, false otherwise.
     */
    @Deprecated
    public boolean hasWifiConnection() {
        return getCachedNetworkInfo().hasWifiConnection();
    }

    /**
     * Initializes the NetworkConnectionManager.
     */
    public void initialize(final Context context) {
        Preconditions.checkNotNull(context, "context");

        // Use a practical timeout for initialization.
        mInitializationLatch.start(30, TimeUnit.SECONDS);

        final Context appContext = context.getApplicationContext();
        mConnectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mTelephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        mWifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);

        // Listener notifications are always delivered on the main looper, whichever thread
        // refreshes.
        mHandler = new Handler(Looper.getMainLooper());

        mNetworkInfoTtlMillis = mConfig.getNetworkInfoTtlMillis();

        // Completion must come before registering the receiver and refreshing, because both call
        // refreshNetworkInfoAsync, which checks initialization.
        mInitializationLatch.complete();

        new ConnectivityChangeReceiver().register(appContext);

        refreshNetworkInfoAsync();
    }

    /**
     * @return Whether active network has a full working internet connection.
     */
    public boolean isNetCapabilityValidated() {
        final Network network = mConnectivityManager.getActiveNetwork();
        final NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities(network);

        return networkCapabilities != null
                && NetworkState.getStateByNetworkCapabilities(networkCapabilities).equals(NetworkState.FULL_ACCESS);
    }

    /**
     * Log DNS Server Info
     */
    public void logDnsServerInfo() {
        final DhcpInfo dhcpInfo = mWifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            final InetAddress dnsServer1 = NetworkConnectionManager.intToInetAddress(dhcpInfo.dns1);
            if (dnsServer1 != null) {
                DLog.logf("DNS1 server address is %s", dnsServer1.toString());
            }
            final InetAddress dnsServer2 = NetworkConnectionManager.intToInetAddress(dhcpInfo.dns2);
            if (dnsServer2 != null) {
                DLog.logf("DNS2 server address is %s", dnsServer2.toString());
            }
        }
    }

    /**
     * Run the appropriate {@link ConnectionEventListener} method based on the current network state.
     */
    public void refreshConnectionStatus(final ConnectionEventListener listener) {
        final DetailedNetworkInfo networkInfo = getNetworkInfo();
        // Check in order of priority.
        if (!networkInfo.hasFullNetworkAccess()) {
            listener.runDisconnectedEvent();
        } else if (networkInfo.hasWifiConnection()) {
            listener.runWifiConnectedEvent();
        } else if (networkInfo.hasWanConnection()) {
            listener.runWanConnectedEvent();
        }
    }

    /**
     * Forces the {@link NetworkConnectionManager} to check the network status.
     *
     * @deprecated Use {@link #refreshNetworkInfoAsync()} instead. Use {@link #refreshNetworkInfoSync()} if you really have
     * to wait for the refresh to be finished.
     */
    @Deprecated
    public void refreshNetworkInfo() {
        refreshNetworkInfoAsync();
    }

    /**
     * Asynchronously refresh the cached network information.
     */
    public void refreshNetworkInfoAsync() {
        mInitializationLatch.checkInitialized();
        mRefreshExecutor.execute(mRefreshRunnable);
    }

    /**
     * Synchronously refresh the cached network information.  This will not block until the listeners are
     * done processing an event.  However, it will notify listeners of an event before it returns.
     */
    public void refreshNetworkInfoSync() {
        mInitializationLatch.checkInitialized();
        refreshFromConnectivityManager();
    }

    /**
     * Registers a new change listener. Will block if a listener callback is currently in progress
     * to ensure new listener is not notified of an event which occurred before it was registered.
     *
     * @param listener the listener (non-null)
     */
    public void registerListener(final ConnectionChangeListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        synchronized (mListeners) {
            // The listener gets the event executor before it is added, so it is ready before it
            // can receive any callback.
            listener.initialize(mEventExecutor);
            // put entire register flow inside synchronized block to avoid partial register scenario
            final boolean successful = mListeners.add(listener);
            if (!successful) {
                DLog.warnf("Couldn't re-register listener: %s", listener.getClass().getSimpleName());
            }
        }
    }

    /**
     * Registers a new change listener. Will block if a listener callback is currently in progress
     * to ensure new listener is not notified of an event which occurred before it was registered.
     *
     * @param listener the listener (non-null)
     */
    public void registerListener(final ConnectivityChangeListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        synchronized (mListeners) {
            final boolean successful = mListeners.add(listener);
            if (!successful) {
                DLog.warnf("Couldn't re-register listener: %s", listener.getClass().getSimpleName());
            }
        }
    }

    /**
     * Flush the current network state override used for QA.
     */
    public void removeQANetworkOverride() {
        mQAOverride = null;
    }

    /**
     * Override the current network state  -- this is to be used only for staging purposes
     * @param override override to be set
     */
    public void setQANetworkOverride(final DetailedNetworkInfo override) {
        Preconditions.checkNotNull(override, "override");
        mQAOverride = override;
    }

    /**
     * Unregisters a new change listener.  Will block if
     * a listener callback is currently in progress to ensure unregistration causes listener
     * to stop receiving notifications.
     */
    public void unregisterListener(final ConnectivityChangeListener connectivityChangeListender) {
        Preconditions.checkNotNull(connectivityChangeListender, "listener");
        synchronized (mListeners) {
            mListeners.remove(connectivityChangeListender);
        }
    }

    /**
     * Waits, without being interrupted, until this component has finished initializing.
     */
    public void waitOnInitializationUninterruptibly() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    /** listener that listens for connectivity events.  It will refresh {@link #mCachedNetworkInfo}. */
    public class ConnectivityChangeReceiver extends BroadcastReceiver {

        private ConnectivityChangeReceiver() {
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Any other broadcast action is ignored.
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }

            DLog.logf("Received CONNECTIVITY_ACTION intent. Refreshing network info.");

            NetworkConnectionManager.this.refreshNetworkInfoAsync();
        }

        public void register(final Context context) {
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /** Holder used for lazy construction of sInstance */
    public static class SingletonHolder {
        private static volatile NetworkConnectionManager sInstance = new NetworkConnectionManager();

        private SingletonHolder() {
        }
    }

    /** Configuration for {@link NetworkConnectionManager}. */
    public static class NetworkConnectionManagerConfig extends ConfigBase {
        /**
         * See {@link #hasWANSupportBeenDetected()}.
         */
        private final ConfigurationValue<Boolean> mHasWANSupportBeenDetected =
                newBooleanConfigValue("hasWANSupportBeenDetected", false, ConfigType.PERSISTENT);
        private final ConfigurationValue<Long> mNetworkInfoTtlMillis =
                newLongConfigValue("networkConnectionManager_networkInfoTtlMillis",
                        TimeUnit.SECONDS.toMillis(5L), ConfigType.SERVER);
        private final ConfigurationValue<Boolean> mShouldUseLegacyNetworkConnectivityDetection =
                newBooleanConfigValue("shouldUseLegacyNetworkConnectivityDetection", false, ConfigType.SERVER);
        private final ConfigurationValue<Boolean> mShouldForceSynchronousNetworkConnectivityDetection =
                newBooleanConfigValue(
                        "shouldForceSynchronousNetworkConnectivityDetection", true, ConfigType.SERVER);
        private final ConfigurationValue<Boolean> mShouldUseNewHasDataConnection =
                newBooleanConfigValue("mShouldUseNewHasDataConnection", true, ConfigType.SERVER);

        public NetworkConnectionManagerConfig() {
            super("NetworkConnectionManagerConfig");
        }

        public static NetworkConnectionManagerConfig getInstance() { return SingletonHolder.INSTANCE; }

        /**
         * @return the network information ttl, in millis.
         */
        public long getNetworkInfoTtlMillis() {
            return mNetworkInfoTtlMillis.getValue();
        }

        /**
         * @return A value indicating whether or not WAN support has been detected in the past on this device.  This is used
         *      to ensure that the same mistake doesn't occur twice on the same device so WAN users are not left out in the cold.
         */
        public boolean hasWANSupportBeenDetected() {
            return mHasWANSupportBeenDetected.getValue();
        }

        public boolean shouldForceSynchronousNetworkConnectivityDetection() {
            // Legacy detection always disables forced synchronous detection, whatever the server
            // flag says.
            return !shouldUseLegacyNetworkConnectivityDetection() && mShouldForceSynchronousNetworkConnectivityDetection.getValue();
        }

        public boolean shouldUseLegacyNetworkConnectivityDetection() {
            return mShouldUseLegacyNetworkConnectivityDetection.getValue();
        }

        public void onWANSupportDetected() {
            mHasWANSupportBeenDetected.updateValue(Boolean.TRUE);
        }

        public boolean shouldUseNewHasDataConnection() {
            return mShouldUseNewHasDataConnection.getValue();
        }

        /**
         * Singleton holder for {@link NetworkConnectionManagerConfig}.
         */
        public static class SingletonHolder {
            public static final NetworkConnectionManagerConfig INSTANCE = new NetworkConnectionManagerConfig();

            private SingletonHolder() {
            }
        }
    }

    /**
     * Cached copy of {@link DetailedNetworkInfo}.
     * Immutable -- all members must be final.
     * Note that the cached network information can be stale for a certain amount of time.
     */
    public static class CachedNetworkInfo {
        /** Last update, in {@link SystemClock#elapsedRealtime()} time. */
        final long lastUpdateInRealtimeMillis;
        /**
         * There is one flag per snapshot. A new snapshot starts false, which allows exactly one
         * refresh request per stale snapshot.
         */
        final AtomicBoolean updateRequested = new AtomicBoolean(false);
        /** Last copy of network information to be updated within {@link NetworkConnectionManagerConfig#getNetworkInfoTtlMillis()}. */
        final DetailedNetworkInfo info;

        /**
         * {@link SystemClock#elapsedRealtime()} - {@link #lastUpdateInRealtimeMillis}.
         * @return Duration since last information update.
         */
        public long millisSinceUpdate() {
            return SystemClock.elapsedRealtime() - lastUpdateInRealtimeMillis;
        }

        // private constructor.  It is only instantiated by the outer class.
        private CachedNetworkInfo(DetailedNetworkInfo info) {
            this.info = info;
            // The age is measured with elapsedRealtime, so wall-clock changes do not affect the
            // TTL.
            this.lastUpdateInRealtimeMillis = SystemClock.elapsedRealtime();
        }
    }
}
