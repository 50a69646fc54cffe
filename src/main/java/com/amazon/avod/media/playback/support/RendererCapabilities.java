package com.amazon.avod.media.playback.support;

import com.google.common.base.Preconditions;

/**
 * Aspects of the media codecs that enable
 * the various modes of playback such as:
 *  video only
 *  video only with background audio
 *  audio only
 *  trickplay
 *
 * Supported Features
 *  - Background Audio Playback
 *      To support this mode the device must support recreation of the
 *      video track after returning from the background.
 *  - Video Track Recreation
 *      Allows muting of playback on the screen without
 *      having a lot of burn in time while in the background.
 *  - Audio Track Recreation
 *      Enables passing of decoded audio from a video-only source
 *      and render via a media player.
 *
 */
public class RendererCapabilities {
    /**
     * All capabilities off; this passes the background-audio check because that check only applies
     * when background audio is true.
     */
    public static final RendererCapabilities NONE = new RendererCapabilities(false, false, false, false);

    private final boolean mIsAudioTrackRecreationSupported;
    private final boolean mIsVideoTrackRecreationSupported;
    private final boolean mIsBackgroundAudioPlaybackSupported;
    private final boolean mIsPlaybackSpeedAdjustmentSupported;

    public RendererCapabilities(
            boolean isAudioTrackRecreationSupported,
            boolean isVideoTrackRecreationSupported,
            boolean isBackgroundAudioPlaybackSupported,
            boolean isPlaybackSpeedAdjustmentSupported) {
        mIsAudioTrackRecreationSupported = isAudioTrackRecreationSupported;
        mIsVideoTrackRecreationSupported = isVideoTrackRecreationSupported;
        mIsBackgroundAudioPlaybackSupported = isBackgroundAudioPlaybackSupported;
        mIsPlaybackSpeedAdjustmentSupported = isPlaybackSpeedAdjustmentSupported;

        // Background audio needs video recreation; for example, (false, false, true, false) throws
        // IllegalStateException.
        if (isBackgroundAudioPlaybackSupported) {
            Preconditions.checkState(isVideoTrackRecreationSupported, "Background audio playback needs video track recreation support.");
        }
    }

    /**
     * @return true if player supports audio only track in playback.  This is required for
     * background audio.
     */
    public boolean isAudioTrackRecreationSupported() {
        return mIsAudioTrackRecreationSupported;
    }

    /**
     * @return true if player supports background audio playback. The device and content must support
     * audio renderer recreation to enable the lowering of resources while still
     * playing audio in back ground mode.
     */
    public boolean isBackgroundAudioPlaybackSupported() {
        return mIsBackgroundAudioPlaybackSupported;
    }

    /**
     * @return true if player supports changing the playback speed. Required for trickplay.
     */
    public boolean isPlaybackSpeedAdjustmentSupported() {
        return mIsPlaybackSpeedAdjustmentSupported;
    }

    /**
     * @return true if buffered media items can be reclaimed from the renderer on the back of the decoder.
     * This is needed for video only playback.
     */
    public boolean isVideoTrackRecreationSupported() {
        return mIsVideoTrackRecreationSupported;
    }
}
