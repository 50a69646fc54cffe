package com.amazon.avod.media.service.cache

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.atvplaybackdevice.types.VideoMaterialType
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.urlvending.EPrivacyConsentData
import com.amazon.avod.playback.renderer.RendererSchemeType
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils
import com.amazon.avod.xray.XRayPlaybackMode
import com.amazon.video.sdk.player.ClientPlaybackParameters
import com.amazon.video.sdk.player.PlaybackEnvelope

/**
 * Data class that represents the set of arguments of a PRS V1 resource request,
 * used as a cache key.
 */
data class PRSV1ResourceRequestKey(
    val isSDKRequest: Boolean = true,

    val titleId: String,
    val videoMaterialType: VideoMaterialType,

    val consumptionType: ConsumptionType,

    // Not part of the cache key
    val sessionContext: Map<String, String>,

    val xRayPlaybackMode: XRayPlaybackMode? = null,

    // Using the _ prefix to avoid syntactic sugar overlapping function names

    // Only used in VOD scenarios
    val _audioTrackId: String? = null,

    val contentSessionType: ContentSessionType? = null,

    // client privacy EU data
    val ePrivacyConsent: EPrivacyConsentData? = null,

    // Playback Session Parameters
    val clientPlaybackParameters: ClientPlaybackParameters? = null,

    // Using the _ prefix to avoid syntactic sugar overlapping function names
    val _playbackToken: String? = null,

    val playbackEnvelope: PlaybackEnvelope? = null,
    val rendererSchemeType: RendererSchemeType? = null,

    val hasPlaybackBeenInvoked: Boolean = false,
    val showAds: Boolean = false,
    val disableHDR: Boolean = false,
    val forceAVC: Boolean = false,

    val shouldOnlyRequestFeatureResources: Boolean = false
) {

    /**
     * Returns the audio track id, or null if the title is of a live material type.
     */
    fun getAudioTrackId(): String? {
        // Live titles always yield null, so two live keys that differ only in _audioTrackId
        // compare equal and share one cache entry.
        if (VideoMaterialTypeUtils.isLive(videoMaterialType)) return null
        return _audioTrackId
    }

    /**
     * Returns a null playback token value instead of the empty string, if that is what exists.
     */
    fun getPlaybackToken(): String? {
        // An empty token and a null token map to the same value here, so equals and hashCode treat
        // them as one key.
        return if (_playbackToken == "") null else _playbackToken
    }

    /**
     * Only the fields checked below take part in equality. sessionContext, contentSessionType,
     * ePrivacyConsent, clientPlaybackParameters, hasPlaybackBeenInvoked and showAds are ignored,
     * so keys that differ only in them hit the same entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PRSV1ResourceRequestKey

        if (isSDKRequest != other.isSDKRequest) return false
        if (titleId != other.titleId) return false
        if (videoMaterialType != other.videoMaterialType) return false
        // Compares the normalized getters, not the raw fields, so this must stay in step with the
        // getAudioTrackId call below and with hashCode.
        if (getPlaybackToken() != other.getPlaybackToken()) return false
        if (playbackEnvelope != other.playbackEnvelope) return false
        if (xRayPlaybackMode != other.xRayPlaybackMode) return false
        if (consumptionType != other.consumptionType) return false
        if (getAudioTrackId() != other.getAudioTrackId()) return false
        if (rendererSchemeType != other.rendererSchemeType) return false
        if (disableHDR != other.disableHDR) return false
        if (forceAVC != other.forceAVC) return false
        if (shouldOnlyRequestFeatureResources != other.shouldOnlyRequestFeatureResources) return false

        return true
    }

    /**
     * Must hash exactly the fields equals compares, through the same getters. Otherwise equal keys
     * could land in different buckets and miss the cache.
     */
    override fun hashCode(): Int {
        return arrayOf(
            isSDKRequest,
            titleId,
            videoMaterialType,
            getPlaybackToken(),
            playbackEnvelope,
            consumptionType,
            getAudioTrackId(),
            rendererSchemeType,
            xRayPlaybackMode,
            disableHDR,
            forceAVC,
            shouldOnlyRequestFeatureResources
        ).contentHashCode()
    }
}
