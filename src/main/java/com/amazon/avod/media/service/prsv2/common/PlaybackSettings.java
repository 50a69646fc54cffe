package com.amazon.avod.media.service.prsv2.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

/**
 * Config for settings related to Playback Response.
 */
public class PlaybackSettings {

    /**
     * The value of the "responseFormatVersion" parameter of the PRS request. This value specifies
     * the version of the response format.
     *
     * <p>Must not be {@code null}.
     */
    private final String mFormatVersion;

    /**
     * This identifies the type of player used on the device.
     *
     * <p>Must not be {@code null}.
     */
    private final String mPlayerType;

    /** The device model. */
    private final String mDeviceModel;

    /** The firmware. */
    private final String mFirmware;

    /** The software version. */
    private final String mSoftwareVersion;

    /** The title ID. */
    private final String mTitleId;

    /**
     * The value for the 'heuristic profile' client parameter; may be {@code null}.
     */
    private final String mHeuristicProfile;

    public PlaybackSettings(
            final String formatVersion,
            final String playerType,
            final String deviceModel,
            final String firmware,
            final String softwareVersion,
            final String titleId,
            final String heuristicProfile) {
        // All fields except the heuristic profile are required; the first null argument throws a
        // NullPointerException naming it.
        mFormatVersion = Preconditions.checkNotNull(formatVersion, "formatVersion");
        mPlayerType = Preconditions.checkNotNull(playerType, "playerType");
        mDeviceModel = Preconditions.checkNotNull(deviceModel, "deviceModel");
        mFirmware = Preconditions.checkNotNull(firmware, "firmware");
        mSoftwareVersion = Preconditions.checkNotNull(softwareVersion, "softwareVersion");
        mTitleId = Preconditions.checkNotNull(titleId, "titleId");

        // Nullable
        mHeuristicProfile = heuristicProfile;
    }

    /** Get deviceModel. */
    @JsonProperty("deviceModel")
    public String getDeviceModel() {
        return mDeviceModel;
    }

    /** Get firmware. */
    @JsonProperty("firmware")
    public String getFirmware() {
        return mFirmware;
    }

    /** Get {@link #mFormatVersion}. */
    @JsonProperty("responseFormatVersion")
    public String getFormatVersion() {
        // Serialized under "responseFormatVersion", not "formatVersion"; renaming the getter does
        // not change the key while this annotation stays.
        return mFormatVersion;
    }

    /** Get {@link #mHeuristicProfile}. */
    @JsonProperty("heuristicProfile")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getHeuristicProfile() {
        return mHeuristicProfile;
    }

    /** Get playerType. */
    @JsonProperty("playerType")
    public String getPlayerType() {
        return mPlayerType;
    }

    /** Get softwareVersion. */
    @JsonProperty("softwareVersion")
    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    /** Get {@link #mTitleId}. */
    @JsonProperty("titleId")
    public String getTitleId() {
        return mTitleId;
    }

}
