/*
 * Holds the parsed data of one ad extension element: its type, raw XML text, optional minimum ad
 * length and skip settings, title, content type and subtype, and flags for the go-ad-free and
 * ad-feedback kinds. It also serves the generic Extension view of an element (name, attributes,
 * children, text node). Both constructors end in the longer one, where the values are stored as
 * given. Only name, attributes and children are checked, so every other getter may return null.
 */
package com.amazon.avod.ads.parser.vast;

import com.amazon.avod.ads.api.Attribute;
import com.amazon.avod.ads.api.Extension;
import com.amazon.avod.ads.api.Node;
import com.amazon.avod.ads.api.NodeType;
import com.amazon.avod.ads.api.TextNode;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * This class models an Extension element.
 *
 */
public class VastExtension implements Extension {
	
	private final String mExtensionType;
	private final String mXMLData;
	private final VastTimeSpan mMinAdLength;
	private final VastExtensionSkipOffset mSkipOffset;
	private final String mTitle;
	private final List<Attribute> mAttributes;
	private final List<Node> mChildren;
	private final String mName;
	private final TextNode mTextNode;
	
	private final String mContentType;
	private final String mContentSubType;
	
	private final boolean mHasGoAdFreeExtension;
	private final List<String> mDeviceAttestationOriginURLs;
	/**
	 * A boxed Long, so null is allowed and kept apart from zero; the constructor passes it through
	 * unchecked.
	 */
	private final Long mButtonShowTime;
	private final boolean mHasAdFeedbackExtension;
	

	/**
	 * Delegates with new empty attribute and child lists and a null text node. Callers without a
	 * parsed element tree still pass the non-null checks, and getTextNode then returns null.
	 */
	public VastExtension(String extensionType,
            String XMLData,
            VastTimeSpan minAdLength,
            VastExtensionSkipOffset skipOffset,
            String title,
            String name,
            String contentType,
            String contentSubType,
            boolean hasGoAdFreeExtension,
            List<String> deviceAttestationOriginURLs,
            Long buttonShowTime,
            boolean hasAdFeedbackExtension) {
		this(extensionType, 
			XMLData,
			minAdLength,
			skipOffset,
			title,
			name, 
			new ArrayList<Attribute>(),
			new ArrayList<Node>(),
			null,
			contentType,
			contentSubType,
			hasGoAdFreeExtension,
			deviceAttestationOriginURLs,
			buttonShowTime,
			hasAdFeedbackExtension);
	}

    public VastExtension(final String extensionType,
            final String XMLData,
            final VastTimeSpan minAdLength,
            final VastExtensionSkipOffset skipOffset,
            final String title,
            final String name,
            final List<Attribute> attributes, 
            final List<Node> children,
            final TextNode textNode,
            final String contentType,
            final String contentSubType,
            final boolean hasGoAdFreeExtension,
            List<String> deviceAttestationOriginURLs,
            Long buttonShowTime,
            boolean hasAdFeedbackExtension) {
		
		mExtensionType = extensionType;
		mXMLData = XMLData;
		mMinAdLength = minAdLength;
		mSkipOffset = skipOffset;
		mTitle = title;
        mContentType = contentType;
        mContentSubType = contentSubType;
		
		// Name, attributes and children are the only checked inputs. The first null among them
		// throws NullPointerException labelled "name", "attributes" or "children", so the object
		// is never created.
		Preconditions.checkNotNull(name, "name");
		mName = name;
		Preconditions.checkNotNull(attributes, "attributes");
		mAttributes = attributes;
		Preconditions.checkNotNull(children, "children");
		mChildren = children;
		// The device attestation URL list is stored as passed with no check, so its getter can
		// return null.
		mDeviceAttestationOriginURLs = deviceAttestationOriginURLs;
		mTextNode = textNode;
		mHasGoAdFreeExtension = hasGoAdFreeExtension;
		mButtonShowTime = buttonShowTime;
		mHasAdFeedbackExtension = hasAdFeedbackExtension;
	}


    @Override
    public List<Attribute> getAttributes() {
		return mAttributes;
	}
	
	public Long getButtonShowTime() {
    	return mButtonShowTime;
	}
	
    @Override
    public List<Node> getChildren() {
		return mChildren;
	}
	
    public String getContentSubType() {
        return mContentSubType;
    }
    
    public String getContentType() {
        return mContentType;
    }

    public List<String> getDeviceAttestationOriginURLs()
    {
        return mDeviceAttestationOriginURLs;
	}
	
    public String getExtensionType() {
		return mExtensionType;
	}
	
    public VastTimeSpan getMinAdLength() {
		return mMinAdLength;
	}
	
    @Override
    public String getName() { 
		return mName;
	}
	
    /**
     * Always reports Element whatever the contents, so code walking Node trees treats every
     * extension as an element.
     */
    @Override
    public NodeType getNodeType() {
		return NodeType.Element;
	}
	
    public VastExtensionSkipOffset getSkipOffset() {
		return mSkipOffset;
	}
	
    /**
     * Null when built through the shorter constructor.
     */
    @Override
    public TextNode getTextNode() {
		return mTextNode;
	}
	
    public String getTitle() {
		return mTitle;
	}

    public String getXMLData() {
		return mXMLData;
	}
	
	public boolean hasGoAdFreeExtension() {
		return mHasGoAdFreeExtension;
	}
	
	public boolean hasAdFeedbackExtension() {
		return mHasAdFeedbackExtension;
	}
	
	
	
}
