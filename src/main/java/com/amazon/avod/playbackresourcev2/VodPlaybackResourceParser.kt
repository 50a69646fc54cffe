/*
 * Turns a JSON playback resources response into a PlaybackResourcesV2Wrapper. parse may first swap
 * the incoming parser for one that reads a local override file, then reads the whole response into
 * VodPlaybackResourcesResponse. A top-level error returns a wrapper holding only that error.
 * Otherwise each optional section (playback URLs, playback data, trickplay, transition timecodes,
 * audit pings, X-Ray metadata, timed text) is copied into one PlaybackResourcesV2 builder, and
 * each section's own error goes into a map keyed by ResourceV2, so partial results and
 * per-resource failures are returned together. Sessionization is normalized first because both the
 * URL transformer and the builder receive it.
 */
package com.amazon.avod.playbackresourcev2

import com.amazon.atv.cuepoint.CuepointPlaylist
import com.amazon.atv.cuepoint.CuepointPlaylistMetadata
import com.amazon.atv.cuepoint.ManifestFormat
import com.amazon.atvtransitiontimecodeservice.SkipElement
import com.amazon.atvtransitiontimecodeservice.types.ElementType
import com.amazon.avod.content.config.PlaybackResourcesV2Config
import com.amazon.avod.json.JacksonCache
import com.amazon.avod.json.JacksonJsonFactoryCache
import com.amazon.avod.playbackresource.PlaybackUrlsTransformer
import com.amazon.avod.playbackresourcev2.vod.Cuepoints
import com.amazon.avod.playbackresourcev2.vod.Event
import com.amazon.avod.playbackresourcev2.vod.SubtitleTransformerV2
import com.amazon.avod.playbackresourcev2.vod.VodPlaybackResourcesResponse
import com.amazon.avod.playbackresourcev2.vod.convertToImmutableMultiMap
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.json.JacksonJsonStreamParser
import com.amazon.avod.util.json.JsonContractException
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.google.common.collect.ImmutableMap

import java.io.File
import java.io.IOException

/**
 * titleId is set on the built resources and passed to the playback URL transformer, but only on
 * the path without a top-level error.
 */
class VodPlaybackResourceParser(private val titleId: String) : JacksonJsonStreamParser<PlaybackResourcesV2Wrapper> {
    private val playbackUrlsTransformer = PlaybackUrlsTransformer()

    private val subtitleTransformer = SubtitleTransformerV2()

    /**
     * Passed as is for forced narratives and negated for regular subtitles, so one transformer
     * serves both lists.
     */
    private val IS_FORCED_NARRATIVE = true
    /**
     * Assigned once in the init block; when it is null, the override file is never consulted.
     */
    private val mPRSv2Config: PlaybackResourcesV2Config?
    private fun eventToSkipElement(event: Event): SkipElement {
        val elementBuilder = SkipElement.Builder()
        // Only SKIP_INTRO and SKIP_RECAP map to an element type; any other type throws, and parse
        // calls this only for those two.
        elementBuilder.elementType = when (event.eventType) {
            "SKIP_INTRO" -> ElementType.INTRO
            "SKIP_RECAP" -> ElementType.RECAP
            else -> throw IllegalArgumentException("Unknown skip element type: " + event.eventType)
        }
        elementBuilder.startTimecodeMs = event.startTimeMs
        elementBuilder.endTimecodeMs = event.endTimeMs
        // A missing eventProperties or timer gives a button show time of 0 ms.
        val eventTimerMs = event.eventProperties?.eventTimerMs ?: 0L
        elementBuilder.buttonShowtimeMs = eventTimerMs
        return SkipElement(elementBuilder)
    }

    /**
     * Read the PRSv2 response from a file if the response override is enabled.
     *
     * @param parser JsonParser
     *
     * @return Return the JsonParser itself if the response override isn't enabled or fails
     */
    @Throws(IOException::class)
    private fun testingOverrides(parser: JsonParser): JsonParser {
        // The override applies only when the config exists and the flag is on; if the file is
        // missing, the method falls through to the original parser with no log.
        if (mPRSv2Config != null && mPRSv2Config.isPRSv2ResponseOverrideEnabled) {
            val overrideFile = File(mPRSv2Config.getPRSv2ResponseOverrideFilepath())
            if (overrideFile.exists()) {
                var overrideParser: JsonParser = parser
                try {
                    overrideParser = JacksonJsonFactoryCache.JSON_FACTORY.createParser(overrideFile)
                    // Moves the override parser onto its first token before it is handed to
                    // readValue.
                    overrideParser.nextToken()
                    PlayerDLog.devf("Override VodPlaybackResourcesResponse: %s", overrideFile.absolutePath)
                    return overrideParser
                } catch (e: JsonParseException) {
                    overrideParser.close()
                    PlayerDLog.devf("Override VodPlaybackResourcesResponse failed: %s, JsonParseException exception: %s",
                        overrideFile.absolutePath, e)
                } catch (e: IOException) {
                    overrideParser.close()
                    PlayerDLog.devf("Override VodPlaybackResourcesResponse failed: %s, IOException exception: %s",
                        overrideFile.absolutePath, e)
                }
            }
        }
        return parser
    }

    /**
     * Returns null when there are no cuepoints, so parse then sets no playlist and passes null to
     * the URL transformer.
     */
    private fun transformCuepoints(cuepoints: Cuepoints?): CuepointPlaylist? {
        if (null == cuepoints) {
            return null
        }
        val cuepointPlaylistBuilder = CuepointPlaylist.Builder()
        // A missing encoded manifest becomes an empty string instead of being left unset.
        if (cuepoints.encodedManifest != null) {
            cuepointPlaylistBuilder.encodedManifest = cuepoints.encodedManifest!!
        } else {
            cuepointPlaylistBuilder.encodedManifest = ""
        }
        // pauseBehavior is copied only when present, leaving the builder's own value otherwise.
        if (null != cuepoints.pauseBehavior) {
            cuepointPlaylistBuilder.pauseBehavior = cuepoints.pauseBehavior
        }
        val metadataBuilder = CuepointPlaylistMetadata.Builder()
        // Every playlist built here shows the countdown timer and uses the VMAP_VAST format,
        // whatever the response says.
        metadataBuilder.showCountdownTimer = true
        cuepointPlaylistBuilder.additionalMetadata = CuepointPlaylistMetadata(metadataBuilder)
        cuepointPlaylistBuilder.format = ManifestFormat.VMAP_VAST
        return CuepointPlaylist(cuepointPlaylistBuilder)
    }

    @Throws(IOException::class, JsonParseException::class, JsonContractException::class)
    override fun parse(parser: JsonParser): PlaybackResourcesV2Wrapper {
        // Runs before reading, so an active override file replaces the whole network response.
        val processedParser = testingOverrides(parser)
        // A null result from readValue is turned into a JsonContractException.
        val response = JacksonCache.OBJECT_MAPPER.readValue(processedParser, VodPlaybackResourcesResponse::class.java)
                ?: throw JsonContractException("VodPlaybackResourcesResponse is null")
        processedParser.close()
        val errorFromResponse = response.error
        // A top-level error returns at once, with no resources built and no per-resource error
        // map.
        if (errorFromResponse != null) {
            return PlaybackResourcesV2Wrapper(errorFromResponse)
        }
        val prsBuilder = PlaybackResourcesV2.Builder()
        prsBuilder.withTitleId(titleId)
        val multiResourceErrorsBuilder = ImmutableMap.builder<ResourceV2, Prsv2Error>()
        // Declared var so it can be replaced by the normalized copy below, which all later uses
        // then see.
        var sessionization = response.sessionization
        if (sessionization != null) {
            // A missing drmCaching value defaults to MAY_NOT_CACHE.
            val drmCaching = if (sessionization.drmCaching != null) sessionization.drmCaching else DrmCaching.MAY_NOT_CACHE
            // Builds a new instance because both fields are read-only.
            sessionization = Sessionization(sessionization.sessionHandoffToken, drmCaching)
        }
        val vodPlaybackUrls = response.vodPlaybackUrls
        if (vodPlaybackUrls != null) {
            // The error and the result are checked separately, so one section can add both an
            // error entry and data.
            if (vodPlaybackUrls.error != null) {
                multiResourceErrorsBuilder.put(ResourceV2.PlaybackUrls, vodPlaybackUrls.error!!)
            }
            val vodPlaybackUrlsResult = vodPlaybackUrls.result
            if (vodPlaybackUrlsResult != null) {
                // The cuepoint playlist is built first because it is both set on the builder and
                // passed into the URL transformer.
                val cuepointPlaylist = transformCuepoints(vodPlaybackUrlsResult.playbackUrls!!.cuepoints)
                if (null != cuepointPlaylist) {
                    prsBuilder.withCuepointPlaylist(cuepointPlaylist)
                }
                // contentId is null when playback data or its contentId is absent.
                val audioVideoUrls = playbackUrlsTransformer.transform(vodPlaybackUrlsResult,
                        sessionization,
                        titleId,
                        response.playbackData?.contentId?.orNull(),
                        cuepointPlaylist
                )
                prsBuilder.withAudioVideoUrls(audioVideoUrls!!)
                // Video quality is set only when both the URL metadata and its quality are
                // present.
                if (null != vodPlaybackUrlsResult.playbackUrls!!.urlMetadata && null != vodPlaybackUrlsResult.playbackUrls!!.urlMetadata!!.videoQuality) {
                    prsBuilder.withVideoQuality(vodPlaybackUrlsResult.playbackUrls!!.urlMetadata!!.videoQuality)
                }
            }
        }
        val playbackData = response.playbackData
        if (playbackData != null) {
            // Playback data is kept even when it carries an error, which is also recorded below.
            prsBuilder.withPlaybackData(playbackData)
            if (playbackData.error.isPresent) {
                multiResourceErrorsBuilder.put(ResourceV2.PlaybackData, playbackData.error.get())
            }
        }
        if (sessionization != null) {
            prsBuilder.withSessionization(sessionization)
        }
        val trickplayUrls = response.trickplayUrls
        if (trickplayUrls != null) {
            if (trickplayUrls.error != null) {
                multiResourceErrorsBuilder.put(ResourceV2.TrickplayUrls, trickplayUrls.error!!)
            }
            if (trickplayUrls.result != null) {
                prsBuilder.withTrickplayUrls(trickplayUrls.result!!.convertToImmutableMultiMap())
            }
        }
        val timecodes = response.transitionTimecodes
        if (timecodes != null) {
            if (timecodes.error != null) {
                multiResourceErrorsBuilder.put(ResourceV2.TransitionTimecodes, timecodes.error!!)
            }
            if (timecodes.result != null) {
                val events = timecodes.result!!.events
                if (events != null) {
                    // NEXT_UP sets the credits timecode from its start time; the two skip types
                    // become skip elements; any other type adds nothing here.
                    for (event in events) {
                        when (event.eventType) {
                            // END_CREDITS is recognised but does not set the credits timecode
                            "END_CREDITS" -> {}
                            "NEXT_UP" -> prsBuilder.withCreditsTimecode(event.startTimeMs)
                            "SKIP_INTRO" -> prsBuilder.addSkipElement(eventToSkipElement(event))
                            "SKIP_RECAP" -> prsBuilder.addSkipElement(eventToSkipElement(event))
                        }
                    }
                    // The full event list, including unrecognised types, is stored as well.
                    prsBuilder.withTimecodeEvents(events)
                }
            }
        }
        val auditPings = response.auditPing
        if (auditPings != null) {
            // Audit pings are transformed and set even when the section also reports an error.
            prsBuilder.withAuditPings(AuditPingsResponseV2.transformToAuditPingsResponse(auditPings))
            // The optional error is unwrapped to a nullable Prsv2Error so it can be null-checked.
            val requestLevelError = auditPings.error.orNull() as Prsv2Error?
            if (requestLevelError != null) {
                multiResourceErrorsBuilder.put(ResourceV2.AuditPings, requestLevelError)
            }
        }
        val vodXrayMetadata = response.vodXrayMetadata
        if (vodXrayMetadata != null) {
            if (vodXrayMetadata.error.isPresent) {
                multiResourceErrorsBuilder.put(ResourceV2.VodXrayMetadata, vodXrayMetadata.error.get())
            }
            // X-Ray metadata is set even when it carries an error.
            prsBuilder.withXrayMetadata(vodXrayMetadata)
        }
        val timedTextUrls = response.timedTextUrls
        if (timedTextUrls != null) {
            if (timedTextUrls.error != null) {
                multiResourceErrorsBuilder.put(ResourceV2.TimedTextUrls, timedTextUrls.error!!)
            }
            if (timedTextUrls.result != null) {
                // Regular subtitles and forced narratives come from the same result; only the flag
                // tells the transformer which kind it is.
                prsBuilder.withSubtitles(
                    subtitleTransformer.transform(
                        timedTextUrls.result!!.subtitleUrls,
                        !IS_FORCED_NARRATIVE))
                prsBuilder.withForcedNarratives(
                    subtitleTransformer.transform(
                        timedTextUrls.result!!.forcedNarrativeUrls,
                        IS_FORCED_NARRATIVE))
            }
        }
        // Each ResourceV2 key is put at most once in this method, so building the ImmutableMap
        // never meets a duplicate key.
        prsBuilder.withErrorsByResource(multiResourceErrorsBuilder.build())
        return PlaybackResourcesV2Wrapper(prsBuilder.build())
    }

    /**
     * Runs once per parser instance, so the config singleton is fetched when the parser is
     * created, not on each parse.
     */
    init {
        mPRSv2Config = PlaybackResourcesV2Config.getInstance()
    }
}
