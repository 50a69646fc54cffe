package com.amazon.music.utils

import android.net.Uri

/**
 * The library's "My likes" playlist: the customer's liked tracks, which change with every like,
 * so its page is never served from a cache. The server addresses it with this playlist id.
 */
private const val MY_LIKES_PLAYLIST_ID = "mylikes"

/**
 * Case is ignored, and a null id is never a match.
 */
fun isMyLikesPlaylistId(id: String?): Boolean = MY_LIKES_PLAYLIST_ID.equals(id, ignoreCase = true)

/** True for a showLibraryPlaylist request for the "My likes" playlist. */
fun isMyLikesPlaylistUrl(url: String?): Boolean {
    if (url.isNullOrEmpty()) return false
    val uri = Uri.parse(url)
    // Only the last path segment and the id parameter decide. The host and scheme do not matter.
    return uri.lastPathSegment == "showLibraryPlaylist" && isMyLikesPlaylistId(uri.getQueryParameter("id"))
}
