/*
 * Stores an immutable name and value pair as a document object model attribute node, always
 * reporting NodeType.Attribute.
 */
package com.amazon.avod.ads.api;

import com.google.common.base.Preconditions;

/**
 * Concrete implementation of {@link Attribute}.
 */
public class AttributeData implements Attribute {

    private final String mName;
    private final String mValue;

    /**
     * Both arguments go through Preconditions.checkNotNull, so a null name or value throws
     * NullPointerException here and the getters never return null.
     */
    public AttributeData(final String name, final String value) {
        mName = Preconditions.checkNotNull(name, "name");
        mValue = Preconditions.checkNotNull(value, "value");
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public String getName() {
        return mName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NodeType getNodeType() {
        return NodeType.Attribute;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public String getValue() {
        return mValue;
    }
}
