package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.google.common.base.Preconditions;

/**
 * Event signalling that content metadata, such as the DRM asset ID, has been acquired.
 */
public class ContentMetadataAcquiredEvent extends ContentEventBase {
    private final String mDrmAssetId;

    public ContentMetadataAcquiredEvent(final PlayableContent content, final ContentSessionType contentSessionType, final String drmAssetId) {
        super(content, contentSessionType);
        // The DRM asset id is required. An empty string is accepted.
        Preconditions.checkNotNull(drmAssetId, "drmAssetId");
        mDrmAssetId = drmAssetId;
    }

    public String getDrmAssetId() {
        return mDrmAssetId;
    }
}
