/*
 * Sends a stop event for a playback session to the StopSession path and returns the parsed
 * StopSessionResponse. stopSession first builds a JSON request body with getRequestBody. It then
 * passes that body and the video options to the inherited call, for which this object supplies
 * apiPath and parser. The object holds no state of its own, and mObjectMapper comes from the base
 * class.
 */
package com.amazon.avod.pesv2.service

import com.amazon.avod.json.StreamableJsonParser
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.pesv2.StopSessionResponse
import com.amazon.avod.util.PlayerDLog
import com.amazon.bolthttp.Request
import com.fasterxml.jackson.core.JsonProcessingException
import okhttp3.MediaType.Companion.toMediaType

object StopSessionServiceClient : SessionEventServiceClient<StopSessionResponse>() {

    override val apiPath: String
        get() = "/cdp/playback/pes/StopSession"

    /**
     * The getter builds a new parser on every access rather than caching one.
     */
    override val parser: StreamableJsonParser<StopSessionResponse>
        get() = StreamableJsonParser<StopSessionResponse>(StopSessionResponse.Parser())

    @Throws(JsonProcessingException::class)
    private fun getRequestBody(sessionToken: String,
                               eventType: SessionEventType,
                               progressTime: String,
                               isLive: Boolean,
                               isRapidRecap: Boolean,
                               isAutoPlay: Boolean,
                               streamIntent: String?): Request.Body {
        // Exactly one progress field is set, chosen by isLive; for example, isLive false with
        // "PT5M" gives vodProgressInfo("PT5M", VOD_TIME_FORMAT) and a null liveProgressInfo. When
        // isAutoPlay is true, AUTOPLAY replaces any given streamIntent. streamExperience stays
        // null unless isRapidRecap is true.
        val streamInfoData = StreamInfoData(
                eventType = eventType,
                vodProgressInfo = if (!isLive) ProgressInfoData(progressTime, VOD_TIME_FORMAT) else null,
                liveProgressInfo = if (isLive) ProgressInfoData(progressTime, LIVE_TIME_FORMAT) else null,
                streamIntent = if (isAutoPlay) AUTOPLAY else streamIntent,
                streamExperience = if (isRapidRecap) RAPIDRECAP else null
        )

        val stopSessionRequestData = StopSessionRequestData(
                sessionToken = sessionToken,
                streamInfo = streamInfoData
        )

        PlayerDLog.logf("PlaybackEventService StopSession request with eventType %s, progressTime %s, isLive %b, isRapidRecap %b, isAutoPlay %b, streamIntent" +
                " %s", eventType, progressTime, isLive, isRapidRecap, isAutoPlay, streamIntent)

        val mediaType = "application/json".toMediaType()
        // writeValueAsString can throw JsonProcessingException, which is why both methods declare
        // it.
        val reqBody = Request.Body.create(mObjectMapper.writeValueAsString(stopSessionRequestData), mediaType)
        return reqBody
    }

    /**
     * Call PES StopSession endpoint
     * @param sessionToken PES session token
     * @param eventType PES event type
     * @param progressTime playback progress, an ISO 8601 duration for VOD, an ISO 8601 date-time for live
     * @param videoOptions video options used for the request
     * @param isLive is live stream
     * @param isRapidRecap is rapid recap content
     * @param isAutoPlay is auto play
     * @param streamIntent stream intent
     */
    @Throws(JsonProcessingException::class)
    fun stopSession(sessionToken: String,
                    eventType: SessionEventType,
                    progressTime: String,
                    videoOptions: VideoOptions,
                    isLive: Boolean,
                    isRapidRecap: Boolean,
                    isAutoPlay: Boolean,
                    streamIntent: String?): StopSessionResponse {

        // The body is built before call runs, so a serialization failure throws before any request
        // is made.
        return call(getRequestBody(sessionToken, eventType, progressTime, isLive, isRapidRecap, isAutoPlay, streamIntent), videoOptions)
    }
}
