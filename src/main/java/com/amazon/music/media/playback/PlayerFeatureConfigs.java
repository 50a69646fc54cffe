/*
 * Supplies the fixed feature settings that the video SDK player is built with: audio control
 * values, the English dialog audio and caption stream preferences held by PrimeVideoPlayer, no
 * playlist configuration, and a video preview asset setting that returns true.
 */
package com.amazon.music.media.playback;

import com.amazon.video.sdk.player.AudioControlFeatureConfig;
import com.amazon.video.sdk.player.AudioControlFeatureConfigData;
import com.amazon.video.sdk.player.FeatureConfigs;
import com.amazon.video.sdk.player.playlist.PlaylistFeatureConfig;
import com.amazon.video.sdk.player.videopreviewasset.VideoPreviewAssetFeatureConfig;
import com.amazon.video.sdk.stream.StreamFeatureConfig;

class PlayerFeatureConfigs implements FeatureConfigs {

    final PrimeVideoPlayer primeVideoPlayer;

    public PlayerFeatureConfigs(final PrimeVideoPlayer primeVideoPlayer) {
        this.primeVideoPlayer = primeVideoPlayer;
    }

    @Override
    public AudioControlFeatureConfig getAudioControl() { return new AudioControlFeatureConfigData(1.0F , false ,true); }

    @Override
    public PlaylistFeatureConfig getPlaylist() {
        return null;
    }

    @Override
    public StreamFeatureConfig getStream() {
        // Both lists are static and immutable, so every player built with this class gets the same
        // en-us preference order.
        return new StreamFeatureConfig(PrimeVideoPlayer.AUDIO_STREAM_PREFERENCES, PrimeVideoPlayer.TIMED_TEXT_STREAM_PREFERENCES);
    }

    @Override
    public VideoPreviewAssetFeatureConfig getVideoPreviewAsset() {
        return () -> true;
    }
}
