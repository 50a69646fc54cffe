/*
 * Turns a deeplink string into an immutable analysis that holds a normalized URI, a page type and
 * a skip-tracking flag. [create] is the only entry point: it parses the string, rewrites it with
 * [formatDeeplinkUri], classifies the rewritten URI with [determinePageType] (which reads the
 * query through [parseQueryParameters]), then maps the type through [shouldSkipTracking]. Null or
 * empty input returns the shared [EMPTY]. Any throwable during parsing, including one from URI
 * creation inside the formatters, returns the shared [PARSE_ERROR]. The companion keeps no state
 * besides its logger.
 */
package com.amazon.music.performance.deeplink

import java.net.URI
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Value object containing all parsed deeplink information.
 * Immutable and thread-safe.
 */
data class DeeplinkAnalysis(
    val originalDeeplink: String?,
    val formattedUri: URI?,
    val pageType: DeeplinkPageType,
    val shouldSkip: Boolean,
) {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger("DeeplinkAnalysis")

        // Singleton instances for common cases
        val EMPTY = createDefault(DeeplinkPageType.HOME, false)
        /**
         * A malformed link is classed as UNKNOWN with tracking skipped, while a missing link
         * ([EMPTY]) counts as HOME and is tracked.
         */
        val PARSE_ERROR = createDefault(DeeplinkPageType.UNKNOWN, true)

        // ===== Page type detection constants =====
        private const val QUERY_NAV_PARAM = "navigation"
        /**
         * Compared case-insensitively with the navigation query value; a match wins over any host.
         */
        private const val NAV_VALUE_NONE = "NONE"
        private const val PATH_HOME = "home"
        private const val PATH_LIVE = "live"
        private const val PATH_CLOUDQUEUES = "cloudqueues"
        private const val PATH_SEARCH = "search"
        private const val PATH_ARTIST = "artist"
        private const val PATH_ARTISTS = "artists"
        private const val PATH_ALBUM = "album"
        private const val PATH_ALBUMS = "albums"
        private const val PATH_PLAYLIST = "playlist"
        private const val PATH_PLAYLISTS = "playlists"

        // ===== URL formatting constants =====
        private const val SCHEME_ALEXA = "alexa"
        private const val MUSIC_HOST_MARKER = "music.amazon"
        private const val MUSICAPP_HOST_MARKER = "musicapp.amazon"
        private const val MUSIC_SCHEME = "amznmp3"
        /**
         * Splitting with limit 2 keeps later '=' in the value, so "a=b=c" yields key "a" and value
         * "b=c".
         */
        private const val URI_KEY_VALUE_SPLIT_COUNT = 2

        /**
         * Parses a deeplink string into a DeeplinkAnalysis object.
         */
        fun create(deeplink: String?): DeeplinkAnalysis =
            when {
                // Only null and "" short-circuit; a blank but non-empty string still goes through
                // parsing.
                deeplink.isNullOrEmpty() -> {
                    EMPTY
                }
                else -> {
                    try {
                        // URI.create throws IllegalArgumentException on bad syntax, which the
                        // catch below turns into PARSE_ERROR.
                        val uri = URI.create(deeplink)
                        val formattedUri = formatDeeplinkUri(uri)
                        // Classification uses the rewritten URI, not the original, so web links
                        // are typed by their first path segment once rewritten.
                        val pageType = determinePageType(formattedUri)
                        val shouldSkip = shouldSkipTracking(pageType)

                        DeeplinkAnalysis(
                            originalDeeplink = deeplink,
                            formattedUri = formattedUri,
                            pageType = pageType,
                            shouldSkip = shouldSkip,
                        )
                    } catch (e: Throwable) {
                        // The throwable is passed as the last argument, so SLF4J logs its stack
                        // trace at debug level.
                        logger.debug(
                            "{} Failed to parse deeplink, defaulting to skip tracking: {}",
                            "[DMTV_PERF]",
                            deeplink,
                            e,
                        )
                        PARSE_ERROR
                    }
                }
            }

        private fun createDefault(
            pageType: DeeplinkPageType,
            shouldSkip: Boolean,
        ): DeeplinkAnalysis =
            DeeplinkAnalysis(
                originalDeeplink = null,
                formattedUri = null,
                pageType = pageType,
                shouldSkip = shouldSkip,
            )

        /**
         * Determines the page type from the parsed URI.
         */
        private fun determinePageType(uri: URI): DeeplinkPageType {
            // Reads the decoded query, so percent-escapes in values are already resolved.
            val queryParams = parseQueryParameters(uri)
            val navValue = queryParams[QUERY_NAV_PARAM]
            // A missing host becomes "", which the HOME branch below accepts; "amznmp3:/"
            // therefore resolves to HOME.
            val host = uri.host ?: ""

            return when {
                NAV_VALUE_NONE.equals(navValue, true) -> {
                    logger.debug("{} Detected background playback deeplink", "[DMTV_PERF]")
                    DeeplinkPageType.BACKGROUND
                }
                // All host comparisons ignore case, so "HOME" and "Home" both match.
                host.isBlank() || host.equals(PATH_HOME, true) -> {
                    logger.debug("{} Detected home deeplink", "[DMTV_PERF]")
                    DeeplinkPageType.HOME
                }
                host.equals(PATH_LIVE, true) -> {
                    logger.debug("{} Detected Live deeplink", "[DMTV_PERF]")
                    DeeplinkPageType.LIVE
                }
                host.equals(PATH_CLOUDQUEUES, true) -> {
                    logger.debug(
                        "{} Detected Now Playing deeplink",
                        "[DMTV_PERF]",
                    )
                    DeeplinkPageType.NOW_PLAYING
                }
                host.equals(PATH_SEARCH, true) -> {
                    logger.debug("{} Detected Search Results deeplink", "[DMTV_PERF]")
                    DeeplinkPageType.SEARCH
                }
                // Singular and plural hosts map to the same type, as for albums and playlists
                // below.
                host.equals(PATH_ARTIST, true) || host.equals(PATH_ARTISTS, true) -> {
                    logger.debug(
                        "{} Detected Artist Detail deeplink",
                        "[DMTV_PERF]",
                    )
                    DeeplinkPageType.ARTIST_DETAIL
                }
                host.equals(PATH_ALBUM, true) || host.equals(PATH_ALBUMS, true) -> {
                    logger.debug(
                        "{} Detected Album Detail deeplink",
                        "[DMTV_PERF]",
                    )
                    DeeplinkPageType.ALBUM_DETAIL
                }
                host.equals(PATH_PLAYLIST, true) || host.equals(PATH_PLAYLISTS, true) -> {
                    logger.debug(
                        "{} Detected Playlist Detail deeplink",
                        "[DMTV_PERF]",
                    )
                    DeeplinkPageType.PLAYLIST_DETAIL
                }
                else -> {
                    logger.debug(
                        "{} Detected non-home deeplink",
                        "[DMTV_PERF]",
                    )
                    // Any host not listed above lands here, and UNKNOWN is skipped by
                    // [shouldSkipTracking].
                    DeeplinkPageType.UNKNOWN
                }
            }
        }

        /**
         * Determines if performance tracking should be skipped based on page type.
         */
        private fun shouldSkipTracking(pageType: DeeplinkPageType): Boolean =
            when (pageType) {
                // Used as an expression with no else branch, this when must list every enum value,
                // so a new page type fails to compile until it is mapped here.
                DeeplinkPageType.BACKGROUND -> true
                DeeplinkPageType.HOME -> false
                DeeplinkPageType.LIVE -> false
                DeeplinkPageType.NOW_PLAYING -> false
                DeeplinkPageType.SEARCH -> false
                DeeplinkPageType.ARTIST_DETAIL -> false
                DeeplinkPageType.ALBUM_DETAIL -> false
                DeeplinkPageType.PLAYLIST_DETAIL -> false
                DeeplinkPageType.UNKNOWN -> true
            }

        /**
         * Formats the deeplink URI.
         * Handles alexa scheme and Amazon Music web URLs.
         */
        private fun formatDeeplinkUri(uri: URI): URI {
            val scheme = uri.scheme
            logger.debug(
                "{} formatDeeplinkUri - Original URI: {}, scheme: {}, host: {}",
                "[DMTV_PERF]",
                uri,
                scheme,
                uri.host,
            )

            // The alexa scheme is checked before the host, so an alexa link is never treated as a
            // web URL, even with a music host.
            return when {
                isAlexaScheme(scheme) -> {
                    formatAlexaUri(uri)
                }
                isAmazonMusicUrl(uri.host) -> {
                    formatAmazonMusicUri(uri)
                }
                else -> {
                    logger.debug(
                        "{} formatDeeplinkUri - No formatting needed, returning original",
                        "[DMTV_PERF]",
                    )
                    uri
                }
            }
        }

        /**
         * Kotlin's nullable String.equals returns false for a null scheme instead of throwing.
         */
        private fun isAlexaScheme(scheme: String?): Boolean = scheme.equals(SCHEME_ALEXA, ignoreCase = true)

        private fun isAmazonMusicUrl(host: String?): Boolean {
            val hostname = host ?: ""
            // A missing or blank host also counts as a web URL, so host-less inputs such as
            // "amznmp3:/x" or "mailto:x" are rewritten as well. The contains checks are
            // case-sensitive.
            return hostname.isBlank() ||
                hostname.contains(MUSIC_HOST_MARKER) ||
                hostname.contains(MUSICAPP_HOST_MARKER)
        }

        private fun formatAlexaUri(uri: URI): URI {
            val path = uri.path
            val extractedPath =
                if (path != null && path.length > 1) {
                    path.substring(1)
                } else {
                    ""
                }
            // This can throw on characters restored by decoding; the throw reaches the catch in
            // [create].
            val formattedUri = URI.create(extractedPath)
            logger.info(
                "{} formatDeeplinkUri - Alexa scheme detected, extracted: {}",
                "[DMTV_PERF]",
                formattedUri,
            )
            return formattedUri
        }

        private fun formatAmazonMusicUri(uri: URI): URI {
            // Raw path and query keep their percent-encoding, so URI.create below sees them still
            // escaped.
            val path = uri.rawPath ?: ""
            val query = uri.rawQuery

            val normalizedPath =
                when {
                    // A bare "/" with no query collapses to "", giving "amznmp3:/", which has no
                    // host and so resolves to HOME.
                    path == "/" && query.isNullOrBlank() -> ""
                    else -> path
                }

            val queryPart =
                when {
                    !query.isNullOrBlank() -> "?$query"
                    else -> ""
                }

            val formattedUri = URI.create("$MUSIC_SCHEME:/$normalizedPath$queryPart")
            logger.info(
                "{} formatDeeplinkUri - Web URL detected, formatted to: {}",
                "[DMTV_PERF]",
                formattedUri,
            )
            return formattedUri
        }

        /**
         * Parses query parameters from a URI.
         */
        private fun parseQueryParameters(uri: URI): Map<String, String> =
            try {
                // No query gives an empty map, so the navigation check sees null and falls through
                // to the host checks.
                val queryString = uri.query ?: return emptyMap()
                queryString
                    .split("&")
                    .mapNotNull { param ->
                        val parts = param.split("=", limit = URI_KEY_VALUE_SPLIT_COUNT)
                        // Pairs without '=' or with a blank key or value are dropped; if a key
                        // repeats, toMap keeps the last value.
                        if (parts.size == URI_KEY_VALUE_SPLIT_COUNT &&
                            parts[0].isNotBlank() &&
                            parts[1].isNotBlank()
                        ) {
                            parts[0] to parts[1]
                        } else {
                            null
                        }
                    }.toMap()
            } catch (e: Throwable) {
                // On failure the map is empty, so classification falls back to the host alone.
                logger.debug(
                    "{} Error parsing query parameters from URI: {}",
                    "[DMTV_PERF]",
                    uri,
                )
                emptyMap()
            }
    }
}
