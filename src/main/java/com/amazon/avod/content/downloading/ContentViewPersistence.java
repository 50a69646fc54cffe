package com.amazon.avod.content.downloading;

import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.streamstate.CachedContentView;

import java.util.Set;

/**
 * Persistence for Content View data.
 */
public interface ContentViewPersistence {

    /**
     * @return Content view for given stream type.
     */
    CachedContentView getContentView(StreamType streamType);

    /**
     * Sets content view for given stream type.
     */
    void setContentView(StreamType streamType, CachedContentView cachedContentView);

    /**
     * @return Init fragments for a given {@link StreamType}
     */
    Set<SmoothStreamingURI> getInitFragments(StreamType streamType);

    /**
     * Replaces the init fragments stored for the given stream type.
     */
    void updateInitFragmentMap(StreamType streamType, Set<SmoothStreamingURI> initFragments);
}
