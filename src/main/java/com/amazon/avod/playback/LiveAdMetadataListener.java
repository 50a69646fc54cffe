/*
 * Callbacks that receive updated live ad metadata or a message asking for metadata to be flushed.
 */
package com.amazon.avod.playback;

import com.amazon.avod.ads.api.live.FlushMetadataMessage;
import com.amazon.avod.ads.api.live.LiveAdMetadata;

public interface LiveAdMetadataListener {

    
    void onFlushLiveAdMetadata(final FlushMetadataMessage metadataMessage);

    
    void onUpdateLiveAdMetadata(final LiveAdMetadata liveAdMetadata);
}
