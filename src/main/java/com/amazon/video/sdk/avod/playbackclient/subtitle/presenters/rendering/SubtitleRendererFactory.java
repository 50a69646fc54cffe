package com.amazon.video.sdk.avod.playbackclient.subtitle.presenters.rendering;

import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playbackclient.subtitle.internal.AggregatingSubtitleCollectionManager;
import com.amazon.avod.playbackclient.subtitle.internal.SingleSubtitleCollectionManager;
import com.amazon.avod.playbackclient.subtitle.presenters.SubtitleRenderer;
import com.amazon.avod.playbackclient.subtitle.presenters.rendering.SubtitleStreamingRenderer;
import com.amazon.avod.playbackclient.subtitle.views.SubtitleTextController;
import com.amazon.video.sdk.avod.playbackclient.utils.SubtitlesLanguageHelper;
import com.google.common.base.Preconditions;

/**
 * Video SDK helper class, used to construct the subtitle renderer(s) responsible for loading,
 * parsing, and viewing subtitles.
 */
public class SubtitleRendererFactory {

    /**
     * Private constructor. All creation should be done via one of the static create methods.
     */
    private SubtitleRendererFactory() {
    }

    /**
     * Constructs the appropriate subtitle renderer for the given playback experience controller.
     * 
     * @param videoPlayer provided by {@link VideoPlayer}
     * @param subtitleTextController wrapper for the subtitle views
     * @param playbackExperienceController used to inspect session(ish) level information
     * @param languageCode code of the display language. Can be null.
     * @return a properly configured {@link SubtitleRenderer}
     */
    public static SubtitleRenderer createSubtitleRenderer(
            final VideoPlayer videoPlayer,
            final SubtitleTextController subtitleTextController,
            final PlaybackExperienceController playbackExperienceController,
            final String languageCode) {

        // languageCode is deliberately not checked; it may be null and is passed through unchanged
        // to the file renderer.
        Preconditions.checkNotNull(videoPlayer, "videoPlayer");
        Preconditions.checkNotNull(subtitleTextController, "subtitleTextController");
        Preconditions.checkNotNull(playbackExperienceController, "playbackExperienceController");

        // Streaming support is decided once, here; the renderer type cannot switch later in the
        // session, so a change in streaming support needs a new renderer.
        if (SubtitlesLanguageHelper.isStreamingSubtitlesSupported(playbackExperienceController)) {
            PlaybackSubtitleFileRenderer renderer = new PlaybackSubtitleFileRenderer(
                    videoPlayer, subtitleTextController,
                    // Files are contained as streaming segments
                    new AggregatingSubtitleCollectionManager(), languageCode);
            // The file renderer is wrapped rather than replaced, so the streaming renderer
            // delegates loading and display to it and adds the controller-driven behaviour on top.
            return new SubtitleStreamingRenderer(renderer, playbackExperienceController);
        } else {
            // Without streaming support subtitles come as one file, so a single-collection manager
            // is enough and no wrapping renderer is added.
            return new PlaybackSubtitleFileRenderer(
                    videoPlayer, subtitleTextController,
                    new SingleSubtitleCollectionManager(), languageCode);
        }
    }

}
