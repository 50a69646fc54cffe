package com.amazon.avod.connectivity;

import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.TelephonyManager;

/**
 * An enumeration of the available mobile network classes.
 */
public enum MobileNetworkClass implements Parcelable {
    /** 2G Network type. */
    TWO_G("2G"),

    /** 3G Network type. */
    THREE_G("3G"),

    /** 4G Network type. */
    FOUR_G("4G"),

    /** 5G Network type. */
    FIVE_G("5G"),

    /** Unknown Network type. */
    UNKNOWN("Unknown"),

    /** Unavailable Network type. */
    NONE("None");

    /**
     * Display label only. Parceling uses name(), so changing a label does not affect stored
     * parcels.
     */
    private final String shortName;

    private MobileNetworkClass(final String shortName) {
        this.shortName = shortName;
    }

    /**
     * @param networkInfo The given instance of {@link NetworkInfo}.
     * @return the {@link MobileNetworkClass} associated the given instance of {@link NetworkInfo}. If
     *         the instance is null, then the {@code UNKNOWN} value is returned.
     */
    @Deprecated
    public static MobileNetworkClass getClassByNetworkInfo(final NetworkInfo networkInfo) {
        if (networkInfo == null) {
            return MobileNetworkClass.UNKNOWN;
        }

        return MobileNetworkClass.getClassByNetworkType(networkInfo.getSubtype());
    }

    /**
     * Takes a TelephonyManager NETWORK_TYPE_* code. Any code not listed, including ones from later
     * platform releases, falls through to UNKNOWN.
     */
    public static MobileNetworkClass getClassByNetworkType(final int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return MobileNetworkClass.TWO_G;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return MobileNetworkClass.THREE_G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, cellular service carried over WiFi, is counted as 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return MobileNetworkClass.FOUR_G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return MobileNetworkClass.FIVE_G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default:
                return MobileNetworkClass.UNKNOWN;
        }
    }

    /**
     * @param telephonyManager The given instance of {@link TelephonyManager}
     * @return the {@link MobileNetworkClass} associated the given telephony manager. If the
     *         instance is null, then the {@code UNKNOWN} value is returned.
     */
    public static MobileNetworkClass getClassByTelephonyManager(final TelephonyManager telephonyManager) {
        if (telephonyManager == null) {
            return MobileNetworkClass.UNKNOWN;
        }

        // getDataNetworkType needs phone-state permission on newer platforms and throws
        // SecurityException without it. That case reports UNKNOWN instead of propagating the
        // exception.
        try {
            return MobileNetworkClass.getClassByNetworkType(telephonyManager.getDataNetworkType());
        } catch (final SecurityException e) {
            return MobileNetworkClass.UNKNOWN;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return a shortened descriptive name for the enumeration.
     */
    public String getShortName() {
        return this.shortName;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Written by constant name. valueOf on read throws IllegalArgumentException for a name
        // that no longer exists, so renaming or removing a constant breaks reading older parcels.
        dest.writeString(this.name());
    }

    public static final Creator<MobileNetworkClass> CREATOR = new Creator<MobileNetworkClass>() {
        @Override
        public MobileNetworkClass createFromParcel(final Parcel parcel) {
            return MobileNetworkClass.valueOf(parcel.readString());
        }

        @Override
        public MobileNetworkClass[] newArray(final int size) {
            return new MobileNetworkClass[size];
        }
    };

}
