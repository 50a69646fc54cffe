package com.amazon.video.sdk.stream

/**
 * StreamType is an enum to define three streams: Video, Audio and TimedText.
 *
 * @see [Stream]
 */
enum class StreamType {
    /**
     * Each value names one kind of stream: audio, subtitles or video.
     */
    Audio,
    TimedText,
    Video
}
