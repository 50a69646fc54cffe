package com.amazon.avod.ads.api;

import com.amazon.avod.ads.api.internal.AdCreativeHolderNode;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastCompanion;
import com.google.common.base.Preconditions;

import java.net.URI;

/**
 * Java POJO representing the VAST Companion creative information. 
 */
public class CreativeCompanion extends Creative {

    private final VastCompanion mInnerCompanion;
    private final Resource mResource;
    
    public CreativeCompanion(final AdCreativeHolderNode parent,
            final AdHttpClient httpClient,
            final VastCompanion companion,
            final String creativeId) {
        // The null checks sit inside the super call because that call must come first. A null
        // companion then fails on getTrackingEvents.
        super(Preconditions.checkNotNull(parent), Preconditions.checkNotNull(httpClient),
                companion.getTrackingEvents(), creativeId);
        mInnerCompanion = companion;
        
        // Without a resource the companion keeps a null resource and reports itself not
        // displayable.
        if (mInnerCompanion.getResource() != null) {
            mResource = new Resource(mInnerCompanion.getResource());
        } else {
            mResource = null;
        }
    }

    /**
     * @return The alternative text to display if the companion cannot be rendered.
     */
    public String getAltText() {
        return mInnerCompanion.getAltText();
    }

    /**
     * @return The asset height of the companion.
     */
    public Integer getAssetHeight() {
        return mInnerCompanion.getAssetHeight();
    }

    /**
     * @return The asset width of the companion.
     */
    public Integer getAssetWidth() {
        return mInnerCompanion.getAssetWidth();
    }
    
    /**
     * Not implemented; always fails its state check.
     * @return The companion click through {@link URI} to open when the companion creative is clicked.
     */
    public URI getClickThroughUri() {
        // checkState(false) always throws IllegalStateException, so the return below never runs.
        Preconditions.checkState(false, "Creative companions are not implemented.");
        return mInnerCompanion.getCompantionClickThrough();
    }

    @Override
    public CreativeType getCreativeType() {
        return CreativeType.companion;
    }
    
    /**
     * @return The expanded height of a companion.
     */
    public Integer getExpandedHeight() {
        return mInnerCompanion.getExpandedHeight();
    }

    /**
     * @return The expanded width of a companion.
     */
    public Integer getExpandedWidth() {
        return mInnerCompanion.getExpandedWidth();
    }

    /**
     * @return The maximum height to render the companion.
     */
    public int getHeight() {
        return mInnerCompanion.getHeight();
    }

    /**
     * @return The {@link Resource} to be displayed (if the creative is tagged displayable).
     */
    public Resource getResource() {
        return mResource;
    }

    /**
     * @return The maximum width to render the companion.
     */
    public int getWidth() {
        return mInnerCompanion.getWidth();
    }


    @Override
    public boolean isDisplayable() {
        // Displayable exactly when the VAST companion carried a resource.
        return mResource != null;
    }
    
    /**
     * Not implemented; always fails its state check.
     */
    public void sendClickThroughEvent() {
        Preconditions.checkState(false, "Creative companions are not implemented.");
    }
        
}
