package com.amazon.avod.media.ads.internal.state;

import javax.annotation.Nonnull;

/**
 * This class should be used to keep track of the current state of the primary player instance.
 * The player state is determined by the states of the individual operations (start, stop, etc)
 * performed on the player instance.
 */
public class PrimaryPlayerStateTracker {

    /** A list of the states the primary player can be in */
    public enum PlayerState {
        /**
         * A tracker starts here and only STARTING leaves this state.
         */
        UNINITIALIZED,
        STARTED,
        RESTARTING,
        /**
         * Stop seen during a restart, kept apart from STOPPED so the next STOPPING or STARTING
         * still reports a session transition.
         */
        STOP_WHILE_RESTARTING,
        /**
         * Terminal: no transition leaves STOPPED, and every call from here returns false.
         */
        STOPPED,
    }
    /**
     * Written only inside the synchronized isSessionTransition, but read by the getter without
     * synchronization, so a reader on another thread may see a stale value.
     */
    private PlayerState mPlayerCurrentState;

    public PrimaryPlayerStateTracker() {
        mPlayerCurrentState = PlayerState.UNINITIALIZED;
    }

    public PlayerState getPlayerCurrentState() {
        return mPlayerCurrentState;
    }

    /**
     * Applies the given session related transition to the tracked player state and returns
     * whether it represents a session start or stop. Transitions into and out of a restart
     * update the state but do not count as a session transition, unless the player was stopped
     * while restarting.
     */
    public synchronized boolean isSessionTransition(@Nonnull final PlayerStateTransitions playerTransition) {
        // Transitions not listed for the current state leave it unchanged and return false, so
        // repeated or out of order calls are ignored.
        boolean isValidTransition = false;
        switch (mPlayerCurrentState) {
            case UNINITIALIZED:
                if (playerTransition == PlayerStateTransitions.STARTING) {
                    isValidTransition = true;
                    mPlayerCurrentState = PlayerState.STARTED;
                }
                break;
            case STARTED:
                if (playerTransition == PlayerStateTransitions.STOPPING) {
                    isValidTransition = true;
                    mPlayerCurrentState = PlayerState.STOPPED;
                } else if (playerTransition == PlayerStateTransitions.RESTARTING) {
                    // Entering a restart is not a session stop, so isValidTransition stays false.
                    mPlayerCurrentState = PlayerState.RESTARTING;
                }
                break;
            case RESTARTING:
                if (playerTransition == PlayerStateTransitions.STOPPING) {
                    mPlayerCurrentState = PlayerState.STOP_WHILE_RESTARTING;
                } else if (playerTransition == PlayerStateTransitions.STARTING) {
                    // Completing a restart resumes the same session, so no transition is reported.
                    mPlayerCurrentState = PlayerState.STARTED;
                }
                break;
            case STOP_WHILE_RESTARTING:
                if (playerTransition == PlayerStateTransitions.STOPPING) {
                    mPlayerCurrentState = PlayerState.STOPPED;
                    isValidTransition = true;
                } else if (playerTransition == PlayerStateTransitions.STARTING) {
                    mPlayerCurrentState = PlayerState.STARTED;
                    isValidTransition = true;
                }
                break;
        }
        return isValidTransition;
    }

    public static enum PlayerStateTransitions {
        STARTING,
        RESTARTING,
        STOPPING,
    }
}
