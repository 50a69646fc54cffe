package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayTable;
import com.google.common.collect.Table;

import java.util.Arrays;

import javax.annotation.Nonnull;

/** Maintains a state machine to track main and ad playback states. */
public class AloysiusPlaybackStateTracker {

    /**
     * Rows are every PlaybackState and columns every ActionType, so each pair is a valid key; a
     * pair never filled by addTransition reads back as null and contains() reports false for it.
     */
    private static final Table<PlaybackState, ActionType ,PlaybackState> mTransitionTable =
            ArrayTable.create(Arrays.asList(PlaybackState.values()), Arrays.asList(ActionType.values()));

    /**
     * Instance state only; the transition table is shared by all trackers and filled once in the
     * static block.
     */
    private PlaybackState mPlayerCurrentState = PlaybackState.Uninitialized;

    static {
        final PlaybackState uninitializedState = PlaybackState.Uninitialized;
        final PlaybackState mainPlayingState = PlaybackState.MainPlaying;
        final PlaybackState adPlayingState = PlaybackState.AdPlaying;
        final PlaybackState playerOpenState = PlaybackState.PlayerOpen;

        addTransition(uninitializedState, ActionType.MainStart, mainPlayingState);
        addTransition(uninitializedState, ActionType.AdBegin, adPlayingState);
        addTransition(uninitializedState, ActionType.IntentOfPlay, playerOpenState);
        addTransition(playerOpenState, ActionType.MainStart, mainPlayingState);
        addTransition(playerOpenState, ActionType.AdBegin, adPlayingState);
        addTransition(playerOpenState, ActionType.MainResume, mainPlayingState);
        addTransition(adPlayingState, ActionType.AdPause, PlaybackState.AdPaused);
        addTransition(adPlayingState, ActionType.MainResume, mainPlayingState);
        addTransition(adPlayingState, ActionType.MainStart, mainPlayingState);
        addTransition(PlaybackState.AdPaused, ActionType.AdResume, adPlayingState);
        addTransition(PlaybackState.AdPaused, ActionType.MainResume,mainPlayingState);
        addTransition(PlaybackState.AdPaused, ActionType.MainStart, mainPlayingState);
        addTransition(mainPlayingState, ActionType.AdBegin, adPlayingState);
        addTransition(mainPlayingState, ActionType.MainPause, PlaybackState.MainPaused);
        addTransition(PlaybackState.MainPaused, ActionType.MainResume, mainPlayingState);
        addTransition(PlaybackState.MainPaused, ActionType.AdBegin, adPlayingState);
        addTransition(PlaybackState.MainPaused, ActionType.AdResume, adPlayingState);
        addTransition(PlaybackState.MainPaused, ActionType.MainStart,mainPlayingState);

        // MainStop from any state except Uninitialized returns to Uninitialized, so a stop resets
        // the machine; Uninitialized itself has no MainStop entry and a stop there yields null.
        for (final PlaybackState playbackState : PlaybackState.values()) {
            if (playbackState != uninitializedState) {
                addTransition(playbackState, ActionType.MainStop, uninitializedState);
            }
        }
    }

    /** Populate transition table.
     *
     * @param originalState state before implementing actionType
     * @param actionType Trigger for state transition
     * @param newState new state after implementing actionType
     */
    private static void addTransition(@Nonnull final PlaybackState originalState,
                                      @Nonnull final ActionType actionType,
                                      @Nonnull final PlaybackState newState) {
        Preconditions.checkNotNull(originalState, "originalState");
        Preconditions.checkNotNull(actionType, "actionType");
        Preconditions.checkNotNull(newState, "newState");

        // Writes run only from the static initializer, but lock the same monitor as getNextState
        // so every table access goes through one lock.
        synchronized (mTransitionTable) {
            mTransitionTable.put(originalState, actionType, newState);
        }
    }

    /** Returns next state after doing actionType on the current state.
     * @param state State before transition occurs
     * @param actionType Trigger for state transition
     * @return next state, after triggering action on current state
     */
    public static PlaybackState getNextState(@Nonnull final PlaybackState state,
                                             @Nonnull final ActionType actionType) {
        Preconditions.checkNotNull(state, "state");
        Preconditions.checkNotNull(actionType, "actionType");

        synchronized (mTransitionTable) {
            // An unmapped pair is logged and answered with null rather than an exception; callers
            // must treat null as "no transition". AdExit has no entry in any state, so it always
            // yields null.
            if (!mTransitionTable.contains(state, actionType)) {
                PlayerDLog.warnf("In state: %s missing action for: %s", state, actionType);

                return null;
            }
            return mTransitionTable.get(state, actionType);
        }
    }

    public PlaybackState getPlayerCurrentState() {
        return mPlayerCurrentState;
    }

    /** Triggers actionType in the Player and Moves the Player to the next state */
    public TransitioningTo trigger(@Nonnull final ActionType actionType) {
        // The state is read before the null check on actionType, so a null action throws without
        // changing the state.
        final PlaybackState currentState = mPlayerCurrentState;
        Preconditions.checkNotNull(actionType, "actionType");

        // Determine new state of the player
        PlaybackState newState = getNextState(currentState, actionType);

        // Debugging message only
        PlayerDLog.devf("current state = %s action = %s, new state = %s",
                mPlayerCurrentState.toString(), actionType.toString(), (newState + ""));

        // Move the Player to a new state
        if (newState != null) {
            // The state changes only when a transition exists; an unmapped action leaves the
            // tracker where it was and trigger returns null.
            mPlayerCurrentState = newState;
            // Both ad states route to the ad player; every other state, including Uninitialized
            // after a MainStop, routes to the main player.
            if (mPlayerCurrentState == PlaybackState.AdPaused ||
                    mPlayerCurrentState == PlaybackState.AdPlaying) {
                return TransitioningTo.AdPlayer;
            }

            return TransitioningTo.MainPlayer;
        }

        return null;
    }

    /** State the Aloysius Player can be in each without any specifics. */
    public enum PlaybackState {
        Uninitialized,
        AdPlaying,
        AdPaused,
        MainPlaying,
        MainPaused,
        PlayerOpen
    }

    /** Actions a user can do in Aloysius Player. */
    public enum ActionType {
        AdBegin,
        AdExit,
        AdPause,
        AdResume,
        MainStart,
        MainResume,
        MainPause,
        MainStop,
        IntentOfPlay
    }

    /** Which of the player is the trigger being passed to. */
    public enum  TransitioningTo {
        AdPlayer,
        MainPlayer
    }
}
