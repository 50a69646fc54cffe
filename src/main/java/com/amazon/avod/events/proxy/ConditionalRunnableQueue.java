package com.amazon.avod.events.proxy;

import java.util.LinkedList;
import java.util.Queue;

import javax.annotation.Nonnull;

/**
 * Queue for {@link Runnable}s with the ability to run them as soon as some external event occurs.
 */
public class ConditionalRunnableQueue {

    /**
     * All three fields are guarded by the lock on mActions.
     */
    private boolean mIsConditionMet = false;
    private boolean mIsShutDown = false;
    private final Queue<Runnable> mActions = new LinkedList<>();

    /**
     * Add a {@link Runnable} to the queue.
     */
    public void addAction(@Nonnull final Runnable action) {
        // Actions run on the caller's thread while the lock is held; after destroy, added actions
        // are dropped silently.
        synchronized (mActions) {
            if (mIsShutDown) {
                return;
            } else if (mIsConditionMet) {
                action.run();
            } else {
                mActions.add(action);
            }
        }
    }

    /**
     * Destroy this queue, clear it and set it to shut down.
     */
    public void destroy() {
        synchronized (mActions) {
            mActions.clear();
            mIsShutDown = true;
        }
    }

    /**
     * Set the condition as met. Causes any pending queued {@link Runnable}s to be executed immediately and any
     * future {@link Runnable}s to be executed as soon as they are added.
     */
    public void setConditionMet() {
        synchronized (mActions) {
            // Runs once; after a shutdown, queued actions are never run.
            if (mIsConditionMet || mIsShutDown) {
                return;
            }

            mIsConditionMet = true;

            while (!mActions.isEmpty()) {
                // Actions run while the lock is held, so addAction on other threads blocks until
                // the backlog is drained, which keeps the order.
                mActions.poll().run();
            }
        }
    }
}
