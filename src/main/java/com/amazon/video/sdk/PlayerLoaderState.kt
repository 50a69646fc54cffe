package com.amazon.video.sdk

import com.amazon.avod.util.PlayerDLog
import java.util.concurrent.Callable

/**
 * What [PlayerLoader] remembers between calls: the SDK it made and the config it made it for.
 * The media system is initialized once per process, on the first call; a later call with the
 * same config gets the same SDK, and one with another config gets a new SDK on that config.
 */
internal class PlayerLoaderState {

    /**
     * Read and written only inside the synchronized load.
     */
    private var sdk: PlayerSdkImpl? = null

    /**
     * @return the task that [PlayerLoader] runs on its single thread to get the SDK.
     */
    operator fun invoke(config: PlayerSdkConfig, invokedByUIPlayerSdk: Boolean): Callable<PlayerSdk> =
        Callable { load(config, invokedByUIPlayerSdk) }

    /**
     * Synchronized so two loads can't both find no SDK and initialize the media system twice.
     */
    @Synchronized
    private fun load(config: PlayerSdkConfig, invokedByUIPlayerSdk: Boolean): PlayerSdk {
        val current = sdk
        // Configs are compared with equals, so an equal config object reuses the SDK.
        if (current != null && current.sdkConfig == config) {
            return current
        }
        // Only the first load initializes the media system; a later config change keeps it.
        if (current == null) {
            PlayerApplicationInitializer.init(config, PLAYER_SDK_VERSION, invokedByUIPlayerSdk)
        } else {
            PlayerDLog.logf("PlayerLoader: config changed, replacing the PlayerSdk")
            // The old SDK and its players are destroyed before the new SDK is made.
            current.destroy()
        }
        return PlayerSdkImpl(config, PLAYER_SDK_VERSION).also { sdk = it }
    }

    companion object {
        /**
         * The version this SDK reports to the media system and the playback services.
         */
        const val PLAYER_SDK_VERSION = "1.0.0"
    }
}
