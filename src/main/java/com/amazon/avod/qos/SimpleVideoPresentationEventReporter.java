/*
 * Builds the QoS reporting for a presentation that has no content session of its own. initialize
 * makes a client context from the presentation's specification and session context. It wraps a
 * simple QoS reporter and a standalone reporter in one playback reporter, and the two getters
 * expose it. initialize has to run before either getter.
 */
package com.amazon.avod.qos;

import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.qos.listeners.DefaultPlaybackEventReporter;
import com.amazon.avod.qos.model.QosClientContext;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;
import com.amazon.avod.qos.reporter.internal.StandaloneEventReporter;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Reports the events of presentations that have no content session of their own (the adaptive
 * streaming module's players): one playback reporter per presentation, from the factory's simple
 * QoS reporter, with no content or licensing listeners.
 */
public class SimpleVideoPresentationEventReporter implements VideoPresentationEventReporter {
    /**
     * Supplies both the simple QoS reporter and the standalone reporter that each initialize call
     * builds.
     */
    private final QosEventReporterFactory mReporterFactory;
    /**
     * Null until initialize runs. Each later initialize replaces it, so the getters follow the
     * latest presentation.
     */
    private DefaultPlaybackEventReporter mPlaybackReporterView;

    @Inject
    public SimpleVideoPresentationEventReporter(@Nonnull final QosEventReporterFactory reporterFactory) {
        mReporterFactory = Preconditions.checkNotNull(reporterFactory, "reporterFactory");
    }

    @Override
    public void initialize(final VideoPresentation videoPresentation, final String playbackSessionId) {
        // The same playback session id keys both the client context and the standalone reporter,
        // so the two reporters inside the wrapper describe one playback session.
        final QosClientContext clientContext = QosClientContext.forPlayback(playbackSessionId,
                videoPresentation.getSpecification(),
                videoPresentation.getVideoOptions().getSessionContext());
        final StandaloneEventReporter standaloneEventReporter = mReporterFactory.newStandaloneEventReporter(playbackSessionId);
        mPlaybackReporterView = new DefaultPlaybackEventReporter(clientContext,
                mReporterFactory.newSimpleQosEventReporter(clientContext), standaloneEventReporter);
    }

    @Override
    public PlaybackEventReporter getPlaybackReporter() {
        return mPlaybackReporterView;
    }

    @Override
    public String getUserWatchSessionId() {
        // Delegates to the reporter built in initialize. Calling this before initialize throws a
        // NullPointerException, because the field is still null.
        return mPlaybackReporterView.getUserWatchSessionId();
    }
}
