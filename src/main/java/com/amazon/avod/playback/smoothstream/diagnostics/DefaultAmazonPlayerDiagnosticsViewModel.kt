/*
 * Holds the most recently formatted diagnostic strings for playback, one per diagnostic text view,
 * and hands them out through plain getters. A caller passes a DiagnosticDataCollector to
 * updateDiagnostics, which asks the formatter to rebuild every string from the collector, its
 * context, the device resources, the playback config and the Android build info. The getters never
 * compute anything, so their values change only when updateDiagnostics runs. Every string starts
 * empty, so a view read before the first update shows nothing.
 */
package com.amazon.avod.playback.smoothstream.diagnostics

import android.os.Build

import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig
import com.amazon.avod.playback.capability.DeviceResources

/**
 * This is a wrapper class around the text formatter and it maintains strings in the views that can
 * be placed into the diagnostic textviews. It provides a method of updating these strings by calling
 * format on the text formatter.
 *
 * @param deviceResources DeviceResources for memory usage
 * @param config SmoothStreamingPlaybackConfig to display params that we would like to have
 *                                    visibility of
 * @param formatter The text formatter to which this view model delegates the text formatting.
 */
class DefaultAmazonPlayerDiagnosticsViewModel constructor(
        private val deviceResources: DeviceResources = DeviceResources.getInstance(),
        private val config: SmoothStreamingPlaybackConfig = SmoothStreamingPlaybackConfig.INSTANCE,
        private val formatter: DiagnosticsTextFormatter = DefaultDiagnosticsTextFormatter
) : AmazonPlayerDiagnosticsViewModel {

    // Strings to be displayed as diagnostics for each of the corresponding TextView
    private var deliveryProtocolDiagnostic: String            = ""
    /**
     * Built late in updateDiagnostics from both the collector and the device resources, unlike the
     * audio stream string, which uses the collector alone.
     */
    private var videoStreamDiagnostic: String                 = ""
    private var audioStreamDiagnostic: String                 = ""
    private var bufferingCountDiagnostic: String              = ""
    private var javaHeapDiagnostic: String                    = ""
    private var nativeHeapDiagnostic: String                  = ""
    private var droppedFramesDiagnostic: String               = ""
    private var rendererFPSDiagnostic: String                 = ""
    private var upscalerDiagnostic: String                    = ""
    private var rendererDrmSchemeDiagnostic: String           = ""
    private var deviceProfileNameDiagnostic: String           = ""
    private var deviceModelNameDiagnostic: String             = ""
    private var sessionTypeDiagnostic: String                 = ""
    private var cdnInfoDiagnostic: String                     = ""
    private var contentTypeDiagnostic: String                 = ""
    private var heuristicsDiagnostic: String                  = ""
    private var manifestUrlDiagnostic: String                 = ""
    private var manifestTypeDiagnostic: String                = ""
    /**
     * The formatter builds this combined text directly from the collector, device resources and
     * config, not by joining the per-view fields above.
     */
    private var completeDiagnosticsString: String             = ""
    private var liveLookbackMetadataDiagnostic: String        = ""

    // These are the getter methods for the strings so we can set these strings into corresponding TextViews.
    override fun deliveryProtocolDiagnosticString(): String = deliveryProtocolDiagnostic
    /**
     * Each getter returns the value from the last updateDiagnostics call, so repeated reads
     * between updates return the same string.
     */
    override fun videoStreamDiagnosticString(): String = videoStreamDiagnostic
    override fun audioStreamDiagnosticString(): String = audioStreamDiagnostic
    override fun bufferingCountDiagnosticString(): String = bufferingCountDiagnostic
    override fun javaHeapDiagnosticString(): String = javaHeapDiagnostic
    override fun nativeHeapDiagnosticString(): String = nativeHeapDiagnostic
    override fun droppedFramesDiagnosticString(): String = droppedFramesDiagnostic
    override fun rendererFPSString(): String = rendererFPSDiagnostic
    override fun upscalerDiagnosticString(): String = upscalerDiagnostic
    override fun rendererDrmSchemeDiagnosticString(): String = rendererDrmSchemeDiagnostic
    override fun deviceProfileNameDiagnosticString(): String = deviceProfileNameDiagnostic
    override fun deviceModelDiagnosticString(): String = deviceModelNameDiagnostic
    override fun sessionTypeDiagnosticString(): String = sessionTypeDiagnostic
    override fun cdnInfoDiagnosticString(): String = cdnInfoDiagnostic
    override fun contentTypeDiagnosticString(): String = contentTypeDiagnostic
    override fun heuristicsDiagnosticString(): String = heuristicsDiagnostic
    override fun manifestUrlDiagnosticString(): String = manifestUrlDiagnostic
    override fun manifestTypeDiagnosticString(): String = manifestTypeDiagnostic
    /**
     * Kotlin allows this function to share its name with the private property, because one is
     * called and the other is read as a value.
     */
    override fun completeDiagnosticsString(): String = completeDiagnosticsString
    override fun liveLookbackMetadataDiagnosticString(): String = liveLookbackMetadataDiagnostic

    /**
     * Each call replaces every field, so nothing from an earlier update carries over except when
     * the call throws.
     */
    override fun updateDiagnostics(collector: DiagnosticDataCollector) {

        // The context is read once and reused for the delivery protocol, manifest URL, manifest
        // type, session type and heuristics strings.
        val context = collector.context

        // The collector must have a non-null context. With a null one, the !! throws
        // NullPointerException before any field is assigned, so all previously formatted strings
        // stay in place.
        deliveryProtocolDiagnostic = formatter.formattedDeliveryProtocolText(context!!)
        manifestUrlDiagnostic = formatter.formattedManifestUrlText(context)
        manifestTypeDiagnostic = formatter.formattedManifestTypeText(context)
        audioStreamDiagnostic = formatter.formattedAudioStreamText(collector)
        bufferingCountDiagnostic = formatter.formattedBufferingCountText(collector.bufferingCount)
        // The Java heap, native heap and device profile strings use only deviceResources, so they
        // reflect the device rather than the current stream.
        javaHeapDiagnostic = formatter.formattedJavaHeapText(deviceResources)
        nativeHeapDiagnostic = formatter.formattedNativeHeapText(deviceResources)
        droppedFramesDiagnostic = formatter.formattedDroppedFramesText(collector)
        rendererFPSDiagnostic = formatter.formattedRendererFPSText(collector)
        upscalerDiagnostic = formatter.formattedUpscalerDiagnosticText(collector)
        liveLookbackMetadataDiagnostic = formatter.formattedLiveLookbackMetadataText(collector)
        rendererDrmSchemeDiagnostic = formatter.formattedRendererDrmSchemeText(collector)
        deviceProfileNameDiagnostic = formatter.formattedDeviceProfileNameText(deviceResources)
        sessionTypeDiagnostic = formatter.formattedSessionTypeText(context)
        cdnInfoDiagnostic = formatter.formattedCdnInfoText(collector)
        // Content type is the only per-view string that also depends on the playback config.
        contentTypeDiagnostic = formatter.formattedContentTypeText(deviceResources, config)
        videoStreamDiagnostic = formatter.formattedVideoStreamText(collector,deviceResources)
        heuristicsDiagnostic = formatter.formattedHeuristicText(context,deviceResources)
        completeDiagnosticsString = formatter.formattedDiagnosticsString(collector, deviceResources, config)
        // Build.MANUFACTURER and Build.MODEL are fixed values for the running device, so this
        // string comes out the same on every call.
        deviceModelNameDiagnostic = formatter.formattedDeviceModelText(Build.MANUFACTURER, Build.MODEL)
    }
}
