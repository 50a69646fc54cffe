/*
 * Emits a QA log when buffering starts and when it ends during playback of one presentation. Each
 * log carries the title id and the buffer event type. initialize must run first: it stores the
 * video specification that both callbacks read, and registers this object as a listener on the
 * presentation's player.
 */
package com.amazon.avod.qahooks;

import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;
import com.google.common.base.Preconditions;

public class VerificationLogger implements PlaybackSessionBufferEventListener
{
    VideoSpecification mVideoSpec;

    public void initialize(final VideoPresentation presentation) {

        Preconditions.checkNotNull(presentation, "presentation parameter cannot be null.");

        final VideoSpecification videoSpec = presentation.getSpecification();
        Preconditions.checkNotNull(videoSpec, "video specification in presentation cannot be null.");

        // Stored before the listener is added below, so no callback triggered by this registration
        // can see a null specification.
        mVideoSpec = videoSpec;

        presentation.getPlayer().addListener(this);
    }

    @Override
    public void onBufferStart(PlaybackBufferEventType type, PlaybackEventContext context,
                              BufferingAnalysis analysis) {
        // The title id is recorded under both the ASIN and TITLE_ID metrics. When QA logging is
        // off, newQALog returns the no-op log and nothing is written.
        QALog.newQALog(PlaybackQAEvent.BUFFERING_STARTED)
        .addMetric(PlaybackQAMetric.ASIN, mVideoSpec.getTitleId())
        .addMetric(PlaybackQAMetric.TITLE_ID, mVideoSpec.getTitleId())
        .addMetric(PlaybackQAMetric.BUFFER_EVENT_TYPE, type.name())
        .send();
    }

    /**
     * Progress updates are ignored; only start and end events produce logs.
     */
    @Override
    public void onBufferProgress(float progress) {
        // DO NOTHING
    }

    @Override
    public void onBufferEnd(PlaybackBufferEventType type, PlaybackEventContext context) {
        QALog.newQALog(PlaybackQAEvent.BUFFERING_ENDED)
                .addMetric(PlaybackQAMetric.ASIN, mVideoSpec.getTitleId())
                .addMetric(PlaybackQAMetric.TITLE_ID, mVideoSpec.getTitleId())
                .addMetric(PlaybackQAMetric.BUFFER_EVENT_TYPE, type.name())
                .send();
    }
}
