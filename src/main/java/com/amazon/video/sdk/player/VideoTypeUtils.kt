/*
 * Converts the SDK's VideoType values back to the player's ContentType, using one fixed bimap
 * built at class initialization.
 */
package com.amazon.video.sdk.player

import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.util.Preconditions2
import com.google.common.collect.ImmutableBiMap
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet

/**
 * Pairs Feature with VOD, Trailer with Trailer and LiveStreaming with Live, with External passed
 * as a separate set. The cast fails at initialization if the returned map is not an
 * ImmutableBiMap.
 */
private val PLAYERS_CONTENT_TYPES: ImmutableBiMap<ContentType, VideoType> =
    Preconditions2.checkFullKeyMappingWithBlocklist(
        ContentType::class.java,
        ImmutableBiMap.of(
            ContentType.Feature, VideoType.VOD,
            ContentType.Trailer, VideoType.Trailer,
            ContentType.LiveStreaming, VideoType.Live
        ),
        ImmutableSet.of(ContentType.External)
    ) as ImmutableBiMap<ContentType, VideoType>

/**
 * The inverse is copied into an ImmutableMap, so, for example, Live looks up to LiveStreaming.
 */
private val PLAYERS_CONTENT_TYPES_INVERSE: Map<VideoType, ContentType> = ImmutableMap.builder<VideoType,ContentType>().putAll(PLAYERS_CONTENT_TYPES.inverse()).build()

/**
 * Any VideoType without an entry falls back to Feature, the same result that VOD gives.
 */
fun toPlayersContentType(videoType: VideoType): ContentType {
    return PLAYERS_CONTENT_TYPES_INVERSE[videoType] ?: ContentType.Feature
}

