package com.amazon.music.performance.deeplink

/** The page a launch deeplink opens, as DeeplinkAnalysis classifies it. */
enum class DeeplinkPageType {
    HOME,
    LIVE,
    NOW_PLAYING,
    SEARCH,
    ARTIST_DETAIL,
    ALBUM_DETAIL,
    PLAYLIST_DETAIL,
    BACKGROUND,
    UNKNOWN,
}
