package com.amazon.avod.media.service.prsv2.vod;

import com.amazon.avod.media.service.prsv2.common.PlaybackUrlsDeviceBase;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Device model for VOD PlaybackUrls service param.
 */
public class VodPlaybackUrlsDevice extends PlaybackUrlsDeviceBase {
    private final String mDisplayBasedVending;
    /**
     * Width and height may be null; only displayBasedVending and streamingTechnologies are
     * null-checked here. The remaining arguments are handed to the base constructor.
     */
    private final Integer mDisplayWidth;
    private final Integer mDisplayHeight;

    private final VodStreamingTechnologies mStreamingTechnologies;

    public VodPlaybackUrlsDevice(@Nonnull final String type,
                                 @Nonnull final String manufacturer,
                                 @Nonnull final String model,
                                 @Nonnull final String firmware,
                                 @Nonnull final String displayBasedVending,
                                 final Integer displayWidth,
                                 final Integer displayHeight,
                                 @Nonnull final String dcsSoftwareVersion,
                                 @Nonnull final VodStreamingTechnologies streamingTechnologies,
                                 @Nonnull final List<String> formatSupport,
                                 @Nonnull final List<Integer> maxSupportedVideoQuality) {
        // The base class receives type, manufacturer, model, firmware, dcsSoftwareVersion,
        // formatSupport and maxSupportedVideoQuality in that order. This differs from this
        // constructor's own parameter order, so check it when editing either signature.
        super(type, manufacturer, model, firmware, dcsSoftwareVersion, formatSupport, maxSupportedVideoQuality);

        // Throws NullPointerException named after the argument. The instance is never constructed
        // with these two fields null.
        Preconditions.checkNotNull(displayBasedVending, "displayBasedVending");
        this.mDisplayBasedVending = displayBasedVending;
        this.mDisplayWidth = displayWidth;
        this.mDisplayHeight = displayHeight;

        Preconditions.checkNotNull(streamingTechnologies, "streamingTechnologies");
        this.mStreamingTechnologies = streamingTechnologies;
    }

    /**
     * @return the display based vending value
     */
    @JsonProperty("displayBasedVending")
    public String getDisplayBasedVending() {
        return this.mDisplayBasedVending;
    }

    /**
     * @return Provides the display height in which it is currently being rendered to
     */
    @JsonProperty("displayHeight")
    public Integer getDisplayHeight() {
        return this.mDisplayHeight;
    }

    /**
     * @return Provides the display width in which it is currently being rendered to
     */
    @JsonProperty("displayWidth")
    public Integer getDisplayWidth() {
        return this.mDisplayWidth;
    }

    /**
     * @return Contains the list of technologies the device to which the response will send the asset urls is capable to support streaming
     */
    @JsonProperty("streamingTechnologies")
    public VodStreamingTechnologies getStreamingTechnologies() {
        return this.mStreamingTechnologies;
    }
}
