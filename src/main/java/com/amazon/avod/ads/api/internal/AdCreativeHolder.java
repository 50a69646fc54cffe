/*
 * Declares what one ad's creative holder offers: the creatives that can be displayed, checks for a
 * required companion and for unresolved entities, a step that resolves external entities, and the
 * beacons sent for the ad (errors, impressions and IVA events), each of which can throw
 * AdNetworkException.
 */
package com.amazon.avod.ads.api.internal;

import com.amazon.avod.ads.api.AdException;
import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.api.Creative;
import com.amazon.avod.ads.api.Duration;

import java.net.URI;
import java.net.URL;
import java.util.List;

/**
 * The creatives of one ad (inline or wrapper) and the beacons sent for them.
 */
public interface AdCreativeHolder {
    List<Creative> getDisplayableCreatives();

    boolean hasRequiredCompanion();

    boolean hasUnresolvedEntities();

    void resolveExternalEntities() throws AdException;

    /**
     * Two overloads: this one takes a typed AdInfoErrorCode, the next takes the code as a string;
     * both also take the play head and the ad's location URI.
     */
    void sendError(AdInfoErrorCode errorCode, Duration playHead, URI adLocationUri) throws AdNetworkException;

    void sendError(String errorCode, Duration playHead, URI adLocationUri) throws AdNetworkException;

    void sendIVAError(String eventType, URI trackingUri, String psa) throws AdNetworkException;

    void sendIVATrackers(URL trackingUrl) throws AdNetworkException;

    void sendImpression(Duration playHead, URI adLocationUri, String psa) throws AdNetworkException;
}
