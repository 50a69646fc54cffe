package com.amazon.avod.ads.api;

import com.amazon.avod.ads.api.internal.AdCreativeHolderNode;

import java.net.URI;
import java.net.URL;
import java.util.List;

import javax.annotation.Nullable;

/**
 * One ad of an ad document (VAST ad, wrapper or pod): its identity, its creatives, and the
 * beacons sent for it.
 */
public interface AdInfo {
    String getAdId();

    String getAdServer();

    /** The creatives and extensions of this ad; null for nodes that only group other ads. */
    @Nullable
    AdCreativeHolderNode getCreativeHolder();

    /** The resolved ads of this node that can be shown, itself included when it is one. */
    List<AdInfo> getDisplayableAds();

    List<Creative> getDisplayableCreatives();

    /** Skip information of the wrapper this ad was resolved from, if any. */
    @Nullable
    AdSkipInfo getParentSkipInfo();

    boolean hasUnresolvedEntities();

    boolean isAdPod();

    /** Fetches the ads that wrappers point at. */
    void resolveExternalEntities() throws AdException;

    void sendError(AdInfoErrorCode errorCode, Duration playHead, URI adLocationUri) throws AdNetworkException;

    void sendError(String errorCode, Duration playHead, URI adLocationUri) throws AdNetworkException;

    void sendIVAError(String eventType, URI trackingUri, String psa) throws AdNetworkException;

    void sendIVATrackers(URL trackingUrl) throws AdNetworkException;

    void sendImpression(Duration playHead, URI adLocationUri, String psa) throws AdNetworkException;
}
