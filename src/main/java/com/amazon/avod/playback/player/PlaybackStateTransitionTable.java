package com.amazon.avod.playback.player;

import com.amazon.avod.playback.player.actions.ActionType;
import com.amazon.avod.playback.player.states.PlaybackState;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.ArrayTable;
import com.google.common.collect.Table;

import java.util.Arrays;

/**
 * PlaybackStateTransitionTable contains the structure that defines the state transitions.
 * This class is thread safe.
 */
public class PlaybackStateTransitionTable {

    /**
     * ArrayTable fixes its rows and columns to every state and action when created, and cells that
     * have no transition return null.
     */
    private static final Table<PlaybackState, ActionType, PlaybackState> mTransitionTable = ArrayTable.
            create(Arrays.asList(PlaybackState.values()), Arrays.asList(ActionType.values()));

    static {
        // Setup the transition table with the expected transitions.
        addTransition(PlaybackState.Uninitialized, ActionType.Initialize, PlaybackState.Initializing);
        // Later calls to addTransition on the same cell replace the earlier destination.
        addTransition(PlaybackState.Initializing, ActionType.InitialLoad, PlaybackState.Loading);
        addTransition(PlaybackState.Loading, ActionType.LaunchPlayback, PlaybackState.Launching);
        addTransition(PlaybackState.Launching, ActionType.Play, PlaybackState.Playing);
        // Buffering can only reach Playing, Seeking, Paused or Shutdown.
        addTransition(PlaybackState.Buffering, ActionType.Play, PlaybackState.Playing);
        addTransition(PlaybackState.Buffering, ActionType.Seek, PlaybackState.Seeking);
        addTransition(PlaybackState.Buffering, ActionType.Pause, PlaybackState.Paused);
        addTransition(PlaybackState.Paused, ActionType.Play, PlaybackState.Playing);
        addTransition(PlaybackState.Paused, ActionType.Seek, PlaybackState.Seeking);
        addTransition(PlaybackState.Playing, ActionType.Buffer, PlaybackState.Buffering);
        addTransition(PlaybackState.Playing, ActionType.Pause, PlaybackState.Paused);
        addTransition(PlaybackState.Playing, ActionType.Seek, PlaybackState.Seeking);
        // Repeated by the loop below. Both calls put the same value, so the result is the same.
        addTransition(PlaybackState.Playing, ActionType.Shutdown, PlaybackState.Shutdown);
        addTransition(PlaybackState.Seeking, ActionType.Pause, PlaybackState.Paused);
        addTransition(PlaybackState.Seeking, ActionType.Play, PlaybackState.Playing);
        addTransition(PlaybackState.Seeking, ActionType.Seek, PlaybackState.Seeking);

        // Can Shutdown from any state.
        for (final PlaybackState state : PlaybackState.values()) {
            // Exclude Shutdown to Shutdown transition.
            if (state != PlaybackState.Shutdown) {
                // Shutdown has no exit in this table, so any action taken from Shutdown returns
                // null.
                addTransition(state, ActionType.Shutdown, PlaybackState.Shutdown);
            }
        }
    }

    /**
     * Defines a transition rule for the state machine to follow.
     * @param origin {@link PlaybackState} that this action takes place from.
     * @param actionType {@link ActionType} to be handled.
     * @param destination {@link PlaybackState} to end in.
     */
    public static void addTransition(
            final PlaybackState origin,
            final ActionType actionType,
            final PlaybackState destination) {
        // ArrayTable is not synchronized, so writers and readers lock on the same table.
        synchronized (mTransitionTable) {
            mTransitionTable.put(origin, actionType, destination);
        }
    }

    /**
     * Returns the next {@link PlaybackState} based on the current playback state and the
     * triggered action.
     * @param currentState {@link PlaybackState} the playback is running on.
     * @param triggeredAction {@link ActionType} triggered.
     * @return The next {@link PlaybackState} to transition to.
     */
    public static PlaybackState getNextState(
            final PlaybackState currentState, final ActionType triggeredAction) {
        synchronized (mTransitionTable) {
            // A null result means there is no transition, and callers must handle a null next
            // state.
            if (null != mTransitionTable.get(currentState, triggeredAction)) {
                return mTransitionTable.get(currentState, triggeredAction);
            } else {
                PlayerDLog.warnf("In state: %s missing action for: %s", currentState, triggeredAction);
                return null;
            }
        }
    }
}
