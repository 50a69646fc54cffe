package com.amazon.avod.ads.parser.vmap;

import java.net.URI;

/**
 * A VMAP &lt;AdTagURI&gt; element: where the ad response of the break is fetched, and its format (templateType).
 */
public class VmapAdTagURI {
    private final String mTemplateType;
    private final URI mUri;

    /**
     * Neither value is checked, so templateType and uri may both be null.
     */
    public VmapAdTagURI(final String templateType, final URI uri) {
        mTemplateType = templateType;
        mUri = uri;
    }

    public String getTemplateType() {
        return mTemplateType;
    }

    public URI getUri() {
        return mUri;
    }
}
