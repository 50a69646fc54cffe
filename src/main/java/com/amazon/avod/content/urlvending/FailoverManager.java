package com.amazon.avod.content.urlvending;

import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unknown JSON fields are ignored on deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FailoverManager {

    private final String mDefaultUrlSetId;

    private final Map<String, ContentUrl> mUrlSetIdToContentUrlMap;

    /**
     * Map from url set id to failover info for each failover type.
     */
    private final Map<String, Map<FailoverType, FailoverInfo>> mUrlSetIdToFailoverInfoMap;
    private final Set<String> mAvailableOrigins;


    @JsonCreator
    public FailoverManager(
            @JsonProperty("defaultUrlSetId")
                    final String defaultUrlSetId,
            @JsonProperty("urlSetIdToContentUrlMap")
                    final Map<String, ContentUrl> urlSetIdToContentUrlMap,
            @JsonProperty("urlSetIdToFailoverInfoMap")
                    final Map<String, Map<FailoverType, FailoverInfo>> urlSetIdToFailoverInfoMap,
            @JsonProperty("availableOrigins")
                final Set<String> availableOrigins) {
        Preconditions.checkNotNull(defaultUrlSetId, "defaultUrlSetId");
        mDefaultUrlSetId = defaultUrlSetId;

        Preconditions.checkNotNull(urlSetIdToContentUrlMap, "urlSetIdToContentUrlMap");
        mUrlSetIdToContentUrlMap = urlSetIdToContentUrlMap;

        Preconditions.checkNotNull(urlSetIdToFailoverInfoMap, "urlSetIdToContentUrlMap");
        mUrlSetIdToFailoverInfoMap = urlSetIdToFailoverInfoMap;

        Preconditions.checkNotNull(availableOrigins, "availableOrigins");
        mAvailableOrigins = availableOrigins;

        // Guarantees getDefaultContentUrl never returns null for a freshly built manager.
        Preconditions.checkNotNull(mUrlSetIdToContentUrlMap.get(defaultUrlSetId), "Default url set id should have a content url associated with it");

        // Url sets without a failover entry are logged without mappings.
        logFailoverMap();
    }

    /**
     * Given a urlSetId, checks if there's an seamless failover associated with it and if so, returns that url.
     * @param urlSetId urlSetId for which to find the associated seamless failover url
     * @return urlSetId corresponding to seamless failover or null if there is no seamless failover for this given urlSetId
     */
    private ContentUrl getContentUrlForSeamlessFailover(final String urlSetId) {
        // check if there's a CDN failover
        FailoverInfo failoverInfoForCDN =
                getFailoverInfoForFailoverType(urlSetId, FailoverType.CDN, ImmutableList.of());
        if (failoverInfoForCDN != null) {
            if (failoverInfoForCDN.getFailoverMode().equals(FailoverMode.SEAMLESS)) {
                return mUrlSetIdToContentUrlMap.get(failoverInfoForCDN.getUrlSetId());
            }
        }
        // check if there's a default failover
        FailoverInfo failoverInfoForDefault =
                getFailoverInfoForFailoverType(urlSetId, FailoverType.DEFAULT, ImmutableList.of());
        if (failoverInfoForDefault != null) {
            if (failoverInfoForDefault.getFailoverMode().equals(FailoverMode.SEAMLESS)) {
                return mUrlSetIdToContentUrlMap.get(failoverInfoForDefault.getUrlSetId());
            }
        }
        return null;
    }

    private void logFailoverMap() {
        PlayerDLog.devf("Printing failover map for PlaybackUrls response");
        for (Map.Entry<String, ContentUrl> contentUrlEntry : mUrlSetIdToContentUrlMap.entrySet()) {
            PlayerDLog.devf("Map for URL %s", contentUrlEntry.getValue());
            PlayerDLog.devf("TEVS endpoint is %s", contentUrlEntry.getValue().getAdsTrackingEndpoint());
            // print failover mapping
            Map<FailoverType, FailoverInfo> failoverMap = mUrlSetIdToFailoverInfoMap.get(contentUrlEntry.getKey());
            if (failoverMap == null) {
                continue;
            }
            for (Map.Entry<FailoverType, FailoverInfo> failoverTypeFailoverInfoEntry : failoverMap.entrySet()) {
                // print the name of the key, then print the content URL that that key's value maps to
                PlayerDLog.devf("Mapping %s to url %s",
                        failoverTypeFailoverInfoEntry.getKey(),
                        mUrlSetIdToContentUrlMap.get(failoverTypeFailoverInfoEntry.getValue().getUrlSetId()));
            }
        }
    }

    /**
     * Returns false when there are no available origins or all of them are listed as unhealthy.
     */
    public boolean areAnyOriginsHealthy(final List<String> unhealthyOrigins) {
        for (String availableOrigin : mAvailableOrigins) {
            if (!unhealthyOrigins.contains(availableOrigin)) {
                return true;
            }
        }
        return false;
    }

    public Set<String> getAvailableOrigins() {
        return mAvailableOrigins;
    }

    public ContentUrl getContentUrlForUrlSetId(final String urlSetId) {
        Preconditions.checkNotNull(urlSetId, "urlSetId");
        return mUrlSetIdToContentUrlMap.get(urlSetId);
    }

    @JsonIgnore
    public ContentUrl getDefaultContentUrl() {
        return getContentUrlForUrlSetId(mDefaultUrlSetId);
    }

    public String getDefaultUrlSetId() {
        return mDefaultUrlSetId;
    }

    @JsonIgnore
    public ImmutableList<ContentUrl> getExhaustiveContentUrlList() {
        ImmutableList.Builder contentUrlsBuilder = ImmutableList.<ContentUrl>builder();
        contentUrlsBuilder.addAll(mUrlSetIdToContentUrlMap.values());
        ImmutableList<ContentUrl> contentUrls = contentUrlsBuilder.build();
        return contentUrls;
    }

    /**
     * For non-ORIGIN types, or when no origin is healthy, returns the direct entry as is. For
     * ORIGIN it walks the chain until a target whose live stream id is not unhealthy, returning
     * null on a gap, a missing url set or a loop.
     */
    public FailoverInfo getFailoverInfoForFailoverType(
            final String urlSetId, final FailoverType failoverType, final List<String> unhealthyOrigins) {
        Preconditions.checkNotNull(urlSetId, "urlSetId");
        Preconditions.checkNotNull(failoverType, "failoverType");

        Map<FailoverType, FailoverInfo> failoverTypeFailoverInfoMap = mUrlSetIdToFailoverInfoMap.get(urlSetId);

        if (failoverTypeFailoverInfoMap != null) {
            // If every origin is unhealthy, walking the chain could not succeed, so the first hop
            // is returned directly.
            if (failoverType != FailoverType.ORIGIN || !areAnyOriginsHealthy(unhealthyOrigins)) {
                return failoverTypeFailoverInfoMap.get(failoverType);
            }

            // we know we have a healthy origin, so follow the failover chain past unhealthy origins
            Set<String> indexSet = new HashSet<>();
            // The start id counts as visited, so a chain leading back to it counts as a loop.
            indexSet.add(urlSetId);
            while (failoverTypeFailoverInfoMap != null) {
                FailoverInfo failoverInfo = failoverTypeFailoverInfoMap.get(failoverType);
                if (failoverInfo == null) {
                    // there's no secondary set up, so we can't securely fail over
                    return null;
                }

                String nextUrlSetId = failoverInfo.getUrlSetId();
                ContentUrl nextUrlSet = mUrlSetIdToContentUrlMap.get(nextUrlSetId);
                if (nextUrlSet == null) {
                    return null;
                }

                // check if the next url set was already visited
                if (indexSet.contains(nextUrlSetId)) {
                    // the failover chain for origins loops back on itself
                    PlayerDLog.warnf("There is a loop containing urlSetId %s , not failing over", nextUrlSetId);
                    return null;
                }
                indexSet.add(nextUrlSetId);
                // check if the failover we are attempting to move to is itself marked as an unhealthy origin
                if (!unhealthyOrigins.contains(nextUrlSet.getLivePlaybackStreamId())) {
                    return failoverInfo;
                }
                // Continues from the unhealthy target's own failover entry; the returned info is
                // always one link of the chain.
                failoverTypeFailoverInfoMap = mUrlSetIdToFailoverInfoMap.get(nextUrlSetId);
            }
        }

        return null;
    }

    @JsonIgnore
    public ImmutableList<ContentUrl> getOrderedContentUrlListForSeamlessFailovers() {
        ImmutableList.Builder contentUrlsBuilder = ImmutableList.<ContentUrl>builder();
        ContentUrl defaultContentUrlCandidate = mUrlSetIdToContentUrlMap.get(mDefaultUrlSetId);
        // If we don't have a default content url, something went wrong.
        Preconditions.checkNotNull(defaultContentUrlCandidate, "defaultContentUrl");
        // prevent duplicate content urls
        Set<ContentUrl> urlSet = new HashSet<>();
        // add default content url.
        contentUrlsBuilder.add(defaultContentUrlCandidate);
        urlSet.add(defaultContentUrlCandidate);
        // get default content url's seamless failover, if there is one and add it
        ContentUrl cdnFailover = getContentUrlForSeamlessFailover(mDefaultUrlSetId);
        while (cdnFailover != null && !urlSet.contains(cdnFailover)) {
            contentUrlsBuilder.add(cdnFailover);
            urlSet.add(cdnFailover);
            // get the next cdn failover url
            cdnFailover = getContentUrlForSeamlessFailover(cdnFailover.getSessionId());
        }
        ImmutableList<ContentUrl> contentUrls = contentUrlsBuilder.build();
        return contentUrls;
    }

    /**
     * Returns the live map as passed in, not a copy.
     */
    public Map<String, ContentUrl> getUrlSetIdToContentUrlMap() {
        return mUrlSetIdToContentUrlMap;
    }

    public Map<String, Map<FailoverType, FailoverInfo>> getUrlSetIdToFailoverInfoMap() {
        return mUrlSetIdToFailoverInfoMap;
    }
}
