package com.amazon.avod.ads.parser.vast;

import java.net.URI;

/**
 * A VAST &lt;CompanionClickTracking&gt; element: a URI to call when the companion is clicked.
 */
public class VastCompanionClickTracking {
    private final int mId;
    private final URI mUri;

    /**
     * Neither value is checked, so the URI may be null.
     */
    public VastCompanionClickTracking(final int id, final URI uri) {
        mId = id;
        mUri = uri;
    }

    public int getId() {
        return mId;
    }

    public URI getUri() {
        return mUri;
    }
}
