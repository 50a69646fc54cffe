/*
 * Callback receiving the video asset and playback session ids after rights validation.
 */
package com.amazon.avod.playback;

import javax.annotation.Nonnull;

public interface PlaybackRightsValidatedListener {
    void onPlaybackRightsValidated(@Nonnull final String videoAssetId, @Nonnull final String playbackSessionId);
}
