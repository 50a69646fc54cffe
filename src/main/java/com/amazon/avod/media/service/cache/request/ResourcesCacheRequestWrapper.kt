/*
 * Pairs a cache request with a response parser. Equality and hashing depend on the request alone,
 * so wrappers that hold equal requests but different parsers are equal.
 */
package com.amazon.avod.media.service.cache.request

import com.amazon.avod.json.ServiceResponseParser
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper

import java.util.Arrays

abstract class ResourcesCacheRequestWrapper<R : PRSCacheRequest>(
    val request: R,
    val prsV1Parser: ServiceResponseParser<PlaybackResourcesWrapper>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Wrappers of different concrete subclasses are never equal, even around equal requests.
        if (this.javaClass != other?.javaClass) {
            return false
        }
        val that = other as ResourcesCacheRequestWrapper<*>

        return request == that.request
    }

    override fun hashCode(): Int = Arrays.hashCode(arrayOf<Any?>(request))
}
