/*
 * Drives seek-preview images while playback is scrubbed. While enabled, the inner progress
 * listener is registered with the event dispatch. On each progress event it asks the seek thumb
 * handler for the scrub position and, when that is non-negative, has the current
 * TrickplayImageLoader fetch the matching image in the background for the constructor's listener.
 * registerForImageUpdates must be called first: it builds the loader from a TrickplayIndex,
 * registers the listener and triggers one immediate load, and until then progress events load
 * nothing.
 */
package com.amazon.video.sdk.avod.playbackclient.trickplay;

import android.content.Context;

import com.amazon.avod.content.image.TrickplayIndex;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.video.sdk.avod.playbackclient.activity.feature.PlaybackTrickplayFeature;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackEventDispatch;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackProgressEventListener;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This controller is responsible to update the images for seek preview
 */
public class TrickplayController {
    private final TrickplayImageLoader.ImageLoaderListener mTrickplayImageLoaderListener;
    private final PlaybackEventDispatch mPlaybackEventDispatch;
    private final VideoPlayer mVideoPlayer;
    private final PlaybackTrickplayFeature.TrickplaySeekThumbHandler mSeekThumbHandler;
    private final Context mContext;
    /**
     * Null until registerForImageUpdates runs; each later call replaces it with a loader for the
     * new index.
     */
    private TrickplayImageLoader mTrickplayImageLoader;
    /**
     * Only progress events matter here; mode and speed changes are ignored.
     */
    private final PlaybackProgressEventListener mProgressListener = new PlaybackProgressEventListener() {
        @Override
        public void onModeChanged(@Nonnull final Mode oldMode, @Nonnull final Mode newMode) {
            // do nothing
        }

        @Override
        public void onProgressChanged() {
            // The seek thumb handler is nullable in the constructor, and without one there is no
            // position to preview, so nothing loads.
            if (mVideoPlayer == null || mSeekThumbHandler == null) {
                return;
            }
            long timecodeMs = mSeekThumbHandler.getThumbPositionForScrubbing();
            // A negative position skips the load, as does a progress event arriving before
            // registerForImageUpdates has created the loader.
            if (timecodeMs >= 0  && mTrickplayImageLoader != null) {
                mTrickplayImageLoader.loadImageAsync(timecodeMs);
            }
        }

        @Override
        public void onSpeedChanged(boolean playing, int newSpeed, int previousSpeed) {
            // do nothing
        }
    };

    public TrickplayController(@Nonnull final TrickplayImageLoader.ImageLoaderListener trickplayImageLoaderListener,
                               @Nonnull final VideoPlayer videoPlayer,
                               @Nonnull final PlaybackEventDispatch playbackEventDispatch,
                               @Nullable final PlaybackTrickplayFeature.TrickplaySeekThumbHandler seekThumbHandler,
                               @Nonnull final Context context) {
        mTrickplayImageLoaderListener = trickplayImageLoaderListener;
        mVideoPlayer = videoPlayer;
        mPlaybackEventDispatch = playbackEventDispatch;
        mSeekThumbHandler = seekThumbHandler;
        // Only the context is null-checked here; the other arguments are stored as given.
        mContext = Preconditions.checkNotNull(context, "context");
    }

    /**
     * Disables trickplay preview images.
     */
    public void disable() {
        // The loader is kept, so a later enable resumes previews for the same index without
        // re-registering.
        mPlaybackEventDispatch.removePlaybackProgressEventListener(mProgressListener);
    }

    /**
     * Enables trickplay preview images.
     */
    public void enable() {
        mPlaybackEventDispatch.addPlaybackProgressEventListener(mProgressListener);
    }

    /**
     * Registers the content to provide images.
     *
     * @param trickplayIndex content to use to provide images
     */
    public void registerForImageUpdates(@Nonnull final TrickplayIndex trickplayIndex) {
        mTrickplayImageLoader = new TrickplayImageLoader(trickplayIndex, mTrickplayImageLoaderListener, mContext);
        // The loader is assigned before the listener is added, so any progress event after this
        // point has a loader to use.
        enable();
        if (mSeekThumbHandler != null) {
            // The handler is initialised with the index before the manual progress call below
            // reads a thumb position from it.
            mSeekThumbHandler.initialize(trickplayIndex);
        }
        // Loads a preview for the current thumb position at once rather than waiting for the next
        // progress event.
        mProgressListener.onProgressChanged();
    }
}
