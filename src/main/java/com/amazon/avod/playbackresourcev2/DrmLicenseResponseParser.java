/*
 * Wraps a DrmLicenseResourceParser for one title in StreamableJsonParser so a DRM license response
 * yields a PlaybackResourcesV2Wrapper.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.json.StreamableJsonParser;

public class DrmLicenseResponseParser extends StreamableJsonParser<PlaybackResourcesV2Wrapper> {

    public DrmLicenseResponseParser(final String titleId) {
        super(new DrmLicenseResourceParser(titleId));
    }
}
