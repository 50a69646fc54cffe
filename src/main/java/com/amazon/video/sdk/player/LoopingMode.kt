package com.amazon.video.sdk.player

/**
 * Modes to configure looping operation of the playback triggered with [APIPlayerControls.loop].
 *
 * **Full Looping**: Full looping enables continuous repetition of the video from the beginning
 * to the end.
 *
 * **Partial Looping**: Partial looping restricts the repetition to a specific section of the content
 * between the defined [startMs] and [endMs].
 *
 * @property startMs The start time (in milliseconds) of the looping section.
 *                   Always non-null for partial looping.
 * @property endMs The end time (in milliseconds) of the looping section.
 *                 Always non-null for partial looping.
 */
data class LoopingMode private constructor(
    val startMs: Long?,
    val endMs: Long?
) {
    init {
        // Both bounds must be given together or both left out; one null bound throws
        // IllegalArgumentException.
        require((startMs == null) == (endMs == null)) {
            "Both startMs and endMs must be null or non-null"
        }
        if (isPartial()) {
            // Both are non-null here because of the check above. Equal bounds are rejected, so
            // 1000 to 1000 throws, while 1000 to 2000 gives a 1000 ms loop section.
            require(startMs!! < endMs!!) {
                "startMs must be less than endMs"
            }
        }
    }

    /**
     * Indicates whether this [LoopingMode] refers to partial looping.
     * @return `true` if both startMs and endMs are present (partial looping); `false` otherwise (full looping).
     */
    fun isPartial(): Boolean = startMs != null && endMs != null

    /**
     * Replaces the data class default so the output names the factory form, such as
     * "LoopingMode.Partial(startMs=0, endMs=5000)".
     */
    override fun toString(): String = if (isPartial()) {
        "LoopingMode.Partial(startMs=$startMs, endMs=$endMs)"
    } else {
        "LoopingMode.Full"
    }

    /**
     * The constructor is private, so these factories are the only way to build a mode, and each
     * goes through the checks in init.
     */
    companion object {
        /**
         * Represents a full looping mode where the playback is repeated continuously from the start
         * to the end of the video.
         */
        fun full(): LoopingMode = LoopingMode(null, null)

        /**
         * Represents a partial looping mode where the playback is repeated between [startMs] and [endMs].
         *
         * @param startMs The start time (in milliseconds) of the looping section.
         * @param endMs The end time (in milliseconds) of the looping section.
         * @throws IllegalArgumentException if [startMs] is not less than [endMs].
         */
        fun partial(startMs: Long, endMs: Long): LoopingMode = LoopingMode(startMs, endMs)
    }
}
