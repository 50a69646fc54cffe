package com.amazon.avod.fsm;

/**
 * A state of a {@link StateMachine}.
 *
 * @param <S> the type that names states
 * @param <T> the type that names triggers
 */
public interface State<S, T> {
    /**
     * The name a state is known by; StateBase.toString prints it.
     */
    S getType();

    /**
     * Called when the machine enters this state; the trigger is null when the machine starts.
     */
    void enter(Trigger<T> trigger);

    /**
     * Called when the machine leaves this state; the trigger is null when the machine shuts down.
     */
    void exit(Trigger<T> trigger);
}
