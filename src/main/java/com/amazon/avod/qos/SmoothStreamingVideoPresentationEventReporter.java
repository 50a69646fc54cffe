package com.amazon.avod.qos;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.pmet.PMETEventReporter;
import com.amazon.avod.qos.listeners.ContentManagementEventListener;
import com.amazon.avod.qos.listeners.DefaultPlaybackEventReporter;
import com.amazon.avod.qos.listeners.LicenseAcquisitionEventListener;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.qos.model.QosClientContext;
import com.amazon.avod.qos.reporter.CompositeSmoothStreamingEventReporter;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;
import com.amazon.avod.qos.reporter.internal.StandaloneEventReporter;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

/**
 * Collects VideoPresentation events and sends them off to QoS.
 */
public class SmoothStreamingVideoPresentationEventReporter implements VideoPresentationEventReporter {

    /**
     * The {@link QosEventReporterFactory} that will be used to create new sessions {@link com.amazon.avod.qos.reporter.QosEventReporter}s.
     */
    private final QosEventReporterFactory mReporterFactory;

    /**
     * The listener which will attach to the event bus to report content related events.
     */
    private final ContentManagementEventListener mContentEventListener;

    /**
     * The listener which will attach to the event bus to report licensing related events, and report them to the proper reporter.
     */
    private final LicenseAcquisitionEventListener mLicensingEventListener;

    /**
     * The listener which will attach to the event bus to report playback related events, and report them to the proper attached reporter.
     */
    private final PlaybackEventListener mPlaybackEventListener;

    /**
     * Created with this object and returned unchanged by getPMETEventReporter.
     */
    private final PMETEventReporter mPMETEventReporter;

    /**
     * The playback event reporter exposed to callers; created during initialization.
     */
    private DefaultPlaybackEventReporter mPlaybackReporterView;

    /**
     * The {@link CompositeSmoothStreamingEventReporter} to be used in the reporting listeners after initialization.
     */
    private CompositeSmoothStreamingEventReporter mQosReporter;

    /**
     * List of {@link ResolutionRampUpTimeReporter} to be created during initialization.
     */
    private List<ResolutionRampUpTimeReporter> mResolutionRampUpTimeReporters;
    /**
     * Set in initialize(); it is shared by the ramp-up and peak-bitrate reporters and feeds the
     * playback view.
     */
    private StandaloneEventReporter mStandaloneEventReporter;

    public SmoothStreamingVideoPresentationEventReporter(final QosEventReporterFactory reporterFactory,
                                                         final MediaSystemSharedContext sharedContext,
                                                         final MediaEventQueue eventQueue) {
        this(reporterFactory,
                new ContentManagementEventListener(sharedContext.getAppContext()),
                new LicenseAcquisitionEventListener(),
                new PlaybackEventListener(sharedContext.getExecutorService(), sharedContext.getAppContext()),
                new PMETEventReporter());
    }

    public SmoothStreamingVideoPresentationEventReporter(final QosEventReporterFactory reporterFactory,
                                                         final ContentManagementEventListener contentEventListener,
                                                         final LicenseAcquisitionEventListener licensingEventListener,
                                                         final PlaybackEventListener playbackEventListener,
                                                         final PMETEventReporter pmetEventReporter) {
        mReporterFactory = Preconditions.checkNotNull(reporterFactory, "reporterFactory");
        mContentEventListener = Preconditions.checkNotNull(contentEventListener, "contentListener");
        mLicensingEventListener = Preconditions.checkNotNull(licensingEventListener, "licensingListener");
        mPlaybackEventListener = Preconditions.checkNotNull(playbackEventListener, "playbackListener");
        mPMETEventReporter = Preconditions.checkNotNull(pmetEventReporter, "pmetEventReporter");
    }

    /**
     * Bind the content and licensing listeners to the event bus used in this content session.
     *
     * @param dispatcher The event Bus system to publish reporting events across.
     */
    public void bindForContentSession(final EventDispatcher dispatcher) {
        // Needs initialize() to have run first, since mQosReporter is null until then.
        mContentEventListener.bind(dispatcher, mQosReporter.getContentReporter());
        mLicensingEventListener.bind(dispatcher, mQosReporter.getLicensingReporter());
    }

    public void bindForPlayback(final PlaybackEventTransport playbackEventTransport) {
        // Also needs initialize() to have run; the ramp-up list and the playback view are created
        // there.
        mPlaybackEventListener.bind(playbackEventTransport, mQosReporter.getPlaybackReporter());
        for (final ResolutionRampUpTimeReporter reporter : mResolutionRampUpTimeReporters) {
            reporter.bind(playbackEventTransport);
        }

        // The object is not kept here; it is expected to attach itself to the transport in its
        // constructor.
        new PeakBitrateReachedEventReporter(playbackEventTransport,
                mStandaloneEventReporter,
                mPlaybackReporterView.getPrimitiveSessionId());
    }

    /**
     * @return the PMETEventReporter instance
     */
    public PMETEventReporter getPMETEventReporter() {
        return mPMETEventReporter;
    }

    @Override
    public PlaybackEventReporter getPlaybackReporter() {
        return mPlaybackReporterView;
    }

    @Override
    public String getUserWatchSessionId() {
        // Throws a NullPointerException if called before initialize().
        return mPlaybackReporterView.getUserWatchSessionId();
    }

    /**
     * Creates new sessions or reporters on a per-VideoPresentation basis.
     *
     * @param videoPresentation The presentation that is being processed on the session.
     * @param playbackSessionId The streaming session ID.
     */
    @Override
    public void initialize(final VideoPresentation videoPresentation, final String playbackSessionId) {
        final QosClientContext clientContext = QosClientContext.forPlayback(playbackSessionId,
                videoPresentation.getSpecification(),
                videoPresentation.getVideoOptions().getSessionContext());

        // A new composite reporter for each presentation; listeners bound earlier keep the old one
        // until they are bound again.
        mQosReporter = mReporterFactory.newQosEventReporter(clientContext);
        final com.amazon.avod.qos.reporter.PlaybackEventReporter playbackEventReporter = mQosReporter.getPlaybackReporter();
        // Fails fast if the new composite reporter lacks a playback reporter, which the playback
        // view and bindForPlayback rely on.
        Objects.requireNonNull(playbackEventReporter);
        mStandaloneEventReporter = mReporterFactory.newStandaloneEventReporter(playbackSessionId);
        mPlaybackReporterView = new DefaultPlaybackEventReporter(clientContext, playbackEventReporter, mStandaloneEventReporter);

        // Every ramp-up reporter tags its metrics with the playback view's primitive session ID.
        final String streamingSessionId = mPlaybackReporterView.getPrimitiveSessionId();
        // One reporter for each target band; each reports at most once and unregisters on its own.
        mResolutionRampUpTimeReporters = Lists.newArrayList(
                new ResolutionRampUpTimeReporter(VideoResolution.ResolutionBand.HD, mStandaloneEventReporter, streamingSessionId),
                new ResolutionRampUpTimeReporter(VideoResolution.ResolutionBand.HD_1080P, mStandaloneEventReporter, streamingSessionId),
                new ResolutionRampUpTimeReporter(VideoResolution.ResolutionBand.ULTRA_HD, mStandaloneEventReporter, streamingSessionId)
        );
    }

    /**
     * Release all listeners and resolution ramp-up reporters.
     */
    public void releaseAll() {
        mContentEventListener.release();
        mLicensingEventListener.release();
        mPlaybackEventListener.release();
        // Calling this before initialize() throws, because the list is still null.
        for (final ResolutionRampUpTimeReporter reporter : mResolutionRampUpTimeReporters) {
            reporter.release();
        }
    }

    /**
     * Sets the audio language to be included with playback context.
     *
     * @param language The audio language being used in this playback.
     */
    public void setAudioLanguage(final String language) {
        mPlaybackEventListener.setAudioLanguage(language);
    }

    /**
     * Sets the optimal delivery type to be included with playback context.
     *
     * @param optimalDeliveryType The optimal delivery type selected for this playback.
     */
    public void setDeliveryType(final DeliveryType optimalDeliveryType) {
        mPlaybackEventListener.setDeliveryType(optimalDeliveryType);
    }
}
