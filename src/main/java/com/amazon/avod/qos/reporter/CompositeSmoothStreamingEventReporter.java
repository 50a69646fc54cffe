package com.amazon.avod.qos.reporter;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The QoS reporters of one content session, sharing one reporter context: content management, licence acquisition
 * and, for a playback, the playback reporter.
 */
public class CompositeSmoothStreamingEventReporter {
    /**
     * May be null. The content and licensing reporters never are, because the constructor checks
     * them.
     */
    private final PlaybackEventReporter mPlaybackReporter;
    private final ContentManagementEventReporter mContentReporter;
    private final LicenseAcquisitionEventReporter mLicensingReporter;

    public CompositeSmoothStreamingEventReporter(@Nullable final PlaybackEventReporter playbackReporter,
            @Nonnull final ContentManagementEventReporter contentReporter,
            @Nonnull final LicenseAcquisitionEventReporter licensingReporter) {
        mPlaybackReporter = playbackReporter;
        mContentReporter = Preconditions.checkNotNull(contentReporter, "contentReporter");
        mLicensingReporter = Preconditions.checkNotNull(licensingReporter, "licensingReporter");
    }

    /**
     * @return the playback reporter, or null when the session is not a playback
     */
    @Nullable
    public PlaybackEventReporter getPlaybackReporter() {
        return mPlaybackReporter;
    }

    @Nonnull
    public ContentManagementEventReporter getContentReporter() {
        return mContentReporter;
    }

    @Nonnull
    public LicenseAcquisitionEventReporter getLicensingReporter() {
        return mLicensingReporter;
    }
}
