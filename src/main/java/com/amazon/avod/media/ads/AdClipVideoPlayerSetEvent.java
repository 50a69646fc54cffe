package com.amazon.avod.media.ads;

/**
 * Video Player has been set for an AdClip.
 */
public class AdClipVideoPlayerSetEvent {
    /**
     * Typed as Object so the event carries any player kind; listeners must cast.
     */
    private final Object mVideoPlayer;

    /**
     * The player is stored as given, null included.
     */
    public AdClipVideoPlayerSetEvent(Object videoPlayer) {
        mVideoPlayer = videoPlayer;
    }

    public Object getVideoPlayer() {
        return mVideoPlayer;
    }
}
