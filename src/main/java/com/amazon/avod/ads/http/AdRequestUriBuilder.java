package com.amazon.avod.ads.http;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.List;
import java.util.Map;

public class AdRequestUriBuilder {
    private static final String DEFAULT_ADS_URL = "http://ads.example/va/getAds";

    private static final String GETADS_API_VERSION = "1.0";

    private static final String GETADS_API_APP = "AIV";

    private static final String GETADS_API_IDFA = "android";

    private static final String GETADS_API_ADPOD = "a";

    public enum ParameterName {
        networkId,
        profileId,
        capabilities,
        customerId,
        referrerId,
        pageId,
        pageViewRandomNumber,
        asin,
        videoPlayRandomNumber,
        videoAdSlotHeight,
        videoAdSlotWidth,
        videoDuration,
        version,
        dvType,
        dvSdk,
        dvApp,
        dvIdfa,
        dvAdpod,
        marketplaceId,
    }

    public enum Capability {
        supportsSlotTemplate,
        expectMultipleCreativeRenditions,
        supportsAdUnitInMultipleSlots,
        supportsSlotCallback,
        // the creative could be null ad
        supportNullCreative,
        // the creative could be Ad bundle
        supportAdBundle,
        // indicate pub has provided fallback html
        supportsFallbackAds,
        autoEventTracking,
        requiresRendererManifest,
        // ask for Video beacon callback URL to be included in creative json for Vast creatives.
        requiresVideoCallbackUrl,
        recordVideoView,
    }

    /**
     * Keeps insertion order and allows duplicates, so the same capability can appear twice in the
     * query.
     */
    private final List<String> mCapabilities = Lists.newLinkedList();
    /**
     * EnumMap iterates in declaration order, but build() walks ParameterName.values() anyway, so
     * parameter order follows the enum.
     */
    private final Map<ParameterName, String> mParamMap = Maps.newEnumMap(ParameterName.class);

    private String mEndpointUrl = DEFAULT_ADS_URL;

    /**
     * Create a new GetAds request URI builder.
     * 
     * @param networkId Net id set in configuration management.
     * @param profileId Profile id of content rating set in configuration
     * management.
     * @param pageId
     * @param asin
     * @param height
     * @param width
     * @param model device model
     */
    public AdRequestUriBuilder(final String networkId, final String profileId, final String pageId, final String asin, final int height, final int width, final String model) {
        // Required fields are checked here; a null throws NullPointerException immediately rather
        // than in build().
        mParamMap.put(ParameterName.networkId, Preconditions.checkNotNull(networkId, "networkId"));
        mParamMap.put(ParameterName.profileId, Preconditions.checkNotNull(profileId, "profileId"));
        mParamMap.put(ParameterName.pageId, Preconditions.checkNotNull(pageId, "pageId"));
        mParamMap.put(ParameterName.asin, Preconditions.checkNotNull(asin, "asin"));
        mParamMap.put(ParameterName.videoAdSlotHeight, String.valueOf(height));
        mParamMap.put(ParameterName.videoAdSlotWidth, String.valueOf(width));
        mParamMap.put(ParameterName.version, GETADS_API_VERSION);
        mParamMap.put(ParameterName.dvType, Preconditions.checkNotNull(model, "model"));
        // dvSdk reuses the API version string, so it always equals the version parameter.
        mParamMap.put(ParameterName.dvSdk, AdRequestUriBuilder.GETADS_API_VERSION);
        mParamMap.put(ParameterName.dvApp, AdRequestUriBuilder.GETADS_API_APP);
        mParamMap.put(ParameterName.dvIdfa, AdRequestUriBuilder.GETADS_API_IDFA);
        mParamMap.put(ParameterName.dvAdpod, AdRequestUriBuilder.GETADS_API_ADPOD);
    }

    public AdRequestUriBuilder addCapabilities(final Capability... capabilities) {
        Preconditions.checkNotNull(capabilities);

        for (final Capability capability : capabilities) {
            mCapabilities.add(Preconditions.checkNotNull(capability).name());
        }
        return this;
    }

    public AdRequestUriBuilder addCapability(final Capability capability) {
        mCapabilities.add(Preconditions.checkNotNull(capability).name());
        return this;
    }

    /**
     * Build a new parsable http query based on the provided parameter map
     * fulfilled thru builder api.
     * 
     * @return URI pointing to an appropriately formated GetAds request
     * @throws UnsupportedEncodingException
     */
    public URI build() throws UnsupportedEncodingException {
        // Building with no capabilities is a state error and throws IllegalStateException.
        Preconditions.checkState(mCapabilities.size() > 0, "No capabilities set.");

        final Joiner ampersandJoiner = Joiner.on('&');
        final List<String> paramList = Lists.newLinkedList();

        final String capabilities = Joiner.on(',').join(mCapabilities);
        // The capability list goes first. It is joined with commas and then encoded as one value,
        // so each comma becomes %2C.
        paramList.add(ParameterName.capabilities.name() + '=' + AdHttpClient.urlEncode(capabilities));

        // Optional parameters that were never set are left out. capabilities is never in the map,
        // so it is never added twice.
        for (final ParameterName name : ParameterName.values()) {
            if (mParamMap.containsKey(name)) {
                paramList.add(name.name() + '=' + AdHttpClient.urlEncode(mParamMap.get(name)));
            }
        }

        final String queryString = ampersandJoiner.join(paramList);

        final Joiner uriBlockJoiner = Joiner.on('?');

        // Endpoint and query are joined with "?", so an endpoint that already has a query string
        // yields a malformed URI, and URI.create throws IllegalArgumentException.
        return URI.create(uriBlockJoiner.join(mEndpointUrl, queryString));
    }

    /**
     * Set API endpoint URL.
     * 
     * @return AdRequestUriBuilder with endpoint URL added.
     */
    public AdRequestUriBuilder setApiEndpointUrl(final String endpointUrl) {
        // Not null-checked. A null endpoint makes the Joiner in build() throw
        // NullPointerException.
        mEndpointUrl = endpointUrl;
        return this;
    }

    /**
     * Set Customer Id of request.
     * 
     * @param customerId
     * @return AdRequestUriBuilder with customer Id added.
     */
    public AdRequestUriBuilder setCustomerId(final String customerId) {
        mParamMap.put(ParameterName.customerId, Preconditions.checkNotNull(customerId));
        return this;
    }

    /**
     * Set Marketplace Id of request.
     * 
     * @param marketplaceIdentifier
     * @return AdRequestUriBuilder with marketplace Id added.
     */
    public AdRequestUriBuilder setMarketplaceId(final String marketplaceIdentifier) {
        mParamMap.put(ParameterName.marketplaceId, Preconditions.checkNotNull(marketplaceIdentifier));
        return this;
    }

    /**
     * Set page view random number of request.
     * 
     * @param randomNumber
     * @return AdRequestUriBuilder with the pageViewRandomNumber added.
     */
    public AdRequestUriBuilder setPageViewRandomNumber(final int randomNumber) {
        mParamMap.put(ParameterName.pageViewRandomNumber, String.valueOf(randomNumber));
        return this;
    }

    /**
     * Set referred Id of request.
     * 
     * @param referrerId
     * @return AdRequestUriBuilder with the referrerId added.
     */
    public AdRequestUriBuilder setReferrerId(final String referrerId) {
        mParamMap.put(ParameterName.referrerId, Preconditions.checkNotNull(referrerId));
        return this;
    }

    /**
     * Set video duration of request.
     * 
     * @param durationSeconds
     * @return AdRequestUriBuilder with the videoDuration added.
     */
    public AdRequestUriBuilder setVideoDuration(final int durationSeconds) {
        mParamMap.put(ParameterName.videoDuration, String.valueOf(durationSeconds));
        return this;
    }

    /**
     * Set video play random number of request.
     * 
     * @param randomNumber
     * @return AdRequestUriBuilder with the videoPlayRandomNumber added.
     */
    public AdRequestUriBuilder setVideoPlayRandomNumber(final int randomNumber) {
        mParamMap.put(ParameterName.videoPlayRandomNumber, String.valueOf(randomNumber));
        return this;
    }

}
