package com.amazon.avod.media.service.prsv2.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * The part of the device base config that relates to Playback Urls.
 */
public abstract class PlaybackUrlsDeviceBase {

    /**
     * The category of the playback device.
     *
     * <p>Must not be {@code null}.
     */
    private final String mCategory;

    /**
     * The HDCP (High-bandwidth Digital Content Protection) level.
     *
     * <p>Must not be {@code null}.
     */
    private final String mHdcpLevel;

    /**
     * The operating system running on the device.
     *
     * <p>Must not be {@code null}.
     */
    private final String mOperatingSystem;

    /**
     * The platform.
     *
     * <p>Must not be {@code null}.
     */
    private final String mPlatform;

    /** The maximum video resolution for playback. */
    private final String mMaxPlaybackResolution;

    /**
     * The list of streaming technologies supported for playback by the device.
     *
     * <p>May be {@code null}.
     */
    private final List<String> mSupportedStreamingTechnologies;

    /**
     * The creative APIs accepted by the client.
     *
     * <p>Must not be {@code null}.
     */
    private final List<Integer> mAcceptedCreativeApis;

    public PlaybackUrlsDeviceBase(
            final String category,
            final String hdcpLevel,
            final String operatingSystem,
            final String platform,
            final String maxPlaybackResolution,
            final List<String> supportedStreamingTechnologies,
            final List<Integer> acceptedCreativeApis) {
        // Every argument except the streaming technologies list must be non-null; the first null
        // one throws a NullPointerException naming it. Empty lists are accepted.
        mCategory = Preconditions.checkNotNull(category, "category");
        mHdcpLevel = Preconditions.checkNotNull(hdcpLevel, "hdcpLevel");
        mOperatingSystem = Preconditions.checkNotNull(operatingSystem, "operatingSystem");
        mPlatform = Preconditions.checkNotNull(platform, "platform");
        mMaxPlaybackResolution =
                Preconditions.checkNotNull(maxPlaybackResolution, "maxPlaybackResolution");
        // Not null-checked
        mSupportedStreamingTechnologies = supportedStreamingTechnologies;
        // The lists are stored as given, not copied, so later changes by the caller to the list
        // show up in the serialized output.
        mAcceptedCreativeApis = Preconditions.checkNotNull(acceptedCreativeApis, "acceptedCreativeApis");
    }

    /** Get acceptedCreativeApis. */
    @JsonProperty("acceptedCreativeApis")
    public List<Integer> getAcceptedCreativeApis() {
        return mAcceptedCreativeApis;
    }

    /** Get {@link #mCategory}. */
    @JsonProperty("category")
    public String getCategory() {
        return mCategory;
    }

    /** Get hdcpLevel. */
    @JsonProperty("hdcpLevel")
    public String getHdcpLevel() {
        return mHdcpLevel;
    }

    /** Get maxPlaybackResolution. */
    @JsonProperty("maxVideoResolution")
    public String getMaxPlaybackResolution() {
        // The field is named maxPlaybackResolution but serialized under "maxVideoResolution"; the
        // key comes from this annotation, not the getter name.
        return mMaxPlaybackResolution;
    }

    /** Get operatingSystem. */
    @JsonProperty("operatingSystem")
    public String getOperatingSystem() {
        return mOperatingSystem;
    }

    /** Get {@link #mPlatform}. */
    @JsonProperty("platform")
    public String getPlatform() {
        return mPlatform;
    }

    /** Get supportedStreamingTechnologies. */
    @JsonProperty("supportedStreamingTechnologies")
    public List<String> getSupportedStreamingTechnologies() {
        // May return null, since this list is the one constructor argument that is not
        // null-checked; callers iterating it must handle that.
        return mSupportedStreamingTechnologies;
    }

}
