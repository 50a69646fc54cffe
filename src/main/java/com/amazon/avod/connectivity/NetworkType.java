package com.amazon.avod.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * This enumeration represents high-level network capabilities of a device currently connected
 * to a network.
 */
public enum NetworkType implements Parcelable {
    /** No network connection */
    NO_CONNECTION,
    /** 802.11(b/g/n) wireless network connection */
    WIFI,
    /** Mobile data connectivity and all 4th generation networks (3G/4G) */
    WAN,
    /** Ethernet network connection */
    ETHERNET,
    /** Catchall for all connection types in which code is not dependent on the specific type */
    OTHER;

    /**
     * Convenience map for backward compatibility and ease of use with methods that return a {@link
     * NetworkInfo} object.
     */
    private static final Map<Integer, NetworkType> NETWORK_TYPE_MAP;
    static {
        // Legacy ConnectivityManager type ids map to enum values here; any id not listed falls
        // through to OTHER in getTypeByNetworkInfo.
        NETWORK_TYPE_MAP = new HashMap<>();
        NETWORK_TYPE_MAP.put(ConnectivityManager.TYPE_WIFI, WIFI);
        NETWORK_TYPE_MAP.put(ConnectivityManager.TYPE_MOBILE, WAN);
        NETWORK_TYPE_MAP.put(ConnectivityManager.TYPE_ETHERNET, ETHERNET);
    }

    public boolean isEthernetType() {
        return this == ETHERNET;
    }

    public boolean isNoConnectionType() {
        return this == NetworkType.NO_CONNECTION;
    }

    public boolean isOtherType() {
        return this == OTHER;
    }

    public boolean isWanType() {
        return this == WAN;
    }

    public boolean isWifiType() {
        return this == WIFI;
    }

    /**
     * Requires a non-null NetworkInfo. Unmapped legacy types such as Bluetooth or VPN come back as
     * OTHER, never NO_CONNECTION.
     */
    public static NetworkType getTypeByNetworkInfo(final NetworkInfo networkInfo) {
        final int type = networkInfo.getType();
        if (NETWORK_TYPE_MAP.containsKey(type)) {
            return NETWORK_TYPE_MAP.get(type);
        }
        return OTHER;
    }

    /**
     * Returns the NetworkType that best describes the provided NetworkCapabilities
     */
    public static NetworkType getTypeByNetworkCapabilities(final NetworkCapabilities networkCapabilities) {
        // Checks run in the order WIFI, cellular, ethernet, so a network reporting both Wi-Fi and
        // cellular transports is classed as WIFI. Reordering these branches changes the result for
        // multi-transport networks.
        NetworkType networkType;
        // Using the order seen in the NetworkInfo map above
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            networkType = WIFI;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            networkType = WAN;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            networkType = ETHERNET;
        } else {
            networkType = OTHER;
        }
        return networkType;
    }

    /**
     * Parcels by enum name rather than ordinal, so reordering constants keeps parcels readable,
     * but renaming one makes valueOf throw IllegalArgumentException on read.
     */
    public static final Creator<NetworkType> CREATOR = new Creator<NetworkType>() {
        @Override
        public NetworkType createFromParcel(Parcel in) {
            return NetworkType.valueOf(in.readString());
        }

        @Override
        public NetworkType[] newArray(int size) {
            return new NetworkType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay paired with createFromParcel, which reads this same string back.
        dest.writeString(name());
    }
}
