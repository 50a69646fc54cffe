package com.amazon.avod.media.framework.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.amazon.avod.connectivity.MobileNetworkClass;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;

import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * Class for managing the persistence of NetworkHistory statistics for Android multi-network
 * devices.
 */
public class MultiNetworkHistoryManager implements NetworkHistoryManager {
    /** Network name used when ethernet is the active network. */
    private static final String ETHERNET_NAME = "ethernet";

    private static final int TYPE_ETHERNET = ConnectivityManager.TYPE_ETHERNET;

    private final NetworkHistoryPersistence mPersistence;
    private final ConnectivityManager mConnectivityManager;
    private final WifiManager mWifiManager;
    private final TelephonyManager mTelephonyManager;

    /**
     * Creates a new instance of the network history manager for multi-network devices.
     * @param context is used to connect to the network history database. Also used to derive
     * the {@link ConnectivityManager}, {@link WifiManager}, and {@link TelephonyManager}.
     */
    public MultiNetworkHistoryManager(final Context context) {
        this(new NetworkHistoryPersistence(context),
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    }

    /**
     * Gets the current NetworkHistory, or {@code null} if there is currently no active
     * network or no history has been saved for the network.
     */
    @Override
    public NetworkHistory getCurrentNetworkHistory() {
        final String networkName = getCurrentNetworkName();
        if (networkName != null) {
            return mPersistence.getNetworkHistory(networkName);
        } else {
            PlayerDLog.logf("There is currently no active network, so NetworkHistory cannot be "
                                    + "loaded.");
            return null;
        }
    }

    @Override
    public String getCurrentNetworkName() {
        // The system service may be null, in which case no network name can be found.
        if (mConnectivityManager != null) {
            NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                int type = activeNetwork.getType();
                if (type == TYPE_ETHERNET) {
                    return ETHERNET_NAME;
                } else if (type == ConnectivityManager.TYPE_WIFI) {
                    if (mWifiManager != null) {
                        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                        if (wifiInfo != null) {
                            // The name joins SSID and BSSID, so two access points sharing an SSID
                            // keep separate histories.
                            return String.format(Locale.US, "%s#%s", wifiInfo.getSSID(), wifiInfo.getBSSID());
                        }
                    }
                } else if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_MOBILE_SUPL ||
                        type == ConnectivityManager.TYPE_MOBILE_HIPRI || type == ConnectivityManager.TYPE_MOBILE_DUN ||
                        type == ConnectivityManager.TYPE_MOBILE_MMS) {

                    // This assumes mTelephonyManager is non-null whenever a mobile network is
                    // active; it is dereferenced without a check.
                    MobileNetworkClass networkClass = MobileNetworkClass.getClassByTelephonyManager(mTelephonyManager);
                    return String.format(Locale.US, "%s#%s", networkClass.getShortName(), mTelephonyManager.getNetworkOperatorName());
                }
            }
        }
        // Any other network type, or a wifi network with no connection info, has no name and so no
        // history.
        return null;
    }

    /**
     * Sets the network statistics for the current network.
     *
     * @param averageBandwidthBps the average bandwidth in bits per second.
     * @param heuristicBandwidthBps the heuristic average bandwidth in bits per second.
     * @param heuristicBandwidthStdev the standard deviation of the heuristic bandwidth in bits per second.
     * @param heuristicsState serialized heuristics state
     */
    @Override
    public void setNetworkInfo(final int averageBandwidthBps,
                               final ByteBuffer heuristicsState,
                               final long heuristicBandwidthBps,
                               final long heuristicBandwidthStdev) {
        final String networkName = getCurrentNetworkName();
        // An empty name is treated the same as no network.
        if (!Strings.isNullOrEmpty(networkName)) {
            final NetworkHistory networkStatistics =
                    new NetworkHistory(networkName, averageBandwidthBps, heuristicsState,
                                       heuristicBandwidthBps, heuristicBandwidthStdev);
            mPersistence.putNetworkHistory(networkStatistics);
        } else {
            PlayerDLog.warnf("There is currently no active network, so NetworkHistory can not be saved.");
        }
    }


    /**
     * This constructor takes the dependencies directly, and the system services may be null.
     */
    public MultiNetworkHistoryManager(final NetworkHistoryPersistence persistence,
                               final ConnectivityManager connectivityManager,
                               final WifiManager wifiManager,
                               final TelephonyManager telephonyManager) {

        mPersistence = persistence;
        mConnectivityManager = connectivityManager;
        mWifiManager = wifiManager;
        mTelephonyManager = telephonyManager;
    }
}
