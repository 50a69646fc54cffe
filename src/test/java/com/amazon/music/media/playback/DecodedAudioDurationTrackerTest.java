package com.amazon.music.media.playback;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A podcast's decoded duration as the audio player reports it: arming a track resets it to 0, the
 * first progress probe of that track publishes the engine's duration once, and probes of another
 * or a cleared track publish nothing; the holder keeps the newest generation only.
 */
public class DecodedAudioDurationTrackerTest {

    @Test
    public void armedTrackPublishesItsDurationOnce() {
        DecodedAudioDurationState state = new DecodedAudioDurationState();
        int[] reads = {0};
        DecodedAudioDurationTracker tracker = new DecodedAudioDurationTracker(state::update);

        tracker.arm(7, "episode-1");
        assertEquals(0L, state.durationMsFor("episode-1"));

        tracker.probe(8, () -> { reads[0]++; return 99_000L; });
        assertEquals(0L, state.durationMsFor("episode-1"));

        tracker.probe(7, () -> { reads[0]++; return 1_800_000L; });
        tracker.probe(7, () -> { reads[0]++; return 5L; });
        assertEquals(1_800_000L, state.durationMsFor("episode-1"));
        assertEquals(1, reads[0]);

        tracker.clear();
        assertEquals(0L, state.durationMsFor("episode-1"));
        tracker.probe(7, () -> { reads[0]++; return 1_800_000L; });
        assertEquals(0L, state.durationMsFor("episode-1"));

        // An update from an older generation does not replace a newer one.
        tracker.arm(9, "episode-2");
        tracker.probe(9, () -> 60_000L);
        assertEquals(false, state.update(1L, "episode-1", 42L));
        assertEquals(60_000L, state.durationMsFor("episode-2"));
    }
}
