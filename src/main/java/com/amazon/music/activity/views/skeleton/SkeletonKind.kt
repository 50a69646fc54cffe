package com.amazon.music.activity.views.skeleton

import CoreInterface.v1_0.Template
import IxriRen.v1_0.InvokeHttpSkillMethod

/** Skeleton shown while a placeholder template waits for its page, chosen by its create call. */
enum class SkeletonKind {
    NONE,
    DETAIL,
    SEARCH,
    NOW_PLAYING;

    companion object {
        private val DETAIL_ENDPOINTS = setOf(
            "showArtistDetailPage", "showCatalogAlbum", "showLibraryAlbum",
            "showCatalogPlaylist", "showLibraryPlaylist", "showPodcast",
        )
        private val SEARCH_ENDPOINTS = setOf("search", "showSearch")

        @JvmStatic
        fun fromCreateMethods(template: Template): SkeletonKind {
            // A template that makes no HTTP call on creation gets no skeleton.
            val endpoints = templateCreateEndpoints(template) ?: return NONE
            // The order of the branches decides ties: an endpoint list holding both a detail and a
            // search endpoint gets DETAIL.
            return when {
                endpoints.any { it in DETAIL_ENDPOINTS } -> DETAIL
                endpoints.any { it in SEARCH_ENDPOINTS } -> SEARCH
                // Unlike the two sets, this is a substring match, so any endpoint naming
                // NowPlaying counts.
                endpoints.any { it.contains("NowPlaying") } -> NOW_PLAYING
                else -> NONE
            }
        }
    }
}

/**
 * The endpoints (last path segment of the URL, without query) of the HTTP skill calls the
 * template makes when created; null when it makes none.
 */
fun templateCreateEndpoints(template: Template): List<String>? {
    val endpoints = template.onCreated().orEmpty()
        .filterIsInstance<InvokeHttpSkillMethod>()
        .mapNotNull { method ->
            method.url()?.substringBefore('?')?.trimEnd('/')?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
        }
    // Null rather than an empty list, so callers can stop with a single ?: check.
    return endpoints.ifEmpty { null }
}
