package com.amazon.video.sdk.player.util

/**
 * Is used to check whether an instance has been initialized.
 */
open class VideoPlayerUtils {
    /**
     * Returns false when [thing] is still an [UninitializedInstance] of type [U], throwing instead if [isFatal] is set.
     */
    internal inline fun <reified T, reified U : UninitializedInstance> checkInitialized(
        thing: T,
        isFatal: Boolean = false
    ): Boolean {
        // Anything that is not a U counts as initialized, so only the placeholder type marks an
        // unset value.
        if (thing !is U) {
            return true
        }
        // With isFatal set this throws IllegalStateException instead of returning false.
        check(!isFatal) { "Instance is not initialized" }
        return false
    }
}
