package com.amazon.avod.fsm;

/**
 * An event that may move a {@link StateMachine} to another state.
 *
 * @param <T> the type that names triggers
 */
public interface Trigger<T> {
    /**
     * Transitions are registered against this value, not the trigger object.
     */
    T getType();
}
