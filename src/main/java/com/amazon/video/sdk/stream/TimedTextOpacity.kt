/*
 * Public subtitle opacity choices; TimedTextOpacityMapping turns them into 0.0, 0.5 and 1.0.
 */
package com.amazon.video.sdk.stream

enum class TimedTextOpacity {
    TRANSPARENT,

    SEMITRANSPARENT,

    NORMAL
}
