/*
 * Exercises two parts of the playback state machine on a single thread. The transition table is
 * queried directly with pairs of state and action. The action queue is filled and then drained.
 * waitForNextAction is called with actions already queued, so the test expects it to return before
 * the draining starts.
 */
package com.amazon.avod.playback.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.player.actions.ActionType;
import com.amazon.avod.playback.player.actions.PauseAction;
import com.amazon.avod.playback.player.actions.PlayAction;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.player.states.PlaybackState;

import org.junit.Test;

/**
 * The playback state machine's rules: which action leads from a state to the next (none for an action a state
 * doesn't take, shutdown from every state), and the order in which its queue hands out actions.
 */
public class PlaybackStateTransitionTableTest {
    @Test
    public void actionsLeadToTheirStatesAndShutdownEndsEveryState() {
        assertEquals(PlaybackState.Paused,
                PlaybackStateTransitionTable.getNextState(PlaybackState.Playing, ActionType.Pause));
        assertEquals(PlaybackState.Seeking,
                PlaybackStateTransitionTable.getNextState(PlaybackState.Paused, ActionType.Seek));
        // Loading has no Play transition, so the table answers null and callers get no next state.
        assertNull(PlaybackStateTransitionTable.getNextState(PlaybackState.Loading, ActionType.Play));
        for (final PlaybackState state : PlaybackState.values()) {
            // Shutdown itself is skipped, so this test does not fix the answer for shutting down a
            // state that is already shut down.
            if (state != PlaybackState.Shutdown) {
                assertEquals(PlaybackState.Shutdown,
                        PlaybackStateTransitionTable.getNextState(state, ActionType.Shutdown));
            }
        }
    }

    @Test
    public void queueHandsOutActionsInOrderWithRecoverySeeksFirst() {
        final PlaybackActionQueue queue = new PlaybackActionQueue();
        final PlayAction play = new PlayAction(PlaybackState.Buffering);
        final PauseAction pause = new PauseAction();
        final SeekAction seek = new SeekAction(TimeSpan.fromMilliseconds(1000), PlaybackState.Playing,
                SeekAction.SeekCause.AUDIO_TRACK_RECREATION);

        queue.enqueueAction(play);
        queue.enqueueAction(pause);
        // The seek is enqueued last but placed at the head. It is handed out before play and
        // pause, which keep their enqueue order.
        queue.enqueueActionToHead(seek);
        queue.waitForNextAction();

        assertSame(seek, queue.getNextAction());
        assertSame(play, queue.getNextAction());
        assertSame(pause, queue.getNextAction());
        // A drained queue gives null.
        assertNull(queue.getNextAction());
    }
}
