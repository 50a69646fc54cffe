/*
 * Reports a retriable service failure, adding optional generic and specific messages to the
 * content, session, URL, URI and header data kept by ContentEventErrorBase. The six-argument
 * constructor delegates with both messages null, and only the eight-argument one calls the
 * superclass. Neither constructor null-checks its arguments here.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.urlvending.ContentUrl;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This is an event that is going to be signaled when a retriable service error occurs for a content entry.
 */
public class RetriableServiceErrorEvent extends ContentEventErrorBase {

    /**
     * Set from the constructor's message argument and returned through the overridden
     * getGenericMessage; it is null when the short constructor was used.
     */
    @Nullable
    private final String mGenericMessage;

    /**
     * Set from extendedMessage and exposed only through getSpecificMessage, which overrides
     * nothing.
     */
    @Nullable
    private final String mSpecificMessage;

    public RetriableServiceErrorEvent(@Nonnull final PlayableContent content,
                                      @Nonnull final ContentSessionType sessionType,
                                      @Nonnull final ContentException error,
                                      @Nullable final ContentUrl contentUrl,
                                      @Nullable final SmoothStreamingURI smoothStreamingUri,
                                      @Nullable final Map<String, List<String>> responseHeaders) {
        // Both message slots become null, so getGenericMessage and getSpecificMessage return null
        // for events built this way.
        this(content, sessionType, error, contentUrl, smoothStreamingUri, responseHeaders, null, null);
    }

    public RetriableServiceErrorEvent(@Nonnull final PlayableContent content,
                                      @Nonnull final ContentSessionType sessionType,
                                      @Nonnull final ContentException error,
                                      @Nullable final ContentUrl contentUrl,
                                      @Nullable final SmoothStreamingURI smoothStreamingUri,
                                      @Nullable final Map<String, List<String>> responseHeaders,
                                      @Nullable final String message,
                                      @Nullable final String extendedMessage) {
        super(content, sessionType, error, contentUrl, smoothStreamingUri, responseHeaders);
        mGenericMessage = message;
        mSpecificMessage = extendedMessage;
    }

    @Nullable
    @Override
    public String getGenericMessage() {
        return mGenericMessage;
    }

    @Nullable
    public String getSpecificMessage() {
        return mSpecificMessage;
    }

    /**
     * Always true whatever the messages or error, so every service error of this type is marked
     * retriable.
     */
    @Override
    public boolean isRetriable() {
        return true;
    }

}
