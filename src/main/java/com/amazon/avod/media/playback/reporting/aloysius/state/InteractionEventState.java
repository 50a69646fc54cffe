/*
 * A state of the interaction-event machine that carries one Type, returned as its type and shown
 * in its log lines. Entering and exiting first run the base behaviour. A null trigger then only
 * logs a developer note and returns. Any other trigger must be an InteractionEventTrigger and is
 * logged with the direction of the change.
 */
package com.amazon.avod.media.playback.reporting.aloysius.state;

import com.amazon.avod.fsm.StateBase;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter.Type;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * State used by the {@link InteractionEventStateMachine}.
 */
public class InteractionEventState extends StateBase<Type, Type> {
    private final Type mType;

    /**
     * Construct an {@link InteractionEventState} which wraps an {@link Type}.
     *
     * @param interactionEventStateMachine The state machine this state belongs to
     * @param type The {@link Type} represented by this state
     */
    public InteractionEventState(@Nonnull final InteractionEventStateMachine interactionEventStateMachine,
            final Type type) {
        // The owning machine is checked before the base constructor runs, so a null machine throws
        // NullPointerException and no state is built; the type itself is stored unchecked.
        super(Preconditions.checkNotNull(interactionEventStateMachine, "interactionEventStateMachine"));
        mType = type;
    }

    @Override
    public final void enter(final Trigger<Type> trigger) {
        super.enter(trigger);
        // Returning here skips both the trigger-class check and the state-change log, because the
        // base enter has already run.
        if (trigger == null) {
            PlayerDLog.devf("Null trigger received, this is only expected during startup");
            return;
        }
        // A trigger of another Trigger class throws IllegalStateException, but only after
        // super.enter has already run.
        Preconditions.checkState(trigger instanceof InteractionEventTrigger,
                "Triggers into the InteractionEventStateMachine must be InteractionEventTriggers");
        logStateChange(trigger, "entering");
    }

    @Override
    public final void exit(final Trigger<Type> trigger) {
        super.exit(trigger);
        if (trigger == null) {
            PlayerDLog.devf("Null trigger received, this is only expected during shutdown");
            return;
        }
        Preconditions.checkState(trigger instanceof InteractionEventTrigger,
                "Triggers into the InteractionEventStateMachine must be InteractionEventTriggers");
        logStateChange(trigger, "exiting");
    }

    private void logStateChange(final Trigger<Type> trigger, final String direction) {
        // For a Play trigger entering the Pause state this logs "InteractionEventState: received a
        // Play trigger and is entering PauseState".
        PlayerDLog.logf("%s: received a %s trigger and is %s %sState",
                InteractionEventState.class.getSimpleName(),
                trigger.getType(),
                direction,
                mType);
    }

    @Override
    public Type getType() {
        return mType;
    }
}
