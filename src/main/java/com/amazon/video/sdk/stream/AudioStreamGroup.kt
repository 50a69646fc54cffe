package com.amazon.video.sdk.stream

/**
 * [AudioStreamGroup] manages a collection of audio streams.
 */
public interface AudioStreamGroup: StreamGroup<AudioStream>
