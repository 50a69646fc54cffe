package com.amazon.avod.sonarclientsdk.platform;

/**
 * It specifically describes the types of asset available for Sonar Data collection.
 */
public enum AssetType {
    VIDEO,
    AUDIO,
    IMAGE,
    SUBTITLE,
    /**
     * Catch-all for assets that fall outside the four collected types.
     */
    UNSUPPORTED
};
