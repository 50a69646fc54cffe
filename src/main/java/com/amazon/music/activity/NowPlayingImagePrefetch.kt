package com.amazon.music.activity

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Starts loading the Now Playing artwork [artworkUrl] into the image cache before the Now Playing
 * screen opens, so it shows at once; a null URL loads nothing.
 */
fun prefetchNowPlayingImages(context: Context, artworkUrl: String?) {
    // An empty string is skipped as well as null.
    if (artworkUrl.isNullOrEmpty()) return
    // Nothing waits for this; the loaded image lands only in the image cache.
    context.imageLoader.enqueue(ImageRequest.Builder(context).data(artworkUrl).build())
}
