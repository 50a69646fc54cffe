package com.amazon.avod.fsm.internal;

import com.amazon.avod.fsm.State;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Defines the transitions in a state machine in a hash map for quick referencing
 * 
 * Use TransitionTable, {@link StateModel} to define the entire state machine.
 * 
 * @param <S> the state type
 * @param <T> the trigger type
 */
public class TransitionTable<S, T> {
    
    private final Map<Key, Transition<S, T>> mTransitions;
    
    /**
     * State Machine Transitions
     */
    public TransitionTable() {
        mTransitions = new HashMap<Key, Transition<S, T>>();
    }
    
    /**
     * Adds a transition to the lookup hash
     * @param fromState
     * @param toState
     * @param trigger
     */
    public void addTransition(
            final State<S, T> fromState,
            final State<S, T> toState,
            final T trigger) {

        Preconditions.checkNotNull(fromState, "fromState");
        Preconditions.checkNotNull(toState, "toState");
        Preconditions.checkNotNull(trigger, "trigger");

        Key key = new Key(fromState, trigger);
        // A state may have only one transition per trigger; a duplicate throws rather than
        // replacing it.
        Preconditions.checkState( ! this.mTransitions.containsKey(key), 
                "Transition already exists for %s", key);
        Transition<S, T> transition = new Transition<S, T>(fromState, toState, trigger);
        this.mTransitions.put(key, transition);
    }
    
    /**
     * Gets a transition from the table
     * @param fromState the from state of the transition
     * @param trigger the trigger for this state
     * @return a Transition or null, if no Transition matches
     */
    public Transition<S, T> getTransition(State<S, T> fromState, T trigger) {
        Preconditions.checkNotNull(fromState, "fromState");
        Preconditions.checkNotNull(trigger, "trigger");

        Key key = new Key(fromState, trigger);
        // Exact match only; ancestor fallback is done by StateMachineBase.getTransition.
        return mTransitions.get(key);
    }
    
    /**
     * Object used to manage the CompoundKey that is used for the Transition Hash Lookup
     */
    public final class Key {       
        private final State<S, T> mState;
        private final T mTrigger;
    
        public Key(State<S, T> state, T trigger) {
            this.mState = state;
            this.mTrigger = trigger;
        }
        
        @Override
        public boolean equals( Object rhs) {

            if (rhs == null) {
                return false;
            }
            if (rhs == this) {
                return true;
            }
            // Exact class check, so only another Key can be equal.
            if (rhs.getClass() != Key.class) {
                return false;
            }
            final Key comp = (Key) rhs;
            return Objects.equal(this.mState, comp.mState)
                    && Objects.equal(this.mTrigger, comp.mTrigger);
        }
        
        @Override
        public int hashCode() {
                 // Uses the same two fields as equals, so equal keys hash equally.
                 return Arrays.hashCode( new Object[] { this.mTrigger, this.mState });
        }
        
        @Override
        public String toString() {
            return String.format(Locale.US, "[State:%s, Trigger:%s]", mState, mTrigger);   
        }
    }
 
}
