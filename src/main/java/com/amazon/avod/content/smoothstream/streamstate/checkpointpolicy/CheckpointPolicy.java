package com.amazon.avod.content.smoothstream.streamstate.checkpointpolicy;

import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.streamstate.CachedContentView;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Keeps what a stream has downloaded (its chunks and init fragments) so a stream state built later (after a
 * restart, a manifest refresh or a resumed download) starts from it.
 */
public interface CheckpointPolicy {
    /**
     * @return the downloaded chunks last kept (an empty view when none were).
     */
    @Nonnull
    CachedContentView rebuildFromCheckpoint(@Nonnull StreamType streamType);

    /**
     * @return the init fragments last kept (an empty set when none were); the caller may change it.
     */
    @Nonnull
    Set<SmoothStreamingURI> rebuildInitFragmentsFromCheckpoint(@Nonnull StreamType streamType);

    /**
     * Keeps the downloaded chunks after the download of {@code lastDownloadedUri}.
     */
    void checkpoint(@Nonnull StreamType streamType, @Nonnull CachedContentView downloadedChunks,
            @Nonnull SmoothStreamingURI lastDownloadedUri);

    /**
     * Keeps the init fragments a stream has so far. The no-op and stat-file policies keep none, so
     * for them rebuilding always gives an empty set.
     */
    void checkpointInitFragments(@Nonnull StreamType streamType, @Nonnull Set<SmoothStreamingURI> initFragments);
}
