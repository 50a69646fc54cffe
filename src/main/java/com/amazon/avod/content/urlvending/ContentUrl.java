/*
 * Holds one playback URL with the metadata that travels with it, built either through constructors
 * that all chain into the twelve-argument one or through the no-argument constructor plus setters.
 * When edge delivery auth parameters are present, a memoized EdgeDeliveryToken supplier is created
 * at construction or lazily on first request. resetEdgeDeliveryTokenSupplier replaces it with one
 * seeded by a given token, and both the getter and the reset lock on the instance. Static helpers
 * classify URL strings as DASH or Smooth by suffix.
 */
package com.amazon.avod.content.urlvending;

import com.amazon.avod.media.downloadservice.internal.EdgeDeliveryToken;
import com.amazon.avod.media.downloadservice.internal.EdgeDeliveryTokenSupplier;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Locale;

/**
 * A class denoting a URL used for video playback.
 */
public class ContentUrl {
    private String url;
    private String sessionId;
    private String cdnName;
    private String adsTrackingEndpoint;
    private SubtitleRepresentation subtitleRepresentation;
    private String livePlaybackStreamId;
    private long durationMillis;
    private long startUtcMillis;
    private String origin;
    private boolean fmmCompatible;
    private TrickplayRepresentation trickplayRepresentation;
    private EdgeDeliveryAuthParams edgeDeliveryAuthParams;
    /**
     * Excluded from JSON. It is null whenever edgeDeliveryAuthParams is null; otherwise
     * Suppliers.memoize makes the first get() result be reused.
     */
    @JsonIgnore
    private volatile Supplier<EdgeDeliveryToken> edgeDeliveryTokenSupplier;

    public String getAdsTrackingEndpoint() {
        return this.adsTrackingEndpoint;
    }

    public String getCdnName() {
        return this.cdnName;
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public EdgeDeliveryAuthParams getEdgeDeliveryAuthParams() {
        return this.edgeDeliveryAuthParams;
    }

    /**
     * Initializes lazily under the instance lock, so an object built by the no-argument
     * constructor gets its supplier on first call. Without auth params, init returns null and is
     * tried again on every call, so callers must handle a null result.
     */
    public Supplier<EdgeDeliveryToken> getEdgeDeliveryTokenSupplier() {
        Supplier<EdgeDeliveryToken> supplier;
        synchronized (this) {
            if (this.edgeDeliveryTokenSupplier == null) {
                this.edgeDeliveryTokenSupplier = initEdgeDeliveryTokenSupplier();
            }
            supplier = this.edgeDeliveryTokenSupplier;
        }
        return supplier;
    }

    public String getLivePlaybackStreamId() {
        return this.livePlaybackStreamId;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public long getStartUtcMillis() {
        return this.startUtcMillis;
    }

    public SubtitleRepresentation getSubtitleRepresentation() {
        return this.subtitleRepresentation;
    }

    public TrickplayRepresentation getTrickplayRepresentation() {
        return this.trickplayRepresentation;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isFmmCompatible() {
        return this.fmmCompatible;
    }

    /**
     * Derived only from whether adsTrackingEndpoint is non-null; no separate flag is stored.
     */
    @JsonIgnore
    public boolean isTnf() {
        return getAdsTrackingEndpoint() != null;
    }

    /**
     * Gates both supplier creation paths: no auth params means no token supplier.
     */
    @JsonIgnore
    public boolean isTokenAuthCompatible() {
        return this.edgeDeliveryAuthParams != null;
    }

    /**
     * Does nothing when token auth is off. Otherwise it calls doRetry on the given token and then
     * replaces the supplier, discarding any cached token. The new one uses the three-argument
     * EdgeDeliveryTokenSupplier constructor, seeded with this token instead of the initial one. A
     * null token here throws NullPointerException.
     */
    public synchronized void resetEdgeDeliveryTokenSupplier(EdgeDeliveryToken edgeDeliveryToken) {
        if (isTokenAuthCompatible()) {
            edgeDeliveryToken.doRetry();
            EdgeDeliveryAuthParams edgeDeliveryAuthParams = getEdgeDeliveryAuthParams();
            this.edgeDeliveryTokenSupplier = Suppliers.memoize(new EdgeDeliveryTokenSupplier(edgeDeliveryAuthParams.getAccessTokenUrl(), edgeDeliveryToken, edgeDeliveryAuthParams.getAccessTokenUrlExpirationUTCMillis()));
        }
    }

    public void setAdsTrackingEndpoint(String adsTrackingEndpoint) {
        this.adsTrackingEndpoint = adsTrackingEndpoint;
    }

    public void setCdnName(String cdnName) {
        this.cdnName = cdnName;
    }

    public void setLivePlaybackStreamId(String livePlaybackStreamId) {
        this.livePlaybackStreamId = livePlaybackStreamId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSubtitleRepresentation(SubtitleRepresentation subtitleRepresentation) {
        this.subtitleRepresentation = subtitleRepresentation;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String toString() {
        return String.format(Locale.US, "(Cdn:%s Url:%s)", new Object[]{getCdnName(), getUrl()});
    }

    /**
     * Without auth params this returns null. Otherwise it passes the access token URL, a token
     * built from the initial access token and its expiry, the URL's expiry and true to
     * EdgeDeliveryTokenSupplier.
     */
    private Supplier<EdgeDeliveryToken> initEdgeDeliveryTokenSupplier() {
        if (!isTokenAuthCompatible()) {
            return null;
        }
        EdgeDeliveryAuthParams edgeDeliveryAuthParams = getEdgeDeliveryAuthParams();
        return Suppliers.memoize(new EdgeDeliveryTokenSupplier(edgeDeliveryAuthParams.getAccessTokenUrl(), new EdgeDeliveryToken(edgeDeliveryAuthParams.getInitialAccessToken(), edgeDeliveryAuthParams.getInitialAccessTokenExpirationMillis()), edgeDeliveryAuthParams.getAccessTokenUrlExpirationUTCMillis(), true));
    }

    public static boolean isDashUrl(String url) {
        return stripUrlParams(url).toLowerCase(Locale.US).endsWith(".mpd");
    }

    public static boolean isSmoothUrl(String url) {
        url = url.toLowerCase(Locale.US);
        return url.endsWith(".ism/manifest") || url.endsWith(".ism");
    }

    /**
     * 63 is the character code of '?'. Everything from the last '?' on is dropped, so a/b.mpd?x=1
     * becomes a/b.mpd, and a string without '?' comes back unchanged. A null url throws
     * NullPointerException.
     */
    public static String stripUrlParams(String url) {
        int lastIndexOf = url.lastIndexOf(63);
        if (lastIndexOf >= 0) {
            url = url.substring(0, lastIndexOf);
        }
        return url;
    }

    public ContentUrl(String url, String sessionId) {
        this(url, sessionId, null, null);
    }

    public ContentUrl(String url, String sessionId, String cdnName) {
        this(url, sessionId, cdnName, null);
    }

    public ContentUrl(String url, String sessionId, String cdnName, String origin) {
        this(url, sessionId, cdnName, null, null, origin);
    }

    /**
     * Auth params default to null here, so objects built this way never get a token supplier.
     */
    public ContentUrl(String url, String sessionId, String cdnName, String adsTrackingEndpoint, SubtitleRepresentation subtitleRepresentation, String livePlaybackStreamId, long durationMillis, long startUtcMillis, String origin, boolean fmmCompatible, TrickplayRepresentation trickplayRepresentation) {
        this(url, sessionId, cdnName, adsTrackingEndpoint, subtitleRepresentation, livePlaybackStreamId, durationMillis, startUtcMillis, origin, fmmCompatible, trickplayRepresentation, null);
    }

    public ContentUrl(String url, String sessionId, String cdnName, String adsTrackingEndpoint, SubtitleRepresentation subtitleRepresentation, String livePlaybackStreamId, long durationMillis, long startUtcMillis, String origin, boolean fmmCompatible, TrickplayRepresentation trickplayRepresentation, EdgeDeliveryAuthParams edgeDeliveryAuthParams) {
        this.url = url;
        this.sessionId = sessionId;
        this.cdnName = cdnName;
        this.adsTrackingEndpoint = adsTrackingEndpoint;
        this.subtitleRepresentation = subtitleRepresentation;
        this.livePlaybackStreamId = livePlaybackStreamId;
        this.durationMillis = durationMillis;
        this.startUtcMillis = startUtcMillis;
        this.origin = origin;
        this.fmmCompatible = fmmCompatible;
        this.trickplayRepresentation = trickplayRepresentation;
        this.edgeDeliveryAuthParams = edgeDeliveryAuthParams;
        // Must run after edgeDeliveryAuthParams is assigned, because the init reads that field;
        // placed earlier it would always yield null.
        this.edgeDeliveryTokenSupplier = initEdgeDeliveryTokenSupplier();
    }

    /**
     * Fills the rest with fixed defaults: no live stream id, duration 0, start -1, fmmCompatible
     * false, no trickplay.
     */
    public ContentUrl(String url, String sessionId, String cdnName, String adsTrackingEndpoint, SubtitleRepresentation subtitleRepresentation, String origin) {
        this(url, sessionId, cdnName, adsTrackingEndpoint, subtitleRepresentation, null, 0L, -1L, origin, false, null);
    }

    /**
     * Copies every field except the url. The token supplier is rebuilt from the shared auth
     * params, so the copy starts from the initial token even if the source was reset.
     */
    public ContentUrl(String url, ContentUrl contentUrl) {
        this(url, contentUrl.getSessionId(), contentUrl.getCdnName(), contentUrl.getAdsTrackingEndpoint(), contentUrl.getSubtitleRepresentation(), contentUrl.getLivePlaybackStreamId(), contentUrl.getDurationMillis(), contentUrl.getStartUtcMillis(), contentUrl.getOrigin(), contentUrl.isFmmCompatible(), contentUrl.getTrickplayRepresentation(), contentUrl.getEdgeDeliveryAuthParams());
    }

    public ContentUrl() {
    }

    public static boolean isDashUrl(ContentUrl contentUrl) {
        return isDashUrl(contentUrl.getUrl());
    }

    public static boolean isSmoothUrl(ContentUrl contentUrl) {
        return isSmoothUrl(contentUrl.getUrl());
    }
}
