package com.amazon.avod.multiplayer

import com.amazon.avod.drm.BaseDrmSystem
import com.amazon.avod.media.framework.platform.multiplayer.CodecProperty
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerConfig
import com.amazon.avod.media.framework.platform.multiplayer.PlatformCapabilityUtils
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataEvent
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataReporter
import com.google.common.collect.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Responsible for collecting, formatting, and reporting Android specific capabilities to the
 * backend.
 * @property aloysiusCustomMetadataReporter The reporter to which the collected capabilities will
 * be sent.
 */
class PlatformCapabilityReporter(
        private val aloysiusCustomMetadataReporter: AloysiusCustomMetadataReporter,
        private val drmSystem: BaseDrmSystem,
        private val shouldReportPlatformCapabilities: Boolean =
                MultiPlayerConfig.shouldReportPlatformCapabilities()
) {

    /**
     * Constructs a string containing a human-readable format of codec properties which can be
     * reported via Aloysius
     *
     * @param codecProperty Codec property to construct a string from
     * @return A constructed string to report the codec property via aloysius
     */
    private fun getCodecReportingString(codecProperty: CodecProperty): String {
        val secureString = if (codecProperty.isSecure) SECURE_CODEC else NON_SECURE_CODEC
        val hardwareAccelerationString =
                if (codecProperty.isHardwareAccelerated) HARDWARE_CODEC else SOFTWARE_CODEC
        // Produces keys such as "H264_hardware_secure" or "unknown_software_nonSecure".
        return "${getVideoCodecName(codecProperty)}_" +
                "${hardwareAccelerationString}_" +
                secureString
    }

    /**
     * Checks the codec name for substrings of AVC, HEVC and AV1 to return the matching shorthand
     * codec name.
     */
    private fun getVideoCodecName(codecProperty: CodecProperty): String {
        // Lowercasing with Locale.ROOT keeps matching independent of the device locale.
        val lowerCaseCodecName = codecProperty.codecName.lowercase(Locale.ROOT)
        return when {
            // Order matters: the first matching branch wins, so a name containing both "avc" and
            // "hevc" reports H264.
            lowerCaseCodecName.contains("avc") || lowerCaseCodecName.contains("h264") ->
                "H264"
            lowerCaseCodecName.contains("hevc") || lowerCaseCodecName.contains("h265") ->
                "H265"
            lowerCaseCodecName.contains("av1") ->
                "AV01"
            else ->
                UNKNOWN_CODEC
        }
    }

    /**
     * Collects the client DRM capabilities and adds them into the supplied metadata builder.
     * @param metaDataBuilder The builder with which the collected capabilities will be stored for
     * reporting. Note that this builder will be mutated in this method.
     */
    private fun reportDrmCapabilities(metaDataBuilder: MutableMap<String, String>) {
        // Always adds this key, so the map reaching the reporter is never empty once this step
        // runs.
        metaDataBuilder[DRM_REPORTING_STRING] = drmSystem.maxSessionCount.toString()
    }

    /**
     * Collects the advanced video codec capabilities and adds them into the supplied metadata
     * builder.
     * @param metaDataBuilder The builder with which the collected capabilities will be stored for
     * reporting. Note that this builder will be mutated in this method.
     */
    private fun reportVideoCodecCapabilities(metaDataBuilder: MutableMap<String, String>) {
        // Codecs that map to the same reporting string overwrite each other, leaving the last
        // one's instance count.
        PlatformCapabilityUtils.getCodecInfo(false).forEach { codecProperty ->
            metaDataBuilder[getCodecReportingString(codecProperty)] =
                    codecProperty.maxSupportedInstances.toString()
        }
    }

    /**
     * Collects all the Android Client specific capabilities and reports them to the backend.
     */
    fun reportCapabilities() {
        // Reporting is off unless the config enables it; callers can override through the
        // constructor.
        if (!shouldReportPlatformCapabilities) {
            return
        }

        // Runs on the IO dispatcher so codec and DRM queries do not block the caller; the scope is
        // not kept, so the job cannot be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            val metaDataBuilder = mutableMapOf<String, String>()
            // Codec entries are added before the DRM entry; no codec string can equal
            // "maxDrmSession", so neither overwrites the other.
            reportVideoCodecCapabilities(metaDataBuilder)
            reportDrmCapabilities(metaDataBuilder)
            if (metaDataBuilder.isNotEmpty()) {
                aloysiusCustomMetadataReporter.reportMetadata(
                    AloysiusCustomMetadataEvent(
                        ImmutableMap.copyOf<String, String>(
                            metaDataBuilder
                        )
                    )
                )
            }
        }
    }

    companion object {
        private const val DRM_REPORTING_STRING = "maxDrmSession"

        private const val HARDWARE_CODEC = "hardware"
        private const val SECURE_CODEC = "secure"
        private const val NON_SECURE_CODEC = "nonSecure"
        private const val SOFTWARE_CODEC = "software"
        private const val UNKNOWN_CODEC = "unknown"
    }
}
