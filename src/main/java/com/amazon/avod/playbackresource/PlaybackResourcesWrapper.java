/*
 * Holds one answer of the first playback resources service version. Exactly one of the resources
 * and the PRSException is present, chosen by which constructor ran, and neither changes
 * afterwards.
 */
package com.amazon.avod.playbackresource;

import com.amazon.atvplaybackresource.PRSException;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The answer of a call to the first version of the playback resources service: the resources, or the service's
 * error.
 */
public class PlaybackResourcesWrapper implements PlaybackResourcesWrapperInterface {
    /**
     * Public as well as returned by the getters; both fields are final, so a built wrapper cannot
     * switch between success and error.
     */
    public final Optional<PlaybackResources> mPlaybackResources;
    public final Optional<PRSException> mError;

    /**
     * A null argument fails checkNotNull with a NullPointerException, so a wrapper never ends up
     * with both parts absent.
     */
    public PlaybackResourcesWrapper(@Nonnull final PlaybackResources playbackResources) {
        mPlaybackResources = Optional.of(Preconditions.checkNotNull(playbackResources, "playbackResources"));
        mError = Optional.absent();
    }

    public PlaybackResourcesWrapper(@Nonnull final PRSException error) {
        mPlaybackResources = Optional.absent();
        mError = Optional.of(Preconditions.checkNotNull(error, "error"));
    }

    @Override
    public Optional<PlaybackResources> getPlaybackResources() {
        return mPlaybackResources;
    }

    @Override
    public Optional<PRSException> getError() {
        return mError;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("playbackResources", mPlaybackResources)
                .add("error", mError)
                .toString();
    }
}
