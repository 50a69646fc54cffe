/*
 * Fans each progress, mode and speed event out to the listeners held by the SetListenerProxy base,
 * calling each with the same arguments in the order getListeners returns them.
 */
package com.amazon.video.sdk.avod.playbackclient.control;

import com.amazon.avod.listeners.SetListenerProxy;

import javax.annotation.Nonnull;

/**
 * Forwards progress, mode and speed changes to every registered
 * {@link PlaybackProgressEventListener}.
 */
public class PlaybackProgressEventListenerProxy extends SetListenerProxy<PlaybackProgressEventListener>
        implements PlaybackProgressEventListener {

    @Override
    public void onModeChanged(@Nonnull final Mode oldMode, @Nonnull final Mode newMode) {
        // A listener that throws ends the loop, so the listeners after it miss that event.
        for (PlaybackProgressEventListener listener : getListeners()) {
            listener.onModeChanged(oldMode, newMode);
        }
    }

    @Override
    public void onProgressChanged() {
        for (PlaybackProgressEventListener listener : getListeners()) {
            listener.onProgressChanged();
        }
    }

    @Override
    public void onSpeedChanged(final boolean isSpeedup, final int oldSpeed, final int newSpeed) {
        for (PlaybackProgressEventListener listener : getListeners()) {
            listener.onSpeedChanged(isSpeedup, oldSpeed, newSpeed);
        }
    }
}
