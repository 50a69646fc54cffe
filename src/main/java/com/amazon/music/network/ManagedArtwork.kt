package com.amazon.music.network

import com.amazon.music.utils.ARTWORK_HOST_SUFFIXES
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The single source of truth for "is this URL a managed catalog artwork
 * image we can size-cap". Used by [ArtworkCacheHeadersInterceptor] and
 * [CanonicalArtworkSizeMapper] so they accept the same hosts and paths.
 */
object ManagedArtwork {

    /**
     * Catalog artwork URLs must carry one of these path prefixes, in addition
     * to being on a recognized artwork host.
     */
    private val CATALOG_PATH_PREFIXES: Set<String> = setOf("/images/S/dmp-catalog-images-prod/")

    /** Canonical capture width/style. */
    const val CANONICAL_WIDTH = 440
    /**
     * This evaluates to "._SX440_SY440_BL0_QL90_".
     */
    const val CANONICAL_STYLE = "._SX${CANONICAL_WIDTH}_SY${CANONICAL_WIDTH}_BL0_QL90_"

    /** True when [url] is a catalog artwork image URL the image pipeline may size-cap. */
    fun isManaged(url: String?): Boolean {
        if (url == null) return false
        // Relative or non-http(s) URLs fail to parse and are rejected.
        val parsed = url.toHttpUrlOrNull() ?: return false
        val host = parsed.host
        // Matches the host itself or any subdomain. The leading dot prevents a host like
        // "evilexample.com" from matching "example.com".
        val onArtworkHost = ARTWORK_HOST_SUFFIXES.any { host == it || host.endsWith(".$it") }
        if (!onArtworkHost) return false
        // The encoded path is compared, so percent-encoded variants of the prefix do not match.
        return CATALOG_PATH_PREFIXES.any { parsed.encodedPath.startsWith(it) }
    }
}
