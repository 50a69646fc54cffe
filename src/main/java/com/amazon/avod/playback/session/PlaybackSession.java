package com.amazon.avod.playback.session;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;

import java.io.File;

/**
 * A PlaybackSession controls a single playback: it is prepared, started, restarted, halted and terminated.
 */
public interface PlaybackSession {
    /**
     * Get the cache manager being used by this session.
     */
    VideoCacheManager getCacheManager();

    /**
     * Get the ContentSession associated with this PlaybackSession.
     */
    ContentSession getContentSession();

    /** Return the {@link PlaybackSessionContext} for this session. */
    PlaybackSessionContext getContext();

    /**
     * The data source that playback reads from.
     */
    PlaybackDataSource getDataSource();

    /**
     * Returns the download shim for the video being played.
     */
    PVDownloadPlayerShim getDownload();

    /** Return the {@link VideoPlaybackEngine} being controlled by this session. */
    VideoPlaybackEngine getPlaybackEngine();

    /** Return the {@link PlaybackSessionResources} for this playback session. */
    PlaybackSessionResources getResources();

    /**
     * Inform the playback session to halt its current playback without termination.  Playback may resume
     * through a call to {@link #start(VideoRenderingSettings)}, or {@link #terminate(boolean, MediaException)}
     * may be called.
     */
    void halt();

    /** Prepare the session to start playback. */
    void prepare(final VideoSpecification videoSpecification,
                 final File videoFile,
                 final AudioVideoUrls urlSet,
                 final boolean isTransfer);

    /** Restart playback after changing media configuration. */
    void restart(final VideoSpecification newSpecification, final PlaybackRestartEvent restartEvent);

    /** Start or resume playback with the settings provided. */
    void start(final VideoRenderingSettings outputSettings);

    /**
     * Cleanup any resources held by the player.
     *
     * @param isOuterAction whether the termination was triggered from outside the session
     * @param cause Cause for termination, if any.
     */
    void terminate(final boolean isOuterAction, final MediaException cause);
}
