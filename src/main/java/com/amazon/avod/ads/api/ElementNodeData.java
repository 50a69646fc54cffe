/*
 * Holds the data for one element node: a required name, lists of attributes and children, and an
 * optional text node. It reports its type as NodeType.Element. The lists are kept as passed in, so
 * the caller and the getters share the same list objects.
 */
package com.amazon.avod.ads.api;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ElementNodeData implements ElementNode {
    private final List<Attribute> mAttributes;
    private final List<Node> mChildren;
    private final String mName;
    private TextNode mTextNode;

    public ElementNodeData(@Nonnull final String name) {
        // Starts with new empty mutable lists and no text node. getTextNode returns null until
        // setTextNode is called.
        this(name, new ArrayList<Attribute>(), new ArrayList<Node>(), null);
    }

    public ElementNodeData(@Nonnull final String name,
                           @Nonnull final List<Attribute> attributes,
                           @Nonnull final List<Node> children,
                           @Nullable final TextNode textNode) {
        Preconditions.checkNotNull(name, "name");
        mName = name;

        Preconditions.checkNotNull(attributes, "attributes");
        mAttributes = attributes;

        Preconditions.checkNotNull(children, "children");
        mChildren = children;

        // A null text node is accepted here, even though setTextNode rejects null.
        mTextNode = textNode;
    }

    @Override
    public List<Attribute> getAttributes() {
        return mAttributes;
    }

    @Override
    public List<Node> getChildren() {
        return mChildren;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public NodeType getNodeType() {
        return NodeType.Element;
    }

    @Override
    public TextNode getTextNode() {
        // May return null when no text node was given or set.
        return mTextNode;
    }

    public void setTextNode(@Nonnull final TextNode textNode) {
        Preconditions.checkNotNull(textNode, "textNode");
        mTextNode = textNode;
    }
}
