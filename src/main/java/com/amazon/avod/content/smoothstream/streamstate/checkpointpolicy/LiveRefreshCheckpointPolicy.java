/*
 * Stores and restores a live stream's downloaded-chunk view and init fragment set in a
 * ContentViewPersistence, keyed by stream type, with no state of its own besides that object. Init
 * fragment sets are copied both on the way in and on the way out, and a missing entry comes back
 * as a new empty view or set.
 */
package com.amazon.avod.content.smoothstream.streamstate.checkpointpolicy;

import com.amazon.avod.content.downloading.ContentViewPersistence;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.streamstate.CachedContentView;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * For live streams: keeps the downloaded chunks and init fragments in the content accessor, so the stream
 * states built again after a manifest refresh keep what was downloaded.
 */
public class LiveRefreshCheckpointPolicy implements CheckpointPolicy {
    private final ContentViewPersistence mContentViewPersistence;

    public LiveRefreshCheckpointPolicy(@Nonnull final ContentViewPersistence contentViewPersistence) {
        mContentViewPersistence = Preconditions.checkNotNull(contentViewPersistence, "contentViewPersistence");
    }

    @Override
    @Nonnull
    public CachedContentView rebuildFromCheckpoint(@Nonnull final StreamType streamType) {
        // A null view means nothing was stored for this stream type, so a new empty view is
        // returned and callers need no null check.
        final CachedContentView contentView = mContentViewPersistence.getContentView(streamType);
        return contentView != null ? contentView : new CachedContentView();
    }

    @Override
    @Nonnull
    public Set<SmoothStreamingURI> rebuildInitFragmentsFromCheckpoint(@Nonnull final StreamType streamType) {
        final Set<SmoothStreamingURI> initFragments = mContentViewPersistence.getInitFragments(streamType);
        // A copy is returned because the interface lets the caller change the set, which must not
        // alter the stored one.
        return initFragments != null ? new HashSet<>(initFragments) : new HashSet<SmoothStreamingURI>();
    }

    @Override
    public void checkpoint(@Nonnull final StreamType streamType, @Nonnull final CachedContentView downloadedChunks,
            @Nonnull final SmoothStreamingURI lastDownloadedUri) {
        // Writes on every call, with no counting, and passes the view as given.
        mContentViewPersistence.setContentView(streamType, downloadedChunks);
    }

    @Override
    public void checkpointInitFragments(@Nonnull final StreamType streamType,
            @Nonnull final Set<SmoothStreamingURI> initFragments) {
        // The set is copied so later changes to the caller's set do not reach the stored map.
        mContentViewPersistence.updateInitFragmentMap(streamType, new HashSet<>(initFragments));
    }
}
