package com.amazon.avod.ads.api;

import com.amazon.avod.ads.api.internal.AdCreativeHolderNode;
import com.amazon.avod.ads.api.internal.AdInfoNode;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import java.net.URI;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Java POJO representing the VAST creative information. 
 */
public abstract class Creative {

    /**
     * Events whose beacons fire at points in playback rather than on a user or player action.
     * getTimeBasedBeacons keeps only trackings of these types.
     */
    private static final Set<VastTrackingEventType> TIME_BASED_EVENTS;
    
    static {
        VastTrackingEventType[] eventTypes = { 
           VastTrackingEventType.firstQuartile,
           VastTrackingEventType.midpoint,
           VastTrackingEventType.thirdQuartile,
           VastTrackingEventType.progress,
        };
        
        TIME_BASED_EVENTS = Sets.newHashSetWithExpectedSize(eventTypes.length);

        Collections.addAll(TIME_BASED_EVENTS, eventTypes);
    }
    
    private final AdCreativeHolderNode mParent;
    private final AdHttpClient mHttpClient;
    private final List<VastTracking> mTrackingEvents;
    private final String mCreativeId;

    public Creative(final AdCreativeHolderNode parent,
            final AdHttpClient httpClient,
            final List<VastTracking> trackingEvents,
            final String creativeId) {
        mParent = parent;
        mHttpClient = httpClient;
        // A null list becomes an empty immutable one, so getTrackingEvents never returns null and
        // callers can iterate it without a check.
        mTrackingEvents = MoreObjects.firstNonNull(trackingEvents, ImmutableList.<VastTracking> of());
        mCreativeId = creativeId;
    }

    /**
     * @return The parent {@code AdInfo}
     */
    public AdInfo getAdInfo() {
        // Casts the grandparent node, so a ClassCastException follows if that node is not an
        // AdInfo.
        return (AdInfo) mParent.getParent();
    }

    /**
     * @return The parent {@code AdInfoNode}
     */
    public AdInfoNode getAdInfoNode() {
        return mParent.getParent();
    }
    
    /**
     * @return The parent {@code AdCreativeHolderNode}
     */
    public AdCreativeHolderNode getCreativeHolderParent() {
        return mParent;
    }

    /**
     * @return The creative ID
     */
    public String getCreativeId() {
        return mCreativeId;
    }

    /**
     * @return The ad http client used to send tracking urls
     */
    public AdHttpClient getHttpClient() {
        return mHttpClient;
    }
        
    /**
     * @return A list of time based {@code Beacon}s that can be sent at appropriate times
     *         by the client.
     */
    public List<Beacon> getTimeBasedBeacons() {
        final List<Beacon> outputList = new LinkedList<Beacon>();
        // Every creative of this creative's type in each visited ad contributes its time-based
        // trackings, in the order the walk visits them.
        final AdInfoNode.ParentCaller caller = new AdInfoNode.ParentCaller() {
            @Override
            public void call(final AdInfoNode parent) {
                if ((parent.getCreativeHolder() != null)) {
                    for (final Creative creative : parent.getCreativeHolder().getCreatives(getCreativeType())) {                      
                        for (final VastTracking tracking : creative.getTrackingEvents()) {
                            if (TIME_BASED_EVENTS.contains(tracking.getEventType())) {
                                // Each Beacon gets this creative's client, not the client of the
                                // creative that owns the tracking.
                                outputList.add(new Beacon(tracking, mHttpClient));
                            }
                        }
                    }
                }
            }
        };
        
        getAdInfoNode().callOnParents(caller);
        
        return outputList;
    }
    
    /**
     * @return A list of general and time based {@code VastTracking}s for the {@code Creative}.
     */
    public List<VastTracking> getTrackingEvents() {
        return mTrackingEvents;
    }
    
    /**
     * Sends every {@code VastTracking} beacon of the specified type found on the creatives of this type
     * in this ad and its parents.
     * @param eventType The type of beacon to send.
     * @param playHead The playback position to replace the playHead macro with.
     * @param assetUri The asset URI to replace the assetUri macro with.
     * @param consumptionId The consumption ID to replace the consumptionId macro with.
     * @throws AdNetworkException Thrown any time there is a problem sending the beacon.
     */
    public void sendTrackingEvent(final VastTrackingEventType eventType, final Duration playHead, final URI assetUri, final String consumptionId) throws AdNetworkException {
        AdInfoNode.ThrowingParentCaller<AdNetworkException> caller = new AdInfoNode.ThrowingParentCaller<AdNetworkException>() {
            @Override 
            public void call(final AdInfoNode parent) throws AdNetworkException {

                // A null node is ignored rather than dereferenced.
                if (parent == null) {
                    return;
                }

                if (parent.getCreativeHolder() != null) {

                    for (final Creative creative : parent.getCreativeHolder().getCreatives(getCreativeType())) {

                        for (final VastTracking tracking : creative.getTrackingEvents()) {

                            // Enum identity comparison. Every matching tracking on every visited
                            // creative is sent, so one call can emit several beacons, and a failed
                            // send throws out before the rest.
                            if (tracking.getEventType() == eventType) {
                                // The AdHttpClient of the calling creative sends every matching beacon.
                                getHttpClient().sendVastBeacon(tracking.getUri(), playHead, assetUri, consumptionId);
                            }
                        }
                    }
                }
            }
        };

        getAdInfoNode().callOnParentsAndThrow(caller);
    }
    
    /**
     * @return An enum value indicating the type of creative
     */
    public abstract CreativeType getCreativeType();
    
    /**
     * @return True if the creative can be displayed, else false.
     */
    public abstract boolean isDisplayable();
}
