/*
 * Routes every playback-resources cache operation to either the V1 or the V2 cache, and builds the
 * matching key type from the shared forwarding key. Most operations ask shouldCallPrsV2Service for
 * a per-request decision. That decision depends on the Rapid Recap flag, whether the request comes
 * from the SDK, two flags read once at construction, and per-request checks on prsV2Config. put
 * instead chooses by the runtime type of the wrapper it is given. A single shared instance is
 * created lazily under a lock in the companion object.
 */
package com.amazon.avod.content.cache

import com.amazon.atvplaybackdevice.types.VideoMaterialType
import com.amazon.avod.content.ContentException
import com.amazon.avod.content.config.PlaybackResourcesV2Config
import com.amazon.avod.content.config.RapidRecapConfig
import com.amazon.avod.content.urlvending.AudioVideoUrls
import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder
import com.amazon.avod.media.service.cache.PRSV1ResourceRequestKey
import com.amazon.avod.media.service.cache.PRSV2ResourceRequestKey
import com.amazon.avod.media.service.cache.PlaybackResourcesCacheV1
import com.amazon.avod.media.service.cache.PlaybackResourcesCacheV2
import com.amazon.avod.playback.renderer.RendererSchemeType
import com.amazon.avod.playbackclient.presentation.PrepareFailedException
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper
import com.amazon.avod.playbackresource.PlaybackResourcesWrapperInterface
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper
import com.amazon.video.sdk.player.PlaybackExperience

/**
 * Implementation of playback resources cache that forwards requests either to PRSV1 or
 * PRSV2 based on the request and the PRSV2 configuration.
 */
class ForwardingPlaybackResourcesCacheImpl
/**
 * Initialize cache
 *
 * @param prsV1Cache cache for PRSV1 resources
 * @param prsV2Cache cache for PRSV2 resources
 * @param prsV2Config configuration deciding when PRSV2 is called
 * @param isRapidRecapEnabled whether Rapid Recap requests go to PRSV2
 */
constructor(
    private val prsV1Cache: PlaybackResourcesCacheV1 = PlaybackResourcesCacheV1.getInstance(),
    private val prsV2Cache: PlaybackResourcesCacheV2 = PlaybackResourcesCacheV2.getInstance(),
    private val prsV2Config: PlaybackResourcesV2Config = PlaybackResourcesV2Config.getInstance(),
    private val isRapidRecapEnabled: Boolean = RapidRecapConfig.getInstance().isRapidRecapEnabled)
    : ForwardingPlaybackResourcesCache {

    // Read once when the instance is built, so routing keeps this value for the instance's
    // lifetime. The per-request config checks further down still call prsV2Config each time.
    private val prsV2CallEnabled = prsV2Config.isPrsV2CallEnabled
    // Consulted only for non-SDK requests, and only together with prsV2CallEnabled. Both must be
    // true before client requests can reach V2.
    private val prsV2ForClientResourcesEnabled = prsV2Config.isPrsV2ForClientResourcesEnabled

    /**
     * Transform common types for V1 resources cache
     *
     * @param request Request to transform
     * @return PRSV1ResourceRequestKey
     */
    private fun constructPRSv1CacheRequest(request: ForwardingPlaybackResourcesCacheKey): PRSV1ResourceRequestKey {
        // Arguments are positional and must follow the PRSV1ResourceRequestKey constructor order.
        // The playbackExperiences set is reduced to a single flag for whether it contains
        // DisableHDR. forValidation, playbackSettings and the other V2-only fields are not passed.
        return PRSV1ResourceRequestKey(
                request.isSDKRequest,
                request.titleId,
                request.videoMaterialType,
                request.consumptionType,
                request.sessionContext,
                request.xRayPlaybackMode,
                request.audioTrackId,
                request.contentSessionType,
                request.ePrivacyConsent,
                request.clientPlaybackParameters,
                request.playbackToken,
                request.playbackEnvelope,
                request.rendererSchemeType,
                request.hasPlaybackBeenInvoked,
                request.showAds,
                request.playbackExperiences.contains(PlaybackExperience.DisableHDR),
                request.forceAVC,
                request.shouldOnlyRequestFeatureResources,
        )
    }

    /**
     * Transform common types for V2 resources cache
     *
     * @param request Request to transform
     * @return PRSV2ResourceRequestKey
     */
    private fun constructPRSv2CacheRequest(request: ForwardingPlaybackResourcesCacheKey): PRSV2ResourceRequestKey {
        // SDK requests are tagged PLAYER and every other request CLIENT, so the same title can
        // yield different V2 keys depending on the caller.
        val requestType = if(request.isSDKRequest) PRSV2ResourceRequestKey.RequestType.PLAYER else PRSV2ResourceRequestKey.RequestType.CLIENT
        // A Rapid Recap request is keyed as LiveStreaming whatever material type it asked for. For
        // example, a Feature request carrying RapidRecap is keyed as LiveStreaming.
        val materialType = if (request.playbackExperiences.contains(PlaybackExperience.RapidRecap)) {
            VideoMaterialType.LiveStreaming
        } else {
            request.videoMaterialType
        }
        // Fall back to the current renderer scheme when the request does not specify one
        val rendererSchemeType: RendererSchemeType = request.rendererSchemeType
                ?: PlayerResourcesExternalParamHolder.getRendererSchemeController().getRendererScheme(null, null).schemeType
        // The four !! operands throw NullPointerException when null. A V2 key can therefore only
        // be built when playbackEnvelope, xRayPlaybackMode, ePrivacyConsent and
        // clientPlaybackParameters are all set. The Rapid Recap check in shouldCallPrsV2Service
        // covers only the envelope.
        return PRSV2ResourceRequestKey(
                request.titleId,
                materialType,
                request.consumptionType,
                request.sessionContext,
                request.forValidation,
                request.playbackEnvelope!!,
                request.xRayPlaybackMode!!,
                request.ePrivacyConsent!!,
                request.clientPlaybackParameters!!,
                requestType,
                request.playbackExperiences,
                request.playbackSettings,
                request.shouldSupportDai,
                rendererSchemeType,
                request.audioTrackId,
                request.playbackSessionToken,
                request.forceAVC,
                request.preserveCdnAffinity
        )
    }

    // Decides V2 versus V1, and is evaluated anew on every call. Operations on the same key
    // therefore reach the same cache only while this answer stays the same.
    private fun shouldCallPrsV2Service(forwardingRequest: ForwardingPlaybackResourcesCacheKey): Boolean {
        // Derived from the request's own material type, not the LiveStreaming override used for
        // Rapid Recap keys.
        val contentType: ContentType = VideoMaterialTypeUtils.toPlayersContentType(forwardingRequest.videoMaterialType)
        // Rapid Recap with a non-null envelope goes to V2 even when prsV2CallEnabled is false. If
        // the envelope is null, the request falls through to the SDK or client rules below.
        if (isRapidRecapEnabled &&
            forwardingRequest.playbackExperiences.contains(PlaybackExperience.RapidRecap) &&
            forwardingRequest.playbackEnvelope != null)
            return true
        if (forwardingRequest.isSDKRequest)
            // SDK path: true only when the global V2 flag is on and the config accepts this
            // envelope and content type. For example, with the flag off it returns false without
            // consulting the config.
            return prsV2CallEnabled && prsV2Config.shouldCallPrsV2Service(forwardingRequest.playbackEnvelope, contentType)
        else
            return prsV2CallEnabled && prsV2ForClientResourcesEnabled && prsV2Config.shouldCallPrsV2ForClientResources(forwardingRequest.playbackEnvelope, contentType)
    }

    // Uses the same routing as load and get, so the cancel is sent to the cache that would have
    // started the call for this key.
    override fun cancelNetworkCall(forwardingRequest: ForwardingPlaybackResourcesCacheKey) {
        if (shouldCallPrsV2Service(forwardingRequest))
            prsV2Cache.cancelNetworkCall(constructPRSv2CacheRequest(forwardingRequest))
        else
            prsV1Cache.cancelNetworkCall(constructPRSv1CacheRequest(forwardingRequest))
    }

    // Clears both caches unconditionally, since entries for one title may sit in either cache
    // after a routing change.
    override fun clearAll() {
        prsV1Cache.clearAll()
        prsV2Cache.clearAll()
    }

    override fun get(forwardingRequest: ForwardingPlaybackResourcesCacheKey):
                                    PlaybackResourcesWrapperInterface? {
        if (shouldCallPrsV2Service(forwardingRequest))
            // orNull turns an absent cached entry into null for callers.
            return prsV2Cache.get(constructPRSv2CacheRequest(forwardingRequest)).orNull()
        return prsV1Cache.get(constructPRSv1CacheRequest(forwardingRequest)).orNull()
    }

    @Throws(ContentException::class)
    override fun getAudioVideoUrls(forwardingRequest: ForwardingPlaybackResourcesCacheKey): AudioVideoUrls {
        if (shouldCallPrsV2Service(forwardingRequest))
            // Unwraps the audio/video URLs from the validated resources. Failures raised while
            // obtaining the validated resources propagate to the caller.
            return prsV2Cache.getValidatedResources(constructPRSv2CacheRequest(forwardingRequest)).getAudioVideoUrls().get()
        return prsV1Cache.getValidatedResources(constructPRSv1CacheRequest(forwardingRequest)).audioVideoUrls.get()
    }

    override fun getIfPresent(forwardingRequest: ForwardingPlaybackResourcesCacheKey):
            PlaybackResourcesWrapperInterface? {
        if (shouldCallPrsV2Service(forwardingRequest))
            // Same routing as get. Only the lookup method called on the chosen cache differs.
            return prsV2Cache.getIfPresent(constructPRSv2CacheRequest(forwardingRequest)).orNull()
        return prsV1Cache.getIfPresent(constructPRSv1CacheRequest(forwardingRequest)).orNull()
    }

    override fun getResources(forwardingRequest: ForwardingPlaybackResourcesCacheKey): PlaybackResourcesInterface? {
        if (shouldCallPrsV2Service(forwardingRequest))
            return prsV2Cache.getResources(constructPRSv2CacheRequest(forwardingRequest)).orNull()
        return prsV1Cache.getResources(constructPRSv1CacheRequest(forwardingRequest)).orNull()
    }

    @Throws(PrepareFailedException::class)
    override fun getValidatedResources(forwardingRequest: ForwardingPlaybackResourcesCacheKey):
            PlaybackResourcesInterface {
        if (shouldCallPrsV2Service(forwardingRequest))
            // PrepareFailedException from either cache propagates unchanged.
            return prsV2Cache.getValidatedResources(constructPRSv2CacheRequest(forwardingRequest))
        return prsV1Cache.getValidatedResources(constructPRSv1CacheRequest(forwardingRequest))
    }

    // Starts loading in the chosen cache and returns nothing. Callers read the result later
    // through get, getIfPresent or getValidatedResources with the same key.
    override fun load(forwardingRequest: ForwardingPlaybackResourcesCacheKey) {
        if (shouldCallPrsV2Service(forwardingRequest))
            prsV2Cache.load(constructPRSv2CacheRequest(forwardingRequest))
        else
            prsV1Cache.load(constructPRSv1CacheRequest(forwardingRequest))
    }

    @Throws(IllegalArgumentException::class)
    override fun put(forwardingRequest: ForwardingPlaybackResourcesCacheKey,
                     resourcesWrapper: PlaybackResourcesWrapperInterface) {
        // Routed by the wrapper's runtime type, not by shouldCallPrsV2Service. A V2 wrapper is
        // always stored under a V2 key, even if reads for that key would go to V1. Any other
        // wrapper is cast to PlaybackResourcesWrapper, and a different implementation type throws
        // ClassCastException.
        if(resourcesWrapper is PlaybackResourcesV2Wrapper)
            prsV2Cache.put(constructPRSv2CacheRequest(forwardingRequest), resourcesWrapper)
        else
            prsV1Cache.put(constructPRSv1CacheRequest(forwardingRequest), resourcesWrapper as PlaybackResourcesWrapper)
    }

    // Same routing as get, so an entry stored through put under the other cache type is not
    // removed here.
    override fun remove(forwardingRequest: ForwardingPlaybackResourcesCacheKey) {
        if (shouldCallPrsV2Service(forwardingRequest))
            prsV2Cache.remove(constructPRSv2CacheRequest(forwardingRequest))
        else
            prsV1Cache.remove(constructPRSv1CacheRequest(forwardingRequest))
    }

    companion object {
        /**
         * Null until the first getInstance call, then holds the one shared instance.
         */
        private var INSTANCE: ForwardingPlaybackResourcesCache? = null
        private val MUTEX = Any()

        /**
         * Returns an instance of forwarding cache
         *
         * @return PlaybackResourcesCache that wraps callbacks to both V1 and V2 caches
         */
        @JvmStatic
        fun getInstance(): ForwardingPlaybackResourcesCache {
            // The lock makes concurrent first calls create only one instance. That instance uses
            // the default V1 and V2 caches and configs from their own getInstance methods.
            synchronized(MUTEX) {
                if (null == INSTANCE)
                    INSTANCE = ForwardingPlaybackResourcesCacheImpl()
                return INSTANCE as ForwardingPlaybackResourcesCache
            }
        }
    }

}
