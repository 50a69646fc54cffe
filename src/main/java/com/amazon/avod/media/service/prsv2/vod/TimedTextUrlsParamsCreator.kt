/*
 * Builds the timed-text request parameters from the subtitle formats in the shared
 * PlaybackResourcesV2Config singleton. create() passes those formats through the nested Builder
 * into a TimedTextUrlsParams, whose getter Jackson serializes under the supportedTimedTextFormats
 * key.
 */
package com.amazon.avod.media.service.prsv2.vod

import com.amazon.avod.content.config.PlaybackResourcesV2Config
import com.amazon.avod.prs.ResourceParams
import com.amazon.avod.prs.ResourceParamsCreator
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class TimedTextUrlsParamsCreator : ResourceParamsCreator {
    /**
     * The config instance is fetched once when this creator is built, but each create() reads the
     * formats from it again.
     */
    private val playbackResourcesV2Config: PlaybackResourcesV2Config = PlaybackResourcesV2Config.getInstance()

    override fun create(): TimedTextUrlsParams =
        TimedTextUrlsParams.Builder()
            .supportedTimedTextFormats(supportedTimedTextFormats = playbackResourcesV2Config.supportedSubtitleFormats)
            .build()

    class TimedTextUrlsParams @JsonCreator constructor(
        @get:JsonProperty("supportedTimedTextFormats") val supportedTimedTextFormats: List<String>
    ) : ResourceParams {

        class Builder {
            /**
             * Defaults to an empty list, so build() without the setter yields params with no
             * formats.
             */
            private var supportedTimedTextFormats: List<String> = emptyList()

            fun build(): TimedTextUrlsParams {
                return TimedTextUrlsParams(supportedTimedTextFormats)
            }

            fun supportedTimedTextFormats(supportedTimedTextFormats: List<String>): Builder {
                this.supportedTimedTextFormats = supportedTimedTextFormats
                return this
            }
        }
    }
}
