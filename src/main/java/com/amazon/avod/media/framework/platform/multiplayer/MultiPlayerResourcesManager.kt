package com.amazon.avod.media.framework.platform.multiplayer

import android.media.MediaDrm
import android.os.Build
import com.amazon.avod.media.playback.MediaDefaultConfiguration
import com.amazon.avod.media.playback.support.RendererSchemeController
import com.amazon.avod.media.playback.support.RendererSchemeOverrides
import com.amazon.avod.playback.drm.DrmScheme
import com.amazon.avod.playback.drm.DrmSecurityLevel
import com.amazon.avod.playback.renderer.RendererSchemeType
import com.amazon.avod.util.PlayerDLog
import kotlin.math.max
import kotlin.math.min

/**
 * Class for holding & saving information on platform supported multiplayer codec resources.
 * Also utilizes internal platform configurations and resources to adjust how many maximum
 * number of concurrent players can be initialized.
 */
object MultiPlayerResourcesManager : MultiPlayerResources {
    private const val TAG = "MultiPlayerResourcesManager"

    private var cachedDrmCount: Int? = null
    private lateinit var overrides: RendererSchemeOverrides
    private var currentSchemeType: RendererSchemeType? = null

    // Resources that are incompatible with multiplayer
    override val multiplayerIncompatibleResource = setOf(
        MultiPlayerIncompatibleResource.HDR,
        MultiPlayerIncompatibleResource.Dolby,
        MultiPlayerIncompatibleResource.HardwareAVSync
    )

    // Default values
    private const val INVALID_VALUE = -1
    private const val DEFAULT_AUDIO_TRACKS = 1
    private const val DEFAULT_AUDIO_BITRATE = 640_000
    private var _videoResources: VideoResources =
        VideoResourcesData(emptyMap())

    private var _audioResources: AudioResources =
        AudioResourcesData(emptyMap())

    private var _drmResources: DrmResources =
        DrmResourcesData(INVALID_VALUE, INVALID_VALUE)

    override val videoResources: VideoResources
        get() = _videoResources

    override val audioResources: AudioResources
        get() = _audioResources

    override val drmResources: DrmResources
        get() = _drmResources

    private val maxNumOfClearPlayersSupported: Int
    private val maxNumOfSecurePlayersSupported: Int

    private val shouldOverrideMaxClearPlayers: Boolean
    private val shouldOverrideMaxSecurePlayers: Boolean

    private val concurrentClearPlayerBuffer: Int
    private val concurrentSecurePlayerBuffer: Int

    init {
        // Load MultiPlayer config values once at startup
        maxNumOfClearPlayersSupported = MultiPlayerConfig.getMaxNumOfClearPlayersSupported()
        maxNumOfSecurePlayersSupported = MultiPlayerConfig.getMaxNumOfSecurePlayersSupported()

        shouldOverrideMaxClearPlayers = MultiPlayerConfig.shouldOverrideMaxClearPlayers()
        shouldOverrideMaxSecurePlayers = MultiPlayerConfig.shouldOverrideMaxSecurePlayers()

        concurrentClearPlayerBuffer = MultiPlayerConfig.getConcurrentClearPlayerBuffer()
        concurrentSecurePlayerBuffer = MultiPlayerConfig.getConcurrentSecurePlayerBuffer()
    }

    /**
     * Determines what type of crypto scheme is currently used for drm
     */
    val currentDrmScheme: DrmScheme
        get() {
            // Reading overrides before initialize throws, because the lateinit property is not yet
            // set.
            val rendererSchemeOverrides = overrides
            return if (rendererSchemeOverrides.forceWidevine and !rendererSchemeOverrides.forceMediaCodecSwPlayReady ||
                MediaDefaultConfiguration.getInstance().isWidevineEnabled
            ) {
                DrmScheme.WIDEVINE
            } else {
                DrmScheme.PLAYREADY
            }
        }

    /**
     * Gets the number of hardware-backed DRM instances available for resource tracking.
     * Filters for hardware-backed security levels only (L1/i3000).
     * Returns -1 if no hardware-backed security levels are found.
     */
    private fun getHardwareDrmCount(): Int {
        // The first call probes MediaDrm and stores the result, so later calls return the cached
        // value even if it is -1; a failed probe is not retried.
        return cachedDrmCount ?: run {
            val drmScheme = currentDrmScheme
            val mediaDefaultConfiguration = MediaDefaultConfiguration.getInstance()
            var maxSessionCount = -1

            for (cryptoScheme in mediaDefaultConfiguration.getCryptoSchemes(drmScheme)) {
                var mediaDrm: MediaDrm? = null
                try {
                    if (MediaDrm.isCryptoSchemeSupported(cryptoScheme)) {
                        mediaDrm = MediaDrm(cryptoScheme)
                        try {
                            val securityLevelString = mediaDrm.getPropertyString("securityLevel")
                            val securityLevel = DrmSecurityLevel.fromSecurityLevelString(securityLevelString)
                            if (listOf(DrmSecurityLevel.LEVEL_1, DrmSecurityLevel.SL_3000).contains(securityLevel)) {
                                maxSessionCount = when {
                                    // Before API 28 the session count comes from vendor property
                                    // strings; if neither parses as an integer, one session is
                                    // assumed.
                                    Build.VERSION.SDK_INT >= 28 -> mediaDrm.maxSessionCount
                                    else -> mediaDrm.getPropertyString("maxNumberOfSessions").toIntOrNull()
                                        ?: mediaDrm.getPropertyString("numberOfSessions").toIntOrNull()
                                        ?: 1
                                }
                                PlayerDLog.logf(
                                    "Found hardware-backed crypto scheme for %s with %d sessions (UUID: %s)",
                                    drmScheme, maxSessionCount, cryptoScheme
                                )
                                // Stops at the first L1 or SL3000 scheme, so later crypto schemes
                                // are never opened or counted.
                                break
                            }
                            PlayerDLog.logf(
                                "Skipping non-hardware crypto scheme for %s (security level: %s, UUID: %s)",
                                drmScheme, securityLevelString, cryptoScheme
                            )
                        } catch (e: Exception) {
                            PlayerDLog.warnf("Failed to get security level or session count for scheme %s: %s", drmScheme, e)
                        }
                    }
                } catch (e: Exception) {
                    PlayerDLog.warnf("Failed to initialize MediaDrm for scheme %s UUID %s: %s", drmScheme, cryptoScheme, e)
                } finally {
                    // Released in finally so each probed MediaDrm instance is freed whether the
                    // scheme matched, was skipped or threw.
                    mediaDrm?.let {
                        try {
                            it.release()
                        } catch (e: Exception) {
                            PlayerDLog.warnf("Failed to close MediaDrm: %s", e)
                        }
                    }
                }
            }

            // Zero or negative counts collapse to -1 so callers can treat every unusable result as
            // one invalid marker.
            if (maxSessionCount <= 0) {
                maxSessionCount = -1
            }

            cachedDrmCount = maxSessionCount // cache value
            maxSessionCount
        }
    }

    private fun initializeResources() {
        try {
            // Initialize video resources
            val videoCodecResources = mutableMapOf<VideoCodec, VideoCodecResources>()
            VideoCodec.entries.forEach { codec ->
                val codecInfos = PlatformCapabilityUtils.getVideoCodecs(codec)
                videoCodecResources[codec] = VideoCodecResourcesData(
                    clearDecoders = codecInfos.filterNot { it.isSecure }.maxOfOrNull { it.maxSupportedInstances } ?: INVALID_VALUE,
                    secureDecoders = codecInfos.filter { it.isSecure }.maxOfOrNull { it.maxSupportedInstances } ?: INVALID_VALUE,
                    maxResolutionWidth = INVALID_VALUE,
                    maxResolutionHeight = INVALID_VALUE,
                    maxBitrate = INVALID_VALUE
                )
            }

            // Initialize audio resources
            val audioCodecResources = mutableMapOf<AudioCodec, AudioCodecResources>()
            AudioCodec.entries.forEach { codec ->
                val codecInfos = PlatformCapabilityUtils.getAudioCodecs(codec)
                audioCodecResources[codec] = AudioCodecResourcesData(
                    decoders = codecInfos.maxOfOrNull { it.maxSupportedInstances } ?: INVALID_VALUE,
                    tracks = DEFAULT_AUDIO_TRACKS,
                    maxBitrate = DEFAULT_AUDIO_BITRATE
                )
            }

            _videoResources = VideoResourcesData(videoCodecResources)
            _audioResources = AudioResourcesData(audioCodecResources)

            // Hardware DRM sessions are only probed for these two renderer schemes; any other
            // scheme records -1.
            val drmSessions = if (currentSchemeType == RendererSchemeType.MEDIACODEC_MEDIADRM || 
                currentSchemeType == RendererSchemeType.OMXIL) {
                getHardwareDrmCount()
            } else {
                INVALID_VALUE
            }
            
            _drmResources = DrmResourcesData(
                softwareDrmSessions = 0,
                hardwareDrmSessions = drmSessions
            )
        } catch (e: Exception) {
            PlayerDLog.exceptionf(e, "Failed to initialize codec resources")
        }
    }

    /**
     * Returns the number of maximum supported players for platform
     * @param isDrmProtected False if no DRM necessary, True otherwise
     * @param videoCodec Type of video codec requested by virtual player adapter
     * @return Maximum supported players for platform based on specs
     */
    private fun maxSupportedPlayers(isDrmProtected: Boolean, videoCodec: VideoCodec? = null): Int {
        // With no codec given, both HEVC and AVC are checked and the lower limit wins, so the
        // result holds for either codec.
        val codecsToCheck = videoCodec?.let { listOf(it) }
            ?: listOf(VideoCodec.HEVC, VideoCodec.AVC)
        
        val resources = videoResources.resources
        
        // Lowest valid decoder count across the checked codecs, starting from MAX_VALUE
        var minValue = Int.MAX_VALUE
        for (codec in codecsToCheck) {
            val codecResources = resources[codec] ?: continue
            val decoders = if (isDrmProtected) {
                codecResources.secureDecoders
            } else {
                codecResources.clearDecoders
            }
            // Codecs with no reported instances (-1 or 0) are ignored rather than forcing the
            // limit to zero.
            if (decoders != INVALID_VALUE && decoders > 0) {
                minValue = min(minValue, decoders)
            }
        }
        
        // Apply drm resource as well if protected
        val valueWithDrm = if (isDrmProtected) {
            val drmSessions = drmResources.hardwareDrmSessions
            // DRM sessions only lower the decoder limit; for example 4 secure decoders and 2
            // hardware sessions give 2.
            if (drmSessions != INVALID_VALUE && drmSessions > 0) {
                min(minValue, drmSessions)
            } else minValue
        } else minValue
        
        // If no codec or DRM value was usable, minValue stays at MAX_VALUE and one player is
        // reported instead.
        return valueWithDrm.takeIf { it != Int.MAX_VALUE } ?: 1
    }

    /**
     * Calculates how many concurrent players can be initialized based on platform supported
     * hardware decoder limitations and the configured player limits.
     *
     * @param secure False if no DRM necessary, True otherwise
     * @param videoCodec Type of video codec requested by virtual player adapter
     * @return Adjusted maximum number of concurrent players
     */
    @SuppressWarnings("ReturnCount")
    fun adjustedMaxPlayers(secure: Boolean, videoCodec: VideoCodec? = null): Int {
        // Special handling for TelviNex pipeline
        if (currentSchemeType == RendererSchemeType.VISUAL_ON) {
            // TelviNex pipeline is single-instance only
            return 1
        }

        // Get the configured buffer values from MultiPlayerConfig
        val bufferSize = if (secure) concurrentSecurePlayerBuffer else concurrentClearPlayerBuffer
        
        // Calculate adjusted max players based on platform capabilities
        val maxSupportedValue = maxSupportedPlayers(secure, videoCodec)
        // The configured buffer keeps some decoders in reserve; for example 8 supported minus a
        // buffer of 2 gives 6.
        var adjustedMaxPlayers = maxSupportedValue - bufferSize
        // The floor of one runs before the configured cap, so a cap of zero or less can still
        // bring the result below one.
        adjustedMaxPlayers = max(1, adjustedMaxPlayers)
        
        // If configured with a max limit, apply that limit
        val shouldOverrideMax = if (secure) shouldOverrideMaxSecurePlayers else shouldOverrideMaxClearPlayers
        if (shouldOverrideMax) {
            val configuredMax = if (secure) maxNumOfSecurePlayersSupported else maxNumOfClearPlayersSupported
            adjustedMaxPlayers = min(adjustedMaxPlayers, configuredMax)
        }
        
        PlayerDLog.devf("${TAG} adjustedMaxPlayers: secure=$secure, videoCodec=$videoCodec, " +
                "maxPlatformSupported=$maxSupportedValue, " +
                "adjusted=$adjustedMaxPlayers")
        
        return adjustedMaxPlayers
    }

    fun initialize(rendererSchemeOverrides: RendererSchemeOverrides, rendererSchemeController: RendererSchemeController) {
        // Only the first call takes effect; later calls with different overrides or a different
        // controller are ignored.
        if (::overrides.isInitialized) {
            PlayerDLog.warnf(TAG, "MultiPlayerResourcesManager already initialized, ignoring request")
            return
        }
        overrides = rendererSchemeOverrides
        // The renderer scheme must be set before initializeResources, because the DRM probe
        // depends on it.
        currentSchemeType = rendererSchemeController.getRendererScheme(null, null).schemeType
        initializeResources()
    }
}
