package com.amazon.avod.ads.api;

import java.util.List;

/**
 * Gives access to information about an {@link Extension} element.
 */
public interface ElementNode extends Node {
    List<Attribute> getAttributes();

    List<Node> getChildren();

    String getName();

    /**
     * May be null, and ElementNodeData returns null until a text node is set.
     */
    TextNode getTextNode();
}
