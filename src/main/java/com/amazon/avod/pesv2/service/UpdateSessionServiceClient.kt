package com.amazon.avod.pesv2.service

import com.amazon.avod.json.StreamableJsonParser
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.pesv2.UpdateSessionResponse
import com.amazon.avod.util.PlayerDLog
import com.amazon.bolthttp.Request
import com.fasterxml.jackson.core.JsonProcessingException
import okhttp3.MediaType.Companion.toMediaType

/**
 * Provides an interface to the UpdateSession API endpoint of the PlaybackEventService.
 */
object UpdateSessionServiceClient : SessionEventServiceClient<UpdateSessionResponse>() {

    override val apiPath: String
        get() = "/cdp/playback/pes/UpdateSession"

    override val parser: StreamableJsonParser<UpdateSessionResponse>
        get() = StreamableJsonParser<UpdateSessionResponse>(UpdateSessionResponse.Parser())

    @Throws(JsonProcessingException::class)
    private fun getRequestBody(sessionToken: String,
                               eventType: SessionEventType,
                               progressTime: String,
                               isLive: Boolean,
                               isRapidRecap: Boolean,
                               isAutoPlay: Boolean,
                               streamIntent: String?): Request.Body {
        // Exactly one of vodProgressInfo and liveProgressInfo is set, chosen by isLive; for
        // example, a VOD progressTime goes out with ISO8601DURATION and liveProgressInfo left
        // null.
        val streamInfoData = StreamInfoData(
                eventType = eventType,
                vodProgressInfo = if (!isLive) ProgressInfoData(progressTime, VOD_TIME_FORMAT) else null,
                liveProgressInfo = if (isLive) ProgressInfoData(progressTime, LIVE_TIME_FORMAT) else null,
                streamIntent = if (isAutoPlay) AUTOPLAY else streamIntent,
                streamExperience = if (isRapidRecap) RAPIDRECAP else null
        )

        val updateSessionRequestData = UpdateSessionRequestData(
                sessionToken = sessionToken,
                streamInfo = streamInfoData
        )

        PlayerDLog.logf("PlaybackEventService UpdateSession request with eventType %s, progressTime %s, isLive %b, isRapidRecap %b, isAutoPlay %b, streamIntent" +
                " %s", eventType, progressTime, isLive, isRapidRecap, isAutoPlay, streamIntent)

        val mediaType = "application/json".toMediaType()
        // Serialization errors surface as JsonProcessingException to updateSession's caller.
        val reqBody = Request.Body.create(mObjectMapper.writeValueAsString(updateSessionRequestData), mediaType)
        return reqBody
    }

    /**
     * Call PES UpdateSession endpoint to update playback progress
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
    fun updateSession(sessionToken: String,
                      eventType: SessionEventType,
                      progressTime: String,
                      videoOptions: VideoOptions,
                      isLive: Boolean,
                      isRapidRecap: Boolean,
                      isAutoPlay: Boolean,
                      streamIntent: String?): UpdateSessionResponse {

        // The body is serialized before call runs, so a JsonProcessingException aborts the update
        // before any request is sent.
        return call(getRequestBody(sessionToken, eventType, progressTime, isLive, isRapidRecap, isAutoPlay, streamIntent), videoOptions)
    }

}

/**
 * These are top-level constants shared by both session clients, so changing a value changes what
 * StopSession and UpdateSession send.
 */
const val VOD_TIME_FORMAT = "ISO8601DURATION"
const val LIVE_TIME_FORMAT = "ISO8601DATETIME"
const val AUTOPLAY = "AUTOPLAY"
const val RAPIDRECAP = "RAPIDRECAP"
