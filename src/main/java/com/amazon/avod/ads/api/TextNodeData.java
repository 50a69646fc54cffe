/*
 * Immutable text node holding a string value that must not be null. It reports its type as
 * NodeType.Text.
 */
package com.amazon.avod.ads.api;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

public class TextNodeData implements TextNode {
    private final String mValue;

    public TextNodeData(@Nonnull final String value) {
        Preconditions.checkNotNull(value, "value");
        mValue = value;
    }

    @Override
    public NodeType getNodeType() {
        return NodeType.Text;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
