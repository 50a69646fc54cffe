package com.amazon.music.media.playback;

import WelroTro.v1_0.LiveVideoMediaMetadataElement;

import MelviVo.v1_0.MediaMetadataElement;

import VelriDor.v1_0.VideoMediaMetadataElement;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.music.Authentication;
import com.amazon.music.DeviceInfo;
import com.amazon.music.Mappers;
import com.amazon.music.network.NetworkConnectivityUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Unified Music Player that handles both audio and video playback
 */
final class MusicPlayer {
    /**
     * Prefix for the diagnostic log lines written on the video-ad path, so those lines can be
     * picked out of the log as a group.
     */
    private static final String VIDEO_AD_DIAG_LOG_PREFIX = "[NOVA_VIDEO_AD_DIAG] ";

    private final Logger logger = LoggerFactory.getLogger("MusicPlayer");

    public static final String PRIME_VIDEO_SCHEME = "pid://";
    private final Context context;
    private final MusicPlayer.Callback callback;
    private final Authentication authentication;
    private final DeviceInfo deviceInfo;
    /**
     * Shared with every engine, which also write playback state to it; this class writes paused
     * states and metadata to it directly.
     */
    private final MediaSessionCompat mediaSessionCompat;
    private final PlaybackStateCompat.Builder playbackStateBuilder;
    /**
     * The same builder is reused by every metadata update, so keys put by an earlier update stay
     * unless overwritten. For example, a live update after a music update keeps the album and
     * artist keys.
     */
    private final MediaMetadataCompat.Builder mediaMetadataBuilder;

    /**
     * Built in the constructor and rebuilt by prepareAudioPlayer if it is null. Audio settings
     * such as tempo, spatial mode and loudness go here whichever engine is active.
     */
    private AudioPlayer audioPlayer;
    /**
     * The active engine. It is null until a playWith call, and every null-guarded method below
     * returns a default or does nothing in that state.
     */
    private Player player;
    private PrimeVideoPlayer primeVideoPlayer;
    private ExoVideoPlayer exoVideoPlayer;
    /**
     * The video engine chosen by the last video prepare that got as far as an engine, either Exo
     * or PrimeVideoPlayer. Before any such prepare it is null, so playWithVideoPlayer would then
     * leave player null.
     */
    private Player videoPlayer;

    /**
     * Builds all three engines eagerly but initializes none of them; the initialize methods below
     * must be called before playback.
     */
    public MusicPlayer(Context context,
                       Callback callback,
                       DeviceInfo deviceInfo,
                       Authentication authentication,
                       MediaSessionCompat mediaSessionCompat,
                       PlaybackStateCompat.Builder stateBuilder,
                       MediaMetadataCompat.Builder mediaMetadataCompatBuilder) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.callback = callback;
        this.authentication = authentication;
        this.mediaSessionCompat = mediaSessionCompat;
        this.playbackStateBuilder = stateBuilder;
        this.mediaMetadataBuilder = mediaMetadataCompatBuilder;
        this.audioPlayer = new AudioPlayer(context, callback, deviceInfo, authentication, mediaSessionCompat,
                stateBuilder);
        this.primeVideoPlayer = new PrimeVideoPlayer(context, authentication, callback, mediaSessionCompat,
                stateBuilder);
        this.exoVideoPlayer = new ExoVideoPlayer(context, callback, mediaSessionCompat, stateBuilder);
    }

    /**
     * Builds a User-Agent of the form "model/osVersion app/version", with fixed fallbacks for a
     * null or blank model or OS version. For example, model "Box X" and OS "7.1" give "Box_X/7.1"
     * followed by a space and the app token.
     */
    private String buildUserAgent() {
        final String rawDevice = Optional.ofNullable(deviceInfo.model())
                .filter(StringUtils::isNotBlank)
                .orElse("FireTV");
        final String rawOsVersion = Optional.ofNullable(deviceInfo.osVersion())
                .filter(StringUtils::isNotBlank)
                .orElse("0");
        // The app version is a non-blank literal, so the Optional fallback to "0" never applies
        // here.
        final String rawAppVersion = Optional.ofNullable("26.11.1.5254")
                .filter(StringUtils::isNotBlank)
                .orElse("0");
        // Every token is sanitized, so a slash or space inside a value cannot shift the
        // slash-and-space separators of the agent string.
        return sanitizeUaToken(rawDevice)
                + "/" + sanitizeUaToken(rawOsVersion)
                + " " + "AmazonMusicTV/" + sanitizeUaToken(rawAppVersion);
    }

    /**
     * Replaces each whitespace character and each slash with an underscore: "Box X/2" becomes
     * "Box_X_2".
     */
    private static String sanitizeUaToken(final String value) {
        return value.replaceAll("[\\s/]", "_");
    }

    /**
     * Copies the raw headers once, at creation, so later changes to the caller's map do not reach
     * the provider. Each call of the returned provider then rebuilds the map, so the access token
     * and user agent are fetched fresh for every license request.
     */
    private DrmRequestHeadersProvider createDrmRequestHeadersProvider(final Map<String, String> rawHeaders) {
        final Map<String, String> clonedHeaders = Collections.unmodifiableMap(new LinkedHashMap<>(rawHeaders));
        return () -> {
            // A fresh mutable copy per call keeps the put calls below from touching the shared
            // read-only snapshot.
            final Map<String, String> headers = new LinkedHashMap<>(clonedHeaders);
            final String userAgent = buildUserAgent();
            // A null token becomes empty and then adds no Authorization header. In that case an
            // Authorization entry carried in the key headers stays as given, while a non-empty
            // token replaces it.
            final String accessToken = safe(authentication.getAccessToken(true));
            if (StringUtils.isNotEmpty(accessToken)) {
                headers.put("Authorization", "Bearer " + accessToken);
            }
            // Both agent headers are always set and overwrite any same-named entries from the key
            // headers.
            headers.put("User-Agent", userAgent);
            headers.put("x-amz-music-agent", userAgent);
            return Collections.unmodifiableMap(headers);
        };
    }

    private static String safe(final String value) {
        return value == null ? "" : value;
    }

    /**
     * Only the audio engine keeps an enqueue queue, so this does nothing while a video engine is
     * active or no engine is.
     */
    public void clearEnqueuedMedia() {
        if (player != null && player instanceof AudioPlayer) {
            ((AudioPlayer) player).clearEnqueuedMedia();
        }
    }

    /**
     * Clears the engine first and then empties the session metadata. With no active engine, the
     * session metadata is left as it is.
     */
    public void clearMedia() {
        if (player == null) {
            return;
        }
        player.clearMedia();
        mediaSessionCompat.setMetadata(null);
    }

    /**
     * Clears both video engines whichever one is active. prepareVideoPlayer uses this when the
     * extras carry no video URI.
     */
    public void clearVideoPlayback() {
        if (exoVideoPlayer != null) {
            exoVideoPlayer.clearCurrentPlayback();
        }
        if (primeVideoPlayer != null) {
            primeVideoPlayer.clearCurrentVideoPlayback();
        }
    }

    /**
     * Picks the engine by the active player's type but calls through the typed field. An exception
     * from the engine is logged and swallowed, so callers never see caption failures.
     */
    public void disableClosedCaptions() {
        try {
            if (player instanceof ExoVideoPlayer) {
                exoVideoPlayer.toggleCaptions(false);
            } else if (player instanceof PrimeVideoPlayer) {
                primeVideoPlayer.toggleCaptions(false);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Loudness, spatial and Ultra HD toggles go to the audio engine regardless of which engine is
     * active, and do nothing only if that engine is null.
     */
    public void disableLoudnessNormalization() {
        if (audioPlayer == null) {
            return;
        }
        audioPlayer.disableLoudnessNormalization();
    }

    public void disableSpatialAudio() {
        if (audioPlayer == null) {
            return;
        }
        audioPlayer.disableSpatialMode();
    }

    public void disableUltraHD() {
        if (audioPlayer == null) {
            return;
        }
        audioPlayer.disableUltraHD();
    }

    /**
     * Ducking is forwarded to whichever engine is active; with none it is ignored, and isDucking
     * then reports false.
     */
    public void duck() {
        if (player == null) {
            return;
        }
        player.duck();
    }

    public void enableClosedCaptions() {
        try {
            if (player instanceof ExoVideoPlayer) {
                exoVideoPlayer.toggleCaptions(true);
            } else if (player instanceof PrimeVideoPlayer) {
                primeVideoPlayer.toggleCaptions(true);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    public void enableLoudnessNormalization() {
        if (audioPlayer == null) {
            return;
        }
        audioPlayer.enableLoudnessNormalization();
    }

    public void enableSpatialAudio() {
        if (audioPlayer == null) {
            return;
        }
        audioPlayer.enableSpatialMode();
    }

    public void enableUltraHD() {
        if (audioPlayer == null) {
            return;
        }
        audioPlayer.enableUltraHD();
    }

    /**
     * Only the audio engine accepts an enqueued item; the call is dropped for video engines or
     * when no engine is active.
     */
    public void enqueueMedia(final String mediaId, String mediaUri, Bundle extras) {
        if (player instanceof AudioPlayer) {
            ((AudioPlayer) player).enqueueMedia(mediaId, mediaUri, extras);
        }
    }

    /**
     * Enqueue the next video: the Exo player preloads it, the Prime Video player caches it,
     * otherwise it is loaded into the Prime Video player on a high bandwidth connection.
     *
     * @param playbackId  video URI of the next video
     * @param mediaId     mediaId of the next video
     * @param bitrateKbps value passed to the high bandwidth connection check
     */
    public void enqueueVideoMedia(String playbackId, String mediaId, Integer bitrateKbps) {
        // The active engine decides the path. Exo preloads the raw URI. PrimeVideoPlayer caches
        // the pid host. Otherwise, with audio active or no engine, the video is loaded into
        // PrimeVideoPlayer, but only if the connection check passes for the given bitrate.
        logger.debug("Enqueuing next video: mediaId={}", mediaId);

        if (player instanceof ExoVideoPlayer) {
            exoVideoPlayer.preloadNextVideo(playbackId);
        } else if (player instanceof PrimeVideoPlayer) {
            // A URI without the pid scheme yields a null id here, and that null is passed to
            // cacheNextVideo unchanged.
            final String videoId = getVideoPlaybackId(playbackId);
            ((PrimeVideoPlayer) player).cacheNextVideo(videoId);
        } else if (NetworkConnectivityUtils.isHighBandwidthConnection(context, bitrateKbps)) {
            String videoId = getVideoPlaybackId(playbackId);
            primeVideoPlayer.loadMedia(videoId);
        }
    }

    public void fastForward(boolean isAd) {
        if (player == null) {
            return;
        }
        player.fastForward(isAd);
    }

    public String getCurrentVideoPid() {
        return primeVideoPlayer != null ? primeVideoPlayer.getCurrentVideoPid() : null;
    }

    /**
     * False for every non-audio engine and when none is active, since only the audio engine has a
     * queue.
     */
    public boolean hasEnqueuedNext() {
        return player instanceof AudioPlayer && ((AudioPlayer) player).hasEnqueuedNext();
    }

    /**
     * Passes false on first initialization; reinitializeAudioPlayer passes true to the same
     * method.
     */
    public void initializeAudioPlayer() {
        audioPlayer.initialize(false);
    }

    public void initializeExoVideoPlayer() {
        exoVideoPlayer.initializeExoPlayer();
    }

    public void initializeVideoPlayer() {
        primeVideoPlayer.initPrimeVideoSdk();
    }

    public boolean isAudioPlayer() {
        return player instanceof AudioPlayer;
    }

    /**
     * Only the audio engine tracks a current media id here, so video engines always report false.
     */
    public boolean isCurrentMedia(String mediaId) {
        if (player == null) {
            return false;
        }
        if (player instanceof AudioPlayer) {
            return ((AudioPlayer) player).isCurrentMedia(mediaId);
        }
        return false;
    }

    public boolean isDucking() {
        if (player == null) {
            return false;
        }
        return player.isDucking();
    }

    /**
     * Reports the initialization of the active engine only, and false while no engine is selected.
     */
    public boolean isInitialized() {
        if (player instanceof AudioPlayer) {
            return audioPlayer.isInitialized();
        } else if (player instanceof PrimeVideoPlayer) {
            return primeVideoPlayer.isInitialized();
        } else if (player instanceof ExoVideoPlayer) {
            return exoVideoPlayer.isInitialized();
        }
        return false;
    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    public boolean isVideoPlayer() {
        return player instanceof ExoVideoPlayer || player instanceof PrimeVideoPlayer;
    }

    /**
     * Removes the overlay view first, then hands Exo its own cleanup. For PrimeVideoPlayer it
     * publishes a paused state at the current position, speed 1.0, carrying two marker extras.
     */
    public void nowPlayingRemoved(Playback playback) {
        removeVideoLayoutView();

        if (player instanceof ExoVideoPlayer) {
            exoVideoPlayer.onNowPlayingRemoved(playback);
        } else if (player instanceof PrimeVideoPlayer) {
            final Bundle deviceStateExtras = new Bundle();
            // Both marker keys carry empty string values, so only the keys themselves are set.
            deviceStateExtras.putString("CONTENT_UNLOADED", "");
            deviceStateExtras.putString("fromVideoPlayback", "");

            playbackStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, playback.getPlaybackPosition(), 1.0f).setExtras(
                    deviceStateExtras);
            mediaSessionCompat.setPlaybackState(playbackStateBuilder.build());
        }
    }

    /**
     * Exo resumes only when a regular video layout exists, and shows the surface before playing.
     * PrimeVideoPlayer hides the live surface if a live layout exists, otherwise the regular one,
     * and restarts only when it is not yet initialized or was unloaded after a toggle.
     */
    public void nowPlayingVisible(Playback playback) {
        if ((player instanceof ExoVideoPlayer) && playback.getVideoLayout() != null) {
            playback.showSurfaceView();
            exoVideoPlayer.playOnNowPlayingVisible();
        } else if (player instanceof PrimeVideoPlayer) {
            boolean isLiveVideo = playback.getLiveVideoLayout() != null;
            boolean isVideo = playback.getVideoLayout() != null;
            if (isLiveVideo || isVideo) {
                if (isLiveVideo) {
                    playback.hideLiveSurfaceView();
                } else {
                    playback.hideSurfaceView();
                }
                // An initialized PrimeVideoPlayer that was not unloaded keeps its current playback
                // and is not restarted.
                if (!primeVideoPlayer.isInitialized() || playback.isPlayerUnloadedAfterToggle()) {
                    primeVideoPlayer.playOnNowPlayingVisible();
                }
            }
        }
    }

    /**
     * Acts only for PrimeVideoPlayer with a regular video layout and an initialized engine; a live
     * layout alone does not trigger it. The paused state is published before pause is called, so
     * the session shows the unload markers at the current position.
     */
    public void nowPlayingWillBeRemoved(Playback playback) {
        if (player instanceof PrimeVideoPlayer) {
            if (playback.getVideoLayout() != null) {
                if (primeVideoPlayer.isInitialized()) {
                    final Bundle deviceStateExtras = new Bundle();
                    deviceStateExtras.putString("CONTENT_UNLOADED", "");
                    deviceStateExtras.putString("fromVideoPlayback", "");

                    playbackStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, playback.getPlaybackPosition(), 1.0f)
                            .setExtras(deviceStateExtras);
                    mediaSessionCompat.setPlaybackState(playbackStateBuilder.build());

                    player.pause();
                }
            }
        }
    }

    /**
     * Play, pause, stop and playMedia all do nothing until a playWith call has set an engine.
     */
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
    }

    public void play() {
        if (player == null) {
            return;
        }
        player.play();
    }

    public void stop() {
        if (player == null) {
            return;
        }
        player.stop();
    }

    public void playMedia(String mediaId) {
        if (player == null) {
            return;
        }
        player.playMedia(mediaId);
    }

    /**
     * Holds the same lock as the handoff methods, so the engine swap cannot interleave with a
     * handoff check. The previous engine is stopped even when it is the audio engine being
     * selected again.
     */
    public void playWithAudioPlayer(Playback playback) {
        synchronized (this) {
            if (player != null) {
                player.stop();
            }
            player = audioPlayer;
            playback.setActiveEngineIsVideo(false);
        }
    }

    /**
     * Selects whatever videoPlayer the last prepare stored. If no video prepare has happened,
     * player becomes null after the previous engine is stopped.
     */
    public void playWithVideoPlayer(Playback playback) {
        synchronized (this) {
            if (player != null) {
                player.stop();
            }
            player = videoPlayer;
            playback.setActiveEngineIsVideo(true);
        }
    }

    /**
     * Reads the audio URI from the extras. A blank URI clears the engine's current playback
     * instead of preparing, so stale audio does not linger.
     */
    public void prepareAudioPlayer(String mediaId, Bundle extras) {
        String mediaUri = extras.getString("audioUri", null);
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(context, callback, deviceInfo, authentication, mediaSessionCompat,
                    playbackStateBuilder);
        }
        if (StringUtils.isNotBlank(mediaUri)) {
            audioPlayer.prepareMedia(Uri.parse(mediaUri), mediaId, extras);
        } else {
            audioPlayer.clearCurrentPlayback();
        }
    }

    /**
     * Null extras do nothing. A video-ad request that also carries an audio URI is rejected
     * outright. A valid ad request clears the audio queue and prepares video only. Otherwise audio
     * is prepared unless the music-video flag is set and the audio URI is blank. Video and then
     * live preparation always follow.
     */
    public void prepareMedia(String mediaId, Bundle extras) {
        if (extras == null) {
            return;
        }
        final boolean isNovaVideoAdContractV1 = extras.getBoolean("videoAd", false);
        final boolean isNovaMusicVideoExperience = extras.getBoolean("novaMusicVideo", false);
        final String rawAudioUri = extras.getString("audioUri", null);
        if (isNovaVideoAdContractV1) {
            if (StringUtils.isNotBlank(rawAudioUri)) {
                logger.debug(
                        VIDEO_AD_DIAG_LOG_PREFIX + "PrepareMedia rejected: reason=audio_uri_on_video_ad"
                );
                return;
            }
            clearEnqueuedMedia();
            prepareVideoPlayer(mediaId, extras);
            return;
        }
        if (!isNovaMusicVideoExperience || StringUtils.isNotBlank(rawAudioUri)) {
            prepareAudioPlayer(mediaId, extras);
        }
        prepareVideoPlayer(mediaId, extras);
        // Runs last, so a live request replaces the videoPlayer that prepareVideoPlayer may just
        // have set.
        prepareVideoPlayerForLive(mediaId, extras);
    }

    /**
     * Rebuilds the engine if it is null, prepares it, then makes it the engine that
     * playWithVideoPlayer will pick.
     */
    public void preparePrimeVideoPlayer(Uri videoUri, String mediaId, Bundle extras) {
        if (primeVideoPlayer == null) {
            primeVideoPlayer = new PrimeVideoPlayer(context, authentication, callback, mediaSessionCompat,
                    playbackStateBuilder);
        }
        primeVideoPlayer.prepareMedia(videoUri, mediaId, extras);
        videoPlayer = primeVideoPlayer;
    }

    /**
     * The video-ad contract first logs which required fields are present, then rejects anything
     * but a clear mp4. Past that check, a blank URI clears both video engines. A pid URI goes to
     * PrimeVideoPlayer, a license URL sends the video through Exo with DRM, and anything else goes
     * to Exo as clear media.
     */
    public void prepareVideoPlayer(final String mediaId, Bundle extras) {
        final String videoUri = extras.getString("videoUri", null);
        final boolean isNovaVideoAdContractV1 = extras.getBoolean("videoAd", false);
        final String videoFormat = extras.getString("videoFormat", null);
        final String licenseUrl = extras.getString("licenseAcquisitionURL", null);
        if (isNovaVideoAdContractV1) {
            logger.debug(
                    VIDEO_AD_DIAG_LOG_PREFIX
                            + "Video prepare validation: uriPresent={}, format={}, drmPresent={}, primeScheme={}, "
                            + "mediaIdPresent={}",
                    StringUtils.isNotBlank(videoUri),
                    videoFormat,
                    StringUtils.isNotBlank(licenseUrl),
                    StringUtils.isNotBlank(videoUri) && videoUri.startsWith(PRIME_VIDEO_SCHEME),
                    StringUtils.isNotBlank(mediaId)
            );
        }
        // The ad contract needs a non-blank URI without the pid scheme, a format equal to "mp4" in
        // any case, and no license URL. For example, format "MP4" passes while "hls" or a present
        // license URL is rejected.
        if (isNovaVideoAdContractV1
                && (StringUtils.isBlank(videoUri)
                || videoUri.startsWith(PRIME_VIDEO_SCHEME)
                || !"mp4".equalsIgnoreCase(videoFormat)
                || StringUtils.isNotBlank(licenseUrl))) {
            logger.debug(
                    VIDEO_AD_DIAG_LOG_PREFIX + "Video prepare rejected: reason=invalid_clear_mp4_contract"
            );
            return;
        }
        // Returns before videoPlayer is touched, so it keeps pointing at the previously prepared
        // engine.
        if (StringUtils.isBlank(videoUri)) {
            clearVideoPlayback();
            return;
        }
        // This branch returns early because preparePrimeVideoPlayer already set videoPlayer. A pid
        // URI with no host only clears PrimeVideoPlayer's current video and leaves videoPlayer
        // unchanged.
        if (videoUri.startsWith(PRIME_VIDEO_SCHEME)) {
            final String videoId = getVideoPlaybackId(videoUri);
            if (StringUtils.isNotBlank(videoId)) {
                preparePrimeVideoPlayer(Uri.parse(videoUri), videoId, extras);
            } else {
                logger.debug("PID is blank for video with mediaID: {}", mediaId);
                if (primeVideoPlayer != null) {
                    primeVideoPlayer.clearCurrentVideoPlayback();
                }
            }
            return;
        } else if (StringUtils.isNotBlank(licenseUrl)) {
            // Missing or malformed key-header JSON parses to an empty map, so the license request
            // still gets the Authorization and agent headers.
            final String keyHeadersJson = extras.getString("keyHeaders", null);
            final DrmRequestHeadersProvider drmHeadersProvider =
                    createDrmRequestHeadersProvider(parseHeaderMap(keyHeadersJson));
            final String mediaCookie = extras.getString("mediaCookie", null);
            exoVideoPlayer.prepareDrmMedia(Uri.parse(videoUri), mediaId, extras, licenseUrl, drmHeadersProvider,
                    mediaCookie);
        } else {
            if (isNovaVideoAdContractV1) {
                logger.debug(
                        VIDEO_AD_DIAG_LOG_PREFIX + "Video prepare routed: engine=EXO, source=clear_mp4"
                );
            }
            exoVideoPlayer.prepareMedia(Uri.parse(videoUri), mediaId, extras);
        }
        // Reached only by the Exo DRM and clear paths, both of which make Exo the next video
        // engine.
        videoPlayer = exoVideoPlayer;
    }

    /**
     * Null extras, a blank media id or a missing live flag all clear PrimeVideoPlayer's live
     * playback. A valid request puts a flag into the caller's own Bundle and prepares with
     * Uri.EMPTY, because the media id alone identifies the live title.
     */
    public void prepareVideoPlayerForLive(final String mediaId, Bundle extras) {
        if (extras == null) {
            logger.debug("extras is null for live video playback");
            if (primeVideoPlayer != null) {
                primeVideoPlayer.clearCurrentLiveVideoPlayback();
            }
            return;
        }

        boolean isLiveVideoPlaybackRequest = extras.getBoolean("liveVideoPlaybackRequest", false);

        if (StringUtils.isNotBlank(mediaId) && isLiveVideoPlaybackRequest) {
            extras.putBoolean("playLiveVideoWithVideoPlayer", true);
            preparePrimeVideoPlayer(Uri.EMPTY, mediaId, extras);

        } else {
            logger.debug("titleId: " + mediaId
                    + " for live video playback is blank or playback initiation is not through live videos");
            if (primeVideoPlayer != null) {
                primeVideoPlayer.clearCurrentLiveVideoPlayback();
            }
        }

    }

    /**
     * Same call as initializeAudioPlayer but with true.
     */
    public void reinitializeAudioPlayer() {
        audioPlayer.initialize(true);
    }

    public void rewind(boolean isAd) {
        if (player == null) {
            return;
        }
        player.rewind(isAd);
    }

    public void seekTo(long seekPositionMs) {
        if (player == null) {
            return;
        }
        player.seekTo(seekPositionMs);
    }

    public void setCurrentVideoPid(String playbackId) {
        if (primeVideoPlayer != null) {
            primeVideoPlayer.setCurrentVideoPid(playbackId);
        }
    }

    /**
     * With a video engine active the speed always goes to Exo, even when PrimeVideoPlayer is the
     * active one. The speed is passed to AudioQuality only when Exo returns true. With audio
     * active, or no engine, the tempo goes to the audio engine.
     */
    public void setTempo(double tempo) {
        if (isVideoPlayer()) {
            if (exoVideoPlayer != null && exoVideoPlayer.setPlaybackSpeed((float) tempo)) {
                new AudioQuality(context).setPlaybackSpeed((float) tempo);
            }
        } else {
            if (audioPlayer != null) {
                audioPlayer.setTempo(tempo);
            }
        }
    }

    public void setVideoOutputEnabled(boolean enabled) {
        if (exoVideoPlayer != null) {
            exoVideoPlayer.setVideoOutputEnabled(enabled);
        }
    }

    /**
     * Shuts down all three engines, not just the active one. The fields and player are left set.
     */
    public void shutDown() {
        if (audioPlayer != null) {
            audioPlayer.shutdown();
        }
        if (exoVideoPlayer != null) {
            exoVideoPlayer.shutdown();
        }
        if (primeVideoPlayer != null) {
            primeVideoPlayer.shutdown();
        }
    }

    /**
     * Ad skipping goes to Exo whenever a video engine is active, including PrimeVideoPlayer.
     */
    public void skipCurrentAd() {
        if (isVideoPlayer()) {
            if (exoVideoPlayer != null) {
                exoVideoPlayer.skipCurrentAd();
            }
        }
    }

    public boolean skipToEnqueuedNext() {
        if (player instanceof AudioPlayer) {
            return ((AudioPlayer) player).skipToEnqueuedNext();
        }
        return false;
    }

    /**
     * Prewarms video podcast media through the Exo player, unless the Prime Video player is playing.
     *
     * @param videoUri  Video URL
     * @param mediaId   Podcast episode ID
     * @param seekPosMs Resume position in ms
     * @return true if prewarm was initiated
     */
    public boolean startVideoPodcastPrewarm(final String videoUri, final String mediaId, final long seekPosMs) {
        if (StringUtils.isBlank(videoUri) || exoVideoPlayer == null) {
            return false;
        }

        // A playing PrimeVideoPlayer blocks prewarming, with false returned so the caller knows
        // nothing started.
        if (primeVideoPlayer != null && primeVideoPlayer.isPlaying()) {
            logger.debug("startVideoPodcastPrewarm suppressed — Rothko video is playing");
            return false;
        }

        exoVideoPlayer.startVideoPreview(videoUri, mediaId, null, null,
                true, true, true, seekPosMs);
        return true;
    }

    /**
     * Starts a video preview using Exo.
     *
     * @param videoUri           Media video URL
     * @param mediaId            Media ID
     * @param licenseUrl         DRM license URL, may be blank
     * @param keyHeadersJson     JSON key headers for the DRM license request
     * @param isDuckingRequest   forwarded together with whether other audio is playing
     * @param bypassExoMusicGate true = bypass the Exo music shared-source ownership gate
     * @return true if preview was started, false if blocked or invalid
     */
    public boolean startVideoPreview(final String videoUri, final String mediaId,
                                     final String licenseUrl, final String keyHeadersJson,
                                     final boolean isDuckingRequest,
                                     final boolean bypassExoMusicGate) {
        if (StringUtils.isBlank(videoUri) || exoVideoPlayer == null) {
            return false;
        }

        // By operator precedence this reads as "PrimeVideoPlayer playing" or "not bypassing and
        // Exo blocks". A playing PrimeVideoPlayer therefore blocks even when bypassExoMusicGate is
        // true.
        if ((primeVideoPlayer != null && primeVideoPlayer.isPlaying()) || !bypassExoMusicGate && exoVideoPlayer.blocksVideoPreview()) {
            logger.debug("startVideoPreview suppressed — shared video source is active or retained");
            return false;
        }

        // Ducks when asked, or when the audio engine or PrimeVideoPlayer is playing; Exo's own
        // playback is not counted.
        final boolean shouldDuck = isDuckingRequest || isOtherAudioPlaying();

        // Without a license URL the provider stays null and keyHeadersJson is ignored.
        DrmRequestHeadersProvider drmHeadersProvider = null;
        if (StringUtils.isNotBlank(licenseUrl)) {
            final Map<String, String> drmHeaders = parseHeaderMap(keyHeadersJson);
            drmHeadersProvider = createDrmRequestHeadersProvider(drmHeaders);
        }

        exoVideoPlayer.startVideoPreview(videoUri, mediaId, licenseUrl, drmHeadersProvider,
                shouldDuck, bypassExoMusicGate, false, 0L);
        return true;
    }

    /** Parse a JSON key-headers string into a flat header map. */
    private static Map<String, String> parseHeaderMap(final String jsonHeaders) {
        if (StringUtils.isBlank(jsonHeaders)) {
            return java.util.Collections.emptyMap();
        }
        try {
            return Mappers.mapper().readValue(jsonHeaders, new TypeReference<LinkedHashMap<String, String>>() {
            });
        } catch (IOException e) {
            return java.util.Collections.emptyMap();
        }
    }

    /**
     * Used only to decide preview ducking; Exo is left out because it is the engine starting the
     * preview.
     */
    private boolean isOtherAudioPlaying() {
        return (audioPlayer != null && audioPlayer.isPlaying())
                || (primeVideoPlayer != null && primeVideoPlayer.isPlaying());
    }

    /**
     * Stops the current video preview.
     */
    public void stopVideoPreview() {
        if (exoVideoPlayer != null) {
            exoVideoPlayer.stopVideoPreview();
        }
    }

    /**
     * Stops the video podcast prewarm for the given media.
     */
    public void stopVideoPrewarm(final String mediaId) {
        if (exoVideoPlayer != null) {
            exoVideoPlayer.stopVideoPrewarm(mediaId);
        }
    }

    /**
     * Cancels audio prepared for a video handoff.
     */
    public void cancelPreparedAudioForVideoHandoff(final long seekPositionMs) {
        final AudioPlayer audioPlayer;
        synchronized (this) {
            audioPlayer = this.audioPlayer;
        }
        if (audioPlayer != null) {
            audioPlayer.cancelPreparedVideoHandoff(seekPositionMs);
        }
    }

    /**
     * Finalizes audio preparation only for an explicit Nova video-toggle handoff.
     *
     * @param seekPositionMs Final media position to commit
     */
    public void finalizeAudioForExplicitVideoToggle(final Playback playback, final long seekPositionMs) {
        if (playback == null || seekPositionMs < 0) {
            return;
        }
        final AudioPlayer audioPlayer;
        synchronized (this) {
            audioPlayer = this.audioPlayer;
        }
        if (audioPlayer != null) {
            audioPlayer.finalizeForVideoHandoff(seekPositionMs);
        }
    }

    /**
     * Completes a prepared audio-for-video handoff.
     */
    public boolean completeAudioForVideoHandoff(final long seekPositionMs) {
        final AudioPlayer audioPlayer;
        synchronized (this) {
            audioPlayer = this.audioPlayer;
        }
        return audioPlayer != null && audioPlayer.completePreparedVideoHandoff(seekPositionMs);
    }

    /**
     * Prepares the active audio player for a video handoff when the Nova video experience is active
     * and the handoff is not for a video ad.
     */
    public boolean prepareAudioForVideoHandoff(final Playback playback, final long seekPositionMs,
                                               final boolean isVideoAdHandoff) {
        if (!playback.isNovaVideoExperience() || isVideoAdHandoff) {
            return false;
        }
        synchronized (this) {
            if (player instanceof AudioPlayer) {
                return ((AudioPlayer) player).prepareForVideoHandoff(seekPositionMs);
            }
            return false;
        }
    }

    public void toggleLogLevel() {
        audioPlayer.toggleLogLevel();
    }

    public void unDuck() {
        if (player == null) {
            return;
        }
        player.unDuck();
    }

    /**
     * Unloads only the active video engine. PrimeVideoPlayer also drops its cache, so a later
     * visible screen restarts it through the unloaded path.
     */
    public void unLoadVideoPlayer() {
        if (player instanceof ExoVideoPlayer) {
            if (exoVideoPlayer != null) {
                exoVideoPlayer.clearCurrentPlayback();
            }
        } else if (player instanceof PrimeVideoPlayer) {
            if (primeVideoPlayer != null) {
                primeVideoPlayer.unLoad();
                primeVideoPlayer.clearCache();
            }
        }
    }

    /**
     * Missing extras, missing JSON, a null parse result or a parse error all end by clearing the
     * session metadata. Success puts only title, artwork and subtitle, so keys from an earlier
     * update stay in the shared builder.
     */
    public void updateLiveVideoMediaMetadata(Bundle extras) {
        if (extras != null) {
            try {
                String json = extras.getString("liveVideoMediaMetadataElement", null);
                if (json != null) {
                    LiveVideoMediaMetadataElement metadata =
                            Mappers.mapper().readValue(json, LiveVideoMediaMetadataElement.class);
                    if (metadata != null) {
                        mediaMetadataBuilder
                                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, metadata.title())
                                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, metadata.artwork())
                                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, metadata.title())
                                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, metadata.subTitle());
                        mediaSessionCompat.setMetadata(mediaMetadataBuilder.build());
                        return;
                    }
                }
            } catch (IOException e) {
                logger.error("Error reading MediaMetadataElement from extras bundle for the MediaSession", e);
            }
        }
        mediaSessionCompat.setMetadata(null);
    }

    /**
     * Duration seconds are scaled to milliseconds, so 215 becomes 215000. Platform extras are put
     * after the standard keys, so an extra with the same key overrides the standard value. A
     * failure clears the session metadata.
     */
    public void updateMediaMetadata(Bundle extras) {
        if (extras != null) {
            try {
                String json = extras.getString("mediaMetadataElement", null);
                if (json != null) {
                    MediaMetadataElement metadata =
                            Mappers.mapper().readValue(json, MediaMetadataElement.class);
                    if (metadata != null) {
                        mediaMetadataBuilder
                                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, metadata.title())
                                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, metadata.mediaId())
                                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, metadata.albumName())
                                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, metadata.artwork())
                                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, metadata.artistName())
                                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, metadata.title())
                                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, metadata.subTitle())
                                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION,
                                        (metadata.durationSeconds()) * 1000);
                        for (Map.Entry<String, String> entry : metadata.platformExtras().entrySet()) {
                            mediaMetadataBuilder.putString(entry.getKey(), entry.getValue());
                        }
                        mediaSessionCompat.setMetadata(mediaMetadataBuilder.build());
                        return;
                    }
                }
            } catch (IOException e) {
                logger.error("Error reading MediaMetadataElement from extras bundle for the MediaSession", e);
            }
        }
        mediaSessionCompat.setMetadata(null);
    }

    /**
     * Like the music update but with no album or artist, and with the logo put as the display
     * icon. It shares the same failure path, which clears the metadata.
     */
    public void updateVideoMediaMetadata(Bundle extras) {
        if (extras != null) {
            try {
                String json = extras.getString("videoMediaMetadataElement", null);
                if (json != null) {
                    VideoMediaMetadataElement metadata =
                            Mappers.mapper().readValue(json, VideoMediaMetadataElement.class);
                    if (metadata != null) {
                        mediaMetadataBuilder
                                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, metadata.title())
                                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, metadata.mediaId())
                                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, metadata.artwork())
                                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, metadata.title())
                                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, metadata.subTitle())
                                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION,
                                        (metadata.durationSeconds()) * 1000)
                                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, metadata.logo());
                        mediaSessionCompat.setMetadata(mediaMetadataBuilder.build());
                        return;
                    }
                }
            } catch (IOException e) {
                logger.error("Error reading MediaMetadataElement from extras bundle for the MediaSession", e);
            }
        }
        mediaSessionCompat.setMetadata(null);
    }

    private String getVideoPlaybackId(String playbackId) {
        if (!StringUtils.isBlank(playbackId) && playbackId.contains(
                PRIME_VIDEO_SCHEME)) {
            Uri uri = Uri.parse(playbackId);
            String videoId = uri.getHost();
            return videoId;
        }
        return null;
    }

    /**
     * The Exo overlay is removed only when Exo is active. In every other case, including audio or
     * no engine, the PrimeVideoPlayer overlay is removed if that engine exists.
     */
    private void removeVideoLayoutView() {
        if (player instanceof ExoVideoPlayer && exoVideoPlayer != null) {
            exoVideoPlayer.removeOverlayView();
        } else {
            if (primeVideoPlayer == null) {
                return;
            }
            primeVideoPlayer.removeOverlayView();
        }
    }

    /**
     * Events raised by the engines; the same instance goes to each engine.
     * onContentDurationChanged has an empty default, so implementers may leave it out.
     */
    public interface Callback {

        void onAudioAttributesChanged(AudioAttributes audioAttributes, DeviceCapability deviceCapability);

        void onBufferProgressChanged(long position);

        void onContentLoading();

        void onContentReady();

        void onDecodedAudioDurationChanged(long duration, String mediaId, long skipAdOverride);

        default void onContentDurationChanged(final String mediaId, final long durationMs) {
        }

        void onPlaybackCleared();

        void onPlaybackPaused();

        void onPlaybackPositionChanged(long position);

        void onPlaybackPrepared();

        void onPlaybackShutdown();

        void onPlaybackSkippedToNext();

        void onPlaybackStarted();

        void onSeekPositionChanged(long position);

        void onVideoPlaybackRestarted();

        void setTotalPlaybackDuration(long totalDuration);
    }
}
