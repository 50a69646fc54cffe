package com.amazon.avod.cache;

import com.google.common.base.Preconditions;

/**
 * The various owners of persistent DiskCache locations.
 */
public enum CacheOwner {
    APP_STARTUP("AppStartupConfig", true),
    PROFILES("Profiles", true),
    STRING_BUNDLES("StringBundles", true),
    DETAIL_PAGE("DetailPage", true),
    XRAY("Xray", true),
    /**
     * Catch-all owner for drivers that aren't for a specific feature.
     */
    DEFAULT("Default", false);

    /**
     * Used as a sub-directory name under each location root, so two owners sharing a name would
     * share files on disk.
     */
    private final String mDirectoryName;
    /**
     * Only DEFAULT is false here, so every feature-specific owner may keep its data forever.
     */
    private final boolean mAllowKeepForever;

    CacheOwner(final String directoryName, final boolean allowKeepForever) {
        mDirectoryName = Preconditions.checkNotNull(directoryName, "directoryName");
        mAllowKeepForever = allowKeepForever;
    }

    /**
     * @return The unique directory name assigned to this owner at construction.
     */
    public String getDirectoryName() {
        return mDirectoryName;
    }

    /**
     * @return True if this owner allows its data to be kept forever.
     */
    boolean allowKeepForever() {
        return mAllowKeepForever;
    }
}
