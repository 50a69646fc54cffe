package com.amazon.avod.ads.api;

/**
 * An attribute in a document object model.
 */
public interface Attribute extends Node {
    /**
     * Getters only, so attributes cannot be changed.
     */
    String getValue();
    String getName();
}
