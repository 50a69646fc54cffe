package com.amazon.avod.content;


import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.media.error.EntitlementErrorCode;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;

import java.net.URL;
import java.util.Locale;

/**
 * An error associated with a {@link ContentSession}. A content session is integrated with several
 * components as playback begins, and throughout the playback of a piece of content, a server
 * may return HTTP errors associated with content acquisition, disk failures may occur, or
 * configuration errors may take place. This class serves as a wrapper around errors that need to
 * be communicated throughout the system.
 */
public class ContentException extends MediaException {
    private static final long serialVersionUID = -2257576882496994497L;

    /**
     * Each internal error maps to an external MediaErrorCode, and many constants share the same
     * external code. For example, MALFORMED_MANIFEST and PRS_TIMEOUT both report SERVICE_ERROR, so
     * callers that need the distinction must compare the ContentError itself.
     */
    public enum ContentError implements MediaInternalErrorCode {
        LICENSE_MISSING(DrmErrorCode.OFFLINE_LICENSE_MISSING),
        CDN_ERROR(StandardErrorCode.CDN_ERROR),
        LIVE_EVENT_ENDED(StandardErrorCode.LIVE_EVENT_ENDED),

        //The following method calls, in addition to indicating an exception associated with content
        //acquisition, may cause the Content Session to fail playback:
        // #refreshManifest()
        // #getEncodedEncryptionHeader()
        // #getTimeWindowStartMillis()
        // #getTimeWindowEndMillis()

        //Indicates an error during network communication, usually associated with some application-
        //based failover (i.e. transport failures in HTTP networking modules, IOExceptions, etc.)
        NETWORK_ERROR(StandardErrorCode.NETWORK_ERROR),
        SERVICE_ERROR(ServiceErrorCode.SERVICE_ERROR),
        MALFORMED_MANIFEST(ServiceErrorCode.SERVICE_ERROR),
        MANIFEST_TIMELINE_GAP(ServiceErrorCode.SERVICE_ERROR),
        LIVE_STALE_MANIFEST(ServiceErrorCode.SERVICE_ERROR),
        LIVE_SLOW_MANIFEST(ServiceErrorCode.SERVICE_ERROR),
        //indicates a disk-level error, read/write errors
        DISK_ERROR(StandardErrorCode.DISK_IO_ERROR),
        OVERLAPPING_FRAGMENT(StandardErrorCode.OVERLAPPING_FRAGMENT),
        LOW_MEMORY_ERROR(StandardErrorCode.LOW_MEMORY_ERROR),
        MEMORY_ACCESS_ERROR(StandardErrorCode.MEMORY_ACCESS_ERROR),
        DISK_FULL(StandardErrorCode.DISK_FULL),
        FILE_MISSING(StandardErrorCode.FILE_MISSING),

        //Indicates an invalid content length, reported as a URL error.
        INVALID_CONTENT_LENGTH(ServiceErrorCode.URL_ERROR),

        //indicates the device is not an authorized download device for this account
        DOWNLOAD_NOT_OWNED(ServiceErrorCode.DOWNLOAD_NOT_OWNED),
        STREAMING_NOT_OWNED(ServiceErrorCode.SERVICE_ERROR),
        //indicates some sort of timeshift issue, where a request is made for a window of time in
        //which there is no content for a given stream (i.e. outside of the rights window of a rental)
        NO_AVAILABLE_ONLINE_STREAMS(ServiceErrorCode.NO_AVAILABLE_ONLINE_STREAMS),
        DEVICE_LIMIT_REACHED(ServiceErrorCode.DEVICE_LIMIT_REACHED),
        NO_AVAILABLE_DOWNLOAD_RIGHTS(ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS),
        //indicates an error mapping from a given IP address to a region, which can sometimes block
        //the initial URL request
        INVALID_GEO_IP(ServiceErrorCode.INVALID_GEO_IP),
        //This error code indicates that the user should be shown a message indicating that the
        //item is "temporarily unavailable" while technical issues are being resolved.
        TEMPORARILY_UNAVAILABLE(ServiceErrorCode.TEMPORARILY_UNAVAILABLE),

        //This error code indicates an increased failure rate in AVOD playback endpoint.
        SERVICE_CALL_LOAD_SHED(ServiceErrorCode.SERVICE_ERROR),

        //indicates an error from a Android ConnectivityManager, handed down when the device's
        //connectivity is not good enough to support a given playback or download
        DATA_CONNECTION_UNAVAILABLE_ERROR(StandardErrorCode.DATA_CONNECTION_UNAVAILABLE),

        //unknown error
        UNKNOWN_ERROR,
        //indicates an error in beginning the content session, usually due to a multitude of IO.
        // issues. It likely wraps some sort of more specific underlying error
        SESSION_BEGIN_FAILED,

        //transmuxer error codes below
        CANNOT_GET_SAMPLE_ENCRYPTION_INFO(StandardErrorCode.SAMPLE_ERROR),
        SAMPLE_TOO_LARGE(StandardErrorCode.SAMPLE_ERROR),
        CANNOT_WRITE_ADAPTED_SAMPLE(StandardErrorCode.SAMPLE_ERROR),

        //indicates an error in the transmuxer when decrypting the protection header
        INVALID_BASE64_DATA(StandardErrorCode.DECRYPTION_FAILURE),

        //indicates errors in the configuration and or manifest generation that cause us to not find
        //any valid ContentUrls for any audiotrackId we are given
        UNKNOWN_AUDIO_TRACK(StandardErrorCode.MANIFEST_ERROR),

        //indicates an error when loading native libraries
        ERROR_LOADING_NATIVE_LIBRARIES(StandardErrorCode.NATIVE_PLAYBACK_ERROR),

        //indicates an error when parsing manifest
        FAILED_TO_PARSE_MANIFEST(StandardErrorCode.MANIFEST_ERROR),

        //Indicates any error that the caller of the save method should not retry on
        RETRY_STOP(ServiceErrorCode.SERVICE_ERROR),

        //Represents the cases where a valid segment/fragment offset is outside the range of the
        //VideoStream object's header/header metadata.
        VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE(StandardErrorCode.SAMPLE_ERROR),

        //Playback service call failure due to HTTP proxy error.
        HTTP_PROXY_ERROR(ServiceErrorCode.HTTP_PROXY_ERROR),

        //This error code indicates the content being watched is out of territory entitlement.
        GAME_BLACKOUT(ServiceErrorCode.GAME_BLACKOUT),

        //Unable to get protection header data from android keystore.
        CANNOT_GET_PROTECTION_HEADER(ServiceErrorCode.SERVICE_ERROR),

        HEURISTICS_CANCELLATION(StandardErrorCode.CONTENT_ERROR),

        //TierManager provided error codes below
        LOWER_TIER_CONCURRENCY_LIMIT(ServiceErrorCode.LOWER_TIER_CONCURRENCY_LIMIT),
        LOWER_TIER_PRIME_DEVICE_NOT_AUTHORIZED(ServiceErrorCode.LOWER_TIER_PRIME_DEVICE_NOT_AUTHORIZED),

        MISSING_PLAYBACK_ENVELOPE(ServiceErrorCode.SERVICE_ERROR),
        EXPIRED_PLAYBACK_ENVELOPE(ServiceErrorCode.SERVICE_ERROR),
        INVALID_PLAYBACK_ENVELOPE(ServiceErrorCode.SERVICE_ERROR),
        HANDOFF_PROMISE_MISMATCH(ServiceErrorCode.SERVICE_ERROR),

        ENTITLEMENT_CONFLICT(EntitlementErrorCode.ENTITLEMENT_CHANGED),

        CORRUPT_DATA_STREAM(StandardErrorCode.CDN_ERROR),

        PRS_INVALID_REQUEST(ServiceErrorCode.SERVICE_ERROR),
        PRS_TIMEOUT(ServiceErrorCode.SERVICE_ERROR),
        PRS_FAULT(ServiceErrorCode.SERVICE_ERROR),
        PRS_DENIED(ServiceErrorCode.SERVICE_ERROR),

        PLAYBACK_ENVELOPE_REFRESH_ERROR(ServiceErrorCode.SERVICE_ERROR),

        PRIVACY_CONSENT_EXPIRED(ServiceErrorCode.PRIVACY_CONSENT_EXPIRED),

        EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED,

        SESSION_TOKEN_EXPIRED(ServiceErrorCode.SERVICE_ERROR),
        ;

        /**
         * Constants declared without an argument, such as UNKNOWN_ERROR, SESSION_BEGIN_FAILED and
         * EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED, report CONTENT_ERROR externally.
         */
        ContentError() {
            this(StandardErrorCode.CONTENT_ERROR);
        }

        @Override
        public MediaErrorCode getExternalCode() {
            return mExternalError;
        }

        ContentError(final MediaErrorCode externalError) {
            mExternalError = externalError;
        }

        @Override
        public String toReportableString() {
            // Uses the constant name, so renaming a constant changes the reported string.
            return String.format(Locale.US, "ContentError:%s", name());
        }

        private final MediaErrorCode mExternalError;
    }

    /**
     * A sentinel status for timeouts. The constructors without a status use -1 instead, so -1
     * means no HTTP status was recorded.
     */
    public static final int TIMEOUT_STATUS_CODE = -2;

    private final DownloadStatistics mDownloadStatistics;
    private final String mFailoverSource;
    private final int mStatusCode;
    private final boolean mIsPreCache;

    /**
     * Flag to indicate that the content session failure was a result of the failover exhausting all
     * available failover nodes.
     */
    private boolean mExhaustedAllCDNs = false;

    public ContentException(final ContentError error, final String message,
                            final Throwable exception, final URL url, final String failoverSource,
                            final int statusCode, final DownloadStatistics downloadStatistics) {
        this(error, message, exception, url, failoverSource, statusCode, downloadStatistics, false);
    }

    /**
     * This is the constructor every other overload delegates to; omitted values become null, -1
     * and isPreCache false.
     */
    public ContentException(final ContentError error, final String message,
                            final Throwable exception, final URL url, final String failoverSource,
                            final int statusCode, final DownloadStatistics downloadStatistics,
                            boolean isPreCache) {
        super(error, message, exception, url);
        mFailoverSource = failoverSource;
        mStatusCode = statusCode;
        mDownloadStatistics = downloadStatistics;
        mIsPreCache = isPreCache;
    }

    public ContentException(final ContentError error, final String message, final Throwable exception, final URL url) {
        this(error, message, exception, url, null, -1, null);
    }

    public ContentException(final ContentError error, final String message, final Throwable exception,
                            final URL url, final boolean isPreCache) {
        this(error, message, exception, url, null, -1, null, isPreCache);
    }

    public ContentException(final ContentError error, final String message, final boolean isPreCache) {
        this(error, message, null, null, null, -1, null, isPreCache);
    }

    public ContentException(final ContentError error, final boolean isPreCache) {
        this(error, null, null, null, null, -1, null, isPreCache);
    }

    public ContentException(final ContentError error, final String message, final Throwable exception) {
        this(error, message, exception, null);
    }

    public ContentException(final ContentError error, final Throwable exception, final URL url) {
        this(error, null, exception, url);
    }

    public ContentException(final ContentError error, final Throwable exception) {
        this(error, null, exception);
    }

    /**
     * A message-only exception is always UNKNOWN_ERROR.
     */
    public ContentException(final String message) {
        this(ContentError.UNKNOWN_ERROR, message);
    }

    public ContentException(final ContentError error, final String message) {
        this(error, message, null);
    }

    public ContentException(final ContentError error) {
        this(error, (String) null);
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public DownloadStatistics getDownloadStatistics() {
        return mDownloadStatistics;
    }

    public String getFailoverSource() {
        return mFailoverSource;
    }

    /**
     * The cast holds because every constructor requires a ContentError.
     */
    @Override
    public ContentError getErrorCode() {
        return (ContentError) super.getErrorCode();
    }

    public boolean isPreCache() {
        return mIsPreCache;
    }

    public void setExhaustedAllCDNs(final boolean exhausted) {
        mExhaustedAllCDNs = exhausted;
    }

    public boolean hasExhaustedAllCDNs() {
        return mExhaustedAllCDNs;
    }

    @Override
    public final String toString() {
        // getUrl() may be null, and then the output ends in "URL: null".
        return super.toString() + " | URL: " + getUrl();
    }
}
