package com.amazon.music.performance

import androidx.compose.runtime.compositionLocalOf

/** The image slots a page's image gate waits for; the value names the role in image phases. */
enum class ImageRole(val value: String) {
    /**
     * Each string is the role's name in image phases. A constant can be renamed without changing
     * reports, but a changed string reports under a new name. Shoveler rows count under
     * BROWSE_HOME_SHOVELER unless a screen provides LocalShovelerImageRole.
     */
    BROWSE_HOME_SHOVELER("browseHomeShoveler"),
    BROWSE_HOME_T1R_ANGLED("browseHomeT1RAngled"),
    BROWSE_HOME_T1R_BREAKOUT("browseHomeT1RBreakout"),
    BROWSE_HOME_T1R_FULL_BLEED("browseHomeT1RFullBleed"),
    FEATURED_HERO_IMAGE("featuredHeroImage"),
    NOW_PLAYING_ARTWORK("nowPlayingArtwork"),
    NOW_PLAYING_BACKGROUND("nowPlayingBackground"),
    EVENT_BACKGROUND("eventBackground"),
    ALBUM_COVER_HERO("albumCoverHero"),
    PODCAST_COVER_HERO("podcastCoverHero"),
    PODCAST_TRACK_THUMBNAIL("podcastTrackThumbnail"),
    PLAYLIST_COVER_HERO("playlistCoverHero"),
    PLAYLIST_TRACK_THUMBNAIL("playlistTrackThumbnail"),
    LIBRARY_LANDING_SHOVELER("libraryLandingShoveler"),
    ARTIST_COVER_HERO("artistCoverHero"),
    ARTIST_ABOVE_FOLD_SHOVELER("artistAboveFoldShoveler"),
    FIND_SHOVELER("findShoveler"),
    SEARCH_RESULTS_SHOVELER("searchResultsShoveler"),
    PODCAST_HOME_SHOVELER("podcastHomeShoveler"),
    PODCAST_CURATED_SHOVELER("podcastCuratedShoveler"),
}

/** A fixed number of images a page expects for a role. */
data class ImageRoleExpectation(val role: ImageRole, val expectedCount: Int)

/** The gate images composed below it report to; null when nothing waits for them. */
val LocalImageGate = compositionLocalOf<ImageGate?> { null }
