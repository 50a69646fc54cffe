package com.amazon.avod.media.events

import com.amazon.avod.media.playback.UserWatchSessionIdManager

/**
 * Holds the header context parameters in media events.
 * All the fields could be null.
 */
open class MediaEventContext(
    var watchSessionId: String? = null,
    var playerInstanceId: String? = null,
) {
    companion object {
        /**
         * When titleId is null, watchSessionId will be null.
         * @param titleId when null, watchSessionId will be null
         */
        fun createMediaEventContext(titleId: String?, isMultiview: Boolean, isTrailer: Boolean): MediaEventContext {
            // A null titleId yields a context with both fields null, and no watch session is
            // looked up or created.
            return if (titleId != null) {
                MediaEventContext(
                    watchSessionId = UserWatchSessionIdManager.getInstance().getOrCreate(titleId, isMultiview, isTrailer),
                )
            } else {
                MediaEventContext()
            }
        }

        /**
         * Creates MediaEventContext with watchSessionId and playerInstanceId.
         * When titleId is null, watchSessionId will be null.
         * @param titleId when null, watchSessionId will be null
         * @param playerInstanceId the player instance ID to use for this event context
         * @param isMultiview is passed as parameter to manage multiview
         * @param isTrailer whether this is a trailer
         */
        fun createMediaEventContext(titleId: String?, playerInstanceId: String?, isMultiview: Boolean, isTrailer: Boolean): MediaEventContext {
            // Unlike the two-argument variant, playerInstanceId is kept even when titleId is null,
            // so only watchSessionId depends on the title.
            return if (titleId != null) {
                MediaEventContext(
                    watchSessionId = UserWatchSessionIdManager.getInstance().getOrCreate(titleId, isMultiview, isTrailer),
                    playerInstanceId = playerInstanceId,
                )
            } else {
                // playerInstanceId may itself be null here, giving a fully empty context.
                MediaEventContext(
                    playerInstanceId = playerInstanceId,
                )
            }
        }
    }
}
