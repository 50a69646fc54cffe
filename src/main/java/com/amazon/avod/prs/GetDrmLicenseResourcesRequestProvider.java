package com.amazon.avod.prs;

import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.bolthttp.Request;

/**
 * Contract for building a Playback Resources v2 HTTP request.
 */
public abstract class GetDrmLicenseResourcesRequestProvider {
    /**
     * Builds the License policy request.
     *
     * @param licenseRequest The Playback Resources v2 request contract.
     * @return The HTTP Request model.
     */
    public abstract Request<PlaybackResourcesV2Wrapper> buildRequest(PrsV2DrmLicenseRequest licenseRequest);
}
