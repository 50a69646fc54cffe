/*
 * Carries metadata for the playing asset, built by Jackson from JSON and exposed as a playback
 * resource model tagged CATALOG_METADATA.
 */
package com.amazon.avod.playbackclient.playerchrome.models

import com.amazon.avod.aavpui.feature.dataprovider.PlaybackResourceDataModel
import com.amazon.avod.aavpui.feature.dataprovider.PlaybackResourceType
import com.amazon.avod.media.playback.CatalogContentType
import com.amazon.avod.playbackclient.playerchrome.PlayerChromeResourceType
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Metadata related to the asset that is being played.
 */
data class CatalogMetadata
@JsonCreator
constructor(
    @JsonProperty("type") val type: CatalogContentType,
    @JsonProperty("title") val title: String,
    @JsonProperty("episodeNumber") val episodeNumber: Int?,
    @JsonProperty("seasonNumber") val seasonNumber: Int?,
    @JsonProperty("eventTitle") val eventTitle: String?,
    @JsonProperty("seriesTitle") val seriesTitle: String?,
    @JsonProperty("eventId") val eventId: String?,
    @JsonProperty("entityType") val entityType: String?,
    @JsonProperty("originalLanguages") val originalLanguages: List<String>?
) : PlaybackResourceDataModel {

    // The tag is always CATALOG_METADATA, even though CATALOG_METADATA_V2 also exists in the enum.
    override val resourceType: PlaybackResourceType
        get() = PlayerChromeResourceType.CATALOG_METADATA
}
