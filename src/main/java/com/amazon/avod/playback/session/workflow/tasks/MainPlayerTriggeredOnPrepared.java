/*
 * Workflow step whose execute passes the session context's data source to onPrepared of the video
 * player's lifecycle event handler. The resources and context are kept only to reach that handler
 * and that value when the task runs.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

import javax.annotation.Nonnull;

/**
 * Tells the video player's lifecycle listeners that the main player is prepared, once its engine, its license and
 * the pre-roll breaks are ready.
 */
public final class MainPlayerTriggeredOnPrepared extends SimpleTask {
    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;

    public MainPlayerTriggeredOnPrepared(@Nonnull final EventBus eventBus,
            @Nonnull final ExceptionCallback exceptionCallback,
            @Nonnull final PlaybackSessionResources playbackSessionResources,
            @Nonnull final PlaybackSessionContext playbackSessionContext) {
        super(eventBus, exceptionCallback,
                playbackSessionResources.getMediaEventReporters().getAloysiusCustomMetricsReporter());
        mPlaybackSessionResources = Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        mPlaybackSessionContext = Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
    }

    @Override
    public void execute() throws MediaException {
        PlayerDLog.logf("MainPlayerTriggeredOnPrepared - main player prepared, calling onPrepared");
        // Read at run time, so the value is whatever the shared context holds then, e.g.
        // DOWNLOADED once PrepareDownloadResources has marked a downloaded title.
        mPlaybackSessionResources.getVideoPlayerLifecyleEventHandler().onPrepared(mPlaybackSessionContext.getDataSource());
    }
}
