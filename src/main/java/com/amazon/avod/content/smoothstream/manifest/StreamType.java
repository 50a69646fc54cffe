package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.playback.sampling.SampleType;

/**
 * The kind of content a stream (adaptation set) carries.
 */
public enum StreamType {
    /**
     * Declaration order is the sort order used by StreamTypeComparator, so reordering these
     * constants reorders a manifest's streams.
     */
    VIDEO,
    AUDIO,
    SUBTITLES,
    IMAGE,
    UNSUPPORTED;

    /**
     * Audio and video are essential: playback needs them, so they bound the manifest window.
     */
    /**
     * @return the sample type progress of this stream is reported under: audio and subtitles as such, every
     * other stream (video, image) as video.
     */
    public SampleType toSampleTypeForReporting() {
        switch (this) {
            case AUDIO:
                return SampleType.AUDIO_SAMPLE;
            case SUBTITLES:
                return SampleType.SUBTITLE_SAMPLE;
            default:
                return SampleType.VIDEO_SAMPLE;
        }
    }

    /**
     * Only VIDEO and AUDIO count, and a null type is not essential; the manifest validator relies
     * on this to require an audio or video stream.
     */
    public static boolean isEssential(final StreamType streamType) {
        return streamType == VIDEO || streamType == AUDIO;
    }
}
