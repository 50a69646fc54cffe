/*
 * Packs a base owner ID together with numeric scope fields into one colon-separated string after a
 * fixed prefix, and parses those strings back. Video IDs take the form prefix +
 * generation:requestId:base, and audio-navigation IDs take the form prefix +
 * playerGeneration:trackId:requestId:base. The builders return the base unchanged when it is null
 * or a scope field is out of range. The parsers find each field by scanning for the next colon, so
 * a base ID may itself contain colons. They return the input unchanged, or -1, when a field is
 * missing or cannot be parsed.
 */
package com.amazon.music.core

/**
 * Namespaces playback-service ownerIds by the live native playback generation.
 */
object ScopedOwnerId {
    private const val NOVA_AUDIO_NAVIGATION_PREFIX = "__NOVA_AUDIO_NAVIGATION__:"
    private const val NOVA_VIDEO_PREFIX = "__NOVA_VIDEO_SESSION__:"

    @JvmStatic
    fun novaVideo(baseOwnerId: String?, generation: Long): String? =
        novaVideo(baseOwnerId, generation, 0L)

    @JvmStatic
    fun novaVideo(baseOwnerId: String?, generation: Long, requestId: Long): String? {
        // A generation of 0 or less leaves the ID unscoped. The two-argument overload therefore
        // returns the base as is for generation 0.
        if (baseOwnerId == null || generation <= 0L) return baseOwnerId
        // Negative request IDs are clamped to 0 so the field always parses as a non-negative
        // number. For example, generation 5, request -3 and base "x" give prefix + "5:0:x".
        val safeRequestId = if (requestId >= 0L) requestId else 0L
        return NOVA_VIDEO_PREFIX + generation + ":" + safeRequestId + ":" + baseOwnerId
    }

    @JvmStatic
    fun novaAudioNavigation(
        baseOwnerId: String?,
        playerGeneration: Long,
        trackId: Int,
        requestId: Long
    ): String? {
        // Unlike the video form, generation 0 is accepted here. Only a negative generation or a
        // negative track ID skips scoping.
        if (baseOwnerId == null || playerGeneration < 0L || trackId < 0) return baseOwnerId
        val safeRequestId = if (requestId >= 0L) requestId else 0L
        return NOVA_AUDIO_NAVIGATION_PREFIX +
                playerGeneration + ":" + trackId + ":" + safeRequestId + ":" + baseOwnerId
    }

    @JvmStatic
    fun baseOwnerId(ownerId: String?): String? {
        if (isNovaAudioNavigation(ownerId)) {
            var index = NOVA_AUDIO_NAVIGATION_PREFIX.length
            // Steps past the three scope fields. A missing colon returns the whole string. For
            // example, prefix + "2:7:9:a:b" yields "a:b".
            repeat(3) {
                index = ownerId!!.indexOf(':', index)
                if (index < 0) return ownerId
                index++
            }
            // An empty base after the last scope field returns the full ID rather than an empty
            // string.
            return if (index < ownerId!!.length) ownerId.substring(index) else ownerId
        }
        if (!isNovaVideo(ownerId)) return ownerId
        var start = ownerId!!.indexOf(':', NOVA_VIDEO_PREFIX.length)
        if (start < 0) return ownerId
        start++
        val requestSeparator = ownerId.indexOf(':', start)
        if (requestSeparator < 0) return ownerId
        start = requestSeparator + 1
        return if (start < ownerId.length) ownerId.substring(start) else ownerId
    }

    @JvmStatic
    fun novaVideoGeneration(ownerId: String?): Long {
        if (!isNovaVideo(ownerId)) return -1L
        val start = NOVA_VIDEO_PREFIX.length
        val separator = ownerId!!.indexOf(':', start)
        // A separator equal to start means the generation field is empty, so it is rejected as -1.
        if (separator <= start) return -1L
        return try {
            ownerId.substring(start, separator).toLong()
        } catch (_: NumberFormatException) {
            -1L
        }
    }

    @JvmStatic
    fun novaVideoRequestId(ownerId: String?): Long {
        if (!isNovaVideo(ownerId)) return -1L
        // If no colon follows the generation, indexOf gives -1 and requestStart becomes 0, which
        // the check below treats as missing.
        val requestStart = ownerId!!.indexOf(':', NOVA_VIDEO_PREFIX.length) + 1
        val requestEnd = ownerId.indexOf(':', requestStart)
        if (requestStart <= 0 || requestEnd <= requestStart) return -1L
        return try {
            ownerId.substring(requestStart, requestEnd).toLong()
        } catch (_: NumberFormatException) {
            -1L
        }
    }

    @JvmStatic
    fun isNovaVideo(ownerId: String?): Boolean =
        ownerId?.startsWith(NOVA_VIDEO_PREFIX) == true

    @JvmStatic
    fun isNovaAudioNavigation(ownerId: String?): Boolean =
        ownerId?.startsWith(NOVA_AUDIO_NAVIGATION_PREFIX) == true

    @JvmStatic
    fun novaAudioPlayerGeneration(ownerId: String?): Long =
        novaAudioNavigationComponent(ownerId, 0)?.toLongOrNull() ?: -1L

    @JvmStatic
    fun novaAudioTrackId(ownerId: String?): Int =
        novaAudioNavigationComponent(ownerId, 1)?.toIntOrNull() ?: -1

    @JvmStatic
    fun novaAudioRequestId(ownerId: String?): Long =
        novaAudioNavigationComponent(ownerId, 2)?.toLongOrNull() ?: -1L

    private fun novaAudioNavigationComponent(ownerId: String?, componentIndex: Int): String? {
        if (!isNovaAudioNavigation(ownerId)) return null
        var start = NOVA_AUDIO_NAVIGATION_PREFIX.length
        repeat(componentIndex) {
            start = ownerId!!.indexOf(':', start)
            if (start < 0) return null
            start++
        }
        val separator = ownerId!!.indexOf(':', start)
        // An empty component, or one with no colon after it, yields null, which the public getters
        // turn into -1.
        return if (separator > start) ownerId.substring(start, separator) else null
    }
}
