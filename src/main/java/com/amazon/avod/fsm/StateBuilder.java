package com.amazon.avod.fsm;

/**
 * Declares the transitions out of one state.
 */
public interface StateBuilder<S, T> {
    /**
     * A trigger of the given type moves the machine from this state to toState.
     */
    StateBuilder<S, T> registerTransition(T trigger, State<S, T> toState);
}
