/*
 * Records that a fragment, identified by its non-null SmoothStreamingURI, has been consumed in a
 * content session; the URI is checked before it is stored.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.google.common.base.Preconditions;

/**
 * Event for a fragment that has been consumed.
 */
public class ContentEventFragmentConsumed extends ContentEventBase {
    private final SmoothStreamingURI mURI;

    public ContentEventFragmentConsumed(final PlayableContent content, final ContentSessionType sessionType, final SmoothStreamingURI uri) {
        super(content, sessionType);
        // Runs after the base constructor, so a null URI fails only once super has run.
        Preconditions.checkNotNull(uri, "uri");
        mURI = uri;
    }

    public SmoothStreamingURI getURI() {
        return mURI;
    }
}
