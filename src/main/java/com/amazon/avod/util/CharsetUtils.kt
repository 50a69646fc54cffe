/*
 * Picks the charset name for an HTTP message from its Content-Type header, using OkHttp media type
 * parsing. It falls back to UTF-8 when the header is missing or has no charset, and logs and falls
 * back when the header cannot be parsed.
 */
package com.amazon.avod.util

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType

/** Determines the charset declared by HTTP headers. */
object CharsetUtils {
    @JvmStatic
    fun getCharset(headers: Headers): String {
        headers["Content-Type"]?.let { contentType ->
            try {
                // A value such as text/html with no charset parameter parses fine but has no
                // charset, which also yields the default.
                return contentType.toMediaType().charset()?.name() ?: DEFAULT_CHARSET
            } catch (e: IllegalArgumentException) {
                DLog.warnf(
                    "Determining mediaType for contentType %s threw IllegalArgumentException: '%s'." +
                        " Going to return default charset, %s.",
                    contentType,
                    e.message,
                    DEFAULT_CHARSET
                )
            }
        }
        return DEFAULT_CHARSET
    }

    private const val DEFAULT_CHARSET = "UTF-8"
}
