/*
 * Base for states that keep a non-null reference to their machine. Subclasses override enter and
 * exit, which do nothing here, and move the machine themselves through doTrigger.
 */
package com.amazon.avod.fsm;

import com.google.common.base.Preconditions;

/**
 * A state that knows its machine, so that it can fire triggers itself.
 */
public abstract class StateBase<S, T> implements State<S, T> {
    private final StateMachine<S, T> mStateMachine;

    protected StateBase(final StateMachine<S, T> stateMachine) {
        mStateMachine = Preconditions.checkNotNull(stateMachine, "stateMachine");
    }

    protected StateMachine<S, T> getStateMachine() {
        return mStateMachine;
    }

    /**
     * Returns the machine's answer, which is true only if the trigger moved it to another state.
     */
    protected boolean doTrigger(final Trigger<T> trigger) {
        return mStateMachine.doTrigger(trigger);
    }

    @Override
    public void enter(final Trigger<T> trigger) {
    }

    @Override
    public void exit(final Trigger<T> trigger) {
    }

    @Override
    public String toString() {
        return String.format("[State: %s]", getType());
    }
}
