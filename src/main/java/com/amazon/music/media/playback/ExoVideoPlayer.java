/*
 * Drives one lazily built media3 ExoPlayer that is shared by full videos and gallery previews;
 * previewActive records which of the two the player holds. Videos come in through prepareMedia or
 * prepareDrmMedia, which both end in load, and play on the now-playing SurfaceView. Previews come
 * in through startVideoPreview, render into a VideoSurfaceProvider, and replace whatever is
 * loaded. The inner Listener turns player events into media-session states through publishState,
 * each with a fresh extras() bundle, and forwards frame, size, caption and error events to the
 * attached provider. MusicPlayer.Callback hears only about full videos. Methods that need the
 * player return early while exoPlayer is null, except load and startVideoPreview, which build it.
 */
package com.amazon.music.media.playback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.SurfaceView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.amazon.music.ClientInformationCache;
import com.amazon.music.MusicApplication;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plays clear and Widevine MP4/DASH video (music videos, video podcasts and their ads) and the
 * gallery's video previews through one media3 ExoPlayer, and reports its state to the media
 * session the way the other players do: PLAYING, PAUSED, BUFFERING, STOPPED (with
 * "playbackFinished" on a natural end) and ERROR (with "playbackError"), marked
 * "fromVideoPlayback", or "fromVideoPreview" for previews.
 */
final class ExoVideoPlayer implements Player {
    private static final String PLAYER_NAME = "ExoPlayer";
    /**
     * Step in milliseconds for fastForward and rewind.
     */
    private static final int SEEK_INCREMENT = 2000;
    private static final float DUCK_VOLUME = 0.2f;

    private final Logger logger = LoggerFactory.getLogger("ExoVideoPlayer");
    private final Context context;
    private final MusicPlayer.Callback callback;
    private final MediaSessionCompat mediaSessionCompat;
    private final PlaybackStateCompat.Builder playbackStateBuilder;

    /**
     * Null until initializeExoPlayer runs, and null again after shutdown.
     */
    private ExoPlayer exoPlayer;
    /**
     * Media id reported in extras for a video; replaced on load and when the playlist moves on to
     * a new item.
     */
    private String currentMediaId;
    /**
     * Kept even without a player, so the ducked volume can be restored when a preview ends or a
     * video replaces one, since previews set their own volume.
     */
    private boolean ducking;
    /** True while the player holds a preview or prewarm instead of a prepared video. */
    private boolean previewActive;
    /**
     * True for a preview buffered while paused; stopVideoPrewarm ends only these.
     */
    private boolean prewarm;
    private String previewMediaId;
    /**
     * Set by seekTo and cleared at the next STATE_READY, which publishes seekFinished.
     */
    private boolean seeking;
    /**
     * Surface owner of the current preview; Listener events go to it, and it is detached when the
     * preview ends or a video takes over.
     */
    private VideoSurfaceProvider attachedProvider;
    /**
     * The attached now-playing surface, compared by reference so the same view is not attached
     * twice.
     */
    private SurfaceView attachedSurfaceView;

    ExoVideoPlayer(final Context context,
                   final MusicPlayer.Callback callback,
                   final MediaSessionCompat mediaSessionCompat,
                   final PlaybackStateCompat.Builder playbackStateBuilder) {
        this.context = context;
        this.callback = callback;
        this.mediaSessionCompat = mediaSessionCompat;
        this.playbackStateBuilder = playbackStateBuilder;
    }

    /**
     * Name reported in the playback metrics for the kind of video being played.
     */
    static String metricsPlayerName(final boolean novaMusicVideo, final boolean videoPodcast) {
        // Music video wins: with both flags true the name is ExoPlayer-MusicVideo.
        if (novaMusicVideo) {
            return PLAYER_NAME + "-MusicVideo";
        }
        if (videoPodcast) {
            return PLAYER_NAME + "-VideoPodcast";
        }
        return PLAYER_NAME;
    }

    private Playback playback() {
        // Requires the application object to be a MusicApplication, or the cast fails.
        return ((MusicApplication) context.getApplicationContext()).getPlayback();
    }

    /**
     * Builds the ExoPlayer on the calling (foreground) thread; a second call keeps the first one.
     */
    public void initializeExoPlayer() {
        // After shutdown the field is null again, so the next call builds a new player with a new
        // Listener.
        if (exoPlayer != null) {
            return;
        }
        exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.addListener(new Listener());
    }

    public boolean isInitialized() {
        return exoPlayer != null;
    }

    /**
     * A video (not a preview) owns the shared player while one is loaded.
     */
    public boolean blocksVideoPreview() {
        // Clearing the current playback empties the playlist, so this turns false again once a
        // video is cleared.
        return exoPlayer != null && !previewActive && exoPlayer.getMediaItemCount() > 0;
    }

    private void load(final MediaItem mediaItem, final String mediaId, final Map<String, String> headers) {
        initializeExoPlayer();
        // A video replacing a preview detaches the preview surface and restores the volume the
        // duck state calls for.
        if (previewActive) {
            releasePreviewSurface();
            previewActive = false;
            exoPlayer.setVolume(ducking ? DUCK_VOLUME : 1f);
        }
        currentMediaId = mediaId;
        // The headers become default properties on every media HTTP request; DRM license headers
        // travel separately inside the MediaItem.
        final DefaultHttpDataSource.Factory dataSource = new DefaultHttpDataSource.Factory()
                .setDefaultRequestProperties(headers);
        // Replaces the whole playlist, including any item queued by preloadNextVideo.
        exoPlayer.setMediaSource(new DefaultMediaSourceFactory(dataSource).createMediaSource(mediaItem));
        // The player buffers but stays paused until play or playMedia; the first STATE_READY then
        // brings onContentReady and onPlaybackPrepared from the Listener.
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.prepare();
        ClientInformationCache.INSTANCE.setMediaPlayerName(PLAYER_NAME);
        callback.onContentLoading();
    }

    @Override
    public void prepareMedia(final Uri uri, final String mediaId, final Bundle extras) {
        load(new MediaItem.Builder().setUri(uri).setMediaId(mediaId).build(), mediaId, new HashMap<>());
    }

    public void prepareDrmMedia(final Uri uri, final String mediaId, final Bundle extras, final String licenseUrl,
                                final DrmRequestHeadersProvider drmHeadersProvider, final String mediaCookie) {
        // License headers are read from the provider once, while the item is built; the cookie
        // goes only on media requests, and only when non-null.
        final MediaItem mediaItem = new MediaItem.Builder()
                .setUri(uri)
                .setMediaId(mediaId)
                .setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                        .setLicenseUri(licenseUrl)
                        .setLicenseRequestHeaders(drmHeadersProvider.getHeaders())
                        .build())
                .build();
        final Map<String, String> headers = new HashMap<>();
        if (mediaCookie != null) {
            headers.put("Cookie", mediaCookie);
        }
        load(mediaItem, mediaId, headers);
    }

    /**
     * Queues the next video behind the current one, so it starts without a new prepare.
     */
    public void preloadNextVideo(final String playbackId) {
        if (exoPlayer == null || playbackId == null) {
            return;
        }
        // The item joins the playlist after the current one; reaching it fires
        // onMediaItemTransition with reason AUTO, which reports the previous item finished.
        exoPlayer.addMediaItem(MediaItem.fromUri(playbackId));
    }

    @Override
    public void playMedia(final String mediaId) {
        play();
    }

    @Override
    public void play() {
        if (exoPlayer == null) {
            return;
        }
        // In STATE_ENDED a bare play() would not restart, so the position goes back to 0 first.
        if (exoPlayer.getPlaybackState() == androidx.media3.common.Player.STATE_ENDED) {
            exoPlayer.seekTo(0);
        }
        exoPlayer.play();
    }

    @Override
    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (exoPlayer == null) {
            return;
        }
        // Pausing and seeking to 0 keeps the media prepared, and STOPPED is published here
        // directly rather than by the Listener.
        exoPlayer.pause();
        exoPlayer.seekTo(0);
        publishState(PlaybackStateCompat.STATE_STOPPED, extras());
    }

    @Override
    public void seekTo(final long positionMs) {
        if (exoPlayer == null) {
            return;
        }
        // seekStarted goes out with the state before the seek; seekFinished follows from the
        // Listener once the player is ready again.
        seeking = true;
        final Bundle extras = extras();
        extras.putString("seekStarted", "");
        publishState(currentState(), extras);
        exoPlayer.seekTo(positionMs);
    }

    @Override
    public void fastForward(final boolean isStarting) {
        if (exoPlayer == null) {
            return;
        }
        final long duration = exoPlayer.getDuration();
        // Clamped to a known duration: at 9000 ms of a 10000 ms video, 11000 becomes 10000; with
        // an unknown duration there is no clamp.
        long target = exoPlayer.getCurrentPosition() + SEEK_INCREMENT;
        if (duration != C.TIME_UNSET && target > duration) {
            target = duration;
        }
        seekTo(target);
    }

    @Override
    public void rewind(final boolean isStarting) {
        if (exoPlayer == null) {
            return;
        }
        // Never below 0: at 1500 ms the target is max(0, -500) = 0.
        seekTo(Math.max(0, exoPlayer.getCurrentPosition() - SEEK_INCREMENT));
    }

    @Override
    public void clearMedia() {
        // Unlike clearCurrentPlayback alone, this also tells the callback.
        clearCurrentPlayback();
        callback.onPlaybackCleared();
    }

    /**
     * Stops and forgets the current video; the player itself stays for the next one.
     */
    public void clearCurrentPlayback() {
        if (exoPlayer == null) {
            return;
        }
        // Sends the player to STATE_IDLE, which resets the Listener's readyReported; the player
        // and its surfaces stay.
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
        currentMediaId = null;
    }

    @Override
    public void duck() {
        ducking = true;
        if (exoPlayer != null) {
            exoPlayer.setVolume(DUCK_VOLUME);
        }
    }

    @Override
    public void unDuck() {
        ducking = false;
        if (exoPlayer != null) {
            exoPlayer.setVolume(1f);
        }
    }

    @Override
    public boolean isDucking() {
        return ducking;
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    /**
     * @return false while no player exists to take the speed
     */
    public boolean setPlaybackSpeed(final float speed) {
        // A speed of zero or below is refused as well and returns false.
        if (exoPlayer == null || speed <= 0f) {
            return false;
        }
        exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        return true;
    }

    public void toggleCaptions(final boolean on) {
        if (exoPlayer == null) {
            return;
        }
        // buildUpon keeps the other selection parameters and switches only the text track type.
        exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !on)
                .build());
    }

    public void setVideoOutputEnabled(final boolean enabled) {
        if (exoPlayer == null) {
            return;
        }
        // Disabling the video track type leaves the audio playing without a picture.
        exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, !enabled)
                .build());
    }

    /**
     * An ad is its own item: skipping it ends it as if it had played to the end.
     */
    public void skipCurrentAd() {
        if (exoPlayer == null || exoPlayer.getMediaItemCount() == 0) {
            return;
        }
        // A following item is reached by seek, which the Listener reports as finished plus
        // onPlaybackSkippedToNext; on the last item, finished() publishes the same state a natural
        // end does.
        if (exoPlayer.hasNextMediaItem()) {
            exoPlayer.seekToNextMediaItem();
        } else {
            exoPlayer.pause();
            finished();
        }
    }

    public void playOnNowPlayingVisible() {
        if (exoPlayer == null) {
            return;
        }
        final SurfaceView surfaceView = playback().getSurfaceView();
        // Only a different non-null SurfaceView is attached; either way playback starts.
        if (surfaceView != null && surfaceView != attachedSurfaceView) {
            exoPlayer.setVideoSurfaceView(surfaceView);
            attachedSurfaceView = surfaceView;
        }
        play();
    }

    /**
     * Leaving now playing pauses the video and drops its surface; the state says the content is
     * unloaded from view.
     */
    public void onNowPlayingRemoved(final Playback playback) {
        if (exoPlayer == null) {
            return;
        }
        exoPlayer.pause();
        if (attachedSurfaceView != null) {
            exoPlayer.clearVideoSurfaceView(attachedSurfaceView);
            attachedSurfaceView = null;
        }
        final Bundle extras = extras();
        extras.putString("CONTENT_UNLOADED", "");
        // Position comes from the given Playback and speed is fixed at 1.0; this bypasses
        // publishState.
        playbackStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, playback.getPlaybackPosition(), 1.0f)
                .setExtras(extras);
        mediaSessionCompat.setPlaybackState(playbackStateBuilder.build());
    }

    public void removeOverlayView() {
        if (exoPlayer != null && attachedSurfaceView != null) {
            exoPlayer.clearVideoSurfaceView(attachedSurfaceView);
        }
        // The reference is dropped even without a player, so a later playOnNowPlayingVisible
        // attaches the surface again.
        attachedSurfaceView = null;
    }

    /**
     * Plays a preview (or, with isPrewarm, buffers it paused from seekPosMs) into the gallery's
     * surface provider.
     */
    public void startVideoPreview(final String videoUri, final String mediaId, final String licenseUrl,
                                  final DrmRequestHeadersProvider drmHeadersProvider, final boolean shouldDuck,
                                  final boolean bypassExoMusicGate, final boolean isPrewarm, final long seekPosMs) {
        initializeExoPlayer();
        final MediaItem.Builder item = new MediaItem.Builder().setUri(videoUri).setMediaId(mediaId);
        // DRM is set only for a non-empty licenseUrl; license headers are optional.
        if (licenseUrl != null && !licenseUrl.isEmpty()) {
            final MediaItem.DrmConfiguration.Builder drm = new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(licenseUrl);
            if (drmHeadersProvider != null) {
                drm.setLicenseRequestHeaders(drmHeadersProvider.getHeaders());
            }
            item.setDrmConfiguration(drm.build());
        }
        // The previous preview's surface is detached before the new provider is attached.
        releasePreviewSurface();
        previewActive = true;
        prewarm = isPrewarm;
        previewMediaId = mediaId;
        // Replaces the whole playlist, so a loaded video is dropped (blocksVideoPreview tells
        // whether one is loaded); playback starts at seekPosMs.
        exoPlayer.setMediaItem(item.build(), seekPosMs);
        // Volume follows this call's shouldDuck, not the ducking flag.
        exoPlayer.setVolume(shouldDuck ? DUCK_VOLUME : 1f);
        final VideoSurfaceProvider provider = playback().getVideoSurfaceProvider();
        if (provider != null) {
            provider.attachVideoOutput(exoPlayer);
            attachedProvider = provider;
        }
        // A prewarm buffers at seekPosMs without playing; a normal preview starts once it is
        // ready.
        exoPlayer.setPlayWhenReady(!isPrewarm);
        exoPlayer.prepare();
    }

    public void stopVideoPreview() {
        if (exoPlayer == null || !previewActive) {
            return;
        }
        endPreview();
    }

    public void stopVideoPrewarm(final String mediaId) {
        if (exoPlayer == null || !previewActive || !prewarm) {
            return;
        }
        // A null mediaId ends any prewarm; otherwise the ids must match, so stopping B leaves a
        // prewarm of A running.
        if (mediaId != null && !mediaId.equals(previewMediaId)) {
            return;
        }
        endPreview();
    }

    private void endPreview() {
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
        exoPlayer.setVolume(ducking ? DUCK_VOLUME : 1f);
        releasePreviewSurface();
        previewActive = false;
        prewarm = false;
        previewMediaId = null;
    }

    private void releasePreviewSurface() {
        if (attachedProvider != null && exoPlayer != null) {
            attachedProvider.detachVideoOutput(exoPlayer);
        }
        // The provider is always forgotten, even when there is no player to detach it from.
        attachedProvider = null;
    }

    @Override
    public void shutdown() {
        // The callback hears about the shutdown even when no player existed.
        if (exoPlayer != null) {
            releasePreviewSurface();
            exoPlayer.release();
            exoPlayer = null;
        }
        attachedSurfaceView = null;
        previewActive = false;
        callback.onPlaybackShutdown();
    }

    private Bundle extras() {
        final Bundle extras = new Bundle();
        // Each call returns a new Bundle, so callers add markers without touching other states;
        // the source key and the mediaId both follow previewActive.
        extras.putString(previewActive ? "fromVideoPreview" : "fromVideoPlayback", "");
        final String mediaId = previewActive ? previewMediaId : currentMediaId;
        if (mediaId != null) {
            extras.putString("mediaId", mediaId);
        }
        return extras;
    }

    private int currentState() {
        if (exoPlayer == null) {
            return PlaybackStateCompat.STATE_NONE;
        }
        // Buffering wins over playing; any other state that is not playing, including idle and
        // ended, maps to PAUSED.
        if (exoPlayer.getPlaybackState() == androidx.media3.common.Player.STATE_BUFFERING) {
            return PlaybackStateCompat.STATE_BUFFERING;
        }
        return exoPlayer.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
    }

    private void publishState(final int state, final Bundle extras) {
        // With no player, position 0 and speed 1.0 are published.
        final long position = exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();
        final float speed = exoPlayer == null ? 1.0f : exoPlayer.getPlaybackParameters().speed;
        playbackStateBuilder.setState(state, position, speed);
        playbackStateBuilder.setExtras(extras);
        mediaSessionCompat.setPlaybackState(playbackStateBuilder.build());
    }

    private void finished() {
        final Bundle extras = extras();
        extras.putString("playbackFinished", "");
        publishState(PlaybackStateCompat.STATE_STOPPED, extras);
        // The end of a preview reaches the session but not the callback.
        if (!previewActive) {
            callback.onPlaybackPaused();
        }
    }

    private final class Listener implements androidx.media3.common.Player.Listener {
        /**
         * Set on a video's first STATE_READY and cleared on STATE_IDLE or an item transition, so
         * the ready callbacks fire once per item and later buffering counts as rebuffering.
         */
        private boolean readyReported;

        @Override
        public void onPlaybackStateChanged(final int state) {
            switch (state) {
                case androidx.media3.common.Player.STATE_BUFFERING: {
                    final Bundle extras = extras();
                    if (readyReported) {
                        extras.putString("streamingRebuffering", "");
                    }
                    publishState(PlaybackStateCompat.STATE_BUFFERING, extras);
                    break;
                }
                case androidx.media3.common.Player.STATE_READY:
                    if (seeking) {
                        seeking = false;
                        final Bundle extras = extras();
                        extras.putString("seekFinished", "");
                        publishState(currentState(), extras);
                    }
                    // Previews never set readyReported, so their buffering is never marked as
                    // rebuffering and the callback hears nothing.
                    if (!readyReported && !previewActive) {
                        readyReported = true;
                        final long duration = exoPlayer.getDuration();
                        // An unknown duration skips the duration callbacks but still reports
                        // ready.
                        if (duration != C.TIME_UNSET) {
                            callback.setTotalPlaybackDuration(duration);
                            if (currentMediaId != null) {
                                callback.onContentDurationChanged(currentMediaId, duration);
                            }
                        }
                        callback.onContentReady();
                        callback.onPlaybackPrepared();
                    }
                    break;
                // With queued items this comes only after the last one; earlier items end through
                // onMediaItemTransition.
                case androidx.media3.common.Player.STATE_ENDED:
                    finished();
                    break;
                case androidx.media3.common.Player.STATE_IDLE:
                default:
                    // IDLE follows stop, clearMediaItems and errors, so the next prepared item is
                    // reported ready again.
                    readyReported = false;
                    break;
            }
        }

        @Override
        public void onIsPlayingChanged(final boolean isPlaying) {
            final Bundle extras = extras();
            // PAUSED is published only in STATE_READY; when playback stops because of buffering or
            // the end, onPlaybackStateChanged publishes that state instead.
            if (isPlaying) {
                extras.putString("streamingInitiated", "");
                publishState(PlaybackStateCompat.STATE_PLAYING, extras);
                if (!previewActive) {
                    callback.onPlaybackStarted();
                }
            } else if (exoPlayer.getPlaybackState() == androidx.media3.common.Player.STATE_READY) {
                publishState(PlaybackStateCompat.STATE_PAUSED, extras);
                if (!previewActive) {
                    callback.onPlaybackPaused();
                }
            }
        }

        @Override
        public void onMediaItemTransition(final MediaItem mediaItem, final int reason) {
            // AUTO (a queued item reached) and SEEK (as in skipCurrentAd) count as the previous
            // item finishing; playlist replacements and repeats are ignored.
            if (reason == androidx.media3.common.Player.MEDIA_ITEM_TRANSITION_REASON_AUTO
                    || reason == androidx.media3.common.Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
                // Built before currentMediaId changes, so the finished state carries the previous
                // item's id.
                final Bundle extras = extras();
                extras.putString("playbackFinished", "");
                publishState(PlaybackStateCompat.STATE_STOPPED, extras);
                currentMediaId = mediaItem == null ? null : mediaItem.mediaId;
                readyReported = false;
                callback.onPlaybackSkippedToNext();
            }
        }

        @Override
        public void onPlayerError(final PlaybackException error) {
            logger.error("Video playback failed: {}", error.getErrorCodeName(), error);
            final Bundle extras = extras();
            // The error code name is this marker's value, unlike the empty-valued markers.
            extras.putString("playbackError", error.getErrorCodeName());
            publishState(PlaybackStateCompat.STATE_ERROR, extras);
            // Read once into a local, so the null check and the call use the same provider.
            final VideoSurfaceProvider provider = attachedProvider;
            if (provider != null) {
                provider.onPlaybackError();
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            final VideoSurfaceProvider provider = attachedProvider;
            if (provider != null) {
                provider.onFirstFrameRendered();
            }
        }

        @Override
        public void onVideoSizeChanged(final VideoSize videoSize) {
            final VideoSurfaceProvider provider = attachedProvider;
            if (provider != null) {
                provider.onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.pixelWidthHeightRatio);
            }
        }

        @Override
        public void onCues(final CueGroup cueGroup) {
            final VideoSurfaceProvider provider = attachedProvider;
            if (provider == null) {
                return;
            }
            final StringBuilder text = new StringBuilder();
            // Non-null cue texts are joined with newlines, so cues "a" and "b" become "a",
            // newline, "b"; bitmap cues and an empty group yield an empty string.
            for (final Cue cue : cueGroup.cues) {
                if (cue.text != null) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(cue.text);
                }
            }
            provider.onCaptionCuesChanged(text.toString());
        }

        @Override
        public void onPositionDiscontinuity(final androidx.media3.common.Player.PositionInfo oldPosition,
                                            final androidx.media3.common.Player.PositionInfo newPosition,
                                            final int reason) {
            // Only full videos forward the new position, from seeks and from automatic moves to
            // the next item.
            if (!previewActive) {
                callback.onSeekPositionChanged(newPosition.positionMs);
            }
        }
    }
}
