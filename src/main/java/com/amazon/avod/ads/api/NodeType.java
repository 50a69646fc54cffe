package com.amazon.avod.ads.api;

/**
 * Lists the different types of Nodes that can be contained in an extension.
 */
public enum NodeType {
    /**
     * TextNodeData reports Text, and ElementNodeData reports Element.
     */
    Text,
    Attribute,
    Element
}
