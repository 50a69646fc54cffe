/*
 * Posts a RestartBeginEvent that describes a restart or a video specification switch, using the
 * current audio selection when the content session is not already restarting. The event is posted
 * from the hook that runs before content session termination, and the hook for after termination
 * does nothing. The constructor rejects a null target specification or cause, so both are always
 * present when the event is built.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.session.RestartBeginEvent;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

/**
 * A task which can be used when resetting playback or switching video specifications.
 */
public class RestartPlaybackSessionTask extends BasicTeardownTask {
    
    /**
     * Target specification, reported as the destination of the switch.
     */
    private final VideoSpecification mNewVideoSpecification;
    /**
     * Restart reason, attached to the RestartBeginEvent in both branches.
     */
    private final PlaybackRestartEvent mCause;
    
    public RestartPlaybackSessionTask(final EventBus eventBus, final ExceptionCallback exceptionCallback,
                                      final PlaybackSessionResources playbackSessionResources,
                                      final PlaybackSessionContext playbackSessionContext,
                                      final VideoSpecification newVideoSpecification,
                                      final PlaybackRestartEvent cause) {
        // No abort logic and no termination cause; the final flag is true here, where
        // ShutdownPlaybackSessionTask passes false.
        super(eventBus, exceptionCallback, playbackSessionResources, playbackSessionContext, false, null, true);
        Preconditions.checkNotNull(newVideoSpecification, "newVideoSpecification");
        mNewVideoSpecification = newVideoSpecification;
        Preconditions.checkNotNull(cause, "cause");
        mCause = cause;
    }

    @Override
    public void executePreContentSessionTerminationTasks() throws MediaException {
        // Both checks below throw before any event is posted, so a missing session or
        // specification means no restart event.
        final ContentSession contentSession = mPlaybackSessionContext.getContentSession();
        Preconditions.checkNotNull(contentSession, "contentSession");
        
        final VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();
        Preconditions.checkNotNull(videoSpec, "videoSpecification");

        // An already restarting session has its stream selections left unread, and the event
        // carries the placeholders "unknown" and a bitrate of 0.
        if (contentSession.isRestarting()) {
            mPlaybackSessionResources.getPlaybackEventTransport().postEvent(new RestartBeginEvent(
                    mPlaybackSessionContext.getVideoSpec(),
                    videoSpec,
                    "unknown",
                    "unknown",
                    0,
                    "unknown",
                    mCause));
        } else {
            final StreamSelections streamSelections = contentSession.getContext().getStreamSelections();
            final StreamIndex audioStreamIndex = streamSelections.getAudioStream();
            // A stream with a null language is reported as "unknown"; "en" passes through
            // unchanged.
            final String audioLang = MoreObjects.firstNonNull(audioStreamIndex.getLanguage(), "unknown");
    
            // Reports the move from the context's current specification to mNewVideoSpecification,
            // with the starting audio quality level's bitrate.
            mPlaybackSessionResources.getPlaybackEventTransport().postEvent(new RestartBeginEvent(
                    videoSpec,
                    mNewVideoSpecification,
                    audioLang, 
                    audioStreamIndex.getFourCC(), 
                    streamSelections.getStartAudioQualityLevel().getBitrate(),
                    streamSelections.getSelectionParams(),
                    mCause));
        }
    }

    @Override
    public void executePostContentSessionTerminationTasks() throws MediaException {
        // A restart needs no cleanup once the content session has ended.
        return;
    }
}
