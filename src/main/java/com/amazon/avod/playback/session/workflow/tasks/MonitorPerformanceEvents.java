/*
 * Watches playback performance events for the life of the session and stores each event's
 * performance report on the current content session when that session's effective type is
 * streaming. execute only subscribes this task to the playback event transport, so the task never
 * signals success by itself; it keeps running until aborted, when executeAbort unsubscribes and
 * the base abort notifies success.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.service.AVODServiceConfig;
import com.amazon.avod.playback.event.playback.PlaybackPerformanceEvent;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

/**
 * PlaybackPerformanceEvent events are captured from the playback event transport and their
 * performance report is stored on the content session of streaming playback.
 */
public class MonitorPerformanceEvents extends AsyncResponseBasedTask {
    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;
    private final AVODServiceConfig mAVODServiceConfig;

    /**
     * Construct an instance of the MonitorPerformanceEvents class.
     *
     * @param playbackSession The playback session
     * @param eventBus The EventBus for task communication
     * @param exceptionCallback Handler for any exceptions during processing.
     */
    public MonitorPerformanceEvents(final PlaybackSession playbackSession,
            final EventBus eventBus,
            final ExceptionCallback exceptionCallback) {
        // Uses the process-wide AVODServiceConfig instance.
        this(playbackSession, eventBus, AVODServiceConfig.getInstance(), exceptionCallback);
    }

    public MonitorPerformanceEvents(final PlaybackSession playbackSession,
            final EventBus eventBus,
            final AVODServiceConfig serviceConfig,
            final ExceptionCallback exceptionCallback) {
        // Resources and context are read from the session, so a null playbackSession fails here
        // with NullPointerException.
        super(eventBus, exceptionCallback,
                playbackSession.getResources().getMediaEventReporters().getAloysiusCustomMetricsReporter());

        mPlaybackSessionResources = playbackSession.getResources();
        mPlaybackSessionContext = playbackSession.getContext();
        this.mAVODServiceConfig = serviceConfig;
    }

    @Override
    public void execute() throws MediaException {
        final EventDispatcher eventDispatcher = mPlaybackSessionResources.getPlaybackEventTransport();
        // A missing transport throws NullPointerException before anything is registered.
        Preconditions.checkNotNull(eventDispatcher, "playbackEventTransport");
        eventDispatcher.registerEventBusHandler(this);
    }

    @Override
    public void executeAbort() {
        mPlaybackSessionResources.getPlaybackEventTransport().unregisterEventBusHandler(this);
    }

    @Subscribe
    public void onPlaybackPerformanceEvent(final PlaybackPerformanceEvent playbackPerformanceEvent) {
        final ContentSession contentSession = mPlaybackSessionContext.getContentSession();
        // Events are expected only while a content session exists; otherwise this throws
        // IllegalStateException on the thread delivering the event.
        Preconditions.checkState(contentSession != null);
        // Only streaming sessions record performance reports
        if (contentSession.getContext() != null
                && contentSession.getContext().getEffectiveSessionType() == ContentSessionType.STREAMING) {
            // A content session with a null context or any effective type other than STREAMING is
            // skipped and keeps whatever report it had.
            contentSession.setPlaybackPerformanceReport(playbackPerformanceEvent.getPlaybackPerformanceReport());
        }
    }
}
