package com.amazon.avod.ads.parser.vmap;

import com.google.common.base.Preconditions;

import java.net.URI;

/**
 * A VMAP &lt;Tracking&gt; element: the URI to call when its ad break event happens.
 */
public class VmapTracking {
    private final VmapTrackingEventType mEventType;
    private final URI mUri;

    /**
     * Both event type and URI are required, and a null throws here. A Tracking element lacking
     * either must be dropped before construction.
     */
    public VmapTracking(final VmapTrackingEventType eventType, final URI uri) {
        mEventType = Preconditions.checkNotNull(eventType, "eventType");
        mUri = Preconditions.checkNotNull(uri, "uri");
    }

    public VmapTrackingEventType getEventType() {
        return mEventType;
    }

    public URI getUri() {
        return mUri;
    }
}
