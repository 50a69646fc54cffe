package com.amazon.avod.playback.player;

import com.amazon.avod.playback.player.actions.Action;
import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * The actions queued to the playback state machine, taken in order by its worker thread.
 */
@ThreadSafe
public class PlaybackActionQueue {
    private final Deque<Action> mActions = new ArrayDeque<>();

    public synchronized void enqueueAction(@Nonnull final Action action) {
        mActions.addLast(Preconditions.checkNotNull(action, "action"));
        // Wakes every thread blocked in waitForNextAction, not just one.
        notifyAll();
    }

    /**
     * Queues the action before all others, e.g. a seek that recovers from a renderer error.
     */
    public synchronized void enqueueActionToHead(@Nonnull final Action action) {
        mActions.addFirst(Preconditions.checkNotNull(action, "action"));
        notifyAll();
    }

    /**
     * @return the next action, or null when none is queued.
     */
    @Nullable
    public synchronized Action getNextAction() {
        return mActions.pollFirst();
    }

    /**
     * Blocks until an action is queued (it stays queued for {@link #getNextAction()}).
     */
    public synchronized void waitForNextAction() {
        // A loop, not an if: a wakeup can be spurious, or another thread may have taken the action
        // first.
        while (mActions.isEmpty()) {
            try {
                wait();
            } catch (final InterruptedException e) {
                // Keeps the interrupt flag set and returns even if the queue is still empty, so a
                // following getNextAction may return null.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
