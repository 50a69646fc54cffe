package com.amazon.avod.playback.smoothstream.diagnostics

/**
 * This interface defines the operations that supply the diagnostics strings shown by the diagnostics view.
 *
 */
interface AmazonPlayerDiagnosticsViewModel {
    /**
     * Called before each read of the string getters, so implementations should snapshot collector
     * data here rather than read it lazily in the getters.
     */
    fun updateDiagnostics(collector: DiagnosticDataCollector)

    /**
     * @return the playback delivery protocol diagnostics.
     */
    fun deliveryProtocolDiagnosticString(): String

    /**
     * @return the video stream diagnostic string.
     */
    fun videoStreamDiagnosticString(): String

    /**
     * @return the audio stream diagnostic string.
     */
    fun audioStreamDiagnosticString(): String

    /**
     * @return the buffering count diagnostic string.
     */
    fun bufferingCountDiagnosticString(): String

    /**
     * @return the dropped frames diagnostics information
     */
    fun droppedFramesDiagnosticString(): String

    /**
     * @return the DRM Scheme used by the underlying renderer
     */
    fun rendererDrmSchemeDiagnosticString(): String

    /**
     * @return the device profile name
     */
    fun deviceProfileNameDiagnosticString(): String

    /**
     * @return the device model name
     */
    fun deviceModelDiagnosticString(): String

    /**
     * @return the session type diagnostics information
     */
    fun sessionTypeDiagnosticString(): String

    /**
     * @return the CDN information
     */
    fun cdnInfoDiagnosticString(): String

    /**
     * @return the content type diagnostics info
     */
    fun contentTypeDiagnosticString(): String

    /**
     * @return the heuristics diagnostics information
     */
    fun heuristicsDiagnosticString(): String

    /**
     * @return the java memory heap usage stats string
     */
    fun javaHeapDiagnosticString(): String

    /**
     * @return the native memory heap usage stats string
     */
    fun nativeHeapDiagnosticString(): String

    /**
     * @return the FPS information of the renderer
     */
    fun rendererFPSString(): String

    /**
     * @return upscaler info
     */
    fun upscalerDiagnosticString(): String

    /**
     * @return the manifest URL diagnostics info
     */
    fun manifestUrlDiagnosticString(): String

    /**
     * @return the manifest type diagnostics
     */
    fun manifestTypeDiagnosticString(): String

    /**
     * @return Live Look Back Metadata diagnostics.
     */
    fun liveLookbackMetadataDiagnosticString(): String

    /**
     * @return all diagnostics information combined in a single string
     */
    fun completeDiagnosticsString(): String
}
