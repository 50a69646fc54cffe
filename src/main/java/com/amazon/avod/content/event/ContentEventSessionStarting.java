/*
 * Announces that a content session is starting, carrying the session context, the playback
 * protocol and the first URL to be used. The content and session type passed to the base class are
 * read from the context.
 */
package com.amazon.avod.content.event;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.playback.PlaybackSessionProtocol;

/**
 * <p>
 * This event is fired when the content session is starting.
 * </p>
 */
public class ContentEventSessionStarting extends ContentEventBase {
    private final ContentSessionContext mContext;
    private final PlaybackSessionProtocol mProtocol;
    private final ContentUrl mInitialUrl;

    public ContentEventSessionStarting(final ContentSessionContext context, final PlaybackSessionProtocol protocol, final ContentUrl initialUrl) {
        // The context is dereferenced here without a check, so a null context throws a
        // NullPointerException before any other argument is checked.
        super(context.getContent(), context.getSessionType());
        mContext = context;
        // Protocol and initial URL are both required.
        mProtocol = checkNotNull(protocol, "protocol");
        mInitialUrl = checkNotNull(initialUrl, "initialUrl");
    }

    public ContentSessionContext getContext() {
        return mContext;
    }

    public ContentUrl getInitialUrl() {
        return mInitialUrl;
    }

    public PlaybackSessionProtocol getProtocol() {
        return mProtocol;
    }
}
