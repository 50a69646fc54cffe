package com.amazon.video.sdk.stream

import androidx.compose.runtime.Stable

/**
 * List of video streams.
 */
@Stable
interface VideoStreamGroup : StreamGroup<VideoStream>
