/*
 * Satisfies CrashMetadataReporter while recording nothing. The three report methods discard their
 * maps, getMetadata returns null for every type, and the key names are still exposed as fixed
 * strings.
 */
package com.amazon.video.sdk.crashreporting

import com.amazon.avod.crashreporting.CrashMetadataReporter

internal class NoOpCrashMetadataReporterImpl : CrashMetadataReporter {
    override fun reportCustomMetadata(data: Map<String, String?>) {
        /* Do Nothing */
    }

    override fun reportExperimentInfoMetadata(data: Map<String, String>) {
        /* Do Nothing */
    }

    override fun reportUserJourneyMetadata(data: Map<String, String>) {
        /* Do Nothing */
    }

    override fun getMetadata(metadataType: CrashMetadataReporter.MetadataType): String? {
        return null
    }

    override val clientIdKey: String = "Client ID"
    override val gtiKey: String = "GTI"
    override val streamTypeKey: String = "Stream Type"
}
