package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.event.PlaybackLaunchedEvent;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This task waits for a signal that playback has started. 
 */
public class StartPlaybackSignal extends AsyncResponseBasedTask {

    /** 
     * Whether the start playback signal has arrived.
     * 
     * Guarded by mSignalMutex
     */
    private boolean mStartPlaybackSignalArrived;
    
    private final Object mSignalMutex;

    /**
     * It starts as true and is consumed by the first success, so the task completes at most once.
     */
    private final AtomicBoolean mNotifySuccess;
    
    private final PlaybackSessionResources mPlaybackSessionResources;
    
    private final PlaybackSessionContext mPlaybackSessionContext;

    /**
     * Constructor
     * @param playbackSession The session providing resources and context
     * @param eventBus The event bus used for task coordination
     * @param exceptionCallback A means of notifying the workflow that an error has occurred
     */
    public StartPlaybackSignal(final PlaybackSession playbackSession,
                               final EventBus eventBus,
                               final ExceptionCallback exceptionCallback) {
        super(eventBus, exceptionCallback, playbackSession.getResources().getMediaEventReporters().getAloysiusCustomMetricsReporter());
        mStartPlaybackSignalArrived = false;
        mSignalMutex = new Object();
        mNotifySuccess = new AtomicBoolean(true);
        mPlaybackSessionResources = playbackSession.getResources();
        mPlaybackSessionContext = playbackSession.getContext();
    }

    /**
     * Calls notifySuccess only if it has never been called before.
     *
     * The rationale for this is that if we receive the event bus event and then get the programmatic signal,
     * or vice versa, we can only successfully complete the task the very first time we are called.
     */
    private void callNotifySuccessOnce() {
        if (mNotifySuccess.getAndSet(false)) {
            notifyTaskSuccess();
        }
    }

    private void setSignalArrived() {
        // Callers must hold mSignalMutex, because the arrived flag is read and written under that
        // lock.
        Preconditions.checkState(Thread.holdsLock(mSignalMutex), "setSignalArrived() must be called while holding the signal mutex!");
        mStartPlaybackSignalArrived = true;
        mPlaybackSessionResources.getPlaybackEventTransport().unregisterEventBusHandler(this);
    }

    @Override
    public void execute() throws MediaException {
        synchronized(mSignalMutex) {

            // When playback has already started, the task completes immediately instead of waiting
            // for an event that may already have been posted.
            if (!mStartPlaybackSignalArrived && !mPlaybackSessionContext.isPlaybackStarted()) {
                mPlaybackSessionResources.getPlaybackEventTransport().registerEventBusHandler(this);
            } else {
                callNotifySuccessOnce();
            }
        }
    }
    
    @Override
    public void executeAbort() {
        synchronized (mSignalMutex) {
            // An abort marks the signal as arrived and unregisters the handler without reporting
            // success, so a later launch event is ignored.
            if (!mStartPlaybackSignalArrived) {
                setSignalArrived();
            }
        }
    }

    /**
     * Listens for PlaybackLaunchedEvent. Completes the task as soon as the event is received.
     */
    @Subscribe
    public void playbackLaunchedEvent(final PlaybackLaunchedEvent event) {
        synchronized (mSignalMutex) {
            if (!mStartPlaybackSignalArrived) {
                // Only the first launch event counts; later events are ignored because the flag is
                // already set.
                setSignalArrived();
                callNotifySuccessOnce();
            }
        }
    }

}
