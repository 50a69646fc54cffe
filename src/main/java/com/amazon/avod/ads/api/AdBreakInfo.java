package com.amazon.avod.ads.api;

import com.amazon.avod.ads.api.internal.AdDocument;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vmap.VmapAdBreak;
import com.amazon.avod.ads.parser.vmap.VmapTracking;
import com.amazon.avod.ads.parser.vmap.VmapTrackingEventType;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nullable;

/**
 * This class provides external facing information about an individual ad break. 
 */
public class AdBreakInfo {
    
    private final VmapAdBreak mInnerAdBreak;
    private final AdHttpClient mHttpClient;
    
    /**
     * Null until the document is resolved, either passed in or set by retrieveAdInfo.
     */
    @Nullable
    private AdDocument mDocument;
    
    private final Offset mOffset;
    /**
     * Null when the ad break has no repeat interval, so callers of getRepeatInterval must handle
     * null.
     */
    private final Duration mRepeatInterval;
    
    public AdBreakInfo(final VmapAdBreak adBreak, 
                                 final AdHttpClient httpClient) {
        // Leaves the document unresolved; retrieveAdInfo must run before getAdBuffet or getAdPod.
        this(adBreak, httpClient, null);    
    }
    
    /**
     * @param adBreak object containing information about this adbreak.
     * @param adDocument a resolved and parsed ad document that contains the ad pod and ad buffet.
     * @param httpClient object for doing various http requests.
     */
    public AdBreakInfo(final VmapAdBreak adBreak,
                       final AdHttpClient httpClient,
                       @Nullable final AdDocument adDocument) {
        mInnerAdBreak = Preconditions.checkNotNull(adBreak, "adBreak");
        mHttpClient = Preconditions.checkNotNull(httpClient, "httpClient");
        mDocument = adDocument;
        // Built eagerly, so getOffset never needs the document to be resolved.
        mOffset = new Offset(adBreak.getTimeOffset());
        if (adBreak.getRepeatAfter() != null) {
            mRepeatInterval = new Duration(adBreak.getRepeatAfter());
        } else {
            mRepeatInterval = null;
        }
    }

    /**
     * @return true if the client can safely request more than one ad during playback.
     */
    public boolean allowMultipleAds() {
        // Unlike retrieveAdInfo, this does not check the ad source for null.
        return mInnerAdBreak.getAdSource().getAllowMultipleAds();
    }
    
    /**
     * @return the buffet of ad creatives that the client can pick and choose from to play back.
     */
    public List<? extends AdInfo> getAdBuffet() {
        // Throws IllegalStateException until the document is resolved, rather than returning an
        // empty buffet.
        Preconditions.checkState(mDocument != null, "Document has not been resolved.");
        return mDocument.getAdBuffet();
    }
    
    /**
     * @return the main content ad that have been selected for playing in a specific ad break slot.
     */
    public AdInfo getAdPod() {
        // Same precondition as getAdBuffet: the document must be resolved first.
        Preconditions.checkState(mDocument != null, "Document has not been resolved.");
        return mDocument.getAdPod();
    }
    
    /**
     * @return the unique id assigned to the ad break.
     */
    public String getId() {
        return mInnerAdBreak.getBreakId();
    }
    
    /**
     * @return the startup offset in the main content stream at which this ad break starts at.
     */
    public Offset getOffset() {
        return mOffset;
    }
    
    /**
     * @return the repeat interval that indicates how frequently this ad break should repeat itself. 
     */
    public Duration getRepeatInterval() {
        return mRepeatInterval;
    }
    
    public boolean hasDisplay() {
        return mInnerAdBreak.getBreakType().hasDisplay();
    }

    public boolean hasLinear() {
        return mInnerAdBreak.getBreakType().hasLinear();
    }

    public boolean hasNonLinear() {
        return mInnerAdBreak.getBreakType().hasNonLinear();
    }
    
    public boolean hasUnresolvedDocument() {
        return mDocument == null;
    }
    
    /**
     * Do the work required to retrieve and parse the ad document.
     */
    public void retrieveAdInfo() throws AdParsingException, AdNetworkException {
        
        // Runs only once: after a document is set, later calls do nothing. With no ad source the
        // document stays null.
        if (mDocument == null && mInnerAdBreak.getAdSource() != null) {   
        
            // Inline VAST data takes precedence over an ad tag URI, so no network fetch happens
            // when both exist.
            if (mInnerAdBreak.getAdSource().getVastData() != null) {
                mDocument = new AdDocument(mHttpClient, mInnerAdBreak.getAdSource().getVastData().getVastDocument());
            //need to have an ad uri retrieve the vast document from a url.  
            } else if (mInnerAdBreak.getAdSource().getAdTagURI() != null) {
                // Fetches the document over the network and may throw AdNetworkException or
                // AdParsingException; mDocument stays null on failure.
                mDocument = AdDocument.retrieveAdDocument(mHttpClient, mInnerAdBreak.getAdSource().getAdTagURI().getUri());
            }
        }
    }
    
    /**
     * Sends the given error to every error tracking url of this ad break.
     */
    public void sendError(final AdBreakErrorCode errorCode, final String pingId) throws AdNetworkException {
            // Beacons go out one by one, so a network failure stops the loop and later error urls
            // are not pinged.
            for (final VmapTracking tracking : mInnerAdBreak.getTrackingEvents()) {
                if (tracking.getEventType() == VmapTrackingEventType.error) {
                    mHttpClient.sendVmapBeacon(tracking.getUri(), errorCode, pingId);
                }
            }
    }
    
    /**
     * Sends a beacon to every tracking url of this ad break registered for the given event type.
     */
    public void sendEvent(final VmapTrackingEventType eventType) throws AdNetworkException {
            // Uses identity comparison on enum values; with no matching tracking entries, nothing
            // is sent.
            for (final VmapTracking tracking : mInnerAdBreak.getTrackingEvents()) {
                if (tracking.getEventType() == eventType) {
                    mHttpClient.sendVmapBeacon(tracking.getUri());
                }
            }
    }
    
    @Override
    public String toString() {
        final ToStringHelper toStringHelper = MoreObjects.toStringHelper(this.getClass().getSimpleName());
        toStringHelper.add("Document resolved", mDocument != null);
        // The argument order is reversed here, so the offset text appears as the field name.
        toStringHelper.add("Offset", mOffset.toString());
        toStringHelper.add("Repeat Interval", mRepeatInterval);
        return toStringHelper.toString();
    }

}
