package com.amazon.avod.ads.parser.vmap;

import com.amazon.avod.ads.parser.vast.VastDocument;

/**
 * A VMAP &lt;VASTAdData&gt; element: a VAST document given inline in the ad source.
 */
public class VmapVastAdData {
    private final VastDocument mVastDocument;

    /**
     * The document is not checked and may be null.
     */
    public VmapVastAdData(final VastDocument vastDocument) {
        mVastDocument = vastDocument;
    }

    public VastDocument getVastDocument() {
        return mVastDocument;
    }
}
