package com.amazon.avod.fsm.internal;

import com.amazon.avod.fsm.State;
import com.amazon.avod.fsm.Trigger;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a machine from its current state to another: exits the states left, innermost first, then
 * enters the states reached, outermost first. Callers hold its lock for the whole move.
 */
public class AtomicStateTransitioner<S, T> {
    private final StateModel<S, T> mStateModel;
    /**
     * Null before the first move and after a move to null (shutdown).
     */
    private State<S, T> mState;

    public AtomicStateTransitioner(final StateModel<S, T> stateModel) {
        mStateModel = Preconditions.checkNotNull(stateModel, "stateModel");
    }

    public synchronized State<S, T> getState() {
        return mState;
    }

    /**
     * @param toState the new state, or null to leave every state
     * @param trigger the trigger that caused the move, or null on start and shutdown
     */
    public synchronized void setState(final State<S, T> toState, final Trigger<T> trigger) {
        // Not started and asked to leave every state: no path to walk, and no hooks are called.
        if (mState == null && toState == null) {
            return;
        }
        final List<State<S, T>> exited = new ArrayList<>();
        final List<State<S, T>> entered = new ArrayList<>();
        // Fills both lists: exits innermost first, entries outermost first.
        mStateModel.getTransitionPath(mState, toState, exited, entered);
        for (final State<S, T> state : exited) {
            state.exit(trigger);
        }
        // Set between the two loops: exit hooks still see the old state through getState(), enter
        // hooks see the new one.
        mState = toState;
        for (final State<S, T> state : entered) {
            state.enter(trigger);
        }
    }
}
