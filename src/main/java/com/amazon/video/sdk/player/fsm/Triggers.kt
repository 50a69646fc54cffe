package com.amazon.video.sdk.player.fsm

import com.amazon.avod.core.CachedPresentationCallback
import com.amazon.avod.fsm.Trigger
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.RenderingConfig

/**
 * Contains all valid triggers that may perform a transition to another state.
 */
class Triggers {

    /**
     * The [Type]'s of valid triggers.
     */
    enum class Type {
        /**
         * Each trigger class below reports exactly one of these constants as its type, and no two
         * classes share one.
         */
        LOAD,
        PLAY,
        PAUSE,
        SEEK,
        UNLOAD,
        IDLE,
        DESTROY,
        ERROR,
        BLOCK
    }

    /**
     * A [Trigger] that can cause a transition to [Type.LOAD]
     */
    inner class Load(
            val content: ContentConfig,
            val renderingConfig: RenderingConfig?,
            val isFollowedByPlaybackStart: Boolean = false,
            val callback: CachedPresentationCallback? = null) : Trigger<Type> {

        /**
         * Fixed per class, so every Load instance reports LOAD whatever content or callback it
         * carries.
         */
        override fun getType(): Type = Type.LOAD
    }

    /**
     * A [Trigger] that can cause a transition to [Type.PLAY]
     */
    inner class Play : Trigger<Type> {

        override fun getType(): Type = Type.PLAY
    }

    /**
     * A [Trigger] that can cause a transition to [Type.PAUSE]
     */
    inner class Pause : Trigger<Type> {

        override fun getType(): Type = Type.PAUSE
    }

    /**
     * A [Trigger] that can cause a transition to [Type.SEEK]
     */
    inner class Seek(val position: Long) : Trigger<Type> {

        /**
         * The position is passed as given; nothing here checks its sign or range.
         */
        override fun getType(): Type = Type.SEEK
    }

    /**
     * A [Trigger] that can cause a transition to [Type.UNLOAD]
     */
    inner class Unload(
        val newContent: ContentConfig?,
        val isDestroyed: Boolean) : Trigger<Type> {

        /**
         * Carries an optional next content and whether the unload comes from destruction.
         */
        override fun getType(): Type = Type.UNLOAD
    }

    /**
     * A [Trigger] that can cause a transition to [Type.IDLE]
     */
    inner class Idle : Trigger<Type> {

        override fun getType(): Type = Type.IDLE
    }

    /**
     * A [Trigger] that can cause a transition to [Type.DESTROY]
     */
    inner class Destroy : Trigger<Type> {

        override fun getType(): Type = Type.DESTROY
    }

    /**
     * A [Trigger] that can cause a transition to [Type.ERROR]
     */
    inner class Error : Trigger<Type> {

        override fun getType(): Type = Type.ERROR
    }

    /**
     * A [Trigger] that can cause a transition to [Type.BLOCK]
     */
    inner class Block(val blockingPlayerIds: List<String>) : Trigger<Type> {

        /**
         * The blocking ids are held as given, so an empty list is still a Block trigger.
         */
        override fun getType(): Type = Type.BLOCK
    }
}
