/*
 * Holds the current player state, starting at UNINITIALIZED, and moves it only along transitions
 * that the current state allows through canTransitionTo. changeState checks and applies a move
 * under one lock, then tells the single registered listener, if there is one, the old and new
 * state. AsynchronousStateChangeListenerDelegate can wrap a listener so that this notice runs on
 * an executor instead of the caller's thread. Only changeState takes the lock.
 */
package com.amazon.avod.media.playback.internal;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.PlayerDLog;

import java.util.concurrent.ExecutorService;

/**
 * This is a generalized {@link GenericVideoPlayerState} state machine implementation. It ensures that there
 * is never an invalid transition based on the state that is being observed.
 */
public class GenericVideoPlayerStateTracker {
    public interface StateChangeListener {
        /**
         * Called when a state transition occurs.
         *
         * @param oldState The previous state
         * @param newState The new state
         */
        void onStateChange(final GenericVideoPlayerState oldState,
                final GenericVideoPlayerState newState);
    }

    public static class AsynchronousStateChangeListenerDelegate implements StateChangeListener {
        private final ExecutorService mExecutor;
        private final StateChangeListener mDelegate;

        public AsynchronousStateChangeListenerDelegate(final ExecutorService executor,
                final StateChangeListener delegate) {
            // Null arguments are rejected here at construction, so the failure surfaces now rather
            // than later on the executor thread.
            mExecutor = checkNotNull(executor, "executor");
            mDelegate = checkNotNull(delegate, "delegate");
        }

        @Override
        public void onStateChange(final GenericVideoPlayerState oldState,
                final GenericVideoPlayerState newState) {
            // Returns as soon as the task is queued; the delegate sees the transition later on the
            // executor, and the order in which back-to-back transitions reach it depends on how
            // that executor runs tasks.
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mDelegate.onStateChange(oldState, newState);
                }
            });
        }
    }

    private GenericVideoPlayerState mState;
    private StateChangeListener mListener;
    private final Object mStateMutex = new Object();

    public GenericVideoPlayerStateTracker() {
        mState = GenericVideoPlayerState.UNINITIALIZED;
    }

    public void changeState(final GenericVideoPlayerState newState) {
        synchronized (mStateMutex) {
            GenericVideoPlayerState oldState = mState;

            // Setting the current state again does nothing: no log line is written and the
            // listener is not called.
            if (oldState == newState) {
                return;
            }

            // A request from UNINITIALIZED, for example, takes effect only if
            // UNINITIALIZED.canTransitionTo returns true for it; otherwise the state stays the
            // same and only a warning is logged, with no exception thrown.
            if (oldState.canTransitionTo(newState)) {
                mState = newState;
                // The listener is read and called while the lock is still held, so a synchronous
                // listener finishes before any other changeState can proceed; a listener that
                // calls changeState on the same thread re-enters the lock, because Java monitors
                // are reentrant.
                StateChangeListener listener = mListener;
                PlayerDLog.logf("Player state transition %s --> %s", oldState, newState);
                if (listener != null) {
                    listener.onStateChange(oldState, newState);
                }
            } else {
                PlayerDLog.warnf("There is no valid transition from state %s to %s", oldState, newState);
            }
        }
    }

    public GenericVideoPlayerState getState() {
        return mState;
    }

    public void setListener(final StateChangeListener listener) {
        mListener = listener;
    }
}
