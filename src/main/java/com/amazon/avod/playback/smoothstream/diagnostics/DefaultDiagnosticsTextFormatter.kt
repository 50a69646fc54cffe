/*
 * Builds the one-line diagnostics text for a playback session by turning values from a
 * DiagnosticDataCollector, the session context, DeviceResources and the playback config into
 * labeled segments. formattedDiagnosticsString calls sixteen of the single-metric formatters in a
 * fixed order and joins them with " | ". The live lookback, manifest type and renderer FPS
 * formatters are not part of that combined string. The audio and video formatters share
 * qualityStringFormat and findIndex, which read the sorted quality levels at the stream's
 * consumption head. Formatting uses Locale.US so numbers do not change with the device locale.
 */
package com.amazon.avod.playback.smoothstream.diagnostics

import android.annotation.SuppressLint
import android.os.Build

import com.amazon.avod.content.ContentSessionContext
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig
import com.amazon.avod.content.smoothstream.manifest.QualityLevel
import com.amazon.avod.content.smoothstream.manifest.StreamIndex
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel
import com.amazon.avod.content.urlvending.ContentUrl
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.playback.capability.DeviceResources
import com.amazon.avod.playback.player.LiveManifestUrlParser
import com.amazon.avod.util.DataUnit
import com.google.common.base.Strings

import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Has no per-session state besides the compiled regex; every call reads current values from its
 * arguments.
 */
object DefaultDiagnosticsTextFormatter : DiagnosticsTextFormatter {

    /**
     * The following regex pattern matches merged algorithm id containing clusterId and miyagi name.
     * Group 1 captures the miyagi name, and Group 2 captures the cluster if one exists.
     */
    private val MIYAGI_INFO_REGEX: Pattern = Pattern.compile("(\\S+)--(\\S+)_\\S+")

    override fun formattedAudioStreamText(collector: DiagnosticDataCollector): String {
        val context = collector.context
        val audioStream = context.streamSelections.audioStream
        // Despite its name, this holds the last audio bitrate; qualityStringFormat divides it by
        // 1000 and prints it as kbps, so 128000 shows as 128.
        val currentTsMs = collector.lastAudioBitrate
        // Quality levels are looked up per fragment, so the fragment at the audio stream's
        // consumption head selects the level set to search.
        val currentFragmentIndex = context.state.getConsumptionHead(audioStream.index)

        val currentAudioQuality = audioStream.getQualityLevelGreaterThanEqual(currentFragmentIndex, currentTsMs)
        return String.format(Locale.US, "A: %s", qualityStringFormat(currentAudioQuality, audioStream, currentFragmentIndex, currentTsMs))
    }

    override fun formattedBufferingCountText(count: Int): String {
        return "Buffering Count: $count"
    }

    @SuppressLint("DefaultLocale")
    override fun formattedCdnInfoText(collector: DiagnosticDataCollector): String {
        val context = collector.context
        val dataPoints = collector.diagnosticDataPoints
        val cdnSwitchedDataPoints = collector.cdnSwitchedDataPoints
        // Checking emptiness and reading the last element under one lock on the list keeps the two
        // steps consistent with other code locking the same list; an empty list yields null.
        val lastCdnSwitch = synchronized(cdnSwitchedDataPoints) { if (cdnSwitchedDataPoints.isEmpty()) null else cdnSwitchedDataPoints.last() }
        val lastDataPoint = synchronized(dataPoints) { if (dataPoints.isEmpty()) null else dataPoints.last() }

        // Get current cdn or get the cdn from the latest data point if cdn switched
        val currentCdn = when {
            // A recorded CDN switch takes precedence over the URL selector's current CDN, and
            // "N/A" is shown when neither is available.
            lastCdnSwitch != null -> lastCdnSwitch.newCdn
            else ->context.contentUrlSelector?.currentContentUrl?.cdnName ?: "N/A"
        }
        val lastDownloadRate = when {
            // toLong truncates fractional kilobits; "-" is shown before any data point exists.
            lastDataPoint != null -> DataUnit.BITS.toKiloBits(lastDataPoint.downloadRate.toFloat()).toLong().toString()
            else -> "-"
        }
        val lastLatency = when {
            // TimeUnit truncates toward zero, so 1,999,999 ns prints as 1 ms.
            lastDataPoint != null -> TimeUnit.NANOSECONDS.toMillis(lastDataPoint.latencyInNanos).toString()
            else -> "-"
        }

        return String.format(Locale.US, "CDN: %s (%s Kbps, %s ms)", currentCdn, lastDownloadRate, lastLatency)
    }

    @SuppressLint("DefaultLocale")
    override fun formattedContentTypeText(deviceResources: DeviceResources, config: SmoothStreamingPlaybackConfig): String {
        // Only live content adds the delay behind live, the manifest's minimum update period next
        // to the config threshold (configured in milliseconds, shown in seconds through TimeSpan)
        // and the legacy refresh flag.
        val contentTypePublic = if (ContentType.isLive(deviceResources.contentType)) {
            (
                "${deviceResources.contentType.name} " +
                "(DBL: ${deviceResources.delayBehindLiveHeadInSeconds}, " +
                "MinUpdPeriod: manifest ${deviceResources.minimumUpdatePeriodInSeconds} /config ${TimeSpan.fromMilliseconds(config.minUpdatePeriodToEnableManifestRefreshThresholdMillis.toLong()).totalSeconds}, " +
                "RefreshForLegacy: ${config.multiPeriodManifestSupportForLegacyLiveStreamsEnabled})"
            )
        } else {
            deviceResources.contentType.name
        }
        return ("Content Type: $contentTypePublic")
    }

    override fun formattedDeliveryProtocolText(context: ContentSessionContext): String {
        // A missing selector or URL is passed as an empty string, and anything isDashUrl does not
        // accept is labeled smooth.
        val manifestUrl = context.contentUrlSelector?.currentContentUrl?.url ?: ""
        return "Delivery Protocol: ${if (ContentUrl.isDashUrl(manifestUrl)) "dash" else "smooth"}"
    }

    override fun formattedDeviceModelText(manufacturer: String, model: String): String {
        return "Device Model: $manufacturer $model"
    }

    override fun formattedDeviceProfileNameText(deviceResources: DeviceResources): String {
        return "Device Profile Name: ${deviceResources.deviceProfileName ?: ""}"
    }

    override fun formattedDiagnosticsString(
        collector: DiagnosticDataCollector,
        deviceResources: DeviceResources,
        config: SmoothStreamingPlaybackConfig
    ): String {
        val context = collector.context
        // The sixteen placeholders must match the sixteen arguments: a missing argument makes
        // String.format throw, and extra ones are silently dropped. Some segments contain " | "
        // themselves, so the output has more pipe-separated fields than sixteen.
        return String.format(
            Locale.US,
            "Diagnostics: %s | %s | %s | %s | %s | %s | %s | %s | %s | %s | %s | %s | %s | %s | %s | %s",
            formattedDeliveryProtocolText(context),
            formattedVideoStreamText(collector, deviceResources),
            formattedAudioStreamText(collector),
            formattedBufferingCountText(collector.bufferingCount),
            formattedJavaHeapText(deviceResources),
            formattedNativeHeapText(deviceResources),
            formattedDroppedFramesText(collector),
            formattedUpscalerDiagnosticText(collector),
            formattedRendererDrmSchemeText(collector),
            formattedDeviceProfileNameText(deviceResources),
            formattedDeviceModelText(Build.MANUFACTURER, Build.MODEL),
            formattedSessionTypeText(context),
            formattedCdnInfoText(collector),
            formattedContentTypeText(deviceResources, config),
            formattedHeuristicText(context, deviceResources),
            formattedManifestUrlText(context),
        )
    }

    override fun formattedDroppedFramesText(collector: DiagnosticDataCollector): String {
        val decoderFrameDrop = collector.totalDecoderDroppedCount
        // Decoder and renderer drops are summed, so 3 decoder drops plus 2 renderer drops prints
        // 5.
        val droppedFrames = decoderFrameDrop + collector.totalRendererDroppedCount
        return String.format(Locale.US, "Frames Dropped: %d", droppedFrames)
    }

    @SuppressLint("DefaultLocale")
    override fun formattedHeuristicText(context: ContentSessionContext, deviceResources: DeviceResources): String {
        val algorithmId =
            context.heuristics?.settingsId ?: "NA"
        val matcher: Matcher = MIYAGI_INFO_REGEX.matcher(algorithmId)
        // This fallback keeps the text before the first underscore, so "algoA_v2" gives miyagi
        // "algoA" and cluster "Legacy".
        var miyagi = algorithmId.split("_")[0]
        var cluster = "Legacy"
        // For "algoA--c3_v2", group 1 is "algoA" and group 2 is "c3". Because group 2 is greedy,
        // it runs up to the last underscore, so "a--b_c_d" gives cluster "b_c".
        if (matcher.find()) {
            miyagi = matcher.group(1) ?: ""
            if (matcher.groupCount() > 1 && !Strings.isNullOrEmpty(matcher.group(2))) {
                cluster = matcher.group(2) ?: ""
            }
        }
        // The strategy names are lowercased with Locale.US so the output does not depend on the
        // device locale.
        return String.format(
            Locale.US,
            "Heuristics: %s, Miyagi: %s, Cluster: %s, Timeout: %s, Review: %s",
            deviceResources.heuristicAlgorithm,
            miyagi,
            cluster,
            deviceResources.timeoutStrategy.lowercase(Locale.US),
            deviceResources.reviewProgressStrategy.lowercase(Locale.US)
        )
    }

    @SuppressLint("DefaultLocale")
    override fun formattedJavaHeapText(deviceResources: DeviceResources): String {
        // Both values are already in megabytes and are printed with two decimals.
        return String.format(Locale.US, "Java heap: %.2f MB / %.2f MB",
                deviceResources.currentApplicationMemoryUsageInMB,
                deviceResources.applicationMaxHeapSizeMaxHeapSizeInMB)
    }

    @SuppressLint("DefaultLocale")
    override fun formattedLiveLookbackMetadataText(collector: DiagnosticDataCollector): String {
        val liveLookbackMetadata = collector.liveLookbackMetadata
        // Non-null metadata is printed through its toString.
        return if (liveLookbackMetadata != null) {
            String.format(Locale.US, "Live Lookback Metadata: %s", liveLookbackMetadata)
        } else {
            String.format(Locale.US, "Live Lookback Metadata: No Lookback Data")
        }
    }

    override fun formattedManifestTypeText(context: ContentSessionContext): String {
        var timeshifting: String
        var daiId: String
        val manifestUrl = context.contentUrlSelector?.currentContentUrl?.url ?: ""
        // A missing or empty manifest URL returns early, before any URL parsing.
        if (manifestUrl == "") {
            return String.format(Locale.US, "Manifest Type: No manifest url")
        } else {
            // The DAI label depends only on whether LiveManifestUrlParser reports the URL as EMT.
            daiId = if (LiveManifestUrlParser.isEMT(manifestUrl)) {
                "DAI"
            } else {
                "No DAI"
            }
            timeshifting = "- No timeshifting"
            // The accumulating check comes first, so it wins regardless of isLive. A non-live URL
            // gets an empty suffix, leaving a trailing space, as in "Manifest Type: No DAI ".
            if (LiveManifestUrlParser.isAccumulating(manifestUrl)) {
                timeshifting = "- Timeshifting"
            } else if (!LiveManifestUrlParser.isLive(manifestUrl)) {
                timeshifting = ""
            }
        }
        return "Manifest Type: $daiId $timeshifting"
    }

    override fun formattedManifestUrlText(context: ContentSessionContext): String {
        // With no URL available, only the label is returned.
        return "Manifest URL: " + (context.contentUrlSelector?.currentContentUrl?.url ?: "")
    }

    @SuppressLint("DefaultLocale")
    override fun formattedNativeHeapText(deviceResources: DeviceResources): String {
        val byteConverter = DataUnit.BYTES
        // The byte counts are converted to megabytes as floats through DataUnit before formatting.
        return String.format(Locale.US, "Native heap: %.2f MB / %.2f MB",
                byteConverter.toMegaBytes(deviceResources.nativeHeapUsedSizeInBytes.toFloat()),
                byteConverter.toMegaBytes(deviceResources.nativeHeapMaxSizeInBytes.toFloat()))
    }

    override fun formattedRendererDrmSchemeText(collector: DiagnosticDataCollector): String {
        // Each null field prints as blank, and the pipes inside this segment become extra fields
        // in the combined string.
        return String.format(
            Locale.US,
            "Renderer Scheme: %s | Drm Scheme: %s | Diagnostic: %s",
            collector.rendererScheme ?: "",
            collector.drmScheme ?: "",
            collector.rendererDiagnosticInfo ?: ""
        )
    }

    override fun formattedRendererFPSText(collector: DiagnosticDataCollector): String {
        // %.2f needs a floating-point value; a non-floating rendererFPS would make String.format
        // throw.
        return String.format(Locale.US, "Renderer FPS: %.2f", collector.rendererFPS)
    }

    override fun formattedSessionTypeText(context: ContentSessionContext): String {
        // sessionType is concatenated through its toString.
        return "Session Type: " + context.sessionType
    }

    override fun formattedUpscalerDiagnosticText(collector: DiagnosticDataCollector): String {
        val upscalerDiagnostic = collector.upscalerDiagnostics
        return if (upscalerDiagnostic == null) {
            String.format(Locale.US, "Upscaler: Not configured")
        } else {
            // A configured upscaler supplies its whole segment through toString, with no label
            // added here.
            upscalerDiagnostic.toString()
        }
    }

    @SuppressLint("DefaultLocale")
    override fun formattedVideoStreamText(collector: DiagnosticDataCollector, deviceResources: DeviceResources): String {
        val context = collector.context
        val videoStream = context.streamSelections.videoStream
        val streamIndex = videoStream.index
        val currentTsMs = collector.lastVideoBitrate
        val fragmentIndex = context.state.getConsumptionHead(streamIndex)
        val framesPerSecond = collector.framesPerSecond
        val videoQuality = videoStream.getQualityLevelGreaterThanEqual(fragmentIndex, currentTsMs)

        // A level that is not a VideoQualityLevel returns early, because width and height exist
        // only on that type.
        val videoQualityLevel = videoQuality as? VideoQualityLevel ?: return "V: Invalid Quality"

        // Example output: "V: avc1 3000 kbps (4/6) 1920x1080 SDR 29.970 fps" followed by the
        // tunneled playback info.
        return String.format(
            Locale.US,
            "V: %s %dx%d %s %.3f fps %s",
            qualityStringFormat(videoQuality, videoStream, fragmentIndex, currentTsMs),
            videoQualityLevel.maxWidth,
            videoQualityLevel.maxHeight,
            if (videoStream.isHdr) "HDR" else "SDR",
            framesPerSecond,
            deviceResources.tunneledPlaybackInfo
        )
    }

    /**
     * Finds the 1-based position of [qualityLevelToFind] among the sorted quality levels of [audioStream].
     * @return The position of [qualityLevelToFind], or -1 if not found.
     */
    private fun findIndex(audioStream: StreamIndex, fragmentIndex: Int, qualityLevelToFind: QualityLevel): Int {
        val qualityLevels = audioStream.getSortedQualityLevels(fragmentIndex)
        for (i in qualityLevels.indices) {
            // The comparison is by reference, so an equal but distinct QualityLevel instance is
            // not found and yields -1.
            if (qualityLevelToFind === qualityLevels[i]) {
                return (i + 1)
            }
        }
        return -1
    }

    /**
     * Formats the quality string for an [qualityLevel]
     * @return A formatted [qualityLevel] details as {fourCC, bandwidth, index/total levels}
     */
    @SuppressLint("DefaultLocale")
    private fun qualityStringFormat(qualityLevel: QualityLevel, stream: StreamIndex, fragmentIndex: Int, currentTsMs: Int): String {
        // Integer division truncates the bitrate, so 1,499,999 prints as 1499 kbps. The position
        // and the total both use the same fragment index, giving for example "(4/6)", or "(-1/6)"
        // when the level is not found.
        return String.format(
            Locale.US,
            "%s %d kbps (%d/%d)",
            qualityLevel.fourCC, currentTsMs / 1000,
            findIndex(stream, fragmentIndex, qualityLevel),
            stream.getSortedQualityLevels(fragmentIndex).size
        )
    }
}
