package com.amazon.video.sdk.avod.playbackclient.subtitle.presenters.rendering;

import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollectionManager;
import com.amazon.avod.playbackclient.subtitle.presenters.rendering.SubtitleFileRendererBase;
import com.amazon.avod.playbackclient.subtitle.views.SubtitleTextController;
import com.google.common.base.Preconditions;

/**
 * The video SDK's file based subtitle renderer: shows the subtitles of its collection manager at the
 * playhead of the given {@link VideoPlayer}. {@link SubtitleRendererFactory} builds it, alone for
 * single-file subtitles or wrapped in a streaming renderer for segmented ones.
 */
public class PlaybackSubtitleFileRenderer extends SubtitleFileRendererBase {

    /**
     * Used only to read the playhead.
     */
    private final VideoPlayer mVideoPlayer;

    /**
     * @param videoPlayer the player whose position picks the subtitles shown
     * @param subtitleTextController wrapper for the subtitle views
     * @param subtitleCollectionManager holds the loaded subtitle collections
     * @param spokenLanguage language of the forced narratives shown while subtitles are off; may be null
     */
    public PlaybackSubtitleFileRenderer(final VideoPlayer videoPlayer,
                                        final SubtitleTextController subtitleTextController,
                                        final SubtitleCollectionManager subtitleCollectionManager,
                                        final String spokenLanguage) {
        super(subtitleTextController, subtitleCollectionManager, spokenLanguage);
        // A null player fails here, at construction, rather than on the first position read.
        mVideoPlayer = Preconditions.checkNotNull(videoPlayer, "videoPlayer");
    }

    /**
     * @return the player's position in milliseconds ({@link VideoPlayer#getCurrentPosition()}).
     */
    @Override
    public long getCurrentVideoPosition() {
        // Read fresh on every call, so the subtitles shown follow seeks without a stored position.
        return mVideoPlayer.getCurrentPosition();
    }
}
