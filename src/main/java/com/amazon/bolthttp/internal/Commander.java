package com.amazon.bolthttp.internal;

/**
 * An abstract class which takes over the execution of {@link Command}s dispatched to it.
 */
public abstract class Commander<T, S extends Commander.SharedState<T>> {

    /**
     * Held as the raw base type so runnables can pass it to Command.execute.
     */
    public final BaseSharedState mSharedState;

    public Commander(final BaseSharedState sharedState) {
        mSharedState = sharedState;
    }

    public abstract void handleCommand(final Command<T, S> command);

    /**
     * All commanders have access to this, necessary components
     * will be instantiated and scoped here
     */
    public interface SharedState<T> {
    }
}
