package com.amazon.music.media.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amazon.digitalmusicplayback.MTSAttributes;

import org.junit.Test;

/**
 * The engine reuses a track id when a track is replayed, so its callbacks are told apart by
 * playback epoch: a finish that two open playbacks could own waits until a natural-finish
 * termination names one, and a repeated track-streamed callback is reported as a duplicate of the
 * first.
 */
public class HarleyPlaybackEpochTrackerTest {

    private static MTSAttributes attributes(long timestamp, String terminationReason, Long trackProgress) {
        return new MTSAttributes(timestamp, false, null, null, trackProgress, 0L, 0, null, terminationReason,
                null, null, null, null, null, null, 0L, 0.0, null, null, null, null, null, null, null, null,
                null, null, null, null, null);
    }

    @Test
    public void replayedTrackFinishesGoToTheirOwnPlayback() {
        HarleyPlaybackEpochTracker tracker = new HarleyPlaybackEpochTracker(5L);

        long first = tracker.streamingInitiated(1, attributes(1_000L, null, null));
        assertTrue(HarleyPlaybackIdentity.belongsToPhysicalPlayer(first, 5L));
        assertEquals(Long.valueOf(first), tracker.claimFinishedPlaybackGeneration(1));

        long second = tracker.streamingInitiated(1, attributes(2_000L, null, null));
        long third = tracker.streamingInitiated(1, attributes(3_000L, null, null));
        assertNull(tracker.claimFinishedPlaybackGeneration(1));

        HarleyPlaybackEpochTracker.PlaybackTerminationResolution termination =
                tracker.resolvePlaybackTerminated(1, attributes(2_500L, "trackFinished", null));
        assertEquals(second, termination.getPlaybackGeneration());
        assertEquals(Long.valueOf(second), termination.getDeferredFinishedGeneration());
        assertEquals(Long.valueOf(third), tracker.claimFinishedPlaybackGeneration(1));

        HarleyPlaybackEpochTracker.TrackStreamedResolution streamed =
                tracker.resolveTrackStreamed(1, attributes(3_100L, null, 42L));
        assertEquals(third, streamed.getPlaybackGeneration());
        assertFalse(streamed.getDuplicate());
        assertEquals(Long.valueOf(42_000L), streamed.getFarthestTrackProgressMs());
        assertTrue(tracker.resolveTrackStreamed(1, attributes(3_100L, null, 42L)).getDuplicate());
    }
}
