package com.amazon.avod.media.playback.support

/**
 * Renderer and DRM choices forced by the application over what the device evaluation would pick.
 */
interface RendererSchemeOverrides {
    /** Use MediaCodec with the software PlayReady DRM. */
    val forceMediaCodecSwPlayReady: Boolean

    /** Use MediaCodec with MediaDrm. */
    val forceMediaCodecMediaDrm: Boolean

    /** Use Widevine for DRM. */
    val forceWidevine: Boolean

    /**
     * The overrides as given by the application.
     */
    data class RendererSchemeOverridesData(
        override val forceMediaCodecSwPlayReady: Boolean,
        override val forceMediaCodecMediaDrm: Boolean,
        override val forceWidevine: Boolean
    ) : RendererSchemeOverrides
}
