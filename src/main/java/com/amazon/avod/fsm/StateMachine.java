package com.amazon.avod.fsm;

/**
 * A hierarchical state machine: states are declared with their parents, transitions per state,
 * and a transition declared on a parent applies to all its children.
 */
public interface StateMachine<S, T> {
    StateBuilder<S, T> setupState(State<S, T> state);

    /**
     * Registering with a parent makes the parent's transitions apply to this state as well.
     */
    StateBuilder<S, T> setupState(State<S, T> state, State<S, T> parentState);

    void start(State<S, T> startState);

    /**
     * @return true if the trigger moved the machine to another state
     */
    boolean doTrigger(Trigger<T> trigger);

    /**
     * The state the machine is in now.
     */
    State<S, T> getCurrentState();

    int getStateMachineId();

    void shutdown();
}
