/*
 * Answers audio-format support queries by choosing, on every call, between a Fire TV
 * implementation passed in through initialize and a built-in default. The choice depends on the
 * playback config's Fire TV flag.
 */
package com.amazon.avod.media.audioformat

import com.amazon.avod.playbackclient.config.PlaybackConfig
import com.amazon.avod.util.PlayerDLog

/**
 * Provides the platform's audio format support, delegating to the Fire TV implementation on Fire TV devices
 */
object PlatformAudioSupportProvider : PlatformAudioSupport {
    private val defaultPlatformAudioSupport: PlatformAudioSupport = DefaultPlatformAudioSupport()
    /**
     * This is lateinit, so initialize must run before any query on a Fire TV device, or reading it
     * throws UninitializedPropertyAccessException. Devices that are not Fire TV never touch it.
     */
    private lateinit var fireTvPlatformAudioSupport: PlatformAudioSupport

    fun initialize(fireTvPlatformAudioSupport: PlatformAudioSupport) {
        this.fireTvPlatformAudioSupport = fireTvPlatformAudioSupport
    }

    override fun isDolbyDigitalPlusWithAtmosSupported(): Boolean {
        // The flag is read again on each call rather than cached, so both methods always follow
        // the current config.
        if (PlaybackConfig.getInstance().isFireTv) {
            PlayerDLog.devf("Fetching isDolbyDigitalPlusWithAtmosSupported() from fireTvPlatformAudioSupport")
            return fireTvPlatformAudioSupport.isDolbyDigitalPlusWithAtmosSupported()
        }
        return defaultPlatformAudioSupport.isDolbyDigitalPlusWithAtmosSupported()
    }

    override fun isPassThroughAvailable(): Boolean {
        if (PlaybackConfig.getInstance().isFireTv) {
            PlayerDLog.devf("Fetching isPassThroughAvailable() from fireTvPlatformAudioSupport")
            return fireTvPlatformAudioSupport.isPassThroughAvailable()
        }
        return defaultPlatformAudioSupport.isPassThroughAvailable()
    }
}
