package com.amazon.avod.content.smoothstream.manifest;

/**
 * The kind of content a stream (adaptation set) carries.
 */
public enum StreamType {
    VIDEO,
    AUDIO,
    SUBTITLES,
    IMAGE,
    UNSUPPORTED;

    /**
     * Audio and video are essential: playback needs them, so they bound the manifest window.
     */
    public static boolean isEssential(final StreamType streamType) {
        return streamType == VIDEO || streamType == AUDIO;
    }
}
