package com.amazon.avod.content.cache

import com.amazon.avod.content.ContentException
import com.amazon.avod.content.urlvending.AudioVideoUrls
import com.amazon.avod.playbackclient.presentation.PrepareFailedException
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.playbackresource.PlaybackResourcesWrapperInterface

/** Public API for an in-memory cache that holds PlaybackResources specific to a forwarding feature.
 *  Multiple versions of PlaybackResources can be stored within the cache. */
interface ForwardingPlaybackResourcesCache {
    /** Given a playbackId, will return a list of merged and validated PlaybackResources, otherwise it will return null. */
    @Throws(PrepareFailedException::class)
    fun getValidatedResources(forwardingRequest: ForwardingPlaybackResourcesCacheKey): PlaybackResourcesInterface?

    /** Given a playbackId, it will return first PlaybackResources in the cache.
     *  If there are multiple PlaybackResources in the cache and the merging of them is required call  [getValidatedResources] instead. */
    fun getResources(forwardingRequest: ForwardingPlaybackResourcesCacheKey): PlaybackResourcesInterface?

    /** Given a playbackId, it will return first PlaybackResourcesWrapper in the cache.
     *  If there are multiple PlaybackResourcesWrapper in the cache and the merging of them is required call [getValidatedResources] instead. */
    operator fun get(forwardingRequest: ForwardingPlaybackResourcesCacheKey): PlaybackResourcesWrapperInterface?

    /** Given a ForwardingRequest, a PlaybackResourcesWrapper, it will add playbackResourcesWrapper in the internal cache.
     *  If there is existing entry for this PlaybackId it appends a list of PlaybackResourcesWrapper within the cache. */
    @Throws(IllegalArgumentException::class)
    fun put(forwardingRequest: ForwardingPlaybackResourcesCacheKey, resourcesWrapper: PlaybackResourcesWrapperInterface)

    /** Triggers an asynchronous request to retrieve PlaybackResources from the network. */
    fun load(forwardingRequest: ForwardingPlaybackResourcesCacheKey)

    /** Removes a PlaybackResourcesWrapper from the internal cache */
    fun remove(forwardingRequest: ForwardingPlaybackResourcesCacheKey)

    /** Clears all in-memory PlaybackResourcesWrapper across all playback sessions. */
    fun clearAll()

    /** Retrieves AudioVideoUrls from a PlaybackResources */
    @Throws(ContentException::class)
    fun getAudioVideoUrls(forwardingRequest: ForwardingPlaybackResourcesCacheKey): AudioVideoUrls?

    /** Attempts to retrieve PlaybackResources from memory, otherwise, null is returned. */
    fun getIfPresent(forwardingRequest: ForwardingPlaybackResourcesCacheKey): PlaybackResourcesWrapperInterface?

    /** Triggers de-registration from a pending or ongoing vending request to retrieve PlaybackResources from the network when
     *  the request is not needed anymore.
     *
     *  de-registration does not trigger the cancellation of the network request since any other components may be
     *  subscribed to these events.
     */
    fun cancelNetworkCall(forwardingRequest: ForwardingPlaybackResourcesCacheKey)
}
