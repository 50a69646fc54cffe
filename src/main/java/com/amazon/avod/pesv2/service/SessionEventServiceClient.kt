/*
 * Sends a JSON POST to a playback event service endpoint and turns the outcome into either a
 * parsed response or a thrown exception. Each subclass supplies the URL path and the parser.
 * call() builds an authenticated, critical-priority request and runs it synchronously through the
 * shared ServiceClient. It then passes the response through testingOverride, which can replace it
 * with a failure read from a local file. On failure, call() logs and optionally reports the error,
 * then throws a ContentException for recognised error codes, or else the underlying exception.
 */
package com.amazon.avod.pesv2.service

import amazon.android.config.ConfigurationValue

import com.amazon.avod.content.ContentException
import com.amazon.avod.http.HttpStatusCodeException
import com.amazon.avod.http.PlaybackHttpRequestBuilder
import com.amazon.avod.http.RequestPriority
import com.amazon.avod.http.ServiceClient
import com.amazon.avod.json.JacksonCache
import com.amazon.avod.json.StreamableJsonParser
import com.amazon.avod.media.events.AloysiusReportingExtensions
import com.amazon.avod.media.framework.config.MediaConfigBase
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.pesv2.PesErrorCode
import com.amazon.avod.pesv2.SessionResponse
import com.amazon.avod.pesv2.fromPesErrorCode
import com.amazon.avod.util.PlayerDLog
import com.amazon.bolthttp.BoltException
import com.amazon.bolthttp.Request
import com.amazon.bolthttp.Response
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.File
import java.io.IOException
import java.net.URL

import org.json.JSONObject

/**
 * ServiceClient for Playback Event Service.
 */
abstract class SessionEventServiceClient<T : SessionResponse> {

    /**
     * URL path this client posts to; it is handed to setUrlPath on every call.
     */
    abstract val apiPath: String

    /**
     * Parser set on each request; on success its output is the value call() returns.
     */
    abstract val parser: StreamableJsonParser<T>

    private val mServiceClient: ServiceClient = ServiceClient.getInstance()
    /**
     * Public so subclasses can serialize their request bodies with the same shared mapper.
     */
    val mObjectMapper: ObjectMapper = JacksonCache.OBJECT_MAPPER

    private val mAloysiusReportingExtensions = AloysiusReportingExtensions.getInstance()

    /**
     * Returns the response unchanged unless the override is enabled and the file exists. In that
     * case even a successful response becomes a failure whose HttpStatusCodeException carries the
     * file's message, httpCode and full text, so call() takes its error path.
     */
    @Suppress("UNCHECKED_CAST")
    private fun testingOverride(response: Response<T>): Response<T> {
        val config = SessionEventServiceClientConfig
        if (config.isPESResponseOverrideEnabledForError) {
            // The path is non-empty here, because isPESResponseOverrideEnabledForError requires
            // it.
            val overrideFile = File(config.PESResponseOverrideFilepath)
            if (overrideFile.exists()) {
                try {
                    val overrideFileContent = overrideFile.readText()
                    val overrideFileJson = JSONObject(overrideFileContent)

                    // Convert the response to a "content error" style bolt exception
                    return Response.create(
                        response.mRequest,
                        BoltException(
                            BoltException.Component.RESPONSE_HANDLER,
                            URL("https://playback.example"),
                            HttpStatusCodeException(
                                overrideFileJson.getString("message"),
                                overrideFileJson.getInt("httpCode"),
                                overrideFileContent,
                                null)),
                            response.mDownloadStatistics)
                }
                catch (e: JsonParseException) {
                    // Read or parse failures are only logged, and the original response is then
                    // returned.
                    PlayerDLog.logf("Override VodPlaybackEventResponse failed: %s, JsonParseException exception: %s", overrideFile.absolutePath, e)
                }
                catch (e: IOException) {
                    PlayerDLog.logf("Override VodPlaybackEventResponse failed: %s, IOException exception: %s", overrideFile.absolutePath, e)
                }
            }
        }

        return response
    }

    fun call(request: Request.Body, videoOptions: VideoOptions): T {
        val requestBuilder = PlaybackHttpRequestBuilder
            .newBuilder<T>()
            .setHttpMethod(Request.HttpMethod.POST)
            .setUrlPath(apiPath)
            .setResponseParser(parser)
            .setRequestPriority(RequestPriority.CRITICAL)
            .setBody(request)
            .setAuthentication(videoOptions.sessionContext)

        // Blocks the calling thread until the service responds or the request fails.
        val response = mServiceClient.executeSync(requestBuilder.build()) as Response<T>

        // Optional testing code that allows overriding the error response via a file
        val possiblyOverriddenResponse = testingOverride(response)
        if (possiblyOverriddenResponse.hasException()) {
            // Headers may be absent, in which case requestId is null and is formatted as the text
            // "null".
            val headers = possiblyOverriddenResponse.mDownloadStatistics.unformattedHeaders
            val requestId = headers?.get("x-amzn-RequestId")?.get(0)
            // Report the failure with the request id, the client name and the cause's message
            val rexErrorMessage = String.format("%s: %s, %s", requestId, this::class.simpleName,
                    possiblyOverriddenResponse.mException!!.cause?.message)
            // The message reads like "<requestId>: StartSessionServiceClient, <cause message>".
            PlayerDLog.warnf("PlaybackEventService %s", rexErrorMessage)
            // Reporting is gated by configuration and defaults to on.
            if (SessionEventServiceClientConfig.isREXReportingEnabled.value) {
                mAloysiusReportingExtensions.report(AloysiusReportingExtensions.REXType.PES_EXCEPTION, rexErrorMessage)
            }
            // hasException() was true, so the exception is taken to be present.
            val boltException = possiblyOverriddenResponse.mException!!
            val cause = boltException.cause
            if (cause is HttpStatusCodeException) {
                // The code comes from the response body's "errorCode" field; null is passed when
                // the body or the key is missing.
                val errorCode = PesErrorCode.fromString(cause.responseBodyJson?.get("errorCode") as String?)
                val message = cause.responseBodyJson?.get("message") as String?
                if (errorCode != PesErrorCode.UNKNOWN) {
                    // A recognised code becomes a ContentException carrying the body's message,
                    // the request URL, the HTTP status and the download statistics.
                    throw ContentException(
                        errorCode.fromPesErrorCode(),
                        message,
                        boltException,
                        boltException.requestURL,
                        null,
                        cause.statusCode,
                        possiblyOverriddenResponse.mDownloadStatistics
                    )
                }
                else {
                    // For UNKNOWN codes the HttpStatusCodeException itself is thrown, without its
                    // BoltException wrapper.
                    throw cause
                }
            }
            else {
                // Any cause other than an HTTP status error propagates as the BoltException.
                throw boltException
            }
        }

        // Success path: mValue holds what the parser produced.
        return possiblyOverriddenResponse.mValue as T
    }

    /**
     * The getters below read the current configuration value on every access.
     */
    object SessionEventServiceClientConfig : MediaConfigBase() {

        val isREXReportingEnabled: ConfigurationValue<Boolean> =
                newBooleanConfigValue("playbackEventServiceV2_isREXReportingEnabled", true)

        /** Feature flag allow override of actual Service response with raw json. Usage is for testing only  */
        private val mIsPESResponseOverrideEnabledForError: ConfigurationValue<Boolean> =
                newBooleanConfigValue("playbackResourcesV2_isPESResponseOverrideEnabledForError", false)

        /** If mIsPESResponseOverrideEnabledForError is enabled, this indicates the location of the local JSON file used as the error response  */
        private val mPESResponseOverrideFilepath: ConfigurationValue<String> =
                newStringConfigValue("playbackResourcesV2_PESResponseOverrideFilepath", "")

        val PESResponseOverrideFilepath: String
            get() = mPESResponseOverrideFilepath.value

        /**
         * Both conditions must hold; the flag defaults to false and the path to empty, so the
         * override stays off unless both are configured.
         */
        val isPESResponseOverrideEnabledForError: Boolean
            get() = mIsPESResponseOverrideEnabledForError.value && PESResponseOverrideFilepath.isNotEmpty()
    }
}
