/*
 * Turns player audio attributes and device capability into Now Playing text: three audio stats
 * lines and a short quality badge. The current Playback is fetched through the supplier on every
 * call, so transport state, HD resources and the bit-depth and sample-rate caps come from
 * whichever playback is current. bindAudioStats fills the stats fields only when the transport has
 * audio stats enabled and HD resources exist. bindAudioQualityBadge sets the badge through
 * resolveAudioQualityLabel and then passes the transport's attributes to the callback. Both
 * replace uiState.value with a copy, so the other UI fields are kept.
 */
package com.amazon.music.activity

import androidx.compose.runtime.MutableState

import com.amazon.digitalmusicplayback.AudioAttributes
import com.amazon.digitalmusicplayback.DeviceCapability
import com.amazon.digitalmusicplayback.PlayerAudioQuality
import com.amazon.music.activity.views.nowplayingv2.NowPlayingUiState
import com.amazon.music.media.playback.AudioQuality
import com.amazon.music.media.playback.Playback

/**
 * Binds the audio quality badge and the audio stats labels (best available quality,
 * current playback quality and device capability) into the Now Playing UI state.
 */
internal class AudioQualityBinder(
    private val playback: () -> Playback?,
    private val audioQuality: AudioQuality,
    private val uiState: MutableState<NowPlayingUiState>,
    private val onAudioAttributesChange: (AudioAttributes, DeviceCapability?) -> Unit,
) {
    /**
     * Builds three labels, each from its own local helper, and writes them in one state update at
     * the end.
     */
    fun bindAudioStats(
        audioAttributes: AudioAttributes?,
        deviceCapability: DeviceCapability?,
    ) {
        val pb = playback()
        // A null playback, a null transport or disabled stats leaves uiState untouched, so any
        // stats set earlier stay on screen.
        if (pb?.transport?.isAudioStatsEnabled != true) return

        val hdResources = playback()?.hdResources ?: return
        val spatialAudioEnabled = audioQuality.isSpatialAudioEnabled

        // Reports what is playing now, capped to the playback's limits, or returns null when there
        // are no attributes or the quality is UNKNOWN.
        fun currentPlaybackQuality(): String? {
            val attrs = audioAttributes ?: return null
            val quality = attrs.audioQuality
            if (quality == PlayerAudioQuality.UNKNOWN) return null

            val bitDepth: String
            val sampleRate: String

            // Lossy levels skip the bit-depth and sample-rate formatting entirely.
            if (quality == PlayerAudioQuality.LOW || quality == PlayerAudioQuality.MEDIUM || quality == PlayerAudioQuality.HIGH) {
                // Lossy quality levels (LOW/MEDIUM/HIGH) use the SD description from the resources.
                return "${hdResources.currentQualityLabel()}: ${hdResources.sdQualityDescription()}"
            }

            // Without a playback there is no cap, because Int.MAX_VALUE is used. For example, a
            // reported 24-bit with maxBitDepth 16 displays as 16.
            val resolvedBitDepth = attrs.bitDepth.toInt().coerceAtMost(playback()?.maxBitDepth ?: Int.MAX_VALUE)
            bitDepth = "$resolvedBitDepth"
            val resolvedSampleRate = attrs.sampleRate.toInt().coerceAtMost(playback()?.maxSampleRate ?: Int.MAX_VALUE)
            // The sample rate is in Hz, so 48000 becomes "48", while 44100 fails the modulo test
            // and becomes "44.1".
            sampleRate = if (resolvedSampleRate % 1000 == 0) "${resolvedSampleRate / 1000}" else "${resolvedSampleRate / 1000.0}"

            // spatialQuality returns null for non-spatial levels, so those fall back to the
            // bit-depth and sample-rate text below.
            val spatialLabel = if (spatialAudioEnabled) spatialQuality(quality!!) else null
            return "${hdResources.currentQualityLabel()}: ${spatialLabel ?: "$bitDepth-bit / $sampleRate kHz"}"
        }

        fun fileQuality(): String? {
            val attrs = audioAttributes ?: return null
            // A null or UNKNOWN best quality yields no track-quality line.
            val quality = attrs.bestAvailableAudioQuality ?: return null
            if (quality == PlayerAudioQuality.UNKNOWN) return null

            val spatialLabel = if (spatialAudioEnabled) spatialQuality(quality) else null
            // Levels not listed here, including spatial ones, give null. With spatial audio off
            // they render as the label followed by empty text, because of orEmpty.
            val qualityLabel = when (quality) {
                PlayerAudioQuality.LOW,
                PlayerAudioQuality.MEDIUM,
                PlayerAudioQuality.HIGH,
                -> hdResources.sdQualityDescription()

                PlayerAudioQuality.HD44 -> "16-bit / 44.1 kHz"
                PlayerAudioQuality.HD48 -> "16-bit / 48 kHz"
                PlayerAudioQuality.HD96 -> "16-bit / 96 kHz"
                PlayerAudioQuality.HD192 -> "16-bit / 192 kHz"

                PlayerAudioQuality.UHD44 -> "24-bit / 44.1 kHz"
                PlayerAudioQuality.UHD48 -> "24-bit / 48 kHz"
                PlayerAudioQuality.UHD96 -> "24-bit / 96 kHz"
                PlayerAudioQuality.UHD192 -> "24-bit / 192 kHz"

                else -> null
            }

            return "${hdResources.mediaQualityLabel()}: ${spatialLabel ?: qualityLabel.orEmpty()}"
        }

        // Playback limits cap the device's reported maximums.
        fun deviceCapability(): String? {
            val deviceCap = deviceCapability ?: return null

            val bitDepth = deviceCap.maximumBitDepth.toInt().coerceAtMost(playback()?.maxBitDepth ?: Int.MAX_VALUE)
            // Both maxima are capped by the same playback limits as the current-quality line, so
            // the device line never exceeds what playback allows.
            val sampleRate = deviceCap.maximumSampleRate.coerceAtMost(playback()?.maxSampleRate ?: Int.MAX_VALUE)

            // Codec names are collected only when spatial audio is enabled. A device supporting
            // both gets "Dolby Atmos", a comma and a line break, then "360 Reality Audio".
            val codecs = buildString {
                if (spatialAudioEnabled) {
                    if (deviceCap.supportsAtmos) append("Dolby Atmos")
                    if (deviceCap.supportsMPEGH) append(if (isEmpty()) "360 Reality Audio" else ", \n360 Reality Audio")
                }
            }
            // With no codecs, the capped numbers are used instead. For example, 24 and 96000 give
            // "24-bit / 96 kHz".
            val quality = codecs.ifEmpty { formatBitDepth(bitDepth, sampleRate) }

            return "${hdResources.deviceCapabilityLabel()}: $quality"
        }

        // Every field is overwritten, so a helper that returns null clears its line.
        uiState.value = uiState.value.copy(
            audioStatsTrackQuality = fileQuality(),
            audioStatsCurrentQuality = currentPlaybackQuality(),
            audioStatsDeviceCapability = deviceCapability(),
        )
    }

    /**
     * Computes the badge from the argument's best quality, then separately reports the transport's
     * own current attributes.
     */
    fun bindAudioQualityBadge(audioAttributes: AudioAttributes?) {
        val transport = playback()?.transport
        uiState.value = uiState.value.copy(
            audioQualityLabel = resolveAudioQualityLabel(
                isAudioStatsAvailable = transport?.isAudioStatsEnabled == true,
                bestAvailableAudioQuality = audioAttributes?.bestAvailableAudioQuality,
            ),
        )
        // The callback is skipped when the transport or its attributes are null. The device
        // capability passed along may be null.
        transport?.audioAttributes?.let { attrs ->
            onAudioAttributesChange(attrs, transport.deviceCapability)
        }
    }

    /**
     * Whole kHz values drop the decimal: 16 and 44100 give "16-bit / 44.1 kHz", while 24 and
     * 192000 give "24-bit / 192 kHz".
     */
    fun formatBitDepth(bitDepth: Int, sampleRate: Int): String {
        val sampleRateDisplay = if (sampleRate % 1000 == 0) "${sampleRate / 1000}" else "${sampleRate / 1000.0}"
        return "$bitDepth-bit / $sampleRateDisplay kHz"
    }

    /**
     * Groups the DATMOS and DDPLUSJOC levels as Dolby Atmos and the S360RA and S360DIRECT levels
     * as 360 Reality Audio. Every other level yields null, so callers fall back to numeric text.
     */
    fun spatialQuality(quality: PlayerAudioQuality): String? = when (quality) {
        PlayerAudioQuality.THREED_DATMOS_LOW,
        PlayerAudioQuality.THREED_DATMOS_MED,
        PlayerAudioQuality.THREED_DATMOS_HIGH,
        PlayerAudioQuality.THREED_DDPLUSJOC_LOW,
        PlayerAudioQuality.THREED_DDPLUSJOC_MID,
        PlayerAudioQuality.THREED_DDPLUSJOC_HIGH,
        -> "Dolby Atmos"
        PlayerAudioQuality.THREED_S360RA_L0,
        PlayerAudioQuality.THREED_S360RA_L1,
        PlayerAudioQuality.THREED_S360RA_L2,
        PlayerAudioQuality.THREED_S360RA_L3,
        PlayerAudioQuality.THREED_S360DIRECT_L0,
        PlayerAudioQuality.THREED_S360DIRECT_L1,
        PlayerAudioQuality.THREED_S360DIRECT_L2,
        PlayerAudioQuality.THREED_S360DIRECT_L3,
        -> "360 Reality Audio"
        else -> null
    }
}

/**
 * Maps the best available audio quality to the short badge label
 * ("SD", "HD", "Ultra HD", "Atmos", "360 RA").
 *
 * Returns null when audio stats are unavailable or the quality is unknown.
 */
internal fun resolveAudioQualityLabel(
    isAudioStatsAvailable: Boolean,
    bestAvailableAudioQuality: PlayerAudioQuality?,
): String? {
    // The stats flag gates the badge too, so the badge and the stats lines appear together.
    if (!isAudioStatsAvailable) return null
    // A null quality and UNKNOWN both fall through to else and produce no badge.
    return when (bestAvailableAudioQuality) {
        PlayerAudioQuality.LOW,
        PlayerAudioQuality.MEDIUM,
        PlayerAudioQuality.HIGH,
        -> "SD"
        PlayerAudioQuality.HD44,
        PlayerAudioQuality.HD48,
        PlayerAudioQuality.HD96,
        PlayerAudioQuality.HD192,
        -> "HD"
        PlayerAudioQuality.UHD44,
        PlayerAudioQuality.UHD48,
        PlayerAudioQuality.UHD96,
        PlayerAudioQuality.UHD192,
        -> "Ultra HD"
        PlayerAudioQuality.THREED_DATMOS_LOW,
        PlayerAudioQuality.THREED_DATMOS_MED,
        PlayerAudioQuality.THREED_DATMOS_HIGH,
        PlayerAudioQuality.THREED_DDPLUSJOC_LOW,
        PlayerAudioQuality.THREED_DDPLUSJOC_MID,
        PlayerAudioQuality.THREED_DDPLUSJOC_HIGH,
        -> "Atmos"
        PlayerAudioQuality.THREED_S360RA_L0,
        PlayerAudioQuality.THREED_S360RA_L1,
        PlayerAudioQuality.THREED_S360RA_L2,
        PlayerAudioQuality.THREED_S360RA_L3,
        PlayerAudioQuality.THREED_S360DIRECT_L0,
        PlayerAudioQuality.THREED_S360DIRECT_L1,
        PlayerAudioQuality.THREED_S360DIRECT_L2,
        PlayerAudioQuality.THREED_S360DIRECT_L3,
        -> "360 RA"
        else -> null
    }
}
