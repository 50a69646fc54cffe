package com.amazon.music.utils

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

private val ARTWORK_EXTENSIONS = setOf(".jpg", ".jpeg", ".png", ".gif", ".webp")

/** Known Amazon art hosts; exact host or subdomain matches only. */
val ARTWORK_HOST_SUFFIXES =
    setOf("media-amazon.com", "ssl-images-amazon.com")

/** Base identity from an artwork URL. */
fun artworkAssetIdentity(url: String): String =
  artworkUrlParts(url)?.let { (base, suffix) -> base + suffix } ?: url

/**
 * Rebuild `{base}{style}{ext}` for known Amazon art URLs.
 * Non-art or unparseable URLs return [url] verbatim.
 */
fun artworkStyledUrl(url: String, style: String): String =
  artworkUrlParts(url)?.let { (base, suffix) -> base + style + suffix } ?: url

/**
 * The URL palette extraction loads: the canonical rendition the image pipeline already caches
 * (see [com.amazon.music.network.ManagedArtwork]).
 */
fun artworkExtractionUrl(url: String): String =
  artworkStyledUrl(url, com.amazon.music.network.ManagedArtwork.CANONICAL_STYLE)

/** Short name of an artwork asset for logs: the last path segment of its identity. */
fun assetLogId(url: String): String = artworkAssetIdentity(url).substringAfterLast('/')

/**
 * Split a validated Amazon art URL into `(base, ext)` when the path ends with a supported
 * extension and zero or one trailing `._` rendition suffix. Returns null for non-art or
 * unparseable URLs.
 */
private fun artworkUrlParts(url: String): Pair<String, String>? {
  val parsed = url.toHttpUrlOrNull() ?: return null
  val host = parsed.host
  val known =
      ARTWORK_HOST_SUFFIXES.any { suffix -> host == suffix || host.endsWith(".$suffix") }
  if (!known) return null
  // Query text is cut off so a dot in query parameters is not mistaken for the extension.
  val query = url.indexOf('?').let { if (it == -1) url else url.substring(0, it) }
  val dot = query.lastIndexOf('.')
  // A dot at index 0 or none at all cannot give a usable base.
  if (dot <= 0) return null
  val ext = query.substring(dot)
  if (ext.lowercase() !in ARTWORK_EXTENSIONS) return null
  // Keep base up to and excluding the rendition (`._Vxx...`) segment, if present.
  val basePre = query.lastIndexOf("._", dot - 1)
  val boundary = query.lastIndexOf('/')
  val base =
      if (basePre > boundary && query[dot - 1] == '_') query.substring(0, basePre)
      else query.substring(0, dot)
  return Pair(base, ext)
}
