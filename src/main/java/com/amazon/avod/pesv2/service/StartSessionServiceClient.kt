/*
 * Builds the StartSession request body from playback state and posts it through the shared call()
 * path, returning the parsed StartSessionResponse or throwing call()'s errors. startSession is the
 * entry point, and getRequestBody serializes a StartSessionRequestData with the shared
 * ObjectMapper.
 */
package com.amazon.avod.pesv2.service

import com.amazon.avod.json.StreamableJsonParser
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.pesv2.StartSessionResponse
import com.amazon.avod.util.PlayerDLog
import com.amazon.bolthttp.Request

import okhttp3.MediaType.Companion.toMediaType

/**
 * ServiceClient for StartSession request.
 */
object StartSessionServiceClient : SessionEventServiceClient<StartSessionResponse>() {
   override val apiPath: String
       get() = "/cdp/playback/pes/StartSession"

    /**
     * A new parser is created on every access.
     */
    override val parser: StreamableJsonParser<StartSessionResponse>
        get() = StreamableJsonParser(StartSessionResponse.Parser())

    private fun getRequestBody(
            sessionHandoff: String,
            playbackEnvelope: String,
            eventType: SessionEventType,
            progressTime: String,
            isLive: Boolean,
            isRapidRecap: Boolean,
            isAutoPlay: Boolean,
            streamIntent: String?
    ) : Request.Body {
        // Live streams fill only the second progress slot, as ISO8601DATETIME, while other streams
        // fill only the first, as ISO8601DURATION. Autoplay replaces streamIntent with "AUTOPLAY",
        // and rapid recap sets "RAPIDRECAP" or else null.
        val startSessionContent = StartSessionRequestData(
                sessionHandoff,
                playbackEnvelope,
                StreamInfoData(
                        eventType,
                        if (!isLive) ProgressInfoData(progressTime, "ISO8601DURATION") else null,
                        if (isLive) ProgressInfoData(progressTime, "ISO8601DATETIME") else null,
                        if (isAutoPlay) "AUTOPLAY" else streamIntent,
                        if (isRapidRecap) "RAPIDRECAP" else null))
        PlayerDLog.logf("PlaybackEventService StartSession request with eventType %s, progressTime %s, isLive %s, isRapidRecap %s, isAutoPlay %s, streamIntent %s",
                eventType,
                progressTime,
                isLive,
                isRapidRecap,
                isAutoPlay,
                streamIntent)

        // The serialized JSON is sent with content type application/json.
        return Request.Body.create(mObjectMapper.writeValueAsString(startSessionContent), "application/json".toMediaType())
    }

    fun startSession(
            sessionHandoff: String,
            playbackEnvelope: String,
            eventType: SessionEventType,
            progressTime: String,
            videoOptions: VideoOptions,
            isLive: Boolean,
            isRapidRecap: Boolean,
            isAutoPlay: Boolean,
            streamIntent: String?
    ) : StartSessionResponse {
        // Any exception thrown by call() propagates unchanged to the caller.
        return call(
                getRequestBody(
                        sessionHandoff,
                        playbackEnvelope,
                        eventType,
                        progressTime,
                        isLive,
                        isRapidRecap,
                        isAutoPlay,
                        streamIntent),
                videoOptions)
    }
}
