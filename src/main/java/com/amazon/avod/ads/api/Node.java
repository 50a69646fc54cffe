package com.amazon.avod.ads.api;

/**
 * Grants access to Extension information for Ads.
 */
public interface Node {
    /**
     * Callers check this to tell text nodes from element nodes before casting.
     */
    NodeType getNodeType();
}
