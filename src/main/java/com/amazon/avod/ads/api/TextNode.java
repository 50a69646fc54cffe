package com.amazon.avod.ads.api;

/**
 * Gives access to information about a {@link Extension} text element.
 */
public interface TextNode extends Node {
    /**
     * TextNodeData never returns null here, because its constructor rejects null.
     */
    String getValue();
}
