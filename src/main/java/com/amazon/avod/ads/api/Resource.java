package com.amazon.avod.ads.api;

import com.amazon.avod.ads.parser.vast.VastResource;
import com.amazon.avod.ads.parser.vast.VastResourceHTML;
import com.amazon.avod.ads.parser.vast.VastResourceIFrame;
import com.amazon.avod.ads.parser.vast.VastResourceStatic;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A representation of a resource to be shown.
 *
 * <p>
 * This grants the resource a type as well (string of a URL, iframe of a URL, or an HTML body). All
 * resources contains a content type.
 * </p>
 */
public class Resource {
    /**
     * Used for IFrame and HTML resources, which carry no content type of their own.
     */
    private static final String DEFAULT_CONTENT_TYPE = "text/html";

    private final ResourceType mType;
    private final String mContentType;
    private final String mResourceContent;

    public Resource(@Nonnull final VastResource vastResource) {
        // Decode into a resource

        final ResourceType type;
        final String contentType;
        final String resourceContent;

        // Static resources keep their declared creative type. IFrame and HTML resources always get
        // text/html.
        if (vastResource instanceof VastResourceStatic) {
            final VastResourceStatic vastStaticResource = (VastResourceStatic) vastResource;

            type = ResourceType.STATIC_URL;
            contentType = vastStaticResource.getCreativeType();
            // Static and IFrame content is the URI as a string. HTML content is the markup itself.
            resourceContent = vastStaticResource.getUri().toString();
        } else if (vastResource instanceof VastResourceIFrame) {
            final VastResourceIFrame vastIFrameResource = (VastResourceIFrame) vastResource;

            type = ResourceType.IFRAME_URL;
            contentType = DEFAULT_CONTENT_TYPE;
            resourceContent = vastIFrameResource.getUri().toString();
        } else if (vastResource instanceof VastResourceHTML) {
            final VastResourceHTML vastHTMLResource = (VastResourceHTML) vastResource;

            type = ResourceType.HTML;
            contentType = DEFAULT_CONTENT_TYPE;
            resourceContent = vastHTMLResource.getHTML();
        } else {
            // We DO NOT have a resource type
            type = null;
            contentType = null;
            resourceContent = null;
        }

        // Set the values
        mType = Preconditions.checkNotNull(type, "type");
        // Any null throws NullPointerException. An unrecognised or null vastResource fails on the
        // type check just above, and a static resource without a creative type fails here.
        mContentType = Preconditions.checkNotNull(contentType, "contentType");
        mResourceContent = Preconditions.checkNotNull(resourceContent, "resourceContent");
    }

    /**
     * @return The content type noted for this resource
     */
    @Nonnull
    public String getContentType() {
        return mContentType;
    }

    /**
     * @return The resource content within wrapped within a {@link String}.
     */
    @Nonnull
    public String getResourceContent() {
        return mResourceContent;
    }

    /**
     * @return The resource type of this Resource
     */
    @Nonnull
    public ResourceType getResourceType() {
        return mType;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this.getClass().getSimpleName())
            .add("Resource Type", this.getResourceType())
            .add("Content Type", this.getContentType()).toString();
    }
}
