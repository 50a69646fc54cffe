/*
 * Describes whether a renderer loops a whole segment or only a millisecond window of it. Instances
 * come only from full(), which passes two null bounds, or from partial(), which passes both
 * bounds.
 */
package com.amazon.avod.playback

/**
 *  Dictates the looping mode that the framework will use when looping in / repeating a
 *  short segment continuously.
 */
class RendererLoopingMode
    private constructor(val startMs: Long?, val endMs: Long?) {
    init {
        // Bounds come as a pair, so isPartial is true exactly when both are set; partial(5, 5)
        // fails at the next check.
        require((startMs == null) == (endMs == null)) { "Both startMs and endMs must be null or non-null" }
        if (startMs != null && endMs != null) {
            require(startMs < endMs) { "startMs must be less than endMs" }
        }
    }

    val isPartial: Boolean
        get() = (startMs != null) && (endMs != null)

    override fun toString(): String {
        return if (isPartial) {
            ("RendererLoopingMode.Partial(startMs=" + startMs + ", endMs=" + endMs + ")")
        } else {
            "RendererLoopingMode.Full"
        }
    }

    companion object {
        @JvmStatic
        fun full(): RendererLoopingMode {
            return RendererLoopingMode(null, null)
        }

        @JvmStatic
        fun partial(startMs: Long, endMs: Long): RendererLoopingMode {
            return RendererLoopingMode(startMs, endMs)
        }
    }
}
