package com.amazon.avod.fsm.internal;

import com.amazon.avod.fsm.State;
import com.amazon.avod.fsm.StateBuilder;
import com.amazon.avod.fsm.StateMachine;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Base state machine.  Use this to make a new state machine.  If you need to tweak the functionality,
 * try tweaking your state machine and overriding specific methods.  If you have to write a custom one, 
 * please extend this state machine.
 * 
 *
 * @param <S> The state type
 * @param <T> The trigger type
 */
public abstract class StateMachineBase<S, T> implements StateMachine<S, T> {
    
    protected final TransitionTable<S, T> mTransitionTable;
    protected final StateModel<S, T> mStateModel;
    
    /**
     * Constructor that uses default StateModel and TransitionTable objects
     */
    public StateMachineBase() {
        // Each machine gets its own empty table and model, so states and transitions are never
        // shared between instances.
        this(new TransitionTable<S, T>(), new StateModel<S, T>());
    }
    
    /**
     * @param transitions A non-null Transition List
     * @param model A non-null State Model 
     */
    public StateMachineBase(
            final TransitionTable<S, T> transitions, 
            final StateModel<S, T> model) {
        mTransitionTable = Preconditions.checkNotNull(transitions);
        mStateModel = Preconditions.checkNotNull(model);
    }
    

    @Override
    public StateBuilder<S, T> setupState(State<S, T> state) {
        // Throws if the state was already declared; the state hangs directly off the root.
        mStateModel.addState(state);
        return new ConcreteStateBuilder<S, T>(state, mTransitionTable);
    }
    
    @Override
    public StateBuilder<S, T> setupState(State<S, T> state, State<S, T> parentState) {
        // The parent must be declared first, or addState throws.
        mStateModel.addState(parentState, state);
        return new ConcreteStateBuilder<S, T>(state, mTransitionTable);
    }
    
    /**
     * Traverse through the state hierachy to gather all applicable transitions for a state
     * Gather the Transitions from most-specific to most-generic
     * @param currentState The current state
     * @param trigger The trigger for the current State 
     * @return The Transition if one was found up through the hierarchy otherwise return null
     */
    public Transition<S, T> getTransition(State<S, T> currentState, T trigger ) {
        // getAncestors returns a new list ordered nearest parent first, so inserting the current
        // state at index 0 gives most-specific-first order.
        List<State<S, T>> gatheredStates = mStateModel.getAncestors(currentState);
        // Example: for C under B under A the search order is C, B, A.
        gatheredStates.add(0, currentState);
        
        Transition<S, T> transitionFound;
        for (State<S, T> state : gatheredStates) {
            transitionFound = mTransitionTable.getTransition(state, trigger);
            if(transitionFound != null) {
                return transitionFound;
            }
        }
        
        return null;
    }
    
    /**
     * When some exception occurs, concrete classes have an opportunity to
     * catch and handle the exception in this method. The default does nothing.
     * 
     * @param ex
     * @param toState
     */
    public void handleException(final Exception ex, final State<S, T> toState) {
    }

}
