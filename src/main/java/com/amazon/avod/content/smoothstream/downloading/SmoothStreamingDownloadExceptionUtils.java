package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.exceptions.InvalidCDNResponseException;
import com.amazon.avod.media.downloadservice.exceptions.NetworkIOException;
import com.amazon.avod.media.downloadservice.exceptions.NetworkResponseException;
import com.amazon.avod.media.downloadservice.exceptions.NetworkSocketConnectionException;
import com.amazon.avod.media.downloadservice.exceptions.NoDataConnectionException;
import com.amazon.avod.media.framework.retry.RetryStopException;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.URLUtils;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

/**
 * Translates the exceptions thrown while downloading fragments and manifests into ContentException instances
 * with the matching ContentError.
 */
public class SmoothStreamingDownloadExceptionUtils {

    /**
     * Filled once in the static block and only read afterwards; entries are checked only after the
     * ContentException, RetryStopException, NetworkResponseException and timeout cases above.
     */
    private static final Map<Class<? extends Exception>, ContentError> RECOGNIZED_EXCEPTIONS = new LinkedHashMap<>();
    static {
        RECOGNIZED_EXCEPTIONS.put(NoDataConnectionException.class, ContentError.DATA_CONNECTION_UNAVAILABLE_ERROR);
        RECOGNIZED_EXCEPTIONS.put(NetworkIOException.class, ContentError.NETWORK_ERROR);
        RECOGNIZED_EXCEPTIONS.put(NetworkResponseException.class, ContentError.CDN_ERROR);
        RECOGNIZED_EXCEPTIONS.put(InvalidCDNResponseException.class, ContentError.INVALID_CONTENT_LENGTH);
        RECOGNIZED_EXCEPTIONS.put(TimeoutException.class, ContentError.NETWORK_ERROR);
        RECOGNIZED_EXCEPTIONS.put(NetworkSocketConnectionException.class, ContentError.NETWORK_ERROR);
    }

    private static final String MESSAGE_PREFIX_FRAGMENT = "Fragment: ";

    private static final String MESSAGE_PREFIX_MANIFEST = "Manifest: ";

    private final boolean mShouldSwitchCdnOnSocketConnectionFailure;

    /**
     * Constructor providing defaults from {@link SmoothStreamingPlaybackConfig}.
     */
    public SmoothStreamingDownloadExceptionUtils() {
        this(SmoothStreamingPlaybackConfig.INSTANCE.shouldSwitchCdnOnSocketConnectionFailure());
    }

    /**
     * Constructor providing explicitly given values.
     *
     * @param shouldSwitchCdnOnSocketConnectionFailure {@code true} if {@link NetworkSocketConnectionException} should be translated to {@link ContentException} that results in CDN switching, {@code false} otherwise.
     */
    public SmoothStreamingDownloadExceptionUtils(final boolean shouldSwitchCdnOnSocketConnectionFailure) {
        mShouldSwitchCdnOnSocketConnectionFailure = shouldSwitchCdnOnSocketConnectionFailure;
    }

    private String getPrefixedMessage(final Exception thrownException, @Nullable final String optionalMessage, final String messagePrefix) {
        Preconditions.checkNotNull(thrownException, "thrownException parameter cannot be null.");
        Preconditions.checkNotNull(messagePrefix, "messagePrefix parameter cannot be null.");

        final StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(messagePrefix);

        if (optionalMessage == null) {
            // A null exception message becomes an empty string, so the result is never null and
            // always starts with the prefix.
            messageBuilder.append(MoreObjects.firstNonNull(thrownException.getMessage(), ""));
        } else {
            messageBuilder.append(optionalMessage);
        }

        return messageBuilder.toString();
    }

    /**
     * The main method for translating the exceptions to ContentException.
     *
     * @param thrownException the original exception that was thrown
     * @param prefixedMessage the already prefixed message for the new exception
     * @param downloadStatistics the stats
     * @return ContentException new ContentException instance
     */
    private ContentException translateException(final Exception thrownException, final String prefixedMessage,
            @Nullable final DownloadStatistics downloadStatistics) {
        Preconditions.checkNotNull(thrownException, "thrownException parameter cannot be null.");
        Preconditions.checkNotNull(prefixedMessage, "prefixedMessage parameter cannot be null.");

        final ContentException castedException = CastUtils.castTo(thrownException, ContentException.class);
        final URL cdnUrl = URLUtils.nullWhenMalformed(downloadStatistics != null ? downloadStatistics.getURL() : null);

        // Propagate content exception translations directly
        if (castedException != null) {
            // ContentException instances are returned unchanged, so they keep their own message
            // and the prefix is not applied.
            return castedException;
        }
        // RetryStopException is translated to a RETRY_STOP ContentException
        else if (CastUtils.castTo(thrownException, RetryStopException.class) != null) {
            // RETRY_STOP has no cause attached, so the original exception is dropped and only its
            // message remains.
            return new ContentException(ContentError.RETRY_STOP, prefixedMessage, null, cdnUrl);
        } else if(thrownException instanceof NetworkResponseException) {
            final NetworkResponseException responseException = (NetworkResponseException) thrownException;
            final int responseCode = responseException.getResponseCode();
            // The URL is passed as null in this path; the source and code from the response are
            // passed with the statistics.
            return new ContentException(
                    translateNetworkResponseExceptionResponseCodeToContentError((responseCode)),
                    prefixedMessage, thrownException.getCause(), null,
                    responseException.getResponseSource(), responseCode, downloadStatistics);
        }
        // Translate timeout and socket connection exceptions to CDN error.
        else if (thrownException instanceof TimeoutException
                || (mShouldSwitchCdnOnSocketConnectionFailure && thrownException instanceof NetworkSocketConnectionException)) {
            // -2 is given as the response code because timeouts and socket failures have no HTTP
            // response. Socket failures come here only when the CDN-switch flag is on; otherwise
            // they reach the table lookup below as NETWORK_ERROR.
            return new ContentException(ContentError.CDN_ERROR, prefixedMessage, thrownException.getCause(), null,
                    null, -2, downloadStatistics);
        }
        // All other translation requests, that need to add the URL.
        else {
            final ContentError exactError = RECOGNIZED_EXCEPTIONS.get(thrownException.getClass());
            if (exactError != null) {
                return new ContentException(exactError, prefixedMessage, thrownException.getCause(), cdnUrl);
            }
            for (final Entry<Class<? extends Exception>, ContentError> entry : RECOGNIZED_EXCEPTIONS.entrySet()) {
                // An exact key match is used first; otherwise the first key, in insertion order,
                // that the thrown class is a subclass of is used.
                if (entry.getKey().isAssignableFrom(thrownException.getClass())) {
                    // The table entries drop the original exception and keep only its cause,
                    // unlike the unknown case below.
                    return new ContentException(entry.getValue(), prefixedMessage, thrownException.getCause(), cdnUrl);
                }
            }
            // Unable to translate - propagate original as cause
            return new ContentException(ContentError.UNKNOWN_ERROR, prefixedMessage, thrownException, cdnUrl);
        }
    }

    private ContentError translateNetworkResponseExceptionResponseCodeToContentError(final int responseCode) {
        // Response code 260 signals that the live event has ended
        if (responseCode == 260) {
            return ContentError.LIVE_EVENT_ENDED;
        } else {
            return ContentError.CDN_ERROR;
        }
    }

    /**
     * Translate fragment exception.
     *
     * @param thrownException the throwable from the fragment download.
     * @param optionalMessage message to override message in thrownException
     * @return ContentException equivalent
     */
    public ContentException translateExceptionForFragment(final Exception thrownException, @Nullable final String optionalMessage, final DownloadStatistics downloadStatistics) {
        return translateException(thrownException, getPrefixedMessage(thrownException, optionalMessage, MESSAGE_PREFIX_FRAGMENT), downloadStatistics);
    }

    /**
     * Translate manifest exception.
     *
     * @param thrownException the throwable from the manifest download.
     * @param optionalMessage message to override message in thrownException
     * @return ContentException equivalent
     */
    public ContentException translateExceptionForManifest(final Exception thrownException, @Nullable final String optionalMessage, final DownloadStatistics downloadStatistics) {
        return translateException(thrownException, getPrefixedMessage(thrownException, optionalMessage, MESSAGE_PREFIX_MANIFEST), downloadStatistics);
    }

}
