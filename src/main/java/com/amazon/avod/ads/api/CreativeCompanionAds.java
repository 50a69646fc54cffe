package com.amazon.avod.ads.api;

import com.amazon.avod.ads.api.internal.AdCreativeHolderNode;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastCompanion;
import com.amazon.avod.ads.parser.vast.VastCompanionAds;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.LinkedList;
import java.util.List;

/**
 * Java POJO representing the VAST Companion Ads creative information.
 * {@code CreativeCompanion}s are stored as children of this class.
 */
public class CreativeCompanionAds {

    private final List<CreativeCompanion> mCompanions;
    private final AdCreativeHolderNode mParent;
    private final AdHttpClient mHttpClient;
    private final VastCompanionAds.AdsRequired mAdsRequired;
    
    // Companions are displayable when they are also the InlineCompanionAds object.
    private final boolean mInline;

    public CreativeCompanionAds(final AdCreativeHolderNode parent,
            final AdHttpClient httpClient,
            final VastCompanionAds adsCompanions,
            final boolean inline,
            final String creativeId) {
        mCompanions = new LinkedList<CreativeCompanion>();

        mParent = Preconditions.checkNotNull(parent);
        mHttpClient = Preconditions.checkNotNull(httpClient);
        Preconditions.checkNotNull(adsCompanions);
        
        mInline = inline;
               
        // A missing required attribute is treated as none.
        mAdsRequired = Optional.fromNullable(adsCompanions.getRequired()).or(VastCompanionAds.AdsRequired.none);

        // A null companion list leaves the group empty rather than failing.
        if (adsCompanions.getCompanions() != null) {
            for (final VastCompanion companion : adsCompanions.getCompanions()) {
                // Every child companion shares this group's parent, client and creative ID.
                mCompanions.add(new CreativeCompanion(mParent, mHttpClient, companion, creativeId));
            }
        }
    }
    
    /**
     * @return Whether all, any, or none of the companions need to load and display.
     */
    public VastCompanionAds.AdsRequired getAdsRequired() {
        return mAdsRequired;
    }
    
    /**
     * @return A list of {@code CreativeCompanions}
     */
    public List<CreativeCompanion> getCompanions() {
        // Returns the live mutable list, so a caller's changes are seen by this object.
        return mCompanions;
    }
    
    /**
     * @return True if the object is also the inline companion object and thus can be displayed.
     */
    public boolean isDisplayable() {
        return mInline;
    }
}
