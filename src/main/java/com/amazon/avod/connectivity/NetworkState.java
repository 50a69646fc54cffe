package com.amazon.avod.connectivity;

import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * This enum represent a network state that is currently supported by the avod application.
 */
public enum NetworkState implements Parcelable, MetricParameter {
    /** Full network access provides both a gateway and a route to other addresses. */
    FULL_ACCESS,

    /** No access means there is no connected network at all. */
    NO_ACCESS;

    /** Creates a {@link NetworkState} from a {@link Parcel} object. */
    public static final Parcelable.Creator<NetworkState> CREATOR =
            new Parcelable.Creator<NetworkState>() {
                @Override public NetworkState createFromParcel(final Parcel source) {
                    // This must mirror writeToParcel, which writes the constant name. Renaming a
                    // constant breaks valueOf for parcels written with the old name.
                    return NetworkState.valueOf(source.readString());
                }

                @Override public NetworkState[] newArray(final int size) {
                    return new NetworkState[size];
                }
            };

    public static NetworkState getStateByNetworkCapabilities(final NetworkCapabilities networkCapabilities) {
        // Full access needs both INTERNET and VALIDATED. A network that claims internet but failed
        // validation, such as a captive portal, counts as NO_ACCESS.
        if (networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return FULL_ACCESS;
        } else {
            return NO_ACCESS;
        }
    }

    public static NetworkState getStateByNetworkInfo(final NetworkInfo networkInfo) {
        // Only CONNECTED counts. Intermediate states such as CONNECTING or AUTHENTICATING map to
        // NO_ACCESS.
        if (networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
            return FULL_ACCESS;
        } else {
            return NO_ACCESS;
        }
    }

    @Override public int describeContents() { return 0; }

    /**
     * Determines if this state has full network access state.
     *
     * @return true iff this is {@link #FULL_ACCESS}
     */
    public boolean isFullNetworkAccessState() {
        return this == FULL_ACCESS;
    }

    /**
     * Determines if this state has no access state.
     *
     * @return true iff this is {@link #NO_ACCESS}
     */
    public boolean isNoAccessState() { return this == NO_ACCESS; }

    @Override
    public String toReportableString() {
        return name();
    }

    /** Saves this network object into a {@link Parcel} object. */
    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(name());
    }
}
