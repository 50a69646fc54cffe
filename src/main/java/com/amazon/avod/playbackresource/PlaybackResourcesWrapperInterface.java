package com.amazon.avod.playbackresource;

import com.google.common.base.Optional;

/**
 * The answer of a playback resources service call: either the resources or the service's error. The service
 * versions have resource and error types of their own.
 */
public interface PlaybackResourcesWrapperInterface {
    /**
     * @return the playback resources, absent for an error answer.
     */
    Optional<? extends PlaybackResourcesInterface> getPlaybackResources();

    /**
     * @return the service's error, absent for a successful answer.
     */
    Optional<?> getError();
}
