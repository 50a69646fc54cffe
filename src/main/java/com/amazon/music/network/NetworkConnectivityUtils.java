package com.amazon.music.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility for determine the type of network the client is connected to.
 */
public class NetworkConnectivityUtils {
    /**
     * Returns one of the constants below, or null when the context is missing or a lookup fails.
     */
    private static final Logger logger = LoggerFactory.getLogger("NetworkConnectivityUtils");
    // @formatter:off
    public static final String CONNECTIVITY_WIFI = "WiFi";
    public static final String CONNECTIVITY_DATA = "Data";
    public static final String CONNECTIVITY_NONE = "None";
    // @formatter:on


    /**
     * Utility to fetch the type of connectivity the device has right now.
     *
     * @param context Android context
     * @return connectivity information in a string
     */
    public static String getDeviceConnectivity(final Context context) {
        // Null here means "no information", distinct from CONNECTIVITY_NONE.
        if (context == null) {
            return null;
        }

        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            final NetworkCapabilities networkCapabilities = connectivityManager
                    .getNetworkCapabilities(activeNetwork);
            // No active network, or no capabilities for it, counts as no connectivity.
            if (networkCapabilities == null) {
                return CONNECTIVITY_NONE;
            }
            // Ethernet is reported as WiFi, so callers only tell unmetered-style links from
            // everything else.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return CONNECTIVITY_WIFI;
            } else {
                // Any other transport, such as cellular, VPN or Bluetooth, is reported as Data.
                return CONNECTIVITY_DATA;
            }

        } catch (Exception exception) {
            // If something fails, send back a null to send no information
            logger.error("Not able to determine device connectivity", exception);
            return null;
        }
    }

    /**
     * Returns a value indicating whether the network has high bandwidth.
     *
     * @param context Android context
     * @param maxBandwidth the downstream bandwidth in Kbps that the connection must at least offer
     * @return true if the active network's downstream bandwidth is at least the given value, false
     * otherwise or if it could not be determined
     */
    public static boolean isHighBandwidthConnection(final Context context,
            final Integer maxBandwidth) {
        try {
            // A null context or null capabilities throws inside the try and ends up as false.
            final ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            final NetworkCapabilities networkCapabilities = connectivityManager
                    .getNetworkCapabilities(activeNetwork);
            final int linkDownstreamBandwidthKbps = networkCapabilities
                    .getLinkDownstreamBandwidthKbps();
            // Despite its name, maxBandwidth is the minimum needed; a null value unboxes with an
            // exception, so the result is false. Example: 5000 against a 10000 Kbps link gives
            // true.
            return maxBandwidth <= linkDownstreamBandwidthKbps;
        } catch (Exception exception) {
            // If something fails, treat the connection as not high bandwidth
            logger.error("Not able to fetch network details", exception);
            return false;
        }
    }
}
