/*
 * Holds one immutable snapshot of network type, mobile network class, access state and extra text,
 * and answers questions such as whether there is usable Wi-Fi, WAN or Ethernet. Every public way
 * of building one goes through the four-argument constructor, which normalizes the fields: a
 * no-access state forces type NO_CONNECTION and empty extra info, and any type other than WAN
 * forces class NONE. The factories read these inputs from NetworkCapabilities with a
 * TelephonyManager, from a NetworkInfo, or from a QA override. Equality, hashing and parceling all
 * cover the same four fields.
 */
package com.amazon.avod.connectivity;

import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.TelephonyManager;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Locale;

/**
 * This class holds detailed network information for device and mobile network connections from
 * {@link android.net.NetworkInfo} and {@link android.telephony.TelephonyManager}.
 */
public class DetailedNetworkInfo implements Parcelable {
    /**
     * Default extra info value.
     */
    private static final String DEFAULT_EXTRA_INFO = "";

    private final NetworkType mNetworkType;
    private final MobileNetworkClass mMobileNetworkClass;

    private final NetworkState mNetworkState;

    /**
     * The public constructors store the empty default instead of null, because equals, hashCode
     * and toString call methods on this value.
     */
    private final String mExtraInfo;

    public DetailedNetworkInfo(final NetworkType networkType,
            final MobileNetworkClass mobileNetworkClass,
            final NetworkState networkState) {
        // A null extra info becomes the empty default in the next constructor.
        this(networkType, mobileNetworkClass, networkState, null);
    }

    public DetailedNetworkInfo(final NetworkType networkType,
            final MobileNetworkClass mobileNetworkClass,
            final NetworkState networkState,
            final String extraInfo) {
        Preconditions.checkNotNull(networkType, "networkType");
        Preconditions.checkNotNull(mobileNetworkClass, "mobileNetworkClass");
        Preconditions.checkNotNull(networkState, "networkState");

        this.mNetworkState = networkState;

        // The state is assigned first because it decides the type, and the type must be final
        // before the class is chosen below. For example, WAN with FOUR_G and a no-access state
        // ends up as NO_CONNECTION, NONE and empty extra info.
        if (this.mNetworkState.isNoAccessState()) {
            // If the network state does not allow data access, the network type must be NO_CONNECTION
            // and there is no available extra info.

            this.mNetworkType = NetworkType.NO_CONNECTION;
            this.mExtraInfo = DetailedNetworkInfo.DEFAULT_EXTRA_INFO;
        } else {
            this.mNetworkType = networkType;
            this.mExtraInfo = (extraInfo == null) ? DetailedNetworkInfo.DEFAULT_EXTRA_INFO : extraInfo;
        }

        // This tests the normalized type, not the argument, so a WAN argument that was forced to
        // NO_CONNECTION above still gets class NONE.
        if (this.mNetworkType != NetworkType.WAN) {
            // Only WAN connections have an associated mobile network class.
            this.mMobileNetworkClass = MobileNetworkClass.NONE;
        } else {
            this.mMobileNetworkClass = mobileNetworkClass;
        }
    }

    /**
     * Returns detailed network info from the given {@link NetworkCapabilities} instance.
     *
     * @param networkCapabilities The given instance of {@link NetworkCapabilities}
     * @param telephonyManager The telephony manager.
     * @return a valid {@link DetailedNetworkInfo} instance.
     */
    public static DetailedNetworkInfo createFromNetworkCapabilities(final NetworkCapabilities networkCapabilities, final TelephonyManager telephonyManager) {
        Preconditions.checkNotNull(networkCapabilities, "networkCapabilities");

        final NetworkType type = NetworkType.getTypeByNetworkCapabilities(networkCapabilities);
        // A null telephony manager, or one that throws SecurityException, yields UNKNOWN rather
        // than failing.
        final MobileNetworkClass mobileNetworkClass = MobileNetworkClass.getClassByTelephonyManager(telephonyManager);
        final NetworkState networkState = NetworkState.getStateByNetworkCapabilities(networkCapabilities);
        // Capabilities carry no extra info here, so the result always has the empty default.
        final DetailedNetworkInfo result = new DetailedNetworkInfo(type, mobileNetworkClass, networkState);
        return result;
    }

    /**
     * @param networkInfo The given instance of {@link NetworkInfo}.
     * @return a valid {@link DetailedNetworkInfo} instance.
     */
    public static DetailedNetworkInfo createFromNetworkInfo(final NetworkInfo networkInfo) {
        Preconditions.checkNotNull(networkInfo, "networkInfo");

        final NetworkType type = NetworkType.getTypeByNetworkInfo(networkInfo);
        // The class comes from the NetworkInfo subtype; for any type other than WAN the
        // constructor replaces it with NONE.
        final MobileNetworkClass mobileNetworkClass = MobileNetworkClass.getClassByNetworkInfo(networkInfo);
        final NetworkState networkState = NetworkState.getStateByNetworkInfo(networkInfo);
        final String extraInfo = networkInfo.getExtraInfo();
        final DetailedNetworkInfo result = new DetailedNetworkInfo(type, mobileNetworkClass, networkState, extraInfo);
        return result;
    }

    public static DetailedNetworkInfo createQAOverride(final NetworkType type, final MobileNetworkClass mobileNetworkClass) {
        // The state is derived from the type so the constructor keeps the requested type:
        // NO_CONNECTION gets NO_ACCESS, and every other type gets FULL_ACCESS.
        final NetworkState networkState = (type == NetworkType.NO_CONNECTION) ? NetworkState.NO_ACCESS : NetworkState.FULL_ACCESS;

        // The text is built before the null fallback below, so a null class appears as "null" here
        // while a WAN result stores FOUR_G.
        final String extraInfo = "QA Override: " + type + "/" + mobileNetworkClass;

        // A null type still reaches the constructor with FULL_ACCESS and fails its null check
        // there.
        return new DetailedNetworkInfo(
                type,
                MoreObjects.firstNonNull(mobileNetworkClass, MobileNetworkClass.FOUR_G),
                networkState,
                extraInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DetailedNetworkInfo)) {
            return false;
        }

        final DetailedNetworkInfo other = (DetailedNetworkInfo) obj;
        // All four fields take part, so two snapshots that differ only in extra info are not
        // equal.
        return this.mNetworkType.equals(other.mNetworkType)
                && this.mMobileNetworkClass.equals(other.mMobileNetworkClass)
                && this.mNetworkState.equals(other.mNetworkState)
                && this.mExtraInfo.equals(other.mExtraInfo);
    }

    public String getExtraInfo() {
        return this.mExtraInfo;
    }

    public MobileNetworkClass getMobileNetworkClass() {
        return this.mMobileNetworkClass;
    }

    public NetworkState getNetworkState() {
        return this.mNetworkState;
    }

    public NetworkType getNetworkType() {
        return this.mNetworkType;
    }

    /**
     * Each connection check also needs FULL_ACCESS, so a matching type without full access reports
     * false.
     */
    public boolean hasEthernetConnection() {
        return (this.mNetworkType == NetworkType.ETHERNET) && this.hasFullNetworkAccess();
    }

    public boolean hasFullNetworkAccess() {
        return (this.mNetworkState == NetworkState.FULL_ACCESS);
    }

    public boolean hasNoNetworkAccess() {
        return (this.mNetworkState == NetworkState.NO_ACCESS);
    }

    public boolean hasWanConnection() {
        return (this.mNetworkType == NetworkType.WAN) && this.hasFullNetworkAccess();
    }

    public boolean hasWifiConnection() {
        return (this.mNetworkType == NetworkType.WIFI) && this.hasFullNetworkAccess();
    }

    @Override
    public int hashCode() {
        // It hashes the same four fields that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[] {
                this.mNetworkType,
                this.mMobileNetworkClass,
                this.mNetworkState,
                this.mExtraInfo
        });
    }

    @Override
    public String toString() {
        // Extra info is printed only as its hash code (%d), so the raw text never appears in this
        // string.
        return String.format(
                Locale.US,
                "DetailedNetworkInfo[type=%s, class=%s, state=%s, extra=%d]",
                this.mNetworkType,
                this.mMobileNetworkClass,
                this.mNetworkState,
                this.mExtraInfo.hashCode());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parcel constructor reads the fields back in this exact order, so the two orders must
        // change together.
        dest.writeParcelable(this.mNetworkType, flags);
        dest.writeParcelable(this.mMobileNetworkClass, flags);
        dest.writeParcelable(this.mNetworkState, flags);
        dest.writeString(this.mExtraInfo);
    }

    /**
     * Creates an instance of {@link DetailedNetworkInfo} from a {@link Parcel} instance.
     */
    public static final Creator<DetailedNetworkInfo> CREATOR = new Creator<DetailedNetworkInfo>() {

        @Override
        public DetailedNetworkInfo createFromParcel(final Parcel parcel) {
            return new DetailedNetworkInfo(parcel);
        }

        @Override
        public DetailedNetworkInfo[] newArray(final int size) {
            return new DetailedNetworkInfo[size];
        }
    };

    /**
     * Values are restored exactly as written, without the null checks or normalization of the
     * public constructor, so an unpacked copy equals the one that was written.
     */
    private DetailedNetworkInfo(final Parcel parcel) {
        this.mNetworkType = parcel.readParcelable(NetworkType.class.getClassLoader());
        this.mMobileNetworkClass = parcel.readParcelable(MobileNetworkClass.class.getClassLoader());

        this.mNetworkState = parcel.readParcelable(NetworkState.class.getClassLoader());
        this.mExtraInfo = parcel.readString();
    }

}
