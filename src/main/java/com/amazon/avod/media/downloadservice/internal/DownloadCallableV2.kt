/*
 * Downloads one media request over HTTP and hands the body to the request's download callback,
 * recording latency, headers and processing time in the statistics builder. `call` checks for a
 * data connection, gets a response from `OkHttpRequester`, and accepts only 200 or 206. It then
 * either meters the network stream directly or first copies the whole body into a pooled buffer
 * and meters that copy. Any `IOException` or `MediaException` goes through `fail`, which may ping
 * a diagnostic URL and always rethrows. The `finally` block closes the stream and response, clears
 * the socket tag and returns the buffer to the pool.
 */
package com.amazon.avod.media.downloadservice.internal

import android.net.TrafficStats
import android.net.Uri
import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.downloadservice.DownloadRequest
import com.amazon.avod.media.downloadservice.DownloadStatistics
import com.amazon.avod.media.downloadservice.exceptions.InvalidCDNResponseException
import com.amazon.avod.media.downloadservice.exceptions.NetworkIOException
import com.amazon.avod.media.downloadservice.exceptions.NetworkResponseException
import com.amazon.avod.media.downloadservice.exceptions.NetworkSocketConnectionException
import com.amazon.avod.media.downloadservice.exceptions.NoDataConnectionException
import com.amazon.avod.media.framework.MediaSystemSharedDependencies
import com.amazon.avod.media.framework.error.MediaException
import com.amazon.avod.media.framework.memory.GrowableBuffer
import com.amazon.avod.media.framework.resources.SurgingBufferPool
import com.amazon.avod.util.DLog
import com.amazon.avod.util.DataUnit
import com.google.common.base.Preconditions
import com.google.common.base.Stopwatch
import com.google.common.base.Ticker
import com.google.common.io.ByteStreams
import com.google.common.io.Closeables
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import javax.annotation.concurrent.NotThreadSafe
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Download callable that issues its requests through [OkHttpRequester]. See [DownloadCallable]
 * for base details.
 */
@NotThreadSafe
class DownloadCallableV2(
        @JvmField val mOkHttpRequester: DownloadCallableV2.OkHttpRequester,
        manager: NetworkConnectionManager,
        service: DownloadCompletedListener,
        request: DownloadRequest,
        statisticsBuilder: DownloadStatistics.DownloadStatisticsBuilder,
        ticker: Ticker,
        pool: SurgingBufferPool,
        isSocketTaggingEnabled: Boolean,
        shouldUseThrottledMeteringInputStream: Boolean,
        throttledMeteringInputStreamTimeThreshold: TimeSpan,
        failOnContentLengthMismatch: Boolean,
        shouldPingServerAfterDownloadFailure: Boolean,
        pingUrl: String,
        isHttpResponseCacheEnabled: Boolean,
        httpResponseCacheMaxAge: TimeSpan,
        areRequestTimeoutsStrictlyEnforced: Boolean
) : DownloadCallable(manager, service, request, statisticsBuilder, ticker, pool, isSocketTaggingEnabled, isHttpResponseCacheEnabled, httpResponseCacheMaxAge, shouldPingServerAfterDownloadFailure, failOnContentLengthMismatch, pingUrl, shouldUseThrottledMeteringInputStream, throttledMeteringInputStreamTimeThreshold, areRequestTimeoutsStrictlyEnforced) {

    /**
     * Runs the download synchronously. It always returns null, and the data reaches the caller
     * only through the callback's `save`.
     */
    @Throws(Exception::class)
    override fun call(): Any? {
        // One stopwatch serves two measurements: it is stopped once response headers arrive to
        // give latency, then reset and restarted before `save` to give processing time.
        val stopwatch = Stopwatch.createStarted(mTicker)

        // Declared outside the try so the `finally` block can return the buffer to the pool and
        // close the response, even when a failure happens partway.
        var buffer: GrowableBuffer? = null
        var response: Response? = null
        try {
            if (!mNetworkConnectionManager.hasDataConnection()) {
                throw NoDataConnectionException("Data connection unavailable")
            }
            val url = mDownloadRequest.url
            val disableCompression = mDownloadRequest.shouldDisableCompression()

            if (mSocketTaggingEnabled) {
                TrafficStats.setThreadStatsTag(mDownloadRequest.getStatsTag())
            }

            val headers = mDownloadRequest.headers
            // This value is used only in the cache-hit log message.
            val expectedDownloadSizeKB = DataUnit.BYTES.toKiloBytes(mDownloadRequest.getExpectedDownloadSize().toFloat()).toLong()

            // The response cache is used only when both the global setting and the per-request
            // flag allow it.
            val httpCacheEnabled = mIsHttpResponseCacheEnabled && mDownloadRequest.shouldUseHttpResponseCache()

            response = mOkHttpRequester.getResponse(url, headers, mDownloadRequest.getQueryParameters(), disableCompression, httpCacheEnabled, mHttpResponseCacheMaxAge)

            if (mDownloadRequest.shouldPersistHttpRedirects()) {
                checkAndNotifyRedirect(response)
            }

            val expectedEntitySize = mDownloadRequest.getExpectedDownloadSize()
            val status = response.code
            val amzSource = response.header("x-amz-source")

            // Latency covers the connectivity check, request setup and the wait for response
            // headers, but not reading the body.
            mStatisticsBuilder.mLatencyInNanoseconds = stopwatch.stop().elapsed(TimeUnit.NANOSECONDS)
            mStatisticsBuilder.mUnformattedHeaders = response.headers.toMultimap()
            mStatisticsBuilder.mURL = mDownloadRequest.getUrl()

            // Any other status, including 304 or a redirect that was not followed, ends up as a
            // `NetworkResponseException` carrying the `x-amz-source` header.
            if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_PARTIAL) {
                // Checked before any body bytes are read, so a request cancelled while waiting for
                // headers does not start consuming the body.
                if (mIsCancelled) {
                    throw IOException(String.format(Locale.US, "DownloadCallableV2 Stream for %s has been cancelled already.", url))
                }

                val responseBody = response.body
                val responseInputStream: InputStream
                // A missing body is treated as an empty stream, and `entityLength` becomes 0 for
                // it.
                responseInputStream = if (responseBody != null) {
                    responseBody.source().inputStream()
                } else {
                    ByteArrayInputStream(ByteArray(0))
                }

                // OkHttp returns -1 when the length is unknown, for example with chunked encoding,
                // so every later check treats values of 0 or below as "no usable length".
                var entityLength = if (responseBody != null) responseBody.contentLength() else 0L

                var useInputStream = responseInputStream
                // The body is unwrapped only when `Content-Encoding` is exactly "gzip" and the
                // request asks for it. `entityLength` is still the compressed byte count.
                if ("gzip" == response.header("Content-Encoding") && mDownloadRequest.shouldUncompressResponse()) {
                    DLog.warnf("DownloadRequestV2 %s response is compressed with gzip.", url)
                    useInputStream = GZIPInputStream(responseInputStream, GZIP_INPUT_STREAM_BUFFER_SIZE_BYTES)
                }

                val cancellableStream: CancellableMeteringInputStream = run {
                    // The throttled variant needs a positive total length, so an unknown length
                    // falls back to the plain metering stream.
                    if (entityLength > 0 && mShouldUseThrottledMeteringInputStream) {
                        CancellableThrottledMeteringInputStream(
                                mDownloadRequest.getListener(), mDownloadRequest, mStatisticsBuilder, useInputStream, entityLength, mThrottledMeteringInputStreamTimeThreshold.totalMilliseconds)
                    } else {
                        CancellableMeteringInputStream(mDownloadRequest.getListener(), mDownloadRequest, mStatisticsBuilder, useInputStream, entityLength)
                    }
                }

                // Stored in the field so the `finally` block can close it, whichever path runs.
                mCancellableStream = cancellableStream

                if (mIsHttpResponseCacheEnabled && mDownloadRequest.shouldUseHttpResponseCache() && response.cacheResponse != null) {
                    DLog.warnf("DownloadRequestV2 OkHttpCache hit url: %s | expectedSizeKB: %d", url, expectedDownloadSizeKB)
                }

                val entityLengthKB: Long

                // When compression is disabled, the network stream is passed to `save` directly,
                // which needs a trustworthy positive length.
                if (disableCompression) {
                    if (entityLength <= 0) {
                        // Discard the stream before failing.
                        mCancellableStream = null
                        throw IOException("DownloadCallableV2 Invalid content length is returned.")
                    }

                    // The mismatch check runs only when it is enabled and a positive expected size
                    // is known. For example, expected 1000 with a content length of 998 throws
                    // `InvalidCDNResponseException`.
                    if (mFailOnContentLengthMismatch && (expectedEntitySize > 0) &&
                            (entityLength != expectedEntitySize)) {
                        throw InvalidCDNResponseException(String.format(Locale.US, "DownloadCallableV2 Content length returned doesn't match the expected value. entityLength: %s expectedDownloadSize: %s",
                                entityLength, expectedEntitySize))
                    }
                } else {
                    // Read the whole response into a pooled buffer and serve it from memory.
                    buffer = mSurgingBufferPool.requestResource()
                    // When compression is allowed, the length header cannot be relied on, so the
                    // real length is whatever `readFully` reports after filling the pooled buffer.
                    entityLength = readFully(buffer)
                    // The network stream is finished with once the bytes are copied, so it is
                    // closed before the field is replaced below.
                    Closeables.closeQuietly(mCancellableStream)

                    entityLengthKB = DataUnit.BYTES.toKiloBytes(entityLength.toFloat()).toLong()
                    DLog.warnf("DownloadRequestV2 %s not disabling compression, used double-buffering, entityLengthKB: %s", url, entityLengthKB)

                    // A zero-byte read is a failure here, even though the status was 200 or 206.
                    if (entityLength == 0L) {
                        throw IOException("DownloadCallableV2 Failed to download compressed content.")
                    }

                    // `ByteStreams.limit` caps reads at `entityLength`, so only the bytes that
                    // were read are served from the buffer's array.
                    mCancellableStream = CancellableMeteringInputStream(mDownloadRequest.getListener(), mDownloadRequest, mStatisticsBuilder,
                            ByteStreams.limit(ByteArrayInputStream(buffer.buffer), entityLength), entityLength)
                }

                // From this point, the stopwatch measures only the time the callback spends in
                // `save`.
                stopwatch.reset().start()

                mDownloadRequest.getDownloadCallback().save(mCancellableStream, entityLength.toInt())

            } else {
                val errorMessage = String.format(Locale.US, "DownloadCallableV2 HttpGet failed for url: %s with response code %d and headers %s", url, status, response.headers)
                throw NetworkResponseException(errorMessage, status, amzSource)
            }
        } catch (e: IOException) {
            // `fail` always throws, so neither exception is swallowed here.
            fail(e)
        } catch (e: MediaException) {
            fail(e)
        } finally {
            // If an exception occurs after the latency stop but before the reset, the stopwatch is
            // already stopped, and the processed time then repeats the latency value.
            if (stopwatch.isRunning) {
                stopwatch.stop()
            }
            mStatisticsBuilder.mProcessedTimeInNanoseconds = stopwatch.elapsed(TimeUnit.NANOSECONDS)
            // A local copy of the field allows the null check to apply to it.
            val stream = mCancellableStream
            if (stream != null) {
                Closeables.closeQuietly(stream)
                mCancellableStream = null
            }

            // Closing the response releases its connection. The response is null only when the
            // failure came before the request returned.
            response?.close()

            // Clears the tag set at the start, so the tag does not stay on this thread for later
            // work.
            if (mSocketTaggingEnabled) {
                TrafficStats.clearThreadStatsTag()
            }

            // The buffer was taken from the pool only on the compressed path, so it is released
            // only when it was actually requested.
            if (buffer != null) {
                mSurgingBufferPool.releaseResource(buffer)
            }
        }

        return null
    }

    /**
     * Only the immediately preceding response is inspected, and only 301 and 302 trigger a
     * notification, passing that response's `Location` header to the callback.
     */
    fun checkAndNotifyRedirect(response: Response) {
        val priorResponse = response.priorResponse
        val priorStatus: Int = priorResponse?.code ?: 0
        if (priorStatus == HttpURLConnection.HTTP_MOVED_TEMP ||
                priorStatus == HttpURLConnection.HTTP_MOVED_PERM) {
            // The non-null assertion holds because `priorStatus` is nonzero only when a prior
            // response exists.
            val locationHeader = priorResponse!!.header("Location")
            mDownloadRequest.getDownloadCallback().onDownloadRedirected(Uri.parse(locationHeader))
        }
    }

    /**
     * Always throws. `MediaException` passes through unchanged, `ConnectException` becomes
     * `NetworkSocketConnectionException`, and any other exception becomes `NetworkIOException`.
     */
    @Throws(NetworkIOException::class, MediaException::class, NetworkSocketConnectionException::class)
    fun fail(e: Exception) {
        // Skipped for cancelled downloads, so cancellation does not cause a diagnostic request.
        if (!mIsCancelled && mShouldPingServerAfterDownloadFailure) {
            val downloadUrl = mDownloadRequest.url
            val url = mPingUrl

            try {
                // The ping sends no extra headers or query parameters and bypasses the cache.
                // `use` closes its response after the status code is logged.
                mOkHttpRequester.getResponse(url, Collections.emptyMap(), Collections.emptyMap(),
                        false, false, mHttpResponseCacheMaxAge).use { response -> DLog.warnf("DownloadCallableV2 Download/processing failed for url %s, executing HttpGet request for %s responseCode: %d", downloadUrl, url, response.code) }
            } catch (ioe: IOException) {
                // A failed ping is only logged, so the original error is still the one thrown
                // below.
                DLog.warnf("DownloadCallableV2 Failed to execute HttpGet request for %s (added to diagnose download timeouts), ErrorMessage: %s", url, ioe.message)
            }
        }

        if (e is MediaException) {
            throw e
        } else if (e is ConnectException) {
            val errorMessage = getNonnullErrorMessage(e)
            throw NetworkSocketConnectionException(errorMessage, e)
        } else {
            val errorMessage = getNonnullErrorMessage(e)
            throw NetworkIOException(errorMessage, e)
        }
    }

    /**
     * Class for making asset Http requests through [OkHttp].
     *
     */
    class OkHttpRequester(@JvmField val mOkHttpClient: OkHttpClient, @JvmField val mUserAgent: String, @JvmField val mIsEnabledDTIDInQueryParameter: Boolean, @JvmField val mRequestGzipCompression: Boolean) {
        /**
         * Supplies the device type id added as a query parameter in `getResponse`.
         */
        @JvmField
        val mMediaSystemSharedDependencies: MediaSystemSharedDependencies = MediaSystemSharedDependencies.getInstance()

        init {
            Preconditions.checkNotNull(mUserAgent, "userAgent")
        }

        /**
         * Makes HTTP request to specified resource using [OkHttp]
         *
         * @param downloadUri URI pointing to the resource (can be a URL).
         * @param headers a set of headers to be set in the request.
         * @param queryParameters a set of queryParameters to be set in the request along with predefined ones.
         * @param disableCompression indicates whether compression is disabled for the download.
         * @param enableHttpCacheResponse indicates whether HTTP response caching is enabled for the download.
         * @param httpCacheMaxAge is the max-age for the HTTP cache.
         * @return The HTTP response for the download request.
         * @throws IOException if the HTTP GET request fails
         */
        @Throws(IOException::class)
        fun getResponse(downloadUri: String, headers: Map<String, String>,
                        queryParameters: Map<String, String>?, disableCompression: Boolean, enableHttpCacheResponse: Boolean,
                        httpCacheMaxAge: TimeSpan): Response {
            // Builds and synchronously runs a GET request. The caller owns the returned response
            // and must close it.
            var finalUri = downloadUri
            // Caller query parameters are appended only in this branch. When the flag is off, they
            // are ignored and the URI is used as given.
            if (mIsEnabledDTIDInQueryParameter) {
                // Blocks, ignoring interrupts, until the shared dependencies are ready to provide
                // the device identity.
                mMediaSystemSharedDependencies.waitForInitializationUninterruptibly()
                var uriBuilder: Uri.Builder = Uri.parse(finalUri).buildUpon()
                uriBuilder = uriBuilder.appendQueryParameter("amznDtid",
                        mMediaSystemSharedDependencies.deviceIdentity.deviceTypeId)

                // Add query parameters.
                for ((key, value) in queryParameters!!) {
                    uriBuilder = uriBuilder.appendQueryParameter(key, value)
                }

                finalUri = uriBuilder.build().toString()
            }
            // `URL` throws `MalformedURLException`, which is an `IOException`, for an unparseable
            // string, so bad URIs reach callers as `IOException`.
            val url = URL(finalUri)

            val requestBuilder = Request.Builder().url(url).header("User-Agent", mUserAgent)

            // `header` replaces earlier values, so a caller-supplied `User-Agent` overrides the
            // default one set above.
            headers.forEach { (key, value) -> requestBuilder.header(key, value) }

            // Because "identity" takes precedence over "gzip", disabling compression wins. Once
            // `Accept-Encoding` is set explicitly, OkHttp no longer decompresses transparently,
            // which is why `call` checks `Content-Encoding` itself.
            if (disableCompression) {
                requestBuilder.header("Accept-Encoding", "identity")
            } else if (mRequestGzipCompression) {
                requestBuilder.header("Accept-Encoding", "gzip")
            }

            if (enableHttpCacheResponse) {
                val cacheControlBuilder = CacheControl.Builder()
                // The max age is expressed in whole minutes.
                cacheControlBuilder.maxAge(httpCacheMaxAge.totalMinutes, TimeUnit.MINUTES)
                requestBuilder.cacheControl(cacheControlBuilder.build())
            } else {
                // Without caching, the request always goes to the network and never uses a stored
                // response.
                requestBuilder.cacheControl(CacheControl.FORCE_NETWORK)
            }

            val request = requestBuilder.build()

            // `execute` blocks the calling thread until the response headers are received.
            return mOkHttpClient.newCall(request).execute()
        }
    }
}
