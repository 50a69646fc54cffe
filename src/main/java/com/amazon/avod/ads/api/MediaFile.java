package com.amazon.avod.ads.api;

import com.amazon.avod.ads.parser.vast.VastMediaFile;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.net.URI;
import java.util.Comparator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Read-only view over a VastMediaFile. Every getter delegates on each call, with no caching.
 */
public class MediaFile {
    private final VastMediaFile mInnerMediaFile;

    public MediaFile(final VastMediaFile mediaFile) {
        mInnerMediaFile = Preconditions.checkNotNull(mediaFile, "mediaFile");
    }

    /**
     * @return A comparator for Media Files that compares instances based on their bitrate.
     */
    @Nonnull
    public static Comparator<MediaFile> getBitrateComparator() {
        // One shared, stateless instance that is created when the class loads.
        return COMPARE_BY_BITRATE;
    }

    /**
     * @return The bitrate associated with this Media File.
     */
    @Nullable
    public Integer getBitrateKbps() {
        return mInnerMediaFile.getBitrate();
    }

    /**
     * @return The codec used for this Media File.
     */
    @Nullable
    public String getCodec() {
        return mInnerMediaFile.getCodec();
    }

    /**
     * @return The type of Delivery of this Media File.
     */
    @Nonnull
    public VastMediaFile.DeliveryType getDeliveryType() {
        return mInnerMediaFile.getDeliveryType();
    }

    /**
     * @return The height of this Media File.
     */
    public int getHeight() {
        return mInnerMediaFile.getHeight();
    }

    /**
     * @return The maximum bitrate of this Media File.
     */
    @Nullable
    public Integer getMaxBitrateKbps() {
        return mInnerMediaFile.getMaxBitrate();
    }

    /**
     * @return The mime type associated with this Media File.
     */
    @Nonnull
    public String getMimeType() {
        return mInnerMediaFile.getMimeType();
    }
    /**
     * @return The minimum bitrate of this Media File.
     */
    @Nullable
    public Integer getMinBitrateKbps() {
        return mInnerMediaFile.getMinBitrate();
    }

    /**
     * @return The URI for the creative associated with this Media File.
     */
    @Nonnull
    public URI getUri() {
        return mInnerMediaFile.getUri();
    }

    /**
     * @return The width of this Media File.
     */
    public int getWidth() {
        return mInnerMediaFile.getWidth();
    }

    /**
     * @return Whether or not this Media File is scalable.
     */
    @Nullable
    public Boolean isScalable() {
        return mInnerMediaFile.isScalable();
    }

    /**
     * @return Whether or not the aspect ratio of the MediaFile should be scaled if its size is
     * different with the video player.
     */
    @Nullable
    public Boolean shouldMaintainAspectRatio() {
        return mInnerMediaFile.shouldMaintainAspectRatio();
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this.getClass().getSimpleName())
                .add("URI", this.getUri())
                .add("Codec", this.getCodec())
                .add("Width", this.getWidth())
                .add("Height", this.getHeight())
                .add("Scalable", this.isScalable()).toString();
    }

    private static final Comparator<MediaFile> COMPARE_BY_BITRATE = new Comparator<MediaFile>() {
        @Override
        public int compare(final MediaFile mediaFile1, final MediaFile mediaFile2) {
            // A null media file sorts before any non-null one, and two nulls compare equal.
            if (mediaFile1 == null && mediaFile2 == null) {
                return 0;
            }
            if (mediaFile1 == null) {
                return -1;
            } else if (mediaFile2 == null) {
                return 1;
            } else {
                // Ascending by bitrate, so 300 kbps sorts before 1500 kbps. getBitrateKbps is
                // nullable; a missing bitrate sorts before any present one, and two missing
                // bitrates compare equal.
                final Integer bitrate1 = mediaFile1.getBitrateKbps();
                final Integer bitrate2 = mediaFile2.getBitrateKbps();
                if (bitrate1 == null || bitrate2 == null) {
                    return bitrate1 == null ? (bitrate2 == null ? 0 : -1) : 1;
                }
                return bitrate1.compareTo(bitrate2);
            }
        }
    };
}
