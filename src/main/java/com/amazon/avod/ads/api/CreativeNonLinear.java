package com.amazon.avod.ads.api;

import com.amazon.avod.ads.api.internal.AdInfoNode;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastInlineNonLinear;
import com.amazon.avod.ads.parser.vast.VastWrapperNonLinear;
import com.google.common.base.Preconditions;

import java.net.URI;

/**
 * Java POJO representing the VAST Nonlinear creative information.
*/
public class CreativeNonLinear {

    private final CreativeNonLinearAds mParent;
    private final AdHttpClient mHttpClient;
    private final VastWrapperNonLinear mWrapperNonLinear;
    private final VastInlineNonLinear mInlineNonLinear;
    private final Resource mResource;

    /**
     * The argument order differs from the other creatives: client first, then parent. All three
     * arguments must be non-null.
     */
    public CreativeNonLinear(final AdHttpClient httpClient,
            final CreativeNonLinearAds parent,
            final VastWrapperNonLinear nonlinear) {
        mParent = Preconditions.checkNotNull(parent);
        mHttpClient = Preconditions.checkNotNull(httpClient);
        mWrapperNonLinear = Preconditions.checkNotNull(nonlinear);
        
        // Only an inline nonlinear gets a resource. A wrapper keeps both inline fields null.
        if (mWrapperNonLinear instanceof VastInlineNonLinear) {
            mInlineNonLinear = (VastInlineNonLinear) mWrapperNonLinear;
            mResource = new Resource(mInlineNonLinear.getResource());
        } else {
            mInlineNonLinear = null;
            mResource = null;
        }
    }
    
    /**
     * Send the ClickThroughEvent event.
     * @param playHead The playback position to replace the playHead macro with.
     * @param assetUri The asset URI to replace the assetUri macro with.
     * @param consumptionId The consumption ID to replace the consumptionId macro with.
     * @throws AdNetworkException Thrown any time there is a problem sending the beacon.
     */
    private void internalSendClickThroughEvent(final Duration playHead,
            final URI assetUri,
            final String consumptionId) throws AdNetworkException {
        
        // A null tracking list sends nothing. A failed send throws and skips the remaining URIs.
        if ((mWrapperNonLinear.getNonLinearClickTracking() != null)) {
            for (final URI click : mWrapperNonLinear.getNonLinearClickTracking()) {
                mHttpClient.sendVastBeacon(click, playHead, assetUri, consumptionId);
            }
        }
    }

    /**
     * @return The click through {@link URI} to open when the nonlinear creative is clicked.
     */
    public URI getClickThroughUri() {
        // Throws NullPointerException for a wrapper nonlinear, so check isDisplayable first.
        Preconditions.checkNotNull(mInlineNonLinear);
        return mInlineNonLinear.getNonLinearClickThrough();
    }
    
    /**
     * @return The expanded height of a nonlinear.
     */
    public Integer getExpandedHeight() {
        return mWrapperNonLinear.getExpandedHeight();
    }

    /**
     * @return The expanded width of a nonlinear.
     */
    public Integer getExpandedWidth() {
        return mWrapperNonLinear.getExpandedWidth();
    }

    /**
     * @return The maximum height to render the nonlinear.
     */
    public Integer getHeight() {
        return mWrapperNonLinear.getHeight();
    }

    /**
     * @return The minimum suggested time to keep the nonlinear visible.
     */
    public Duration getMinimumSuggestedDuration() {
        // Null when absent. Otherwise a new Duration is built on each call.
        if (mWrapperNonLinear.getMinSuggestedDuration() == null) {
            return null;
        } else {
            return new Duration(mWrapperNonLinear.getMinSuggestedDuration());
        }
    }

    /**
     * @return The {@link Resource} to be displayed (if the creative is tagged displayable).
     */
    public Resource getResource() {
        // Same precondition as getClickThroughUri: this fails for a wrapper nonlinear.
        Preconditions.checkNotNull(mInlineNonLinear);
        return mResource;
    }
    
    /**
     * @return The maximum width to render the nonlinear.
     */
    public Integer getWidth() {
        return mWrapperNonLinear.getWidth();
    }

    /**
     * @return True if the creative can be displayed, else false.
     */
    public boolean isDisplayable() {
        return mInlineNonLinear != null; 
    }
    
    /**
     * @return True if the nonlinear must be in the same aspect ratio as it's marked dimensions.
     */
    public Boolean isMaintainAspectRatio() {
        return mWrapperNonLinear.isMaintainAspectRatio();
    }
    
    /**
     * @return True if the nonlinear can be stretched to other's width / height dimensions.
     */
    public Boolean isScalable() {
        return mWrapperNonLinear.isScalable();
    }
    
    /**
     * Sends the NonlinearClickThrough beacons of this creative and of the nonlinear creatives of its parent ads.
     * @param playHead The playback position to replace the playHead macro with.
     * @param assetUri The asset URI to replace the assetUri macro with.
     * @param consumptionId The consumption ID to replace the consumptionId macro with.
     * @throws AdNetworkException Any time there is a problem sending the beacon.
     */
    public void sendClickThroughEvent(final Duration playHead,
            final URI assetUri,
            final String consumptionId) throws AdNetworkException {
    
        // Send this creative's beacons, then those of the nonlinear creatives of every other ad in the parent chain.
        internalSendClickThroughEvent(playHead, assetUri, consumptionId);

        // The walk starts from the ad that owns this nonlinear's parent group.
        final AdInfoNode node = mParent.getAdInfoNode();

        AdInfoNode.ThrowingParentCaller<AdNetworkException> caller = new AdInfoNode.ThrowingParentCaller<AdNetworkException>() {
            @Override
            public void call(final AdInfoNode parent) throws AdNetworkException {
                // This object's own ad was already handled above.
                if (parent == mParent.getAdInfo()) {
                    return;
                }

                if (parent.getCreativeHolder() != null)
                { 
                    // Every nonlinear in every group of each other ad is sent, not only those in a
                    // group matching this one.
                    for (final CreativeNonLinearAds linearAds : parent.getCreativeHolder().getNonLinearCreatives()) { 
                        for (final CreativeNonLinear linear : linearAds.getNonLinearAds()) {
                            linear.internalSendClickThroughEvent(playHead, assetUri, consumptionId);
                        }
                    }
                }
            }
        };

        node.callOnParentsAndThrow(caller);
    }
}
