package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The playback urls of a VOD title: its url sets (one of them the default), the metadata shared by all of
 * them, the audio tracks, the cache lifetimes and the cue points. PlaybackUrlsTransformer turns it into
 * AudioVideoUrls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PlaybackUrls(
    @JsonProperty("defaultUrlSetId") val defaultUrlSetId: String,
    @JsonProperty("urlSets") val urlSets: Array<UrlSet>,
    @JsonProperty("urlMetadata") val urlMetadata: UrlMetadata?,
    @JsonProperty("audioTracks") val audioTracks: List<AudioTrack>?,
    @JsonProperty("defaultAudioTrackId") val defaultAudioTrackId: String?,
    @JsonProperty("caching") val caching: VodUrlCacheV2?,
    @JsonProperty("cuepoints") val cuepoints: Cuepoints?
) {
    /**
     * An Array prints as its identity, so contentToString is needed to list the url sets.
     */
    override fun toString(): String =
        "PlaybackUrls(defaultUrlSetId=$defaultUrlSetId, urlSets=${urlSets.contentToString()}, " +
            "urlMetadata=$urlMetadata, audioTracks=$audioTracks, defaultAudioTrackId=$defaultAudioTrackId, " +
            "caching=$caching, cuepoints=$cuepoints)"
}
