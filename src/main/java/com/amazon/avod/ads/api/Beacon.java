package com.amazon.avod.ads.api;

import com.amazon.avod.ads.api.livetracking.AdTimelineItems;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.http.AuditPingResponse;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.util.PlayerDLog;

import java.net.URI;

/**
 * This class provides external facing information about an individual ad beacon element within the vast trackings/scheduledTrackings etc.
 */
public class Beacon extends AdTimelineItems {

    /**
     * @param vastTracking {@link VastTracking} containing information about this beacon.
     * @param httpClient {@link AdHttpClient} object for doing various http requests.
     */
    public Beacon(final VastTracking vastTracking, final AdHttpClient httpClient) {
        super(vastTracking, httpClient);
    }

    /**
     * Logging checks the event for null, but the senders below still dereference it, so a null
     * event throws after logging.
     */
    private void logEvent() {        
        PlayerDLog.devf("Sending BeaconType: = %s , uri = %s",
                (getEvent() == null) ? "VastBeaconNotAvailable" : getEvent().getEventType().toString(), 
                (getEvent() == null) ? "UriNotAvailable" : getEvent().getUri().toString());
    }
        
    /**
     * Sends a simple beacon to the tracking uri of this event.
     */
    public void pingEvent() throws AdNetworkException {
        logEvent();
        // A plain ping with no offset or media data, unlike sendEvent.
        getHttpClient().sendSimpleBeacon(getEvent().getUri());
    }

    /**
     * Sends an audit ping to the tracking uri of this event and returns the corresponding response. 
     */    
    public AuditPingResponse pingEventWithResponse() throws AdNetworkException {
        logEvent();
        // Unlike pingEvent, this returns the server's audit response to the caller.
        return getHttpClient().processAuditPingRequest(getEvent().getUri());
    }
        
    /**
    * Sends a VAST beacon to the tracking uri of this event.
    */    
    public void sendEvent(final Duration eventOffset, final URI requestMsgUri, final String mediaMetaData) throws AdNetworkException {
        logEvent();
        // The fourth argument is always null here; only offset, request uri and media metadata are
        // passed through.
        getHttpClient().sendVastBeacon(getEvent().getUri(), eventOffset, requestMsgUri, null, mediaMetaData);
    }
}
