/*
 * Gathers the inputs of a playback-resources request into one immutable value that can only be
 * made through the nested Builder. A caller fills the Builder with five required values, adjusts
 * any optional ones through its fluent setters or public properties, then calls build to take a
 * snapshot of them. The resulting key exposes every input as a read-only property, and no method
 * on it changes state.
 */
package com.amazon.avod.content.cache

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.atvplaybackdevice.types.VideoMaterialType
import com.amazon.atvplaybackresource.PlaybackSettings
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.urlvending.EPrivacyConsentData
import com.amazon.avod.playback.renderer.RendererSchemeType
import com.amazon.avod.xray.XRayPlaybackMode
import com.amazon.video.sdk.player.ClientPlaybackParameters
import com.amazon.video.sdk.player.PlaybackEnvelope
import com.amazon.video.sdk.player.PlaybackExperience

/**
 * The constructor is private, so build is the only way to create an instance. Because build passes
 * every argument, the default values declared here never take effect; the defaults that matter are
 * the ones on the Builder. For example, shouldSupportDai starts true on both, while every other
 * Boolean starts false.
 */
class ForwardingPlaybackResourcesCacheKey private constructor(
    val isSDKRequest: Boolean,
    val titleId: String,
    val videoMaterialType: VideoMaterialType,
    val consumptionType: ConsumptionType,
    val sessionContext: Map<String, String>,
    val xRayPlaybackMode: XRayPlaybackMode? = null,
    val playbackEnvelope: PlaybackEnvelope? = null,
    val ePrivacyConsent: EPrivacyConsentData? = null,
    val clientPlaybackParameters: ClientPlaybackParameters? = null,
    val audioTrackId: String? = null,
    val contentSessionType: ContentSessionType? = null,
    val playbackToken: String? = null,
    val rendererSchemeType: RendererSchemeType? = null,
    val hasPlaybackBeenInvoked: Boolean = false,
    val showAds: Boolean = false,
    val playbackExperiences: List<PlaybackExperience> = emptyList(),
    val forValidation: Boolean = false,
    val shouldSupportDai: Boolean = true,
    val playbackSettings: PlaybackSettings? = null,
    val shouldOnlyRequestFeatureResources: Boolean = false,
    val playbackSessionToken: String? = null,
    val forceAVC: Boolean = false,
    val preserveCdnAffinity: Boolean = false,
) {
    /**
     * As a data class, the Builder gets equals, hashCode and copy over all 23 constructor
     * properties, including the mutable ones. Its hash therefore changes whenever a setter runs.
     * JvmOverloads gives Java callers constructor overloads that can leave off trailing optional
     * arguments, starting from the last one.
     */
    data class Builder @JvmOverloads constructor(
        val isSDKRequest: Boolean,
        val titleId: String,
        val videoMaterialType: VideoMaterialType,
        val consumptionType: ConsumptionType,
        val sessionContext: Map<String, String>,
        var xRayPlaybackMode: XRayPlaybackMode? = null,
        var playbackEnvelope: PlaybackEnvelope? = null,
        var ePrivacyConsent: EPrivacyConsentData? = null,
        var clientPlaybackParameters: ClientPlaybackParameters? = null,
        var audioTrackId: String? = null,
        var contentSessionType: ContentSessionType? = null,
        var playbackToken: String? = null,
        var rendererSchemeType: RendererSchemeType? = null,
        var hasPlaybackBeenInvoked: Boolean = false,
        var showAds: Boolean = false,
        var playbackExperiences: List<PlaybackExperience> = emptyList(),
        var forValidation: Boolean = false,
        var shouldSupportDai: Boolean = true,
        var playbackSettings: PlaybackSettings? = null,
        var shouldOnlyRequestFeatureResources: Boolean = false,
        var playbackSessionToken: String? = null,
        var forceAVC: Boolean = false,
        var preserveCdnAffinity: Boolean = false,
    ) {
        /**
         * Each fluent setter uses apply to change this builder and return the same instance. A
         * chain such as builder.showAds(true).forceAVC(true) therefore mutates one object rather
         * than creating copies. Nullable setters accept null, which clears a value set earlier.
         */
        fun xRayPlaybackMode(xRayPlaybackMode: XRayPlaybackMode?): Builder = apply {
            this.xRayPlaybackMode = xRayPlaybackMode
        }

        fun playbackEnvelope(playbackEnvelope: PlaybackEnvelope?): Builder = apply {
            this.playbackEnvelope = playbackEnvelope
        }

        fun ePrivacyConsent(ePrivacyConsent: EPrivacyConsentData?): Builder = apply {
            this.ePrivacyConsent = ePrivacyConsent
        }

        fun clientPlaybackParameters(clientPlaybackParameters: ClientPlaybackParameters?): Builder = apply {
            this.clientPlaybackParameters = clientPlaybackParameters
        }

        fun audioTrackId(audioTrackId: String?): Builder = apply {
            this.audioTrackId = audioTrackId
        }

        fun contentSessionType(contentSessionType: ContentSessionType?): Builder = apply {
            this.contentSessionType = contentSessionType
        }

        fun playbackToken(playbackToken: String?): Builder = apply {
            this.playbackToken = playbackToken
        }

        fun rendererSchemeType(rendererSchemeType: RendererSchemeType?): Builder = apply {
            this.rendererSchemeType = rendererSchemeType
        }

        /**
         * The Boolean setters can turn a flag off as well as on. Passing false to shouldSupportDai
         * is the only way to drop its true default without assigning the property directly.
         */
        fun hasPlaybackBeenInvoked(hasPlaybackBeenInvoked: Boolean): Builder = apply {
            this.hasPlaybackBeenInvoked = hasPlaybackBeenInvoked
        }

        fun showAds(showAds: Boolean): Builder = apply {
            this.showAds = showAds
        }

        /**
         * The list is stored as the given reference without copying it. If the caller later
         * changes a mutable list, the change is visible through the builder and through any key
         * already built from it. The same applies to the sessionContext map.
         */
        fun playbackExperiences(playbackExperiences: List<PlaybackExperience>): Builder = apply {
            this.playbackExperiences = playbackExperiences
        }

        fun forValidation(forValidation: Boolean): Builder = apply {
            this.forValidation = forValidation
        }

        fun shouldSupportDai(shouldSupportDai: Boolean): Builder = apply {
            this.shouldSupportDai = shouldSupportDai
        }

        fun playbackSettings(playbackSettings: PlaybackSettings?): Builder = apply {
            this.playbackSettings = playbackSettings
        }

        fun shouldOnlyRequestFeatureResources(shouldOnlyRequestFeatureResources: Boolean): Builder = apply {
            this.shouldOnlyRequestFeatureResources = shouldOnlyRequestFeatureResources
        }

        fun playbackSessionToken(playbackSessionToken: String?): Builder = apply {
            this.playbackSessionToken = playbackSessionToken
        }

        fun forceAVC(forceAVC: Boolean): Builder = apply {
            this.forceAVC = forceAVC
        }

        fun preserveCdnAffinity(preserveCdnAffinity: Boolean): Builder = apply {
            this.preserveCdnAffinity = preserveCdnAffinity
        }

        /**
         * Arguments are passed by position, so their order must match the key's constructor
         * exactly. Several neighbouring parameters share a type, such as audioTrackId and
         * playbackToken as String? or the run of Boolean flags. If the order were changed, those
         * values would swap silently with no compile error. The builder stays usable after build,
         * and setting a property later does not affect keys already built.
         */
        fun build(): ForwardingPlaybackResourcesCacheKey =
            ForwardingPlaybackResourcesCacheKey(
                isSDKRequest,
                titleId,
                videoMaterialType,
                consumptionType,
                sessionContext,
                xRayPlaybackMode,
                playbackEnvelope,
                ePrivacyConsent,
                clientPlaybackParameters,
                audioTrackId,
                contentSessionType,
                playbackToken,
                rendererSchemeType,
                hasPlaybackBeenInvoked,
                showAds,
                playbackExperiences,
                forValidation,
                shouldSupportDai,
                playbackSettings,
                shouldOnlyRequestFeatureResources,
                playbackSessionToken,
                forceAVC,
                preserveCdnAffinity
            )
    }
}
