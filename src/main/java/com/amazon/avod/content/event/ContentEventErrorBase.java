/*
 * Defines the abstract base for content error events, holding the failing ContentException
 * together with the optional URL, fragment URI and raw response headers where the error happened.
 * The constructor stores these values and then derives a generic message from the headers, so
 * getGenericMessage is settled once construction ends. Subclasses supply isRetriable, which is the
 * only abstract method here.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

/**
 * Base class for content-based error events.
 */
public abstract class ContentEventErrorBase extends ContentEventBase {

    /**
     * The header name
     */
    private static final String X_AMZ_ERROR_SOURCE_HEADER = "x-amz-error-source";

    /**
     * Required, so getErrorCode can always delegate to it without a null check.
     */
    private final ContentException mContentException;
    /**
     * Stays null unless setGenericMessage finds a match; it is not final only because a helper
     * assigns it during construction.
     */
    private String mGenericMessage;
    private final ContentUrl mCurrentUrl;
    private final SmoothStreamingURI mSmoothStreamingUri;
    /**
     * May be null; each header name maps to its list of values, and setGenericMessage reads this
     * map.
     */
    private final Map<String, List<String>> mUnformattedHeaders;

    /**
     * Determines if this error is retriable or not
     */
    public abstract boolean isRetriable();

    /**
     * The URL, fragment URI and headers may each be null; FatalContentEventError's short
     * constructor passes null for all three, which leaves the generic message null.
     */
    public ContentEventErrorBase(final PlayableContent content,
                                 final ContentSessionType sessionType,
                                 final ContentException contentException,
                                 final ContentUrl currentUrl,
                                 final SmoothStreamingURI smoothStreamingUri,
                                 final Map<String, List<String>> unformattedHeaders) {
        super(content, sessionType);
        mContentException = Preconditions.checkNotNull(contentException, "contentException");
        mCurrentUrl = currentUrl;
        mSmoothStreamingUri = smoothStreamingUri;
        mUnformattedHeaders = unformattedHeaders;
        // Must run after mUnformattedHeaders is assigned, because the helper reads that field.
        setGenericMessage();
    }

    /**
     * Gets the error code of {@link com.amazon.avod.content.ContentException.ContentError} within the {@link ContentException}
     *
     * @return {@link com.amazon.avod.content.ContentException.ContentError}
     */
    public ContentException.ContentError getErrorCode() {
        return mContentException.getErrorCode();
    }

    /**
     * Gets the associated {@link ContentException}
     *
     * @return {@link ContentException}
     */
    public ContentException getException() {
        return mContentException;
    }

    /**
     * If possible, maps low-level errors to a more generic form.
     * Otherwise, leave as null.
     */
    public String getGenericMessage() {
        return mGenericMessage;
    }

    public SmoothStreamingURI getSmoothStreamingUri() {
        return mSmoothStreamingUri;
    }

    public Map<String, List<String>> getUnformattedHeaders() {
        return mUnformattedHeaders;
    }

    public ContentUrl getUrl() {
        return mCurrentUrl;
    }

    private void setGenericMessage() {
        // Each early return leaves mGenericMessage null: no headers, no error source header, or a
        // null value list under that key.
        if (mUnformattedHeaders == null) {
            return;
        }
        if (!mUnformattedHeaders.containsKey(X_AMZ_ERROR_SOURCE_HEADER)) {
            return;
        }
        final List<String> xAmzErrorSource = mUnformattedHeaders.get(X_AMZ_ERROR_SOURCE_HEADER);
        if (xAmzErrorSource == null) {
            return;
        }
        // List.contains compares whole strings with equals, so values ["edge"] yield
        // "cdnTokenAuth", while ["origin"] or ["Edge"] leave the message null.
        if (xAmzErrorSource.contains("edge")) {
            mGenericMessage = "cdnTokenAuth";
        }
    }
}
