/*
 * Holds the immutable result of a playback availability check: an availability code plus an
 * optional supported profile, a maximum HDCP level, an auto-resolution flag and a DRM security
 * level. Every shorter constructor delegates down to the five-argument one. Missing values become
 * a null profile, Integer.MAX_VALUE for HDCP, false for auto-resolution, or
 * DrmSecurityLevel.UNKNOWN. Its string form is also the value it reports as a metric parameter.
 */
package com.amazon.avod.media.playback.support;

import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.google.common.base.Preconditions;

public class AvailabilityStatus implements MetricParameter {
    private final AvailabilityCode mAvailabilityCode;
    private final ThirdPartyProfileName mSupportedProfile;
    private final int mMaxHdcpLevel;
    private final boolean mIsAutoResolved;
    private final DrmSecurityLevel mDrmSecurityLevel;

    /**
     * Passes through the three-argument constructor, then the four-argument one, so it also gets
     * the MAX_VALUE HDCP cap and the UNKNOWN DRM level.
     */
    public AvailabilityStatus(final AvailabilityCode availabilityCode) {
        this(availabilityCode, null, false);
    }

    public AvailabilityStatus(final AvailabilityCode availabilityCode,
                              final ThirdPartyProfileName profileName,
                              final int maxHdcpLevel,
                              final boolean isAutoResolved,
                              final DrmSecurityLevel drmSecurityLevel) {
        // The profile may be null, but the code and the DRM level may not; either one being null
        // throws NullPointerException before any field is set.
        Preconditions.checkNotNull(availabilityCode, "availabilityCode");
        mAvailabilityCode = availabilityCode;
        mSupportedProfile = profileName;
        mMaxHdcpLevel = maxHdcpLevel;
        mIsAutoResolved = isAutoResolved;
        mDrmSecurityLevel = Preconditions.checkNotNull(drmSecurityLevel, "drmSecurityLevel");
    }

    public AvailabilityStatus(final AvailabilityCode availabilityCode,
                              final ThirdPartyProfileName profileName,
                              final boolean isAutoResolved) {
        // Without an explicit HDCP level, the cap recorded is Integer.MAX_VALUE rather than zero.
        this(availabilityCode, profileName, Integer.MAX_VALUE, isAutoResolved);
    }

    public AvailabilityStatus(final AvailabilityCode availabilityCode,
                              final int maxHdcpLevel,
                              final boolean isAutoResolved) {
        this(availabilityCode, null, maxHdcpLevel, isAutoResolved);
    }

    public AvailabilityStatus(final AvailabilityCode availabilityCode,
                              final ThirdPartyProfileName profileName,
                              final int maxHdcpLevel,
                              final boolean isAutoResolved) {
        this(availabilityCode, profileName, maxHdcpLevel, isAutoResolved, DrmSecurityLevel.UNKNOWN);
    }

    public AvailabilityStatus(final AvailabilityCode availabilityCode,
                              final int maxHdcpLevel,
                              final boolean isAutoResolved,
                              final DrmSecurityLevel drmSecurityLevel) {
        this(availabilityCode, null, maxHdcpLevel, isAutoResolved, drmSecurityLevel);
    }


    public AvailabilityCode getAvailabilityCode() {
        return mAvailabilityCode;
    }

    public DrmSecurityLevel getDrmSecurityLevel() {
        return mDrmSecurityLevel;
    }

    public int getMaxHdcpLevel() {
        return mMaxHdcpLevel;
    }

    public ThirdPartyProfileName getSupportedProfile() {
        return mSupportedProfile;
    }

    public boolean isAutoResolved() {
        return mIsAutoResolved;
    }

    public boolean isAvailable() {
        // Only AVAILABLE returns true; any other code returns false, even when a supported profile
        // was auto-resolved.
        return (mAvailabilityCode == AvailabilityCode.AVAILABLE) ? true : false;
    }

    @Override
    public String toReportableString() {
        // Metric reporting reuses toString, so changing that format changes the reported value.
        return toString();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(mAvailabilityCode.name());

        // The suffix needs both the auto-resolved flag and a profile. For example, AVAILABLE with
        // profile P and auto-resolved true prints AVAILABLE_P; the same status with auto-resolved
        // false prints just AVAILABLE.
        if (mIsAutoResolved && null != mSupportedProfile) {
            sb.append("_");
            sb.append(mSupportedProfile.name());
        }

        return sb.toString();
    }
}
