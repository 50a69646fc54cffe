/*
 * Unit of work tagged with an affinity class, which the Dispatcher uses to pick the commander that
 * runs it. execute(BaseSharedState) binds the shared state, dispatcher and logger and then calls
 * the abstract execute(). An AtomicBoolean lets each instance run only once.
 */
package com.amazon.bolthttp.internal;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Command<T, S extends Commander.SharedState<T>> {

    public S mSharedState;

    public Dispatcher mDispatcher;

    public Logger mLogger;

    public final Class<T> mAffinityClass;

    public final AtomicBoolean mIsExecuted;

    public Command(Class<T> affinityClass) {
        mAffinityClass = affinityClass;
        mIsExecuted = new AtomicBoolean(false);
    }

    public abstract void execute();

    public abstract String getTraceName();

    /**
     * mDispatcher is set only inside execute(state), so calling dispatch before the command has
     * run throws NullPointerException.
     */
    public final void dispatch(final Command<?, ?> command) {
        mDispatcher.dispatch(command);
    }

    public final void execute(final BaseSharedState state) {
        Preconditions.checkNotNull(state, "sharedState");

        // Keep the state as its concrete type
        @SuppressWarnings("unchecked")
        S sharedState = (S) state;
        mSharedState = sharedState;

        // compareAndSet lets exactly one caller pass, even across threads; any later call gets
        // IllegalStateException before the abstract execute() runs again.
        if (!mIsExecuted.compareAndSet(false, true)) {
            throw new IllegalStateException("command already executed: " + getClass().getName());
        }
        mDispatcher = state.mDispatcher;
        mLogger = state.mLogger;
        execute();
    }
}
