/*
 * Lists content types, with null-tolerant companion checks, callable from Java as static methods,
 * that compare by identity against specific constants.
 */
package com.amazon.avod.media.playback

/**
 * Denotes the type of a piece of content.
 */
enum class CatalogContentType {
    MOVIE,
    SHOW,
    SERIES,
    SEASON,
    EPISODE,
    EVENT,
    LIVE_EVENT_ITEM,
    VOD_EVENT_ITEM,
    STATION;

    companion object {
        /**
         * @return {@code true} if the [CatalogContentType] is [CatalogContentType.EPISODE]
         */
        @JvmStatic
        fun isEpisode(contentType: CatalogContentType?): Boolean {
            // A null contentType yields false, since no constant is identical to null.
            return EPISODE === contentType
        }

        @JvmStatic
        fun isLive(contentType: CatalogContentType?): Boolean {
            // Both EVENT and LIVE_EVENT_ITEM count as live; VOD_EVENT_ITEM and STATION do not.
            return EVENT === contentType || LIVE_EVENT_ITEM === contentType
        }

        @JvmStatic
        fun isMovie(contentType: CatalogContentType?): Boolean {
            return MOVIE === contentType
        }

        @JvmStatic
        fun isSeason(contentType: CatalogContentType?): Boolean {
            return SEASON === contentType
        }

        @JvmStatic
        fun isSeries(contentType: CatalogContentType?): Boolean {
            return SERIES === contentType
        }
    }
}
