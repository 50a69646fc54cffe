package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.net.URI;

/**
 * Represents a VAST <ClickThrough> element.
 */
public class VastVideoClickLink {
    private final String mId;
    private final URI mUri;

    /**
     * Creates a VAST click through link
     *
     * @param id A platform/implementation specific value identifying the ClickThrough
     * @param uri Click through URI link to be tracked
     */
    public VastVideoClickLink(final String id, final URI uri) {
        // id may be null. Only uri is required, so getUri never returns null.
        mId = id;
        Preconditions.checkNotNull(uri, "uri");
        mUri = uri;
    }

    public String getId() {
        return mId;
    }

    public URI getUri() {
        return mUri;
    }
}
