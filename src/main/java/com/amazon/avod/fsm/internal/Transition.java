package com.amazon.avod.fsm.internal;

import com.amazon.avod.fsm.State;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Defines a transition from a state to another state.
 * 
 * @param <S> the state type of the state machine
 * @param <T> the triggers that can occur in this state machine
 */
public class Transition<S, T> {

	private final State<S, T> mFromState;
	private final State<S, T> mToState;
	private final T mTrigger;
	
	public Transition(final State<S, T> fromState, 
	        final State<S, T> toState,
	        final T trigger) {
		// All three parts are required; a Transition is never partial.
		mFromState = Preconditions.checkNotNull(fromState);
		mToState = Preconditions.checkNotNull(toState);
		mTrigger = Preconditions.checkNotNull(trigger);
	}
	
	public State<S, T> getFromState() {
		return mFromState;
	}
	
	public State<S, T> getToState() {
		return mToState;
	}
	
	public T getTrigger() {
		return mTrigger;
	}
	
	@Override
	public String toString() {
		return String.format(Locale.US, "[from:%s, to:%s, trigger:%s]", 
		        this.getFromState(), this.getToState(), this.getTrigger());
	}
}
