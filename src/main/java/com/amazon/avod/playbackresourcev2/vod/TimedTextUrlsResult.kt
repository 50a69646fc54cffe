/*
 * Carries two non-null lists of language options, one for subtitles and one for forced-narrative
 * tracks, read from JSON by Jackson.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList

data class TimedTextUrlsResult(
    @JsonProperty("subtitleUrls") val subtitleUrls: ImmutableList<SubtitleUrlLanguageOptionV2>,
    @JsonProperty("forcedNarrativeUrls") val forcedNarrativeUrls: ImmutableList<SubtitleUrlLanguageOptionV2>
)
