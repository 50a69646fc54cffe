package com.amazon.avod.core.constants;

import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Video content URL types, with mappings to {@link VideoMaterialType} and the player's {@link ContentType}.
 */
@Deprecated
public enum UrlType {
    TRAILER(1),

    CONTENT(2),

    LIVE(3),

    LIVE_EXTERNAL(4);

    /**
     * checkFullKeyMapping is applied to the enum class, so a new constant needs an entry here too.
     * As a bimap, each material type may appear only once.
     */
    private static final ImmutableBiMap<UrlType, VideoMaterialType> VIDEO_MATERIAL_TYPES
        = Preconditions2.checkFullKeyMapping(UrlType.class, ImmutableBiMap.of(UrlType.TRAILER, VideoMaterialType.Trailer,
                    UrlType.CONTENT, VideoMaterialType.Feature,
                    UrlType.LIVE, VideoMaterialType.LiveStreaming,
                    UrlType.LIVE_EXTERNAL, VideoMaterialType.External));

    /**
     * Built from the inverse of the bimap plus ValueAdded, so two material types, Feature and
     * ValueAdded, both map back to CONTENT. This map cannot be a bimap for that reason.
     */
    private static final Map<VideoMaterialType, UrlType> VIDEO_MATERIAL_TYPES_INVERSE
        = ImmutableMap.<VideoMaterialType, UrlType>builder()
        .putAll(UrlType.VIDEO_MATERIAL_TYPES.inverse())
        // ValueAdded content also maps to CONTENT.
        .put(VideoMaterialType.ValueAdded, UrlType.CONTENT).build();

    private static final ImmutableBiMap<UrlType, ContentType> PLAYERS_CONTENT_TYPES =
            Preconditions2.checkFullKeyMapping(UrlType.class, ImmutableBiMap.of(
                    UrlType.TRAILER, ContentType.Trailer,
                    UrlType.CONTENT, ContentType.Feature,
                    UrlType.LIVE, ContentType.LiveStreaming,
                    UrlType.LIVE_EXTERNAL, ContentType.External));

    /**
     * Checked against every ContentType constant, so a new ContentType without a UrlType partner
     * breaks this mapping.
     */
    private static final Map<ContentType, UrlType> PLAYERS_TYPES_INVERSE =
            Preconditions2.checkFullKeyMapping(ContentType.class, PLAYERS_CONTENT_TYPES.inverse());

    /**
     * Values 1 to 4 match URLTypeConstants; PREVIEW corresponds to TRAILER.
     */
    private final int mValue;

    /**
     * The numeric URL type values as constants.
     */
    public static class URLTypeConstants {
        public static final int PREVIEW = 1;

        public static final int CONTENT = 2;

        public static final int LIVE = 3;

        public static final int EXTERNAL = 4;

        private URLTypeConstants() {
        }
    }

    private UrlType(final int value) {
        mValue = value;
    }

    public static UrlType forValue(final int urlType) {
        for (final UrlType item : values()) {
            if (item.getValue() == urlType) {
                return item;
            }
        }

        // Returns null for any value outside 1 to 4; callers must handle null.
        return null;
    }

    /**
     * @throws NullPointerException If the passed parameter is null.
     */
    public static UrlType fromPlayersContentType(final ContentType contentType) {
        Preconditions.checkNotNull(contentType, "contentType");

        return PLAYERS_TYPES_INVERSE.get(contentType);
    }

    /**
     * Lookup [{@link VideoMaterialType}] -> [{@link UrlType}].<br>
     *
     * @param videoMaterialType {@link VideoMaterialType} value (non-null).
     * @return {@link UrlType} value, or null if there is no mapping.
     * @throws NullPointerException If the passed parameter is null.
     */
    public static UrlType fromVideoMaterialType(final VideoMaterialType videoMaterialType) {
        Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");

        return VIDEO_MATERIAL_TYPES_INVERSE.get(videoMaterialType);
    }

    public static boolean isContent(final UrlType urlType) {
        return urlType == CONTENT;
    }

    public static boolean isExternal(final UrlType urlType) {
        return urlType == LIVE_EXTERNAL;
    }

    /**
     * Something to watch live, either external or subscription.
     */
    public static boolean isLive(final UrlType urlType) {
        // LIVE or LIVE_EXTERNAL; returns false for null.
        return isExternal(urlType) || isLiveSubscription(urlType);
    }

    /**
     * Something to watch live through a subscription.
     */
    public static boolean isLiveSubscription(final UrlType urlType) {
        return urlType == LIVE;
    }

    public static boolean isTrailer(final UrlType urlType) {
        return urlType == TRAILER;
    }

    /**
     * @throws NullPointerException If the passed parameter is null.
     */
    public static ContentType toPlayersContentType(final UrlType urlType) {
        Preconditions.checkNotNull(urlType, "urlType");

        return PLAYERS_CONTENT_TYPES.get(urlType);
    }

    /**
     * Lookup [{@link UrlType}] -> [{@link VideoMaterialType}].<br>
     *
     * @param urlType {@link UrlType} value (non-null).
     * @return {@link VideoMaterialType} value.
     * @throws NullPointerException If the passed parameter is null.
     */
    public static VideoMaterialType toVideoMaterialType(final UrlType urlType) {
        Preconditions.checkNotNull(urlType, "urlType");

        return VIDEO_MATERIAL_TYPES.get(urlType);
    }

    /**
     * Returns the legacy TYPE_* name of this URL type.
     */
    public String getLegacyName() {
        String legacyName = "TYPE_UNKNOWN";
        // Switches on the numeric value, so a constant whose value is not in URLTypeConstants gets
        // TYPE_UNKNOWN.
        switch (mValue) {
            case URLTypeConstants.CONTENT:
                legacyName = "TYPE_CONTENT";
                break;
            case URLTypeConstants.EXTERNAL:
                legacyName = "TYPE_EXTERNAL";
                break;
            case URLTypeConstants.LIVE:
                legacyName = "TYPE_LIVE";
                break;
            case URLTypeConstants.PREVIEW:
                legacyName = "TYPE_PREVIEW";
                break;
        }
        return legacyName;
    }

    /**
     * The numeric value of this URL type.
     */
    public int getValue() {
        return mValue;
    }
}
