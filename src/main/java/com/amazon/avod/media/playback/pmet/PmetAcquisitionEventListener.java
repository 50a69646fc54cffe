package com.amazon.avod.media.playback.pmet;

import com.amazon.avod.content.event.ContentEventFragmentDownloaded;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.FragmentInformationHolder;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;

/**
 * Reports acquisition based PMET metrics of a playback session: hears the session's content
 * management events while initialized and counts the quality of each video fragment downloaded
 * for a live stream, by resolution band, CDN, origin and title.
 */
public class PmetAcquisitionEventListener {
    private final ContentManagementEventBus mEventBus;
    private final PlaybackPmetMetricReporter mPmetMetricReporter;
    /**
     * Tracks registration so that repeated or unmatched initialize and terminate calls touch the
     * bus at most once each way.
     */
    private final AtomicBoolean mIsRegistered = new AtomicBoolean(false);

    public PmetAcquisitionEventListener(@Nonnull final ContentManagementEventBus eventBus) {
        this(eventBus, PlaybackPmetMetricReporter.getInstance());
    }

    PmetAcquisitionEventListener(@Nonnull final ContentManagementEventBus eventBus,
            @Nonnull final PlaybackPmetMetricReporter pmetMetricReporter) {
        mEventBus = Preconditions.checkNotNull(eventBus, "eventBus");
        mPmetMetricReporter = Preconditions.checkNotNull(pmetMetricReporter, "pmetMetricReporter");
    }

    /**
     * Starts hearing the session's events; a second call does nothing.
     */
    public void initialize() {
        // compareAndSet lets only one of several concurrent callers register, so the handler is
        // never registered twice.
        if (mIsRegistered.compareAndSet(false, true)) {
            mEventBus.registerEventBusHandler(this);
        }
    }

    /**
     * Stops hearing the session's events; does nothing unless initialized.
     */
    public void terminate() {
        // Skips unregistering when not registered, including a terminate without an initialize or
        // a second terminate.
        if (mIsRegistered.compareAndSet(true, false)) {
            mEventBus.unregisterEventBusHandler(this);
        }
    }

    @Subscribe
    public void handleFragmentDownloadedEvent(@Nonnull final ContentEventFragmentDownloaded event) {
        final FragmentInformationHolder fragmentInfo = event.getFragmentInformationHolder();
        final ContentUrl contentUrl = fragmentInfo.getContentUrl();
        // Only the video fragments of a live stream (a content URL with a live stream id) count.
        if (!fragmentInfo.isVideo() || fragmentInfo.isInitFragment() || fragmentInfo.getWidth() <= 0 || contentUrl == null
                || contentUrl.getLivePlaybackStreamId() == null) {
            return;
        }
        final VideoResolution.ResolutionBand resolutionBand = VideoResolution.getResolutionBand(
                fragmentInfo.getWidth(), fragmentInfo.getHeight(), fragmentInfo.getDisplayAspectRatio());
        // When the event has no content, the title id is null and is reported as null.
        final String titleId = event.getContent() != null ? event.getContent().getTitleId() : null;
        mPmetMetricReporter.reportLivePlaybackFragmentQuality(resolutionBand, contentUrl.getCdnName(),
                contentUrl.getOrigin(), titleId);
    }
}
