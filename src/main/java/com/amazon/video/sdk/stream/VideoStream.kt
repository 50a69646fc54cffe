package com.amazon.video.sdk.stream

import androidx.compose.runtime.Stable

/**
 * Type VideoStreamType models how the video variants switch. [VideoVariant] represents frame size this stream is
 * encoded for.
 *
 * @see [VideoVariant]
 * @see [Stream]
 */
@Stable
interface VideoStream : Stream<VideoVariant>
