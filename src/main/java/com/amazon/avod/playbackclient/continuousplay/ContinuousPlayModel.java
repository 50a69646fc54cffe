/*
 * Holds an ordered, immutable list of next-up models that is never null; the no-argument
 * constructor gives an empty list, and callers can read either the whole list or only its first
 * entry.
 */
package com.amazon.avod.playbackclient.continuousplay;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;

import javax.annotation.Nonnull;

public class ContinuousPlayModel {

    @Nonnull
    private final ImmutableList<PlaybackNextUpModel> mPlaybackNextUpModels;

    public ContinuousPlayModel() {
        this(ImmutableList.<PlaybackNextUpModel>of());
    }

    public ContinuousPlayModel(@Nonnull final ImmutableList<PlaybackNextUpModel> playbackNextUpModels) {
        mPlaybackNextUpModels = Preconditions.checkNotNull(playbackNextUpModels, "playbackNextUpModels");
    }

    public PlaybackNextUpModel getFirstPlaybackNextUpModel() {
        // Returns null instead of throwing when the list is empty, so callers must null-check the
        // result.
        return Iterators.getNext(mPlaybackNextUpModels.iterator(), null);
    }

    public ImmutableList<PlaybackNextUpModel> getPlaybackNextUpModels() {
        return mPlaybackNextUpModels;
    }
}
