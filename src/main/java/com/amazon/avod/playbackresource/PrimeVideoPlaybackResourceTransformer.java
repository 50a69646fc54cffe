package com.amazon.avod.playbackresource;

import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;

public class PrimeVideoPlaybackResourceTransformer {
    /**
     * Gets the titleModel from the playbackResources in playbackResourcesWrapperInterface
     *
     * @return titleModel from playbackResources, or absent if titleModel does not exist
     */
    public static Optional<CatalogTitleModel> getTitleModel(final Optional<PlaybackResourcesWrapperInterface> maybePlaybackResourcesWrapper) {
        // Null from transform covers both an absent wrapper and an unsupported resource type.
        final PrimeVideoPlaybackResourcesInterface primeVideoPlaybackResources = transform(maybePlaybackResourcesWrapper);
        if (primeVideoPlaybackResources == null) {
            return Optional.absent();
        }
        return primeVideoPlaybackResources.getTitleModel();
    }

    /**
     * Whether channel schedule exists in the playbackResources in playbackResourcesWrapperInterface
     *
     * @return true if channel schedule exists in maybePlaybackResourcesWrapper, false otherwise
     */
    public static boolean hasChannelSchedule(final Optional<PlaybackResourcesWrapperInterface> maybePlaybackResourcesWrapper) {
        final PrimeVideoPlaybackResourcesInterface primeVideoPlaybackResources = transform(maybePlaybackResourcesWrapper);
        if (primeVideoPlaybackResources == null) {
            return false;
        }
        return primeVideoPlaybackResources.getChannelSchedule().isPresent();
    }

    /**
     * Transforms a PlaybackResources or PlaybackResourcesV2 wrapper into PrimeVideoPlaybackResources
     *
     * @return a PrimeVideoPlaybackResources that wraps PlaybackResources or PlaybackResourcesV2,
     *          or null if wrapper is absent
     */
    public static PrimeVideoPlaybackResourcesInterface transform(final Optional<PlaybackResourcesWrapperInterface> maybePlaybackResourcesWrapper) {
        if (!maybePlaybackResourcesWrapper.isPresent()) {
            return null;
        }
        final PlaybackResourcesWrapperInterface playbackResourcesWrapper = maybePlaybackResourcesWrapper.get();
        // The cast assumes the wrapper's resources implement PlaybackResourcesInterface. Anything
        // else throws ClassCastException here, not null.
        return transform((PlaybackResourcesInterface) playbackResourcesWrapper.getPlaybackResources().orNull());
    }

    /**
     * Transforms a PlaybackResources or PlaybackResourcesV2 into PrimeVideoPlaybackResources
     *
     * @return a PrimeVideoPlaybackResources that wraps playbackResources or playbackResourcesV2,
     *          or null if playbackResources is null
     */
    public static PrimeVideoPlaybackResourcesInterface transform(final PlaybackResourcesInterface playbackResources) {
        if (playbackResources == null) {
            return null;
        }
        // Already-wrapped resources are returned as they are, so repeated transforms do not wrap
        // them twice.
        if (playbackResources instanceof PrimeVideoPlaybackResourcesInterface) {
            return (PrimeVideoPlaybackResourcesInterface)playbackResources;
        }
        if (playbackResources instanceof PlaybackResourcesV2) {
            final PlaybackResourcesV2 playbackResourcesV2 = (PlaybackResourcesV2)playbackResources;
            // Each call wraps the resources in a new object, so runtime is recomputed and identity
            // is not kept between calls.
            return new PrimeVideoPlaybackResourcesV2(playbackResourcesV2);
        }
        // Types other than these two are logged and treated like absent resources.
        PlayerDLog.warnf("PrimeVideoPlaybackResourceTransformer can not transform playbackResources to primeVideoPlaybackResources");
        return null;
    }
}
