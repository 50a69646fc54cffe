/*
 * Flattens a trickplay result into a multimap from resolution to URL and skips entries that lack
 * either value.
 */
@file:JvmName("TrickplayUrlsKt")

package com.amazon.avod.playbackresourcev2.vod

import com.google.common.collect.ImmutableMultimap

fun TrickplayUrlsResult.convertToImmutableMultiMap(): ImmutableMultimap<String, String> {
    val mapBuilder = ImmutableMultimap.builder<String, String>()

    // A null list gives an empty multimap. A repeated resolution keeps every one of its URLs, in
    // list order.
    urls?.forEach {
        if (!it.resolution.isNullOrEmpty() && !it.url.isNullOrEmpty()) {
            mapBuilder.put(it.resolution, it.url)
        }
    }

    return mapBuilder.build()
}
