/*
 * Serves as a cache key for playback resource requests, so equal requests can share one cached
 * result. Ten constructor values form its identity: equals and hashCode read the same ten, treat
 * an empty playback token as null and read the audio track through the live-aware getter. Session
 * context, content session type, privacy consent, client parameters and the playback-invoked and
 * ads flags are carried without affecting equality, so two requests that differ only in them match
 * the same entry.
 */
package com.amazon.avod.media.service.cache.request

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.atvplaybackdevice.types.VideoMaterialType
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.urlvending.EPrivacyConsentData
import com.amazon.avod.playback.renderer.RendererSchemeType
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils
import com.amazon.avod.xray.XRayPlaybackMode
import com.amazon.video.sdk.player.ClientPlaybackParameters
import com.amazon.video.sdk.player.PlaybackEnvelope

import java.util.Arrays

class PlaybackResourcesCacheRequest(
    val isSDKRequest: Boolean,
    val titleId: String,
    val videoMaterialType: VideoMaterialType,
    val consumptionType: ConsumptionType,
    val sessionContext: Map<String, String>,
    val xRayPlaybackMode: XRayPlaybackMode?,
    val _audioTrackId: String?,
    val contentSessionType: ContentSessionType?,
    val ePrivacyConsent: EPrivacyConsentData?,
    val clientPlaybackParameters: ClientPlaybackParameters?,
    val _playbackToken: String?,
    val playbackEnvelope: PlaybackEnvelope?,
    val rendererSchemeType: RendererSchemeType?,
    val hasPlaybackBeenInvoked: Boolean,
    val showAds: Boolean,
    val disableHDR: Boolean
) : PRSCacheRequest {
    // Live content ignores the requested audio track
    val audioTrackId: String?
        get() = if (VideoMaterialTypeUtils.isLive(videoMaterialType)) {
            null
        } else _audioTrackId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // instance, even when every compared field matches.
        if (PlaybackResourcesCacheRequest::class.java != other?.javaClass) return false

        other as PlaybackResourcesCacheRequest
        if (isSDKRequest != other.isSDKRequest) return false
        if (titleId != other.titleId) return false
        if (videoMaterialType != other.videoMaterialType) return false
        // An empty playback token is treated the same as no token
        if ((if (_playbackToken == "") null else _playbackToken) !=
            (if (other._playbackToken == "") null else other._playbackToken)) return false
        if (playbackEnvelope != other.playbackEnvelope) return false
        if (xRayPlaybackMode != other.xRayPlaybackMode) return false
        if (consumptionType != other.consumptionType) return false
        // Compares the getter, not the raw field. For live material both sides yield null, so two
        // requests for the same live title that ask for different audio tracks are equal.
        if (audioTrackId != other.audioTrackId) return false
        if (rendererSchemeType != other.rendererSchemeType) return false
        return disableHDR == other.disableHDR
    }

    /**
     * Hashes the same ten values that equals compares, with the same empty-token rule. A request
     * with token "" and one with a null token therefore hash alike, as their equality requires.
     * The order here differs from equals, which does not matter.
     */
    override fun hashCode(): Int = Arrays.hashCode(arrayOf(
        isSDKRequest,
        titleId,
        videoMaterialType,
        if (_playbackToken == "") null else _playbackToken,
        playbackEnvelope,
        consumptionType,
        audioTrackId,
        rendererSchemeType,
        xRayPlaybackMode,
        disableHDR
    ))

    /**
     * Prints every constructor value as given, including the raw token and audio track and the
     * fields that equality ignores.
     */
    override fun toString(): String =
        "PlaybackResourcesCacheRequest(isSDKRequest=$isSDKRequest, titleId=$titleId" +
            ", videoMaterialType=$videoMaterialType, consumptionType=$consumptionType" +
            ", sessionContext=$sessionContext, xRayPlaybackMode=$xRayPlaybackMode, _audioTrackId=" +
            "$_audioTrackId, contentSessionType=$contentSessionType, ePrivacyConsent=$ePrivacyConsent" +
            ", clientPlaybackParameters=$clientPlaybackParameters, _playbackToken=$_playbackToken" +
            ", playbackEnvelope=$playbackEnvelope, rendererSchemeType=$rendererSchemeType" +
            ", hasPlaybackBeenInvoked=$hasPlaybackBeenInvoked, showAds=$showAds, disableHDR=" +
            "$disableHDR)"
}
