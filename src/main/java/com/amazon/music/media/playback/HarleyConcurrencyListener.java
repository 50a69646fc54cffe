/*
 * Receives concurrency notifications from the playback library and ignores them: both the
 * inactivity threshold and the maximum-concurrency report with its streaming statuses have empty
 * handlers.
 */
package com.amazon.music.media.playback;

import com.amazon.digitalmusicplayback.ConcurrencyListener;
import com.amazon.digitalmusicplayback.StreamingStatusResponse;

import java.util.ArrayList;

final class HarleyConcurrencyListener extends ConcurrencyListener {
    @Override
    public void inactivityThresholdReceived(long inactivityThreshold) {
    }

    @Override
    public void maximumConcurrencyReached(int maximumConcurrency, ArrayList<StreamingStatusResponse> streamingStatuses) {
    }
}
