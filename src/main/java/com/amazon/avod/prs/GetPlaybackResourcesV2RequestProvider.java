/*
 * Contract for turning a PRSV2ResourceRequest into an HTTP request that yields a
 * PlaybackResourcesV2Wrapper; implementations may throw ContentException.
 */
package com.amazon.avod.prs;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.bolthttp.Request;

public interface GetPlaybackResourcesV2RequestProvider {
    Request<PlaybackResourcesV2Wrapper> buildRequest(final PRSV2ResourceRequest prsv2ResourceRequest) throws ContentException;
}
