package com.amazon.avod.fsm;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Simple state implementation.  Use this if you don't need to do anything
 * when entering or exiting a state.  If you need additional functionality,
 * create your own implementation of {@link State}
 *
 * @param <S> The state that this instance represents
 * @param <T> The trigger that causes the state machines states to change.
 */
public final class SimpleState<S, T> implements State<S, T> {

    private final S mStateType;

    public SimpleState(S type) {
        // Null types are rejected; the type is the only data this state holds.
        mStateType = Preconditions.checkNotNull(type);
    }

    @Override
    public S getType() {
        return mStateType;
    }
    
    @Override
    public void exit(Trigger<T> trigger) {
        // Intentionally left blank
    }

    @Override
    public void enter(Trigger<T> trigger) {
        // Intentionally left blank
    }
    
    @Override
    public String toString() {
        // Locale.US keeps the text the same on every device locale.
        return String.format(Locale.US, "[State: %s]", getType());
    }
}
