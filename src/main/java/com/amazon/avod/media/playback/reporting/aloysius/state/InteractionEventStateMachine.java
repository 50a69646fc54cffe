/*
 * A single shared blocking state machine with fourteen states, one for each Type listed. The
 * constructor builds every state's transitions and then starts the machine in Stop. Each
 * transition is keyed by a trigger's Type and leads to the state of that same Type, so a Pause
 * trigger always targets the Pause state. Stop accepts only Play. The eight resettable states
 * accept any type but their own. The five transient states accept every type, their own included.
 */
package com.amazon.avod.media.playback.reporting.aloysius.state;

import com.amazon.avod.fsm.BlockingStateMachine;
import com.amazon.avod.fsm.State;
import com.amazon.avod.fsm.StateBuilder;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter.Type;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * {@link BlockingStateMachine} which manages {@link AloysiusInteractionReporter}'s internal state for each {@link Type}.
 */
public class InteractionEventStateMachine extends BlockingStateMachine<Type, Type> {
    /** Singleton holder. */
    public static class SingletonHolder {
        /** Holds the single instance of the state machine. */
        private static volatile InteractionEventStateMachine sInstance = new InteractionEventStateMachine();
    }

    /** Returns the single instance of this class. */
    public static InteractionEventStateMachine getInstance() {
        // The instance is created when the holder class is initialized, and the constructor leaves
        // it already started in Stop.
        return SingletonHolder.sInstance;
    }

    /**
     * Construct a {@link InteractionEventStateMachine}, set up its states and start it in the Stop state.
     */
    public InteractionEventStateMachine() {
        super(InteractionEventStateMachine.class.getSimpleName());
        // Setup ends by starting the machine, so every new instance is running as soon as
        // construction returns.
        setupStateMachine();
    }

    private void setupStateMachine() {
        final InteractionEventState stopState = new InteractionEventState(this, Type.Stop);
        final InteractionEventState playState = new InteractionEventState(this, Type.Play);
        final InteractionEventState pauseState = new InteractionEventState(this, Type.Pause);
        final InteractionEventState nextState = new InteractionEventState(this, Type.Next);
        final InteractionEventState prevState = new InteractionEventState(this, Type.Previous);
        final InteractionEventState ttInState = new InteractionEventState(this, Type.TimedTextOn);
        final InteractionEventState ttOutState = new InteractionEventState(this, Type.TimedTextOff);
        final InteractionEventState fsOnState = new InteractionEventState(this, Type.FullscreenOn);
        final InteractionEventState fsOffState = new InteractionEventState(this, Type.FullscreenOff);
        final InteractionEventState seekForwardState = new InteractionEventState(this, Type.SeekForward);
        final InteractionEventState seekBackwardState = new InteractionEventState(this, Type.SeekBackward);
        final InteractionEventState showControlsState = new InteractionEventState(this, Type.ShowControls);
        final InteractionEventState trackChangeState = new InteractionEventState(this, Type.TrackChange);
        final InteractionEventState navigationState = new InteractionEventState(this, Type.Navigation);

        // These states reject a repeat of their own trigger, so the same toggle cannot be entered
        // twice in a row.
        final List<InteractionEventState> resettableStateList =
            ImmutableList.of(playState, pauseState,
                    nextState, prevState,
                    ttInState, ttOutState,
                    fsOnState, fsOffState);

        final List<InteractionEventState> transientStateList =
            ImmutableList.of(
                    seekForwardState, seekBackwardState,
                    showControlsState, trackChangeState,
                    navigationState);

        // Stop is included here, so any resettable or transient state can return to Stop, even
        // though Stop itself can only move to Play.
        final List<InteractionEventState> allEnumStateList =
            ImmutableList.of(stopState, playState, pauseState,
                    nextState, prevState,
                    ttInState, ttOutState,
                    fsOnState, fsOffState,
                    seekForwardState, seekBackwardState,
                    showControlsState,
                    trackChangeState, navigationState);

        // The Stop state can only transition to Play
        final StateBuilder<Type, Type> stopBuilder = setupState(stopState);
        // Only a Play trigger is registered from Stop, so a Pause or Seek trigger has no
        // transition out of the initial state.
        stopBuilder.registerTransition(playState.getType(), playState);

        for (final InteractionEventState resettableState : resettableStateList) {
            final StateBuilder<Type, Type> builder = setupState(resettableState);

            // Every resettable state can transition to every state except itself
            for (final InteractionEventState state : allEnumStateList) {
                // For example, in Pause a Play trigger moves to Play, while a second Pause trigger
                // has no registered transition; this gives each resettable state thirteen
                // transitions.
                if (resettableState.getType() != state.getType()) {
                    builder.registerTransition(state.getType(), state);
                }
            }
        }

        for (final InteractionEventState transientState : transientStateList) {
            final StateBuilder<Type, Type> builder = setupState(transientState);

            // Every transient state can transition to every state, including itself
            for (final InteractionEventState state : allEnumStateList) {
                // For example, two SeekForward triggers in a row re-enter SeekForward; this gives
                // each transient state all fourteen transitions.
                builder.registerTransition(state.getType(), state);
            }
        }

        // Starting must come after every state and transition is registered, so the machine never
        // runs with a partial transition table.
        start(stopState);
    }

    @Override
    public void start(@Nonnull final State<Type, Type> initialState) {
        // A null initial state fails here with NullPointerException, before the base start sees
        // it.
        Preconditions.checkNotNull(initialState, "initialState");

        super.start(initialState);

        PlayerDLog.logf("IESM has been started and is entering %s state",
                initialState.getType());
    }
}
