package com.amazon.avod.media.downloadservice.internal

import com.google.common.base.Preconditions

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * [QAHttpRequestThrottlingInterceptor] will override the response code of an HTTP call to fragment
 * and/or manifest URLs to instead be a given [sFragmentResponseStatusCode] or
 * [sManifestResponseStatusCode], when enabled at runtime via [setShouldFailAllRequests],
 * [setShouldFailFragmentsRequests], or [setShouldFailManifestRequests].
 */
class QAHttpRequestThrottlingInterceptor : Interceptor {

    /**
     * Intercept the given [chain] and modify the response to cause a failure.
     */
    private fun interceptWithFailure(chain: Interceptor.Chain, request: Request,
                                     failureStatusCode: Int): Response {
        Preconditions.checkNotNull(chain, "chain")
        Preconditions.checkNotNull(request, "request")

        // The real request still goes to the network; only the status code and message are
        // replaced, so the server sees normal traffic.
        val originalResponse = chain.proceed(request)
        // A response without a body fails here rather than producing a failure response; use
        // closes the original body once its bytes are copied.
        Preconditions.checkNotNull(originalResponse.body, "responseBody").use { nonNullResponseBody ->
            val contentBytes = nonNullResponseBody.bytes()
            return Response.Builder()
                    .request(request)
                    .protocol(originalResponse.protocol)
                    .message("QA interceptor modified this response!")
                    .code(failureStatusCode)
                    .body(contentBytes.toResponseBody(
                            nonNullResponseBody.contentType()))
                    .build()
        }
    }

    private fun isFragmentUrl(url: String): Boolean {
        Preconditions.checkNotNull(url, "url")
        // A plain substring test, so ".mp4" anywhere in the URL, including the query string,
        // counts as a fragment.
        return url.contains(FRAGMENT_INDICATOR)
    }

    private fun isManifestUrl(url: String): Boolean {
        Preconditions.checkNotNull(url, "url")
        return url.contains(DASH_MANIFEST_INDICATOR) || url.contains(SS_MANIFEST_INDICATOR)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // Manifest rules are checked first, so a URL matching both a manifest and a fragment
        // indicator gets the manifest status code.
        return if (sShouldFailManifestRequests && isManifestUrl(url)) {
            interceptWithFailure(chain, request, sManifestResponseStatusCode)
        } else if (sShouldFailFragmentRequests && isFragmentUrl(url)) {
            interceptWithFailure(chain, request, sFragmentResponseStatusCode)
        } else {
            chain.proceed(request)
        }
    }

    companion object {

        /**
         * These flags are shared by every instance and are not volatile, so a setter on another
         * thread may not be seen at once by intercept.
         */
        private var sShouldFailFragmentRequests: Boolean = false
        /**
         * Starting at 200 means enabling a failure flag without a code set still leaves responses
         * looking successful.
         */
        private var sFragmentResponseStatusCode: Int = SUCCESS_RESPONSE_CODE

        private var sShouldFailManifestRequests: Boolean = false
        private var sManifestResponseStatusCode: Int = SUCCESS_RESPONSE_CODE

        private const val FRAGMENT_INDICATOR = ".mp4"
        private const val DASH_MANIFEST_INDICATOR = ".mpd"
        private const val SS_MANIFEST_INDICATOR = ".ism"

        const val SUCCESS_RESPONSE_CODE = 200

        /**
         * Default failure response code (404 NOT FOUND).
         */
        const val DEFAULT_FAILURE_RESPONSE_CODE = 404

        /**
         * If [shouldFail] is true, both manifest and fragment requests should be impacted.
         * [fallbackFailureCode] will be used for both manifest and fragment responses.
         *
         * If [shouldFail] is false, both manifest and fragment requests should continue to succeed normally
         */
        @JvmStatic
        fun setShouldFailAllRequests(shouldFail: Boolean, fallbackFailureCode: Int) {
            if (shouldFail) {
                sShouldFailManifestRequests = true
                sShouldFailFragmentRequests = true
            } else {
                sShouldFailManifestRequests = false
                sShouldFailFragmentRequests = false
            }

            // The code is stored even when shouldFail is false; it only takes effect once a flag
            // is turned on again.
            sManifestResponseStatusCode = fallbackFailureCode
            sFragmentResponseStatusCode = fallbackFailureCode
        }

        /**
         * Control whether a fragment URL should return with [failureCode] when making a request by passing in
         * true or false to [shouldFail].
         */
        @JvmStatic
        fun setShouldFailFragmentsRequests(shouldFail: Boolean, failureCode: Int) {
            // Fragment settings are independent of manifest settings, so this leaves manifest
            // failures as they were.
            sShouldFailFragmentRequests = shouldFail
            sFragmentResponseStatusCode = failureCode
        }

        /**
         * Set whether a manifest URL should return with [failureCode] when making a request by passing in
         * true or false to [shouldFail].
         */
        @JvmStatic
        fun setShouldFailManifestRequests(shouldFail: Boolean, failureCode: Int) {
            sShouldFailManifestRequests = shouldFail
            sManifestResponseStatusCode = failureCode
        }
    }
}
