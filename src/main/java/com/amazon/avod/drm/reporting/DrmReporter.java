package com.amazon.avod.drm.reporting;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.google.common.base.Preconditions;

/**
 * This class is responsible for reporting various events that are related to DRM.
 */
public class DrmReporter {
    private static final String DRM_RESET = "DrmReset";
    private static final String DRM_RESET_FAILURE = "DrmResetFailure";
    private static final String RETRIED_LICENSING_EXCEPTION = "RetriedLicensingException";
    private final PlaybackEventReporter mEventReporter;

    public DrmReporter(final PlaybackEventReporter eventReporter) {
        // A null reporter fails here at construction rather than on the first report call.
        mEventReporter = Preconditions.checkNotNull(eventReporter, "eventReporter");
    }

    public DrmReporter(final EventReporterFactory eventReporterFactory, final String playbackSessionId) {
        // Each reporter built this way gets its own standalone event reporter tied to the given
        // playback session id.
        this(eventReporterFactory.newStandaloneEventReporter(playbackSessionId));
    }

    /**
     * Reports that DRM reset occurred.
     *
     * @param e the message will be emitted as metadata
     */
    public void reportDrmReset(final MediaException e){
        // The exception must be non-null; only its message is sent, with no extra detail.
        mEventReporter.reportError(DRM_RESET, e.getMessage(), null);
    }

    /**
     * Reports that DRM reset was needed, but the call to it failed.
     *
     * @param e the message will be emitted as metadata
     */
    public void reportDrmResetFailure(final MediaException e){
        mEventReporter.reportError(
                DRM_RESET_FAILURE,
                e.getMessage(),
                "DRM auto reset system decided to perform a reset, but drm reset call failed");
    }

    /**
     * Reports that license acquisition was retried after an exception was thrown.
     */
    public void reportRetriedLicensingException(final MediaException e){
        // The exception's toString goes out as the detail, so the exception class name is reported
        // alongside the message.
        mEventReporter.reportError(RETRIED_LICENSING_EXCEPTION, e.getMessage(), e.toString());
    }
}
