/*
 * Static helpers that wrap a given request provider in a new client object on every call, with no
 * instance reuse; createNonCachingInstance is overloaded and chosen by the type of provider
 * passed.
 */
package com.amazon.avod.prs;

/**
 * Creates playback resource clients given a request provider.
 */
public class GetPlaybackResourcesFactory {
    public static GetPlaybackResources createNonCachingInstance(GetPlaybackResourcesRequestProvider requestProvider) {
        return new GetPlaybackResourcesFromNetwork(requestProvider);
    }

    /**
     * PlayReady and Widevine both yield GetDrmLicenseResources; only the provider passed in
     * differs.
     */
    public static GetDrmLicenseResources createPlayReadyInstance(GetPlayReadyLicensePlayerRequest requestProvider) {
        return new GetDrmLicenseResources(requestProvider);
    }

    public static GetDrmLicenseResources createWidevineInstance(GetWidevineLicensePlayerRequest requestProvider) {
        return new GetDrmLicenseResources(requestProvider);
    }

    public static GetPlaybackResourcesV2 createNonCachingInstance(GetPlaybackResourcesV2RequestProvider requestProvider) {
        return new GetPlaybackResourcesV2(requestProvider);
    }

    /**
     * The combined client needs both the v1 and the v2 provider.
     */
    public static GetCombinedPlaybackResources createNonCachingInstance(GetPlaybackResourcesRequestProvider prsV1RequestProvider, GetPlaybackResourcesV2RequestProvider prsV2RequestProvider) {
        return new GetCombinedPlaybackResources(prsV1RequestProvider, prsV2RequestProvider);
    }
}
