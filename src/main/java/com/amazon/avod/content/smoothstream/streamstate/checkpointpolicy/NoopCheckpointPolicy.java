/*
 * Restores nothing and stores nothing: each rebuild returns a new empty view or set, and both
 * checkpoint methods return at once.
 */
package com.amazon.avod.content.smoothstream.streamstate.checkpointpolicy;

import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.streamstate.CachedContentView;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Keeps nothing: every stream state starts with nothing downloaded.
 */
public class NoopCheckpointPolicy implements CheckpointPolicy {
    @Override
    @Nonnull
    public CachedContentView rebuildFromCheckpoint(@Nonnull final StreamType streamType) {
        // A new instance is built on each call, so stream states that fill their views never share
        // one.
        return new CachedContentView();
    }

    @Override
    @Nonnull
    public Set<SmoothStreamingURI> rebuildInitFragmentsFromCheckpoint(@Nonnull final StreamType streamType) {
        // A mutable set is returned, because the interface lets the caller change it.
        return new HashSet<>();
    }

    @Override
    public void checkpoint(@Nonnull final StreamType streamType, @Nonnull final CachedContentView downloadedChunks,
            @Nonnull final SmoothStreamingURI lastDownloadedUri) {
    }

    @Override
    public void checkpointInitFragments(@Nonnull final StreamType streamType,
            @Nonnull final Set<SmoothStreamingURI> initFragments) {
    }
}
