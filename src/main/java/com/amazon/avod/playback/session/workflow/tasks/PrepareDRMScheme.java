package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

import javax.annotation.Nonnull;

/**
 * Determine the {@link DrmScheme} that is to be used by the session and set on the {@link PlaybackSessionContext}.
 * This value is dictated by: the renderer scheme, the download record, the content URLs and whether the session is DASH.
 */
public class PrepareDRMScheme extends SimpleTask {
    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;

    public PrepareDRMScheme(@Nonnull final EventBus eventBus,
                            @Nonnull final ExceptionCallback exceptionCallback,
                            @Nonnull final PlaybackSessionResources playbackSessionResources,
                            @Nonnull final PlaybackSessionContext playbackSessionContext) {
        this(eventBus, exceptionCallback, playbackSessionResources, playbackSessionContext,
                playbackSessionResources.getMediaEventReporters().getAloysiusCustomMetricsReporter());
    }

    @Override
    public void execute() throws MediaException {
        // The default scheme comes from the current renderer scheme's DRM framework. The two
        // overrides below may replace it.
        DrmScheme drmScheme = mPlaybackSessionResources.getRendererSchemeController().getRendererScheme(
                mPlaybackSessionContext.getRendererSchemeType(), null).getDrmFramework().getCurrentDrmScheme();

        // If we're playing a downloaded title, then we're locked to the DRM scheme we downloaded with, regardless of the DRM scheme expected by our codec type.
        final PVDownloadPlayerShim downloadRecord = mPlaybackSessionContext.getDownload();
        if (downloadRecord != null) {
            final Optional<DrmScheme> downloadDrmScheme = downloadRecord.getDrmScheme();

            // A download with no recorded scheme keeps the renderer default, and the TNF and DASH
            // checks below still apply.
            if (downloadDrmScheme.isPresent()) {
                drmScheme = downloadDrmScheme.get();
            }
        }

        // Ensure playable content if we're trying to play a TNF title and we enable Widevine for TNF titles.
        if (mPlaybackSessionContext.getAudioVideoUrls().getContentUrls().get(0).isTnf() &&
                (mPlaybackSessionResources.getPlaybackConfig().shouldUseWidevineForTnf() ||
                        mPlaybackSessionResources.getPlaybackConfig().shouldForceMediaCodecMediaDrmForTnf())) {
            PlayerDLog.warnf("Falling back to use Widevine DrmScheme for TNF!");
            drmScheme = DrmScheme.WIDEVINE;
        }

        // Widevine requires a DASH session; fall back to PlayReady otherwise.
        if (drmScheme == DrmScheme.WIDEVINE && !mPlaybackSessionContext.isDashSession()) {
            PlayerDLog.warnf("Cannot use Widevine DrmScheme without DASH, reverting to PlayReady!");
            drmScheme = DrmScheme.PLAYREADY;
        }

        mPlaybackSessionContext.setDrmScheme(drmScheme);
    }

    public PrepareDRMScheme(@Nonnull final EventBus eventBus,
                     @Nonnull final ExceptionCallback exceptionCallback,
                     @Nonnull final PlaybackSessionResources playbackSessionResources,
                     @Nonnull final PlaybackSessionContext playbackSessionContext,
                     final AloysiusCustomMetricsReporter customMetricsReporter) {
        super(eventBus, exceptionCallback, customMetricsReporter);

        Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        mPlaybackSessionResources = playbackSessionResources;

        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        mPlaybackSessionContext = playbackSessionContext;
    }
}
