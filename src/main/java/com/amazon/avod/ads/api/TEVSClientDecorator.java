package com.amazon.avod.ads.api;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds the values that decorate a request to the tracking events service (TEVS): the advertising
 * id, the user's ad tracking opt-out setting and the consumption id of the playback.
 */
public class TEVSClientDecorator {
    private final String mAdvertisingId;
    private final boolean mUserOptOutSetting;
    private final String mConsumptionId;

    /**
     * @param deviceId advertising id of the device
     * @param isLatEnabled whether the user limits ad tracking (opted out)
     * @param consumptionId consumption id of the playback, null when unknown
     */
    public TEVSClientDecorator(@Nonnull final String deviceId, final boolean isLatEnabled,
                               @Nullable final String consumptionId) {
        // Only the advertising id is required. A null id fails here with a NullPointerException
        // naming deviceId.
        mAdvertisingId = Preconditions.checkNotNull(deviceId, "deviceId");
        // True means the user has opted out of ad tracking. The flag is stored without inversion.
        mUserOptOutSetting = isLatEnabled;
        mConsumptionId = consumptionId;
    }

    @Nonnull
    public String getAdvertisingId() {
        return mAdvertisingId;
    }

    public boolean getUserOptOutSetting() {
        return mUserOptOutSetting;
    }

    /**
     * Null when no consumption id was given at construction.
     */
    @Nullable
    public String getConsumptionId() {
        return mConsumptionId;
    }
}
