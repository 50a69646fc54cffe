package com.amazon.music.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a `Cache-Control: public, max-age=<maxAgeSeconds>` header to
 * successful managed-artwork image responses that don't already carry
 * caching headers.
 */
class ArtworkCacheHeadersInterceptor(
    private val maxAgeSeconds: Long = DEFAULT_MAX_AGE_SECONDS
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is always sent first, because the decision depends on the response's status,
        // headers and request URL.
        val response = chain.proceed(chain.request())
        if (!shouldAnnotate(response)) return response

        // header() replaces any existing Cache-Control, although shouldAnnotate has already
        // required that none is present.
        return response.newBuilder()
            .header(CACHE_CONTROL, "public, max-age=$maxAgeSeconds")
            .build()
    }

    /**
     * True only for successful managed-artwork image responses that carry
     * neither `Cache-Control` nor `Expires`. An upstream that set either
     * explicitly keeps its own freshness policy.
     */
    internal fun shouldAnnotate(response: Response): Boolean {
        if (!response.isSuccessful) return false
        if (response.header(CACHE_CONTROL) != null) return false
        if (response.header(EXPIRES) != null) return false

        // The response's own request URL is checked, so as a network interceptor this is the URL
        // actually fetched after any redirect.
        if (!ManagedArtwork.isManaged(response.request.url.toString())) return false

        // A missing Content-Type counts as not an image. The prefix match ignores case, so
        // "IMAGE/PNG" also qualifies.
        val contentType = response.header(CONTENT_TYPE) ?: return false
        return contentType.startsWith(IMAGE_PREFIX, ignoreCase = true)
    }

    companion object {
        private const val CACHE_CONTROL = "Cache-Control"
        private const val EXPIRES = "Expires"
        private const val CONTENT_TYPE = "Content-Type"
        private const val IMAGE_PREFIX = "image/"
        // One day.
        const val DEFAULT_MAX_AGE_SECONDS = 24 * 60 * 60L
    }
}
