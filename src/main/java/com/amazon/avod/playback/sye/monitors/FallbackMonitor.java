package com.amazon.avod.playback.sye.monitors;

import com.amazon.sye.FrontendInfo;
import com.amazon.sye.PlayerError;
import com.amazon.sye.PlayerState;
import com.amazon.sye.player.playerListeners.OnFrontendError;
import com.amazon.sye.player.playerListeners.OnStateChange;
import com.amazon.sye.player.playerListeners.OnStreamingError;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Collects the errors the live-stream player reports (frontend and streaming), each with the
 * player state it came in, so that a fallback to the normal live player can report the history
 * of what went wrong. The history is cleared once it has been reported.
 */
public class FallbackMonitor implements OnFrontendError, OnStreamingError, OnStateChange {
    private final List<String> mErrorHistory = new ArrayList<>();
    /**
     * Starts as kStopped, so errors that arrive before the first state change are tagged with
     * kStopped.
     */
    private PlayerState mCurrentState = PlayerState.kStopped;

    /**
     * Every method is synchronized, so the history and the current state are always read and
     * written under the same lock.
     */
    @Override
    public synchronized void onFrontendError(@Nonnull final PlayerError error, @Nonnull final FrontendInfo frontendInfo,
            @Nonnull final String message) {
        mErrorHistory.add(String.format(Locale.US, "[%s] frontend %s: %s", mCurrentState, error, message));
    }

    @Override
    public synchronized void onStreamingError(@Nonnull final PlayerError error, @Nonnull final String message) {
        mErrorHistory.add(String.format(Locale.US, "[%s] streaming %s: %s", mCurrentState, error, message));
    }

    @Override
    public synchronized void onStateChange(@Nonnull final PlayerState from, @Nonnull final PlayerState to) {
        mCurrentState = to;
    }

    @Nonnull
    public synchronized List<String> getErrorHistory() {
        // Returns a snapshot, so callers can iterate it while errors keep arriving; later errors
        // do not appear in it.
        return ImmutableList.copyOf(mErrorHistory);
    }

    /**
     * The history only grows until this is called.
     */
    public synchronized void clearErrorHistory() {
        mErrorHistory.clear();
    }
}
