package com.amazon.avod.ads.parser.vmap;

import com.google.common.base.Preconditions;

import java.util.List;

/**
 * A VMAP document: its version and its ad breaks in document order.
 */
public class VmapDocument {
    private final String mVersion;
    private final List<VmapAdBreak> mAdBreaks;

    public VmapDocument(final String version, final List<VmapAdBreak> adBreaks) {
        mVersion = version;
        // Only the break list is required; version may be null. The list is stored as handed in,
        // so its order is the caller's.
        mAdBreaks = Preconditions.checkNotNull(adBreaks, "adBreaks");
    }

    public String getVersion() {
        return mVersion;
    }

    public List<VmapAdBreak> getAdBreaks() {
        return mAdBreaks;
    }
}
