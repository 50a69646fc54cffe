/*
 * Converts a FailoverManager's URL-set state into a RetrievedPlaybackUrls report that carries the
 * manager's default set id and one RetrievedPlaybackUrlSet per URL-set id. For each set it copies
 * the origin, URL and CDN name from that set's ContentUrl, and adds the id of its CDN failover
 * target when the manager records one.
 */
package com.amazon.avod.media.playback.reporting.sonar.util;

import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.FailoverInfo;
import com.amazon.avod.content.urlvending.FailoverManager;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.sonarclientsdk.event.RetrievedPlaybackUrlSet;
import com.amazon.avod.sonarclientsdk.event.RetrievedPlaybackUrls;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SonarUtil
{

    public static RetrievedPlaybackUrls adaptPlaybackUrls(final FailoverManager failoverManager)
     {
        Map<String, RetrievedPlaybackUrlSet> retrievedPlaybackUrlSets = new HashMap<>();
        // The map starts empty and is filled through getUrlSets() in the loop, so the report holds
        // exactly the ids in the manager's content URL map.
        RetrievedPlaybackUrls retrievedPlaybackUrls = new RetrievedPlaybackUrls(failoverManager.getDefaultUrlSetId(),
                retrievedPlaybackUrlSets);
        final Set<String> urlSetIds = failoverManager.getUrlSetIdToContentUrlMap().keySet();
        for (String urlSetId : urlSetIds)
        {
            ContentUrl contentUrl = failoverManager.getUrlSetIdToContentUrlMap().get(urlSetId);
            // Stays empty when the set has no failover info, or has failover info without a CDN
            // entry.
            String cdnUrlSetId = "";
            if (failoverManager.getUrlSetIdToFailoverInfoMap().containsKey(urlSetId)) {
                Map<FailoverType, FailoverInfo> failoverInfoMap = failoverManager.getUrlSetIdToFailoverInfoMap().get(urlSetId);
                if (failoverInfoMap.containsKey(FailoverType.CDN)) {
                    // For example, if set "A" has a CDN failover whose FailoverInfo names set "B",
                    // then the entry for "A" reports "B".
                    cdnUrlSetId = failoverManager.getUrlSetIdToFailoverInfoMap().get(urlSetId).get(FailoverType.CDN).getUrlSetId();
                }
            }

            RetrievedPlaybackUrlSet urlSet = new RetrievedPlaybackUrlSet(
                    urlSetId,
                    contentUrl.getOrigin(),
                    contentUrl.getUrl(),
                    contentUrl.getCdnName(),
                    cdnUrlSetId
            );

            retrievedPlaybackUrls.getUrlSets().put(urlSetId, urlSet);
        }
        return retrievedPlaybackUrls;
    }

}
