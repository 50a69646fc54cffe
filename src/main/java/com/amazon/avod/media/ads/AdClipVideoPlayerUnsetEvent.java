package com.amazon.avod.media.ads;

/**
 * Video Player has been unset for an AdClip.
 */
public class AdClipVideoPlayerUnsetEvent {

    /**
     * Typed as Object, like the matching set event; listeners must cast.
     */
    private final Object mVideoPlayer;

    /**
     * The player is stored as given, null included.
     */
    public AdClipVideoPlayerUnsetEvent(Object videoPlayer) {
        mVideoPlayer = videoPlayer;
    }

    public Object getVideoPlayer() {
        return mVideoPlayer;
    }
}
