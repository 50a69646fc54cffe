package com.amazon.avod.playbackclient.utils;

import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.media.playback.ContentType;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Converts between the service's video material types and the player's content types.
 */
public final class VideoMaterialTypeUtils {
    private VideoMaterialTypeUtils() {
    }

    /**
     * With no null check, a null material compares unequal and gives false.
     */
    public static boolean isLive(@Nonnull final VideoMaterialType videoMaterialType) {
        return videoMaterialType == VideoMaterialType.LiveStreaming;
    }

    /**
     * @return the player's content type of the material: the feature, trailer and live stream as such; the other
     * materials (value added, promo, video roll, external), for which the service vends no player resources, play
     * as external content.
     */
    @Nonnull
    public static ContentType toPlayersContentType(@Nonnull final VideoMaterialType videoMaterialType) {
        Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");
        switch (videoMaterialType) {
            case Feature:
                return ContentType.Feature;
            case Trailer:
                return ContentType.Trailer;
            case LiveStreaming:
                return ContentType.LiveStreaming;
            // Every material not listed becomes External, including values the enum may gain.
            default:
                return ContentType.External;
        }
    }

    @Nonnull
    public static VideoMaterialType fromPlayersContentType(@Nonnull final ContentType contentType) {
        Preconditions.checkNotNull(contentType, "contentType");
        switch (contentType) {
            case Trailer:
                return VideoMaterialType.Trailer;
            case LiveStreaming:
                return VideoMaterialType.LiveStreaming;
            case External:
                return VideoMaterialType.External;
            // Feature and any content type not listed map to Feature. The round trip is not exact:
            // a promo becomes External and comes back as External.
            default:
                return VideoMaterialType.Feature;
        }
    }
}
