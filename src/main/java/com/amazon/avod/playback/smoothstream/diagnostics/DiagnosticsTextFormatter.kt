package com.amazon.avod.playback.smoothstream.diagnostics

import com.amazon.avod.content.ContentSessionContext
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig
import com.amazon.avod.playback.capability.DeviceResources

/**
 * Each method renders one labelled section of the diagnostics overlay; formattedDiagnosticsString
 * joins them with " | ".
 */
interface DiagnosticsTextFormatter {

    /**
     * Returns the FourCC of the current audio quality level, its bitrate, and its position among the
     * available quality levels of the track
     */
    fun formattedAudioStreamText(collector: DiagnosticDataCollector): String

    /** Returns the total number of time buffering occurred during playback */
    fun formattedBufferingCountText(count: Int): String

    /**
     * Returns the current CDN with the last measured download rate in Kbps and latency in ms, or
     * "-" for those when nothing has been measured.
     */
    fun formattedCdnInfoText(collector: DiagnosticDataCollector): String

    /**
     * Returns the content type; live content adds delay behind live, the manifest and config
     * update periods, and the legacy refresh flag.
     */
    fun formattedContentTypeText(deviceResources: DeviceResources, config: SmoothStreamingPlaybackConfig): String

    /**
     * Returns "dash" when the current manifest URL is a DASH URL, otherwise "smooth".
     */
    fun formattedDeliveryProtocolText(context: ContentSessionContext): String

    fun formattedDeviceModelText(manufacturer: String, model: String): String

    /**
     * A missing profile name is printed as empty text.
     */
    fun formattedDeviceProfileNameText(deviceResources: DeviceResources): String

    /** Returns a combination of all formatted metrics*/
    fun formattedDiagnosticsString(
        collector: DiagnosticDataCollector,
        deviceResources: DeviceResources,
        config: SmoothStreamingPlaybackConfig
    ): String

    /** Returns the count of dropped frames by the decoder and renderer*/
    fun formattedDroppedFramesText(collector: DiagnosticDataCollector): String

    /** Returns name of miyagi algorithm in use, and cluster if one exists */
    fun formattedHeuristicText(context: ContentSessionContext, deviceResources: DeviceResources): String

    /** Returns the java heap memory used by the current application */
    fun formattedJavaHeapText(deviceResources: DeviceResources): String

    /** Return the metadata for live lookback */
    fun formattedLiveLookbackMetadataText(collector: DiagnosticDataCollector): String

    /**
     * Return the manifest type: DAI or not, and whether live content is timeshifting;
     * if manifest url is not available return No manifest url
     */
    fun formattedManifestTypeText(context: ContentSessionContext): String

    /**
     * Returns the full current manifest URL, or empty text when none is selected.
     */
    fun formattedManifestUrlText(context: ContentSessionContext): String

    /** Returns the native heap memory used by the current application */
    fun formattedNativeHeapText(deviceResources: DeviceResources): String

    /** Returns the scheme used by the current renderer, the DRM scheme and the renderer diagnostic info */
    fun formattedRendererDrmSchemeText(collector: DiagnosticDataCollector): String

    /**
     * Returns the renderer frame rate with two decimals.
     */
    fun formattedRendererFPSText(collector: DiagnosticDataCollector): String

    /**
     * Returns the session type from the content session context.
     */
    fun formattedSessionTypeText(context: ContentSessionContext): String

    /**
     * Returns the upscaler diagnostics or "Upscaler: Not configured".
     */
    fun formattedUpscalerDiagnosticText(collector: DiagnosticDataCollector): String

    /**
     * Generates the "Video" description Diagnostics metric which shows:
     *  - FourCC, bitrate, quality level position out of total available
     *  - Max resolution in pixels
     *  - HDR or SDR
     *  - Frames per second
     *  - Tunneled playback status
     */
    fun formattedVideoStreamText(collector: DiagnosticDataCollector, deviceResources: DeviceResources): String
}
