/*
 * Runs one blocking HTTP download for a DownloadRequest and hands the body to the request's
 * DownloadCallback. call() checks for a data connection, optionally tags socket traffic, and opens
 * the connection through ConnectionOpener, which applies headers, auth, compression, caching and
 * redirect handling. On a 200 or 206 response it wraps the body in a metering stream that is
 * cancellable and optionally throttled. With compression disabled it streams directly after
 * validating Content-Length; otherwise it first reads the whole body into a pooled buffer. Every
 * IOException or MediaException goes through fail(), which may ping a diagnostic URL and always
 * rethrows. The finally block closes the stream and connection, clears the tag and returns the
 * buffer, using mCancellableStream and mIsCancelled from the superclass.
 */
package com.amazon.avod.media.downloadservice.internal;

import android.net.TrafficStats;
import android.net.Uri;
import android.net.http.HttpResponseCache;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadCallback;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.exceptions.InvalidCDNResponseException;
import com.amazon.avod.media.downloadservice.exceptions.NetworkIOException;
import com.amazon.avod.media.downloadservice.exceptions.NetworkResponseException;
import com.amazon.avod.media.downloadservice.exceptions.NetworkSocketConnectionException;
import com.amazon.avod.media.downloadservice.exceptions.NoDataConnectionException;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.resources.SurgingBufferPool;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.annotation.Nonnull;

/**
 * Downloads whole segment that blocks and read chunk by chunk.
 */
class DownloadCallableV1 extends DownloadCallable {
    /**
     * Header added only when response caching is requested; its value is built from the max-age
     * TimeSpan in whole seconds.
     */
    private static final String CACHE_CONTROL_HEADER = "Cache-Control";

    /**
     * Builds every connection this instance opens, including the diagnostic ping in fail().
     */
    private final ConnectionOpener mConnectionOpener;
    /**
     * Read once at construction; it may be null when no cache is installed, and call() checks that
     * before logging a cache hit.
     */
    private final HttpResponseCache mHttpResponseCache;

    /**
     * Passes every setting except the opener to the superclass, which owns the shared fields used
     * below.
     */
    public DownloadCallableV1(@Nonnull final ConnectionOpener connectionOpener,
                       @Nonnull final NetworkConnectionManager networkConnectionManager,
                       @Nonnull final DownloadCompletedListener downloadCompletedListener,
                       @Nonnull final DownloadRequest downloadRequest,
                       @Nonnull final DownloadStatistics.DownloadStatisticsBuilder builder,
                       @Nonnull final Ticker ticker,
                       @Nonnull final SurgingBufferPool surgingBufferPool,
                       final boolean socketTaggingEnabled,
                       final boolean shouldUseThrottledMeteringInputStream,
                       @Nonnull final TimeSpan throttledMeteringInputStreamTimeout,
                       final boolean failOnContentLengthMismatch,
                       final boolean shouldPingServerAfterDownloadFailure,
                       @Nonnull final String pingUrl,
                       final boolean httpResponseCacheEnabled,
                       @Nonnull final TimeSpan httpResponseCacheMaxAge,
                       final boolean areRequestTimeoutsStrictlyEnforced) {
        super(networkConnectionManager,
                downloadCompletedListener,
                downloadRequest,
                builder,
                ticker,
                surgingBufferPool,
                socketTaggingEnabled,
                httpResponseCacheEnabled,
                httpResponseCacheMaxAge,
                shouldPingServerAfterDownloadFailure,
                failOnContentLengthMismatch,
                pingUrl,
                shouldUseThrottledMeteringInputStream,
                throttledMeteringInputStreamTimeout,
                areRequestTimeoutsStrictlyEnforced);
        Preconditions.checkNotNull(connectionOpener, "connectionOpener");
        mConnectionOpener = connectionOpener;

        mHttpResponseCache = HttpResponseCache.getInstalled();
    }

    /**
     * Always ends by throwing. If the download was not cancelled and pinging is enabled, it first
     * sends a plain GET to mPingUrl with no extra headers, caching off and redirects followed, and
     * logs that response code next to the failed URL. Errors from the ping are only logged and
     * never replace e.
     */
    private void fail(Exception e)
            throws NetworkIOException, MediaException, NetworkSocketConnectionException {
       if(!mIsCancelled && mShouldPingServerAfterDownloadFailure) {
            final String url = mDownloadRequest.getUrl();
            final String pingUrl = mPingUrl;
            HttpURLConnection connection = null;

            try {
                connection = mConnectionOpener.openConnection(pingUrl, Collections.<String, String>emptyMap(),
                        Collections.<String, String>emptyMap(), false, false,
                        mHttpResponseCacheMaxAge, true, false, null, false);
                // getResponseCode is what actually sends the ping request; the ping body is never
                // read.
                PlayerDLog.warnf("Download/processing failed for url %s, executing HttpGet request for %s responseCode: %d",
                        url, pingUrl, connection.getResponseCode());
            } catch (IOException exception) {
                PlayerDLog.warnf("Failed to execute HttpGet request for %s (added to diagnose download timeouts), ErrorMessage: %s",
                        pingUrl, exception.getMessage());
            } finally {
                // Disconnecting in finally releases the ping connection whether or not reading the
                // status succeeded.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        // MediaException is rethrown unchanged. ConnectException is tested before the generic
        // branch because it is also an IOException and would otherwise become NetworkIOException.
        if (e instanceof MediaException) {
            throw (MediaException) e;
        } else if (e instanceof ConnectException) {
            throw new NetworkSocketConnectionException(getNonnullErrorMessage(e), e);
        } else {
            throw new NetworkIOException(getNonnullErrorMessage(e), e);
        }
    }

    /**
     * Returns the header parsed as a long, or -1 when the header is absent (parsing null throws)
     * or not numeric. For example "1048576" gives 1048576 and a missing header gives -1; callers
     * treat only positive values as a known length.
     */
    private static long getContentLengthLong(@Nonnull final HttpURLConnection connection) {
        final String contentLengthValue = connection.getHeaderField("content-length");

        long contentLengthLong;
        try {
            contentLengthLong = Long.parseLong(contentLengthValue);
        } catch (Exception e) {
            contentLengthLong = -1;
        }

        return contentLengthLong;
    }

    @Override
    public Void call()
            throws NetworkIOException, NetworkResponseException, MediaException,
            NoDataConnectionException, InvalidCDNResponseException, NetworkSocketConnectionException
    {
        // The stopwatch runs on the injected ticker. It first measures the time until headers
        // arrive, then after a reset the time spent in save().
        final Stopwatch connectionOpenTimer = Stopwatch.createStarted(mTicker);

        // Need to close streams and connection after each task
        HttpURLConnection connection = null;
        GrowableBuffer growableBuffer = null;
        try {
            // Failing here happens before any connection or tag exists, so the finally block only
            // reports elapsed time.
            if (!mNetworkConnectionManager.hasDataConnection()) {
                throw new NoDataConnectionException("Data connection unavailable");
            }

            final String url = mDownloadRequest.getUrl();
            final boolean disableCompression = mDownloadRequest.shouldDisableCompression();

            // The tag is cleared in finally under the same flag, so every path after this point
            // untags.
            if (mSocketTaggingEnabled) {
                // Tag traffic stats; make sure to untag in any code path after this point
                TrafficStats.setThreadStatsTag(mDownloadRequest.getStatsTag());
            }

            // A non-null token is sent under AIV_CDN_AUTH_HEADER, or as query parameters when the
            // opener runs in DTID mode.
            final String accessToken = getToken(mDownloadRequest.getAccessTokenRetrievalPolicy());
            // Caching is requested only when both the instance flag and the per-request flag are
            // on. The final false means no redirect callback is due unless the opener follows a
            // persisted redirect.
            connection = mConnectionOpener.openConnection(url,
                    mDownloadRequest.getHeaders(),
                    accessToken != null ? ImmutableMap.of(DownloadCallable.AIV_CDN_AUTH_HEADER, accessToken) : ImmutableMap.<String, String>of(),
                    disableCompression,
                    mIsHttpResponseCacheEnabled && mDownloadRequest.shouldUseHttpResponseCache(),
                    mHttpResponseCacheMaxAge, mDownloadRequest.shouldAllowHttpRedirects(),
                    mDownloadRequest.shouldPersistHttpRedirects(), mDownloadRequest.getDownloadCallback(), false);

            PlayerDLog.devf("DownloadRequest downloading url: %s | headers: %s | expectedSizeKB: %d | timeoutMillis: %s",
                    url,
                    mDownloadRequest.getHeaders(),
                    (long) DataUnit.BYTES.toKiloBytes(mDownloadRequest.getExpectedDownloadSize()),
                    TimeUnit.NANOSECONDS.toMillis(mDownloadRequest.getTimeoutInNanos()));

            final long expectedDownloadSize = mDownloadRequest.getExpectedDownloadSize();

            // getResponseCode blocks until headers arrive, so the timer stopped below covers both
            // the connect and the server's response time.
            final int responseCode = connection.getResponseCode();
            final String requestHeader = connection.getHeaderField("x-amz-source");
            final String errorSourceHeader = connection.getHeaderField("x-amz-error-source");

            connectionOpenTimer.stop();
            mStatisticsBuilder.onHeadersReceived(connectionOpenTimer.elapsed(TimeUnit.NANOSECONDS),
                    connection.getHeaderFields(), mDownloadRequest.getUrl());

            // Only 200 and 206 count as success; any other code falls to the else branch and
            // becomes a NetworkResponseException.
            if (responseCode == HttpURLConnection.HTTP_OK ||
                    responseCode == HttpURLConnection.HTTP_PARTIAL) {
                // Downloads can be cancelled after retrieving the stream but before reading
                // the data
                if (mIsCancelled) {
                    // This IOException reaches fail() with mIsCancelled set, so no diagnostic ping
                    // is sent for a cancelled download.
                    throw new IOException(String.format(Locale.US,
                            "Stream for %s has been cancelled already.", url));
                }

                // The body is gzip-decoded only when the response declares gzip and the request
                // asks for uncompression; otherwise the raw bytes pass through.
                final boolean processGzipContent = "gzip".equals(connection.getContentEncoding());
                InputStream streamIn;
                if (processGzipContent && mDownloadRequest.shouldUncompressResponse()) {
                    PlayerDLog.warnf("DownloadRequest %s response is compressed with gzip.", url);
                    streamIn =
                            new GZIPInputStream(connection.getInputStream(),
                                    GZIP_INPUT_STREAM_BUFFER_SIZE_BYTES);
                } else {
                    streamIn = connection.getInputStream();
                }

                // Per HTTP, Content-Length counts the bytes on the wire, before any gzip decoding
                // applied above.
                long entityLength = getContentLengthLong(connection);

                // The throttled stream needs a known positive length and receives the timeout in
                // milliseconds; otherwise the plain metering stream is used, even with a length of
                // -1.
                if (entityLength > 0 && mShouldUseThrottledMeteringInputStream) {
                    mCancellableStream =
                            new CancellableThrottledMeteringInputStream(mDownloadRequest.getListener(),
                                    mDownloadRequest, mStatisticsBuilder,
                                    streamIn, entityLength,
                                    mThrottledMeteringInputStreamTimeThreshold.getTotalMilliseconds());
                } else {
                    mCancellableStream =
                            new CancellableMeteringInputStream(mDownloadRequest.getListener(),
                                    mDownloadRequest, mStatisticsBuilder,
                                    streamIn, entityLength);
                }

                final String httpResponseCachingSource;
                // A cache hit is only logged and changes nothing else. The header is read inside
                // the condition, so it is fetched only when caching applies.
                if (mIsHttpResponseCacheEnabled && mHttpResponseCache != null &&
                        mDownloadRequest.shouldUseHttpResponseCache() &&
                        ((httpResponseCachingSource = connection.getHeaderField("X-Android-Response-Source")) != null) &&
                        httpResponseCachingSource.contains("CACHE")) {
                    PlayerDLog.warnf("DownloadRequest HttpResponseCache hit " +
                            "url: %s | expectedSizeKB: %d | X-Android-Response-Source: %s",
                            url, (long) DataUnit.BYTES.toKiloBytes(mDownloadRequest.getExpectedDownloadSize()), httpResponseCachingSource);
                }

                // With compression disabled the body is streamed straight through, so a positive
                // Content-Length is required. The size check runs only when the flag is set and an
                // expected size is known. For example, expected 500000 with a header of 499000
                // throws InvalidCDNResponseException.
                if (disableCompression) {
                    if (entityLength > 0) {
                        if (mFailOnContentLengthMismatch && expectedDownloadSize > 0 &&
                                entityLength != expectedDownloadSize) {
                            throw new InvalidCDNResponseException(String.format(Locale.US,
                                    "Content length returned doesn't match " +
                                            "the expected value. entityLength: %d expectedDownloadSize: %d",
                                    entityLength, expectedDownloadSize));
                        }
                    } else {
                        mCancellableStream = null;
                        throw new IOException("Invalid content length is returned in the header.");
                    }
                } else {
                    // Use double-buffering for compressed HTTP flows

                    growableBuffer = mSurgingBufferPool.requestResource();

                    //use entityLength as temporary variable
                    entityLength = readFully(growableBuffer);
                    // The stream held in mCancellableStream is closed here because the field is
                    // reassigned below; otherwise the finally block would close only the
                    // replacement.
                    Closeables.closeQuietly(mCancellableStream);
                    PlayerDLog.warnf("DownloadRequest %s not disabling compression, used double-buffering, entityLengthKB: %s",
                                url, (long) DataUnit.BYTES.toKiloBytes(entityLength));

                    // A zero byte count is treated as a failed download. Otherwise the buffer is
                    // re-wrapped, and limit() stops reads at that count, so any unused tail of the
                    // buffer's array is never delivered.
                    if (entityLength != 0) {
                        // create another stream based on what we have in the buffer
                        InputStream decompressedInputStream =
                                new ByteArrayInputStream(growableBuffer.getBuffer());

                        decompressedInputStream = ByteStreams.limit(decompressedInputStream, entityLength);

                        // The new metering stream reports progress again over the buffered bytes,
                        // this time with an exact length.
                        mCancellableStream =
                                new CancellableMeteringInputStream(mDownloadRequest.getListener(),
                                        mDownloadRequest, mStatisticsBuilder,
                                        decompressedInputStream, entityLength);
                    } else {
                        throw new IOException("Failed to download compressed content.");
                    }
                }

                // After the reset the timer measures only the save() call, and the finally block
                // reports that duration.
                connectionOpenTimer.reset();
                connectionOpenTimer.start();

                // save() consumes mCancellableStream on this thread, and the length is narrowed to
                // int.
                mDownloadRequest.getDownloadCallback().save(mCancellableStream, (int) entityLength);
            } else {
                // Objects.equals tolerates a missing header, which counts the edge metric only
                // when the value is exactly "edge".
                if(Objects.equals(errorSourceHeader, "edge")) {
                    new ValidatedCounterMetricBuilder(EdgeDeliveryTokenAuthMetric.FRAGMENT_DOWNLOAD_FAILURE_EDGE).report();
                }
                // The exception carries the status code and the x-amz-source header value, which
                // may be null.
                throw new NetworkResponseException(
                        String.format(Locale.US,
                                "HttpGet failed for url: %s with response code %d and headers %s",
                                url, responseCode, connection.getHeaderFields()), responseCode, requestHeader);
            }
        } catch (IOException | MediaException e) {
            // fail() always throws, so the return below is never reached on this path.
            fail(e);
            return null;
        } finally {
            // The timer is still running if the failure came before headers arrived. The reported
            // time is then the open phase, the open phase up to the failure, or the save()
            // duration, depending on where execution stopped.
            if (connectionOpenTimer.isRunning()) {
                connectionOpenTimer.stop();
            }
            mStatisticsBuilder.onConnectionClosed(connectionOpenTimer.elapsed(TimeUnit.NANOSECONDS));

            // Nulling the field keeps a closed stream from remaining reachable through this
            // instance.
            if (mCancellableStream != null) {
                Closeables.closeQuietly(mCancellableStream);
                mCancellableStream = null;
            }

            if (connection != null) {
                connection.disconnect();
            }

            if (mSocketTaggingEnabled) {
                // Clear for reuse
                TrafficStats.clearThreadStatsTag();
            }

            // The buffer goes back to the pool only after the stream that reads from it has been
            // closed above.
            if (growableBuffer != null) {
                // cleanup for double-buffering
                mSurgingBufferPool.releaseResource(growableBuffer);
            }
        }

        return null;
    }

    /**
     * Uses HttpURLConnection to open a connection and apply headers/etc.
     */
    public static class ConnectionOpener {
        /**
         * Sent as User-Agent on every connection.
         */
        private final String mUserAgent;
        private final int mConnectTimeoutMillis;
        private final int mReadTimeoutMillis;
        /**
         * When true, the device type ID and auth entries go into the query string instead of
         * headers.
         */
        private boolean mIsEnabledDTIDInQueryParameter;
        private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
        /**
         * Asks for gzip only when the caller has not disabled compression.
         */
        private boolean mRequestGzipCompression;

        public ConnectionOpener(@Nonnull final String userAgent,
                                final int connectTimeoutMillis,
                                final int readTimeoutMillis,
                                final boolean isEnabledDTIDInQueryParameter,
                                final boolean requestGzipCompression) {
            Preconditions.checkNotNull(userAgent, "userAgent");
            mUserAgent = userAgent;
            mConnectTimeoutMillis = connectTimeoutMillis;
            mReadTimeoutMillis = readTimeoutMillis;
            mIsEnabledDTIDInQueryParameter = isEnabledDTIDInQueryParameter;
            // The shared dependencies singleton is captured here but used only in DTID mode, after
            // waiting for its initialization.
            mMediaSystemSharedDependencies = MediaSystemSharedDependencies.getInstance();
            mRequestGzipCompression = requestGzipCompression;
        }

        /**
         * Opens a connection for the given URL, applying headers, compression, caching and
         * redirect settings.
         */
        public HttpURLConnection openConnection(
                @Nonnull String urlString, @Nonnull Map<String, String> headers,
                @Nonnull Map<String, String> authHeaders, boolean disableCompression,
                boolean useHttpResponseCache, @Nonnull TimeSpan maxage,
                boolean allowHttpRedirects, boolean persistHttpRedirects,
                DownloadCallback callback, boolean attemptedMedia2DLS) throws IOException {

            // In DTID mode the URL is rewritten; otherwise the caller's URL is used as given.
            String connectionUrl = urlString;
            if (mIsEnabledDTIDInQueryParameter) {
                // Device identity is only available after initialization, so this blocks until
                // then and ignores interrupts.
                mMediaSystemSharedDependencies.waitForInitializationUninterruptibly();

                final Uri.Builder builder = Uri.parse(urlString).buildUpon().appendQueryParameter("amznDtid",
                        mMediaSystemSharedDependencies.getDeviceIdentity().getDeviceTypeId());
                // Each auth entry becomes a query parameter, giving a URL such as
                // ...?amznDtid=<type id>&<auth header name>=<token>.
                for(Map.Entry<String, String> entry: authHeaders.entrySet()) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
                connectionUrl = builder.build().toString();
            }

            final URL url = new URL(connectionUrl);
            final HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            connection.setRequestProperty("User-Agent", mUserAgent);
            connection.setConnectTimeout(mConnectTimeoutMillis);
            connection.setReadTimeout(mReadTimeoutMillis);
            // Automatic following is on only when redirects are allowed and not persisted.
            // Persisted redirects are handled manually below so the final URL is known.
            connection.setInstanceFollowRedirects(allowHttpRedirects && !persistHttpRedirects);

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            // Auth entries are sent as headers only when they were not already put into the query
            // string.
            if (!mIsEnabledDTIDInQueryParameter) {
                for (Map.Entry<String, String> entry : authHeaders.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // identity asks the server not to compress; if neither branch applies, the platform's
            // default Accept-Encoding is left in place.
            if (disableCompression) {
                connection.setRequestProperty("Accept-Encoding", "identity");
            } else if (mRequestGzipCompression) {
                connection.setRequestProperty("Accept-Encoding", "gzip");
            }

            if (useHttpResponseCache) {
                connection.setUseCaches(true);
                // For example, a 300-second max-age sends "Cache-Control: max-age=300".
                connection.addRequestProperty(CACHE_CONTROL_HEADER,
                        "max-age=" + maxage.getTotalSeconds());
            } else {
                connection.setUseCaches(false);
            }

            // getResponseCode sends the request now. A 301 or 302 recurses to the Location URL
            // with persistence still on and attemptedMedia2DLS true. For A → 302 → B → 200, the
            // second call reports B to the callback. Without a redirect nothing is reported,
            // because the first call gets false. Codes other than 301 and 302 are returned as they
            // are.
            if (persistHttpRedirects) {
                final int responseCode = connection.getResponseCode();
                switch (responseCode) {
                    case HttpURLConnection.HTTP_MOVED_PERM:
                    case HttpURLConnection.HTTP_MOVED_TEMP:
                        final String location = connection.getHeaderField("Location");
                        return openConnection(location, headers, authHeaders, disableCompression,
                                useHttpResponseCache, maxage, allowHttpRedirects, true, callback , true);
                    default:
                        if (attemptedMedia2DLS && callback != null) {
                            callback.onDownloadRedirected(Uri.parse(urlString));
                        }
                }
            }

            // When redirects are persisted, the response status has already been read from this
            // connection.
            return connection;
        }
    }
}
