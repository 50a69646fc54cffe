/*
 * Records transitions out of one fixed state into the transition table it is given, with that
 * state as the source of every entry.
 */
package com.amazon.avod.fsm.internal;

import com.amazon.avod.fsm.State;
import com.amazon.avod.fsm.StateBuilder;
import com.google.common.base.Preconditions;

/**
 * Adds the transitions of one state to the machine's transition table.
 */
public final class ConcreteStateBuilder<S, T> implements StateBuilder<S, T> {
    private final State<S, T> mState;
    private final TransitionTable<S, T> mTransitionTable;

    public ConcreteStateBuilder(final State<S, T> state, final TransitionTable<S, T> transitionTable) {
        mState = Preconditions.checkNotNull(state, "state");
        mTransitionTable = Preconditions.checkNotNull(transitionTable, "transitionTable");
    }

    @Override
    public StateBuilder<S, T> registerTransition(final T trigger, final State<S, T> toState) {
        mTransitionTable.addTransition(mState, toState, trigger);
        // Returning this lets one state's transitions be chained in a single expression.
        return this;
    }
}
