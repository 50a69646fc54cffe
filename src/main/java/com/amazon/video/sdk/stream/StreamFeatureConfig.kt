package com.amazon.video.sdk.stream

/**
 * StreamFeatureConfig contains all of the fields that configure the StreamFeature.
 *
 * @param preferredAudioStreams : [AudioStreamMatcher] List of audio streams Player will try to match when it starts fetching.
 * @param preferredTimedTextStreams : [TimedTextStreamMatcher] List of subtitle streams Player will try to match when it starts fetching.
 */
data class StreamFeatureConfig(
    val preferredAudioStreams: List<AudioStreamMatcher>? = null,
    val preferredTimedTextStreams: List<TimedTextStreamMatcher>? = null
)
