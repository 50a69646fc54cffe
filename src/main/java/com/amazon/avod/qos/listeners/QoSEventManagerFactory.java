/*
 * Builds one QoSEventManager per video. Each one combines a fresh ContentManagementEventListener
 * on the shared app context, a fresh LicenseAcquisitionEventListener and a new
 * ErrorReportingConfiguration with the shared reporter factory and QoSConfig. Because the factory
 * keeps only the shared context and reporter factory, each call yields managers with independent
 * listeners.
 */
package com.amazon.avod.qos.listeners;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.qos.ErrorReportingConfiguration;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * A factory to build QoS event managers for Android.
 */
public class QoSEventManagerFactory {

    private final MediaSystemSharedContext mSharedContext;

    private final QosEventReporterFactory mQosEventReporterFactory;

    public QoSEventManagerFactory(@Nonnull final MediaSystemSharedContext sharedContext,
                                                    @Nonnull final QosEventReporterFactory qosEventReporterFactory) {
        mSharedContext = sharedContext;
        mQosEventReporterFactory = qosEventReporterFactory;
    }

    /**
     * The video specification and extra reporting tags are passed through without any check here.
     */
    public QoSEventManager newQoSEventManager(@Nonnull final VideoSpecification videoSpecification, final Map<String, String> extraReportingTags) { //NOPMD Long line.
        return new QoSEventManager(
            mQosEventReporterFactory,
            videoSpecification,
            new ErrorReportingConfiguration(),
            QoSConfig.INSTANCE,
            new ContentManagementEventListener(mSharedContext.getAppContext()),
            new LicenseAcquisitionEventListener(),
            extraReportingTags
        );
    }
}
