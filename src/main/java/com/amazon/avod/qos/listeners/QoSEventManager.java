/*
 * Sets up QoS reporting for one content download. The constructor builds a composite QoS reporter
 * from a download client context. It also builds a standalone reporter keyed on that reporter's
 * content session id. Before a content session exists, URL fetch failures go straight to the
 * content reporter. Once a session exists, bindListeners attaches the content and licensing
 * listeners to its event dispatcher, and releaseListeners detaches both. Changes to the session
 * type and audio language pass through to the content listener.
 */
package com.amazon.avod.qos.listeners;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.qos.ErrorReportingConfiguration;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.qos.model.QosClientContext;
import com.amazon.avod.qos.reporter.CompositeSmoothStreamingEventReporter;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * QoS reporting of one content download (a user download or a cache fill): builds the session's reporters, binds
 * the content management and licence acquisition listeners to the content session and reports what fails before
 * a session exists.
 */
public class QoSEventManager {
    /**
     * Sent as the note of every error that reportErrorFetchingContentUrls reports.
     */
    private static final String CONTENT_URLS_ERROR_NOTE = "Error fetching content URLs";

    private final ErrorReportingConfiguration mErrorConfig;
    private final QoSConfig mConfig;
    private final ContentManagementEventListener mContentEventListener;
    private final LicenseAcquisitionEventListener mLicensingEventListener;
    private final CompositeSmoothStreamingEventReporter mQosReporter;
    private final PlaybackEventReporter mPlaybackEventReporter;

    public QoSEventManager(@Nonnull final QosEventReporterFactory reporterFactory,
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final ErrorReportingConfiguration errorConfig,
            @Nonnull final QoSConfig config,
            @Nonnull final ContentManagementEventListener contentEventListener,
            @Nonnull final LicenseAcquisitionEventListener licensingEventListener,
            @Nullable final Map<String, String> extraReportingTags) {
        Preconditions.checkNotNull(reporterFactory, "reporterFactory");
        mErrorConfig = Preconditions.checkNotNull(errorConfig, "errorConfig");
        mConfig = Preconditions.checkNotNull(config, "config");
        mContentEventListener = Preconditions.checkNotNull(contentEventListener, "contentEventListener");
        mLicensingEventListener = Preconditions.checkNotNull(licensingEventListener, "licensingEventListener");

        // A null tag map becomes an empty immutable map, so the client context always receives a
        // map.
        final QosClientContext clientContext = QosClientContext.forContentDownload(
                Preconditions.checkNotNull(videoSpecification, "videoSpecification"),
                MoreObjects.firstNonNull(extraReportingTags, ImmutableMap.<String, String>of()));
        mQosReporter = reporterFactory.newQosEventReporter(clientContext);
        // The standalone reporter takes the content reporter's primitive session id. Events sent
        // through getPlaybackEventReporter therefore carry the same session as the composite
        // reporter's content events.
        mPlaybackEventReporter = reporterFactory.newStandaloneEventReporter(
                mQosReporter.getContentReporter().getPrimitiveSessionId());
    }

    /**
     * @return the reporter the content session and the URL fetch report through
     */
    @Nonnull
    public PlaybackEventReporter getPlaybackEventReporter() {
        return mPlaybackEventReporter;
    }

    /**
     * Reports a failure to get the title's content URLs, before any content session exists.
     */
    public void reportErrorFetchingContentUrls(@Nonnull final ContentException exception, final boolean isRetriable) {
        Preconditions.checkNotNull(exception, "exception");
        // Maps the exception's error code to a reported subtype name. A code with no entry falls
        // back to the name mapped for UNKNOWN_ERROR.
        String errorName = ContentManagementEventListener.ERROR_SUBTYPE_MAP.get(exception.getErrorCode());
        if (errorName == null) {
            errorName = ContentManagementEventListener.ERROR_SUBTYPE_MAP.get(ContentError.UNKNOWN_ERROR);
        }
        // The exception is non-null here, so the severity depends only on isRetriable. A retriable
        // failure gives 3. A non-retriable one gives 2, which counts as fatal. The status code
        // does not change the result.
        final int severity = mErrorConfig.getSeverityFor(exception, isRetriable, exception.getStatusCode());
        // The URL is reported as a string only when the exception carries one; otherwise null is
        // passed.
        mQosReporter.getContentReporter().onError(errorName, exception.toString(), severity, CONTENT_URLS_ERROR_NOTE,
                exception.getUrl() != null ? exception.getUrl().toString() : null);
    }

    /**
     * Binds the listeners to the content session's events; {@link #releaseListeners()} undoes it.
     */
    public void bindListeners(@Nonnull final ContentSession contentSession, @Nonnull final ContentSessionType sessionType) {
        Preconditions.checkNotNull(contentSession, "contentSession");
        // Both listeners subscribe to the same dispatcher but report through different parts of
        // the composite reporter. Content events go to its content reporter, and licence events go
        // to its licensing reporter.
        mContentEventListener.bind(contentSession.getEventDispatcher(), mQosReporter.getContentReporter());
        mLicensingEventListener.bind(contentSession.getEventDispatcher(), mQosReporter.getLicensingReporter());
        // The session type is set after both bindings. setContentSessionType can change it later
        // without rebinding.
        mContentEventListener.setContentSessionType(sessionType);
    }

    public void setContentSessionType(@Nonnull final ContentSessionType sessionType) {
        mContentEventListener.setContentSessionType(sessionType);
    }

    public void setAudioLanguage(@Nullable final String audioLanguage) {
        mContentEventListener.setAudioLanguage(audioLanguage);
    }

    /**
     * Detaches the two listeners attached in bindListeners. The reporters built in the constructor
     * are kept.
     */
    public void releaseListeners() {
        mContentEventListener.release();
        mLicensingEventListener.release();
    }
}
