/*
 * Models the top-level VOD playback resources JSON response: playback data, sessionization, URLs,
 * audit pings, trickplay, transition timecodes, timed text, X-Ray metadata and a global error. All
 * sections are nullable, so any may be absent.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.amazon.avod.playbackresourcev2.AuditPingsResponseV2
import com.amazon.avod.playbackresourcev2.PlaybackData
import com.amazon.avod.playbackresourcev2.Prsv2Error
import com.amazon.avod.playbackresourcev2.Sessionization
import com.amazon.avod.playbackresourcev2.XRayFragmentBaseV2
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ignoreUnknown makes Jackson skip undeclared response keys instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VodPlaybackResourcesResponse(
    @JsonProperty("playbackData") val playbackData: PlaybackData?,
    @JsonProperty("sessionization") val sessionization: Sessionization?,
    @JsonProperty("vodPlaybackUrls") val vodPlaybackUrls: VodPlaybackUrls?,
    @JsonProperty("auditPings") val auditPing: AuditPingsResponseV2?,
    @JsonProperty("trickplayUrls") val trickplayUrls: TrickplayUrls?,
    @JsonProperty("transitionTimecodes") val transitionTimecodes: TransitionTimecodes?,
    @JsonProperty("timedTextUrls") val timedTextUrls: TimedTextUrls?,
    @JsonProperty("globalError") val error: Prsv2Error?,
    @JsonProperty("vodXrayMetadata") val vodXrayMetadata: XRayFragmentBaseV2?
)
