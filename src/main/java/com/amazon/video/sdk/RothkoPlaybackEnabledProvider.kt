package com.amazon.video.sdk

/*
 * Responsible for determining if a streams should be played as a Rothko stream.
 */
interface RothkoPlaybackEnabledProvider {
    /**
     * Implementations decide per call; callers should not cache the result.
     */
    fun isRothkoPlaybackEnabled(): Boolean
}
