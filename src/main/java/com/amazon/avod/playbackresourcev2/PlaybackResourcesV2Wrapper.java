/*
 * Holds the outcome of one PRSv2 call as exactly one of two states, resources or error, fixed by
 * which constructor is used and exposed through the shared wrapper interface as Guava Optionals.
 * The error side never changes after construction. The resources side can later be merged with a
 * V1 wrapper's resources through update, which changes this instance and returns it.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.playbackresource.PlaybackResources;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapperInterface;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Convenience class to hold and communicate the results of a call to PrsV2.  It is created either
 * holding the playback resources or holding an error.
 */
public class PlaybackResourcesV2Wrapper implements PlaybackResourcesWrapperInterface {

    /**
     * Not final because update replaces it with the merged result; the error field stays fixed.
     */
    private Optional<PlaybackResourcesV2> mPlaybackResources;
    private final Optional<Prsv2Error> mError;

    /**
     * Success state: the resources are required and the error is absent, so callers can branch on
     * either Optional.
     */
    public PlaybackResourcesV2Wrapper(final PlaybackResourcesV2 playbackResources) {
        Preconditions.checkNotNull(playbackResources, "playbackResources");
        this.mPlaybackResources = Optional.of(playbackResources);
        this.mError = Optional.absent();
    }

    /**
     * Error state: the error is required and the resources start absent, so update can never add
     * resources to this instance.
     */
    public PlaybackResourcesV2Wrapper(final Prsv2Error error) {
        Preconditions.checkNotNull(error, "error");
        this.mPlaybackResources = Optional.absent();
        this.mError = Optional.of(error);
    }

    @Override
    public Optional<Prsv2Error> getError() {
        return mError;
    }

    @Override
    public Optional<PlaybackResourcesV2> getPlaybackResources() {
        return mPlaybackResources;
    }

    /**
     * Merges in place and returns this same object, not a copy. When either side lacks resources,
     * nothing changes; for example, an error-state wrapper updated with a successful V1 wrapper
     * still has absent resources.
     */
    public PlaybackResourcesV2Wrapper update(final PlaybackResourcesWrapper playbackResourcesWrapperV1) {
        Preconditions.checkNotNull(playbackResourcesWrapperV1, "playbackResourcesWrapperV1");

        // The cast is needed because the V1 getter's element type is passed to the V2 resources'
        // update, which takes PlaybackResources.
        if (this.mPlaybackResources.isPresent() && playbackResourcesWrapperV1.getPlaybackResources().isPresent()) {
            this.mPlaybackResources = Optional.of(this.mPlaybackResources.get().update((PlaybackResources) playbackResourcesWrapperV1.getPlaybackResources().get()));
        }

        return this;
    }
}
