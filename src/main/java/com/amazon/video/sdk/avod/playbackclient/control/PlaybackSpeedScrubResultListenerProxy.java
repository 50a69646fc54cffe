/*
 * Fans scrub and commit failures out to every listener in the inherited set; the factory hands it
 * straight to PlaybackControllerContext without a UI-thread proxy, so listeners run on the
 * caller's thread.
 */
package com.amazon.video.sdk.avod.playbackclient.control;

import androidx.annotation.NonNull;

import com.amazon.avod.listeners.SetListenerProxy;

/**
 * Forwards scrub and commit failures to every registered {@link PlaybackSpeedScrubResultListener}.
 */
public class PlaybackSpeedScrubResultListenerProxy extends SetListenerProxy<PlaybackSpeedScrubResultListener>
        implements PlaybackSpeedScrubResultListener {

    @Override
    public void onCommitFailed(@NonNull final FailureReason reason) {
        // Each registered listener gets the same reason; an empty set makes this a no-op.
        for ( PlaybackSpeedScrubResultListener listener : getListeners()) {
            listener.onCommitFailed(reason);
        }
    }

    @Override
    public void onScrubFailed(@NonNull final FailureReason reason) {
        for ( PlaybackSpeedScrubResultListener listener : getListeners()) {
            listener.onScrubFailed(reason);
        }
    }
}
