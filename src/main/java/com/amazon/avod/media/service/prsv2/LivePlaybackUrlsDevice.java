/*
 * Holds the device description sent with a live playback URL request. The shared fields, including
 * category, platform, hardware, extra capability discriminators and accepted creative APIs, are
 * handed to PlaybackUrlsDeviceBase. This class keeps the firmware, manifest types, streaming
 * technologies and thumbnail representations, each exposed to Jackson under its own JSON key.
 */
package com.amazon.avod.media.service.prsv2;

import com.amazon.avod.media.service.prsv2.common.PlaybackUrlsDeviceBase;
import com.amazon.avod.playbackresourcev2.PlayableLiveManifestTypes;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;

public class LivePlaybackUrlsDevice extends PlaybackUrlsDeviceBase {
    private final String mFirmware;
    private final List<String> mLiveManifestTypes;
    private final PlayableLiveManifestTypes mPlayableLiveManifestTypes;
    private final LiveStreamingTechnologies mStreamingTechnologies;
    private final List<String> mThumbnailRepresentations;

    public LivePlaybackUrlsDevice(
            @Nonnull final String category,
            @Nonnull final String firmware,
            @Nonnull final String platform,
            @Nonnull final String manufacturer,
            @Nonnull final String model,
            @Nonnull final List<String> liveManifestTypes,
            @Nonnull final String chipset,
            @Nonnull final PlayableLiveManifestTypes playableLiveManifestTypes,
            @Nonnull final LiveStreamingTechnologies streamingTechnologies,
            @Nonnull final List<String> extraCapabilityDiscriminators,
            @Nonnull final List<String> thumbnailRepresentations,
            @Nonnull final List<Integer> acceptedCreativeApis) {
        // The base class gets its fields first; only the fields below are checked and stored here.
        super(category, platform, manufacturer, model, chipset, extraCapabilityDiscriminators, acceptedCreativeApis);

        // Each remaining argument is rejected with a NullPointerException when null, so every
        // getter below returns non-null.
        Preconditions.checkNotNull(firmware, "firmware");
        mFirmware = firmware;

        Preconditions.checkNotNull(liveManifestTypes, "liveManifestTypes");
        // The list is stored as passed, not copied, so later changes by the caller show through
        // getLiveManifestTypes().
        mLiveManifestTypes = liveManifestTypes;

        Preconditions.checkNotNull(playableLiveManifestTypes, "playableLiveManifestTypes");
        mPlayableLiveManifestTypes = playableLiveManifestTypes;

        Preconditions.checkNotNull(streamingTechnologies, "streamingTechnologies");
        mStreamingTechnologies = streamingTechnologies;

        Preconditions.checkNotNull(thumbnailRepresentations, "thumbnailRepresentations");
        // Stored without a copy, like the other lists; an empty list is accepted.
        mThumbnailRepresentations = thumbnailRepresentations;
    }

    /**
     * Each getter's JsonProperty value is the key written for that field in the request body.
     */
    @JsonProperty("firmware")
    @Nonnull
    public String getFirmware() {
        return mFirmware;
    }

    @JsonProperty("liveManifestTypes")
    @Nonnull
    public List<String> getLiveManifestTypes() {
        return mLiveManifestTypes;
    }

    @JsonProperty("playableLiveManifestTypes")
    @Nonnull
    public PlayableLiveManifestTypes getPlayableLiveManifestTypes() {
        return mPlayableLiveManifestTypes;
    }

    @JsonProperty("streamingTechnologies")
    @Nonnull
    public LiveStreamingTechnologies getStreamingTechnologies() {
        return mStreamingTechnologies;
    }

    @JsonProperty("thumbnailRepresentations")
    @Nonnull
    public List<String> getThumbnailRepresentations() {
        return mThumbnailRepresentations;
    }
}
