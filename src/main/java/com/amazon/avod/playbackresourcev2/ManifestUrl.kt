/*
 * Holds one manifest URL together with the stream attributes that describe it, in a shape Jackson
 * can read from or write to JSON. Each constructor parameter is tied to the JSON key of the same
 * name by @JsonProperty, and edgeDeliveryAuthorization is bound as a nested
 * EdgeDeliveryAuthorization object. Because it is a data class, equality, hashing and copy cover
 * all of its fields.
 */
package com.amazon.avod.playbackresourcev2

import com.amazon.avod.playbackresourcev2.vod.EdgeDeliveryAuthorization
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only url is declared non-null, so Kotlin's parameter check throws when null is passed for it,
 * while every other field accepts null. Most attributes stay as raw strings, including startTime
 * and frameRate. Only bitrate, duration, resolutionHeight and resolutionWidth are numeric, and
 * isFmmCompatible is boolean.
 */
data class ManifestUrl (
    @JsonProperty("livePlaybackStreamId")
    val livePlaybackStreamId: String?,
    @JsonProperty("subtitleRepresentation")
    val subtitleRepresentation: String?,
    @JsonProperty("videoQuality")
    val videoQuality: String?,
    @JsonProperty("fragmentRepresentation")
    val fragmentRepresentation: String?,
    @JsonProperty("contiguityType")
    val contiguityType: String?,
    @JsonProperty("audioTrackId")
    val audioTrackId: String?,
    @JsonProperty("origin")
    val origin: String?,
    @JsonProperty("startTime")
    val startTime: String?,
    @JsonProperty("cdnOrigin")
    val cdnOrigin: String?,
    @JsonProperty("streamingTechnology")
    val streamingTechnology: String?,
    @JsonProperty("compressionStandard")
    val compressionStandard: String?,
    @JsonProperty("audioFormat")
    val audioFormat: String?,
    @JsonProperty("bitrate")
    val bitrate: Int?,
    @JsonProperty("duration")
    val duration: Long?,
    @JsonProperty("dynamicAdInsertion")
    val dynamicAdInsertion: String?,
    @JsonProperty("lookbackWindow")
    val lookbackWindow: String?,
    @JsonProperty("dynamicRange")
    val dynamicRange: String?,
    @JsonProperty("segmentListRepresentation")
    val segmentListRepresentation: String?,
    @JsonProperty("cdn")
    val cdn: String?,
    @JsonProperty("encodingVersion")
    val encodingVersion: String?,
    @JsonProperty("bitrateAdaption")
    val bitrateAdaption: String?,
    @JsonProperty("resolutionHeight")
    val resolutionHeight: Int?,
    @JsonProperty("resolutionWidth")
    val resolutionWidth: Int?,
    @JsonProperty("frameRate")
    val frameRate: String?,
    @JsonProperty("drm")
    val drm: String?,
    @JsonProperty("isFmmCompatible")
    val isFmmCompatible: Boolean?,
    @JsonProperty("midasRegion")
    val midasRegion: String?,
    @JsonProperty("url")
    val url: String,
    @JsonProperty("edgeDeliveryAuthorization")
    val edgeDeliveryAuthorization: EdgeDeliveryAuthorization?,
)
